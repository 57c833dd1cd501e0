/*
 * Shows a book's table of contents as a collapsible tree, marks the entry for the current reading
 * position, scrolls it into view and hands the path of a tapped entry back to the hosting
 * activity. onCreate reads the entry list, the book, a target title and a target key from the
 * intent into static fields, clears old marks and picks one entry. Reflowable books are matched by
 * title; fixed-layout books are matched by the number in the title, or by the key's place in
 * ComicViewerActivity.imageUrls. It then turns the flat list into the adapter's rootNode tree with
 * findEntryIndex, collapses that tree and lets expandAll open the path to the marked entry.
 * onWindowFocusChanged later centres that entry, and the two click handlers map a visible row to a
 * tree node with the same +1 offset. Because the fields are static, the static helpers read the
 * state onCreate stored, and each new onCreate replaces it.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;

import unnamed.ActionBarConfig;
import unnamed.BaseReaderActivity;
import unnamed.BookItem;
import unnamed.BookTreeNode;
import unnamed.ChapterItem;
import unnamed.ClickTag;
import unnamed.ConsumingGroupClickListener;
import unnamed.KanaTextUtils;
import unnamed.PageJumpAdapter;
import unnamed.StringDecoder;

public class PageJumpActivity extends BaseReaderActivity
{
    /**
     * Compiled once in the static block; group 1 of its first match in a title or path is read as
     * that entry's number when a fixed-layout book is matched by number.
     */
    public static final Pattern numberPattern;
    /**
     * The entry list taken from the intent, each element cast to ChapterItem. It is static, so it
     * is shared by every instance and by the static helpers, is overwritten by each onCreate and
     * keeps its value after the screen closes.
     */
    public static List tocEntries;
    /**
     * Title of the position being read; onCreate may cut it at the needle before comparing it with
     * entry paths.
     */
    public static String targetTitle;
    /**
     * Its isFixedLayout() result decides which matching path onCreate takes; it is dereferenced
     * without a null check, so the extra must be present.
     */
    public static BookItem currentBook;
    /**
     * Used only for fixed-layout books: first compared with whole entry paths, then located in
     * ComicViewerActivity.imageUrls.
     */
    public static String targetKey;
    /**
     * Set in onCreate and read again by onWindowFocusChanged to scroll to the marked row.
     */
    public ExpandableListView listView;
    /**
     * Owns the rootNode tree that onCreate fills and that the click and focus handlers index into
     * with getNodeAt.
     */
    public PageJumpAdapter adapter;

    static {
        // When check is zero the decode input is the empty string, otherwise the result of
        // ClientStreamTracer$1.equals("", 99); a seed of zero would make the modulo throw
        // ArithmeticException and fail class initialization.
        int seed = StringDecoder.seed();
        int check = (seed << 1) % seed;
        String text;
        l1: {
            if (check == 0) {
                l2:
                while (true) {
                    if (326 + 394 != 326) {
                        while (check != 0) {
                            if (check == 0) {
                                continue;
                            }
                            if (check != 0) {
                                break l2;
                            }
                            break;
                        }
                        text = "";
                        break l1;
                    }
                }
            }
            text = ClientStreamTracer$1.equals("", 99);
        }
        // Runs once per class load, so every number lookup in onCreate reuses the same compiled
        // pattern.
        numberPattern = Pattern.compile(StringDecoder.decode(129, text));
    }

    public PageJumpActivity() {
    }

    /**
     * Turns the flat entry list into a tree under node, one recursive call per step, comparing
     * each entry's pageIndex with the expected value pageIndex for the current depth. Equal: the
     * entry becomes a child of node and the call moves to the next entry with the expected value
     * plus one. Lower: it climbs to node.parent with the value minus one and keeps the same entry.
     * Higher: a placeholder ChapterItem is added at the expected value and the call descends into
     * it. The result is the index of the first entry whose pageIndex is -1, or -1.
     */
    public static int findEntryIndex(List entries, int index, BookTreeNode node, int pageIndex) {
        // A null list ends the build at once with -1.
        if (entries == null) {
            while (true) {
                if (123 + 127 != 123) {
                    do {
                        if (entries == null) {
                            return -1;
                        }
                    } while (entries == null);
                    if (entries != null) {
                        break;
                    }
                    return -1;
                }
            }
        }

        while (index >= 0) {
            if (index >= 0) {
                if (index >= 0) {
                    int size = entries.size();
                    // Running past the last entry is the normal end of the build and returns -1,
                    // which onCreate does not use.
                    if (index >= size) {
                        while (true) {
                            if (334 + 126 != 334) {
                                do {
                                    if (index >= size) {
                                        return -1;
                                    }
                                } while (index >= size);
                                if (index < size) {
                                    break;
                                }
                                return -1;
                            }
                        }
                    }

                    ChapterItem entry = ((ChapterItem) entries.get(index));
                    int defaultPage = entry.pageIndex;
                    // A pageIndex of -1 stops the build and returns this index; that entry and all
                    // later ones stay out of the tree.
                    if (defaultPage != -1) {
                        while (true) {
                            if (280 + 395 != 280) {
                                while (defaultPage == -1) {
                                    if (defaultPage != -1) {
                                        continue;
                                    }
                                    if (defaultPage == -1) {
                                        return index;
                                    }
                                    break;
                                }
                                ChapterItem item = ((ChapterItem) entries.get(index));
                                int entryPage = item.pageIndex;
                                BookTreeNode child;
                                int nextIndex;
                                // Trace for pageIndex values 0, 1, 1, 0 after onCreate has
                                // attached entry 0 and passed 1: entry 1 equals 1 and becomes its
                                // child; entry 2 is below 2, so the call climbs back to entry 0 at
                                // 1 and adds it as a sibling; entry 3 climbs twice to the root at
                                // 0 and becomes a top-level node.
                                if (entryPage != pageIndex) {
                                    l5:
                                    while (true) {
                                        if (393 + 207 != 393) {
                                            while (entryPage == pageIndex) {
                                                if (entryPage != pageIndex) {
                                                    continue;
                                                }
                                                if (entryPage == pageIndex) {
                                                    break l5;
                                                }
                                                break;
                                            }
                                            ChapterItem curr = ((ChapterItem) entries.get(index));
                                            int currIndex = curr.pageIndex;
                                            // Reached only when the entry's value is above the
                                            // expected one; the branch further down handles a
                                            // value below it.
                                            if (currIndex >= pageIndex) {
                                                l7:
                                                while (true) {
                                                    if (184 + 199 != 184) {
                                                        while (currIndex < pageIndex) {
                                                            if (currIndex >= pageIndex) {
                                                                continue;
                                                            }
                                                            if (currIndex < pageIndex) {
                                                                break l7;
                                                            }
                                                            break;
                                                        }
                                                        ChapterItem badItem = ((ChapterItem) entries.get(index));
                                                        int badPage = badItem.pageIndex;
                                                        if (badPage <= pageIndex) {
                                                            while (true) {
                                                                if (374 + 88 != 374) {
                                                                    do {
                                                                        if (badPage <= pageIndex) {
                                                                            return -1;
                                                                        }
                                                                    } while (badPage <= pageIndex);
                                                                    if (badPage > pageIndex) {
                                                                        break;
                                                                    }
                                                                    return -1;
                                                                }
                                                            }
                                                        }

                                                        // Deeper level than expected: insert a placeholder entry
                                                        int errVal = ClientStreamTracer$1.equals();
                                                        int errCheck = (errVal * 2) % errVal;
                                                        String errText;
                                                        l10: {
                                                            if (errCheck == 0) {
                                                                l11:
                                                                while (true) {
                                                                    if (80 + 262 != 80) {
                                                                        while (errCheck != 0) {
                                                                            if (errCheck == 0) {
                                                                                continue;
                                                                            }
                                                                            if (errCheck != 0) {
                                                                                break l11;
                                                                            }
                                                                            break;
                                                                        }
                                                                        errText = "";
                                                                        break l10;
                                                                    }
                                                                }
                                                            }
                                                            errText = StringDecoder.decode(48, "");
                                                        }
                                                        String errMsg = ClientStreamTracer$1.equals(errText, 1947);
                                                        // The same index is passed on, so the real entry is
                                                        // tried again one level down. Example: values 0 then
                                                        // 2 give a placeholder at 1 under entry 0, then
                                                        // entry 1 as the placeholder's child.
                                                        child = node.addChild(new ChapterItem(pageIndex, errMsg, null));
                                                        nextIndex = pageIndex + 1;
                                                        return findEntryIndex(entries, index, child, nextIndex);
                                                    }
                                                }
                                            }

                                            // Climbing keeps index unchanged, so the shallower
                                            // entry is compared again against the parent's
                                            // expected value.
                                            child = node.parent;
                                            nextIndex = pageIndex - 1;
                                            return findEntryIndex(entries, index, child, nextIndex);
                                        }
                                    }
                                }

                                ChapterItem chapter = ((ChapterItem) entries.get(index));
                                // Only this branch consumes an entry; the new child becomes the
                                // parent for whatever follows, and index moves on by one.
                                child = node.addChild(chapter);
                                nextIndex = pageIndex + 1;
                                return findEntryIndex(entries, index + 1, child, nextIndex);
                            }
                        }
                    } else {
                        return index;
                    }
                }
                break;
            }
        }

        return -1;
    }

    /**
     * Walks the tree depth first from node. A node holding a selected ChapterItem calls
     * expandAncestors on its parent and stops, without visiting its own children. Every other
     * node, including one whose value is not a ChapterItem, is descended into, with each child
     * visited in list order. It needs the marks set first, so onCreate calls it only after
     * matching.
     */
    public static void expandAll(BookTreeNode node) {
        Object value = node.value;
        boolean isChapter = value instanceof ChapterItem;
        l1: {
            if (!isChapter) {
                while (true) {
                    if (80 + 209 != 80) {
                        do {
                            if (!isChapter) {
                                break l1;
                            }
                        } while (!isChapter);
                        if (isChapter) {
                            break;
                        }
                        break l1;
                    }
                }
            }
            // The cast is reached only after the instanceof test above has succeeded.
            boolean selected = ((ChapterItem) value).selected;
            if (!selected) {
                while (true) {
                    if (196 + 417 != 196) {
                        do {
                            if (!selected) {
                                break l1;
                            }
                        } while (!selected);
                        if (selected) {
                            break;
                        }
                        break l1;
                    }
                }
            }
            // Needs a non-null parent; onCreate attaches ChapterItems only below the root.
            node.parent.expandAncestors();
            return;
        }
        ArrayList children = node.children;
        // A leaf with no child list ends the walk for that branch.
        if (children == null) {
            while (true) {
                if (419 + 609 != 419) {
                    do {
                        if (children == null) {
                            return;
                        }
                    } while (children == null);
                    if (children != null) {
                        break;
                    }
                    return;
                }
            }
        }
        int size = children.size();
        int i = 0;
        // An empty child list returns before the loop reads index 0.
        if (0 >= size) {
            while (true) {
                if (175 + 272 != 175) {
                    do {
                        if (i >= size) {
                            return;
                        }
                    } while (i >= size);
                    if (i < size) {
                        break;
                    }
                    return;
                }
            }
        }
        do {
            Object child = children.get(i);
            i++;
            expandAll((BookTreeNode) child);
            do {
                if (i >= size) {
                    return;
                }
            } while (i >= size);
        } while (i < size);
    }

    /**
     * Marks the first entry in tocEntries whose path equals title and returns true; returns false
     * when none does, leaving every mark untouched. Entries with a null or empty path are skipped,
     * so a null title never matches. tocEntries must not be null. Earlier marks are not cleared
     * here, which is why onCreate calls initViews before any matching.
     */
    public static boolean markMatchingEntry(String title) {
        int index = 0;
        while (true) {
            int size = tocEntries.size();
            if (index >= size) {
                l1:
                while (true) {
                    if (264 + 54 != 264) {
                        while (index < size) {
                            if (index >= size) {
                                continue;
                            }
                            if (index < size) {
                                break l1;
                            }
                            break;
                        }
                        return false;
                    }
                }
            }

            ChapterItem item = (ChapterItem) tocEntries.get(index);
            int seedVal = ClientStreamTracer$1.equals();
            int check = (seedVal * 4) % seedVal;
            String text;
            l3: {
                if (check == 0) {
                    l4:
                    while (true) {
                        if (219 + 376 != 219) {
                            while (check != 0) {
                                if (check == 0) {
                                    continue;
                                }
                                if (check != 0) {
                                    break l4;
                                }
                                break;
                            }
                            text = "";
                            break l3;
                        }
                    }
                }
                text = StringDecoder.decode(82, "");
            }
            ClientStreamTracer$1.equals(text, 3);
            String itemTitle = item.path;
            boolean itemEmpty = KanaTextUtils.isNullOrEmpty(itemTitle);
            l6: {
                if (itemEmpty) {
                    while (true) {
                        if (150 + 190 != 150) {
                            do {
                                if (itemEmpty) {
                                    break l6;
                                }
                            } while (itemEmpty);
                            if (!itemEmpty) {
                                break;
                            }
                            break l6;
                        }
                    }
                }

                // String.equals needs an exact, case-sensitive match; the cut-at-needle
                // comparisons in onCreate handle near matches.
                boolean matches = itemTitle.equals(title);
                if (!matches) {
                    while (true) {
                        if (168 + 101 != 168) {
                            do {
                                if (!matches) {
                                    break l6;
                                }
                            } while (!matches);
                            if (matches) {
                                break;
                            }
                            break l6;
                        }
                    }
                }

                // Returning here means duplicate paths mark only the earliest entry.
                item.selected = true;
                return true;
            }

            index++;
        }
    }

    /**
     * Nothing to do after setup; all work happens in onCreate.
     */
    @Override
    public final void onAfterSetup() {
    }

    /**
     * Handles a tap on a row's expand control. The row position is read back from the text of the
     * R.id.position view found in v's grandparent, and the matching tree node is opened or shut.
     * The text must hold a decimal int, otherwise Integer.parseInt throws NumberFormatException.
     */
    public void onClickExpanded(View v) {
        ViewParent parentView = v.getParent();
        View grandParent = (View) parentView.getParent();
        TextView positionTextView = (TextView) grandParent.findViewById(R.id.position);
        String positionStr = positionTextView.getText().toString();
        int position = Integer.parseInt(positionStr);

        // Visible row p maps to getNodeAt(p + 1), the same shift used by onClickableCellClicked
        // and onWindowFocusChanged.
        BookTreeNode node = adapter.rootNode.getNodeAt(position + 1);
        ArrayList children = node.children;
        // Leaves with no child list are ignored, so tapping them changes nothing.
        if (children == null) {
            while (true) {
                if (119 + 66 != 119) {
                    do {
                        if (children == null) {
                            return;
                        }
                    } while (children == null);
                    if (children != null) {
                        break;
                    }
                    return;
                }
            }
        }

        boolean expanded = node.expanded;
        node.setExpanded(!expanded);
        // The flag change shows only after this notify makes the list redraw from the tree.
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the tapped entry's path with result -1, the value of Activity.RESULT_OK, and closes
     * the screen. Taps are ignored when the view has no ClickTag, when tag.groupPosition is not 0,
     * or when the entry's path is null or empty.
     */
    public void onClickableCellClicked(View v) {
        ClickTag tag = (ClickTag) v.getTag();
        if (tag == null) {
            while (true) {
                if (146 + 51 != 146) {
                    do {
                        if (tag == null) {
                            return;
                        }
                    } while (tag == null);
                    if (tag != null) {
                        break;
                    }
                    return;
                }
            }
        }

        int kind = tag.groupPosition;
        if (kind != 0) {
            while (true) {
                if (153 + 188 != 153) {
                    do {
                        if (kind != 0) {
                            return;
                        }
                    } while (kind != 0);
                    if (kind == 0) {
                        break;
                    }
                    return;
                }
            }
        }

        // tag.childPosition is shifted by one, like the other row lookups.
        BookTreeNode node = adapter.rootNode.getNodeAt(tag.childPosition + 1);
        Object value = node.value;
        ChapterItem chapter = (ChapterItem) value;
        String title = chapter.path;
        boolean titleEmpty = KanaTextUtils.isNullOrEmpty(title);
        if (titleEmpty) {
            while (true) {
                if (97 + 24 != 97) {
                    do {
                        if (titleEmpty) {
                            return;
                        }
                    } while (titleEmpty);
                    if (!titleEmpty) {
                        break;
                    }
                    return;
                }
            }
        }

        String key = chapter.path;

        // The extra's key depends on check: StringDecoder.decode(385, ...) receives either an
        // empty string or ClientStreamTracer$1.equals("", 33), and the receiver must read the
        // extra under that same key.
        Intent intent = new Intent();
        int seed = StringDecoder.seed();
        int check = (seed * 3) % seed;
        String legacyKey;
        l3: {
            if (check == 0) {
                l4:
                while (true) {
                    if (352 + 417 != 352) {
                        while (check != 0) {
                            if (check == 0) {
                                continue;
                            }
                            if (check != 0) {
                                break l4;
                            }
                            break;
                        }
                        legacyKey = "";
                        break l3;
                    }
                }
            }
            legacyKey = ClientStreamTracer$1.equals("", 33);
        }
        intent.putExtra(StringDecoder.decode(385, legacyKey), key);

        // The result is set on getParent(), so this activity must run embedded in a parent
        // activity, where getParent() is non-null.
        getParent().setResult(-1, intent);
        finish();
    }

    // The table of contents starts with no entry marked; onCreate marks the one that is being read.
    public final void initViews() {
        // Nothing to clear before the list has arrived.
        if (tocEntries == null) {
            return;
        }
        // Clearing every mark lets markMatchingEntry and the number and key searches start from an
        // unmarked list.
        for (Object entry : tocEntries) {
            ((ChapterItem) entry).selected = false;
        }
    }

    /**
     * Reads the intent extras, marks one entry, builds the tree and opens the branch leading to
     * it. The order matters: marks must be set before expandAll runs, and the tree is built after
     * the adapter exists because it is filled through adapter.rootNode.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_page_jump);
        Intent intent = getIntent();
        int check1 = ClientStreamTracer$1.equals();
        int check2 = (check1 * 5) % check1;

        String key1;
        l1: {
            if (check2 == 0) {
                while (true) {
                    if (check2 != 0) {
                        if (check2 == 0) {
                            continue;
                        }
                        if (check2 != 0) {
                            break;
                        }
                    }
                    key1 = "";
                    break l1;
                }
            }
            key1 = ClientStreamTracer$1.equals("", 111);
        }
        key1 = ClientStreamTracer$1.equals(key1, 6);
        // Each of the four extras is read under a key produced by ClientStreamTracer$1.equals or
        // StringDecoder.decode; a missing extra leaves its field null, and an extra of another
        // type makes the cast throw ClassCastException.
        Serializable list = intent.getSerializableExtra(key1);
        tocEntries = (List) list;

        Intent intent2 = getIntent();
        int check3 = ClientStreamTracer$1.equals();
        int check4 = (check3 * 3) % check3;
        String key2;
        l3: {
            if (check4 == 0) {
                while (true) {
                    if (check4 != 0) {
                        if (check4 == 0) {
                            continue;
                        }
                        if (check4 != 0) {
                            break;
                        }
                    }
                    key2 = "";
                    break l3;
                }
            }
            key2 = StringDecoder.decode(35, "");
        }
        Serializable book = intent2.getSerializableExtra(ClientStreamTracer$1.equals(key2, 5));
        currentBook = (BookItem) book;

        Intent intent3 = getIntent();
        int check5 = ClientStreamTracer$1.equals();
        int check6 = (check5 * 5) % check5;
        String key3;
        l5: {
            if (check6 == 0) {
                while (true) {
                    if (check6 != 0) {
                        if (check6 == 0) {
                            continue;
                        }
                        if (check6 != 0) {
                            break;
                        }
                    }
                    key3 = "";
                    break l5;
                }
            }
            key3 = StringDecoder.decode(76, "");
        }
        Serializable target = intent3.getSerializableExtra(ClientStreamTracer$1.equals(key3, 259));
        // targetTitle is allowed to be null; the reflowable path checks for that before using it.
        targetTitle = (String) target;

        Intent intent4 = getIntent();
        int check7 = ClientStreamTracer$1.equals();
        int check8 = (check7 * 3) % check7;
        String key4;
        l7: {
            if (check8 != 0) {
                while (true) {
                    if (check8 == 0) {
                        if (check8 != 0) {
                            continue;
                        }
                        if (check8 == 0) {
                            break;
                        }
                    }
                    key4 = ClientStreamTracer$1.equals("", 34);
                    break l7;
                }
            }
            key4 = "";
        }
        Serializable targetKeyObj = intent4.getSerializableExtra(ClientStreamTracer$1.equals(key4, 18));
        // targetKey is also allowed to be null or empty; isNullOrEmpty decides below whether the
        // key search runs.
        targetKey = (String) targetKeyObj;

        // Clearing first means at most one entry ends up marked, since each matching path below
        // marks a single entry and stops.
        initViews();

        // The adapter is created over the flat list; its rootNode is filled only later, after the
        // mark is chosen.
        adapter = new PageJumpAdapter(this, tocEntries);
        listView = (ExpandableListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setGroupIndicator(null);
        // No group indicator is drawn, and group clicks go to a ConsumingGroupClickListener built
        // with the byte 2.
        listView.setOnGroupClickListener(new ConsumingGroupClickListener((byte) 2));

        int group1 = 0;
        expandLoop:
        while (true) {
            // Every group in adapter.groups is expanded, with the count read again on each pass.
            int groupCount = adapter.groups.size();
            if (group1 >= groupCount) {
                while (true) {
                    if (group1 < groupCount) {
                        if (group1 >= groupCount) {
                            continue;
                        }
                        if (group1 < groupCount) {
                            break;
                        }
                    }
                    break expandLoop;
                }
            }
            listView.expandGroup(group1);
            group1++;
        }

        // Reflowable books (isFixedLayout false) are matched by title only; fixed-layout books go
        // by the number in the title when targetKey is empty, or by targetKey otherwise.
        boolean opened = currentBook.isFixedLayout();
        l10: {
            if (!opened) {
                while (true) {
                    if (opened) {
                        if (!opened) {
                            continue;
                        }
                        if (opened) {
                            break;
                        }
                    }
                    List entries = tocEntries;
                    // No list, or no title, leaves nothing marked.
                    if (entries == null || entries.isEmpty() || targetTitle == null) {
                        break l10;
                    }
                    // An exact path match wins; the cut-and-compare loop below runs only when it
                    // fails.
                    boolean matched1 = markMatchingEntry(targetTitle);
                    if (matched1) {
                        break l10;
                    }

                    String needle = "";
                    // Cutting at the first occurrence of the needle keeps the part before it. Each
                    // path is cut the same way below, so a title and a path that differ only after
                    // the needle still match.
                    if (targetTitle.contains(needle)) {
                        String subTitle = targetTitle;
                        targetTitle = subTitle.substring(0, subTitle.indexOf(""));
                    }

                    int i = 0;
                    // Stops at the first entry whose cut path equals the cut title; entries with a
                    // null or empty path are skipped.
                    while (i < tocEntries.size()) {
                        ChapterItem item1 = (ChapterItem) tocEntries.get(i);
                        String title1 = item1.path;
                        boolean empty1 = KanaTextUtils.isNullOrEmpty(title1);
                        if (!empty1) {
                            boolean empty2 = KanaTextUtils.isNullOrEmpty(title1);
                            if (!empty2) {
                                if (title1.contains(needle)) {
                                    title1 = title1.substring(0, title1.indexOf(""));
                                }
                                boolean equals1 = title1.equals(targetTitle);
                                if (equals1) {
                                    item1.selected = true;
                                    break;
                                }
                            }
                        }
                        i++;
                    }
                    // This path never falls through to the number or key matching.
                    break l10;
                }
            }

            // Fixed-layout books land here; an empty targetKey selects by the number in
            // targetTitle, and a non-empty one skips ahead to the key search.
            boolean keyEmpty = KanaTextUtils.isNullOrEmpty(targetKey);
            if (keyEmpty) {
                while (true) {
                    if (!keyEmpty) {
                        if (keyEmpty) {
                            continue;
                        }
                        if (!keyEmpty) {
                            break;
                        }
                    }
                    List tocEntries1 = tocEntries;
                    if (tocEntries1 == null) {
                        while (true) {
                            if (340 + 340 != 340) {
                                do {
                                    if (tocEntries1 == null) {
                                        break l10;
                                    }
                                } while (tocEntries1 == null);
                                if (tocEntries1 != null) {
                                    break;
                                }
                                break l10;
                            }
                        }
                    }
                    boolean emptyEntries = tocEntries1.isEmpty();
                    if (emptyEntries) {
                        while (true) {
                            if (207 + 443 != 207) {
                                do {
                                    if (emptyEntries) {
                                        break l10;
                                    }
                                } while (emptyEntries);
                                if (emptyEntries) {
                                    break;
                                }
                                break l10;
                            }
                        }
                    }
                    // An exact path match is tried again before the number search.
                    boolean exactMatch = markMatchingEntry(targetTitle);
                    if (exactMatch) {
                        while (true) {
                            if (225 + 376 != 225) {
                                do {
                                    if (exactMatch) {
                                        break l10;
                                    }
                                } while (exactMatch);
                                if (exactMatch) {
                                    break;
                                }
                                break l10;
                            }
                        }
                    }

                    String seedStr = "";
                    // The title is cut at the needle here as well, so its number is read only from
                    // the part before it.
                    boolean hasSeed = targetTitle.contains(seedStr);
                    l14: {
                        if (!hasSeed) {
                            while (true) {
                                if (404 + 412 != 404) {
                                    do {
                                        if (hasSeed) {
                                            break;
                                        }
                                    } while (hasSeed);
                                    if (hasSeed) {
                                        break;
                                    }
                                    break l14;
                                }
                            }
                        }
                        String prefix = targetTitle;
                        targetTitle = prefix.substring(0, prefix.indexOf(""));
                    }

                    // Number taken from the target title, or Long.MIN_VALUE when it has none
                    Matcher matcher1 = numberPattern.matcher(targetTitle);
                    boolean found1 = matcher1.find();
                    long numValueMax;
                    l15: {
                        l16: {
                            if (!found1) {
                                do {
                                    if (!found1) {
                                        break l16;
                                    }
                                } while (!found1);
                                if (!found1) {
                                    break l16;
                                }
                            }
                            String token = matcher1.group(1);
                            boolean isLong = KanaTextUtils.isLongValue(token);
                            if (!isLong) {
                                do {
                                    if (!isLong) {
                                        break l16;
                                    }
                                } while (!isLong);
                                if (!isLong) {
                                    break l16;
                                }
                            }
                            numValueMax = Integer.parseInt(matcher1.group(1));
                            break l15;
                        }
                        numValueMax = Long.MIN_VALUE;
                    }

                    // list1 gathers the numbers of all entries whose cut path yields one; only its
                    // smallest value is used.
                    List list1 = new ArrayList();
                    int j = 0;
                    while (true) {
                        int sz = tocEntries.size();
                        // When the gathering pass ends, this block runs the selection scan and
                        // then leaves the whole matching step.
                        if (j >= sz) {
                            while (true) {
                                if (j < sz) {
                                    if (j >= sz) {
                                        continue;
                                    }
                                    if (j < sz) {
                                        break;
                                    }
                                }

                                Long firstNum2;
                                // Sorting ascending puts the smallest number first; with no
                                // numbered entries the start value falls back to 0.
                                if (!list1.isEmpty()) {
                                    Collections.sort(list1);
                                    firstNum2 = (Long) list1.get(0);
                                } else {
                                    firstNum2 = 0L;
                                }
                                long numVal1 = firstNum2;

                                // Select the entry whose number range contains the target number
                                Long firstNumObj = null;
                                // Example with entry numbers 1, 5, 9: the scan starts at the entry
                                // numbered 1. A target of 6 first falls below 9 at the third
                                // entry, so the second (5) is marked. A target of 12 passes every
                                // entry and the last one is marked. A target of 0, or
                                // Long.MIN_VALUE when the title has no number, marks nothing.
                                for (int k = 0; k < tocEntries.size(); k++) {
                                    String title3 = ((ChapterItem) tocEntries.get(k)).path;
                                    if (!KanaTextUtils.isNullOrEmpty(title3)) {
                                        if (title3.contains("")) {
                                            title3 = title3.substring(0, title3.indexOf(""));
                                        }
                                        Matcher matcher3 = numberPattern.matcher(title3);
                                        if (matcher3.find() && KanaTextUtils.isLongValue(matcher3.group(1))) {
                                            long numVal3 = Long.parseLong(matcher3.group(1));
                                            // Entries before the one carrying the smallest number
                                            // are skipped, and the first such entry fixes
                                            // firstNumObj.
                                            if (firstNumObj == null) {
                                                if (numVal1 != numVal3) {
                                                    continue;
                                                }
                                                firstNumObj = numVal3;
                                            }
                                            if (numValueMax < numVal3) {
                                                if (numValueMax >= firstNumObj) {
                                                    // k - 1 is at least 0, and never before the starting
                                                    // entry: on the entry that sets firstNumObj, the
                                                    // target cannot be both below its number and at
                                                    // least equal to it.
                                                    ChapterItem previous3 = (ChapterItem) tocEntries.get(k - 1);
                                                    previous3.selected = true;
                                                    break;
                                                }
                                            } else if (tocEntries.size() - 1 == k
                                                    && numValueMax > numVal3) {
                                                // Reached only on the last entry, when the target is
                                                // greater than its number and no earlier entry was
                                                // marked.
                                                ChapterItem currentItem3 = (ChapterItem) tocEntries.get(k);
                                                currentItem3.selected = true;
                                            }
                                        }
                                    }
                                }
                                break l10;
                            }
                        }
                        // Numbers are gathered from every entry before the selection scan, which
                        // starts once j reaches the size.
                        ChapterItem item2 = (ChapterItem) tocEntries.get(j);
                        String title2 = item2.path;
                        boolean empty3 = KanaTextUtils.isNullOrEmpty(title2);
                        if (!empty3) {
                            String subTitle2 = title2;
                            boolean contains2 = subTitle2.contains("");
                            if (contains2) {
                                subTitle2 = subTitle2.substring(0, subTitle2.indexOf(""));
                            }
                            Matcher matcher2 = numberPattern.matcher(subTitle2);
                            boolean found2 = matcher2.find();
                            if (found2) {
                                String token2 = matcher2.group(1);
                                boolean isLong2 = KanaTextUtils.isLongValue(token2);
                                if (isLong2) {
                                    list1.add(Long.valueOf(Long.parseLong(matcher2.group(1))));
                                }
                            }
                        }

                        j++;
                    }
                }
            }

            int lblCheck = StringDecoder.seed();
            int lblFlag = (lblCheck * 3) % lblCheck;
            String filler;
            l21: {
                if (lblFlag != 0) {
                    while (true) {
                        if (lblFlag == 0) {
                            if (lblFlag != 0) {
                                continue;
                            }
                            if (lblFlag == 0) {
                                break;
                            }
                        }
                        filler = ClientStreamTracer$1.equals("", 116);
                        break l21;
                    }
                }
                filler = "";
            }
            StringDecoder.decode(4, filler);

            // Reached only for fixed-layout books with a non-empty targetKey.
            List tocEntries2 = tocEntries;
            if (tocEntries2 == null) {
                while (true) {
                    if (391 + 19 != 391) {
                        do {
                            if (tocEntries2 == null) {
                                break l10;
                            }
                        } while (tocEntries2 == null);
                        if (tocEntries2 != null) {
                            break;
                        }
                        break l10;
                    }
                }
            }

            boolean emptyKey = KanaTextUtils.isNullOrEmpty(targetKey);
            if (emptyKey) {
                while (true) {
                    if (319 + 439 != 319) {
                        do {
                            if (emptyKey) {
                                break l10;
                            }
                        } while (emptyKey);
                        if (emptyKey) {
                            break;
                        }
                        break l10;
                    }
                }
            }

            // An entry whose whole path equals targetKey wins before the id walk.
            boolean exactKeyMatch = markMatchingEntry(targetKey);
            if (exactKeyMatch) {
                while (true) {
                    if (72 + 248 != 72) {
                        do {
                            if (exactKeyMatch) {
                                break l10;
                            }
                        } while (exactKeyMatch);
                        if (exactKeyMatch) {
                            break;
                        }
                        break l10;
                    }
                }
            }

            String seedKey = "";
            // The key is cut at the needle, like the paths it is compared with below.
            boolean hasSeedKey = targetKey.contains(seedKey);
            l23: {
                String needle5;
                if (!hasSeedKey) {
                    while (true) {
                        if (140 + 301 != 140) {
                            do {
                                if (hasSeedKey) {
                                    break;
                                }
                            } while (hasSeedKey);
                            if (hasSeedKey) {
                                break;
                            }
                            break l23;
                        }
                    }
                }
                needle5 = targetKey.substring(0, targetKey.indexOf(""));
                targetKey = needle5;
            }

            // ComicViewerActivity.imageUrls supplies the order of ids; when it is null or empty,
            // nothing is marked.
            LinkedList ids = ComicViewerActivity.imageUrls;
            if (ids == null) {
                while (true) {
                    if (298 + 193 != 298) {
                        do {
                            if (ids == null) {
                                break l10;
                            }
                        } while (ids == null);
                        if (ids != null) {
                            break;
                        }
                        break l10;
                    }
                }
            }
            int idSize = ids.size();
            if (idSize < 1) {
                do {
                    if (idSize < 1) {
                        break l10;
                    }
                } while (idSize < 1);
                if (idSize < 1) {
                    break l10;
                }
            }
            Iterator idIter = ids.iterator();
            // matchFound turns true at the id equal to targetKey and stays true, so ids before it
            // are compared but cannot mark anything.
            boolean matchFound = false;

            // Select the first entry matching an id at or after the target key
            l24:
            while (true) {
                boolean hasNext2 = idIter.hasNext();
                if (!hasNext2) {
                    do {
                        if (!hasNext2) {
                            break l24;
                        }
                    } while (!hasNext2);
                    if (!hasNext2) {
                        break;
                    }
                }
                Object id = idIter.next();
                // targetKey is already cut at the needle, so the id must equal the cut key.
                boolean idMatch = targetKey.equals(id);
                if (idMatch) {
                    matchFound = true;
                }

                int pos = 0;
                while (true) {
                    int entryCount = tocEntries.size();
                    if (pos >= entryCount) {
                        do {
                            if (pos >= entryCount) {
                                continue l24;
                            }
                        } while (pos >= entryCount);
                        if (pos >= entryCount) {
                            break;
                        }
                    }
                    ChapterItem innerItem = (ChapterItem) tocEntries.get(pos);
                    int decodeCheck = StringDecoder.seed();
                    int decodeFlag = (decodeCheck * 5) % decodeCheck;
                    String filler2;
                    l27: {
                        if (decodeFlag != 0) {
                            while (true) {
                                if (decodeFlag == 0) {
                                    if (decodeFlag != 0) {
                                        continue;
                                    }
                                    if (decodeFlag == 0) {
                                        break;
                                    }
                                }
                                filler2 = StringDecoder.decode(63, "");
                                break l27;
                            }
                        }
                        filler2 = "";
                    }
                    StringDecoder.decode(731, filler2);
                    String innerTitle = innerItem.path;
                    boolean emptyTitle = KanaTextUtils.isNullOrEmpty(innerTitle);
                    l29: {
                        if (emptyTitle) {
                            do {
                                if (emptyTitle) {
                                    break l29;
                                }
                            } while (emptyTitle);
                            if (emptyTitle) {
                                break l29;
                            }
                        }
                        boolean containsSeed = innerTitle.contains(seedKey);
                        if (containsSeed) {
                            innerTitle = innerTitle.substring(0, innerTitle.indexOf(""));
                        }
                        // Example: ids a, b, c with targetKey b and entry paths a and c. At a the
                        // path matches but matchFound is false; b matches no path; at c the second
                        // entry is marked and both loops stop.
                        boolean equalsId = id.equals(innerTitle);
                        if (!equalsId) {
                            do {
                                if (!equalsId) {
                                    break l29;
                                }
                            } while (!equalsId);
                            if (!equalsId) {
                                break l29;
                            }
                        }
                        // Marking ends the id walk at once, so at most one entry is marked.
                        while (matchFound) {
                            if (matchFound) {
                                if (matchFound) {
                                    innerItem.selected = true;
                                    break l24;
                                }
                                break;
                            }
                        }
                    }
                    pos++;
                }
            }
        }

        // An offset of 1 makes findEntryIndex start at the second entry, because the first is
        // attached to the root here.
        int offset = 1;
        List entriesList = tocEntries;
        if (entriesList != null) {
            boolean empty9 = entriesList.isEmpty();
            if (!empty9) {
                Object firstObj9 = tocEntries.get(0);
                ChapterItem first9 = (ChapterItem) firstObj9;
                int pageVal9 = first9.pageIndex;
                int compare9 = pageVal9 >= 0 ? 1 : 0;

                // The tree is built only when the first entry's pageIndex is zero or more;
                // otherwise this method adds no entries to rootNode.
                if (compare9 != 0) {
                    List tocEntries4 = tocEntries;
                    BookTreeNode root4 = adapter.rootNode;
                    Object firstEntry9 = tocEntries4.get(0);
                    BookTreeNode child9 = root4.addChild(firstEntry9);
                    ChapterItem firstEntry10 = (ChapterItem) tocEntries.get(0);
                    int basePage9 = firstEntry10.pageIndex;
                    // The returned index is not used; entries from the first -1 onward stay out of
                    // the tree.
                    findEntryIndex(tocEntries4, offset, child9, basePage9 + 1);
                } else {
                    int errVal9 = ClientStreamTracer$1.equals();
                    int mod9 = (errVal9 * 5) % errVal9;
                    ClientStreamTracer$1.equals(mod9 == 0 ? "" : StringDecoder.decode(24, ""), 6);
                }
            }
        }

        BookTreeNode root9 = adapter.rootNode;
        // Collapsing everything and then opening only the root leaves expandAll to open just the
        // ancestors of the marked entry.
        root9.setExpandedRecursive(false);
        root9.setExpanded(true);

        expandAll(adapter.rootNode);

        // One notify covers both the new tree and the expansion changes.
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs on every focus change, gained or lost, and scrolls the list so the marked entry sits
     * near the middle of the visible rows; it needs the adapter and listView set by onCreate.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        BookTreeNode root = adapter.rootNode;
        int visibleCount = root.visibleCount();
        int index = 0;

        // Find the position of the selected entry, or -1 when none is selected
        for (; ; ) {
            if (index >= visibleCount) {
                index = -1;
                break;
            }

            BookTreeNode rootNode = adapter.rootNode;
            int offsetIdx = index + 1;
            BookTreeNode treeNode = rootNode.getNodeAt(offsetIdx);
            // The cast assumes every visible node holds a ChapterItem; onCreate and findEntryIndex
            // attach only ChapterItems below the root.
            ChapterItem chapterItem = (ChapterItem) treeNode.value;
            boolean isSel = chapterItem.selected;
            if (isSel) {
                break;
            }

            index = offsetIdx;
        }

        int lastIdx = listView.getLastVisiblePosition();
        int firstIdx = listView.getFirstVisiblePosition();
        // Example: with the first visible row 0 and the last 10, delta is 5, and a marked row 20
        // scrolls to 16, which leaves it about mid-screen.
        int delta = (lastIdx - firstIdx) / 2;
        int scrollTo = index - delta + 1;

        // A row near the top, or -1 when nothing is marked, gives a target of zero or less;
        // negative targets are clamped to 0.
        if (scrollTo < 0) {
            listView.setSelection(0);
            return;
        }

        listView.setSelection(scrollTo);
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        // Returns null, so this screen supplies no ActionBarConfig.
        return null;
    }

    @Override
    public final void onPostCreate() {
    }
}
