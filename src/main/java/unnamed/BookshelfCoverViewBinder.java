/*
 * Fills bookshelf row views from bound values and then loads the row's cover image. setViewValue
 * receives one view per call and picks what to do by that view's id. Text ids copy the value into
 * the sibling view found through the parent. Boolean ids set the lending checkbox or the selected
 * field. The image id stores coverUrl and, depending on the activity's primary view and the row's
 * cover_area text, either decodes a bitmap through the shared image cache or hands the URL to
 * ImageLoader. Because the image step reads sibling texts and the selected field, it depends on
 * those views having been bound earlier for the same row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfApplyActivity;

/**
 * Binds bookshelf row values to their views and loads the cover image.
 */
public final class BookshelfCoverViewBinder extends BookCoverBinder {

  /**
   * Application context of the parent activity, used for the tablet check and for ImageLoader.
   */
  public final Context appContext;
  /**
   * Parsed from the cover_area value and passed to openImageStream along with coverUrl.
   */
  public boolean selected;
  /**
   * Last value bound to the image id; it is the URL opened when a bitmap is decoded here.
   */
  public String coverUrl;

  /**
   * @param parent activity whose application context is kept.
   * @param handler activity passed to the base binder.
   * @param context context passed to the base binder.
   */
  public BookshelfCoverViewBinder(BookshelfApplyActivity parent, BookshelfApplyActivity handler, Context context) {
    // The base binder gets 0L, the handler activity and the given context; appContext is taken
    // separately from parent.
    super(0L, handler, context);
    appContext = parent.getApplicationContext();
  }

  @Override
  public final boolean setViewValue(View view, Object cursor, String value) {
    if (view.getId() == R.id.cover_area) {
      TextView holder = (TextView) ((View) view.getParent()).findViewById(R.id.cover_area);
      holder.setText(value);
    }
    if (view.getId() == R.id.cover_image_url) {
      TextView holder = (TextView) ((View) view.getParent()).findViewById(R.id.cover_image_url);
      holder.setText(value);
    }
    if (view.getId() == R.id.book_title) {
      TextView holder = (TextView) ((View) view.getParent()).findViewById(R.id.book_title);
      holder.setText(value);
    }
    if (view.getId() == R.id.book_title) {
      TextView holder = (TextView) ((View) view.getParent()).findViewById(R.id.book_title);
      holder.setText(value);
    }
    if (view.getId() == R.id.authors) {
      TextView holder = (TextView) ((View) view.getParent()).findViewById(R.id.authors);
      holder.setText(value);
    }
    if (view.getId() == R.id.new_mark) {
      TextView holder = (TextView) ((View) view.getParent()).findViewById(R.id.new_mark);
      holder.setText(value);
    }
    if (view.getId() == R.id.can_apply_lending) {
      // the decoded values are not used
      int seed = StringDecoder.seed();
      String encoded;
      if (seed * 3 % seed == 0) {
        encoded = ">6:#*\0,<t|";
      } else {
        encoded = StringDecoder.decodeXor(108, "\t?< \"q=07 $%==z22}{,.");
      }
      StringDecoder.decodeXor(2397, encoded);
      int seed2 = StringDecoder.seed();
      String encoded2;
      if ((seed2 << 2) % seed2 == 0) {
        encoded2 = "fnbkbHdt<4";
      } else {
        encoded2 = ClientStreamTracer$1.equals("+ t%s+ #6~*.+mup\"rh$vx(g\u007fx)|v1eae033", 51);
      }
      StringDecoder.decodeXor(5, encoded2);
      Boolean convertedResult = Boolean.valueOf(value);
      CheckBox holderCb = ((CheckBox) ((View) view.getParent()).findViewById(R.id.can_apply_lending));
      holderCb.setChecked(convertedResult.booleanValue());
    }
    // For the title view, the sibling authors view is forced to one ellipsized line, and the row's
    // parent is hidden when its title equals titleHolder.target.
    if (view.getId() == R.id.book_title) {
      TextView figure;
      figure = (TextView) ((View) view.getParent()).findViewById(R.id.authors);
      figure.setMaxLines(1);
      figure.setHorizontallyScrolling(true);
      figure.setEllipsize(TextUtils.TruncateAt.END);
      figure.setVisibility(View.VISIBLE);
      if (((View) view.getParent()) != null) {
        BookRepository m = this.titleHolder;
        // Each part is checked for null before equals is called, so a missing target or title view
        // leaves the row visible.
        boolean sameTitle = (m.target != null) &&
           (((TextView) view.findViewById(R.id.book_title)) != null) &&
           ((m.target).equals(((TextView) view.findViewById(R.id.book_title)).getText()));
        if (sameTitle) {
          ((View) view.getParent()).setVisibility(View.INVISIBLE);
        } else {
          ((View) view.getParent()).setVisibility(View.VISIBLE);
        }
      }
    }
    if (view.getId() == R.id.cover_area) {
      // the decoded value is not used
      int seed = StringDecoder.seed();
      String encoded;
      if ((seed << 2) % seed != 0) {
        encoded = ClientStreamTracer$1.equals("lim.23-500)9<=", 125);
      } else {
        encoded = "JwGsileo+";
      }
      StringDecoder.decodeXor(899, encoded);
      // Boolean.valueOf yields true only for the text "true" in any case, so null or any other
      // text clears selected.
      Boolean updated = Boolean.valueOf(value);
      this.selected = updated;
    }
    // Looked up before the id check, so this runs on every call even when the method returns at
    // once.
    ImageView obtainedImage = ((ImageView) ((View) view.getParent()).findViewById(R.id.cover_image));
    // Every other id ends here with true, which tells the caller the view was bound and needs no
    // default handling.
    if (view.getId() != 2131296527) {
      return true;
    }
    // the decoded value is not used
    int seed = StringDecoder.seed();
    String encoded;
    if ((seed << 2) % seed != 0) {
      encoded = ClientStreamTracer$1.equals("Qj:htx>t)/&c%6f4 ,j\"?m(.9#m", 56);
    } else {
      encoded = "G~\u007fyQ}";
    }
    StringDecoder.decodeXor(52, encoded);
    this.coverUrl = value;
    // Row flag read from the cover_area text view; it decides between decoding locally and using
    // ImageLoader.
    final boolean valueOf = Boolean.valueOf(String.valueOf(((TextView) ((View) view.getParent()).findViewById(R.id.cover_area)).getText()));
    String finalUrl = String.valueOf(((TextView) ((View) view.getParent()).findViewById(R.id.cover_image_url)).getText());
    // Local decode path: the bitmap cache is keyed by the bound value, so a hit skips opening the
    // stream entirely.
    if (this.activity.isPrimaryViewHidden() && valueOf) {
      InputStream inputStream = null;
      try {
        Bitmap cacheBmp = (Bitmap) BookCoverBinder.getImageCache().get(value);
        if (cacheBmp == null) {
          final int layoutParamsWidth = obtainedImage.getLayoutParams().width;
          final int layoutParamsHeight = obtainedImage.getLayoutParams().height;
          final BitmapFactory.Options options = new BitmapFactory.Options();
          inputStream = openImageStream(coverUrl, selected);
          if (options.outHeight > layoutParamsHeight || options.outWidth > layoutParamsWidth) {
            // The division is in int before floor is applied. For example, outHeight 800 over
            // height 200 gives 4 and outWidth 600 over width 300 gives 2, so inSampleSize becomes
            // the larger value, 4.
            final double sampleSizeY = Math.floor(options.outHeight / layoutParamsHeight);
            final double sampleSizeX = Math.floor(options.outWidth / layoutParamsWidth);
            final int inSampleSize = (int) (sampleSizeY > sampleSizeX ? sampleSizeY : sampleSizeX);
            final BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inPurgeable = true;
            options2.inSampleSize = inSampleSize;
            options2.inJustDecodeBounds = false;
            cacheBmp = BitmapFactory.decodeStream(inputStream, null, options2);
          } else {
            cacheBmp = BitmapFactory.decodeStream(inputStream);
          }
          // The decoded bitmap is stored under the same key used for the lookup, so later binds of
          // that value reuse it.
          BookCoverBinder.getImageCache().put(value, cacheBmp);
        }
        obtainedImage.setImageBitmap(cacheBmp);
      } catch (IOException ignored) {
        // the progress view is shown even when the cover could not be read
      } finally {
        // The stream is closed in finally so it is released after a decode, a cache miss or an
        // IOException.
        if (inputStream != null) {
          try {
            inputStream.close();
          } catch (IOException ignored) {
          }
        }
      }
      ((View) view.getParent()).findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
      return true;
    }
    // When the primary view is visible, no image work is done and only the progress bar is hidden.
    if (!this.activity.isPrimaryViewHidden()) {
      ((View) view.getParent()).findViewById(R.id.progress_bar).setVisibility(View.GONE);
      return true;
    }
    if (!valueOf) {
      obtainedImage.setImageBitmap(null);
      // Without a URL, the placeholder drawable is shown instead of a network load.
      if (StringUtils2.isNullOrEmpty(finalUrl)) {
        obtainedImage.setImageResource(R.drawable.nc_item_thumbnail_none_l);
        ((View) view.getParent()).findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        return true;
      }
      ImageView coverView = (ImageView) ((View) view.getParent()).findViewById(R.id.cover_image);
      coverView.setImageBitmap(null);
      Rect bounds;
      // Bounds are 326 by 414 on non-tablet layouts and 150 by 214 on tablets.
      if (!InsetsController.isTabletLayout(appContext)) {
        bounds = new Rect(0, 0, 326, 414);
      } else {
        bounds = new Rect(0, 0, 150, 214);
      }
      ImageLoader.loadCover(null, finalUrl, coverView, appContext, bounds);
      ((View) view.getParent()).findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
      return true;
    }
    ((View) view.getParent()).findViewById(R.id.progress_bar).setVisibility(View.GONE);
    return true;
  }
}
