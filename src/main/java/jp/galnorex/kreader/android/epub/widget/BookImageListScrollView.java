/*
 * Fills a horizontal row with book cover images, one per book, for the first 23 books of a list.
 * If more books are given, a single text tile stating how many are left over closes the row. Each
 * call removes the previous contents, so the row always shows only the latest list.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import jp.galnorex.kreader.android.R;
import unnamed.BookItem;
import unnamed.HistoryItem;
import unnamed.ImageLoader;

public class BookImageListScrollView extends LinearLayout {

    public final Context context;

    public final LinearLayout imageContainer;

    public BookImageListScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The layout is inflated into this view; its horizontal container receives the tiles.
        LayoutInflater.from(context).inflate(R.layout.side_scroll_books_image, this);
        this.imageContainer = (LinearLayout) this.findViewById(R.id.linearLayout_horizon);
    }

    /**
     * With 30 books this adds 23 covers and one tile reading a count of 7; with 23 or fewer, no
     * count tile is added.
     */
    public void setBookImageUrl(List<BookItem> list) {
        int size = list.size();
        Context context = this.context;
        Resources res = context.getResources();
        int viewHeight = res.getDimensionPixelSize(R.dimen.side_scroll_books_image);
        // A portrait width for the count tile; with a height of 282 px it is 200 px. Covers do not
        // use it.
        int viewWidth = (int) (viewHeight / 1.41);
        int margin = res.getDimensionPixelSize(R.dimen.side_scroll_image_margin);
        // Clears the tiles of the previous call before the new list is added.
        this.imageContainer.removeAllViews();

        for (int i = 0; i < size; i++) {
            if (i < 23) {
                ImageView imageView = new ImageView(context);
                // Height is fixed and width wraps, so with adjusted bounds each cover keeps its
                // own aspect ratio.
                imageView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, viewHeight));
                imageView.setAdjustViewBounds(true);
                ((ViewGroup.MarginLayoutParams) imageView.getLayoutParams()).setMargins(0, 0, margin, 0);

                if (list.get(i) instanceof HistoryItem) {
                    // Only history entries get this extra preload call before their cover is
                    // loaded.
                    ImageLoader.preload(context, list.get(i).getBookId(), list.get(i).getCoverUrl(), false);
                }

                // Cleared first so a cover from earlier content does not show while the new one
                // loads.
                imageView.setImageBitmap(null);
                // The bounds come from the layout params set above and are passed with the cover
                // request.
                final Rect rect = new Rect(0, 0, imageView.getLayoutParams().width, imageView.getLayoutParams().height);
                ImageLoader.loadCover(list.get(i).getBookId(), list.get(i).getCoverUrl(), imageView, this.getContext(), rect);
                this.imageContainer.addView(imageView);
            } else {
                // One last tile shows how many books are not displayed
                TextView textView = new TextView(context);
                textView.setLayoutParams(new LayoutParams(viewWidth, viewHeight));
                ((MarginLayoutParams) textView.getLayoutParams()).setMargins(0, 0, margin, 0);
                // Every book from index 23 on is counted, since the loop ends once this tile is
                // added.
                int remainingImageCount = size - 23;
                String text;
                // Exactly one remaining book selects the singular string; any other count selects
                // the plural.
                if (remainingImageCount != 1) {
                    text = this.getContext().getResources().getString(R.string.num_of_remaining_items_other);
                } else {
                    text = this.getContext().getResources().getString(R.string.num_of_remaining_items_one);
                }
                textView.setText(String.format(text, remainingImageCount));
                textView.setBackgroundResource(R.color.book_background_color);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.book_counter_text_size));
                textView.setTextColor(ContextCompat.getColor(context, R.color.book_counter_text_color));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                this.imageContainer.addView(textView);
                // Ends the loop so only one count tile is ever added.
                return;
            }
        }

    }
}
