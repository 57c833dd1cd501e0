package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class NoneMarker extends AbstractTag {
    public static final NoneMarker instance = new NoneMarker();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoneMarker;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 481585461;
    }

    @Override // java.lang.Object
    public final String toString() {
        int z = StringDecoder.seed();
        // the decoded text depends on whether the seed check comes out zero
        String s = z * 5 % z == 0 ? "" : ClientStreamTracer$1.equals("", 83);
        return StringDecoder.decode(-64, s);
    }
}
