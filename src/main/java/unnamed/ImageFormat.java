package unnamed;

// How a bookshelf cover image is kept: ORIGINAL keeps the picked image as it is, any other is scaled down.
public enum ImageFormat {
    ORIGINAL
}
