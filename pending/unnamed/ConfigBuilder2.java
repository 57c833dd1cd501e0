/*
 * Builder for a ConfigValue message whose only shown setter replaces the entry.
 */
package unnamed;

public final class ConfigBuilder2 extends GeneratedMessageBuilder implements MessageOrBuilder {
    public final void setValue(ConfigEntry value) {
        copyOnWrite();
        ((ConfigValue) this.instance).setEntry(value);
    }

    public ConfigBuilder2(GeneratedMessageBase message) {
        super(message);
    }
}
