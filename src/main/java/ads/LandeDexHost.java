package ads;

import java.util.List;

/**
 * The host of the saved-maps screen; it receives the strokes of the map the user opened.
 */
public interface LandeDexHost {
    void onMapLoaded(List polylines);
}
