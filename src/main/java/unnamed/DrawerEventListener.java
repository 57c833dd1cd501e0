package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.drawerlayout.widget.DrawerLayout;

import jp.galnorex.kreader.android.epub.widget.DrawerMenuView;

/** Listens to the app's drawer: an opening drawer takes the keyboard away from the screen behind it and shows the
 *  menu rows for the login state (the first commit's drawer callback, pending DrawerDragCallback). */
public final class DrawerEventListener extends DrawerLayout.SimpleDrawerListener {
    public final DrawerLayout drawerLayout;
    public final Context context;

    public DrawerEventListener(DrawerLayout drawerLayout, Context context) {
        this.drawerLayout = drawerLayout;
        this.context = context;
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.drawerLayout.getWindowToken(), 0);
        }
        ((DrawerMenuView) drawerView).setContentsVisibility(this.context);
    }
}
