package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import unnamed.StringDecoder;
import unnamed.BookshelfSyncManager;
import unnamed.CollectionUtils;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.FocusChangeHandler;
import unnamed.MultiHandler;
import unnamed.Book;
import unnamed.LoadState;
import unnamed.CommonUtils;
import unnamed.FeatureFlags;
import unnamed.BookRepository2;
import unnamed.AppConstants2;
import unnamed.ScrollListener2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.EntryStore;
import unnamed.TouchHandler;
import unnamed.BookListActionRunnable;
import unnamed.AsyncLoader2;
import unnamed.PullEventListener;
import unnamed.SdkHelper;
import unnamed.PullEventListener2;
import unnamed.ParcelWriter;
import unnamed.CheckedChangeHandler;
import unnamed.QrCodeWriter;
import unnamed.PrefKeys;
import unnamed.TaggedHolder;
import unnamed.AppDatabase;
import unnamed.DatabaseInitTask;
import unnamed.BaseReaderActivity;
import unnamed.StorageUtils2;
import unnamed.LoadState2;
import unnamed.ViewHelpers;
import unnamed.BookListAdapter4;
import unnamed.ProgressDialogTask;
import unnamed.Attachment;
import unnamed.RefreshCallback;
import unnamed.EditorActionHandler;
import unnamed.DownloadableBook;
import unnamed.EditTextTouchListener;
import unnamed.BookActionHandler;
import unnamed.TaskManager;
import unnamed.PageStore;
import unnamed.BookListCallbacks;
import unnamed.BookOpener2;
import unnamed.ToastHandler;
import unnamed.DeviceUtil;
import unnamed.LoginTask;
import unnamed.ActivityCallback;
import unnamed.ExpandableRefreshCallback;
import unnamed.ActivityHooks;
import unnamed.ActivityAction2;
import unnamed.KeyListener2;
import unnamed.PullMode;
import unnamed.BookListAdapter6;
import unnamed.DialogClickListener6;
import unnamed.TextWatcherAdapter;
import unnamed.PageDao;
import unnamed.KanaTextUtils;

import util001.framework.init.BA;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks {

	public static ArrayList filterTypeCodes;
	public static LoadState2 currentFilter;
	public static boolean firstLaunch;
	public static boolean autoLoadEnabled;
	public static boolean offlineMode;
	public static final String[] mainMenuTitles;
	public static final int[] layoutIds;
	public static boolean handledByIntent;
	public EditText searchInput;
	public LinearLayout bookListLayout;
	public DatabaseInitTask loadTask;
	public LoginTask dataManager;
	public View headerView;
	public View footerView;
	public LoadState helper;
	public BookshelfSyncManager dialogManager;
	public BookRepository2 bookStore;
	public PageStore downloadManager;
	public AppDatabase bookGroupAdapter;
	public View emptyView;
	public EntryStore adapter;
	public View headerView2;
	public BookListAdapter6 bookAdapter;
	public boolean hasSelection;
	public BookListAdapter4 listAdapter;
	public ImageView coverImage;
	public LinkedHashMap bookMap;
	public RotateAnimation refreshAnimation;
	public RotateAnimation rotateDown;
	public TextView countText;
	public ProgressBar progressBar;
	public ImageView bottomArrow;
	public TextView statusText;
	public ProgressBar bottomProgress;
	public ArrayList groupList;
	public ArrayList childItems;
	public DatabaseUpgradeHelper dbHelper;
	public SQLiteDatabase database;
	public PullToRefreshExpandableListView pullToRefreshList;
	public PullToRefreshListView bookListView;
	public ExpandableListView expandableList;
	public boolean isRefreshing;
	public boolean isRefreshing3;
	public boolean isOffline;
	public final Handler uiHandler;
	public boolean autoOpenBook;
	public Uri coverUri;
	public boolean isEditing2;
	public boolean atTop;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Integer flagOn = 1;
		super.onCreate(savedInstanceState);
		BookshelfSyncManager.getHelper(this);
		setTitle(ApplicationStatus.secretKeyName);
		setContentView(2131492910);
		this.pullToRefreshList = (PullToRefreshExpandableListView)findViewById(2131296292);
		this.pullToRefreshList.setActivityInstance(this);
		this.expandableList = ((ExpandableListView)this.pullToRefreshList.getRefreshableView());
		this.bookListView = ((PullToRefreshListView)findViewById(2131296293));
		this.groupList = new ArrayList();
		this.childItems = new ArrayList();
		this.listAdapter = new BookListAdapter4(this);
		this.bookAdapter = new BookListAdapter6(this, this.groupList, mainMenuTitles, layoutIds, this.childItems, this);
		this.expandableList.setAdapter(this.bookAdapter);
		this.expandableList.setGroupIndicator(null);
		this.pullToRefreshList.setAdapterInstance(this.bookAdapter);
		this.bookListView.setAdapter(this.listAdapter);
		this.pullToRefreshList.setOnRefreshListener(new ExpandableRefreshCallback(this));
		this.bookListView.setOnRefreshListener(new RefreshCallback(this));
		this.pullToRefreshList.setMode(PullMode.PULL_FROM_START);
		this.bookListView.setMode(PullMode.PULL_FROM_START);
		this.bookListLayout = ((LinearLayout)findViewById(2131296458));
		this.bookListLayout.setWeightSum(9.0F);
		autoLoadEnabled = true;

		// uri handed over by the launching intent
		Intent intent = getIntent();
		Parcelable launchUri = null;
		if (intent != null) {
			int seed1 = StringDecoder.seed();
			if (intent.hasExtra(StringDecoder.decode(123, seed1 * 3 % seed1 != 0 ? ClientStreamTracer$1.equals("", 104) : ""))) {
				int seed2 = StringDecoder.seed();
				launchUri = intent.getParcelableExtra(StringDecoder.decode(6, (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 14)));
			}
		}
		this.coverUri = (Uri) launchUri;
		CollectionUtils.processUri(this.coverUri, this);
		offlineMode = intent.getBooleanExtra(PageViewActivity.EXTRA_OFFLINE_MODE, false);

		Intent linkIntent = getIntent();
		int seed3 = StringDecoder.seed();
		boolean fromLink = linkIntent.getBooleanExtra(StringDecoder.decode(4, seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decode(21, "")), false);
		int openRequested;
		if (!fromLink) {
			Uri uri = this.coverUri;
			if (uri == null) {
				openRequested = 0;
			} else {
				int seed4 = StringDecoder.seed();
				boolean hostMatches = StringDecoder.decode(1239, (seed4 << 1) % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 126)).equals(this.coverUri.getHost());
				openRequested = hostMatches ? 1 : 0;
			}
		} else {
			AppConstants2 expected = AppConstants2.LINK_SOURCE;
			int seed5 = StringDecoder.seed();
			Serializable source = intent.getSerializableExtra(StringDecoder.decode(60, (seed5 << 1) % seed5 == 0 ? "" : ClientStreamTracer$1.equals("", 115)));
			openRequested = expected == source ? 1 : 0;
		}

		LoadState2 defaultFilter = currentFilter = LoadState2.ALL;
		this.bookMap = new LinkedHashMap();
		filterTypeCodes = new ArrayList();
		filterTypeCodes.add(Integer.valueOf(defaultFilter.code));
		filterTypeCodes.add(Integer.valueOf(LoadState2.PURCHASED.code));
		filterTypeCodes.add(Integer.valueOf(LoadState2.DOWNLOADED.code));
		filterTypeCodes.add(Integer.valueOf(LoadState2.READING.code));
		filterTypeCodes.add(Integer.valueOf(LoadState2.UNREAD.code));
		filterTypeCodes.add(Integer.valueOf(LoadState2.FAVORITES.code));
		filterTypeCodes.add(Integer.valueOf(LoadState2.SERIES.code));
		filterTypeCodes.add(Integer.valueOf(LoadState2.SAMPLES.code));

		// restore the selected filter from the saved state, else from the preferences
		boolean restored = false;
		if (savedInstanceState != null) {
			int seed6 = StringDecoder.seed();
			if (savedInstanceState.containsKey(StringDecoder.decode(35, seed6 * 5 % seed6 != 0 ? StringDecoder.decode(94, "") : ""))) {
				String filterKey;
				try {
					int seed7 = StringDecoder.seed();
					filterKey = savedInstanceState.getString(StringDecoder.decode(6, seed7 * 5 % seed7 != 0 ? StringDecoder.decode(103, "") : ""));
				} catch (ClassCastException e) {
					filterKey = LoadState2.ALL.key;
				}
				currentFilter = LoadState2.fromKey(filterKey);
				restored = true;
			}
		}
		if (!restored) {
			currentFilter = LoadState2.fromKey(getStoredValue(getSharedPreferences(getPackageName(), 0)));
		}

		int seed8 = StringDecoder.seed();
		LayoutInflater inflater = (LayoutInflater) getSystemService(StringDecoder.decode(189, seed8 * 5 % seed8 == 0 ? "" : StringDecoder.decode(17, "")));
		this.emptyView = inflater.inflate(2131492934, this.expandableList, false);
		this.headerView2 = inflater.inflate(2131492934,
				(ViewGroup)((PullToRefreshListView)findViewById(2131296293)).getRefreshableView(), false);
		findViewById(2131297334).setOnTouchListener(new TouchHandler(this, (byte) 1));
		EditText searchText = (EditText)findViewById(2131297984);
		this.searchInput = searchText;
		Drawable clearIcon = getResources().getDrawable(2131231168);
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		searchText.setCompoundDrawables(null, null, clearIcon, null);
		searchText.setOnTouchListener(new EditTextTouchListener(this, searchText, searchText, (byte) 0));
		this.searchInput.setCompoundDrawables(null, null, null, null);
		this.searchInput.addTextChangedListener(new TextWatcherAdapter(this, clearIcon, (byte) 0));
		this.searchInput.setOnEditorActionListener(new EditorActionHandler(this, (byte) 1));
		this.searchInput.setOnFocusChangeListener(new FocusChangeHandler(this, (byte) 0));
		((RadioGroup)findViewById(2131297990)).setOnCheckedChangeListener(new CheckedChangeHandler(this, (byte) 2));
		this.expandableList.addHeaderView(this.emptyView);
		((ListView)((PullToRefreshListView)findViewById(2131296293)).getRefreshableView()).addHeaderView(this.headerView2);
		this.dbHelper = new DatabaseUpgradeHelper(getApplicationContext());
		this.database = this.dbHelper.getWritableDatabase();
		this.bookStore = new BookRepository2(this, this.database);
		this.downloadManager = new PageStore(this.database);
		this.bookGroupAdapter = new AppDatabase(this.database);
		this.adapter = new EntryStore(this, this.database);
		this.pullToRefreshList.setBookDaoInstance(this.bookStore);
		this.pullToRefreshList.setSkinDaoInstance(this.downloadManager);
		this.pullToRefreshList.setBookshelfDaoInstance(this.bookGroupAdapter);
		this.headerView = findViewById(2131297985);
		this.footerView = findViewById(2131297880);
		this.helper = LoadState.RESET;
		this.pullToRefreshList.getLoadingLayoutProxy().setLoadingDrawable(null);
		((PullToRefreshListView)findViewById(2131296293)).getLoadingLayoutProxy().setLoadingDrawable(null);
		this.coverImage = ((ImageView)this.emptyView.findViewById(2131297834));
		this.countText = ((TextView)this.emptyView.findViewById(2131297837));
		this.progressBar = ((ProgressBar)this.emptyView.findViewById(2131297835));
		this.bottomArrow = ((ImageView)this.headerView2.findViewById(2131297834));
		this.statusText = ((TextView)this.headerView2.findViewById(2131297837));
		this.bottomProgress = ((ProgressBar)this.headerView2.findViewById(2131297835));
		this.pullToRefreshList.getLoadingLayoutProxy().setLoadingDrawable(null);
		this.pullToRefreshList.getLoadingLayoutProxy().setPullLabel("");
		this.pullToRefreshList.getLoadingLayoutProxy().setReleaseLabel("");
		this.pullToRefreshList.getLoadingLayoutProxy().setRefreshingLabel("");
		((PullToRefreshListView)findViewById(2131296293)).getLoadingLayoutProxy().setLoadingDrawable(null);
		((PullToRefreshListView)findViewById(2131296293)).getLoadingLayoutProxy().setPullLabel("");
		((PullToRefreshListView)findViewById(2131296293)).getLoadingLayoutProxy().setReleaseLabel("");
		((PullToRefreshListView)findViewById(2131296293)).getLoadingLayoutProxy().setRefreshingLabel("");
		this.pullToRefreshList.setOnScrollListener(new ScrollListener2(this, (byte) 0));
		((ExpandableListView)this.pullToRefreshList.getRefreshableView()).setOnTouchListener(new TouchHandler(this, (byte) 2));
		((PullToRefreshListView)findViewById(2131296293)).setOnScrollListener(new ScrollListener2(this, (byte) 1));
		((ListView)((PullToRefreshListView)findViewById(2131296293)).getRefreshableView()).setOnTouchListener(new TouchHandler(this, (byte) 0));
		this.pullToRefreshList.setOnPullEventListener(new PullEventListener(this));
		((PullToRefreshListView)findViewById(2131296293)).setOnPullEventListener(new PullEventListener2(this));
		bindListeners();
		this.refreshAnimation = new RotateAnimation(0.0F, -180.0F, 1, 0.5F, 1, 0.5F);
		this.refreshAnimation.setInterpolator(new LinearInterpolator());
		this.refreshAnimation.setDuration(150L);
		this.refreshAnimation.setFillAfter(true);
		this.rotateDown = new RotateAnimation(-180.0F, 0.0F, 1, 0.5F, 1, 0.5F);
		this.rotateDown.setInterpolator(new LinearInterpolator());
		this.rotateDown.setDuration(150L);
		this.rotateDown.setFillAfter(true);
		updateCoverImages();

		// stored display mode decides which of the three views is shown
		SharedPreferences prefs = getSharedPreferences(getPackageName(), 0);
		int seed9 = StringDecoder.seed();
		int displayMode = prefs.getInt(StringDecoder.decode(5, (seed9 << 1) % seed9 != 0 ? StringDecoder.decode(91, "") : ""), 0);
		switch (displayMode)
		{
		case 0:
			ViewHelpers.setBookVisibilities(this, 2131296551, 0, 2131296550, 8);
			findViewById(2131296552).setVisibility(8);
			break;
		case 1:
			ViewHelpers.setBookVisibilities(this, 2131296551, 8, 2131296550, 0);
			findViewById(2131296552).setVisibility(8);
			break;
		case 2:
			ViewHelpers.setBookVisibilities(this, 2131296551, 8, 2131296550, 8);
			findViewById(2131296552).setVisibility(0);
			break;
		default:
			break;
		}

		this.dataManager = null;
		Intent actionIntent = getIntent();
		int seed10 = StringDecoder.seed();
		String launchAction = actionIntent.getStringExtra(StringDecoder.decode(2, (seed10 << 2) % seed10 != 0 ? ClientStreamTracer$1.equals(BA.Ka, 117) : ""));
		if (!KanaTextUtils.isNullOrEmpty(launchAction) && BaseReaderActivity.launchPending) {
			PrefKeys.prepareLaunch(this);
			if (TaskManager.isPending()) {
				int seed11 = StringDecoder.seed();
				StringDecoder.decode(4, seed11 * 3 % seed11 != 0 ? ClientStreamTracer$1.equals("", 92) : "");
				TaskManager.run(this);
			}
			int seed12 = StringDecoder.seed();
			if (launchAction.equals(StringDecoder.decode(5, (seed12 << 2) % seed12 != 0 ? StringDecoder.decode(119, "") : ""))) {
				intent.setFlags(872480768);
				BookshelfListActivity.launch(BookshelfListActivity.class, this, intent);
			} else {
				int seed13 = StringDecoder.seed();
				if (launchAction.equals(StringDecoder.decode(833, seed13 * 5 % seed13 == 0 ? "" : ClientStreamTracer$1.equals("", 25)))) {
					BookOpener2.launch(this);
				} else {
					BaseReaderActivity.launchPending = false;
				}
			}
		}
		PrefKeys.refreshState(this);

		int seed14 = StringDecoder.seed();
		if (intent.hasExtra(StringDecoder.decode(3, (seed14 << 2) % seed14 != 0 ? ClientStreamTracer$1.equals("", 89) : ""))) {
			Uri uri = this.coverUri;
			int seed15 = StringDecoder.seed();
			String code = uri.getQueryParameter(StringDecoder.decode(-51,
					seed15 * 3 % seed15 != 0 ? ClientStreamTracer$1.equals(BA.jA, 89) : ""));
			Uri uri2 = this.coverUri;
			int seed16 = StringDecoder.seed();
			String token = uri2.getQueryParameter(StringDecoder.decode(43,
					(seed16 << 2) % seed16 != 0 ? ClientStreamTracer$1.equals("", 108) : ""));
			TaggedHolder linkCallback = null;
			String host = this.coverUri.getHost();
			int seed17 = StringDecoder.seed();
			boolean knownHost = host.equals(StringDecoder.decode(-11, seed17 * 3 % seed17 != 0 ? StringDecoder.decode(62, "") : ""));
			if (!knownHost) {
				String host1 = this.coverUri.getHost();
				int seed18 = StringDecoder.seed();
				knownHost = host1.equals(StringDecoder.decode(18,
						seed18 * 3 % seed18 != 0 ? ClientStreamTracer$1.equals("", 60) : ""));
			}
			if (!knownHost) {
				String host2 = this.coverUri.getHost();
				int seed19 = StringDecoder.seed();
				knownHost = host2.equals(StringDecoder.decode(172,
						(seed19 << 1) % seed19 != 0 ? ClientStreamTracer$1.equals("", 101) : ""));
			}
			if (!knownHost) {
				String host3 = this.coverUri.getHost();
				int seed20 = StringDecoder.seed();
				knownHost = host3.equals(StringDecoder.decode(-94,
						(seed20 << 1) % seed20 != 0 ? StringDecoder.decode(107, "") : ""));
			}
			if (knownHost) {
				String host4 = this.coverUri.getHost();
				int seed21 = StringDecoder.seed();
				boolean directHost = host4.equals(StringDecoder.decode(75, seed21 * 3 % seed21 != 0 ? StringDecoder.decode(103, "") : ""));
				if (!directHost) {
					String host5 = this.coverUri.getHost();
					int seed22 = StringDecoder.seed();
					directHost = host5.equals(StringDecoder.decode(1121,
							seed22 * 5 % seed22 != 0 ? StringDecoder.decode(119, "") : ""));
				}
				if (!directHost) {
					String host6 = this.coverUri.getHost();
					int seed23 = StringDecoder.seed();
					directHost = host6.equals(StringDecoder.decode(4,
							(seed23 << 1) % seed23 == 0 ? "" : StringDecoder.decode(99, "")));
				}
				if (!directHost) {
					String host7 = this.coverUri.getHost();
					int seed24 = StringDecoder.seed();
					directHost = host7.equals(StringDecoder.decode(5,
							seed24 * 5 % seed24 != 0 ? ClientStreamTracer$1.equals("", 24) : ""));
				}
				if (directHost) {
					handledByIntent = true;
					firstLaunch = false;
				}
				linkCallback = new TaggedHolder(this, token, (byte) 7);
			}
			if (linkCallback != null && !KanaTextUtils.isNullOrEmpty(token) && !KanaTextUtils.isNullOrEmpty(code)) {
				autoLoadEnabled = false;
				Handler handler = new Handler();
				this.dataManager = new LoginTask(this, code, linkCallback, handler);
			}
		}

		if (skipStartupTasks) {
			this.loadTask = null;
		} else {
			Intent intent3 = getIntent();
			int seed25 = StringDecoder.seed();
			if (intent3.getBooleanExtra(StringDecoder.decode(4, (seed25 << 2) % seed25 == 0 ? "" : StringDecoder.decode(93, "")),
					false)) {
				handledByIntent = true;
				int seed26 = StringDecoder.seed();
				StringDecoder.decode(-104,
						(seed26 << 2) % seed26 != 0 ? ClientStreamTracer$1.equals("", 81) : "");
				Intent intent4 = getIntent();
				int seed27 = StringDecoder.seed();
				if (intent4.getBooleanExtra(StringDecoder.decode(6,
						seed27 * 3 % seed27 != 0 ? ClientStreamTracer$1.equals("", 82) : ""), false)) {
					autoLoadEnabled = false;
				}
				Intent intent5 = getIntent();
				int seed28 = StringDecoder.seed();
				if (intent5.getBooleanExtra(StringDecoder.decode(1215,
						seed28 * 5 % seed28 != 0 ? ClientStreamTracer$1.equals("", 62) : ""), false)) {
					handledByIntent = false;
					PrefKeys.setSyncFlag(this, Boolean.TRUE);
				}
				showProgress();
				BookListActionRunnable delayedAction = new BookListActionRunnable(this, (byte) 2);
				this.uiHandler.postDelayed(delayedAction, 300L);
				Intent intent6 = getIntent();
				int seed29 = StringDecoder.seed();
				if (intent6.getBooleanExtra(StringDecoder.decode(165,
						(seed29 << 2) % seed29 != 0 ? ClientStreamTracer$1.equals("", 38) : ""), false)) {
					if (!CommonUtils.isNetworkAvailable(this)) {
						Toast.makeText(this, 2131886821, 0).show();
						return;
					}
					Uri uri = this.coverUri;
					if (uri != null) {
						int seed30 = StringDecoder.seed();
						String code = uri.getQueryParameter(StringDecoder.decode(4,
								(seed30 << 2) % seed30 == 0 ? "" : StringDecoder.decode(109, "")));
						if (!TextUtils.isEmpty(code)) {
							ProgressDialogTask progressTask = new ProgressDialogTask((byte) 6);
							Handler handler = new Handler();
							new LoginTask(this, code, progressTask, handler, 0).executeOnSerialExecutor(new Void[0]);
						}
					}
				} else {
					Intent intent7 = getIntent();
					int seed31 = StringDecoder.seed();
					if (intent7.getBooleanExtra(StringDecoder.decode(7,
							seed31 * 5 % seed31 == 0 ? "" : StringDecoder.decode(77, "")), false)) {
						this.isOffline = false;
						this.isRefreshing3 = false;
						this.isRefreshing = true;
						BookRepository2 store = this.bookStore;
						Intent intent8 = getIntent();
						int seed32 = StringDecoder.seed();
						BookItem book = store.findBook(intent8.getStringExtra(StringDecoder.decode(61,
								(seed32 << 1) % seed32 == 0 ? "" : ClientStreamTracer$1.equals("", 119))));
						Intent intent9 = getIntent();
						int seed33 = StringDecoder.seed();
						if (intent9.getBooleanExtra(StringDecoder.decode(50,
								seed33 * 5 % seed33 != 0 ? StringDecoder.decode(109, "") : ""), false)) {
							if (book != null) {
								TaskManager.prepare();
								// a book registered on another device is only opened after the check
								if (Book.PRIMARY == PrefKeys.getStoreType(getApplicationContext())) {
									String savedId = PrefKeys.getSavedDeviceId(getApplicationContext());
									String deviceId = StorageUtils2.getDeviceId(getApplicationContext());
									if (!KanaTextUtils.isNullOrEmpty(savedId) && !savedId.equalsIgnoreCase(deviceId)) {
										if (!book.isAvailable(this) && PrefKeys.getStoreType(this) != null) {
											String bookId = book.getBookId();
											TaskManager.openBook(this, bookId, true);
										}
										PrefKeys.showDeviceMismatch(this);
										return;
									}
								}
								PrefKeys.refreshState(this);
								showProgressDialog();
								MultiHandler bookHandler = new MultiHandler(this, book, (byte) 6);
								AsyncTaskWrapper loader = new AsyncLoader2(this, bookHandler);
								if (!book.isDownloaded()) {
									loader.executeOnSerialExecutor(new Void[0]);
								}
							}
						} else {
							Intent intent10 = getIntent();
							int seed34 = StringDecoder.seed();
							String bookId = intent10.getStringExtra(StringDecoder.decode(105,
									seed34 * 5 % seed34 != 0 ? ClientStreamTracer$1.equals("", 112) : BA.qa));
							BookItem target = this.bookStore.findBook(bookId);
							Intent intent11 = getIntent();
							int seed35 = StringDecoder.seed();
							boolean openAfterLoad = intent11.getBooleanExtra(StringDecoder.decode(86,
									seed35 * 5 % seed35 != 0 ? ClientStreamTracer$1.equals("", 25) : ""), false);
							if (target != null) {
								if (openAfterLoad) {
									if (openRequested != 0) {
										DeviceUtil.setBusy(this, false);
										BookRepository2 store2 = this.bookStore;
										SdkHelper sdkHelper = new SdkHelper((byte) 6);
										new DatabaseInitTask(store2, null, this, sdkHelper, false, true).executeOnSerialExecutor(new Void[0]);
									} else {
										if (target.isDownloaded()) {
											target.setReadStatus(flagOn);
											target.setUpdateFlag(flagOn);
											this.bookStore.updateBook(target, null);
											SQLiteDatabase db = this.database;
											new PageDao(db).clearForBook(target.getBookId());
										}
										downloadBook(target.getBookId());
									}
								} else if (!target.isDownloaded()) {
									downloadBook(target.getBookId());
								}
							} else if (openAfterLoad && openRequested != 0) {
								fetchBook(bookId);
							}
						}
					} else {
						Intent intent8 = getIntent();
						int seed36 = StringDecoder.seed();
						if (intent8.getBooleanExtra(StringDecoder.decode(3,
								seed36 * 5 % seed36 != 0 ? StringDecoder.decode(87, "") : ""), false)) {
							Intent broadcast = new Intent();
							int seed37 = StringDecoder.seed();
							broadcast.setAction(StringDecoder.decode(5,
									seed37 * 3 % seed37 == 0 ? "" : StringDecoder.decode(74, "")));
							sendBroadcast(broadcast);
							handledByIntent = true;
							PrefKeys.setSyncFlag(this, Boolean.TRUE);
						} else {
							Intent intent9 = getIntent();
							int seed38 = StringDecoder.seed();
							if (intent9.getBooleanExtra(StringDecoder.decode(6,
									seed38 * 3 % seed38 != 0 ? ClientStreamTracer$1.equals("", 31) : ""), false)) {
								this.isRefreshing3 = false;
								this.isOffline = false;
								Intent intent10 = getIntent();
								int seed39 = StringDecoder.seed();
								String bookId = intent10.getStringExtra(StringDecoder.decode(6,
										seed39 * 5 % seed39 == 0 ? "" : ClientStreamTracer$1.equals("", 126)));
								BookItem book = this.bookStore.findBook(bookId);
								if (TaskManager.hasLocalFile(bookId)) {
									if (book.isExpired()) {
										new AlertDialog.Builder(this).setMessage(2131886353)
												.setPositiveButton(2131887352, new DialogClickListener6((byte) 10))
												.setOnKeyListener(new KeyListener2((byte) 6)).show();
										return;
									}
									if (book instanceof DownloadableBook && ((DownloadableBook) book).isReadable(this)) {
										openBook(book);
									} else if (!FeatureFlags.isDirectOpenEnabled() && !FeatureFlags.isStreamingEnabled()) {
										BookOpener2.openWithCheck(bookId, this, new BookActionHandler(this, book, (byte) 7));
									} else {
										openBook(book);
									}
								} else {
									this.dialogManager = new BookshelfSyncManager((byte) 4, this, book, true);
									this.dialogManager.start();
								}
							} else {
								Intent intent10 = getIntent();
								int seed40 = StringDecoder.seed();
								if (intent10.getBooleanExtra(StringDecoder.decode(435,
										(seed40 << 1) % seed40 != 0 ? StringDecoder.decode(124, "") : ""), false)) {
									Context applicationContext = getApplicationContext();
									int seed41 = StringDecoder.seed();
									SharedPreferences syncPrefs = applicationContext.getSharedPreferences(StringDecoder.decode(6,
											(seed41 << 1) % seed41 != 0 ? StringDecoder.decode(31, "") : ""), 0);
									int seed42 = StringDecoder.seed();
									if (syncPrefs.getBoolean(StringDecoder.decode(-5,
											(seed42 << 2) % seed42 != 0 ? ClientStreamTracer$1.equals("", 27) : ""), true)) {
										BookRepository2 store = this.bookStore;
										RefreshCallback refreshCallback = new RefreshCallback(this);
										new DatabaseInitTask(store, null, this, refreshCallback).executeOnSerialExecutor(new Void[0]);
									}
								} else {
									this.isRefreshing3 = false;
								}
							}
						}
					}
				}
			} else {
				this.loadTask = null;
				Intent intent4 = getIntent();
				int seed43 = StringDecoder.seed();
				if (intent4.getBooleanExtra(StringDecoder.decode(85, (seed43 << 1) % seed43 != 0 ? StringDecoder.decode(118, "") : BA.Pa), false)) {
					int seed44 = StringDecoder.seed();
					StringDecoder.decode(3, (seed44 << 2) % seed44 != 0 ? StringDecoder.decode(84, "") : "");
					handledByIntent = true;
					BookRepository2 store = this.bookStore;
					PageStore pageStore = this.downloadManager;
					this.loadTask = new Attachment(store, pageStore, this);
				} else {
					Intent intent5 = getIntent();
					int seed45 = StringDecoder.seed();
					if (intent5.getBooleanExtra(StringDecoder.decode(-36,
							seed45 * 3 % seed45 == 0 ? "" : StringDecoder.decode(10, "")), false)) {
						int seed46 = StringDecoder.seed();
						StringDecoder.decode(3, (seed46 << 1) % seed46 != 0
								? ClientStreamTracer$1.equals("", 92)
								: "");
						this.autoOpenBook = true;
						handledByIntent = true;
						BookRepository2 store = this.bookStore;
						QrCodeWriter qrWriter = new QrCodeWriter((byte) 6);
						this.loadTask = new DatabaseInitTask(store, null, this, qrWriter);
					} else if (firstLaunch) {
						int seed46 = StringDecoder.seed();
						StringDecoder.decode(5, seed46 * 3 % seed46 == 0 ? "" : StringDecoder.decode(90, ""));
						handledByIntent = true;
						BookRepository2 store = this.bookStore;
						BookListCallbacks callbacks = new BookListCallbacks(this);
						this.loadTask = new DatabaseInitTask(store, null, this, callbacks);
					} else {
						Context applicationContext = getApplicationContext();
						int seed46 = StringDecoder.seed();
						SharedPreferences syncPrefs = applicationContext.getSharedPreferences(StringDecoder.decode(64,
								(seed46 << 1) % seed46 == 0 ? "" : ClientStreamTracer$1.equals("", 122)), 0);
						int seed47 = StringDecoder.seed();
						if (syncPrefs.getBoolean(StringDecoder.decode(186,
								(seed47 << 2) % seed47 == 0 ? "" : StringDecoder.decode(112, "")), true)) {
							BookRepository2 store = this.bookStore;
							PullEventListener pullCallback = new PullEventListener(this);
							this.loadTask = new DatabaseInitTask(store, null, this, pullCallback);
						}
						Intent intent6 = getIntent();
						int seed48 = StringDecoder.seed();
						if (intent6.getBooleanExtra(StringDecoder.decode(-32,
								(seed48 << 2) % seed48 == 0 ? BA.TA : StringDecoder.decode(120, "")), false)) {
							new AlertDialog.Builder(this).setMessage(2131886322).setPositiveButton(2131887352, null)
									.show();
						}
					}
				}
				AsyncTaskWrapper task = this.loadTask;
				if (task != null) {
					Uri uri = this.coverUri;
					if (uri != null) {
						int seed49 = StringDecoder.seed();
						String bookId = uri.getQueryParameter(StringDecoder.decode(9,
								seed49 * 3 % seed49 == 0 ? "" : ClientStreamTracer$1.equals("", 96)));
						BookItem book = this.bookStore.findBook(bookId);
						int openFlag = book != null && !book.isDownloaded() ? 0 : openRequested;
						if (ParcelWriter.isWifiConnected(this) || ParcelWriter.isUnmetered(this) || openFlag == 0) {
							this.loadTask.executeOnSerialExecutor(new Void[0]);
						}
					} else {
						task.executeOnSerialExecutor(new Void[0]);
					}
				} else {
					int seed50 = StringDecoder.seed();
					StringDecoder.decode(220, (seed50 << 1) % seed50 != 0 ? StringDecoder.decode(45, "") : "");
					if (this.dataManager != null) {
						BookRepository2 store = this.bookStore;
						ToastHandler toastHandler = new ToastHandler(this, (byte) 0);
						(this.loadTask = new DatabaseInitTask(store, null, this, toastHandler)).executeOnSerialExecutor(new Void[0]);
					} else {
						QrCodeWriter.reset(getApplicationContext(), false);
						finishStartup();
					}
				}
			}
		}
		firstLaunch = false;
		ActivityAction2 backAction = new ActivityAction2(this, (byte) 1);
		b().a(this, backAction);
	}
}
