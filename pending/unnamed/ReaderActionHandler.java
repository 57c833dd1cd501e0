package unnamed;

import com.facebook.login.LoginResult;
import com.facebook.FacebookException;
import com.facebook.FacebookCallback;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlaySubscPaymentActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import kotlin.Result;

public class ReaderActionHandler implements ResultCallback4, ResultObserver, CompletionObserver, ItemCallback, TokenEventListener, ListTransformer, SourceListener, PurchasesListener, RetryHandler, ShareListener, AuthListener, BookshelfOpener, FinishListener, CookieListener, MessageChannel, MenuListener, ObjectCreator, ToastCallback, Callbacks, CompletionCallback, FacebookCallback<LoginResult> {
    // Selects which callback behaviour this instance provides.
    public final byte variant;
    public Object target;

    public ReaderActionHandler(byte variant) {
        this.variant = variant;
        switch (variant) {
            case 22:
                this.target = new HashMap<>();
                return;
            case 25:
                return;
            default:
                this.target = new LimitedCache(500L);
                return;
        }
    }

    public ReaderActionHandler(Context context) {
        this.variant = 9;
        int key = StringDecoder.nextKey();
        String seed = (key << 2) % key != 0 ? StringDecoder.decode(91, "") : "";
        String name = StringDecoder.decode(82, seed);
        this.target = new MultiHandler((byte) 18, context, name, false);
    }

    public ReaderActionHandler(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    public ReaderActionHandler(ComponentScope scope, ComponentHolder holder) {
        this.variant = 24;
        this.target = holder;
    }

    public ReaderActionHandler(ResultHolder3 callbackTarget) {
        this.variant = 29;
        int key = ClientStreamTracer$1.equals();
        String seed = key * 3 % key != 0 ? StringDecoder.decode(101, "") : "";
        ClientStreamTracer$1.equals(seed, 10);
        this.target = callbackTarget;
    }

    @Override
    public final void onEventReceived(AppEvent event) {
        int key = ClientStreamTracer$1.equals();
        String seed = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 126) : "";
        ClientStreamTracer$1.equals(seed, 5);
        Objects.toString(event);
        if (!(event instanceof SessionEvent)) {
            return;
        }
        Date expiration = SessionToken.DEFAULT_EXPIRATION;
        SessionToken token = SessionStore.current();
        if (token == null) {
            return;
        }
        EventTracker.instance.session().refresh();
    }

    @Override
    public final void onRetry() {
        ((BaseReaderActivity) this.target).startRefreshTask();
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 2: {
                String str = (String) obj;
                // A successful Result is the value itself.
                ((ResultContinuation) this.target).resumeWith(str);
                return;
            }
            case 23:
                ((PreviousFlipperActivity) this.target).showLoadedPage((String) obj);
                return;
            default: {
                String str = (String) obj;
                // 21: the highlight colour button of the search popup (ActionClickListener9, its index is the colour).
                ActionClickListener9 request = (ActionClickListener9) this.target;
                SearchPopupView dialog = (SearchPopupView) request.target;
                PageViewActivity pageViewActivity = dialog.activity;
                String selection = PageViewActivity.normalizeEmpty(str);
                int key = StringDecoder.nextKey();
                String seed = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 60) : "";
                StringDecoder.decode(5, seed);
                if (!TextUtil.isEmpty(selection)) {
                    String range = pageViewActivity.bookPageView.getSelectionRange().toString();
                    if (range.startsWith("")) {
                        range = range.substring(1);
                    }
                    String uuid = UUID.randomUUID().toString();
                    int key2 = StringDecoder.nextKey();
                    String seed2 = key2 * 5 % key2 != 0 ? ClientStreamTracer$1.equals("", 17) : "";
                    pageViewActivity.bookPageView.loadPages(new HighlightEntry[]{new HighlightEntry(request.index, uuid, range, StringDecoder.decode(-7, seed2))}, new MultiHandler(this, uuid, (byte) 26), false);
                    pageViewActivity.bookPageView.clearSelection();
                    dialog.popupWindow.dismiss();
                    return;
                }
                pageViewActivity.bookPageView.clearSelection();
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Collections.sort(list, (java.util.Comparator) this.target);
        return list;
    }

    @Override
    public final void onFailure() {
        switch (this.variant) {
            case 26:
                // The subscription status could not be read: no token is registered.
                return;
            case 20: {
                LinkRequest request = (LinkRequest) this.target;
                ((PageViewActivity) request.activity).bookPageView.showLink(((LinkTarget) request.link).key(), null);
                return;
            }
            default: {
                Subscription subscription = (Subscription) ((PendingStream) this.target).subscription;
                if (subscription == null) {
                    return;
                }
                ResultCode state = ResultCode.NONE;
                subscription.cancel();
                return;
            }
        }
    }

    @Override
    public final void onNext(ResultCode state) {
        switch (this.variant) {
            case 0: {
                ResultCode failure = ResultCode.FAILURE;
                EditBookshelfActivity editBookshelfActivity = (EditBookshelfActivity) this.target;
                if (failure != state) {
                    String[] items = EditBookshelfActivity._mapFromKeys;
                    editBookshelfActivity.finish();
                    return;
                }
                ErrorDialogs.show(editBookshelfActivity);
                return;
            }
            default: {
                MyBookListActivity myBookListActivity = ((MyBookListCallback) this.target).activity;
                myBookListActivity.refreshList();
                myBookListActivity.hideProgress();
                return;
            }
        }
    }

    @Override
    public final Object create() {
        ComponentHolder holder = (ComponentHolder) this.target;
        return new ServiceBundle((ServiceProvider) holder.first, (ServiceProvider) holder.second, (ServiceProvider) holder.third, (ServiceProvider) holder.fourth, (ServiceConfig) holder.fifth, (ServiceConfig) holder.sixth, (ServiceContext) holder.seventh);
    }

    @Override
    public final void onSuccess() {
        FinishReadingActivity activity = (FinishReadingActivity) ((FlutterBridge) this.target).target;
        int key = StringDecoder.nextKey();
        String seed = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 27) : "";
        String name = StringDecoder.decode(3969, seed);
        int key2 = StringDecoder.nextKey();
        String seed2 = key2 * 5 % key2 != 0 ? StringDecoder.decode(101, "") : "";
        String detail = StringDecoder.decode(-40, seed2);
        activity.logSelection(name, detail);
    }

    @Override
    public final void startBookshelf(String str) {
        BaseReaderActivity presenter = (BaseReaderActivity) this.target;
        String[] columns = BookshelfListActivity.STRING_TABLE;
        BaseReaderActivity.launchArgument = str;
        Intent intent = new Intent();
        intent.setFlags(872415232);
        BookshelfListActivity.launchShelfWithClass(null, presenter, intent);
    }

    @Override
    public final void dismiss() {
        BaseReaderActivity.dismissDialog();
    }

    @Override
    public final void reload() {
        ((BaseReaderActivity) this.target).startRefreshTask();
    }

    @Override
    public final void onMessage(String str) {
        switch (this.variant) {
            case 19: {
                MyPageStoreActivity activity = (MyPageStoreActivity) this.target;
                if (TextUtil.isEmpty(str)) {
                    return;
                }
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                CookieSyncManager.createInstance(activity);
                HashMap hashMap = new HashMap<>();
                String[] split = str.split("");
                for (int i = 0; i < split.length; i++) {
                    String[] split2 = split[i].trim().split("");
                    if (2 != split2.length) {
                        continue;
                    }
                    String name = split2[0];
                    if (CookieUtils.allowedCookieNames.contains(name)) {
                        continue;
                    }
                    hashMap.put(split2[0], split2[1]);
                }
                String sessionId = PrefKeys.getSessionKey(activity);
                int key = ClientStreamTracer$1.equals();
                String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 35) : "";
                hashMap.put(ClientStreamTracer$1.equals(seed, -102), sessionId);
                CookieUtils.setCookies(hashMap, cookieManager, activity);
                int key2 = ClientStreamTracer$1.equals();
                String seed2 = key2 * 5 % key2 != 0 ? StringDecoder.decode(71, "") : "";
                ClientStreamTracer$1.equals(seed2, 475);
                cookieManager.getCookie(activity.getString(2131887379) + "");
                View view = activity.webView;
                if (view == null) {
                    return;
                }
                if (view.isEnabled()) {
                    return;
                }
                activity.webView.loadUrl(activity.extraValue, activity.getRequestHeaders());
                return;
            }
            default: {
                boolean empty = TextUtil.isEmpty(str);
                LinkRequest request = (LinkRequest) this.target;
                LinkTarget link = (LinkTarget) request.link;
                PageViewActivity pageViewActivity = (PageViewActivity) request.activity;
                if (empty) {
                    pageViewActivity.bookPageView.showLink(link.key(), null);
                    return;
                }
                pageViewActivity.linkPending = true;
                pageViewActivity.updatePosition(request.position);
                pageViewActivity.bookPageView.showLink(link.key(), Uri.parse(str));
                return;
            }
        }
    }

    @Override
    public final void onFinish() {
        MultiHandler handler = (MultiHandler) this.target;
        BookItem item = (BookItem) handler.payload;
        MyBookListActivity myBookListActivity = (MyBookListActivity) handler.host;
        Environment environment = AppPrefs.getEnvironment(myBookListActivity.context);
        if (environment != null) {
            new BookDownloader(myBookListActivity.context, (byte) 26).start(myBookListActivity.context, myBookListActivity.books, item, environment, false);
        }
        if (AppSettings.isSyncNeeded(myBookListActivity.context)) {
            AppSettings.setSyncNeeded(myBookListActivity.context, false);
            return;
        }
        myBookListActivity.openBook(item);
        AppSettings.setSyncNeeded(myBookListActivity.context, false);
    }

    public final DelegateHandler requireHelper() {
        SourceSet sources = (SourceSet) this.target;
        if (sources != null) {
            return new DelegateHandler(this);
        }
        int key = StringDecoder.nextKey();
        String seed = (key << 1) % key != 0 ? StringDecoder.decode(113, "") : "";
        throw new IllegalArgumentException(StringDecoder.decode(3, seed));
    }

    @Override
    public final void onError() {
        FinishReadingActivity activity = (FinishReadingActivity) ((FlutterBridge) this.target).target;
        int key = StringDecoder.nextKey();
        String seed = key * 3 % key != 0 ? StringDecoder.decode(30, "") : "";
        String name = StringDecoder.decode(3, seed);
        int key2 = StringDecoder.nextKey();
        String seed2 = key2 * 3 % key2 != 0 ? ClientStreamTracer$1.equals("", 75) : "";
        String detail = StringDecoder.decode(15, seed2);
        activity.logSelection(name, detail);
    }

    public Bitmap decodeBitmap(ByteBuffer byteBuffer, DecodeOptions options) {
        ImageDecoder.Source createSource = ImageDecoder.createSource(byteBuffer);
        try {
            return ImageDecoder.decodeBitmap(createSource, new HeaderListener(this));
        } catch (IOException e) {
            int key = ClientStreamTracer$1.equals();
            String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 52) : "";
            String tag = ClientStreamTracer$1.equals(seed, 1281);
            int key2 = ClientStreamTracer$1.equals();
            String seed2 = (key2 << 1) % key2 != 0 ? StringDecoder.decode(110, "") : "";
            Log.e(tag, ClientStreamTracer$1.equals(seed2, 107), e);
            return null;
        }
    }

    @Override
    public final void onCryptKeyValues(HashMap hashMap) {
        MyBookListActivity myBookListActivity = (MyBookListActivity) ((AuthRequest) this.target).activity;
        CredentialStore.saveKeys(myBookListActivity.context, hashMap);
        myBookListActivity.onKeysUpdated();
    }

    @Override
    public final void onToast(Toast toast) {
        ToastBinding binding = (ToastBinding) ((ToastCallback) this.target).holder.binding;
        binding.presenter.view.show(binding.content.message, null);
    }

    @Override
    public final void onAuthResult(HashMap hashMap) {
        AuthRequest request = (AuthRequest) this.target;
        MyBookListActivity myBookListActivity = (MyBookListActivity) request.activity;
        CredentialStore.saveAuth(myBookListActivity.context, hashMap);
        if (AppSettings.isLoggedIn(myBookListActivity.context)) {
            AppSettings.setSyncNeeded(myBookListActivity.context, false);
            myBookListActivity.onLoggedIn();
            Intent intent = (Intent) request.intent;
            int key = ClientStreamTracer$1.equals();
            String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 19) : "";
            String stringExtra = intent.getStringExtra(ClientStreamTracer$1.equals(seed, 44));
            if (TextUtil.isEmpty(stringExtra)) {
                return;
            }
            Environment primary = Environment.PRIMARY;
            Environment environment = AppPrefs.getEnvironment(myBookListActivity.getApplicationContext());
            if (primary == environment) {
                String accountId = AppSettings.getAccountId(myBookListActivity.getApplicationContext());
                String currentId = AccountInfo.currentId(myBookListActivity.getApplicationContext());
                if (!TextUtil.isEmpty(accountId) && !accountId.equalsIgnoreCase(currentId)) {
                    return;
                }
            }
            if (TextUtil.isEmpty(stringExtra)) {
                return;
            }
            myBookListActivity.openDeepLink(stringExtra);
            return;
        }
        Toast.makeText(myBookListActivity.context, 2131886821, 0).show();
    }

    @Override
    public final void onCancel() {
        int key = ClientStreamTracer$1.equals();
        String seed = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 33) : "";
        ClientStreamTracer$1.equals(seed, 901);
    }

    @Override
    public final void onComplete() {
        switch (this.variant) {
            case 0: {
                EditBookshelfActivity editBookshelfActivity = (EditBookshelfActivity) this.target;
                String[] items = EditBookshelfActivity._mapFromKeys;
                editBookshelfActivity.finish();
                return;
            }
            case 17: {
                MyBookListActivity myBookListActivity = ((MyBookListCallback) this.target).activity;
                myBookListActivity.refreshList();
                myBookListActivity.hideProgress();
                return;
            }
            case 26:
                // The subscription status is known now: register the push token as start() does.
                ((SubscriptionHelper) this.target).registerToken();
                return;
            default: {
                PendingStream stream = (PendingStream) this.target;
                stream.result = ListFactory.build(stream.items);
                stream.emit();
                return;
            }
        }
    }

    // Callbacks: kind 3, the finish-reading screen's recommended books (FinishReadingAdapter); the target is the
    // screen's FlutterBridge. A tapped book is logged as onSuccess logs it.
    @Override
    public final void onReady() {
        onSuccess();
    }

    @Override
    public final void onCancel2() {
        onCancelled();
    }

    @Override
    public final void onCancelled() {
        FinishReadingActivity activity = (FinishReadingActivity) ((FlutterBridge) this.target).target;
        int key = StringDecoder.nextKey();
        String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 93) : "";
        String name = StringDecoder.decode(79, seed);
        int key2 = StringDecoder.nextKey();
        String seed2 = (key2 << 2) % key2 != 0 ? StringDecoder.decode(115, "") : "";
        String detail = StringDecoder.decode(1073, seed2);
        activity.logSelection(name, detail);
    }

    public final String getStringResource(String str, String str2) {
        Context base = ((LocaleResources) this.target).context;
        Context context;
        if (str2 == null) {
            context = base;
        } else {
            Locale locale = LocaleResources.toLocale(str2);
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(locale);
            context = base.createConfigurationContext(configuration);
        }
        String packageName = base.getPackageName();
        Resources resources = context.getResources();
        int key = ClientStreamTracer$1.equals();
        String seed = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 100) : "";
        int identifier = resources.getIdentifier(str, ClientStreamTracer$1.equals(seed, 78), packageName);
        if (identifier == 0) {
            return null;
        }
        return context.getResources().getString(identifier);
    }

    @Override
    public final void sendRequest(TokenEvent event) {
        int key = ClientStreamTracer$1.equals();
        String seed = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 4) : "";
        ClientStreamTracer$1.equals(seed, 37);
        event.toString();
        int key2 = ClientStreamTracer$1.equals();
        String seed2 = (key2 << 1) % key2 != 0 ? StringDecoder.decode(65, "") : "";
        ClientStreamTracer$1.equals(seed2, 3);
        int key3 = ClientStreamTracer$1.equals();
        String seed3 = (key3 << 2) % key3 != 0 ? ClientStreamTracer$1.equals("", 67) : "";
        ClientStreamTracer$1.equals(seed3, 187);
        SessionToken token = event.token;
        DelegateHandler callback = new DelegateHandler(this, (byte) 8);
        String tag = ApiRequest.TAG;
        ApiRequest request = ApiRequests.create(token, callback);
        Bundle bundle = new Bundle();
        int key4 = ClientStreamTracer$1.equals();
        String seed4 = (key4 << 1) % key4 != 0 ? StringDecoder.decode(5, "") : "";
        String paramName = ClientStreamTracer$1.equals(seed4, -8);
        int key5 = ClientStreamTracer$1.equals();
        String seed5 = (key5 << 1) % key5 != 0 ? ClientStreamTracer$1.equals("", 109) : "";
        bundle.putString(paramName, ClientStreamTracer$1.equals(seed5, 183));
        request.setParameters(bundle);
        request.executeAsync();
    }

    public final void sendBundle(String str, List list, Bundle bundle) throws RemoteException {
        Bundle bundle2 = new Bundle();
        bundle2.putString("", str);
        bundle2.putBundle("", bundle);
        bundle2.putBundle("", null);
        if (list == null) {
            sendMessage(3, bundle2);
            return;
        }
        ArrayList arrayList;
        if (list instanceof ArrayList) {
            arrayList = (ArrayList) list;
        } else {
            arrayList = new ArrayList<>(list);
        }
        bundle2.putParcelableArrayList("", arrayList);
        sendMessage(3, bundle2);
    }

    public final void sendMessage(int i, Bundle bundle) throws RemoteException {
        Message obtain = Message.obtain();
        obtain.what = i;
        obtain.arg1 = 2;
        obtain.setData(bundle);
        ((Messenger) this.target).send(obtain);
    }

    @Override
    public final void onPurchasesUpdated(List list) {
        switch (this.variant) {
            case 7:
            case 27: {
                // 27: the purchase query that MultiCallback2 starts once the billing client is connected.
                GooglePlaySubscPaymentActivity googlePlaySubscPaymentActivity = (GooglePlaySubscPaymentActivity) (this.variant == 27 ? ((MultiCallback2) this.target).payload : this.target);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    if (((String) purchase.getProducts().get(0)).equals(googlePlaySubscPaymentActivity.productId)) {
                        googlePlaySubscPaymentActivity.token = purchase.getOriginalJson();
                        int key = StringDecoder.nextKey();
                        String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 93) : "";
                        StringDecoder.decode(207, seed);
                        googlePlaySubscPaymentActivity.packageName = purchase.getSignature();
                        int key2 = StringDecoder.nextKey();
                        String seed2 = (key2 << 1) % key2 != 0 ? ClientStreamTracer$1.equals("", 32) : "";
                        StringDecoder.decode(4, seed2);
                        googlePlaySubscPaymentActivity.sendVerification();
                        return;
                    }
                }
                int requestCode = GooglePlaySubscPaymentActivity.REQUEST_NONE;
                googlePlaySubscPaymentActivity.sendVerification();
                return;
            }
            default: {
                SubscriptionFlow flow = (SubscriptionFlow) ((DelegateHandler) this.target).target;
                if (!list.isEmpty()) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Purchase next = (Purchase) it2.next();
                        String productId = (String) next.getProducts().get(0);
                        int key1 = ClientStreamTracer$1.equals();
                        String seed1 = (key1 << 1) % key1 != 0 ? ClientStreamTracer$1.equals("", 38) : "";
                        ClientStreamTracer$1.equals(seed1, -102);
                        if (!((String) flow.productId).equals(next.getProducts().get(0))) {
                            continue;
                        }
                        flow.purchaseJson = next.getOriginalJson();
                        flow.signature = next.getSignature();
                        Map params = (LinkedHashMap) flow.params;
                        int key2 = ClientStreamTracer$1.equals();
                        String seed2 = (key2 << 1) % key2 != 0 ? StringDecoder.decode(66, "") : "";
                        String paramKey = ClientStreamTracer$1.equals(seed2, 101);
                        int key3 = ClientStreamTracer$1.equals();
                        String seed3 = key3 * 3 % key3 != 0 ? StringDecoder.decode(6, "") : "";
                        params.put(paramKey, ClientStreamTracer$1.equals(seed3, 429));
                        int key4 = ClientStreamTracer$1.equals();
                        String seed4 = (key4 << 1) % key4 != 0 ? ClientStreamTracer$1.equals("", 95) : "";
                        ClientStreamTracer$1.equals(seed4, 152);
                        int key5 = ClientStreamTracer$1.equals();
                        String seed5 = key5 * 3 % key5 != 0 ? StringDecoder.decode(90, "") : "";
                        ClientStreamTracer$1.equals(seed5, 3);
                        if (next.isAcknowledged()) {
                            int key6 = ClientStreamTracer$1.equals();
                            String seed6 = key6 * 5 % key6 != 0 ? StringDecoder.decode(2, "") : "";
                            ClientStreamTracer$1.equals(seed6, 153);
                            flow.complete();
                            return;
                        }
                        String purchaseToken = next.getPurchaseToken();
                        if (purchaseToken != null) {
                            AcknowledgeRequest request = new AcknowledgeRequest();
                            request.purchaseToken = purchaseToken;
                            ((BillingClientAdapter) flow.billingClient).acknowledge(request, flow);
                            return;
                        }
                        int key7 = StringDecoder.nextKey();
                        String seed7 = key7 * 5 % key7 != 0 ? StringDecoder.decode(13, "") : "";
                        throw new IllegalArgumentException(StringDecoder.decode(1121, seed7));
                    }
                }
                Map params = (LinkedHashMap) flow.params;
                int key1 = ClientStreamTracer$1.equals();
                String seed1 = key1 * 3 % key1 != 0 ? ClientStreamTracer$1.equals("", 34) : "";
                String paramKey = ClientStreamTracer$1.equals(seed1, 34);
                StringBuilder builder = new StringBuilder().append((String) flow.productId);
                int key2 = ClientStreamTracer$1.equals();
                String seed2 = (key2 << 1) % key2 != 0 ? StringDecoder.decode(85, "") : "";
                params.put(paramKey, builder.append(ClientStreamTracer$1.equals(seed2, 5)).toString());
                int key3 = ClientStreamTracer$1.equals();
                String seed3 = key3 * 3 % key3 != 0 ? StringDecoder.decode(6, "") : "";
                String messageKey = ClientStreamTracer$1.equals(seed3, 54);
                int key4 = ClientStreamTracer$1.equals();
                String seed4 = key4 * 3 % key4 != 0 ? StringDecoder.decode(65, "") : "";
                flow.showError(2131887120, messageKey, ClientStreamTracer$1.equals(seed4, 177), false);
                return;
            }
        }
    }

    public final void setLastSource(List list) {
        if (list != null && !list.isEmpty()) {
            HashSet hashSet = new HashSet<>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SourceEntry entry = (SourceEntry) it.next();
                String type = entry.type;
                int key = ClientStreamTracer$1.equals();
                String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 24) : "";
                if (ClientStreamTracer$1.equals(seed, 105).equals(type)) {
                    continue;
                }
                hashSet.add(entry.type);
            }
            if (hashSet.size() <= 1) {
                this.target = SourceSet.of(list);
                return;
            }
            int key = ClientStreamTracer$1.equals();
            String seed = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 100) : "";
            throw new IllegalArgumentException(ClientStreamTracer$1.equals(seed, 6));
        }
        int key = ClientStreamTracer$1.equals();
        String seed = (key << 2) % key != 0 ? StringDecoder.decode(11, "") : "";
        throw new IllegalArgumentException(ClientStreamTracer$1.equals(seed, 69));
    }

    // The Facebook login of the login screens: the screen reads the new access token when the login screen returns,
    // so only a failure needs telling.
    @Override
    public final void onSuccess(LoginResult result) {
    }

    @Override
    public final void onError(FacebookException error) {
        Toast.makeText(((Context) this.target).getApplicationContext(), 2131886823, Toast.LENGTH_SHORT).show();
    }
}
