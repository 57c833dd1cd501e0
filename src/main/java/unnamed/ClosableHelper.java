package unnamed;

/** A part of a screen that is closed by a tap outside it. */
public interface ClosableHelper {
    void close();
}
