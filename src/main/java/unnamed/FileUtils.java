package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class FileUtils {

    public static final Charset charset;

    static {
        // charset names are kept encoded
        int seed = ClientStreamTracer$1.equals();
        String encoded = (seed << 2) % seed == 0 ? "" : StringCodec.decode(4, "");
        charset = Charset.forName(ClientStreamTracer$1.equals(encoded, 175));
        int seed2 = ClientStreamTracer$1.equals();
        String encoded2 = seed2 * 3 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 95);
        // looked up only so that an unsupported charset fails at class load
        Charset.forName(ClientStreamTracer$1.equals(encoded2, 68));
    }

    public static void deleteRecursively(File file) throws IOException {
        File[] childFiles = file.listFiles();
        if (childFiles != null) {
            for (File child : childFiles) {
                if (child.isDirectory()) {
                    deleteRecursively(child);
                }
                boolean result = child.delete();
                if (!result) {
                    final StringBuilder b = new StringBuilder();
                    // the message prefix is kept encoded
                    int seed = ClientStreamTracer$1.equals();
                    String encoded = seed * 3 % seed == 0 ? "" : StringCodec.decode(97, "");
                    throw new IOException(b.append(ClientStreamTracer$1.equals(encoded, 6)).append(child).toString());
                }
            }
        } else {
            final StringBuilder b2 = new StringBuilder();
            int seed = ClientStreamTracer$1.equals();
            String encoded = seed * 5 % seed != 0 ? StringCodec.decode(74, "") : "";
            throw new IOException(b2.append(ClientStreamTracer$1.equals(encoded, 133)).append(file).toString());
        }
    }
}
