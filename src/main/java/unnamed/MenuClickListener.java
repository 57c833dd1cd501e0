/*
 * Serves three menu buttons with one listener class, picking the action by mode: 0 opens the store
 * link, 1 opens settings, and any other value closes the menu.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousMenu;

public final class MenuClickListener implements View.OnClickListener {

    public final byte mode;
    public final PreviousMenu menu;

    public MenuClickListener(PreviousMenu menu, byte mode) {
        super();
        this.mode = mode;
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        // Mode is fixed in the constructor, so each button needs its own instance.
        switch (mode) {
            case 0:
                menu.openStoreLink();
                break;
            case 1:
                menu.openSettings();
                break;
            // Hides the menu item and the header, then animates the top bar and the bottom bar
            // out.
            default:
                PreviousFlipperActivity activity = PreviousMenu.getActivityOf(menu);
                activity.menu.hideMenuItem();
                // 8 is View.GONE, so the header stops taking up layout space at once, before the
                // bar animations run.
                activity.headerMenu.setVisibility(8);
                Context ctx = activity.getApplicationContext();

                Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.gt_down_hide_top);
                // The two listeners differ only in their mode byte, 5 for the top bar and 6 for
                // the bottom bar, so each bar's animation end is handled separately.
                FlipperAnimationListener flipperAnimationListener = new FlipperAnimationListener(activity, (byte) 5);

                animation.setAnimationListener(flipperAnimationListener);

                Animation menuSettingHide = animation;
                activity.topBar.startAnimation(menuSettingHide);

                ctx = activity.getApplicationContext();

                animation = AnimationUtils.loadAnimation(ctx, R.anim.gt_up_hide_bottom);
                flipperAnimationListener = new FlipperAnimationListener(activity, (byte) 6);

                animation.setAnimationListener(flipperAnimationListener);

                Animation footerMenuHide = animation;
                activity.bottomBar.startAnimation(footerMenuHide);
        }
    }

}
