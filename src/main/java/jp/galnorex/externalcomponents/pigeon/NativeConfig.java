/*
 * The config sent to the external component, encoded as the list name then environment, the order
 * fromList reads back.
 */
package jp.galnorex.externalcomponents.pigeon;

import java.util.Arrays;
import java.util.List;

/** Sent to the external component: the app's name and its server environment. */
public final class NativeConfig {
    public static final Companion Companion = new Companion();

    private final String name;
    private final String environment;

    public NativeConfig(String name, String environment) {
        this.name = name;
        this.environment = environment;
    }

    public final String getName() {
        return name;
    }

    public final String getEnvironment() {
        return environment;
    }

    public final List<Object> toList() {
        return Arrays.asList(name, environment);
    }

    public static final class Companion {
        public final NativeConfig fromList(List<Object> list) {
            // Both items are cast to String; null items pass through unchanged.
            return new NativeConfig((String) list.get(0), (String) list.get(1));
        }
    }
}
