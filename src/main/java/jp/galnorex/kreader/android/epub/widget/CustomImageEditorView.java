package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows a cover image under a fixed frame in the middle of the view; the image is dragged and
 * pinched into place, and the frame marks the part that becomes the cover.
 */
public class CustomImageEditorView extends View {
    // Book-cover proportion of the frame, width to height.
    private static final float FRAME_RATIO = 0.7071F;
    private static final float FRAME_MARGIN = 0.9F;

    public Bitmap bitmap;
    // Fits the bitmap to the frame; the user's moves and zoom are applied on top.
    public final Matrix baseMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    // The user's transform when the current gesture began.
    public final Matrix savedMatrix = new Matrix();
    // Where the image lies in the view, and its shown size.
    public final RectF imageRect = new RectF();
    public float imageWidth;
    public float imageHeight;
    public float viewWidth;
    public float viewHeight;
    public float frameWidth;
    public float frameHeight;
    // The frame, in view coordinates.
    public final RectF cropRect = new RectF();

    // The transform last shown; it stays while the crop resets the matrices above.
    private final Matrix shownMatrix = new Matrix();
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint();
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public CustomImageEditorView(Context context) {
        this(context, null);
    }

    public CustomImageEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2.0F * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                drawMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                updateImageRect();
                return true;
            }
        });
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        drawMatrix.reset();
        savedMatrix.reset();
        fitBitmap();
        invalidate();
    }

    // A crop can be made only while the image covers the whole frame, to the pixel: a fitted image's edges can lie a
    // rounding error inside the frame's.
    public final boolean getCutFlg() {
        Rect shown = new Rect();
        Rect frame = new Rect();
        imageRect.round(shown);
        cropRect.round(frame);
        return bitmap != null && shown.contains(frame);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = width;
        viewHeight = height;
        frameWidth = Math.min(width * FRAME_MARGIN, height * FRAME_MARGIN * FRAME_RATIO);
        frameHeight = frameWidth / FRAME_RATIO;
        cropRect.set((width - frameWidth) / 2.0F, (height - frameHeight) / 2.0F,
                (width + frameWidth) / 2.0F, (height + frameHeight) / 2.0F);
        fitBitmap();
    }

    // Scales the bitmap so that it just covers the frame, centred on it.
    private void fitBitmap() {
        baseMatrix.reset();
        if (bitmap != null && frameWidth > 0.0F) {
            float scale = Math.max(frameWidth / bitmap.getWidth(), frameHeight / bitmap.getHeight());
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - bitmap.getWidth() * scale) / 2.0F, (viewHeight - bitmap.getHeight() * scale) / 2.0F);
        }
        updateImageRect();
    }

    private void updateImageRect() {
        if (bitmap == null) {
            imageRect.setEmpty();
            imageWidth = 0.0F;
            imageHeight = 0.0F;
            return;
        }
        shownMatrix.set(baseMatrix);
        shownMatrix.postConcat(drawMatrix);
        imageRect.set(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight());
        shownMatrix.mapRect(imageRect);
        imageWidth = imageRect.width();
        imageHeight = imageRect.height();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(drawMatrix);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    drawMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    updateImageRect();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays down goes on dragging from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, shownMatrix, imagePaint);
        }
        canvas.drawRect(0.0F, 0.0F, viewWidth, cropRect.top, shadePaint);
        canvas.drawRect(0.0F, cropRect.bottom, viewWidth, viewHeight, shadePaint);
        canvas.drawRect(0.0F, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect.right, cropRect.top, viewWidth, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect, framePaint);
    }
}
