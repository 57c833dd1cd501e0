/*
 * A bookshelf cell that builds its cover, overlay and status icon views in one of two
 * arrangements. It then toggles the icon and overlay for display mode and selection, and adds
 * title or date labels either to the toolbar or to an inflated info view. createCoverViews or
 * createLayout must run before onModeChanged or updateSelection, because those methods use the
 * statusIcon and overlayImage that the builders create. bindDetails reads bookData and layoutMode
 * to choose where labels go, and applyLabelIcon sizes each label's text from that mode.
 */
package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class BookshelfItemView3 extends BookshelfCellView {
   /**
    * Created in createLayout to hold the cover image; the info container is positioned against its
    * id.
    */
   public RelativeLayout coverContainer;
   public ImageView coverImage;
   /**
    * Theme state passed to bindDetails. themeType 1 selects the alternate label colors and marks
    * labels selected.
    */
   public PageInfo2 sortState;
   /**
    * Inflated in createLayout; bindDetails looks up its title view, label group and text views.
    */
   public View infoView;
   public HistoryItem bookData;
   public ImageView overlayImage;
   public ImageView statusIcon;

   public BookshelfItemView3(BookshelfViewPagerActivity activity, WindowManager windowManager, int layoutMode, BookItem book, boolean isSelected) {
      super(activity, windowManager, layoutMode, book, isSelected);
   }

   @Override
   public void onModeChanged() {
      // INVISIBLE rather than GONE keeps the icon's space in the layout. Any mode other than
      // NORMAL shows the icon.
      if (this.displayMode != DisplayMode.NORMAL) {
         this.statusIcon.setVisibility(View.VISIBLE);
      } else {
         this.statusIcon.setVisibility(View.INVISIBLE);
      }
   }

   @Override
   public void updateSelection(BookItem book, Boolean isSelected) {
      int iconResId;
      // A null isSelected throws NullPointerException on unboxing. The icon is one of four
      // drawables, chosen by selection and dark mode, and the overlay shows only while the cell is
      // selected.
      if (isSelected) {
         iconResId = AppHelper.isDarkMode(this.activity)
                 ? 2131230984
                 : 2131230982;
         this.statusIcon.setImageResource(iconResId);
         this.overlayImage.setVisibility(View.VISIBLE);
      } else {
         iconResId = AppHelper.isDarkMode(this.activity)
                 ? 2131230987
                 : 2131230986;
         this.statusIcon.setImageResource(iconResId);
         this.overlayImage.setVisibility(View.INVISIBLE);
      }

      ((HistoryItem) book).selected = isSelected;
   }

   /**
    * Builds the simpler arrangement: cover image, full-size overlay, then status icon. Each view
    * is added after the previous one, so later views are drawn over earlier ones.
    */
   public void createCoverViews() {
      RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(-2, -2);
      coverImage = BookshelfCellView.createScaledImageView(activity, ImageView.ScaleType.FIT_END);
      coverParams.addRule(13, -1);
      coverParams.addRule(12, -1);
      contentLayout.addView(coverImage, coverParams);

      RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(-1, -1);
      overlayImage = BookshelfCellView.createScaledImageView(activity, ImageView.ScaleType.FIT_XY);
      overlayImage.setImageResource(2131230983);
      overlayImage.setVisibility(View.INVISIBLE);
      contentLayout.addView(overlayImage, overlayParams);

      // Both builders take the icon size from the shared metrics, so the icon is the same size in
      // either arrangement.
      int iconSize = metrics.iconSize;
      RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
      iconParams.addRule(13);
      statusIcon = new ImageView(activity);
      statusIcon.setVisibility(View.INVISIBLE);
      contentLayout.addView(statusIcon, iconParams);
   }

   /**
    * Builds the arrangement with the cover on one side and the inflated info view beside it. The
    * overlay is added first, beneath everything else, and the icon container last, on top.
    */
   public void createLayout() {
      TypedValue typedValue = new TypedValue();
      getResources().getValue(2131165561, typedValue, true);
      // A resource float times screen density gives the cover's top and left margin. The cast
      // truncates, so a ratio of 1.5 at density 3 gives 4.
      float marginRatio = typedValue.getFloat();
      BaseActivity context = activity;
      overlayImage = BookshelfCellView.createScaledImageView(context, ImageView.ScaleType.FIT_XY);
      overlayImage.setImageResource(2131230985);
      RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(-1, -1);
      overlayImage.setVisibility(View.INVISIBLE);
      contentLayout.addView(overlayImage, overlayParams);
      int screenDensity = DensityUtils.getScreenDensity(context);
      LayoutMetrics metrics = this.metrics;
      int itemWidth = metrics.width;
      // Multiplies before dividing so integer division does not drop the fraction. With integers 2
      // and 3 and a width of 301, the cover is 602 / 3 = 200 pixels.
      int coverWidth = context.getResources().getInteger(2131361804) * itemWidth / context.getResources().getInteger(2131361803);
      RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(coverWidth, -1);
      coverParams.addRule(9);
      float density = screenDensity;
      int margin = (int) (marginRatio * density);
      coverParams.setMargins(margin, margin, 0, 0);
      coverContainer = new RelativeLayout(context);
      // The id is needed because infoParams positions the info container relative to this id.
      coverContainer.setId(2131296809);
      contentLayout.addView(coverContainer, coverParams);
      RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-1, -1);
      imageParams.addRule(14, -1);
      imageParams.addRule(12, -1);
      coverImage = new ImageView(context);
      // Lets the image bounds follow the bitmap's aspect ratio.
      coverImage.setAdjustViewBounds(true);
      coverContainer.addView(coverImage, imageParams);
      RelativeLayout.LayoutParams layerParams = new RelativeLayout.LayoutParams(-1, -1);
      // An empty layer stacked over the cover image inside the same container.
      RelativeLayout coverLayer = new RelativeLayout(context);
      coverContainer.addView(coverLayer, layerParams);
      int iconSize = metrics.iconSize;
      RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
      iconParams.addRule(13);
      TypedValue leftValue = new TypedValue();
      getResources().getValue(2131165554, leftValue, true);
      float leftRatio = leftValue.getFloat();
      RelativeLayout infoContainer = new RelativeLayout(context);
      RelativeLayout.LayoutParams infoParams = new RelativeLayout.LayoutParams(-1, -1);
      infoParams.addRule(1, 2131296809);
      // The info container's left gap uses its own resource ratio times density; its top and right
      // margins reuse the cover margin.
      infoParams.leftMargin = (int) (density * leftRatio);
      infoParams.topMargin = margin;
      infoParams.rightMargin = margin;
      contentLayout.addView(infoContainer, infoParams);
      // Inflated without a parent, then added with full-size params, so the container's params are
      // the ones applied.
      infoView = LayoutInflater.from(context).inflate(2131492905, null);
      infoContainer.addView(infoView, new RelativeLayout.LayoutParams(-1, -1));
      RelativeLayout iconContainer = new RelativeLayout(context);
      int iconItemWidth = metrics.width;
      int iconContainerWidth = context.getResources().getInteger(2131361804) * iconItemWidth / context.getResources().getInteger(2131361803);
      new RelativeLayout.LayoutParams(iconContainerWidth, -1).addRule(9);
      // the icon layer shares the cover's layout params so the icon sits centered over the cover
      contentLayout.addView(iconContainer, coverParams);
      statusIcon = new ImageView(context);
      statusIcon.setVisibility(View.INVISIBLE);
      iconContainer.addView(statusIcon, iconParams);
   }

   public void applyLabelIcon(TextView titleLabel) {
      // Picks the text size resource from layoutMode. Phone modes 1 to 5 use five dimensions, and
      // tablet modes 2 to 14, in steps of two, use seven. Tablet mode 2k uses the same dimension
      // as phone mode k. Any other mode leaves the label's text size unchanged.
      boolean isTablet = BaseReaderActivity.isLargeScreen;
      BookshelfViewPagerActivity context = this.activity;
      int mode = this.layoutMode;
      if (!isTablet) {
         if (mode == 1) {
            TextFormatter.setTextSizeFromDimen(context, 2131165336, titleLabel, 0);
         } else if (mode == 2) {
            TextFormatter.setTextSizeFromDimen(context, 2131165337, titleLabel, 0);
         } else if (mode == 3) {
            TextFormatter.setTextSizeFromDimen(context, 2131165338, titleLabel, 0);
         } else if (mode == 4) {
            TextFormatter.setTextSizeFromDimen(context, 2131165339, titleLabel, 0);
         } else if (mode == 5) {
            TextFormatter.setTextSizeFromDimen(context, 2131165340, titleLabel, 0);
         }
         return;
      }

      if (mode == 2) {
         TextFormatter.setTextSizeFromDimen(context, 2131165336, titleLabel, 0);
      } else if (mode == 4) {
         TextFormatter.setTextSizeFromDimen(context, 2131165337, titleLabel, 0);
      } else if (mode == 6) {
         TextFormatter.setTextSizeFromDimen(context, 2131165338, titleLabel, 0);
      } else if (mode == 8) {
         TextFormatter.setTextSizeFromDimen(context, 2131165339, titleLabel, 0);
      } else if (mode == 10) {
         TextFormatter.setTextSizeFromDimen(context, 2131165340, titleLabel, 0);
      } else if (mode == 12) {
         TextFormatter.setTextSizeFromDimen(context, 2131165341, titleLabel, 0);
      } else if (mode == 14) {
         TextFormatter.setTextSizeFromDimen(context, 2131165342, titleLabel, 0);
      }
   }

   public void bindDetails(final PageInfo2 sortState) {
      HistoryItem item = this.bookData;
      // Stored before use, because the label code below reads this.sortState rather than the
      // parameter.
      this.sortState = sortState;
      boolean isTablet = BaseReaderActivity.isLargeScreen;
      int mode = this.layoutMode;
      BaseActivity context = this.activity;
      LayoutMetrics metrics = this.metrics;

      // labels go into the toolbar unless this layout shows the info view
      if (!((isTablet && mode == 2) || mode == 1)) {
         // The two checks are independent, so an item matching both values would get both labels.
         // Each call creates new labels, and nothing here removes labels added earlier.
         if (item.name.equals(ItemStatus.titleStatus.value)) {
            TextView label = new TextView(context);
            label.setText(2131887622);
            if (this.sortState.themeType == 1) {
               label.setTextColor(context.getResources().getColor(2131099687));
               label.setSelected(true);
            } else {
               label.setTextColor(context.getResources().getColor(2131099686));
               label.setSelected(false);
            }

            applyLabelIcon(label);
            label.setBackground(context.getResources().getDrawable(2131231098));
            label.setGravity(Gravity.CENTER);
            label.setIncludeFontPadding(false);
            // Toolbar labels take their height from metrics.itemHeight and use metrics.endMargin
            // as right spacing.
            int itemHeight = metrics.itemHeight;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, itemHeight);
            params.rightMargin = metrics.endMargin;
            toolbar.addView(label, params);
         }

         if (item.name.equals(ItemStatus.dateStatus.value)) {
            TextView label = new TextView(context);
            label.setText(2131887164);
            if (this.sortState.themeType == 1) {
               label.setTextColor(context.getResources().getColor(2131099687));
               label.setSelected(true);
            } else {
               label.setTextColor(context.getResources().getColor(2131099686));
               label.setSelected(false);
            }

            applyLabelIcon(label);
            label.setBackground(context.getResources().getDrawable(2131231098));
            label.setGravity(Gravity.CENTER);
            label.setIncludeFontPadding(false);
            int itemHeight = metrics.itemHeight;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, itemHeight);
            params.rightMargin = metrics.endMargin;
            toolbar.addView(label, params);
         }

         return;
      }

      // infoView must already be inflated by createLayout; if it is null, this lookup throws
      // NullPointerException.
      TextView titleView = (TextView) infoView.findViewById(2131296718);
      LinearLayout labelGroup = (LinearLayout) infoView.findViewById(2131296717);
      titleView.setText(item.title);
      if (this.sortState.themeType == 1) {
         titleView.setTextColor(context.getResources().getColor(2131099908));
      } else {
         titleView.setTextColor(context.getResources().getColor(2131099829));
      }

      TextView mainText = (TextView) infoView.findViewById(2131296699);
      TextView dateText = (TextView) infoView.findViewById(2131296703);
      // Both text views are hidden on every bind; only the title and the labels are shown.
      mainText.setVisibility(View.INVISIBLE);
      dateText.setVisibility(View.INVISIBLE);
      if (item.name.equals(ItemStatus.titleStatus.value)) {
         TextView label = new TextView(context);
         label.setText(2131887622);
         if (this.sortState.themeType == 1) {
            label.setTextColor(context.getResources().getColor(2131099687));
            label.setSelected(true);
         } else {
            label.setTextColor(context.getResources().getColor(2131099686));
            label.setSelected(false);
         }

         applyLabelIcon(label);
         label.setBackground(context.getResources().getDrawable(2131231098));
         label.setGravity(Gravity.CENTER);
         int descSize = this.getResources().getDimensionPixelSize(2131165335);
         // Height is the row height less the dimension, e.g. 60 minus 8 gives 52, and the right
         // margin is twice the dimension, 16. Large screens use -2 for the height instead.
         int height = metrics.itemHeight - descSize;
         if (BaseReaderActivity.isLargeScreen) {
            height = -2;
         }

         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, height);
         params.gravity = Gravity.CENTER_VERTICAL;
         params.rightMargin = descSize << 1;
         labelGroup.addView(label, params);
      }

      // Built the same way as the title label above, but with the date text.
      if (item.name.equals(ItemStatus.dateStatus.value)) {
         TextView label = new TextView(context);
         label.setText(2131887164);
         if (this.sortState.themeType == 1) {
            label.setTextColor(context.getResources().getColor(2131099687));
            label.setSelected(true);
         } else {
            label.setTextColor(context.getResources().getColor(2131099686));
            label.setSelected(false);
         }

         applyLabelIcon(label);
         label.setBackground(context.getResources().getDrawable(2131231098));
         label.setGravity(Gravity.CENTER);
         int descSize = this.getResources().getDimensionPixelSize(2131165335);
         int height = metrics.itemHeight - descSize;
         if (BaseReaderActivity.isLargeScreen) {
            height = -2;
         }

         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, height);
         params.gravity = Gravity.CENTER_VERTICAL;
         params.rightMargin = descSize << 1;
         labelGroup.addView(label, params);
      }
   }
}
