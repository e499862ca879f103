/*
 * Builds a new ConfigStore each time invoke runs; ConfigStore's lazy value calls it once, and
 * super(0) declares that it takes no arguments.
 */
package app.core.store;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 懒加载时创建 ConfigStore 单例的初始化器。
 */
public final class ConfigStoreInitializer extends Lambda<ConfigStore> implements Function0<ConfigStore> {
    public static final ConfigStoreInitializer instance = new ConfigStoreInitializer();

    public ConfigStoreInitializer() {
        super(0);
    }

    @Override
    public final ConfigStore invoke() { return new ConfigStore(); }
}
