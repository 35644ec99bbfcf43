// Stand-in for AMap maps (com.amap.api.maps, a renderer): a plain view that draws each marker as a dot with its title
// and position, and "my location" as a blue dot, placed by the map's flat projection.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.Locale;

/**
 * onCreate, onResume, onPause and onDestroy do nothing here, while the real MapView needs them to
 * start, pause and free its rendering; nor does this view pan or zoom on touch as the real map
 * does.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loaded;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFEDEAE2);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** The map counts as loaded once the view has a size. */
    void notifyLoaded() {
        post(() -> {
            if (!loaded && map.loadedListener != null) {
                loaded = true;
                map.loadedListener.onMapLoaded();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        for (Marker m : map.markers) {
            Point p = m.getPixels() != null ? m.getPixels() : projection.toScreenLocation(m.getPosition());
            LatLng at = m.getPixels() != null ? projection.fromScreenLocation(p) : m.getPosition();
            paint.setColor(Color.RED);
            canvas.drawCircle(p.x, p.y, 8, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(String.format(Locale.US, "%s (%.5f, %.5f)", m.getTitle(), at.latitude, at.longitude), p.x + 12, p.y + 4, paint);
        }
        if (map.isMyLocationEnabled() && map.myLocation != null) {
            Point p = projection.toScreenLocation(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            paint.setColor(Color.BLUE);
            canvas.drawCircle(p.x, p.y, 8, paint);
        }
    }
}
