/*
 * Row view that inflates a fixed layout into itself and puts a fixed string in one TextView. It
 * then attaches a drawable to the left of that text, sized 20 dp square. The size is computed from
 * display metrics read through the WindowManager obtained from a system service.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import unnamed.StringDecoder;

public class CustomRelatedItemView extends LinearLayout {
    public CustomRelatedItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(getContext(), 2131493016, this);
        TextView textView = (TextView) findViewById(2131296498);
        textView.setText(2131886544);
        int seed = ClientStreamTracer$1.equals();
        Object systemService = context.getSystemService(ClientStreamTracer$1.equals(((seed << 1) % seed) != 0 ? StringDecoder.decode(54, "Zxtusksm") : "9&>5=$", 110));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) systemService).getDefaultDisplay().getMetrics(displayMetrics);
        // Converts 20 dp to pixels. For example, density 2.0 gives 40.0, which is truncated to 40
        // px below.
        float iconSize = displayMetrics.density * 20.0f;
        Drawable drawable = getResources().getDrawable(2131231666);
        int iconSizePx = (int) iconSize;
        // setCompoundDrawables draws with the bounds already set on the drawable, so they must be
        // set first or the icon has no size.
        drawable.setBounds(0, 0, iconSizePx, iconSizePx);
        textView.setCompoundDrawables(drawable, null, null, null);
    }
}
