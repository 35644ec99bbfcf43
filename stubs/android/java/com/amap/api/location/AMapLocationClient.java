// Stand-in for AMap location (com.amap.api.location, a device): reports one fix per start from system properties
// jkyb.location.lat / .lng / .province / .city / .district (defaults: central Beijing).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The option is stored but never read, so each startLocation gives one fix, whereas the real
 * client keeps reporting at its interval unless set to once-location.
 */
public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** The fix arrives on the main thread, as the SDK delivers it. */
    public void startLocation() {
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stopLocation() {
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        AMapLocation location = new AMapLocation("lbs");
        try {
            location.setLatitude(Double.parseDouble(System.getProperty("jkyb.location.lat", "39.9042")));
            location.setLongitude(Double.parseDouble(System.getProperty("jkyb.location.lng", "116.4074")));
            location.setProvince(System.getProperty("jkyb.location.province", "北京市"));
            location.setCity(System.getProperty("jkyb.location.city", "北京市"));
            location.setDistrict(System.getProperty("jkyb.location.district", "东城区"));
        } catch (NumberFormatException e) {
            location.setErrorCode(10);
            location.setErrorInfo("bad location setting: " + e.getMessage());
        }
        location.setTime(System.currentTimeMillis());
        if (listener != null) listener.onLocationChanged(location);
    }
}
