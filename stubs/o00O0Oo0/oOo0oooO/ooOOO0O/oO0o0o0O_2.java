package o00O0Oo0.oOo0oooO.ooOOO0O;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in, under the name the project's code uses, for the host app's activity type that hosts
 * the base fragments.
 */
public class oO0o0o0O_2 extends FragmentActivity {
}
