/*
 * Draws an image view's content clipped to a rounded rectangle whose four corner radii come from
 * XML attributes. setCornerRadii turns the radii into a RoundRectShape and an anti-aliased Paint,
 * and setImageDrawable wraps any bitmap in a clamped BitmapShader. updateShader decides whether
 * that shader may be used and is rerun on frame, drawable and scale type changes. onDraw then
 * fills the shape with either a ColorDrawable's colour or the bitmap mapped through the image
 * matrix, and passes other cases to normal ImageView drawing.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.WeakHashMap;

import unnamed.AttrIds;

public class RoundedCornerImageView extends AppCompatImageView {
    /**
     * Created together with cornerShape in setCornerRadii, so both stay null when the view is
     * built without attributes, and onDraw then falls back to plain ImageView drawing.
     */
    public Paint paint;
    public BitmapShader bitmapShader;
    /**
     * True only while the current bitmap shader may be used for drawing; updateShader recomputes
     * it.
     */
    public boolean hasShader;
    public RoundRectShape cornerShape;

    public RoundedCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Without attributes no radii are read and cornerShape stays null, which also stops
        // setImageDrawable from creating a shader.
        if (attrs == null) {
            return;
        }

        TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.roundedCornerImageView, 0, 0);
        // Attribute indices 3, 2, 1 and 0 feed the top-left, top-right, bottom-right and
        // bottom-left variables, and a missing attribute gives a radius of 0.
        int topLeft = a.getDimensionPixelSize(3, 0);
        int topRight = a.getDimensionPixelSize(2, 0);
        int bottomRight = a.getDimensionPixelSize(1, 0);
        int bottomLeft = a.getDimensionPixelSize(0, 0);
        a.recycle();

        setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
    }

    public final void setCornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // Layout direction 0 is left-to-right; any other value takes the right-to-left branch.
        boolean isRtl = getLayoutDirection() != 0;

        float[] radii;

        // Each radius fills both slots of one pair in the eight-value array. Compared with the
        // left-to-right array, this one swaps the two top values and the two bottom values. The
        // null inset and inner radii make a solid shape.
        if (isRtl) {
            radii = new float[]{topRight, topRight, topLeft, topLeft, bottomRight, bottomRight, bottomLeft, bottomLeft};
        } else {
            radii = new float[]{topLeft, topLeft, topRight, topRight, bottomLeft, bottomLeft, bottomRight, bottomRight};
        }

        cornerShape = new RoundRectShape(radii, null, null);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Any missing piece (no drawable, a non-bitmap drawable, no shader or no paint) clears
     * hasShader. Scale types other than CENTER and CENTER_INSIDE leave it true without a size
     * check.
     */
    public final void updateShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            hasShader = false;
            return;
        }

        if (!(drawable instanceof BitmapDrawable)) {
            hasShader = false;
            return;
        }

        if (bitmapShader == null) {
            hasShader = false;
            return;
        }

        if (paint == null) {
            hasShader = false;
            return;
        }

        hasShader = true;
        ImageView.ScaleType scaleType = getScaleType();

        if (!(scaleType == ImageView.ScaleType.CENTER || scaleType == ImageView.ScaleType.CENTER_INSIDE)) {
            return;
        }

        // The content area excludes padding, while onDraw sizes the shape to the full view.
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();

        if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            // CENTER_INSIDE scales by the smaller ratio and rounds to the nearest pixel. Example:
            // content 200x100 and bitmap 400x100 give scale min(0.5, 1.0) = 0.5, so 200x50. Height
            // 50 is below 100, so hasShader becomes false.
            float scale = Math.min((float) availableWidth / drawableWidth,
                    (float) availableHeight / drawableHeight);
            drawableWidth = (int)((drawableWidth * scale) + 0.5f);
            drawableHeight = (int)((drawableHeight * scale) + 0.5f);
        }

        // The shader is only used when the image covers the whole content area.
        if (drawableWidth < availableWidth) {
            hasShader = false;
        } else if (drawableHeight < availableHeight) {
            hasShader = false;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        Shape shape = cornerShape;
        Paint paint = this.paint;

        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }

        if (paint == null) {
            super.onDraw(canvas);
            return;
        }

        if (shape == null) {
            super.onDraw(canvas);
            return;
        }

        // A ColorDrawable has no bitmap, so setImageDrawable left bitmapShader null, and the
        // branch below fills the shape with this colour.
        if (drawable instanceof ColorDrawable) {
            paint.setColor(((ColorDrawable) drawable).getColor());
        } else if (drawable instanceof BitmapDrawable) {
            // Bitmaps are drawn through the shader below.
        } else {
            super.onDraw(canvas);
            return;
        }

        Shader bitmapShader = this.bitmapShader;
        // Without a usable shader, the shape is drawn with the paint's current settings.
        if (bitmapShader == null) {
            shape.resize(getWidth(), getHeight());
            shape.draw(canvas, paint);
            return;
        }

        boolean hasShader = this.hasShader;
        if (!hasShader) {
            shape.resize(getWidth(), getHeight());
            shape.draw(canvas, paint);
            return;
        }

        // Using the image matrix as the shader's local matrix places the bitmap where ImageView's
        // own scaling would put it.
        bitmapShader.setLocalMatrix(getImageMatrix());
        paint.setShader(this.bitmapShader);
        shape.resize(getWidth(), getHeight());
        shape.draw(canvas, paint);
    }

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        // The coverage test in updateShader depends on width and height, so it is redone after
        // every frame change.
        boolean changed = super.setFrame(l, t, r, b);
        updateShader();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Both are reset first, so a previous bitmap's shader is never kept for a new drawable.
        bitmapShader = null;
        hasShader = false;

        Bitmap bitmap = null;

        Drawable currentDrawable = getDrawable();

        if (currentDrawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) currentDrawable).getBitmap();
        }

        if (cornerShape == null) {
            updateShader();
            return;
        }

        // CLAMP repeats the edge pixels wherever the shape extends past the bitmap.
        if (bitmap != null) {
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }

        updateShader();
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        super.setScaleType(scaleType);
        // The scale type decides whether the coverage test applies, so the shader state is
        // recomputed.
        updateShader();
    }
}
