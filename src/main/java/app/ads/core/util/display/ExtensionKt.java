package app.ads.core.util.display;

import android.content.res.Resources;

public final class ExtensionKt {
    private ExtensionKt() {
    }

    /** Density-independent pixels to pixels on this screen, rounded. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
