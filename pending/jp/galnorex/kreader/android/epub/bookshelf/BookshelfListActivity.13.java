package jp.galnorex.kreader.android.epub.bookshelf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import unnamed.ActionBarConfig;
import unnamed.AppActionHandler;
import unnamed.AsyncJob;
import unnamed.Attachment;
import unnamed.BaseReaderActivity;
import unnamed.BookInfo2;
import unnamed.BookshelfItemListener;
import unnamed.BookshelfMenuListener;
import unnamed.BookshelfSyncListener;
import unnamed.ConfigBundle;
import unnamed.ContentSyncTask;
import unnamed.DatabaseUpgradeHelper;
import unnamed.FeatureFlags;
import unnamed.FormatUtils;
import unnamed.InitialSyncTask;
import unnamed.KanaTextUtils;
import unnamed.ParcelWriter;
import unnamed.PrefKeys;
import unnamed.PromptClient;
import unnamed.PromptCompleteListener;
import unnamed.ReaderSettings2;
import unnamed.SessionStore;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.SyncCallback;
import unnamed.SyncMode;
import unnamed.UiProvider;

public class BookshelfListActivity extends BaseReaderActivity
        implements BookshelfItemListener, UiProvider,
        BookshelfMenuListener, BookshelfSyncListener {
    public AppActionHandler bookshelfModel;
    public ListView listView;
    public boolean inMultiWindowMode;
    public FloatingActionButton floatingActionButton;
    public TextView statusTextView;
    public String selectedKey;
    public boolean suppressReport = false;
    public BookshelfListActivity activity = null;
    public final Handler handler = new Handler();

    @Override
    public void onStart() {
        super.onStart();
        prepareView();
        sendBroadcast(new Intent(StoreCommandReceiver.ACTION_REFRESH));
        report: {
            syncCheck: {
                if (!PrefKeys.needsSync(getApplicationContext())) {
                    break syncCheck;
                }
                if (BaseReaderActivity.isDevelopmentRun) {
                    break syncCheck;
                }
                if (!getClass().getName().equals(BookshelfListActivity.class.getName())) {
                    break syncCheck;
                }
                if (!PrefKeys.hasSession(getApplicationContext())) {
                    new InitialSyncTask(this, SyncMode.DEFAULT, DatabaseUpgradeHelper.getHelper(this).getWritableDatabase(),
                            new SyncCallback(this, (byte) 20)).execute(new Void[0]);
                    break report;
                }
                SessionStore store;
                synchronized (DatabaseUpgradeHelper.class) {
                    store = new SessionStore(DatabaseUpgradeHelper.getHelper(this).getWritableDatabase());
                }
                String sessionId = store.getSessionId();
                String token = store.getCredential().token;
                new ContentSyncTask(this, sessionId, token, DatabaseUpgradeHelper.getHelper(this).getWritableDatabase(),
                        new AppActionHandler(this, (byte) 20)).execute(new Void[0]);
                return;
            }
            reloadList();
            startRefreshTask();
            scheduleReload();
            int bookCount = DatabaseUpgradeHelper.getBookDao(this).countBooks(PrefKeys.getAccountId(this));
            if (!ParcelWriter.isOfflineMode(this)) {
                SQLiteDatabase db = DatabaseUpgradeHelper.getHelper(this).getWritableDatabase();
                int queryKey = ClientStreamTracer$1.equals();
                String encodedQuery = (queryKey << 1) % queryKey != 0 ? StringDecoder.decode(49, "") : "";
                Cursor cursor = db.rawQuery(ClientStreamTracer$1.equals(encodedQuery, -23), null);
                int extraCount;
                try {
                    cursor.moveToFirst();
                    extraCount = cursor.getInt(0);
                } finally {
                    cursor.close();
                }
                bookCount += extraCount;
            }
            long lastReportTime = PrefKeys.getLastReportTime(this);
            if (bookCount < 500) {
                break report;
            }
            // start of the current month, in milliseconds
            Calendar instance = Calendar.getInstance();
            long daySeconds = (instance.get(Calendar.DAY_OF_MONTH) - 1) * 86400;
            int hourSeconds = instance.get(Calendar.HOUR_OF_DAY) * 3600;
            int minuteSeconds = instance.get(Calendar.MINUTE) * 60 + hourSeconds;
            long timeSeconds = instance.get(Calendar.SECOND) + minuteSeconds;
            long monthStart = System.currentTimeMillis() - (daySeconds + timeSeconds) * 1000L;
            if (DatabaseUpgradeHelper.getBookDao(this).countReadSince(monthStart) < 5) {
                break report;
            }
            if (System.currentTimeMillis() - lastReportTime < 1778065408L) {
                break report;
            }
            Intent intent = getIntent();
            int extraKey = ClientStreamTracer$1.equals();
            String encodedExtra = extraKey * 5 % extraKey != 0 ? ClientStreamTracer$1.equals("", 118) : "";
            String stringExtra = intent.getStringExtra(ClientStreamTracer$1.equals(encodedExtra, 3));
            if (!KanaTextUtils.isEmpty(stringExtra)) {
                int valueKey = ClientStreamTracer$1.equals();
                String encodedValue = valueKey * 5 % valueKey != 0 ? StringDecoder.decode(25, "") : "";
                if (stringExtra.equals(ClientStreamTracer$1.equals(encodedValue, -75)) && suppressReport) {
                    suppressReport = false;
                    break report;
                }
            }
            if (FeatureFlags.isDebugMode()) {
                int toastKey = ClientStreamTracer$1.equals();
                String encodedToast = toastKey * 5 % toastKey != 0 ? ClientStreamTracer$1.equals("", 63) : "";
                Toast.makeText(this, ClientStreamTracer$1.equals(encodedToast, -8), Toast.LENGTH_SHORT).show();
            }
            PromptClient client = StringDecoder.getPromptClient(this);
            client.requestFlow().addOnCompleteListener(new PromptCompleteListener(this, client, (byte) 8));
            ArrayList list = new ArrayList<>();
            ConfigBundle bundle = new ConfigBundle();
            int categoryKey = ClientStreamTracer$1.equals();
            String encodedCategory = (categoryKey << 2) % categoryKey != 0 ? ClientStreamTracer$1.equals("", 61) : "";
            bundle.category = ClientStreamTracer$1.equals(encodedCategory, 987);
            int actionKey = ClientStreamTracer$1.equals();
            String encodedAction = actionKey * 3 % actionKey != 0 ? StringDecoder.decode(64, "") : "";
            bundle.action = ClientStreamTracer$1.equals(encodedAction, 4);
            int labelKey = ClientStreamTracer$1.equals();
            String encodedLabel = labelKey * 5 % labelKey != 0 ? ClientStreamTracer$1.equals("", 18) : "";
            bundle.label = ClientStreamTracer$1.equals(encodedLabel, -72);
            bundle.appVersion = String.valueOf(FeatureFlags.getVersionCode(this));
            String appInfo = AppActionHandler.getAppInfo(this);
            StringBuilder builder = new StringBuilder();
            int propertyKey = ClientStreamTracer$1.equals();
            String encodedProperty = (propertyKey << 2) % propertyKey != 0 ? StringDecoder.decode(108, "") : "";
            bundle.osInfo = builder.append(System.getProperty(ClientStreamTracer$1.equals(encodedProperty, 55))).append(" ").append(appInfo)
                    .toString();
            bundle.deviceModel = Build.MODEL;
            bundle.timestamp = FormatUtils.formatDate(new Date());
            list.add(bundle);
            new AsyncJob(this, list, new Attachment((byte) 7)).execute(new Void[0]);
            PrefKeys.setLastReportTime(this, System.currentTimeMillis());
        }
        AppActionHandler model = bookshelfModel;
        int eventKey = StringDecoder.key();
        String encodedEvent = eventKey * 3 % eventKey != 0 ? ClientStreamTracer$1.equals("", 118) : "";
        String eventName = StringDecoder.decode(86, encodedEvent);
        int paramKey = StringDecoder.key();
        String encodedParam = paramKey * 5 % paramKey != 0 ? StringDecoder.decode(70, "") : "";
        model.sendEvent(eventName, StringDecoder.decode(3, encodedParam), "");
    }

    public void onThumbnailOffButtonClicked(View view) {
        reloadList();
        findViewById(R.id.BookshelfListActivity_ll_listitem).setVisibility(View.GONE);
        findViewById(R.id.BookshelfListActivity_ll_gridview).setVisibility(View.VISIBLE);
    }

    public void onThumbnailOnButtonClicked(View view) {
        reloadList();
        findViewById(R.id.BookshelfListActivity_ll_listitem).setVisibility(View.VISIBLE);
        findViewById(R.id.BookshelfListActivity_ll_gridview).setVisibility(View.GONE);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        inMultiWindowMode = isInMultiWindowMode();
    }

    @Override
    public int pointToPosition(int x, int y) {
        if (y < 0) {
            return -1;
        }
        View v = getChildAtPosition(getFirstVisiblePositionUi());
        if (v == null) {
            return -1;
        }
        int y2 = y - v.getTop();
        int height = v.getHeight();
        if (height > 0) {
            return getFirstVisiblePositionUi() + y2 / height;
        }
        return -1;
    }

    @Override
    public void setPointSelectionUi(int i) {
        listView.setSelection(i);
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public void invalidateListUi() {
        listView.invalidate();
    }

    @Override
    public ReaderSettings2 getReaderSettings() {
        return ((ApplicationStatus) getApplication()).getReaderSettings();
    }

    @Override
    public TextView getTitleView(View view) {
        if (view == null) {
            return null;
        }
        return new TextView(getContextUi());
    }

    @Override
    public final void releaseStoreHelper() {
    }

    @Override
    public final void onDownloadFailed(String bookId, BookInfo2 bookInfo) {
        MyBookListActivity.needsReload = true;
        Toast.makeText(this, R.string.error_onp_register, Toast.LENGTH_SHORT).show();
    }
}
