package unnamed;

// The observer that a reactive source hands its subscription, its end and its failure to (ViewHolderAdapter passes them on).
public interface DownstreamObserver {
    void onSubscribe(ResultObserver2 disposable);

    void onComplete();

    void onError(Throwable e);
}
