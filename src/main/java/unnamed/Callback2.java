package unnamed;

// The answer to CommonUtils2.showConfirmDialog's choice while a book downloads: onShow stops the download, onHide
// opens what is there. The choice dialog hands it its options: the first opens, the second stops (guess: order of
// the two labels' resource ids).
public interface Callback2 extends ChoiceCallback2 {
    void onHide();

    void onShow();

    @Override
    default void onFirstOption() {
        onHide();
    }

    @Override
    default void onSecondOption() {
        onShow();
    }
}
