package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import jp.galnorex.kreader.android.epub.bookshelf.CoverAdjustPositionActivity;

// Draws a generated cover (CoverStyle.GENERATED, BookActionTask kind 16): the title written on a plain page of
// the rect's size. Without a title the adjusted cover's own title is drawn; an empty rect takes the size of the
// adjust screen's frame (its 0.7071 side ratio) at the 512 pixel short side that the saved covers are cut to.
public final class CoverRenderer {
    public static Bitmap render(String title, Rect rect, CoverAdjustPositionActivity activity) {
        if (title == null && activity.coverInfo != null) {
            title = activity.coverInfo.title;
        }
        int width = rect.width();
        int height = rect.height();
        if (width <= 0 || height <= 0) {
            width = 512;
            height = Math.round(512 / 0.7071f);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (title != null && !title.isEmpty()) {
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(width / 10f);
            int margin = width / 10;
            StaticLayout layout = StaticLayout.Builder.obtain(title, 0, title.length(), paint, width - 2 * margin)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(margin, Math.max(margin, (height - layout.getHeight()) / 2f));
            layout.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
