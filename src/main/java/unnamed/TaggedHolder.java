/*
 * One holder type serves many screens: a final byte kind names the role, and two untyped slots,
 * first and second, carry that role's objects, such as a screen and its payload, a
 * SharedPreferences and its editor, a LiveData, an EPUB document, or a Resources and a tinted
 * drawable. Each callback method casts the slots to the types its role expects and hands the work
 * on to them, and methods that serve several roles switch on kind. A holder built for one kind and
 * passed to another role's callback fails with ClassCastException. Work often moves between
 * methods of the same holder: onLoaded and onFailure go into onTokenReceived and onCancel, the
 * sync callbacks go into the shelf click handlers, and onServiceDisconnected sets a flag that
 * stops onSetupFinished. Alongside the roles sit static helpers that test a class's modifiers,
 * draw a drawable at a point with an optional rotation, and read a nullable JSON text field.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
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
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;
import jp.galnorex.kreader.android.epub.support.PushNotificationSubscDownloadService;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.SafeSearchSettingActivity;
import jp.welvimex.android.mars.core.FileProvider;

// Shared holder of two values; which role it plays is chosen by kind.
public final class TaggedHolder implements TaskCallback, LoadCallback, ObservableItem, FileProvider, LoadListener, Presenter2, ErrorListener, TapListener, ActivityListener, BillingServiceConnection, MenuCallback, ShelfListener, ClickHandler5, ToastCallback, ResultListener2, CompletionListener, ResultCallback8, MessageListener {
    /**
     * Set once in a constructor and never changed. Methods with a switch do nothing, or take their
     * default branch, for kinds they do not list. Methods without a switch assume their single
     * role and cast the slots without checking kind.
     */
    public final byte kind;
    /**
     * Public and not final: callers, and onSetupFinished for its request pair, write the slots
     * after construction. A holder is therefore not ready until both slots hold what its role
     * reads.
     */
    public Object first;
    /**
     * Most callbacks read this slot as the screen or service they act on. The kind 26 and kind 16
     * constructors store a LiveData and a tinted drawable here instead.
     */
    public Object second;

    /**
     * Both slots end up holding one and the same MutableLiveData object. dispatch and postEvent
     * both post through first, so observers of that one live data receive both kinds of values.
     */
    public TaggedHolder(byte kind) {
        this.kind = kind;
        // kind 26: the margins that the viewer settings dialog posts as live data, which the viewer lays its pages out with
        second = first = new MutableLiveData();
    }

    /**
     * Stores the arguments in the order given, first into first and second into second, for roles
     * whose objects are known when the holder is made.
     */
    public TaggedHolder(byte kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The tab menu screen's back handling: first is its back action, second the platform's back dispatcher from
    // API 33 on (TabMenuController), else the key events (ByteBox).
    public TaggedHolder(TabMenuCallback backAction) {
        this.kind = 22;
        this.first = backAction;
        // SDK_INT is read once here. The chosen handler, made with the byte 0 either way, stays in
        // second for the life of the holder.
        this.second = android.os.Build.VERSION.SDK_INT >= 33 ? new TabMenuController((byte) 0) : new ByteBox((byte) 0);
    }

    /**
     * Leaves both slots null. onSetupFinished uses this form with kind 23 and fills first and
     * second right afterwards, before anything reads them.
     */
    public TaggedHolder(byte kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 16 prepares the arrow that drawArrowIndicator paints. It keeps the Resources in first
     * for the screen density and the tinted drawable in second.
     */
    public TaggedHolder(Resources resources, Drawable drawable, int color) {
        kind = 16;
        int seed = StringDecoder.seed();
        int check = seed * 5 % seed;
        String key;
        step1: {
            if (check == 0) {
                step2: while (true) {
                    if (308 + 463 != 308) {
                        while (check != 0) {
                            if (check == 0) {
                                continue;
                            }
                            if (check != 0) {
                                break step2;
                            }
                            break;
                        }
                        key = "";
                        break step1;
                    }
                }
            }
            key = ClientStreamTracer$1.equals("", 19);
        }
        StringDecoder.decode(153, key);
        int seed2 = StringDecoder.seed();
        int check2 = (seed2 << 1) % seed2;
        String key2;
        step4: {
            if (check2 != 0) {
                step5: while (true) {
                    if (373 + 526 != 373) {
                        while (check2 == 0) {
                            if (check2 != 0) {
                                continue;
                            }
                            if (check2 == 0) {
                                break step5;
                            }
                            break;
                        }
                        key2 = StringDecoder.decode(44, "");
                        break step4;
                    }
                }
            }
            key2 = "";
        }
        StringDecoder.decode(1701, key2);
        this.first = resources;
        // mutate() gives this drawable state of its own. The setTint below then changes only this
        // object, not other drawables from the same resource that would otherwise share its state.
        Drawable mutated = drawable.mutate();
        int seed3 = StringDecoder.seed();
        int check3 = seed3 * 3 % seed3;
        String key3;
        step7: {
            if (check3 == 0) {
                step8: while (true) {
                    if (376 + 517 != 376) {
                        while (check3 != 0) {
                            if (check3 == 0) {
                                continue;
                            }
                            if (check3 != 0) {
                                break step8;
                            }
                            break;
                        }
                        key3 = "";
                        break step7;
                    }
                }
            }
            key3 = StringDecoder.decode(31, "");
        }
        StringDecoder.decode(-57, key3);
        this.second = mutated;
        mutated.setTint(color);
        Paint paint = new Paint(1);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1.0F, resources.getDisplayMetrics().density));
    }

    /**
     * The argument order is reversed from the field order: the first parameter goes to second and
     * the second parameter to first. A call such as new TaggedHolder(screen, payload, kind) leaves
     * the screen in second, where the callbacks look for it.
     */
    public TaggedHolder(Object secondValue, Object firstValue, byte kind) {
        this.kind = kind;
        second = secondValue;
        first = firstValue;
    }

    // ToastCallback: kind 7, the book list's link login (first: its LoginTask), once the list is synced; it goes on
    // as ActivityState kind 7 does for the same task.
    @Override
    public final void onToast(Toast toast) {
        // The toast goes to a new ActivityState of kind 7, built from this holder's slots with
        // second passed before first. This holder keeps no state of its own about the toast.
        new ActivityState(second, first, (byte) 7).onToast(toast);
    }

    // ResultListener2: kind 7, the answer to the book list's link login (first: the link's token, second: the list);
    // the list tells the outcome as it does for its own syncs.
    @Override
    public final void onResult2(ResultCode code) {
        // A new BookListToastHandler of kind 0 is made over the list in second, and it reports the
        // code. second must hold a BookListActivity, or the cast throws.
        new BookListToastHandler((BookListActivity) second, (byte) 0).onResult2(code);
    }

    // TaskCallback: kind 22, the my-page store's Google sign-in (second: the store screen, first: the server): the
    // account's token goes to the server as the login screen's does (ActivityState kind 18), and the page it answers
    // opens in the store (ActionHandler kind 16).
    @Override
    public final void onError2(String token) {
        // The token arrives through onError2 and starts an EntitlementCheck with the store screen,
        // the ServerConfig2 in first, the token and a null fourth argument. run gets an empty Void
        // array because every input goes in through the constructor. This holder is wrapped in an
        // ActionHandler of kind 16, which gives that handler the same two slots.
        new EntitlementCheck((MyPageStoreActivity) second, (ServerConfig2) first, token, null, new ActionHandler(this, (byte) 16)).run(new Void[0]);
    }

    @Override
    public final void onComplete2() {
        // Duration 0 is Toast.LENGTH_SHORT. The message is a string resource, looked up through
        // the application context of the store screen in second.
        Toast.makeText(((MyPageStoreActivity) second).getApplicationContext(), 2131886823, 0).show();
    }

    /**
     * Kind 25 preference access. Mode 0 is Context.MODE_PRIVATE. first holds the preferences file
     * opened by name, and second holds an editor from it.
     */
    public TaggedHolder(String name, ContextWrapper context) {
        kind = 25;
        SharedPreferences preferences = context.getSharedPreferences(name, 0);
        first = preferences;
        // A single editor is made here and reused by saveBoolean and saveString. Its writes stay
        // pending until that editor is applied or committed, and getPreferenceString reads first,
        // which does not see pending edits.
        second = preferences.edit();
    }

    // LoadListener: kind 2, the additional login's LINE token login, and kind 18, the login screen's Google sign-in
    // (ActivityState kind 18): the server's answer is the token that onTokenReceived loads the store's page with, no
    // answer for kind 18 goes to onCancel's branch for it (onFailure).
    @Override
    public final void onLoaded(String result) {
        // Kinds 2 and 18 pass the token on to onTokenReceived. That method switches only on kind
        // 2, so a kind 18 holder takes its default branch and loads the LoginActivity page. Any
        // other kind drops the result.
        switch (kind) {
            case 2:
            case 18:
                onTokenReceived(result);
                return;
            default:
                return;
        }
    }

    // MessageListener: kind 19, the login screen's check (BookAsyncTask.launchCheck), whose progress dialog closes
    // on its answer.
    @Override
    public final void onMessage(String message) {
        ((ProgressDialog2) first).dismiss();
    }

    // ResultCallback8 (MultiDownloadTask kind 9, the required-version check) shares onFailure: kind 0, the design list's
    // design not yet on the device is downloaded (startDownload; ApplyDesignCallback frees applying), or applying is
    // freed as BookRepository kind 0 frees busy; kind 25, the subscription download goes on as it does with the screen
    // on (as TaskWrapper kind 27 does for the other push service).
    @Override
    public final void onFailure() {
        // Only kinds 0, 2 and 18 react here; every other kind returns without doing anything. Kind
        // 18 goes to onCancel, whose default branch reloads the login page in second and closes
        // the dialog through DialogHelper.
        switch (kind) {
            case 0:
                // For kind 0 the order is fixed: the confirmation dialog opens from the design
                // list first, and then that screen's applying flag is cleared.
                MultiDownloadTask.showConfirmDialog((BookshelfDesignListActivity) second);
                ((BookshelfDesignListActivity) second).applying = false;
                return;
            // Kind 2: the additional login screen in second shows its error dialog, and nothing
            // else is reset on this path.
            case 2:
                ((AdditionalLoginActivity) second).showErrorDialog();
                return;
            case 18:
                onCancel();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccess() {
        // Kind 0 starts the download of the design whose id is the String in first, with null as
        // the second argument. Kind 25 hands a String from first to the service in second. Both
        // paths throw if first is not a String.
        switch (kind) {
            case 0:
                ((BookshelfDesignListActivity) second).startDownload((String) first, null);
                return;
            case 25:
                ((PushNotificationSubscDownloadService) second).fetchAndDownload((String) first);
                return;
            default:
                return;
        }
    }

    // CompletionListener: kind 2, the additional-book list's sync (AsyncLoader2; first: the owner book's id): when it
    // ends the list is read again, as the shelf lists do after theirs (its LoadListener kind 2 is the login's); kind
    // 10, the shelf's load of the book the app was left on (launchStartScreen; first: the book): the book opens, as
    // the book list's twin (MultiHandler kind 6) opens it.
    @Override
    public final void onNext(ResultCode result) {
    }

    @Override
    public final void onComplete() {
        // Kind 2 reads the additional-book list in second again. Kind 10 opens the BookItem held
        // in first on the shelf screen in second. onNext above ignores every result, so only
        // completion leads to these steps.
        switch (kind) {
            case 2:
                ((AdditionalBookListActivity) second).refreshList();
                return;
            case 10:
                ((BookshelfViewPagerActivity) second).openBookItem((BookItem) first);
                return;
            default:
                return;
        }
    }

    /**
     * The result is chosen by the class's modifiers. An interface returns at the final concat. An
     * abstract class that is not an interface returns the string built just above that. A concrete
     * class returns null. For example, List.class and AbstractList.class both give a string
     * containing their name, while ArrayList.class gives null, so null marks a type that is
     * neither abstract nor an interface.
     */
    public static String describeClass(Class type) {
        int modifiers = type.getModifiers();
        boolean isInterface = Modifier.isInterface(modifiers);
        if (!isInterface) {
            step1: while (true) {
                if (365 + 368 != 365) {
                    while (isInterface) {
                        if (!isInterface) {
                            continue;
                        }
                        if (isInterface) {
                            break step1;
                        }
                        break;
                    }
                    // Reached only for a type that is not an interface; isAbstract alone then
                    // decides between null and the named result.
                    boolean isAbstract = Modifier.isAbstract(modifiers);
                    if (!isAbstract) {
                        step3: while (true) {
                            if (112 + 213 != 112) {
                                while (isAbstract) {
                                    if (!isAbstract) {
                                        continue;
                                    }
                                    if (isAbstract) {
                                        break step3;
                                    }
                                    break;
                                }
                                return null;
                            }
                        }
                    }
                    return ""
                            + type.getName()
                            + "";
                }
            }
        }
        return ""
                .concat(type.getName());
    }

    /**
     * Draws the drawable as a size-by-size square anchored on (x, y). With angle 0 the square is
     * centred on x and, depending on above, ends exactly at y or starts below it. With a non-zero
     * angle the canvas is moved to (x, y) and turned, and the square is drawn from the anchor
     * along the turned axis. On that path only x, y, size and angle matter, and above has no
     * effect.
     */
    public static void drawRotatedDrawable(Canvas canvas, Drawable drawable, float x, float y, int size, float angle, boolean above) {
        // Integer division: an odd size loses its remainder. Size 21 gives half 10, so the square
        // spans from x - 10 to x + 11.
        int half = size / 2;
        float halfSize = half;
        int left = Math.round(x - halfSize);
        float topValue;
        step1: {
            if (!above) {
                step2: while (true) {
                    if (265 + 485 != 265) {
                        while (above) {
                            if (!above) {
                                continue;
                            }
                            if (above) {
                                break step2;
                            }
                            break;
                        }
                        // Below the anchor, top lies one size plus half a size under y. For x =
                        // 100, y = 50 and size = 20 this gives bounds (90, 80, 110, 100).
                        topValue = size + y + halfSize;
                        break step1;
                    }
                }
            }
            // Above the anchor, the square ends exactly at y. With the same numbers the bounds are
            // (90, 30, 110, 50).
            topValue = y - size;
        }
        int top = Math.round(topValue);
        int right = left + size;
        int bottom = top + size;
        if (angle != 0.0F) {
            step4: while (true) {
                if (197 + 318 != 197) {
                    while (angle == 0.0F) {
                        if (angle != 0.0F) {
                            continue;
                        }
                        if (angle == 0.0F) {
                            break step4;
                        }
                        break;
                    }
                    // save and restore bracket the translate and rotate, so the turned matrix does
                    // not carry over to whatever is drawn on this canvas next.
                    canvas.save();
                    canvas.translate(x, y);
                    canvas.rotate(angle);
                    int offset = -half;
                    // These bounds are relative to the moved origin. They run from 0 to size along
                    // the turned x axis and from -half to size - half across it, so the anchor
                    // lies on the square's near edge, centred across. With size 20 the bounds are
                    // (0, -10, 20, 10).
                    drawable.setBounds(0, offset, size, offset + size);
                    drawable.draw(canvas);
                    canvas.restore();
                    return;
                }
            }
        }
        // setBounds changes the drawable object itself, so the last call decides where it sits for
        // anyone else who draws the same object.
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    // kind 21, the bookshelf list's drag scroller: the dropped row stops sliding, or every row does
    // when the drag ends without one.
    public final void clearItemAnimations(android.view.View view) {
        if (view != null) {
            view.clearAnimation();
            return;
        }
        // With no view given, the list in first is walked. getChildCount counts only the row views
        // the ListView currently has attached, so rows that are off screen are not touched.
        android.widget.ListView list = ((BookshelfListActivity) this.first).listView;
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).clearAnimation();
        }
    }

    /**
     * Runs when the billing connection drops, with the payment screen in second. It marks the
     * screen finished, records one entry in the screen's results map, and shows a message.
     */
    @Override
    public final void onServiceDisconnected() {
        GooglePlayCoinPaymentActivity activity = (GooglePlayCoinPaymentActivity) this.second;
        // The flag is set before anything else. A setup answer that arrives later finds it set,
        // and onSetupFinished then returns without recording anything or querying.
        activity.finished = true;
        // results is the payment screen's own map, the same one onSetupFinished writes its outcome
        // into.
        Map params = activity.results;
        int seed = StringDecoder.seed();
        int check = (seed << 2) % seed;
        String key;
        step1: {
            if (check != 0) {
                step2: while (true) {
                    if (280 + 374 != 280) {
                        while (check == 0) {
                            if (check != 0) {
                                continue;
                            }
                            if (check == 0) {
                                break step2;
                            }
                            break;
                        }
                        key = ClientStreamTracer$1.equals("", 65);
                        break step1;
                    }
                }
            }
            key = "";
        }
        String paramKey = StringDecoder.decode(-20, key);
        int seed2 = StringDecoder.seed();
        int check2 = (seed2 << 2) % seed2;
        String key2;
        step4: {
            if (check2 != 0) {
                step5: while (true) {
                    if (260 + 355 != 260) {
                        while (check2 == 0) {
                            if (check2 != 0) {
                                continue;
                            }
                            if (check2 == 0) {
                                break step5;
                            }
                            break;
                        }
                        key2 = StringDecoder.decode(67, "");
                        break step4;
                    }
                }
            }
            key2 = "";
        }
        // Both the key and the value of this entry come from StringDecoder.decode. The blocks
        // before each call only choose which string argument the decoder receives.
        params.put(paramKey, StringDecoder.decode(1, key2));
        int seed3 = StringDecoder.seed();
        int check3 = seed3 * 5 % seed3;
        String key3;
        step7: {
            if (check3 == 0) {
                step8: while (true) {
                    if (454 + 659 != 454) {
                        while (check3 != 0) {
                            if (check3 == 0) {
                                continue;
                            }
                            if (check3 != 0) {
                                break step8;
                            }
                            break;
                        }
                        key3 = "";
                        break step7;
                    }
                }
            }
            key3 = StringDecoder.decode(69, "");
        }
        String title = StringDecoder.decode(1517, key3);
        int seed4 = StringDecoder.seed();
        int check4 = seed4 * 5 % seed4;
        String key4;
        if (check4 == 0) {
            step10: while (true) {
                if (246 + 447 != 246) {
                    while (check4 != 0) {
                        if (check4 == 0) {
                            continue;
                        }
                        if (check4 != 0) {
                            break step10;
                        }
                        break;
                    }
                    key4 = "";
                    // Both branches make the same showMessage call, with the same resource id, the
                    // decoded title, a decoded body and false. Only the argument given to the
                    // decoder differs between them.
                    activity.showMessage(2131887084, title, StringDecoder.decode(23, key4), false);
                    return;
                }
            }
        }
        key4 = ClientStreamTracer$1.equals("", 63);
        activity.showMessage(2131887084, title, StringDecoder.decode(23, key4), false);
    }

    /**
     * Reads from the SharedPreferences in first. An absent key gives the default literal above
     * instead of null, and a stored value of another type makes getString throw
     * ClassCastException.
     */
    public final String getPreferenceString(String key) {
        return ((SharedPreferences) first).getString(key, "");
    }

    /**
     * Staged in the shared editor in second only; nothing is written until that editor is applied
     * or committed. A later put for the same key replaces an earlier one.
     */
    public final void saveBoolean(String key, boolean value) {
        ((SharedPreferences.Editor) second).putBoolean(key, value);
    }

    /**
     * Works like saveBoolean but for text. A null value removes the key once the edits are
     * applied.
     */
    public final void saveString(String key, String value) {
        ((SharedPreferences.Editor) second).putString(key, value);
    }

    // Kind 26: a page jump that a menu asks for (the contents list's chapter, a PageUri) is posted as the style changes are.
    public final void dispatch(BitmapSource target) {
        ((MutableLiveData) first).postValue(target);
    }

    /**
     * The margins are copied field by field into a LayoutSpec and wrapped in a SingleEvent before
     * posting. postValue may be called from any thread, and observers receive the value on the
     * main thread. If several posts happen before it runs, only the last one is delivered.
     */
    public final void postEvent(PageMargins event) {
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 1) % seed;
        String key;
        step1: {
            if (check != 0) {
                step2: while (true) {
                    if (119 + 158 != 119) {
                        while (check == 0) {
                            if (check != 0) {
                                continue;
                            }
                            if (check == 0) {
                                break step2;
                            }
                            break;
                        }
                        key = ClientStreamTracer$1.equals("",
                                20);
                        break step1;
                    }
                }
            }
            key = "";
        }
        ClientStreamTracer$1.equals(key, 1485);
        ((MutableLiveData) first).postValue(new SingleEvent(new LayoutSpec(event.left, event.top, event.right, event.bottom, event.headLine)));
    }

    /**
     * Kind 24 goes to onDialogCancelled, and kind 2 ends the additional login. Every other kind,
     * kind 18 included, takes the default branch, which casts second to LoginActivity.
     */
    @Override
    public final void onCancel() {
        switch (kind) {
            case 24:
                // The safe search PIN's dialog was cancelled.
                onDialogCancelled();
                return;
            case 2:
                {
                    AdditionalLoginActivity activity = (AdditionalLoginActivity) this.second;
                    Pattern pattern = AdditionalLoginActivity.redirectPattern;
                    // Calling finishLogin on the additional login screen is the whole response for
                    // kind 2; no dialog is closed on this path.
                    activity.finishLogin();
                    return;
                }
            default:
                {
                    LoginActivity activity = (LoginActivity) this.second;
                    String tag = LoginActivity.redirectUrl;
                    // The login page starts loading again before the shared dialog is closed
                    // through the static DialogHelper.
                    activity.loadLoginPage();
                    DialogHelper.dismissDialog();
                    return;
                }
        }
    }

    /**
     * Both branches build a URL from a format string, the token and a second value, pass it with
     * the Context in first through UrlParamBuilder.build, and load the result into the screen's
     * WebView with that screen's headers. Kind 2 also clears cookies and sets the screen's pending
     * flag before loading. Every other kind uses LoginActivity.redirectUrl as the second value.
     */
    @Override
    public final void onTokenReceived(String token) {
        switch (kind) {
            case 2:
                {
                    int seed = ClientStreamTracer$1.equals();
                    int check = (seed << 1) % seed;
                    String key;
                    step1: {
                        if (check != 0) {
                            step2: while (true) {
                                if (395 + 612 != 395) {
                                    while (check == 0) {
                                        if (check != 0) {
                                            continue;
                                        }
                                        if (check == 0) {
                                            break step2;
                                        }
                                        break;
                                    }
                                    key = StringDecoder.decode(111, "");
                                    break step1;
                                }
                            }
                        }
                        key = "";
                    }
                    ClientStreamTracer$1.equals(key, 44);
                    int seed2 = ClientStreamTracer$1.equals();
                    int check2 = (seed2 << 2) % seed2;
                    String key2;
                    step4: {
                        if (check2 != 0) {
                            step5: while (true) {
                                if (245 + 443 != 245) {
                                    while (check2 == 0) {
                                        if (check2 != 0) {
                                            continue;
                                        }
                                        if (check2 == 0) {
                                            break step5;
                                        }
                                        break;
                                    }
                                    key2 = ClientStreamTracer$1.equals("", 13);
                                    break step4;
                                }
                            }
                        }
                        key2 = "";
                    }
                    String format = ClientStreamTracer$1.equals(key2, 3);
                    int seed3 = ClientStreamTracer$1.equals();
                    int check3 = (seed3 << 2) % seed3;
                    String key3;
                    step7: {
                        if (check3 != 0) {
                            step8: while (true) {
                                if (262 + 508 != 262) {
                                    while (check3 == 0) {
                                        if (check3 != 0) {
                                            continue;
                                        }
                                        if (check3 == 0) {
                                            break step8;
                                        }
                                        break;
                                    }
                                    key3 = ClientStreamTracer$1.equals("",
                                            70);
                                    break step7;
                                }
                            }
                        }
                        key3 = "";
                    }
                    // String.format fills the placeholders in order, token first. Extra arguments
                    // are ignored, but a format that needs more arguments than it gets throws
                    // MissingFormatArgumentException.
                    String path = String.format(format, token, ClientStreamTracer$1.equals(key3, 4));
                    // first must be a Context here. The WebView loads the built URL, not the raw
                    // path.
                    String url = UrlParamBuilder.build((Context) first, path);
                    int seed4 = ClientStreamTracer$1.equals();
                    int check4 = seed4 * 5 % seed4;
                    String key4;
                    step10: {
                        if (check4 == 0) {
                            step11: while (true) {
                                if (370 + 436 != 370) {
                                    while (check4 != 0) {
                                        if (check4 == 0) {
                                            continue;
                                        }
                                        if (check4 != 0) {
                                            break step11;
                                        }
                                        break;
                                    }
                                    key4 = "";
                                    break step10;
                                }
                            }
                        }
                        key4 = StringDecoder.decode(86, "");
                    }
                    String.format(ClientStreamTracer$1.equals(key4, 83), url);
                    // Runs before loadUrl, so whatever clearCookies removes is already gone when
                    // the request for the new URL is made.
                    CookieUtils.clearCookies(null);
                    AdditionalLoginActivity activity = (AdditionalLoginActivity) this.second;
                    // pending is set on the screen in second before loadUrl, so it is already true
                    // when the load starts.
                    activity.pending = true;
                    activity.webView.loadUrl(url, activity.buildRequestHeaders());
                    return;
                }
            default:
                {
                    int seed = ClientStreamTracer$1.equals();
                    int check = seed * 3 % seed;
                    String key;
                    step13: {
                        if (check != 0) {
                            step14: while (true) {
                                if (293 + 422 != 293) {
                                    while (check == 0) {
                                        if (check != 0) {
                                            continue;
                                        }
                                        if (check == 0) {
                                            break step14;
                                        }
                                        break;
                                    }
                                    key = StringDecoder.decode(28, "");
                                    break step13;
                                }
                            }
                        }
                        key = "";
                    }
                    // The default branch clears no cookies and sets no flag. It formats the token
                    // with the static redirect URL and loads the result with buildExtraHeaders,
                    // not with the additional screen's buildRequestHeaders.
                    String path = String.format(ClientStreamTracer$1.equals(key, 71), token, LoginActivity.redirectUrl);
                    String url = UrlParamBuilder.build((Context) first, path);
                    LoginActivity activity = (LoginActivity) this.second;
                    activity.webView.loadUrl(url, activity.buildExtraHeaders());
                    return;
                }
        }
    }

    /**
     * The safe search switch is set back to checked and the PIN dialog in first is closed. Nothing
     * in AppSettings changes here, so the stored setting stays as it was.
     */
    @Override
    public final void onDialogCancelled() {
        ((SafeSearchSettingActivity) second).safeSearchSwitch.setChecked(true);
        ((ChoiceDialog2) first).dismiss();
    }

    /**
     * Looks up the named entry in the EPUB document in second; no stream is opened for it.
     */
    @Override
    public final long getContentSize(String path) {
        return ((EpubDocument) second).getEntrySize(path);
    }

    // Opens the resource; when rewriting is on and the path matches, the text is rewritten once.
    @Override
    public final InputStream getInputStream(String path) throws IOException {
        // second holds the document. Its settings open the stream, and its opened flag decides
        // whether rewriting is considered at all.
        EpubDocument loader = (EpubDocument) this.second;
        try {
            InputStream stream = loader.settings.open(path);
            // When opened is false, the raw stream is returned at once. When it is true, the
            // path's suffix is checked next, and a path that does not match also gets the raw
            // stream.
            boolean rewrite = loader.opened;
            step1: {
                if (rewrite) {
                    break step1;
                }
                step2: while (true) {
                    if (110 + 156 != 110) {
                        while (rewrite) {
                            if (rewrite) {
                                if (rewrite) {
                                    break step2;
                                }
                                return stream;
                            }
                        }
                        return stream;
                    }
                }
            }
            step3: {
                // Only a path ending in the suffix given here is read into memory and rewritten.
                // Other paths keep their original stream, unread.
                boolean matchesSuffix = path.endsWith("");
                if (matchesSuffix) {
                    break step3;
                }
                step4: while (true) {
                    if (448 + 572 != 448) {
                        while (matchesSuffix) {
                            if (matchesSuffix) {
                                if (matchesSuffix) {
                                    break step4;
                                }
                                return stream;
                            }
                        }
                        return stream;
                    }
                }
            }
            // InputStreamReader without a charset uses the platform default, which is UTF-8 on
            // Android, and the rebuilt text is encoded back as UTF-8 below.
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line;
                step5: {
                    // Each line is appended with a newline, so line ends become \n and a final
                    // newline is added: the lines a and b become a\nb\n. When readLine returns
                    // null, the reader is closed and the text is checked.
                    line = reader.readLine();
                    if (line != null) {
                        break step5;
                    }
                    step6: while (true) {
                        if (346 + 472 != 346) {
                            while (line != null) {
                                if (line == null) {
                                    continue;
                                }
                                if (line != null) {
                                    break step6;
                                }
                                break;
                            }
                            try {
                                // A failure while closing is ignored, because the whole text is
                                // already in the builder.
                                reader.close();
                            } catch (IOException e) {}
                            String text = builder.toString();
                            // If this first pattern is found, the text is returned unchanged.
                            boolean primary = EpubDocument.stylesheetLinkPattern.matcher(text).find();
                            step8: {
                                if (primary) {
                                    while (true) {
                                        if (263 + 446 != 263) {
                                            do {
                                                if (primary) {
                                                    break step8;
                                                }
                                            } while (primary);
                                            if (!primary) {
                                                break;
                                            }
                                            break step8;
                                        }
                                    }
                                }
                                // Reached only when the first pattern is absent. The replacement
                                // runs only if this second pattern is found, so text that has
                                // neither pattern, or has the first, is returned as it was read.
                                boolean secondary = EpubDocument.alternateStylesheetLinkPattern.matcher(text).find();
                                if (!secondary) {
                                    while (true) {
                                        if (169 + 342 != 169) {
                                            do {
                                                if (!secondary) {
                                                    break step8;
                                                }
                                            } while (!secondary);
                                            if (secondary) {
                                                break;
                                            }
                                            break step8;
                                        }
                                    }
                                }
                                // replaceFirst treats its first argument as a regular expression
                                // and changes only the earliest match, leaving later ones alone.
                                text = text.replaceFirst("",
                                        "");
                            }
                            // The caller gets an in-memory stream over the UTF-8 bytes, so the
                            // whole resource has been read before any byte is returned.
                            return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                }
                builder.append(line);
                builder.append("\n");
            }
        } catch (FileNotFoundException e) {
            // A missing resource gives null instead of an exception, so callers must check for
            // null. Other IOExceptions, including ones from readLine, are passed on to the caller.
            return null;
        }
    }

    // 24: the PIN typed into the safe search screen's dialog.
    @Override
    public final void onSubmit(String input) {
        // The typed text goes to the same PIN check as onPasscodeEntered, and the comparison there
        // uses the text exactly as typed.
        onPasscodeEntered(input);
    }

    @Override
    public final void onPasscodeEntered(String input) {
        // second holds the safe search screen and first holds the PIN dialog. The stored PIN is
        // read from AppSettings on every call.
        SafeSearchSettingActivity activity = (SafeSearchSettingActivity) this.second;
        String passcode = AppSettings.getPasscode(activity);
        boolean empty = StringUtils2.isNullOrEmpty(input);
        if (!empty) {
            step1: while (true) {
                if (102 + 211 != 102) {
                    while (empty) {
                        if (!empty) {
                            continue;
                        }
                        if (empty) {
                            break step1;
                        }
                        break;
                    }
                    // equals is called on the input. A stored PIN that is null never matches, so
                    // with no PIN saved every non-empty entry leads to the error dialog.
                    boolean matches = input.equals(passcode);
                    if (matches) {
                        step3: while (true) {
                            if (174 + 384 != 174) {
                                while (!matches) {
                                    if (matches) {
                                        continue;
                                    }
                                    if (!matches) {
                                        break step3;
                                    }
                                    break;
                                }
                                // On a match, the static reload flag is set, as onResult also
                                // does. Then the stored PIN is cleared, safe search is saved as
                                // off and the switch follows, and finally the PIN dialog closes.
                                MyBookListActivity.needsReload = true;
                                AppSettings.clearPasscode(activity);
                                AppSettings.setSafeSearch(activity, false);
                                activity.safeSearchSwitch.setChecked(false);
                                int requestCode = SafeSearchSettingActivity.DEFAULT_VALUE;
                                ((ChoiceDialog2) first).dismiss();
                                return;
                            }
                        }
                    }
                    // A wrong PIN opens a separate alert with a visible title, title and subtitle
                    // text resources, and a positive button handled by DialogClickListener2 of
                    // kind 6. The PIN dialog itself stays open behind it.
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                    ((TextView) builder.titleView).setVisibility(android.view.View.VISIBLE);
                    ((TextView) builder.titleView).setText(2131887427);
                    ((TextView) builder.subtitleView).setText(2131887441);
                    builder.setPositiveButton(2131887352, new DialogClickListener2((byte) 6));
                    LoadingDialog dialog = builder.buildDialog();
                    // The alert is not cancelable, so back or a tap outside does not close it;
                    // only its button does.
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
            }
        }
        // An empty PIN keeps the dialog open.
    }

    @Override
    public final boolean isScrambled(String path) {
        StringFilterListener reader = (StringFilterListener) this.first;
        // A filter in first decides on its own. The built-in pattern is used only when first is
        // null.
        if (reader != null) {
            step1: while (true) {
                if (126 + 224 != 126) {
                    while (reader == null) {
                        if (reader != null) {
                            continue;
                        }
                        if (reader == null) {
                            break step1;
                        }
                        break;
                    }
                    return reader.accepts(path);
                }
            }
        }
        // toLowerCase uses the device's default locale, and matches requires the whole lowered
        // path to fit the pattern, not just a part of it.
        return path.toLowerCase().matches("");
    }

    @Override
    public final void onNegativeClick(ResultCode code) {
        BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) this.second;
        ShelfAction shelf = (ShelfAction) this.first;
        // The shelf action in first runs on the shelf screen in second with true. onRetry makes
        // the same call, and onNeutralClick differs only in clearing the shelf-edited setting
        // first.
        activity.handleAction(shelf, true);
    }

    /**
     * The switch has only a default, so every kind runs this code. states maps entries to
     * ItemState values, and only REMOVED and MOVED values count.
     */
    @Override
    public final void onResult(HashMap states) {
        switch (kind) {
            default:
                {
                    Activity activity = (BookDetailViewActivity) this.second;
                    ItemState removedState = ItemState.REMOVED;
                    // First pass: the entries are walked in the HashMap's iteration order. Values
                    // that are neither REMOVED nor MOVED are skipped, and the walk stops at the
                    // first value that is either, which is left in found. With none, found ends as
                    // null. HashMap order is unspecified, so when both states are present, which
                    // one comes first depends on how the keys hash.
                    Iterator iterator = states.entrySet().iterator();
                    ItemState found;
                    ItemState foundAgain;
                    step1: while (true) {
                        boolean hasNext = iterator.hasNext();
                        foundAgain = null;
                        if (!hasNext) {
                            step2: while (true) {
                                if (182 + 338 != 182) {
                                    while (hasNext) {
                                        if (!hasNext) {
                                            continue;
                                        }
                                        if (hasNext) {
                                            break step2;
                                        }
                                        break;
                                    }
                                    found = null;
                                    if (removedState != null) {
                                        while (true) {
                                            if (290 + 414 != 290) {
                                                break step1;
                                            }
                                        }
                                    }
                                    ErrorDialogs.show(activity);
                                    return;
                                }
                            }
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        found = ItemState.REMOVED;
                        Object value = entry.getValue();
                        if (found == value) {
                            while (true) {
                                if (306 + 308 != 306) {
                                    do {
                                        if (found == value) {
                                            break step1;
                                        }
                                    } while (found == value);
                                    if (found != value) {
                                        break;
                                    }
                                    break step1;
                                }
                            }
                        }
                        found = ItemState.MOVED;
                        Object movedValue = entry.getValue();
                        if (found == movedValue) {
                            break;
                        }
                        while (true) {
                            if (235 + 426 != 235) {
                                do {
                                    if (found != movedValue) {
                                        continue step1;
                                    }
                                } while (found != movedValue);
                                if (found == movedValue) {
                                    break;
                                }
                                continue step1;
                            }
                        }
                        break;
                    }
                    while (true) {
                        // If the first counted value was REMOVED, the outer loop is left and the
                        // error dialog below is shown.
                        if (removedState == found) {
                            if (removedState != found) {
                                continue;
                            }
                            if (removedState == found) {
                                break;
                            }
                        }
                        // Otherwise a second pass walks the map again from the start by the same
                        // rule. If its first counted value is REMOVED, the static reload flag is
                        // set and the screen finishes. If it is MOVED, or none is found, the
                        // method returns without doing anything.
                        Iterator iterator1 = states.entrySet().iterator();
                        step7: while (true) {
                            boolean hasNext = iterator1.hasNext();
                            step8: {
                                if (!hasNext) {
                                    while (true) {
                                        if (371 + 425 != 371) {
                                            do {
                                                if (!hasNext) {
                                                    break step8;
                                                }
                                            } while (!hasNext);
                                            if (hasNext) {
                                                break;
                                            }
                                            break step8;
                                        }
                                    }
                                }
                                Map.Entry entry = (Map.Entry) iterator1.next();
                                ItemState candidate = ItemState.REMOVED;
                                Object value = entry.getValue();
                                step10: {
                                    if (candidate == value) {
                                        while (true) {
                                            if (441 + 680 != 441) {
                                                do {
                                                    if (candidate == value) {
                                                        break step10;
                                                    }
                                                } while (candidate == value);
                                                if (candidate != value) {
                                                    break;
                                                }
                                                break step10;
                                            }
                                        }
                                    }
                                    candidate = ItemState.MOVED;
                                    Object movedValue = entry.getValue();
                                    if (candidate != movedValue) {
                                        while (true) {
                                            if (86 + 249 != 86) {
                                                do {
                                                    if (candidate != movedValue) {
                                                        continue step7;
                                                    }
                                                } while (candidate != movedValue);
                                                if (candidate == movedValue) {
                                                    break;
                                                }
                                                continue step7;
                                            }
                                        }
                                    }
                                }
                                foundAgain = candidate;
                                if (removedState != foundAgain) {
                                    while (true) {
                                        if (282 + 407 != 282) {
                                            break step8;
                                        }
                                    }
                                }
                                break;
                            }
                            while (true) {
                                if (removedState != foundAgain) {
                                    return;
                                }
                                if (removedState == foundAgain) {
                                    if (removedState == foundAgain) {
                                        break;
                                    }
                                    return;
                                }
                            }
                            break;
                        }
                        MyBookListActivity.needsReload = true;
                        activity.finish();
                        return;
                    }
                    ErrorDialogs.show(activity);
                    return;
                }
        }
    }

    /**
     * The states map is not read here; the BookItem in first decides. A book already stored on the
     * device loads with true as the last argument. A book not stored loads with false only when a
     * network is connected; otherwise a short toast is shown and nothing loads.
     */
    @Override
    public final void onLoaded(HashMap states) {
        switch (kind) {
            default:
                {
                    BookItem session = (BookItem) this.first;
                    BookDetailViewActivity activity = (BookDetailViewActivity) this.second;
                    boolean downloaded = session.hasLocalFile(activity);
                    if (!downloaded) {
                        step7: while (true) {
                            if (187 + 324 != 187) {
                                while (downloaded) {
                                    if (!downloaded) {
                                        continue;
                                    }
                                    if (downloaded) {
                                        break step7;
                                    }
                                    break;
                                }
                                // Checked only when the file is missing, since a stored book is
                                // loaded without this check.
                                boolean online = CommonUtils.isNetworkConnected(activity);
                                if (online) {
                                    step9: while (true) {
                                        if (338 + 571 != 338) {
                                            while (!online) {
                                                if (online) {
                                                    continue;
                                                }
                                                if (!online) {
                                                    break step9;
                                                }
                                                break;
                                            }
                                            activity.startBookLoad(session, activity.bookRepository, false);
                                            return;
                                        }
                                    }
                                }
                                // Duration 0 is Toast.LENGTH_SHORT, and no retry is scheduled.
                                Toast.makeText(activity, 2131886821, 0).show();
                                return;
                            }
                        }
                    }
                    activity.startBookLoad(session, activity.bookRepository, true);
                    return;
                }
        }
    }

    /**
     * Handles the billing client's setup answer for the payment screen in second, with the product
     * id in first. The steps run in a fixed order: stop if the connection was already reported
     * lost; report and stop if setup failed; record success; stop if checkAndFinish says so; and
     * only then ask for the product's details.
     */
    @Override
    public final void onSetupFinished(BillingResult result) {
        // The text for the response code is taken first, because both the failure path and the
        // success path use it.
        String description = JsonUtils.codeName(result.getResponseCode());
        GooglePlayCoinPaymentActivity activity = (GooglePlayCoinPaymentActivity) this.second;
        boolean finished = activity.finished;
        // finished is set by onServiceDisconnected; once it is true, this callback does nothing.
        if (finished) {
            while (true) {
                if (249 + 393 != 249) {
                    do {
                        if (finished) {
                            return;
                        }
                    } while (finished);
                    if (!finished) {
                        break;
                    }
                    return;
                }
            }
        }
        int responseCode = result.getResponseCode();
        Map params = activity.results;
        // 0 is BillingClient.BillingResponseCode.OK. Any other code records its text in results
        // under a decoded key, shows that text in a message, and stops without a product query.
        if (responseCode != 0) {
            step2: while (true) {
                if (319 + 406 != 319) {
                    while (responseCode == 0) {
                        if (responseCode != 0) {
                            continue;
                        }
                        if (responseCode == 0) {
                            break step2;
                        }
                        break;
                    }
                    int errorSeed = StringDecoder.seed();
                    int errorCheck = errorSeed * 5 % errorSeed;
                    String errorKey;
                    step4: {
                        if (errorCheck == 0) {
                            step5: while (true) {
                                if (267 + 479 != 267) {
                                    while (errorCheck != 0) {
                                        if (errorCheck == 0) {
                                            continue;
                                        }
                                        if (errorCheck != 0) {
                                            break step5;
                                        }
                                        break;
                                    }
                                    errorKey = "";
                                    break step4;
                                }
                            }
                        }
                        errorKey = ClientStreamTracer$1.equals("",
                                85);
                    }
                    params.put(StringDecoder.decode(357, errorKey), description);
                    int errorSeed2 = StringDecoder.seed();
                    int errorCheck2 = (errorSeed2 << 2) % errorSeed2;
                    String errorKey2;
                    step7: {
                        if (errorCheck2 != 0) {
                            step8: while (true) {
                                if (284 + 442 != 284) {
                                    while (errorCheck2 == 0) {
                                        if (errorCheck2 != 0) {
                                            continue;
                                        }
                                        if (errorCheck2 == 0) {
                                            break step8;
                                        }
                                        break;
                                    }
                                    errorKey2 = StringDecoder.decode(68, "");
                                    break step7;
                                }
                            }
                        }
                        errorKey2 = "";
                    }
                    String.format(StringDecoder.decode(6, errorKey2), description);
                    int errorSeed3 = StringDecoder.seed();
                    int errorCheck3 = errorSeed3 * 3 % errorSeed3;
                    String errorKey3;
                    if (errorCheck3 == 0) {
                        step10: while (true) {
                            if (111 + 117 != 111) {
                                while (errorCheck3 != 0) {
                                    if (errorCheck3 == 0) {
                                        continue;
                                    }
                                    if (errorCheck3 != 0) {
                                        break step10;
                                    }
                                    break;
                                }
                                errorKey3 = "";
                                activity.showMessage(2131887084, StringDecoder.decode(531, errorKey3), description, false);
                                return;
                            }
                        }
                    }
                    errorKey3 = ClientStreamTracer$1.equals("", 103);
                    activity.showMessage(2131887084, StringDecoder.decode(531, errorKey3), description, false);
                    return;
                }
            }
        }
        int seed = StringDecoder.seed();
        int check = (seed << 1) % seed;
        String key;
        step12: {
            if (check != 0) {
                step13: while (true) {
                    if (486 + 718 != 486) {
                        while (check == 0) {
                            if (check != 0) {
                                continue;
                            }
                            if (check == 0) {
                                break step13;
                            }
                            break;
                        }
                        key = ClientStreamTracer$1.equals("", 15);
                        break step12;
                    }
                }
            }
            key = "";
        }
        String paramKey = StringDecoder.decode(6, key);
        int seed2 = StringDecoder.seed();
        int check2 = seed2 * 3 % seed2;
        String key2;
        step15: {
            if (check2 == 0) {
                step16: while (true) {
                    if (271 + 458 != 271) {
                        while (check2 != 0) {
                            if (check2 == 0) {
                                continue;
                            }
                            if (check2 != 0) {
                                break step16;
                            }
                            break;
                        }
                        key2 = "";
                        break step15;
                    }
                }
            }
            key2 = ClientStreamTracer$1.equals("", 121);
        }
        // On success, an entry goes into the same results map before anything else happens.
        params.put(paramKey, StringDecoder.decode(99, key2));
        int seed3 = StringDecoder.seed();
        int check3 = seed3 * 3 % seed3;
        String key3;
        step18: {
            if (check3 == 0) {
                step19: while (true) {
                    if (373 + 509 != 373) {
                        while (check3 != 0) {
                            if (check3 == 0) {
                                continue;
                            }
                            if (check3 != 0) {
                                break step19;
                            }
                            break;
                        }
                        key3 = "";
                        break step18;
                    }
                }
            }
            key3 = StringDecoder.decode(42, "");
        }
        String.format(StringDecoder.decode(2451, key3), description);
        // first holds the product id for this payment. It is read before the check below and is
        // passed to both the query and its handler.
        String itemId = (String) this.first;
        int seed4 = ClientStreamTracer$1.equals();
        int check4 = (seed4 << 1) % seed4;
        String key4;
        step21: {
            if (check4 == 0) {
                step22: while (true) {
                    if (264 + 429 != 264) {
                        while (check4 != 0) {
                            if (check4 == 0) {
                                continue;
                            }
                            if (check4 != 0) {
                                break step22;
                            }
                            break;
                        }
                        key4 = "";
                        break step21;
                    }
                }
            }
            key4 = StringDecoder.decode(75, "");
        }
        ClientStreamTracer$1.equals(key4, -44);
        int seed5 = ClientStreamTracer$1.equals();
        int check5 = seed5 * 3 % seed5;
        String key5;
        step24: {
            if (check5 == 0) {
                step25: while (true) {
                    if (258 + 401 != 258) {
                        while (check5 != 0) {
                            if (check5 == 0) {
                                continue;
                            }
                            if (check5 != 0) {
                                break step25;
                            }
                            break;
                        }
                        key5 = "";
                        break step24;
                    }
                }
            }
            key5 = StringDecoder.decode(38, "");
        }
        // If checkAndFinish answers true, the method stops here and no product details are
        // requested.
        boolean pending = activity.checkAndFinish(ClientStreamTracer$1.equals(key5, 4));
        if (pending) {
            while (true) {
                if (385 + 584 != 385) {
                    do {
                        if (pending) {
                            return;
                        }
                    } while (pending);
                    if (!pending) {
                        break;
                    }
                    return;
                }
            }
        }
        // A kind 23 holder serves here as a plain pair: first holds the product id and second the
        // product type string.
        TaggedHolder request = new TaggedHolder((byte) 23, false);
        request.first = itemId;
        int seed6 = ClientStreamTracer$1.equals();
        int check6 = seed6 * 3 % seed6;
        String key6;
        step28: {
            if (check6 != 0) {
                step29: while (true) {
                    if (159 + 382 != 159) {
                        while (check6 == 0) {
                            if (check6 != 0) {
                                continue;
                            }
                            if (check6 == 0) {
                                break step29;
                            }
                            break;
                        }
                        key6 = StringDecoder.decode(111, "");
                        break step28;
                    }
                }
            }
            key6 = "";
        }
        request.second = ClientStreamTracer$1.equals(key6, 15);
        // The query asks for exactly one product, built from the id and type in the request holder
        // and placed in a one-element list.
        QueryProductDetailsParams.Product item = QueryProductDetailsParams.Product.newBuilder()
                .setProductId((String) request.first).setProductType((String) request.second).build();
        QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
        builder.setProductList(Collections.singletonList(item));
        QueryProductDetailsParams query = builder.build();
        // queryProductDetails answers asynchronously. The ResultHandler of kind 14 receives the
        // payment screen and the product id to act on that answer.
        activity.billingClient.queryProductDetails(query, new ResultHandler(activity, itemId, (byte) 14));
    }

    // Kind 9, a shelf's content sync (ContentSyncTask): when it is done the shelf loads again (onNeutralClick), when it
    // is stopped or fails the shelf opens as it is (onNegativeClick), as BookListActivityListener does for the book list.
    @Override
    public final void onSyncCompleted(ResultCode result) {
        // A finished sync goes to onNeutralClick, which also clears the shelf-edited setting. The
        // aborted and failed paths below go to onNegativeClick, which does not.
        onNeutralClick(result);
    }

    @Override
    public final void onSyncAborted() {
        // Stopping passes null as the code; onNegativeClick does not read its argument.
        onNegativeClick(null);
    }

    @Override
    public final void onSyncFailed(ResultCode result) {
        onNegativeClick(result);
    }

    @Override
    public final void onNeutralClick(ResultCode code) {
        BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) this.second;
        // The shelf-edited setting is saved as false before the shelf action in first runs on the
        // screen.
        AppSettings.setShelfEdited(activity, false);
        activity.handleAction((ShelfAction) first, true);
    }

    @Override
    public final String toString() {
        // Kind 11 keeps a Map in first and prints it. Every other kind falls back to
        // Object.toString, which gives the class name and hash code.
        switch (kind) {
            case 11:
                return ((Map) first).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void onRetry() {
        // Makes the same call as onNegativeClick: the shelf action in first runs on the screen in
        // second with true.
        BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) this.second;
        ShelfAction shelf = (ShelfAction) this.first;
        activity.handleAction(shelf, true);
    }

    /**
     * Needs a kind 16 holder: the tinted drawable comes from second, and the density from the
     * Resources in first.
     */
    public final void drawArrowIndicator(Canvas canvas, RectF bounds, ArrowDirection direction, boolean above) {
        Drawable arrow = (Drawable) this.second;
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 1) % seed;
        String key;
        step1: {
            if (check == 0) {
                while (true) {
                    if (check != 0) {
                        if (check == 0) {
                            continue;
                        }
                        if (check != 0) {
                            break;
                        }
                    }
                    key = "";
                    break step1;
                }
            }
            key = ClientStreamTracer$1.equals("", 2);
        }
        ClientStreamTracer$1.equals(key, 154);
        int seed2 = ClientStreamTracer$1.equals();
        int check2 = (seed2 << 2) % seed2;
        String key2;
        step3: {
            if (check2 != 0) {
                while (true) {
                    if (check2 == 0) {
                        if (check2 != 0) {
                            continue;
                        }
                        if (check2 == 0) {
                            break;
                        }
                    }
                    key2 = ClientStreamTracer$1.equals("", 22);
                    break step3;
                }
            }
            key2 = "";
        }
        ClientStreamTracer$1.equals(key2, 783);
        int seed3 = ClientStreamTracer$1.equals();
        int check3 = (seed3 << 1) % seed3;
        String key3;
        step5: {
            if (check3 == 0) {
                while (true) {
                    if (check3 != 0) {
                        if (check3 == 0) {
                            continue;
                        }
                        if (check3 != 0) {
                            break;
                        }
                    }
                    key3 = "";
                    break step5;
                }
            }
            key3 = ClientStreamTracer$1.equals("", 121);
        }
        ClientStreamTracer$1.equals(key3, 2745);
        float density = ((Resources) first).getDisplayMetrics().density;
        // The arrow is 20 density-independent pixels: density 2.0 gives 40 pixels, and 2.625 gives
        // round(52.5) = 53. offset is density times zero, so for any finite density the edges of
        // bounds are used as they are.
        int size = Math.round(20.0F * density);
        float offset = density * 0.0F;
        ArrowDirection start = ArrowDirection.START;
        float angle = 90.0F;
        // For any direction other than START there are two cases. Below (above false), the arrow
        // is anchored half a size right of bounds.right, at bounds.bottom, and turned 90 degrees.
        // Above, it is anchored at bounds.left, half a size under bounds.bottom, and turned 180
        // degrees. Both angles are non-zero, so drawRotatedDrawable ignores above on these paths.
        if (direction != start) {
            while (true) {
                if (direction == start) {
                    if (direction != start) {
                        continue;
                    }
                    if (direction == start) {
                        break;
                    }
                }
                float x;
                float y;
                if (!above) {
                    while (true) {
                        if (above) {
                            if (!above) {
                                continue;
                            }
                            if (above) {
                                break;
                            }
                        }
                        x = bounds.right + size / 2.0F;
                        y = offset + bounds.bottom;
                        drawRotatedDrawable(canvas, arrow, x, y, size, angle, above);
                        return;
                    }
                }
                x = bounds.left;
                y = size / 2.0F + (bounds.bottom + offset);
                angle = 180.0F;
                drawRotatedDrawable(canvas, arrow, x, y, size, angle, above);
                return;
            }
        }
        float top;
        float startAngle;
        // For START, above anchors at bounds.top with angle 0, the only unrotated case, where the
        // square ends at the anchor. Otherwise the arrow is anchored at bounds.bottom and turned
        // 90 degrees.
        while (true) {
            if (above) {
                if (!above) {
                    continue;
                }
                if (above) {
                    top = bounds.top;
                    startAngle = 0.0F;
                    break;
                }
            }
            top = bounds.bottom;
            startAngle = 90.0F;
            break;
        }
        // Example with density 2, START, above and bounds (10, 20, 110, 60): size is 40, the
        // anchor is (130, 20) and the angle is 0, so the arrow is drawn in (110, -20, 150, 20),
        // above and to the right of the bounds' top-right corner.
        drawRotatedDrawable(canvas, arrow, size / 2.0F + (bounds.right + offset), top, size, startAngle, above);
    }

    // A text field of a JSON object; a missing or null field gives null.
    public static String getString(org.json.JSONObject json, String key) throws org.json.JSONException {
        // isNull is true both for a missing key and for an explicit JSON null. Any other value is
        // returned by getString, which turns numbers and booleans into their text instead of
        // failing.
        return json.isNull(key) ? null : json.getString(key);
    }
}
