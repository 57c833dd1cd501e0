/*
 * Adapts three kinds of model to the image model loader interface, chosen by kind: 0 takes byte
 * arrays, 1 takes any object whose string form starts with a decoded prefix, and any other kind
 * takes files. canHandle says whether a model fits. buildLoadData then pairs an ObjectKey built
 * from the model with a fetcher made from the model and the constructor's arg, whose type must
 * match kind.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.File;

public final class BookAdapter implements ImageModelLoader {
    public final byte kind;
    public final Object arg;

    public BookAdapter(final Object arg, final byte kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final boolean canHandle(final Object o) {
        switch (this.kind) {
            case 0:
                // The cast is the only check here: a model that is not a byte array throws
                // ClassCastException instead of returning false.
                byte[] array = (byte[])o;
                return true;
            case 1:
                final String s = o.toString();
                final int seed = StringDecoder.randomPositiveInt();
                String equals;
                if (seed * 5 % seed == 0) {
                    equals = "";
                }
                else {
                    equals = ClientStreamTracer$1.equals("", 59);
                }
                return s.startsWith(StringDecoder.decodeXor(6, equals));
            default:
                File file = (File)o;
                return true;
        }
    }

    @Override
    public final ServiceConfig buildLoadData(final Object o, final int width, final int height, final DigestibleMap options) {
        final byte kind = this.kind;
        final Object arg = this.arg;
        switch (kind) {
            case 0:
                final byte[] array = (byte[])o;
                return new ServiceConfig(new ObjectKey(array), new StreamDecoder(array, (ObfuscatedCodec)arg));
            case 1:
                return new ServiceConfig(new ObjectKey(o), new StreamDecoder(o.toString(), (DialogCallback)arg));
            default:
                final File file = (File)o;
                // Any kind other than 0 or 1 lands here, so arg must then be a FileLoaderOptions.
                return new ServiceConfig(new ObjectKey(file), new FileLoader((byte)0, file, (FileLoaderOptions)arg));
        }
    }
}
