// Stand-in for the vendor's backend that runs on this machine: cloud templates, groups, fast print, shares, print history, industry library.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A template row carries the names of TemplateInfoNew and of TemplateNet at once (id, name, width, height, remark,
 * file_web/url, image_address/img_url, parent_id, update_time...), so each response class reads its own fields.
 * Groups answer as Group {groupId, groupName, isShared, childList, templateList}.
 */
final class TemplateOps {
    private TemplateOps() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- personal groups ----
        s.on("/api/tem.app_public/addUserClass", r -> {
            JsonObject u = st.user(r);
            String name = r.need("name");
            if (st.first("groups", g -> Store.owns(u, g) && name.equals(Store.str(g, "groupName"))) != null) {
                throw new BackendServer.Fail(400, "group name already used");
            }
            return Store.str(newGroup(st, u, name), "groupId");
        });
        s.on("/api/tem.app_public/editUserClass", r -> {
            JsonObject g = st.mine("groups", st.user(r), "groupId", r.need("id"));
            g.addProperty("groupName", r.need("name"));
            return "ok";
        });
        s.on("/api/tem.app_public/editUserClassSort", r -> {
            JsonObject u = st.user(r);
            JsonArray order = JsonParser.parseString(r.need("sort_list")).getAsJsonArray();
            for (int i = 0; i < order.size(); i++) {
                JsonObject item = order.get(i).getAsJsonObject();
                String id = Store.str(item, item.has("groupId") ? "groupId" : item.has("id") ? "id" : "sortId");
                JsonObject g = st.mine("groups", u, "groupId", id);
                g.addProperty("sort", item.has("sort") ? item.get("sort").getAsInt() : i);
            }
            return "ok";
        });
        s.on("/api/tem.app_public/delUserClass", r -> {
            JsonObject u = st.user(r);
            JsonObject g = st.mine("groups", u, "groupId", r.need("id"));
            String def = Store.str(defaultGroup(st, u), "groupId");
            if (def.equals(Store.str(g, "groupId"))) throw new BackendServer.Fail(400, "the default group cannot be deleted");
            for (JsonObject t : st.mine("templates", u)) {
                if (Store.str(t, "parent_id").equals(Store.str(g, "groupId"))) t.addProperty("parent_id", Integer.parseInt(def));
            }
            st.rows("groups").remove(g);
            return "ok";
        });
        // Group list with each group's templates.
        BackendServer.Op groupsWithTemplates = r -> {
            JsonObject u = st.user(r);
            defaultGroup(st, u);
            List<JsonObject> groups = st.mine("groups", u);
            groups.sort(Comparator.comparingInt(g -> g.get("sort").getAsInt()));
            JsonArray out = new JsonArray();
            for (JsonObject g : groups) {
                JsonObject o = Store.view(g);
                JsonArray list = new JsonArray();
                for (JsonObject t : st.mine("templates", u)) {
                    if (Store.str(t, "parent_id").equals(Store.str(g, "groupId"))) list.add(Store.view(t));
                }
                o.add("templateList", list);
                o.add("childList", new JsonArray());
                out.add(o);
            }
            return out;
        };
        s.on("/api/tem.app_public/getUserTemList", groupsWithTemplates);
        s.on("/api/tem.app_public/getUserClassList", groupsWithTemplates);

        // ---- personal templates ----
        s.on("/api/tem.app_public/addUserTemplateNwe", r -> {
            JsonObject u = st.user(r);
            JsonObject t = new JsonObject();
            t.addProperty("id", st.newId());
            t.addProperty("owner", Store.str(u, "userId"));
            t.addProperty("add_time", Store.now());
            fill(st, u, t, r);
            return Store.view(st.add("templates", t));
        });
        s.on("/api/tem.app_public/coverUserTemplateNew", r -> {
            JsonObject u = st.user(r);
            return Store.view(fill(st, u, st.mine("templates", u, "id", r.need("id")), r));
        });
        s.on("/api/tem.app_public/getUserTem", r -> Store.view(st.mine("templates", st.user(r), "id", r.need("id"))));
        s.on("/api/tem.app_public/templateConversionNew", r -> Store.view(st.mine("templates", st.user(r), "id", r.need("id"))));
        s.on("/api/tem.app_public/getUserTemAll", r -> Store.page(newestFirst(st.mine("templates", st.user(r))), r));
        s.on("/api/tem.app_public/searchPrivateList", r -> Store.page(newestFirst(st.mine("templates", st.user(r))), r));
        s.on("/api/tem.app_public/editUserTemplate", r -> {
            JsonObject t = st.mine("templates", st.user(r), "id", r.need("id"));
            for (String f : new String[] {"name", "remark"}) if (r.get(f) != null) t.addProperty(f, r.get(f));
            t.addProperty("update_time", Store.now());
            return Store.view(t);
        });
        s.on("/api/tem.app_public/editAllUserTemplate", r -> {
            JsonObject u = st.user(r);
            JsonObject g = st.mine("groups", u, "groupId", r.need("parent_id"));
            for (String id : r.need("id").split(",")) {
                st.mine("templates", u, "id", id.trim()).add("parent_id", g.get("groupId"));
            }
            return "ok";
        });
        BackendServer.Op delete = r -> {
            JsonObject u = st.user(r);
            List<JsonObject> gone = new ArrayList<>();
            for (String id : r.need("id").split(",")) gone.add(st.mine("templates", u, "id", id.trim()));
            st.rows("templates").removeAll(gone);
            Set<String> ids = new HashSet<>();
            gone.forEach(t -> ids.add(Store.str(t, "id")));
            st.rows("tags").removeIf(x -> ids.contains(Store.str(x, "template")));
            return "ok";
        };
        s.on("/api/tem.app_public/delUserTemplate", delete);
        s.on("/api/tem.app_public/delAllUserTemplate", delete);
        s.on("/api/tem.app_public/copyPersonalTemplate", r -> {
            JsonObject u = st.user(r);
            JsonObject t = st.mine("templates", u, "id", r.need("id")).deepCopy();
            t.addProperty("id", st.newId());
            t.addProperty("add_time", Store.now());
            t.addProperty("update_time", Store.now());
            if (r.get("name") != null) t.addProperty("name", r.get("name"));
            if (r.get("remark") != null) t.addProperty("remark", r.get("remark"));
            if (r.get("parent_id") != null) t.add("parent_id", st.mine("groups", u, "groupId", r.get("parent_id")).get("groupId"));
            t.addProperty("print_num", 0);
            return Store.view(st.add("templates", t));
        });
        s.on("/api/tem.app_public/addTempUsedTime", r -> {
            JsonObject t = st.mine("templates", st.user(r), "id", r.need("id", "template_id"));
            t.addProperty("used_time", Store.now());
            return "ok";
        });

        // ---- fast print list: tags on the user's templates with print counts ----
        s.on("/api/tem.app_shared/getTagList", r -> {
            JsonObject u = st.user(r);
            JsonArray out = new JsonArray();
            for (JsonObject tag : st.mine("tags", u)) {
                JsonObject t = Store.view(st.mine("templates", u, "id", Store.str(tag, "template")));
                t.add("print_count", tag.get("print_count"));
                out.add(t);
            }
            return out;
        });
        s.on("/api/tem.app_shared/addTag", r -> {
            JsonObject u = st.user(r);
            int limit = st.seed("configuration").getAsJsonObject().get("tag_count").getAsInt();
            for (String id : r.need("ids").split(",")) {
                st.mine("templates", u, "id", id.trim());
                if (st.first("tags", x -> Store.owns(u, x) && Store.str(x, "template").equals(id.trim())) != null) continue;
                if (st.mine("tags", u).size() >= limit) throw new BackendServer.Fail(400, "fast print list is full");
                JsonObject tag = new JsonObject();
                tag.addProperty("owner", Store.str(u, "userId"));
                tag.addProperty("template", id.trim());
                tag.addProperty("print_count", 0);
                st.add("tags", tag);
            }
            return "ok";
        });
        s.on("/api/tem.app_shared/delTag", r -> {
            JsonObject u = st.user(r);
            Set<String> ids = Set.of(r.need("ids").replace(" ", "").split(","));
            st.rows("tags").removeIf(x -> Store.owns(u, x) && ids.contains(Store.str(x, "template")));
            return "ok";
        });
        s.on("/api/tem.app_shared/addPrintTag", r -> {
            JsonObject u = st.user(r);
            String id = r.need("id");
            JsonObject tag = st.first("tags", x -> Store.owns(u, x) && Store.str(x, "template").equals(id));
            if (tag == null) throw new BackendServer.Fail(404, "not in the fast print list");
            tag.addProperty("print_count", tag.get("print_count").getAsInt() + 1);
            return "ok";
        });
        s.on("/api/tem.app_shared/getPrintCount", r -> {
            int sum = 0;
            for (JsonObject tag : st.mine("tags", st.user(r))) sum += tag.get("print_count").getAsInt();
            return String.valueOf(sum);
        });

        // ---- shares: a share code for one template, valid for validity_period days (0 = no end) ----
        s.on("/api/tem.app_shared/senHaAdd", r -> {
            JsonObject u = st.user(r);
            JsonObject t = st.mine("templates", u, "id", r.need("id"));
            JsonObject share = new JsonObject();
            share.addProperty("code", st.newToken().substring(0, 8));
            share.add("template", t.get("id"));
            share.addProperty("owner", Store.str(u, "userId"));
            int days = r.num("validity_period", 0);
            share.addProperty("expires", days <= 0 ? Long.MAX_VALUE : System.currentTimeMillis() + days * 86_400_000L);
            st.add("shares", share);
            JsonObject out = new JsonObject();
            out.addProperty("senha_string", Store.str(share, "code"));
            return out;
        });
        s.on("/api/tem.app_shared/getSenHa", r -> {
            String code = r.need("senha_string");
            JsonObject share = st.first("shares", x -> Store.str(x, "code").equals(code));
            if (share == null || share.get("expires").getAsLong() < System.currentTimeMillis()) {
                throw new BackendServer.Fail(404, "share code unknown or expired");
            }
            JsonObject t = st.first("templates", x -> Store.str(x, "id").equals(Store.str(share, "template")));
            if (t == null) throw new BackendServer.Fail(404, "template no longer shared");
            return Store.view(t);
        });

        // ---- print history (kept per user; without VIP only the newest print_num records stay) ----
        s.on("/api/tem.app_public/printHistoryAdd", r -> {
            JsonObject u = st.user(r);
            JsonObject h = new JsonObject();
            h.addProperty("id", st.newId());
            h.addProperty("owner", Store.str(u, "userId"));
            h.addProperty("add_time", Store.now());
            h.addProperty("update_time", Store.now());
            h.addProperty("name", r.get("name"));
            h.add("width", number(r.get("width")));
            h.add("height", number(r.get("height")));
            h.addProperty("print_num", r.num("print_num", 1));
            h.addProperty("is_copy", r.get("is_copy"));
            h.addProperty("shop_url", r.get("shop_url"));
            h.addProperty("data_type", r.num("data_type", 0));
            link(st, h, "file_web", "url", r.get("file_web"));
            link(st, h, "image_address", "img_url", r.get("image_address"));
            h.addProperty("file_pc", Store.str(h, "file_web"));
            st.add("history", h);
            List<JsonObject> mine = st.mine("history", u);
            int keep = historyLimit(st, u);
            for (int i = 0; i < mine.size() - keep; i++) st.rows("history").remove(mine.get(i));
            JsonObject env = new JsonObject();
            env.addProperty("code", 200);
            env.addProperty("message", "success");
            env.addProperty("data", Store.str(h, "id"));
            env.addProperty("count", Math.min(mine.size(), keep));
            return new BackendServer.Raw(env);
        });
        s.on("/api/tem.app_public/printHistoryList", r -> Store.page(newestFirst(st.mine("history", st.user(r))), r));
        s.on("/api/tem.app_public/printHistoryDel", r -> {
            JsonObject u = st.user(r);
            for (String id : r.need("id").split(",")) st.rows("history").remove(st.mine("history", u, "id", id.trim()));
            return "ok";
        });
        s.on("/api/tem.app_public/printStatistics", r -> {
            JsonObject u = st.user(r);
            int sum = 0;
            for (JsonObject h : st.mine("history", u)) sum += h.get("print_num").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("print_num", historyLimit(st, u));
            o.addProperty("print_num_sum", sum);
            o.addProperty("print_history_count", st.mine("history", u).size());
            return o;
        });
        s.on("/api/tem.app_member/isPrintRecordsWs", r -> {
            st.user(r).addProperty("is_pr_ws", r.num("is_pr_ws", 0));
            return "ok";
        });

        // ---- industry template library (seed) ----
        s.on("/api/tem.app_public/getSharedClass", r -> st.seed("industryGroups"));
        s.on("/api/tem.new_class/searchList", r -> st.seed("series"));
        s.on("/api/tem.app_public/getCidTempList", r -> {
            String cid = r.get("c_id");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject t : st.seedRows("industryTemplates")) {
                if (cid == null || cid.equals(Store.str(t, "c_id"))) hits.add(t);
            }
            return Store.page(hits, pageOf(r));
        });
        s.on("/api/tem.app_public/getSearchList", r -> Store.page(st.seedRows("industryTemplates"), pageOf(r)));
        s.on("/api/tem.app_public/addDowTem", r -> count(st, "downloads", r));
        s.on("/api/tem.app_public/userUseTem", r -> count(st, "uses", r));
    }

    /** The industry calls page with "count" instead of "size". */
    private static BackendServer.Req pageOf(BackendServer.Req r) {
        if (r.get("count") != null && r.get("size") == null) r.p.put("size", r.get("count"));
        return r;
    }

    private static JsonElement count(Store st, String what, BackendServer.Req r) {
        JsonObject c = new JsonObject();
        c.addProperty("id", r.get("id", "template_id", "c_id"));
        c.addProperty("what", what);
        st.add("counts", c);
        return null;
    }

    /** Records kept without VIP (no membership can be paid on this stand-in). */
    static int historyLimit(Store st, JsonObject u) {
        return 10;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject t) -> Store.str(t, "update_time")).thenComparing(t -> t.get("id").getAsInt())
                .reversed());
        return out;
    }

    static JsonObject defaultGroup(Store st, JsonObject u) {
        JsonObject g = st.first("groups", x -> Store.owns(u, x) && x.get("isDefault").getAsBoolean());
        if (g == null) {
            g = newGroup(st, u, "默认");
            g.addProperty("isDefault", true);
        }
        return g;
    }

    private static JsonObject newGroup(Store st, JsonObject u, String name) {
        JsonObject g = new JsonObject();
        g.addProperty("groupId", st.newId());
        g.addProperty("groupName", name);
        g.addProperty("isShared", false);
        g.addProperty("isDefault", false);
        g.addProperty("sort", st.mine("groups", u).size());
        g.addProperty("owner", Store.str(u, "userId"));
        return st.add("groups", g);
    }

    /** Sets a template row from an add/cover request (name, size, group, file and image keys or URLs). */
    private static JsonObject fill(Store st, JsonObject u, JsonObject t, BackendServer.Req r) {
        t.addProperty("name", r.need("name"));
        t.add("width", number(r.get("width")));
        t.add("height", number(r.get("height")));
        t.addProperty("remark", r.get("remark") == null ? "" : r.get("remark"));
        String group = r.get("parent_id");
        t.add("parent_id", (group == null ? defaultGroup(st, u) : st.mine("groups", u, "groupId", group)).get("groupId"));
        t.addProperty("platform", r.num("platform", 4));
        t.addProperty("data_type", r.num("data_type", 1));
        link(st, t, "file_web", "url", r.need("url"));
        link(st, t, "image_address", "img_url", r.get("image"));
        t.addProperty("file_pc", Store.str(t, "file_web"));
        t.addProperty("update_time", Store.now());
        for (String f : new String[] {"sort", "type", "code_type", "memark", "print_num"}) if (!t.has(f)) t.addProperty(f, 0);
        if (!t.has("size")) t.addProperty("size", "");
        if (!t.has("canvas_img")) t.add("canvas_img", new JsonArray());
        return t;
    }

    /** A stored file key or a URL, kept under both names the app reads. */
    static void link(Store st, JsonObject row, String a, String b, String keyOrUrl) {
        String url = keyOrUrl == null || keyOrUrl.isEmpty() ? "" : keyOrUrl.startsWith("http") ? keyOrUrl : st.fileUrl(keyOrUrl);
        row.addProperty(a, url);
        row.addProperty(b, url);
    }

    static JsonElement number(String v) {
        try {
            return new com.google.gson.JsonPrimitive(Float.parseFloat(v));
        } catch (RuntimeException e) {
            return new com.google.gson.JsonPrimitive(0);
        }
    }
}
