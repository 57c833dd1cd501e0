package unnamed;

import com.android.billingclient.api.BillingResult;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;
import jp.galnorex.kreader.android.epub.bookshelf.SelectBookshelfDesignActivity;

import kotlin.Result;
import kotlin.Unit;

public final class TaggedWrapper implements Comparable2, ResultCallback6, BookChangeListener, ActivityCallback, StateListener, CompletionCallback2, LoaderListener, LoadCallback, ViewFilter, FactoryProvider, ValueObserver {
    public final Object delegate;

    public final byte tag;

    public TaggedWrapper(EnumMap enumMap) {
        this.tag = 14;
        this.delegate = new EnumMap(ConsentType.class);
        ((EnumMap) this.delegate).putAll(enumMap);
    }

    public TaggedWrapper(Object obj, byte b) {
        this.tag = b;
        this.delegate = obj;
    }

    public TaggedWrapper(byte b) {
        this.tag = b;
        switch (b) {
            case 12:
                this.delegate = new ByteArrayLruCache((byte) 2, 1048576);
                return;
            case 14:
                this.delegate = new EnumMap(ConsentType.class);
                return;
            default:
                this.delegate = new LinkedHashSet();
                return;
        }
    }

    public TaggedWrapper(Context context, ArrayList arrayList) {
        this.tag = (byte) 6;
        this.delegate = new TreeSet();
        ((TreeSet) this.delegate).clear();
        HashSet hashSet = new HashSet();
        hashSet.addAll(arrayList);
        if (context != null) {
            hashSet.add(context.getApplicationContext().getPackageName());
        }

        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            boolean keep = true;
            Iterator it2 = ((TreeSet) this.delegate).iterator();
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                // an entry that already covers this prefix makes it redundant
                if (str.startsWith(str2)) {
                    keep = false;
                    continue;
                }
                if (str2.startsWith(str)) {
                    ((TreeSet) this.delegate).remove(str2);
                }
                break;
            }
            if (keep) {
                ((TreeSet) this.delegate).add(str);
            }
        }
    }

    public final Object queryToMap() {
        ConfigProvider configProvider = (ConfigProvider) this.delegate;
        ContentResolver contentResolver = configProvider.contentResolver;
        Uri uri = configProvider.uri;
        ContentProviderClient acquireUnstableContentProviderClient = contentResolver.acquireUnstableContentProviderClient(uri);
        if (acquireUnstableContentProviderClient == null) {
            Log.w("", "");
            return Collections.EMPTY_MAP;
        }
        try (Cursor query = acquireUnstableContentProviderClient.query(uri, ConfigProvider.COLUMNS, null, null, null)) {
            if (query == null) {
                Log.w("", "");
                return Collections.EMPTY_MAP;
            }
            int count = query.getCount();
            if (count == 0) {
                return Collections.EMPTY_MAP;
            }
            Map map2 = count <= 256 ? new CompactMap(count) : new HashMap(count, 1.0f);
            while (query.moveToNext()) {
                map2.put(query.getString(0), query.getString(1));
            }
            if (!query.isAfterLast()) {
                Log.w("", "");
                return Collections.EMPTY_MAP;
            }
            return map2;
        } catch (RemoteException e) {
            Log.w("", "", e);
            return Collections.EMPTY_MAP;
        } finally {
            acquireUnstableContentProviderClient.release();
        }
    }

    // The design picked in the shelf-design list (kind 3).
    @Override
    public final void onEvent(BookEvent2 obj) {
        if (!(obj instanceof BookEvent2)) {
            return;
        }
        SelectBookshelfDesignActivity activity = (SelectBookshelfDesignActivity) this.delegate;
        BookEvent2 bookEvent = (BookEvent2) obj;
        Toast toast = SelectBookshelfDesignActivity.shelfToast;
        activity.selectDesign(bookEvent);
    }

    @Override
    public final void onComplete2() {
        byte b = this.tag;
        Object obj = this.delegate;
        switch (b) {
            case 7:
                ((BookImporter) obj).showError(false);
                return;
            default:
                ((SuspendedContinuation) obj).resumeWith(FailedResult.INSTANCE);
                return;
        }
    }

    @Override
    public final void onRequestFailed(String str, int i, IOException iOException, byte[] bArr, Map map) {
        ((BackoffConfig) this.delegate).handleFailure(str, i, iOException, bArr, map);
    }

    public final void setStatus(ConsentType consentType, ConsentStatus consentStatus) {
        ((EnumMap) this.delegate).put(consentType, consentStatus);
    }

    public final void setStatusFromCode(ConsentType consentType, int i) {
        ConsentStatus consentStatus;
        switch (i) {
            case -30:
                consentStatus = ConsentStatus.TCF;
                break;
            case -20:
                consentStatus = ConsentStatus.API;
                break;
            case -10:
                consentStatus = ConsentStatus.MANIFEST;
                break;
            case 0:
                consentStatus = ConsentStatus.API;
                break;
            case 30:
                consentStatus = ConsentStatus.INITIALIZATION;
                break;
            default:
                consentStatus = ConsentStatus.UNSET;
                break;
        }
        ((EnumMap) this.delegate).put(consentType, consentStatus);
    }

    @Override
    public final boolean accept2(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        LoaderHolder loaderHolder = (LoaderHolder) this.delegate;
        int item = viewPager2.getCurrentItem() - 1;
        ViewPager2 viewPager22 = (ViewPager2) loaderHolder.view;
        boolean z = viewPager22.B;
        if (!z) {
            return true;
        }
        viewPager22.c(item, true);
        return true;
    }

    @Override
    public final void onLoaded(HashMap hashMap) {
        ((SettingsController) ((ClickActionListener3) this.delegate).target).screen.state.post(MultiHandler.mapAllTo(BookSource5.CLOSED));
    }

    @Override
    public final void onResult(HashMap hashMap) {
        SettingsController controller = (SettingsController) ((ClickActionListener3) this.delegate).target;
        BookSource5 resolved = MultiHandler.resolveState(controller.screen.context, hashMap);
        BookSource5 bookSource5 = BookSource5.CHANGED;
        if (bookSource5 == resolved) {
            Toast.makeText(controller.screen.context, 2131887169, 1).show();
        }
        MultiHandler.applyFlags(controller.screen.context, hashMap);
        controller.screen.state.post(MultiHandler.mapAllTo(BookSource5.CLOSED));
    }

    @Override
    public final ActivityTask2 onCreateLoader(int i, Bundle bundle) {
        SignInHubActivity signInHubActivity = (SignInHubActivity) this.delegate;
        Set set = ConnectionlessClient.registeredClients;
        synchronized (set) {}
        SignInPermitLoader signInPermitLoader = new SignInPermitLoader(signInHubActivity);
        signInPermitLoader.semaphore = new Semaphore(0);
        signInPermitLoader.tasks = set;
        return signInPermitLoader;
    }

    @Override
    public final ImageModelLoader createFetcher(CoverLoader coverLoader) {
        return new ResourceIdLoader((Resources) this.delegate, coverLoader.build(Uri.class, ParcelFileDescriptor.class));
    }

    @Override
    public final void dispatchMethodCall(TaggedHolder taggedHolder, CallbackDispatcher result) {
        MultiCallbackAdapter multiCallbackAdapter = (MultiCallbackAdapter) this.delegate;
        ChannelDelegate delegate = (ChannelDelegate) multiCallbackAdapter.delegate;
        if (delegate == null) {
            int seed = StringDecoder.seed();
            String s = (seed << 2) % seed != 0 ? StringDecoder.decode(18, "") : "";
            StringDecoder.decode(5, s);
            int seed1 = StringDecoder.seed();
            String s2 = (seed1 << 1) % seed1 != 0 ? ClientStreamTracer$1.equals("", 120) : "";
            StringDecoder.decode(3591, s2);
            return;
        }
        String str = (String) taggedHolder.first;
        Object obj = taggedHolder.second;
        int seed = StringDecoder.seed();
        String s = seed * 5 % seed == 0 ? "" : StringDecoder.decode(107, "");
        StringDecoder.decode(4, s);
        int seed1 = StringDecoder.seed();
        String s2 = seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(93, "");
        StringDecoder.decode(23, s2);
        int seed2 = StringDecoder.seed();
        String s4 = (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 91) : "";
        StringDecoder.decode(3, s4);
        int hashCode = str.hashCode();
        if (hashCode != -1754395641) {
            result.sendNull();
            return;
        }
        int seed3 = StringDecoder.seed();
        String s6 = (seed3 << 1) % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 6);
        if (!str.equals(StringDecoder.decode(6, s6))) {
            result.sendNull();
            return;
        }
        try {
            ArrayList arrayList = (ArrayList) obj;
            String str2 = (String) arrayList.get(0);
            String str3 = (String) arrayList.get(1);
            ((ChannelDelegate) multiCallbackAdapter.delegate).handle(str2, str3, result);
        } catch (IllegalStateException e) {
            int seed4 = StringDecoder.seed();
            String s7 = (seed4 << 2) % seed4 == 0 ? "" : StringDecoder.decode(30, "");
            result.report(StringDecoder.decode(5, s7), e.getMessage(), (Object) null);
        }
    }

    @Override
    public final void onLoadFinished(ActivityTask2 activityTask2, Object obj) {
        SignInHubActivity signInHubActivity = (SignInHubActivity) this.delegate;
        signInHubActivity.setResult(signInHubActivity.M, signInHubActivity.N);
        signInHubActivity.finish();
    }

    @Override
    public final void onComplete() {
        byte b = this.tag;
        Object obj = this.delegate;
        switch (b) {
            case 7:
                BookImporter bookImporter = (BookImporter) obj;
                boolean isNetworkConnected = CommonUtils.isNetworkConnected((Context) bookImporter.context);
                if (!isNetworkConnected) {
                    bookImporter.showError(true);
                    return;
                }
                new BookInfoSyncTask(bookImporter, (BookRepository2) bookImporter.host, (BookInfoServerManagementActivity) bookImporter.activity).start(new Void[0]);
                return;
            default:
                ((SuspendedContinuation) obj).resumeWith(new SuccessResult(Unit.INSTANCE));
                return;
        }
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task2) {
        ((CountDownLatch) this.delegate).countDown();
    }

    public final void removeListener(Tracker2 tracker2) {
        synchronized (this) {
            ((LinkedHashSet) this.delegate).remove(tracker2);
        }
    }

    @Override
    public final void onResult(BillingResult billingRequest) {
        String x = JsonUtils.codeToString(billingRequest.getResponseCode());
        int i = billingRequest.getResponseCode();
        PurchaseFlow purchaseFlow = (PurchaseFlow) this.delegate;
        Map map = purchaseFlow.params;
        if (i != 0) {
            int seed = StringDecoder.seed();
            String s1 = (seed << 2) % seed != 0 ? StringDecoder.decode(24, "") : "";
            map.put(StringDecoder.decode(36, s1), x);
            int seed1 = StringDecoder.seed();
            String s2 = seed1 * 5 % seed1 != 0 ? ClientStreamTracer$1.equals("", 38) : "";
            String.format(StringDecoder.decode(5, s2), x);
            int seed2 = StringDecoder.seed();
            String s4 = (seed2 << 2) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 86);
            purchaseFlow.showResult(2131887092, StringDecoder.decode(40, s4), x, false);
            return;
        }
        int seed = StringDecoder.seed();
        String s1 = (seed << 2) % seed != 0 ? StringDecoder.decode(108, "") : "";
        String s2 = StringDecoder.decode(2301, s1);
        int seed1 = StringDecoder.seed();
        String s3 = seed1 * 5 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 2);
        map.put(s2, StringDecoder.decode(108, s3));
        int seed2 = StringDecoder.seed();
        String s4 = seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(71, "");
        String.format(StringDecoder.decode(4, s4), x);
        int seed3 = StringDecoder.seed();
        String s6 = (seed3 << 1) % seed3 != 0 ? StringDecoder.decode(59, "") : "";
        StringDecoder.decode(6, s6);
        AuthRequest authRequest = new AuthRequest();
        int seed4 = StringDecoder.seed();
        String s8 = seed4 * 5 % seed4 != 0 ? ClientStreamTracer$1.equals("", 56) : "";
        authRequest.token = StringDecoder.decode(1701, s8);
        ConsumeRequest consumeRequest = authRequest.build();
        purchaseFlow.session.send(consumeRequest, new FlutterBridge(this, (byte) 24));
    }

    @Override
    public final void onComplete4() {
        PurchaseFlow purchaseFlow = (PurchaseFlow) this.delegate;
        Map map = purchaseFlow.params;
        // the seed checks pick which encoded form is passed to the decoder
        int seed = StringDecoder.seed();
        String s = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(17, "");
        String key = StringDecoder.decode(5, s);
        int seed1 = StringDecoder.seed();
        String s2 = seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(83, "");
        map.put(key, StringDecoder.decode(81, s2));
        int seed2 = StringDecoder.seed();
        String s3 = (seed2 << 2) % seed2 != 0 ? StringDecoder.decode(21, "") : "";
        String s4 = StringDecoder.decode(1333, s3);
        int seed3 = StringDecoder.seed();
        String s5 = seed3 * 3 % seed3 != 0 ? ClientStreamTracer$1.equals("", 12) : "";
        purchaseFlow.showResult(2131887092, s4, StringDecoder.decode(6, s5), false);
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final String toString() {
        switch (this.tag) {
            case 14:
                StringBuilder sb = new StringBuilder("");
                ConsentType[] values = ConsentType.values();
                int length = values.length;
                for (int i = 0; i < length; i++) {
                    ConsentType consentType = values[i];
                    ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) this.delegate).get(consentType);
                    if (consentStatus == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
