/*
 * Walks a view tree to drive window-inset animations. A view whose tag holds a ViewStateTag is
 * handled directly, and any other ViewGroup passes the call to its children. saveStartState
 * records the insets and the on-screen top of the first tagged view on each path.
 * applyAnimationProgress later shifts that view back by the distance it has moved since, so it
 * must run after saveStartState. resetTranslation clears that offset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class InsetsAnimationHelper extends InsetsAnimationBase
{
	public static final PathInterpolator FAST_OUT_SLOW_IN = new PathInterpolator(0f, 1.1f, 0f, 1f);
	public InsetsAnimationHelper(int type, Interpolator interpolator, long duration) {
		super(type, interpolator, duration);
	}
	public static final EmptyHolder EMPTY_HOLDER = new EmptyHolder((byte) 0);
	public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
	public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);

	/**
	 * The walk stops at the first tagged view on each branch, so views nested under it are not
	 * reset.
	 */
	public static void resetTranslation(View v) {
		ParsedResult state = getViewState(v);
		if (null != state) {
			((View) (state).view).setTranslationY(0);
			return;
		}
		// A view without its own state passes the call on to its children.
		if (!(v instanceof ViewGroup)) {
			return;
		}
		ViewGroup g = (ViewGroup) v;
		int childCount = g.getChildCount();
		for (int i = 0; i < childCount; i++) {
			resetTranslation(g.getChildAt(i));
		}
	}

	public static void saveStartState(View v, WindowInsetsWrapper insets, boolean forTop) {
		ParsedResult result = getViewState(v);
		if (null != result) {
			(result).insets = insets;
			// Only the first tagged view on a path records its top. Deeper tagged views still
			// receive the insets but keep their own earlier startTop.
			if (!forTop) {
				int[] buf = (int[]) (result).location;
				((View) (result).view).getLocationOnScreen(buf);
				// Once a start position is saved, descendants keep theirs.
				forTop = true;
				(result).startTop = buf[1];
			}
		}
		// Unlike the other walks, this one keeps recursing below a tagged view, so nested tagged
		// views also get the insets.
		if (!(v instanceof ViewGroup)) {
			return;
		}
		ViewGroup g = (ViewGroup) v;
		int childCount = g.getChildCount();
		for (int i = 0; i < childCount; i++) {
			saveStartState(g.getChildAt(i), insets, forTop);
		}
	}

	public static void dispatchAnimationProgress(View v, WindowInsetsWrapper insets, List anims) {
		ParsedResult result = getViewState(v);
		if (null != result) {
			(result).dispatchProgress(insets, anims);
			return;
		}
		if (!(v instanceof ViewGroup)) {
			return;
		}
		ViewGroup g = (ViewGroup) v;
		int childCount = g.getChildCount();
		for (int i = 0; i < childCount; i++) {
			dispatchAnimationProgress(g.getChildAt(i), insets, anims);
		}
	}

	public static void applyAnimationProgress(View v, PurchaseReporter m) {
		ParsedResult result = getViewState(v);
		if (null != result) {
			int[] buf = (int[]) (result).location;
			((View) (result).view).getLocationOnScreen(buf);
			int top = buf[1];
			// For example, a view saved with startTop 400 that now sits at 300 gets translationY
			// 100, so it is still drawn at its starting position.
			float translation = (float) ((result).startTop - top);
			(result).translationY = translation;
			((View) (result).view).setTranslationY(translation);
			return;
		}
		if (!(v instanceof ViewGroup)) {
			return;
		}
		ViewGroup g = (ViewGroup) v;
		int childCount = g.getChildCount();
		for (int i = 0; i < childCount; i++) {
			applyAnimationProgress(g.getChildAt(i), m);
		}
	}

	/**
	 * When the view carries this tag, the insets are returned untouched and the view's
	 * onApplyWindowInsets is not called.
	 */
	public static WindowInsets dispatchApplyWindowInsets(View v, WindowInsets insets) {
		Object wod = v.getTag(R.id.ppt_wd_white_black_activate_tag);
		if (null == wod) {
			return v.onApplyWindowInsets(insets);
		}
		return insets;
	}

	/**
	 * Returns null when the tag is absent or is not a ViewStateTag. The walkers read null as the
	 * signal to recurse into children.
	 */
	public static ParsedResult getViewState(View v) {
		Object tag3 = v.getTag(R.id.ppt_wd_view_state_tag);
		if (tag3 instanceof ViewStateTag) {
			return ((ViewStateTag) tag3).result;
		} else {
			return null;
		}
	}
}
