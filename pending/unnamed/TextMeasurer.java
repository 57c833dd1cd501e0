/*
 * Measures a string with one shared paint and applies a style to that paint, redrawing a weakly
 * held view when the style changes. setStyle marks the metrics dirty; setText recomputes width and
 * height and clears the flag.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class TextMeasurer {
   public StyleInfo style;
   /**
    * Starts true so the metrics count as stale until setText first runs.
    */
   public boolean metricsDirty;
   public float textWidth;
   public float textHeight;
   public final TextPaint textPaint = new TextPaint(1);
   public final StateCallback stateCallback = new StateCallback(this, (byte) 1);
   public WeakReference viewRef = new WeakReference(null);

   public TextMeasurer(StyledView ownerView) {
      this.metricsDirty = true;
      this.viewRef = new WeakReference(ownerView);
   }

   public final void setText(String text) {
      this.textWidth = text != null ? this.textPaint.measureText((CharSequence) text, 0, text.length()) : 0.0F;
      float height;
      if (text == null) {
         height = 0.0F;
      } else {
         // Ascent is negative above the baseline, so its absolute value gives a positive height.
         // Null text yields zero width and zero height.
         height = Math.abs(this.textPaint.getFontMetrics().ascent);
      }

      this.textHeight = height;
      this.metricsDirty = false;
   }

   public final void setStyle(StyleInfo styleInfo, Context context) {
      StyleInfo current = this.style;
      if (current == styleInfo) {
         return;
      }
      this.style = styleInfo;
      Reference ref = this.viewRef;
      if (styleInfo != null) {
         TextPaint paint = this.textPaint;
         StateCallback callback = this.stateCallback;
         styleInfo.onBeforeMeasure(context, paint, callback);
         // The view may already be collected, so each get() is checked. Its drawable state is
         // copied into the paint between the two style hooks.
         StyledView view = (StyledView) ref.get();
         if (view != null) {
            paint.drawableState = view.getState();
         }

         styleInfo.onAfterMeasure(context, paint, callback);
         this.metricsDirty = true;
      }
      // Runs even when the new style is null, so clearing the style still redraws the view.
      StyledView view = (StyledView) ref.get();
      if (view != null) {
         view.invalidate();
         view.onStateChange(view.getState());
      }
   }

}
