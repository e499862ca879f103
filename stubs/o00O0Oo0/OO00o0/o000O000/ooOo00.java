package o00O0Oo0.OO00o0.o000O000;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stand-in, under the name the project's code uses, for a view helper: it hands on to androidx.core.
 */
public final class ooOo00 {
    private ooOo00() {
    }

    /** Whether the view is attached to a window. */
    public static boolean oOO0OO0O(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }
}
