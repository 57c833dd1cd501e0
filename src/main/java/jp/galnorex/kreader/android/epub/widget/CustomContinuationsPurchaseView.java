/*
 * Fills this linear layout from one of two layouts, chosen by the kind of Context it is created
 * in. Inside a BookDetailViewActivity it shows the continuation purchase recommendation.
 * Everywhere else it shows the add button, labels it with the add-to-library text and puts a plus
 * icon on its left, sized from the display density.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

import unnamed.StringDecoder;

public class CustomContinuationsPurchaseView extends LinearLayout {
    public CustomContinuationsPurchaseView(final Context context, final AttributeSet set) {
        super(context, set);
        // The add-button setup below looks up views that belong only to the other layout, hence
        // the early return.
        if (context instanceof BookDetailViewActivity) {
            inflate(this.getContext(), R.layout.book_continuation_purchase_recommendation, this);
            return;
        }
        inflate(this.getContext(), R.layout.book_append_purchase_btn_view, this);
        final TextView textView = (TextView) this.findViewById(R.id.add_btn_txt);
        textView.setText(R.string.book_add_to_library);
        final int seed = StringDecoder.seed();
        final String decodeKey = seed * 3 % seed != 0 ? StringDecoder.decode(82, "") : "";
        // The system service looked up here is cast to WindowManager only to read the default
        // display's metrics.
        final WindowManager windowManager = (WindowManager)context.getSystemService(StringDecoder.decode(6, decodeKey));
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        final Drawable drawable = this.getResources().getDrawable(R.drawable.ic_plus);
        // The icon is 20dp square: density 2.0 gives 40px.
        final int iconSize = (int)(displayMetrics.density * 20.0f);
        drawable.setBounds(0, 0, iconSize, iconSize);
        // setCompoundDrawables draws the drawable at the bounds it already has, which is why
        // setBounds comes first.
        textView.setCompoundDrawables(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
    }
}
