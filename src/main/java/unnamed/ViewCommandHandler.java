package unnamed;

public interface ViewCommandHandler {
    void showDialog();
}
