/*
 * Computes per-cell spacing and draws row dividers for a grid of bookshelf items in a
 * RecyclerView. configure turns the screen width and column count into a side margin, gutter,
 * vertical spacing and item width, each a fraction of the width. The constructor runs it once, and
 * getItemOffsets reads those fields to split each cell's spare width between left and right. g
 * paints the divider set through setDivider below selected children, and getItemOffsets lifts the
 * footer by that divider's height, while header holders get neither offsets nor a divider.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class BookshelfItemDecoration2 extends BookshelfItemDecoration {
    /**
     * Read by g and by the footer offset; stays null, turning both off, until setDivider is
     * called.
     */
    public BitmapDrawable divider = null;
    public int columnCount;
    public int verticalSpacing = 0;
    public int gutter = 0;
    public int sideMargin = 0;
    public int itemWidth = 0;
    public int screenWidth;
    /**
     * The same list object the caller passed in; getItemOffsets scans it on every call for the
     * first NullCallback.
     */
    public final ArrayList items;

    public BookshelfItemDecoration2(BookshelfViewPagerActivity activity, int columnCount, ArrayList items) {
        super(activity, columnCount, items);
        this.columnCount = columnCount;
        this.items = items;
        // Must run after columnCount and items are stored, since it fills the spacing fields that
        // getItemOffsets reads.
        this.configure(activity, columnCount);
        Paint paint = new Paint();
        int seed = ClientStreamTracer$1.equals();
        String encoded;
        if ((seed << 1) % seed != 0) {
            encoded = ClientStreamTracer$1.equals("8;4d82b=1=:>=;6k>?%+*v% , .((!y(}-:10ef", 126);
        } else {
            encoded = "cststuvwx";
        }
        paint.setColor(Color.parseColor(ClientStreamTracer$1.equals(encoded, 96)));
        paint.setAntiAlias(true);
    }

    /**
     * Free space per cell is split between left and right. Holders that are neither ShelfHeaderHolder
     * nor footer get the grid offsets.
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // A negative adapter position leaves the offsets at zero.
        if (itemPosition < 0) {
            return;
        }
        ViewHolder2 holder = (ViewHolder2) parent.getChildViewHolder(view);
        if (holder instanceof ShelfHeaderHolder) {
            return;
        }
        if (holder instanceof FooterViewHolder2) {
            Drawable divider = this.divider;
            if (divider != null) {
                // A negative top pulls the footer up by the divider height, so it overlaps the
                // divider drawn above it.
                outRect.set(0, -divider.getIntrinsicHeight(), 0, 0);
            }
            return;
        }

        int rightPadding;
        // Placeholders lose half a gutter on the right, subtracted when outRect is set below.
        if (holder instanceof PlaceholderViewHolder) {
            rightPadding = this.gutter / 2;
        } else {
            rightPadding = 0;
        }

        ArrayList items = this.items;
        int size = items.size();
        int nullIndex = -1;
        for (int index = 0; index < size; index++) {
            BookItem item = (BookItem) items.get(index);
            if (item instanceof NullCallback) {
                nullIndex = items.indexOf(item);
                break;
            }
        }

        // Items after the first NullCallback entry are shifted by a whole row less one.
        if (nullIndex != -1 && itemPosition > nullIndex) {
            // Modulo columnCount this moves the column back by one: with four columns and the
            // NullCallback at 5, position 6 becomes 9 and lands in column 0 instead of 1.
            itemPosition = itemPosition + this.columnCount - 1;
        }

        int columnCount = this.columnCount;
        // Position 1 maps to column 0, so columns are counted from adapter position 1.
        int column = (itemPosition - 1) % columnCount;
        int left;
        int right;
        // Even counts of six or more put sideMargin on the outer edges and half a gutter on every
        // inner edge.
        if (columnCount == 6 || columnCount == 8 || columnCount == 10 || columnCount == 12 || columnCount == 14) {
            if (column == 0) {
                left = this.sideMargin;
                right = this.gutter / 2;
            } else if (column == columnCount - 1) {
                left = this.gutter / 2;
                right = this.sideMargin;
            } else {
                left = this.gutter / 2;
                right = left;
            }
        } else if (column == 0) {
            if (columnCount == 2) {
                left = this.sideMargin;
                right = this.gutter / 2;
            } else if (columnCount == 4) {
                left = this.sideMargin;
                // Right takes what is left of a quarter screen after the item and the left margin:
                // width 1000 gives margin 38, gutter 29 and item 209, so right is 250 - 209 - 38 =
                // 3.
                right = this.screenWidth / columnCount - this.itemWidth - left;
            } else {
                left = this.gutter / 2;
                right = left;
            }
        } else if (column == columnCount - 1) {
            if (columnCount == 2) {
                left = this.gutter / 2;
                right = this.sideMargin;
            } else if (columnCount == 4) {
                right = this.sideMargin;
                left = this.screenWidth / columnCount - this.itemWidth - right;
            } else {
                left = this.gutter / 2;
                right = left;
            }
        } else if (columnCount == 4) {
            // Column 1 gets half a gutter on the right and column 2 on the left, each taking the
            // remainder on the other side; with width 1000, column 1 gets 27 left and 14 right,
            // column 2 gets 14 and 27.
            if (column % columnCount != 1) {
                left = this.gutter / 2;
                right = this.screenWidth / columnCount - this.itemWidth - left;
            } else {
                right = this.gutter / 2;
                left = this.screenWidth / columnCount - this.itemWidth - right;
            }
        } else {
            left = this.gutter / 2;
            right = left;
        }

        // Vertical spacing goes below every grid cell; the top offset stays zero.
        outRect.set(left, 0, right - rightPadding, this.verticalSpacing);
    }

    @Override
    public final void g(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = parent.getChildAt(index);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            // Without a divider the loop stops and nothing is drawn for any child.
            if (this.divider == null) {
                return;
            }
            ViewHolder2 holder = (ViewHolder2) parent.getChildViewHolder(parent.getChildAt(index));
            if (holder instanceof ShelfHeaderHolder || holder instanceof FooterViewHolder2) {
                continue;
            }
            // The divider starts at the child's bottom margin, is one intrinsic height tall and
            // spans the padded width.
            int bottom = this.divider.getIntrinsicHeight() + top;
            // Only children at column 1, or a trailing child alone in its row, get a divider.
            if (this.columnCount == 1
                    || index % this.columnCount == 1
                    || (index == childCount - 1 && childCount % this.columnCount == 1)) {
                // index counts visible children, not adapter positions: with four columns,
                // children 1, 5 and 9 draw, as does the last child at index 4 when five are shown.
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(c);
            }
        }
    }

    @Override
    public final void configure(Context context, int columnCount) {
        int screenWidth = DensityUtils.getScreenWidth(context);
        this.screenWidth = screenWidth;
        this.columnCount = columnCount;
        // Each branch scales by width; column counts not listed keep the previous margin, gutter
        // and spacing.
        double width = screenWidth;
        if (columnCount == 2) {
            this.gutter = this.sideMargin = (int) (0.024 * width);
            this.verticalSpacing = (int) (width * 0.069);
        } else if (columnCount == 4) {
            this.sideMargin = (int) (0.038 * width);
            this.gutter = (int) (0.029 * width);
            this.verticalSpacing = (int) (width * 0.07100000000000001);
        } else if (columnCount == 6) {
            this.sideMargin = (int) (0.038 * width);
            this.gutter = (int) (0.024 * width);
            this.verticalSpacing = (int) (width * 0.057);
        } else if (columnCount == 8) {
            this.sideMargin = (int) (0.029 * width);
            this.gutter = (int) (0.019 * width);
            this.verticalSpacing = (int) (width * 0.038);
        } else if (columnCount == 10) {
            this.sideMargin = (int) (0.029 * width);
            this.gutter = (int) (0.017 * width);
            this.verticalSpacing = (int) (width * 0.03);
        } else if (columnCount == 12) {
            this.sideMargin = (int) (0.024 * width);
            this.gutter = (int) (0.014 * width);
            this.verticalSpacing = (int) (width * 0.02);
        } else if (columnCount == 14) {
            this.sideMargin = (int) (0.022 * width);
            this.gutter = (int) (0.014 * width);
            this.verticalSpacing = (int) (width * 0.015);
        }

        // Item width is the screen minus two side margins and the gutters between columns, split
        // evenly: two columns on width 1000 give (1000 - 48 - 24) / 2 = 464.
        this.itemWidth = (screenWidth - (this.sideMargin << 1) - (columnCount - 1) * this.gutter) / columnCount;
    }

    @Override
    public final void setDivider(Drawable drawable) {
        // The cast requires a BitmapDrawable; any other Drawable throws ClassCastException.
        this.divider = (BitmapDrawable) drawable;
    }
}
