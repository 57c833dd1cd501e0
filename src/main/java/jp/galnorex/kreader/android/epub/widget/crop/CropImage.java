/*
 * Opens the image named by the launching intent's data URI, or closes at once when there is none
 * or it cannot be decoded, and keeps a crop frame in the activity's four public fields, measured
 * in image pixels. CropView draws the image scaled to fit, shades everything outside the frame,
 * and turns finger moves into frame moves or resizes through a matrix from image to view and its
 * inverse. The share button hands the activity itself to CropImageRunnable, and shareReceiver
 * closes the screen when a broadcast reaches it.
 */
package jp.galnorex.kreader.android.epub.widget.crop;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;

import jp.galnorex.kreader.android.R;

/**
 * Shows a page image with a crop frame that is dragged into place and resized by its lower right
 * corner; sharing hands the framed part on (CropImageRunnable) and the screen closes once the
 * share has gone out.
 */
public class CropImage extends Activity {
    // The frame starts at this share of the image's width and height, centred.
    private static final float START_FRACTION = 0.6F;

    // The frame, in the image's pixels.
    public int cropLeft;
    public int cropTop;
    public int cropRight;
    public int cropBottom;
    /**
     * Unregisters itself before finishing, so it acts on one broadcast only.
     */
    public final BroadcastReceiver shareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(CropImage.this).unregisterReceiver(this);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap bitmap = loadImage(getIntent().getData());
        if (bitmap == null) {
            finish();
            return;
        }
        // Example: a 1000 x 800 image gives a 600 x 480 frame at left 200, top 160, right 800,
        // bottom 640; the integer division can leave the frame one pixel off centre.
        int frameWidth = (int) (bitmap.getWidth() * START_FRACTION);
        int frameHeight = (int) (bitmap.getHeight() * START_FRACTION);
        cropLeft = (bitmap.getWidth() - frameWidth) / 2;
        cropTop = (bitmap.getHeight() - frameHeight) / 2;
        cropRight = cropLeft + frameWidth;
        cropBottom = cropTop + frameHeight;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(new CropView(this, bitmap));
        Button share = new Button(this);
        share.setText(R.string.share);
        // The lambda captures the activity, so the runnable sees the frame as it stands at the
        // moment of the tap.
        share.setOnClickListener(view -> new CropImageRunnable(this).run());
        root.addView(share, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }

    private Bitmap loadImage(Uri uri) {
        if (uri == null) {
            return null;
        }
        // try-with-resources closes the stream on every path; a URI that cannot be opened throws
        // FileNotFoundException, an IOException, and data BitmapFactory cannot decode comes back
        // as null, so every failure reaches onCreate as null.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Draws the image fitted to the view and the frame over it, and moves the frame with the finger. */
    private final class CropView extends View {
        private final Bitmap bitmap;
        private final Matrix imageMatrix = new Matrix();
        private final Matrix viewToImage = new Matrix();
        private final RectF frame = new RectF();
        private final Paint shade = new Paint();
        private final Paint border = new Paint();
        private final float handle;
        private boolean resizing;
        private float lastX;
        private float lastY;

        CropView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            shade.setColor(0x99000000);
            border.setColor(Color.WHITE);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(2.0F * getResources().getDisplayMetrics().density);
            handle = 32.0F * getResources().getDisplayMetrics().density;
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            // ScaleToFit.CENTER keeps the image's aspect ratio, so there may be empty bands on two
            // sides; the inverse is kept because touches arrive in view coordinates.
            imageMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
            imageMatrix.invert(viewToImage);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, imageMatrix, null);
            frame.set(cropLeft, cropTop, cropRight, cropBottom);
            // The frame is stored in image pixels and mapped to view pixels here; onTouchEvent
            // reads this last drawn rectangle for its corner test.
            imageMatrix.mapRect(frame);
            // Full-width bands above and below, then left and right pieces between them, so the
            // four shades never overlap and darken no area twice.
            canvas.drawRect(0, 0, getWidth(), frame.top, shade);
            canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shade);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, shade);
            canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shade);
            canvas.drawRect(frame, border);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float[] point = {event.getX(), event.getY()};
            // point now holds image pixels, while the corner test below uses the raw view
            // coordinates against the view-space frame.
            viewToImage.mapPoints(point);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Chosen once per gesture: within handle (32 dp) of the drawn lower-right
                    // corner the drag resizes, anywhere else it moves.
                    resizing = Math.hypot(event.getX() - frame.right, event.getY() - frame.bottom) < handle;
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveFrame(point[0] - lastX, point[1] - lastY);
                    invalidate();
                    // the frame moves by whole image pixels; what is left of the move goes into the next one
                    point[0] = lastX + (int) (point[0] - lastX);
                    point[1] = lastY + (int) (point[1] - lastY);
                    break;
                default:
                    break;
            }
            lastX = point[0];
            lastY = point[1];
            // Returning true for ACTION_DOWN is what makes the view receive the moves that follow.
            return true;
        }

        // Keeps the frame inside the image and at least a handle's size across.
        private void moveFrame(float dx, float dy) {
            // The handle size in view pixels converted to image pixels by the width ratio;
            // Math.max(1, ...) avoids a division by zero before the view is measured. Example:
            // handle 64, bitmap width 2000, view width 1000 gives 128.
            int minimum = (int) (handle * bitmap.getWidth() / Math.max(1, getWidth()));
            if (resizing) {
                // Only the right and bottom edges move, so the upper left corner stays fixed while
                // resizing.
                cropRight = clamp(cropRight + (int) dx, cropLeft + minimum, bitmap.getWidth());
                cropBottom = clamp(cropBottom + (int) dy, cropTop + minimum, bitmap.getHeight());
                return;
            }
            int width = cropRight - cropLeft;
            int height = cropBottom - cropTop;
            // Width and height are kept, so the left edge may range from 0 to the image width less
            // the frame width.
            cropLeft = clamp(cropLeft + (int) dx, 0, bitmap.getWidth() - width);
            cropTop = clamp(cropTop + (int) dy, 0, bitmap.getHeight() - height);
            cropRight = cropLeft + width;
            cropBottom = cropTop + height;
        }

        private int clamp(int value, int low, int high) {
            // When low exceeds high, low wins.
            return Math.max(low, Math.min(high, value));
        }
    }
}
