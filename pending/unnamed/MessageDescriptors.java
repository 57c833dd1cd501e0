/*
 * Builds one shared FieldMap descriptor at class initialization from the string value type, the
 * message type and the default deallocator.
 */
package unnamed;

public abstract class MessageDescriptors {

    public static final FieldMap DESCRIPTOR;

    static {
        ValueType secondFDType = FieldTypes.STRING;
        MessageType nestedMap = FieldTypes.MESSAGE;
        Deallocator deallocator = Deallocator.defaultInstance();
        DESCRIPTOR = new FieldMap(secondFDType, nestedMap, deallocator);
    }

}
