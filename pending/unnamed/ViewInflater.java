/*
 * Creates views by class name through reflection and caches each resolved (Context, AttributeSet)
 * constructor in a static map keyed by the bare name. It also offers overridable factory methods
 * for tinted widget variants.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Constructor;

public class ViewInflater {
    public static final Class[] CONSTRUCTOR_SIGNATURE = {Context.class, AttributeSet.class};
    public static final int[] ATTRS = {android.R.attr.onClick};
    public static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    public static final SmallArrayMap constructorCache = new SmallArrayMap(0);
    /**
     * Argument array handed to newInstance: its two slots must hold the Context and the
     * AttributeSet before createViewByName runs, because that method does not set them.
     */
    public final Object[] constructorArgs = new Object[2];

    public final View createViewByName(Context context, String str, String str2) {
        Constructor<? extends View> constructor = (Constructor<? extends View>) constructorCache.get(str);
        try {
            if (constructor == null) {
                String className = str;
                // With the prefix "android.widget." and the name "Button", the class looked up is
                // android.widget.Button; a null prefix uses the name as it is.
                if (str2 != null) {
                    className = str2.concat(str);
                }
                // The class is loaded through the context's class loader without being
                // initialised; asSubclass throws if the class is not a View, and the catch below
                // turns that into null.
                Class<? extends View> asSubclass = Class.forName(className, false, context.getClassLoader()).asSubclass(View.class);
                constructor = asSubclass.getConstructor(CONSTRUCTOR_SIGNATURE);
                // Cached under the bare name, whatever prefix resolved it.
                constructorCache.put(str, constructor);
            }
            constructor.setAccessible(true);
            return constructor.newInstance(this.constructorArgs);
        } catch (Exception e2) {
            return null;
        }
    }

    public TintedTextView createTextViewInstance(Context context, AttributeSet attributeSet) {
        return new TintedTextView(context, attributeSet);
    }

    public TintedButton createButtonInstance(Context context, AttributeSet attributeSet) {
        return new TintedButton(context, attributeSet, 2130968741);
    }

    public TintedEditText createEditTextInstance(Context context, AttributeSet attributeSet) {
        return new TintedEditText(context, attributeSet, 2130968771);
    }

    public TintedImageView createImageViewInstance(Context context, AttributeSet attributeSet) {
        return new TintedImageView(context, attributeSet, 0);
    }

    public AppCompatTextView createAppCompatTextView(Context context, AttributeSet attributeSet) {
        return new AppCompatTextView(context, attributeSet);
    }
}
