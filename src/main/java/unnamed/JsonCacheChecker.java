/*
 * Tests whether a value appears in a JSON array stored in a data file. It also drives a
 * SessionCoordinator through two suspending state machines. checkAndEmit clears two StateToggles
 * flags on the coordinator's callback context. emitState reads the first value from the
 * coordinator's dataHolder and passes its negation to performSuspend.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;

public final class JsonCacheChecker {
   public final PreferenceStore dataSource;
   public final SessionCoordinator cache;
   public final ContextHolder holder;

   public JsonCacheChecker(ContextHolder holder, PreferenceStore dataSource, SessionCoordinator cache, SharedComponent scopeProvider) {
      this.holder = holder;
      this.dataSource = dataSource;
      this.cache = cache;
   }

   // Returns false only when the stored JSON array lists the value; missing or unreadable data yields true.
   public final boolean containsJsonValue(String value) {
      Context context = this.holder.context;
      try {
         // The whole file is read and parsed on each call. A read failure or malformed JSON lands
         // in the catches below, which return true.
         JSONObject object = new JSONObject(FileUtils2.readText(DensityUtils.getDataFile(context)));
         if (!object.has(ClientStreamTracer$1.equals("", 133))) {
            return true;
         }

         JSONArray array = JsonUtils.optJsonArray(object, ClientStreamTracer$1.equals("", 2457));
         if (array == null) {
            return true;
         }

         // An empty array lists nothing, so the result is the same as when the key is missing.
         if (array.length() <= 0) {
            return true;
         }

         // The match is an exact, case-sensitive equals on each element read as a string.
         for (int i = 0; i < array.length(); i++) {
            if (value.equals(array.getString(i))) {
               return false;
            }
         }
      } catch (JSONException e) {
         return true;
      } catch (IOException e) {
         return true;
      }

      return true;
   }

   /**
    * Always returns Unit: it clears the primary flag and then the secondary flag. A frame resumed
    * at label 1 skips the primary step, and one at label 2 returns at once.
    */
   public final Object checkAndEmit(Continuation continuation) {
      SuspendResultContinuation frame;
      // A frame of this type with the sign bit set in its label is a resumption. The bit is
      // cleared and execution continues at the stored label; any other continuation gets a new
      // frame.
      if (continuation instanceof SuspendResultContinuation
            && (((SuspendResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
         frame = (SuspendResultContinuation) continuation;
         frame.label -= Integer.MIN_VALUE;
      } else {
         frame = new SuspendResultContinuation(this, continuation);
      }

      Object result = frame.result;
      Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      SessionCoordinator coordinator = this.cache;
      switch (frame.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // The label is advanced before the call, so a resumed frame does not repeat the
            // primary step.
            frame.label = 1;
            StateToggles.setPrimary(coordinator.callback.context, false);
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         case 2:
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException(ClientStreamTracer$1.equals("", 507));
      }

      frame.label = 2;
      StateToggles.setSecondary(coordinator.callback.context, false);
      return Unit.INSTANCE;
   }

   /**
    * Suspends while awaiting the first value from dataHolder, and again if performSuspend
    * suspends. The value returned then lets the caller wait.
    */
   public final Object emitState(Continuation continuation) {
      EmitStateContinuation frame;
      if (continuation instanceof EmitStateContinuation
            && (((EmitStateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
         frame = (EmitStateContinuation) continuation;
         frame.label -= Integer.MIN_VALUE;
      } else {
         frame = new EmitStateContinuation(this, continuation);
      }

      Object result = frame.result;
      Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      SessionCoordinator coordinator = this.cache;
      switch (frame.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            SwitchingFlowCollector dataHolder = coordinator.dataHolder;
            frame.label = 1;
            // On suspension this returns COROUTINE_SUSPENDED. The value arrives later in
            // frame.result and is read under label 1.
            result = FlowCollector.first(dataHolder, frame);
            if (result == coroutineSuspended) {
               return coroutineSuspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         case 2:
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException(ClientStreamTracer$1.equals("", 5));
      }

      // The first value is cast to Boolean and negated; if dataHolder first yields true,
      // performSuspend receives false.
      boolean inverted = !(Boolean) result;
      frame.label = 2;
      // Label 2 is stored first, so a resumption after suspension only checks the result and
      // returns Unit.
      Object outcome = coordinator.performSuspend(inverted, frame);
      if (outcome == coroutineSuspended) {
         return coroutineSuspended;
      }
      return Unit.INSTANCE;
   }
}
