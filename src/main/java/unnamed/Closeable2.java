package unnamed;

/** Something that gives back what it holds when it is closed. */
public interface Closeable2 {
    void close();
}
