package unnamed;

// Told when the store asks the open screens to refresh.
public interface RefreshListener {
    void onRefresh();
}
