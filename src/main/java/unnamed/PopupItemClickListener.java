package unnamed;

import android.view.View;

// A click on one of BookshelfMenuPopup's items: kind 0 (its optional item) runs the first callback, kind 1 and 2 (its
// two buttons) the second and the third (pending/'s first-commit DialogClickListener7, this class's body).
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
