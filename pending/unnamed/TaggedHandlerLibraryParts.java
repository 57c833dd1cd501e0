package unnamed;

import java.nio.charset.Charset;

// The kind of TaggedHandler that is decompiled library internals, moved here verbatim so that TaggedHandler
// compiles: kind 1 is a copy of protobuf-lite's schema factory (a composite of the generated message-info
// provider and the descriptor one, with the UTF-8 charset read on the way). Nothing in the tree creates this
// kind, and the classes it names are library internals, so this file stays in pending/.
public final class TaggedHandlerLibraryParts {
    public static final ConfigDefault defaultValue = new ConfigDefault((byte) 1);
    public static final ConfigValueProvider provider = new ConfigValueProvider((byte) 3);

    public final byte kind;
    public final Object payload;

    public TaggedHandlerLibraryParts(byte type) {
        this.kind = type;
        switch (type) {
            case 1: {
                int constant = InitConstants.value;
                ValueProvider[] providers = {DefaultProviders.base, provider};
                CompositeProvider composite = new CompositeProvider(providers);
                Charset charset = CharsetHolder.charset;
                this.payload = composite;
                return;
            }
            default:
                this.payload = null;
                return;
        }
    }
}
