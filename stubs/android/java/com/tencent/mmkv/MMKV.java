// Stand-in for MMKV (com.tencent.mmkv, native core): each id is a SharedPreferences file of the app, so values persist.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class MMKV {
    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /** Needs no initialize(): the app context comes from utilcode's Utils.getApp() (set by the app or found by reflection). */
    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(mmapID);
    }

    /** The file of the running app (looked up on each use; Android keeps it cached). */
    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, boolean value) {
        return sp().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return sp().edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }
}
