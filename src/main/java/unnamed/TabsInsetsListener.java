package unnamed;

import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Keeps the menu tabs clear of the navigation bar: the bottom system-bar inset becomes the view's bottom padding.
public final class TabsInsetsListener implements OnApplyWindowInsetsListener {
    public final MenuTabsFragment owner;

    public TabsInsetsListener(MenuTabsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        return insets;
    }
}
