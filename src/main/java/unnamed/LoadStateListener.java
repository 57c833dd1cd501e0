package unnamed;

// Told each time a pull-to-refresh list's header changes its state.
public interface LoadStateListener {
    void onBookChanged(LoadState state);
}
