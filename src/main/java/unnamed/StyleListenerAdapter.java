package unnamed;

import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// The style menu's nested list (StyleMenuFragment4): its rows' clicks reach the fragment's view model through
// owner (ItemAdapter, ClickDispatcher4 kind 20), and the list keeps clear of the navigation bar (the bottom
// system-bar inset becomes the view's bottom padding).
public final class StyleListenerAdapter implements OnApplyWindowInsetsListener {
    public final StyleMenuFragment4 owner;

    public StyleListenerAdapter(StyleMenuFragment4 owner) {
        this.owner = owner;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        return insets;
    }
}
