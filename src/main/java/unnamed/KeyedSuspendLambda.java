/*
 * Kotlin suspend lambda over a CacheStore that looks up the entry keyed by label. Variant 0
 * removes that entry; any other variant calls exists on it instead. invoke uses create to build a
 * fresh copy bound to the given store and runs it immediately. The result is whatever the store
 * call returns, or Boolean.FALSE when findById finds no entry.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class KeyedSuspendLambda extends SuspendLambda implements SuspendFunction2 {
   public final int label;
   public Object scope;
   public final byte variant;

   public KeyedSuspendLambda(int label, Continuation completion, byte variant) {
      super(2, completion);
      this.variant = variant;
      this.label = label;
   }

   /**
    * The copy keeps the label, and its variant is either 0 or 1, so any nonzero variant becomes 1.
    * Only the new scope argument is bound; the receiver's scope is not carried over.
    */
   public final Continuation create(Object scope, Continuation completion) {
      KeyedSuspendLambda lambda;
      switch (this.variant) {
         case 0:
            lambda = new KeyedSuspendLambda(this.label, completion, (byte)0);
            lambda.scope = scope;
            break;
         default:
            lambda = new KeyedSuspendLambda(this.label, completion, (byte)1);
            lambda.scope = scope;
      }

      return lambda;
   }

   public final Object invoke(Object store, Object completion) {
      byte variant = this.variant;
      CacheStore cacheStore = (CacheStore)store;
      Continuation continuation = (Continuation)completion;
      KeyedSuspendLambda lambda;
      switch (variant) {
         case 0:
            lambda = (KeyedSuspendLambda)this.create(cacheStore, continuation);
            return lambda.invokeSuspend(Unit.INSTANCE);
         default:
            lambda = (KeyedSuspendLambda)this.create(cacheStore, continuation);
            return lambda.invokeSuspend(Unit.INSTANCE);
      }
   }

   public final Object invokeSuspend(Object result) {
      byte variant = this.variant;
      int id = this.label;
      switch (variant) {
         case 0:
            CacheStore store = (CacheStore)this.scope;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Rethrows if result is a failed Result, so an exception passed in on resume surfaces
            // here before any lookup.
            kotlin.ResultKt.throwOnFailure(result);
            // Boxes label for findById; for example, label 7 looks up key 7.
            Integer key = new Integer(id);
            CacheEntry entry = store.findById(key);
            if (entry != null) {
               String entryLabel = entry.label;
               String summary = entry.summary;
               // The entry's label and summary, not its id, are what identify the entry to
               // removeEntry.
               return store.removeEntry(entryLabel, summary);
            }

            return Boolean.FALSE;
         default:
            store = (CacheStore)this.scope;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            kotlin.ResultKt.throwOnFailure(result);
            key = new Integer(id);
            entry = store.findById(key);
            if (entry != null) {
               String entryLabel = entry.label;
               String summary = entry.summary;
               // Same lookup as variant 0, but the found entry's label and summary are passed to
               // exists, which leaves the store unchanged in this code.
               return store.exists(entryLabel, summary);
            }

            return Boolean.FALSE;
      }
   }
}
