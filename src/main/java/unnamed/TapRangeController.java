package unnamed;

// What a tap on each range of the reader's page does.
public interface TapRangeController {
    void onHideControls();

    void onShowControls();

    void onShowPanel();
}
