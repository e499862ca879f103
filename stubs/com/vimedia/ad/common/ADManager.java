package com.vimedia.ad.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ad.common.service.cache.AdCacheManager;
import app.ad.model.AdEvent;
import app.ad.model.AdInfo;
import app.ad.model.AdManagerHolder;
import app.ad.model.AdSdk;

/**
 * Stand-in for the ad SDK's manager, which can't be had here: it records each callback by name in
 * calls and each event in events. An ad that reports its cache gets its entry in the cache manager,
 * under its type and position name.
 */
public class ADManager {
    private static final ADManager instance = new ADManager();

    public final List<String> calls = new CopyOnWriteArrayList<>();
    public final List<AdEvent> events = new CopyOnWriteArrayList<>();

    public static ADManager getInstance() {
        return instance;
    }

    public void onAdEvent(AdInfo info, AdEvent event) {
        calls.add("onAdEvent");
        events.add(event);
    }

    public void onAdLoadError(AdInfo info, AdEvent event) {
        calls.add("onAdLoadError");
        events.add(event);
    }

    public void onAdShow(AdInfo info) {
        calls.add("onAdShow");
    }

    public void onAdClose(AdInfo info) {
        calls.add("onAdClose");
    }

    public void onAdClick(AdInfo info) {
        calls.add("onAdClick");
    }

    public void onAdStatusChanged(AdInfo info) {
        calls.add("onAdStatusChanged");
    }

    public void onAdDataReceived(AdInfo info) {
        calls.add("onAdDataReceived");
    }

    public void onAdCacheReport(AdInfo info) {
        calls.add("onAdCacheReport");
        AdManagerHolder.getInstance().getCacheManager(AdSdk.getInstance().getApplication()).putAdEntry(info.getType(),
                info.getPositionName(), new AdCacheManager.AdCacheEntry(info.getSid(), info.getAgent(), info.getCode()));
    }
}
