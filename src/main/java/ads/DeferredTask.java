/*
 * Runnable run after a saved map is deleted: for kind 0 it takes the fragment from the
 * DeleteMapAction target and removes row arg from the fragment's list; other kinds do nothing.
 */
package ads;

import android.view.View;

import actions.DeleteMapAction;

import solratix.utils.AnalyticsHelper;

import landedex.SavedMapAdapter;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final int arg;
    public final Object target;
    public DeferredTask(int arg, int kind, Object target) { this.kind = kind; this.arg = arg; this.target = target; }

    @Override public final void run() {
        switch (kind) {
            case 0:
                LandeDexFragment fragment = ((DeleteMapAction) target).fragment;
                // Cleared before the attach check, so the flag is reset even when the screen is
                // gone.
                fragment.isDeleting = false;
                if (fragment.isAdded() && fragment.getView() != null) {
                    SavedMapAdapter adapter = fragment.landeDexAdapter;
                    int position = arg;
                    adapter.maps.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Example: deleting the last map at position 0 leaves the list empty, so the
                    // empty-state text turns VISIBLE; while maps remain it is GONE.
                    fragment.emptyView.setVisibility(!fragment.landeDexAdapter.maps.isEmpty() ? View.GONE : View.VISIBLE);
                    AnalyticsHelper.getInstance(fragment.requireContext()).logEventWithParam("saved_map_deleted", "source", "saved_maps_fragment");
                }
                break;
        }
    }
}
