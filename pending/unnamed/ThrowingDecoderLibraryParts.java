package unnamed;

// ThrowingDecoder's throw helpers for the codec exceptions of decompiled library copies (nothing in the tree calls
// them), moved here verbatim so that ThrowingDecoder compiles. This file stays in pending/.
public final class ThrowingDecoderLibraryParts {

    public static void throwCodecException(String message) throws CodecException {
        throw new CodecException(message);
    }

    public static void throwEncodingException(String message) throws EncodingException {
        throw new EncodingException(message);
    }
}
