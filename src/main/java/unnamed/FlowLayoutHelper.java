/*
 * Works out line sizes for a list of page entries once every entry has a measured size and the
 * view has a nonzero width and height. Sizes arrive in the sizes array, indexed like children.
 * tryAssignPlaceholder fills BlankPage slots with the view size. checkAndLayout then fills
 * per-mode line lists through layoutLine and scaleToFit and tells the config owner when layout is
 * ready. Main lists hold one line per entry. Temp lists can join entries onto one line.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FlowLayoutHelper {
    public final Context2 context;
    public final SearchQueue callback;

    /**
     * Lists exist up front only for the modes put in the constructor, and layoutLine refills them
     * in place. getLines reaches linesTemp only for FIT_HEIGHT.
     */
    public final HashMap linesMain = new HashMap();
    public final HashMap linesTemp = new HashMap();
    public final SparseArray entries = new SparseArray();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Size[] sizes;
    public boolean laidOut;
    public int height;
    public int width;
    public List children;
    public DownloadCallback config;
    public DownloadCallback listener;

    public boolean ready;

    public FlowLayoutHelper(Context2 context, SearchQueue callback) {
        this.context = context;
        this.callback = callback;

        linesMain.put(PageSizeMode.FIT_PAGE, new ArrayList());
        linesMain.put(PageSizeMode.FIT_WIDTH, new ArrayList());
        linesMain.put(PageSizeMode.FIT_HEIGHT, new ArrayList());
        linesTemp.put(PageSizeMode.FIT_HEIGHT, new ArrayList());
    }

    /**
     * Picks the factor from mode.ordinal(). For example, size 1000x2000 on page 500x500 gives sw=2
     * and sh=4. Ordinal 0 takes the larger factor 4 and gives 250x500, which fits both sides.
     * Ordinal 1 gives 500x1000, and ordinal 2 gives 250x500.
     */
    public static SizeF scaleToFit(Size size, SizeF pageSize, PageSizeMode mode) {
        float sw = size.width / pageSize.width;
        float sh = size.height / pageSize.height;
        float scaleFactor;
        switch (mode.ordinal()) {
            case 0:
                scaleFactor = Math.max(sw, sh);
                break;
            case 1:
                scaleFactor = sw;
                break;
            case 2:
                scaleFactor = sh;
                break;
            default:
                ThrowingAdapter.throwEmptyArgument();
                return null;
        }

        return new SizeF(size.width / scaleFactor, size.height / scaleFactor);
    }

    public final void layoutLine(boolean temp, PageSizeMode mode) {
        if (temp && (mode == PageSizeMode.FIT_WIDTH)) {
            ThrowingAdapter.throwEmptyArgument();
            return;
        }
        final ArrayList lines = getLines(temp, mode);
        lines.clear();

        // In temp FIT_PAGE mode two entries share a line, so each gets half the view width.
        final SizeF pageSize = new SizeF(
                temp && (mode == PageSizeMode.FIT_PAGE)
                        ? width / 2f
                        : width, height
        );

        // The loop runs over sizes.length but reads children at the same index, so children must
        // hold at least that many entries.
        for (int index = 0, e = sizes.length; index < e; index++) {
            final PageEntry p = (PageEntry)children.get(index);
            final Size pageSize1 = sizes[index];
            // In temp mode the next entry joins this line when both have the same limit.
            final Size pageSize2 = temp
                    && (children.size() > index + 1)
                    && (p.limit == ((PageEntry)children.get(index + 1)).limit)
                    ? sizes[index + 1]
                    : null;

            SizeF scaled = scaleToFit(pageSize1, pageSize, mode);
            float width = scaled.width;
            float height = scaled.height;
            if (pageSize2 != null) {
                // For example, in FIT_HEIGHT at page height 1000, entries of 500x1000 and 600x1000
                // make one line of 1100x1000. Only the first entry's height is kept.
                SizeF size = scaleToFit(pageSize2, pageSize, mode);
                // the following entry of the same group shares this line
                index++;
                width += size.width;
            } else if (temp
                    && (mode == PageSizeMode.FIT_HEIGHT)) {
                // A FILL_WIDTH entry that is alone in temp FIT_HEIGHT mode is widened to at least
                // the page width. Any other lone entry reserves double its own width.
                if (p.policy == EntryPolicy.FILL_WIDTH) {
                    float maxWidth = pageSize.width;
                    if (width < maxWidth) {
                        width = maxWidth;
                    }
                } else {
                    width *= 2;
                }
            }
            lines.add(new SizeF(width, height));
        }

    }

    public final ArrayList getLines(boolean temp, PageSizeMode mode) {
        ArrayList lines = temp ?
                (ArrayList)linesTemp.get(mode)
                : (ArrayList)linesMain.get(mode);
        if (lines == null) {
            ThrowingAdapter.throwEmptyState();
        }

        return lines;
    }

    public final void checkAndLayout() {
        int count = 0;
        Size[] current = sizes;
        int index = 0;

        // Counts the slots that have been filled. Layout waits until every entry has a size.
        for (int e = current.length; index < e; ++index) {
            if (current[index] != null) {
                ++count;
            }
        }

        if (listener != null) {
            int key = StringCodec.key();
            int remainder = key * 3 % key;
            String value = remainder != 0 ? StringCodec.apply(78, "") : "";
            StringCodec.apply(103, value);
        }

        // ready is set once all sizes are present, even while width or height is still zero. In
        // that case no lines are built and laidOut keeps its value.
        if (count == sizes.length) {
            ready = true;
            if (width != 0 && height != 0) {
                layoutLine(false, PageSizeMode.FIT_PAGE);
                layoutLine(false, PageSizeMode.FIT_WIDTH);
                layoutLine(false, PageSizeMode.FIT_HEIGHT);
                // The temp FIT_HEIGHT lines come last, after the three main modes. laidOut is set
                // and the owner is called only after every list is filled.
                layoutLine(true, PageSizeMode.FIT_HEIGHT);
                laidOut = true;
                if (config != null) {
                    ((LayoutTarget) config.owner).onLayoutReady(true);
                }
            }
        }
    }

    public final boolean tryAssignPlaceholder() {
        if (children == null) {
            return false;
        } else if (sizes == null) {
            return false;
        } else if (width != 0 && height != 0) {
            Size size = new Size(width, height);
            boolean assigned = false;

            for (int index = 0, count = children.size(); index < count; ++index) {
                PageEntry entry = (PageEntry)children.get(index);
                final boolean isPlaceholder = entry instanceof BlankPage;
                if (isPlaceholder) {
                    // Every BlankPage slot gets the view size, and any size it already had is
                    // replaced.
                    sizes[index] = size;
                    assigned = true;
                }
            }

            // Layout is rerun only when at least one placeholder changed. If no entry is a
            // BlankPage, the method returns false.
            if (assigned) {
                checkAndLayout();
            }

            return assigned;
        } else {
            return false;
        }
    }

}
