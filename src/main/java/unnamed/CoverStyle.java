package unnamed;

// How a custom bookshelf cover is made (BookActionTask kind 16): PHOTO is a picture kept in the app's files
// under the cover's id, GENERATED is drawn by the app.
public enum CoverStyle {
    PHOTO,
    GENERATED
}
