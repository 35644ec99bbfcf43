// Stand-in for Umeng analytics (an analytics service): records the events and pages the app reports in memory, sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    /** What was reported, one line each ("event name", "page+ name", "signin uid", ...). */
    public static final List<String> log = new ArrayList<>();
    private static PageMode pageMode = PageMode.AUTO;

    private static synchronized void record(String line) {
        log.add(line);
    }

    public static void setPageCollectionMode(PageMode mode) { pageMode = mode; }

    public static void onEvent(Context context, String eventId) { record("event " + eventId); }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) { record("event " + eventId + " " + map); }

    public static void onPageStart(String page) { record("page+ " + page); }

    public static void onPageEnd(String page) { record("page- " + page); }

    public static void onResume(Context context) { record("resume " + context.getClass().getSimpleName()); }

    public static void onPause(Context context) { record("pause " + context.getClass().getSimpleName()); }

    public static void onProfileSignIn(String uid) { record("signin " + uid); }

    public static void onProfileSignOff() { record("signoff"); }
}
