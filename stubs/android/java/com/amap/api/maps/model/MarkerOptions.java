// Stand-in for AMap maps (com.amap.api.maps): what a new marker holds.
package com.amap.api.maps.model;

/**
 * Snippet and anchor never reach the Marker, unlike the real options.
 */
public class MarkerOptions {
    LatLng position;
    String title = "", snippet = "";
    float anchorU = 0.5f, anchorV = 1f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }
}
