/*
 * Fills recycled list rows from a list of CachedItem entries. onCreateViewHolder inflates a row
 * and caches its child views in an ItemViewHolder3, and onBindViewHolder writes one item's text,
 * cover and state into them. Each bind resolves the item's BookItem, caching the lookup on the
 * item, then sets the footer, icons and click listeners from that book and from TaskManager's
 * active and queued state. updateBadge picks the badge image from the pinned and sticky flags at
 * the holder's current position. The item list is shared with the caller by reference, and binding
 * writes owner back into its entries.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class FinishReadingAdapter extends RecyclerAdapter
{
    public final FinishReadingActivity activity;
    /**
     * Read only during bind: when set, the cover of an item with no book is drawn at half alpha.
     */
    public final boolean showDetails;
    /**
     * Raw list of CachedItem entries; every read casts, and item count and positions come straight
     * from it.
     */
    public final ArrayList items;
    public final Callbacks callback;
    public final BookRepository2 bookCache;

    public FinishReadingAdapter(FinishReadingActivity activity_, BookRepository2 bookCache_, ArrayList items_, boolean showDetails_, Callbacks callback_) {
        this.activity = activity_;
        this.items = items_;
        this.bookCache = bookCache_;
        this.showDetails = showDetails_;
        this.callback = callback_;
    }

    @Override
    public final void onBindViewHolder(ViewHolder2 viewHolder, int paramInt)
    {
        // The cast relies on onCreateViewHolder having built an ItemViewHolder3.
        ItemViewHolder3 holder = (ItemViewHolder3) viewHolder;
        final String title = ((CachedItem) this.items.get(paramInt)).contentType;
        final View headerLayout = holder.headerLayout;
        final ImageView actionIcon = holder.actionIcon;
        final ImageView iconView = holder.iconView;
        final ImageView thumbnailView = holder.thumbnailView;
        final View divider = holder.divider;
        holder.titleView.setText(title);
        final String cacheKey = ((CachedItem) this.items.get(paramInt)).cacheKey;
        holder.subtitleView.setText(cacheKey);
        FinishReadingActivity localFinishReadingActivity = this.activity;
        // Outer padding of 16 dp and inner padding of 1 dp, both converted to pixels for this
        // activity's display.
        int i = DensityUtils.dpToPx(16.0F, localFinishReadingActivity);
        int j = DensityUtils.dpToPx(1.0F, localFinishReadingActivity);
        // First and last items get the wider outer padding
        if (holder.getAdapterPosition() == 0) {
            headerLayout.setPadding(i, 0, j, 0);
        } else if (this.items.size() - 1 == holder.getAdapterPosition()) {
            headerLayout.setPadding(j, 0, i, 0);
        } else {
            headerLayout.setPadding(j, 0, j, 0);
        }

        // The cover bounds handed to the loader are 106 by 149 dp in pixels, anchored at the
        // origin.
        int width = DensityUtils.dpToPx(106.0F, localFinishReadingActivity);
        int height = DensityUtils.dpToPx(149.0F, localFinishReadingActivity);
        Rect rect = new Rect(0, 0, width, height);
        ImageLoader.loadCover(cacheKey, ((CachedItem) this.items.get(paramInt)).localPath, holder.thumbnailView, localFinishReadingActivity, rect, true, 3);
        BookItem book;
        // The lookup result is stored on the item so later binds skip findBook; a null result is
        // stored too, so an item without a book repeats the lookup on every bind.
        if (null != ((CachedItem) this.items.get(paramInt)).owner)
            book = ((CachedItem) this.items.get(paramInt)).owner;
        else {
            book = this.bookCache.findBook(cacheKey);
            ((CachedItem) this.items.get(paramInt)).owner = book;
        }
        LinearLayout actionCell = holder.footerLayout;
        String subtitle = ((CachedItem) this.items.get(paramInt)).cacheKey;
        // These footer children are found by id on every bind rather than being held in the
        // holder.
        final LinearLayout progressOverlay = actionCell.findViewById(2131297922);
        final TextView progressText = actionCell.findViewById(2131297920);
        // The secondary text is half transparent, except in dark mode, where it is fully opaque.
        progressText.setAlpha(0.5F);
        if (AppHelper.isDarkMode(localFinishReadingActivity))
            progressText.setAlpha(1.0F);
        final TextView progressText2 = actionCell.findViewById(2131297921);

        // The footer has three states: an active task shows the overlay with a live progress bar
        // and hides progressText; a queued task hides the overlay and shows both texts; anything
        // else, including a missing book, hides the whole footer. Visibility 0 is View.VISIBLE and
        // 8 is View.GONE.
        if (book != null)
        {
            if (TaskManager.isActive(subtitle)) {
                actionCell.setVisibility(0);
                progressOverlay.setVisibility(0);
                progressText2.setVisibility(0);
                progressText.setVisibility(8);
                // A recycled row may still hold an earlier progress bar, so the overlay is emptied
                // before the new bar is added; the parent of its first child is the overlay
                // itself.
                int childCount = progressOverlay.getChildCount();
                if (childCount > 0) {
                    View firstChild = progressOverlay.getChildAt(0);
                    ViewGroup parent = (ViewGroup) firstChild.getParent();
                    parent.removeAllViews();
                }
                // TaskManager supplies the bar for this key, and match-parent layout params make
                // it fill the overlay.
                View progressBar = TaskManager.getProgressBar(localFinishReadingActivity, subtitle);
                progressBar.setScaleY(1.0F);
                progressBar.setAlpha(0.5F);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                progressOverlay.addView(progressBar, params);
            } else {
                String productId = book.getBookId();
                // The queued check uses the book's id, while the active check above uses the
                // item's key.
                if (TaskManager.isQueued(productId)) {
                    actionCell.setVisibility(0);
                    progressOverlay.setVisibility(8);
                    progressText.setVisibility(0);
                    progressText2.setVisibility(0);
                } else {
                    actionCell.setVisibility(8);
                    progressOverlay.setVisibility(8);
                    progressText.setVisibility(8);
                    progressText2.setVisibility(8);
                }
            }
        }
        else
        {
            actionCell.setVisibility(8);
            progressOverlay.setVisibility(8);
            progressText.setVisibility(8);
            progressText2.setVisibility(8);
        }

        actionCell.setOnClickListener(new ClickDispatcher4(this, subtitle, (byte)13));

        if (book != null) {
            thumbnailView.setAlpha(1.0F);
            boolean hasInfo = book.isDownloaded();
            if (hasInfo) {
                // A downloaded book shows the badge and divider only when the item is marked
                // deleted and no task for its key is queued or running. For example, a deleted
                // item that is still queued hides both.
                if (((CachedItem) this.items.get(paramInt)).deleted && !TaskManager.isQueued(cacheKey) && !TaskManager.isActive(cacheKey)) {
                    divider.setVisibility(0);
                    iconView.setVisibility(0);
                    ItemViewHolder3 holderLocal = holder;
                    updateBadge(holderLocal);
                } else {
                    divider.setVisibility(8);
                    iconView.setVisibility(8);
                }
                actionIcon.setVisibility(0);
            } else {
                divider.setVisibility(8);
                iconView.setVisibility(8);
                actionIcon.setVisibility(8);
            }
            if (this.showDetails)
                thumbnailView.setAlpha(1.0F);
            // Task state is captured here and passed into the listener, so a click acts on the
            // state as it was at this bind.
            boolean active = TaskManager.isActive(cacheKey);
            boolean queued = TaskManager.isQueued(cacheKey);
            thumbnailView.setOnClickListener(new BookClickListener(this, active, queued, book, paramInt));
        } else {
            if (this.showDetails)
                thumbnailView.setAlpha(0.5F);
            // Without a book, the action icon follows the item's hasFlagTwo flag instead of the
            // download state.
            boolean enabled = ((CachedItem) this.items.get(paramInt)).hasFlagTwo;
            if (enabled) {
                actionIcon.setVisibility(0);
            } else {
                actionIcon.setVisibility(8);
            }
            thumbnailView.setOnClickListener(new ActionClickListener9(this, paramInt, (byte) 1));
            if (((CachedItem) this.items.get(paramInt)).deleted) {
                divider.setVisibility(0);
                iconView.setVisibility(0);
                ItemViewHolder3 holderLocal = holder;
                updateBadge(holderLocal);
            } else {
                divider.setVisibility(8);
                iconView.setVisibility(8);
            }
        }

        // The divider gets a click listener, with a DialogBuilder for this position, only when one
        // of the branches above made it visible.
        int localVisibility = divider.getVisibility();
        if (localVisibility == 0) {
            DialogBuilder localDialogUtil = new DialogBuilder(paramInt, this);
            divider.setOnClickListener(new ItemClickListener2(this, paramInt, cacheKey, localDialogUtil));
        }
    }

    /**
     * Uses the holder's adapter position rather than a bind position, and returns without change
     * when that position is negative or past the end of the list. The sticky and pinned flags
     * choose one of four images; only an item that is neither sticky nor pinned is drawn at full
     * alpha, and the other three use 0.8.
     */
    public final void updateBadge(ItemViewHolder3 holder) {
        int position = holder.getAdapterPosition();
        ImageView image = holder.iconView;

        if (position < 0)
            return;

        int size = this.items.size();
        if (size <= position)
            return;

        boolean pinned = ((CachedItem) this.items.get(position)).pinned;
        boolean sticky = ((CachedItem) this.items.get(position)).sticky;

        if (!sticky) {
            if (pinned) {
                image.setImageResource(2131231102);
                image.setAlpha(0.8F);
            }
            else {
                image.setImageResource(2131231100);
                image.setAlpha(1.0F);
            }
        }
        else if (pinned) {
            image.setImageResource(2131231345);
            image.setAlpha(0.8F);
        }
        else {
            image.setImageResource(2131231343);
            image.setAlpha(0.8F);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final ViewHolder2 onCreateViewHolder(ViewGroup parent, int paramInt) {
        // Inflates the row without attaching it to the parent, then stores each child view in the
        // holder so binding needs no lookups for them.
        View localView = ViewHelpers.inflate(parent, 2131493099, parent, false);
        ItemViewHolder3 holder = new ItemViewHolder3(localView);
        holder.headerLayout = localView.findViewById(2131296495);
        holder.titleView = localView.findViewById(2131296309);
        holder.subtitleView = localView.findViewById(2131296282);
        holder.thumbnailView = localView.findViewById(2131297426);
        RelativeLayout cellLayout = localView.findViewById(2131297931);
        holder.actionIcon = localView.findViewById(2131297481);
        holder.divider = localView.findViewById(2131297433);
        holder.iconView = localView.findViewById(2131297434);
        holder.footerLayout = localView.findViewById(2131297923);
        return holder;
    }
}
