package unnamed;

/** A link of the callback chain that a book load hands its result along; target is the next link. */
public final class CallbackChain {
    public final Object target;

    public CallbackChain(Object target) {
        this.target = target;
    }
}
