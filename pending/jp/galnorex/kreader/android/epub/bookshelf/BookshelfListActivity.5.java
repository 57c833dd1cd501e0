package jp.galnorex.kreader.android.epub.bookshelf;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import io.grpc.ClientStreamTracer$1;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import unnamed.ApiTarget;
import unnamed.BaseReaderActivity;
import unnamed.BookCoverBinder;
import unnamed.BookshelfItemListener;
import unnamed.BookshelfListAdapter;
import unnamed.BookshelfMenuListener;
import unnamed.BookshelfState;
import unnamed.BookshelfSyncListener;
import unnamed.EventCategory;
import unnamed.EventSender;
import unnamed.ListState;
import unnamed.ProgressDialog2;
import unnamed.ReadingSettings;
import unnamed.ShelfController;
import unnamed.ShelfDragListener;
import unnamed.StringDecoder;

/**
 * 本棚一覧画面
 * アクティビティとして動作する
 */
public class BookshelfListActivity
	extends BaseReaderActivity
	implements
        BookshelfMenuListener, BookshelfItemListener
	, BookshelfSyncListener, ShelfDragListener
	{
    /** 現在の本棚の状態 */
    public static BookshelfState bookshelfState;
    public static CopyOnWriteArrayList opendIds;
    public static ShelfController shelfController;

    /** リスト設定 */
    public ListView listView;

	/** アダプタ */
    public SimpleAdapter listAdapter;

	public Long bookId;

    // 読み込み中ダイアログ
	public ProgressDialog2 bookshelfData;

	/** アダプター2 */
	public BookshelfListAdapter adapter2;

    /** ユーザーの設定値 */
    public SharedPreferences sharedPref;

    /** 本棚のリスト(mapで管理) */
    public final LinkedList<Map<String, String>> allBooks = new LinkedList<Map<String, String>>();

    /** 並び替えが行われたかどうかのフラグ */
    public boolean isEditing = false;

    /**
     * 1つ目のビューが非表示かどうか
     */
    public boolean isPrimaryViewHidden() {
        return findViewById(2131296550).getVisibility() == View.GONE;
    }

    /**
     * 指定IDの本棚の位置を返す（見つからなければ -1）
     */
    public final int indexOfShelf(String id) {
        for (int i = 0; i < allBooks.size(); i++) {
            Map<String, String> map = allBooks.get(i);
            if (id.equals(map.get(ClientStreamTracer$1.equals("", 2989)))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getPositionAt(MotionEvent event) {
        if (event == null) {
            return -1;
        }
        return findPosition((int) event.getX(), (int) event.getY());
    }

    /**
     * 本棚の並び順を変更する
     */
    public void moveShelf(int from, int to) {
        if (from < 0 || to < 0) {
            return;
        }
        allBooks.add(to, allBooks.remove(from));
        saveCurrentShelf();
        notifyListChanged();
        saveShelfOrder();
        new EventSender(this, ApiTarget.BOOKSHELF, EventCategory.UPDATE, null, null).send(false);
        isEditing = true;
    }

    @Override
    public View getItemView(int position) {
        ListView view = listView;
        return view.getChildAt(position - view.getFirstVisiblePosition());
    }

    /**
     * 先頭の本棚を現在の本棚として保存する
     */
    public final void saveCurrentShelf() {
        Map<String, String> first = allBooks.getFirst();
        String id = first.get(StringDecoder.decode(166, ""));
        Objects.requireNonNull(id);
        long shelfId = Long.parseLong(id);
        bookId = shelfId;
        bookshelfState.bookshelfId = shelfId;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        editor.putLong(StringDecoder.decode(147, ""), shelfId);
        editor.putInt(StringDecoder.decode(5, ""), 0);
        editor.putLong(StringDecoder.decode(3, ""), shelfId);
        editor.apply();
    }

	@Override
	public void onBookDeleted(String formatId) {}

    public void refreshList() {
        listAdapter.notifyDataSetChanged();
        listView.invalidateViews();
    }

	/**
	 * 本棚をクローズする
	 */
	public final void closeShelf() {
        super.onDestroy();
	}

	/**
	 * ソート順を考慮して再読込する
	 */
	public final void reload() {
        // リストを全消しする
        allBooks.clear();

		dispatchAction(sharedPref.getInt(ClientStreamTracer$1.equals("", 183), ReadingSettings.DEFAULT.value));

        if (adapter2.selectionMode == ListState.SELECT) {
    		updateCountText();
        }

		listAdapter.notifyDataSetChanged();

        BookshelfListAdapter adapter = adapter2;
        adapter.refresh();
        BookCoverBinder coverBinder = adapter.bitmapCash;
        if (coverBinder != null) {
            coverBinder.setIndex(-1);
        }

		scheduleReload();

        Dialog dialog = bookshelfData;
		if (dialog != null && dialog.isShowing()) {
			bookshelfData.dismiss();
		}
	}

    @Override
    public void onBookRenamed(String title) {
    	// マイブックデータ再読み込みフラグ
    	MyBookListActivity.needsReload = true;
	}

    /**
     * 設定に応じて表示するビューを切り替える
     */
    public final void updateViewVisibility() {
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), 0);
        boolean enabled = sharedPreferences.getBoolean(StringDecoder.decode(35, ""), true);
        if (!enabled) {
            findViewById(2131296550).setVisibility(View.VISIBLE);
            findViewById(2131296551).setVisibility(View.GONE);
            return;
        }
        findViewById(2131296550).setVisibility(View.GONE);
        findViewById(2131296551).setVisibility(View.VISIBLE);
    }

    public final void notifyListChanged() {
        listAdapter.notifyDataSetChanged();
    }
}
