package unnamed;

import com.talbeza.bookreader.BookPageView;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

public final class SearchTouchListener extends DrawableTouchListener {
    public final byte kind;
    public final Object target;


    public SearchTouchListener(Object target, EditText editText, byte kind) {
        super(editText);
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onDrawableClick() {
        Object obj;
        TextView applyButton;
        PageTurnMode pageTurnMode;
        switch (this.kind) {
            case 0:
                obj = this.target;
                FilterDialog dialog = (FilterDialog) obj;
                TextView searchInput = dialog.searchInput;
                String searchInputText = null;
                searchInput.setText(searchInputText);
                dialog.query = null;
                int i = dialog.selections.size();
                // nothing selected: disable the apply button
                if (i <= 0) {
                    applyButton = dialog.applyButton;
                    applyButton.setEnabled(false);
                    applyButton = dialog.applyButton;
                    Context context = dialog.context;
                    ViewHelpers.setTextColorRes(context, 2131099767, applyButton);
                    return;
                }
                break;
            case 2:
                // the shelf list's search field: its clear icon empties it
                ((BaseBookshelfActivity) this.target).searchInput.setText(null);
                return;
            default:
                obj = this.target;
                SearchPopupView popup = (SearchPopupView) obj;
                PageTurnMode selectedMode = PageTurnMode.SELECTED;
                pageTurnMode = popup.state;
                if (selectedMode == pageTurnMode) {
                    PageViewActivity pageViewActivity = popup.activity;
                    BookPageView pageView = pageViewActivity.bookPageView;
                    pageView.clearSelection();
                }
                searchInput = popup.searchField;
                searchInputText = null;
                searchInput.setText(searchInputText);
                PageViewActivity pageViewActivity = popup.activity;
                BookPageView pageView = pageViewActivity.bookPageView;
                boolean hasSelection = pageView.isSelecting();
                if (hasSelection) {
                    pageViewActivity = popup.activity;
                    pageView = pageViewActivity.bookPageView;
                    pageView.clearSelection();
                }
                pageTurnMode = PageTurnMode.NONE;
                popup.state = pageTurnMode;
        }
    }

    @Override
    public final void onTouchOutside() {
        Object obj;
        switch (this.kind) {
            case 0:
                obj = this.target;
                FilterDialog dialog = (FilterDialog) obj;
                TextView searchInput = dialog.searchInput;
                searchInput.setFocusable(true);
                searchInput = dialog.searchInput;
                searchInput.setFocusableInTouchMode(true);
                searchInput = dialog.searchInput;
                searchInput.requestFocus();
                Object obj1 = dialog.context;
                // the system service name is decoded at runtime
                String encodedService = "40/55\u001d.!1.(,";
                int seed = ClientStreamTracer$1.equals();
                if ((seed * 5 % seed) != 0) {
                    encodedService = StringDecoder.decodeXor(54, "[}U(TaYeSK\r9\f9\u0001p");
                }
                Object service = ((Context) obj1).getSystemService(ClientStreamTracer$1.equals(encodedService, 989));
                InputMethodManager inputManager = (InputMethodManager) service;
                View view = dialog.searchInput;
                inputManager.showSoftInput(view, 1);
                return;
            case 2: {
                // the shelf list's search field takes the focus and the keyboard (resetSearchView takes them away)
                EditText field = ((BaseBookshelfActivity) this.target).searchInput;
                field.setFocusable(true);
                field.setFocusableInTouchMode(true);
                field.requestFocus();
                ((InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(field, 1);
                return;
            }
            default:
                obj = this.target;
                SearchPopupView searchPopupView = (SearchPopupView) obj;
                EditText searchField = searchPopupView.searchField;
                CharSequence text = searchField.getText();
                int size = text.length();
                searchField.setSelection(size);
        }
    }
}
