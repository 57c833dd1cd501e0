/*
 * Holds a shared default FieldMap with string keys and message values, built once at class load
 * from the default registry.
 */
package unnamed;

public abstract class MapDefaults {
    public static final FieldMap STRING_MESSAGE_MAP_DEFAULT;

    static {
        MessageType valueType;
        ValueType keyType = FieldTypes.STRING;
        DefaultRegistry registry = DefaultRegistry.getInstance();
        valueType = FieldTypes.MESSAGE;
        FieldMap fieldMap = new FieldMap(keyType, valueType, registry);
        STRING_MESSAGE_MAP_DEFAULT = fieldMap;
    }
}
