package unnamed;

import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

/** A tap popup of the book lists: its users fill the content view and the fields below. */
public final class DialogHost extends PopupWindow {
    public Context context;
    public TextView messageView;
    public TextView linkButton;
    public DialogResultHandler resultHandler;
    public BookshelfLaunchHandler launchHandler;

    public DialogHost(Context context) {
        super(context);
        this.context = context;
    }
}
