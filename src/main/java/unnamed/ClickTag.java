package unnamed;

/** The tag of a table-of-contents row: its group position (0 the chapters) and its child position. */
public final class ClickTag {
    public int groupPosition;
    public int childPosition;
}
