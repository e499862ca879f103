package oOoOOooO.oOoo00Oo.o00o0O;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in, under the name the project's code uses, for a one-argument callback: Kotlin's
 * Function1 shape, invoke(argument).
 */
public interface oo0OoO0o_2<P, R> extends Function1<P, R> {
}
