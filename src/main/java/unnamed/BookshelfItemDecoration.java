/*
 * Lays out a bookshelf grid in a RecyclerView by giving each cell horizontal and bottom insets
 * sized from the screen width, and draws a bitmap divider under each row. configure turns the
 * screen width and a column count from 1 to 5 into the edge margin, item spacing, bottom spacing
 * and item width. getItemOffsets reads those fields for each cell, and the same divider that
 * onDraw paints also sets how far footers are pulled up. Header holders get no inset, and a
 * NullCallback entry in the shared items list shifts the column of every later cell.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public class BookshelfItemDecoration extends ItemDecoration {
    public int screenWidth;
    public BitmapDrawable divider = null;
    public int bottomSpacing = 0;
    public int itemSpacing = 0;
    public int edgeMargin = 0;
    public int itemWidth = 0;
    public int spanCount;
    public final ArrayList items;

    public BookshelfItemDecoration(BookshelfViewPagerActivity bookshelfViewPagerActivity, int spanCount, ArrayList items) {
        this.spanCount = spanCount;
        this.items = items;
        configure(bookshelfViewPagerActivity, spanCount);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(StringDecoder.decode(71, "")));
        paint.setAntiAlias(true);
    }

    /**
     * Recomputes all spacing fields from the current screen width; getItemOffsets reads only the
     * stored values, so call this again when the width or the column count changes.
     */
    public void configure(Context context, int spanCount) {
        int width = DensityUtils.getScreenWidth(context);
        this.screenWidth = width;
        this.spanCount = spanCount;
        double widthValue = width;
        switch (spanCount) {
            case 1:
                this.itemSpacing = this.edgeMargin = (int) (0.02d * widthValue);
                this.bottomSpacing = (int) (widthValue * 0.12000000000000001d);
                break;
            case 2:
                this.edgeMargin = (int) (0.06d * widthValue);
                this.itemSpacing = (int) (0.05d * widthValue);
                this.bottomSpacing = (int) (widthValue * 0.1d);
                break;
            case 3:
                this.itemSpacing = this.edgeMargin = (int) (0.04d * widthValue);
                this.bottomSpacing = (int) (widthValue * 0.09d);
                break;
            case 4:
                this.edgeMargin = (int) (0.05d * widthValue);
                this.itemSpacing = (int) (0.02d * widthValue);
                this.bottomSpacing = (int) (widthValue * 0.075d);
                break;
            case 5:
                this.edgeMargin = (int) (0.035d * widthValue);
                this.itemSpacing = (int) (0.02d * widthValue);
                this.bottomSpacing = (int) (widthValue * 0.06d);
                break;
            // Column counts outside 1 to 5 keep the previous margins, which are all 0 until a
            // supported count is configured.
            default:
                break;
        }
        int edgeMargin = this.edgeMargin;
        int itemSpacing = this.itemSpacing;
        // On a 1000 px screen with 3 columns, edgeMargin and itemSpacing are 40, bottomSpacing is
        // 90, contentWidth is 920 and itemWidth is (920 - 2 * 40) / 3 = 280.
        int contentWidth = width - (edgeMargin << 1);
        // Two columns take off only half a spacing for their one gap, so a 1000 px screen gives
        // (880 - 25) / 2 = 427; a spanCount of 0 would make this integer division throw.
        if (spanCount == 2) {
            this.itemWidth = (contentWidth - ((spanCount - 1) * (itemSpacing / 2))) / spanCount;
        } else {
            this.itemWidth = (contentWidth - ((spanCount - 1) * itemSpacing)) / spanCount;
        }
    }

    public void setDivider(Drawable drawable) {
        this.divider = (BitmapDrawable) drawable;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State recyclerState) {
        int paddingLeft = recyclerView.getPaddingLeft();
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int childCount = recyclerView.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = recyclerView.getChildAt(index);
            RecyclerView.LayoutParams baseLayoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            int bottom = childAt.getBottom() + baseLayoutParams.bottomMargin;
            BitmapDrawable bitmapDrawable = this.divider;
            // Without a divider the whole pass stops, not just this child.
            if (bitmapDrawable == null) {
                return;
            }
            ViewHolder2 holder = (ViewHolder2) recyclerView.getChildViewHolder(recyclerView.getChildAt(index));
            if (!(holder instanceof ShelfHeaderHolder) && !(holder instanceof FooterViewHolder2)) {
                int intrinsicHeight = this.divider.getIntrinsicHeight() + bottom;
                int span = this.spanCount;
                // One draw per row is enough because the divider spans the full padded width. With
                // 3 columns and 7 visible children, children 1 and 4 draw, and so does child 6
                // because 7 % 3 == 1; the indexes count visible views, headers included.
                if (span == 1 || index % span == 1 || (index == childCount - 1 && childCount % span == 1)) {
                    this.divider.setBounds(paddingLeft, bottom, width, intrinsicHeight);
                    this.divider.draw(canvas);
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerState) {
        int position = recyclerView.getChildAdapterPosition(view);
        // A negative position means the view has no adapter position, so the rect is left as
        // passed in.
        if (position < 0) {
            return;
        }
        ViewHolder2 holder = (ViewHolder2) recyclerView.getChildViewHolder(view);
        if (holder instanceof ShelfHeaderHolder) {
            return;
        }
        if (!(holder instanceof FooterViewHolder2)) {
            boolean isPlaceholder = holder instanceof PlaceholderViewHolder;
            int rightInset = isPlaceholder ? this.itemSpacing / 2 : 0;
            ArrayList items = this.items;
            int size = items.size();
            int index = 0;
            int markerIndex;
            while (true) {
                // markerIndex stays -1 when the list holds no NullCallback, which turns off the
                // shift below.
                markerIndex = -1;
                if (index < size) {
                    BookItem bookItem = (BookItem) items.get(index);
                    if (bookItem instanceof NullCallback) {
                        markerIndex = items.indexOf(bookItem);
                        break;
                    }
                    index++;
                } else {
                    break;
                }
            }
            // Items after the first NullCallback entry are shifted by the rest of its row.
            if (markerIndex != -1 && position > markerIndex) {
                position += this.spanCount - 1;
            }
            int spanCount = this.spanCount;
            // Positions count from 1 here: with 3 columns, position 1 is column 0, position 3 is
            // column 2 and position 4 starts the next row.
            int column = (position - 1) % spanCount;
            int left;
            int right;
            if (spanCount == 1) {
                left = this.edgeMargin;
                right = left;
            } else if (column == 0) {
                // With 3 columns on a 1000 px screen, the first cell gets 40 left and 13 right,
                // middle cells get 26 on each side and the last cell gets 13 and 40, so each cell
                // reserves about 52 to 53 px.
                if (spanCount == 3) {
                    left = this.edgeMargin;
                    right = this.itemSpacing / 3;
                } else if (spanCount == 4) {
                    // With 4 columns on a 1000 px screen (edgeMargin 50, itemSpacing 20, itemWidth
                    // 210), the outer side gets 30 and the inner side 0.
                    left = this.edgeMargin - this.itemSpacing;
                    right = 0;
                } else if (spanCount == 5) {
                    // With 5 columns on a 1000 px screen (edgeMargin 35, itemSpacing 20, itemWidth
                    // 170), the outer side gets 200 - 170 - 10 = 20.
                    left = this.screenWidth / spanCount - this.itemWidth - this.itemSpacing / 2;
                    right = 0;
                } else {
                    left = this.edgeMargin;
                    right = this.itemSpacing / 2;
                }
            } else if (column == spanCount - 1) {
                if (spanCount == 3) {
                    left = this.itemSpacing / 3;
                    right = this.edgeMargin;
                } else if (spanCount == 4) {
                    left = 0;
                    right = this.edgeMargin - this.itemSpacing;
                } else if (spanCount == 5) {
                    left = 0;
                    right = this.screenWidth / spanCount - this.itemWidth - this.itemSpacing / 2;
                } else {
                    left = this.itemSpacing / 2;
                    right = this.edgeMargin;
                }
            } else if (spanCount == 3) {
                left = (this.itemSpacing << 1) / 3;
                right = left;
            } else if (spanCount == 4) {
                // In the 4-column example, inner is 500 - 50 - 210 - 210 = 30; column 1 gets 20
                // left and 10 right, and column 2 gets the reverse.
                int inner = this.screenWidth / 2 - this.edgeMargin - this.itemWidth - this.itemWidth;
                if (column % spanCount != 1) {
                    left = inner / 3;
                    right = inner - left;
                } else {
                    right = inner / 3;
                    left = inner - right;
                }
            } else if (spanCount == 5) {
                // With halfSpacing 10, columns 1 to 3 get 15 and 5, then 10 and 10, then 5 and 15,
                // so all five columns reserve 20 px each.
                int innerColumn = column % spanCount;
                int halfSpacing = this.itemSpacing / 2;
                if (innerColumn == 1) {
                    left = halfSpacing * 3 / 2;
                    right = halfSpacing / 2;
                } else if (innerColumn == 2) {
                    left = halfSpacing;
                    right = left;
                } else {
                    left = halfSpacing / 2;
                    right = halfSpacing * 3 / 2;
                }
            } else {
                // Middle columns of counts above 5 get no horizontal inset.
                left = 0;
                right = 0;
            }
            // A placeholder in the fewest-column layout keeps only its bottom spacing; in other
            // layouts it loses half a spacing from its right inset.
            if (isPlaceholder && spanCount == DefaultValues.columnCount(DefaultValues.COLUMNS_FEWEST)) {
                rect.set(0, 0, 0, this.bottomSpacing);
                return;
            }
            rect.set(left, 0, right - rightInset, this.bottomSpacing);
            return;
        }
        BitmapDrawable bitmapDrawable = this.divider;
        if (bitmapDrawable != null) {
            // A footer gets only a negative top offset equal to the divider's height; with no
            // divider its rect is left as passed in.
            rect.set(0, -bitmapDrawable.getIntrinsicHeight(), 0, 0);
        }
    }
}
