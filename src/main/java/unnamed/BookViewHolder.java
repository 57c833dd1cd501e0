/*
 * Holds public references to the views of one book item: thumbnail, text views, cover, badge and
 * status images, and the layouts around them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.widget.RoundedCornerImageView;

public final class BookViewHolder extends ViewHolder2 {
    public RoundedCornerImageView thumbnail;

    public TextView titleView;

    public TextView authorView;

    public ImageView coverImage;

    public LinearLayout container;

    public RelativeLayout progressLayout;

    public RelativeLayout badgeLayout;

    public TextView subtitleView;

    public View clickArea;

    public View coverFrame;

    public RelativeLayout coverLayout;

    public RelativeLayout imageContainer;

    public ImageView badgeImage;

    public ImageView statusIcon;

    /**
     * The constructor only passes itemView to ViewHolder2, so every field here stays null until
     * other code assigns it.
     */
    public BookViewHolder(View itemView) {
        super(itemView);
    }
}
