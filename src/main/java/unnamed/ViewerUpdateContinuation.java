/*
 * A single suspend lambda class carries four coroutine bodies for the EPUB viewer activity, and
 * the stage byte fixed at construction picks which one invokeSuspend runs. Calling invoke asks
 * create for a fresh instance that holds the argument in value, then starts it with Unit. On first
 * entry each body clears value, sets started and calls one suspending function. If that call
 * suspends, the marker is returned and the later resume re-enters invokeSuspend with started true,
 * which only checks the result. Stage 0 publishes page states and loads chapters on the IO
 * dispatcher, stage 1 awaits two jobs and then positions the spacer, stage 2 updates the progress
 * bar, and any other stage collects view-model events.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import android.view.View;
import android.view.ViewGroup;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerFooterMenu;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

// One suspend lambda class shared by four viewer coroutines; stage selects which body runs.
public final class ViewerUpdateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Argument handed to create: a page list, a scope or a page-indicator state, depending on
    * stage. It is read on first entry and set to null before suspending, so the coroutine does not
    * keep it alive while suspended.
    */
   public Object value;
   // true once the coroutine has suspended and is being resumed
   public boolean started;
   /**
    * Stages 0, 1 and 2 select their own bodies. Any other value runs the default branch, and
    * create builds every such copy with stage 3.
    */
   public final byte stage;
   /**
    * Passed on unchanged to every instance create builds, and read by all four bodies.
    */
   public final EpubViewerActivity activity;

   @Override
   public final Object invokeSuspend(Object result) {
      byte stage = this.stage;
      EpubViewerActivity activity = this.activity;
      Object none = null;
      switch(stage) {
      case 0: {
         List pages = (List)this.value;
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         boolean started = this.started;
         if(!started) {
            ResultKt.throwOnFailure(result);
            this.value = null;
            this.started = true;
            // The page list is published to the view model's page states before chapter loading
            // starts.
            activity.getViewModel().state.pageStates.setValue(pages);
            // The loader runs on the IO dispatcher with this lambda as its continuation. When the
            // loader finishes after a suspension, invokeSuspend is entered again and takes the
            // started branch below.
            Object outcome = kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new ChapterListLoader(activity, pages, null), this);
            if(outcome == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }

         if(started) {
            // On resume, a failure from the loader is rethrown here instead of being swallowed.
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         }

         int key = ClientStreamTracer$1.equals();
         String seed = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 36);
         throw new IllegalStateException(ClientStreamTracer$1.equals(seed, 1645));
      }
      case 1: {
         CoroutineScope scope = (CoroutineScope)this.value;
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         boolean started = this.started;
         if(!started) {
            ResultKt.throwOnFailure(result);
            // Both jobs start at once in the caller's scope, using the default start mode and no
            // extra context.
            kotlinx.coroutines.Deferred[] jobs = new kotlinx.coroutines.Deferred[]{kotlinx.coroutines.BuildersKt.async(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EpubViewerCoroutine(activity, null, (byte)19)),
                    kotlinx.coroutines.BuildersKt.async(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EpubViewerCoroutine(activity, null, (byte)20))};
            this.value = null;
            this.started = true;
            // awaitAll waits for both jobs and fails as soon as either one fails. If it completes
            // without suspending, execution falls straight through to the spacer layout below.
            if(kotlinx.coroutines.AwaitKt.awaitAll(jobs, this) == suspended) {
               return suspended;
            }
         } else {
            if(!started) {
               int key = ClientStreamTracer$1.equals();
               String seed = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 90) : "";
               throw new IllegalStateException(ClientStreamTracer$1.equals(seed, 651));
            }

            // Resume path after the jobs finish; the spacer layout runs only if neither job
            // failed.
            ResultKt.throwOnFailure(result);
         }

         // Align the spacer with the vertical center of the footer's page slider.
         View spacer = activity.spacer;
         // The nested checks run in order: spacer, its layout params, coordinator layout, footer
         // menu, page jump history. The first missing one picks the exception thrown further down.
         if(spacer != null) {
            ViewGroup.LayoutParams layoutParams = spacer.getLayoutParams();
            if(layoutParams != null) {
               // The cast assumes margin-capable layout params; other params would throw
               // ClassCastException here.
               ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
               View coordinatorLayout = activity.coordinatorLayout;
               if(coordinatorLayout != null) {
                  int height = coordinatorLayout.getHeight();
                  ViewerFooterMenu footerMenu = activity.footerMenu;
                  if(footerMenu != null) {
                     int sliderCenter = footerMenu.getPageSliderCenterYPosition();
                     View pageJumpHistory = activity.pageJumpHistory;
                     if(pageJumpHistory != null) {
                        // Worked example: a coordinator height of 1000, a history height of 80 and
                        // a slider center of 700 give 1000 - (40 + 700) = 260. The spacer's bottom
                        // edge then sits 740 px from the top, half a history height below the
                        // slider center.
                        params.bottomMargin = height - (pageJumpHistory.getHeight() / 2 + sliderCenter);
                        spacer.setLayoutParams(params);
                        return Unit.INSTANCE;
                     }

                     // Reached when pageJumpHistory is null, reported as an uninitialized lateinit
                     // property.
                     int key = ClientStreamTracer$1.equals();
                     String seed = (key << 2) % key != 0 ? StringCodec.decode(6, "") : "";
                     Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(seed, 78));
                     throw null;
                  }

                  // Reached when footerMenu is null.
                  int key = ClientStreamTracer$1.equals();
                  String seed = (key << 1) % key == 0 ? "" : StringCodec.decode(55, "");
                  Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(seed, 233));
                  throw null;
               }

               // Reached when coordinatorLayout is null.
               int key = ClientStreamTracer$1.equals();
               String seed = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 47) : "";
               Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(seed, 301));
               throw null;
            }

            // A spacer with no layout params raises NullPointerException, not the lateinit error
            // used for the other missing views.
            int key = ClientStreamTracer$1.equals();
            String seed = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 109);
            throw new NullPointerException(ClientStreamTracer$1.equals(seed, 4));
         }

         // Reached when spacer itself is null.
         int key = ClientStreamTracer$1.equals();
         String seed = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 96);
         Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(seed, 377));
         throw null;
      }
      case 2: {
         PageIndicatorSourceData pageState = (PageIndicatorSourceData)this.value;
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         boolean started = this.started;
         if(!started) {
            ResultKt.throwOnFailure(result);
            this.value = null;
            this.started = true;
            // The activity's progress-bar update receives the page-indicator state, and this
            // lambda resumes when it finishes.
            if(activity.updateProgressBar(pageState, this) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }

         if(started) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         }

         int key = ClientStreamTracer$1.equals();
         String seed = (key << 1) % key != 0 ? StringCodec.decode(33, "") : "";
         throw new IllegalStateException(ClientStreamTracer$1.equals(seed, 333));
      }
      default: {
         CoroutineScope scope = (CoroutineScope)this.value;
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         boolean started = this.started;
         if(!started) {
            ResultKt.throwOnFailure(result);
            // Events come from the view model's event source, collected in the scope given to
            // invoke.
            FlowHolder eventSource = activity.getViewModel().eventSource;
            // The collector receives the same scope and activity, so each event is handled against
            // this viewer.
            Emitter2 collector = new Emitter2(scope, activity, (byte)0);
            this.value = null;
            this.started = true;
            if(FlowCollector.collect(eventSource.flow, collector, this) != suspended) {
               // collecting never completes normally
               CodedHandler.throwCodedException();
               return none;
            }
            return suspended;
         }

         if(started) {
            ResultKt.throwOnFailure(result);
            // The collect call returned after a suspension, so the coroutine ends with the same
            // coded exception as the direct path.
            CodedHandler.throwCodedException();
            return none;
         }

         int key = ClientStreamTracer$1.equals();
         String seed = key * 5 % key == 0 ? "" : StringCodec.decode(38, "");
         throw new IllegalStateException(ClientStreamTracer$1.equals(seed, 84));
      }
      }
   }

   @Override
   public final Object invoke(Object argument, Object continuation) {
      // Every call builds a new instance, so value and started begin fresh each time. The receiver
      // only serves as a factory carrying activity and stage.
      switch(this.stage) {
      case 0:
         return ((ViewerUpdateContinuation)this.create((List)argument, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      case 1:
         return ((ViewerUpdateContinuation)this.create((CoroutineScope)argument, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      case 2:
         return ((ViewerUpdateContinuation)this.create((PageIndicatorSourceData)argument, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((ViewerUpdateContinuation)this.create((CoroutineScope)argument, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      EpubViewerActivity activity = this.activity;
      ViewerUpdateContinuation lambda;
      switch(this.stage) {
      case 0:
         lambda = new ViewerUpdateContinuation(activity, continuation, (byte)0);
         lambda.value = value;
         return lambda;
      case 1:
         lambda = new ViewerUpdateContinuation(activity, continuation, (byte)1);
         lambda.value = value;
         return lambda;
      case 2:
         lambda = new ViewerUpdateContinuation(activity, continuation, (byte)2);
         lambda.value = value;
         return lambda;
      default:
         lambda = new ViewerUpdateContinuation(activity, continuation, (byte)3);
         lambda.value = value;
         return lambda;
      }
   }

   public ViewerUpdateContinuation(EpubViewerActivity activity, Continuation continuation, byte stage) {
      // Arity 2 tells SuspendLambda that it takes one argument plus the continuation, matching
      // Function2.
      super(2, continuation);
      this.stage = stage;
      this.activity = activity;
   }
}
