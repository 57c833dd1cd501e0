package unnamed;

// The typeface family of a reading preset: the book's own (author), sans-serif or serif.
public enum FontFamily {
    AUTHOR,
    SANS,
    SERIF
}
