package unnamed;

/** The kinds of element that a laid-out block of text can be. */
public enum ElementType {
    BODY,
    TITLE,
    SUBTITLE,
    HEADER,
    FOOTER,
    CODE,
    TABLE,
    QUOTE,
    LIST,
    LINK,
    IMAGE,
    CAPTION,
    DIVIDER
}
