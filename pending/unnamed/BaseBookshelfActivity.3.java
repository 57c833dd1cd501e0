package unnamed;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import util001.framework.init.BA;

public abstract class BaseBookshelfActivity extends BaseReaderActivity implements ActivityHooks {

    public PageStore bookmarkStore;
    public BookshelfAdapter2 adapter;
    public AppDatabase bookHelper;
    public boolean busy = false;
    public final LinkedHashMap bookmarkMap = new LinkedHashMap<>();
    public static ListSelection sortOrder;

    public final void mergeBookmarks(ArrayList arraylist) {
        ((ApplicationStatus)getApplication()).optedIn = false;
        ArrayList arraylist1 = bookHelper.getAllRecords();
        int i = arraylist1.size();
        // Remove stored records whose book appears in the incoming list
        for(int l = 0; l < i; l++) {
            BookRecord bookrecord = (BookRecord)arraylist1.get(l);
            int k = arraylist.size();
            for(int m = 0; m < k; m++) {
                BookmarkKey bookmarkkey = (BookmarkKey)arraylist.get(m);
                if(bookrecord.bookId.equals(bookmarkkey.bookId)) {
                    removeRecord(bookrecord.rowId, bookrecord.bookId);
                    break;
                }
            }
        }
        BookEntry4 bookentry4[] = bookmarkStore.getEntries();
        int k = arraylist.size();
        for(int l = 0; l < k; l++) {
            BookmarkKey bookmarkkey = (BookmarkKey)arraylist.get(l);
            bookmarkStore.add(bookmarkkey);
            int i1 = bookentry4.length;
            BookEntry4 bookentry41 = null;
            for(int j1 = 0; j1 < i1; j1++) {
                if(bookmarkkey.bookId.equals(bookentry4[j1].bookId)) {
                    bookentry41 = bookentry4[j1];
                    break;
                }
            }
            if(bookentry41 == null) {
                continue;
            }
            BookEntry4 bookentry42 = (BookEntry4)bookmarkMap.get(bookentry41.bookId);
            if(bookentry42 != null) {
                bookentry42.status = bookentry41.status;
                bookentry42.progress = bookentry41.progress;
                bookentry42.position = bookentry41.position;
            }
        }
        postRefresh(false);
        busy = false;
    }

    public final void updateEmptyView() {
        SharedPreferences sharedpreferences = getSharedPreferences(getPackageName(), 0);
        int seed = ClientStreamTracer$1.equals();
        String prefix = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 32);
        boolean flag = sharedpreferences.getBoolean(ClientStreamTracer$1.equals(prefix, 325), true);
        if(!flag) {
            findViewById(2131296550).setVisibility(0);
            findViewById(2131296551).setVisibility(8);
        } else {
            findViewById(2131296550).setVisibility(8);
            findViewById(2131296551).setVisibility(0);
        }
    }

    public final void saveListState() {
        if(ActivityUtils.isInvalid(this)) {
            return;
        }
        ListView listview;
        if(!isStateActive()) {
            listview = null;
        } else
            listview = (ListView)((PullToRefreshListView)findViewById(2131296802)).getRefreshableView();
        View view = listview.getChildAt(0);
        if(view == null) {
            return;
        }
        android.content.SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), 0).edit();
        int seed = ClientStreamTracer$1.equals();
        String prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals(BA.textSeed, 120) : "";
        editor.putInt(ClientStreamTracer$1.equals(prefix, 5), listview.getFirstVisiblePosition());
        int seed1 = ClientStreamTracer$1.equals();
        String prefix1 = (seed1 << 1) % seed1 == 0 ? "" : TextCodec.decode(50, "");
        editor.putInt(ClientStreamTracer$1.equals(prefix1, 2835), listview.getChildAt(0).getTop());
        int seed2 = ClientStreamTracer$1.equals();
        String prefix2 = (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 118) : "";
        editor.putString(ClientStreamTracer$1.equals(prefix2, 1045), sortOrder.key);
        StringBuilder stringbuilder = new StringBuilder();
        StringBuilder stringbuilder1 = new StringBuilder();
        // Collect the indices of expanded groups and sub-groups
        if(!(listview instanceof ExpandableListView)) {
            ArrayList arraylist = ((ShelfTreeNode)adapter.root).children;
            if(arraylist != null) {
                int l3 = 0;
                while(l3 < arraylist.size())  {
                    if(((ShelfTreeNode)arraylist.get(l3)).expanded) {
                        stringbuilder.append(l3);
                        stringbuilder.append("");
                    }
                    ArrayList arraylist1 = ((ShelfTreeNode)arraylist.get(l3)).children;
                    if(arraylist1 != null) {
                        int k2 = 0;
                        while(k2 < arraylist1.size())  {
                            if(((ShelfTreeNode)arraylist1.get(k2)).expanded) {
                                stringbuilder.append(l3);
                                stringbuilder.append("");
                                stringbuilder.append(k2);
                                stringbuilder.append("");
                            }
                            k2++;
                        }
                    }
                    l3++;
                }
            }
        }
        if(stringbuilder.length() > 0) {
            stringbuilder.deleteCharAt(stringbuilder.length() - 1);
            int seed3 = ClientStreamTracer$1.equals();
            String prefix3 = (seed3 << 2) % seed3 != 0 ? ClientStreamTracer$1.equals("", 66) : "";
            editor.putString(ClientStreamTracer$1.equals(prefix3, 16), stringbuilder.toString());
        } else {
            int seed3 = ClientStreamTracer$1.equals();
            String prefix3 = seed3 * 5 % seed3 != 0 ? ClientStreamTracer$1.equals("", 114) : "";
            String key = ClientStreamTracer$1.equals(prefix3, 140);
            int seed4 = ClientStreamTracer$1.equals();
            String prefix4 = seed4 * 3 % seed4 != 0 ? ClientStreamTracer$1.equals("", 91) : "";
            editor.putString(key, ClientStreamTracer$1.equals(prefix4, 5));
        }
        if(stringbuilder1.length() > 0) {
            stringbuilder1.deleteCharAt(stringbuilder1.length() - 1);
            int seed3 = ClientStreamTracer$1.equals();
            String prefix3 = seed3 * 5 % seed3 != 0 ? TextCodec.decode(107, "") : "";
            editor.putString(ClientStreamTracer$1.equals(prefix3, 1175), stringbuilder1.toString());
        } else {
            int seed3 = ClientStreamTracer$1.equals();
            String prefix3 = seed3 * 5 % seed3 == 0 ? "" : TextCodec.decode(45, "");
            editor.putString(ClientStreamTracer$1.equals(prefix3, 3), null);
        }
        int seed3 = ClientStreamTracer$1.equals();
        String prefix3 = seed3 * 3 % seed3 == 0 ? "" : TextCodec.decode(121, "");
        editor.putInt(ClientStreamTracer$1.equals(prefix3, 24), findVisibleViewId());
        editor.commit();
    }

    public final void setButtonsEnabled(boolean flag) {
        findViewById(2131296465).setEnabled(flag);
        findViewById(2131296466).setEnabled(flag);
    }
}
