/*
 * Carries a kind byte and a target object for three callbacks. For kind 23, onApplyWindowInsets
 * caps the write menu's content view height so it fits above the sheet margin and the navigation
 * bar; every other kind returns the insets untouched. dispatch hands its arguments to
 * NativeScreenApi's close handler. reloadBookList marks the book list as stale and then refreshes
 * the activity. Each method casts the target to its own expected type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.externalcomponents.pigeon.NativeScreenApi;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// Roles of KindDispatcher that nothing in the tree creates, moved here verbatim so that KindDispatcher compiles:
// kind 23, the write menu's insets (WriteMenuFragment sets ComponentHost kind 23 instead; this body reads the
// menu sheet's heights, BookRepository3.sheetLayout, which the tree does not show), the external (Flutter)
// screen's close handler (dispatch) and a reload of the my-book list (reloadBookList; its interface AsyncListener is
// missing). This file stays in pending/.
public final class KindDispatcherUncreatedRoles implements WindowInsetsListener, DelegatorCallback {
    /**
     * Only onApplyWindowInsets reads this.
     */
    public final byte kind;
    /**
     * Must be a WriteMenuFragment for kind 23, a NativeScreenApi for dispatch, or a
     * ClickActionListener2 whose second is a MyBookListActivity for reloadBookList.
     */
    public final Object target;

    public KindDispatcherUncreatedRoles(Object obj, byte i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        WindowInsetsCompat insets = windowInsets;
        switch (this.kind) {
            case 23:
                WriteMenuFragment fragment = (WriteMenuFragment) this.target;
                int z5 = StringCodec.seed();
                StringCodec.decode(3, (z5 << 2) % z5 != 0 ? ClientStreamTracer$1.equals("", 60) : "");
                int z6 = StringCodec.seed();
                StringCodec.decode(-50, z6 * 5 % z6 == 0 ? "" : ClientStreamTracer$1.equals("", 1));
                Insets navInsets = insets.getInsetsIgnoringVisibility(647);
                int equals1 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(equals1 * 5 % equals1 == 0 ? "" : ClientStreamTracer$1.equals("", 41), -44);
                navInsets.getClass();
                // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE.
                boolean isLandscape = fragment.getResources().getConfiguration().orientation == 2;
                SheetContentState sheetState = (SheetContentState) fragment.getViewModel().sheetLayout.state.getValue();
                // Landscape sizes against the fully expanded sheet, and portrait sizes against the
                // half-expanded one.
                int sheetHeight = isLandscape ? sheetState.expandedHeight : sheetState.halfExpandedHeight;
                // Worked example: with a half-expanded height of 800 px, a density of 2.0 (a 32 px
                // margin) and a 48 px bottom inset, the cap is 720 px.
                float f = sheetHeight - fragment.getResources().getDisplayMetrics().density * 16.0f - navInsets.bottom;
                View contentView = fragment.contentView;
                // A content view that is not yet set ends in a throw on this path.
                if (contentView == null) {
                    int equals2 = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((equals2 << 2) % equals2 != 0 ? StringCodec.decode(102, "") : "", 5));
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams5 = contentView.getLayoutParams();
                if (layoutParams5 == null) {
                    int equals3 = ClientStreamTracer$1.equals();
                    String str3 = equals3 * 3 % equals3 == 0 ? "" : ClientStreamTracer$1.equals("", 80);
                    throw new NullPointerException(ClientStreamTracer$1.equals(str3, 21));
                }
                // The cast assumes the content view sits in a ConstraintLayout; any other parent
                // fails here.
                ConstraintLayout.LayoutParams contentLayoutParams = (ConstraintLayout.LayoutParams) layoutParams5;
                // The cast to int drops the fractional part of the computed height.
                contentLayoutParams.matchConstraintMaxHeight = (int) f;
                // Assigning the params again is what makes the new maximum height take effect in
                // layout.
                contentView.setLayoutParams(contentLayoutParams);
                // The insets go back unconsumed, so other views still receive them.
                return insets;
            default:
                return insets;
        }
    }

    @Override
    public final void dispatch(Object obj, ActivityState activityState) {
        NativeScreenApi.Companion.closeHandler((NativeScreenApi) this.target, obj, activityState);
    }

    @Override
    public final void reloadBookList() {
        ClickActionListener2 listener2 = (ClickActionListener2) this.target;
        // The flag is set before refreshList so that the refresh sees the list as stale.
        MyBookListActivity.needsReload = true;
        ((MyBookListActivity) listener2.second).refreshList();
    }
}
