package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageJumpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/** The jump screen's contents rows. */
@RunWith(RobolectricTestRunner.class)
public class PageJumpAdapterTest {
    @Test
    public void aNestedChapterIsShownIndentedUnderItsParentAndTheChapterBeingReadHighlighted() {
        // the screen is not created (its create stops on hidden extras)
        PageJumpActivity activity = Robolectric.buildActivity(PageJumpActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        ArrayList entries = new ArrayList();
        entries.add(new ChapterItem(1, "Part", "p.xhtml"));
        entries.add(new ChapterItem(2, "Chapter", "c.xhtml"));
        PageJumpAdapter adapter = new PageJumpAdapter(activity, entries);
        // the adapter asks for its inflater by a hidden service name (null here): it gets the screen's
        ReflectionHelpers.setField(adapter, "inflater", LayoutInflater.from(activity));
        // the tree as PageJumpActivity.onCreate builds it, the nested chapter marked as being read
        ((ChapterItem) entries.get(1)).selected = true;
        BookTreeNode first = adapter.rootNode.addChild(entries.get(0));
        PageJumpActivity.findEntryIndex(entries, 1, first, 2);
        adapter.rootNode.setExpandedRecursive(false);
        adapter.rootNode.setExpanded(true);
        PageJumpActivity.expandAll(adapter.rootNode);
        // the part is opened to show the chapter being read (b9beeaca PageJumpActivity 268): both rows show
        assertEquals(2, adapter.getChildrenCount(0));
        FrameLayout list = new FrameLayout(activity);

        View partRow = adapter.getChildView(0, 0, false, null, list);
        int part = titleLeft(partRow);
        View chapterRow = adapter.getChildView(0, 1, false, null, list);
        int chapter = titleLeft(chapterRow);

        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals((int) (density * 20.0F), chapter - part);
        assertEquals(0, partRow.findViewById(2131298090).getPaddingLeft()); // the first level stands unindented
        // the chapter being read is highlighted, the part is not
        assertEquals(-1939446068, ((ColorDrawable) chapterRow.getBackground()).getColor());
        assertEquals(-1, ((ColorDrawable) partRow.getBackground()).getColor());
        // the part's row shows its title, and its expand area, as a chapter lies below it
        assertEquals("Part", ((TextView) partRow.findViewById(R.id.bookmark_list_adapter_text)).getText().toString());
        assertEquals(View.VISIBLE, partRow.findViewById(R.id.expand_area).getVisibility());
        // with its open icon; the chapter, with nothing below it, keeps the area's room but shows none
        assertEquals(2131231410, Shadows.shadowOf(((ImageView) partRow.findViewById(2131296413)).getDrawable())
                .getCreatedFromResId());
        assertEquals(View.INVISIBLE, chapterRow.findViewById(R.id.expand_area).getVisibility());
    }

    /** The contents tree as PageJumpActivity.onCreate builds it (findEntryIndex): a chapter after a nested one goes back
     *  up to its own level, and one two levels deeper than the last hangs under a row made for the level between. */
    @Test
    public void eachChapterOfTheContentsHangsAtItsOwnLevel() {
        ArrayList entries = new ArrayList();
        entries.add(new ChapterItem(1, "Part 1", "p1.xhtml"));
        entries.add(new ChapterItem(2, "Chapter", "c.xhtml"));
        entries.add(new ChapterItem(1, "Part 2", "p2.xhtml"));
        entries.add(new ChapterItem(3, "Section", "s.xhtml"));
        BookTreeNode root = new BookTreeNode(null, (Object) null);
        BookTreeNode first = root.addChild(entries.get(0));

        PageJumpActivity.findEntryIndex(entries, 1, first, 2);

        assertEquals(2, root.children.size());
        assertEquals(entries.get(1), ((BookTreeNode) first.children.get(0)).value);
        BookTreeNode second = (BookTreeNode) root.children.get(1);
        assertEquals(entries.get(2), second.value);
        BookTreeNode between = (BookTreeNode) second.children.get(0);
        assertEquals(2, ((ChapterItem) between.value).pageIndex);
        assertEquals(entries.get(3), ((BookTreeNode) between.children.get(0)).value);
    }

    private static int titleLeft(View row) {
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 480, row.getMeasuredHeight());
        int left = 0;
        for (View v = row.findViewById(R.id.bookmark_list_adapter_text); v != row; v = (View) v.getParent()) {
            left += v.getLeft();
        }
        return left;
    }
}
