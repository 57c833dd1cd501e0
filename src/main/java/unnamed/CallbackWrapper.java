package unnamed;

/** Carries the object (a store page, a session) that a store callback acts for. */
public final class CallbackWrapper {
    public final Object delegate;

    public CallbackWrapper(Object delegate) {
        this.delegate = delegate;
    }
}
