package unnamed;

// A subscription that can be ended: dispose stops the work and releases what it holds.
public interface Disposable {
    void dispose();
}
