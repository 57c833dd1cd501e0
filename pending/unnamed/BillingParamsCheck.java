package unnamed;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import com.android.billingclient.api.BillingResult;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import io.grpc.ClientStreamTracer$1;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

// Library-copy roles split out of BookTaskHandler (billing flow parameter checks over PurchaseItem
// lists; a key/value params builder). Nothing in the app calls them; the classes they name are
// billing-library internals, so this file stays in pending.
public final class BillingParamsCheck {
    public boolean flag;
    public Object source;
    public Object data;

    public final boolean hasPendingItems() {
        ((DialogCallback) this.source).getClass();
        if (this.flag) {
            return true;
        }
        List list = (ReadOnlyList) this.data;
        if (list == null) {
            return false;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((PurchaseItem) list.get(i)).getClass();
        }
        return false;
    }


    public final BillingResult resolveConflicts() {
        if (((ReadOnlyList) this.data).isEmpty()) {
            return ErrorCodes.SUCCESS;
        }
        PurchaseItem first = (PurchaseItem) ((ReadOnlyList) this.data).get(0);
        for (int i = 1; i < ((ReadOnlyList) this.data).size(); i++) {
            PurchaseItem other = (PurchaseItem) ((ReadOnlyList) this.data).get(i);
            if (!other.config.subtitle.equals(first.config.subtitle)
                    && !other.config.subtitle.equals(ClientStreamTracer$1.equals("", 1089))) {
                return ErrorCodes.of(5, ClientStreamTracer$1.equals("", 157));
            }
        }
        ResourceConfig firstConfig = first.config;
        String label = firstConfig.getLabel();
        HashMap hashMap = new HashMap();
        HashSet hashSet = new HashSet();
        List items = (ReadOnlyList) this.data;
        int size = items.size();
        for (int i2 = 0; i2 < size; i2++) {
            PurchaseItem item = (PurchaseItem) items.get(i2);
            item.getClass();
            ResourceConfig config = item.config;
            ArrayList variants = config.variants;
            String title = config.title;
            // Items with variants must name the chosen one
            if (variants != null && item.selectedName == null) {
                Object[] args = {title};
                return ErrorCodes.of(5, String.format(ClientStreamTracer$1.equals("", 138), args));
            }
            if (hashMap.containsKey(title)) {
                Object[] args = {title};
                return ErrorCodes.of(5, String.format(ClientStreamTracer$1.equals("", 1209), args));
            }
            hashMap.put(title, item);
            if (!firstConfig.subtitle.equals(ClientStreamTracer$1.equals("", 3))
                    && !config.subtitle.equals(ClientStreamTracer$1.equals("", 3))
                    && !label.equals(config.getLabel())) {
                return ErrorCodes.of(5, ClientStreamTracer$1.equals("", 1521));
            }
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            if (hashMap.containsKey(name)) {
                ((PurchaseItem) hashMap.get(name)).getClass();
                Object[] args = {name};
                return ErrorCodes.of(5, String.format(ClientStreamTracer$1.equals("", -90), args));
            }
        }
        ArrayList remoteItems = firstConfig.items;
        String selectedName = first.selectedName;
        if (selectedName == null) {
            return ErrorCodes.SUCCESS;
        }
        if (remoteItems != null) {
            int count = remoteItems.size();
            RemoteItem match = null;
            for (int i3 = 0; i3 < count; i3++) {
                RemoteItem remoteItem = (RemoteItem) remoteItems.get(i3);
                if (selectedName.equals(remoteItem.label)) {
                    match = remoteItem;
                    break;
                }
            }
            if (match == null) {
                return ErrorCodes.SUCCESS;
            }
            if (match.details != null) {
                return ErrorCodes.of(5, ClientStreamTracer$1.equals("", 957));
            }
        }
        return ErrorCodes.SUCCESS;
    }



    public final void putInt(int i, String str) {
        putString(str, String.valueOf(i));
    }

    public final void putLong(long j, String str) {
        putString(str, String.valueOf(j));
    }
}
