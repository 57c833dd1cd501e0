/*
 * Gathers several unrelated library roles behind one class: a byte type picks the role, and the
 * single target field holds the object that role works on. Kind 1 builds a composite message-info
 * source, kind 2 opens a shared-preferences file, kind 26 is a protobuf writer bound to a
 * ProtoOutput, and kind 27 forwards observer events to a downstream observer. The other methods
 * cast target to their own type: onOpenSubMenu and updateSelection to a MenuHost, clearPreferences
 * to a SignInStorage, hideView to a StatusReceiver and onApplyInsets to a CoordinatorLayout. Each
 * method therefore works only on an instance whose target holds that type; a wrong pairing fails
 * with a ClassCastException.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import androidx.appcompat.view.menu.MenuBuilder;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

import org.json.JSONException;

// Roles of ViewHolderAdapter copied from decompiled libraries, moved here verbatim so that the app's hub compiles:
// the datastore protobuf's message info factory and writer (the byte constructor's kinds 1/2 that MessageSchemaRegistry
// creates, the ProtoOutput constructor, writeMessage), appcompat's panel menu callback (onOpenSubMenu,
// updateSelection), Play services' sign-in storage (getInstance, clearPreferences), a swipe-dismiss listener
// (hideView), the coordinator layout's insets listener (onApplyInsets) and RxJava's on-error-complete observer
// (kind 27, which DeferredSubscriber creates).
public class ViewHolderAdapterLibraryParts implements DownstreamObserver {
    /**
     * Role selector set once by a constructor: 1 or 2 from the byte constructor, 26 for the writer
     * and 27 for the observer; onComplete is the only method that switches on it.
     */
    public final byte type;

    /**
     * Role-specific object that each method casts to the type it expects; the constructors set it,
     * and it is public, so other code can also replace it.
     */
    public Object target;
    /**
     * Source that kind 1 uses when the descriptor-based factory cannot be obtained by reflection.
     */
    public static final MessageInfoProvider defaultFactory = new MessageInfoProvider((byte) 1);

    public ViewHolderAdapterLibraryParts(byte type) {
        this.type = type;
        switch (type) {
            case 1: {
                ProtoRegistry registry = ProtoRegistry.instance;
                MessageInfoSource descriptorSource;
                // Falls back to the default factory when the descriptor-based one cannot be loaded.
                try {
                    // Looks the factory up by class name and calls its static no-argument
                    // getInstance through reflection; any failure, whether a missing class, a
                    // missing method or an exception inside the call, lands in the catch.
                    descriptorSource = (MessageInfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Exception e) {
                    descriptorSource = defaultFactory;
                }
                // The composite receives the default instance first and the descriptor or fallback
                // source second, and only the composite is kept as the target.
                MessageInfoSource[] sources = {MessageInfoProvider.defaultInstance, descriptorSource};
                CompositeInfoSource composite = new CompositeInfoSource();
                composite.sources = sources;
                Charset charset = ProtoCharsets.defaultCharset;
                target = composite;
                return;
            }
            case 2: {
                Context context = AppContextHolder.get();
                int seed = StringDecoder.seed();
                String prefix = seed * 3 % seed == 0 ? "" : StringDecoder.decode(49, "");
                // Opens the preferences file in mode 0, which is Context.MODE_PRIVATE; the file
                // name comes from StringDecoder, and the returned preferences become the target.
                SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(517, prefix), 0);
                int seed2 = StringDecoder.seed();
                String text2 = (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 34);
                StringDecoder.decode(2773, text2);
                int seed3 = ClientStreamTracer$1.equals();
                String text3 = (seed3 << 1) % seed3 != 0 ? ClientStreamTracer$1.equals("", 93) : "";
                ClientStreamTracer$1.equals(text3, 4);
                int seed4 = ClientStreamTracer$1.equals();
                String text4 = seed4 * 3 % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 36);
                ClientStreamTracer$1.equals(text4, 3);
                target = sharedPreferences;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Binds the writer and its output both ways: target keeps the output and output.writer points
     * back here, which is the writer that writeMessage hands to the schema. The output first goes
     * through CharsetHolder.requireNonNull with the label "output".
     */
    public ViewHolderAdapterLibraryParts(ProtoOutput output) {
        type = 26;
        CharsetHolder.requireNonNull(output, "output");
        this.target = output;
        output.writer = this;
    }

    /**
     * Reports a menu opening to the window callback with feature id 108 only for a root menu, and
     * only when the host has its action bar enabled, has a callback and is not destroyed; submenus
     * and every skipped case still return true.
     */
    @Override
    public final boolean onOpenSubMenu(MenuBuilder item) {
        MenuHost menuHost = (MenuHost) target;
        if (item != item.getRootMenu()) return true;
        if (!menuHost.actionBarEnabled) return true;
        Window.Callback callback = menuHost.window.getCallback();
        if (callback == null) return true;
        if (menuHost.destroyed) return true;
        callback.onMenuOpened(108, item);
        return true;
    }

    /**
     * Returns the process-wide ViewHolderAdapter, creating it on the first call under the class
     * lock. Creation binds a SignInStorage for the application context and calls refresh on it.
     * When a default account name is stored, it then parses the options saved under that account's
     * key; malformed JSON there is swallowed, so creation still completes. The instance is
     * published only after these steps, and later callers get it without touching storage.
     */
    public static ViewHolderAdapter getInstance(Context context) {
        synchronized(ViewHolderAdapter.class) {
            Context applicationContext = context.getApplicationContext();
            ViewHolderAdapter current;
            // Java monitors are re-entrant, so taking the class lock a second time inside the
            // first block does not block the same thread.
            synchronized(ViewHolderAdapter.class) {
                current = ViewHolderAdapter.instance;
                if (current == null) {
                    current = new ViewHolderAdapter((byte) 0);
                    SignInStorage storage = SignInStorage.getInstance(applicationContext);
                    current.target = storage;
                    storage.refresh();
                    String account = storage.getValue("defaultGoogleSignInAccount");
                    if (!TextUtils.isEmpty(account)) {
                        String options = storage.getValue(SignInStorage.key("googleSignInOptions", account));
                        if (options != null) {
                            try {
                                GoogleSignInOptions.b(options);
                            } catch (JSONException ignored) {
                            }
                        }
                    }

                    ViewHolderAdapter.instance = current;
                }
            }
            return current;
        }
    }

    /**
     * Clears every key in the bound storage's preferences while holding this instance's monitor
     * and then the storage's own lock, so the clear cannot interleave with other code holding that
     * lock; apply writes the change to disk asynchronously.
     */
    public final void clearPreferences() {
        synchronized(this) {
            SignInStorage storage = (SignInStorage) this.target;
            ReentrantLock lock = storage.lock;
            lock.lock();

            try {
                storage.preferences.edit().clear().apply();
            } finally {
                // The lock is released in finally, so a failure in edit, clear or apply cannot
                // leave it held.
                lock.unlock();
            }

        }
    }

    /**
     * Closes the panel that shows the given menu. A submenu is first mapped to its root menu; that
     * panel's host is told of the close with the root, and the panel is then closed with true. A
     * root menu closes its panel with the caller's expand flag.
     */
    @Override
    public final void updateSelection(MenuBuilder item, boolean expand) {
        MenuHost menuHost = (MenuHost) target;
        MenuBuilder root = item.getRootMenu();
        boolean isSubMenu = root != item;
        if (isSubMenu) item = root;

        PanelState found = null;
        // The host may have no panel array; a null array leaves count at 0, so nothing is found
        // and the method returns without closing anything.
        PanelState[] panels = menuHost.panels;
        int count = 0;
        if (panels != null) {
            count = panels.length;
        }
        for (int i = 0; i < count; ++i) {
            PanelState panel = panels[i];
            // Panels are matched by identity of their menu, and the first match wins.
            if (panel != null && panel.menu == item) {
                found = panel;
                break;
            }
        }
        if (found == null) return;

        if (isSubMenu) {
            menuHost.notifyPanelClosed(found.featureId, found, root);
            menuHost.closePanel(found, true);
        } else {
            menuHost.closePanel(found, expand);
        }
    }

    /**
     * Hides the view with visibility 8 (View.GONE) only while it still has a parent, then reports
     * status 0 to the receiver in either case.
     */
    public final void hideView(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            view.setVisibility(8);
        }
        ((StatusReceiver) target).onStatus(0);
    }

    /**
     * Writes a message in protobuf group form: a start-group tag (wire type 3), then the fields
     * the schema writes through the output's writer, then an end-group tag (wire type 4) with the
     * same field number. The writer is the object that the ProtoOutput constructor linked.
     */
    public final void writeMessage(int fieldNumber, Object message, MessageSchema2 schema) throws IOException {
        ProtoOutput output = (ProtoOutput) target;
        ProtoMessage value = (ProtoMessage) message;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(value, (ViewHolderAdapter) output.writer);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Records new insets on the layout and returns them unchanged. Insets equal to the stored ones
     * return at once, with no relayout. Otherwise the y flag records whether the top inset is
     * positive, and drawing is skipped only when there is neither such an inset nor a background.
     * Every later path ends in requestLayout.
     */
    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        WindowInsetsCompat systemWindowInsetTransformer = insets;
        CoordinatorLayout layout = (CoordinatorLayout) target;
        if (Objects.equals(layout.x, insets)) {
            return insets;
        }
        boolean hasInsets = true;
        layout.x = insets;
        // For example, a top inset of 24 sets y to true and keeps drawing on, while 0 on a layout
        // with no background sets willNotDraw to true.
        int topInset = insets.getSystemWindowInsetTop();
        if (topInset <= 0) {
            hasInsets = false;
        }
        layout.y = hasInsets;
        layout.setWillNotDraw(!hasInsets && layout.getBackground() == null);

        if (systemWindowInsetTransformer.isConsumed()) {
            layout.requestLayout();
            return insets;
        }

        // Only children that fit system windows and have a behavior are checked; if the insets are
        // consumed at that point, the method requests layout and returns early.
        for (int i = 0, count = layout.getChildCount(); i < count; ++i) {
            View child = layout.getChildAt(i);
            WeakHashMap animators = ViewSupport.animators;
            if (child.getFitsSystemWindows()) {
                ChildBehavior childInsetTransformer = ((ChildLayoutParams) child.getLayoutParams()).behavior;
                if (childInsetTransformer != null) {
                    if (systemWindowInsetTransformer.isConsumed()) {
                        layout.requestLayout();
                        return insets;
                    }
                }
            }
        }

        layout.requestLayout();
        return insets;
    }

    /**
     * Passes the subscription straight to the downstream observer.
     */
    @Override
    public final void onSubscribe(ResultObserver2 disposable) {
        ((DownstreamObserver) target).onSubscribe(disposable);
    }

    /**
     * Kind 27 keeps the downstream observer as its target.
     */
    public ViewHolderAdapterLibraryParts(DeferredSubscriber source, DownstreamObserver downstream) {
        type = 27;
        this.target = downstream;
    }

    /**
     * Turns an error into completion: the throwable is dropped, and the downstream receives
     * onComplete instead.
     */
    @Override
    public final void onError(Throwable e) {
        ((DownstreamObserver) target).onComplete();
    }

    /**
     * The switch has only a default branch, so every kind, including 27, completes the downstream.
     */
    @Override
    public final void onComplete() {
        switch (type) {
            default:
                ((DownstreamObserver) target).onComplete();
                break;
        }
    }
}
