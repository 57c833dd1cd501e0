package unnamed;

/**
 * One end of a "-span-format-/" location: the id of a koboSpan element (a key of
 * {@link XhtmlSpanIndex#spanMap}) and a character offset inside it.
 */
public final class SpanPosition {
    public final String id;
    public final int index;

    public SpanPosition(String id, int index) {
        this.id = id;
        this.index = index;
    }

    /** Parses "id:offset"; returns null when the id is empty or the offset is not a number. */
    public static SpanPosition parse(String raw) {
        int colon = raw.lastIndexOf(':');
        if (colon <= 0) {
            return null;
        }
        try {
            return new SpanPosition(raw.substring(0, colon), Integer.parseInt(raw.substring(colon + 1)));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
