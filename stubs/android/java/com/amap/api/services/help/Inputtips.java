// Stand-in for AMap search (com.amap.api.services): suggestions for typed text: the stand-in's places whose name or
// street holds the text (in the query's city when limited), district "province city district".
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        for (Places.Place p : Places.named(query.keyword, query.city, query.getCityLimit())) {
            tips.add(new Tip(p.name, p.address, p.province + p.city + p.district, p.point));
        }
        Places.deliver(() -> {
            if (listener != null) listener.onGetInputtips(tips, 1000);
        });
    }
}
