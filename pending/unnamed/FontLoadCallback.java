/*
 * Receives a loaded typeface and may rebuild it with a weight and a flag bit. It stores the result
 * on the shared TextViewHelper and applies it to a weakly held TextView, directly or through a
 * posted ImageLoadTask.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontLoadCallback extends CommonUtils2
{

    public final TextViewHelper holder;
    public final int weight;
    public final int flags;
    public final WeakReference viewRef;

    public FontLoadCallback(TextViewHelper textViewHelper, int i, int j, WeakReference weakreference)
    {
        super();
        holder = textViewHelper;
        weight = i;
        flags = j;
        viewRef = weakreference;
    }

    @Override
    public final void onTypefaceLoaded(Typeface typeface)
    {
        Typeface typeface1;
        int i;
        i = weight;
        // A weight of -1 keeps the loaded typeface as is; otherwise bit value 2 of flags sets the
        // boolean, so flags 3 gives true and flags 1 gives false.
        if(i == -1)
            typeface1 = typeface;
        else
            typeface1 = TypefaceFactory.create(typeface, i, (flags & 2) != 0);
        TextViewHelper textViewHelper = holder;
        // When asyncFontPending is false the result is dropped, and neither the helper nor the
        // view changes.
        if(!textViewHelper.asyncFontPending)
            return;
        textViewHelper.typeface = typeface1;
        TextView textview = (TextView)viewRef.get();
        if(textview == null)
            return;
        boolean attached = textview.isAttachedToWindow();
        int j = textViewHelper.style;
        // A detached view gets the typeface at once with the helper's style, while an attached one
        // gets it later through its message queue.
        if(!attached)
        {
            textview.setTypeface(typeface1, j);
            return;
        }
        textview.post(new ImageLoadTask(textview, typeface1, j));
    }
}
