/*
 * Keeps every view of the bookshelf header row in a final field, each looked up once by its
 * resource id when the holder is made. The adapter that binds the row then sets the cover, title,
 * count, panels, dividers and buttons through these fields without searching the row's view tree
 * again. The holder has no behaviour of its own: showing, hiding and filling the views is all left
 * to the binding code.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// The bookshelf's first row (view type 10000001): the shelf's cover, name, book count and its action buttons.
public final class ShelfHeaderHolder extends ViewHolder2 {
    /**
     * Fields declared as plain View get no cast, so only View's own methods, such as visibility
     * and click listeners, are reachable through them.
     */
    public final View headerView;
    public final ImageView coverImage;
    public final View placeholderView;
    public final ImageView menuButton;
    public final TextView titleText;
    public final TextView countText;
    public final View emptyView;
    public final View statePanel;
    public final TextView labelText;
    public final TextView subLabelText;
    public final View stateDivider;
    public final View stateDividerBottom;
    public final View normalPanel;
    public final View normalDivider;
    public final View normalDividerBottom;
    public final View extraDivider;
    public final View extraDividerBottom;
    /**
     * Each of the three buttons is held as a View beside its own TextView label, so binding code
     * sets the text through the label field, not the button.
     */
    public final View statusButton;
    public final TextView statusLabel;
    public final View bookmarkButton;
    public final TextView bookmarkLabel;
    public final View starButton;
    public final TextView starLabel;
    /**
     * Held as a plain View, unlike the two actions after it, so its text cannot be set through
     * this field without a cast.
     */
    public final View primaryAction;
    public final TextView secondaryAction;
    public final TextView tertiaryAction;
    /**
     * The mode icon, divider and spacer, like the bottom spacer, are only looked up here as plain
     * views.
     */
    public final View modeIcon;
    public final View modeDivider;
    public final View modeSpacer;
    public final View bottomSpacer;

    /**
     * All lookups happen once, here. findViewById returns null for an id the inflated layout
     * lacks, so that field stays null. A cast fails with ClassCastException if an id names a view
     * that is not an ImageView or TextView where one is expected.
     */
    public ShelfHeaderHolder(View itemView) {
        super(itemView);
        this.headerView = itemView.findViewById(R.id.shelf_header_cover_area);
        this.coverImage = (ImageView) itemView.findViewById(R.id.shelf_header_cover);
        this.placeholderView = itemView.findViewById(R.id.shelf_header_placeholder);
        this.menuButton = (ImageView) itemView.findViewById(R.id.shelf_header_menu);
        this.titleText = (TextView) itemView.findViewById(R.id.shelf_header_title);
        this.countText = (TextView) itemView.findViewById(R.id.shelf_header_count);
        this.emptyView = itemView.findViewById(R.id.shelf_header_empty);
        this.statePanel = itemView.findViewById(R.id.shelf_header_state_panel);
        this.labelText = (TextView) itemView.findViewById(R.id.shelf_header_label);
        this.subLabelText = (TextView) itemView.findViewById(R.id.shelf_header_sub_label);
        this.stateDivider = itemView.findViewById(R.id.shelf_header_state_divider);
        this.stateDividerBottom = itemView.findViewById(R.id.shelf_header_state_divider_bottom);
        this.normalPanel = itemView.findViewById(R.id.shelf_header_normal_panel);
        this.normalDivider = itemView.findViewById(R.id.shelf_header_normal_divider);
        this.normalDividerBottom = itemView.findViewById(R.id.shelf_header_normal_divider_bottom);
        this.extraDivider = itemView.findViewById(R.id.shelf_header_extra_divider);
        this.extraDividerBottom = itemView.findViewById(R.id.shelf_header_extra_divider_bottom);
        this.statusButton = itemView.findViewById(R.id.shelf_header_status_button);
        this.statusLabel = (TextView) itemView.findViewById(R.id.shelf_header_status_label);
        this.bookmarkButton = itemView.findViewById(R.id.shelf_header_bookmark_button);
        this.bookmarkLabel = (TextView) itemView.findViewById(R.id.shelf_header_bookmark_label);
        this.starButton = itemView.findViewById(R.id.shelf_header_star_button);
        this.starLabel = (TextView) itemView.findViewById(R.id.shelf_header_star_label);
        this.primaryAction = itemView.findViewById(R.id.shelf_header_primary_action);
        this.secondaryAction = (TextView) itemView.findViewById(R.id.shelf_header_secondary_action);
        this.tertiaryAction = (TextView) itemView.findViewById(R.id.shelf_header_tertiary_action);
        this.modeIcon = itemView.findViewById(R.id.shelf_header_mode_icon);
        this.modeDivider = itemView.findViewById(R.id.shelf_header_mode_divider);
        this.modeSpacer = itemView.findViewById(R.id.shelf_header_mode_spacer);
        this.bottomSpacer = itemView.findViewById(R.id.shelf_header_bottom_spacer);
    }
}
