/*
 * Suspending lookup written as a continuation state machine. It first loads a stored string
 * through PrefKeys using the source's context. If that string is null it returns FetchFailure;
 * otherwise it asks the fetcher for a document id and wraps the answer in SuccessResult. Any
 * non-cancellation exception from the lookup becomes AbsentValue, while cancellation is rethrown.
 * When a call suspends, the suspended marker is returned and the stored label decides where the
 * next call resumes.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendFetcher {
    public final ReferenceHolder source;
    public final FirestoreIdFinder fetcher;

    public SuspendFetcher(ReferenceHolder source, FirestoreIdFinder fetcher) {
        String message;
        int seed = ClientStreamTracer$1.equals();

        if (seed * 3 % seed == 0) {
            message = "";
        } else {
            message = ClientStreamTracer$1.equals("", 26);
        }
        ClientStreamTracer$1.equals(message, 5);

        // Calling getClass dereferences the argument, so a null source fails here with
        // NullPointerException before any field is assigned.
        source.getClass();
        seed = ClientStreamTracer$1.equals();
        if (seed * 2 % seed == 0) {
            message = "";
        } else {
            message = StringDecoder.decode(120, "");
        }
        ClientStreamTracer$1.equals(message, 5);

        fetcher.getClass();
        this.source = source;
        this.fetcher = fetcher;
    }

    public final Object fetch(Continuation completionInput) {
        FetchContinuation cont;
        FetchContinuation protoCont;

        if (completionInput instanceof FetchContinuation) {
            protoCont = (FetchContinuation) completionInput;
            // A set sign bit marks a resumed call of this same continuation. Subtracting MIN_VALUE
            // clears it, e.g. 0x80000001 becomes label 1. Any other continuation is wrapped
            // afresh.
            if ((protoCont.label & -2147483648) != 0) {
                protoCont.label -= Integer.MIN_VALUE;
                cont = protoCont;
            } else {
                cont = new FetchContinuation(this, completionInput);
            }
        } else {
            cont = new FetchContinuation(this, completionInput);
        }

        Object result = cont.result;
        Object suspendFlag = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        String pkgOpt;
        String pkgName;

        // Resumes at cont.label: 0 starts by reading the stored value, 1 resumes after that read, 2 after the lookup.
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is advanced before loading, so if the load suspends, the next call
                // enters case 1 with the loaded value as its result.
                cont.label = 1;

                Object holder = PrefKeys.load(this.source.target.context);
                if (holder == suspendFlag) {
                    return suspendFlag;
                }

                result = holder;
                break;
            case 1:
                // Rethrows a failure delivered on resumption; otherwise the result is the loaded
                // string.
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                try {
                    ResultKt.throwOnFailure(result);
                    return new SuccessResult(result);
                } catch (CancellationException ex) {
                    // Cancellation must keep propagating; catching it with the generic branch
                    // would turn a cancelled coroutine into AbsentValue.
                    throw ex;
                } catch (Exception ex) {
                    return AbsentValue.INSTANCE;
                }
            default:
                int check = ClientStreamTracer$1.equals();
                if (check * 5 % check == 0) {
                    pkgOpt = "";
                } else {
                    pkgOpt = StringDecoder.decode(62, "");
                }
                pkgName = ClientStreamTracer$1.equals(pkgOpt, 3);
                throw new IllegalStateException(pkgName);
        }

        String state = (String) result;
        if (state == null) {
            return FetchFailure.INSTANCE;
        }
        try {
            FirestoreIdFinder finder = this.fetcher;
            // Set before the call so that a suspended lookup resumes in case 2, which wraps the
            // result exactly as the direct path below does.
            cont.label = 2;
            Object fetched = finder.findDocumentId(state, cont);
            if (fetched == suspendFlag) {
                return suspendFlag;
            }
            return new SuccessResult(fetched);
        } catch (CancellationException ex) {
            throw ex;
        } catch (Exception ex) {
            return AbsentValue.INSTANCE;
        }
    }
}
