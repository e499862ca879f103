package com.vimedia.track;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ad SDK's tracking service, which can't be had here: it records each event id
 * in eventIds and a copy of its parameters, as handed over, in params.
 */
public class TrackManager {
    private static final TrackManager instance = new TrackManager();

    public final List<String> eventIds = new CopyOnWriteArrayList<>();
    public final List<HashMap<String, String>> params = new CopyOnWriteArrayList<>();

    public static TrackManager getInstance() {
        return instance;
    }

    public void event(String eventId, HashMap<String, String> params) {
        eventIds.add(eventId);
        this.params.add(new HashMap<>(params));
    }
}
