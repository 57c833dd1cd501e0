/*
 * Firebase ObjectEncoder that writes a PrivacyContext as a single field named "prequest", holding
 * the context's PrivacyRequest. The shared INSTANCE and descriptor are static.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrequestEncoder implements ObjectEncoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldDescriptor prequestDescriptor = FieldDescriptor.of("prequest");

    @Override
    public final void encode(Object value, Object rawContext) throws IOException {
        // Both casts assume the caller passes a PrivacyContextImpl and an ObjectEncoderContext;
        // anything else throws ClassCastException.
        PrivacyContext privacyContext = (PrivacyContext) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) rawContext;
        FieldDescriptor fieldDescriptor = prequestDescriptor;
        PrivacyRequest prequest = ((PrivacyContextImpl) privacyContext).prequest;
        objectEncoderContext.add(fieldDescriptor, prequest);
    }
}
