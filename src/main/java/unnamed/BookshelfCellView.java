/*
 * A bookshelf grid cell for one book, built on RelativeLayout. The constructor computes pixel
 * sizes for the given column count into metrics, sizes the cell to metrics.height, then adds a
 * toolbar row and a bottom-aligned content layout. Subclasses are expected to fill contentLayout
 * and to override onModeChanged and updateSelection. setDisplayMode switches between normal and
 * selection behaviour, which later changes how onClick routes a tap. onClick may swallow the tap,
 * toggle selection and call the listener's onCancel, or pass the book to the listener's onResult.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

/** Generic bookshelf cell implementation. */
public abstract class BookshelfCellView extends RelativeLayout implements View.OnClickListener {
  /** Layout metrics computed for the current layout mode. */
  public final LayoutMetrics metrics = new LayoutMetrics();

  /** Tablet flag passed at construction. */
  public final boolean tabletMode;

  /** The activity, used for resources and density conversion. */
  public final BookshelfViewPagerActivity activity;
  /** The window manager aids in layout size estimation. */
  public final WindowManager windowManager;
  /** The horizontal toolbar row of the cell. */
  public LinearLayout toolbar;
  /** The layout that holds the contents of this item. */
  public RelativeLayout contentLayout;
  /** The current display mode of the cell. */
  public DisplayMode displayMode = DisplayMode.NORMAL;
  /** Whether the cell is toggled on in selection mode. */
  public boolean expanded = false;
  /** The currently active layout mode (column count). */
  public int layoutMode = DefaultValues.columnCount(DefaultValues.COLUMNS_DEFAULT);
  /** The book to display. */
  public final BookItem book;

  /** Click listener to be notified about the user interaction. */
  public Callback5 bookClickListener;

  /** Constructor. */
  public BookshelfCellView(BookshelfViewPagerActivity activity,
        WindowManager windowManager,
        int layoutMode, BookItem book,
        boolean tablet) {
    super(activity);

    this.activity = activity;
    this.windowManager = windowManager;
    tabletMode = tablet;

    // With this gravity, children that have no positioning rules of their own are pulled to the
    // bottom centre of the cell.
    setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

    // layoutMode must be stored before buildViews runs, because buildViews compares it with the
    // fewest-columns count to decide whether the toolbar is hidden.
    this.layoutMode = layoutMode;
    this.book = book;
    // Dimensions are computed before the layout params and child views are created, since both
    // read metrics.height, width, coverHeight and bottomPadding.
    computeDimensions(layoutMode);

    // The width follows the parent, while the height is fixed to the pixel value computed just
    // above; a later change of layoutMode does not resize the cell unless these params are set
    // again.
    super.setLayoutParams(new RelativeLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, metrics.height
    ));

    buildViews();
    // The cell is its own listener, so taps on it that no child consumes reach onClick below.
    setOnClickListener(this);
  }

  /** Create and setup an image view with the specified scaling. */
  public static ImageView createScaledImageView(Context context, ImageView.ScaleType st) {
    ImageView view = new ImageView(context);
    view.setScaleType(st);

    return view;
  }

  /** A relative layout param helper. */
  public static RelativeLayout.LayoutParams createLayoutParams(int w, int h, int rule) {
    // Adds exactly one rule; w and h may be pixel sizes or the MATCH_PARENT and WRAP_CONTENT
    // constants.
    RelativeLayout.LayoutParams result = new RelativeLayout.LayoutParams(w, h);
    result.addRule(rule);
    return result;
  }

  /** Build the views. */
  public void buildViews() {

    // Create the toolbar.
    RelativeLayout.LayoutParams rl = createLayoutParams(
      metrics.width,
      ViewGroup.LayoutParams.WRAP_CONTENT,
      RelativeLayout.CENTER_HORIZONTAL
    );

    // The toolbar is as wide as one computed column (metrics.width) and is centred horizontally in
    // the cell.
    toolbar = new LinearLayout(activity);
    // A fixed id lets subclasses find the toolbar or place other children relative to it.
    toolbar.setId(R.id.bookshelf_cellview_toolbar);
    toolbar.setOrientation(LinearLayout.HORIZONTAL);
    // bottomPadding holds the per-mode image padding from computeDimensions, so the gap under the
    // toolbar grows and shrinks with the column count.
    toolbar.setPadding(0, 0, 0, metrics.bottomPadding);

    addView(toolbar, rl);

    // a PDF book is told by its MIME type
    String mimeType = book.getMimeType();
    // The match is case-sensitive and only checks the suffix, so "application/pdf" counts as PDF
    // while "application/PDF" does not; a null MIME type counts as not PDF.
    boolean isPdf = mimeType != null && mimeType.endsWith("pdf");
    if (isPdf
        || layoutMode == DefaultValues.columnCount(DefaultValues.COLUMNS_FEWEST)) {
      // The content fills the whole cell and the toolbar is hidden.
      rl = createLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
        RelativeLayout.ALIGN_PARENT_BOTTOM
      );
      // GONE rather than INVISIBLE, so the toolbar takes no space and the content can use the full
      // cell height.
      toolbar.setVisibility(View.GONE);
    } else {
      // Here the content is exactly one cover tall and pinned to the bottom. The remaining
      // metrics.height minus coverHeight, which is textHeight in the multi-column case, is left
      // for the rest of the cell.
      rl = createLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        metrics.coverHeight,
        RelativeLayout.ALIGN_PARENT_BOTTOM
      );
    }


    // Create the content layout.
    contentLayout = new RelativeLayout(activity);
    // Children of the content layout, such as a cover image narrower than the cell, sit at its
    // bottom centre.
    contentLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

    addView(contentLayout, rl);
  }

  /** @return the underlying book. */
  public BookItem getBook() {
    return book;
  }

  /** Computes the spacing for the layout mode; the result is not used. */
  public final void applyMargins(int layoutMode) {
    // Modes 2 and 3 map to 8dp and modes 4 and 5 to 4dp; any other mode does nothing.
    if (layoutMode == 2) {
      DensityUtils.dpToPx(8.0f, activity);
    } else if (layoutMode == 3) {
      DensityUtils.dpToPx(8.0f, activity);
    } else if (layoutMode == 4) {
      DensityUtils.dpToPx(4.0f, activity);
    } else if (layoutMode == 5) {
      DensityUtils.dpToPx(4.0f, activity);
    }
  }

  /** Compute the dimensions of the layout based on the layout mode. */
  public void computeDimensions(int layoutMode) {
    int screenWidth = DensityUtils.getDisplaySize(windowManager);
    int screenHeight = DensityUtils.getDisplaySize(windowManager);

    // Paddings are fractions of screenHeight. The outer padding doubles its fraction, one share
    // per edge, and the inner padding is the gap between neighbouring columns. Large screens list
    // even modes 2 to 14 and other screens list modes 1 to 5; any other mode leaves both paddings
    // at zero.
    int outterPadding = 0;
    int innerPadding = 0;
    if (BaseReaderActivity.isLargeScreen) {
      if (layoutMode == 2) {
        outterPadding = (int)(screenHeight * 0.024 * 2);
        innerPadding = (int)(screenHeight * 0.024);
      } else if (layoutMode == 4) {
        outterPadding = (int)(screenHeight * 0.038 * 2);
        innerPadding = (int)(screenHeight * 0.029);
      } else if (layoutMode == 6) {
        outterPadding = (int)(screenHeight * 0.038 * 2);
        innerPadding = (int)(screenHeight * 0.02);
      } else if (layoutMode == 8) {
        outterPadding = (int)(screenHeight * 0.029 * 2);
        innerPadding = (int)(screenHeight * 0.019);
      } else if (layoutMode == 10) {
        outterPadding = (int)(screenHeight * 0.029 * 2);
        innerPadding = (int)(screenHeight * 0.017);
      } else if (layoutMode == 12) {
        outterPadding = (int)(screenHeight * 0.024 * 2);
        innerPadding = (int)(screenHeight * 0.014);
      } else if (layoutMode == 14) {
        outterPadding = (int)(screenHeight * 0.022 * 2);
        innerPadding = (int)(screenHeight * 0.014);
      }
    } else {
      if (layoutMode == 1) {
        outterPadding = (int)(screenHeight * 0.03 * 2);
        innerPadding = (int)(screenHeight * 0.03);
      } else if (layoutMode == 2) {
        outterPadding = (int)(screenHeight * 0.06 * 2);
        innerPadding = (int)(screenHeight * 0.05);
      } else if (layoutMode == 3) {
        outterPadding = (int)(screenHeight * 0.04 * 2);
        innerPadding = (int)(screenHeight * 0.04);
      } else if (layoutMode == 4) {
        outterPadding = (int)(screenHeight * 0.05 * 2);
        innerPadding = (int)(screenHeight * 0.02);
      } else if (layoutMode == 5) {
        outterPadding = (int)(screenHeight * 0.035 * 2);
        innerPadding = (int)(screenHeight * 0.02);
      }
    }

    // With screenHeight 1000 in phone mode 3, outer is (int)(1000*0.04*2) = 80 and inner is 40, so
    // 1000 - 80 - 2*40 = 840 and 840/3 = 280. layoutMode must be nonzero, because zero makes the
    // integer division throw ArithmeticException.
    int width = screenHeight - outterPadding - (layoutMode - 1) * innerPadding;
    width /= layoutMode;

    metrics.width = width;

    // Each branch picks the title, author, series and shadow pixel sizes from dimension resources
    // for that mode. A mode matched by no branch leaves those metrics fields holding whatever they
    // held before.
    Resources r = activity.getResources();

    if (BaseReaderActivity.isLargeScreen) {
      if (layoutMode == 2) {
        metrics.titleSize = r.getDimensionPixelSize(2131166547);
        metrics.authorSize = r.getDimensionPixelSize(2131165586);
        metrics.seriesSize = r.getDimensionPixelSize(2131165412);
        r.getDimensionPixelSize(2131166486);
        r.getDimensionPixelSize(2131166601);
        metrics.shadowSize = r.getDimensionPixelSize(2131165568);
        r.getDimensionPixelSize(2131165543);
      } else if (layoutMode == 4) {
        metrics.titleSize = r.getDimensionPixelSize(2131166550);
        metrics.authorSize = r.getDimensionPixelSize(2131165587);
        metrics.seriesSize = r.getDimensionPixelSize(2131165413);
        r.getDimensionPixelSize(2131166486);
        r.getDimensionPixelSize(2131166602);
        metrics.shadowSize = r.getDimensionPixelSize(2131165568);
        r.getDimensionPixelSize(2131165544);
      } else if (layoutMode == 6) {
        metrics.titleSize = r.getDimensionPixelSize(2131166549);
        metrics.authorSize = r.getDimensionPixelSize(2131165588);
        metrics.seriesSize = r.getDimensionPixelSize(2131165414);
        r.getDimensionPixelSize(2131166487);
        r.getDimensionPixelSize(2131166603);
        metrics.shadowSize = r.getDimensionPixelSize(2131165569);
        r.getDimensionPixelSize(2131165545);
      } else if (layoutMode == 8) {
        metrics.titleSize = r.getDimensionPixelSize(2131166550);
        metrics.authorSize = r.getDimensionPixelSize(2131165589);
        metrics.seriesSize = r.getDimensionPixelSize(2131165415);
        r.getDimensionPixelSize(2131166488);
        r.getDimensionPixelSize(2131166604);
        metrics.shadowSize = r.getDimensionPixelSize(2131165570);
        r.getDimensionPixelSize(2131165546);
      } else if (layoutMode == 10) {
        metrics.titleSize = r.getDimensionPixelSize(2131166551);
        metrics.authorSize = r.getDimensionPixelSize(2131165590);
        metrics.seriesSize = r.getDimensionPixelSize(2131165416);
        r.getDimensionPixelSize(2131166489);
        r.getDimensionPixelSize(2131166605);
        metrics.shadowSize = r.getDimensionPixelSize(2131165571);
        r.getDimensionPixelSize(2131165547);
      } else if (layoutMode == 12) {
        metrics.titleSize = r.getDimensionPixelSize(2131166552);
        metrics.authorSize = r.getDimensionPixelSize(2131165591);
        metrics.seriesSize = r.getDimensionPixelSize(2131165417);
        r.getDimensionPixelSize(2131166490);
        r.getDimensionPixelSize(2131166606);
        metrics.shadowSize = r.getDimensionPixelSize(2131165572);
        r.getDimensionPixelSize(2131165548);
      } else if (layoutMode == 14) {
        metrics.titleSize = r.getDimensionPixelSize(2131166553);
        metrics.authorSize = r.getDimensionPixelSize(2131165592);
        metrics.seriesSize = r.getDimensionPixelSize(2131165418);
        r.getDimensionPixelSize(2131166491);
        r.getDimensionPixelSize(2131166607);
        metrics.shadowSize = r.getDimensionPixelSize(2131165573);
        r.getDimensionPixelSize(2131165549);
      }
    } else {
      // On non-large screens the branches compare against the DefaultValues column counts rather
      // than literals, so they stay in step with the counts used elsewhere, such as the
      // fewest-columns test in buildViews.
      if (layoutMode == DefaultValues.columnCount(DefaultValues.COLUMNS_FEWEST)) {
        metrics.titleSize = r.getDimensionPixelSize(2131166547);
        metrics.authorSize = r.getDimensionPixelSize(2131165586);
        metrics.seriesSize = r.getDimensionPixelSize(2131165412);
        r.getDimensionPixelSize(2131166486);
        r.getDimensionPixelSize(2131166601);
        metrics.shadowSize = r.getDimensionPixelSize(2131165568);
        r.getDimensionPixelSize(2131165543);
      } else if (layoutMode == DefaultValues.columnCount(DefaultValues.COLUMNS_FEWER)) {
        metrics.titleSize = r.getDimensionPixelSize(2131166548);
        metrics.authorSize = r.getDimensionPixelSize(2131165587);
        metrics.seriesSize = r.getDimensionPixelSize(2131165413);
        r.getDimensionPixelSize(2131166486);
        r.getDimensionPixelSize(2131166602);
        metrics.shadowSize = r.getDimensionPixelSize(2131165568);
        r.getDimensionPixelSize(2131165544);
      } else if (layoutMode == DefaultValues.columnCount(DefaultValues.COLUMNS_DEFAULT)) {
        metrics.titleSize = r.getDimensionPixelSize(2131166549);
        metrics.authorSize = r.getDimensionPixelSize(2131165588);
        metrics.seriesSize = r.getDimensionPixelSize(2131165414);
        r.getDimensionPixelSize(2131166487);
        r.getDimensionPixelSize(2131166603);
        metrics.shadowSize = r.getDimensionPixelSize(2131165569);
        r.getDimensionPixelSize(2131165545);
      } else if (layoutMode == DefaultValues.columnCount(DefaultValues.COLUMNS_MORE)) {
        metrics.titleSize = r.getDimensionPixelSize(2131166550);
        metrics.authorSize = r.getDimensionPixelSize(2131165589);
        metrics.seriesSize = r.getDimensionPixelSize(2131165415);
        r.getDimensionPixelSize(2131166488);
        r.getDimensionPixelSize(2131166604);
        metrics.shadowSize = r.getDimensionPixelSize(2131165570);
        r.getDimensionPixelSize(2131165546);
      } else if (layoutMode == DefaultValues.columnCount(DefaultValues.COLUMNS_MOST)) {
        metrics.titleSize = r.getDimensionPixelSize(2131166551);
        metrics.authorSize = r.getDimensionPixelSize(2131165590);
        metrics.seriesSize = r.getDimensionPixelSize(2131165416);
        r.getDimensionPixelSize(2131166489);
        r.getDimensionPixelSize(2131166605);
        metrics.shadowSize = r.getDimensionPixelSize(2131165571);
        r.getDimensionPixelSize(2131165547);
      }
    }

    // The padding is given in dp and converted to pixels for the current density; unlisted modes
    // keep zero.
    int imagePadding = 0;

    if (BaseReaderActivity.isLargeScreen) {
      if (layoutMode == 2) {
        imagePadding = DensityUtils.dpToPx(0.0f, activity);
      } else if (layoutMode == 4) {
        imagePadding = DensityUtils.dpToPx(8.0f, activity);
      } else if (layoutMode == 6) {
        imagePadding = DensityUtils.dpToPx(8.0f, activity);
      } else if (layoutMode == 8) {
        imagePadding = DensityUtils.dpToPx(4.0f, activity);
      } else if (layoutMode == 10) {
        imagePadding = DensityUtils.dpToPx(4.0f, activity);
      } else if (layoutMode == 12) {
        imagePadding = DensityUtils.dpToPx(4.0f, activity);
      } else if (layoutMode == 14) {
        imagePadding = DensityUtils.dpToPx(2.0f, activity);
      }
    } else {

      if (layoutMode == 1) {
        imagePadding = DensityUtils.dpToPx(0.0f, activity);
      } else if (layoutMode == 2) {
        imagePadding = DensityUtils.dpToPx(8.0f, activity);
      } else if (layoutMode == 3) {
        imagePadding = DensityUtils.dpToPx(8.0f, activity);
      } else if (layoutMode == 4) {
        imagePadding = DensityUtils.dpToPx(4.0f, activity);
      } else if (layoutMode == 5) {
        imagePadding = DensityUtils.dpToPx(4.0f, activity);
      }
    }

    metrics.bottomPadding = imagePadding;
    // A single-column cell reserves no text height. For other modes, titleSize 30px and
    // imagePadding 8dp at density 2 (16px) give 30 + 16 = 46.
    int textHeight = layoutMode == 1 ? 0 : (metrics.titleSize + imagePadding);

    // Covers are 1.41 times as tall as they are wide.
    if (BaseReaderActivity.isLargeScreen && layoutMode == 2) {
      // The multiplication by 141 comes before the division by 100 so precision is not lost. With
      // screenWidth 1000, (int)470.0 * 141 = 66270, /100 = 662 and /2 = 331, and the height is
      // (int)20.0 / 2 + 331 = 341. Writing 141/100 first would give integer 1 and a cover of 470/2
      // = 235.
      metrics.coverHeight = (int)(0.47 * screenWidth) * 141 / 100 / 2;
      metrics.height = (int)(screenWidth * 0.02) / 2 + metrics.coverHeight;
    } else {
      if (layoutMode == 1) {
        // Mode 1 sizes the cover from screenWidth rather than from metrics.width, and this branch
        // is also taken on large screens.
        metrics.coverHeight = (int)(0.47 * screenWidth) * 141 / 100;
        metrics.height = metrics.coverHeight + (int)(screenWidth * 0.02);
      } else {
        // Continuing the earlier figures, a width of 280 gives 280 * 141 / 100 = 394 (39480/100
        // truncated), and a text height of 46 makes the cell 440 pixels tall.
        metrics.coverHeight = metrics.width * 141 / 100;
        metrics.height = textHeight + metrics.coverHeight;
      }
    }

    // Spacing is 4dp for every mode and screen size.
    metrics.spacing = DensityUtils.dpToPx(4.0f, activity);

    applyMargins(layoutMode);
    applyMargins(layoutMode);
  }

  /** Called after the display mode has been set. */
  public void onModeChanged() {
  }

  /**
   * Set the display mode of the cell.
   *
   * @see DisplayMode
   */
  public void setDisplayMode(DisplayMode mode) {
    // displayMode is stored before onModeChanged runs, so overrides read the new mode.
    displayMode = mode;
    if (DisplayMode.NORMAL == mode) {
      // Leaving selection for NORMAL clears the toggle, so the next selection session starts with
      // this cell off. Switching to any other mode keeps the current toggle.
      this.expanded = false;
    }
    onModeChanged();
  }

  /** Called when the cell is toggled in selection mode. */
  public void updateSelection(BookItem b, Boolean selected) {
  }

  /** Register our interest in user interaction. */
  public void setOnBookClickListener(Callback5 listener) {
    bookClickListener = listener;
  }

  /** {@inheritDoc} */
  @Override
  public void onClick(View view) {
    // sEnabled is static on BookshelfAdapter and shared by all cells. When set, it consumes
    // exactly one click on any cell and clears itself, so neither selection nor the listener sees
    // that tap.
    if (BookshelfAdapter.sEnabled) {
      BookshelfAdapter.sEnabled = false;
      return;
    }

    // Ignore clicks while either activity flag is set.
    if (BookshelfViewPagerActivity.isRefreshing || BookshelfViewPagerActivity.darkModeEnabled) {
      return;
    }

    if (displayMode == DisplayMode.SELECTION) {
      // The flag is flipped first, then its new value is boxed and passed on. Two taps in
      // selection mode therefore report true, then false, for a cell that started off.
      updateSelection(book, expanded = !expanded);

      if (bookClickListener != null) {
        // In selection mode the listener only hears onCancel, never onResult, and it hears it
        // after the subclass has handled the toggle.
        bookClickListener.onCancel();
      }
      return;
    }

    // Outside selection mode a tap reaches onResult only when both a listener and a book are
    // present; otherwise it is dropped silently.
    if (bookClickListener == null || book == null) {
      return;
    }

    bookClickListener.onResult(book);
  }
}
