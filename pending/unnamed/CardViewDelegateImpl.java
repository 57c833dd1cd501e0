/*
 * Keeps a card's drawable state in step with its CardView's padding flags. setRadius copies the
 * radius and the view's compat-padding and corner-overlap flags into the holder's CardViewState.
 * It rebuilds and redraws only when one of the three differs, and it always finishes by calling
 * updatePadding. updatePadding passes zero insets to the holder when compat padding is off, and
 * otherwise passes insets derived from radius and elevation.
 */
package unnamed;

import androidx.cardview.widget.CardView;

public final class CardViewDelegateImpl implements CardViewDelegate {

    @Override
    public final void setRadius(CardViewRef holder, float radius) {
        final androidx.cardview.widget.a h = (androidx.cardview.widget.a) holder;
        CardViewState state = h.a;
        boolean compatPadding = h.b.getUseCompatPadding();
        boolean preventCornerOverlap = ((androidx.cardview.widget.a) holder).b.getPreventCornerOverlap();
        // All three values are compared so that a change in either flag alone still triggers a
        // rebuild, not just a new radius.
        if (radius != state.radius
            || state.compatPadding != compatPadding
            || state.preventCornerOverlap != preventCornerOverlap) {
            state.radius = radius;
            state.compatPadding = compatPadding;
            state.preventCornerOverlap = preventCornerOverlap;
            state.updateBounds(null);
            state.invalidateSelf();
        }
        // Padding is recomputed even when nothing changed, so the view's current flags are always
        // applied.
        updatePadding(holder);
    }

    @Override
    public final void updatePadding(CardViewRef holder) {
        if (!((androidx.cardview.widget.a) holder).b.getUseCompatPadding()) {
            ((androidx.cardview.widget.a) holder).a(0, 0, 0, 0);
            return;
        }
        final androidx.cardview.widget.a h = (androidx.cardview.widget.a) holder;
        CardViewState state = h.a;
        float radius = state.radius;
        float elevation = state.elevation;
        final CardView mCardView = h.b;
        boolean preventCornerOverlap = mCardView.getPreventCornerOverlap();
        int hpadding = BaseDrawable.defaultPadding;

        // 0.2928932188134524 is 1 - cos(45°)
        float horizontalInset = preventCornerOverlap ? (float) (elevation * 0.2928932188134524 + radius) : radius;
        // With radius 8, elevation 4 and corner overlap prevented, 4*0.2929+8 is about 9.17, so
        // the horizontal padding is 10.
        int hPadding = (int) Math.ceil(horizontalInset);
        float verticalInset = mCardView.getPreventCornerOverlap() ? (float) (0.2928932188134524 * elevation + radius * 1.5F) : radius * 1.5F;
        // In the same case, 1.17+8*1.5 is about 13.17, so the vertical padding is 14; the radius
        // is weighted by 1.5 only here.
        int vPadding = (int) Math.ceil(verticalInset);
        h.a(hPadding, vPadding, hPadding, vPadding);
    }

}
