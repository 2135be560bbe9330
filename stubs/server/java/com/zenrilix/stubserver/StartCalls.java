// Stand-in hospital server: the calls the start and the main screen make.
package com.zenrilix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.zenrilix.stubserver.HospitalServer.list;
import static com.zenrilix.stubserver.HospitalServer.map;
import static com.zenrilix.stubserver.HospitalServer.ok;

class StartCalls {

    static void register(final HospitalServer s) {
        s.open("getMainImage", r -> ok(list(s.table("images"))));
        s.user("user/getBrdaList", r -> ok(list(s.where("bindings", "userId", r.account.get("id").getAsString()))));
        s.user("getUnreadMsgCount", r -> ok(map("count", unread(s, r.account))));
        s.open("getVersion", r -> {
            Map<String, Object> reply = ok(null);
            reply.put("appVersion", s.data.get("appVersion"));
            return reply;
        });
        // Answers the download path with a line of text naming the version, where a real server
        // would send the app package itself.
        s.open(s.data.getAsJsonObject("appVersion").get("download").getAsString(),
                r -> "app package, version " + s.data.getAsJsonObject("appVersion").get("version").getAsString());
    }

    /** Unread, undeleted messages of an account. */
    static int unread(HospitalServer s, JsonObject account) {
        int count = 0;
        for (JsonObject m : messages(s, account)) {
            if (m.get("isRead").getAsInt() == 0) {
                count++;
            }
        }
        return count;
    }

    static List<JsonObject> messages(HospitalServer s, JsonObject account) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userId").getAsString().equals(account.get("id").getAsString())
                    && !(m.has("deleted") && m.get("deleted").getAsBoolean())) {
                rows.add(m);
            }
        }
        return rows;
    }
}
