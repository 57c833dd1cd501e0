/*
 * Builds a ProfileData message. Each setter calls copyOnWrite before it changes the wrapped
 * instance, and only then forwards the value to it.
 */
package unnamed;

import java.util.Map;

public final class ProfileDataBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    /**
     * Entries go into the message's mutable metadata map, and putAll replaces the values of keys
     * already present.
     */
    public final void putAllMetadata(Map metadata) {
        copyOnWrite();
        ((ProfileData) this.instance).getMutableMetadataMap().putAll(metadata);
    }

    public final void setName2(String name) {
        copyOnWrite();
        ((ProfileData) this.instance).setName(name);
    }

    public final void setSettings(ConfigValue value) {
        copyOnWrite();
        ((ProfileData) this.instance).setSettings(value);
    }

    public ProfileDataBuilder(BuilderParent parent) {
        super(parent);
    }
}
