package unnamed;

import io.grpc.ClientStreamTracer$1;

// The signed-bundle reader's file filter (SignedBundleReader.deleteMatchingFiles and its kin, by filter type).
// The class's library copies stand apart in JsonMessageCodecLibraryParts.
public final class JsonMessageCodec implements FileFilter {
    public final byte type;

    public JsonMessageCodec(byte type) {
        this.type = type;
    }

    @Override
    public final boolean accept(FileWrapper qr) {
        if (qr.isAbsolute()) {
            return qr.getPath().startsWith(SignedBundleReader.filePrefix);
        }
        if (!qr.isHidden()) {
            return false;
        }
        String path = qr.getPath();
        StringBuilder pattern = new StringBuilder().append(SignedBundleReader.filePrefix);
        int seed = ClientStreamTracer$1.equals();
        String prefix = (seed << 1) % seed != 0 ? StringDecoder.decode(86, "") : "";
        return path.matches(pattern.append(ClientStreamTracer$1.equals(prefix, 87)).toString());
    }
}
