package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import unnamed.StringDecoder;
import unnamed.BookshelfSyncManager;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.CommonUtils;
import unnamed.BookRepository2;
import unnamed.BookListCallback2;
import unnamed.ActivityTask2;
import unnamed.LoginCallback;
import unnamed.BookListDialogClickListener2;
import unnamed.BookListLoadCallback;
import unnamed.FooterLayoutListener;
import unnamed.CommonUtils2;
import unnamed.PrefKeys;
import unnamed.BookListHelper;
import unnamed.DialogUtil;
import unnamed.DatabaseInitTask;
import unnamed.BaseReaderActivity;
import unnamed.BookListAdapter4;
import unnamed.ReadState;
import unnamed.DownloadableBook;
import unnamed.TaskManager;
import unnamed.DialogClickHandler2;
import unnamed.LoginTask;
import unnamed.BookListLoader;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.ActivityCleaner;
import unnamed.ViewModelUtil;
import unnamed.BookListAdapter6;
import unnamed.DefaultValues;

import util001.framework.init.BA;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks {
	public static ArrayList filterTypeCodes;
	public static final String[] mainMenuTitles;
	public static final int[] layoutIds;
	public EditText searchInput;
	public Toast toast;
	public int[] selectedPositions;
	public DatabaseInitTask loadTask;
	public View headerView;
	public View footerView;
	public BookshelfSyncManager dialogManager;
	public BookRepository2 bookStore;
	public BookListAdapter6 bookAdapter;
	public BookListAdapter4 listAdapter;
	public LinkedHashMap bookMap;
	public RotateAnimation refreshAnimation;
	public ProgressBar progressBar;
	public ArrayList groupList;
	public ArrayList childItems;
	public PullToRefreshExpandableListView pullToRefreshList;
	public ExpandableListView expandableList;
	public String currentQuery;
	public String savedQuery;
	public ReadState currentSelection;
	public boolean isEditing;
	public int cachedCount;
	public Uri coverUri;
	public boolean isEditMode;
	public boolean isOffline;
	public boolean isSelectionMode;
	public boolean allBooksSelectable;
	public boolean isRefreshing;
	public int selectedCount;
	public boolean isSearching;
	public final BookListHelper helper;

	public static void launchMyBooks(Context from, boolean isRelaunch, Uri targetUri) {
		BookListActivity.clearPreferences(from);
		Intent intent = new Intent();
		if (targetUri == null) {
			// the decoded extra key stays empty unless the seed check says otherwise
			int seed = StringDecoder.seed();
			String key = seed * 3 % seed != 0 ? StringDecoder.decode(22, "") : "";
			intent.putExtra(StringDecoder.decode(165, key), true);
			if (isRelaunch) {
				intent.setFlags(872415232);
			} else {
				intent.setFlags(872480768);
			}
		} else {
			int seed = StringDecoder.seed();
			String key = (seed << 1) % seed != 0 ? StringDecoder.decode(51, "") : "";
			intent.putExtra(StringDecoder.decode(289, key), targetUri);
			if (isRelaunch) {
				intent.setFlags(872415232);
			} else {
				intent.setFlags(872480768);
			}
		}
		intent.setClass(from, MyBookListActivity.class);
		from.startActivity(intent);
	}

	@Override
	public final void reset() {
	}

	public final void refreshBookList() {
		new DatabaseInitTask(bookStore, null, this, new BookListLoadCallback(this), true, true).execute(new Void[0]);
	}

	@Override
	public final void start(ActivityTask2 loader, Object map) {
		Time time = ((Time) map);
		byte id = loader.id;
		// only the tasks 0 and 99 are handled here
		if (id != 0 && id != 99) {
			return;
		}
		bookStore.setLastSyncTime(time);
		LoginTask.start(this, true, new LoginCallback(this));
		if (loader.id == 99) {
			SharedPreferences.Editor editor = this.getSharedPreferences(this.getPackageName(), 0).edit();
			int seed = StringDecoder.seed();
			String key = seed * 5 % seed != 0 ? StringDecoder.decode(33, "") : "";
			editor.remove(StringDecoder.decode(105, key));
			editor.remove("");
			editor.commit();
			this.isEditing = false;
			int seed2 = StringDecoder.seed();
			String key2 = seed2 * 3 % seed2 != 0 ? StringDecoder.decode(58, "") : "";
			StringDecoder.decode(1749, key2);
		}
		if ((this.toast != null)) {
			this.toast.show();
			this.toast = null;
		}
		int seed = StringDecoder.seed();
		String key = seed * 5 % seed != 0 ? StringDecoder.decode(112, BA.decodeKey) : "";
		StringDecoder.decode(5, key);
		ViewModelUtil.getInstance(this).destroy(loader.id);
	}

	public final void showSearchBar(int headerViewVisibility) {
		if (footerView.getVisibility() != View.GONE) {
			if (!this.isAvailableMode()) {
				this.fixLastChildHeight((ListView) pullToRefreshList.getRefreshableView());
			} else {
				this.fixLastChildHeight(((ListView) ((PullToRefreshListView) findViewById(R.id.PullToRefreshListView)).getRefreshableView()));
			}
		} else {
			final ViewTreeObserver observer = footerView.getViewTreeObserver();
			observer.addOnGlobalLayoutListener(new FooterLayoutListener(this, observer, (byte) 0));
		}
		footerView.setVisibility(View.VISIBLE);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) footerView.getLayoutParams();
		params.setMargins(0, headerViewVisibility, 0, 0);
		footerView.setLayoutParams(params);
	}

	@Override
	public final ActivityTask2 start(int id, Bundle args) {
		showLoadingDialog();
		if (id != 0 && id != 99) {
			return null;
		}
		int seed = ClientStreamTracer$1.equals();
		String key = seed * 5 % seed != 0 ? StringDecoder.decode(20, "") : "";
		ClientStreamTracer$1.equals(key, -37);
		return new BookListLoader(this);
	}

	public final void showEditBar(int rearrangeBarVisibility) {
		headerView.setVisibility(View.VISIBLE);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) headerView.getLayoutParams();
		params.setMargins(0, rearrangeBarVisibility, 0, 0);
		headerView.setLayoutParams(params);
	}

	public boolean handleBackPress() {
		int visibility = findViewById(R.id.SearchQueryContainer).getVisibility();
		if ((visibility != View.VISIBLE)) {
			if (!isOverlayHidden()) {
				return true;
			}
			onFinishRearrangeClicked(null);
			return false;
		} else {
			searchInput.setText(savedQuery);
			currentQuery = savedQuery;
			notifyDataChanged();
			finishEditMode();
			return false;
		}
	}

	@Override
	public final void onBooksChanged() {
		notifyAdapters();
		setSelectedBook(null);
	}

	@Override
	public final void clearSessionKey() {
		super.clearSessionKey();
		this.resetCategory();
	}

	public final void openDetail(BookItem book) {
		String bookId = book.getBookId();
		DefaultValues target = book.isNewspaper() ? DefaultValues.NEWSPAPER : DefaultValues.DEFAULT;
		if (!TaskManager.isDownloaded(bookId)) {
			TaskManager.startDownload(this, bookId, true);
			return;
		}
		if (TaskManager.isDownloading(bookId)) {
			return;
		}
		if (book instanceof DownloadableBook && ((DownloadableBook) book).needsUpdate(this) && PrefKeys.shouldConfirm(this)) {
			CommonUtils2.runAfterConfirm(this, new BookListCallback2(this, book, target, bookId));
			return;
		}
		if (!book.isNewspaper() && book.requiresConfirmation() && PrefKeys.shouldConfirm(this)) {
			CommonUtils2.runAfterConfirm(this, new BookListCallback2(this, bookId, target, book));
			return;
		}
		ActivityCleaner.showConfirmDialog(this, new DialogClickHandler2(this, bookId, target, (byte) 6));
	}

	@Override
	public final void onCleared() {
	}

	public final void showSortDialog() {
		View view = View.inflate(this, 2131493018, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		builder.setCancelable(false);
		builder.setPositiveButton(2131887352, null);
		builder.setNegativeButton(2131886491, null);
		AlertDialog dialog = builder.create();
		dialog.show();
		((RadioGroup) dialog.findViewById(2131296393)).clearCheck();
		// replaces the default handler so the dialog is not dismissed automatically
		dialog.getButton(-1).setOnClickListener(new BookListDialogClickListener2(this, dialog, (byte) 1));
	}

	public final void notifyAdapters() {
		if (this.isAvailableMode()) {
			BaseAdapter stateFilter = this.listAdapter;
			if (stateFilter == null) {
				return;
			}
			stateFilter.notifyDataSetChanged();
			((ListView) ((PullToRefreshListView) this.findViewById(R.id.PullToRefreshListView)).getRefreshableView()).invalidateViews();
			((PullToRefreshListView) this.findViewById(R.id.PullToRefreshListView)).j();
		} else {
			BaseExpandableListAdapter adapter = this.bookAdapter;
			if (adapter == null) {
				return;
			}
			adapter.notifyDataSetChanged();
			this.expandableList.invalidateViews();
			this.pullToRefreshList.j();
		}
	}

	public final void notifyDataChanged() {
		if (this.isAvailableMode()) {
			BaseAdapter adapter = this.listAdapter;
			if (adapter == null) {
				return;
			}
			adapter.notifyDataSetChanged();
		} else {
			BaseExpandableListAdapter adapter = this.bookAdapter;
			if (adapter == null) {
				return;
			}
			adapter.notifyDataSetChanged();
		}
	}

	public final void syncBook(BookItem book) {
		if (!CommonUtils.isNetworkAvailable(this)) {
			Toast.makeText(this, 2131886821, 0).show();
			return;
		}
		DialogUtil.logEvent(this, getText(2131886981), getClass().getName(), getText(2131886958));
		AlertDialog.Builder builder = StringDecoder.buildDialog(book, this);
		if (builder != null && !book.isDialogSuppressed()) {
			builder.show();
			return;
		}
		if (book.isSyncing()) {
			return;
		}
		dialogManager = new BookshelfSyncManager((byte) 4, this, book, false);
		String bookId = book.getBookId();
		if (!bookStore.hasBook(bookId)) {
			dialogManager.execute();
			return;
		}
		String prefix = PrefKeys.prefix;
		dialogManager.execute();
	}

	public final void addGroup() {
		HashMap map = new HashMap<>(1);
		int seed = StringDecoder.seed();
		String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 108) : "";
		map.put(StringDecoder.decode(4, key), "");
		groupList.add(map);
		childItems.add(new ArrayList());
	}
}
