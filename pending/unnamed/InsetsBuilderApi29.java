/*
 * Collects inset values in a platform WindowInsets.Builder and turns the result into a SlotSource.
 * Each of the four on* callbacks writes data.d() into one inset type of the shared builder field,
 * and createSource calls flushSlots before it builds the insets, wraps them and hands on the
 * slots.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderApi29 extends SlotTable {
    public final WindowInsets.Builder builder;

    public InsetsBuilderApi29() {
        builder = new WindowInsets.Builder();
    }

    public InsetsBuilderApi29(SlotSource insets) {
        super(insets);
        final WindowInsets wi = insets.toWindowInsets();
        // If a WindowInsets is provided, prepopulate it to allow
        // partial update.
        if (wi == null) {
            this.builder = new WindowInsets.Builder();
        } else {
            this.builder = new WindowInsets.Builder(wi);
        }
    }

    @Override
    public SlotSource createSource() {
        this.flushSlots();
        final WindowInsets wi = this.builder.build();
        final SlotSource impl = SlotSource.fromViewInsets(null, wi);
        impl.impl.q(slots);
        return impl;
    }

    @Override
    public void onPrimary(SlotData data) {
        // Each on* call replaces the value the builder held for its inset type, so the last call
        // for a type wins.
        this.builder.setSystemWindowInsets(data.d());
    }

    @Override
    public void onSecondary(SlotData data) {
        this.builder.setSystemGestureInsets(data.d());
    }

    @Override
    public void onTertiary(SlotData data) {
        this.builder.setMandatorySystemGestureInsets(data.d());
    }

    @Override
    public void onQuaternary(SlotData data) {
        this.builder.setTappableElementInsets(data.d());
    }


}
