// Stand-in hospital server: the calls for health articles.
package com.zenrilix.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.zenrilix.stubserver.HospitalServer.fail;
import static com.zenrilix.stubserver.HospitalServer.list;
import static com.zenrilix.stubserver.HospitalServer.map;
import static com.zenrilix.stubserver.HospitalServer.ok;

class InfoCalls {

    static void register(final HospitalServer s) {
        s.load("info.json");
        // the article categories (tabs); sflb 1: the tab shows the banner
        s.open("getHealthC", r -> ok(list(s.table("healthCategories"))));
        // one page of a category's articles, newest first (list1), and the banner items (list2)
        s.open("healthCC_list_data", r -> {
            if (s.where("healthCategories", "id", r.get("id")).isEmpty()) {
                return fail("该栏目不存在");
            }
            List<JsonObject> all = s.where("healthArticles", "lbid", r.get("id"));
            all.sort((a, b) -> b.get("createDate").getAsString().compareTo(a.get("createDate").getAsString()));
            int size = Math.max(1, r.getInt("pageSize", 8));
            int from = Math.max(0, (r.getInt("curPage", 1) - 1) * size);
            List<Object> list1 = new ArrayList<>();
            for (JsonObject a : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))) {
                list1.add(map("title", a.get("title").getAsString(), "createDate", a.get("createDate").getAsString(),
                        "author", a.get("author").getAsString(), "image", a.get("image").getAsString(),
                        "url", "/wap/view/" + a.get("id").getAsString()));
            }
            return ok(map("list1", list1, "list2", s.table("healthBanners")));
        });
        // an article's page, from the articles held when it is asked for
        s.open("/XhApp/wap/view/", r -> {
            List<JsonObject> found = s.where("healthArticles", "id", r.path.substring(r.path.lastIndexOf('/') + 1));
            if (found.isEmpty()) {
                return fail("该文章不存在");
            }
            JsonObject a = found.get(0);
            return "<html><head><meta charset=\"utf-8\"><title>"
                    + a.get("title").getAsString() + "</title></head><body><h3>" + a.get("title").getAsString() + "</h3><p>"
                    + a.get("author").getAsString() + " " + a.get("createDate").getAsString() + "</p><p>"
                    + a.get("content").getAsString() + "</p></body></html>";
        });
    }
}
