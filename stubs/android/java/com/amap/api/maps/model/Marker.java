// Stand-in for AMap maps (com.amap.api.maps): a marker on the map, fixed to a place or to a screen point.
package com.amap.api.maps.model;

import android.graphics.Point;

public class Marker {
    private final Runnable redraw;
    private LatLng position;
    private final String title;
    private Point pixels;
    private float zIndex;

    public Marker(MarkerOptions options, Runnable redraw) {
        this.redraw = redraw;
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pixels = null;
        redraw.run();
    }

    public String getTitle() {
        return title;
    }

    /** Screen point the marker stays on while the map moves, or null. */
    public Point getPixels() {
        return pixels;
    }

    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
        redraw.run();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    /** No animation here. */
    public boolean startAnimation() {
        return false;
    }
}
