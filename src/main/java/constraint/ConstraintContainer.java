/*
 * Holds the inherited child array plus box values (edges, minimum and resolved sizes, and a
 * measured width and height) that setters write and getters read back. Measuring runs through a
 * measurer taken from the parent, which must be a ConstraintRoot. measureChildren fills the shared
 * spec for each child and copies the results back, while measureChild does the same for one child
 * with behaviours the caller supplies. measure() only flags every non-null child as needing
 * measurement, and resolveAxis copies the minimum sizes into the resolved sizes, swapping them
 * when asked.
 */
package constraint;

import java.util.HashSet;

import analysis.Measurement;

public abstract class ConstraintContainer extends WidgetGroup {
    private int left = 0;
    private int top = 0;
    private int right = 0;
    private int bottom = 0;
    private int minWidth = 0;
    private int minHeight = 0;
    private int resolvedWidth = 0;
    private int resolvedHeight = 0;
    private boolean wrapContent = false;
    private int width = 0;
    private int height = 0;

    /**
     * One spec object is reused for every measurement, so its inputs are overwritten before each
     * measurer call and its outputs must be copied out before the next one.
     */
    protected Measurement.MeasureSpec measure = new Measurement.MeasureSpec();
    /**
     * Cached by measureChild on first use; measureChildren looks the measurer up from the parent
     * again instead of reading this cache.
     */
    Measurement.Measurer measurer = null;


    protected void setWrapContent(boolean wrapContent) {
        this.wrapContent = wrapContent;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Sets all four edges and both minimum sizes to the same value; the resolved sizes stay as
     * they were until resolveAxis runs.
     */
    public void setMargins(int margin) {

        right = margin;
        left = margin;
        bottom = margin;
        top = margin;

        minWidth = margin;
        minHeight = margin;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    /**
     * Writes the span both as the right edge and as the resolved width; setVerticalSpan does the
     * same for the bottom edge and the resolved height.
     */
    public void setHorizontalSpan(int span) {
        this.right = span;
        this.resolvedWidth = span;
    }

    public void setVerticalSpan(int span) {
        this.bottom = span;
        this.resolvedHeight = span;
    }

    /**
     * Sets resolved width, minimum width and resolved height, but leaves the minimum height
     * unchanged.
     */
    public void setDimensions(int sp) {
        this.resolvedWidth = sp;
        minWidth = sp;
        resolvedHeight = sp;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    /**
     * Ignores the root argument; it only marks the children for re-measurement.
     */
    @Override
    public void measure(ConstraintRoot m) {
        invalidateChildren();
    }

    /**
     * Nothing changes when both minimums are zero or negative. Otherwise afterCenter swaps the
     * axes: with minWidth 40 and minHeight 20, true gives resolved width 20 and height 40, and
     * false gives 40 and 20.
     */
    public void resolveAxis(boolean afterCenter) {
        if(minWidth > 0 || minHeight > 0) {
            if (afterCenter) {
                resolvedWidth = minHeight;
                resolvedHeight = minWidth;
            } else {
                resolvedWidth = minWidth;
                resolvedHeight = minHeight;
            }
        }
    }

    public void invalidateChildren() {
        int i = 0;
        for (i = 0; i < childCount; i++)
        {
            ConstraintWidget child = children[i];
            if (child != null)
            {
                child.setNeedsMeasure(true);
            }
        }
    }

    /**
     * Scans only the first childCount slots and returns true on the first child found in the set;
     * an empty set or no children gives false.
     */
    public boolean containsAny(HashSet<ConstraintWidget> determinedWidgets)
    {
        int i = 0;
        for (i = 0; i < childCount; i++)
        {
            if (determinedWidgets.contains(children[i]))
            {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns the height given to setSize, not a value produced by measurement.
     */
    public int getMeasuredHeight() {

        return height;
    }

    public int getMeasuredWidth() {
        return width;
    }

    public int getTop()
    {
        return top;
    }

    public int getResolvedWidth()
    {
        return resolvedWidth;
    }

    public int getResolvedHeight()
    {
        return resolvedHeight;
    }

    public int getLeft()
    {
        return left;
    }

    public abstract void setBounds(int left, int top, int right, int bottom);

    /**
     * Parent must be a ConstraintRoot. The shared measure spec is overwritten on each call and the
     * results are copied into the child. With no parent or measurer the child is left unchanged.
     */
    protected void measureChild(ConstraintWidget child, ConstraintWidget.DimensionBehaviour horizontalBehavior, int horizontalDimension, ConstraintWidget.DimensionBehaviour verticalBehavior, int verticalDimension) {

        if (measurer == null && getParent() != null)
        {
            measurer = ((ConstraintRoot) getParent()).getMeasurer();
        }
        if (measurer == null)
        {
            return;
        }

        measure.horizontalBehavior = horizontalBehavior;
        measure.verticalBehavior = verticalBehavior;
        measure.horizontalDimension = horizontalDimension;
        measure.verticalDimension = verticalDimension;
        // The measurer writes its results into the same spec, and the following lines copy them
        // into the child.
        measurer.measure(child, measure);
        child.setWidth(measure.measuredWidth);
        child.setHeight(measure.measuredHeight);
        child.setHasBaseline(measure.measuredHasBaseline);
        child.setBaselineDistance(measure.measuredBaseline);
    }

    protected boolean measureChildren() {
        // Fetched fresh on each call; with no parent or no measurer nothing is measured, and false
        // tells the caller so.
        Measurement.Measurer measurer = (parent != null ? ((ConstraintRoot) parent).getMeasurer() : null);
        if (measurer == null){
            return false;
        }

        int i = 0;
        for (i = 0; i < childCount; i++)
        {
            ConstraintWidget child = children[i];
            if (child == null)
            {
                continue;
            }

            // Guidelines are skipped and keep their current size.
            if (child instanceof Guideline)
            {
                continue;
            }

            ConstraintWidget.DimensionBehaviour m_deviationX = child.getDimensionBehaviour(0);
            ConstraintWidget.DimensionBehaviour m_deviationY = child.getDimensionBehaviour(1);

            // A child that is match-constraint on both axes, with neither match mode equal to 1,
            // is skipped and keeps its size; if only one axis qualifies, the child is still
            // measured.
            if (m_deviationX == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && child.horizontalMatchMode != 1 && m_deviationY == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && child.verticalMatchMode != 1)
            {
                continue;
            }

            // Measure match-constraint dimensions as wrap content
            if(m_deviationX == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)
                m_deviationX = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;

            if(m_deviationY == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)
                m_deviationY = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;

            measure.horizontalBehavior = m_deviationX;
            measure.verticalBehavior = m_deviationY;
            // The child's current size is passed as the dimension hint, so its previous size feeds
            // its next measurement.
            measure.horizontalDimension = child.getWidth();
            measure.verticalDimension = child.getHeight();
            measurer.measure(child, measure);

            child.setWidth(measure.measuredWidth);
            child.setHeight(measure.measuredHeight);
            // Only the baseline distance is copied here; measureChild also copies the has-baseline
            // flag.
            child.setBaselineDistance(measure.measuredBaseline);
        }

        return true;
    }


    /**
     * Reports the flag set by setWrapContent.
     */
    public boolean hasFixed(){
        return wrapContent;
    }
}
