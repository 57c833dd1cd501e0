package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share chooser's rows: each app's name with its icon scaled to a thumbnail in front. */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachRowShowsTheNameAfterAThumbnailOfTheFirstRowsSize() {
        Drawable big = new BitmapDrawable(app.getResources(), Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888));
        ListItem[] items = {new ListItem(new Intent(), "Mail", new ColorDrawable(0xFF00FF00)),
                new ListItem(new Intent(), "Chat", big)};
        // as CoroutineLauncher makes it, with its row layout (coroutine_launcher_item)
        ThumbnailAdapter adapter = new ThumbnailAdapter(app, 2131493258, android.R.id.text1, items);
        FrameLayout parent = new FrameLayout(app);

        TextView first = (TextView) adapter.getView(0, null, parent).findViewById(android.R.id.text1);
        assertEquals("Mail", first.getText().toString());
        Drawable thumbnail = first.getCompoundDrawables()[0];
        assertEquals(new Rect(0, 0, 50, 50), thumbnail.getBounds());
        assertEquals(50, ((BitmapDrawable) thumbnail).getBitmap().getWidth());

        // a big icon is scaled to 100, but shown in the bounds that the first row fixed
        TextView second = (TextView) adapter.getView(1, null, parent).findViewById(android.R.id.text1);
        Drawable large = second.getCompoundDrawables()[0];
        assertEquals(100, ((BitmapDrawable) large).getBitmap().getWidth());
        assertEquals(new Rect(0, 0, 50, 50), large.getBounds());
    }
}
