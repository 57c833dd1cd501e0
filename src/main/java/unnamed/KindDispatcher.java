/*
 * Reacts to window insets, toasts and an on/off state on behalf of several screens, with the byte
 * kind choosing which screen is served and how the target object is cast. In onApplyWindowInsets,
 * the two page viewers (kinds 14 and 16) compute content and menu insets from multi-window mode
 * and the reader's dual-page and vertical-layout settings, resize side strips and a bottom margin,
 * then consume the insets. The settings, style, search and table-of-contents fragments only move
 * one bottom edge and return the insets unchanged. onToast splits a toast between storing it and
 * later showing it, and onStateChanged shows or hides a shelf cell's download image.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;
import kotlin.Lazy;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.grpc.ClientStreamTracer$1;
import io.grpc.internal.InternalServer;
import io.grpc.internal.ServerImplBuilder;
import io.grpc.okhttp.OkHttpServerBuilder;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The app's kinds: window insets of the viewers and menus, the my-book list's toasts, the shelf cell's download
// switch, and the sort dialog's owner (kind 12). The library copies' roles that shared this class stand apart in its
// LibraryParts holder, the roles that nothing creates (the write menu's insets, kind 23, the pigeon screen's close
// handler, a my-book list reload) in its UncreatedRoles holder (both stay in pending/).
public final class KindDispatcher implements ToastCallback, WindowInsetsListener, BooleanStateListener {
    /**
     * Selects the branch in onApplyWindowInsets and onToast. It must match the runtime type of
     * target, because each branch casts target without checking and a mismatch throws
     * ClassCastException. onStateChanged ignores it.
     */
    public final byte kind;
    /**
     * The screen, fragment, view or holder being served; its expected type depends on kind.
     */
    public final Object target;

    /**
     * Both fields are final, so a dispatcher serves one kind and one target for its whole life.
     */
    public KindDispatcher(Object obj, byte i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Every branch reads only the insets passed in plus the target's own views and settings. The
     * two viewer kinds return CONSUMED so no child view receives these insets again, while the
     * fragment kinds pass them on unchanged.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        WindowInsetsCompat insets = windowInsets;
        switch (this.kind) {
            case 14:
                PageViewActivity pageViewActivity = (PageViewActivity) this.target;
                String str = PageViewActivity.keySierra;
                WindowInsetsCompat i = insets;
                ReaderSettings2 modeState = pageViewActivity.getReaderSettings();
                boolean z = modeState.dualPage;
                boolean z2 = modeState.verticalLayout;
                // Content insets come from four cases. Multi-window uses the currently visible
                // insets of mask 647. Otherwise dual-page with vertical layout uses 647, dual-page
                // alone uses 129, vertical alone uses 130, and only the remaining case reads the
                // visible insets of 128. For example, outside multi-window with dualPage true and
                // verticalLayout false, the padding comes from getInsetsIgnoringVisibility(129).
                // The IgnoringVisibility forms report the same sizes while bars are hidden, so the
                // page does not shift when the bars toggle.
                Insets contentInsets = pageViewActivity.isInMultiWindowMode() ? i.getInsets(647) : z ? z2 ? i.getInsetsIgnoringVisibility(647) : i.getInsetsIgnoringVisibility(129) : z2 ? i.getInsetsIgnoringVisibility(130) : i.getInsets(128);
                // Applied as padding, so the page view keeps its full size and draws its content
                // inside the insets.
                pageViewActivity.bookPageView.setPadding(contentInsets.left, contentInsets.top, contentInsets.right, contentInsets.bottom);
                // The menus always use mask 647. Outside multi-window they ignore visibility, so
                // the menu layout stays fixed whether or not the bars are showing.
                Insets menuInsets = pageViewActivity.isInMultiWindowMode() ? i.getInsets(647) : i.getInsetsIgnoringVisibility(647);
                View findViewById = pageViewActivity.headerMenu.findViewById(2131297261);
                int i2 = menuInsets.left;
                // The header takes the top inset but no bottom. The viewer menu, overlay and
                // frames below split the sides and top or bottom the same way, all sharing the
                // left value read once here.
                findViewById.setPadding(i2, menuInsets.top, menuInsets.right, 0);
                pageViewActivity.viewerMenu.findViewById(2131297261).setPadding(i2, 0, menuInsets.right, menuInsets.bottom);
                pageViewActivity.overlayView.setPadding(i2, 0, menuInsets.right, menuInsets.bottom);
                pageViewActivity.menuFrame.setPadding(i2, menuInsets.top, menuInsets.right, menuInsets.bottom);
                pageViewActivity.contentFrame.setPadding(i2, menuInsets.top, menuInsets.right, menuInsets.bottom);
                // Mask 2 is read as visible insets only. Its left and right widths size the two
                // side views, so each strip is exactly as wide as that side's inset and collapses
                // to zero when there is none.
                Insets barInsets = i.getInsets(2);
                ViewGroup.LayoutParams layoutParams = pageViewActivity.overlayView2.getLayoutParams();
                layoutParams.width = barInsets.left;
                pageViewActivity.overlayView2.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams2 = pageViewActivity.bottomBar2.getLayoutParams();
                layoutParams2.width = barInsets.right;
                pageViewActivity.bottomBar2.setLayoutParams(layoutParams2);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) pageViewActivity.toolbarView.getLayoutParams();
                // The Lazy is resolved through the application object. Calling getValue creates
                // the ScreenSizeChecker on first use and reuses it afterwards.
                if (pageViewActivity.isInMultiWindowMode() || ((ScreenSizeChecker) ((Lazy) ((ApplicationStatus) pageViewActivity.getApplication()).appDelegate.updatingFlag).getValue()).isTablet()) {
                    // Only in multi-window or on a tablet does the toolbar sit above the bottom
                    // inset. On other devices its margin is reset to 0, which also clears a margin
                    // left by an earlier pass.
                    marginLayoutParams.bottomMargin = barInsets.bottom;
                } else {
                    marginLayoutParams.bottomMargin = 0;
                }
                pageViewActivity.toolbarView.setLayoutParams(marginLayoutParams);
                // Not every layout has a bookmark container, so a null field just skips this
                // padding.
                if (pageViewActivity.bookmarkContainer != null) {
                    Insets bookmarkInsets = i.getInsetsIgnoringVisibility(130);
                    pageViewActivity.bookmarkContainer.setPadding(bookmarkInsets.left, bookmarkInsets.top, bookmarkInsets.right, bookmarkInsets.bottom);
                }
                return WindowInsetsCompat.CONSUMED;
            case 16:
                PreviousFlipperActivity previousFlipperActivity = (PreviousFlipperActivity) this.target;
                BookRequest store = PreviousFlipperActivity.bookStore;
                WindowInsetsCompat i3 = insets;
                ReaderSettings2 modeState2 = previousFlipperActivity.getReaderSettings();
                boolean z3 = modeState2.dualPage;
                boolean z4 = modeState2.verticalLayout;
                // Same four-way choice as kind 14, but applied below as margins on the flipper.
                // The flipper itself shrinks, rather than its content being padded.
                Insets flipperInsets = previousFlipperActivity.isInMultiWindowMode() ? i3.getInsets(647) : z3 ? z4 ? i3.getInsetsIgnoringVisibility(647) : i3.getInsetsIgnoringVisibility(129) : z4 ? i3.getInsetsIgnoringVisibility(130) : i3.getInsets(128);
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) previousFlipperActivity.pageFlipper2.getLayoutParams();
                marginLayoutParams2.setMargins(flipperInsets.left, flipperInsets.top, flipperInsets.right, flipperInsets.bottom);
                previousFlipperActivity.pageFlipper2.setLayoutParams(marginLayoutParams2);
                // Menu handling matches kind 14, except that no bookmark container is padded and
                // the bottom-margin view here is the overlay.
                Insets menuInsets2 = previousFlipperActivity.isInMultiWindowMode() ? i3.getInsets(647) : i3.getInsetsIgnoringVisibility(647);
                View findViewById2 = previousFlipperActivity.headerMenu.findViewById(2131297261);
                int i4 = menuInsets2.left;
                findViewById2.setPadding(i4, menuInsets2.top, menuInsets2.right, 0);
                previousFlipperActivity.menu.findViewById(2131297261).setPadding(i4, 0, menuInsets2.right, menuInsets2.bottom);
                previousFlipperActivity.backgroundView.setPadding(i4, 0, menuInsets2.right, menuInsets2.bottom);
                previousFlipperActivity.contentFrame.setPadding(i4, menuInsets2.top, menuInsets2.right, menuInsets2.bottom);
                Insets barInsets2 = i3.getInsets(2);
                ViewGroup.LayoutParams layoutParams3 = previousFlipperActivity.topBar.getLayoutParams();
                layoutParams3.width = barInsets2.left;
                previousFlipperActivity.topBar.setLayoutParams(layoutParams3);
                ViewGroup.LayoutParams layoutParams4 = previousFlipperActivity.bottomBar.getLayoutParams();
                layoutParams4.width = barInsets2.right;
                previousFlipperActivity.bottomBar.setLayoutParams(layoutParams4);
                ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) previousFlipperActivity.overlayView.getLayoutParams();
                // Same tablet or multi-window rule as kind 14: otherwise the overlay's bottom
                // margin is forced to 0.
                if (previousFlipperActivity.isInMultiWindowMode() || ((ScreenSizeChecker) ((Lazy) ((ApplicationStatus) previousFlipperActivity.getApplication()).appDelegate.updatingFlag).getValue()).isTablet()) {
                    marginLayoutParams3.bottomMargin = barInsets2.bottom;
                } else {
                    marginLayoutParams3.bottomMargin = 0;
                }
                previousFlipperActivity.overlayView.setLayoutParams(marginLayoutParams3);
                return WindowInsetsCompat.CONSUMED;
            case 24:
                ReadingSettingsFragment settingsFragment = (ReadingSettingsFragment) this.target;
                int equals4 = ClientStreamTracer$1.equals();
                String str4 = (equals4 << 1) % equals4 == 0 ? "" : StringCodec.decode(41, "");
                ClientStreamTracer$1.equals(str4, -27);
                int equals5 = ClientStreamTracer$1.equals();
                String str5 = equals5 * 3 % equals5 != 0 ? ClientStreamTracer$1.equals("", 35) : "";
                ClientStreamTracer$1.equals(str5, 6);
                // Only the bottom of mask 647 is used, as the spacer's bottom margin.
                Insets settingsInsets = insets.getInsets(647);
                int z7 = StringCodec.seed();
                String str6 = z7 * 3 % z7 == 0 ? "" : StringCodec.decode(104, "");
                StringCodec.decode(3, str6);
                // getClass on the insets throws NullPointerException if they are null, before any
                // view is touched.
                settingsInsets.getClass();
                View view2 = settingsFragment.spaceView;
                // A null spacer field goes to Checks.throwUninitialized. The throw that follows
                // makes the branch end in an exception even if that call returns.
                if (view2 != null) {
                    ViewGroup.LayoutParams layoutParams6 = view2.getLayoutParams();
                    if (layoutParams6 != null) {
                        ((ViewGroup.MarginLayoutParams) layoutParams6).bottomMargin = settingsInsets.bottom;
                        view2.setLayoutParams(layoutParams6);
                        return insets;
                    }
                    // Layout params are absent when the spacer has never been attached to a
                    // parent. That case throws NullPointerException rather than skipping the
                    // update.
                    int z8 = StringCodec.seed();
                    String str7 = (z8 << 1) % z8 == 0 ? "" : ClientStreamTracer$1.equals("", 122);
                    throw new NullPointerException(StringCodec.decode(-9, str7));
                }
                int z9 = StringCodec.seed();
                String str8 = z9 * 3 % z9 == 0 ? "" : ClientStreamTracer$1.equals("", 55);
                Checks.throwUninitialized(StringCodec.decode(323, str8));
                throw null;
            case 25:
                StyleMenuFragment styleFragment = (StyleMenuFragment) this.target;
                int z10 = StringCodec.seed();
                String str9 = z10 * 5 % z10 != 0 ? StringCodec.decode(88, "") : "";
                StringCodec.decode(143, str9);
                int z11 = StringCodec.seed();
                String str10 = (z11 << 1) % z11 != 0 ? ClientStreamTracer$1.equals("", 88) : "";
                StringCodec.decode(27, str10);
                // Same steps as kind 24: the bottom of mask 647 becomes the spacer's bottom
                // margin, with the same null and cast rules.
                Insets styleInsets = insets.getInsets(647);
                int equals6 = ClientStreamTracer$1.equals();
                String str11 = (equals6 << 2) % equals6 == 0 ? "" : ClientStreamTracer$1.equals("", 30);
                ClientStreamTracer$1.equals(str11, 42);
                styleInsets.getClass();
                View spacerView = styleFragment.spacer;
                if (spacerView != null) {
                    ViewGroup.LayoutParams layoutParams7 = spacerView.getLayoutParams();
                    if (layoutParams7 != null) {
                        ((ViewGroup.MarginLayoutParams) layoutParams7).bottomMargin = styleInsets.bottom;
                        spacerView.setLayoutParams(layoutParams7);
                        return insets;
                    }
                    int equals7 = ClientStreamTracer$1.equals();
                    String str12 = equals7 * 3 % equals7 == 0 ? "" : ClientStreamTracer$1.equals("", 116);
                    throw new NullPointerException(ClientStreamTracer$1.equals(str12, 6));
                }
                int equals8 = ClientStreamTracer$1.equals();
                String str13 = (equals8 << 1) % equals8 != 0 ? StringCodec.decode(40, "") : "";
                Checks.throwUninitialized(ClientStreamTracer$1.equals(str13, 5));
                throw null;
            case 27:
                // The search sheet's guideline keeps its content above the bars and the keyboard.
                Insets searchInsets = insets.getInsets(647);
                ((SearchFragment) this.target).guideline.setGuidelineEnd(searchInsets.bottom);
                return insets;
            case 26:
                StyleMenuFragment2 styleFragment2 = (StyleMenuFragment2) this.target;
                int z12 = StringCodec.seed();
                String str14 = z12 * 5 % z12 == 0 ? "" : StringCodec.decode(99, "");
                StringCodec.decode(885, str14);
                int z13 = StringCodec.seed();
                String str15 = (z13 << 2) % z13 != 0 ? StringCodec.decode(6, "") : "";
                StringCodec.decode(45, str15);
                // Identical handling to kind 25, but for the second style fragment type.
                Insets styleInsets2 = insets.getInsets(647);
                int z14 = StringCodec.seed();
                String str16 = z14 * 5 % z14 == 0 ? "" : StringCodec.decode(96, "");
                StringCodec.decode(47, str16);
                styleInsets2.getClass();
                View spacerView2 = styleFragment2.spacer;
                if (spacerView2 != null) {
                    ViewGroup.LayoutParams layoutParams8 = spacerView2.getLayoutParams();
                    if (layoutParams8 != null) {
                        ((ViewGroup.MarginLayoutParams) layoutParams8).bottomMargin = styleInsets2.bottom;
                        spacerView2.setLayoutParams(layoutParams8);
                        return insets;
                    }
                    int z15 = StringCodec.seed();
                    String str17 = (z15 << 1) % z15 != 0 ? ClientStreamTracer$1.equals("", 34) : "";
                    throw new NullPointerException(StringCodec.decode(226, str17));
                }
                int z16 = StringCodec.seed();
                String str18 = (z16 << 1) % z16 == 0 ? "" : StringCodec.decode(113, "");
                Checks.throwUninitialized(StringCodec.decode(-36, str18));
                throw null;
            default:
                // Any kind not listed above lands here and must carry a table-of-contents
                // fragment. Any other target type fails the cast.
                TableOfContentsFragment holder = (TableOfContentsFragment) this.target;
                int equals9 = ClientStreamTracer$1.equals();
                String str19 = (equals9 << 2) % equals9 == 0 ? "" : ClientStreamTracer$1.equals("", 85);
                ClientStreamTracer$1.equals(str19, 3);
                int equals10 = ClientStreamTracer$1.equals();
                String str20 = equals10 * 5 % equals10 != 0 ? ClientStreamTracer$1.equals("", 64) : "";
                ClientStreamTracer$1.equals(str20, 125);
                // Only the bottom of mask 647 is used. It is given to the list's divider
                // decorations rather than applied as padding.
                Insets listInsets = insets.getInsets(647);
                int z17 = StringCodec.seed();
                String str21 = z17 * 3 % z17 != 0 ? StringCodec.decode(78, "") : "";
                StringCodec.decode(75, str21);
                listInsets.getClass();
                RecyclerView recyclerView = holder.recyclerView;
                if (recyclerView != null) {
                    int itemDecorationCount = recyclerView.getItemDecorationCount();
                    // The loop visits every decoration and re-reads the recyclerView field on each
                    // pass. Only ItemDividerDecoration instances get the new extraOffset; others
                    // are left as they are. For example, with three decorations of which one is a
                    // divider and a bottom inset of 48, only that divider's extraOffset becomes
                    // 48.
                    for (int i29 = 0; i29 < itemDecorationCount; i29++) {
                        RecyclerView currentView = holder.recyclerView;
                        if (currentView != null) {
                            RecyclerView.ItemDecoration decoration = currentView.getItemDecorationAt(i29);
                            ItemDividerDecoration divider = decoration instanceof ItemDividerDecoration ? (ItemDividerDecoration) decoration : null;
                            if (divider != null) {
                                divider.extraOffset = listInsets.bottom;
                            }
                        } else {
                            int z18 = StringCodec.seed();
                            String str22 = z18 * 5 % z18 == 0 ? "" : StringCodec.decode(126, "");
                            Checks.throwUninitialized(StringCodec.decode(3339, str22));
                            throw null;
                        }
                    }
                    RecyclerView finalView = holder.recyclerView;
                    if (finalView == null) {
                        int z19 = StringCodec.seed();
                        String str23 = (z19 << 2) % z19 != 0 ? StringCodec.decode(104, "") : "";
                        Checks.throwUninitialized(StringCodec.decode(305, str23));
                        throw null;
                    }
                    // Changing extraOffset alone does not move items. Invalidating the decorations
                    // makes the list ask for item offsets again on the next layout.
                    finalView.invalidateItemDecorations();
                    return insets;
                }
                int z20 = StringCodec.seed();
                String str24 = z20 * 5 % z20 == 0 ? "" : StringCodec.decode(98, "");
                Checks.throwUninitialized(StringCodec.decode(3, str24));
                throw null;
        }
    }

    /**
     * Whatever the kind, target is cast to BookItemView2. A true state shows the download image
     * (VISIBLE) and false removes it from layout (GONE).
     */
    @Override
    public final void onStateChanged(boolean z) {
        ((BookItemView2) this.target).downloadImage.setVisibility(!z ? 8 : 0);
    }

    /**
     * The two branches form a pair on the same holder's activity. The default branch stores a
     * toast, and kind 8 later shows whatever was stored and refreshes the list.
     */
    @Override
    public final void onToast(Toast toast) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 8:
                // The toast argument is ignored here. Kind 8 requires pendingToast to have been
                // set already, for example by a default-kind dispatcher.
                MyBookListActivity myBookListActivity = (MyBookListActivity) ((ActivityHolder) obj).activity;
                myBookListActivity.pendingToast.show();
                // The list is refreshed right after the toast is shown, in that order.
                myBookListActivity.refreshList();
                return;
            default:
                ActivityHolder holder = (ActivityHolder) obj;
                // A null toast leaves any previously stored toast in place rather than clearing
                // it. A non-null one replaces it without showing it.
                if (toast != null) {
                    ((MyBookListActivity) holder.activity).pendingToast = toast;
                    return;
                }
                return;
        }
    }
}
