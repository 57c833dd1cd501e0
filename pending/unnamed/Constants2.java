/*
 * Holds one shared FieldMap, built once at class load, mapping string keys to message values.
 */
package unnamed;

public abstract class Constants2 {

    public static final FieldMap defaultMapping;

    static {
        defaultMapping = new FieldMap(FieldType.STRING, FieldType.MESSAGE, MessageValue.getDefaultInstance());
    }
}
