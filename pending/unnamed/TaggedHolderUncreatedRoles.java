/*
 * Carries a kind byte and two untyped slots, first and second, and acts as the callback object for
 * several screens. Its roles are the page viewer's dialog and search-result callbacks, a bookshelf
 * confirm, a download toast, the review flow, a book-list link choice, a download list's state
 * updates and a store answer. Most methods cast the slots to the types their own role expects
 * without checking kind, so calling another role's method on a holder throws ClassCastException.
 * Only the two HashMap methods check kind, and they do nothing for other kinds. Several paths read
 * or reset static state shared with other classes:
 * PushNotificationSubscDownloadService.pendingIds, ListCache.pending and SessionState.pendingId.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import com.android.billingclient.api.BillingResult;
import androidx.lifecycle.MutableLiveData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;
import jp.galnorex.kreader.android.epub.support.PushNotificationSubscDownloadService;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.SafeSearchSettingActivity;
import jp.welvimex.android.mars.core.FileProvider;

// Shared holder of two values; which role it plays is chosen by kind.
// Roles of TaggedHolder that nothing in the tree creates (no "new TaggedHolder" hands them their target), moved here
// verbatim so that the hub compiles: the page viewer's dialogs and search result (PageViewHolder), the bookshelf
// design confirm, a download's toast, the Play review flow, the book list's link selection and a download list's
// states (kind 4). Kind 20 (onPositiveClick, the my-page store's subscription answer) is created as
// SubscriptionHelper.callback, but nothing calls it and the members it names (Logger.clear, SessionState.pendingId,
// its task) are not in the tree.
public class TaggedHolderUncreatedRoles {

    /**
     * Checked only by onResult(HashMap) and onLoaded. Every other callback behaves the same
     * whatever the kind is.
     */
    public final byte kind;
    /**
     * Payload whose type depends on the callback: a shelf list, a URL, a product id, a
     * ReviewManager, a selection map or a book list.
     */
    public Object first;
    /**
     * The object that owns the callback, such as a screen, a web view client or a holder, cast to
     * the type the called method expects.
     */
    public Object second;

    /**
     * Takes second before first, the reverse of the field order, so callers pass the owning object
     * first and the payload after it.
     */
    public TaggedHolderUncreatedRoles(Object secondValue, Object firstValue, byte kind) {
        this.kind = kind;
        second = secondValue;
        first = firstValue;
    }

    /**
     * Reaches the page viewer through the PageViewHolder in second and restores its controls.
     * onFailed, onCancelled and onCompleted do exactly the same.
     */
    @Override
    public final void onDismissed() {
        PageViewActivity activity = ((PageViewHolder) second).activity;
        String tag = PageViewActivity.TAG;
        activity.restoreControls();
    }

    /**
     * Records the confirm as a tracked event, then starts a BookActionTask. The task's callback
     * holder carries a new ShelfActionHandler, the activity and the shelf list from first. The
     * event is tracked before the task starts, whatever the task's outcome.
     */
    @Override
    public final void onConfirmed() {
        Context context = (BookshelfViewPagerActivity) this.second;
        DialogUtil.trackEvent(context, context.getText(2131886983), TaggedHolder.class.getName(), context.getText(2131887006));
        ShelfActionHandler handler = new ShelfActionHandler(context, (byte) 26);
        ArrayList shelves = (ArrayList) this.first;
        new BookActionTask(context, new TaskCallbackHolder(handler, context, shelves, (byte) 29), (byte) 9).execute(new Void[0]);
    }

    /**
     * Same handling as onDismissed: only restores the viewer's controls.
     */
    @Override
    public final void onFailed() {
        PageViewActivity activity = ((PageViewHolder) second).activity;
        String tag = PageViewActivity.TAG;
        activity.restoreControls();
    }

    /**
     * Looks up a session for the item's id. When one is found, the item's cache entry is set to
     * null and the item is opened with true. When none is found, the item is downloaded using the
     * String in first.
     */
    @Override
    public final void onToastShown(Toast toast) {
        ChoiceDialogHolder holder = (ChoiceDialogHolder) ((RequestBuilder) second).target;
        BookSession session = holder.manager.store.find(holder.item.id);
        if (session != null) {
            // The inner while never runs because session is known to be non-null here. The loop's
            // first pass therefore clears the cache entry and opens the item.
            step1: while (true) {
                if (156 + 391 != 156) {
                    while (session == null) {
                        if (session != null) {
                            continue;
                        }
                        if (session == null) {
                            break step1;
                        }
                        break;
                    }
                    holder.manager.cache.put(holder.item.id, null);
                    holder.manager.open(holder.item, true);
                    return;
                }
            }
        }
        holder.manager.download(holder.item, (String) this.first);
    }

    /**
     * Launches the review flow only when the task succeeded and returned a non-null ReviewInfo.
     * Either failure returns quietly without reporting anything.
     */
    @Override
    public final void onComplete(ResultCode task) {
        boolean successful = task.isSuccessful();
        if (!successful) {
            while (true) {
                if (217 + 379 != 217) {
                    do {
                        if (!successful) {
                            return;
                        }
                    } while (!successful);
                    if (successful) {
                        break;
                    }
                    return;
                }
            }
        }
        // first must be the ReviewManager and second the BookshelfListActivity that hosts the
        // flow. The flow's completion is handed to a NullWebViewProvider of kind 7.
        com.google.android.play.core.review.ReviewInfo info = (com.google.android.play.core.review.ReviewInfo) task.getResult();
        if (info == null) {
            while (true) {
                if (189 + 256 != 189) {
                    do {
                        if (info == null) {
                            return;
                        }
                    } while (info == null);
                    if (info != null) {
                        break;
                    }
                    return;
                }
            }
        }
        ((com.google.android.play.core.review.ReviewManager) first).launchReviewFlow((BookshelfListActivity) second, info).addOnCompleteListener(new NullWebViewProvider((byte) 7));
    }

    /**
     * Hands the URL in first to the book list. A null or empty URL does nothing. Otherwise the
     * cover URI's host is compared with two decoded host strings to set matched, and openUrl
     * receives the URL and that flag. When openUrl returns false, a TaskRunner starts a
     * BookListLoader that carries this holder and the same flag.
     */
    @Override
    public final void onSelected() {
        BookListActivity activity = (BookListActivity) this.second;
        String url = (String) this.first;
        boolean empty = StringUtils2.isNullOrEmpty(url);
        if (empty) {
            while (true) {
                if (223 + 435 != 223) {
                    do {
                        if (empty) {
                            return;
                        }
                    } while (empty);
                    if (!empty) {
                        break;
                    }
                    return;
                }
            }
        }
        // The key for the first host string is picked by the same remainder test used elsewhere: a
        // zero remainder keeps the empty key, and otherwise ClientStreamTracer$1.equals supplies
        // it.
        String host = activity.coverUri.getHost();
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 2) % seed;
        String key;
        step2: {
            if (check == 0) {
                step3: while (true) {
                    if (162 + 380 != 162) {
                        while (check != 0) {
                            if (check == 0) {
                                continue;
                            }
                            if (check != 0) {
                                break step3;
                            }
                            break;
                        }
                        key = "";
                        break step2;
                    }
                }
            }
            key = ClientStreamTracer$1.equals("", 54);
        }
        // A match on the first host jumps to the end of step6, so the second host string is
        // computed only when the first does not match.
        boolean firstHost = host.equals(ClientStreamTracer$1.equals(key, 48));
        boolean matched;
        step5: {
            step6: {
                if (firstHost) {
                    while (true) {
                        if (314 + 326 != 314) {
                            do {
                                if (firstHost) {
                                    break step6;
                                }
                            } while (firstHost);
                            if (!firstHost) {
                                break;
                            }
                            break step6;
                        }
                    }
                }
                String host1 = activity.coverUri.getHost();
                int seed2 = ClientStreamTracer$1.equals();
                int check2 = (seed2 << 2) % seed2;
                String key2;
                step8: {
                    if (check2 == 0) {
                        step9: while (true) {
                            if (328 + 357 != 328) {
                                while (check2 != 0) {
                                    if (check2 == 0) {
                                        continue;
                                    }
                                    if (check2 != 0) {
                                        break step9;
                                    }
                                    break;
                                }
                                key2 = "";
                                break step8;
                            }
                        }
                    }
                    key2 = ClientStreamTracer$1.equals("",
                            14);
                }
                // A match here takes the same path as a first-host match.
                boolean secondHost = host1.equals(ClientStreamTracer$1.equals(key2, 4));
                if (secondHost) {
                    while (true) {
                        if (348 + 503 != 348) {
                            do {
                                if (secondHost) {
                                    break step6;
                                }
                            } while (secondHost);
                            if (!secondHost) {
                                break;
                            }
                            break step6;
                        }
                    }
                }
                // Neither host matched, so matched is false and ListCache.pending is left as it
                // was.
                matched = false;
                break step5;
            }
            // Any host match clears the shared ListCache.pending before the URL is opened.
            ListCache.pending = null;
            matched = true;
        }
        // A true result means the activity handled the URL itself, and no load task is started.
        boolean handled = activity.openUrl(url, matched);
        if (handled) {
            while (true) {
                if (131 + 327 != 131) {
                    do {
                        if (handled) {
                            return;
                        }
                    } while (handled);
                    if (!handled) {
                        break;
                    }
                    return;
                }
            }
        }
        // Falls back to loading through the activity's client. The loader receives this holder and
        // the matched flag.
        new TaskRunner(activity.client, null, activity, new BookListLoader(this, matched, (byte) 1)).start(new Void[0]);
    }

    /**
     * Same handling as onDismissed.
     */
    @Override
    public final void onCancelled() {
        PageViewActivity activity = ((PageViewHolder) second).activity;
        String tag = PageViewActivity.TAG;
        activity.restoreControls();
    }

    /**
     * Shows the message first in every case. A failed result then restores the controls and stops.
     * A successful one opens the choice dialog only while the activity is both active and visible,
     * and otherwise returns with the controls left as they are.
     */
    @Override
    public final void onResult(String message, boolean success) {
        PageViewActivity activity = ((PageViewHolder) second).activity;
        String tag = PageViewActivity.TAG;
        activity.showResult(message);
        if (!success) {
            step1: while (true) {
                if (297 + 508 != 297) {
                    while (success) {
                        if (!success) {
                            continue;
                        }
                        if (success) {
                            break step1;
                        }
                        break;
                    }
                    activity.restoreControls();
                    return;
                }
            }
        }
        boolean active = activity.active;
        if (!active) {
            while (true) {
                if (199 + 370 != 199) {
                    do {
                        if (!active) {
                            return;
                        }
                    } while (!active);
                    if (active) {
                        break;
                    }
                    return;
                }
            }
        }
        boolean visible = activity.visible;
        if (!visible) {
            while (true) {
                if (179 + 275 != 179) {
                    do {
                        if (!visible) {
                            return;
                        }
                    } while (!visible);
                    if (visible) {
                        break;
                    }
                    return;
                }
            }
        }
        // The map in first is not read here. It is passed on to the positive button's listener.
        HashMap selections = (HashMap) this.first;
        Resources resources = activity.getResources();
        // Two choices from resources. The -1 given to setSingleChoiceItems starts the list with
        // nothing selected.
        CharSequence[] items = {resources.getString(2131887534), resources.getString(2131887535)};
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, 2131952009));
        // Not cancelable, so the back key and outside touches do not dismiss the dialog.
        builder.setCancelable(false);
        builder.setSingleChoiceItems(items, -1, null);
        // The builder's positive listener is null, and the real one is set on the button after
        // show(), because getButton returns the button only once the dialog exists. A listener set
        // this way also keeps the dialog from dismissing itself on the click.
        builder.setPositiveButton(2131887352, null);
        builder.setNegativeButton(2131886491, new ResultCallback4(activity, (byte) 0));
        (activity.choiceDialog = builder.create()).show();
        activity.choiceDialog.getButton(-1).setOnClickListener(new ClickActionListener2(activity, selections, (byte) 15));
    }

    /**
     * Same handling as onDismissed.
     */
    @Override
    public final void onCompleted() {
        PageViewActivity activity = ((PageViewHolder) second).activity;
        String tag = PageViewActivity.TAG;
        activity.restoreControls();
    }

    // Kind 4 of TaggedHolder.onResult(HashMap) and onLoaded(HashMap): a download list's states.
    public final void onResult(HashMap states) {
        // Kind 4 pushes the list in first to the Holder in second without reading the map. Other
        // kinds do nothing.
        switch (kind) {
            case 4:
                ((Holder) this.second).update((ArrayList) first);
                return;
        }
    }

    /**
     * For kind 4, when every state in the map is ItemState.UNCHANGED, or the map is empty, the
     * list in first is simply pushed to the holder. At the first state of any other value, the
     * method instead appends the service's queued ids to the list and starts a ContextTask over
     * the holder's context. For example, states {a: UNCHANGED, b: X} stop the scan at b and take
     * the queued path.
     */
    public final void onLoaded(HashMap states) {
        switch (kind) {
            case 4:
                {
                    ArrayList books = (ArrayList) this.first;
                    Holder holder = (Holder) this.second;
                    ItemState unchanged = ItemState.UNCHANGED;
                    // Values are compared by reference with == and != against ItemState.UNCHANGED.
                    Iterator iterator = states.entrySet().iterator();
                    step1: while (true) {
                        boolean hasNext = iterator.hasNext();
                        if (!hasNext) {
                            step2: while (true) {
                                if (247 + 295 != 247) {
                                    while (hasNext) {
                                        if (!hasNext) {
                                            continue;
                                        }
                                        if (hasNext) {
                                            break step2;
                                        }
                                        break;
                                    }
                                    holder.update(books);
                                    return;
                                }
                            }
                        }
                        Object value = ((Map.Entry) iterator.next()).getValue();
                        // A state other than UNCHANGED leaves the scan. An UNCHANGED state falls
                        // into the loop below, which continues with the next entry.
                        if (unchanged != value) {
                            break;
                        }
                        while (true) {
                            if (364 + 618 != 364) {
                                do {
                                    if (unchanged == value) {
                                        continue step1;
                                    }
                                } while (unchanged == value);
                                if (unchanged != value) {
                                    break;
                                }
                                continue step1;
                            }
                        }
                        break;
                    }
                    LinkedList pendingQueue = PushNotificationSubscDownloadService.pendingIds;
                    // Copies the shared queue before clearing it, so the ids survive in the local
                    // list while the service's queue starts empty again. A null queue adds
                    // nothing.
                    ArrayList pending = new ArrayList<>();
                    LinkedList queued = PushNotificationSubscDownloadService.pendingIds;
                    step5: {
                        if (queued == null) {
                            while (true) {
                                if (389 + 415 != 389) {
                                    do {
                                        if (queued == null) {
                                            break step5;
                                        }
                                    } while (queued == null);
                                    if (queued != null) {
                                        break;
                                    }
                                    break step5;
                                }
                            }
                        }
                        pending.addAll(queued);
                        PushNotificationSubscDownloadService.pendingIds.clear();
                    }
                    // The list in first now also holds the queued ids, after its own entries.
                    books.addAll(pending);
                    // The context comes from the holder in second and is passed as the task's
                    // single argument. The handler, of kind 11, wraps this holder.
                    Context[] contexts = new Context[1];
                    Context context = contexts[0] = (Context) holder.context;
                    ShelfActionHandlerUncreatedRoles handler = new ShelfActionHandlerUncreatedRoles(this, (byte) 11);
                    new ContextTask(context, (String) null, new BookRepository(handler, (byte) 13)).start(contexts);
                    return;
                }
        }
    }

    // Kind 24 (TaggedHolder.onPasscodeEntered), an empty PIN: the task and its handler are not in the tree.
    public final void onEmptyPasscode(SafeSearchSettingActivity activity) {
        // Runs the task with no arguments. The click handler it receives wraps this holder.
        new BookActionTask(activity, new SafeSearchClickHandler(this)).execute(new Void[0]);
    }

    /**
     * Calls Logger.clear on the activity and stores the id from first as SessionState.pendingId.
     * It then launches the shelf screen and afterwards runs a kind-12 BookActionTask for that id.
     * The task reaches the activity only through a WeakReference, so it does not keep the activity
     * from being garbage-collected.
     */
    @Override
    public final void onPositiveClick(ResultCode code) {
        MyPageStoreActivity activity = ((MyPageStoreWebViewClient) second).activity;
        String id = (String) this.first;
        Pattern pattern = MyPageStoreActivity.URL_PATTERN;
        Logger.clear(activity);
        String[] columns = BookshelfListActivity.STRING_TABLE;
        // Set before the shelf screen is launched, so the id is already stored when the launch
        // runs.
        SessionState.pendingId = id;
        Intent intent = new Intent();
        intent.setFlags(872415232);
        BookshelfListActivity.launchShelfWithClass(null, activity, intent);
        BookActionTask task = new BookActionTask((byte) 12);
        task.value = id;
        task.activityRef = new WeakReference<>(activity);
        task.run(new Void[0]);
    }
}
