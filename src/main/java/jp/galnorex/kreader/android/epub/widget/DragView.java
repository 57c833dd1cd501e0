/*
 * A floating card with a cover image and a title follows the user's finger over a bookshelf list
 * and reports each move to a drag controller. setColumn sets the column count and sizes the card
 * through updateLayoutState, which dispatches to layoutDefault or layoutByColumn. Both write
 * dragViewWidth and dragViewHeight, which setCoverSize, centerTitle and setRecyclerViewPadding
 * then read. onTouchEvent records the press, switches to the column layout once a move is
 * accepted, and on release restores the default layout. setColumn should run before a drag starts,
 * and setRecyclerView before setRecyclerViewPadding.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.abt.R;

import java.util.Objects;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

import unnamed.RecyclerAdapter;
import unnamed.DisplayMode;
import unnamed.ColumnMode;
import unnamed.DragListener;
import unnamed.BaseReaderActivity;
import unnamed.CoverSize;
import unnamed.DensityUtils;
import unnamed.ShelfDragController;

public class DragView extends FrameLayout {
    public final TextView titleView;
    /**
     * Raw screen coordinates of the last applied touch position; each move is the difference from
     * these.
     */
    public int lastX, lastY;
    /**
     * Size of the parent, cached on ACTION_DOWN and used to keep the card inside it while moving.
     */
    public int parentWidth, parentHeight;
    /**
     * Zero means no gesture start has been recorded yet; it is set from the first event and
     * cleared on ACTION_UP.
     */
    public int startX = 0;
    public int startY;
    public RecyclerView recyclerView = null;

    public final Context context;
    public final CardView cardView;

    /**
     * Twelve dp converted to pixels, applied on all four sides of the inflated content and added
     * to the card heights below.
     */
    public final int margin = DensityUtils.dpToPx(12f, getContext());

    public int footHeight;

    public DragListener clickListener;

    public int column;

    public final ImageView coverView;

    /**
     * True once the 500 ms hold branch has moved the card; ACTION_UP reads it to tell a tap from a
     * drag.
     */
    public boolean dragging;

    public long downTime;

    /**
     * Guards updateLayoutState so the drag layout is applied once per gesture rather than on every
     * ACTION_MOVE.
     */
    public boolean updating = false;

    /**
     * At 1000 or more, onTouchEvent consumes touches without dragging.
     */
    public int shelfBookCount;

    /**
     * Card width in pixels as last computed by layoutDefault or layoutByColumn.
     */
    public int dragViewWidth;

    public int dragViewHeight;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        // The layout is inflated without a root, so its own root layout params are dropped and
        // replaced by WRAP_CONTENT plus the margin.
        View view = LayoutInflater.from(context).inflate(2131493003, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin, margin, margin, margin);
        addView(view, layoutParams);
        cardView = findViewById(R.id.dragging_card_view);
        titleView = findViewById(R.id.title);
        coverView = findViewById(R.id.cover);
        int tintColor = context.getColor(2131099727);
        Drawable drawable = coverView.getDrawable();
        // With no cover drawable the constructor stops here, leaving the cover untinted.
        if (drawable == null) {
            return;
        }
        drawable.setAlpha(0xFF);
        // SRC_IN keeps the drawable's shape and paints its opaque pixels in the tint color.
        drawable.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
        coverView.setImageDrawable(drawable);
    }

    /**
     * Non-default covers take three quarters of dragViewHeight at a 2:3 width-to-height ratio; for
     * example, a height of 400 gives 300, so 100 wide and 150 high. This reads dragViewHeight, so
     * it must run after that value is set.
     */
    public final void setCoverSize(CoverSize coverSize) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) coverView.getLayoutParams();
        if (coverSize != CoverSize.DEFAULT) {
            params.width = (int) ((dragViewHeight - (dragViewHeight / 4.0F)) / 3.0F);
            params.height = (int) ((dragViewHeight - (dragViewHeight / 4.0F)) / 2.0F);
        } else {
            params.width = (int) getResources().getDimension(2131165378);
            params.height = (int) getResources().getDimension(2131165378);
        }
        coverView.setLayoutParams(params);
    }

    /**
     * Returns a dimension resource id that the layout methods pass to getDimension for the title
     * text size. Small screens map columns 1 to 5 and large screens map even columns 2 to 14, each
     * onto the same four ids. Unlisted counts give 0, and a default cover always gives one fixed
     * id.
     */
    public final int getCoverPaddingRes(CoverSize coverSize) {
        if (!BaseReaderActivity.isLargeScreen) {
            if (coverSize != CoverSize.DEFAULT) {
                switch (column) {
                    case 1:
                        return 2131165373;
                    case 2:
                        return 2131165375;
                    case 3:
                    case 4:
                        return 2131165374;
                    case 5:
                        return 2131165372;
                    default:
                        return 0;
                }
            }
            return 2131165379;
        } else {
            if (coverSize == CoverSize.DEFAULT) return 2131165379;
            switch (column) {
                case 2:
                    return 2131165373;
                case 4:
                    return 2131165375;
                case 6:
                case 8:
                    return 2131165374;
                case 10:
                case 12:
                case 14:
                    return 2131165372;
                default:
                    return 0;
            }
        }
    }

    public final void centerTitle() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        // Measuring with both specs at zero (UNSPECIFIED) gives the title its natural height
        // before it is placed.
        titleView.measure(0, 0);
        // Puts the title's middle at a quarter of the card height; for a height of 400 and a title
        // 40 high, the top margin is ceil(100 - 20) = 80.
        params.topMargin = (int) Math.ceil((dragViewHeight / 4.0F) - (titleView.getMeasuredHeight() / 2.0F));
        titleView.setLayoutParams(params);
    }

    /**
     * Other layoutState values do nothing, and cover sizes other than COLUMN and DEFAULT change
     * nothing.
     */
    public final void updateLayoutState(CoverSize coverSize, int layoutState) {
        // 2: dragging started, 1: dragging finished
        if (2 == layoutState) {
            // Repeated start calls during one drag return here until a finish call clears the
            // flag.
            if (updating) {
                return;
            }
            updating = true;
            switch (coverSize) {
                case COLUMN:
                    layoutByColumn();
                    break;
                case DEFAULT:
                    layoutDefault();
                    break;
                default:
                    break;
            }
        } else if (1 == layoutState) {
            // A finish always relayouts, even if no start came first.
            updating = false;
            switch (coverSize) {
                case COLUMN:
                    layoutByColumn();
                    break;
                case DEFAULT:
                    layoutDefault();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Derives the card width from screen width so it matches one shelf column, then sets the
     * height from that width or from the screen.
     */
    public final void layoutByColumn() {
        CardView wrapView = cardView;
        ViewGroup.LayoutParams layoutParams = wrapView.getLayoutParams();
        int column = this.column;
        int deviceWidth = DensityUtils.getScreenWidth(getContext());
        double edgePaddingRatio = 0d;
        double columnSpaceRatio = 0d;
        // Column counts outside 1 to 5 leave both ratios at zero, so the width becomes screenWidth
        // / column.
        switch (column) {
            case 1: {
                edgePaddingRatio = 0.03d;
                columnSpaceRatio = 0.03d;
                break;
            }
            case 2: {
                edgePaddingRatio = 0.06d;
                columnSpaceRatio = 0.05d;
                break;
            }
            case 3: {
                edgePaddingRatio = 0.04d;
                columnSpaceRatio = 0.04d;
                break;
            }
            case 4: {
                edgePaddingRatio = 0.05d;
                columnSpaceRatio = 0.02d;
                break;
            }
            case 5: {
                edgePaddingRatio = 0.035d;
                columnSpaceRatio = 0.02d;
                break;
            }
            default:
                break;
        }
        // Padding on both edges and the space between columns
        int edgePadding = (int) (edgePaddingRatio * deviceWidth * 2.0);
        int columnSpace = (int) (deviceWidth * columnSpaceRatio);
        // For example, column 3 on a 1080 px screen: edgePadding = (int)(0.04 * 1080 * 2) = 86,
        // columnSpace = (int)32.4 = 32, width = (1080 - 86 - 64) / 3 = 310.
        this.dragViewWidth = (deviceWidth - edgePadding - (column - 1) * columnSpace) / column;


        if (BaseReaderActivity.isLargeScreen && column == 2) {
            // Here the height ignores dragViewWidth: 47% of screen width times 1.41, plus the
            // margin, halved. For example, a 1600 px screen gives 752 * 141 / 100 = 1060.32 before
            // adding the margin and halving.
            dragViewHeight = (int) (((DensityUtils.getScreenWidth(getContext()) * 0.47) * 141) / 100 + margin) / 2;
            wrapView.setCardBackgroundColor(Color.WHITE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(getCoverPaddingRes(CoverSize.COLUMN)));
            titleView.setText(getResources().getString(2131886268));
        } else {
            if (column != ColumnMode.toColumnCount(ColumnMode.LARGE)) {
                // The 141/100 factor gives a portrait card 1.41 times as tall as it is wide; for
                // example, 310 wide gives 437 plus the margin.
                dragViewHeight = ((this.dragViewWidth * 141) / 100) + margin;
                wrapView.setCardBackgroundColor(Color.WHITE);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(getCoverPaddingRes(CoverSize.COLUMN)));
                titleView.setText(getResources().getString(2131886267));
            } else {
                dragViewHeight = (int) (DensityUtils.getScreenWidth(getContext()) * 0.47) * 141 / 100 + margin;
                wrapView.setCardBackgroundColor(Color.WHITE);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(getCoverPaddingRes(CoverSize.COLUMN)));
                titleView.setText(getResources().getString(2131886268));
            }
        }
        layoutParams.width = this.dragViewWidth;
        layoutParams.height = dragViewHeight;

        // Title centering and cover sizing come after the new dragViewHeight because both read it.
        CoverSize coverSize = CoverSize.COLUMN;
        centerTitle();
        setCoverSize(coverSize);
        wrapView.setLayoutParams(layoutParams);
    }


    /**
     * Takes the card size from dimension resources, using the larger pair for two columns on large
     * screens and for the LARGE column count.
     */
    public final void layoutDefault() {
        CardView wrapView = cardView;
        ViewGroup.LayoutParams layoutParams = wrapView.getLayoutParams();
        if (BaseReaderActivity.isLargeScreen && column == 2) {
            layoutParams.width = (int) getResources().getDimension(2131165381);
            layoutParams.height = (int) getResources().getDimension(2131165377);
        } else {
            if (column != ColumnMode.toColumnCount(ColumnMode.LARGE)) {
                layoutParams.width = (int) getResources().getDimension(2131165380);
                layoutParams.height = (int) getResources().getDimension(2131165376);
            } else {
                layoutParams.width = (int) getResources().getDimension(2131165381);
                layoutParams.height = (int) getResources().getDimension(2131165377);
            }
        }
        dragViewWidth = layoutParams.width;
        // dragViewHeight includes one margin, while the card's own layout height does not.
        dragViewHeight = layoutParams.height + margin;
        wrapView.setCardBackgroundColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(getCoverPaddingRes(CoverSize.DEFAULT)));
        titleView.setText(getResources().getString(2131886267));
        CoverSize coverSize = CoverSize.DEFAULT;
        centerTitle();
        setCoverSize(coverSize);
        wrapView.setLayoutParams(layoutParams);
    }

    public int getDragViewHeight() {
        return dragViewHeight;
    }

    public int getDragViewWidth() {
        return dragViewWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Synchronized on the view, so event handling and the shared touch fields are updated
        // under one lock.
        synchronized (this) {
            // Every path returns true, so the view keeps receiving the rest of the gesture even
            // when dragging is disabled.
            if (BookshelfViewPagerActivity.darkModeEnabled) return true;
            if (shelfBookCount >= 1000) {
                return true;
            }
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            // The first event of a gesture fixes the start point, because ACTION_UP resets startX
            // to 0.
            if (startX == 0) {
                startX = x;
                startY = y;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downTime = System.currentTimeMillis();
                    dragging = false;
                    DragListener listener = clickListener;
                    // The controller is refreshed at the start of each press, before any move is
                    // applied.
                    if (listener != null) ((ShelfDragController) listener).refreshShelf();
                    //register key info for move
                    lastX = x;
                    lastY = y;
                    ViewParent parent;
                    if ((parent = getParent()) != null) {
                        //record the surface parent parameters
                        parentWidth = ((ViewGroup) parent).getWidth();
                        // The parent size is cached here, so the move bounds come from the
                        // parent's size at press time.
                        parentHeight = ((ViewGroup) parent).getHeight();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    int offsetX, offsetY;
                    float newX, newY;

                    // Held longer than 500 ms: move right away
                    if ((System.currentTimeMillis() - downTime) > 500) {
                        // Past 500 ms of holding, any move drags the card regardless of distance.
                        dragging = true;
                        updateLayoutState(CoverSize.COLUMN, 2);

                        //Calculate the distance to move
                        offsetX = x - lastX;
                        offsetY = y - lastY;

                        //Calculate the new location
                        newX = getX() + offsetX;

                        //Check left and right boundaries
                        if (newX < 0) newX = 0;
                        else if (newX > parentWidth - getWidth()) newX = parentWidth - getWidth();
                        //Check upper and lower boundaries against the current location
                        if (getY() < 0) newY = 0;
                        else if (getY() + getHeight() > parentHeight) newY = parentHeight - getHeight();
                        else newY = getY() + offsetY;

                        // setX and setY change translation, which is why ACTION_UP can return the
                        // card by zeroing translation.
                        setX(newX);
                        setY(newY);

                        lastX = x;
                        lastY = y;

                        DragListener clickListener = this.clickListener;
                        if (clickListener != null) ((ShelfDragController) clickListener).onDragMove(x, y);
                        break;
                    }

                    // Within 500 ms: ignore while the last position is still near the start position
                    if (Math.abs(lastX - startX) <= 10 && Math.abs(lastY - startY) <= 10) {
                        // This compares the last applied position, not the current x, with the
                        // start; lastX changes only after a move is applied.
                        return true;
                    }

                    // The column layout is applied here before the offset is taken, but only once
                    // per gesture because of the updating flag.
                    updateLayoutState(CoverSize.COLUMN, 2);

                    //Calculate the distance to move
                    offsetX = x - lastX;
                    offsetY = y - lastY;

                    //Calculate the new location
                    newX = getX() + offsetX;

                    //Check left and right boundaries
                    if (newX < 0) newX = 0;
                    else if (newX > parentWidth - getWidth()) newX = parentWidth - getWidth();
                    //Check upper and lower boundaries against the current location
                    if (getY() < 0) newY = 0;
                    else if (getY() + getHeight() > parentHeight) newY = parentHeight - getHeight();
                    else newY = getY() + offsetY;

                    //move the view
                    setX(newX);
                    // The vertical bound is checked on the current position, so one step may cross
                    // an edge and the next snaps back inside.
                    setY(newY);

                    lastX = x;
                    lastY = y;

                    DragListener clickListener = this.clickListener;
                    if (clickListener != null) ((ShelfDragController) clickListener).onDragMove(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    // Released without dragging
                    if (!dragging) {
                        // A release without a hold-drag asks the controller to insert a
                        // placeholder before the shared reset runs.
                        DragListener upListener = this.clickListener;
                        if (upListener != null) ((ShelfDragController) upListener).insertPlaceholder();
                    }
                    DragListener releaseListener = this.clickListener;
                    if (releaseListener != null) ((ShelfDragController) releaseListener).resetAfterDrag();
                    // Zeroing translation returns the card to its laid-out position, undoing every
                    // setX and setY of the gesture.
                    setTranslationX(0);
                    setTranslationY(0);
                    startX = 0;
                    // A finish call clears the updating flag, so the next gesture can apply the
                    // drag layout again.
                    updateLayoutState(CoverSize.DEFAULT, 1);
                    break;
            }
            return true;
        }
    }

    public void setClickListener(DragListener listener) {
        clickListener = listener;
    }

    /**
     * Sets the column and immediately relayouts in the default size, so the card matches the new
     * column count before any drag.
     */
    public void setColumn(int column) {
        this.column = column;
        updateLayoutState(CoverSize.DEFAULT, 1);
    }

    public void setFootHeight(int footHeight) {
        this.footHeight = footHeight;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * recyclerView must be set first, and requireNonNull throws if it has no adapter.
     */
    public void setRecyclerViewPadding(DisplayMode viewMode) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Objects.requireNonNull(adapter);
        // With one item or none, only the footer height is reserved.
        if (adapter.getItemCount() <= 1) {
            recyclerView.setPadding(0, 0, 0, footHeight);
            return;
        }

        if (DisplayMode.NORMAL == viewMode) {
            // For example, a 2000 px screen with a footer 150 high gives 400 + 150 = 550 of bottom
            // padding.
            recyclerView.setPadding(0, 0, 0, (int) (DensityUtils.getScreenHeight(context) * 0.2) + footHeight);
        } else {
            // The other modes reserve one card height, taken from the last layout pass.
            recyclerView.setPadding(0, 0, 0, (int) (dragViewHeight));
        }
    }

    public void setShelfBookCount(int count) {
        this.shelfBookCount = count;
    }
}
