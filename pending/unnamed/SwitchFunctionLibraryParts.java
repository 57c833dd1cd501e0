package unnamed;

import kotlin.Unit;

// The kinds of SwitchFunction that are decompiled library internals, moved here verbatim so that SwitchFunction
// compiles: kind 2 is the completion handler of a copy of androidx.datastore's store (CacheHost: on failure it
// posts the final state, and closes the storage connection if one was made); nothing in the tree creates it. Kind
// 7 is the cancellation handler of kotlinx's mutex copy (CoroutineScopeHolder, made by CoroutineRelay): it unlocks
// the mutex. The classes they name are library internals, so this file stays in pending/.
public final class SwitchFunctionLibraryParts implements Action2 {
    public final byte kind;
    public final Object state;

    public SwitchFunctionLibraryParts(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    public SwitchFunctionLibraryParts(CoroutineScopeHolder state, CoroutineRelay relay) {
        this.kind = 7;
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
            case 7: {
                CoroutineScopeHolder collect = (CoroutineScopeHolder) this.state;
                Throwable t = (Throwable) value;
                collect.unlock(null);
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
