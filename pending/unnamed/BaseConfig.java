/*
 * Base for a coroutine context element that dispatches work. dispatch hands runnables to
 * DefaultDispatcher.INSTANCE, dispatchYield routes them through DispatchHelper, and
 * limitedParallelism wraps this instance in a DispatchedContinuation. get and minusKey answer for
 * two kinds of key: DialogCallback.INSTANCE itself, and a ContinuationInterceptorKey only when it
 * contains this element's key.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;
import kotlin.coroutines.CoroutineContext;

public abstract class BaseConfig extends AbstractTask implements CoroutineContext.Element {
   /**
    * Key built on DialogCallback.INSTANCE; get and minusKey accept ContinuationInterceptorKey
    * instances such as this one besides the plain key.
    */
   public static final ContinuationInterceptorKey KEY = new ContinuationInterceptorKey(DialogCallback.INSTANCE, new KeyOptionsLibraryParts((byte) 0));

   public BaseConfig() {
      super(DialogCallback.INSTANCE);
   }

    /**
     * Rejects a non-positive limit through checkPositive before wrapping this instance with it.
     */
    public BaseConfig limitedParallelism(int parallelism) {
        ViewerUtilsLibraryParts.checkPositive(parallelism);
        return new DispatchedContinuation(this, parallelism);
    }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      int seed = StringDecoder.z();
      String prefix = (seed << 1) % seed == 0 ? "" : StringDecoder.A(124, "");
      StringDecoder.A(4, prefix);
      // A plain key removes this element only when it is DialogCallback.INSTANCE. A
      // ContinuationInterceptorKey removes it only when it contains this element's key and its
      // invoke yields an element.
      if (!(key instanceof ContinuationInterceptorKey)) {
         if (DialogCallback.INSTANCE != key) {
            return this;
         }
         return EmptyContext.INSTANCE;
      }
      ContinuationInterceptorKey interceptorKey = (ContinuationInterceptorKey) key;
      if (!interceptorKey.containsDelegate(this.key)) {
         return this;
      }
      CoroutineContext.Element element = interceptorKey.invoke(this);
      if (element == null) {
         return this;
      }
      return EmptyContext.INSTANCE;
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      int seed = ClientStreamTracer$1.equals();
      String prefix = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 19) : "";
      ClientStreamTracer$1.equals(prefix, -60);
      if (!(key instanceof ContinuationInterceptorKey)) {
         if (DialogCallback.INSTANCE != key) {
            return null;
         }
         int seed2 = ClientStreamTracer$1.equals();
         String prefix2 = (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 114);
         ClientStreamTracer$1.equals(prefix2, 6);
         return this;
      }
      ContinuationInterceptorKey interceptorKey = (ContinuationInterceptorKey) key;
      if (!interceptorKey.containsDelegate(this.key)) {
         return null;
      }
      // Returns whatever the key's invoke yields for this element, which may be null.
      return interceptorKey.invoke(this);
   }

   @Override
   public String toString() {
      return this.getClass().getSimpleName() + "" + ComparisonResult.hexAddress(this);
   }

   public void dispatch(CoroutineContext context, Runnable runnable) {
      DefaultDispatcher.INSTANCE.dispatch(context, runnable);
   }

   public void dispatchYield(CoroutineContext context, Runnable runnable) {
      DispatchHelper.dispatch(this, context, runnable);
   }

   /**
    * Only ResourceIds instances report that no dispatch is needed.
    */
   public boolean isDispatchNeeded(CoroutineContext context) {
      return !(this instanceof ResourceIds);
   }
}
