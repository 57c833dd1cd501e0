package unnamed;

/** Told whether a book action succeeded. */
public interface Expirable {
    void onSucceeded();

    void onFailed();
}
