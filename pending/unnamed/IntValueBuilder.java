/*
 * Builder for an int-valued message; setValue2 calls copyOnWrite before setting the value on the
 * wrapped instance.
 */
package unnamed;

public final class IntValueBuilder extends GeneratedMessageBuilder implements IntValueMessageOrBuilder {
    public IntValueBuilder(BuilderParent parent) {
        super(parent);
    }

    public final void setValue2(int value) {
        this.copyOnWrite();
        ((IntValueMessage) this.instance).setValue(value);
    }
}
