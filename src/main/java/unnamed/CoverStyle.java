package unnamed;

// How a custom bookshelf cover is made (BookActionTask kind 16): PHOTO is a picture kept in the app's files
// under the cover's id (the design item's kind, BookLoader's ItemKind.IMAGE, read from BookItem2.kind),
// GENERATED is drawn by the app.
public enum CoverStyle {
    GENERATED;

    public static final ItemKind PHOTO = ItemKind.IMAGE;
}
