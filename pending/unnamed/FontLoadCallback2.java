/*
 * Applies a typeface to the TypefaceTarget held by the handler. A successful load applies the
 * loaded typeface, and a failed load applies the fallback typeface given at construction. Both
 * callbacks stop early once cancelled is set, and they ask the target to refresh only when
 * updateTypeface returns true.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback2 extends AwaitAll {
    public final Typeface typeface;
    public final AppActionHandler holder;
    /**
     * Both callbacks check this flag. Nothing in this class sets it, so it must be set from
     * outside.
     */
    public boolean cancelled;

    public FontLoadCallback2(AppActionHandler holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    // On failure the typeface given at construction is applied instead
    @Override
    public final void onLoadFailed(final int n) {
        if (cancelled) {
            return;
        }
        // The handler's target is cast to TypefaceTarget, so a target of any other type throws
        // ClassCastException.
        TypefaceTarget target = (TypefaceTarget) holder.target;
        boolean cached = target.updateTypeface(typeface);
        if (!cached) {
            return;
        }
        target.refresh(false);
    }

    @Override
    public final void onTypefaceLoaded(final Typeface typeface, final boolean flag) {
        if (cancelled) {
            return;
        }
        TypefaceTarget target = (TypefaceTarget) holder.target;
        boolean cached = target.updateTypeface(typeface);
        if (!cached) {
            return;
        }
        target.refresh(false);
    }
}
