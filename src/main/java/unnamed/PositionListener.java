package unnamed;

/** Hears that the item at a position was selected. */
public interface PositionListener {
    void onSelected(int position);
}
