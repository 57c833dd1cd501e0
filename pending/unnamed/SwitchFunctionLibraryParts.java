package unnamed;

import kotlin.Unit;

// The kind of SwitchFunction that is decompiled library internals, moved here verbatim so that SwitchFunction
// compiles: kind 2 is the completion handler of a copy of androidx.datastore's store (CacheHost: on failure it
// posts the final state, and closes the storage connection if one was made). Nothing in the tree creates this
// kind, and the classes it names are library internals, so this file stays in pending/.
public final class SwitchFunctionLibraryParts implements Action2 {
    public final byte kind;
    public final Object state;

    public SwitchFunctionLibraryParts(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 2: {
                CacheHost host = (CacheHost) this.state;
                Throwable throwable = (Throwable) value;
                if (throwable != null) {
                    FailureEvent task = new FailureEvent(throwable);
                    host.handler.post(task);
                }
                // Only close the runner if it was already created
                if (host.runner.storedValue != ByteTokenHolder.UNSET) {
                    SuspendRunner resolver = (SuspendRunner) host.runner.getValue();
                    resolver.close();
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
