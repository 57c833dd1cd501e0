package unnamed;

/**
 * Single-method contract for objects that can be finished.
 */
public interface Finishable {
    void finish();
}
