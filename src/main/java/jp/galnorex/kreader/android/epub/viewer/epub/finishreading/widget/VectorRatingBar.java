/*
 * Replaces the rating bar's progress drawable with a version where each bitmap or vector star
 * becomes a rounded ShapeDrawable painted by a tiling BitmapShader. applyRatingTint walks wrapper
 * and layer drawables recursively, rasterizing vectors through toBitmapDrawable. Layers with
 * either of two specific ids are wrapped in a ClipDrawable so the bar's level can reveal part of
 * the star row. The first bitmap met is cached, and onMeasure uses its width to ask for exactly
 * one tile per star.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.finishreading.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.View;

import jp.galnorex.kreader.android.epub.widget.CustomRatingBar;

import androidx.core.graphics.drawable.WrappedDrawable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class VectorRatingBar extends CustomRatingBar {
    /**
     * Set once, from the first bitmap applyRatingTint reaches; later bitmaps never replace it.
     */
    public Bitmap cachedBitmap;

    public VectorRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The top-level call passes false, so only the id-matched layers inside a LayerDrawable
        // get clipped.
        setProgressDrawable(applyRatingTint(getProgressDrawable(), false));
    }

    private Shape getDrawableShape() {
        // The eight floats are x/y radius pairs for the four corners, all 5; the null inset arrays
        // make the shape solid.
        return new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null);
    }

    /**
     * The flag says whether the converted bitmap is wrapped in a ClipDrawable; drawable types not
     * handled below are returned unchanged.
     */
    public final Drawable applyRatingTint(Drawable drawable, boolean z) {
        if (drawable instanceof WrappedDrawable) {
            // androidx's wrapper clears the old drawable's callback and sets its own on the new one.
            WrappedDrawable wrappedDrawable = (WrappedDrawable) drawable;
            Drawable drawable2 = wrappedDrawable.getWrappedDrawable();
            if (drawable2 == null) {
                return drawable;
            }
            // The wrapper object is kept and only its inner drawable is swapped, so the returned
            // value is the same instance passed in.
            Drawable applyRatingTint = applyRatingTint(drawable2, z);
            if (applyRatingTint == null) {
                return drawable;
            }
            wrappedDrawable.setWrappedDrawable(applyRatingTint);
            return drawable;
        } else if (drawable instanceof DrawableWrapper) {
            DrawableWrapper drawableWrapper = (DrawableWrapper) drawable;
            Drawable drawable4 = drawableWrapper.getDrawable();
            if (drawable4 == null) {
                return drawable;
            }
            drawableWrapper.setDrawable(applyRatingTint(drawable4, z));
            return drawable;
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] drawableArr = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable.getId(i);
                // Each child is converted with the clip flag set only when its layer id is one of
                // the two listed ids.
                drawableArr[i] = applyRatingTint(layerDrawable.getDrawable(i), id == 16908301 || id == 16908303);
            }
            // A fresh LayerDrawable is built from the converted children, and the original ids are
            // copied onto it so layer lookup by id still works.
            LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                layerDrawable2.setId(i2, layerDrawable.getId(i2));
            }
            return layerDrawable2;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (this.cachedBitmap == null) {
                this.cachedBitmap = bitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(getDrawableShape());
            // REPEAT across and CLAMP down means one star bitmap tiles horizontally to fill the
            // bar width while edge pixels fill any extra height.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // The source bitmap's color filter is carried over so any tint on the original star
            // still applies.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            return z ? new ClipDrawable(shapeDrawable, 8388611, 1) : shapeDrawable;
        } else if (drawable instanceof VectorDrawable) {
            return applyRatingTint(toBitmapDrawable(drawable), z);
        } else {
            if (!(drawable instanceof VectorDrawableCompat)) {
                return drawable;
            }
            return applyRatingTint(toBitmapDrawable(drawable), z);
        }
    }

    public final BitmapDrawable toBitmapDrawable(Drawable drawable) {
        // The vector is drawn at its intrinsic size; an intrinsic width or height of -1 or 0 makes
        // Bitmap.createBitmap throw IllegalArgumentException.
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return new BitmapDrawable(getResources(), createBitmap);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = this.cachedBitmap;
        if (bitmap != null) {
            // Asks for bitmap width times star count, e.g. a 24 px star with 5 stars gives 120 px,
            // resolved against the width spec while the height from super is kept.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
