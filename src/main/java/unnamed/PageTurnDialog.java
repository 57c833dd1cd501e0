/*
 * Dialog that turns the volume keys into page turns in an EpubViewerActivity and makes its own
 * window transparent. A key press runs the handler for that volume key. A key release runs the
 * matching BooleanAction. Any other key, a missing handler or a null result falls back to Dialog's
 * own key handling. show and hide swallow exceptions from the framework.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

public final class PageTurnDialog extends Dialog {
   /**
    * When null, volume-up presses fall through to Dialog.onKeyDown.
    */
   public EpubViewerEventHandler volumeUpHandler;
   /**
    * Its Boolean result becomes the onKeyUp return value; null defers to Dialog.
    */
   public BooleanAction volumeUpReleaseAction;
   public EpubViewerEventHandler volumeDownHandler;
   public BooleanAction volumeDownReleaseAction;

   @Override
   public void hide() {
      try {
         super.hide();
      } catch (Exception e) {
         ;
      }

   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      int seed = StringDecoder.seed();
      String suffix = seed * 3 % seed != 0 ? StringDecoder.decode(70, "") : "";
      StringDecoder.decode(64, suffix);
      Boolean handled;
      // Leaving the inner block sets handled to null, meaning no handler acted; leaving the outer
      // block keeps the handler's result.
      resolved: {
         unhandled: {
            // 24: volume up, 25: volume down
            if(keyCode == 24) {
               EpubViewerEventHandler handler = this.volumeUpHandler;
               if(handler == null) {
                  break unhandled;
               }

               // The key event's repeat count is 0 on the first press and goes up while the key is
               // held, and it is passed on unchanged.
               int repeatCount = event.getRepeatCount();
               EpubViewerActivity activity = handler.activity;
               handled = activity.turnPageForward(repeatCount);
               break resolved;
            } else {
               if(keyCode != 25) {
                  break unhandled;
               }

               EpubViewerEventHandler handler = this.volumeDownHandler;
               if(handler == null) {
                  break unhandled;
               }

               int repeatCount = event.getRepeatCount();
               EpubViewerActivity activity = handler.activity;
               handled = activity.turnPageBackward(repeatCount);
               break resolved;
            }
         }

         handled = null;
      }

      boolean result;
      // For example, keyCode 24 with turnPageForward returning false gives false and skips super;
      // keyCode 66 always reaches super.
      if(handled != null) {
         result = handled.booleanValue();
      } else {
         result = super.onKeyDown(keyCode, event);
      }

      return result;
   }

   @Override
   public boolean onKeyUp(int keyCode, KeyEvent event) {
      int seed = StringDecoder.seed();
      String suffix = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 107) : "";
      StringDecoder.decode(6, suffix);
      Boolean handled;
      resolved: {
         unhandled: {
            // 24: volume up, 25: volume down
            if(keyCode == 24) {
               BooleanAction action = this.volumeUpReleaseAction;
               if(action == null) {
                  break unhandled;
               }

               // A null result from invoke is treated like a missing action and defers to
               // super.onKeyUp.
               handled = (Boolean)action.invoke();
               break resolved;
            } else {
               if(keyCode != 25) {
                  break unhandled;
               }

               BooleanAction action = this.volumeDownReleaseAction;
               if(action == null) {
                  break unhandled;
               }

               handled = (Boolean)action.invoke();
               break resolved;
            }
         }

         handled = null;
      }

      boolean result;
      if(handled != null) {
         result = handled.booleanValue();
      } else {
         result = super.onKeyUp(keyCode, event);
      }

      return result;
   }

   @Override
   public void onStart() {
      super.onStart();
      Window window = this.getWindow();
      if(window != null) {
         // ColorDrawable(0) is fully transparent, so only the dialog's content is drawn.
         window.setBackgroundDrawable(new ColorDrawable(0));
         WindowManager.LayoutParams attributes = window.getAttributes();
         // clear FLAG_DIM_BEHIND
         attributes.flags &= -3;
         // Setting the dim amount to zero as well keeps the screen behind from darkening even if
         // the dim flag comes back.
         window.setDimAmount(0.0F);
      }

   }

   @Override
   public void show() {
      // A failed show is swallowed, so the dialog simply stays hidden and the caller does not
      // crash.
      try {
         super.show();
      } catch (Exception e) {
         ;
      }

   }

   public PageTurnDialog(Context context, int themeResId) {
      super(context, themeResId);
   }
}
