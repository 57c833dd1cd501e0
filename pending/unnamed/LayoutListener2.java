/*
 * Global-layout callback shared by four popup owners, chosen by kind. Kind 0 sizes a spinner's
 * popup and then unregisters itself. The other kinds stay registered and on each layout pass
 * either show the popup again or dismiss it when its anchor is gone or hidden. target must match
 * the type its kind casts to, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class LayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
   public final byte kind;
   public final Object target;

   public LayoutListener2(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onGlobalLayout() {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0: {
         DropdownSpinner spinner = (DropdownSpinner)target;
         // The dimensions are set only while the popup is hidden, but the listener is removed
         // either way, so this branch runs at most once per registration.
         if(!spinner.getInternalPopup().isShowing()) {
            spinner.popup.setDimensions(spinner.getTextDirection(), spinner.getTextAlignment());
         }

         ViewTreeObserver observer = spinner.getViewTreeObserver();
         if(observer != null) {
            observer.removeOnGlobalLayoutListener(this);
         }
         return;
      }
      case 1: {
         AnchoredListPopup listPopup = (AnchoredListPopup)target;
         View anchor = listPopup.anchor;
         if(!anchor.isAttachedToWindow()) {
            listPopup.dismiss();
            return;
         }

         // getGlobalVisibleRect returns false when no part of the anchor is visible, so a fully
         // clipped anchor dismisses the popup; the rectangle it writes into tempRect2 is not read
         // here.
         if(!anchor.getGlobalVisibleRect(listPopup.tempRect2)) {
            listPopup.dismiss();
            return;
         }

         listPopup.updateLayout();
         listPopup.show();
         return;
      }
      case 2: {
         LayoutObserverHolder holder = (LayoutObserverHolder)target;
         ArrayList items = holder.items;
         if(!holder.isShowing()) {
            return;
         }

         if(items.size() <= 0) {
            return;
         }

         // Only the first binding's modal flag decides whether all bindings are shown again.
         if(((Binding)items.get(0)).first.modal) {
            return;
         }

         View anchorView = holder.anchorView;
         if(anchorView == null) {
            holder.dismiss();
            return;
         }

         if(!anchorView.isShown()) {
            holder.dismiss();
            return;
         }

         int count = items.size();
         for(int i = 0; i < count; i++) {
            ((Binding)items.get(i)).first.show();
         }
         return;
      }
      default: {
         RandomHolder menuHolder = (RandomHolder)target;
         MenuListPopup listPopup = menuHolder.listPopup;
         if(!menuHolder.isShowing()) {
            return;
         }

         if(listPopup.modal) {
            return;
         }

         View anchorView = menuHolder.anchorView;
         if(anchorView == null) {
            menuHolder.dismiss();
            return;
         }

         if(!anchorView.isShown()) {
            menuHolder.dismiss();
            return;
         }

         listPopup.show();
         return;
      }
      }
   }
}
