/*
 * Relays window-insets animation callbacks to a ParsedResult host while keeping one AnimationState
 * per platform animation in a map. The platform order is onPrepare, onStart, then repeated
 * onProgress, then onEnd. onPrepare records the view's screen y, and onStart translates the view
 * back by however far it has moved since then. onProgress refreshes each running animation's
 * fraction and hands the host an insets snapshot plus the running states. onEnd clears the
 * translation and forgets the animation. Every callback goes through getAnimationState, so state
 * is created lazily even if an earlier callback was missed.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final HashMap animationStates = new HashMap();
    public final ParsedResult host;
    public ArrayList runningAnimations;
    public List visibleAnimations;

    public InsetsAnimationCallback(ParsedResult allIme) {
        super(0);
        this.host = allIme;
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        List visible;
        ArrayList running = this.runningAnimations;
        // The list is created on first progress and reused afterwards; visibleAnimations is a
        // read-only view of that same list, so anything the host keeps sees it cleared and
        // refilled on the next call.
        if (running == null) {
            ArrayList created = new ArrayList(list.size());
            this.runningAnimations = created;
            this.visibleAnimations = Collections.unmodifiableList(created);
        } else {
            running.clear();
        }
        // The walk runs from last to first, so the states come out reversed: incoming [a, b] gives
        // running [b, a].
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation animation = AndroidApiHelper.castToInsetsAnimation(list.get(size));
            AnimationState animationState = getAnimationState(animation);
            float fraction = AndroidApiHelper.getAnimationFraction(animation);
            animationState.wrapper.setFraction(fraction);
            this.runningAnimations.add(animationState);
        }
        InsetsSnapshot snapshot = InsetsSnapshot.create(null, windowInsets);
        visible = this.visibleAnimations;
        this.host.dispatchInsets(snapshot, visible);
        return snapshot.toWindowInsets();
    }

    public final AnimationState getAnimationState(WindowInsetsAnimation windowInsetsAnimation) {
        AnimationState animationState = (AnimationState) this.animationStates.get(windowInsetsAnimation);
        if (animationState != null) {
            return animationState;
        }
        // Only on API 30 and above does the new state wrap the platform animation, and it is
        // cached until onEnd removes it.
        AnimationState animationState2 = new AnimationState(0, null, 0L);
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            animationState2.wrapper = new InsetsAnimationWrapper(windowInsetsAnimation);
        }
        this.animationStates.put(windowInsetsAnimation, animationState2);
        return animationState2;
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        getAnimationState(windowInsetsAnimation);
        ParsedResult parsedResult = this.host;
        int[] location = (int[]) parsedResult.location;
        ((View) parsedResult.view).getLocationOnScreen(location);
        // The y recorded here is the baseline that onStart compares against.
        parsedResult.startY = location[1];
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        getAnimationState(windowInsetsAnimation);
        Insets lowerBound = Insets.toCompatInsets(AndroidApiHelper.getLowerBound(bounds));
        Insets upperBound = Insets.toCompatInsets(AndroidApiHelper.getUpperBound(bounds));
        ParsedResult parsedResult = this.host;
        View view = (View) parsedResult.view;
        int[] location = (int[]) parsedResult.location;
        view.getLocationOnScreen(location);
        int screenY = location[1];
        // If the view sat at y 800 in onPrepare and now sits at 500, the offset is 300, which
        // pushes it back down to where it started.
        int offset = parsedResult.startY - screenY;
        parsedResult.translation = offset;
        view.setTranslationY(offset);
        AndroidApiHelper.doNothing();
        return AndroidApiHelper.newBounds(lowerBound.toPlatformInsets(), upperBound.toPlatformInsets());
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        getAnimationState(windowInsetsAnimation);
        ((View) this.host.view).setTranslationY(0.0f);
        this.animationStates.remove(windowInsetsAnimation);
    }
}
