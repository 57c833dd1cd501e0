/*
 * Drives the viewer's overlay around an animation: at start it makes the activity's overlay view
 * visible and sets a background on its overlay image, and at end it hides the overlay view and
 * starts the stored fade animation on the overlay image. Each callback first calls string helpers
 * whose results are dropped. If either overlay field is null, a message goes to
 * Checks.throwUninitialized and the method ends in throw null.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

public final class EpubAnimationListener implements Animation.AnimationListener {

    public final EpubViewerActivity activity;

    /**
     * Started on the overlay image once the listened animation ends.
     */
    public final AlphaAnimation fadeAnimation;

    public EpubAnimationListener(EpubViewerActivity epubViewerActivity, AlphaAnimation alphaAnimation) {
        this.activity = epubViewerActivity;
        this.fadeAnimation = alphaAnimation;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int seed = ClientStreamTracer$1.equals();
        String decoded;
        if (seed * 3 % seed != 0) {
            decoded = ClientStreamTracer$1.equals("", 43);
        } else {
            decoded = "";
        }
        // The returned string is dropped, so this call doesn't change what the listener shows.
        ClientStreamTracer$1.equals(decoded, 73);
        View view = this.activity.overlayView;
        if (view != null) {
            // 0 is View.VISIBLE.
            view.setVisibility(0);
            View view2 = this.activity.overlayImage;
            if (view2 != null) {
                view2.setBackgroundResource(2131231700);
                return;
            }
            int seed2 = ClientStreamTracer$1.equals();
            String decoded2;
            if (seed2 * 5 % seed2 != 0) {
                decoded2 = StringCipher.decode(77, "");
            } else {
                decoded2 = "";
            }
            // The throw null after this call makes sure the method never goes on with a null
            // overlay image.
            Checks.throwUninitialized(ClientStreamTracer$1.equals(decoded2, 100));
            throw null;
        }
        int seed2 = ClientStreamTracer$1.equals();
        String decoded2;
        if (seed2 * 5 % seed2 == 0) {
            decoded2 = "";
        } else {
            decoded2 = StringCipher.decode(89, "");
        }
        Checks.throwUninitialized(ClientStreamTracer$1.equals(decoded2, 805));
        throw null;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        int seed = ClientStreamTracer$1.equals();
        String decoded;
        if ((seed << 2) % seed == 0) {
            decoded = "";
        } else {
            decoded = ClientStreamTracer$1.equals("", 12);
        }
        // Repeats change no view state; only this dropped string call runs.
        ClientStreamTracer$1.equals(decoded, 3843);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int seed = StringCipher.seed();
        String decoded;
        if (seed * 3 % seed == 0) {
            decoded = "";
        } else {
            decoded = StringCipher.decode(107, "");
        }
        StringCipher.decode(1435, decoded);
        View view = this.activity.overlayView;
        if (view != null) {
            // 8 is View.GONE, so the overlay view leaves the layout once the animation ends.
            view.setVisibility(8);
            View view2 = this.activity.overlayImage;
            if (view2 == null) {
                int seed2 = StringCipher.seed();
                String decoded2;
                if (seed2 * 3 % seed2 != 0) {
                    decoded2 = ClientStreamTracer$1.equals("", 63);
                } else {
                    decoded2 = "";
                }
                Checks.throwUninitialized(StringCipher.decode(58, decoded2));
                throw null;
            }
            view2.startAnimation(this.fadeAnimation);
            return;
        }
        int seed2 = StringCipher.seed();
        String decoded2;
        if ((seed2 << 2) % seed2 == 0) {
            decoded2 = "";
        } else {
            decoded2 = ClientStreamTracer$1.equals("", 107);
        }
        Checks.throwUninitialized(StringCipher.decode(627, decoded2));
        throw null;
    }
}
