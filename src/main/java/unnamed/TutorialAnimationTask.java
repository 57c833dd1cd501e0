package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

// Bobs the tutorial's pointer up and down by the given distance while the tutorial overlay stays on screen.
public final class TutorialAnimationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubViewerActivity activity;
    public final View view;
    public final float distance;

    public TutorialAnimationTask(EpubViewerActivity activity, View view, float distance, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.view = view;
        this.distance = distance;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TutorialAnimationTask(this.activity, this.view, this.distance, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TutorialAnimationTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // One step per resumption: the label counts the half-swings made so far.
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        View view = this.view;
        while (view != null && this.activity.tutorialOverlay != null) {
            float target = (this.label % 2 == 0) ? -this.distance : 0.0F;
            view.animate().translationY(target).setDuration(500L).start();
            this.label++;
            if (DelayKt.delay(500L, this) == suspended) {
                return suspended;
            }
        }
        if (view != null) {
            view.setTranslationY(0.0F);
        }
        return Unit.INSTANCE;
    }

    public int label;
}
