/*
 * Tests whether a value lies in the closed interval [0, 1]; NaN gives false.
 */
package yads;

import app.support.UnitIntervalChecker;

public abstract class RangeUtil {
    public static final ValueChecker UNIT_INTERVAL_CHECKER = new UnitIntervalChecker(13);

    public static final boolean isInUnitInterval(double value) {
        return value >= 0.0 && value <= 1.0;
    }
}
