// Stand-in for the vendor's backend that runs on this machine: sign-in (a plain stand-in), profile, VIP state, gateway File/Third ops.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * The distData gateway's User/Third/File/operation functions. Codes are made and kept by the server (read by tests at
 * /test/lastCode); a token is issued at sign-in and checked by every operation that needs a user.
 */
final class UserOps {
    private UserOps() {
    }

    /** A small PNG of the code: dark digits on white, drawn headless with the JDK. */
    static byte[] captcha(String code) {
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(code, 10, 29);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static final String[] OPENID_KEYS = {"openid", "wx_openid", "qq_openid", "google_openid", "facebook_openid", "apple_openid"};

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- codes ----
        // SmsCaptchaData {image, session_id}: an image captcha whose text the server keeps under the session id.
        s.on("User.getCodeVerify", r -> {
            String session = "cap-" + st.newToken();
            st.putFile("captcha/" + session + ".png", captcha(st.sendCode(session)));
            JsonObject out = new JsonObject();
            out.addProperty("image", st.fileUrl("captcha/" + session + ".png"));
            out.addProperty("session_id", session);
            return out;
        });
        BackendServer.Op phoneCode = r -> {
            String session = r.get("session_id");
            if (session != null && !st.takeCode(session, r.get("verify_code"))) {
                throw new BackendServer.Fail(400, "wrong image code");
            }
            st.sendCode(r.need("phone"));
            return null;
        };
        s.on("User.newSmsValidate", phoneCode);
        s.on("User.sendBindingMobile", phoneCode);
        BackendServer.Op emailCode = r -> {
            st.sendCode(r.need("email"));
            return null;
        };
        s.on("User.sendEmail", emailCode);
        s.on("User.bindSendEmail", emailCode);

        // ---- accounts ----
        s.on("User.newestRegister", r -> {
            String account = account(r);
            if (findAccount(st, account) != null) throw new BackendServer.Fail(400, "account already registered");
            if (!st.takeCode(account, r.get("code"))) throw new BackendServer.Fail(400, "wrong verification code");
            JsonObject u = newUser(st, r, account);
            u.addProperty("password", r.need("password"));
            if (r.get("userName") != null) u.addProperty("username", r.get("userName"));
            return null;
        });
        s.on("User.newLogin", r -> {
            JsonObject u = findAccount(st, account(r));
            if (u == null || !Store.str(u, "password").equals(r.get("password"))) {
                throw new BackendServer.Fail(400, "wrong account or password");
            }
            return signIn(st, u);
        });
        s.on("User.codeLogin", r -> {
            String account = account(r);
            if (!st.takeCode(account, r.get("code"))) throw new BackendServer.Fail(400, "wrong verification code");
            JsonObject u = findAccount(st, account);
            return signIn(st, u != null ? u : newUser(st, r, account));
        });
        s.on("User.newEditUserPwd", r -> {
            String account = account(r);
            JsonObject u = findAccount(st, account);
            if (u == null) throw new BackendServer.Fail(404, "no such account");
            if (!st.takeCode(account, r.get("code"))) throw new BackendServer.Fail(400, "wrong verification code");
            u.addProperty("password", r.need("newPwd"));
            u.addProperty("token", (String) null);
            return null;
        });
        s.on("User.accountLogout", r -> {
            String account = account(r);
            JsonObject u = findAccount(st, account);
            if (u == null) throw new BackendServer.Fail(404, "no such account");
            if (!st.takeCode(account, r.get("code"))) throw new BackendServer.Fail(400, "wrong verification code");
            st.rows("users").remove(u);
            return "ok";
        });
        s.on("User.changeBindingAccount", r -> {
            JsonObject u = st.user(r);
            String account = account(r);
            if (findAccount(st, account) != null) throw new BackendServer.Fail(400, "account already in use");
            if (!st.takeCode(account, r.get("code"))) throw new BackendServer.Fail(400, "wrong verification code");
            u.addProperty(account.contains("@") ? "email" : "telephone", account);
            return userInfo(u);
        });

        // ---- third-party sign-in (the WeChat/QQ/Google stand-ins hand over a code or an openid) ----
        s.on("User.getThirdOpenid", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("openid", "openid-" + r.get("third_type") + "-" + Store.md5(r.need("code").getBytes()).substring(0, 16));
            return out;
        });
        s.on("User.thirdLogin", r -> {
            String key = openIdKey(r);
            String openid = r.need("openid");
            JsonObject u = st.first("users", x -> openid.equals(Store.str(x, key)));
            if (u == null) throw new BackendServer.Fail(401, "third-party account not bound");
            return signIn(st, u);
        });
        s.on("User.bindThirdAccount", r -> {
            String account = account(r);
            if (!st.takeCode(account, r.get("code"))) throw new BackendServer.Fail(400, "wrong verification code");
            JsonObject u = findAccount(st, account);
            if (u == null) u = newUser(st, r, account);
            u.addProperty(openIdKey(r), r.need("openid"));
            return signIn(st, u);
        });
        s.on("User.bindThirdToUser", r -> {
            JsonObject u = st.user(r);
            String key = openIdKey(r);
            String openid = r.need("openid");
            if (st.first("users", x -> openid.equals(Store.str(x, key))) != null) {
                throw new BackendServer.Fail(400, "already bound to an account");
            }
            u.addProperty(key, openid);
            return null;
        });
        s.on("User.unbindThirdCode", r -> {
            JsonObject u = st.user(r);
            for (String key : OPENID_KEYS) {
                if (r.get(key) != null && r.get(key).equals(Store.str(u, key))) {
                    u.add(key, null);
                    return null;
                }
            }
            throw new BackendServer.Fail(400, "not bound");
        });
        // One-key carrier login needs the carrier's number service, which this machine does not have.
        s.on("Third.flash", r -> {
            throw new BackendServer.Fail(403, "one-key login is not available, use account login");
        });

        // ---- profile ----
        s.on("User.hmUserInfo", r -> {
            JsonObject o = userDetail(st.user(r));
            // head_pic is kept as sent (an upload key or a URL); like the other replies, it comes back as a full URL
            String pic = Store.str(o, "head_pic");
            if (pic != null && !pic.isEmpty() && !pic.startsWith("http")) o.addProperty("head_pic", st.fileUrl(pic));
            return o;
        });
        s.on("User.editHmUserInfo", r -> {
            JsonObject u = st.user(r);
            for (String f : new String[] {"nickname", "head_pic", "trade", "custom_trade"}) {
                if (r.get(f) != null) u.addProperty(f, r.get(f));
            }
            return null;
        });
        s.on("User.getTrade", r -> st.seed("trades"));
        // also asked by feedback, which guests may send: no user needed
        s.on("User.getUploadToken", r -> st.uploadToken());
        s.on("File.hmqnToken", r -> qiniuToken(st));
        s.on("User.getQiNiuToken", r -> qiniuToken(st));
        s.on("/api/tem.app_shared/getToken", r -> qiniuToken(st));

        // ---- VIP state: nobody is VIP unless a paid order exists (none can be paid here) ----
        s.on("/api/tem.app_member/getMemberUser", r -> vipInfo(st, st.user(r)));

        // ---- feedback ----
        s.on("operation.newFeedback", r -> {
            JsonObject u = st.userOrNull(r);
            JsonObject f = new JsonObject();
            f.addProperty("id", st.newId());
            f.addProperty("owner", u == null ? "" : Store.str(u, "userId"));
            f.addProperty("feedbackContent", r.need("feedbackContent"));
            f.addProperty("feedbackType", r.num("feedbackType", 0));
            f.addProperty("feedbackTime", System.currentTimeMillis() / 1000);
            f.addProperty("image", java.util.Objects.toString(r.get("feedbackImg"), "")); // as sent: "" without images
            f.addProperty("contacts", r.get("contacts"));
            f.addProperty("contactsPhone", r.get("contactsPhone"));
            f.addProperty("sn", String.valueOf(f.get("id")));
            f.addProperty("status", "0");
            f.addProperty("replayContent", "");
            f.addProperty("repalayTime", 0);
            st.add("feedback", f);
            return "ok";
        });
        // FeedbackHistoryResponse: the old envelope, newest first.
        s.on("operation.feedbackList", r -> {
            JsonArray out = new JsonArray();
            List<JsonObject> mine = st.mine("feedback", st.user(r));
            for (int i = mine.size() - 1; i >= 0; i--) out.add(Store.view(mine.get(i)));
            return BackendServer.atlas(out);
        });
    }

    static String account(BackendServer.Req r) {
        return "2".equals(r.get("accountType")) ? r.need("email") : r.need("phone", "email");
    }

    static JsonObject findAccount(Store st, String account) {
        return st.first("users", x -> account.equals(Store.str(x, "telephone")) || account.equals(Store.str(x, "email")));
    }

    private static JsonObject newUser(Store st, BackendServer.Req r, String account) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", String.valueOf(st.newId()));
        u.addProperty(account.contains("@") ? "email" : "telephone", account);
        u.addProperty("username", account);
        u.addProperty("nickname", account);
        u.addProperty("userType", 1);
        u.addProperty("head_pic", "");
        u.addProperty("trade", 0);
        u.addProperty("custom_trade", "");
        return st.add("users", u);
    }

    private static JsonObject signIn(Store st, JsonObject u) {
        u.addProperty("token", st.newToken());
        u.addProperty("loginToken", st.newToken());
        return userInfo(u);
    }

    /** UserInfo (a bean missing from the sources): the names the app reads. */
    static JsonObject userInfo(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"userId", "token", "loginToken", "telephone", "email", "userType"}) o.add(f, u.get(f));
        o.add("userName", u.get("username"));
        return o;
    }

    /** UserDetail (existing bean, snake_case names). */
    static JsonObject userDetail(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"username", "nickname", "head_pic", "trade", "custom_trade", "wx_openid", "qq_openid",
                "google_openid", "facebook_openid"}) {
            o.add(f, u.get(f));
        }
        if (!o.has("facebook_openid") || o.get("facebook_openid").isJsonNull()) o.addProperty("facebook_openid", "");
        return o;
    }

    static String openIdKey(BackendServer.Req r) {
        int t = r.num("third_type", 0);
        return t >= 1 && t < OPENID_KEYS.length ? OPENID_KEYS[t] : "openid";
    }

    /** QiNiuToken {token, url, data}: url + key is where an uploaded file is served back. */
    static JsonObject qiniuToken(Store st) {
        // getToken's readers take the token from "token" or, where they read GetTokenResponse, from "data"
        String token = st.uploadToken();
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("url", st.fileUrl(""));
        o.addProperty("data", token);
        return o;
    }

    /** VipInfo; status 0 and expire_time 0 while the user has no paid membership. */
    static JsonObject vipInfo(Store st, JsonObject u) {
        float used = 0;
        List<JsonObject> files = st.mine("cloudFiles", u);
        for (JsonObject f : files) used += f.has("size_b") ? f.get("size_b").getAsLong() : 0;
        JsonObject cfg = st.seed("configuration").getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("u_id", Long.parseLong(Store.str(u, "userId")));
        o.addProperty("user_id", Store.str(u, "userId"));
        o.addProperty("member_num", "");
        o.addProperty("expire_time", 0);
        o.addProperty("status", 0);
        o.addProperty("available_space", cfg.get("ordinary_space").getAsFloat());
        o.addProperty("use_space", used / (1024f * 1024f));
        JsonObject unit = new JsonObject();
        unit.addProperty("size", cfg.get("ordinary_space").getAsFloat());
        unit.addProperty("unit", "MB");
        o.add("size_unit", unit);
        o.addProperty("is_pr_ws", 0);
        return o;
    }
}
