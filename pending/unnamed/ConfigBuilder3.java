/*
 * Builder for a ConfigMessage3 whose setters each call copyOnWrite and then apply the change to
 * the message held in the inherited instance field, cast to ConfigMessage3.
 */
package unnamed;

public final class ConfigBuilder3 extends GeneratedMessageBuilder implements ConfigMessage3OrBuilder {
    public final void setText(String text) {
        // Each setter uses the same order: copyOnWrite runs first, and only then is this.instance
        // read and changed.
        copyOnWrite();
        ((ConfigMessage3) this.instance).setText(text);
    }

    public final void setAttributes(ConfigAttributes attributes) {
        copyOnWrite();
        ((ConfigMessage3) this.instance).setAttributes(attributes);
    }

    public final void setSettings(ConfigSettings settings) {
        copyOnWrite();
        ((ConfigMessage3) this.instance).setSettings(settings);
    }

    public final void setPermissions(ConfigPermissions permissions) {
        copyOnWrite();
        ((ConfigMessage3) this.instance).setPermissions(permissions);
    }

    /**
     * The parent is handed to the superclass, which supplies the instance that every setter casts
     * and changes.
     */
    public ConfigBuilder3(BaseMessage parent) {
        super(parent);
    }
}
