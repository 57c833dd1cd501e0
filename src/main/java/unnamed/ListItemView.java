/*
 * Binds a book group tree node to a list row. setup inflates the row layout into this view, caches
 * its child views and wires a click handler; setValue relies on those cached views, so setup must
 * have run first. setValue takes the price and description from the group's first book, then sets
 * content, title and icon padding and the title text by compact mode and display mode: a depth
 * string in list mode, a count label otherwise. The tree's leaf flag picks the cover and price
 * colour, and clicks on the content layout's id go to a ClickDispatcher4 holding the node.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Row view for a book group; padding and title depend on compact mode and display mode.
 */
public final class ListItemView extends BookListItemView2 {
    public ImageView coverImage;
    public ImageView iconImage;
    public TextView titleView;
    public TextView statusView;
    public TextView priceView;
    public TextView descriptionView;
    public TextView badgeView;
    public LinearLayout contentLayout;

    public ListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void setup() {
        this.setClickable(true);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        this.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        // Inflates the row layout with this view as parent, so the lookups below find its
        // children.
        LayoutInflater.from(context).inflate(2131492931, this);
        this.coverImage = this.findViewById(2131297421);
        this.titleView = this.findViewById(2131298380);
        this.descriptionView = this.findViewById(2131298373);
        this.priceView = this.findViewById(2131298463);
        this.iconImage = this.findViewById(2131297435);
        this.contentLayout = this.findViewById(2131297538);
        this.badgeView = this.findViewById(2131298394);
        this.statusView = this.findViewById(2131298342);

        // This child's clicks go to a BackClickListener of type 7 bound to this row.
        this.findViewById(2131297909)
                .setOnClickListener(new BackClickListener(this, (byte) 7));
    }

    @Override
    public void setValue(SymbolNode symbolNode) {
        super.setValue(symbolNode);
        // The node's value must be a BookGroup with at least one item, or the cast or get(0)
        // throws.
        BookGroup group = (BookGroup) symbolNode.value;
        List<BookItem> items = group.items;

        BookItem firstItem = items.get(0);
        this.priceView.setText(firstItem.getPrice());
        // Holds two counts that countItems fills only in the non-list branches; in list mode both
        // stay 0, so bindItemState then receives 0.
        int[] counters = new int[2];

        // Compact mode (BaseBookListView.compactMode) indents the content and icon by 24dp instead
        // of 12dp.
        if (((BaseBookListView) context).compactMode) {
            if (DisplayMode2.LIST == this.displayMode) {
                this.contentLayout.setPadding(
                        DensityUtils.dpToPx(24f, context),
                        0,
                        0,
                        0);
                // Depth 1 and any other depth use different string resources, each formatted with
                // the depth; for example, depth 3 takes the second one.
                if (symbolNode.depth == 1) {
                    this.titleView.setText(this.getResources().getString(2131886180,
                            String.valueOf(symbolNode.depth)));
                } else {
                    this.titleView.setText(this.getResources().getString(2131886181,
                            String.valueOf(symbolNode.depth)));
                }

                this.titleView.setPadding(
                        DensityUtils.dpToPx(8f, context),
                        0,
                        0,
                        0);
            } else {
                // Outside list mode the content gets no left indent in either compact setting; the
                // title gets 12dp instead of list mode's 8dp and shows a count label.
                this.contentLayout.setPadding(
                        0,
                        0,
                        0,
                        0);
                countItems(items, counters);
                // The label is built from the two counts and the depth.
                SpannableString label = this.buildCountText(
                        counters[0],
                        counters[1],
                        symbolNode.depth);
                this.titleView.setText(label);

                this.titleView.setPadding(
                        DensityUtils.dpToPx(12f, context),
                        0,
                        0,
                        0);
            }
            // The icon keeps 8dp on its right in both modes.
            this.iconImage.setPadding(
                    DensityUtils.dpToPx(24f, context),
                    0,
                    DensityUtils.dpToPx(8f, context),
                    0);
        } else {
            if (DisplayMode2.LIST == this.displayMode) {
                this.contentLayout.setPadding(
                        DensityUtils.dpToPx(12f, context),
                        0,
                        0,
                        0);
                if (symbolNode.depth == 1) {
                    this.titleView.setText(this.getResources().getString(2131886180,
                            String.valueOf(symbolNode.depth)));
                } else {
                    this.titleView.setText(this.getResources().getString(2131886181,
                            String.valueOf(symbolNode.depth)));
                }

                this.titleView.setPadding(
                        DensityUtils.dpToPx(8f, context),
                        0,
                        0,
                        0);
            } else {
                this.contentLayout.setPadding(
                        0,
                        0,
                        0,
                        0);
                countItems(items, counters);
                SpannableString label = this.buildCountText(
                        counters[0],
                        counters[1],
                        symbolNode.depth);
                this.titleView.setText(label);

                this.titleView.setPadding(
                        DensityUtils.dpToPx(12f, context),
                        0,
                        0,
                        0);
            }
            this.iconImage.setPadding(
                    DensityUtils.dpToPx(12f, context),
                    0,
                    DensityUtils.dpToPx(8f, context),
                    0);
        }
        // The tree's leaf flag chooses both the cover drawable and the price text colour.
        boolean leaf = this.getBookListTree().leaf;
        this.coverImage.setImageResource(
                leaf ?
                        2131231606 :
                        2131231603
        );
        ViewHelpers.setTextColorRes(
                context,
                leaf ?
                        2131100808 :
                        2131100772,
                this.priceView);

        // event listener
        this.findViewById(2131297538)
                .setOnClickListener(new ClickDispatcher4(this, symbolNode, (byte) 27));

        // Receives the icon, status and title views, the node and the first count.
        bindItemState(
                this.iconImage,
                this.statusView,
                this.titleView,
                symbolNode,
                counters[0]);
        String label = getLabelFor(firstItem);
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
        // description.
        if (TextUtils.isEmpty(label)) {
            this.descriptionView.setVisibility(View.GONE);
        } else {
            this.descriptionView.setVisibility(View.VISIBLE);
            this.descriptionView.setText(label);
        }
        // The badge is shown only when the group has an open item.
        if (BookListItemView2.hasOpenItem(group)) {
            this.badgeView.setVisibility(View.VISIBLE);
        } else {
            this.badgeView.setVisibility(View.GONE);
        }
        // The DispatchTask2 is queued on this view's message queue and runs after setValue
        // returns.
        this.post(new DispatchTask2(this, (byte) 23));
    }

}
