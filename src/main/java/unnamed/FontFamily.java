package unnamed;

// The typeface family of a reading preset: the book's own (author), serif or sans-serif (in the order
// CommonUtils2.toJson writes them).
public enum FontFamily {
    AUTHOR,
    SERIF,
    SANS
}
