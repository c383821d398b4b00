// Part of the Google Maps SDK stand-in: camera, polylines and listeners of one MapView, and their drawing.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineState;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Projection (plain linear, no Mercator): the view's centre shows the camera target, and one pixel
 * spans 360 / (256 * 2^zoom) degrees of longitude and of latitude alike; x grows east, y grows
 * south. A view not laid out yet counts as 1x1 pixels. The map itself is one plain colour per map
 * type, with the polylines drawn on it in the order they were added.
 */
final class MapRenderer {
    static final float MIN_ZOOM = 0f;
    static final float MAX_ZOOM = 21f;
    /** Taps this close (pixels) to a line hit it, or closer than its width when wider. */
    static final float HIT_DISTANCE = 20f;

    private final MapView view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final List<Polyline> polylines = new ArrayList<>();
    LatLng target = new LatLng(0, 0);
    float zoom = 2f;
    int mapType = GoogleMap.MAP_TYPE_NORMAL;
    boolean myLocationEnabled;
    GoogleMap.OnPolylineClickListener polylineClickListener;
    GoogleMap.OnMyLocationButtonClickListener myLocationButtonClickListener;

    MapRenderer(MapView view) {
        this.view = view;
    }

    int width() {
        return Math.max(1, view.getWidth());
    }

    int height() {
        return Math.max(1, view.getHeight());
    }

    double degreesPerPixel() {
        return 360.0 / (256.0 * Math.pow(2, zoom));
    }

    LatLng toLatLng(float x, float y) {
        double s = degreesPerPixel();
        return new LatLng(target.latitude - (y - height() / 2.0) * s, target.longitude + (x - width() / 2.0) * s);
    }

    PointF toScreen(LatLng p) {
        double s = degreesPerPixel();
        return new PointF((float) (width() / 2.0 + (p.longitude - target.longitude) / s),
                (float) (height() / 2.0 - (p.latitude - target.latitude) / s));
    }

    void move(CameraUpdate m) {
        if (m.bounds != null) {
            LatLngBounds b = m.bounds;
            double w = Math.max(1, width() - 2 * m.padding);
            double h = Math.max(1, height() - 2 * m.padding);
            double needed = Math.max((b.northeast.longitude - b.southwest.longitude) / w,
                    (b.northeast.latitude - b.southwest.latitude) / h);
            // The real newLatLngBounds throws IllegalStateException before the map is laid out,
            // but here the bounds are fitted against a 1x1 view and the zoom may be fractional.
            // For example, 360 degrees of longitude across 512 free pixels gives needed 0.703, and
            // log2(360 / (256 * 0.703)) = 1.
            zoom = needed > 0 ? clampZoom((float) (Math.log(360.0 / (256.0 * needed)) / Math.log(2))) : MAX_ZOOM;
            target = b.getCenter();
        } else {
            target = m.target;
            if (!Float.isNaN(m.zoom)) {
                zoom = clampZoom(m.zoom);
            }
        }
        view.postInvalidate();
    }

    private static float clampZoom(float z) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
    }

    void setMapType(int type) {
        mapType = type;
        view.postInvalidate();
    }

    Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(new PolylineState(options, view::postInvalidate));
        polylines.add(polyline);
        view.postInvalidate();
        return polyline;
    }

    /** Reports a tap at view pixel (x, y) on the topmost clickable polyline there; true if reported. */
    boolean tap(float x, float y) {
        GoogleMap.OnPolylineClickListener listener = polylineClickListener;
        if (listener == null) {
            return false;
        }
        for (int i = polylines.size() - 1; i >= 0; i--) {
            Polyline polyline = polylines.get(i);
            PolylineState line = polyline.state;
            if (!line.removed && line.clickable && distance(line, x, y) <= Math.max(line.width, HIT_DISTANCE)) {
                listener.onPolylineClick(polyline);
                return true;
            }
        }
        return false;
    }

    private double distance(PolylineState line, float x, float y) {
        double best = Double.POSITIVE_INFINITY;
        PointF prev = null;
        for (LatLng point : line.points) {
            PointF p = toScreen(point);
            best = Math.min(best, prev == null ? Math.hypot(x - p.x, y - p.y) : segmentDistance(prev, p, x, y));
            prev = p;
        }
        return best;
    }

    private static double segmentDistance(PointF a, PointF b, float x, float y) {
        double dx = b.x - a.x;
        double dy = b.y - a.y;
        double len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / len2));
        return Math.hypot(x - (a.x + t * dx), y - (a.y + t * dy));
    }

    /** The my-location button's click: the listener's answer, false when none is set. */
    boolean clickMyLocationButton() {
        GoogleMap.OnMyLocationButtonClickListener listener = myLocationButtonClickListener;
        return listener != null && listener.onMyLocationButtonClick();
    }

    Bitmap snapshot() {
        Bitmap bitmap = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    void draw(Canvas canvas) {
        canvas.drawColor(backgroundColor(mapType));
        polylines.removeIf(p -> p.state.removed);
        for (Polyline polyline : polylines) {
            drawLine(canvas, polyline.state);
        }
    }

    static int backgroundColor(int mapType) {
        switch (mapType) {
            case GoogleMap.MAP_TYPE_NONE:
                return 0xFFEEEEEE;
            case GoogleMap.MAP_TYPE_SATELLITE:
                return 0xFF3B4A35;
            case GoogleMap.MAP_TYPE_TERRAIN:
                return 0xFFDCE6C8;
            case GoogleMap.MAP_TYPE_HYBRID:
                return 0xFF2F3D4A;
            default:
                return 0xFFF2EFE9;
        }
    }

    private void drawLine(Canvas canvas, PolylineState line) {
        if (line.points.isEmpty()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(line.color);
        paint.setStrokeWidth(line.width);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Both ends take the start cap here, whereas the real SDK draws startCap and endCap
        // separately.
        paint.setStrokeCap(paintCap(line.startCap));
        paint.setPathEffect(dashes(line.pattern));
        if (line.points.size() == 1) {
            PointF p = toScreen(line.points.get(0));
            canvas.drawPoint(p.x, p.y, paint);
            return;
        }
        Path path = new Path();
        for (int i = 0; i < line.points.size(); i++) {
            PointF p = toScreen(line.points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        canvas.drawPath(path, paint);
    }

    static Paint.Cap paintCap(Cap cap) {
        if (cap != null && cap.type == Cap.ROUND) {
            return Paint.Cap.ROUND;
        }
        return cap != null && cap.type == Cap.SQUARE ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
    }

    /** The pattern as on/off intervals (a dot is a 1 px stroke, widened by the cap); null = solid. */
    static PathEffect dashes(List<PatternItem> pattern) {
        if (pattern == null) {
            return null;
        }
        List<Float> intervals = new ArrayList<>();
        float total = 0;
        for (PatternItem item : pattern) {
            if (item == null) {
                continue;
            }
            boolean drawn = item.type != PatternItem.GAP;
            float len = item.type == PatternItem.DOT ? 1f : item.length == null ? 0f : item.length;
            int n = intervals.size();
            if (drawn == (n % 2 == 0)) {
                intervals.add(len);
            } else if (n == 0) {
                intervals.add(0f);
                intervals.add(len);
            } else {
                intervals.set(n - 1, intervals.get(n - 1) + len);
            }
            total += len;
        }
        if (total <= 0) {
            return null;
        }
        if (intervals.size() % 2 == 1) {
            intervals.add(0f);
        }
        float[] array = new float[intervals.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = intervals.get(i);
        }
        return new DashPathEffect(array, 0);
    }
}
