package solratix.utils;

import java.util.List;

import solratix.data.PolylineData;

/**
 * Subclassing records List<PolylineData> as a generic superclass, so the type is readable at
 * runtime in loadPolylines.
 */
class PolylineListToken extends fd.a_2<List<PolylineData>> {
    public PolylineListToken() {}
};
