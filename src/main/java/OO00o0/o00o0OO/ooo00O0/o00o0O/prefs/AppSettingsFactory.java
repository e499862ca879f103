/*
 * Acts as the zero-argument initializer for AppSettings' lazy holder; each invoke builds a new
 * AppSettings, so only the lazy keeps it single.
 */
package OO00o0.o00o0OO.ooo00O0.o00o0O.prefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppSettingsFactory extends Lambda<AppSettings> implements Function0<AppSettings> {
    public static final AppSettingsFactory INSTANCE = new AppSettingsFactory();

    public AppSettingsFactory() {
        super(0);
    }

    @Override
    public final AppSettings invoke() {
        return new AppSettings(null);
    }
}
