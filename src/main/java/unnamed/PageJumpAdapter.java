/*
 * Backs an expandable list with a single group whose title comes from a string resource, while
 * child rows come from a BookTreeNode tree rather than from the group's stored list. The
 * constructor resolves the inflater service name and the two group map keys at runtime.
 * getGroupTitle and getChild resolve the same keys again before each lookup. Child position n maps
 * to tree node n + 1, and each row is indented by node depth and highlighted when selected. A row
 * shows its expand control only when the node has descendants.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageJumpActivity;

public final class PageJumpAdapter extends BaseExpandableListAdapter {

    public final ArrayList groups;
    public final BookTreeNode rootNode;
    public final PageJumpActivity activity;

    public final LayoutInflater inflater;

    public PageJumpAdapter(PageJumpActivity activity, List linkList) {
        // Service name and map keys are stored encoded and resolved at runtime
        int serviceSeed = ClientStreamTracer$1.equals();
        String serviceName;
        // When seed times 5 does not overflow it is a multiple of seed, so the literal is chosen;
        // a zero seed throws ArithmeticException.
        if (serviceSeed * 5 % serviceSeed == 0) {
            serviceName = "3!8-60\u001a/).%+?)?";
        } else {
            serviceName = ClientStreamTracer$1.equals("4?5&8<3\"<:!!  ", 37);
        }
        inflater = (LayoutInflater) activity.getSystemService(ClientStreamTracer$1.equals(serviceName, 2655));
        this.activity = activity;
        groups = new ArrayList();
        HashMap group = new HashMap();

        int titleSeed = ClientStreamTracer$1.equals();
        String titleKey;
        if (titleSeed * 5 % titleSeed == 0) {
            titleKey = "rn|eo";
        } else {
            titleKey = ClientStreamTracer$1.equals("ji=6*&' q/\"'/{ +~,+%xs s~ ~sxsr/|xt|g0a", 44);
        }
        group.put(ClientStreamTracer$1.equals(titleKey, 6), activity.getString(2131887355));

        int listSeed = ClientStreamTracer$1.equals();
        String listKey;
        if (listSeed * 3 % listSeed == 0) {
            listKey = "wip{";
        } else {
            listKey = ClientStreamTracer$1.equals("//nsvmprhv\u007fp", 62);
        }
        group.put(ClientStreamTracer$1.equals(listKey, 5), linkList);
        groups.add(group);
        // The tree comes from a new BookListAdapter4 and is independent of linkList, so the child
        // count and the child rows follow this tree.
        rootNode = new BookListAdapter4(null).model;
    }

    public final String getGroupTitle(int group) {
        Map map = (Map) groups.get(group);
        int seed = StringCipher.seed();
        String key;
        if (seed * 3 % seed == 0) {
            key = "dxf\u007fq";
        } else {
            key = ClientStreamTracer$1.equals("=8loeb233>1d6038jn>4<%p\")vwt!\"z{\u007f*'&/36", 123);
        }
        return (String) map.get(StringCipher.decode(48, key));
    }

    @Override
    public final Object getChild(int group, int child) {
        Map map = (Map) groups.get(group);
        int seed = StringCipher.seed();
        String key;
        if ((seed << 2) % seed != 0) {
            key = ClientStreamTracer$1.equals("524):?$:9; =%#", 36);
        } else {
            key = "fzad";
        }
        // Returns the element at the child position from the list passed to the constructor.
        return ((List) map.get(StringCipher.decode(20, key))).get(child);
    }

    @Override
    public final long getChildId(int group, int child) {
        return child;
    }

    @Override
    public final View getChildView(int group, int child, boolean isLastChild, View convertView, ViewGroup parent) {
        int expandVisibility = 0;
        if (convertView == null) {
            convertView = inflater.inflate(2131493207, parent, false);
        }
        ((CheckBox) convertView.findViewById(2131296951)).setVisibility(8);
        convertView.findViewById(2131298089).setVisibility(8);
        ClickTag tag = new ClickTag();
        tag.groupPosition = group;
        tag.childPosition = child;
        // Records the group and child positions on the row view so they can be read back from it.
        convertView.setTag(tag);
        // Tree index 0 is skipped, so child 0 shows tree node 1.
        BookTreeNode node = rootNode.getNodeAt(child + 1);
        BaseActivity baseActivity = activity;

        // Unselected rows are reset to -1 so that a recycled view does not keep an earlier
        // highlight.
        if (group == 0 && baseActivity != null) {
            // Highlight the selected chapter
            if (node != null && node.value instanceof ChapterItem && ((ChapterItem) node.value).selected) {
                convertView.setBackgroundColor(-1939446068);
            } else {
                convertView.setBackgroundColor(-1);
            }
        }

        ((TextView) convertView.findViewById(2131298094)).setText(String.valueOf(child));

        // Indent nested chapters by their depth
        if (node.value instanceof ChapterItem) {
            float density = baseActivity.getResources().getDisplayMetrics().density;
            // Example: density 2.0 and depth 3 give 2.0 * 20 * 2 = 80 px of left padding; depth 1
            // gives none.
            convertView.findViewById(2131298090).setPadding((int) (density * 20.0F * (node.depth - 1)), 0, 0, 0);
        }

        ArrayList children = node.children;
        int childCount = 0;
        // Counts each direct child that has a value, plus each child's countDescendants().
        // Valueless children with nothing below them add 0.
        if (children != null) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                BookTreeNode childNode = (BookTreeNode) children.get(i);
                if (childNode.value != null) {
                    childCount++;
                }
                childCount += childNode.countDescendants();
            }
        }

        View expandArea = (LinearLayout) convertView.findViewById(2131296414);
        if (childCount <= 0) {
            // Visibility 4 is View.INVISIBLE, so the expand area keeps its space in the layout
            // even when the node has nothing to expand.
            expandVisibility = 4;
        }
        expandArea.setVisibility(expandVisibility);

        ImageView expandIcon = (ImageView) convertView.findViewById(2131296413);
        int iconRes;
        if (!node.expanded) {
            iconRes = 2131231409;
        } else {
            iconRes = 2131231410;
        }
        expandIcon.setImageResource(iconRes);
        String title = ((ChapterItem) node.value).title;
        ((TextView) convertView.findViewById(2131298264)).setText(title);
        return convertView;
    }

    @Override
    public final int getChildrenCount(int group) {
        // Counted from the tree, not from the group's list, so it matches the positions that
        // getChildView reads.
        return rootNode.visibleCount();
    }

    @Override
    public final Object getGroup(int group) {
        return getGroupTitle(group);
    }

    @Override
    public final int getGroupCount() {
        return groups.size();
    }

    @Override
    public final long getGroupId(int group) {
        return group;
    }

    @Override
    public final View getGroupView(int group, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(2131492919, parent, false);
        }

        ((TextView) convertView.findViewById(2131296302)).setText(getGroupTitle(group));
        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int group, int child) {
        return true;
    }
}
