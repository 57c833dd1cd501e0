/*
 * ObjectEncoder that writes a DatabaseHolder's source under one descriptor named "storageMetrics".
 * The descriptor is given tag 1 by StringFormatter.withTag, and INSTANCE is a shared encoder.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final FieldDescriptor storageMetricsDescriptor;
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("storageMetrics");
        storageMetricsDescriptor = StringFormatter.withTag(1, builder);
    }

    /**
     * obj must be a DatabaseHolder and obj2 an ObjectEncoderContext, or the casts throw.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(storageMetricsDescriptor, ((DatabaseHolder) obj).source);
    }
}
