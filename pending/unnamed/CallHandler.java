package unnamed;

/** Handles a method call that arrived on a message channel and answers through result. */
public interface CallHandler {
    void onMethodCall(TaggedHolder call, CallbackDispatcher result);
}
