package unnamed;

import android.view.View;

// A click on one of BookshelfMenuPopup's items: kind 0 (its optional item) runs the first callback, 1 the second, 2
// the third, as the first commit's DialogClickListener7 (the same listener on the same popup) runs them.
public final class PopupItemClickListener implements View.OnClickListener {
    public final BookshelfMenuPopup popup;
    public final byte kind;

    public PopupItemClickListener(BookshelfMenuPopup popup, byte kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        BookshelfMenuPopup popup = this.popup;
        NoArgFunction callback;
        switch (this.kind) {
            case 0:
                callback = popup.firstCallback;
                break;
            case 1:
                callback = popup.secondCallback;
                break;
            default:
                callback = popup.thirdCallback;
                break;
        }
        popup.dismiss();
        if (callback != null) {
            callback.invoke();
        }
    }
}
