/*
 * Resolves one anchor of a widget that is pinned to its parent's horizontal or vertical run. apply
 * builds the dependency graph: start targets one edge of the parent run and is added to that
 * edge's dependencies, then the widget's own start and end anchors for the same run are made to
 * depend on start. update later resolves start from its first target's value times percent. apply
 * must therefore run before update, or targets.get(0) has nothing to read.
 */
package unnamed;

public final class ConstraintAnchorRule extends ConstraintRule {
    public ConstraintAnchorRule(ConstraintWidget widget) {
        super(widget);
    }

    @Override // unnamed.ConstraintRule
    public final void update(Visitor visitor) {
        ConstraintAnchor constraintAnchor = this.start;
        // Nothing happens until the anchor is ready, and an already resolved anchor is left alone
        // so repeated visits don't recompute it.
        if (constraintAnchor.ready) {
            if (constraintAnchor.resolved) {
                return;
            }
            // Adding 0.5 before the int cast rounds to nearest for non-negative products: a target
            // value of 300 with percent 0.25 gives 75.5, stored as 75; negative products truncate
            // toward zero instead.
            constraintAnchor.resolve((int) (((ConstraintAnchor) constraintAnchor.targets.get(0)).value * ((ConstraintParams) this.widget).percent + 0.5f));
        }
    }

    @Override // unnamed.ConstraintRule
    public final void apply() {
        ConstraintWidget constraintWidget = this.widget;
        ConstraintParams constraintWidgetParams = (ConstraintParams) constraintWidget;
        int begin = constraintWidgetParams.relativeBegin;
        int end = constraintWidgetParams.relativeEnd;
        int orientation = constraintWidgetParams.orientation;
        ConstraintAnchor constraintAnchor = this.start;
        // Orientation 1 uses the parent's horizontal run and any other value the vertical run.
        // Within each, begin wins over end when both are set: begin becomes a margin from the
        // parent start, and end becomes a negated margin from the parent end, e.g. end 16 gives
        // margin -16.
        if (orientation == 1) {
            if (begin != -1) {
                constraintAnchor.targets.add(constraintWidget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependencies.add(constraintAnchor);
                constraintAnchor.margin = begin;
            } else if (end != -1) {
                constraintAnchor.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(constraintAnchor);
                constraintAnchor.margin = -end;
            } else {
                // With neither offset set, start follows the parent end, is marked delegated and
                // keeps its existing margin.
                constraintAnchor.delegated = true;
                constraintAnchor.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(constraintAnchor);
            }
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
            return;
        } else if (begin != -1) {
            constraintAnchor.targets.add(constraintWidget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependencies.add(constraintAnchor);
            constraintAnchor.margin = begin;
        } else if (end != -1) {
            constraintAnchor.targets.add(this.widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(constraintAnchor);
            constraintAnchor.margin = -end;
        } else {
            constraintAnchor.delegated = true;
            constraintAnchor.targets.add(this.widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(constraintAnchor);
        }
        addDependency(this.widget.verticalRun.start);
        addDependency(this.widget.verticalRun.end);
    }

    /**
     * Links both ways: start lists the given anchor as a dependent, and that anchor lists start as
     * one of its targets.
     */
    public final void addDependency(ConstraintAnchor constraintAnchor) {
        ConstraintAnchor constraintAnchor2 = this.start;
        constraintAnchor2.dependencies.add(constraintAnchor);
        constraintAnchor.targets.add(constraintAnchor2);
    }
}
