// Stand-in for AMap maps (com.amap.api.maps): screen point <-> place, on a flat projection around the camera target
// (256 px per 360 degrees at zoom 0, doubling with each zoom level).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double pxPerDegree() {
        return 256 * Math.pow(2, camera.zoom) / 360;
    }

    public Point toScreenLocation(LatLng latLng) {
        double s = pxPerDegree();
        return new Point((int) Math.round(width / 2.0 + (latLng.longitude - camera.target.longitude) * s),
                (int) Math.round(height / 2.0 - (latLng.latitude - camera.target.latitude) * s));
    }

    public LatLng fromScreenLocation(Point point) {
        double s = pxPerDegree();
        return new LatLng(camera.target.latitude - (point.y - height / 2.0) / s,
                camera.target.longitude + (point.x - width / 2.0) / s);
    }
}
