/*
 * Keeps an ImageView's drawable and tint in step with its styled attributes and later resource
 * changes. loadFromAttributes reads the source drawable, tint list and tint mode from
 * AttrIds.IMAGE_VIEW through a SharedPrefsProvider wrapper, and setImageResource swaps the
 * drawable by resource id. Both paths pass each non-null drawable through z71.a before the view
 * shows it. applyImageTint reapplies tintInfo against the view's current drawable state, and it
 * does nothing when the view has no drawable or tintInfo is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.WeakHashMap;

public final class ImageViewHelper {

    public int imageResId = 0;
    public final ImageView view;
    /**
     * When null, applyImageTint skips tinting after z71.a, so only a non-null value changes the
     * drawable's colours.
     */
    public TouchState tintInfo;

    public ImageViewHelper(ImageView view) {
        this.view = view;
    }

    public final void applyImageTint() {
        ImageView view = this.view;
        Drawable drawable = view.getDrawable();
        if (drawable != null) {

            z71.a(drawable);
            TouchState tint = this.tintInfo;
            if (tint != null) {

                // The current drawable state is passed so that a state-dependent tint picks the
                // colour for the view's present state, such as pressed or focused.
                int[] drawableState = view.getDrawableState();

                PorterDuff.Mode mode = TintDefaults.DEFAULT_MODE;
                DrawableProvider.tintDrawable(drawable, tint, drawableState);
            }
        }
    }

    /**
     * The wrapper must be obtained before anything is read, and it is recycled exactly once, in
     * the catch before rethrowing or after the try on success.
     */
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView view = this.view;
        Context context = view.getContext();
        int[] attrIds = AttrIds.IMAGE_VIEW;

        SharedPrefsProvider wrapper = SharedPrefsProvider.obtain(context, attrs, attrIds, defStyleAttr);

        TypedArray typedArray = (TypedArray) wrapper.typedArray;

        Context context2 = view.getContext();
        TypedArray typedArray2 = (TypedArray) wrapper.typedArray;
        WeakHashMap weakHashMap = e35.a;
        // Records the resolved attribute data against the view before any value is read from the
        // typed array.
        ViewCompatHelper.saveAttributeData(view, context2, attrIds, attrs, typedArray2, defStyleAttr, 0);

        try {
            Drawable drawable = view.getDrawable();
            // Fall back to the source attribute when no drawable is set yet.
            if (drawable == null) {
                // Index 1 is read only when the view has no drawable yet. The default of -1 marks
                // the attribute as absent, so no resource is loaded then.
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = va4.j(view.getContext(), resourceId);
                    if (drawable != null) {

                        view.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {

                z71.a(drawable);
            }

            // Index 2 holds the tint list and index 3 the tint mode. Each is applied only when
            // present, so the view keeps its existing tint for any absent attribute.
            boolean hasValue = typedArray.hasValue(2);
            if (hasValue) {

                ColorStateList colorStateList = wrapper.getColorStateList(2);


                view.setImageTintList(colorStateList);
            }

            boolean hasValue2 = typedArray.hasValue(3);
            if (hasValue2) {

                // A missing value reads as -1, and z71.c receives null as its second argument.
                int i = typedArray.getInt(3, -1);

                PorterDuff.Mode porterDuffMode = z71.c(i, null);


                view.setImageTintMode(porterDuffMode);
            }
        } catch (Throwable th) {

            wrapper.recycle();
            throw th;
        }
        wrapper.recycle();
    }

    public final void setImageResource(int resId) {
        ImageView view = this.view;
        // A resource id of 0 clears the image instead of loading a resource. Both branches reapply
        // the tint after the drawable changes.
        if (resId == 0) {

            view.setImageDrawable(null);
            applyImageTint();
        } else {
            Drawable drawable = va4.j(view.getContext(), resId);
            if (drawable != null) {

                z71.a(drawable);
            }

            view.setImageDrawable(drawable);
            applyImageTint();
        }
    }
}
