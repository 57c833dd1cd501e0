/*
 * Shows one cover bitmap scaled to fit the display, less a side padding on each edge, centered on
 * the display and raised by a vertical offset. A close badge sits inset at the image's top-right
 * corner. setImageView must supply the bitmap before the first size change, because onSizeChanged
 * computes the scaled copy and the image and badge positions. onDraw then paints from those stored
 * values. A touch released inside the badge dismisses the cover dialog reached through the stored
 * click listener.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;

import jp.galnorex.kreader.android.R;

import unnamed.CallbackHub;
import unnamed.CoverDialog;
import unnamed.DensityUtils;

public class CustomCoverImageView extends View {
    /**
     * Static, so every instance shares these and each constructor overwrites them with the same
     * resource values.
     */
    public static float badgeInset;
    public static float sidePadding;
    public final RectF badgeBounds;
    public final Bitmap badgeBitmap;
    public final Rect viewBounds;
    public int badgeX;
    public int badgeY;
    /**
     * Stored here rather than passed to View; onTouchEvent casts it to CallbackHub to reach the
     * dialog.
     */
    public View.OnClickListener clickListener;
    public Bitmap imageBitmap;
    public Bitmap scaledBitmap;
    public int imageX;
    public int imageY;
    /**
     * Reused for each release event to avoid allocating a point per touch.
     */
    public final PointF touchPoint = new PointF();
    public final Paint paint = new Paint();

    public CustomCoverImageView(final Context context, final AttributeSet set) {
        super(context, set, 0);
        this.badgeBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_close);
        this.viewBounds = new Rect();
        CustomCoverImageView.sidePadding = this.getResources().getDimensionPixelSize(R.dimen.cover_spacing);
        CustomCoverImageView.badgeInset = this.getResources().getDimensionPixelSize(R.dimen.cover_badge_inset);
        this.badgeBounds = new RectF();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Until an image is set, nothing is drawn over the background.
        if (this.imageBitmap == null) {
            canvas.restore();
            return;
        }
        canvas.drawBitmap(this.scaledBitmap, (float)this.imageX, (float)this.imageY, this.paint);
        canvas.drawBitmap(this.badgeBitmap, (float)this.badgeX, (float)this.badgeY, this.paint);
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.viewBounds.left = 0;
        this.viewBounds.top = 0;
        // Bounds are the display size less sidePadding on both sides; example: a 1080px-wide
        // display with 40px padding gives 1000px.
        this.viewBounds.right = (int)(DensityUtils.getDisplayWidth(this.getContext()) - CustomCoverImageView.sidePadding * 2.0f);
        this.viewBounds.bottom = (int)(DensityUtils.getDisplayHeight(this.getContext()) - CustomCoverImageView.sidePadding * 2.0f);
        // imageBitmap is read with no null check, so setImageView must run before the first size
        // change.
        final Bitmap imageBitmap = this.imageBitmap;
        final int imageWidth = imageBitmap.getWidth();
        final int imageHeight = imageBitmap.getHeight();
        final int boundsWidth = this.viewBounds.width();
        final int boundsHeight = this.viewBounds.height();
        // Scale factors are rounded to three decimals, rounding half up (mode 4).
        final double doubleValue = new BigDecimal((float) boundsWidth / imageWidth).setScale(3, 4).doubleValue();
        final double doubleValue2 = new BigDecimal((float) boundsHeight / imageHeight).setScale(3, 4).doubleValue();
        // The smaller factor is the side that limits the fit. Example: bounds 1000x1800 and image
        // 500x1000 give 2.0 and 1.8, so height limits: 1800 tall, 500*1.8 = 900 wide.
        final double min = Math.min(doubleValue, doubleValue2);
        // Fit the image inside the bounds, keeping its aspect ratio.
        int scaledHeight = boundsHeight;
        int scaledWidth = 0;
        if (doubleValue != min) {
            if (doubleValue2 == min) {
                scaledWidth = (int)(imageWidth * min);
            }
            else {
                scaledHeight = 0;
            }
        }
        else {
            scaledHeight = (int)(imageHeight * min);
            scaledWidth = boundsWidth;
        }
        this.scaledBitmap = Bitmap.createScaledBitmap(imageBitmap, scaledWidth, scaledHeight, true);
        // Centered on the full display, not on the padded bounds, then raised by DensityUtils'
        // vertical offset.
        this.imageX = DensityUtils.getDisplayWidth(this.getContext()) / 2 - scaledWidth / 2;
        this.imageY = DensityUtils.getDisplayHeight(this.getContext()) / 2 - scaledHeight / 2 - DensityUtils.getVerticalOffset(this.getContext());
        // The badge's right edge sits badgeInset inside the image's right edge, and its top sits
        // badgeInset below the image's top.
        this.badgeX = (int)(this.imageX + scaledWidth - CustomCoverImageView.badgeInset - this.badgeBitmap.getWidth());
        this.badgeY = (int)(this.imageY + CustomCoverImageView.badgeInset);
        this.badgeBounds.left = (float)this.badgeX;
        this.badgeBounds.top = (float)this.badgeY;
        // These bounds are the only tap target checked in onTouchEvent.
        this.badgeBounds.right = this.badgeBounds.left + this.badgeBitmap.getWidth();
        this.badgeBounds.bottom = this.badgeBounds.top + this.badgeBitmap.getHeight();
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // Every event returns true, so the view keeps receiving the gesture until its release,
        // action 1 (ACTION_UP).
        switch (motionEvent.getAction()) {
            default: {
                return true;
            }
            case 1: {
                this.touchPoint.x = motionEvent.getX();
                this.touchPoint.y = motionEvent.getY();
                final boolean contains = this.badgeBounds.contains(this.touchPoint.x, this.touchPoint.y);
                if (contains && this.clickListener != null) {
                    // The listener must be a CallbackHub whose target is a CoverDialog, or these
                    // casts throw.
                    final Dialog coverDialog = (CoverDialog)((CallbackHub)this.clickListener).target;
                    final boolean showing = coverDialog.isShowing();
                    if (showing) {
                        coverDialog.dismiss();
                        return true;
                    }
                    return true;
                }
                return true;
            }
        }
    }

    /**
     * Only stores the bitmap; the scaled copy and positions are computed on the next size change.
     */
    public void setImageView(final Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    /**
     * Replaces View's listener handling, so no ordinary click fires; only a badge tap uses this
     * listener.
     */
    public void setOnClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
