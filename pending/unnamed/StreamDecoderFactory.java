/*
 * Factory keyed to InputStream: getType reports that class, and wrap casts each source to
 * InputStream and pairs it with the stored ArrayPool in an ActivityHolder.
 */
package unnamed;

import java.io.InputStream;

public final class StreamDecoderFactory implements TypedFactory {

    public final ArrayPool resourceFactory;

    public StreamDecoderFactory(ArrayPool resourceFactory) {
        this.resourceFactory = resourceFactory;
    }

    @Override
    public final Class getType() {
        return InputStream.class;
    }

    @Override
    public final ResultCallback wrap(Object source) {
        return new ActivityHolder((InputStream) source, resourceFactory);
    }
}
