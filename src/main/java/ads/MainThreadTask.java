/*
 * Runnable that, for kind 0, reads the saved map at position arg in the fragment's adapter, loads
 * its polylines from the stored file path, and posts a kind-2 MapLoadedTask with that list through
 * mainHandler so the result is used on the main thread; other kinds do nothing.
 */
package ads;

import java.util.List;

import solratix.data.entities.SavedMap;
import solratix.utils.AnalyticsHelper;

public final class MainThreadTask implements Runnable {
    public final int kind;
    public final int arg;
    public final Object target;
    public MainThreadTask(int arg, int kind, Object target) { this.kind = kind; this.target = target; this.arg = arg; }

    // kind selects which target type and call this task wraps
    @Override public final void run() {
        switch (kind) {
            case 0:
                LandeDexFragment fragment = (LandeDexFragment) target;
                SavedMap map = fragment.landeDexAdapter.maps.get(arg);
                AnalyticsHelper analyticsHelper = fragment.analytics;
                String polylineFilePath = map.polylineFilePath;
                analyticsHelper.getClass();
                List list = AnalyticsHelper.loadPolylines(polylineFilePath);
                fragment.mainHandler.post(new MapLoadedTask(2, fragment, list));
                break;
        }
    }
}
