/*
 * Layout parameters that add a PageAnchor2 anchor to BaseLayoutParams. Each constructor passes its
 * arguments unchanged to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PageLayoutParams extends BaseLayoutParams
{
    /**
     * No constructor sets this, so it is null until assigned.
     */
    public PageAnchor2 anchor;

    public PageLayoutParams(int width, int height)
    {
        super(width, height);
    }

    public PageLayoutParams(ViewGroup.LayoutParams source)
    {
        super(source);
    }

    public PageLayoutParams(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }

    public PageLayoutParams(ViewGroup.MarginLayoutParams source)
    {
        super(source);
    }
}
