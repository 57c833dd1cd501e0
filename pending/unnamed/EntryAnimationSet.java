/*
 * Builds and plays a pop-in effect on a view: it fades in to 80% opacity while growing from 10% to
 * full size. The constructor sets the fill and z-order options and then calls startEntryAnimation,
 * so creating an instance starts the effect on the view at once.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public abstract class EntryAnimationSet extends AnimationSet {
    public void startEntryAnimation(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 0.8f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f);
        this.addAnimation(alphaAnimation);
        this.addAnimation(scaleAnimation);
        this.setFillBefore(true);
        // Replaces the 100 ms set in the constructor, so the effect actually runs for 250 ms.
        this.setDuration(250L);
        view.startAnimation(this);
        AnimationListenerAdapterUncreatedRoles listenerAdapter = new AnimationListenerAdapterUncreatedRoles(this, (byte)2);
        this.setAnimationListener(listenerAdapter);
    }

    public EntryAnimationSet(View view) {
        // Passing true makes the alpha and scale children share this set's interpolator.
        super(true);
        this.setDuration(100L);
        this.setFillEnabled(true);
        // With fill after, the view stays at the end state (0.8 alpha, full scale) once the run
        // ends instead of snapping back.
        this.setFillAfter(true);
        // 1 is Animation.ZORDER_TOP, so the animated content is drawn above other content while it
        // runs.
        this.setZAdjustment(1);
        this.startEntryAnimation(view);
    }
}
