package unnamed;

// A static of CopyTask that holds a decompiled library role (JsonMessageCodecLibraryParts kind 12) and that nothing
// reads, moved here verbatim so that CopyTask names no library copy. This file stays in pending/.
public final class CopyTaskLibraryParts {
    public static final JsonMessageCodecLibraryParts attachmentCodec = new JsonMessageCodecLibraryParts((byte) 12);
}
