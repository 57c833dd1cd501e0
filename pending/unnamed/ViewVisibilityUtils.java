/*
 * Sets one visibility value on a list of views. It also holds two shared static objects, one of
 * which is built by reflection.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public abstract class ViewVisibilityUtils {

    public static final EmptyHelper helper = new EmptyHelper();
    /**
     * Holds null if creating ViewFactoryImpl fails for any reason, so code that reads this field
     * must handle null.
     */
    public static final ViewFactory factory;

    static {
        ViewFactory viewFactory;
        try {
            // Calls the no-argument constructor through reflection. Every Exception is caught, so
            // a failure here never breaks class initialization.
            viewFactory = (ViewFactory) ViewFactoryImpl.class.getDeclaredConstructor(null).newInstance(null);
        } catch (Exception e) {
            viewFactory = null;
        }
        factory = viewFactory;
    }

    public static final void setViewsVisibility(int i, ArrayList arrayList) {
        // Throws NullPointerException at once for a null list. Each element must be a View; any
        // other element stops the loop with ClassCastException.
        arrayList.getClass();
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            ((View) arrayList.get(i2)).setVisibility(i);
        }
    }
}
