/*
 * A single Animation.AnimationListener whose behavior is chosen by the type byte set at
 * construction, and the target object has to match that type. With type 0 the target is an
 * EpubViewerActivity whose overlay background is cleared when the animation ends. With type 1 the
 * target is a NoArgFunction that is invoked at the end. The start and repeat callbacks only build
 * strings whose results are discarded and then check the animation for null.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

public final class AnimationListenerAdapter implements Animation.AnimationListener {
    public final byte type;
    public final Object target;

    /**
     * The byte picks the branch in every callback, and the object is cast to the type that branch
     * expects only when an animation ends.
     */
    public AnimationListenerAdapter(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    private final void onAnimationCancel(Animation animation) {
    }

    private final void onAnimationFinish(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.type) {
            case 0: {
                int seed = StringDecoder.randomPositiveInt();
                // Which of the two strings is used depends on the seed drawn just before it.
                String name = (seed << 2) % seed == 0
                        ? "3==87#164"
                        : StringDecoder.decodeXor(105, "x}yb~~aa`d}la");
                StringDecoder.decodeXor(-46, name);
                // Dereferences the animation so that a null argument fails here with
                // NullPointerException.
                animation.getClass();
                return;
            }
            case 1: {
                int seed = StringDecoder.randomPositiveInt();
                String name = seed * 3 % seed == 0
                        ? "l`f}pfz{{"
                        : ClientStreamTracer$1.equals("Ytddpt{wpri", 20);
                StringDecoder.decodeXor(13, name);
                animation.getClass();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        byte type = this.type;
        Object obj = this.target;
        // Types other than 0 and 1 fall through without doing anything.
        switch (type) {
            case 0: {
                int seed = ClientStreamTracer$1.equals();
                String name = seed * 5 % seed == 0
                        ? "tx~uxnrss"
                        : StringDecoder.decodeXor(17, "wv+!/uv!\u007f ++{}%bec`>a30j3:i<n4n'#')v'&s");
                ClientStreamTracer$1.equals(name, 693);
                animation.getClass();
                // Throws ClassCastException if a type-0 listener was built around anything but an
                // EpubViewerActivity.
                View overlay = ((EpubViewerActivity) obj).overlayView;
                if (overlay != null) {
                    // Resource id 0 removes the view's background.
                    overlay.setBackgroundResource(0);
                    return;
                }
                // The overlay view was never initialized
                int seed2 = ClientStreamTracer$1.equals();
                String fieldName = seed2 * 3 % seed2 == 0
                        ? "ke\u007fxbcHubfffpYa}kvze"
                        : ClientStreamTracer$1.equals("x}yb|xabce}eba", 105);
                ErrorThrower.fail(ClientStreamTracer$1.equals(fieldName, 137));
                // If fail returns normally, throwing null raises NullPointerException, so a
                // missing overlay never ends quietly.
                throw null;
            }
            case 1: {
                int seed = ClientStreamTracer$1.equals();
                String name = (seed << 1) % seed != 0
                        ? ClientStreamTracer$1.equals("\r;8$>", 72)
                        : "2:<;6,055";
                ClientStreamTracer$1.equals(name, -13);
                animation.getClass();
                ((NoArgFunction) obj).invoke();
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.type) {
            case 0: {
                int seed = ClientStreamTracer$1.equals();
                String name = seed * 3 % seed != 0
                        ? StringDecoder.decodeXor(53, "srv{#,($y$~sqpy|tqqrq{~~w|-echbemcml?8:")
                        : "n~x\u007fr`|yy";
                ClientStreamTracer$1.equals(name, 15);
                animation.getClass();
                return;
            }
            case 1: {
                int seed = StringDecoder.randomPositiveInt();
                String name = (seed << 1) % seed != 0
                        ? StringDecoder.decodeXor(40, "99$:=> >$$<\"\"-")
                        : "rz|{vlpuu";
                StringDecoder.decodeXor(-77, name);
                animation.getClass();
                return;
            }
            default:
                return;
        }
    }
}
