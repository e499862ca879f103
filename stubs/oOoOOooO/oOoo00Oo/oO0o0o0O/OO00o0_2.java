package oOoOOooO.oOoo00Oo.oO0o0o0O;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in, under the name the project's code uses, for the null checks that Kotlin writes into
 * compiled code: each hands on to Kotlin's Intrinsics.
 */
public final class OO00o0_2 {
    private OO00o0_2() {
    }

    /** A parameter must not be null; name is its name. */
    public static void oOOoOo00(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** A parameter must not be null; name is its name. */
    public static void oO0o0000(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** An expression's value must not be null; expression is its text. */
    public static void oOOOo0o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
