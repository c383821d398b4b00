/*
 * Stores children in a growable array whose live part is the first childCount slots. Adding
 * rejects null and the group itself, reset empties the array, and visitChildren and findLimit read
 * only the live part.
 */
package constraint;

import java.util.ArrayList;
import java.util.Arrays;

import analysis.WidgetUtils;
import analysis.WidgetVisitor;

public abstract class WidgetGroup extends ConstraintWidget implements Layoutable {
    public int childCount = 0;
    /**
     * Starts with room for four; add doubles the capacity when full, so the fifth add grows it to
     * 8 and the ninth to 16.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];

    @Override
    public void measure(ConstraintRoot m) {

    }

    @Override
    public void add(ConstraintWidget widget) {
        if (widget == this)
            return;
        if (widget == null)
            return;

        childCount++;
        if (childCount > children.length)
            children = Arrays.copyOf(children, children.length * 2);
        children[childCount - 1] = widget;
    }

    @Override
    public void reset() {
        childCount = 0;
        Arrays.fill(children, null);
    }

    /**
     * Visits every direct child first, then walks each child with WidgetUtils.traverse, so all
     * direct visits happen before any traversal starts.
     */
    public void visitChildren(ArrayList containerList, int orientation, WidgetVisitor visitor) {
        int i = 0;
        for (i = 0; i < childCount; i++) {
            visitor.visit(children[i]);
        }

        for (i = 0; i < childCount; i++)
            WidgetUtils.traverse(children[i], orientation, containerList, visitor);

    }

    /**
     * Returns the group id of the first child that has one on the given axis (0 reads
     * horizontalGroup, 1 reads verticalGroup), or -1 when no child does or the orientation is
     * neither value.
     */
    public int findLimit(int orientation) {
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget w = children[i];
            if (orientation == 0 && w.horizontalGroup != -1)
                return w.horizontalGroup ;
            if (orientation == 1 && w.verticalGroup != -1)
                return w.verticalGroup ;
        }
        return -1;
    }

}
