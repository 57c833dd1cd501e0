/*
 * Forwards the animator duration scale to the owning DownloadTask: each onChanged call stores the
 * new scale in the task's AnimatorScaleState.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final DownloadTask owner;

    public DurationScaleListener(DownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(float scale) {
        AnimatorScaleState state = (AnimatorScaleState) this.owner.scaleState;
        state.scale = scale;
    }
}
