/*
 * Wraps one animation for a child leaving its parent, and ends the parent's view transition for
 * that child once the animation finishes or once no frame draws it between two posted checks.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewRemovalAnimation extends AnimationSet implements Runnable
{
	public boolean finished;
	public boolean pending = true;
	public final View child;
	public final ViewGroup parent;
	public boolean ended;

	public ViewRemovalAnimation(Animation anim, ViewGroup par, View v)
	{
		super(false);

		parent = par;
		child = v;

		addAnimation(anim);
		// Posting starts the polling loop in run.
		par.post(this);
	}

	@Override
	public boolean getTransformation(long time, Transformation result)
	{
		// Records that a frame drew this animation, so the next run keeps waiting.
		pending = true;
		if (finished)
		{
            // After finishing, this keeps reporting true until run has ended the transition.
            return !ended;
		}

		boolean running = super.getTransformation(time, result);
		if (running)
		{
            return true;
		}

		// Returns true once more and passes this runnable, with the parent, to
		// OnPreDrawOnceListener.doOnPreDraw.
		finished = true;
		OnPreDrawOnceListener.doOnPreDraw(parent, this);
		return true;
	}

	@Override
	public boolean getTransformation(long time, Transformation result, float scale)
	{
		pending = true;
		if (finished)
		{
			return !ended;
		}

		if (super.getTransformation(time, result, scale))
		{
            return true;
        }

		finished = true;
		OnPreDrawOnceListener.doOnPreDraw(parent, this);
		return true;
	}

	@Override
	public void run()
	{
		if (finished)
		{
            parent.endViewTransition(child);
            ended = true;
            return;
        }

		// no frame was drawn since the last check, so the transition is over
		if (!pending)
		{
            parent.endViewTransition(child);
            ended = true;
            return;
        }

		// Clears the flag and re-posts; a draw in between sets it again.
		pending = false;
		parent.post(this);
	}
}
