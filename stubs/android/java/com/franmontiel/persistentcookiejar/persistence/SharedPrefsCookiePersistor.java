// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar): keeps persistent cookies in SharedPreferences.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences sp;

    public SharedPrefsCookiePersistor(Context context) {
        sp = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    /** Each cookie is stored as the URL it belongs to, a tab, and its Set-Cookie form. */
    public List<Cookie> loadAll() {
        List<Cookie> out = new ArrayList<>();
        for (Object v : sp.getAll().values()) {
            String s = String.valueOf(v);
            int tab = s.indexOf('\t');
            if (tab < 0) continue;
            HttpUrl url = HttpUrl.parse(s.substring(0, tab));
            Cookie c = url == null ? null : Cookie.parse(url, s.substring(tab + 1));
            if (c != null) out.add(c);
        }
        return out;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor e = sp.edit();
        for (Cookie c : cookies) {
            String url = (c.secure() ? "https" : "http") + "://" + c.domain() + c.path();
            // PersistentCookieJar stores a Java-serialized, hex-encoded cookie under a key without
            // the host-only mark; this stub stores text, so neither reads the other's entries.
            e.putString(SetCookieCache.keyOf(c), url + "\t" + c);
        }
        e.commit();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor e = sp.edit();
        for (Cookie c : cookies) e.remove(SetCookieCache.keyOf(c));
        e.commit();
    }

    public void clear() {
        sp.edit().clear().commit();
    }
}
