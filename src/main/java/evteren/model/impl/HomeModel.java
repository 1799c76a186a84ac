/*
 * Implements IHomeModel by wrapping blocking work in RxJava Observables, so nothing runs until
 * subscription, and it runs on whatever scheduler the caller picks. Local work goes through
 * providers resolved from ARouter. The three network methods share one shape. Each builds a map
 * with a seconds timestamp, region flag and app id, passes it through businessApiSign, and posts
 * the returned map with a synchronous OkGo call. Each then parses the JSON and hands its code and
 * message to ResultCodeDispatcher before using the data. getNetFontList also checks local font
 * files and rewrites the DbFont table.
 */
package evteren.model.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.evbelor.lib.mvvm.data.network.Url;
import com.evbelor.security.HprtSecurity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.SortUtils;
import com.allavio.base.utils.StringUtils;
import com.allavio.base.utils.language.LanguageHelper;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.FontInfo;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.provider.data.database.DbFont;
import com.allavio.provider.data.database.UpdateInfo;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.provider.IHistoryProvider;
import com.allavio.provider.provider.IPrintProvider;
import com.allavio.provider.provider.IUserProvider;
import com.allavio.provider.utils.FontInfoPrefs;
import com.allavio.provider.utils.MD5Utils;
import com.allavio.provider.utils.TemplateHelper;
import com.allavio.template.data.bean.Font;
import com.allavio.template.data.bean.FontGroup;
import com.allavio.template.data.bean.FontItem;
import com.allavio.template.data.protocol.response.FontResponse;

import evteren.model.IHomeModel;
import evteren.ui.response.ShareTemplateResponse;
import evteren.ui.response.UpdateInfoResponse;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.litepal.LitePal;

public class HomeModel implements IHomeModel {

    /**
     * Providers are looked up through ARouter once, when the model is constructed, not on each
     * call.
     */
    private final IHistoryProvider historyProvider = ARouter.getInstance().navigation(IHistoryProvider.class);
    private final IUserProvider userProvider = ARouter.getInstance().navigation(IUserProvider.class);
    private final IPrintProvider printProvider = ARouter.getInstance().navigation(IPrintProvider.class);

    /**
     * 更新数据库、清理缓存
     */
    @Override
    public Observable<Boolean> updateDataBaseAndClearCache() {
        // Calls historyProvider.updateDatabase on subscription, then emits true and completes. A
        // Throwable from the update is passed to onError.
        return Observable.create(emitter -> {
            try {
                historyProvider.updateDatabase();
            } catch (Throwable e) {
                emitter.onError(e);
            }
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Boolean> getPrinterConnectState() {
        // Reads the print provider's state at subscription time, so each subscription emits one
        // fresh value and then completes.
        return Observable.create(emitter -> {
            emitter.onNext(printProvider.getPrinterConnectState());
            emitter.onComplete();
        });
    }

    /**
     * 获取被分享的模板数据
     */
    @Override
    public Observable<TemplateNet> getShareTemplateData(String fileName) {
        // Starts the chain from the file name, so the blocking POST in the next step runs only
        // when subscribed.
        return Observable.create(emitter -> {
            emitter.onNext(fileName);
            emitter.onComplete();
        }).map(fileName2 -> {
            // Posts to the business base URL plus /api/tem.app_shared/getSenHa with a language
            // header. The same URL string is used as the OkGo tag.
            PostRequest<String> request = OkGo.<String>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/" + "getSenHa")
                    .headers("language", LanguageHelper.getLanguageHeaderNew());
            //加密
            Map<String, String> params = new HashMap<>();
            params.put("senha_string", fileName);
            // The timestamp is in seconds by integer division: 1234567 ms becomes "1234".
            params.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
            // Gives "1" only when isCN() holds Boolean.TRUE; both false and null give "2".
            params.put("is_overseas", Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? "1" : "2");
            params.put("appid", "YOUR_APP_ID");
            // Only the map returned here is posted, so any new parameter must be put into params
            // before this call.
            Map<String, String> signedMap = HprtSecurity.INSTANCE.businessApiSign(params);
            request.params(signedMap).tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/" + "getSenHa");
            // Blocks until the response arrives, then passes the body on to the parsing step.
            return request.execute().body();
        }).map(data -> {
            // Reads the body once and parses it to ShareTemplateResponse. The dispatcher sees the
            // code and message before the TemplateNet data is returned.
            ShareTemplateResponse response = GsonUtils.fromJson(data.string(), ShareTemplateResponse.class);
            ResultCodeDispatcher.dispatcher(response.getCode(), response.getMsg());
            return response.getData();
        });
    }

    @Override
    public Observable<PrtLabel> analyseTemplate(File file) {
        return Observable.create(emitter -> {
            try {
                // Parses the template at the file's absolute path. A null result becomes an error
                // instead of an emission.
                PrtLabel prtLabel = TemplateHelper.getInstance().analyse(file.getAbsolutePath());
                if (prtLabel != null) {
                    // The label name is the part of the file name before ".tprt": "Shelf A.tprt"
                    // gives "Shelf A". split takes a regular expression, so its dot matches any
                    // character.
                    prtLabel.getFileInfo().setLabelName(file.getName().split(".tprt")[0]);
                    emitter.onNext(prtLabel);
                }
                else {
                    emitter.onError(new Throwable("template is null"));
                }
            }
            catch (Exception e) {
                emitter.onError(e);
            }
            finally {
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<List<FontItem>> getNetFontList() {
        // Posts to getNewFontList with the timestamp, region flag and app id. Unlike the
        // shared-template call, it sends no language header.
        return Observable.<ResponseBody>create(emitter -> {
            Map<String, String> params = new HashMap<>();
            params.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
            params.put("is_overseas", Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? "1" : "2");
            params.put("appid", "YOUR_APP_ID");
            Map<String, String> signedParams = HprtSecurity.INSTANCE.businessApiSign(params);
            PostRequest<String> postRequest = OkGo.<String>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/" + "getNewFontList")
                    .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/" + "getNewFontList");
            ResponseBody responseBody = postRequest.params(signedParams).execute().body();
            emitter.onNext(responseBody);
            emitter.onComplete();
        }).map(responseBody -> {
            // Formats the body and logs it as JSON before Gson parses it to FontResponse.
            String data = StringUtils.formatJson(responseBody.string());
            KLogger.json(data);
            return GsonUtil.getInstance().fromJson(data, FontResponse.class);
        }).map(fontResponse -> {
            ResultCodeDispatcher.dispatcher(fontResponse.getCode(), fontResponse.getMessage());
            return fontResponse.getData();
        }).map(fontGroups -> {
            // The stored MD5 values, keyed by font name, decide below whether a local font file is
            // current.
            FontInfo fontInfo1 = FontInfoPrefs.readFontMD5Data();
            List<FontItem> itemList = new ArrayList<>();
            File baseFile = AppUtils.getRootFilesDir("font");
            for (int i = 0; i < fontGroups.size(); i++) {
                // Sorts each group's list in place by font name with sortMixedList. The groups are
                // then flattened, in server order, into one list.
                List<Font> fonts = ((FontGroup) fontGroups.get(i)).getList();
                Collections.sort(fonts, (o1, o2) -> SortUtils.INSTANCE.sortMixedList(o1.getFontName(), o2.getFontName()));
                for (Font f : fonts) {
                    FontItem item1 = new FontItem(1);
                    item1.setFontName(f.getFontName());
                    item1.setFontUrl(f.getFontUrl());
                    item1.setMd5(f.getMd5());
                    item1.setImgUrl(f.getImgUrl());
                    // Only the value 1 gives true; any other number gives false.
                    item1.setVipRight(f.getVipRight() == 1);
                    File file1 = new File(baseFile, f.getFontName());
                    // A font counts as downloaded only if its file exists and its MD5 equals the
                    // stored one for that name, and the && skips hashing a missing file. If the
                    // file is present but the hashes differ, the result is false and fontPath
                    // stays unset.
                    boolean find = file1.exists() && Objects.equals(fontInfo1.getFontMd5().get(item1.getFontName()), MD5Utils.getFileMD5(file1));
                    item1.setHasDownloaded(find);
                    if (item1.isHasDownloaded()) {
                        item1.setFontPath(file1.getAbsolutePath());
                    }
                    itemList.add(item1);
                }
            }
            return itemList;
        }).map(fontItems -> {
            // Replaces the whole DbFont table: all rows are deleted first, then one row is saved
            // per item in list order. An empty list therefore leaves the table empty.
            LitePal.deleteAll(DbFont.class);
            for (int i = 0; i < fontItems.size(); i++) {
                FontItem item = fontItems.get(i);
                DbFont dbFont = new DbFont();
                dbFont.setFontName(item.getFontName())
                        .setImgUrl(item.getImgUrl())
                        .setFontPath(item.getFontPath())
                        .setFontUrl(item.getFontUrl())
                        .setMd5(item.getMd5())
                        .setVipRight(item.getVipRight())
                        .save();
            }
            return fontItems;
        });
    }

    @Override
    public Observable<UpdateInfo> getStoreUpdateInfo(String version, String model) {
        return Observable.create(emitter -> {
            // Posts to /api/upgrade.Firmware/appDownload. Here the language travels as a parameter
            // that goes through businessApiSign, not as a header.
            PostRequest<String> request = OkGo.<String>post(Url.INSTANCE.getBusinessUrl().getValue()+"/api/upgrade.Firmware/"+"appDownload");
            Map<String, String> params = new HashMap<>();
            params.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
            params.put("is_overseas", Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? "1" : "2");
            params.put("appid", "YOUR_APP_ID");
            // app_type is a fixed value. The caller's version is sent as is and the model is sent
            // as app_package_name.
            params.put("app_type", "5");
            params.put("version", version);
            params.put("app_package_name", model);
            params.put("language", LanguageHelper.getLanguageHeaderNew());
            //签名 加密
            Map<String, String> signedMap = HprtSecurity.INSTANCE.businessApiSign(params);
            request.params(signedMap).tag(Url.INSTANCE.getBusinessUrl().getValue()+"/api/upgrade.Firmware/"+"appDownload");
            ResponseBody responseBody = request.execute().body();
            // A null body is reported through onError as a Throwable with no message.
            if (responseBody != null) {
                String s = responseBody.string();
                LogUtils.e(s);
                UpdateInfoResponse response = GsonUtils.fromJson(s, UpdateInfoResponse.class);
                ResultCodeDispatcher.dispatcher(response.getCode(), response.getMsg());
                //装换UpdateInfo
                UpdateInfo updateInfo = new UpdateInfo();
                // Builds UpdateInfo from the response data: version, download URL and force flag
                // come from the server, and oldVersion is the version argument.
                updateInfo.setVersion(response.getData().getVersion());
                updateInfo.setUrl(response.getData().getFileUrl());
                updateInfo.setForce(response.getData().isForce());
                updateInfo.setOldVersion(version);
                emitter.onNext(updateInfo);
            }
            else {
                emitter.onError(new Throwable());
            }
            emitter.onComplete();
        });
    }
}
