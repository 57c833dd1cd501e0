package unnamed;

/** The tag of a table-of-contents row: its kind (0 a chapter) and its group and child positions. */
public final class ClickTag {
    public int kind;
    public int groupPosition;
    public int childPosition;
}
