/*
 * List adapter that reuses the base row view and decorates its text view with a square bitmap
 * thumbnail drawn from each ListItem's icon. The first thumbnail's size fixes the bounds used for
 * all later rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

// Array adapter that shows each item's icon, scaled to a thumbnail,
// in front of the item's text.
public final class ThumbnailAdapter extends ArrayAdapter {
   public Context context;
   public int thumbnailWidth;
   public int thumbnailHeight;

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      Context context = this.context;
      // Items must be ListItem with a non-null icon, or the cast or the drawable calls fail.
      ListItem listItem = (ListItem)this.getItem(position);
      View view = super.getView(position, convertView, parent);
      TextView textView = (TextView)view.findViewById(android.R.id.text1);
      Drawable drawable = listItem.icon;
      Bitmap bitmap = null;
      if(drawable instanceof BitmapDrawable) {
         bitmap = ((BitmapDrawable)drawable).getBitmap();
      }

      if(bitmap == null) {
         // Render the drawable into a bitmap of its intrinsic size, or 1x1 if it has none.
         if(drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
         } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
         }

         Canvas canvas = new Canvas(bitmap);
         drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
         drawable.draw(canvas);
      }

      int size;
      // Icons at least 100 wide become 100x100 and others 50x50, so a 64-wide icon is scaled to
      // 50; scaling is unfiltered and ignores aspect ratio.
      if(drawable.getMinimumWidth() >= 100) {
         size = 100;
      } else {
         size = 50;
      }

      Bitmap scaled = Bitmap.createScaledBitmap(bitmap, size, size, false);
      Drawable thumbnail = new BitmapDrawable(context.getResources(), scaled);
      // Width and height are cached from the first thumbnail, so every later row draws its icon in
      // those same bounds.
      if(this.thumbnailWidth == 0) {
         this.thumbnailWidth = thumbnail.getMinimumWidth();
      }

      int height = this.thumbnailHeight;
      if(height == 0) {
         height = thumbnail.getMinimumHeight();
         this.thumbnailHeight = height;
      }

      thumbnail.setBounds(0, 0, this.thumbnailWidth, height);
      textView.setCompoundDrawables(thumbnail, (Drawable)null, (Drawable)null, (Drawable)null);
      // Ten density-independent pixels rounded to whole pixels; for example, density 2.625 gives
      // 26.25 plus 0.5, which truncates to 26.
      textView.setCompoundDrawablePadding((int)(context.getResources().getDisplayMetrics().density * 10.0F + 0.5F));
      return view;
   }

   public ThumbnailAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
      super(context, resource, textViewResourceId, objects);
      this.context = context;
   }
}
