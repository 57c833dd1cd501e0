package unnamed;

// A static throw helper of ThrowingDecoder that names a library's exception type (CodecException, which no
// served library of the build has), moved here verbatim; nothing calls it. It stays in pending/.
public final class ThrowingDecoderLibraryParts {
    public static void throwCodecException(String message) throws CodecException {
        throw new CodecException(message);
    }
}
