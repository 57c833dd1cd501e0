package unnamed;

// Told when a tracked job (a request, a load, a sync step) has ended.
public interface Trackable {
    void onComplete();
}
