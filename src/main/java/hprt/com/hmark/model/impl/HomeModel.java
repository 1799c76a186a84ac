/*
 * Implements the home screen's data operations as cold RxJava Observables, which do their work
 * only when subscribed and emit at most one value. Three methods delegate to providers looked up
 * through ARouter, and one parses a template file through TemplateHelper. The other three build a
 * parameter map with a seconds timestamp, region flag and app id, sign it with businessApiSign and
 * post it synchronously through OkGo to the business URL. They then parse the JSON reply and hand
 * its code and message to ResultCodeDispatcher. The font list is also sorted, checked against
 * local files and written to the LitePal DbFont table.
 */
package hprt.com.hmark.model.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.evbelor.lib.mvvm.data.network.Url;
import com.evbelor.security.HprtSecurity;
import com.lzy.okgo.OkGo;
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
import com.allavio.template.data.bean.FontItem;
import com.allavio.template.data.protocol.response.FontResponse;

import hprt.com.hmark.model.IHomeModel;
import hprt.com.hmark.ui.response.ShareTemplateResponse;
import hprt.com.hmark.ui.response.UpdateInfoResponse;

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
     * Providers are resolved through ARouter once, when this model is constructed, and are shared
     * by all calls on the instance.
     */
    private final IHistoryProvider historyProvider = ARouter.getInstance().navigation(IHistoryProvider.class);

    private final IUserProvider userProvider = ARouter.getInstance().navigation(IUserProvider.class);

    private final IPrintProvider printProvider = ARouter.getInstance().navigation(IPrintProvider.class);


    /**
     * Builds the upgrade query from the running version and package name. It emits an UpdateInfo
     * holding the server's version, download URL and force flag, plus currentVersion as the old
     * version, so callers can compare the two.
     */
    @Override
    public Observable<UpdateInfo> getStoreUpdateInfo(String currentVersion, String packageName) {
        return Observable.create(emitter -> {
            HashMap<String, String> map = new HashMap<>();
            long currentTimeMillis = System.currentTimeMillis();
            // The timestamp is in whole seconds: 12345678 ms becomes "12345".
            map.put("time_stamp", currentTimeMillis / 1000L + "");
            // The region flag is 1 only when isCN holds TRUE; false and a not-yet-set null value
            // both send 2.
            map.put("is_overseas", (Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2) + "");
            map.put("appid", "YOUR_APP_ID");
            map.put("app_type", "5");
            map.put("version", currentVersion);
            map.put("app_package_name", packageName);//包名
            map.put("language", LanguageHelper.getLanguageHeaderNew());//语言

            // The signed map, not map, is what gets posted, so every parameter must be added
            // before this call.
            Map<String, String> paramsSign = HprtSecurity.INSTANCE.businessApiSign(map);
            // execute() runs the request synchronously on the subscribing thread, so this must be
            // subscribed off the Android main thread. The tag is the endpoint URL, which lets OkGo
            // cancel the request by that key.
            ResponseBody body = OkGo.<String>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/upgrade.Firmware/appDownload")
                    .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/upgrade.Firmware/appDownload")
                    .params(paramsSign)
                    .execute().body();
            if (body != null) {
                String result = body.string();
                LogUtils.e(result);
                UpdateInfoResponse updateInfoResponse = GsonUtils.fromJson(result, UpdateInfoResponse.class);
                // The reply's code and message go to ResultCodeDispatcher before getData() is
                // read.
                ResultCodeDispatcher.dispatcher(updateInfoResponse.getCode(), updateInfoResponse.getMsg());
                UpdateInfo updateInfo = new UpdateInfo();
                updateInfo.setVersion(updateInfoResponse.getData().getVersion());
                updateInfo.setUrl(updateInfoResponse.getData().getFileUrl());
                updateInfo.setForce(updateInfoResponse.getData().isForce());
                updateInfo.setOldVersion(currentVersion);
                emitter.onNext(updateInfo);
            } else {
                // A missing body is reported as an error that carries no message.
                emitter.onError(new Throwable());
            }
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Boolean> updateDataBaseAndClearCache() {
       // Any failure of the database update is caught and printed, so subscribers always receive
       // true and cannot tell whether the update ran.
       return Observable.create(e -> {
           try {
               historyProvider.updateDatabase();
           } catch (Throwable throwable) {
               throwable.printStackTrace();
           }
           e.onNext(true);
           e.onComplete();
       });
    }

    @Override
    public Observable<Boolean> getLastPrinterMapping() {
        return Observable.create(e->{
            // The provider's result is not inspected; true is emitted once the call returns.
            userProvider.getLastPrinterMapping();
            e.onNext(true);
            e.onComplete();
        });
    }

    @Override
    public Observable<Boolean> getPrinterConnectState() {
        return Observable.create(e->{
            // The state is read at subscription time, so each new subscription reads it again.
            e.onNext(printProvider.getPrinterConnectState());
            e.onComplete();
        });
    }

    @Override
    public Observable<TemplateNet> getShareTemplateData(String shareCode) {
        // The share code is emitted only to start the chain; the steps below read the captured
        // shareCode, not their own argument.
        return Observable.create(e->{
            e.onNext(shareCode);
            e.onComplete();
        }).map(b->{
            HashMap<String, String> map = new HashMap<>();
            // The share code is sent under the key senha_string, together with the same timestamp,
            // region and app id fields the other requests use.
            map.put("senha_string", shareCode);
            map.put("time_stamp", System.currentTimeMillis() / 1000L + "");
            map.put("is_overseas", (Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2) + "");
            map.put("appid", "YOUR_APP_ID");
            Map<String, String> paramsSign = HprtSecurity.INSTANCE.businessApiSign(map);
            okhttp3.ResponseBody responseBody = OkGo.<String>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getSenHa")
                    .headers("language", LanguageHelper.getLanguageHeaderNew())
                    .params(paramsSign)
                    .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getSenHa")
                    .execute().body();
            // If this body is null the step fails, because RxJava 3 does not allow map to return
            // null.
            return responseBody;
        }).map(u->{
            // string() reads and consumes the body, so it can be called only once per response.
            ShareTemplateResponse shareTemplateResponse = GsonUtils.fromJson(u.string(), ShareTemplateResponse.class);
            ResultCodeDispatcher.dispatcher(shareTemplateResponse.getCode(), shareTemplateResponse.getMsg());
            return shareTemplateResponse.getData();
        });
    }

    @Override
    public Observable<PrtLabel> analyseTemplate(File file) {
        return Observable.create(e->{
            try {
                PrtLabel analyse = TemplateHelper.getInstance().analyse(file);
                // split takes a regex, so ".tprt" matches any character followed by tprt. For
                // "label.tprt" the first piece is "label", which becomes the label name.
                analyse.getFileInfo().setLabelName(file.getName().split(".tprt")[0]);
                e.onNext(analyse);
            } catch (Exception exception) {
                exception.printStackTrace();
                // Parse failures are printed and then reach the subscriber through onError, with
                // no label emitted.
                e.onError(exception);
            } finally {
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<List<FontItem>> getNetFontList() {
        // Runs as a chain: fetch the raw body, parse a FontResponse, dispatch its code, turn both
        // font groups into FontItem rows, then replace the DbFont cache. Each step receives the
        // previous step's result.
        return Observable.<ResponseBody>create(e->{
            HashMap<String, String> map = new HashMap<>();
            map.put("time_stamp", System.currentTimeMillis() / 1000L + "");
            map.put("is_overseas", (Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2) + "");
            map.put("appid", "YOUR_APP_ID");
            Map<String, String> paramsSign = HprtSecurity.INSTANCE.businessApiSign(map);
            okhttp3.ResponseBody body = OkGo.<String>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getFontList").tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getFontList")
                    .params(paramsSign)
                    .execute().body();
            e.onNext(body);
            e.onComplete();
        }).map(response -> {
            // The reply is pretty-printed before parsing so that KLogger can log it in readable
            // form.
            String fontResult = StringUtils.formatJson(response.string());
            KLogger.json(fontResult);
            FontResponse fontResponse = GsonUtil.getInstance().fromJson(fontResult, FontResponse.class);
            return fontResponse;
        }).map(s->{
            ResultCodeDispatcher.dispatcher(s.getCode(), s.getMessage());
            return s.getData();
        }).map(fontList -> {
            // The stored MD5 data is read once and used for both font groups.
            final FontInfo fontInfo = FontInfoPrefs.readFontMD5Data();
            ArrayList<FontItem>allFontList = new ArrayList<>();
            List<Font> chineseList = fontList.getChinese();
            // The sort key is the name's first character lowercased, or the SortUtils.getAlphabet
            // string for a name starting with a Chinese character. Only the first byte of each key
            // is compared, so "Arial" (a, 97) sorts before "helvetica" (h, 104). Names sharing a
            // first byte keep their server order, since Collections.sort is stable. An empty font
            // name makes substring throw and fails the chain.
            Collections.sort(chineseList, (o1, o2) -> {
                String s1;
                String s2;
                boolean ch1 = SortUtils.isChinese(o1.getFontName().substring(0, 1));
                if (ch1) {
                    s1 = SortUtils.getAlphabet(o1.getFontName());
                } else {
                    s1 = (o1.getFontName().substring(0, 1)).toLowerCase();
                }
                boolean ch2 = SortUtils.isChinese(o2.getFontName().substring(0, 1));
                if (ch2) {
                    s2 = SortUtils.getAlphabet(o2.getFontName());
                } else {
                    s2 = (o2.getFontName().substring(0, 1)).toLowerCase();
                }
                return (int) s1.getBytes()[0] - (int) s2.getBytes()[0];
            });
            FontItem chineseTitle = new FontItem(0);
            chineseTitle.setFontType(0);
            File chineseFontDir = AppUtils.getRootFilesDir("font/chinese");
            List<FontItem> chineseItemList = new ArrayList<>();
            for (Font font : chineseList) {
                // Each server Font is copied into a FontItem, with font type 0 marking this group.
                FontItem fontItem = new FontItem(1);
                fontItem.setFontType(0);
                fontItem.setFontName(font.getFontName());
                fontItem.setFontUrl(font.getFontUrl());
                fontItem.setMd5(font.getMd5());
                fontItem.setImgUrl(font.getImgUrl());
                fontItem.setVipRight(font.isVipRight());
                // A font counts as downloaded only if a file named after it exists in font/chinese
                // and its current MD5 equals the one stored for that name. Objects.equals lets a
                // missing stored entry be compared without throwing.
                File filePath = new File(chineseFontDir, font.getFontName());
                boolean hasDownloaded = filePath.exists()
                        && (Objects.equals(fontInfo.getFontMd5().get(fontItem.getFontName()), MD5Utils.getFileMD5(filePath)));
                fontItem.setHasDownloaded(hasDownloaded);
                if (fontItem.isHasDownloaded()) {
                    // Only verified files get a local path; the rest leave fontPath unset, and
                    // that is the value cached below.
                    fontItem.setFontPath(filePath.getAbsolutePath());
                }
                chineseItemList.add(fontItem);
            }

            // The English group goes through the same sort and conversion, using font type 1 and
            // the font/english directory.
            List<Font> englishList = fontList.getEnglish();
            Collections.sort(englishList, (o1, o2) -> {
                String s1;
                String s2;
                boolean ch1 = SortUtils.isChinese(o1.getFontName().substring(0, 1));
                if (ch1) {
                    s1 = SortUtils.getAlphabet(o1.getFontName());
                } else {
                    s1 = (o1.getFontName().substring(0, 1)).toLowerCase();
                }
                boolean ch2 = SortUtils.isChinese(o2.getFontName().substring(0, 1));
                if (ch2) {
                    s2 = SortUtils.getAlphabet(o2.getFontName());
                } else {
                    s2 = (o2.getFontName().substring(0, 1)).toLowerCase();
                }
                return (int) s1.getBytes()[0] - (int) s2.getBytes()[0];
            });
            FontItem englishTitle = new FontItem(0);
            englishTitle.setFontType(1);
            File englishFontDir = AppUtils.getRootFilesDir("font/english");
            List<FontItem> englishItemList = new ArrayList<>();
            for (Font font : englishList) {
                FontItem fontItem = new FontItem(1);
                fontItem.setFontType(1);
                fontItem.setFontName(font.getFontName());
                fontItem.setFontUrl(font.getFontUrl());
                fontItem.setMd5(font.getMd5());
                fontItem.setImgUrl(font.getImgUrl());
                fontItem.setVipRight(font.isVipRight());
                File filePath = new File(englishFontDir, font.getFontName());
                boolean hasDownloaded = filePath.exists()
                        && (Objects.equals(fontInfo.getFontMd5().get(fontItem.getFontName()), MD5Utils.getFileMD5(filePath)));
                fontItem.setHasDownloaded(hasDownloaded);
                if (fontItem.isHasDownloaded()) {
                    fontItem.setFontPath(filePath.getAbsolutePath());
                }
                englishItemList.add(fontItem);
            }
            // Chinese fonts come first when the UI language is Chinese
            if (LanguageHelper.getLanguageHeaderNew().equals("zh")) {
                allFontList.addAll(chineseItemList);
                allFontList.addAll(englishItemList);
            } else {
                allFontList.addAll(englishItemList);
                allFontList.addAll(chineseItemList);
            }
            return allFontList;
        }).map(s->{
            // The whole DbFont table is cleared and rewritten from the merged list, so the cache
            // holds only the latest server list in display order. The list is then passed on
            // unchanged.
            LitePal.deleteAll(DbFont.class);
            for (int i = 0; i < s.size(); i++) {
                FontItem fontItem = s.get(i);
                DbFont dbFont = new DbFont();
                dbFont.setFontName(fontItem.getFontName())
                        .setImgUrl(fontItem.getImgUrl())
                        .setFontPath(fontItem.getFontPath())
                        .setFontUrl(fontItem.getFontUrl())
                        .setMd5(fontItem.getMd5())
                        .setVipRight(fontItem.getVipRight())
                        .setFontType(fontItem.getFontType())
                        .save();
            }
            return s;
        });
    }
}
