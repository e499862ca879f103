package com.analytics.lib.event;

import android.util.Log;

/**
 * Stand-in for the analytics service's event reporter, which can't be had here: it logs each event
 * name it is given under the tag "EventReporter".
 */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    public static final String TAG = "EventReporter";

    public final void onEvent(String eventName) {
        Log.i(TAG, eventName);
    }
}
