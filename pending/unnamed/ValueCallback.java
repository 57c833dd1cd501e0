package unnamed;

// Handed a value when it is there.
public interface ValueCallback {
    void onValue(Object value);
}
