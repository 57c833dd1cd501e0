package unnamed;

// The sign-in was left before it was done.
public final class AbortException extends Exception {
}
