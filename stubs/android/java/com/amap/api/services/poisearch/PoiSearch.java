// Stand-in for AMap search (com.amap.api.services): nearby search over the stand-in's places: those inside the bound's
// circle whose type code is one the query asks for (and whose name holds the keyword), nearest first when asked,
// one page at a time.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword, type, city;
        private boolean cityLimit;
        private int pageSize = 20, pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1; 0 is taken as 1. */
        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Unlike AMap, whose search goes to its web service, this stub only filters the local Places
     * list and always reports rCode 1000, AMap's success code, even for an empty page.
     */
    public void searchPOIAsyn() {
        List<String> types = query.type == null || query.type.isEmpty() ? null : Arrays.asList(query.type.split("\\|"));
        List<Places.Place> found = new ArrayList<>();
        for (Places.Place p : Places.named(query.keyword, query.city, query.getCityLimit())) {
            if (types != null && !types.contains(p.type)) continue;
            if (bound != null && p.point.distanceTo(bound.center) > bound.radius) continue;
            found.add(p);
        }
        if (bound != null && bound.distanceSort) {
            found.sort((a, b) -> Double.compare(a.point.distanceTo(bound.center), b.point.distanceTo(bound.center)));
        }
        int from = (Math.max(query.getPageNum(), 1) - 1) * query.getPageSize();
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + query.getPageSize(); i++) page.add(found.get(i).toPoiItem());
        PoiResult result = new PoiResult(query, page);
        Places.deliver(() -> {
            if (listener != null) listener.onPoiSearched(result, 1000);
        });
    }
}
