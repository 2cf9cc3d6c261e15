package unnamed;

import java.util.HashMap;

/**
 * Barrier helper whose side, chosen by barrierType, follows the outermost edge of its widgets.
 */
public final class ConstraintBarrier extends BaseConstraintHelper {

    // 0 left, 1 right, 2 top, 3 bottom
    public int barrierType = 0;
    public boolean allowsAllChildren = true;
    public int margin = 0;

    @Override
    public final boolean isResolvable() {
        return true;
    }

    @Override
    public final void addToSolver(ConstraintSolver solver) {
        // Filled in this order so that anchors[barrierType] selects the barrier side.
        anchors[0] = left;
        anchors[2] = top;
        anchors[1] = right;
        anchors[3] = bottom;
        // Variables exist for all four anchors even when barrierType turns out invalid below.
        for (int i = 0; i < anchors.length; i++) {
            anchors[i].solverVariable = solver.createObjectVariable(anchors[i]);
        }
        // A barrierType outside 0..3 adds no constraints.
        if (barrierType < 0 || barrierType >= 4) {
            return;
        }
        ConstraintAnchor barrierAnchor = anchors[barrierType];

        // checks for a match-constraint widget connected on both sides along the barrier's axis
        boolean resolved = false;
        // Only widgets admitted by allowsAllChildren or by their own resolvability are considered.
        for (int j = 0; j < widgetCount; j++) {
            ConstraintWidget widget = widgets[j];
            if (allowsAllChildren || widget.isResolvable()) {
                if (barrierType == 0 || barrierType == 1) {
                    if (widget.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && widget.left.target != null && widget.right.target != null) {
                        resolved = true;
                        break;
                    }
                } else {
                    if (widget.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && widget.top.target != null && widget.bottom.target != null) {
                        resolved = true;
                        break;
                    }
                }
            }
        }
        boolean leftToRight = left.isResolvable() || right.isResolvable();
        boolean topToBottom = top.isResolvable() || bottom.isResolvable();

        // Stays at 5 only when no match-constraint widget was found and the barrier's axis has a
        // resolvable side. Otherwise it drops to 4.
        int strength = 5;
        if (resolved || (!(barrierType == 0 && leftToRight) &&
                !(barrierType == 2 && topToBottom) &&
                !(barrierType == 1 && leftToRight) &&
                !(barrierType == 3 && topToBottom))) {
            strength = 4;
        }

        for (int i = 0; i < widgetCount; i++) {
            ConstraintWidget widget = widgets[i];
            if (allowsAllChildren || widget.isResolvable()) {
                SolverVariable v = solver.createObjectVariable(widget.anchors[barrierType]);
                widget.anchors[barrierType].solverVariable = v;
                // A widget's own margin counts only when its anchor points back at this barrier.
                int targetMargin = 0;
                if (widget.anchors[barrierType].target != null
                        && widget.anchors[barrierType].target.owner == this) {
                    targetMargin = widget.anchors[barrierType].margin;
                }
                SolverRow row = solver.createRow();
                SolverVariable slack = solver.createSlackVariable();
                slack.strength = 0;
                // Each widget gets a hard inequality through a zero-strength slack, plus the soft
                // equality below that pulls the barrier onto it. Together they settle the barrier
                // on the outermost widget.
                if (barrierType == 0 || barrierType == 2) {
                    row.createRowGreaterThan(barrierAnchor.solverVariable,
                            v, slack, margin - targetMargin);
                } else {
                    row.createRowLowerThan(barrierAnchor.solverVariable,
                            v, slack, margin + targetMargin);
                }
                solver.addConstraint(row);
                solver.addEquality(barrierAnchor.solverVariable, v, margin + targetMargin, strength);
            }
        }
        // The barrier's own extent is pinned to zero at strength 8. For example, a left barrier
        // has right equal to left. The weaker parent-edge equalities, at 4 and 0, place it when
        // nothing else does.
        if (barrierType == 0) {
            solver.addEquality(right.solverVariable, left.solverVariable, 0, 8);
            solver.addEquality(left.solverVariable, mParent.right.solverVariable, 0, 4);
            solver.addEquality(left.solverVariable, mParent.left.solverVariable, 0, 0);
        } else if (barrierType == 1) {
            solver.addEquality(left.solverVariable, right.solverVariable, 0, 8);
            solver.addEquality(left.solverVariable, mParent.left.solverVariable, 0, 4);
            solver.addEquality(left.solverVariable, mParent.right.solverVariable, 0, 0);
        } else if (barrierType == 2) {
            solver.addEquality(bottom.solverVariable, top.solverVariable, 0, 8);
            solver.addEquality(top.solverVariable, mParent.bottom.solverVariable, 0, 4);
            solver.addEquality(top.solverVariable, mParent.top.solverVariable, 0, 0);
        } else if (barrierType == 3) {
            solver.addEquality(top.solverVariable, bottom.solverVariable, 0, 8);
            solver.addEquality(top.solverVariable, mParent.top.solverVariable, 0, 4);
            solver.addEquality(top.solverVariable, mParent.bottom.solverVariable, 0, 0);
        }
    }

    @Override
    public final void copyFrom(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> oldToWidget) {
        super.copyFrom(src, oldToWidget);
        // src must be a ConstraintBarrier, or the cast throws.
        ConstraintBarrier srcBarrier = (ConstraintBarrier) src;
        barrierType = srcBarrier.barrierType;
        allowsAllChildren = srcBarrier.allowsAllChildren;
        margin = srcBarrier.margin;
    }

    @Override
    public final String toString() {
        // Produces output such as "[Barrier] b {w1, w2}".
        String result = "[Barrier] " + debugName + " {";
        for (int i = 0; i < widgetCount; i++) {
            ConstraintWidget widget = widgets[i];
            if (i > 0) {
                result += ", ";
            }
            result += "" + widget.debugName;
        }
        result += "}";
        return result;
    }
}
