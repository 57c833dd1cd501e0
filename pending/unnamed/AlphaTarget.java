/*
 * Controls an end icon beside an EditText that fades and scales in and fades out. The icon is
 * shown only while the field or the icon has focus and the text is non-empty. Text changes drive
 * the icon when no suffix text is set, and suffix visibility changes drive it otherwise.
 * initAnimators must run before any show or hide call, because both animators are created there.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

public final class AlphaTarget extends AnimatedTarget {
    public EditText editText;
    /**
     * Plays the scale and the fade-in together; it is created in initAnimators, so it is null
     * until then.
     */
    public AnimatorSet showHideSet;
    /**
     * Fades alpha from 1 to 0, kept apart from the show set so that showing can cancel it.
     */
    public ValueAnimator hideAnimator;
    public final int fadeDuration;
    public final int scaleDuration;
    public final TimeInterpolator fadeInterpolator;
    public final TimeInterpolator scaleInterpolator;
    public final ClickDispatcher2LibraryParts clickListener;
    public final FocusChangeDispatcherLibraryParts focusListener;

    public AlphaTarget(EndIconHost host) {
        super(host);
        this.clickListener = new ClickDispatcher2LibraryParts(this, (byte)8);
        // The same focus listener instance is returned for both the edit text and the icon, so
        // focus moving between them reaches one handler.
        this.focusListener = new FocusChangeDispatcherLibraryParts(this, (byte)0);
        // Durations are in milliseconds from theme lookups, passing 100 for the fade and 150 for
        // the scale as defaults.
        this.fadeDuration = ActivityCleaner.resolveInteger(host.getContext(), 2130969534, 100);
        this.scaleDuration = ActivityCleaner.resolveInteger(host.getContext(), 2130969534, 150);
        // Interpolators are resolved the same way, passing the shared fade and scale interpolators
        // as defaults.
        this.fadeInterpolator = StringDecoder.resolveMotionEasing(host.getContext(), 2130969543, AnimationUtils2.FADE_INTERPOLATOR);
        this.scaleInterpolator = StringDecoder.resolveMotionEasing(host.getContext(), 2130969541, AnimationUtils2.SCALE_INTERPOLATOR);
    }

    @Override
    public final void onTextChanged() {
        // With suffix text set, the icon follows suffix visibility instead, so text changes are
        // ignored here.
        if (this.inputLayout.suffixText == null) {
            this.showOrHideIconWithAnimation(this.shouldShowIcon());
        }

    }

    @Override
    public final int getDescriptionRes() {
        return 2131887815;
    }

    @Override
    public final int getIconRes() {
        return 2131231461;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusListener() {
        return this.focusListener;
    }

    @Override
    public final void attachEditText(EditText editText) {
        this.editText = editText;
        // Sets the starting state without animation, so with empty text or no focus the icon
        // starts hidden.
        this.iconHost.setEndIconVisible(this.shouldShowIcon());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean visible) {
        // Applies only when a suffix is present, and the given flag is used directly rather than
        // shouldShowIcon.
        if (this.inputLayout.suffixText != null) {
            this.showOrHideIconWithAnimation(visible);
        }

    }

    public final void showOrHideIconWithAnimation(boolean show) {
        // No animation is needed when the icon is already in the requested state
        boolean skipAnimation = this.inputLayout.isIconVisible() == show;
        AnimatorSet showSet = this.showHideSet;
        // Hiding cancels any running show so the two animators never drive alpha at the same time.
        if (!show) {
            showSet.cancel();
            this.hideAnimator.start();
            // Starting and then ending jumps the icon straight to its final hidden values when it
            // was already hidden.
            if (skipAnimation) {
                this.hideAnimator.end();
            }
            return;
        }

        // A show already in progress is left to finish instead of restarting from scale 0.8.
        if (showSet.isRunning()) {
            return;
        }
        this.hideAnimator.cancel();
        this.showHideSet.start();
        // Example: the icon is already visible and show is true, so skipAnimation is true; the set
        // starts and ends at once, leaving alpha 1 and scale 1 with no visible motion.
        if (skipAnimation) {
            this.showHideSet.end();
        }
    }

    public final boolean shouldShowIcon() {
        EditText view = this.editText;
        if (view == null) {
            return false;
        }

        // Either the field or the icon may hold focus, so focus moving onto the icon does not hide
        // it.
        if (!view.hasFocus() && !this.iconView.hasFocus()) {
            return false;
        }

        // Example: a focused field holding "ab" has length 2, so this returns true; an empty
        // focused field returns false.
        return this.editText.getText().length() > 0;
    }

    @Override
    public final void initAnimators() {
        // Scale runs from 0.8 to 1.0 with its own duration while alpha runs from 0 to 1; each
        // update listener gets a distinct byte tag.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8F, 1.0F);
        scaleAnimator.setInterpolator(this.scaleInterpolator);
        scaleAnimator.setDuration((long)this.scaleDuration);
        scaleAnimator.addUpdateListener(new AlphaScaleAnimatorListener(this, (byte)1));
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        fadeAnimator.setInterpolator(this.fadeInterpolator);
        fadeAnimator.setDuration((long)this.fadeDuration);
        fadeAnimator.addUpdateListener(new AlphaScaleAnimatorListener(this, (byte)0));
        this.showHideSet = new AnimatorSet();
        this.showHideSet.playTogether(scaleAnimator, fadeAnimator);
        // The show set and the hide animator each get their own listener with a distinct tag.
        this.showHideSet.addListener(new IconVisibilityListener(this, (byte)0));
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        fadeOutAnimator.setInterpolator(this.fadeInterpolator);
        fadeOutAnimator.setDuration((long)this.fadeDuration);
        fadeOutAnimator.addUpdateListener(new AlphaScaleAnimatorListener(this, (byte)0));
        this.hideAnimator = fadeOutAnimator;
        fadeOutAnimator.addListener(new IconVisibilityListener(this, (byte)1));
    }

    @Override
    public final void tearDown() {
        if (this.editText != null) {
            EditText view = this.editText;
            if (view != null) {
                // The task is posted to the edit text's queue, so it runs later on the view's
                // thread rather than inside this call.
                view.post(new DispatchTaskLibraryParts(this, (byte)12));
            }
        }
    }
}
