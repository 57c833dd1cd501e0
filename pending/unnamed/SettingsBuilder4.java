/*
 * Builder for SettingsMessage5. Each setter runs the inherited copyOnWrite before it forwards the
 * value to the message held in instance, and that order must be kept for every new setter.
 */
package unnamed;

public final class SettingsBuilder4 extends GeneratedMessageBuilder implements MessageOrBuilder {
    public final void setEnabled(boolean z) {
        copyOnWrite();
        ((SettingsMessage5) this.instance).setEnabled(z);
    }

    public final void setPayload(ConfigValue configValue) {
        copyOnWrite();
        ((SettingsMessage5) this.instance).setPayload(configValue);
    }

    public SettingsBuilder4(BuilderParent builderParent) {
        super(builderParent);
    }
}
