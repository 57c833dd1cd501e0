/*
 * Plain View that fetches the system AccessibilityManager when created and stays focusable even in
 * touch mode.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityFocusView extends View {
    public final AccessibilityManager accessibilityManager;

    public AccessibilityFocusView(Context context) {
        super(context);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
        // This lets the view take focus without a hardware key event.
        setFocusableInTouchMode(true);
    }
}
