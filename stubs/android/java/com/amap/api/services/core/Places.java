// Stand-in for AMap search (com.amap.api.services): the small list of places every search of this stand-in looks in,
// and delivery of results on the main thread as the real search does.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Places {
    /** One place: name, type code, province, city, district, township, street address, latitude, longitude. */
    public static final class Place {
        public final String name, type, province, city, district, township, address;
        public final LatLonPoint point;

        Place(String name, String type, String province, String city, String district, String township, String address, double lat, double lon) {
            this.name = name;
            this.type = type;
            this.province = province;
            this.city = city;
            this.district = district;
            this.township = township;
            this.address = address;
            point = new LatLonPoint(lat, lon);
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(name, point, name, address);
            item.setCityName(city);
            item.setAdName(district);
            return item;
        }

        /** "北京" matches "北京市". */
        public boolean inCity(String c) {
            return c == null || c.isEmpty() || city.startsWith(c) || c.startsWith(city);
        }
    }

    public static final List<Place> ALL = Arrays.asList(
            new Place("天安门广场", "110000", "北京市", "北京市", "东城区", "东华门街道", "东长安街", 39.9031, 116.3976),
            new Place("王府井百货大楼", "060000", "北京市", "北京市", "东城区", "王府井街道", "王府井大街255号", 39.9140, 116.4110),
            new Place("北京饭店", "100000", "北京市", "北京市", "东城区", "东华门街道", "东长安街33号", 39.9096, 116.4085),
            new Place("东单体育中心", "080000", "北京市", "北京市", "东城区", "东华门街道", "东单北大街", 39.9145, 116.4178),
            new Place("国家大剧院", "140000", "北京市", "北京市", "西城区", "西长安街街道", "西长安街2号", 39.9042, 116.3892),
            new Place("西单大悦城", "060000", "北京市", "北京市", "西城区", "西长安街街道", "西单北大街131号", 39.9108, 116.3736),
            new Place("北京站", "150000", "北京市", "北京市", "东城区", "建国门街道", "毛家湾胡同甲13号", 39.9029, 116.4270),
            new Place("三里屯太古里", "060000", "北京市", "北京市", "朝阳区", "三里屯街道", "三里屯路19号", 39.9360, 116.4546),
            new Place("国贸商城", "060000", "北京市", "北京市", "朝阳区", "建外街道", "建国门外大街1号", 39.9088, 116.4590),
            new Place("外滩", "110000", "上海市", "上海市", "黄浦区", "外滩街道", "中山东一路", 31.2400, 121.4900),
            new Place("南京路步行街", "060000", "上海市", "上海市", "黄浦区", "南京东路街道", "南京东路", 31.2355, 121.4800),
            new Place("人民广场", "110000", "上海市", "上海市", "黄浦区", "南京东路街道", "人民大道", 31.2304, 121.4737),
            new Place("广州塔", "110000", "广东省", "广州市", "海珠区", "赤岗街道", "阅江西路222号", 23.1066, 113.3245),
            new Place("天河城", "060000", "广东省", "广州市", "天河区", "天河南街道", "天河路208号", 23.1325, 113.3229),
            new Place("深圳湾公园", "110000", "广东省", "深圳市", "南山区", "粤海街道", "滨海大道", 22.5176, 113.9510),
            new Place("华强北商业街", "060000", "广东省", "深圳市", "福田区", "华强北街道", "华强北路", 22.5445, 114.0851));

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Places() {
    }

    public static Place nearest(LatLonPoint p) {
        Place best = null;
        for (Place place : ALL) {
            if (best == null || place.point.distanceTo(p) < best.point.distanceTo(p)) best = place;
        }
        return best;
    }

    public static List<Place> named(String keyword, String city, boolean cityLimit) {
        List<Place> out = new ArrayList<>();
        for (Place place : ALL) {
            boolean cityOk = !cityLimit || place.inCity(city);
            if (cityOk && (keyword == null || keyword.isEmpty() || place.name.contains(keyword) || place.address.contains(keyword))) out.add(place);
        }
        return out;
    }

    public static void deliver(Runnable r) {
        MAIN.post(r);
    }
}
