package app.core.base.plugin;

/**
 * Tracks an ad's status events, each under the ad's sid.
 */
public interface AdStatusTracker {
    void trackEvent(String sid, String event);
}
