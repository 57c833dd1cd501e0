/*
 * Shows a dialog-sized screen with two checkboxes that mirror stored boolean preferences for the
 * status bar and the navigation bar. onCreate sizes the window to 90% of the display width, loads
 * each checkbox from the default SharedPreferences (status bar defaults to false, navigation bar
 * to true), and only then attaches a CheckChangeListener to each. Tapping a row toggles its
 * checkbox through the same path as tapping the box. A touch outside the window or the back key
 * closes the screen.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import io.grpc.ClientStreamTracer$1;

import unnamed.ActionBarConfig;
import unnamed.BaseReceiverActivity;
import unnamed.CheckChangeListener;

public class ScreenBarControlActivity extends BaseReceiverActivity {
    public SharedPreferences preferences;

    /**
     * The row view passed in must contain the checkbox; setChecked fires the listener attached in
     * onCreate, so a row tap behaves exactly like tapping the box itself.
     */
    public void onClickNavigationbarRow(View view) {
        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox_navigationbar);
        checkbox.setChecked(!checkbox.isChecked());
    }

    public void onClickStatusbarRow(View view) {
        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox_statusbar);
        checkbox.setChecked(!checkbox.isChecked());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.screenbar_ctrl_dialog);
        // For example, a display 1080 px wide gives a dialog width of (int)(1080 * 0.9) = 972 px.
        int dialogWidth = (int) (getDisplaySize(null).x * 0.9);
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.width = dialogWidth;
        getWindow().setAttributes(wmlp);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        {
            CheckBox checkbox = (CheckBox) findViewById(R.id.checkbox_statusbar);
            // The listener is removed before the stored value is applied, so loading the initial
            // state does not report a change.
            checkbox.setOnCheckedChangeListener(null);
            checkbox.setChecked(this.preferences.getBoolean(ClientStreamTracer$1.equals("", 75), false));
            // The two listeners differ only in their byte argument: 0 here and 1 for the
            // navigation bar checkbox.
            checkbox.setOnCheckedChangeListener(new CheckChangeListener(this, (byte) 0));
        }
        {
            CheckBox checkbox = (CheckBox) findViewById(R.id.checkbox_navigationbar);
            checkbox.setOnCheckedChangeListener(null);
            checkbox.setChecked(this.preferences.getBoolean(ClientStreamTracer$1.equals("", 4), true));
            checkbox.setOnCheckedChangeListener(new CheckChangeListener(this, (byte) 1));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The width is recomputed from the new configuration so the dialog keeps its 90% width
        // after a rotation.
        int dialogWidth = (int) (getDisplaySize(newConfig).x * 0.9);
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.width = dialogWidth;
        getWindow().setAttributes(wmlp);
    }

    @Override
    public final void onDestroy() {
        this.preferences = null;
        super.onDestroy();
    }

    @Override
    public final void onAfterSetup() {
    }

    @Override
    public final void onPostCreate() {
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case KeyEvent.ACTION_DOWN:
                // The decor view's hit rectangle is tested against the touch point; the event is
                // still passed to the default dispatch afterwards.
                Rect rect = new Rect();
                getWindow().getDecorView().getHitRect(rect);
                // A touch outside the dialog closes it
                if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                    finish();
                }
            default:
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        final int b = ( keyEvent.getKeyCode());
        // Back finishes the screen and is consumed; every other key goes to the default handling.
        switch (b) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            default:
                return super.dispatchKeyEvent(keyEvent);
        }
    }
}
