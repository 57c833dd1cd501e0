package unnamed;

public interface ViewListener2 {
    void onAttached(Task3 view);

    void onDetached(Task3 view);
}
