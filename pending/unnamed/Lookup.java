package unnamed;

/** Handles a method call by its name: the call (name and arguments) and the dispatcher that takes its result. */
public interface Lookup {
    void onMethodCall(TaggedHolder call, CallbackDispatcher result);
}
