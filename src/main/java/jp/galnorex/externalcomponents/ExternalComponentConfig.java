package jp.galnorex.externalcomponents;

import jp.galnorex.externalcomponents.pigeon.NativeConfig;

/** The values that the external component needs at its start: the app's name and its server environment. */
public final class ExternalComponentConfig {
    public final String name;
    public final String environment;

    public ExternalComponentConfig(String name, String environment) {
        this.name = name;
        this.environment = environment;
    }

    public final NativeConfig toNativeConfig() {
        return new NativeConfig(name, environment);
    }
}
