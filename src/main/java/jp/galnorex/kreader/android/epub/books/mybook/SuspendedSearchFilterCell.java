/*
 * Builds the search and filter header row: the constructor makes it clickable, sizes it to full
 * width and content height, and inflates its layout into itself. It then stores each child view in
 * a final public field for callers to fill in.
 */
package jp.galnorex.kreader.android.epub.books.mybook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuspendedSearchFilterCell extends RelativeLayout {
    public final ImageView iconView;
    public final TextView keywordText;
    public final LinearLayout searchLayout;
    public final LinearLayout sortLayout;
    public final LinearLayout filterLayout;
    public final TextView countLabel;
    public final TextView dateLabel;
    public final TextView statusLabel;
    public final TextView typeLabel;
    public final TextView valueLabel;

    public SuspendedSearchFilterCell(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setClickable(true);
        setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        // The children attach to this cell, so every lookup below must run after this inflate; the
        // fields are final and are assigned only here.
        LayoutInflater.from(context).inflate(R.layout.suspended_search_filter_cell_layout, this);

        searchLayout = findViewById(R.id.search_layout);
        iconView = findViewById(R.id.icon_image);
        keywordText = findViewById(R.id.search_keyword);
        sortLayout = findViewById(R.id.sort_layout);
        filterLayout = findViewById(R.id.filter_layout);
        typeLabel = findViewById(R.id.label_type);
        statusLabel = findViewById(R.id.label_status);
        countLabel = findViewById(R.id.label_count);
        dateLabel = findViewById(R.id.label_date);
        valueLabel = findViewById(R.id.label_value);
    }
}
