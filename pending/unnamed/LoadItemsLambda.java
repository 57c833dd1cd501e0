/*
 * Implements three coroutine bodies in one SuspendLambda class, picked by the variant byte and all
 * working on the same holder and list. Variant 0 edits the data store of the holder's Context with
 * a TaskCoroutine transform built from the list. Variant 1 returns whatever holder.loadItems
 * produces for the list. Variant 2 calls loadItems as well but returns only the keys of the
 * resulting Map, as a list. The label flag records whether the single suspension point has been
 * passed, so the same invokeSuspend serves both the first run and the resumption.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LoadItemsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * False on first entry and true once the suspending call has started. A resumed invokeSuspend
    * therefore treats its argument as that call's result.
    */
   public boolean label;
   // selects which of the three bodies this lambda runs
   public final byte variant;
   public final ContextHolder3 holder;
   public final List from;

   public LoadItemsLambda(ContextHolder3 holder, List from, Continuation continuation, byte variant) {
      super(2, continuation);
      this.variant = variant;
      this.holder = holder;
      this.from = from;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.variant) {
         case 0:
            return new LoadItemsLambda(this.holder, this.from, continuation, (byte) 0);
         case 1:
            return new LoadItemsLambda(this.holder, this.from, continuation, (byte) 1);
         default:
            return new LoadItemsLambda(this.holder, this.from, continuation, (byte) 2);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      switch (this.variant) {
         case 0:
            // The scope argument is not stored. Every variant starts a new instance and runs it
            // from the beginning with Unit as the initial result.
            return ((LoadItemsLambda) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((LoadItemsLambda) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((LoadItemsLambda) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0: {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            boolean label = this.label;
            if (!label) {
               // Rethrows if the value passed in is a failure result, before any work is started.
               ResultKt.throwOnFailure(result);
               Context context = this.holder.context;
               // A null Context means the holder was not set up. This ends in
               // Checks.throwUninitialized instead of touching the data store.
               if (context != null) {
                  FlowSource dataStore = ContextFlowFactory.getDataStore(context);
                  // The byte argument 18 selects the TaskCoroutine behaviour applied to the list
                  // during the edit.
                  TaskCoroutine transform = new TaskCoroutine(this.from, null, (byte) 18);
                  // The flag is set before the call, so a later resumption skips straight to
                  // returning the edit's result.
                  this.label = true;
                  result = BitmapCropper.edit(dataStore, transform, this);
                  if (result != suspended) {
                     return result;
                  }
                  return suspended;
               }

               int seed = StringDecoder.randomPositiveInt();
               String name;
               if (seed * 3 % seed != 0) {
                  name = ClientStreamTracer$1.equals("", 96);
               } else {
                  name = "";
               }
               Checks.throwUninitialized(StringDecoder.decodeXor(241, name));
               throw null;
            }
            if (!label) {
               int seed = StringDecoder.randomPositiveInt();
               String message;
               if ((seed << 2) % seed != 0) {
                  message = StringDecoder.decodeXor(40, "");
               } else {
                  message = "";
               }
               throw new IllegalStateException(StringDecoder.decodeXor(2173, message));
            }
            ResultKt.throwOnFailure(result);
            return result;
         }
         case 1: {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            boolean label = this.label;
            if (!label) {
               ResultKt.throwOnFailure(result);
               this.label = true;
               // The result of loadItems is passed through unchanged, whether it arrives directly
               // or after resuming.
               result = this.holder.loadItems(this.from, this);
               if (result != suspended) {
                  return result;
               }
               return suspended;
            }
            if (!label) {
               int seed = StringDecoder.randomPositiveInt();
               String message;
               if (seed * 3 % seed != 0) {
                  message = StringDecoder.decodeXor(67, "");
               } else {
                  message = "";
               }
               throw new IllegalStateException(StringDecoder.decodeXor(585, message));
            }
            ResultKt.throwOnFailure(result);
            return result;
         }
         default: {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            boolean label = this.label;
            if (!label) {
               ResultKt.throwOnFailure(result);
               this.label = true;
               result = this.holder.loadItems(this.from, this);
               // Only a finished result is converted. The suspension marker must be returned as it
               // is, or the coroutine machinery would mistake it for a Map.
               if (result == suspended) {
                  return suspended;
               }
               return CollectionUtils.toList(((Map) result).keySet());
            }
            if (!label) {
               int seed = StringDecoder.randomPositiveInt();
               String message;
               if ((seed << 1) % seed == 0) {
                  message = "";
               } else {
                  message = StringDecoder.decodeXor(91, "");
               }
               throw new IllegalStateException(StringDecoder.decodeXor(-72, message));
            }
            ResultKt.throwOnFailure(result);
            // On resumption the delivered value is treated as the Map from loadItems, and its key
            // set is copied into a List.
            return CollectionUtils.toList(((Map) result).keySet());
         }
      }
   }
}
