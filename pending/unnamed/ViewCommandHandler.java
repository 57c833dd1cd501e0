package unnamed;

public interface ViewCommandHandler {
    boolean isSurfaceControlEnabled();
    void onStringResult(String value);
    void setBridge(io.flutter.view.b bridge);
    void showDialog();
    void onTouch(ViewEvent event);
}
