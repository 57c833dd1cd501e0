package unnamed;

import android.view.animation.Animation;

// The default type of AnimationListenerAdapter (stopping a PlayerHolder's player when the animation ends), moved
// here verbatim so that AnimationListenerAdapter compiles. Only EntryAnimationSet makes it (type 2), and nothing
// extends or creates that abstract class; PlayerHolder is not in the tree. This file stays in pending/.
public final class AnimationListenerAdapterUncreatedRoles implements Animation.AnimationListener {
    public final byte type;
    public final Object target;

    public AnimationListenerAdapterUncreatedRoles(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        byte type = this.type;
        Object obj = this.target;
        switch (type) {
            default:
                ((PlayerHolder) obj).player.stop(null);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
