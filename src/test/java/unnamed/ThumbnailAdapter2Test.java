package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.junit.rules.TemporaryFolder;

/**
 * The cover picker's photo grid lays its cells out at the cell size the grid computed; each cell shows its photo's
 * thumbnail once decoded.
 */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailAdapter2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopTheThumbnailDecode() throws InterruptedException {
        // the cell's thumbnail decode (UploadTask kind 3) runs on the shared executor: it would end in a later test
        MultiTypeHandler.executor.shutdown();
        MultiTypeHandler.executor.awaitTermination(10, TimeUnit.SECONDS);
        MultiTypeHandler.instance = null;
        ThumbnailAdapter2.THUMB_SIZE.top = ThumbnailAdapter2.THUMB_SIZE.left = 0;
    }

    @Test
    public void aPhotoCellShowsThePhotosThumbnailAndKeepsIt() throws Exception {
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the thumbnail size that computeThumbnailSize takes from the window (a service under a hidden name)
        ThumbnailAdapter2.THUMB_SIZE.top = ThumbnailAdapter2.THUMB_SIZE.left = 120;
        RecyclerView grid = aGridLaidOutWith(file.getPath());
        // the cell takes the grid's cell size
        assertEquals(120, grid.getChildAt(0).findViewById(R.id.thumbnail_adapter_panel).getWidth());
        ThumbnailAdapter2 adapter = (ThumbnailAdapter2) grid.getAdapter();
        // until the decode is handed over, the cell shows the placeholder
        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.thumbnail_adapter_thumbnail)).getDrawable());
        assertEquals(2131231190,
                Shadows.shadowOf(((ImageView) grid.getChildAt(0).findViewById(R.id.thumbnail_adapter_thumbnail))
                        .getDrawable()).getCreatedFromResId());

        // the cell's decode (UploadTask kind 3) ends, and hands the thumbnail to the main thread (BitmapSetter kind 1)
        MultiTypeHandler.executor.shutdown();
        MultiTypeHandler.executor.awaitTermination(10, TimeUnit.SECONDS);
        MultiTypeHandler.instance = null;
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ImageView thumbnail = grid.getChildAt(0).findViewById(R.id.thumbnail_adapter_thumbnail);
        // the photo cut to the thumbnail's size, in place of the placeholder
        assertEquals(120, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
        assertNotNull(adapter.getMemoryCache().get(file.getPath()));
    }

    /** The photo grid with one photo, laid out at 600x800 with 120-pixel cells. */
    private static RecyclerView aGridLaidOutWith(String path) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookItem2 photo = new BookItem2();
        photo.path = path;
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
        return grid;
    }
}
