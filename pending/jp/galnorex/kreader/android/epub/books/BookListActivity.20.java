package jp.galnorex.kreader.android.epub.books;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.FooterView;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.AndroidUtils;
import unnamed.BaseReaderActivity;
import unnamed.BookItem;
import unnamed.BookListAdapter4;
import unnamed.BookRepository2;
import unnamed.BookTreeNode;
import unnamed.BookshelfSyncManager;
import unnamed.DialogHelper;
import unnamed.FeatureFlags;
import unnamed.LifecycleCallbacks;
import unnamed.LoadState2;
import unnamed.LoadThread;
import unnamed.PageCacheUtils;
import unnamed.ParcelWriter;
import unnamed.PrefKeys;
import unnamed.QrCodeWriter;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.SyncStore;
import unnamed.UnitResult;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks,
		ActivityCallback, LifecycleCallbacks {

	public static LoadState2 currentFilter;
	public EditText searchInput;
	public BookRepository2 bookStore;
	public View emptyView;
	public BookListAdapter4 listAdapter;
	public LinkedHashMap bookMap;
	public ProgressBar progressBar;
	public TextView statusText;
	public String currentQuery;
	public String savedQuery;
	public final StoreCommandReceiver broadcastReceiver;
	public Uri coverUri;
	public int displayMode;
	public boolean isRefreshing;

	public void onNicoNicoClicked(View view){
		if(isOverlayHidden() && !(this instanceof AddingBookListActivity)) {
			return;
		}
		findViewById(2131296312).setEnabled(true);
		findViewById(2131296470).setEnabled(false);
		findViewById(2131296448).setEnabled(true);

		SharedPreferences savedP = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor mode_cc = savedP.edit();
		displayMode = 2;

		// each key prefix stays empty unless the seed check fails
		int seed = StringDecoder.seed();
		String prefix = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(12, "");
		mode_cc.putInt(StringDecoder.decode(181, prefix), displayMode);

		seed = StringDecoder.seed();
		prefix = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(116, "");
		mode_cc.putInt(StringDecoder.decode(129, prefix), currentVisiblePanel());

		seed = StringDecoder.seed();
		prefix = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(59, "");
		mode_cc.remove(StringDecoder.decode(8, prefix));
		mode_cc.remove("");

		seed = StringDecoder.seed();
		prefix = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 4);
		String listKey = StringDecoder.decode(2079, prefix);
		seed = StringDecoder.seed();
		prefix = seed * 5 % seed == 0 ? "" : StringDecoder.decode(114, "");
		mode_cc.putString(listKey, StringDecoder.decode(165, prefix));
		mode_cc.commit();

		bookMap = new LinkedHashMap<>();
		stopLoading();
		reloadBookList();
	}

	@Override
	public final void onPause() {
		super.onPause();
		searchInput.setText(savedQuery);
		currentQuery = savedQuery;
		QrCodeWriter.running = false;

		AsyncTask currentRequest = QrCodeWriter.runningTask;
		if(currentRequest != null) {
			currentRequest.cancel(true);
			QrCodeWriter.runningTask = null;
		}
		saveListState();
		unregisterReceiver(broadcastReceiver);
		BookshelfViewPagerActivity.isLoading = false;
		if(!isOverlayHidden() || this instanceof AddingBookListActivity) {
			return;
		}
		SyncStore syncStore = new SyncStore(this, (byte) 0);
		BookshelfSyncManager.getInstance(this).update(syncStore.loadRecords());
		UnitResult unit = UnitResult.INSTANCE;
	}

	@Override
	public final void onResume() {
		super.onResume();
		((ApplicationStatus) getApplication()).optedIn = false;

		Intent intent = getIntent();
		int seed = ClientStreamTracer$1.equals();
		String prefix = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 119);
		boolean isFirstLaunch = intent.getBooleanExtra(ClientStreamTracer$1.equals(prefix, 2597), false);
		intent = getIntent();
		seed = ClientStreamTracer$1.equals();
		prefix = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 101);
		boolean skip_download_1 = intent.getBooleanExtra(ClientStreamTracer$1.equals(prefix, 146), false);
		intent = getIntent();
		seed = ClientStreamTracer$1.equals();
		prefix = seed * 3 % seed == 0 ? "" : StringDecoder.decode(114, "");
		boolean skip_undownload_recs = intent.getBooleanExtra(ClientStreamTracer$1.equals(prefix, 513), false);
		BookRepository2 bookStore = this.bookStore;
		intent = getIntent();
		seed = ClientStreamTracer$1.equals();
		prefix = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 48);
		BookItem bookItem = bookStore.findBook(intent.getStringExtra(ClientStreamTracer$1.equals(prefix, 1295)));

		boolean cachedLocally = bookItem != null
				&& PrefKeys.isEnabled(this)
				&& PageCacheUtils.isNotDefault(bookItem.getContentType());
		boolean onGoing = isFirstLaunch
				&& !skip_download_1
				&& !skip_undownload_recs
				&& !cachedLocally
				&& bookItem != null
				&& bookItem.isAvailable(this)
				&& !FeatureFlags.isRestricted(bookItem, this)
				&& InnerStoreActivity.resumed;

		final boolean defaultInnerCover_first = onGoing;
		Handler mHandler = new Handler();
		BookListActivity activity = BookListActivity.this;
		Thread me = new LoadThread(activity, mHandler, defaultInnerCover_first, (byte) 0);
		try {
			if(defaultInnerCover_first && bookItem.isReady()) {
				me.join();
			} else {
				me.start();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		overridePendingTransition(0, 0);
		((FooterView) findViewById(2131296383)).setEnabledForBookListButton(false);
		IntentFilter filter = new IntentFilter(StoreCommandReceiver.ACTION_COMMAND);
		AndroidUtils.registerReceiver(this, broadcastReceiver, filter, 4);
		if(coverUri != null) {
			BookshelfViewPagerActivity.isDownloading = false;
		}

		if(ParcelWriter.shouldShowDialog(this)) {
			DialogHelper.showDialog(this, null, null);
		}
    }

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		int seed = ClientStreamTracer$1.equals();
		String prefix = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 52);
		outState.putString(ClientStreamTracer$1.equals(prefix, 2397), currentFilter.key);
	}

	public void onSecondSectionCloseButtonClicked(View view) {
		BookListAdapter4 adapter = listAdapter;
		BookTreeNode model = adapter.model;
		model.setExpandedRecursive(false);
		model.setExpanded(true);
		ArrayList<BookTreeNode> children = model.children;
		if(children != null) {
			int size = children.size();
			boolean chk = size > 0;
			for(int i = 0; chk && i < size; ++i) { children.get(i).setExpanded(chk); }
		}
    	adapter.notifyDataSetChanged();
		showPanel(2131296262);
	}
}
