/*
 * Reads the stored string for one key from PreferencesBackend as a suspend lambda, then either
 * turns it into a list of strings (mode 0) or sorts it into a StringListResult (any other mode).
 * Both branches call store.getString once. If that call suspends, the coroutine returns the
 * suspension marker, and a later invokeSuspend receives the string as its argument. The started
 * flag tells those two entries apart. create copies store, key, options and mode into a fresh
 * instance, and invoke builds one and runs it at once with Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import io.flutter.plugins.sharedpreferences.StringListLookupResultType;
import io.flutter.plugins.sharedpreferences.StringListResult;
import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GetStringListCoroutine
extends SuspendLambda
implements Function2 {
    /**
     * Set just before getString is called, so that a resumed invokeSuspend takes the else branch
     * and treats its argument as that call's result instead of calling again.
     */
    public boolean started;
    /**
     * Picks the branch in invokeSuspend: 0 yields a plain list, and any other value yields a
     * StringListResult.
     */
    public final byte mode;
    public final PreferencesBackend store;
    public final String key;
    public final SharedPreferencesPigeonOptions options;

    /**
     * Arity 2 matches Function2: the receiver object plus the continuation that invoke passes in.
     */
    public GetStringListCoroutine(PreferencesBackend store, String key, SharedPreferencesPigeonOptions options, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.store = store;
        this.key = key;
        this.options = options;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The first argument is ignored. Any non-zero mode is copied as 1, which keeps the
        // behaviour because invokeSuspend sends every non-zero mode to its default branch.
        switch (this.mode) {
            case 0: {
                SharedPreferencesPigeonOptions options = this.options;
                return new GetStringListCoroutine(this.store, this.key, options, continuation, (byte) 0);
            }
            default: {
                SharedPreferencesPigeonOptions options = this.options;
                return new GetStringListCoroutine(this.store, this.key, options, continuation, (byte) 1);
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0:
                // A new instance is run on each invoke, so its started flag begins false and the
                // lookup runs from the start.
                return ((GetStringListCoroutine) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((GetStringListCoroutine) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte by = this.mode;
        SharedPreferencesPigeonOptions options = this.options;
        String key = this.key;
        PreferencesBackend store = this.store;
        switch (by) {
            case 0: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (!this.started) {
                    // Rethrows if the value passed in carries a failure, before any lookup starts.
                    ResultKt.throwOnFailure(object);
                    this.started = true;
                    object = store.getString(key, options, this);
                    // Returning the marker parks the coroutine, and getString later resumes it
                    // through the else branch with the string.
                    if (object == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(object);
                }
                String value = (String) object;
                // A missing key gives null, not an empty list.
                if (value == null) {
                    return null;
                }
                int seed = ClientStreamTracer$1.equals();
                // The seed expression only chooses the input string handed to
                // ClientStreamTracer$1.equals, which returns the prefix tested next.
                String firstInput = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 91) : "";
                // A value starting with this first prefix is rejected with null rather than
                // decoded.
                if (StringUtils.startsWith(value, ClientStreamTracer$1.equals(firstInput, 529))) {
                    return null;
                }
                int seed2 = ClientStreamTracer$1.equals();
                String secondInput = seed2 * 5 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 122);
                // Only values carrying the second prefix go on to decoding; any other string gives
                // null.
                if (!StringUtils.startsWith(value, ClientStreamTracer$1.equals(secondInput, 285))) {
                    return null;
                }
                // StringListDecoder.decode uses the backend's listEncoder, and a null decode
                // result gives null.
                Iterable items = (List) StringListDecoder.decode(value, store.listEncoder);
                if (items == null) {
                    return null;
                }
                // Only the String elements of the decoded list are kept
                ArrayList list = new ArrayList<>();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (item instanceof String) {
                        list.add(item);
                    }
                }
                // The list may be empty when the decoded items contain no strings.
                return list;
            }
            default: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (!this.started) {
                    ResultKt.throwOnFailure(object);
                    this.started = true;
                    object = store.getString(key, options, this);
                    if (object == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(object);
                }
                // A missing key gives a null result here too, not a StringListResult.
                String value = (String) object;
                if (value == null) {
                    return null;
                }
                int seed = StringDecoder.seed();
                String firstInput = (seed << 1) % seed != 0 ? StringDecoder.decode(100, "") : "";
                // Checks two prefixes in order. The first gives JSON_ENCODED with the raw value
                // kept. The second gives PLATFORM_ENCODED with a null value. A string with neither
                // gives UNEXPECTED_STRING.
                if (!StringUtils.startsWith(value, StringDecoder.decode(343, firstInput))) {
                    int seed2 = StringDecoder.seed();
                    String secondInput = seed2 * 3 % seed2 != 0 ? StringDecoder.decode(112, "") : "";
                    if (!StringUtils.startsWith(value, StringDecoder.decode(2601, secondInput))) {
                        return new StringListResult(null, StringListLookupResultType.UNEXPECTED_STRING);
                    }
                    return new StringListResult(null, StringListLookupResultType.PLATFORM_ENCODED);
                }
                return new StringListResult(value, StringListLookupResultType.JSON_ENCODED);
            }
        }
    }
}
