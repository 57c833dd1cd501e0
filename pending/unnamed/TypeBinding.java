/*
 * An immutable holder that binds a key class and a value class to a Codec, with all three fields
 * set once in the constructor.
 */
package unnamed;

public final class TypeBinding {
    public final Codec codec;
    public final Class keyType;
    public final Class valueType;

    public TypeBinding(Class keyType, Class valueType, Codec codec) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.codec = codec;
    }
}
