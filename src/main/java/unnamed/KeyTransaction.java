package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// A database block of the page repository, run on the bookmark store (CacheStore): kind 1 (PageRepository2.removeEntry)
// removes every entry stored for the key; kind 2 (BookListCallback3.runAsync) reads the entries stored for the key.
public final class KeyTransaction extends kotlin.coroutines.jvm.internal.SuspendLambda implements SuspendFunction2 {
   public Object scope;
   public final String key;
   public final byte kind;

   public KeyTransaction(String key, Continuation continuation, byte kind) {
      super(2, continuation);
      this.key = key;
      this.kind = kind;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      KeyTransaction block = new KeyTransaction(this.key, continuation, this.kind);
      block.scope = scope;
      return block;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((KeyTransaction) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CacheStore store = (CacheStore) this.scope;
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      if (this.kind == 2) {
         return store.findAll(this.key);
      }
      store.removeKey(this.key);
      return Unit.INSTANCE;
   }
}
