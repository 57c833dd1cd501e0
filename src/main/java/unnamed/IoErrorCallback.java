package unnamed;

// Named by its implementers only; no caller calls a method on it.
public interface IoErrorCallback {
}
