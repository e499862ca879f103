package app.ad.common.service.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad SDK's cache service: it keeps the entry the SDK puts for each ad name and
 * position, as ADManager does when an ad reports its cache.
 */
public class AdCacheManager {
    private final Map<String, AdCacheEntry> entries = new ConcurrentHashMap<>();

    public void putAdEntry(String name, String pos, AdCacheEntry entry) {
        entries.put(name + "/" + pos, entry);
    }

    public AdCacheEntry getAdEntry(String name, String pos) {
        return entries.get(name + "/" + pos);
    }

    public static class AdCacheEntry {
        private final String sid;
        private final String name;
        private final String appId;

        public AdCacheEntry(String sid, String name, String appId) {
            this.sid = sid;
            this.name = name;
            this.appId = appId;
        }

        public String getSid() {
            return sid;
        }

        public String getName() {
            return name;
        }

        public String getAppId() {
            return appId;
        }
    }
}
