/*
 * Interface declaring cancel() and request(long n); implementations supply all behaviour.
 */
package unnamed;

public interface StreamSubscription {
    void cancel();

    void request(long n);
}
