package unnamed;

import com.google.android.material.appbar.AppBarLayout;

// kind 0: the book list's app bar moved, and the views that follow it move with it.
public final class TypedValue2 implements AppBarLayout.OnOffsetChangedListener {

    public final byte type;

    public final BaseBookListView payload;

    public TypedValue2(final BaseBookListView baseBookListView, final byte b) {
        type = b;
        payload = baseBookListView;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        payload.updateFloatingViews(appBarLayout);
    }
}
