package app.ad.model;

import android.app.Application;

import app.ad.common.service.cache.AdCacheManager;

/**
 * Stand-in for the ad SDK's manager holder: one cache manager for the process.
 */
public class AdManagerHolder {
    private static final AdManagerHolder instance = new AdManagerHolder();

    private final AdCacheManager cacheManager = new AdCacheManager();

    public static AdManagerHolder getInstance() {
        return instance;
    }

    public AdCacheManager getCacheManager(Application application) {
        return cacheManager;
    }
}
