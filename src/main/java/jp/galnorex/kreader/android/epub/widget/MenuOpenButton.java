/*
 * Wraps an inflated menu-open layout whose button gets a ClickActionListener2 tagged 12. On every
 * draw it shows or hides a new-function guide view. The guide is visible only when a
 * BookActionHandler built with tag 24 reports credentials and PrefKeys says the guide should be
 * shown.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.PrefKeys;
import unnamed.ClickActionListener2;
import unnamed.BookActionHandler;

public class MenuOpenButton extends FrameLayout {
    /**
     * Root of the inflated layout; lookups go through it rather than through this FrameLayout.
     */
    public final View menuView;
    public final Context context;
    public CustomDrawerLayout drawerLayout;

    public MenuOpenButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.menuView = View.inflate(context, R.layout.view_menu_open_kreader, null);
        addView(this.menuView);
        setUpButtons(context);
    }
    public void setDrawerLayout(CustomDrawerLayout layout) {
        this.drawerLayout = layout;
    }

    private void setUpButtons(Context context) {
        this.menuView.findViewById(R.id.button_menu_open).setOnClickListener(new ClickActionListener2(this, context, (byte) 12));
    }

    /**
     * The check repeats on every draw pass and builds a new BookActionHandler each time. The null
     * check lets layouts without a guide view through.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View guideView = this.menuView.findViewById(R.id.new_function_guide);
        if (guideView != null) {
            if (new BookActionHandler(this.context, (byte) 24).hasCredentials()) {
                guideView.setVisibility(PrefKeys.shouldShowNewFunctionGuide(this.context) ? 0 : 8);
            } else {
                guideView.setVisibility(8);
            }
        }
    }
}
