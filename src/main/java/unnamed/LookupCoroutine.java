/*
 * Two-argument suspend lambda that updates one cached entry. create copies index and text into a
 * fresh instance and stores the first argument there as scope, and invoke runs that fresh
 * instance. The body treats scope as a CacheStore, looks up the entry by index and, if it exists,
 * updates it with text. It never suspends and always returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LookupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements SuspendFunction2 {
   public Object scope;
   public final int index;
   public final String text;

   public LookupCoroutine(int index, String text, Continuation continuation) {
      super(2, continuation);
      this.index = index;
      this.text = text;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      LookupCoroutine coroutine = new LookupCoroutine(this.index, this.text, continuation);
      // The scope goes on the new instance, so each invocation works on its own copy.
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LookupCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CacheStore dao = (CacheStore) this.scope;
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed result passed in is rethrown before any store access.
      ResultKt.throwOnFailure(result);
      CacheEntry entry = dao.findById(this.index);
      // A missing entry is skipped silently. The entry's summary and label are passed back along
      // with the new text.
      if (entry != null) {
         dao.updateValue(entry.summary, entry.label, this.text);
      }

      return Unit.INSTANCE;
   }
}
