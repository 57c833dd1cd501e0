/*
 * Holder for one bookshelf-design row. The constructor only hands the view to ViewHolder2; the
 * public activity, cover image, two text views, check box and container are left null for the code
 * that creates the holder to fill.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.bookshelf.SelectBookshelfDesignActivity;
import jp.galnorex.kreader.android.epub.widget.RoundedCornerImageView;

public final class BookshelfDesignViewHolder extends ViewHolder2 {
   public SelectBookshelfDesignActivity activity;
   public RoundedCornerImageView coverImage;
   public TextView titleView;
   public TextView subtitleView;
   public CheckBox checkBox;
   public RelativeLayout container;

   public BookshelfDesignViewHolder(View view) {
      super(view);
   }
}
