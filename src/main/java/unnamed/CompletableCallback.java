/*
 * Receives the end of some work: completion, or the failure's Throwable.
 */
package unnamed;

public interface CompletableCallback {
    void onComplete();

    void onError(Throwable error);
}
