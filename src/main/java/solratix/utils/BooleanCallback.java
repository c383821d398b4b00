/*
 * Single-method callback that receives a boolean readiness result.
 */
package solratix.utils;

public interface BooleanCallback {
    void onResult(boolean ready);
}
