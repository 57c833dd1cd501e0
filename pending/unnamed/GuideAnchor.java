/*
 * Models a guide line with one anchor that a constraint solver places relative to its parent: at a
 * fixed offset from the parent's near side (guideBegin), at an offset back from its far side
 * (guideEnd), or at a fraction of it (guidePercent). Orientation decides which anchor constant is
 * used, and which parent sides and dimension behaviour apply. b adds the guide's constraints to
 * the SolverContext, and resolveAnchors later reads the solved value back into offsets and sizes.
 * setMargin sets needsUpdate, so b pins the guide to its margin once the anchor is ready instead
 * of adding offset constraints.
 */
package unnamed;

public final class GuideAnchor extends mm0
{
    public float guidePercent;
    public int guideBegin, guideEnd, orientation;
    public boolean needsUpdate;
    public Anchor anchor;

    /**
     * The value -1 marks guideBegin, guideEnd and guidePercent as unset. b checks them in that
     * order and adds no position constraint while all three are still -1.
     */
    public GuideAnchor()
    {
        guidePercent = -1.0f;
        guideBegin = -1;
        guideEnd = -1;
        anchor = NONE_ANCHOR;
        orientation = 0;
        anchorList.clear();
        anchorList.add(anchor);
        // Every slot of anchorArray points at the one anchor, so a lookup through the array on any
        // side reaches the guide's anchor.
        int i = anchorArray.length;
        for (int j1 = 0; j1 < i; j1++) anchorArray[j1] = anchor;

    }

    @Override
    public final boolean isNeedsUpdate()
    {
        return needsUpdate;
    }

    public final void setMargin(int margin)
    {
        anchor.setMargin(margin);
        needsUpdate = true;
    }

    public final void setOrientation(int orientation1)
    {
        // Returning early when the orientation is unchanged leaves anchorList and anchorArray as
        // they are.
        if(orientation == orientation1) return;
        orientation = orientation1;
        anchorList.clear();
        Anchor anchor1;
        if(orientation == 1)
            anchor1 = CENTER_ANCHOR;
        else
            anchor1 = NONE_ANCHOR;
        // Replacing anchor means a margin set earlier through setMargin stays on the previous
        // anchor object.
        anchor = anchor1;
        anchorList.add(anchor);
        int i = anchorArray.length;
        for(int j = 0; j < i; j++) anchorArray[j] = anchor;

    }

    @Override
    public final boolean isUpdating()
    {
        return needsUpdate;
    }

    @Override
    public final void resolveAnchors(SolverContext solverContext, boolean flag)
    {
        ContainerWidget constraintwidget = parent;
        if(constraintwidget == null)
            return;
        Anchor anchor1 = anchor;
        int value = SolverContext.getVariableValue(anchor1);
        int orientation1 = orientation;
        if(orientation1 == 1)
        {
            startOffset = value;
            endOffset = 0;
            setEndSize(constraintwidget.k());
            setStartSize(0);
            return;
        }
        startOffset = 0;
        endOffset = value;
        setStartSize(constraintwidget.q());
        setEndSize(0);
    }

    // Only the sides along the guide's orientation resolve to its anchor.
    @Override
    public final Anchor i(int side)
    {
        switch(StringFormatter.toSide(side))
        {
         default:
         case 0: // '\0'
             return null;

         case 1: // '\001'
         case 3: // '\003'
            if(orientation == 1)
                return anchor;
         break;

         case 2: // '\002'
         case 4: // '\004'
            if(orientation == 0)
                return anchor;
         break;
        }
        return null;
    }

    @Override
    public final boolean isGuideAnchor()
    {
        return true;
    }

    @Override
    public final void b(SolverContext solverContext, boolean flag)
    {
        mm0 constraintwidget = parent;
        if(constraintwidget == null)
            return;
        // The defaults are parent sides 2 and 4 with dimension behaviour 0, which orientation 1
        // uses. Orientation 0 switches below to sides 3 and 5 with behaviour 1. flag1 is true only
        // when the chosen behaviour equals 2.
        Anchor anchor1 = constraintwidget.i(2);
        Anchor anchor2 = constraintwidget.i(4);
        mm0 constraintwidget1 = parent;
        boolean flag1;
        if(constraintwidget1 != null && constraintwidget1.dimensionBehaviours[0] == 2)
            flag1 = true;
        else
            flag1 = false;
        if(orientation == 0)
        {
            anchor1 = constraintwidget.i(3);
            anchor2 = constraintwidget.i(5);
            constraintwidget1 = parent;
            if(constraintwidget1 != null && constraintwidget1.dimensionBehaviours[1] == 2)
                flag1 = true;
            else
                flag1 = false;
        }
        // Position already known: pin the variable and only keep the wrapping parent around it.
        if(needsUpdate && anchor.ready)
        {
            ConstraintVariable constraintvariable = solverContext.createVariable(anchor);
            solverContext.setValue(constraintvariable, anchor.getMargin());
            // guideBegin takes precedence over guideEnd, and guidePercent is not consulted on this
            // path.
            if(guideBegin != -1)
            {
                if(flag1)
                {
                    solverContext.addEquality(solverContext.createVariable(anchor2), constraintvariable, 0, 5);
                }
            }
            else if(guideEnd != -1)
            {
                if(flag1)
                {
                    ConstraintVariable constraintvariable1 = solverContext.createVariable(anchor2);
                    solverContext.addEquality(constraintvariable, solverContext.createVariable(anchor1), 0, 5);
                    solverContext.addEquality(constraintvariable1, constraintvariable, 0, 5);
                }
            }
            // Clearing the flag sends later calls to the begin, end or percent branches.
            needsUpdate = false;
            return;
        }
        if(guideBegin != -1)
        {
            ConstraintVariable constraintvariable2 = solverContext.createVariable(anchor);
            // The guide equals the near anchor plus guideBegin at strength 8. For example,
            // guideBegin 40 with the near side at 0 puts the guide at 40.
            solverContext.addEqualityWithMargin(constraintvariable2, solverContext.createVariable(anchor1), guideBegin, 8);
            if(flag1)
            {
                solverContext.addEquality(solverContext.createVariable(anchor2), constraintvariable2, 0, 5);
            }
            return;
        }
        if(guideEnd != -1)
        {
            ConstraintVariable constraintvariable3 = solverContext.createVariable(anchor);
            ConstraintVariable constraintvariable4 = solverContext.createVariable(anchor2);
            // The negated offset measures back from the far anchor. For example, guideEnd 40 with
            // the far side at 500 puts the guide at 460.
            solverContext.addEqualityWithMargin(constraintvariable3, constraintvariable4, -guideEnd, 8);
            if(flag1)
            {
                solverContext.addEquality(constraintvariable3, solverContext.createVariable(anchor1), 0, 5);
                solverContext.addEquality(constraintvariable4, constraintvariable3, 0, 5);
            }
            return;
        }
        if(guidePercent != -1.0F)
        {
            ConstraintVariable constraintvariable5 = solverContext.createVariable(anchor);
            ConstraintVariable constraintvariable6 = solverContext.createVariable(anchor2);
            float percent = guidePercent;
            // The row weights the guide by -1 and the far anchor by guidePercent, tying the guide
            // to that fraction of the far anchor's position. No equalities for flag1 are added in
            // this branch.
            SolverRow row = solverContext.createRow();
            row.terms.put(constraintvariable5, -1.0F);
            row.terms.put(constraintvariable6, percent);
            solverContext.addConstraint(row);
        }
    }

}
