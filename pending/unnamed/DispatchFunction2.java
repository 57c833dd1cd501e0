/*
 * A single two-argument function object whose behaviour is chosen once by the kind byte, so one
 * class serves as many small fold and combine steps. Several cases take an accumulator and a
 * CoroutineContext element, as a fold over a context passes them. Others build strings, merge
 * contexts while keeping a dispatcher entry outermost, complete a job, compare, count, pair or
 * pass a value through. Each case casts its arguments to the types it expects, so calling an
 * instance with the wrong types fails with ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class DispatchFunction2 implements SuspendFunction2 {
    public final byte kind;

    public DispatchFunction2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        switch (this.kind) {
            case 0:
                String acc = (String) v1;
                CoroutineContext.Element e = (CoroutineContext.Element) v2;
                StringFormatter.checkArgument(3, "", acc);
                StringDecoder.decode(187, "");
                e.getClass();
                // With an empty accumulator the element's text alone is returned, so no separator
                // is put in front of the first item.
                if (acc.length() == 0) {
                    return e.toString();
                }
                return new StringBuilder(acc).append(StringDecoder.decode(3, "")).append(
                        e).toString();
            case 1:
                CoroutineContext acc2 = (CoroutineContext) v1;
                CoroutineContext.Element e2 = (CoroutineContext.Element) v2;
                CoroutineContext combined = e2;
                ClientStreamTracer$1.equals("", 21);
                acc2.getClass();
                ClientStreamTracer$1.equals("", 2);
                combined.getClass();
                // The element's own key is first removed from the accumulator, so adding an
                // element whose key is already present replaces the old entry instead of
                // duplicating it.
                CoroutineContext minusContext = acc2.minusKey(e2.getKey());
                IdentityTransform identityTransform = IdentityTransform.INSTANCE;
                // If nothing else is left, the element stands alone and no node is built.
                if (minusContext == identityTransform) {
                    return combined;
                }
                // A dispatcher found under DialogCallback.KEY is lifted out and rebuilt as the
                // outer node. Example: the accumulator holds dispatcher D and element A, and B is
                // added; removing B's key leaves D and A, removing D's key leaves A, and the
                // result is a node of D around a node of B and A.
                CoroutineDispatcher abstractCoroutineDispatcher = (CoroutineDispatcher) minusContext.get(DialogCallback.KEY);
                // Without a dispatcher, the element is simply joined to the remaining context.
                if (abstractCoroutineDispatcher == null) {
                    return new CombinedContextNode(e2, minusContext);
                }
                CoroutineContext minusKey = minusContext.minusKey(DialogCallback.KEY);
                if (minusKey == identityTransform) {
                    return new CombinedContextNode(abstractCoroutineDispatcher, combined);
                }
                return new CombinedContextNode(abstractCoroutineDispatcher, new CombinedContextNode(e2, minusKey));
            // The boxed Boolean is unboxed and boxed again, so the first argument's value is
            // returned and the second argument is ignored.
            case 2:
                boolean hasInterceptor = ((Boolean) v1).booleanValue();
                return Boolean.valueOf(hasInterceptor);
            case 3:
                return ((CoroutineContext) v1).plus((CoroutineContext.Element) v2);
            case 4:
                return ((CoroutineContext) v1).plus((CoroutineContext.Element) v2);
            case 5:
                AsyncJobHolder holder = (AsyncJobHolder) v1;
                Throwable th = (Throwable) v2;
                holder.getClass();
                CompletionHandler asyncJob = holder.job;
                // A null cause is replaced by a new CancellationException, so the job is always
                // completed with a non-null throwable.
                if (th == null) {
                    th = new CancellationException("");
                }
                asyncJob.complete(new HandledResult(false, th));
                return Unit.INSTANCE;
            case 6:
                return Checks.areEqual(v1, v2);
            case 7:
                // Adds one for each element, so a fold starting at 0 over a context of three
                // elements yields 3.
                int countElementPlus = ((Integer) v1).intValue();
                return Integer.valueOf(countElementPlus + 1);
            case 8:
                return new Pair2(v1, v2);
            case 9:
                return v1;
            // Both branches return null; only a non-null first argument triggers the
            // onNonNullAccumulator call.
            case 10:
                if (v1 == null) {
                    ContextDefault contextDefault = ContextDefaults.VALUE;
                    return null;
                }
                FoldCallbacks.onNonNullAccumulator();
                return null;
            // Every other kind returns the state unchanged and ignores the element.
            default:
                FoldState state = (FoldState) v1;
                CoroutineContext.Element element2 = (CoroutineContext.Element) v2;
                return state;
        }
    }
}
