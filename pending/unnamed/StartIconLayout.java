/*
 * Builds the strip at the start of a TextInputLayout, holding an optional icon button and an
 * optional prefix text. The constructor reads both from styled attributes. The strip's visibility
 * follows its two children. updateVisibility shows the strip while either child is shown and then
 * notifies the owning layout. The prefix padding is copied from the layout's edit text each time
 * the strip is measured, and again whenever the icon appears or disappears. measurePrefixWidth
 * reports how much horizontal space the icon and paddings take before the prefix text.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class StartIconLayout extends LinearLayout {
   public int startIconSize;
   public final TextInputLayout textInputLayout;
   public ImageView.ScaleType startIconScaleType;
   public boolean errorEnabled;
   public View.OnLongClickListener startIconLongClickListener;
   public final CheckableImageButton startIconView;
   public final AppCompatTextView prefixTextView;
   public ColorStateList startIconTintList;
   public PorterDuff.Mode startIconTintMode;
   public CharSequence prefixText;

   public StartIconLayout(TextInputLayout textInputLayout, ByteWrapperBase attributes) {
      super(textInputLayout.getContext());
      this.textInputLayout = textInputLayout;
      // Starts hidden; updateVisibility at the end of construction decides whether to show it.
      this.setVisibility(8);
      this.setOrientation(0);
      // Wraps its width, fills the parent's height and sits at Gravity.START (8388611).
      this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
      this.startIconView = (CheckableImageButton)LayoutInflater.from(this.getContext()).inflate(2131493036, this, false);
      this.prefixTextView = new AppCompatTextView(this.getContext(), null);
      // With a large font scale the icon's end margin is removed, leaving more room for the text.
      if (AndroidUtils.isLargeFontScale(this.getContext())) {
         MarginLayoutParams layoutParams = (MarginLayoutParams)this.startIconView.getLayoutParams();
         layoutParams.setMarginEnd(0);
      }

      // Clears click and long-click listeners and refreshes the clickable state for each. At this
      // point the stored long-click listener is still null, so both refreshes see null.
      View.OnLongClickListener longClickListener = this.startIconLongClickListener;
      this.startIconView.setOnClickListener((OnClickListener)null);
      ViewerUtils.updateClickableState(this.startIconView, longClickListener);
      this.startIconLongClickListener = null;
      this.startIconView.setOnLongClickListener((OnLongClickListener)null);
      ViewerUtils.updateClickableState(this.startIconView, (OnLongClickListener)null);
      // The wrapper's secondary field holds the styled TypedArray; every attribute below is looked
      // up by index in it.
      TypedArray typedArray = (TypedArray)attributes.secondary;
      // Tint list and mode are stored only when present, and setStartIconDrawable applies them.
      if (typedArray.hasValue(70)) {
         this.startIconTintList = AndroidUtils.getColorStateList(this.getContext(), attributes, 70);
      }

      if (typedArray.hasValue(71)) {
         this.startIconTintMode = DrawableUtils.toPorterDuffMode(typedArray.getInt(71, -1), (PorterDuff.Mode)null);
      }

      // Content description and checkable state are read only when an icon drawable attribute
      // exists. Without it the icon stays in its inflated state.
      if (typedArray.hasValue(67)) {
         this.setStartIconDrawable(attributes.resolveDrawable(67));
         if (typedArray.hasValue(66)) {
            CharSequence description = typedArray.getText(66);
            CharSequence currentDescription = this.startIconView.getContentDescription();
            // A reference comparison, so the description is set unless it is the very same object.
            if (currentDescription != description) {
               this.startIconView.setContentDescription(description);
            }
         }

         this.startIconView.setCheckable(typedArray.getBoolean(65, true));
      }

      // The size falls back to a dimension resource when the attribute is absent. A negative size
      // never reaches the fields below.
      int iconSize = typedArray.getDimensionPixelSize(68, this.getResources().getDimensionPixelSize(2131166381));
      if (iconSize < 0) {
         ThrowingAdapter.throwIllegalArgument("startIconSize cannot be less than 0");
         throw null;
      }

      // startIconSize starts at 0, so a size of 0 leaves the icon's minimum width and height
      // untouched.
      if (iconSize != this.startIconSize) {
         this.startIconSize = iconSize;
         this.startIconView.setMinimumWidth(iconSize);
         this.startIconView.setMinimumHeight(iconSize);
      }

      if (typedArray.hasValue(69)) {
         this.startIconScaleType = ViewerUtils.toScaleType(typedArray.getInt(69, -1));
         this.startIconView.setScaleType(this.startIconScaleType);
      }

      this.prefixTextView.setVisibility(8);
      this.prefixTextView.setId(2131298291);
      this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
      // Live region 1 is polite, so accessibility services announce prefix changes without
      // interrupting.
      this.prefixTextView.setAccessibilityLiveRegion(1);
      this.prefixTextView.setTextAppearance(typedArray.getResourceId(61, 0));
      if (typedArray.hasValue(62)) {
         this.prefixTextView.setTextColor(attributes.resolveColorStateList(62));
      }

      CharSequence text = typedArray.getText(60);
      // Empty text is stored as null, so updateVisibility hides the prefix. The view still
      // receives the text.
      this.prefixText = TextUtils.isEmpty(text) ? null : text;
      this.prefixTextView.setText(text);
      this.updateVisibility();
      this.addView(this.startIconView);
      this.addView(this.prefixTextView);
   }

   /**
    * Returns the icon width plus its end margin when the icon is visible, plus this strip's and
    * the prefix's start paddings. For example, icon 48, margin 8, strip padding 4 and prefix
    * padding 0 give 60. With the icon gone the result is 4.
    */
   public final int measurePrefixWidth() {
      int iconWidth;
      if (this.startIconView.getVisibility() == 0) {
         int measuredWidth = this.startIconView.getMeasuredWidth();
         iconWidth = ((MarginLayoutParams)this.startIconView.getLayoutParams()).getMarginEnd() + measuredWidth;
      } else {
         iconWidth = 0;
      }

      int paddingStart = this.getPaddingStart();
      return this.prefixTextView.getPaddingStart() + paddingStart + iconWidth;
   }

   /**
    * A non-null drawable gets the stored tint and makes the icon visible. Null hides the icon and
    * drops its listeners and content description.
    */
   public final void setStartIconDrawable(Drawable drawable) {
      this.startIconView.setImageDrawable(drawable);
      if (drawable != null) {
         ColorStateList tintList = this.startIconTintList;
         PorterDuff.Mode tintMode = this.startIconTintMode;
         TextInputLayout layout = this.textInputLayout;
         ViewerUtils.applyIconTint(layout, this.startIconView, tintList, tintMode);
         this.setStartIconVisible(true);
         ViewerUtils.applyTintToImage(layout, this.startIconView, this.startIconTintList);
      } else {
         this.setStartIconVisible(false);
         View.OnLongClickListener longClickListener = this.startIconLongClickListener;
         this.startIconView.setOnClickListener((OnClickListener)null);
         ViewerUtils.updateClickableState(this.startIconView, longClickListener);
         this.startIconLongClickListener = null;
         this.startIconView.setOnLongClickListener((OnLongClickListener)null);
         ViewerUtils.updateClickableState(this.startIconView, (OnLongClickListener)null);
         CharSequence description = this.startIconView.getContentDescription();
         if (description != null) {
            this.startIconView.setContentDescription((CharSequence)null);
         }
      }
   }

   /**
    * Does nothing unless visibility actually changes. Otherwise it recomputes prefix padding and
    * visibility, because both depend on the icon.
    */
   public final void setStartIconVisible(boolean visible) {
      boolean currentlyVisible = this.startIconView.getVisibility() == 0;
      if (currentlyVisible != visible) {
         this.startIconView.setVisibility(visible ? 0 : 8);
         this.updatePrefixPadding();
         this.updateVisibility();
      }
   }

   public final void updatePrefixPadding() {
      // Without an edit text nothing is changed.
      EditText editText = this.textInputLayout.editText;
      if (editText != null) {
         // Without a visible start icon the prefix takes the edit text's start padding
         int paddingStart;
         // With the icon visible the prefix needs no start padding, since the icon already fills
         // that space.
         if (this.startIconView.getVisibility() == 0) {
            paddingStart = 0;
         } else {
            paddingStart = editText.getPaddingStart();
         }

         // Top and bottom come from the edit text's compound paddings, so the prefix lines up with
         // the typed text.
         int paddingTop = editText.getCompoundPaddingTop();
         int paddingEnd = this.getContext().getResources().getDimensionPixelSize(2131166248);
         int paddingBottom = editText.getCompoundPaddingBottom();
         this.prefixTextView.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
      }
   }

   public final void updateVisibility() {
      int prefixVisibility;
      // The prefix is shown only when it has text and errorEnabled is false.
      if (this.prefixText != null && !this.errorEnabled) {
         prefixVisibility = 0;
      } else {
         prefixVisibility = 8;
      }

      // The whole layout stays visible while either the icon or the prefix is shown
      int layoutVisibility;
      if (this.startIconView.getVisibility() == 0 || prefixVisibility == 0) {
         layoutVisibility = 0;
      } else {
         layoutVisibility = 8;
      }

      this.setVisibility(layoutVisibility);
      this.prefixTextView.setVisibility(prefixVisibility);
      // Lets the owning layout react after every visibility update.
      this.textInputLayout.s();
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Prefix padding is refreshed after every measure so it follows any change in the edit
      // text's paddings.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      this.updatePrefixPadding();
   }
}
