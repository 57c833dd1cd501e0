/*
 * Configures an Android big-picture notification style from stored IconCompat values when a
 * builder applies it. It takes the platform Notification.Builder and Context from the
 * LoaderHolder, sets the big picture differently below and from API 31, and then handles the
 * optional large icon. Below API 31 only bitmap-typed pictures are used, and an adaptive bitmap is
 * first redrawn as a cropped circle.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleCompat extends NotificationStyle2 {
    public IconCompat bigPicture;
    public IconCompat largeIcon;
    public boolean showLargeIcon;

    @Override
    public final void apply(LoaderHolder loaderHolder) {
        Notification.Builder builder = (Notification.Builder) loaderHolder.builder;
        Context context = (Context) loaderHolder.context;
        // The title is set to null right away, so the style never carries a big content title of
        // its own.
        Notification.BigPictureStyle bigContentTitle = new Notification.BigPictureStyle(builder).setBigContentTitle(null);
        IconCompat iconCompat = this.bigPicture;
        Bitmap bitmap = null;
        if (iconCompat != null) {
            // Below API 31 the picture must be a Bitmap, so the icon type is checked; a resource
            // or URI icon sets no picture at all.
            if (Build.VERSION.SDK_INT < 31) {
                int i = iconCompat.mType;
                if (i == -1) {
                    // Unknown type: ask the wrapped platform icon
                    i = ((Icon) iconCompat.mObj1).getType();
                }
                if (i == 1) {
                    IconCompat iconCompat2 = this.bigPicture;
                    int i2 = iconCompat2.mType;
                    // For type -1 the wrapped object is used only when it is already a Bitmap;
                    // otherwise bitmap stays null and null is passed as the picture.
                    if (i2 == -1) {
                        Object obj = iconCompat2.mObj1;
                        if (obj instanceof Bitmap) {
                            bitmap = (Bitmap) obj;
                        }
                    } else if (i2 == 1) {
                        bitmap = (Bitmap) iconCompat2.mObj1;
                    } else if (i2 == 5) {
                        Bitmap bitmap2 = (Bitmap) iconCompat2.mObj1;
                        int min = (int) (Math.min(bitmap2.getWidth(), bitmap2.getHeight()) * 0.6666667f);
                        Bitmap createBitmap = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(createBitmap);
                        Paint paint = new Paint(3);
                        float f = min;
                        float f2 = 0.5f * f;
                        float f3 = 0.9166667f * f2;
                        float f4 = 0.010416667f * f;
                        // Transparent fills with two shadow layers draw only the shadows under the
                        // circle. The shadow is then cleared, and the same circle is filled with
                        // the bitmap shader on top.
                        paint.setColor(0);
                        paint.setShadowLayer(f4, 0.0f, f * 0.020833334f, 1023410176);
                        canvas.drawCircle(f2, f2, f3, paint);
                        paint.setShadowLayer(f4, 0.0f, 0.0f, 503316480);
                        canvas.drawCircle(f2, f2, f3, paint);
                        paint.clearShadowLayer();
                        paint.setColor(-16777216);
                        BitmapShader bitmapShader = new BitmapShader(bitmap2, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        Matrix matrix = new Matrix();
                        matrix.setTranslate((-(bitmap2.getWidth() - min)) / 2.0f, (-(bitmap2.getHeight() - min)) / 2.0f);
                        bitmapShader.setLocalMatrix(matrix);
                        paint.setShader(bitmapShader);
                        canvas.drawCircle(f2, f2, f3, paint);
                        // Detaching the canvas leaves createBitmap as the finished result.
                        canvas.setBitmap(null);
                        bitmap = createBitmap;
                    } else {
                        // Any other type stops apply here, so the large-icon and API 31 steps
                        // below are skipped.
                        TaskDispatcher3.throwIllegalState(iconCompat2, "called getBitmap() on ");
                        return;
                    }
                    bigContentTitle = bigContentTitle.bigPicture(bitmap);
                }
            } else {
                // From API 31 the picture is converted to a platform Icon with the context instead
                // of being read as a Bitmap.
                BigPictureApi.setLargeIcon(bigContentTitle, BitUtils.toPlatformIcon(iconCompat, context));
            }
        }
        if (this.showLargeIcon) {
            IconCompat iconCompat3 = this.largeIcon;
            if (iconCompat3 != null) {
                LargeIconApi.setLargeIconFromIcon(bigContentTitle, BitUtils.toPlatformIcon(iconCompat3, context));
            } else {
                // With no large icon stored, passing null to bigLargeIcon removes the large icon
                // from the expanded view.
                bigContentTitle.bigLargeIcon((Bitmap) null);
            }
        }
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureApi.setThumbnailVisible(bigContentTitle, false);
            BigPictureApi.setSummaryText(bigContentTitle, null);
        }
    }
}
