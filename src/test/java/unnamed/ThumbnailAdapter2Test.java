package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cover picker's photo grid lays its cells out at the cell size the grid computed. */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailAdapter2Test {
    @After
    public void stopTheThumbnailDecode() throws InterruptedException {
        // the cell's thumbnail decode (UploadTask kind 3) runs on the shared executor: it would end in a later test
        MultiTypeHandler.executor.shutdown();
        MultiTypeHandler.executor.awaitTermination(10, TimeUnit.SECONDS);
        MultiTypeHandler.instance = null;
    }

    @Test
    public void aPhotoCellTakesTheGridsCellSize() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookItem2 photo = new BookItem2();
        photo.path = "/none/photo.jpg";
        ArrayList items = new ArrayList();
        items.add(photo);
        // as CoverFragment.onCreateView makes it (the cell size comes from a window service under a hidden name)
        ThumbnailAdapter2 adapter = new ThumbnailAdapter2();
        adapter.host = activity;
        adapter.columns = 3;
        adapter.items = items;
        adapter.itemLayoutParams = new RelativeLayout.LayoutParams(120, 120);
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        grid.setAdapter(adapter);
        activity.setContentView(grid);

        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 800);

        assertEquals(120, grid.getChildAt(0).findViewById(R.id.thumbnail_adapter_panel).getWidth());
    }
}
