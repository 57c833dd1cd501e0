/*
 * Click listener for a header view. Every kind first toggles the rearrange controls; kind 0 then
 * asks the rearrange listener to refresh bookmarks, and any other kind asks it to reset them.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.widget.HeaderView;

public final class HeaderClickListener2 implements View.OnClickListener {
    public final byte kind;
    public final HeaderView header;
    /**
     * The header's rearrangeListener must be set before any click, since both branches call it.
     */
    public HeaderClickListener2(final HeaderView header, final byte kind) {
        this.kind = kind;
        this.header = header;
    }

    @Override
    public final void onClick(final View view) {
        final byte kind = this.kind;
        final HeaderView header = this.header;
        switch (kind) {
            case 0:
                int flag = HeaderView.NO_FLAGS;
                header.toggleRearrangeVisibility();
                header.rearrangeListener.refreshBookmarks();
                return;
            default:
                int flag2 = HeaderView.NO_FLAGS;
                header.toggleRearrangeVisibility();
                header.rearrangeListener.resetBookmarks();
        }
    }
}
