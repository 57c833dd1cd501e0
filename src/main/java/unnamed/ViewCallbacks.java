package unnamed;

// The pin of a finish-reading list row (FinishReadingAdapter's DialogBuilder): cancelling it flips the row's pin.
public interface ViewCallbacks {
    void onCancel();
}
