/*
 * Keeps a FilterDialog's query, apply button and search field icons in step with the typed text.
 * After each change, non-empty text becomes the query and enables the apply button with a new text
 * color. Empty text only clears the query. During each change, cleared text leaves only the
 * leading icon; otherwise the trailing icon is added when it is absent.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class SearchTextWatcher2 implements TextWatcher
{
    public final Drawable activeIcon;
    public final FilterDialog host;
    public final Drawable inactiveIcon;
    
    public SearchTextWatcher2(final FilterDialog host, final Drawable activeIcon, final Drawable inactiveIcon) {
        this.host = host;
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        final boolean nullOrEmpty = KanaTextUtils.isNullOrEmpty(editable.toString());
        final FilterDialog host = this.host;
        if (!nullOrEmpty) {
            host.query = editable.toString();
            host.applyButton.setEnabled(true);
            final TextView applyButton = host.applyButton;
            ViewHelpers.setTextColorRes(host.context, 2131100767, applyButton);
            return;
        }
        // Emptying the text leaves the apply button enabled and colored; only the query is reset
        // to null.
        host.query = null;
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        final TextView searchInput = this.host.searchInput;
        final Drawable activeIcon = this.activeIcon;
        // Text cleared: show only the leading icon
        if (n == 0 && n3 == 0 && charSequence.length() == 0) {
            searchInput.setCompoundDrawables(activeIcon, null, null, null);
            return;
        }
        // Index 2 of getCompoundDrawables is the right-hand drawable. It is set only when missing,
        // so typing more characters does not replace an existing trailing icon.
        final Drawable drawable = searchInput.getCompoundDrawables()[2];
        if (drawable == null) {
            searchInput.setCompoundDrawables(activeIcon, null, this.inactiveIcon, null);
        }
    }
}
