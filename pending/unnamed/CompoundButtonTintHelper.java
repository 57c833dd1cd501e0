/*
 * Keeps a tint list and tint mode for a wrapped view, and applies them to either the view's button
 * drawable or its check-mark drawable. It also reads a compound button's drawable, tint list and
 * tint mode from XML attributes. The flags hasButtonTint and hasButtonTintMode decide which tint
 * value is applied. Each apply method does nothing when both flags are false or the view has no
 * drawable. Each method casts mView to CompoundButton or CheckMarkView, so the wrapped view must
 * be the type the called method expects.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.HashMap;
import java.util.WeakHashMap;

public final class CompoundButtonTintHelper {
   /**
    * Stored as Object and cast to ColorStateList when applied; it is read only when hasButtonTint
    * is true.
    */
   public Object buttonTintList;
   /**
    * Cast to PorterDuff.Mode when applied; it is read only when hasButtonTintMode is true.
    */
   public Object buttonTintMode;
   public boolean hasButtonTint;
   public boolean hasButtonTintMode;
   public Object mView;

   /**
    * Both flags start false, so an apply call before either flag is set leaves the drawable
    * untouched.
    */
   public CompoundButtonTintHelper(TextView view) {
      this.buttonTintList = null;
      this.buttonTintMode = null;
      this.hasButtonTint = false;
      this.hasButtonTintMode = false;
      this.mView = view;
   }

   /**
    * Returns a two-entry map: one decoded key maps to Boolean true and the other maps to the given
    * byte array.
    */
   public static HashMap toParamMap(byte[] bytes) {
      HashMap map = new HashMap();
      int seed = StringDecoder.seed();
      // The key suffix is empty unless the remainder is nonzero; a zero seed makes the modulo
      // throw ArithmeticException.
      String flagKeySuffix = (seed << 2) % seed != 0 ? StringDecoder.decode(77, "") : "";
      map.put(StringDecoder.decode(45, flagKeySuffix), Boolean.valueOf(true));
      int secondSeed = StringDecoder.seed();
      String bytesKeySuffix = secondSeed * 3 % secondSeed != 0 ? StringDecoder.decode(109, "") : "";
      map.put(StringDecoder.decode(-79, bytesKeySuffix), bytes);
      return map;
   }

   public boolean hasTintFlag;

   public final void applyButtonTint() {
      CompoundButton view = (CompoundButton) this.mView;
      Drawable drawable = view.getButtonDrawable();
      if (drawable != null) {
         if (this.hasButtonTint || this.hasButtonTintMode) {
            // Mutating first gives this drawable its own state, so the tint does not spread to
            // other drawables loaded from the same resource.
            drawable = drawable.mutate();
            if (this.hasButtonTint) {
               drawable.setTintList((ColorStateList) this.buttonTintList);
            }

            if (this.hasButtonTintMode) {
               drawable.setTintMode((PorterDuff.Mode) this.buttonTintMode);
            }

            // Pushes the view's current state (checked, pressed and so on) so a stateful tint list
            // picks the matching color right away.
            if (drawable.isStateful()) {
               drawable.setState(view.getDrawableState());
            }

            // Setting the drawable back on the view makes it redraw with the tinted copy.
            view.setButtonDrawable(drawable);
         }
      }
   }

   /**
    * Same steps as applyButtonTint, but for a CheckMarkView's check-mark drawable.
    */
   public final void applyCheckMarkTint() {
      CheckMarkView view = (CheckMarkView) this.mView;
      Drawable drawable = view.getCheckMarkDrawable();
      if (drawable != null) {
         if (this.hasButtonTint || this.hasButtonTintMode) {
            drawable = drawable.mutate();
            if (this.hasButtonTint) {
               drawable.setTintList((ColorStateList) this.buttonTintList);
            }

            if (this.hasButtonTintMode) {
               drawable.setTintMode((PorterDuff.Mode) this.buttonTintMode);
            }

            if (drawable.isStateful()) {
               drawable.setState(view.getDrawableState());
            }

            view.setCheckMarkDrawable(drawable);
         }
      }
   }

   /**
    * Uses attribute indices from AttrIds.compoundButton: 1 and 0 are drawable resources, 2 is the
    * tint list and 3 is the tint mode. The tint values go straight to the view and never touch
    * this helper's fields.
    */
   public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      CompoundButton view = (CompoundButton) this.mView;
      int[] styleable = AttrIds.compoundButton;
      ByteWrapperBase tintArray = ByteWrapperBase.obtain(view.getContext(), attrs, styleable, defStyleAttr);
      TypedArray typedArray = (TypedArray) tintArray.typedArray;
      Context context = view.getContext();
      TypedArray savedArray = (TypedArray) tintArray.typedArray;
      // Passes the same TypedArray that is read below, before the array is recycled.
      ViewCompatHelper.saveAttributeData(view, context, styleable, attrs, savedArray, defStyleAttr, 0);

      try {
         loadDrawable: {
            if (typedArray.hasValue(1)) {
               int resourceId = typedArray.getResourceId(1, 0);
               if (resourceId != 0) {
                  try {
                     view.setButtonDrawable(InsetsController.getDrawable(view.getContext(), resourceId));
                     break loadDrawable;
                  } catch (Resources.NotFoundException e) {
                     ;
                  }
               }
            }

            // falls back to the second attribute when the first drawable is missing or can't be loaded
            if (typedArray.hasValue(0)) {
               int resourceId = typedArray.getResourceId(0, 0);
               if (resourceId != 0) {
                  // This lookup has no catch, so a NotFoundException here propagates, but the
                  // finally block still recycles the array.
                  view.setButtonDrawable(InsetsController.getDrawable(view.getContext(), resourceId));
               }
            }
         }

         if (typedArray.hasValue(2)) {
            view.setButtonTintList(tintArray.getColorStateList(2));
         }

         if (typedArray.hasValue(3)) {
            // The default of -1 is used when the value can't be read as an int; the null fallback
            // goes to DrawableUtils.toPorterDuffMode.
            view.setButtonTintMode(DrawableUtils.toPorterDuffMode(typedArray.getInt(3, -1), null));
         }
      } finally {
         // Recycling in finally returns the array even when a drawable lookup throws, so tintArray
         // must not be used after this.
         tintArray.recycle();
      }
   }

   /**
    * Leaves mView null, so mView must be set before either apply method or loadFromAttributes
    * runs.
    */
   public CompoundButtonTintHelper() {
   }
}
