/*
 * Builds a reader footer bar inside a LinearLayout. The constructor passes a fixed layout resource
 * to inflateLayout, which clears any earlier children and looks up the page slider, a group, the
 * page text and four buttons. It then attaches one seek-bar dispatcher and four click listeners,
 * each given this view and a byte tag. Callbacks for slider tracking and button clicks are plain
 * nullable fields with getters and setters, so they can be set before or after inflation without
 * rebinding anything. getPageSliderCenterYPosition depends on the slider's height and window
 * location, which only hold real values after layout.
 */
package jp.galnorex.kreader.android.epub.viewer.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import unnamed.SuspendFunction2;
import unnamed.FooterMenuClickListener;
import unnamed.NoArgFunction;
import unnamed.Action2;
import unnamed.SeekBarChangeDispatcher;

public final class ViewerFooterMenu extends LinearLayout {
   /**
    * Id of the layout now inflated; it starts at 0, so the first call with any nonzero id always
    * inflates.
    */
   public int layoutId;
   public SeekBar pageSlider;
   public Group group;
   public TextView pageText;
   public View tocButton;
   public View writesButton;
   public View stylesButton;
   public View settingsButton;
   /**
    * The listeners are handed this view, not these callbacks, so a callback assigned later through
    * its setter needs no re-registration.
    */
   public SuspendFunction2 onPageSliderTrackChanged;
   public NoArgFunction onPageSliderTrackStarted;
   public Action2 onPageSliderTrackStopped;
   public NoArgFunction onTableOfContentsClicked;
   public NoArgFunction onWritesClicked;
   public NoArgFunction onStylesClicked;
   public NoArgFunction onSettingsClicked;

   public ViewerFooterMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      this.inflateLayout(2131493094);
   }

   public final void inflateLayout(@LayoutRes int layoutResId) {
      // Re-inflate only when a different layout is requested
      if (this.layoutId != layoutResId) {
         this.layoutId = layoutResId;
         // Without clearing, children of the previous layout would stay attached, and the lookups
         // below could find their old views instead of the new ones.
         this.removeAllViews();
         // With this as root, inflate attaches the new children to the footer and returns the
         // footer itself, so every findViewById below searches this view.
         View view = View.inflate(this.getContext(), layoutResId, this);
         View pageSlider = view.findViewById(2131297964);
         // A view of another type under this id throws ClassCastException; a missing id leaves
         // null and fails at the listener call below.
         this.pageSlider = (SeekBar)pageSlider;
         View group = view.findViewById(2131297341);
         this.group = (Group)group;
         View pageText = view.findViewById(2131298434);
         this.pageText = (TextView)pageText;
         SeekBar slider = this.pageSlider;
         // A single dispatcher receives every slider event for this footer.
         slider.setOnSeekBarChangeListener(new SeekBarChangeDispatcher(this, (byte) 14));
         View tocButton = view.findViewById(2131298526);
         this.tocButton = tocButton;
         // Each button gets its own listener with a distinct tag, and the tags do not follow
         // button order: settings is 1, styles 2, writes 3.
         tocButton.setOnClickListener(new FooterMenuClickListener(this, (byte) 0));
         View settingsButton = view.findViewById(2131298527);
         this.settingsButton = settingsButton;
         settingsButton.setOnClickListener(new FooterMenuClickListener(this, (byte) 1));
         View writesButton = view.findViewById(2131298529);
         this.writesButton = writesButton;
         writesButton.setOnClickListener(new FooterMenuClickListener(this, (byte) 3));
         View stylesButton = view.findViewById(2131298523);
         this.stylesButton = stylesButton;
         stylesButton.setOnClickListener(new FooterMenuClickListener(this, (byte) 2));
         // Requests a redraw now that the children have been replaced.
         this.invalidate();
      }
   }

   @Nullable
   public final SuspendFunction2 getOnPageSliderTrackChanged() {
      return this.onPageSliderTrackChanged;
   }

   public final void setOnPageSliderTrackChanged(@Nullable SuspendFunction2 listener) {
      this.onPageSliderTrackChanged = listener;
   }

   @Nullable
   public final NoArgFunction getOnPageSliderTrackStarted() {
      return this.onPageSliderTrackStarted;
   }

   public final void setOnPageSliderTrackStarted(@Nullable NoArgFunction listener) {
      this.onPageSliderTrackStarted = listener;
   }

   @Nullable
   public final Action2 getOnPageSliderTrackStopped() {
      return this.onPageSliderTrackStopped;
   }

   public final void setOnPageSliderTrackStopped(@Nullable Action2 listener) {
      this.onPageSliderTrackStopped = listener;
   }

   @Nullable
   public final NoArgFunction getOnTableOfContentsClicked() {
      return this.onTableOfContentsClicked;
   }

   public final void setOnTableOfContentsClicked(@Nullable NoArgFunction listener) {
      this.onTableOfContentsClicked = listener;
   }

   @Nullable
   public final NoArgFunction getOnWritesClicked() {
      return this.onWritesClicked;
   }

   public final void setOnWritesClicked(@Nullable NoArgFunction listener) {
      this.onWritesClicked = listener;
   }

   @Nullable
   public final NoArgFunction getOnStylesClicked() {
      return this.onStylesClicked;
   }

   public final void setOnStylesClicked(@Nullable NoArgFunction listener) {
      this.onStylesClicked = listener;
   }

   @Nullable
   public final NoArgFunction getOnSettingsClicked() {
      return this.onSettingsClicked;
   }

   public final void setOnSettingsClicked(@Nullable NoArgFunction listener) {
      this.onSettingsClicked = listener;
   }

   /**
    * Example: window top 1800, height 120, padding top 20 and bottom 10 gives 1800 + 60 + 5 =
    * 1865; integer division truncates, so a padding difference of -3 adds -1.
    */
   public final int getPageSliderCenterYPosition() {
      SeekBar slider = this.pageSlider;
      int[] location = new int[2];
      slider.getLocationInWindow(location);
      // Vertical center of the slider in window coordinates, corrected for asymmetric padding
      return location[1] + slider.getHeight() / 2 + (slider.getPaddingTop() - slider.getPaddingBottom()) / 2;
   }
}
