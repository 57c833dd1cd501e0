/*
 * Keeps only the extension's value, after the constructor rejects a null containing-type default
 * instance and, for message-typed extensions, a null message default instance.
 */
package unnamed;

public final class MessageExtension extends ExtensionBase {
    public final Object value;

    public MessageExtension(ProtoMessage containingTypeDefaultInstance, Object value, ProtoMessage messageDefaultInstance,
            ExtensionInfo descriptor) {
        if (containingTypeDefaultInstance == null) {
            ErrorUtil.fail("Null containingTypeDefaultInstance");
            throw null;
        }
        if (descriptor.fieldType == FieldKind.MESSAGE && messageDefaultInstance == null) {
            ErrorUtil.fail("Null messageDefaultInstance");
            throw null;
        }
        this.value = value;
    }
}
