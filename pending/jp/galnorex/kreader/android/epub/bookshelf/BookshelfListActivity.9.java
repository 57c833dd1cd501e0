package jp.galnorex.kreader.android.epub.bookshelf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import unnamed.StringDecoder;
import unnamed.BookshelfSyncManager;
import unnamed.UriChecker;
import unnamed.BookshelfListAdapter;
import unnamed.BookCoverBinder;
import unnamed.BookshelfItemListener;
import unnamed.BookRepository2;
import unnamed.GridSpacingItemDecoration;
import unnamed.AppConstants2;
import unnamed.UiProvider;
import unnamed.CoverClickListener;
import unnamed.AppHelper;
import unnamed.BookshelfSyncListener;
import unnamed.DatabaseUpgradeHelper;
import unnamed.SdkHelper;
import unnamed.ReadingSettings;
import unnamed.AppActionHandler;
import unnamed.StoreCommandReceiver;
import unnamed.ParcelWriter;
import unnamed.PrefKeys;
import unnamed.BookshelfMenuListener;
import unnamed.ListTouchListener;
import unnamed.BookshelfClickListener;
import unnamed.TaskManager;
import unnamed.AppState;
import unnamed.DeviceUtil;
import unnamed.LoginTask;
import unnamed.ActivityAction2;
import unnamed.DensityUtils;
import unnamed.StringUtil;
import unnamed.DialogHelper;
import unnamed.BaseReaderActivity;

import util001.framework.init.BA;

/**
 * 本棚一覧
 */
public class BookshelfListActivity extends BaseReaderActivity implements BookshelfItemListener, UiProvider, BookshelfMenuListener, BookshelfSyncListener {

    public static final String[] SEARCH_KEYS;

    public static final int[] COLUMN_COUNTS;

    public static BookCoverBinder sharedBookshelfState;

    // 追加ボタン
    public FloatingActionButton mAddButton;
    public ImageView mAddBookshelfIcon;

    public ArrayList btnItemId;

    public ListView listView;
    public SimpleAdapter sli;

    public TextView mCountText;

    public final LinkedList allBooks = new LinkedList<>();
    public final LinkedList deletedBooks = new LinkedList<>();

    public Long bookId;

    public int layoutMode;

    // RecyclerView
    public RecyclerView mRecyclerView;

    public BookshelfListAdapter adapter2;

    public ImageView mCoverImage;

    public AppActionHandler bookshelfModel;
    public GridSpacingItemDecoration itemDecoration;

    public String extraValue;
    public Uri pendingUri;
    public boolean checkReturnFlagFromShelfApp = false;
    public SharedPreferences prefs;

    public BookshelfListActivity activeInstance = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bookshelfModel = new AppActionHandler(((ApplicationStatus) getApplication()).analyticsWrapper);
        BookshelfSyncManager.getHelper(this);
        if (this instanceof BookshelfApplyActivity) {
            return;
        }
        // intent取得
        Intent intent = getIntent();
        int seed = ClientStreamTracer$1.equals();
        extraValue = getIntent().getStringExtra(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                ? "" : StringDecoder.decode(113, ""), 5));
        isBookshelfScreen = true;

        setTitle(ApplicationStatus.appName);
        setContentView(R.layout.bookshelf);
        seed = ClientStreamTracer$1.equals();
        prefs = getSharedPreferences(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                ? "" : ClientStreamTracer$1.equals("", 82), 12), Context.MODE_PRIVATE);

        BookRepository2 contextdao = DatabaseUpgradeHelper.createContextDao(this);
        seed = ClientStreamTracer$1.equals();
        SharedPreferences sp = getApplicationContext().getSharedPreferences(
                ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 8) : "", 132),
                Context.MODE_PRIVATE);
        seed = ClientStreamTracer$1.equals();
        boolean fromStore = sp.getBoolean(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                ? ClientStreamTracer$1.equals("", 28) : "", 4), false);

        seed = ClientStreamTracer$1.equals();
        String fromAction = getIntent().getStringExtra(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                ? "" : ClientStreamTracer$1.equals("", 1), 111));

        if (!ChooseThemeSettingsActivity.isForeground && !StringUtil.isNullOrEmpty(fromAction)
                && BaseReaderActivity.isLaunchingReader) {
            if (TaskManager.hasItems()) {
                seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 119), 3);
                TaskManager.completeActive(this);
            }
            String launchingActivity = PrefKeys.getLaunchingActivity(this);
            long lastOpenBookId = getSharedPreferences(PrefKeys.LAST_OPEN_PREFS, Context.MODE_PRIVATE)
                    .getLong(PrefKeys.KEY_LAST_OPEN_BOOK_ID, -1L);
            seed = ClientStreamTracer$1.equals();
            if (fromAction.equals(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                    ? "" : StringDecoder.decode(111, ""), -17))
                    && launchingActivity != null
                    && launchingActivity.equals(BookshelfViewPagerActivity.class.getName())) {
                seed = ClientStreamTracer$1.equals();
                if (fromAction.equals(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                        ? "" : StringDecoder.decode(26, ""), 228))
                        && lastOpenBookId != -1L
                        && BookshelfViewPagerActivity.class.getName().equals(launchingActivity)
                        && !fromStore
                        && !DialogHelper.isShowing(BaseReaderActivity.sharedDialog)) {
                    openBookshelfById(lastOpenBookId);
                }
            } else {
                sendBroadcast(new Intent(StoreCommandReceiver.ACTION_CLOSE_STORE));
                sendBroadcast(new Intent(StoreCommandReceiver.ACTION_CLOSE_VIEWER));
                if (!fromStore && !DialogHelper.isShowing(BaseReaderActivity.sharedDialog)) {
                    seed = ClientStreamTracer$1.equals();
                    if (fromAction.equals(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                            ? "" : StringDecoder.decode(53, ""), 1333))) {
                        BookshelfViewPagerActivity.startBookshelf(this);
                    } else {
                        seed = ClientStreamTracer$1.equals();
                        if (fromAction.equals(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 93), 191))) {
                            checkReturnFlagFromShelfApp = true;
                            AppState.openStoreTop(this);
                        }
                    }
                }
            }
            PrefKeys.clearLaunchingActivity(this);
            PrefKeys.clearLastOpenBookId(this);
            PrefKeys.clearLastBuild(this);
        }

        if (!StringUtil.isNullOrEmpty(extraValue)) {
            PrefKeys.clearLastBook(this);
        }
        if (fromStore) {
            PrefKeys.clearLastBook(this);
        }

        String lastBuild = PrefKeys.getLastBookId(this);
        String launchingActivity = PrefKeys.getLaunchingActivity(this);
        long lastOpenBookId = getSharedPreferences(PrefKeys.LAST_OPEN_PREFS, Context.MODE_PRIVATE)
                .getLong(PrefKeys.KEY_LAST_OPEN_BOOK_ID, -1L);

        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 83) : "", 129);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 48), 165);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(35, ""), 59);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 73), 405);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 108) : "", -51);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(15, "") : "", -61);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.decode(9, ""), 66);
        seed = ClientStreamTracer$1.equals();
        intent.getBooleanExtra(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                ? "" : ClientStreamTracer$1.equals("", 35), 725), false);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 114) : "", 67);
        seed = ClientStreamTracer$1.equals();
        intent.getStringExtra(ClientStreamTracer$1.equals((seed << 2) % seed != 0
                ? StringDecoder.decode(41, "") : "", -84));

        boolean bookSelected = false;
        selectBook:
        {
            seed = ClientStreamTracer$1.equals();
            if (intent.getBooleanExtra(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                    ? "" : StringDecoder.decode(70, ""), -70), false)) {
                seed = ClientStreamTracer$1.equals();
                if (!StringUtil.isNullOrEmpty(intent.getStringExtra(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                        ? "" : StringDecoder.decode(91, ""), 1961)))) {
                    PrefKeys.clearLaunchingActivity(this);
                    break selectBook;
                }
            }
            if (ChooseThemeSettingsActivity.isForeground || StringUtil.isNullOrEmpty(launchingActivity)
                    || !launchingActivity.equals(MyBookListActivity.class.getName())
                    || BaseReaderActivity.isLaunchingReader) {
                if (!ChooseThemeSettingsActivity.isForeground && !fromStore
                        && !DialogHelper.isShowing(BaseReaderActivity.sharedDialog)
                        && !BaseReaderActivity.isRestoring) {
                    seed = ClientStreamTracer$1.equals();
                    if (intent.hasExtra(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                            ? ClientStreamTracer$1.equals("", 2) : "", 46))) {
                        seed = ClientStreamTracer$1.equals();
                        if (!intent.getBooleanExtra(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 67), 6), false)
                                || !launchingActivity.equals(BookshelfViewPagerActivity.class.getName())) {
                            PrefKeys.clearLaunchingActivity(this);
                            break selectBook;
                        }
                    }
                    if (StringUtil.isNullOrEmpty(extraValue) && !BaseReaderActivity.isLaunchingReader) {
                        if (!StringUtil.isNullOrEmpty(lastBuild)) {
                            BaseReaderActivity.resumeRequested = true;
                        }

                        if (launchingActivity != null && InnerStoreActivity.class.getName().equals(launchingActivity)
                                && savedInstanceState == null) {
                            checkReturnFlagFromShelfApp = true;
                            AppState.openStoreTop(this);
                            bookSelected = true;
                        } else if (lastOpenBookId != -1L
                                && !MyBookListActivity.class.getName().equals(launchingActivity)) {
                            openBookshelfById(lastOpenBookId);
                            bookSelected = true;
                        } else if (BookshelfListActivity.class.getName().equals(launchingActivity)
                                && !StringUtil.isNullOrEmpty(lastBuild)) {
                            PrefKeys.setResumeFlag(this, Boolean.FALSE);
                            if (contextdao.findBook(lastBuild) != null && ParcelWriter.canOpen(this)) {
                                openMyBookList(this, lastBuild);
                                bookSelected = true;
                            }
                        }
                    } else {
                        PrefKeys.clearLaunchingActivity(this);
                    }
                } else {
                    PrefKeys.clearLaunchingActivity(this);
                }
            } else {
                if (!StringUtil.isNullOrEmpty(lastBuild)) {
                    PrefKeys.setResumeFlag(this, Boolean.FALSE);
                    if (contextdao.findBook(lastBuild) != null && ParcelWriter.canOpen(this)) {
                        openMyBookList(this, lastBuild);
                    }
                } else {
                    PrefKeys.clearLastBook(this);
                    PrefKeys.setResumeFlag(this, Boolean.FALSE);
                    BaseReaderActivity.resumeRequested = true;
                    BookshelfViewPagerActivity.startBookshelf(this);
                }
                bookSelected = true;
            }
        }

        BaseReaderActivity.isLaunchingReader = false;

        seed = ClientStreamTracer$1.equals();
        bookId = getIntent().getLongExtra(ClientStreamTracer$1.equals(seed * 5 % seed != 0
                ? StringDecoder.decode(26, "") : "", 28), Long.MIN_VALUE);
        if (Long.MIN_VALUE != bookId) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            seed = ClientStreamTracer$1.equals();
            editor.putLong(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                    ? ClientStreamTracer$1.equals("", 43) : "", 3), bookId);
            editor.apply();
        }

        boolean openFromIntent = false;
        if (!ChooseThemeSettingsActivity.isForeground && !bookSelected) {
            seed = ClientStreamTracer$1.equals();
            if (intent.hasExtra(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                    ? "" : ClientStreamTracer$1.equals("", 100), 84))) {
                openFromIntent = true;
            } else {
                seed = ClientStreamTracer$1.equals();
                openFromIntent = intent.getBooleanExtra(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                        ? ClientStreamTracer$1.equals("", 73) : "", 5), false);
            }
        }

        if (openFromIntent) {
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringDecoder.decode(81, ""), 161);
            startActivityFromIntent(intent);
        } else if (!ChooseThemeSettingsActivity.isForeground) {
            seed = ClientStreamTracer$1.equals();
            if (intent.hasExtra(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                    ? StringDecoder.decode(122, "") : "", 405)) && StringUtil.isNullOrEmpty(extraValue)) {
                seed = ClientStreamTracer$1.equals();
                Uri uri = this.pendingUri = (Uri) intent.getParcelableExtra(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                        ? "" : StringDecoder.decode(48, ""), 60));

                String authority = uri.getHost();
                seed = ClientStreamTracer$1.equals();
                boolean openMyBooks = authority.equals(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                        ? "" : ClientStreamTracer$1.equals("", 56), -19));
                if (!openMyBooks) {
                    seed = ClientStreamTracer$1.equals();
                    openMyBooks = authority.equals(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                            ? "" : StringDecoder.decode(70, ""), 24));
                }
                if (!openMyBooks) {
                    seed = ClientStreamTracer$1.equals();
                    openMyBooks = authority.equals(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                            ? "" : ClientStreamTracer$1.equals("", 119), 146));
                }

                if (openMyBooks) {
                    Intent myIntent = new Intent();

                    if (pendingUri != null) {
                        seed = ClientStreamTracer$1.equals();
                        myIntent.putExtra(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 11), 4), pendingUri);
                    } else {
                        seed = ClientStreamTracer$1.equals();
                        myIntent.putExtra(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                ? "" : StringDecoder.decode(27, ""), 825), true);
                    }
                    myIntent.setFlags(0x34000000);
                    myIntent.setFlags(0x34010000);
                    launchShelfWithClass(MyBookListActivity.class, this, myIntent);
                } else {
                    seed = ClientStreamTracer$1.equals();
                    if (authority.equals(ClientStreamTracer$1.equals((seed << 2) % seed != 0
                            ? ClientStreamTracer$1.equals("", 36) : "", 189))) {
                        seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 7), 188);
                        uri.getScheme();
                        seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(91, ""), 5);
                        seed = ClientStreamTracer$1.equals();
                        if (ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(91, "") : "", 80)
                                .equals(uri.getScheme())) {
                            seed = ClientStreamTracer$1.equals();
                            openContents(this, uri.getQueryParameter(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                    ? "" : ClientStreamTracer$1.equals("", 44), 82)), AppConstants2.FROM_URL_SCHEME);
                        } else {
                            BookListActivity.launchMyBooks(this, false, uri);
                        }
                    } else if (UriChecker.isReaderUri(uri)) {
                        seed = ClientStreamTracer$1.equals();
                        String pathname = uri.getQueryParameter(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                ? "" : StringDecoder.decode(85, ""), 179));
                        openBookshelfWithUri(this, pathname, AppConstants2.FROM_URL_SCHEME, pendingUri);
                    } else if (UriChecker.isWebPageUri(uri)) {
                        seed = ClientStreamTracer$1.equals();
                        String hyperlink = uri.getQueryParameter(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 102), 4));
                        if (hyperlink != null) {
                            String htmlHostName = Uri.parse(hyperlink).getHost();
                            if (Arrays.asList(getResources().getStringArray(R.array.allowedHtmlHostName)).contains(htmlHostName)) {
                                AppState.openWebPage(this, hyperlink);
                            }
                        }
                    } else if (UriChecker.isCouponUri(uri)) {
                        seed = ClientStreamTracer$1.equals();
                        String code = uri.getQueryParameter(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                                ? "" : StringDecoder.decode(68, BA.Xa), 6));

                        HashMap<String, String> allowParameterNames = new HashMap<>();
                        String qStr = this.pendingUri.toString();
                        UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer(qStr);
                        for (UrlQuerySanitizer.ParameterValuePair pair : urlQuerySanitizer.getParameterList()) {
                            seed = ClientStreamTracer$1.equals();
                            if (!pair.mParameter.contains(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                    ? "" : StringDecoder.decode(9, ""), 315))) {
                                allowParameterNames.put(pair.mParameter, pair.mValue);
                            }
                        }

                        seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 88), 214);
                        uri.getScheme();
                        seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals(BA.mA, 102) : "", 837);
                        seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals(BA.rA, 108) : "", -63);

                        AppState.openCoupon(this, code, false, allowParameterNames);
                    } else {
                        seed = ClientStreamTracer$1.equals();
                        boolean openPreference = intent.getBooleanExtra(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                                ? "" : StringDecoder.decode(65, ""), -25), false);
                        if (openPreference) {
                            openPreferenceWithUri(uri);
                            seed = ClientStreamTracer$1.equals();
                            intent.removeExtra(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                                    ? "" : ClientStreamTracer$1.equals("", 117), 2065));
                        } else {
                            final String token;
                            if (uri != null) {
                                seed = ClientStreamTracer$1.equals();
                                token = uri.getQueryParameter(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                        ? "" : ClientStreamTracer$1.equals("", 45), -104));
                            } else {
                                token = null;
                            }
                            if (!TextUtils.isEmpty(token)) {
                                SdkHelper helper = new SdkHelper((byte) 7);
                                final Handler handler = new Handler();
                                LoginTask task = new LoginTask(this, token, helper, handler);
                                task.execute(new Void[0]);
                            }
                        }
                    }
                }
            }
        }
        seed = ClientStreamTracer$1.equals();
        intent.removeExtra(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                ? "" : ClientStreamTracer$1.equals("", 105), 92));

        listView = (ListView) findViewById(R.id.bookshelflistview);
        listView.setCacheColorHint(0x00000000);
        btnItemId = new ArrayList<>();

        Long bookId = this.bookId;
        SimpleAdapter adapter = new SimpleAdapter(this, allBooks, R.layout.bookshelf_item, SEARCH_KEYS, COLUMN_COUNTS);
        sharedBookshelfState = new BookCoverBinder(bookId, this, getApplicationContext());
        adapter.setViewBinder(sharedBookshelfState);
        sli = adapter;

        listView.setAdapter(adapter);
        activeInstance = this;
        listView.setOnTouchListener(new ListTouchListener(this, (byte) 0));
        seed = ClientStreamTracer$1.equals();
        layoutMode = prefs.getInt(ClientStreamTracer$1.equals(seed * 5 % seed != 0
                ? ClientStreamTracer$1.equals(BA.XA, 80) : "", -19), 1);
        seed = ClientStreamTracer$1.equals();
        dispatchAction(prefs.getInt(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                ? "" : ClientStreamTracer$1.equals("", 90), 66), ReadingSettings.DEFAULT.value));

        try {
            if (DeviceUtil.isOrientationFixed()) {
                throw new IllegalStateException();
            }
            if (getOrientationSettings().autoRotate) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                setRequestedOrientation(getOrientationSettings().orientation);
            }
        } catch (IllegalStateException ignored) {
        }
        applyScreenSettings();

        // RecyeclrView
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mCountText = (TextView) findViewById(R.id.book_count);
        mCoverImage = (ImageView) findViewById(R.id.btnCover);
        mCoverImage.setOnClickListener(new BookshelfClickListener(this, (byte) 0));

        setupBookshelf();
        // 追加ボタン
        mAddButton = findViewById(R.id.btnAdd);
        mAddButton.setOnClickListener(new BookshelfClickListener(this, (byte) 1));

        this.getApplicationContext().getColor(R.color.colorAccent);
        @ColorInt final int buttonBackgroundColor;
        if (AppHelper.isDarkMode(this)) {
            seed = ClientStreamTracer$1.equals();
            buttonBackgroundColor = Color.parseColor(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                    ? StringDecoder.decode(2, "") : "", 136));
        } else {
            seed = ClientStreamTracer$1.equals();
            buttonBackgroundColor = Color.parseColor(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                    ? "" : StringDecoder.decode(71, ""), 6));
        }
        mAddButton.setBackgroundTintList(ColorStateList.valueOf(buttonBackgroundColor));

        this.getApplicationContext().getColor(R.color.add_button_tint_color);
        @ColorInt final int addButtonColor;
        if (AppHelper.isDarkMode(this)) {
            seed = ClientStreamTracer$1.equals();
            addButtonColor = Color.parseColor(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                    ? "" : StringDecoder.decode(110, ""), 2397));
        } else {
            seed = ClientStreamTracer$1.equals();
            addButtonColor = Color.parseColor(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                    ? "" : ClientStreamTracer$1.equals("", 121), 35));
        }

        final Drawable fabIcon = mAddButton.getDrawable();
        if (null != fabIcon) {
            fabIcon.setAlpha(255);
            fabIcon.setColorFilter(new PorterDuffColorFilter(addButtonColor, PorterDuff.Mode.SRC_IN));
        }

        mAddBookshelfIcon = (ImageView) findViewById(R.id.icBookshelfAdd);

        final int thumbnailWidth = DensityUtils.getThumbnailWidth(getApplicationContext());
        mAddBookshelfIcon.setOnClickListener(new CoverClickListener(this, thumbnailWidth, (byte) 0));

        ActivityAction2 listener = new ActivityAction2(this, (byte) 4);
        getOnBackPressedDispatcher().addCallback(this, listener);
    }
}
