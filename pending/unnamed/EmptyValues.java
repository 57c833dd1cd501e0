/*
 * Holds one shared FieldMap, built once at class load with STRING for both field types.
 */
package unnamed;

public abstract class EmptyValues {
    public static final FieldMap EMPTY;

    static {
        EMPTY = new FieldMap(FieldTypes.STRING, FieldTypes.STRING, "");
    }
}
