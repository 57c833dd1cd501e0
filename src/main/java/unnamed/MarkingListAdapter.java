/*
 * Backs a two-group expandable list in a MarkingActivity. Each group is a map holding a title and
 * a list of children, read back through keys produced by StringDecoder.decode and
 * ClientStreamTracer$1.equals. Group 0 holds two fixed string entries, and group 1 holds
 * CacheRecord items that setItems can replace. getChildView builds each row from three flags
 * (withCheckBox, singleChoice, readOnly) and, for records, from whether the host header shows its
 * rearrange control. Checked records are kept in selectedItems, and clearSelection removes them
 * from group 1's list.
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
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarkingActivity;
import jp.galnorex.kreader.android.epub.widget.HeaderView;

import util001.framework.init.BA;
import util001.framework.init.R;

public final class MarkingListAdapter extends BaseExpandableListAdapter {
    public final ArrayList groups;
    /**
     * Records whose row checkbox should show as checked; getChildView compares entries by
     * reference, not with equals.
     */
    public final ArrayList selectedItems = new ArrayList();
    public final boolean withCheckBox;
    public final MarkingActivity hostActivity;
    public final boolean singleChoice;
    /**
     * Used for inflation, strings, resources and the settings store, while hostActivity is used
     * for the header lookup and the import button.
     */
    public final MarkingActivity activity;
    public final LayoutInflater inflater;
    public final boolean readOnly;

    public MarkingListAdapter(
        MarkingActivity paramActivity, MarkingActivity paramHostActivity, boolean paramWithCheckBox, Boolean paramSingleChoice, ArrayList items, boolean readOnly
    ) {
        activity = paramActivity;
        hostActivity = paramHostActivity;
        withCheckBox = paramWithCheckBox;
        singleChoice = paramSingleChoice;
        // The inflater comes from the activity's system service named by the decoded string, so
        // every row and group view shares it.
        inflater = (LayoutInflater)paramActivity.getSystemService(StringDecoder.decode(110,""));
        this.readOnly = readOnly;
        groups = new ArrayList<>();
        // Group 0: fixed entries
        Map outerMap0 = new HashMap();
        // The first group's title is a string resource, stored under a decoded key.
        outerMap0.put(StringDecoder.decode(529,""), paramActivity.getString(util001.framework.init.R.string._mmm_classifier));

        ArrayList basicList = new ArrayList();
        // These two strings are group 0's only children: child 0 becomes the delete-option row and
        // child 1 the row that readOnly greys out.
        basicList.add(paramActivity.getString(util001.framework.init.R.string._mmm_basic_white));
        basicList.add(paramActivity.getString(util001.framework.init.R.string._msg_black2gray));
        outerMap0.put(StringDecoder.decode(1209,""), basicList);

        groups.add(outerMap0);
        // Group 1: the given records
        Map outerMap1 = new HashMap();
        outerMap1.put(StringDecoder.decode(198,""), paramActivity.getString(util001.framework.init.R.string._mmm_my_classifier));
        // The caller's list is stored as it is, so later changes to that list show up in group 1.
        outerMap1.put(StringDecoder.decode(2135,""), items);

        groups.add(outerMap1);
    }

    public final String getGroupTitle(int position) {
        Map map = (Map)groups.get(position);
        // The title is the map value under the key from ClientStreamTracer$1.equals; a missing key
        // gives null and a non-string value throws ClassCastException.
        return ((String)map.get(ClientStreamTracer$1.equals("", 2)));
    }

    public final void setItems(ArrayList items) {
        // Only group 1's children are replaced; the fixed entries in group 0 stay as they are.
        Map map = (Map)this.groups.get(1);
        map.put(StringDecoder.decode(3,""), items);
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        Map map = (Map)groups.get(groupPosition);
        // The same lookup serves both groups, so a child is a String in group 0 and a CacheRecord
        // in group 1.
        List atArrayList = (List)map.get(ClientStreamTracer$1.equals("", 5));
        return (atArrayList.get(childPosition));
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Ids are child positions, so they repeat across groups and shift when the list changes.
        return (childPosition);
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        boolean withCheckBoxLocal = withCheckBox;
        MarkingActivity activityLocal = activity;
        boolean readOnlyLocal = readOnly;
        LayoutInflater inflaterLocal = inflater;

        // The delete-option row is always inflated from its own layout rather than recycled, and
        // it is returned without a tag.
        if (groupPosition == 0 && childPosition == 0) {
            View inner1 = inflaterLocal.inflate(R.layout.element_marking_list_delete_view, parent, false);

            if (!readOnlyLocal) {
                CheckBox check = (CheckBox)inner1.findViewById(R.id.checkbox);

                // The old listener is removed before setChecked so that restoring the stored
                // setting does not fire a handler meant for user taps.
                check.setOnCheckedChangeListener(null);
                check.setChecked(((ApplicationStatus)activityLocal.getApplicationContext()).getSettingsStore().markingDeleteOptedIn);
                check.setOnCheckedChangeListener(new CheckedChangeHandler2(this, (byte)8));

                // The option can be changed only in plain mode, when neither checkbox nor
                // single-choice selection is active.
                if (!withCheckBoxLocal && !singleChoice) {
                    inner1.setEnabled(true);
                    View inner2 = inner1.findViewById(R.id.text);
                    inner2.setEnabled(true);
                    check.setEnabled(true);
                } else {
                    inner1.setEnabled(false);
                    View inner4 = inner1.findViewById(R.id.text);
                    inner4.setEnabled(false);
                    check.setEnabled(false);
                }
            } else {
                // In read-only mode the whole row is disabled and its text turned grey, whatever
                // the stored setting is.
                CheckBox check2 = (CheckBox)inner1.findViewById(R.id.checkbox);
                inner1.setEnabled(false);
                inner1.setOnClickListener(null);
                ((TextView)inner1.findViewById(R.id.text)).setTextColor(Color.GRAY);
                check2.setEnabled(false);
            }

            String name = (String)this.getChild(groupPosition, childPosition);
            ((TextView)inner1.findViewById(R.id.text)).setText(name);
            return inner1;
        }

        View inner5 = convertView;
        // A recycled view with no tag is inflated anew, so an untagged delete-option row is not
        // reused as a lower-element row.
        if (convertView == null || convertView.getTag() == null) {
            inner5 = inflaterLocal.inflate(R.layout.layout_marking_list_element_lower, parent, false);
        }

        // Read-only: the second fixed entry is greyed out and returned untagged
        if (readOnlyLocal && groupPosition == 0 && childPosition == 1) {
            inner5.setEnabled(false);
            ((TextView)inner5.findViewById(R.id.text)).setTextColor(Color.GRAY);
            String name = (String)this.getChild(groupPosition, childPosition);
            ((TextView)inner5.findViewById(R.id.text)).setText(name);
            return inner5;
        }

        CheckBox check = (CheckBox)inner5.findViewById(R.id.checkbox);
        // Checkboxes appear only in group 1, and only while the header found through the host's
        // parent reports rearrange as visible.
        if (1 != groupPosition) {

            check.setVisibility(View.GONE);
        } else if (((HeaderView)hostActivity.getParent().findViewById(R.id.pj_heder)).isRearrangeVisible()) {
            Map map = (Map)groups.get(1);
            List atArrayList = (List)map.get(StringDecoder.decode(2209,""));

            CacheRecord cacheRecord = (CacheRecord)atArrayList.get(childPosition);
            // Records without a note never get a checkbox, even in rearrange mode.
            if (((cacheRecord.note == null))) {

                check.setVisibility(View.GONE);
            } else {
                check.setVisibility(View.VISIBLE);
                // The listener is cleared before setChecked so that restoring the state of a
                // recycled view does not act on the record shown earlier.
                check.setOnCheckedChangeListener(null);

                boolean checked = false;
                // The loop stops at the first entry identical to this record; an equal but
                // distinct object does not count as selected.
                for (int i = 0, theSize = selectedItems.size(); i < theSize; i++) {
                    CacheRecord selected = (CacheRecord)selectedItems.get(i);
                    if (cacheRecord == selected) {
                        checked = true;
                        break;
                    }
                }
                check.setChecked(checked);
                check.setOnCheckedChangeListener(new CheckedChangeHandler3(this, cacheRecord, (byte)5));
            }
        } else {
            check.setVisibility(View.GONE);
        }

        if (1 != groupPosition) {
            // The values 8 and 0 are View.GONE and View.VISIBLE, so the two views named by those
            // ids show only for group 1 records that have a note.
            ViewHelpers.setViewVisibilities(inner5, 2131297642, 8, 2131298089, 8);
            inner5.findViewById(R.id.text).setBackgroundColor(Color.TRANSPARENT);
        } else if (((CacheRecord)this.getChild(groupPosition, childPosition)).note != null) {
            ViewHelpers.setViewVisibilities(inner5, 2131297642, 0, 2131298089, 0);
        } else {
            ViewHelpers.setViewVisibilities(inner5, 2131297642, 8, 2131298089, 8);
        }

        CacheRecord cacheRecord2 = 1 == groupPosition ? (CacheRecord)this.getChild(groupPosition, childPosition) : null;
        LinearLayout.LayoutParams layoutParams2;
        // A group 1 record without a note gets a wrap-content, multi-line row so that its full
        // text shows.
        if ((cacheRecord2 != null) && ((cacheRecord2.note == null))) {

            layoutParams2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            inner5.findViewById(R.id.text_bookmark).setLayoutParams(layoutParams2);
            ((TextView)inner5.findViewById(R.id.text)).setMaxLines(Integer.MAX_VALUE);
            ((TextView)inner5.findViewById(R.id.text)).setSingleLine(false);
            ((TextView)inner5.findViewById(R.id.text)).setEllipsize(null);

        } else {
            // Fixed row height in dp: taller for records than for fixed entries
            float density = activityLocal.getResources().getDisplayMetrics().density;
            // For example, with density 2.0 a record row is 80 × 2.0 = 160 px high and a
            // fixed-entry row is 60 × 2.0 = 120 px.
            int heightDp = cacheRecord2 != null ? 80 : 60;
            layoutParams2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int)(density * heightDp));
            inner5.findViewById(R.id.text_bookmark).setLayoutParams(layoutParams2);
            ((TextView)inner5.findViewById(R.id.text)).setMaxLines(1);
            ((TextView)inner5.findViewById(R.id.text)).setSingleLine(true);
            ((TextView)inner5.findViewById(R.id.text)).setEllipsize(TextUtils.TruncateAt.END);
        }

        // With none of the flags set the enabled state is left untouched
        if (withCheckBoxLocal || singleChoice || readOnlyLocal) {
            // In any of these modes the second fixed entry is disabled and every other row is
            // enabled again, which undoes state left on a recycled view.
            if ((0 == groupPosition) && (1 == childPosition)) {
                inner5.setEnabled(false);
                View inner7 = inner5.findViewById(R.id.text);
                inner7.setEnabled(false);
            } else {
                inner5.setEnabled(true);
                View inner8 = inner5.findViewById(R.id.text);
                inner8.setEnabled(true);
            }
        }

        // The tag records the row's group and child position and marks the view as reusable by the
        // check at the top of the method.
        inner5.setTag(new IntPair(groupPosition, childPosition));

        if (0 == groupPosition) {
            String name = (String)this.getChild(groupPosition, childPosition);
            ((TextView)inner5.findViewById(R.id.text)).setText(name);
            return inner5;
        }

        if (1 == groupPosition) {
            CacheRecord cacheRecord3 = (CacheRecord)this.getChild(groupPosition, childPosition);
            String classifier = cacheRecord3.code;
            String note = cacheRecord3.note;
            if (note != null) {
                if (cacheRecord3.amount != null) {
                    // The amount is truncated toward zero before display: 12.7 becomes "12" and
                    // -3.9 becomes "-3".
                    BigDecimal bigDecimal = new BigDecimal(cacheRecord3.amount.doubleValue()).setScale(0, BigDecimal.ROUND_DOWN);
                    String tmpAmount = bigDecimal.intValue() + "";
                    ((TextView)inner5.findViewById(R.id.amount)).setText(tmpAmount);
                } else { ((TextView)inner5.findViewById(R.id.amount)).setText(activity.getString(R.string._mmm_undisclosed)); }
                ((TextView)inner5.findViewById(R.id.date)).setText((DateFormat.format(activity.getApplicationContext().getString(R.string._formattemp_yyyymmdd), cacheRecord3.getDate()).toString()));
            }
            // The memo is shown whether or not a note exists, with each BA.stripMarker removed; a
            // null extra sets null text.
            String parsed = cacheRecord3.extra;
            String tmpstr = parsed == null ? null : parsed.replace(BA.stripMarker,"");
            ((TextView)inner5.findViewById(R.id.memo)).setText(tmpstr);
            String name = classifier;
            ((TextView)inner5.findViewById(R.id.text)).setText(name);

            int color = cacheRecord3.getColor();
            // A color of -1 leaves the text background unchanged.
            if(-1 != color) { ((TextView)inner5.findViewById(R.id.text)).setBackgroundColor(color);}
            return inner5;
        }

        ((TextView)inner5.findViewById(R.id.text)).setText("");
        return inner5;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        Map map = (Map)groups.get(groupPosition);
        List atArrayList = (List)map.get(StringDecoder.decode(6, ""));
        return atArrayList.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.getGroupTitle(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return (groupPosition);
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View inner5 = convertView;
        if (null == convertView) {
            inner5 = inflater.inflate(R.layout.group_marking_list_element, parent, false);
        }

       ((TextView)inner5.findViewById(util001.framework.init.R.id.group_name)).setText(this.getGroupTitle(groupPosition));

        if (1 == groupPosition)
        {
            // The badge counts group 1's records but leaves out the first one when its name is
            // null: five records with a nameless first record show 4.
            int tmpCount = this.getChildrenCount(groupPosition);
            if (0<tmpCount)
            {
                CacheRecord cacheRecord = (CacheRecord)(this.getChild(1,0));
                tmpCount = (cacheRecord.name == null)?(tmpCount-1):tmpCount;
            }
            inner5.findViewById(R.id.flag).setVisibility(View.VISIBLE);
            String tmpCountStr = tmpCount + "";
            ((TextView)inner5.findViewById(util001.framework.init.R.id.flag)).setText(tmpCountStr);
        }
        else
        {
            // Only group 1 carries a count badge.
            inner5.findViewById(R.id.flag).setVisibility(View.GONE);
        }
        return inner5;
    }

    @Override
    public final boolean hasStableIds() {
        // Stable ids are reported, although the ids here come straight from positions.
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every row reports itself selectable, including disabled ones; enabling is handled
        // through the views instead.
        return true;
    }

    public final void clearSelection() {
        Map map = (Map)groups.get(1);
        List atArrayList = (List)map.get(ClientStreamTracer$1.equals("", 37));
        for (int i = 0, theSize = selectedItems.size(); i < theSize; i++) {
            // Each selected record is removed from group 1's list with List.remove, which drops
            // the first element equal to it.
            atArrayList.remove((CacheRecord)selectedItems.get(i));
        }

        selectedItems.clear();
        // With the selection emptied, the host's import button is disabled.
        hostActivity.findViewById(util001.framework.init.R.id.import_from_mail_button).setEnabled(false);
    }
}
