/*
 * Runs as a coroutine that launches two children in its scope, one built from the anchor view and
 * one from the activity, and waits for both to finish. It then measures the anchor's bounds
 * relative to the activity's tutorial overlay, stores them with offsetY as the overlay's target
 * area and redraws it. The started field carries state across the one suspension point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.graphics.RectF;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class TutorialAnimationTask extends SuspendLambda implements SuspendFunction2 {
	public Object scope;

	public boolean started;
	public final EpubViewerActivity activity;
	public final View anchorView;
	public final float offsetY;

	public TutorialAnimationTask(EpubViewerActivity epubViewerActivity, View view, float offset, Continuation continuation) {
		super(2, continuation);
		activity = epubViewerActivity;
		anchorView = view;
		offsetY = offset;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		View view = anchorView;
		float f = offsetY;
		TutorialAnimationTask popupAnchorCoroutine = new TutorialAnimationTask(activity, view, f, continuation);
		popupAnchorCoroutine.scope = value;
		return popupAnchorCoroutine;
	}

	@Override
	public final Object invoke(Object scopeArg, Object continuationArg) {
		return ((TutorialAnimationTask) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineScope coroutineScope = (CoroutineScope) scope;
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		boolean wasStarted = started;
		EpubViewerActivity epubViewerActivity = activity;
		View view = anchorView;
		// Taken when resumed after joinAll suspended; the join outcome arrives in result and a
		// failure is rethrown.
		if (wasStarted) {
			if (started) {
				ResultKt.throwOnFailure(result);
			} else {
				// Resumed in an unexpected state.
				int seed = ClientStreamTracer$1.equals();
				String key;
				if (seed * 3 % seed == 0) {
					key = "";
				} else {
					key = StringCodec.decode(76, "");
				}
				throw new IllegalStateException(ClientStreamTracer$1.equals(key, 88));
			}
		} else {
			ResultKt.throwOnFailure(result);
			kotlinx.coroutines.Job[] jobs = {CoroutineLauncher.launchCoroutine(coroutineScope, null, null, new TaggedSuspendLambda(view, null, (byte) 4), 3),
					CoroutineLauncher.launchCoroutine(coroutineScope, null, null, new EpubViewerCoroutine(epubViewerActivity, null, (byte) 21), 3)};
			// Clearing scope and setting started before suspending sends any resumption to the
			// branch above instead of launching the children again.
			scope = null;
			started = true;
			Object awaited = kotlinx.coroutines.AwaitKt.joinAll(jobs, this);
			if (awaited == suspended) {
				return suspended;
			}
		}
		TutorialOverlay overlayView = epubViewerActivity.tutorialOverlay;
		// With no overlay attached there is nothing to position, so the coroutine ends normally.
		if (overlayView == null) {
			return Unit.INSTANCE;
		}
		view.getClass();
		int checkSeed = ClientStreamTracer$1.equals();
		String checkKey;
		if (checkSeed * 5 % checkSeed == 0) {
			checkKey = "";
		} else {
			checkKey = StringCodec.decode(105, "");
		}
		ClientStreamTracer$1.equals(checkKey, 6);
		int[] anchorLocation = new int[2];
		view.getLocationInWindow(anchorLocation);
		int[] overlayLocation = new int[2];
		overlayView.getLocationInWindow(overlayLocation);
		// Window offsets map the anchor into overlay coordinates: anchor at (120, 300), overlay at
		// (0, 80) and a 200x50 view give the rect (120, 220, 320, 270).
		float f = anchorLocation[0] - overlayLocation[0];
		float f2 = anchorLocation[1] - overlayLocation[1];
		float width = view.getWidth() + f;
		float height = view.getHeight() + f2;
		RectF rectF = new RectF(f, f2, width, height);
		overlayView.targetArea = new TargetArea(rectF, offsetY);
		overlayView.invalidate();
		return Unit.INSTANCE;
	}
}
