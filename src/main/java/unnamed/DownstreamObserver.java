package unnamed;

// The observer that a reactive source hands its subscription and its end to (ViewHolderAdapter passes them on).
public interface DownstreamObserver {
    void onSubscribe(ResultObserver2 disposable);

    void onComplete();
}
