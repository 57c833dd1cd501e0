/*
 * Wraps a platform drawable ConstantState so that each drawable it creates is a fresh
 * VectorDrawableState holding a VectorDrawable made by the delegate. Theme and
 * changing-configuration queries pass straight to the delegate. Each newDrawable overload forwards
 * its resources and theme arguments unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorStateWrapper
extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public VectorStateWrapper(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableBase vectorDrawableState = new VectorDrawableState();
        // The cast throws ClassCastException if the delegate produces anything other than a
        // VectorDrawable, so the wrapped state must belong to a vector drawable.
        vectorDrawableState.vectorDrawable = (VectorDrawable)this.delegate.newDrawable();
        return vectorDrawableState;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableBase vectorDrawableState = new VectorDrawableState();
        vectorDrawableState.vectorDrawable = (VectorDrawable)this.delegate.newDrawable(resources);
        return vectorDrawableState;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableBase vectorDrawableState = new VectorDrawableState();
        vectorDrawableState.vectorDrawable = (VectorDrawable)this.delegate.newDrawable(resources, theme);
        return vectorDrawableState;
    }
}
