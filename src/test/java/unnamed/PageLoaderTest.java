package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;

import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shelf design row scrolled sideways shows the entries at the new offset (the scroll listener moves the row). */
@RunWith(RobolectricTestRunner.class)
public class PageLoaderTest {
    @Test
    public void aSidewaysScrollMovesTheRowsFirstShownEntry() {
        Context context = RuntimeEnvironment.getApplication();
        BookshelfAdapter2 adapter = new BookshelfAdapter2();
        BookEntry4[] designs = new BookEntry4[10];
        for (int i = 0; i < designs.length; i++) {
            designs[i] = new BookEntry4();
        }
        ShelfTreeNode row = new ShelfTreeNode(adapter, designs);
        SyncedScrollView scrollView = new SyncedScrollView(context);
        // as BookshelfAdapter2.getView hangs it on the row's scroll view (cells 100 px wide)
        scrollView.setOnScrollChangedListener(new PageLoader(adapter, row, 100, new LinkedList<ViewGroup>(), scrollView, (byte) 1));

        scrollView.onScrollChanged(350, 0, 0, 0);

        assertEquals(3, row.firstVisible);
    }
}
