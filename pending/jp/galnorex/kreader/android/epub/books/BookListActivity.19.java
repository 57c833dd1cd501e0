package jp.galnorex.kreader.android.epub.books;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import unnamed.StringDecoder;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.BookRepository2;
import unnamed.AppConstants2;
import unnamed.TaskWrapper;
import unnamed.ActivityState;
import unnamed.TaggedDispatcher;
import unnamed.DatabaseInitTask;
import unnamed.BaseReaderActivity;
import unnamed.ApkEntryHelper;
import unnamed.DeviceUtil;
import unnamed.LoginTask;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.PageDao;
import unnamed.KanaTextUtils;

import util001.framework.init.BA;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks {

    public static boolean autoLoadEnabled;
    public View footerView;
    public BookRepository2 bookStore;
    public ProgressBar progressBar;
    public SQLiteDatabase database;
    public final ArrayList buttonList;
    public boolean autoOpenBook;
    public boolean isRefreshing;
    public boolean isEditing2;
    public boolean importRequested;
    public Uri coverUri;

    @Override
    public final void onNewIntent(Intent intent) {
        // (seed << n) % seed and seed * n % seed are zero for any non-zero seed
        int seed1 = ClientStreamTracer$1.equals();
        String unusedKey1 = (seed1 << 1) % seed1 == 0 ? "" : StringDecoder.decode(70, "");
        ClientStreamTracer$1.equals(unusedKey1, 14);
        int seed2 = ClientStreamTracer$1.equals();
        String unusedKey2 = (seed2 << 2) % seed2 == 0 ? "" : StringDecoder.decode(126, "");
        ClientStreamTracer$1.equals(unusedKey2, 93);
        super.onNewIntent(intent);
        int uriIndex = ClientStreamTracer$1.equals();
        String uriKey = (uriIndex << 1) % uriIndex == 0 ? "" : StringDecoder.decode(73, "");
        Parcelable parcelable = null;
        if (intent.hasExtra(ClientStreamTracer$1.equals(uriKey, 3))) {
            int parcelIndex = ClientStreamTracer$1.equals();
            String parcelKey = parcelIndex * 5 % parcelIndex == 0 ? "" : ClientStreamTracer$1.equals("", 2);
            parcelable = intent.getParcelableExtra(ClientStreamTracer$1.equals(parcelKey, 9));
        }
        Uri uri = (Uri) parcelable;
        coverUri = uri;
        if (uri != null) {
            int codeIndex = ClientStreamTracer$1.equals();
            String codeKey = (codeIndex << 1) % codeIndex != 0 ? StringDecoder.decode(121, BA.queryKeySeed) : "";
            String code = uri.getQueryParameter(ClientStreamTracer$1.equals(codeKey, 3));
            int idIndex = ClientStreamTracer$1.equals();
            String idKey = (idIndex << 1) % idIndex == 0 ? "" : ClientStreamTracer$1.equals("", 81);
            String bookId = coverUri.getQueryParameter(ClientStreamTracer$1.equals(idKey, 44));

            // Only the four known hosts are handled
            String host = coverUri.getHost();
            int hostIndex1 = ClientStreamTracer$1.equals();
            String hostKey1 = hostIndex1 * 5 % hostIndex1 == 0 ? "" : ClientStreamTracer$1.equals("", 24);
            if (!host.equals(ClientStreamTracer$1.equals(hostKey1, 2989))) {
                String host1 = coverUri.getHost();
                int hostIndex2 = ClientStreamTracer$1.equals();
                String hostKey2 = hostIndex2 * 3 % hostIndex2 != 0 ? StringDecoder.decode(42, "") : "";
                if (!host1.equals(ClientStreamTracer$1.equals(hostKey2, 74))) {
                    String host2 = coverUri.getHost();
                    int hostIndex3 = ClientStreamTracer$1.equals();
                    String hostKey3 = (hostIndex3 << 2) % hostIndex3 == 0 ? "" : StringDecoder.decode(40, "");
                    if (!host2.equals(ClientStreamTracer$1.equals(hostKey3, 63))) {
                        String host3 = coverUri.getHost();
                        int hostIndex4 = ClientStreamTracer$1.equals();
                        if (!host3.equals(ClientStreamTracer$1.equals((hostIndex4 << 1) % hostIndex4 == 0
                                ? "" : StringDecoder.decode(107, ""), 667))) {
                            return;
                        }
                    }
                }
            }

            TaskWrapper loginCallback = new TaskWrapper(this, bookId, (byte) 7);
            String loginHost = coverUri.getHost();
            int loginIndex = ClientStreamTracer$1.equals();
            boolean loginHostMatches = loginHost.equals(ClientStreamTracer$1.equals(loginIndex * 5 % loginIndex != 0
                    ? ClientStreamTracer$1.equals("", 7) : "", -67));
            if (!loginHostMatches) {
                String loginHost2 = coverUri.getHost();
                int loginIndex2 = ClientStreamTracer$1.equals();
                loginHostMatches = loginHost2.equals(ClientStreamTracer$1.equals(loginIndex2 * 5 % loginIndex2 != 0
                        ? StringDecoder.decode(33, "") : "", 31));
            }
            boolean startLogin = loginHostMatches && !KanaTextUtils.isEmpty(bookId) && !KanaTextUtils.isEmpty(code);

            String refreshHost = coverUri.getHost();
            int refreshIndex = ClientStreamTracer$1.equals();
            boolean refreshAfterLogin = refreshHost.equals(ClientStreamTracer$1.equals((refreshIndex << 2) % refreshIndex != 0
                    ? StringDecoder.decode(106, "") : "", 5)) && !KanaTextUtils.isEmpty(bookId)
                    && !KanaTextUtils.isEmpty(code);

            String plainHost = coverUri.getHost();
            int plainIndex = ClientStreamTracer$1.equals();
            boolean loginOnly = plainHost.equals(ClientStreamTracer$1.equals((plainIndex << 2) % plainIndex == 0 ? ""
                    : StringDecoder.decode(10, ""), 4)) && !KanaTextUtils.isEmpty(bookId)
                    && !KanaTextUtils.isEmpty(code);

            if (startLogin) {
                autoLoadEnabled = false;
                LoginTask loginTask = new LoginTask(this, code, loginCallback, new Handler());
                new DatabaseInitTask(bookStore, null, this, new TaggedDispatcher(this, loginTask, (byte) 7)).executeTask(new Void[0]);
                return;
            }
            if (refreshAfterLogin) {
                LoginTask loginTask = new LoginTask(this, code, loginCallback, new Handler());
                new DatabaseInitTask(bookStore, null, this, new ActivityState(this, loginTask, (byte) 7));
                BookItem bookItem = bookStore.findBook(bookId);
                if (bookItem != null && bookItem.isMarked()) {
                    return;
                }
                reloadBooks();
                return;
            }
            if (loginOnly) {
                new LoginTask(this, code, new ApkEntryHelper((byte) 6), new Handler(), 0).executeTask(new Void[0]);
            }
            return;
        }

        int importIndex = ClientStreamTracer$1.equals();
        String importKey = (importIndex << 1) % importIndex == 0 ? "" : ClientStreamTracer$1.equals("", 122);
        if (!intent.getBooleanExtra(ClientStreamTracer$1.equals(importKey, 1813), false)) {
            int openIndex = ClientStreamTracer$1.equals();
            String openKey = (openIndex << 2) % openIndex == 0 ? "" : StringDecoder.decode(52, "");
            if (!intent.getBooleanExtra(ClientStreamTracer$1.equals(openKey, 74), false)) {
                int flagIndex = ClientStreamTracer$1.equals();
                String flagKey = (flagIndex << 2) % flagIndex != 0 ? ClientStreamTracer$1.equals("", 41) : BA.extraKeySeed;
                if (!intent.getBooleanExtra(ClientStreamTracer$1.equals(flagKey, 126), false)) {
                    return;
                }
                int unusedIndex = ClientStreamTracer$1.equals();
                String unusedKey3 = unusedIndex * 5 % unusedIndex == 0 ? "" : ClientStreamTracer$1.equals("", 31);
                ClientStreamTracer$1.equals(unusedKey3, 42);
                importRequested = true;
                handleImportIntent(intent);
                return;
            }
            int confirmIndex = ClientStreamTracer$1.equals();
            String confirmKey = (confirmIndex << 1) % confirmIndex == 0 ? "" : ClientStreamTracer$1.equals("", 33);
            if (!intent.getBooleanExtra(ClientStreamTracer$1.equals(confirmKey, 16), false)) {
                return;
            }
            isEditing2 = false;
            isRefreshing = false;
            autoOpenBook = true;
            BookRepository2 store = this.bookStore;
            int openIdIndex = ClientStreamTracer$1.equals();
            String openIdKey = openIdIndex * 5 % openIdIndex == 0 ? "" : ClientStreamTracer$1.equals("", 41);
            BookItem openItem = store.findBook(intent.getStringExtra(ClientStreamTracer$1.equals(openIdKey, 4)));
            if (openItem.isMarked()) {
                return;
            }
            importBook(openItem.getId());
            return;
        }

        Integer flagValue = 1;
        int extraIdIndex = ClientStreamTracer$1.equals();
        String extraIdKey = (extraIdIndex << 2) % extraIdIndex != 0 ? ClientStreamTracer$1.equals("", 31) : "";
        String extraBookId = intent.getStringExtra(ClientStreamTracer$1.equals(extraIdKey, 2));
        BookItem bookItem = this.bookStore.findBook(extraBookId);
        AppConstants2 defaultType = AppConstants2.DEFAULT;
        int typeIndex = ClientStreamTracer$1.equals();
        String typeKey = (typeIndex << 2) % typeIndex == 0 ? "" : StringDecoder.decode(85, "");
        AppConstants2 requestedType = (AppConstants2) intent.getSerializableExtra(ClientStreamTracer$1.equals(typeKey, 32));
        boolean sameType = defaultType == requestedType;
        if (bookItem == null) {
            if (!sameType) {
                requestBook(extraBookId);
            }
            return;
        }
        if (sameType) {
            DeviceUtil.refresh(this, false);
            return;
        }
        if (!bookItem.isMarked()) {
            importBook(bookItem.getId());
            return;
        }
        bookItem.setState(flagValue);
        bookItem.setSyncState(flagValue);
        this.bookStore.updateBook(bookItem, null);
        new PageDao(database).clearForBook(bookItem.getId());
        importBook(bookItem.getId());
    }
}
