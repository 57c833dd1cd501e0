package jp.galnorex.kreader.android.epub.books;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import unnamed.BookItem;
import unnamed.BookRecord;
import unnamed.BookTreeNode;
import unnamed.ActivityCallback;
import unnamed.BaseReaderActivity;
import unnamed.BookListAdapter4;
import unnamed.BookListAdapter6;
import unnamed.DeviceUtils;
import unnamed.EntryStore;
import unnamed.ItemClickDispatcher;
import unnamed.LifecycleCallbacks;
import unnamed.LoadState2;
import unnamed.ReadState;
import unnamed.StringDecoder;
import unnamed.ViewMode2;

@Deprecated
public class BookListActivity extends BaseReaderActivity
        implements ActivityCallback, ItemClickDispatcher, LifecycleCallbacks {

    public boolean isRefreshing3;

    public boolean isRefreshing;

    public EntryStore adapter;

    public BookItem[] downloadedBooks = new BookItem[0];

    public BookRecord[] bookEntries = new BookRecord[0];

    public static LoadState2 currentFilter;

    public String currentQuery;

    public ReadState currentSelection;

    public BookListAdapter6 bookAdapter;

    public View headerView2;

    public TextView statusText;

    public ProgressBar progressBar;

    public View emptyView;

    public RotateAnimation refreshAnimation;

    public BookListAdapter4 listAdapter;

    public boolean isRefreshing2;

    public ExpandableListView expandableList;

    public int displayMode;

    // Stores the list position, the current filters and the expanded or counted nodes in the preferences.
    public final void saveContext() {
        ListView targetList;
        ListView listView;
        if (!DeviceUtils.isRestricted(this)) {
            if (isAvailableMode()) {
                PullToRefreshListView pullList = (PullToRefreshListView) findViewById(R.id.mainListView);
                listView = (ListView) pullList.getRefreshableView();
            } else {
                listView = expandableList;
            }
            targetList = listView;
            View firstChild = targetList.getChildAt(0);
            if (firstChild == null) {
                return;
            } else {
                SharedPreferences sharedPref = getSharedPreferences(getPackageName(), 0);
                SharedPreferences.Editor editor = sharedPref.edit();
                if (isRefreshing) {
                    int position = targetList.getFirstVisiblePosition();
                    editor.putInt(StringDecoder.decode(423, ""), position);
                    editor.putInt("", targetList.getChildAt(0).getTop());
                }
                editor.putString(StringDecoder.decode(667, ""), currentFilter.id);
                editor.putString(StringDecoder.decode(759, ""), currentQuery);
                if (currentSelection != null) {
                    editor.putString(StringDecoder.decode(5, ""), currentSelection.id);
                } else {
                    editor.putString(StringDecoder.decode(987, ""), null);
                }
                editor.putInt(StringDecoder.decode(3, ""), getViewState().ordinal());
                editor.putInt(StringDecoder.decode(-19, ""), findViewById(R.id.headerView).getVisibility());
                editor.putInt(StringDecoder.decode(-45, ""), displayMode);
                editor.putInt(StringDecoder.decode(112, ""), currentVisiblePanel());
                StringBuilder expandedNodes = new StringBuilder();
                StringBuilder selectedNodes = new StringBuilder();
                if (!(targetList instanceof ExpandableListView)) {
                    ArrayList groups = listAdapter.model.children;
                    if (groups != null) {
                        for (int i = 0; i < groups.size(); i++) {
                            BookTreeNode group = (BookTreeNode) groups.get(i);
                            if (group.expanded) {
                                expandedNodes.append(i).append("");
                            }
                            ArrayList children = group.children;
                            if (children != null) {
                                for (int it = 0; it < children.size(); it++) {
                                    if (((BookTreeNode) children.get(it)).expanded) {
                                        expandedNodes.append(i).append("").append(it).append("");
                                    }
                                }
                            }
                        }
                        if (getViewState() == ViewMode2.OTHER) {
                            for (int outer = 0; outer < groups.size(); outer++) {
                                ArrayList sections = ((BookTreeNode) groups.get(outer)).children;
                                if (sections != null) {
                                    for (int f = 0; f < sections.size(); f++) {
                                        BookTreeNode section = (BookTreeNode) sections.get(f);
                                        if (!(section.value instanceof BookItem[])) {
                                            ArrayList items = section.children;
                                            if (items != null) {
                                                for (int g = 0; g < items.size(); g++) {
                                                    BookTreeNode item = (BookTreeNode) items.get(g);
                                                    if (item.value instanceof BookItem[] && item.index > 0) {
                                                        selectedNodes.append(outer).append("").append(f).append("").append(g).append("").append(item.index).append("");
                                                    }
                                                }
                                            }
                                        } else {
                                            int t = section.index;
                                            if (t > 0) {
                                                selectedNodes.append(outer).append("").append(f).append("").append(t).append("");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    for (int gi = 0; gi < bookAdapter.groups.size(); gi++) {
                        if (expandableList.isGroupExpanded(gi)) {
                            expandedNodes.append(gi + "");
                        }
                    }
                }
                if (expandedNodes.length() > 0) {
                    expandedNodes.deleteCharAt(expandedNodes.length() - 1);
                    editor.putString(ClientStreamTracer$1.equals("", 77), expandedNodes.toString());
                } else {
                    String str = ClientStreamTracer$1.equals("", 41);
                    editor.putString(str, ClientStreamTracer$1.equals("", 3339));
                }
                if (selectedNodes.length() > 0) {
                    selectedNodes.deleteCharAt(selectedNodes.length() - 1);
                    editor.putString(ClientStreamTracer$1.equals("", 531), selectedNodes.toString());
                } else {
                    editor.putString(ClientStreamTracer$1.equals("", 81), null);
                }
                editor.commit();
            }
        }
    }

    // Copies the state of each record onto the book with the same id.
    public final void bindEntries() {
        if (downloadedBooks == null) return;
        if (bookEntries == null) return;
        if (downloadedBooks.length == 0) return;
        if (bookEntries.length == 0) return;
        for (BookItem book : downloadedBooks) {
            for (BookRecord idx : bookEntries) {
                if (book.getBookId() != idx.bookId) continue;
                book.setState(idx.state);
                break;
            }
        }
    }

    @Override
    public final void onPause2() {
    }

    @Override
    public final void onResume2() {
    }

    public final ViewMode2 getViewState() {
        if (findViewById(R.id.headerBookShelf).getVisibility() == View.VISIBLE) return ViewMode2.SHELF;
        if (findViewById(R.id.headerCategory).getVisibility() == View.VISIBLE) return ViewMode2.CATEGORY;
        return ViewMode2.OTHER;
    }

}
