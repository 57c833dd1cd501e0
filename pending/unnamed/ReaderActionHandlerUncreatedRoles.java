/*
 * Pairs a byte variant with an untyped target, and each method casts the target to the type it
 * expects, so only the method that matches how the instance was built can run. The ComponentScope
 * constructor fixes the variant at 24 and keeps only the holder, which create turns into a
 * ServiceBundle. onFailure and onMessage report a link's page address to a PageViewActivity.
 * onFinish, onAuthResult and onCryptKeyValues act on a MyBookListActivity through stored
 * preferences, and onToast shows a message through a binding.
 */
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

// Roles of ReaderActionHandler that nothing in the tree creates (no "new ReaderActionHandler" hands them their
// target), moved here verbatim so that the hub compiles: the component holder's service bundle (kind 24), the page
// link request (kind 20), the book list's download-then-open step (onFinish), the book list's login answers
// (onAuthResult, onCryptKeyValues) and a toast shown through a binding.
public class ReaderActionHandlerUncreatedRoles {
    /**
     * Only onFailure checks this value, acting for 20 alone; onMessage runs its default branch for
     * any variant, and the other methods ignore it.
     */
    public final byte variant;
    public Object target;

    public ReaderActionHandlerUncreatedRoles(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    /**
     * The scope argument is not stored; only the holder becomes the target.
     */
    public ReaderActionHandlerUncreatedRoles(ComponentScope scope, ComponentHolder holder) {
        this.variant = 24;
        this.target = holder;
    }

    // ItemCallback, kind 20: a link's page could not be read; the link is shown without it.
    public final void onFailure() {
        // For any variant other than 20, nothing happens.
        switch (this.variant) {
            case 20: {
                // The link is still shown, with a null address, so a failed lookup still brings up
                // the link.
                LinkRequest request = (LinkRequest) this.target;
                ((PageViewActivity) request.activity).bookPageView.showLink(((LinkTarget) request.link).key(), null);
                return;
            }
        }
    }

    @Override
    public final Object create() {
        // The holder's seven fields map to the bundle's arguments in order: four ServiceProviders,
        // two ServiceConfigs, then a ServiceContext. Each call builds a new bundle.
        ComponentHolder holder = (ComponentHolder) this.target;
        return new ServiceBundle((ServiceProvider) holder.first, (ServiceProvider) holder.second, (ServiceProvider) holder.third, (ServiceProvider) holder.fourth, (ServiceConfig) holder.fifth, (ServiceConfig) holder.sixth, (ServiceContext) holder.seventh);
    }

    // MessageChannel, kind 20: the link's page address came back; the page shows the link from it.
    public final void onMessage(String str) {
        switch (this.variant) {
            default: {
                boolean empty = TextUtil.isEmpty(str);
                LinkRequest request = (LinkRequest) this.target;
                LinkTarget link = (LinkTarget) request.link;
                PageViewActivity pageViewActivity = (PageViewActivity) request.activity;
                // An empty address is handled like onFailure: the link is shown without one.
                if (empty) {
                    pageViewActivity.bookPageView.showLink(link.key(), null);
                    return;
                }
                // The pending flag and position are set before showLink, so the page is already at
                // request.position when the link appears.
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
        // A download starts only when an environment is stored; the rest of the method runs either
        // way.
        if (environment != null) {
            new BookDownloader(myBookListActivity.context, (byte) 26).start(myBookListActivity.context, myBookListActivity.books, item, environment, false);
        }
        // When sync is flagged, the flag is cleared and the book is not opened; otherwise the book
        // opens first and then the flag is cleared, so it ends false on both paths.
        if (AppSettings.isSyncNeeded(myBookListActivity.context)) {
            AppSettings.setSyncNeeded(myBookListActivity.context, false);
            return;
        }
        myBookListActivity.openBook(item);
        AppSettings.setSyncNeeded(myBookListActivity.context, false);
    }

    @Override
    public final void onCryptKeyValues(HashMap hashMap) {
        MyBookListActivity myBookListActivity = (MyBookListActivity) ((AuthRequest) this.target).activity;
        // The keys are saved before onKeysUpdated, so the activity reads the new values when it is
        // told.
        CredentialStore.saveKeys(myBookListActivity.context, hashMap);
        myBookListActivity.onKeysUpdated();
    }

    @Override
    public final void onToast(Toast toast) {
        ToastBinding binding = (ToastBinding) ((ToastCallback) this.target).holder.binding;
        // The shown text comes from the binding's content, not from the Toast argument.
        binding.presenter.view.show(binding.content.message, null);
    }

    @Override
    public final void onAuthResult(HashMap hashMap) {
        AuthRequest request = (AuthRequest) this.target;
        MyBookListActivity myBookListActivity = (MyBookListActivity) request.activity;
        // Auth data is saved first, because the login check just below reads the stored state.
        CredentialStore.saveAuth(myBookListActivity.context, hashMap);
        if (AppSettings.isLoggedIn(myBookListActivity.context)) {
            AppSettings.setSyncNeeded(myBookListActivity.context, false);
            myBookListActivity.onLoggedIn();
            Intent intent = (Intent) request.intent;
            int key = ClientStreamTracer$1.equals();
            String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 19) : "";
            // A missing or empty extra ends the method after login handling, with no deep link.
            String stringExtra = intent.getStringExtra(ClientStreamTracer$1.equals(seed, 44));
            if (TextUtil.isEmpty(stringExtra)) {
                return;
            }
            Environment primary = Environment.PRIMARY;
            Environment environment = AppPrefs.getEnvironment(myBookListActivity.getApplicationContext());
            // Only in the PRIMARY environment, a stored account id that differs, ignoring case,
            // from the current id blocks the deep link; an empty stored id lets it through, and
            // other environments skip the check.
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
        // Reached only when the login check fails; the activity shows a short toast from a fixed
        // string resource.
        Toast.makeText(myBookListActivity.context, 2131886821, 0).show();
    }
}
