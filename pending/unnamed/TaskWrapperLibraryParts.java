/*
 * Redraws a seek bar's styled indeterminate and progress drawables so that any bitmaps become
 * rounded, tiled shapes. applyStyleDrawables reads the two attributes in ATTRS and passes each
 * frame of an animated indeterminate drawable, and the progress drawable, through wrapDrawable. It
 * then sets the results on the view held in primary. wrapDrawable walks layer drawables
 * recursively and clips only the progress and secondary-progress layers. It remembers in secondary
 * the first bitmap it meets.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.AbsSeekBar;

// Kind 1 of TaskWrapper, a decompiled library internal (appcompat's progress bar helper: the tinted, tiled
// indeterminate and progress drawables), moved here verbatim so that TaskWrapper compiles. Nothing in the tree creates
// it, so this file stays in pending/.
public final class TaskWrapperLibraryParts {
    public final byte kind;

    /**
     * The AbsSeekBar that receives the rebuilt drawables.
     */
    public Object primary;

    /**
     * The first bitmap wrapDrawable sees; later bitmaps never replace it.
     */
    public Object secondary;

    /**
     * Index 0 is read as the indeterminate drawable and index 1 as the progress drawable, matching
     * this order.
     */
    public static final int[] ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    public TaskWrapperLibraryParts(AbsSeekBar bookshelfDatabase) {
        super();
        this.kind = (byte) 1;
        this.primary = bookshelfDatabase;
    }

    /*
     * Rebuilds bitmap drawables as rounded, tiled shapes; progress layers are clipped horizontally.
     */
    public final Drawable wrapDrawable(Drawable childAt, boolean originalAttrs) {
        boolean isDrawableLayered = false;
        if (childAt instanceof LayerDrawable) {
            isDrawableLayered = true;
        }
        if (!isDrawableLayered) {
            Drawable targetDrawable;
            // Drawables that are neither layers nor bitmaps are returned unchanged.
            if (childAt instanceof BitmapDrawable) {
                BitmapDrawable parseRecent = (BitmapDrawable) childAt;
                Bitmap parseRecentBmp = parseRecent.getBitmap();
                if (this.secondary == null) {
                    this.secondary = parseRecentBmp;
                }
                // Eight values give each of the four corners an x and a y radius of 5.
                float[] radii = {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
                RoundRectShape wrapChild = new RoundRectShape(radii, null, null);
                ShapeDrawable wrapped = new ShapeDrawable(wrapChild);

                // The bitmap repeats across the width and repeats its edge pixels down the height.
                // The original colour filter is copied so tinting is kept.
                BitmapShader herapShader = new BitmapShader(parseRecentBmp, Shader.TileMode.REPEAT, Shader.TileMode
                        .CLAMP);
                wrapped.getPaint().setShader(herapShader);
                wrapped.getPaint().setColorFilter(parseRecent.getPaint().getColorFilter());

                // Progress layers are wrapped in a ClipDrawable with gravity 3 (left) that clips
                // horizontally, so the drawable's level shows only part of the width. Other layers
                // keep the full shape.
                if (originalAttrs) {
                    targetDrawable = new ClipDrawable(wrapped, 3, ClipDrawable.HORIZONTAL);
                } else {
                    targetDrawable = wrapped;
                }

                return targetDrawable;
            }

            return childAt;
        }

        LayerDrawable originalLayered = (LayerDrawable) childAt;
        int N = originalLayered.getNumberOfLayers();
        Drawable[] newLayered = new Drawable[N];
        int n;

        int id;
        boolean layerExposedAttrs;
        // Each layer is wrapped on its own, and only the progress and secondary-progress layers
        // are clipped. Nested layer drawables recurse through the same method.
        for (n = 0; n < N; n++) {
            id = originalLayered.getId(n);
            layerExposedAttrs = false;
            if (id == android.R.id.progress || id == android.R.id.secondaryProgress) {
                layerExposedAttrs = true;
            }
            newLayered[n] = wrapDrawable(originalLayered.getDrawable(n), layerExposedAttrs);
        }
        LayerDrawable parse2 = new LayerDrawable(newLayered);

        // A new LayerDrawable starts without ids, gravity, sizes or insets, so each is copied from
        // the original layer at the same index. Without the ids, the progress layers could no
        // longer be found by id.
        for (n = 0; n < N; n++) {
            parse2.setId(n, originalLayered.getId(n));
            parse2.setLayerGravity(n, originalLayered.getLayerGravity(n));
            parse2.setLayerWidth(n, originalLayered.getLayerWidth(n));
            parse2.setLayerHeight(n, originalLayered.getLayerHeight(n));
            parse2.setLayerInsetLeft(n, originalLayered.getLayerInsetLeft(n));
            parse2.setLayerInsetRight(n, originalLayered.getLayerInsetRight(n));
            parse2.setLayerInsetTop(n, originalLayered.getLayerInsetTop(n));
            parse2.setLayerInsetBottom(n, originalLayered.getLayerInsetBottom(n));
            parse2.setLayerInsetStart(n, originalLayered.getLayerInsetStart(n));
            parse2.setLayerInsetEnd(n, originalLayered.getLayerInsetEnd(n));
        }
        return parse2;
    }

    public void applyStyleDrawables(AttributeSet attrs, int defStyleAttr) {
        AbsSeekBar view = (AbsSeekBar) this.primary;
        DispatcherHolder values = DispatcherHolder.obtain(view.getContext(), attrs, ATTRS, defStyleAttr);
        Drawable indeterminate = values.getDrawable(0);
        if (indeterminate != null) {
            // Each frame is wrapped with clipping and set to level 10000, the full level, so a
            // clipped frame still shows its whole width. Frame durations and the one-shot flag are
            // kept.
            if (indeterminate instanceof AnimationDrawable) {
                AnimationDrawable original = (AnimationDrawable) indeterminate;
                final int frameCount = original.getNumberOfFrames();
                AnimationDrawable animation = new AnimationDrawable();
                animation.setOneShot(original.isOneShot());

                for (int i = 0; i < frameCount; i++) {
                    Drawable frame = wrapDrawable(original.getFrame(i), true);
                    frame.setLevel(10000);
                    animation.addFrame(frame, original.getDuration(i));
                }
                animation.setLevel(10000);
                indeterminate = animation;
            }

            view.setIndeterminateDrawable(indeterminate);
        }
        // The progress drawable is wrapped without clipping at the top level; only its progress
        // layers get clipped through the recursion.
        Drawable progress = values.getDrawable(1);
        if (progress != null) {
            view.setProgressDrawable(wrapDrawable(progress, false));
        }
        // Releases the attribute values once both drawables have been read.
        values.recycle();
    }
}
