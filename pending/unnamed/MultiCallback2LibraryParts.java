package unnamed;

import io.grpc.ClientStreamTracer$1;

// A part of MultiCallback2 that calls a Flutter method channel (a library internal, as ByteWrapperBaseLibraryParts
// keeps the channel's call), moved here verbatim so that MultiCallback2 compiles. Nothing calls it; this file stays
// in pending/.
public final class MultiCallback2LibraryParts {
    public final byte kind;
    public Object payload;

    public MultiCallback2LibraryParts(Object object, byte kind) {
        this.kind = kind;
        this.payload = object;
    }

    public final void notifyChannel(String argument) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(52, "") : "", 55);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(5, "") : "", 1);
        ByteWrapperBase channel = (ByteWrapperBase) this.payload;
        seed = ClientStreamTracer$1.equals();
        channel.invoke(ClientStreamTracer$1.equals(
                (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 7) : "", 34), argument, null);
    }
}
