package unnamed;

/**
 * Where a book's files are kept: the app's own storage, the device's external storage, nowhere new
 * (the book is downloaded already) or the folder that the user chose. The ordinal picks the folder
 * (StorageUtils2.hasFreeSpaceFor); value is what the preferences keep.
 */
public enum Book {
    INTERNAL,
    EXTERNAL,
    DOWNLOADED,
    CUSTOM;

    public final String value = String.valueOf(ordinal());
    public final int index = ordinal();
}
