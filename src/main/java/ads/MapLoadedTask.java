package ads;

import java.util.List;

/**
 * Kind 2 hands the strokes of an opened saved map to the host of
 * the saved-maps screen, on the main thread.
 */
public final class MapLoadedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public MapLoadedTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override public final void run() {
        ((LandeDexFragment) target).host.onMapLoaded((List) value);
    }
}
