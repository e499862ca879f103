package com.vimedia.core.kinetic.jni;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ad SDK's native engine, which can't be had here: it records what each call
 * hands it, the event JSON in events and "id:status" in statuses and lockStatuses.
 */
public class ADNative {
    public static final List<String> events = new CopyOnWriteArrayList<>();
    public static final List<String> statuses = new CopyOnWriteArrayList<>();
    public static final List<String> lockStatuses = new CopyOnWriteArrayList<>();

    public static void nativeEventChanged(String json) {
        events.add(json);
    }

    public static void nativeSetSourceItemStatus(int id, int status) {
        statuses.add(id + ":" + status);
    }

    public static void nativeLockStatusChange(int id, int lockStatus) {
        lockStatuses.add(id + ":" + lockStatus);
    }
}
