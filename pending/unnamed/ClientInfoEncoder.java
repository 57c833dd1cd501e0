/*
 * Encodes a client-info object into two named fields through the Firebase encoder API, using one
 * shared instance. The client type is always written as dg0.ANDROID_FIREBASE, whatever the input
 * holds.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor CLIENT_TYPE_DESCRIPTOR = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_INFO_DESCRIPTOR = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        eg0 clientInfo = (eg0) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        context.add(CLIENT_TYPE_DESCRIPTOR, dg0.ANDROID_FIREBASE);
        // The input must actually be a zn, or the cast throws ClassCastException; its a field is
        // written as the nested android client info.
        wn androidClientInfo = ((zn) clientInfo).a;
        context.add(ANDROID_INFO_DESCRIPTOR, androidClientInfo);
    }
}
