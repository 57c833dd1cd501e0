/*
 * Groups constraint widgets, measures the group's extent along one axis, and folds groups
 * together. merge finds the group whose groupId equals resolvedGroupId and hands its widgets over
 * through absorb. absorb stamps the target's id onto each widget and records that id as
 * resolvedGroupId. measure loads the first widget's horizontal run and every widget into a
 * WidgetMeasurer, then solves. It returns the run's span on the chosen axis and resets the
 * measurer before returning.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import util001.framework.init.StringConstants;

/**
 * 制約ウィジェットのグループ。
 */
public final class ConstraintWidgetGroup {

    /**
     * Compared against resolvedGroupId by merge, and written onto widgets by absorb when this
     * group is the target.
     */
    public int groupId;
    public static int counter;

    /**
     * Id of the group this one was folded into; -1 makes merge skip the move.
     */
    public int resolvedGroupId;
    public ArrayList<ConstraintWidget> widgets;
    /**
     * merge passes this to absorb as the axis, so 0 selects horizontalGroupId and any other value,
     * including 2, selects verticalGroupId. toString prints 0, 1 and 2 as Horizontal, Vertical and
     * Both.
     */
    public byte orientation;
    /**
     * Rebuilt on each measure call with one Attachment per widget, in widget order.
     */
    public ArrayList sortedNodes;

    /**
     * このグループのウィジェットを、移動先IDと一致するグループへ移します。ウィジェットが無い場合はリストから自身を削除します。
     *
     * @param groups グループのリスト
     */
    public final void merge(ArrayList groups) {
        // n is read before any transfer, and absorb never removes from this list. The removal
        // below therefore depends only on whether this group started empty.
        int n = this.widgets.size();
        if (this.resolvedGroupId != -1 && n > 0) {
            // The loop body runs once. Every entry whose groupId matches receives the widgets, so
            // two groups sharing an id would both get copies.
            while (true) {
                for (int i = 0; i < groups.size(); i++) {
                    ConstraintWidgetGroup group = (ConstraintWidgetGroup) groups.get(i);
                    if (this.resolvedGroupId == group.groupId) {
                        absorb(this.orientation, group);
                    }
                }
                break;
            }
        }
        // Only a group with no widgets is dropped; a non-empty group stays in the list after
        // handing its widgets over.
        if (n == 0)
            groups.remove(this);
    }

    public final int measure(WidgetMeasurer widgetMeasurer, int id) {
        ArrayList<ConstraintWidget> arrayList1 = this.widgets;
        int size = arrayList1.size();

        // An empty group measures as 0 and leaves the measurer untouched.
        if (size != 0) {
            WidgetRun zeroWidgetRun = ((ConstraintWidget) arrayList1.get(0)).horizontalRun;
            // Clearing first means the solve sees only this group's run and widgets.
            widgetMeasurer.reset();
            zeroWidgetRun.addToMeasurer(widgetMeasurer, false);

            for (int i = 0; i < arrayList1.size(); i++) {
                ((ConstraintWidget) arrayList1.get(i)).addToMeasurer(widgetMeasurer, false);
            }

            // 水平 または 垂直 、基于条件做进一步操作
            if (id == 0 && zeroWidgetRun.dependencyCount > 0) {
                CollectionUtils.applyDependencies(zeroWidgetRun, widgetMeasurer, arrayList1, 0);
            }
            if (id == 1 && zeroWidgetRun.verticalDependencyCount > 0) {
                CollectionUtils.applyDependencies(zeroWidgetRun, widgetMeasurer, arrayList1, 1);
            }

            // A failed solve is only printed, and the positions are still read afterwards.
            try {
                widgetMeasurer.solve();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // ウィジェットごとに新しいリストへ要素を追加する
            this.sortedNodes = new ArrayList();
            for (int j = 0; j < arrayList1.size(); j++) {
                ConstraintWidget widget = arrayList1.get(j);
                Attachment attachment = new Attachment((byte) 22);
                new WeakReference<>(widget);
                WidgetMeasurer.getValue(widget.leftPosition);
                WidgetMeasurer.getValue(widget.topPosition);
                WidgetMeasurer.getValue(widget.rightPosition);
                WidgetMeasurer.getValue(widget.bottomPosition);
                WidgetMeasurer.getValue(widget.baselinePosition);
                this.sortedNodes.add(attachment);
            }

            // The result is far edge minus near edge of the first widget's run; for example, left
            // 10 and right 250 give 240. The reset happens before returning, so the measurer is
            // clear for the next caller.
            if (id == 0) {
                int i3 = WidgetMeasurer.getValue(zeroWidgetRun.leftPosition);
                int i4 = WidgetMeasurer.getValue(zeroWidgetRun.rightPosition);
                widgetMeasurer.reset();
                return i4 - i3;
            }
            int i5 = WidgetMeasurer.getValue(zeroWidgetRun.topPosition);
            int i6 = WidgetMeasurer.getValue(zeroWidgetRun.bottomPosition);
            widgetMeasurer.reset();
            return i6 - i5;
        }
        return 0;
    }

    /**
     * このグループのウィジェットを指定したグループへ追加し、そのグループ ID を設定します
     *
     * @param groupBean 追加先のグループ
     */
    public final void absorb(int id, ConstraintWidgetGroup groupBean) {
        // id picks the axis: 0 writes horizontalGroupId and any other value writes
        // verticalGroupId. A widget already in the target isn't added twice, but it still receives
        // the id.
        int groupId = groupBean.groupId;
        ArrayList<ConstraintWidget> widgets = this.widgets;
        int size = widgets.size();

        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = widgets.get(i);
            ArrayList arrayList2 = groupBean.widgets;
            if (!arrayList2.contains(widget)) {
                arrayList2.add(widget);
            }
            if (id == 0) {
                widget.horizontalGroupId = groupId;
            } else {
                widget.verticalGroupId = groupId;
            }
        }

        // Recording the target here is what merge later matches against; this group's own widget
        // list is left intact.
        this.resolvedGroupId = groupId;
    }

    /**
     * 向き、グループ ID、所属ウィジェットを表す文字列を返します
     */
    public String toString() {
        String str;
        switch (orientation) {
            case 0:
                str = "Horizontal";
                break;
            case 1:
                str = "Vertical";
                break;
            case 2:
                str = "Both";
                break;
            default:
                str = "Unknown";
                break;
        }
        String tempStr = StringUtil.appendAndBuild(new StringBuilder(str).append(" ["), this.groupId, "] <");

        ArrayList<ConstraintWidget> widgets = this.widgets;
        int size = widgets.size();

        // Each widget appends StringConstants.separator and its debugName, and " >" closes the
        // list.
        for (int i2 = 0; i2 < size; i2++) {
            ConstraintWidget widget = widgets.get(i2);
            tempStr = new StringBuilder(tempStr).append(StringConstants.separator).append(widget.debugName).toString();
        }

        return tempStr.concat(" >");
    }
}
