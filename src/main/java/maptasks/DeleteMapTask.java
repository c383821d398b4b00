package maptasks;

import actions.DeleteMapAction;

import ads.DeferredTask;
import ads.LandeDexFragment;

import solratix.data.entities.SavedMap;

/**
 * Deletes a saved map's row off the main thread, then removes it from the list on the main thread.
 */
public final class DeleteMapTask implements Runnable {
    public final LandeDexFragment fragment;
    public final SavedMap map;
    public final int position;

    public DeleteMapTask(LandeDexFragment fragment, SavedMap map, int position) {
        this.fragment = fragment;
        this.map = map;
        this.position = position;
    }

    @Override public final void run() {
        fragment.database.savedMapDao().delete(map.uid);
        fragment.mainHandler.post(new DeferredTask(position, 0, new DeleteMapAction(fragment)));
    }
}
