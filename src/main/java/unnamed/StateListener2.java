package unnamed;

/** Told which page regions a book page view shows after it scrolls at an unchanged zoom. */
public interface StateListener2 {
    void onStatesChanged(IndexedBounds[] states);
}
