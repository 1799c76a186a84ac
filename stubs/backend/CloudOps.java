// Stand-in for the vendor's backend that runs on this machine: cloud space (folders, files, spreadsheet reading), cloud printers, firmware, editor services.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Cloud files are rows {id, name, url, add_time, tid (folder)}; folders answer as CloudDataItem {id, name, data}. */
final class CloudOps {
    private CloudOps() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- cloud space ----
        s.on("/api/tem.app_public/getCloudDataList", r -> {
            JsonObject u = st.user(r);
            String type = r.get("type");
            JsonArray out = new JsonArray();
            List<JsonObject> folders = st.mine("folders", u);
            if ("1".equals(r.get("order"))) java.util.Collections.reverse(folders);
            for (JsonObject f : folders) {
                JsonObject o = Store.view(f);
                JsonArray files = new JsonArray();
                for (JsonObject file : st.mine("cloudFiles", u)) {
                    if (Store.str(file, "tid").equals(Store.str(f, "id")) && ofType(file, type)) files.add(fileView(file));
                }
                o.add("data", files);
                out.add(o);
            }
            return out;
        });
        s.on("/api/tem.app_public/addCloudClass", r -> {
            JsonObject u = st.user(r);
            int limit = st.seed("configuration").getAsJsonObject().get("f_folder_count").getAsInt();
            if (st.mine("folders", u).size() >= limit) throw new BackendServer.Fail(400, "folder limit reached");
            JsonObject f = new JsonObject();
            f.addProperty("id", st.newId());
            f.addProperty("name", r.need("name"));
            f.addProperty("owner", Store.str(u, "userId"));
            st.add("folders", f);
            return new JsonArray();
        });
        s.on("/api/tem.app_public/editCloudClass", r -> {
            st.mine("folders", st.user(r), "id", r.need("id")).addProperty("name", r.need("name"));
            return new JsonArray();
        });
        s.on("/api/tem.app_public/delCloudClass", r -> {
            JsonObject u = st.user(r);
            JsonObject f = st.mine("folders", u, "id", r.need("id"));
            st.rows("cloudFiles").removeIf(x -> Store.owns(u, x) && Store.str(x, "tid").equals(Store.str(f, "id")));
            st.rows("folders").remove(f);
            return new JsonArray();
        });
        s.on("/api/tem.app_public/addCloudFile", r -> {
            JsonObject u = st.user(r);
            JsonObject folder = st.mine("folders", u, "id", r.need("tid"));
            String url = r.need("url");
            String prefix = st.fileUrl("");
            String key = url.startsWith(prefix) ? url.substring(prefix.length()) : url;
            Store.StoredFile data = st.file(key);
            if (data == null) throw new BackendServer.Fail(404, "file was not uploaded");
            JsonObject cfg = st.seed("configuration").getAsJsonObject();
            long used = 0;
            for (JsonObject x : st.mine("cloudFiles", u)) used += x.get("size_b").getAsLong();
            if (used + data.bytes.length > cfg.get("ordinary_space").getAsLong() * 1024 * 1024) {
                throw new BackendServer.Fail(400, "cloud space is full");
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", st.newId());
            f.addProperty("name", r.get("name") == null ? key.substring(key.lastIndexOf('/') + 1) : r.get("name"));
            f.addProperty("url", st.fileUrl(key));
            f.addProperty("add_time", Store.now());
            f.add("tid", folder.get("id"));
            f.addProperty("size_b", data.bytes.length);
            f.addProperty("owner", Store.str(u, "userId"));
            st.add("cloudFiles", f);
            return new JsonArray();
        });
        s.on("/api/tem.app_public/editCloudFile", r -> {
            JsonObject u = st.user(r);
            for (String id : r.need("id").split(",")) {
                JsonObject f = st.mine("cloudFiles", u, "id", id.trim());
                if (r.get("name") != null) f.addProperty("name", r.get("name"));
                if (r.get("tid") != null) f.add("tid", st.mine("folders", u, "id", r.get("tid")).get("id"));
            }
            return new JsonArray();
        });
        s.on("/api/tem.app_public/editAllCloudFile", r -> {
            JsonObject u = st.user(r);
            JsonElement tid = st.mine("folders", u, "id", r.need("tid")).get("id");
            for (String id : r.need("id").split(",")) st.mine("cloudFiles", u, "id", id.trim()).add("tid", tid);
            return new JsonArray();
        });
        BackendServer.Op delFiles = r -> {
            JsonObject u = st.user(r);
            for (String id : r.need("id").split(",")) st.rows("cloudFiles").remove(st.mine("cloudFiles", u, "id", id.trim()));
            return new JsonArray();
        };
        s.on("/api/tem.app_public/delCloudFile", delFiles);
        s.on("/api/tem.app_public/delAllCloudFile", delFiles);
        // Flat list of the user's images (type 1) or spreadsheets (type 2).
        s.on("/api/tem.app_public/getCloudTypeList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : st.mine("cloudFiles", st.user(r))) if (ofType(f, r.get("type"))) out.add(fileView(f));
            return out;
        });
        // List<ExcelParseResponse {sheetName, data}> of a kept spreadsheet; data holds its columns, each title first
        // (the app turns them back into rows: CloudViewModel/TemplateConvert.changeExcelDataToArray).
        s.on("/api/tem.new_class/import", r -> {
            String url = r.need("FileUrl", "url");
            String prefix = st.fileUrl("");
            Store.StoredFile f = url.startsWith(prefix) ? st.file(url.substring(prefix.length())) : null;
            if (f == null) throw new BackendServer.Fail(404, "file not found");
            JsonArray out = new JsonArray();
            for (Map.Entry<String, List<List<String>>> sheet : Sheets.read(url, f.bytes).entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("sheetName", sheet.getKey());
                int width = 0;
                for (List<String> row : sheet.getValue()) width = Math.max(width, row.size());
                JsonArray columns = new JsonArray();
                for (int c = 0; c < width; c++) {
                    JsonArray column = new JsonArray();
                    for (List<String> row : sheet.getValue()) column.add(c < row.size() ? row.get(c) : "");
                    columns.add(column);
                }
                o.add("data", columns);
                out.add(o);
            }
            return out;
        });
        s.on("/api/tem.app_models/uploadingLogs", r -> {
            int n = 0;
            for (Map.Entry<String, BackendServer.Upload> e : r.files.entrySet()) {
                st.putFile("logs/" + st.newId() + "-" + e.getValue().name, e.getValue().bytes);
                n++;
            }
            if (n == 0) throw new BackendServer.Fail(400, "missing file");
            return "ok";
        });

        // ---- cloud printers (bound by SN; a bound printer reports ready; print jobs are kept) ----
        BackendServer.Op bind = r -> {
            JsonObject u = st.user(r);
            String sn = r.need("sn");
            JsonObject p = st.first("printers", x -> Store.str(x, "sn").equals(sn));
            if (p != null && !Store.owns(u, p)) throw new BackendServer.Fail(400, "printer is bound to another account");
            if (p != null) return "ok";
            if (r.get("imei") != null && !st.takeCode("cainiao:" + r.get("imei"), r.get("verify_code"))) {
                throw new BackendServer.Fail(400, "wrong verification code");
            }
            p = new JsonObject();
            p.addProperty("id", st.newId());
            p.addProperty("sn", sn);
            p.addProperty("name", r.get("model") == null ? sn : r.get("model"));
            p.addProperty("model", r.get("model"));
            p.addProperty("user_id", Store.str(u, "userId"));
            p.addProperty("bind_time", System.currentTimeMillis() / 1000);
            p.addProperty("owner", Store.str(u, "userId"));
            if (r.get("imei") != null) p.addProperty("imei", r.get("imei"));
            st.add("printers", p);
            return "ok";
        };
        s.on("File.hmBindEquipment", bind);
        s.on("Third.addCainiaoEquipment", bind);
        s.on("Third.getCainiaoVerifyCode", r -> {
            st.sendCode("cainiao:" + r.need("imei"));
            return "ok";
        });
        s.on("File.hmUnbindEquioment", r -> {
            JsonObject u = st.user(r);
            st.rows("printers").remove(st.mine("printers", u, "sn", r.need("sn")));
            return "ok";
        });
        s.on("File.editHmEquipment", r -> {
            st.mine("printers", st.user(r), "sn", r.need("sn")).addProperty("name", r.need("name"));
            return "ok";
        });
        // The IMEI of a printer that was bound with one before; 404 when none is known (the app then asks for it).
        s.on("Third.getEquipmentImei", r -> {
            String sn = r.need("sn");
            JsonObject p = st.first("printers", x -> Store.str(x, "sn").equals(sn) && !Store.str(x, "imei").isEmpty());
            if (p == null) throw new BackendServer.Fail(404, "no IMEI known for " + sn);
            JsonObject o = new JsonObject();
            o.addProperty("imei", Store.str(p, "imei"));
            return o;
        });
        s.on("File.hmBindEquipmentList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : st.mine("printers", st.user(r))) list.add(Store.view(p));
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        s.on("File.getHmSingleEquipmentStatus", r -> printerStatus(st, st.user(r), r.need("sn")));
        s.on("File.getHmEquipmentStatus", r -> {
            JsonObject u = st.user(r);
            JsonArray list = new JsonArray();
            for (String sn : r.need("sn_arr").split(",")) list.add(printerStatus(st, u, sn.trim()));
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        s.on("File.hmPrintFile", r -> {
            JsonObject u = st.user(r);
            st.mine("printers", u, "sn", r.need("sn"));
            JsonObject job = new JsonObject();
            job.addProperty("id", st.newId());
            job.addProperty("owner", Store.str(u, "userId"));
            job.addProperty("sn", r.get("sn"));
            job.addProperty("files", r.need("files"));
            job.addProperty("copies", r.get("phr"));
            job.addProperty("print_type", r.get("print_type"));
            st.add("cloudJobs", job);
            return "ok";
        });
        s.on("/test/cloudJobs", r -> {
            JsonArray out = new JsonArray();
            st.rows("cloudJobs").forEach(out::add);
            return out;
        });

        // ---- firmware: the newest seed firmware of the model (402 = none for this model) ----
        BackendServer.Op firmware = r -> {
            String model = r.get("model_name", "printerModel");
            for (JsonObject f : st.seedRows("firmware")) {
                if (Store.str(f, "model").equalsIgnoreCase(String.valueOf(model))) return f;
            }
            throw new BackendServer.Fail(402, "no firmware for this model");
        };
        s.on("/api/upgrade.firmware/revDownloadSign", firmware);
        s.on("/api/upgrade.Firmware/totalUpGrade", firmware);

        // ---- editor services ----
        s.on("/api/tem.app_shared/getLogClass", r -> st.seed("logoGroups"));
        s.on("/api/tem.app_shared/getLogList", r -> {
            String cid = r.get("id", "c_id", "cid");
            JsonArray out = new JsonArray();
            for (JsonObject l : st.seedRows("logos")) if (cid == null || cid.equals(Store.str(l, "c_id"))) out.add(l);
            return out;
        });
        s.on("/api/tem.app_shared/towColor", r -> st.seed("twoColor"));
        // OCR/AI daily counts: a day's uses are kept per user and kind.
        s.on("/api/tem.app_shared/getDayCount", r -> {
            JsonObject u = st.user(r);
            int limit = st.seed("configuration").getAsJsonObject().get("pic_count").getAsInt();
            int used = todayCount(st, u, r.get("type"));
            JsonObject o = new JsonObject();
            o.addProperty("not_member", String.valueOf(limit));
            o.addProperty("Member", st.seed("configuration").getAsJsonObject().get("mber_pic_count").getAsString());
            o.addProperty("how_many", String.valueOf(Math.max(0, limit - used)));
            return o;
        });
        s.on("/api/tem.app_shared/addCount", r -> {
            JsonObject u = st.user(r);
            int limit = st.seed("configuration").getAsJsonObject().get("pic_count").getAsInt();
            if (todayCount(st, u, r.get("type")) >= limit) throw new BackendServer.Fail(400, "daily limit reached");
            JsonObject c = new JsonObject();
            c.addProperty("owner", Store.str(u, "userId"));
            c.addProperty("type", String.valueOf(r.get("type")));
            c.addProperty("day", Store.now().substring(0, 10));
            st.add("dayCounts", c);
            return "ok";
        });
        // Laying a template out from a photo is the vendor's recognizer (not rebuilt): the plain stand-in answers a
        // template of the asked size (mm) holding the uploaded photo as its one image element.
        s.on("/api/tem.app_public/tempDistinguishData", r -> {
            st.user(r);
            String url = r.need("url");
            String prefix = st.fileUrl("");
            Store.StoredFile photo = st.file(url.startsWith(prefix) ? url.substring(prefix.length()) : url);
            if (photo == null) throw new BackendServer.Fail(404, "photo was not uploaded");
            String width = r.need("width"), height = r.need("height"), name = "ai_" + st.newId();
            String size = "<Width>" + width + "</Width><Height>" + height + "</Height>";
            String tprt = "<PrtLable><FileInfo><Type>express</Type><LabelName>" + name + "</LabelName>" + size
                + "<ShapeType>1</ShapeType><ColumnCount>1</ColumnCount></FileInfo><ObjectList><DrawObject><Type>Image</Type>"
                + "<ID>" + st.newId() + "</ID><StartX>0</StartX><StartY>0</StartY>" + size + "<Rotate>0.0</Rotate>"
                + "<ImageDisplayMode>BINARY</ImageDisplayMode><Data>" + java.util.Base64.getEncoder().encodeToString(photo.bytes)
                + "</Data></DrawObject></ObjectList></PrtLable>";
            st.putFile("ai/" + name + ".tprt", tprt.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            JsonObject t = new JsonObject();
            t.addProperty("id", st.newId());
            t.addProperty("name", name);
            t.add("width", TemplateOps.number(width));
            t.add("height", TemplateOps.number(height));
            TemplateOps.link(st, t, "file_web", "file_pc", "ai/" + name + ".tprt");
            t.addProperty("image_address", url);
            t.addProperty("add_time", Store.now());
            return t;
        });
    }

    private static int todayCount(Store st, JsonObject u, String type) {
        String day = Store.now().substring(0, 10);
        return st.where("dayCounts", c -> Store.owns(u, c) && Store.str(c, "day").equals(day)
                && Store.str(c, "type").equals(String.valueOf(type))).size();
    }

    private static JsonObject printerStatus(Store st, JsonObject u, String sn) {
        JsonObject p = st.first("printers", x -> Store.owns(u, x) && Store.str(x, "sn").equals(sn));
        JsonObject o = new JsonObject();
        o.addProperty("sn", sn);
        o.addProperty("status", p == null ? 0 : 1);
        o.addProperty("isOnline", p != null);
        o.addProperty("message", p == null ? "not bound" : "ready");
        return o;
    }

    private static boolean ofType(JsonObject file, String type) {
        String n = Store.str(file, "url").toLowerCase(Locale.ROOT);
        boolean sheet = n.endsWith(".xls") || n.endsWith(".xlsx") || n.endsWith(".csv");
        boolean image = n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".bmp") || n.endsWith(".webp");
        return "1".equals(type) ? image : "2".equals(type) ? sheet : true;
    }

    private static JsonObject fileView(JsonObject f) {
        JsonObject o = Store.view(f);
        o.remove("size_b");
        return o;
    }
}
