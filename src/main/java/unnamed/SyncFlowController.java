/*
 * Connects a SettingsStore to reader display settings. createFlow joins four sources into one
 * CollectableFlow2: the store's state flow, its data holder, a one-shot page-turn value and its
 * event flow. runSyncLoop takes the first combined state, runs it through a caller's transform,
 * and pushes each field that changed to the dispatcher or the store. The other two methods read
 * boolean preferences and return their negation. All three suspending methods are hand-built
 * coroutine state machines that keep progress in a continuation's `label`, so a resumed call goes
 * on from the step where it suspended.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.collections.CollectionsKt;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SyncFlowController {
   /**
    * The single source of flows, preferences and the dispatcher that every method here reads or
    * writes.
    */
   public final SettingsStore settings;

   public SyncFlowController(SettingsStore settings) {
      int seed = StringDecoder.seed();
      String encodedName = (seed << 1) % seed != 0
            ? StringDecoder.decodeXor(49, "\\FZn[RB%")
            : "'*<<>.80<erFbpdUh}{in";
      StringDecoder.decodeXor(2295, encodedName);
      // getClass() on a null argument throws NullPointerException, so this line rejects a null
      // store.
      settings.getClass();
      this.settings = settings;
   }

   public final CollectableFlow2 createFlow(LayoutMode request) {
      int seed = ClientStreamTracer$1.equals();
      String encodedName = seed * 5 % seed == 0
            ? "/%-;"
            : ClientStreamTracer$1.equals("Hq#wmc'c`do,l}/cyw3}f6qyph$", 1);
      ClientStreamTracer$1.equals(encodedName, 507);
      // Throws NullPointerException for a null request before any flow is built.
      request.getClass();
      SettingsStore settings = this.settings;
      kotlinx.coroutines.flow.Flow stateFlow = settings.stateFlow;
      SwitchingFlowCollector dataHolder = settings.dataHolder;
      int tagSeed = StringDecoder.seed();
      String encodedTag = tagSeed * 5 % tagSeed != 0
            ? ClientStreamTracer$1.equals("65acn1oc=cjn>hdk41:9<d1729oh57?9\"u('uw/", 112)
            : "txrf";
      StringDecoder.decodeXor(160, encodedTag);
      // The four sources go in this fixed order: state flow, data holder, page-turn value, event
      // flow. The page-turn lambda reads the dispatcher only when collected, so each collection
      // sees the current value.
      Flow[] flows = (Flow[]) CollectionsKt.toList(DensityUtils.asList(new Flow[]{
            (Flow) (collector, completion) -> FlowCollector.collect(stateFlow, collector, completion),
            dataHolder,
            // the page turn kept for the request's kind of book (as runSyncLoop applies it back)
            (Flow) (collector, completion) -> collector.emit(settings.dispatcher.getPageTurnMode(request.ordinal() == 3, request.ordinal() == 2), completion),
            (Flow) (collector, completion) -> FlowCollector.collect(settings.eventFlow, collector, completion)}))
            .toArray(new Flow[0]);
      return new CollectableFlow2(flows, (byte) 1);
   }

   /**
    * Resumption works by a sign bit: a PrefCheckState with the sign bit of `label` set is this
    * method's own state coming back. Clearing the bit restores the real step number; any other
    * continuation gets a new state wrapping it.
    */
   public final Object readNegatedPrefFlag(Continuation continuation) {
      PrefCheckState state;
      if (continuation instanceof PrefCheckState
            && (((PrefCheckState) continuation).label & Integer.MIN_VALUE) != 0) {
         state = (PrefCheckState) continuation;
         state.label -= Integer.MIN_VALUE;
      } else {
         state = new PrefCheckState(this, continuation);
      }

      Object result = state.result;
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Step 0 is a fresh call, step 1 a resumption, and any other label is an illegal state.
      switch (state.label) {
         case 0: {
            ResultKt.throwOnFailure(result);
            state.label = 1;
            // Mode 0 is private mode, so the file is readable only by this app.
            SharedPreferences sharedPreferences = this.settings.host.context.getSharedPreferences(PrefKeys.PREFS_NAME, 0);
            int seed = ClientStreamTracer$1.equals();
            String encodedKey = seed * 5 % seed == 0
                  ? "Moosow~lGmqRlcpKfg{mnzB\u007fuw@|zay"
                  : ClientStreamTracer$1.equals("\ud87e\udf2e", 99);
            result = sharedPreferences.getBoolean(ClientStreamTracer$1.equals(encodedKey, 25), false);
            if (result == suspended) {
               return suspended;
            }
            break;
         }
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default: {
            int seed = ClientStreamTracer$1.equals();
            String encodedMessage = seed * 3 % seed != 0
                  ? StringDecoder.decodeXor(85, "daevkhumooqst")
                  : "$)%&k8\"nh\"4!&90qw:<<4.8~xiotlo`!'\u007f`~c,na}\u007fdfzzp";
            throw new IllegalStateException(ClientStreamTracer$1.equals(encodedMessage, 231));
         }
      }

      // A missing key reads as false, so with no stored value this returns true.
      return !(Boolean) result;
   }

   /**
    * Same resumption scheme as readNegatedPrefFlag, using a ToggleCheckState.
    */
   public final Object readNegatedSyncFlag(Continuation continuation) {
      ToggleCheckState state;
      if (continuation instanceof ToggleCheckState
            && (((ToggleCheckState) continuation).label & Integer.MIN_VALUE) != 0) {
         state = (ToggleCheckState) continuation;
         state.label -= Integer.MIN_VALUE;
      } else {
         state = new ToggleCheckState(this, continuation);
      }

      Object result = state.result;
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (state.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            state.label = 1;
            // Reads SYNC_FLAG_KEY from the same preferences file; an absent key reads false.
            result = this.settings.host.context.getSharedPreferences(PrefKeys.PREFS_NAME, 0).getBoolean(PrefKeys.SYNC_FLAG_KEY, false);
            if (result == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default: {
            int seed = ClientStreamTracer$1.equals();
            String encodedMessage = seed * 5 % seed == 0
                  ? "$)%&k8\"nh\"4!&90qw:<<4.8~x)/4,/ ag? >#l.!=?$&::0"
                  : StringDecoder.decodeXor(17, "(#&vpt/*4{\u007f~~3+5e7.=7g5%8i2hi68!sv*q");
            throw new IllegalStateException(ClientStreamTracer$1.equals(encodedMessage, 71));
         }
      }

      // Negated, so an unset flag yields true.
      return !(Boolean) result;
   }

   /**
    * Steps by label: 0 collects the first combined state; 1 resumes after that collection; 2, 3
    * and 4 resume after the progress, display-mode and orientation steps; 5 means finished. Each
    * step saves the request and both states into the continuation before it can suspend, so a
    * resumed call restores them and breaks out to the following field check.
    */
   public final Object runSyncLoop(LayoutMode request, Action2 transform, Continuation continuation) {
      LoadContinuation state;
      if (continuation instanceof LoadContinuation
            && (((LoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
         state = (LoadContinuation) continuation;
         state.label -= Integer.MIN_VALUE;
      } else {
         state = new LoadContinuation(this, continuation);
      }

      Object result = state.result;
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      SettingsStore settings = this.settings;
      ViewState3 next;
      ViewState3 prev;
      LayoutMode layoutMode;
      // each step compares the collected state with the transformed one; a resumed call continues at its step
      listenerStep: {
         hostStep: {
            configStep: {
               switch (state.label) {
                  case 0: {
                     ResultKt.throwOnFailure(result);
                     CollectableFlow2 flow = createFlow(request);
                     state.request = request;
                     state.transform = transform;
                     state.label = 1;
                     // Only the first emission of the combined flow is used; collection ends
                     // there.
                     result = FlowCollector.first(flow, state);
                     if (result == suspended) {
                        return suspended;
                     }
                     break;
                  }
                  case 1:
                     transform = state.transform;
                     request = state.request;
                     ResultKt.throwOnFailure(result);
                     break;
                  case 2:
                     prev = state.writer;
                     next = state.reader;
                     layoutMode = state.request;
                     ResultKt.throwOnFailure(result);
                     break configStep;
                  case 3:
                     prev = state.writer;
                     next = state.reader;
                     layoutMode = state.request;
                     ResultKt.throwOnFailure(result);
                     break hostStep;
                  case 4:
                     prev = state.writer;
                     next = state.reader;
                     layoutMode = state.request;
                     ResultKt.throwOnFailure(result);
                     break listenerStep;
                  case 5:
                     ResultKt.throwOnFailure(result);
                     return Unit.INSTANCE;
                  default: {
                     int seed = ClientStreamTracer$1.equals();
                     String encodedMessage = (seed << 1) % seed == 0
                           ? "`eij'|f*,~h}z}t53vppxj|:<ushpkd%#slro(jeycxzf~t"
                           : StringDecoder.decodeXor(16, "FVz{pVTCyNb)}J[xaYOd^]nmR^rxmZ;a_f/.");
                     throw new IllegalStateException(ClientStreamTracer$1.equals(encodedMessage, 3));
                  }
               }

               // `next` is the collected state and `prev` is what the transform turns it into.
               // Each field that differs is set to the `prev` value.
               next = (ViewState3) result;
               prev = (ViewState3) transform.invoke(next);
               if (next.enabled != prev.enabled) {
                  state.request = request;
                  state.transform = null;
                  state.reader = next;
                  state.writer = prev;
                  state.label = 2;
                  settings.dispatcher.setShowProgress(prev.enabled);
               }

               layoutMode = request;
            }

            // Only the display-mode step goes through the store's execute, which can suspend;
            // label 3 lets a resumed call skip straight to the orientation check.
            if (next.displayMode != prev.displayMode) {
               state.request = layoutMode;
               state.transform = null;
               state.reader = next;
               state.writer = prev;
               state.label = 3;
               if (settings.execute(prev.displayMode, state) == suspended) {
                  return suspended;
               }
            }
         }

         if (next.orientation != prev.orientation) {
            state.request = layoutMode;
            state.transform = null;
            state.reader = next;
            state.writer = prev;
            state.label = 4;
            settings.dispatcher.setLayoutDirection(prev.orientation);
         }
      }

      // The last step nulls out all saved references, since nothing after it needs them.
      if (next.alignment != prev.alignment) {
         state.request = null;
         state.transform = null;
         state.reader = null;
         state.writer = null;
         state.label = 5;
         ReaderSettings2 dispatcher = settings.dispatcher;
         // The page-mode flags depend on the request's ordinal: 2 gives (false, true), 3 gives
         // (true, true), and any other ordinal gives (false, false). createFlow reads the
         // page-turn mode with the same ordinals: (ordinal == 3, ordinal == 2).
         switch (layoutMode.ordinal()) {
            case 2:
               dispatcher.applyPageMode(prev.alignment, false, true);
               break;
            case 3:
               dispatcher.applyPageMode(prev.alignment, true, true);
               break;
            default:
               dispatcher.applyPageMode(prev.alignment, false, false);
         }

         if (Unit.INSTANCE == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }
}
