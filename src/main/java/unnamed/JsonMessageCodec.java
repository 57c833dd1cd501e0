package unnamed;

import io.grpc.ClientStreamTracer$1;

// The file filter of the signed bundles' files (SignedBundleReader): the entries of the files folder under the
// bundles' prefix. The library roles that shared this class in the decompiled code stand apart as its library parts
// (pending/).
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
