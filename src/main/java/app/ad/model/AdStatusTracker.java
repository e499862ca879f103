package app.ad.model;

import app.ad.common.util.log.AdLog;

/**
 * Logs each status event of an ad under its sid.
 */
public class AdStatusTracker implements app.core.base.plugin.AdStatusTracker {
    public static final String TAG = "AdStatusTracker";

    @Override
    public void trackEvent(String sid, String event) {
        AdLog.log(TAG, "sid : " + sid + "，event : " + event);
    }
}
