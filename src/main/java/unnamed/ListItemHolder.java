/*
 * Looks up and keeps the views of one list row, so binding code can reach them without searching
 * the row again. Every lookup runs once in the constructor against the row view passed in. Most
 * lookups search the whole row; the progress container's three children are searched only inside
 * that container. The constructor also gives the cover image a placeholder drawable.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ListItemHolder extends ViewHolder2 {
    public final ImageView thumbnail;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RelativeLayout topLayout;
    public final RelativeLayout badgeLayout;
    public final RelativeLayout footerLayout;
    public final TextView priceView;
    public final TextView countView;
    public final TextView ratingView;
    public final ImageView coverImage;
    public final RelativeLayout contentLayout;
    public final ImageView iconImage;
    public final TextView labelView;
    public final TextView valueView;
    public final RelativeLayout sideLayout;
    public final ImageView sideIcon;
    public final TextView sideLabel;
    public final TextView sideValue;
    public final RelativeLayout progressLayout;
    public final TextView progressText;
    public final TextView progressValue;
    public final View divider;
    public final RelativeLayout bottomLayout;
    /**
     * Seven separator views, kept as plain View so any view type in the layout is accepted.
     */
    public final View separator1;
    public final View separator2;
    public final View separator3;
    public final View separator4;
    public final View separator5;
    public final View separator6;
    public final View separator7;

    public ListItemHolder(View itemView) {
        super(itemView);

        // Each cast assumes the layout's view type: a different type throws ClassCastException,
        // and a missing id leaves the field null.
        this.thumbnail = (ImageView) itemView.findViewById(R.id.item_thumbnail);
        this.titleView = (TextView) itemView.findViewById(R.id.item_title);
        this.subtitleView = (TextView) itemView.findViewById(R.id.item_subtitle);

        this.topLayout = (RelativeLayout) itemView.findViewById(R.id.layout_top_container);
        this.badgeLayout = (RelativeLayout) itemView.findViewById(R.id.layout_top_left_inner_container);
        this.footerLayout = (RelativeLayout) itemView.findViewById(R.id.layout_top_inner_container);

        this.priceView = (TextView) itemView.findViewById(R.id.tv_price);
        this.countView = (TextView) itemView.findViewById(R.id.tv_count);
        this.ratingView = (TextView) itemView.findViewById(R.id.tv_rating);

        this.coverImage = (ImageView) itemView.findViewById(R.id.iv_cover);

        // The next three lookups search only inside the progress container, so they get that
        // container's iv_icon, tv_bottom_value and tv_top_value. labelView takes the bottom value
        // and valueView the top one. A missing container makes these lookups throw.
        this.contentLayout = (RelativeLayout) itemView.findViewById(R.id.layout_progress_container);
        this.iconImage = (ImageView) contentLayout.findViewById(R.id.iv_icon);
        this.labelView = (TextView) contentLayout.findViewById(R.id.tv_bottom_value);
        this.valueView = (TextView) contentLayout.findViewById(R.id.tv_top_value);

        this.sideLayout = (RelativeLayout) itemView.findViewById(R.id.layout_right_container);
        // The same three ids are searched across the whole row here, which returns the first match
        // in the view tree. These fields can therefore hold the same views as the three above when
        // the progress container comes first.
        this.sideIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
        this.sideLabel = (TextView) itemView.findViewById(R.id.tv_bottom_value);
        this.sideValue = (TextView) itemView.findViewById(R.id.tv_top_value);

        this.progressLayout = (RelativeLayout) itemView.findViewById(R.id.layout_loading_container);
        this.progressText = (TextView) itemView.findViewById(R.id.tv_text);
        this.progressValue = (TextView) itemView.findViewById(R.id.tv_value);

        this.divider = itemView.findViewById(R.id.header_line);

        this.bottomLayout = (RelativeLayout) itemView.findViewById(R.id.layout_bottom_container);
        this.separator1 = itemView.findViewById(R.id.view_separate_layout_1);
        this.separator2 = itemView.findViewById(R.id.view_separate_1);
        this.separator3 = itemView.findViewById(R.id.view_separate_2);
        this.separator4 = itemView.findViewById(R.id.view_separate_up_1);
        this.separator5 = itemView.findViewById(R.id.view_separate_up_2);
        this.separator6 = itemView.findViewById(R.id.view_separate_up_3);
        this.separator7 = itemView.findViewById(R.id.view_separate_up_4);

        // Every new holder starts with the no-content drawable on its cover image.
        coverImage.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_no_content));
    }
}
