package unnamed;

// A listener that LifecycleDispatcher tells of its host's start, stop and destruction.
public interface LifecycleObserver2 {
    void onStart();

    void onStop();

    void onDestroy();
}
