/*
 * Backs a two-group expandable list for a bookmark screen. Group data lives in groups, where each
 * entry is a map holding a title string and a list of children. Group 0 holds three fixed strings,
 * and group 1 holds CacheEntry bookmarks preceded by an extra leading entry. getChildView builds
 * rows by position: the first two rows of group 0 carry checkboxes bound to settings, while other
 * rows show bookmark details and, in rearrange mode, a selection checkbox. The row checkboxes and
 * clearSelection share selectedItems.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.BookMarkActivity;
import jp.galnorex.kreader.android.epub.widget.HeaderView;

public final class BookmarkListAdapter extends BaseExpandableListAdapter {
    public final BookMarkActivity activity;
    /**
     * When true, the checkbox rows of group 0 and its third row are shown disabled and grayed.
     */
    public final boolean selectionEnabled;
    /**
     * Supplies the view that clearSelection disables and, through getParent, the header whose
     * rearrange state decides whether group 1 rows show checkboxes.
     */
    public final BookMarkActivity parentActivity;
    public final LayoutInflater inflater;
    public final ArrayList groups;
    /**
     * When true, the checkbox rows of group 0 are disabled, and in detail rows the third row of
     * group 0 is disabled.
     */
    public final boolean selectable;

    /**
     * Entries currently marked; getChildView tests membership by reference, and clearSelection
     * deletes each of them from group 1's list.
     */
    public final ArrayList selectedItems = new ArrayList();

    public BookmarkListAdapter(final BookMarkActivity activity, final BookMarkActivity parentActivity, final boolean isSelectable, final ArrayList sortedBookMarks, final boolean selectionEnabled) {
        this.activity = activity;
        this.parentActivity = parentActivity;
        this.selectable = isSelectable;
        this.inflater = (LayoutInflater) activity.getSystemService(StringDecoder.decode(107, ""));
        this.selectionEnabled = selectionEnabled;
        this.groups = new ArrayList();
        HashMap map = new HashMap();
        map.put(StringDecoder.decode(-15, ""), activity.getString(2131886227));
        ArrayList items = new ArrayList();
        items.add(activity.getString(2131886228));
        items.add(activity.getString(2131887559));
        items.add(activity.getString(2131887501));
        map.put(StringDecoder.decode(88, ""), items);
        this.groups.add(map);
        HashMap map2 = new HashMap();
        map2.put(StringDecoder.decode(118, ""), activity.getString(2131886231));
        // The caller's list is changed in place: an extra entry built from a string resource with
        // null and -1 values goes to index 0, so bookmarks in group 1 start at position 1.
        sortedBookMarks.add(0, new CacheEntry(activity.getString(2131886223), null, -1, -1.0, -1L));
        map2.put(StringDecoder.decode(19, ""), sortedBookMarks);
        this.groups.add(map2);
    }

    public final String getGroupTitle(final int groupPosition) {
        Map map = (Map) this.groups.get(groupPosition);
        return (String) map.get(ClientStreamTracer$1.equals("", 170));
    }

    /**
     * Removes each selected entry from group 1's children with List.remove, which drops the first
     * equal element, then empties the selection and disables a view in the parent activity.
     */
    public final void clearSelection() {
        Map map = (Map) this.groups.get(1);
        List children = (List) map.get(ClientStreamTracer$1.equals("", 2193));
        final int len = this.selectedItems.size();
        CacheEntry ce;
        for (int i = 0; i < len; i++) {
            ce = (CacheEntry) this.selectedItems.get(i);
            children.remove(ce);
        }
        this.selectedItems.clear();
        this.parentActivity.findViewById(2131297089).setEnabled(false);
    }

    /**
     * Replaces group 1's children after inserting the same kind of leading entry the constructor
     * adds, so index 0 stays reserved; the caller's list is modified.
     */
    public final void setChildItems(final ArrayList children) {
        children.add(0, new CacheEntry(this.activity.getString(2131886223), null, -1, -1.0, -1L));
        Map map = (Map) this.groups.get(1);
        map.put(StringDecoder.decode(125, ""), children);
    }

    @Override
    public final Object getChild(final int groupPosition, final int childPosition) {
        return ((List) ((Map) groups.get(groupPosition)).get(StringDecoder.decode(4, ""))).get(childPosition);
    }

    @Override
    public final long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    @Override
    public final View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View row, final ViewGroup parent) {
        String label = "";
        final boolean selectable = this.selectable;
        final BookMarkActivity activity = this.activity;
        final boolean selectionEnabled = this.selectionEnabled;
        final LayoutInflater inflater = this.inflater;
        CacheEntry ce;
        TextView tv;
        LinearLayout.LayoutParams params;
        ArrayList selectedItems;
        int len;
        int i;
        CacheEntry ce2;
        // The first two rows of group 0 are inflated fresh on every call and never tagged, so the
        // recycling check below never reuses them as detail rows.
        if (groupPosition == 0 && (childPosition == 0 || childPosition == 1)) {
            row = inflater.inflate(2131493235, parent, false);
            if (!selectionEnabled) {
                final CheckBox check = row.findViewById(2131296951);
                // The listener is cleared before restoring the saved setting so that setChecked
                // does not fire a listener and write the value back.
                check.setOnCheckedChangeListener(null);
                if (childPosition == 0) {
                    boolean showCurrentLocation = ((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().showCurrentLocation;
                    check.setChecked(showCurrentLocation);
                } else {
                    boolean showAllChapters = ((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().showAllChapters;
                    check.setChecked(showAllChapters);
                }

                // The new listener receives childPosition, the same value that chose which setting
                // was read above.
                check.setOnCheckedChangeListener(new BookmarkCheckListener(this, childPosition));
                if (selectable) {
                    row.setEnabled(false);
                    row.findViewById(2131298264).setEnabled(false);
                    check.setEnabled(false);
                } else {
                    row.setEnabled(true);
                    row.findViewById(2131298264).setEnabled(true);
                    check.setEnabled(true);
                }
            } else {
                final CheckBox check = row.findViewById(2131296951);
                row.setEnabled(false);
                row.setOnClickListener(null);
                ((TextView) row.findViewById(2131298264)).setTextColor(Color.GRAY);
                check.setEnabled(false);
            }
        } else {
            // Only rows tagged at the end of this branch are reused; a null or untagged view, such
            // as a checkbox row, is replaced with a newly inflated detail row.
            if (row == null || row.getTag() == null) {
                row = inflater.inflate(2131493207, parent, false);
            }
            // In selection mode the third row of group 0 is only disabled and grayed; it gets no
            // tag, so it is not recycled later.
            if (selectionEnabled && groupPosition == 0 && 2 == childPosition) {
                row.setEnabled(false);
                ((TextView) row.findViewById(2131298264)).setTextColor(Color.GRAY);
            } else {
                if (groupPosition == 0 && 2 == childPosition || 1 == groupPosition && childPosition == 0) {
                    // The third row of group 0 and the leading entry of group 1 are enabled only
                    // while BookActionTask.cancelled is false.
                    row.setEnabled(!BookActionTask.cancelled);
                } else {
                    row.setEnabled(true);
                }

                final CheckBox check = row.findViewById(2131296951);

                if (1 == groupPosition) {
                    // Group 1 rows show a checkbox only while the header's rearrange control is
                    // visible and the entry has a non-null label.
                    if (((HeaderView) this.parentActivity.getParent().findViewById(2131297362)).isRearrangeVisible()) {
                        final Map group = (Map) groups.get(1);
                        final CacheEntry container = (CacheEntry) ((List) group.get(ClientStreamTracer$1.equals("", 35))).get(childPosition);

                        if (container.label != null) {
                            check.setVisibility(View.VISIBLE);
                            check.setOnCheckedChangeListener(null);
                            // checked when this entry is already in the selection
                            selectedItems = this.selectedItems;
                            len = selectedItems.size();
                            // Linear scan by reference; i ends equal to len when the entry is
                            // absent, so i < len means it is selected.
                            for (i = 0; i < len; ++i) {
                                ce2 = (CacheEntry) selectedItems.get(i);
                                if (container == ce2) break;
                            }
                            check.setChecked(i < len);
                            // Attached after setChecked so that restoring the state does not
                            // trigger the handler.
                            check.setOnCheckedChangeListener(new CheckedChangeHandler3(this, container, (byte) 3));
                        } else {
                            check.setVisibility(View.GONE);
                        }
                    } else {
                        check.setVisibility(View.GONE);
                    }
                } else {
                    row.findViewById(2131296951).setVisibility(View.GONE);
                }

                if (1 == groupPosition) {
                    // The detail area is shown only for entries with a non-null label.
                    if (((CacheEntry) getChild(groupPosition, childPosition)).label != null) {
                        row.findViewById(2131298089).setVisibility(View.VISIBLE);
                    } else {
                        row.findViewById(2131298089).setVisibility(View.GONE);
                    }
                    ce = (CacheEntry) getChild(groupPosition, childPosition);
                } else {
                    row.findViewById(2131298089).setVisibility(View.GONE);
                    ce = null;
                }

                // Fixed height applies to group 0 rows (ce is null), labelled entries and the
                // leading row; other entries wrap their content and show the whole title.
                if (ce == null || ce.label != null || childPosition == 0) {
                    // Height is density times 60 or 70; 60 is used for group 0 and for an entry
                    // whose label is null, level -1 and timestamp -1L. At density 2.0 this gives
                    // 120 or 140 pixels.
                    final int dimen2 = (int) (activity.getResources().getDisplayMetrics().density * (ce == null || ce.label == null && ce.level == -1 && ce.timestamp == -1L ? 60 : 70));
                    // -1 is MATCH_PARENT, so the row spans the full width.
                    params = new LinearLayout.LayoutParams(-1, dimen2);
                    row.findViewById(2131298090).setLayoutParams(params);
                    tv = (TextView) row.findViewById(2131298264);
                    tv.setMaxLines(2);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    // -2 is WRAP_CONTENT, letting the title grow since its line limit is lifted
                    // below.
                    params = new LinearLayout.LayoutParams(-1, -2);
                    row.findViewById(2131298090).setLayoutParams(params);
                    tv = (TextView) row.findViewById(2131298264);
                    tv.setMaxLines(Integer.MAX_VALUE);
                    tv.setSingleLine(false);
                    tv.setEllipsize(null);
                }

                // When either flag is set this overrides the earlier enable state: the third row
                // of group 0 is disabled, and every other row here is enabled, including the
                // leading entry of group 1.
                if (selectable || selectionEnabled) {
                    if (groupPosition == 0 && 2 == childPosition) {
                        row.setEnabled(false);
                        row.findViewById(2131298264).setEnabled(false);
                    } else {
                        row.setEnabled(true);
                        row.findViewById(2131298264).setEnabled(true);
                    }
                }

                // The tag marks this as a detail row that the recycling check above may reuse.
                row.setTag(new ChildPosition(groupPosition, childPosition));
            }
        }

        // The label is written on every path, so reused rows never keep a stale title.
        if (groupPosition == 0) {
            label = (String) getChild(groupPosition, childPosition);
        } else if (groupPosition == 1) {
            final CacheEntry child = (CacheEntry) getChild(groupPosition, childPosition);
            label = child.title;
            if (child.label != null) {
                if (child.ratio != null) {
                    // The ratio is truncated toward zero, so 42.9 shows as 42; a null ratio shows
                    // a string resource instead.
                    double progressValue = child.ratio;
                    String progressValueStr = new BigDecimal(progressValue).setScale(0, BigDecimal.ROUND_DOWN).intValue() + "";
                    ((TextView) row.findViewById(2131298277)).setText(progressValueStr);
                } else {
                    ((TextView) row.findViewById(2131298277)).setText(activity.getString(2131887558));
                }
                ((TextView) row.findViewById(2131298278)).setText(DateFormat.format(activity.getString(2131887713), child.getDate()).toString());
            }
        } else {
            label = "";
        }

        ((TextView) row.findViewById(2131298264)).setText(label);
        return row;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        Map map = (Map) this.groups.get(groupPosition);
        // For group 1 this count includes the leading inserted entry.
        return ((List) map.get(ClientStreamTracer$1.equals("", 4))).size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return getGroupTitle(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final long getGroupId(int n) {
        return n;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(2131492919, parent, false);
        }

        ((TextView) convertView.findViewById(2131296302)).setText(this.getGroupTitle(groupPosition));
        // Only group 1 shows the count view; other groups hide it (8 is GONE).
        if (groupPosition != 1) {
            convertView.findViewById(2131296301).setVisibility(8);
            return convertView;
        } else {
            // The entry after the leading one decides the badge: with a null label, level -1 and
            // timestamp -1L it counts as no bookmarks and 0 is shown; otherwise the leading entry
            // is subtracted, so 4 children show 3.
            CacheEntry child = (CacheEntry) this.getChild(1, 1);
            int count;
            if (child.label == null && child.level == -1 && child.timestamp == -1L) {
                count = 0;
            } else {
                count = this.getChildrenCount(groupPosition) - 1;
            }

            // 0 is VISIBLE.
            convertView.findViewById(2131296301).setVisibility(0);
            TextView countView = (TextView) convertView.findViewById(2131296301);
            countView.setText(count + "");
            return convertView;
        }
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(final int groupPosition, final int childPosition) {
        // Every child reports selectable; getChildView enables or disables rows individually.
        return true;
    }
}
