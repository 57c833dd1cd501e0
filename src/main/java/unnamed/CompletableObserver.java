/*
 * Observer receiving a Disposable on subscribe, plus completion and error notifications.
 */
package unnamed;

public interface CompletableObserver {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable e);
}
