package jp.galnorex.kreader.android.epub.books;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import unnamed.BookEntry3;
import unnamed.BookItem;
import unnamed.BookListAdapter4;
import unnamed.BookListAdapter6;
import unnamed.BookRepository2;
import unnamed.BookTreeNode;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.BaseReaderActivity;
import unnamed.LifecycleCallbacks;
import unnamed.StringDecoder;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks,
        ActivityCallback, LifecycleCallbacks {
    public BookRepository2 bookStore;
    public BookItem[] downloadedBooks = new BookItem[0];
    public BookItem[] filteredItems = new BookItem[0];

    public View headerView2;
    public View footerView;
    public SparseArray viewCache;
    public BookListAdapter4 listAdapter;
    public BookListAdapter6 bookAdapter;
    public ArrayList groupList;
    public PullToRefreshExpandableListView pullToRefreshList;
    public ExpandableListView expandableList;
    public RotateAnimation rotateUp;
    public RotateAnimation rotateDown;
    public ImageView coverImage;
    public ImageView bottomArrow;
    public ProgressBar progressBar;
    public boolean isOffline;
    public boolean isRefreshing2;
    public boolean isRefreshing3;
    public boolean atTop;

    public final void fixLastChildHeight(ListView listView) {
        if (!this.atTop) {
            return;
        }
        int lastIndex = listView.getChildCount() - 1;
        int viewHeight = listView.getHeight() - this.footerView.getHeight();

        View secondToLast = listView.getChildAt(lastIndex - 1);
        if (secondToLast == null) {
            return;
        }

        int bottomY = secondToLast.getBottom();
        if (viewHeight >= bottomY) {
            return;
        }

        ViewGroup.LayoutParams params = listView.getChildAt(lastIndex).getLayoutParams();
        params.height = this.footerView.getHeight();

        View lastChild = listView.getChildAt(lastIndex);
        lastChild.setLayoutParams(params);
        this.isOffline = false;
    }

    public final TextView createTextView(int id) {
        TextView tv = new TextView(this);
        tv.setTextColor(getColor(android.R.color.black));
        tv.setTextSize(2, 20.0f);
        tv.setPadding(20, 20, 0, 20);
        tv.setText(id);
        return tv;
    }

    public final void setButtonsEnabled(boolean enabled) {
        findViewById(R.id.btnDownload).setEnabled(enabled);
        findViewById(R.id.btnEdit).setEnabled(enabled);
        findViewById(R.id.btnPreview).setEnabled(enabled);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    public final void updateCoverImages() {
        Drawable coverDrawable = getResources().getDrawable(R.drawable.ibook_cover);
        this.coverImage.setImageDrawable(coverDrawable);

        ImageView bottomArrow2 = (ImageView) findViewById(R.id.imgListCvr);
        bottomArrow2.setImageDrawable(coverDrawable);

        if (coverDrawable != null) {
            int h = coverDrawable.getIntrinsicHeight();
            int w = coverDrawable.getIntrinsicWidth();

            ViewGroup.LayoutParams params = this.coverImage.getLayoutParams();
            params.width = params.height = Math.max(h, w);
            this.coverImage.requestLayout();
            bottomArrow2.requestLayout();

            this.coverImage.setScaleType(ImageView.ScaleType.MATRIX);
            bottomArrow2.setScaleType(ImageView.ScaleType.MATRIX);

            Matrix matrix = new Matrix();
            matrix.postTranslate(
                    (params.width - w) / 2f,
                    (params.height - h) / 2f
            );
            matrix.postRotate(0, params.width / 2f, params.height / 2f);

            this.coverImage.setImageMatrix(matrix);
            bottomArrow2.setImageMatrix(matrix);
        }

        this.coverImage.clearAnimation();

        this.bottomArrow.setImageDrawable(coverDrawable);
        bottomArrow2.setImageDrawable(coverDrawable);

        if (coverDrawable != null) {
            int h = coverDrawable.getIntrinsicHeight();
            int w = coverDrawable.getIntrinsicWidth();

            ViewGroup.LayoutParams params = this.bottomArrow.getLayoutParams();
            params.width = params.height = Math.max(h, w);
            this.bottomArrow.requestLayout();
            bottomArrow2.requestLayout();

            this.bottomArrow.setScaleType(ImageView.ScaleType.MATRIX);
            bottomArrow2.setScaleType(ImageView.ScaleType.MATRIX);

            Matrix matrix = new Matrix();
            matrix.postTranslate(
                    (params.width - w) / 2f,
                    (params.height - h) / 2f
            );
            matrix.postRotate(0, params.width / 2f, params.height / 2f);

            this.bottomArrow.setImageMatrix(matrix);
            bottomArrow2.setImageMatrix(matrix);
        }
        this.bottomArrow.clearAnimation();
    }

    @Override
    public final void onDownloadProgress(String name, BookEntry3 data) {
        super.onDownloadProgress(name, data);
        BookItem item = findBookByName(name);
        if (item != null) {
            this.bookStore.updateBook(item);
            refreshBookViews(item);
        }
        if (isAvailableMode()) {
            BookListAdapter4 clustAdapter = this.listAdapter;
            if (clustAdapter == null) return;
            clustAdapter.notifyDataSetChanged();
            ((ListView) ((PullToRefreshListView) findViewById(R.id.lvBookCluster)).getRefreshableView()).invalidateViews();
            ((PullToRefreshListView) findViewById(R.id.lvBookCluster)).j();
            return;
        }
        BookListAdapter6 adapter = this.bookAdapter;
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
        this.expandableList.invalidateViews();
        this.pullToRefreshList.j();
    }

    public final HashSet saveSelection() {
        HashSet<String> selected = new HashSet<>();
        if (!isAvailableMode()) {
            for (int i = 0, size = this.groupList.size(); i < size; i++) {
                int seed = ClientStreamTracer$1.equals();
                String encodedValue = (seed << 2) % seed != 0 ? StringDecoder.decode(74, "") : "";
                String checkedValue = ClientStreamTracer$1.equals(encodedValue, -25);
                Map group = (Map) this.groupList.get(i);
                int keySeed = ClientStreamTracer$1.equals();
                String encodedKey = (keySeed << 1) % keySeed != 0 ? StringDecoder.decode(9, "") : "";
                if (checkedValue.equals(group.get(ClientStreamTracer$1.equals(encodedKey, 92)))) {
                    selected.add(String.valueOf(i));
                }
            }
            return selected;
        }

        ArrayList groups = this.listAdapter.root.children;
        if (groups == null) return selected;

        for (int i = 0, size = groups.size(); i < size; i++) {
            BookTreeNode node = (BookTreeNode) groups.get(i);
            if (node.checked) {
                selected.add(String.valueOf(i));
            }

            ArrayList children = ((BookTreeNode) groups.get(i)).children;
            if (children != null) {
                for (int j = 0, childSize = children.size(); j < childSize; j++) {
                    // A child holding a book ends the scan of this group
                    if (((BookTreeNode) children.get(j)).content instanceof BookItem
                            || ((BookTreeNode) children.get(j)).content instanceof BookItem[]) {
                        break;
                    }
                    if (((BookTreeNode) children.get(j)).checked) {
                        selected.add(i + "" + j);
                    }
                }
            }
        }
        return selected;
    }

    public final void restoreSelection(HashSet selected) {
        if (selected.size() == 0) {
            return;
        }
        if (!isAvailableMode()) {
            for (int i = 0, size = this.groupList.size(); i < size; i++) {
                if (selected.contains(String.valueOf(i))) {
                    Map group = (Map) this.groupList.get(i);
                    int seed = ClientStreamTracer$1.equals();
                    String encodedKey = seed * 3 % seed != 0 ? StringDecoder.decode(118, "") : "";
                    String key = ClientStreamTracer$1.equals(encodedKey, 1395);
                    int valueSeed = ClientStreamTracer$1.equals();
                    String encodedValue = (valueSeed << 1) % valueSeed != 0
                            ? ClientStreamTracer$1.equals("", 19) : "";
                    group.put(key, ClientStreamTracer$1.equals(encodedValue, 4));
                }
            }
            this.bookAdapter.notifyDataSetChanged();
            return;
        }

        ArrayList groups = this.listAdapter.root.children;
        if (groups == null) return;

        for (int i = 0, size = groups.size(); i < size; i++) {
            if (selected.contains(String.valueOf(i))) {
                ((BookTreeNode) groups.get(i)).setChecked(true);
            }

            ArrayList children = ((BookTreeNode) groups.get(i)).children;
            if (children != null) {
                for (int j = 0, childSize = children.size(); j < childSize; j++) {
                    if (selected.contains(i + "" + j)) {
                        ((BookTreeNode) children.get(j)).setChecked(true);
                    }
                }
            }
        }
        this.listAdapter.notifyDataSetChanged();
    }

    public final BookItem[] getVisibleItems() {
        if (hasSearchQuery()) {
            return this.filteredItems;
        } else if (isFilterActive()) {
            return this.filteredItems;
        }
        return this.downloadedBooks;
    }
}
