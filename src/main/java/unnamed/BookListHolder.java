/*
 * A clickable row shown beneath a group in a book list. setup inflates the layout, looks up the
 * child views and measures the arrow so the row can be pulled up by the arrow's height. setValue
 * fills the row from a SymbolNode whose value is a NullCallback. It places the arrow from the
 * parent's index and the host BaseBookListView's columnMetrics, titles the row with the first
 * item's label and writes a count subtitle. compactMode sets the paddings. Outside DEFAULT mode it
 * shows the icon, refreshes item states, picks colours and sets a click listener. setup must run
 * before setValue.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public final class BookListHolder extends BookListItemView2 {
    public ImageView arrowView;
    public TextView titleText;
    public TextView subtitleText;
    public ImageView iconView;
    public View dividerView;
    public RelativeLayout contentLayout;

    @Override
    public final void setup() {
        this.setClickable(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        this.setLayoutParams(params);
        LayoutInflater.from(this.context).inflate(2131492912, this);
        this.arrowView = (ImageView) this.findViewById(2131297483);
        // Measuring with 0, 0 means UNSPECIFIED specs, so the arrow reports its natural size
        // before layout; setValue also needs its measured width.
        this.arrowView.measure(0, 0);
        // shift the row up by the arrow's height
        params.topMargin = -this.arrowView.getMeasuredHeight();
        this.titleText = (TextView) this.findViewById(2131298439);
        this.subtitleText = (TextView) this.findViewById(2131298380);
        this.iconView = (ImageView) this.findViewById(2131297435);
        this.dividerView = (View) this.findViewById(2131298480);
        this.contentLayout = (RelativeLayout) this.findViewById(2131297936);
    }

    public BookListHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setValue(SymbolNode entry) {
        super.setValue(entry);

        NullCallback item = (NullCallback) entry.value;
        // The context must be a BaseBookListView, or the cast throws.
        BaseBookListView bookListView = (BaseBookListView) this.context;
        BookListAdapter adapter = bookListView.adapter;
        int x = entry.parent.index;
        int w = bookListView.columnMetrics[5];
        // Gives 2*(index % w)+1, the odd half-column count to this column's centre; with w = 3 and
        // index 4: 4 % 3 = 1, (1+1) << 1 = 4, minus 1 = 3. A w of 0 throws ArithmeticException.
        x = (x % w + 1 << 1) - 1;
        // With columnMetrics[0] = 40, columnMetrics[1] = 100 and x = 3: 40 - 100 + 50 * 3 = 90;
        // the halving is integer division.
        int arrowX = bookListView.columnMetrics[0] - bookListView.columnMetrics[1] + (bookListView.columnMetrics[1] / 2 * x);
        ImageView arrowPremium = this.arrowView;
        float arrowCenter = (float) arrowX;
        // Subtracting half the measured width centres the arrow on arrowX.
        float arrowLeft = arrowCenter - arrowPremium.getMeasuredWidth() / 2.0F;
        arrowPremium.setX(arrowLeft);
        // The title comes from the group's first item, so an empty items list throws here.
        BookItem bookItem = (BookItem) ((List) item.group.items).get(0);
        this.titleText.setText(bookItem.getLabel());
        List len = item.group.items;
        int size = len.size();
        if (DisplayMode2.DEFAULT != this.displayMode) {
            int[] audioVideo = new int[2];
            // countItems receives a two-slot array, and its slots 0 and 1 then go to
            // buildCountText along with the total size.
            this.countItems(len, audioVideo);
            int audio = audioVideo[0];
            int video = audioVideo[1];
            SpannableString text = buildCountText(audio, video, size);
            this.subtitleText.setText(text);
            int left = DensityUtils.dpToPx((float) 12, this.context);
            this.subtitleText.setPadding(left, 0, 0, 0);
        } else {
            // Only a size of exactly 1 uses the first string; 0 and anything above 1 use the
            // second, and both are formatted with the count as text.
            if (size == 1) {
                String quantity = String.valueOf(size);
                String single = this.getResources().getString(2131886180, quantity);
                this.subtitleText.setText(single);
            } else {
                String newSize = String.valueOf(size);
                String book = this.getResources().getString(2131886181, newSize);
                this.subtitleText.setText(book);
            }
        }
        SymbolNode group = entry.parent;
        // Clears any listener left from an earlier setValue, because only the non-DEFAULT branch
        // sets a new one.
        this.contentLayout.setOnClickListener(null);

        ImageView iconView;
        TextView titleView;
        int leftPadding;
        int topPadding;
        int rightPadding;
        int bottomPadding;
        // Compact mode uses 24dp instead of 12dp for the icon's left padding and the content's
        // right padding; the other icon paddings stay 8dp.
        if (bookListView.compactMode) {
            iconView = this.iconView;
            leftPadding = DensityUtils.dpToPx((float) 24, this.context);
            topPadding = DensityUtils.dpToPx((float) 8, this.context);
            rightPadding = DensityUtils.dpToPx((float) 8, this.context);
            bottomPadding = DensityUtils.dpToPx((float) 8, this.context);
            iconView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            rightPadding = DensityUtils.dpToPx((float) 24, this.context);
            this.contentLayout.setPadding(0, 0, rightPadding, 0);
        } else {
            iconView = this.iconView;
            leftPadding = DensityUtils.dpToPx((float) 12, this.context);
            topPadding = DensityUtils.dpToPx((float) 8, this.context);
            rightPadding = DensityUtils.dpToPx((float) 8, this.context);
            bottomPadding = DensityUtils.dpToPx((float) 8, this.context);
            iconView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            rightPadding = DensityUtils.dpToPx((float) 12, this.context);
            this.contentLayout.setPadding(0, 0, rightPadding, 0);
        }

        // These defaults stay unless the mode is not DEFAULT and the group is both active and
        // flagged.
        int arrowRes = 2131231755;
        int iconRes = 2131230848;
        int color;
        if (DisplayMode2.DEFAULT != this.displayMode) {
            titleView = this.titleText;
            titleView.setPadding(0, 0, 0, 0);
            iconView = this.iconView;
            iconView.setVisibility(View.VISIBLE);
            // Called before group.active and group.flagged are read below.
            bookListView.refreshItemStates(group, false);
            if (group.active && group.flagged) {
                color = this.getResources().getColor(2131099702);
                iconRes = 2131230850;
                arrowRes = 2131231752;
            } else {
                color = this.getResources().getColor(2131099676);
            }

            // The listener is built with the parent group, not this entry.
            this.contentLayout.setOnClickListener(new ClickDispatcher4(this, group, (byte) 11));
        } else {
            titleView = this.titleText;
            if (bookListView.compactMode) {
                // With the icon hidden, the title takes the same left inset that the icon's left
                // padding gives in the other mode.
                leftPadding = DensityUtils.dpToPx((float) 24, this.context);
                titleView.setPadding(leftPadding, 0, 0, 0);
            } else {
                leftPadding = DensityUtils.dpToPx((float) 12, this.context);
                titleView.setPadding(leftPadding, 0, 0, 0);
            }
            this.iconView.setVisibility(View.GONE);
            color = this.getResources().getColor(2131099676);
        }

        // The icon image is set even when the icon is GONE.
        iconView = this.iconView;
        iconView.setImageResource(iconRes);
        iconView = this.arrowView;
        iconView.setImageResource(arrowRes);
        // The divider and the content layout always get the same colour.
        View dividerView = this.dividerView;
        dividerView.setBackgroundColor(color);
        dividerView = this.contentLayout;
        dividerView.setBackgroundColor(color);
    }
}
