/*
 * Exposes one process-wide settings object backed by the default MMKV store. Callers reach it
 * through Companion.getInstance, which reads the Kotlin lazy holder; the holder runs
 * AppSettingsFactory on first access and returns the same AppSettings after that.
 */
package OO00o0.o00o0OO.ooo00O0.o00o0O.prefs;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Lazily created singleton reading values from the default MMKV store. */
public final class AppSettings {
    public static final Companion Companion = new Companion(null);
    /**
     * Built with Kotlin's default synchronized lazy mode, so concurrent first calls still end up
     * with one shared instance.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(AppSettingsFactory.INSTANCE);

    public final MMKV kv;

    public static final class Companion {
        public Companion() {
        }

        public final AppSettings getInstance() {
            return (AppSettings) AppSettings.getLazyInstance().getValue();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public AppSettings() {
        // MMKV has to be initialized before the first getInstance call, because defaultMMKV is
        // opened at construction.
        this.kv = MMKV.defaultMMKV();
    }

    public AppSettings(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public final long getNewUserValue() {
        // A key that was never written yields 0.
        return this.kv.decodeLong("app:new:user", 0L);
    }
}
