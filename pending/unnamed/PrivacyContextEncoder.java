/*
 * Serializes a ComplianceData value through the Firebase encoders API, writing its privacy context
 * and a fixed product-id origin as two named fields. The static block creates the shared instance
 * and both field descriptors once, when the class is initialized, so they exist before any encode
 * call uses them.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrivacyContextEncoder implements ObjectEncoder {
    public static final PrivacyContextEncoder INSTANCE;
    public static final FieldDescriptor PRIVACY_CONTEXT;
    public static final FieldDescriptor PRODUCT_ID_ORIGIN;
    
    static {
        INSTANCE = new PrivacyContextEncoder();
        PRIVACY_CONTEXT = FieldDescriptor.of("privacyContext");
        PRODUCT_ID_ORIGIN = FieldDescriptor.of("productIdOrigin");
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The first argument must be a ComplianceData; any other type makes this cast throw
        // ClassCastException.
        final PrivacyContext privacyContext = ((ComplianceData) o).privacyContext;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        objectEncoderContext.add(PrivacyContextEncoder.PRIVACY_CONTEXT, privacyContext);
        // The origin field gets the constant OverrideMode.EVENT_OVERRIDE whatever the input holds.
        objectEncoderContext.add(PrivacyContextEncoder.PRODUCT_ID_ORIGIN, OverrideMode.EVENT_OVERRIDE);
    }
}
