/*
 * Scrolls a LinearLayoutManager to a stored adapter position when run. It places the item at an
 * offset of half the width minus the host's side padding dimension, with the offset clamped at
 * zero.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollToCenterTask implements Runnable {

    public ScrollToCenterTask(TableOfContentsFragment toc, int width, LinearLayoutManager layoutManager, int index) {
        this.host = toc;
        this.width = width;
        this.layoutManager = layoutManager;
        this.position = index;
    }
    @Override
    public final void run() {

        // getDimension returns the size in pixels as a float, so the subtraction below is done in
        // floating point before truncation.
        float padding = host.getResources().getDimension(R.dimen.recycle_side_padding);


        // offset that centres the item, never below zero
        int offset = (int)((this.width - padding) / 2);

        // For example, width 1000 with padding 40 gives 480. Width 35 with padding 40 gives -2.5,
        // which the int cast truncates to -2, and the clamp then raises it to 0.
        if (offset < 0) {
            offset = 0;
        }

        this.layoutManager.scrollToPositionWithOffset(this.position, offset);
    }
    public final LinearLayoutManager layoutManager;
    public final TableOfContentsFragment host;
    public final int position;
    public final int width;
}
