package unnamed;

public interface ViewCommandHandler {
    void onStringResult(String value);
    void showDialog();
}
