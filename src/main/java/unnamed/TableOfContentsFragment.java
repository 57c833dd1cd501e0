/*
 * Shows the chapter list and keeps it current: the view model comes lazily from the fragment's own
 * view model store, built by the menu provider. onViewCreated attaches an adapter that reads the
 * model's lists on every bind, so both flow observers only need a full refresh; a height change of
 * the list asks the model to scroll to the current chapter, and a coroutine in the view's
 * lifecycle scope works on the list. A row tap goes through openChapter, which checks the
 * position, records the pick in the model and opens the page in the activity's page view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.talbeza.bookreader.BookPageView;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.tableofcontents.TableOfContentsMenuProvider;
import kotlin.jvm.internal.Reflection;

// The viewer's table of contents menu: a list of the book's chapters (TableOfContentsViewModel), the one being read
// marked and scrolled to the middle; a tap opens that chapter. ViewerFragmentFactory makes it with its provider.
public final class TableOfContentsFragment extends Fragment {
    /**
     * Resolved on the first viewModel() call and kept in the fragment's view model store, so the
     * same model serves a view that is destroyed and built again.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Set in onCreateView and cleared in onDestroyView; only valid while the view exists.
     */
    public RecyclerView recyclerView;

    public TableOfContentsFragment(TableOfContentsMenuProvider provider) {
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TableOfContentsViewModel.class),
                () -> getViewModelStore(), () -> provider, () -> getDefaultViewModelCreationExtras());
    }

    public final TableOfContentsViewModel viewModel() {
        return (TableOfContentsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is built in code rather than inflated: it fills its parent and scrolls
        // vertically.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        this.recyclerView = list;
        return list;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = this.recyclerView;
        TableOfContentsViewModel model = viewModel();
        // The adapter keeps no copy of the data; it asks the model for the list and the current
        // index each time.
        ChapterAdapter adapter = new ChapterAdapter(this);
        list.setAdapter(adapter);
        // The chapters arrive once the book is laid out, and the chapter being read changes as it is read.
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(model.contents.chapters).observe(getViewLifecycleOwner(),
                chapters -> adapter.notifyDataSetChanged());
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(model.contents.current).observe(getViewLifecycleOwner(),
                index -> adapter.notifyDataSetChanged());
        // Layout listeners fire on every layout pass; comparing heights limits onListLaidOut to
        // real size changes, e.g. the first layout from 0 to 800 px calls it with 800, and later
        // passes at 800 do not.
        list.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom - top != oldBottom - oldTop) {
                model.onListLaidOut(bottom - top);
            }
        });
        // Launched in the view's lifecycle scope, so the work is cancelled when the view is
        // destroyed.
        BitUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                new RecyclerViewStateCollector(this, list, null, (byte) 1), 3);
    }

    // A picked chapter of the book's contents opens in the viewer's page view.
    public final void openChapter(int index) {
        TableOfContentsViewModel model = viewModel();
        List chapters = model.chapters();
        // A position gone stale, such as -1 from getBindingAdapterPosition after the rows changed,
        // is ignored.
        if (index < 0 || index >= chapters.size()) {
            return;
        }
        Object entry = chapters.get(index);
        // The pick is recorded and the menus closed even when the entry is not a
        // TableOfContentsEntry or the activity is not an EpubViewerActivity; only the page opening
        // depends on those.
        model.selectChapter(index);
        if (entry instanceof TableOfContentsEntry && getActivity() instanceof EpubViewerActivity) {
            BookPageView pageView = ((EpubViewerActivity) getActivity()).pageView;
            // With no page view yet, the tap only records the pick.
            if (pageView != null) {
                pageView.openUri(((TableOfContentsEntry) entry).pageUri);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the list so the fragment holds no destroyed view between onDestroyView and the
        // next onCreateView.
        this.recyclerView = null;
    }

    // The chapter rows: their titles, indented by level, the one being read selected.
    public static final class ChapterAdapter extends RecyclerView.Adapter {
        public final TableOfContentsFragment fragment;
        public final TableOfContentsViewModel model;

        public ChapterAdapter(TableOfContentsFragment fragment) {
            this.fragment = fragment;
            this.model = fragment.viewModel();
        }

        @Override
        public final int getItemCount() {
            // Read live from the model, so the count always matches the list that onBindViewHolder
            // indexes.
            return this.model.chapters().size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // The dimension is cut to whole pixels by the int cast and used on all four sides.
            int padding = (int) parent.getResources().getDimension(R.dimen.recycle_side_padding);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = ((List) this.model.chapters()).get(position);
            TextView row = (TextView) holder.itemView;
            // Items that are not TableOfContentsEntry stay at level 0, the outermost indent.
            int level = 0;
            String title;
            if (item instanceof TableOfContentsEntry) {
                title = ((TableOfContentsEntry) item).caption;
                level = ((TableOfContentsEntry) item).level;
            } else if (item instanceof ChapterItem) {
                title = ((ChapterItem) item).label;
            } else {
                title = String.valueOf(item);
            }
            row.setText(title);
            // The end padding is never changed, so it serves as the base for the start padding on
            // reused rows; start = end × (1 + level), level clamped at 0, e.g. 16 px at level 2
            // gives 48 px.
            row.setPaddingRelative(row.getPaddingEnd() * (1 + Math.max(level, 0)), row.getPaddingTop(), row.getPaddingEnd(), row.getPaddingBottom());
            // An index of -1 matches no row, so nothing is selected.
            row.setSelected(position == this.model.currentIndex());
            // the chapter being read stands out as in the page viewer's contents (PageJumpAdapter's selected row)
            row.setBackgroundColor(row.isSelected() ? -1939446068 : 0);
            // The position is read at click time, not bind time, so a row moved since binding
            // opens its present position.
            row.setOnClickListener(v -> this.fragment.openChapter(holder.getBindingAdapterPosition()));
        }
    }
}
