/*
 * Writes ad messages to Android's debug log under the caller's tag.
 */
package app.ad.common.util.log;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
