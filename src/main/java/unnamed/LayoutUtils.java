/*
 * Provides one shared zero-margin MarginLayoutParams, sized MATCH_PARENT (-1) both ways, and a
 * depth-first check for whether a view or any of its descendants has a LayoutTransition that is
 * changing layout.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutUtils {
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS = new ViewGroup.MarginLayoutParams(-1, -1);

    static {
        EMPTY_MARGINS.setMargins(0, 0, 0, 0);
    }

    /**
     * Views that are not ViewGroups end the recursion with false; a group's own transition is
     * checked before its children, and the search stops at the first match.
     */
    public static boolean hasChangingLayoutDescendant(View view) {
        if(view instanceof ViewGroup) {
            LayoutTransition transition = ((ViewGroup)view).getLayoutTransition();
            if(transition != null && transition.isChangingLayout()) {
                return true;
            }

            int childCount = ((ViewGroup)view).getChildCount();
            for(int index = 0; index < childCount; ++index) {
                if(LayoutUtils.hasChangingLayoutDescendant(((ViewGroup)view).getChildAt(index))) {
                    return true;
                }
            }
        }

        return false;
    }
}
