/*
 * Holds one list item's views, looked up once in the constructor so binding code can reuse them: a
 * rounded cover image, a container, a series icon, and title and author texts. A view of a
 * different type under an id makes its cast throw. An id missing from the layout leaves that field
 * null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.widget.RoundedCornerImageView;

public final class ImageHolder extends ViewHolder2 {
    public final RoundedCornerImageView coverImage;
    public final RelativeLayout container;
    public final ImageView badge;
    public final TextView titleText;
    public final TextView authorText;

    public ImageHolder(View view) {
        super(view);
        this.coverImage = (RoundedCornerImageView) view.findViewById(R.id.cover);
        this.container = (RelativeLayout) view.findViewById(R.id.container);
        this.badge = (ImageView) view.findViewById(R.id.icon_series);
        this.titleText = (TextView) view.findViewById(R.id.title);
        this.authorText = (TextView) view.findViewById(R.id.author);
    }
}
