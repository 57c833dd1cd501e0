/*
 * Turns a string array into list rows and gives a tinted background only to the row whose text
 * equals the style's text. updateTints derives two ColorStateLists from the shared ListStyle, one
 * for the ripple and one for the row fill. getView reads those cached lists on every bind, so
 * changes to the style's colors show only after updateTints runs again.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class TintedArrayAdapter extends ArrayAdapter
{
    /**
     * Pressed color of the style's tint list while pressed and transparent otherwise; null when
     * the style has no tint list.
     */
    public ColorStateList rippleTint;

    /**
     * Fill tint for the matching row's background; null when the style's tint color is 0 or it has
     * no tint list.
     */
    public ColorStateList tint;

    public final ListStyle style;

    public TintedArrayAdapter(ListStyle style, Context context, int resourceId, String[] items)
    {
        super(context, resourceId, items);

        this.style = style;

        // Computes both lists up front so the first getView already uses the style's colors.
        this.updateTints();
    }

    public final void updateTints()
    {
        ColorStateList tintList = this.style.tintList;
        ColorStateList tint = null;
        ColorStateList rippleTint;

        if (tintList == null)
        {
            rippleTint = null;
        }
        else
        {
            // Ripple uses the pressed-state color of the style's tint list
            int[] pressedStates = new int[] {android.R.attr.state_pressed};
            // The 0 passed to getColorForState is the fallback when no entry matches. The second
            // entry, matched by the empty state set, is 0 (fully transparent), so the ripple shows
            // only while pressed.
            int[] results = new int[] {tintList.getColorForState(pressedStates, 0), 0};

            rippleTint = new ColorStateList(new int[][] {pressedStates, new int[0]}, results);
        }

        this.rippleTint = rippleTint;

        // A tint color of 0 means no highlight: tint stays null, and getView gives no row a
        // background.
        if (style.tintColor == 0)
        {
            this.tint = tint;

            return;
        }

        else
        {
            ListStyle style = this.style;
            ColorStateList stateSelection = style.tintList;

            if (stateSelection == null)
            {
                tint = null;
            }
            else
            {
                int[] colors = new int[3];
                // A negative attribute means "not pressed", so these entries skip pressed states,
                // which the ripple already covers.
                int[] hover = new int[] {android.R.attr.state_hovered, -android.R.attr.state_pressed};
                int[] selected = new int[] {android.R.attr.state_selected, -android.R.attr.state_pressed};
                int selectedColor = style.tintList.getColorForState(selected, 0);
                int hoverColor = style.tintList.getColorForState(hover, 0);
                colors[0] = ArgbCache.blend(selectedColor, style.tintColor);
                colors[1] = ArgbCache.blend(hoverColor, style.tintColor);
                colors[2] = style.tintColor;

                // ColorStateList picks the first matching state set, so selected wins over
                // hovered, and the empty set last catches every other state with the plain tint
                // color.
                tint = new ColorStateList(new int[][] {selected, hover, new int[0]}, colors);
            }

            this.tint = tint;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View rootView = super.getView(position, convertView, parent);

        if (rootView instanceof TextView)
        {
            TextView textView = (TextView) rootView;
            ListStyle style = this.style;

            Drawable background = null;

            backgroundSel:
            {
                // Every non-matching row gets a null background, which also clears a background
                // left on a recycled convertView.
                if (!style.getText().toString().contentEquals(textView.getText()))
                    break backgroundSel;

                int color = style.tintColor;
                if (color == 0)
                    break backgroundSel;

                Drawable subTint = new ColorDrawable(style.tintColor);
                background = subTint;
                // Without a ripple tint, the plain color drawable is used as is.
                if (this.rippleTint == null)
                    break backgroundSel;

                subTint.setTintList(this.tint);
                // The tinted fill is the ripple's content and no mask is given, so the content
                // layer bounds the ripple.
                background = new RippleDrawable(this.rippleTint, subTint, null);
            }

            textView.setBackground(background);
        }

        return rootView;
    }
}
