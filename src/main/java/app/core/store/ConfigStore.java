/*
 * Persists phrase configuration strings, an account flag and two step counts in the default MMKV
 * instance, and shares one lazily built ConfigStore through Companion.getInstance. Reads and
 * writes go straight to MMKV, so values survive restarts and this object keeps no copy of its own.
 */
package app.core.store;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * ConfigStore 通过 MMKV 缓存成语配置、账号标记以及抽奖与成语的步数。
 */
public final class ConfigStore {
    public final MMKV store;

    public ConfigStore() {
        // MMKV.initialize must have run before this line, or defaultMMKV fails.
        this.store = MMKV.defaultMMKV();
    }

    /**
     * Returns an empty string when the key has never been written.
     */
    public final String getTotalPhraseConfig() { return store.decodeString("phrase.total.config", ""); }

    public final void setTotalPhraseConfig(String config) { store.encode("phrase.total.config", config); }

    public final String getDayPhraseConfig() { return store.decodeString("phrase.day.config", ""); }

    public final void setDayPhraseConfig(String config) { store.encode("phrase.day.config", config); }

    public final void setHasAccount(boolean hasAccount) { store.encode("app:has:account", hasAccount); }

    public final void setLotteryStepNum(int value) { store.encode("app:step:lottery:num", value); }

    public final void setPhraseStepNum(int value) { store.encode("app:step:phrase:num", value); }

    public static final class Companion {
        public final ConfigStore getInstance() {
            return (ConfigStore) lazyInstance.getValue();
        }
    }

    public static final Companion companion = new Companion();

    /**
     * LazyKt.lazy defaults to synchronized mode, so concurrent first calls to getInstance still
     * build only one ConfigStore.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(ConfigStoreInitializer.instance);
}
