/*
 * Keeps one shared tag and hands out VLog loggers scoped to it.
 */
package OO00o0.o00o0OO.ooo00O0.o00o0O.log;

import app.framework.lib.android.util.log.VLog;

public final class VLogHolder {
    public static final VLogHolder INSTANCE = new VLogHolder();

    public static final String TAG = "magic:cam";

    public final VLog.Logger getLogger() {
        return VLog.scoped(TAG);
    }
}
