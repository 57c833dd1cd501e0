/*
 * A view holder that only keeps references to one bookshelf item's views: two layouts, title and
 * author text, badge, download, menu and check images, and a rounded cover image. The constructor
 * only passes the item view to the superclass and leaves every field null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.widget.RoundedCornerImageView;

public final class BookshelfItemViewHolder extends ViewHolder2 {
    public RelativeLayout overlayLayout;

    public RelativeLayout itemLayout;

    public TextView titleView;

    public TextView authorView;

    public ImageView badgeImage;

    public ImageView downloadImage;

    public ImageView menuImage;

    public ImageView checkImage;

    public RoundedCornerImageView coverView;

    public BookshelfItemViewHolder(View itemView) {
        super(itemView);
    }
}
