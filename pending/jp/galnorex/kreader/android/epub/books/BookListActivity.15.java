package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import unnamed.BookItem;
import unnamed.BookListAdapter4;
import unnamed.BookListAdapter6;
import unnamed.BookRepository;
import unnamed.BookTreeNode;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.BaseReaderActivity;
import unnamed.ItemClickHandler;
import unnamed.LifecycleCallbacks;
import unnamed.LoadState2;
import unnamed.PageCacheUtils;
import unnamed.SelectableListAdapter;
import unnamed.StringDecoder;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks {

    public static LoadState2 currentFilter;

    public static ArrayList<Integer> filterTypeCodes;

    public BookListAdapter4 listAdapter;
    public BookListAdapter6 bookAdapter;
    public LinkedHashMap bookMap;
    public PullToRefreshExpandableListView pullToRefreshList;
    public final BookRepository bookRepository;
    public View emptyView;
    public ProgressBar progressBar;
    public TextView statusText;

    public RotateAnimation refreshAnimation;

    public int displayMode;

    public boolean isOffline;
    public boolean isRefreshing3;
    public final boolean autoSync;

    public SparseArray viewCache;

    public void onGalnoRexClicked(View view) {
        if (isOverlayHidden()
            && !(this instanceof AddingBookListActivity)) {
            return;
        }
        findViewById(R.id.rbt_btn_download).setEnabled(false);
        findViewById(R.id.list_btn_grid).setEnabled(true);
        findViewById(R.id.txt_btn_list).setEnabled(true);

        SharedPreferences.Editor edit = getSharedPreferences(getPackageName(), 0).edit();
        displayMode = 1;
        edit.putInt(StringDecoder.decode(3465, ""), displayMode);
        edit.putInt(StringDecoder.decode(855, ""), currentVisiblePanel());
        edit.remove(StringDecoder.decode(385, ""));
        edit.remove("");
        edit.putString(StringDecoder.decode(4, ""), StringDecoder.decode(2773, ""));
        edit.commit();
        bookMap = new LinkedHashMap<>();
        stopLoading();
        refreshBookList();
    }

    public void onCancelButton(View view) {
        openBook(findBookByName(getTitleText(view)));
    }

    /**
     * 並び順を選択するダイアログを開く。
     */
    public void onChangeSortOrderClicked(View view) {
        pullToRefreshList.v();
        LayoutInflater inflater = (LayoutInflater) getSystemService(StringDecoder.decode(141, ""));
        View dialogView = inflater.inflate(R.layout.dialog_place_choice, null);
        ListView listView = (ListView) dialogView.findViewById(R.id.place_choice_list);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCustomTitle(createTextView(R.style.dialog_title_indefinite_text));
        builder.setView(dialogView);
        SharedPreferences prefs = getSharedPreferences(getPackageName(), 0);
        final AlertDialog dialog = builder.create();
        ArrayAdapter<String> adapter = new SelectableListAdapter(getApplicationContext(),
                R.layout.text_list_row);
        int i = 0;
        final int j = filterTypeCodes.size();
        while (i < j) {
            adapter.add(getString(((Integer) filterTypeCodes.get(i)).intValue()));
            i++;
        }
        listView.setAdapter(adapter);
        listView.setChoiceMode(1);
        i = 0;
        String s = currentFilter.key;
        int k = 0;
        int l = filterTypeCodes.size();
        // 現在の並び順に対応する行をチェック状態にする
        while (k < l) {
            if (LoadState2.keyOf(((Integer) filterTypeCodes.get(k)).intValue()) != null) {
                if (s.equals(LoadState2.keyOf(((Integer) filterTypeCodes.get(k)).intValue()))) {
                    listView.setItemChecked(i, true);
                    break;
                }
            }
            k++;
            i++;
        }
        listView.setOnItemClickListener(new ItemClickHandler(this, prefs, dialog, (byte) 0));
        dialog.show();
    }

    /**
     * 書籍リストの行がタップされたときの処理。
     */
    public void onClickBookRow(View view) {
        if (!isOverlayHidden()) {
            openDetail(findBookByName(((TextView) ((ViewGroup) view).findViewById(R.id.bookshelf_list_title)).getText()
                    .toString()));
            return;
        }
        CheckBox checkBox = ((CheckBox) view.findViewById(R.id.check_list_item));
        checkBox.setChecked(!checkBox.isChecked());
        if (isAvailableMode()) {
            listAdapter.notifyDataSetChanged();
        } else {
            bookAdapter.notifyDataSetChanged();
        }
    }

    public void onClickThumbnail(View view) {
        PageCacheUtils.showFullscreenDialog(findBookByName(getTitleText(view)), this);
    }

    public void onClickTreeItem(View view) {
        TextView textView = (TextView) view.findViewById(R.id.tv_itemindex);
        BookTreeNode node = listAdapter.model.getNodeAt(Integer.parseInt(textView.getText()
                .toString()) + 1);
        if (view.findViewById(R.id.iv_indicator).getVisibility() != 0) {
            if (view.findViewById(R.id.iv_indicator_expanded).getVisibility() != 0) {
                return;
            }
            if (!isOverlayHidden()) {
                if (autoSync) {
                    openDetail((BookItem) node.value);
                }
                return;
            }
            CheckBox checkBox = ((CheckBox) view.findViewById(R.id.check_list_item));
            checkBox.setChecked(!checkBox.isChecked());
            listAdapter.notifyDataSetChanged();
        } else if (node.children != null) {
            // 子を持つノードは展開状態を切り替える
            node.setExpanded(!node.expanded);
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration paramConfiguration) {
        super.onConfigurationChanged(paramConfiguration);
        pullToRefreshList.P.getClass();
        relayoutButtons(paramConfiguration);
    }
}
