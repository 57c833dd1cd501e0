/*
 * Drawer container that casts its context to an Activity and registers a DrawerEventListener built
 * from itself and that context. setDrawerLock passes lock mode 1 when locked and 0 otherwise.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import unnamed.DrawerController;
import unnamed.DrawerEventListener;

public class CustomDrawerLayout extends DrawerController {
    public static final int INITIAL_VALUE = 0;
    public final Activity activity;

    public CustomDrawerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // This cast throws ClassCastException if the view is inflated with any context that is not
        // an Activity.
        this.activity = (Activity) context;
        setDrawerListener(context);
    }

    private void setDrawerListener(Context context) {
        setDrawerListener(new DrawerEventListener(this, context));
    }

    public void setDrawerLock(boolean locked) {
        if (locked) {
            setDrawerLockMode(1);
        } else {
            setDrawerLockMode(0);
        }
    }
}
