package unnamed;

/** The shelf list that a drag moves through: its first visible row, and moving the selection point. */
public interface BookshelfSyncListener {
    int getFirstVisiblePositionUi();

    void setPointSelectionUi(int position);
}
