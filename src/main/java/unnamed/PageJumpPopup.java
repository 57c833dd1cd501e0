package unnamed;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import jp.galnorex.kreader.android.epub.viewer.menu.PageJumpHistoryFrameLayout;

// The small popup under the header that takes the reader back to where the last page jump started: its button
// runs the page jump history's selection (PageJumpHistoryFrameLayout.onHistorySelected). The menus show the button
// only while a jump can be undone (MenuInfo.jumpBackEnabled).
public final class PageJumpPopup extends PopupWindow {
    public final ImageButton backButton;

    public PageJumpPopup(Context context, final PageJumpHistoryFrameLayout history) {
        super(-2, -2);
        ImageButton button = new ImageButton(context);
        button.setImageResource(android.R.drawable.ic_menu_revert);
        button.setOnClickListener(view -> {
            NoArgFunction onHistorySelected = history.onHistorySelected;
            if (onHistorySelected != null) {
                onHistorySelected.invoke();
            }
            dismiss();
        });
        this.backButton = button;
        setContentView(button);
        setOutsideTouchable(true);
        setFocusable(false);
    }
}
