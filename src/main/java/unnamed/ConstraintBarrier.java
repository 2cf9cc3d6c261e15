/*
 * Adds a barrier helper to the ConstraintLayout solver: a line with no width or height that sits
 * on one side of its child widgets, offset by margin. For each included child, addToSolver emits
 * an inequality that keeps the barrier beyond that child's edge and an equality that pulls the
 * barrier onto the edge. It then pins the barrier's two sides together and to the parent. A child
 * counts when allowsAllChildren is set or the child reports allowedInBarrier. copy carries the
 * three settings over when a widget tree is cloned.
 */
package unnamed;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.HelperWidget;

import java.util.HashMap;

public final class ConstraintBarrier extends HelperWidget {

    // 0 left, 1 right, 2 top, 3 bottom
    public int barrierType = 0;
    public boolean allowsAllChildren = true;
    public int margin = 0;

    @Override
    public final boolean allowedInBarrier() {
        // Returning true lets this barrier be a child of another barrier even when that barrier's
        // allowsAllChildren is false.
        return true;
    }

    @Override
    public final void addToSolver(LinearSystem solver, boolean optimize) {
        // The slots follow the barrierType numbering, so mListAnchors[barrierType] is the acting
        // edge, both for this widget and for each child.
        mListAnchors[0] = mLeft;
        mListAnchors[2] = mTop;
        mListAnchors[1] = mRight;
        mListAnchors[3] = mBottom;
        for (int i = 0; i < mListAnchors.length; i++) {
            solver.createObjectVariable(mListAnchors[i]);
        }
        // An out-of-range type still leaves the four anchor variables created but adds no
        // constraints.
        if (barrierType < 0 || barrierType >= 4) {
            return;
        }
        ConstraintAnchor barrierAnchor = mListAnchors[barrierType];

        // checks for a match-constraint widget connected on both sides along the barrier's axis
        boolean resolved = false;
        // One qualifying child is enough; the loop stops at the first child that is
        // match-constraint on the barrier's axis with both sides connected.
        for (int j = 0; j < mWidgetsCount; j++) {
            ConstraintWidget widget = mWidgets[j];
            if (allowsAllChildren || widget.allowedInBarrier()) {
                if (barrierType == 0 || barrierType == 1) {
                    if (widget.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && widget.mLeft.mTarget != null && widget.mRight.mTarget != null) {
                        resolved = true;
                        break;
                    }
                } else {
                    if (widget.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && widget.mTop.mTarget != null && widget.mBottom.mTarget != null) {
                        resolved = true;
                        break;
                    }
                }
            }
        }
        boolean leftToRight = mLeft.hasCenteredDependents() || mRight.hasCenteredDependents();
        boolean topToBottom = mTop.hasCenteredDependents() || mBottom.hasCenteredDependents();

        // Strength is 5 only when no such child exists and this widget's own edges on that axis
        // have centered dependents; otherwise it is 4. Example: a left barrier with no
        // match-constraint child and a widget centered on its left or right edge gets 5.
        int strength = 5;
        if (resolved || (!(barrierType == 0 && leftToRight) &&
                !(barrierType == 2 && topToBottom) &&
                !(barrierType == 1 && leftToRight) &&
                !(barrierType == 3 && topToBottom))) {
            strength = 4;
        }

        for (int i = 0; i < mWidgetsCount; i++) {
            ConstraintWidget widget = mWidgets[i];
            if (allowsAllChildren || widget.allowedInBarrier()) {
                SolverVariable v = solver.createObjectVariable(widget.mListAnchors[barrierType]);
                // A child constrained directly to this barrier contributes its own anchor margin;
                // any other child leaves targetMargin at 0.
                int targetMargin = 0;
                if (widget.mListAnchors[barrierType].mTarget != null
                        && widget.mListAnchors[barrierType].mTarget.mOwner == this) {
                    targetMargin = widget.mListAnchors[barrierType].mMargin;
                }
                ArrayRow row = solver.createRow();
                SolverVariable slack = solver.createSlackVariable();
                slack.strength = 0;
                // A left or top barrier must stay at or below child edge plus offset, and a right
                // or bottom barrier at or above it. Example: a left barrier with margin 0 over
                // child left edges at 40 and 20 is capped at 20, the smaller edge.
                if (barrierType == 0 || barrierType == 2) {
                    row.createRowLowerThan(barrierAnchor.getSolverVariable(),
                            v, slack, margin - targetMargin);
                } else {
                    row.createRowGreaterThan(barrierAnchor.getSolverVariable(),
                            v, slack, margin + targetMargin);
                }
                solver.addConstraint(row);
                solver.addEquality(barrierAnchor.getSolverVariable(), v, margin + targetMargin, strength);
            }
        }
        // The opposite side is tied to the barrier edge so the barrier has no extent, and the
        // barrier edge is also tied to both parent edges at strengths 4 and 0.
        if (barrierType == 0) {
            solver.addEquality(mRight.getSolverVariable(), mLeft.getSolverVariable(), 0, 8);
            solver.addEquality(mLeft.getSolverVariable(), mParent.mRight.getSolverVariable(), 0, 4);
            solver.addEquality(mLeft.getSolverVariable(), mParent.mLeft.getSolverVariable(), 0, 0);
        } else if (barrierType == 1) {
            solver.addEquality(mLeft.getSolverVariable(), mRight.getSolverVariable(), 0, 8);
            solver.addEquality(mLeft.getSolverVariable(), mParent.mLeft.getSolverVariable(), 0, 4);
            solver.addEquality(mLeft.getSolverVariable(), mParent.mRight.getSolverVariable(), 0, 0);
        } else if (barrierType == 2) {
            solver.addEquality(mBottom.getSolverVariable(), mTop.getSolverVariable(), 0, 8);
            solver.addEquality(mTop.getSolverVariable(), mParent.mBottom.getSolverVariable(), 0, 4);
            solver.addEquality(mTop.getSolverVariable(), mParent.mTop.getSolverVariable(), 0, 0);
        } else if (barrierType == 3) {
            solver.addEquality(mTop.getSolverVariable(), mBottom.getSolverVariable(), 0, 8);
            solver.addEquality(mTop.getSolverVariable(), mParent.mTop.getSolverVariable(), 0, 4);
            solver.addEquality(mTop.getSolverVariable(), mParent.mBottom.getSolverVariable(), 0, 0);
        }
    }

    @Override
    public final void copy(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> oldToWidget) {
        super.copy(src, oldToWidget);
        // src must be a ConstraintBarrier, or this cast throws ClassCastException.
        ConstraintBarrier srcBarrier = (ConstraintBarrier) src;
        barrierType = srcBarrier.barrierType;
        allowsAllChildren = srcBarrier.allowsAllChildren;
        margin = srcBarrier.margin;
    }

    @Override
    public final String toString() {
        // Builds the child debug names separated by commas, e.g. "[Barrier] b {a, c}".
        String result = "[Barrier] " + getDebugName() + " {";
        for (int i = 0; i < mWidgetsCount; i++) {
            ConstraintWidget widget = mWidgets[i];
            if (i > 0) {
                result += ", ";
            }
            result += "" + widget.getDebugName();
        }
        result += "}";
        return result;
    }
}
