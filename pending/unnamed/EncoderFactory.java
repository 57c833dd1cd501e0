/*
 * Builds EventUploader instances that share one request and listener, but only for encodings in
 * the set given at construction; create passes the event type, encoding and payload transformer
 * through, and rejects any other encoding with an IllegalArgumentException that names it and the
 * supported set.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements EncoderProvider {
    public final Set supportedEncodings;
    public final BookRequest2 request;
    public final UploadListener listener;

    public EncoderFactory(Set supportedEncodings, BookRequest2 request, UploadListener listener) {
        this.supportedEncodings = supportedEncodings;
        this.request = request;
        this.listener = listener;
    }

    public final EventUploader create(String eventType, Encoding encoding, PayloadTransformer payloadTransformer) {
        Set supportedEncodings = this.supportedEncodings;
        if (supportedEncodings.contains(encoding)) {
            return new EventUploader(this.request, eventType, encoding, payloadTransformer, this.listener);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supportedEncodings));
    }
}
