package unnamed;

/** The tag of a bookmark row: its group and child positions in the list. */
public final class ChildPosition {
    public final int groupPosition;
    public final int childPosition;

    public ChildPosition(int groupPosition, int childPosition) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }
}
