/*
 * Form-style body built from parallel lists of already-encoded names and values, written as
 * name=value pairs joined by '&'. The length query and the render both go through
 * writeOrCountBytes. Counting writes into a scratch buffer and returns its size, while rendering
 * writes straight into the sink's buffer. The content type is resolved once, at class load.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.List;

public final class OkHttpFormBodyCopy extends PageCacheUtils {
    public static final MediaType CONTENT_TYPE;
    public final List encodedNames;
    public final List encodedValues;

    static {
        int seed = StringDecoder.seed();
        int mask = (seed << 2) % seed;
        String decodedName;
        // the mask is always zero, so the decoder key stays empty
        if (mask == 0) {
            decodedName = "";
        } else {
            decodedName = ClientStreamTracer$1.equals("", 16);
        }
        CONTENT_TYPE = MediaType.parse(StringDecoder.decode(3245, decodedName));
    }

    /**
     * Values are read by the names' indexes, so encodedValues needs at least as many entries as
     * encodedNames.
     */
    public OkHttpFormBodyCopy(ArrayList encodedNames, ArrayList encodedValues) {
        this.encodedNames = CertificateMapper.immutableCopy(encodedNames);
        this.encodedValues = CertificateMapper.immutableCopy(encodedValues);
    }

    @Override
    public final long getTimestamp() {
        return writeOrCountBytes(null, true);
    }

    @Override
    public final void onRender(ConnectionWriter sink) {
        writeOrCountBytes(sink, false);
    }

    /**
     * When countBytes is true the sink is never read and may be null; for example, names [a, b]
     * with values [1, 2] write a=1&b=2 and return 7. Rendering always returns 0.
     */
    public final long writeOrCountBytes(ConnectionWriter sink, boolean countBytes) {
        Buffer2 buffer;
        if (countBytes) {
            buffer = new Buffer2();
        } else {
            buffer = sink.buffer;
        }
        List names = this.encodedNames;
        int size = names.size();
        for (int i = 0; i < size; i++) {
            // pairs are joined with '&', names and values with '='
            if (i > 0) {
                buffer.writeByte(38);
            }
            buffer.writeUtf8((String) names.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8((String) this.encodedValues.get(i));
        }
        if (countBytes) {
            long byteCount = buffer.size;
            // The size is read before clearing, so the scratch bytes are dropped but the count
            // survives.
            buffer.clear();
            return byteCount;
        }
        return 0L;
    }
}
