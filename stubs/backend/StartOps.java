// Stand-in for the vendor's backend that runs on this machine: what the app calls at start (ads, config, apps, models, fonts, updates).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Catalogue operations answered from seed.json; ad show/click counts are kept on the ad rows. */
final class StartOps {
    private StartOps() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        for (JsonObject ad : st.seedRows("ads")) st.add("ads", ad);
        for (JsonObject v : st.seedRows("releases")) st.add("releases", v);

        // AdData / BannerData: {"parameter": {...}, "dataList": [ads of this a_type (and location)]}
        s.on("/api/tem.app_shared/getAdsList", r -> {
            String type = r.get("a_type");
            String location = r.get("location");
            JsonArray list = new JsonArray();
            for (JsonObject ad : st.rows("ads")) {
                if (type != null && !type.equals(Store.str(ad, "a_type"))) continue;
                if (location != null && !location.equals(Store.str(ad, "location"))) continue;
                list.add(Store.view(ad));
            }
            JsonObject out = new JsonObject();
            out.add("parameter", st.seed("adParameter"));
            out.add("dataList", list);
            return out;
        });
        s.on("/api/tem.app_shared/exhibitCount", r -> countAd(st, r, "show_count"));
        s.on("/api/tem.app_shared/clickCount", r -> countAd(st, r, "click_count"));

        s.on("/api/tem.app_shared/configuration", r -> st.seed("configuration"));
        s.on("/api/tem.new_class/appList", r -> st.seed("apps"));
        s.on("/api/tem.app_models/getNweModel", r -> {
            String name = r.get("model_name", "bluetooth_name");
            JsonArray out = new JsonArray();
            for (JsonObject m : st.seedRows("models")) {
                if (name == null || name.equalsIgnoreCase(Store.str(m, "model_name"))
                        || name.startsWith(Store.str(m, "bluetooth_name"))) out.add(m);
            }
            return out;
        });
        s.on("/api/tem.app_shared/getNewFontList", r -> st.seed("fonts"));
        s.on("/api/tem.app_public/getAboutUsList", r -> st.seed("aboutUs"));

        // AppUpdateInfoNew for the app itself and for mini-programs: the newest entry of app_package_name.
        BackendServer.Op appUpdate = r -> {
            JsonObject v = release(st, r.get("app_package_name"));
            if (v == null) return null;
            JsonObject out = new JsonObject();
            out.addProperty("version", Store.str(v, "version"));
            out.addProperty("fileUrl", Store.str(v, "url"));
            out.addProperty("isForce", Store.str(v, "isForce"));
            out.addProperty("refreshPointMsg", Store.str(v, "updateMsg"));
            return out;
        };
        s.on("/api/upgrade.firmware/appDownload", appUpdate);
        // UpdateInfo of the store mini-program; code 404 when the package is unknown.
        s.on("/openapi/business/getStoreUpdateInfo", r -> {
            JsonObject v = release(st, r.get("app_package_name"));
            if (v == null) throw new BackendServer.Fail(404, "no such app");
            return v;
        });
        // ShareFileData: a link to a file this server keeps is valid.
        s.on("/openapi/common/checkUrl", r -> {
            String url = r.need("url");
            String prefix = st.fileUrl("");
            boolean known = url.startsWith(prefix) && st.file(url.substring(prefix.length())) != null;
            JsonObject out = new JsonObject();
            out.addProperty("filePath", known ? url : null);
            out.addProperty("hasError", !known);
            return out;
        });
        s.on("/test/lastCode", r -> st.lastCode);
        // Test helper: publishes a release of app_package_name (version, change note, package bytes) as the vendor would;
        // without apk the package is not on the server, so its URL answers 404.
        s.on("/test/release", r -> {
            JsonObject v = release(st, r.need("app_package_name"));
            if (v == null) throw new BackendServer.Fail(404, "no such app");
            String key = "app/" + r.need("app_package_name") + "_" + r.need("version") + ".apk";
            if (r.get("apk") != null) st.putFile(key, r.get("apk").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            v.addProperty("version", r.need("version"));
            v.addProperty("url", st.fileUrl(key));
            v.addProperty("updateMsg", r.need("updateMsg"));
            return v;
        });
    }

    private static JsonObject release(Store st, String pkg) {
        for (JsonObject v : st.rows("releases")) if (Store.str(v, "appName").equals(pkg)) return v;
        return null;
    }

    private static JsonElement countAd(Store st, BackendServer.Req r, String field) {
        String id = r.need("id", "ad_id", "a_id");
        JsonObject ad = st.first("ads", a -> Store.str(a, "id").equals(id));
        if (ad == null) throw new BackendServer.Fail(404, "no such ad");
        ad.addProperty(field, ad.has(field) ? ad.get(field).getAsInt() + 1 : 1);
        return null;
    }
}
