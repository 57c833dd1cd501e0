package unnamed;

// Told when what it watches is disposed of.
public interface DisposeListener {
    void onDispose();
}
