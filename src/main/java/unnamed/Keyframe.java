/*
 * Abstract animation step holding a kind, a duration and an optional interpolator; callers set
 * progress, then computeInterpolation passes it through the interpolator or returns it unchanged
 * when none is set.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class Keyframe
{
    public float progress;
    public final int kind;
    public final short duration;
    public final Interpolator interpolator;

    public Keyframe(final int kind, final Interpolator interpolator, final long duration)
    {
        this.kind = kind;
        // Stored as a short, so durations above 32767 do not keep their value.
        this.duration = (short)duration;
        this.interpolator = interpolator;
    }

    public long getDuration()
    {
        return duration;
    }

    public float computeInterpolation()
    {
        return interpolator == null ? progress : interpolator.getInterpolation(progress);
    }

    public int getKind()
    {
        return kind;
    }

    public void setProgress(final float progress)
    {
        this.progress = progress;
    }
}
