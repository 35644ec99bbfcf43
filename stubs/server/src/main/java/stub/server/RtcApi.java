// Stand-in for the RTC service's channels (what the Agora stand-in joins): who is in which channel, no media.
package stub.server;

import com.google.gson.JsonArray;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** rtc/join, rtc/leave, rtc/members: each takes {channel, uid} and answers the channel's member uids. */
public class RtcApi implements StubServer.Group {
    private static final Map<State, Map<String, Set<Integer>>> CHANNELS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The uids in a channel now (empty when nobody is in it). */
    public static Set<Integer> members(State state, String channel) {
        return CHANNELS.computeIfAbsent(state, s -> new HashMap<>()).computeIfAbsent(channel, c -> new LinkedHashSet<>());
    }

    @Override
    public void register(StubServer server, State state) {
        server.on("rtc/join", false, call -> list(members(state, call.param("channel")), Integer.parseInt(call.param("uid")), true));
        server.on("rtc/leave", false, call -> list(members(state, call.param("channel")), Integer.parseInt(call.param("uid")), false));
        server.on("rtc/members", false, call -> list(members(state, call.param("channel")), null, false));
    }

    private static com.google.gson.JsonObject list(Set<Integer> channel, Integer uid, boolean join) {
        if (uid != null) {
            if (join) channel.add(uid);
            else channel.remove(uid);
        }
        JsonArray data = new JsonArray();
        channel.forEach(data::add);
        return Reply.ok(data);
    }
}
