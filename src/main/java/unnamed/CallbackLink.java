package unnamed;

/** A link of the callback chain that a book load hands its result along; target is the next link. */
public final class CallbackLink {
    public final Object target;

    public CallbackLink(Object target) {
        this.target = target;
    }
}
