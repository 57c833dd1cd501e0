/*
 * Holds the state for building an alert dialog's views. The constructor reads layout resource ids
 * and a show-title flag from the theme's alert-dialog attributes. setButton records each button's
 * text, plus a Message that the shared CallbackHandler delivers when that button is used. View
 * references such as titleView, scrollView and listView start null and are filled in elsewhere.
 * resolveContainer is a static helper that turns a container or replacement content view, either
 * of which may be a ViewStub, into a ViewGroup.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class AlertViews {
    public final Context context;
    public final DialogHost host;
    public final Window window;
    public final int buttonPanelRes;
    public final int customLayoutRes;
    public final int listItemLayoutRes;
    public final int listLayoutRes;

    public CharSequence title;
    public CharSequence message;

    public final boolean showTitle;
    public TextView titleView;
    public TextView messageView;
    public ImageView iconView;
    public Drawable icon;
    public Button positiveButton;
    public CharSequence positiveText;
    public Message positiveMessage;
    public Button negativeButton;
    public CharSequence negativeText;
    public Message negativeMessage;
    public Button neutralButton;
    public CharSequence neutralText;
    public Message neutralMessage;
    public NestedScrollView scrollView;
    public View customView;
    public AlertController$RecycleListView listView;
    public final CallbackHandler handler;
    public ListAdapter adapter;
    /**
     * -1 is the starting value and lies outside every valid adapter position.
     */
    public int checkedItem = -1;

    public AlertViews(Context ctx, DialogHost host, Window window) {
        this.handler = new CallbackHandler();
        // The listener is handed this instance before context, host and window are assigned, so
        // those final fields are still null while its constructor runs.
        this.buttonHandler = new ButtonClickListener(this, (byte) 1);
        this.context = ctx;
        this.host = host;
        this.window = window;

        CallbackHandler bh = this.handler;
        // The handler holds the host only weakly, so a queued button message does not keep a
        // dismissed dialog reachable.
        bh.dialogRef = new WeakReference<>(host);


        // The indexes read below are positions within AttrIds.alertDialog; a missing attribute
        // falls back to 0, or to true for the title flag.
        TypedArray attributes = ctx.obtainStyledAttributes(null, AttrIds.alertDialog, 2130968622, 0);
        this.listLayoutRes = attributes.getResourceId(0, 0);
        attributes.getResourceId(2, 0);
        this.buttonPanelRes = attributes.getResourceId(4, 0);
        attributes.getResourceId(5, 0);
        this.customLayoutRes = attributes.getResourceId(3, 0);

        this.listItemLayoutRes = attributes.getResourceId(7, 0);
        this.showTitle = attributes.getBoolean(6, true);
        attributes.getDimensionPixelSize(1, 0);

        // The TypedArray must be recycled once every value has been read, and it may not be read
        // after this call.
        attributes.recycle();
        host.getDelegate().requestFeature(1);
    }

    /**
     * With no container, returns contentView itself, inflated first if it is a stub. With a
     * container, contentView is first detached from its parent, and the container is returned,
     * inflated if it is a stub. Both null gives null; a view that is neither a stub nor a
     * ViewGroup throws ClassCastException.
     */
    public static ViewGroup resolveContainer(View container, View contentView) {
        if (container == null) {
            if (contentView == null) {
                return null;
            }
            if (contentView instanceof ViewStub) {
                return (ViewGroup) ((ViewStub) contentView).inflate();
            }
            return (ViewGroup) contentView;
        }

        // Detaching here lets contentView be added to another parent later without
        // ViewGroup.addView rejecting a child that already has a parent.
        if (contentView != null) {
            ViewParent parent = contentView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(contentView);
            }
        }

        if (container instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) container).inflate();
        }
        return (ViewGroup) container;
    }

    public final ButtonClickListener buttonHandler;

    public final void setButton(
            int whichButton,
            CharSequence buttonText,
            DialogInterface.OnClickListener listener) {
        Message m = null;

        // With a null listener the message stays null, so the button has nothing to dispatch.
        // Otherwise the message carries whichButton as its what value and the listener as its obj.
        if (listener != null) {
            m = this.handler.obtainMessage(whichButton, listener);
        }

        // Example: BUTTON_NEGATIVE (-2) fills the negative text and message slots; any value other
        // than -1, -2 or -3 falls through to the exception below.
        if (whichButton == DialogInterface.BUTTON_POSITIVE) {
            this.positiveText = buttonText;
            this.positiveMessage = m;
            return;
        } else if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
            this.negativeText = buttonText;
            this.negativeMessage = m;
            return;
        } else if (whichButton == DialogInterface.BUTTON_NEUTRAL) {
            this.neutralText = buttonText;
            this.neutralMessage = m;
            return;
        }
        ThrowingAdapter.throwIllegalArgument("Button does not exist");
    }
}
