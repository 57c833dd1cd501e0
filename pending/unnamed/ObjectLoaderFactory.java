/*
 * Model-loader factory whose type byte picks its behavior. Type 0 accepts any model and type 1 any
 * File; both key the load data by the model and fetch it with a DataFetcherFactory of the matching
 * kind, while other types handle nothing and return null.
 */
package unnamed;

import java.io.File;

public final class ObjectLoaderFactory implements ImageModelLoader {
    public final byte type;
    public static final ObjectLoaderFactory DEFAULT_FACTORY = new ObjectLoaderFactory((byte) 0);

    public ObjectLoaderFactory(byte type) {
        this.type = type;
    }

    @Override
    public final boolean canHandle(Object model) {
        switch (type) {
            case 0:
                return true;
            case 1: {
                // The cast throws ClassCastException for a non-File model instead of returning
                // false.
                File file = (File) model;
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final ServiceConfig buildLoadData(Object model, int width, int height, DigestibleMap options) {
        switch (type) {
            case 0:
                return new ServiceConfig(new ObjectKey(model), new DataFetcherFactory(model, (byte) 1));
            case 1: {
                File file = (File) model;
                return new ServiceConfig(new ObjectKey(file), new DataFetcherFactory(file, (byte) 0));
            }
            default: {
                return null;
            }
        }
    }
}
