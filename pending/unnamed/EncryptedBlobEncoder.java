/*
 * Serializes an EncryptedBlob for Firebase encoders by writing its two fields into the supplied
 * ObjectEncoderContext, under the names clearBlob and encryptedBlob.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class EncryptedBlobEncoder implements ObjectEncoder {
    /**
     * A single shared instance is enough because the encoder keeps no per-call state.
     */
    public static final EncryptedBlobEncoder INSTANCE = new EncryptedBlobEncoder();

    public static final FieldDescriptor CLEAR_BLOB_DESCRIPTOR = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor ENCRYPTED_BLOB_DESCRIPTOR =
            FieldDescriptor.of("encryptedBlob");

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Both casts assume the object is an EncryptedBlobImpl and the context an
        // ObjectEncoderContext; any other type throws ClassCastException before anything is
        // written.
        EncryptedBlob encryptedBlob = (EncryptedBlob) object;
        ObjectEncoderContext objectContext = (ObjectEncoderContext) context;
        objectContext.add(CLEAR_BLOB_DESCRIPTOR, ((EncryptedBlobImpl) encryptedBlob).clearBlob);
        objectContext.add(ENCRYPTED_BLOB_DESCRIPTOR, ((EncryptedBlobImpl) encryptedBlob).encryptedBlob);
    }
}
