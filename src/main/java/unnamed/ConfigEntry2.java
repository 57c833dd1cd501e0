package unnamed;

import java.util.HashMap;

// One section of the restrictive-data settings that ConfigStore3 keeps: its event name and its parameters' rules.
public final class ConfigEntry2 {
    public final String name;
    public HashMap values;

    public ConfigEntry2(String name, HashMap values) {
        this.name = name;
        this.values = values;
    }
}
