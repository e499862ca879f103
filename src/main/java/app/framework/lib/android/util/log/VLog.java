package app.framework.lib.android.util.log;

import android.util.Log;

/**
 * Logging under a fixed tag: scoped(tag) gives a Logger whose lines all carry that tag.
 */
public final class VLog {
    private VLog() {
    }

    public static Logger scoped(String tag) {
        return new Logger(tag);
    }

    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void e(String message) {
            Log.e(tag, message);
        }
    }
}
