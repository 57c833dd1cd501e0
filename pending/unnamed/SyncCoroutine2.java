/*
 * Runs one of four preference reads as a suspendable two-argument lambda, chosen by the kind byte.
 * invoke casts its arguments, makes a fresh copy through create, and runs that copy's first step.
 * On the first step, invokeSuspend turns $requestId into a Preferences.Key and takes the data flow
 * obtained through ContextFlowFactory.of for the owner's context. It pairs that flow with the key
 * in a collector, sets started, and collects with this coroutine as the continuation. A later
 * resumption sees started true, rethrows a failed result and otherwise returns the value. A null
 * context throws before any collection starts.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.flow.Flow;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Suspend lambda of arity 2. Its kind, $requestId and this$0 are fixed at construction and carried
 * into every copy that create makes, so a copy runs the same branch as its source.
 */
public final class SyncCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Text from which every branch builds its preferences key; it is passed unchanged into each
     * copy.
     */
    public final String $requestId;
    /**
     * Owner whose context field supplies the data flow; a null context ends the first step with an
     * exception instead of a collection.
     */
    public final ContextHolder3 this$0;
    /**
     * Stays false until the first step hands a collector to FlowUtils.collect. Once true,
     * invokeSuspend skips all setup and only checks the resumed value.
     */
    public boolean started;
    /**
     * Selects key construction and collector. 0 uses keyOf with FlowDispatcher mode 0. 1 uses
     * namedKey with TransformFlowLibraryParts. 2 uses a plain Preferences.Key with FlowDispatcher
     * mode 1. Any other value uses namedKey with FlowDispatcher mode 2.
     */
    public final byte kind;


    public SyncCoroutine2(String string, ContextHolder3 contextHolder, Continuation continuation, byte b) {
        // Arity 2 matches the two arguments that invoke accepts.
        super(2, continuation);
        this.kind = b;
        this.$requestId = string;
        this.this$0 = contextHolder;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        byte b = this.kind;
        ContextHolder3 owner = this.this$0;
        String key = this.$requestId;
        // Kinds 0, 1 and 2 are copied as they are; any other byte becomes 3. For example, a kind
        // of 7 yields a copy with kind 3, which invokeSuspend handles in its default branch.
        switch (b) {
            case 0: {
                return new SyncCoroutine2(key, owner, continuation, (byte) 0);
            }
            case 1: {
                return new SyncCoroutine2(key, owner, continuation, (byte) 1);
            }
            case 2: {
                return new SyncCoroutine2(key, owner, continuation, (byte) 2);
            }
        }
        // Also covers kind 3 itself, so copying a kind-3 instance keeps kind 3.
        return new SyncCoroutine2(key, owner, continuation, (byte) 3);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte b = this.kind;
        // Both arguments are cast directly: a first argument that is not a ScopeHandle, or a
        // second that is not a Continuation, raises ClassCastException.
        ScopeHandle scopeHandle = (ScopeHandle) object;
        Continuation continuation = (Continuation) object2;
        // Every branch does the same thing: it makes a fresh copy for the continuation and runs
        // its first step with Unit as the incoming value. The receiver's own started flag is never
        // consulted here.
        switch (b) {
            case 0: {
                return ((SyncCoroutine2) create(scopeHandle, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((SyncCoroutine2) create(scopeHandle, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((SyncCoroutine2) create(scopeHandle, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return ((SyncCoroutine2) create(scopeHandle, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each kind has the same two phases. With started false, it validates the input, builds the
     * key, and then either starts collection or throws for a null context. With started true, it
     * only validates the resumed value. Kinds differ only in key construction, collector and
     * message arguments.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        byte kind = this.kind;
        ContextHolder3 owner = this.this$0;
        String key = this.$requestId;
        // The first call starts collecting the flow; a resumed call only checks the result and returns it.
        switch (kind) {
            // Kind 0: key from CollectionUtils.keyOf, collected through FlowDispatcher in mode 0.
            case 0: {
                // Marker compared with collect's return value to tell a suspension apart from a
                // finished result.
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Read once into a local. Which block runs below depends on this snapshot, not on
                // the field that gets set later in the same call.
                boolean started = this.started;
                if (!started) {
                    startedCheck: while (true) {
                        // The sum differs from 243, so this branch always runs; with started
                        // false, the inner loop never iterates.
                        if (243 + 488 != 243) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break startedCheck;
                                }
                                break;
                            }
                            // Rethrows if the incoming value is a failed Result. On the first step
                            // reached from invoke the value is Unit, so nothing is thrown.
                            ResultKt.throwOnFailure(object);
                            Preferences.Key prefKey = CollectionUtils.keyOf(key);
                            Context context = owner.context;
                            // Only a non-null context leads to collection; a null context falls
                            // through to the exception path below.
                            if (context != null) {
                                contextCheck: while (true) {
                                    // Always true, so the collection branch runs; the inner loop
                                    // cannot iterate because context is non-null here.
                                    if (341 + 440 != 341) {
                                        while (context == null) {
                                            if (context != null) {
                                                continue;
                                            }
                                            if (context == null) {
                                                break contextCheck;
                                            }
                                            break;
                                        }
                                        // The data flow comes from the object
                                        // ContextFlowFactory.of returns for this context, and it
                                        // is paired with the key in the collector.
                                        Flow data = ContextFlowFactory.of(context).flowSource.getData();
                                        // Mode 0 here; kind 2 and the default kind pass modes 1
                                        // and 2 with the same data and key arguments.
                                        FlowDispatcher dispatcher = new FlowDispatcher(data, prefKey, (byte) 0);
                                        // Set before collecting, so that if collect suspends and
                                        // this coroutine is resumed later, the resumed call goes
                                        // to the result check instead of starting a second
                                        // collection.
                                        this.started = true;
                                        // This coroutine is passed as the continuation, so a
                                        // suspended collect later resumes invokeSuspend with its
                                        // outcome.
                                        object = FlowUtils.collect(dispatcher, this);
                                        // Any value other than the suspended marker is returned
                                        // directly; the surrounding loops reach that return on
                                        // their first pass.
                                        if (object != suspended) {
                                            while (true) {
                                                if (189 + 201 != 189) {
                                                    do {
                                                        if (object != suspended) {
                                                            return object;
                                                        }
                                                    } while (object != suspended);
                                                    if (object == suspended) {
                                                        break;
                                                    }
                                                    return object;
                                                }
                                            }
                                        }
                                        // Returning the marker tells the caller the coroutine has
                                        // suspended; the value arrives through a later resumption.
                                        object = suspended;
                                        return object;
                                    }
                                }
                            }
                            // Reached only when owner.context is null. started stays false, and a
                            // message is built and passed to Checks.throwUninitialized.
                            int seed = StringDecoder.seed();
                            // For a nonzero seed whose quadrupling does not overflow, check is 0
                            // (seed 5 gives 20 % 5 = 0), which selects the empty text. A seed of 0
                            // makes the modulo throw ArithmeticException.
                            int check = (seed << 2) % seed;
                            String text;
                            if (check != 0) {
                                messageCheck: while (true) {
                                    if (245 + 353 != 245) {
                                        while (check == 0) {
                                            if (check != 0) {
                                                continue;
                                            }
                                            if (check == 0) {
                                                break messageCheck;
                                            }
                                            break;
                                        }
                                        text = ClientStreamTracer$1.equals("",
                                                64);
                                        // Both text choices feed the same decode call with 56, and
                                        // the result goes to throwUninitialized; only the prefix
                                        // differs.
                                        Checks.throwUninitialized(StringDecoder.decode(56, text));
                                        // throw null raises NullPointerException if
                                        // throwUninitialized returns, so this path cannot complete
                                        // normally.
                                        throw null;
                                    }
                                }
                            }
                            text = "";
                            Checks.throwUninitialized(StringDecoder.decode(56, text));
                            throw null;
                        }
                    }
                }
                // Reached only with started true, because the block above always returns or
                // throws. The loop body therefore never runs, and control goes to the result
                // check.
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        int seed = StringDecoder.seed();
                        int check = (seed << 2) % seed;
                        String text;
                        pickMessage: {
                            if (check == 0) {
                                messageLoop: while (true) {
                                    if (242 + 440 != 242) {
                                        while (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break messageLoop;
                                            }
                                            break;
                                        }
                                        text = "";
                                        break pickMessage;
                                    }
                                }
                            }
                            text = StringDecoder.decode(4, "");
                        }
                        String message = StringDecoder.decode(-16, text);
                        throw new IllegalStateException(message);
                    }
                    break;
                }
                // Resumed path: a failed Result from the collection is rethrown, and any other
                // value becomes the lambda's result.
                ResultKt.throwOnFailure(object);
                return object;
            }
            // Kind 1: key from CollectionUtils.namedKey, collected through
            // TransformFlowLibraryParts, the only collector that also receives the owner.
            case 1: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    startedCheck: while (true) {
                        if (384 + 544 != 384) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break startedCheck;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(object);
                            Preferences.Key prefKey = CollectionUtils.namedKey(key);
                            Context context = owner.context;
                            if (context != null) {
                                contextCheck: while (true) {
                                    if (289 + 425 != 289) {
                                        while (context == null) {
                                            if (context != null) {
                                                continue;
                                            }
                                            if (context == null) {
                                                break contextCheck;
                                            }
                                            break;
                                        }
                                        Flow data = ContextFlowFactory.of(context).flowSource.getData();
                                        // Unlike the FlowDispatcher branches, the transform takes
                                        // owner as an extra argument and a fixed mode of 2.
                                        TransformFlowLibraryParts transform = new TransformFlowLibraryParts(data, prefKey, owner, (byte) 2);
                                        this.started = true;
                                        // Same order as kind 0: started is set first, then collect
                                        // runs with this coroutine as continuation.
                                        object = FlowUtils.collect(transform, this);
                                        if (object != suspended) {
                                            while (true) {
                                                if (433 + 593 != 433) {
                                                    do {
                                                        if (object != suspended) {
                                                            return object;
                                                        }
                                                    } while (object != suspended);
                                                    if (object == suspended) {
                                                        break;
                                                    }
                                                    return object;
                                                }
                                            }
                                        }
                                        object = suspended;
                                        return object;
                                    }
                                }
                            }
                            // Null-context path for kind 1. Here a check of 0 selects the empty
                            // text, and a nonzero check selects the text decoded with 15.
                            int seed = ClientStreamTracer$1.equals();
                            // With the seed taken from ClientStreamTracer$1.equals(), seed 6 gives
                            // 12 % 6 = 0; a zero seed throws ArithmeticException.
                            int check = (seed << 1) % seed;
                            String text;
                            if (check == 0) {
                                messageCheck: while (true) {
                                    if (303 + 378 != 303) {
                                        while (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break messageCheck;
                                            }
                                            break;
                                        }
                                        text = "";
                                        Checks.throwUninitialized(ClientStreamTracer$1.equals(text, 105));
                                        throw null;
                                    }
                                }
                            }
                            text = StringDecoder.decode(15, "");
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(text, 105));
                            throw null;
                        }
                    }
                }
                // As in kind 0, reachable only with started true, so the body is skipped.
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        int seed = ClientStreamTracer$1.equals();
                        int check = (seed << 2) % seed;
                        String text;
                        pickMessage: {
                            if (check == 0) {
                                messageLoop: while (true) {
                                    if (337 + 589 != 337) {
                                        while (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break messageLoop;
                                            }
                                            break;
                                        }
                                        text = "";
                                        break pickMessage;
                                    }
                                }
                            }
                            text = ClientStreamTracer$1.equals("", 41);
                        }
                        String message = ClientStreamTracer$1.equals(text, 52);
                        throw new IllegalStateException(message);
                    }
                    break;
                }
                // Returns the resumed value unless it is a failed Result.
                ResultKt.throwOnFailure(object);
                return object;
            }
            // Kind 2: key built directly with the Preferences.Key constructor, collected through
            // FlowDispatcher in mode 1.
            case 2: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    startedCheck: while (true) {
                        if (209 + 352 != 209) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break startedCheck;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(object);
                            Preferences.Key prefKey = new Preferences.Key(key);
                            Context context = owner.context;
                            if (context != null) {
                                contextCheck: while (true) {
                                    if (461 + 680 != 461) {
                                        while (context == null) {
                                            if (context != null) {
                                                continue;
                                            }
                                            if (context == null) {
                                                break contextCheck;
                                            }
                                            break;
                                        }
                                        Flow data = ContextFlowFactory.of(context).flowSource.getData();
                                        FlowDispatcher dispatcher = new FlowDispatcher(data, prefKey, (byte) 1);
                                        this.started = true;
                                        object = FlowUtils.collect(dispatcher, this);
                                        if (object != suspended) {
                                            while (true) {
                                                if (369 + 490 != 369) {
                                                    do {
                                                        if (object != suspended) {
                                                            return object;
                                                        }
                                                    } while (object != suspended);
                                                    if (object == suspended) {
                                                        break;
                                                    }
                                                    return object;
                                                }
                                            }
                                        }
                                        object = suspended;
                                        return object;
                                    }
                                }
                            }
                            int seed = ClientStreamTracer$1.equals();
                            // Tripling instead of shifting: seed 4 gives 12 % 4 = 0, which selects
                            // the empty text below. A zero seed throws ArithmeticException.
                            int check = seed * 3 % seed;
                            String text;
                            // A nonzero check picks the text decoded with 16; otherwise the empty
                            // text is used. Both lead to the same message call with -52.
                            if (check != 0) {
                                messageCheck: while (true) {
                                    if (344 + 524 != 344) {
                                        while (check == 0) {
                                            if (check != 0) {
                                                continue;
                                            }
                                            if (check == 0) {
                                                break messageCheck;
                                            }
                                            break;
                                        }
                                        text = StringDecoder.decode(16, "");
                                        Checks.throwUninitialized(ClientStreamTracer$1.equals(text, -52));
                                        throw null;
                                    }
                                }
                            }
                            text = "";
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(text, -52));
                            throw null;
                        }
                    }
                }
                // Skipped on every call that reaches it, since started is true there.
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        int seed = ClientStreamTracer$1.equals();
                        int check = seed * 3 % seed;
                        String text;
                        pickMessage: {
                            if (check != 0) {
                                messageLoop: while (true) {
                                    if (239 + 262 != 239) {
                                        while (check == 0) {
                                            if (check != 0) {
                                                continue;
                                            }
                                            if (check == 0) {
                                                break messageLoop;
                                            }
                                            break;
                                        }
                                        text = StringDecoder.decode(107, "");
                                        break pickMessage;
                                    }
                                }
                            }
                            text = "";
                        }
                        String message = ClientStreamTracer$1.equals(text, 3);
                        throw new IllegalStateException(message);
                    }
                    break;
                }
                // Same result check as the other kinds: a failure is rethrown, and a value is
                // returned.
                ResultKt.throwOnFailure(object);
                return object;
            }
            // Default covers kind 3 and any other byte. Its key comes from
            // CollectionUtils.namedKey, as in kind 1, but it is collected through FlowDispatcher
            // in mode 2.
            default: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    startedCheck: while (true) {
                        if (204 + 452 != 204) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break startedCheck;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(object);
                            Preferences.Key prefKey = CollectionUtils.namedKey(key);
                            Context context = owner.context;
                            if (context != null) {
                                contextCheck: while (true) {
                                    if (225 + 402 != 225) {
                                        while (context == null) {
                                            if (context != null) {
                                                continue;
                                            }
                                            if (context == null) {
                                                break contextCheck;
                                            }
                                            break;
                                        }
                                        Flow data = ContextFlowFactory.of(context).flowSource.getData();
                                        FlowDispatcher dispatcher = new FlowDispatcher(data, prefKey, (byte) 2);
                                        // Set before collect, as in the other branches, so a
                                        // resumption lands on the result check at the end of this
                                        // branch.
                                        this.started = true;
                                        object = FlowUtils.collect(dispatcher, this);
                                        if (object != suspended) {
                                            while (true) {
                                                if (351 + 510 != 351) {
                                                    do {
                                                        if (object != suspended) {
                                                            return object;
                                                        }
                                                    } while (object != suspended);
                                                    if (object == suspended) {
                                                        break;
                                                    }
                                                    return object;
                                                }
                                            }
                                        }
                                        object = suspended;
                                        return object;
                                    }
                                }
                            }
                            // Null-context path for the default kind. A check of 0 gives the empty
                            // text, a nonzero check gives ClientStreamTracer$1.equals("", 7), and
                            // the message then comes from equals with 82.
                            int seed = ClientStreamTracer$1.equals();
                            int check = (seed << 1) % seed;
                            String text;
                            if (check != 0) {
                                messageCheck: while (true) {
                                    if (261 + 329 != 261) {
                                        while (check == 0) {
                                            if (check != 0) {
                                                continue;
                                            }
                                            if (check == 0) {
                                                break messageCheck;
                                            }
                                            break;
                                        }
                                        text = ClientStreamTracer$1.equals("", 7);
                                        Checks.throwUninitialized(ClientStreamTracer$1.equals(text, 82));
                                        throw null;
                                    }
                                }
                            }
                            text = "";
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(text, 82));
                            throw null;
                        }
                    }
                }
                // Skipped for the same reason as in the other kinds.
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        int seed = ClientStreamTracer$1.equals();
                        int check = (seed << 1) % seed;
                        String text;
                        pickMessage: {
                            if (check == 0) {
                                messageLoop: while (true) {
                                    if (263 + 328 != 263) {
                                        while (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break messageLoop;
                                            }
                                            break;
                                        }
                                        text = "";
                                        break pickMessage;
                                    }
                                }
                            }
                            text = StringDecoder.decode(81,
                                    "");
                        }
                        String message = ClientStreamTracer$1.equals(text, 1785);
                        throw new IllegalStateException(message);
                    }
                    break;
                }
                // The value returned here is what the collector produced once the suspended
                // collection finished.
                ResultKt.throwOnFailure(object);
                return object;
            }
        }
    }
}
