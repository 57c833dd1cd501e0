package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Which bookshelf cells may be dragged, and which ways. */
@RunWith(RobolectricTestRunner.class)
public class ItemTouchCallbackTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ItemTouchCallback callback = new ItemTouchCallback() {
        @Override
        public boolean onMove(ViewHolder2 source, ViewHolder2 target) {
            return true;
        }

        @Override
        public void onSwiped(ViewHolder2 viewHolder, int direction) { }
    };

    private RecyclerView list(RecyclerView.LayoutManager layoutManager) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(layoutManager);
        return list;
    }

    @Test
    public void listCellsDragUpAndDownOnly() {
        RecyclerView list = list(new LinearLayoutManager(context));
        assertEquals(0x30003, callback.getMovementFlags(list, new ViewHolder2(new View(context))));
    }

    @Test
    public void gridCellsDragFourWaysAndTheFooterNotAtAll() {
        RecyclerView grid = list(new GridLayoutManager(context, 3));
        assertEquals(0xF000F, callback.getMovementFlags(grid, new ViewHolder2(new View(context))));
        assertEquals(0, callback.getMovementFlags(grid, new FooterViewHolder2(new LinearLayout(context))));
    }
}
