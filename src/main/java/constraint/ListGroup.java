/*
 * Keeps children in an untyped list and detaches a widget from its previous parent, which must be
 * a ListGroup, before becoming its parent. Clearing and solver-variable resets cascade over the
 * list.
 */
package constraint;

import java.util.ArrayList;

public abstract class ListGroup extends ConstraintWidget {

    public ArrayList children = new ArrayList();

    public void add(ConstraintWidget m) {
        children.add(m);

        if (m.getParent() != null)
            ((ListGroup) m.getParent()).remove(m);

        m.setParent(this);
    }

    public ArrayList getChildren() {
        return children;
    }

    public void remove(ConstraintWidget m) {
        children.remove(m);

        m.clear();
    }

    public void clearChildren() {
        children.clear();
    }

    @Override
    public void clear() {
        children.clear();
        super.clear();
    }

    /**
     * Resets this widget first, then each child in list order, all against the same solver state.
     */
    @Override
    public void resetVariables(solver.SolverState system) {
        super.resetVariables(system);

        int count = children.size();

        for (int i = 0; i < count; i++) {
            ConstraintWidget m = (ConstraintWidget) children.get(i);

            m.resetVariables(system);
        }
    }


    public abstract void layoutChildren();
}
