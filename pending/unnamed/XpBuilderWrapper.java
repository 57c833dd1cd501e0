/*
 * Builder that sets a name on the wrapped message instance, calling copyOnWrite before each write.
 */
package unnamed;

public final class XpBuilderWrapper extends GeneratedMessageBuilder implements ProtoSetter {
    public final void setName(String name) {
        this.copyOnWrite();
        ((ProtoMessage4) this.instance).setName(name);
    }

    public XpBuilderWrapper(BuilderParent parent) {
        super(parent);
    }
}
