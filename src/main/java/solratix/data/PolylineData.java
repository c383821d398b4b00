/*
 * Holds a plain copy of a map polyline's drawing state: its points, width, color, dash pattern and
 * both end caps. fromPolyline reads those six properties from a live Polyline, and
 * toPolylineOptions writes the same six into fresh options, so a drawn line can be stored (for
 * example as JSON through MapConverters) and redrawn later.
 */
package solratix.data;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

public class PolylineData {
    public List<LatLng> points;
    public float width;
    public int color;
    public List<PatternItem> pattern;
    public Cap startCap;
    public Cap endCap;


    public static PolylineData fromPolyline(Polyline polyline) {
        PolylineData data = new PolylineData();
        data.points = polyline.getPoints();
        data.width = polyline.getWidth();
        data.color = polyline.getColor();
        data.pattern = polyline.getPattern();
        data.startCap = polyline.getStartCap();
        data.endCap = polyline.getEndCap();
        return data;
    }

    public PolylineOptions toPolylineOptions() {
        PolylineOptions polylineOptions = new PolylineOptions();
        // Points are appended in list order, and that order decides how the segments join.
        polylineOptions.addAll(points);
        polylineOptions.width(width);
        polylineOptions.color(color);
        polylineOptions.pattern(pattern);
        polylineOptions.startCap(startCap);
        polylineOptions.endCap(endCap);

        return polylineOptions;
    }

}
