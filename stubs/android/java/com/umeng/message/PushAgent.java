// Stand-in for Umeng push (com.umeng.message, push service; its core is native): keeps the device's alias and tags and reports success.
package com.umeng.message;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PushAgent {
    private static PushAgent instance;
    private final Map<String, String> aliases = new HashMap<>();
    private final TagManager tagManager = new TagManager();

    public interface AliasCallback {
        void onMessage(boolean isSuccess, String message);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    /** One alias per type: a new one replaces the old. */
    public synchronized void addAlias(String alias, String type, AliasCallback callback) {
        aliases.put(type, alias);
        // The callback runs at once on the calling thread and always reports success, whereas
        // Umeng's PushAgent sends the alias to its server and answers later, where the call can
        // fail.
        callback.onMessage(true, "alias " + alias + " added");
    }

    public synchronized void deleteAlias(String alias, String type, AliasCallback callback) {
        boolean had = alias.equals(aliases.get(type));
        if (had) aliases.remove(type);
        callback.onMessage(had, had ? "alias " + alias + " deleted" : "alias " + alias + " not set");
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public static class TagManager {
        private final Set<String> tags = new LinkedHashSet<>();

        public interface TCallBack {
            void onMessage(boolean isSuccess, String result);
        }

        public interface TagListCallBack {
            void onMessage(boolean isSuccess, List<String> tags);
        }

        public void addTags(TCallBack callback, String... newTags) {
            synchronized (tags) {
                for (String t : newTags) tags.add(t);
            }
            callback.onMessage(true, "remain " + tags.size());
        }

        public void deleteTags(TCallBack callback, String... oldTags) {
            synchronized (tags) {
                for (String t : oldTags) tags.remove(t);
            }
            callback.onMessage(true, "remain " + tags.size());
        }

        public void getTags(TagListCallBack callback) {
            List<String> copy;
            synchronized (tags) {
                copy = new ArrayList<>(tags);
            }
            callback.onMessage(true, copy);
        }
    }
}
