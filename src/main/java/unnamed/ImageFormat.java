package unnamed;

// How a bookshelf cover image is kept: ORIGINAL keeps the picked image as it is, any other is scaled down.
// ORIGINAL is the design item's kind (BookLoader's ItemKind.IMAGE, read from BookItem2.kind).
public final class ImageFormat {
    public static final ItemKind ORIGINAL = ItemKind.IMAGE;
}
