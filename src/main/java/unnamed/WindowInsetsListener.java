package unnamed;

// The window insets listener of androidx (ViewCompat.setOnApplyWindowInsetsListener).
public interface WindowInsetsListener extends androidx.core.view.OnApplyWindowInsetsListener {
}
