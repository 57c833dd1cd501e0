/*
 * Lets an animator drive the alpha of all of a ViewGroup's children at once: set stores the value
 * as a tag and applies it to each child, and get reads that tag, reporting 1.0 when none has been
 * set.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    @Override
    public final Object get(Object view) {
        // The last alpha applied to the children is kept as a tag on the group.
        Float f = (Float) ((ViewGroup) view).getTag(2131297680);
        return f == null ? Float.valueOf(1.0f) : f;
    }

    @Override
    public final void set(Object view, Object obj) {
        ViewGroup viewGroup = (ViewGroup) view;
        float floatValue = ((Float) obj).floatValue();
        viewGroup.setTag(2131297680, Float.valueOf(floatValue));
        // Only children present when set runs are updated; a child added later keeps its own alpha
        // until the next set.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }

    public ChildrenAlphaProperty(Class cls, String str) {
        super(cls, str);
    }
}
