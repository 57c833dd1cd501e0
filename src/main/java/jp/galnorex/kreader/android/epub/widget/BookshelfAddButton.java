/*
 * Wraps a floating action button, inflated from its own layout, showing the add icon. While being
 * built it also hands a LocaleSyncTask for its context to MultiTypeHandler.execute.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.galnorex.kreader.android.R;
import unnamed.LocaleSyncTask;
import unnamed.MultiTypeHandler;

public class BookshelfAddButton extends FrameLayout {

    public final Context context;

    public final FloatingActionButton addFab;

    public static final int DEFAULT_STATE = 0;

    public BookshelfAddButton(Context context, AttributeSet attrs) {
        // DEFAULT_STATE (0) is passed as the default style attribute.
        super(context, attrs, BookshelfAddButton.DEFAULT_STATE);
        this.context = context;
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so it has to be attached with addView below.
        final View view = inflater.inflate(R.layout.view_add_button, null);
        this.addFab = view.findViewById(R.id.add_fab);
        this.addFab.setImageResource(R.drawable.add);
        MultiTypeHandler.getInstance();
        MultiTypeHandler.execute(new LocaleSyncTask(context, (byte) 1));
        this.addView(view);
    }

}
