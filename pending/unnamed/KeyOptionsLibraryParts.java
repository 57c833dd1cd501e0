package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.coroutines.CoroutineContext;

// The kinds of KeyOptions that are decompiled library copies, moved here verbatim so that KeyOptions does not name
// the coroutine dispatcher's copy: 0 is the dispatcher key's cast of a context element (made by BaseConfig, a copy
// of kotlinx's CoroutineDispatcher); 8 is androidx.activity's result registry drawing a request code from 65536 up
// (through RandomCompat, kotlin's Random copy), which nothing creates. It stays in pending/.
public final class KeyOptionsLibraryParts implements Action2 {
    public final byte kind;

    public KeyOptionsLibraryParts(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
                case 0:
                    CoroutineContext.Element config = (CoroutineContext.Element) obj;
                    if (config instanceof BaseConfig)
                        return (BaseConfig) config;
                    return null;

                case 8: {
                    int check = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((check << 1) % check == 0 ? "" : ClientStreamTracer$1.equals("", 43), 36);
                    return RandomCompat.random.nextIntWithin(2147418112) + 65536;
                }
        }
        return null;
    }
}
