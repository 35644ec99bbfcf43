// Stand-in for AMap search (com.amap.api.services): reverse geocoding over the stand-in's list of places: a point
// gets the area (province, city, district, township, street) of the nearest listed place.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.Places;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** rCode 1000 with the address of the nearest place. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        Places.Place p = Places.nearest(query.point);
        RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(p.province, p.city, p.district, p.township, p.address));
        Places.deliver(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, 1000);
        });
    }
}
