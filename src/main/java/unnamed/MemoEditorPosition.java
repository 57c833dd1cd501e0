package unnamed;

// The menu event that opens the memo editor on the sticky note at this position (like MemoEditorId for a highlight).
public final class MemoEditorPosition extends AbstractToken2 {
    public final int position;

    public MemoEditorPosition(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof MemoEditorPosition && this.position == ((MemoEditorPosition) o).position);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return "NavigationMemoEditor(position=" + this.position + ")";
    }
}
