/*
 * Holds view references for one book row: container, rounded cover image, an image, title,
 * subtitle, header and footer layouts. The constructor only passes the item view to ViewHolder2,
 * so each field stays null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.widget.RoundedCornerImageView;

public final class BookViewHolder2 extends ViewHolder2 {
    public LinearLayout container;
    public RoundedCornerImageView coverImage;
    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;
    public RelativeLayout headerLayout;
    public RelativeLayout footerLayout;

    public BookViewHolder2(View itemView) {
        super(itemView);
    }
}
