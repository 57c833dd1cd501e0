/*
 * Builds a reader header bar by inflating a fixed layout into this LinearLayout in the
 * constructor. It keeps the title text and close button as fields and binds three views to
 * HeaderClickListener instances tagged 0, 1 and 2, each given this view. The close, search and
 * context-menu callbacks are nullable fields that can be swapped at any time, since the listeners
 * hold the view rather than the callbacks.
 */
package jp.galnorex.kreader.android.epub.viewer.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.HeaderClickListener;
import unnamed.NoArgFunction;

public final class ViewerHeaderMenu extends LinearLayout {
   /**
    * Final and set once in the constructor; unlike the footer, this header never re-inflates.
    */
   public final TextView titleText;
   public final ImageView closeButton;
   public NoArgFunction onCloseClicked;
   public NoArgFunction onSearchClicked;
   public NoArgFunction onContextMenuClicked;

   public ViewerHeaderMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      View view = View.inflate(context, 2131493096, this);
      // This view and the one tagged 0 are not kept as fields, so the listener is the only
      // reference to them.
      view.findViewById(2131297460).setOnClickListener(new HeaderClickListener(this, (byte) 2));
      View titleView = view.findViewById(2131298360);
      this.titleText = (TextView)titleView;
      view.findViewById(2131297436).setOnClickListener(new HeaderClickListener(this, (byte) 0));
      View closeView = view.findViewById(2131297472);
      this.closeButton = (ImageView)closeView;
      this.closeButton.setOnClickListener(new HeaderClickListener(this, (byte) 1));
   }

   @Nullable
   public final NoArgFunction getOnCloseClicked() {
      return this.onCloseClicked;
   }

   public final void setOnCloseClicked(@Nullable NoArgFunction listener) {
      this.onCloseClicked = listener;
   }

   @Nullable
   public final NoArgFunction getOnSearchClicked() {
      return this.onSearchClicked;
   }

   public final void setOnSearchClicked(@Nullable NoArgFunction listener) {
      this.onSearchClicked = listener;
   }

   @Nullable
   public final NoArgFunction getOnContextMenuClicked() {
      return this.onContextMenuClicked;
   }

   public final void setOnContextMenuClicked(@Nullable NoArgFunction listener) {
      this.onContextMenuClicked = listener;
   }
}
