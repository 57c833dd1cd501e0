/*
 * Renders a list row for a secondary article header. setup inflates the row's layout into this
 * view, caches its child views and installs the row click handler. setValue fills those views from
 * a SymbolNode. It reads compact mode, item-state refresh and filter state from the hosting
 * BaseBookListView, which is the view's context. Compact mode and edit mode decide the insets,
 * active and flagged decide the indicator icon and option handler, and leaf decides the folder
 * icon. setValue uses the cached fields, so setup must have run first.
 */
package jp.galnorex.kreader.android.epub.books.mybook;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ArticleItem;
import unnamed.BaseBookListView;
import unnamed.BookListItemView2;
import unnamed.BookSorter;
import unnamed.ClickDispatcher2;
import unnamed.ClickDispatcher4;
import unnamed.DensityUtils;
import unnamed.DisplayMode2;
import unnamed.SymbolNode;

public class SecondaryHeaderBookListCell extends BookListItemView2 {
    public static final int DEFAULT_STATE = 0;

    public ConstraintLayout mainSection;
    public ImageView folderImage;
    public TextView depthText;
    public ImageView indicateImage;
    public View optionSection;
    public TextView titleText;

    public SecondaryHeaderBookListCell(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SecondaryHeaderBookListCell(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet);
    }

    @Override
    public final void setup() {
        setClickable(true);

        // Inflating with this view as the root attaches the layout's views as children, so the
        // findViewById calls below find them inside this row.
        LayoutInflater.from(this.context).inflate(2131493244, this);

        this.mainSection = findViewById(2131296999);
        this.folderImage = findViewById(2131297693);
        this.depthText = findViewById(2131297695);
        this.indicateImage = findViewById(2131297694);
        this.optionSection = findViewById(2131298483);
        this.titleText = findViewById(2131298411);
        setOnClickListener(new ClickDispatcher2(this, (byte) 29));
    }

    @Override
    public void setValue(SymbolNode bookListTree) {
        super.setValue(bookListTree);
        // An alpha of 250 out of 255 leaves the background almost fully opaque.
        this.mainSection.getBackground().setAlpha(250);
        // Depth 1 uses one string resource, and every other depth, 0 included, uses the other.
        // Both get the depth as a decimal string, so depth 3 passes "3".
        if(bookListTree.depth == 1) {
            this.depthText.setText(this.getResources().getString(2131886180, String.valueOf(bookListTree.depth)));
        } else {
            this.depthText.setText(this.getResources().getString(2131886181, String.valueOf(bookListTree.depth)));
        }

        // The option listener is cleared first and only set again below for active nodes, so a
        // listener from an earlier setValue call cannot survive on an inactive node.
        this.optionSection.setOnClickListener(null);
        // The cast requires the view's context to be a BaseBookListView; any other context throws
        // ClassCastException here.
        BaseBookListView baseBookListView = (BaseBookListView) this.context;
        boolean compactMode = baseBookListView.compactMode;
        // -2 is WRAP_CONTENT. The constraints centre the folder image vertically on the depth text
        // and pin its end to the main section, the same ids used in setup.
        ConstraintLayout.LayoutParams contentLayoutParams = new ConstraintLayout.LayoutParams(-2, -2);
        contentLayoutParams.topToTop = 2131297695;
        contentLayoutParams.bottomToBottom = 2131297695;
        contentLayoutParams.endToEnd = 2131296999;
        // Compact mode doubles the start inset and end margin (24dp against 12dp), while the
        // indicator's 7dp end padding is the same in both modes.
        if(compactMode) {
            this.indicateImage.setPadding(DensityUtils.dpToPx(24.0f, this.context), 0, DensityUtils.dpToPx(7.0f, this.context), 0);
            contentLayoutParams.setMargins(0, 0, DensityUtils.dpToPx(24.0f, this.context), 0);
        } else {
            this.indicateImage.setPadding(DensityUtils.dpToPx(12.0f, this.context), 0, DensityUtils.dpToPx(7.0f, this.context), 0);
            contentLayoutParams.setMargins(0, 0, DensityUtils.dpToPx(12.0f, this.context), 0);
        }

        this.folderImage.setLayoutParams(contentLayoutParams);
        // In edit mode the indicator and option views are GONE (8), and the start inset moves onto
        // the main section's padding. Otherwise both are VISIBLE (0) and the padding is reset to
        // zero, so an earlier edit-mode inset does not linger.
        if (DisplayMode2.EDIT == this.displayMode) {
            this.indicateImage.setVisibility(8);
            this.optionSection.setVisibility(8);
            ConstraintLayout constraintLayout = this.mainSection;
            if(compactMode) {
                constraintLayout.setPadding(DensityUtils.dpToPx(24.0f, this.context), 0, 0, 0);
            } else {
                constraintLayout.setPadding(DensityUtils.dpToPx(12.0f, this.context), 0, 0, 0);
            }
        } else {
            this.indicateImage.setVisibility(0);
            this.mainSection.setPadding(0, 0, 0, 0);
            this.optionSection.setVisibility(0);
        }

        baseBookListView.refreshItemStates(bookListTree, true);
        // An inactive node gets the first icon and no option handler. An active node that is
        // unflagged or at depth 0 gets the same icon with a handler. Only an active, flagged node
        // at a nonzero depth gets the second icon; for example, active, flagged and depth 0 still
        // shows the first.
        if(!bookListTree.active) {
            this.indicateImage.setImageResource(2131230848);
        } else if (!bookListTree.flagged || bookListTree.depth == 0) {
            this.indicateImage.setImageResource(2131230848);
            this.optionSection.setOnClickListener(new ClickDispatcher4(this, bookListTree, (byte) 19));
        } else {
            this.indicateImage.setImageResource(2131230850);
            this.optionSection.setOnClickListener(new ClickDispatcher4(this, bookListTree, (byte) 19));
        }

        if(this.getBookListTree().leaf) {
            this.folderImage.setImageResource(2131231716);
        } else {
            this.folderImage.setImageResource(2131231715);
        }

        // Only ArticleItem values set the title; any other value leaves the previous text in
        // place. A non-default filter shows the whole title on unlimited lines, and the default
        // filter cuts it to one line ending in an ellipsis.
        if (bookListTree.value instanceof ArticleItem) {
            ArticleItem articleItem = (ArticleItem) bookListTree.value;
            BookSorter filterState = baseBookListView.getFilterState();
            if(filterState != BookSorter.DEFAULT) {
                this.titleText.setMaxLines(Integer.MAX_VALUE);
                this.titleText.setEllipsize(null);
                this.titleText.setText(articleItem.title);
            } else {
                this.titleText.setMaxLines(1);
                this.titleText.setEllipsize(TextUtils.TruncateAt.END);
                this.titleText.setText(articleItem.title);
            }

        }
    }
}
