/*
 * Mutable bundle of dialog settings that is filled in by assignment before a dialog is built from
 * it: title, message, icon, buttons and their listeners, list items or adapter, custom view, and
 * key and dismiss listeners.
 */
package unnamed;

import android.widget.AdapterView;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams
{
    public Drawable icon;
    public final ContextThemeWrapper context;
    public boolean cancelable;
    public DialogInterface.OnDismissListener dismissListener;
    public boolean checked;
    public CharSequence message;
    public CharSequence[] items;
    public int checkedItem;
    public DialogInterface.OnClickListener itemListener;
    public AdapterView.OnItemSelectedListener itemSelectedListener;
    public CharSequence positiveButtonText;
    public final LayoutInflater inflater;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence negativeButtonText;
    public View customView;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence title;
    public DialogKeyListener keyListener;
    
    
    public AlertParams(final ContextThemeWrapper context) {
        // checkedItem starts at -1, below any valid list index, and cancelable starts true;
        // callers change them only by assigning the fields.
        this.checkedItem = -1;
        this.context = context;
        this.cancelable = true;
        // Taken once at construction from the given context's layout_inflater system service and
        // kept final.
        this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    }
}
