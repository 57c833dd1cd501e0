/*
 * Reads one state entry from a layout-description XML element: the constructor resolves the
 * element's attributes against the STATE styleable array, stores up to four margin dimensions and
 * a layout resource id, and leaves unset values as NaN or -1 so callers can tell "not given" apart
 * from a real zero margin.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public final class ConstraintLayoutState {
    public float marginStart;
    public float marginEnd;
    public float marginTop;
    public float marginBottom;
    public int layoutId;

    /**
     * The parser must sit on the element to read, because Xml.asAttributeSet exposes the
     * attributes of the current element only.
     */
    public ConstraintLayoutState(final Context context, final XmlResourceParser parser) {
        // NaN marks a margin the XML did not set; NaN never compares equal with ==, so callers
        // must test these with Float.isNaN.
        this.marginStart = Float.NaN;
        this.marginEnd = Float.NaN;
        this.marginTop = Float.NaN;
        this.marginBottom = Float.NaN;
        this.layoutId = -1;
        final TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.STATE);
        // getIndexCount and getIndex visit only attributes present on the element, so absent ones
        // keep their defaults; each index is a position in StyleableAttrs.STATE (0 layout, 1
        // bottom, 2 end, 3 top, 4 start).
        for (int indexCount = attributes.getIndexCount(), i = 0; i < indexCount; ++i) {
            final int index = attributes.getIndex(i);
            switch (index) {
                default: {
                    Log.v("ConstraintLayoutStates", "Unknown tag");
                    continue;
                }
                case 1: {
                    this.marginBottom = attributes.getDimension(index, this.marginBottom);
                    continue;
                }
                case 0: {
                    // If the attribute holds no resource, getResourceId returns the current
                    // layoutId, so it stays -1.
                    final int resourceId = attributes.getResourceId(index, this.layoutId);
                    this.layoutId = resourceId;
                    // getResourceTypeName throws Resources.NotFoundException for an id that does
                    // not resolve, such as -1.
                    final String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                    context.getResources().getResourceName(resourceId);
                    if ("layout".equals(resourceTypeName)) {
                        final ConstraintSet set = new ConstraintSet();
                        set.clone((ConstraintLayout)LayoutInflater.from(context).inflate(resourceId, null));
                        continue;
                    }
                    continue;
                }
                case 2: {
                    this.marginEnd = attributes.getDimension(index, this.marginEnd);
                    continue;
                }
                case 3: {
                    this.marginTop = attributes.getDimension(index, this.marginTop);
                    continue;
                }
                case 4: {
                    this.marginStart = attributes.getDimension(index, this.marginStart);
                    continue;
                }
            }
        }
        // Returns the TypedArray to the framework pool; it must not be read after this.
        attributes.recycle();
    }
}
