/*
 * Two-outcome callback; ActivityRunnable chooses which method to call by its mode.
 */
package solratix.utils;

public interface DeferredActionListener {
    void onFailure();
    void onSuccess();
}
