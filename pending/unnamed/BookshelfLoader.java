/*
 * Reacts to a selection in a bookshelf list by switching the hosting activity's header to show a
 * book. The constructor captures the activity, item list, timestamp, adapter, list view, view
 * group and callback. onItemSelected later passes these, together with several of the activity's
 * toolbar and header views, to the activity's updateToolbar, and then hands the selected holder to
 * the callback. Selection is ignored while any task is active, while the activity's static edit
 * mode is on, or when the holder is a header or footer.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class BookshelfLoader extends RecyclerHolder
{
    public final BookshelfViewPagerActivity activity;
    public final ArrayList list;
    public final long time;
    public final BookshelfAdapter adapter;
    public final RecyclerView recyclerView;
    public final BookshelfViewGroup viewGroup;
    public final HolderCallback controller;
    
    public BookshelfLoader(final BookshelfViewPagerActivity activity, final RecyclerView itemView, final ArrayList list, final long time, final BookshelfAdapter adapter, final RecyclerView recyclerView, final BookshelfViewGroup viewGroup, final HolderCallback controller) {
        super(itemView);
        this.activity = activity;
        this.list = list;
        this.time = time;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.viewGroup = viewGroup;
        this.controller = controller;
    }
    
    @Override
    public final void onItemSelected(final ViewHolder2 holder) {
        final int seed = StringDecoder.nextSeed();
        StringDecoder.decode(6, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 92));
        // Any active item in TaskManager makes selection a no-op, so the header is never rebuilt
        // while such work is running.
        if (!TaskManager.getActiveItems().isEmpty()) {
            return;
        }
        if (!BookshelfViewPagerActivity.editMode && !(holder instanceof ShelfHeaderHolder) && !(holder instanceof FooterViewHolder2)) {
            final BookshelfViewPagerActivity activity = this.activity;
            // The series detail is closed before the header update only when shouldResetDetail
            // accepts this captured list.
            if (BookshelfViewPagerActivity.shouldResetDetail(this.list)) {
                activity.closeSeriesDetail();
            }
            // Set before the toolbar update; the flag is static, so it holds across every instance
            // of the activity.
            BookshelfViewPagerActivity.bookHeaderShown = true;
            final long time = this.time;
            final BookshelfAdapter adapter = this.adapter;
            final TextView titleView = activity.titleView;
            final TextView subtitleView = activity.subtitleText;
            final TextView countView = activity.countView;
            final Toolbar toolbar = activity.toolbar;
            final Drawable toolbarBackground = activity.placeholderDrawable;
            final ImageView headerIconView = activity.nextButton;
            final ImageView headerImageView = activity.coverView;
            final RecyclerView recyclerView = this.recyclerView;
            final ArrayList list = this.list;
            final BookshelfViewGroup viewGroup = this.viewGroup;
            activity.updateToolbar(time, adapter, titleView, subtitleView, countView, toolbar, toolbarBackground, headerIconView, headerImageView, recyclerView, list, viewGroup);
            // The callback runs last, after the header has been updated for the selected holder.
            this.controller.onHolderSelected(holder);
        }
        final int tailSeed = StringDecoder.nextSeed();
        StringDecoder.decode(117, tailSeed * 3 % tailSeed != 0 ? StringDecoder.decode(61, "") : "");
    }
}
