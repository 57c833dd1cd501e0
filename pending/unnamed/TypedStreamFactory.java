/*
 * Picks a stream type by kind: 0 for ByteBuffer, 1 for a type it does not support, and any other
 * value for ParcelFileDescriptor. getType reports the type, and wrap casts an object and builds
 * the matching ResultCallback.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import io.grpc.ClientStreamTracer$1;

import java.nio.ByteBuffer;

public final class TypedStreamFactory
    implements TypedFactory
{

    public final byte kind;

    public TypedStreamFactory(byte byte0)
    {
        kind = byte0;
    }

    @Override
    public final Class getType()
    {
        switch(kind)
        {
        default:
            return ParcelFileDescriptor.class;

        case 0: // '\0'
            return ByteBuffer.class;

        // For kind 1, getType always throws UnsupportedOperationException with a message built by
        // StringDecoder, while wrap still accepts any object without a cast.
        case 1: // '\001'
            Object obj = "";
            int i = StringDecoder.randomPositiveInt();
            if(i * 3 % i != 0)
                obj = ClientStreamTracer$1.equals(((String) (obj)), 78);
            throw new UnsupportedOperationException(StringDecoder.decodeXor(4, ((String) (obj))));
        }
    }

    @Override
    public final ResultCallback wrap(Object obj)
    {
        switch(kind)
        {
        default:
            // A mismatched object throws ClassCastException here, and likewise for the ByteBuffer
            // case.
            return new CallbackHub((ParcelFileDescriptor)obj);

        case 0: // '\0'
            return new MediaSessionHelper((ByteBuffer)obj, (byte)27);

        case 1: // '\001':
            return new ObjectRewinder(obj);
        }
    }
}
