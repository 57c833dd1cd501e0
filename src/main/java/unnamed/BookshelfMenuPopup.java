package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

// The viewer's small popup of annotation actions: two buttons and an optional item, each running the callback that
// EpubViewerActivity gives it (PopupItemClickListener) and closing the popup. The header's menu button shows it
// (ShowJumpPopup); the menu state shows or hides the optional item.
public final class BookshelfMenuPopup extends PopupWindow {
    public View optionalItemView;
    public NoArgFunction firstCallback;
    public NoArgFunction secondCallback;
    public NoArgFunction thirdCallback;

    public BookshelfMenuPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
