/*
 * A Drawable.ConstantState whose behaviour depends on a kind byte. Kind 0 wraps another
 * ConstantState: theme and configuration queries pass through, and each newDrawable variant
 * returns a new DelegatingDrawable around the wrapped state's new drawable. Kind 1, set by the
 * SharedDrawable constructor, stores a single drawable. Other kinds build a ResourceEncoderKey
 * from this state. Cases that are not handled fall back to the base ConstantState.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final byte kind;
    public final Object state;

    public WrappedConstantState(Object state, byte kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    public WrappedConstantState(SharedDrawable w) {
        super();
        this.kind = (byte)1;
        this.state = w;
    }

    public final boolean canApplyTheme() {
        switch (this.kind) {
            case 0:
                return ((Drawable.ConstantState)this.state).canApplyTheme();
            default:
                return super.canApplyTheme();
        }
    }

    public final int getChangingConfigurations() {
        switch (this.kind) {
            case 0:
                return ((Drawable.ConstantState)this.state).getChangingConfigurations();
            default:
                // Only a wrapped state reports changing configurations. Every other kind reports
                // none.
                return 0;
        }
    }

    public final Drawable newDrawable() {
        Object obj = this.state;
        switch (this.kind) {
           case 0:
                DelegatingDrawable drawable = new DelegatingDrawable(null);
                drawable.delegate = ((Drawable.ConstantState)obj).newDrawable();
                // The fresh delegate gets the wrapper's callback field as its Drawable.Callback.
                drawable.delegate.setCallback(drawable.callback);
                return drawable;
           case 1:
                // Kind 1 returns the one stored instance, not a copy, so every caller shares the
                // same drawable.
                return (SharedDrawable)obj;
            default:
                // Any kind other than 0 and 1 gets a ResourceEncoderKey built around this state.
                return new ResourceEncoderKey(this);
        }        
    }

    public final Drawable newDrawable(Resources resources) {
        Object obj = this.state;
        switch (this.kind) {
            case 0:
                DelegatingDrawable drawable;
                (drawable = new DelegatingDrawable(null)).delegate = ((Drawable.ConstantState)obj).newDrawable(resources);
                drawable.delegate.setCallback(drawable.callback);
                return drawable;
            case 2:
                return new ResourceEncoderKey(this);
            default:
                // The base newDrawable(Resources) calls newDrawable(), so kind 1 still returns the
                // shared drawable through this path.
                return super.newDrawable(resources);
        }
    }

    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        Object obj = this.state;
        switch (this.kind) {
            case 0:
                DelegatingDrawable drawable;
                (drawable = new DelegatingDrawable(null)).delegate = ((Drawable.ConstantState)obj).newDrawable(resources, theme);
                drawable.delegate.setCallback(drawable.callback);
                return drawable;
            default:
                return super.newDrawable(resources, theme);
        }
    }
}
