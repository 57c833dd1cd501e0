/*
 * Builds one bookshelf cell for a book group: a header with the first item's title, an item count
 * and a select-all box, above a RecyclerView grid of the group's items. The constructor opens one
 * writable database and shares it between AppDatabase and CacheStore2. A key read from bookStore
 * selects both the shelf image and the theme record that colors the header. The shelf image serves
 * as the grid's item decoration and as a cover picture that pushes the header down. The inflated
 * cell goes into contentLayout, the bottom-gravity RelativeLayout that buildViews creates.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.List;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class BookRowHolder extends BookshelfCellView {
   /**
    * Assigned only when the constructor's context is non-null.
    */
   public BookshelfViewPagerActivity pagerActivity;
   /**
    * Created only inside the constructor's try block, after the shelf image loads.
    */
   public BookPagerAdapter adapter;
   /**
    * NORMAL hides the select-all box; any other mode shows it.
    */
   public final DisplayMode selectionState;
   public final CacheStore2 shelfStore;
   public final AppDatabase bookStore;
   public final CheckBox selectAllBox;
   public final BookGroup group;
   public final WindowManager windowManager2;

   public BookRowHolder(BookshelfViewPagerActivity context, WindowManager windowManager, int childIndex, NullCallback delegate, DisplayMode selectionState, boolean tabletMode) {
      super(context, windowManager, childIndex, delegate, tabletMode);
      this.windowManager2 = windowManager;
      this.group = delegate.group;
      BookGroup bookGroup = this.group;
      List items = bookGroup.items;
      this.selectionState = selectionState;
      // A single writable database backs both bookStore and shelfStore.
      SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
      this.bookStore = new AppDatabase(db);
      this.shelfStore = new CacheStore2(db);
      BookshelfViewPagerActivity host = this.activity;
      View cellView = LayoutInflater.from(host).inflate(2131492952, null);
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
      RelativeLayout.LayoutParams cellParams = new RelativeLayout.LayoutParams(-1, -2);
      cellParams.addRule(6);
      this.contentLayout.addView(cellView, cellParams);
      TextView titleText = (TextView)this.findViewById(2131297345);
      TextView countText = (TextView)this.findViewById(2131297337);
      ImageView shareBtn = (ImageView)this.findViewById(2131297444);
      ImageView downloadBtn = (ImageView)this.findViewById(2131297445);
      this.selectAllBox = (CheckBox)this.findViewById(2131296939);
      CompoundButton selectAll;
      if (selectionState != DisplayMode.NORMAL) {
         selectAll = (CompoundButton)this.selectAllBox;

         selectAll.setVisibility(View.VISIBLE);
      } else {
         selectAll = (CompoundButton)this.selectAllBox;

         // INVISIBLE still reserves the box's space, so the title width calculation below
         // subtracts its width in both modes.
         selectAll.setVisibility(View.INVISIBLE);
      }

      boolean allSelected = this.group.selection.containsAll(items);
      selectAll = (CompoundButton)this.selectAllBox;
      if (allSelected) {
         selectAll.setChecked(true);
      } else {
         selectAll.setChecked(false);
      }

      // items must be non-empty, because the title comes from the first entry.
      titleText.setText(((BookItem)items.get(0)).getTitle());
      // measure(0, 0) passes an UNSPECIFIED spec, which gives the title's natural unwrapped width.
      titleText.measure(0, 0);
      int titleTextWidth = titleText.getMeasuredWidth();
      this.selectAllBox.measure(0, 0);
      int width = this.selectAllBox.getMeasuredWidth();
      // The title may only take the screen width left beside the select-all box.
      int screenWidth = DensityUtils.getScreenWidth(host);
      // Example: screen 1080, box 96, title start margin 32, box margins 16 and 16 leave 920; a
      // 600-pixel title keeps 600, while a 1000-pixel title is cut to 920.
      int leftSpace = screenWidth - width;
      RelativeLayout.LayoutParams marginParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
      leftSpace -= marginParams.getMarginStart();
      marginParams = (RelativeLayout.LayoutParams) this.selectAllBox.getLayoutParams();
      leftSpace -= marginParams.getMarginStart();
      leftSpace -= marginParams.getMarginEnd();
      ViewGroup.LayoutParams titleLayoutParams = titleText.getLayoutParams();
      if (leftSpace > titleTextWidth) {
         titleLayoutParams.width = titleTextWidth;
      } else {
         titleLayoutParams.width = leftSpace;
      }

      titleText.setLayoutParams(titleLayoutParams);
      // The count reads as the item count followed by a suffix string resource.
      String countSuffix = host.getResources().getString(2131887768);
      (countText).setText(items.size() + countSuffix);
      // The count is shown only outside tablet mode.
      if (!this.tabletMode) {
         (countText).setVisibility(View.VISIBLE);
      } else {
         (countText).setVisibility(View.INVISIBLE);
      }

      findViewById(2131297087).setOnClickListener(new ClickActionListener(this, (byte)0));
      // Recomputed from each item's selected flag, replacing the containsAll result above; one
      // unselected item unchecks the box. Every item must be a DownloadableBook.
      this.selectAllBox.setChecked(true);
      int i = 0;

      for(int size = items.size(); i < size; ++i) {
         if (!((DownloadableBook)items.get(i)).selected) {
            this.selectAllBox.setChecked(false);
            break;
         }
      }

      RecyclerView recyclerView = (RecyclerView)this.findViewById(2131297342);
      ApplicationStatus app = (ApplicationStatus)host.getApplicationContext();
      // This key feeds both composeAssetStrip and shelfStore.findRecord.
      String bookModifiedDate = this.bookStore.getStringValue(app.getLastEventTime());
      try {
         // An IOException here skips all grid, theme and cover setup below.
         BitmapDrawable divider = DensityUtils.composeAssetStrip(this.layoutMode, host, bookModifiedDate, BaseReaderActivity.isLargeScreen);
         ItemSpacingDecoration decoration;
         if (BaseReaderActivity.isLargeScreen) {
            decoration = new ItemSpacingDecoration(host, this.layoutMode, (byte)1);
         } else {
            decoration = new ItemSpacingDecoration(host, this.layoutMode, (byte)0);
         }

         decoration.divider = divider;
         // On large screens, layout modes 6, 8, 10, 12 and 14 become larger span counts (mode 8
         // gives 8000); any other mode, or any small screen, uses layoutMode unchanged.
         // ShelfSpanSizeLookup sets how many spans each item takes.
         int itemsPerRow = this.layoutMode;
         if (BaseReaderActivity.isLargeScreen) {
            if (itemsPerRow == 6) {
               itemsPerRow = 500;
            } else if (itemsPerRow == 8) {
               itemsPerRow = 8000;
            } else if (itemsPerRow == 10) {
               itemsPerRow = 10000;
            } else if (itemsPerRow == 12) {
               itemsPerRow = 2000;
            } else if (itemsPerRow == 14) {
               itemsPerRow = 996;
            }
         }

         GridLayoutManager layoutManager = new GridLayoutManager(this.activity, itemsPerRow);
         ShelfSpanSizeLookup spanLookup = new ShelfSpanSizeLookup(this, (byte)3);
         // Caching lets GridLayoutManager reuse computed span indexes instead of recomputing them
         // for each item.
         spanLookup.setSpanIndexCacheEnabled(true);
         layoutManager.setSpanSizeLookup(spanLookup);
         PageInfo2 printSimpleProfile = this.shelfStore.findRecord(bookModifiedDate);
         BookshelfViewPagerActivity adapterHost = this.activity;
         int columnMode = this.layoutMode;
         this.adapter = new BookPagerAdapter(adapterHost, windowManager2, this.group, columnMode, this.selectionState, this, printSimpleProfile, this.tabletMode);
         // Tells RecyclerView that adapter content changes do not change its own size.
         recyclerView.setHasFixedSize(true);
         recyclerView.addItemDecoration(decoration);
         recyclerView.setLayoutManager(layoutManager);
         recyclerView.setAdapter(this.adapter);
         // A themeType of 1 picks one text color and icon set; any other value picks the other.
         if (1 != printSimpleProfile.themeType) {
            titleText.setTextColor(this.activity.getResources().getColor(2131099829));
            countText.setTextColor(this.activity.getResources().getColor(2131099829));
            shareBtn.setBackgroundResource(2131231011);
            downloadBtn.setBackgroundResource(2131231009);
         } else {
            titleText.setTextColor(this.activity.getResources().getColor(2131099908));
            countText.setTextColor(this.activity.getResources().getColor(2131099908));
            shareBtn.setBackgroundResource(2131231010);
            downloadBtn.setBackgroundResource(2131231008);
         }

         // iconColor must be a color string Color.parseColor accepts; otherwise it throws
         // IllegalArgumentException, which the IOException catch does not handle.
         int shareColor = Color.parseColor(printSimpleProfile.iconColor);
         ((ImageView)this.findViewById(2131297446)).setColorFilter(shareColor);
         ImageView cover = (ImageView)this.findViewById(2131296700);
         int coverWidth = divider.getIntrinsicWidth();
         int coverHeight = divider.getIntrinsicHeight();
         int opacity = divider.getOpacity();
         // -1 is PixelFormat.OPAQUE, so opaque images use RGB_565 without alpha and all others use
         // ARGB_8888.
         if (opacity == -1) {
            Bitmap opaqueBitmap = Bitmap.createBitmap(coverWidth, coverHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(opaqueBitmap);
            (divider).setBounds(0, 0, (divider).getIntrinsicWidth(), (divider).getIntrinsicHeight());
            (divider).draw(canvas);
            (cover).setImageBitmap(opaqueBitmap);
            (cover).measure(0, 0);
            RelativeLayout headerContent = (RelativeLayout) this.findViewById(2131296856);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)((headerContent).getLayoutParams());
            // Moves the header down by the cover's measured height so the cover sits above it
            // without overlap.
            layoutParams.topMargin += (cover).getMeasuredHeight();
            (headerContent).setLayoutParams(layoutParams);
            (cover).setVisibility(View.VISIBLE);
         } else {
            Bitmap translucentBitmap = Bitmap.createBitmap(coverWidth, coverHeight, Bitmap.Config.ARGB_8888);
            Canvas translucentCanvas = new Canvas(translucentBitmap);
            divider.setBounds(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
            divider.draw(translucentCanvas);
            cover.setImageBitmap(translucentBitmap);
            cover.measure(0, 0);
            RelativeLayout header = (RelativeLayout) this.findViewById(2131296856);
            RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams)header.getLayoutParams();
            headerParams.topMargin += cover.getMeasuredHeight();
            header.setLayoutParams(headerParams);
            cover.setVisibility(View.VISIBLE);
         }
      } catch (IOException ignored) {
         // Without the shelf image the list is left without decoration, layout and adapter.
      }

      // These listeners are attached even when the grid setup above was skipped.
      this.selectAllBox.setOnClickListener(new ClickActionListener(this, (byte)1));
      ShelfItemClickHandler touchHandler = new ShelfItemClickHandler(this, recyclerView, (byte)0);
      recyclerView.addOnItemTouchListener(touchHandler);
      if (context != null) {
         this.pagerActivity = context;
      }
   }

   @Override
   public final void buildViews() {
      RelativeLayout.LayoutParams params = BookshelfCellView.createLayoutParams(-1, -2, 12);
      RelativeLayout relativeView = new RelativeLayout(this.activity);
      // 81 is Gravity.BOTTOM | CENTER_HORIZONTAL (80 | 1).
      relativeView.setGravity(81);
      this.contentLayout = relativeView;
      this.addView(this.contentLayout, params);
   }

   @Override
   public final void setOnBookClickListener(Callback5 listener) {
      // Works only after the constructor has created adapter, which requires the shelf image to
      // have loaded.
      this.adapter.bookClickListener = listener;
   }

   @Override
   public final void computeDimensions(int screenHeight) {
      // Width -2 (WRAP_CONTENT) and height -1 (MATCH_PARENT) are set whatever screenHeight is.
      LayoutMetrics metrics = this.metrics;
      metrics.width = -2;
      metrics.height = -1;
   }
}
