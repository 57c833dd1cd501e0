package unnamed;

public interface Callback2 {
    void onHide();

    void onShow();
}
