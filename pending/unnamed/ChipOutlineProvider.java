/*
 * Supplies a view's outline from the chip's ChipDrawable so the outline follows the drawable's
 * shape; when the chip has no drawable the outline is made fully transparent.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ChipDrawable chipDrawable = this.chip.e;
        if (chipDrawable == null) {
            // Zero alpha keeps an outline with no drawable from casting a shadow.
            outline.setAlpha(0.0f);
        } else {
            chipDrawable.getOutline(outline);
        }
    }
}
