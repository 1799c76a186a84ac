// Stand-in for the vendor's backend that runs on this machine: goods library, goods templates, variables, scan lookups, VIP/space orders (always unpaid).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Goods rows use TemplateProduct's names (id, name, code, Item_number, brand, price, unit, from, trade, specifications). */
final class GoodsOps {
    private GoodsOps() {
    }

    private static final String[] GOODS_FIELDS = {"name", "code", "Item_number", "brand", "price", "unit", "from", "trade", "specifications"};

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- goods ----
        s.on("/api/tem.app_models/addUserGoods", r -> {
            JsonObject u = st.user(r);
            addGoods(st, u, r.p);
            return true;
        });
        s.on("/api/tem.app_models/editUserGoods", r -> {
            JsonObject g = st.mine("goods", st.user(r), "id", r.need("id"));
            for (String f : GOODS_FIELDS) if (r.p.containsKey(f)) g.addProperty(f, r.p.get(f));
            g.addProperty("update_time", Store.now());
            return true;
        });
        s.on("/api/tem.app_models/delUserGoods", r -> {
            JsonObject u = st.user(r);
            for (String id : r.need("ids", "id").split(",")) st.rows("goods").remove(st.mine("goods", u, "id", id.trim()));
            return true;
        });
        s.on("/api/tem.app_models/getUserGoods", r -> Store.page(TemplateOps.newestFirst(st.mine("goods", st.user(r))), r));
        s.on("/api/tem.app_models/getUserGoodsInfo", r -> Store.view(st.mine("goods", st.user(r), "id", r.need("id"))));
        // Scan print: the goods whose barcode is code_name.
        s.on("/api/tem.app_models/printCode", r -> Store.view(st.mine("goods", st.user(r), "code", r.need("code_name", "code"))));
        // Excel import: first row = column titles (the goods field names or the columns of getDistributor).
        s.on("/api/tem.app_models/batchImportGoods", r -> {
            JsonObject u = st.user(r);
            BackendServer.Upload up = r.files.get("file");
            if (up == null) throw new BackendServer.Fail(400, "missing file");
            List<List<String>> rows = Sheets.read(up.name, up.bytes).values().iterator().next();
            if (rows.size() < 2) throw new BackendServer.Fail(400, "no goods rows");
            List<String> head = rows.get(0);
            Map<String, String> titles = columnTitles(st);
            for (List<String> row : rows.subList(1, rows.size())) {
                Map<String, String> g = new java.util.HashMap<>();
                for (int i = 0; i < head.size() && i < row.size(); i++) {
                    String title = head.get(i).trim();
                    g.put(titles.getOrDefault(title, title), row.get(i));
                }
                addGoods(st, u, g);
            }
            return true;
        });
        // Uni-app goods: "data"/"goods" holds a JSON array of goods objects.
        s.on("/api/tem.price_tag/addGoodsArr", r -> {
            JsonObject u = st.user(r);
            String json = r.get("data", "goods", "goods_arr", "_body");
            if (json == null) throw new BackendServer.Fail(400, "missing goods");
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                Map<String, String> g = new java.util.HashMap<>();
                e.getAsJsonObject().entrySet().forEach(x -> g.put(x.getKey(), x.getValue().isJsonNull() ? "" : x.getValue().getAsString()));
                addGoods(st, u, g);
            }
            return true;
        });
        s.on("/api/tem.price_tag/printGoods", r -> {
            JsonObject rec = new JsonObject();
            JsonObject u = st.userOrNull(r);
            rec.addProperty("owner", u == null ? "" : Store.str(u, "userId"));
            rec.addProperty("share_code", r.get("share_code"));
            rec.addProperty("print_data", r.get("print_data"));
            rec.addProperty("add_time", Store.now());
            st.add("goodsPrints", rec);
            return "ok";
        });
        // FieldData {data: [FieldItem {name, comment, remark}]}: the goods columns and their titles.
        // With a code (the scan-print database screen's password): TemplateDatabase {dbName, column, data}, each
        // record a row of its field values with an "id" and its "code".
        s.on("/api/tem.app_shared/getDistributor", r -> {
            String psw = r.get("code");
            if (psw == null) return st.seed("goodsColumns");
            for (JsonObject db : st.seedRows("databases")) {
                if (!Store.str(db, "password").equals(psw)) continue;
                JsonObject out = new JsonObject();
                out.addProperty("dbName", Store.str(db, "dbName"));
                out.add("column", db.getAsJsonObject("fields").get("data"));
                JsonArray rows = new JsonArray();
                for (JsonElement rec : db.getAsJsonArray("records")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", rows.size() + 1);
                    row.addProperty("code", Store.str(rec.getAsJsonObject(), "code"));
                    for (JsonElement kv : rec.getAsJsonObject().getAsJsonArray("data")) {
                        row.add(Store.str(kv.getAsJsonObject(), "key"), kv.getAsJsonObject().get("value"));
                    }
                    rows.add(row);
                }
                out.add("data", rows);
                return out;
            }
            throw new BackendServer.Fail(403, "wrong database password");
        });

        // ---- industry "scan-print database" (seed): opened by its password, records found by code ----
        s.on("/api/tem.app_shared/getName", r -> {
            String psw = r.need("name");
            for (JsonObject db : st.seedRows("databases")) if (Store.str(db, "password").equals(psw)) return db.get("fields");
            throw new BackendServer.Fail(403, "wrong database password");
        });
        s.on("/api/tem.app_shared/getData", r -> {
            String psw = r.need("password");
            String code = r.need("code");
            for (JsonObject db : st.seedRows("databases")) {
                if (!Store.str(db, "password").equals(psw)) continue;
                for (JsonElement rec : db.getAsJsonArray("records")) {
                    if (Store.str(rec.getAsJsonObject(), "code").equals(code)) return rec.getAsJsonObject().get("data");
                }
                throw new BackendServer.Fail(404, "no record for this code");
            }
            throw new BackendServer.Fail(403, "wrong database password");
        });

        // ---- goods label templates (seed) and the user's default ----
        s.on("/api/tem.app_models/goodsTempList", r -> {
            // the seed's, then the user's own (variable templates uploaded with from=4); size 0 asks for all
            List<JsonObject> all = new ArrayList<>(st.seedRows("goodsTemplates"));
            JsonObject u = st.userOrNull(r);
            if (u != null) all.addAll(st.where("vars", v -> Store.owns(u, v) && "4".equals(Store.str(v, "classification"))));
            String chosen = u == null ? "" : defaultGoodsTemplate(st, u);
            all.replaceAll(t -> {
                JsonObject v = t.deepCopy();
                v.addProperty("is_default", Store.str(t, "id").equals(chosen) ? 1 : 0);
                return v;
            });
            if (r.num("size", 0) > 0) return Store.page(all, r);
            JsonArray out = new JsonArray();
            all.forEach(x -> out.add(Store.view(x)));
            return out;
        });
        s.on("/api/tem.app_models/setUserDefaultTem", r -> {
            JsonObject u = st.user(r);
            String id = r.need("id");
            if (goodsTemplate(st, u, id) == null) throw new BackendServer.Fail(404, "no such goods template");
            u.addProperty("defaultGoodsTemplate", id);
            return true;
        });
        s.on("/api/tem.app_models/userDefaultTem", r -> {
            JsonObject u = st.user(r);
            return goodsTemplate(st, u, defaultGoodsTemplate(st, u));
        });

        // ---- variables (TemplateVariable rows; multipart image + template file) ----
        s.on("/api/tem.app_public/addUserVar", r -> {
            // the data-binding screen names its user by "id" and sends no token
            String id = r.get("id");
            JsonObject u = id == null ? st.user(r) : st.first("users", x -> id.equals(Store.str(x, "userId")));
            if (u == null) throw new BackendServer.Fail(201, "please log in");
            JsonObject v = new JsonObject();
            v.addProperty("id", st.newId());
            v.addProperty("owner", Store.str(u, "userId"));
            v.addProperty("name", r.need("name"));
            v.addProperty("classification", r.get("from"));
            v.addProperty("url", r.get("url"));
            v.addProperty("add_time", Store.now());
            v.addProperty("update_time", Store.now());
            for (String part : new String[]{"file", "img"}) {
                BackendServer.Upload up = r.files.get(part);
                if (up == null) continue;
                String key = "vars/" + Store.md5(up.bytes) + "-" + up.name;
                st.putFile(key, up.bytes);
                v.addProperty(up.name.endsWith(".tprt") || up.name.endsWith(".tprts") ? "url" : "img_url", st.fileUrl(key));
            }
            v.addProperty("file_width", r.get("file_width"));
            v.addProperty("file_height", r.get("file_height"));
            st.add("vars", v);
            JsonArray out = new JsonArray();
            st.mine("vars", u).forEach(x -> out.add(Store.view(x)));
            return out;
        });
        s.on("/api/tem.app_public/getUserVarList", r -> {
            JsonArray out = new JsonArray();
            st.mine("vars", st.user(r)).forEach(x -> out.add(Store.view(x)));
            return out;
        });
        s.on("/api/tem.app_public/editUserVar", r -> {
            st.mine("vars", st.user(r), "id", r.need("var_id", "id")).addProperty("name", r.need("name"));
            return true;
        });
        s.on("/api/tem.app_public/delUserVar", r -> {
            JsonObject u = st.user(r);
            st.rows("vars").remove(st.mine("vars", u, "id", r.need("id")));
            return true;
        });

        // ---- consumables and scan-for-template (seed, by roll code) ----
        s.on("/api/tem.app_models/codeModels", r -> {
            String code = r.need("spec_code", "code", "rfid", "uid");
            for (JsonObject c : st.seedRows("consumables")) if (Store.str(c, "code").equals(code)) return c;
            throw new BackendServer.Fail(404, "unknown consumable");
        });
        s.on("/api/tem.app_shared/scanCode", r -> {
            String code = r.need("code_num", "code", "scan_code");
            JsonArray out = new JsonArray();
            for (JsonObject c : st.seedRows("consumables")) if (Store.str(c, "code").equals(code)) out = c.getAsJsonArray("data");
            return out;
        });

        // ---- membership and cloud-space orders: created and kept, never paid here ----
        s.on("/api/tem.app_member/getMemberList", r -> st.seed("vipServices"));
        s.on("/api/tem.app_member/getSpaceFormList", r -> st.seed("spaceServices"));
        s.on("/api/tem.app_member/configIns", r -> st.seed("vipBenefits"));
        s.on("/api/tem.app_member/payMemberOrder", r -> order(st, st.user(r), "vip", r.need("m_id"), "vipServices", "m_id"));
        s.on("/api/tem.app_member/paySpaceOrder", r -> order(st, st.user(r), "space", r.need("space_form_id"), "spaceServices", "space_form_id"));
        // These replies use WeChat Pay's app-payment parameter names but carry fixed or local
        // values, and the sign is the MD5 of the order id alone, whereas WeChat Pay expects a
        // prepay id from its own order API and a sign over the sorted parameters made with the
        // merchant key.
        BackendServer.Op prepay = r -> {
            JsonObject o = st.mine("orders", st.user(r), "o_id", r.need("o_id"));
            JsonObject p = new JsonObject();
            p.addProperty("appid", "wx-local");
            p.addProperty("partnerid", "local");
            p.addProperty("prepayid", "prepay-" + Store.str(o, "o_id"));
            p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.addProperty("noncestr", st.newToken().substring(0, 16));
            p.addProperty("sign", Store.md5(Store.str(o, "o_id").getBytes()));
            p.addProperty("orderSN", Store.str(o, "o_id"));
            return p;
        };
        s.on("/api/tem.app_member/payMember", prepay);
        s.on("/api/tem.app_member/paySpace", prepay);
        s.on("/api/tem.app_member/getStatusOrder", r -> {
            JsonObject o = st.mine("orders", st.user(r), "o_id", r.need("o_id"));
            JsonObject res = new JsonObject();
            res.addProperty("status", o.get("paid").getAsBoolean() ? 1 : 0);
            res.addProperty("success", o.get("paid").getAsBoolean());
            return res;
        });
        s.on("/api/tem.app_member/userSpaceFormList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : st.mine("orders", st.user(r))) {
                if (!o.get("paid").getAsBoolean() || !"space".equals(Store.str(o, "kind"))) continue;
                out.add(Store.view(o));
            }
            return out;
        });
        // No redeem codes exist on this stand-in: every code is unknown.
        s.on("/api/tem.app_member/exchangeMember", r -> {
            st.user(r);
            r.need("exchange_code");
            throw new BackendServer.Fail(400, "unknown redeem code");
        });
    }

    private static JsonObject order(Store st, JsonObject u, String kind, String item, String catalogue, String idField) {
        if (st.seedRows(catalogue).stream().noneMatch(x -> Store.str(x, idField).equals(item))) {
            throw new BackendServer.Fail(404, "no such offer");
        }
        JsonObject o = new JsonObject();
        o.addProperty("o_id", "O" + st.newId());
        o.addProperty("owner", Store.str(u, "userId"));
        o.addProperty("kind", kind);
        o.addProperty("item", item);
        o.addProperty("paid", false);
        o.addProperty("add_time", Store.now());
        st.add("orders", o);
        JsonObject out = new JsonObject();
        out.addProperty("o_id", Store.str(o, "o_id"));
        return out;
    }

    private static Map<String, String> columnTitles(Store st) {
        Map<String, String> m = new java.util.HashMap<>();
        JsonElement cols = st.seed("goodsColumns");
        for (JsonElement c : cols.getAsJsonObject().getAsJsonArray("data")) {
            m.put(Store.str(c.getAsJsonObject(), "comment"), Store.str(c.getAsJsonObject(), "name"));
        }
        return m;
    }

    private static void addGoods(Store st, JsonObject u, Map<String, String> p) {
        String name = p.get("name");
        if (name == null || name.isEmpty()) throw new BackendServer.Fail(400, "goods need a name");
        JsonObject g = new JsonObject();
        g.addProperty("id", String.valueOf(st.newId()));
        g.addProperty("owner", Store.str(u, "userId"));
        for (String f : GOODS_FIELDS) g.addProperty(f, p.getOrDefault(f, ""));
        g.addProperty("update_time", Store.now());
        st.add("goods", g);
    }

    /** A goods label template of the seed's, or one of the user's own (variable templates uploaded with from=4); null if none. */
    /** The user's chosen goods template; until one is chosen, the first of the catalogue (the screens print with one). */
    static String defaultGoodsTemplate(Store st, JsonObject u) {
        String chosen = Store.str(u, "defaultGoodsTemplate");
        return chosen.isEmpty() ? Store.str(st.seedRows("goodsTemplates").get(0), "id") : chosen;
    }

    static JsonObject goodsTemplate(Store st, JsonObject u, String id) {
        for (JsonObject t : st.seedRows("goodsTemplates")) if (Store.str(t, "id").equals(id)) return t;
        for (JsonObject v : st.where("vars", v -> Store.owns(u, v) && Store.str(v, "id").equals(id))) return Store.view(v);
        return null;
    }
}
