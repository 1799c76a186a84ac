/*
 * Wraps edit-screen work and backend calls in RxJava Observables: Glide image loading, caching a
 * base64 background to a file, converting between EditorPanel content and PrtLabel through
 * providers found with ARouter, and signed POST requests to the business URL. Each network method
 * builds a parameter map and passes it through businessApiSign. It then runs a blocking OkGo call
 * inside Observable.create and maps the body to formatted JSON, then to a response bean, then to
 * its data. The upload and cover methods also rename cached template files under template/net to
 * the names the server returns. deleteLocalTemplates clears database rows and files under
 * template/local. Most work runs when a subscriber subscribes, on the thread it subscribes on.
 */
package com.allavio.edit.model.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evbelor.lib.mvvm.data.network.Url;
import com.evbelor.lib.mvvm.ktx.StringExtKt;
import com.evbelor.security.HprtSecurity;
import com.lee.editorpanel.EditorPanel;
import com.lee.editorpanel.item.BaseGraphical;
import com.lzy.okgo.OkGo;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;
import com.allavio.base.utils.language.LanguageHelper;
import com.allavio.edit.common.DirHolder;
import com.allavio.edit.data.bean.EditHelpResponse;
import com.allavio.edit.data.bean.OcrCountLimit;
import com.allavio.edit.model.IEditModel;
import com.allavio.edit.utils.BitmapExtKt;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.BannerData;
import com.allavio.provider.data.bean.GetTokenResponse;
import com.allavio.provider.data.bean.TemplateInfoNew;
import com.allavio.provider.data.bean.TemplateOpenGroupResponseNew;
import com.allavio.provider.data.bean.TemplateOpenResponse;
import com.allavio.provider.data.bean.UploadTemplateResponse;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.data.database.RecentlyUseInfo;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.provider.IHistoryProvider;
import com.allavio.provider.provider.ITemplateProvider;
import com.allavio.provider.provider.IUserProvider;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * The two providers are the only fields, and every method returns an Observable built with
 * Observable.create, so each is cold: every new subscription repeats the work, network request
 * included.
 */
public class EditModel implements IEditModel {
    /**
     * Resolved once in the constructor and used by templateDataConvert, createTemplate and
     * createPrtLabel to move between PrtLabel and editor content.
     */
    private ITemplateProvider templateProvider;
    /**
     * Used only by createHistory.
     */
    private IHistoryProvider historyProvider;

    public EditModel() {
        // Both lookups go through ARouter's service registry, so the implementations come from
        // whichever modules registered ITemplateProvider and IHistoryProvider.
        templateProvider = ARouter.getInstance().navigation(ITemplateProvider.class);
        historyProvider = ARouter.getInstance().navigation(IHistoryProvider.class);
    }

    /**
     * Emits the bitmap when Glide finishes loading and completes only when Glide later clears the
     * target, so a subscriber waiting for onComplete waits for that clear; a failed load ends the
     * stream with an IllegalStateException that names the URI.
     */
    @Override
    public Observable<Bitmap> createBitmap(String imageUri, boolean isLogo) {
        return Observable.create(emitter -> {
            try {
                // Glide's into() has to run on the main thread, so this Observable must be
                // subscribed there; if into() throws, the catch below turns it into onError. The
                // application context ties the request to the application's lifecycle rather than
                // an activity's.
                Glide.with(App.INSTANCE.getCONTEXT())
                        .asBitmap()
                        .load(imageUri).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The bitmap belongs to Glide and may be reused after onLoadCleared, so a
                        // subscriber that keeps it past that point needs its own copy.
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        emitter.onComplete();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        emitter.onError(new IllegalStateException("Image load failed: " + imageUri));
                    }
                });
            } catch (Exception e) {
                // The caught exception is forwarded as it is, so a subscriber gets the failure.
                emitter.onError(e);
            }
        });
    }

    /**
     * Decodes a base64 image into a file with the _source.png suffix in the editor background
     * cache directory and emits its absolute path.
     */
    @Override
    public Observable<String> convert64ToBackground(String base64) {
        return Observable.create(emitter -> {
            try {
                // The name comes from the sha1 of the whole base64 text, so identical text always
                // maps to the same file: two calls with the same input write one file, and the
                // second call skips decoding.
                String md5 = StringExtKt.sha1(base64);
                File file = new File(DirHolder.INSTANCE.getEditorBgCacheDir(), md5 + "_source.png");

                // An existing file for this text counts as a cache hit, and nothing is decoded.
                if (!file.exists()){
                    // Base64.decode throws IllegalArgumentException on malformed input, which the
                    // catch turns into onError.
                    byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // decodeByteArray returns null when the bytes are not an image it can read;
                    // then nothing is saved and the check below finds no file.
                    if (bitmap != null){
                        BitmapExtKt.save(bitmap, file);
                    }
                }

                // Checked again rather than trusting the branch above, so a previous cache hit and
                // a fresh save both report the path.
                if (file.exists()) {
                    //说明已经生成图片成功
                    emitter.onNext(file.getAbsolutePath());
                } else {
                    // An empty string, not an error, signals that the bytes did not decode, so
                    // subscribers must check for it.
                    emitter.onNext("");
                }

            } catch (Exception e) {
                // Exceptions are logged here and then passed on as an error.
                e.printStackTrace();
                emitter.onError(e);
            }
            emitter.onComplete();
        });
    }

    /**
     * The provider runs at subscription; anything it throws reaches the subscriber as onError,
     * because Observable.create catches exceptions thrown from its body.
     */
    @Override
    public Observable<List<BaseGraphical>> templateDataConvert(PrtLabel prtLabel) {
        return Observable.create(emitter -> {
            emitter.onNext(templateProvider.templateDataConvert(prtLabel));
            emitter.onComplete();
        });
    }

    /**
     * The try ends before onNext, and the early return keeps onNext and onComplete from running
     * after a failure, so a failed creation emits only onError.
     */
    @Override
    public Observable<PrtLabel> createTemplate(String templateName, EditorPanel editorPanel, boolean isLocal) {
        return Observable.create(emitter -> {
            PrtLabel label;
            try {
                label = templateProvider.createTemplate(templateName, editorPanel, isLocal);
            } catch (Exception e) {
                emitter.onError(e);
                return;
            }
            emitter.onNext(label);
            emitter.onComplete();
        });
    }

    /**
     * Records a history entry from the panel, with the second argument passed as false, and emits
     * true after createHistory returns.
     */
    @Override
    public Observable<Boolean> createHistory(EditorPanel editorPanel) {
        return Observable.create(emitter -> {
            try {
                 historyProvider.createHistory(editorPanel,false);
            } catch (Throwable throwable) {
                emitter.onError(throwable);
            }
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    /**
     * Builds the label on the subscribing thread; a thrown exception becomes onError through
     * Observable.create.
     */
    @Override
    public Observable<PrtLabel> createPrtLabel(EditorPanel editorPanel) {
        return Observable.create(emitter -> {
            emitter.onNext(templateProvider.createPrtLabel(editorPanel));
            emitter.onComplete();
        });
    }

    /**
     * The user id is read when getOcrLimit is called, not at subscription, so it reflects the user
     * signed in at call time, and readUserInfo must return a user at that moment.
     */
    @Override
    public Observable<OcrCountLimit> getOcrLimit(int type) {
        String user_id = ARouter.getInstance().navigation(IUserProvider.class).readUserInfo().getUserId();
        return Observable.<ResponseBody>create(emitter -> {
            Map<String, String> map = new HashMap<>();
            //公共参数
            map.put("user_id", user_id);
            // type is sent as its decimal string, so 3 becomes "3".
            map.put("type", type + "");
            // Seconds since the epoch by integer division, so 12,345,678 ms is sent as 12345.
            map.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
            // Sends 1 only when isCN() holds Boolean.TRUE; a false or null value sends 2.
            map.put("is_overseas", Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? "1" : "2");
            map.put("appid", "YOUR_APP_ID");

            // Every field is put before signing, and the returned params, not map, is what gets
            // posted.
            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(map);

            // execute() is OkGo's synchronous call: it blocks the subscribing thread until the
            // response arrives, so this stream needs a background scheduler, since Android refuses
            // network access on the main thread. The tag is the full URL, which is the key for
            // cancelling the request by tag.
            ResponseBody responseBody = OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getDayCount")
                    .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getDayCount")
                    .headers("language", LanguageHelper.getLanguageHeaderNew())
                    .params(params)
                    .execute()
                    .body();
            emitter.onNext(responseBody);
            emitter.onComplete();
        }).map(responseBody -> {
            // string() reads and closes the OkHttp body, so the body can be consumed only once.
            String reasultData = responseBody.string();
            String formatJson = StringUtils.formatJson(reasultData);
            KLogger.json(formatJson);
            return formatJson;

        }).map(ts -> {
            // Parsed with JSONObject so code and message can be read before the data is mapped; a
            // missing code or message key throws JSONException, which ends the stream with
            // onError.
            JSONObject object = new JSONObject(ts);
            int code = object.getInt("code");
            String message = object.getString("message");
            // The result code reaches the shared dispatcher before data is read, the same order
            // the other response mappers here use, except getCloudToken, which has no dispatcher
            // step.
            ResultCodeDispatcher.dispatcher(code, message);
            // The data field is taken as a string and parsed again by Gson into OcrCountLimit;
            // getString throws if data is absent.
            OcrCountLimit bean = GsonUtil.getInstance().fromJson(object.getString("data"), OcrCountLimit.class);
            return bean;
        });
    }

    /**
     * Signs and posts a fixed bucket value with the timestamp, region flag and appid, then emits
     * the token string from the response.
     */
    @Override
    public Observable<String> getCloudToken(String userId) {
        return Observable.<ResponseBody>create(emitter -> {
            HashMap<String, String> map = new HashMap<>();

            map.put("bucket", "hm-hprt");
            map.put("time_stamp", System.currentTimeMillis() / 1000 + "");
            map.put("is_overseas", Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? "1" : "2");
            map.put("appid", "YOUR_APP_ID");

            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(map);

            ResponseBody responseBody = OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getToken")
                    .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getToken")
                    .params(params)
                    .headers("language", LanguageHelper.getLanguageHeaderNew())
                    .execute()
                    .body();
            emitter.onNext(responseBody);
            emitter.onComplete();
        }).map(responseBody -> {
            String reasultData = responseBody.string();
            String formatJson = StringUtils.formatJson(reasultData);
            KLogger.json(formatJson);
            return GsonUtil.getInstance().fromJson(formatJson, GetTokenResponse.class);
        }).map(getTokenResponse -> {
            // The token sits two levels deep, in the data field of GetTokenResponse's data.
            return getTokenResponse.getData().getData();
        });
    }

    /**
     * Posts the search text for the given user and emits the list of matching templates.
     */
    @Override
    public Observable<List<TemplateInfoNew>> getTemplateConsumerDataBySearch(String userId, String search) {
        return Observable.<ResponseBody>create(emitter -> {
            //里面其实就是网络请求
            Map<String, String> map = new HashMap<>();

            map.put("user_id", userId);
            map.put("search", search);
            map.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
            map.put("is_overseas", Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? "1" : "2");
            map.put("appid", "YOUR_APP_ID");

            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(map);

            ResponseBody responseBody = OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/searchPrivateList")
                    .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/searchPrivateList")
                    .params(params)
                    .headers("language", LanguageHelper.getLanguageHeaderNew())
                    .execute()
                    .body();
            emitter.onNext(responseBody);
            emitter.onComplete();
        }).map(responseBody -> {
            String reasultData = responseBody.string();
            String formatJson = StringUtils.formatJson(reasultData);
            // Logged with the extra tag argument before Gson maps the body to
            // TemplateOpenGroupResponseNew.
            KLogger.json("zzz", formatJson);
            return GsonUtil.getInstance().fromJson(formatJson, TemplateOpenGroupResponseNew.class);
        }).map(templateOpenGroupResponseNew -> {
            int code = templateOpenGroupResponseNew.getCode();
            String message = templateOpenGroupResponseNew.getMessage();
            ResultCodeDispatcher.dispatcher(code, message);
            List<TemplateInfoNew> data = templateOpenGroupResponseNew.getData();
            // A null list becomes an empty one, so subscribers get [] rather than null.
            if (data == null) {
                data = new ArrayList<>();
            }
            return data;
        });
    }

    @Override
    public Observable<List<TemplateInfoNew>> getTemplateConsumerDataByTemplateId(String userId, String templateId) {
        return Observable.<ResponseBody>create(emitter -> {
            //里面其实就是网络请求
            Map<String, String> map = new HashMap<>();

            map.put("user_id", userId);
            map.put("id", templateId);
            map.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
            map.put("is_overseas", Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? "1" : "2");
            map.put("appid", "YOUR_APP_ID");

            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(map);

            // The tag here is only the path, not the full URL used by the other requests, so
            // cancelling this request by tag must use that path string.
            ResponseBody responseBody = OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/getUserTem")
                    .tag("/api/tem.app_public/getUserTem")
                    .params(params)
                    .headers("language", LanguageHelper.getLanguageHeaderNew())
                    .execute()
                    .body();
            emitter.onNext(responseBody);
            emitter.onComplete();
        }).map(responseBody -> {
            String reasultData = responseBody.string();
            String formatJson = StringUtils.formatJson(reasultData);
            KLogger.json("zzz", formatJson);
            return GsonUtil.getInstance().fromJson(formatJson, TemplateOpenResponse.class);
        }).map(templateResponse -> {
            int code = templateResponse.getCode();
            String message = templateResponse.getMessage();
            ResultCodeDispatcher.dispatcher(code, message);
            // The single template is wrapped in a list of zero or one items, so the result has the
            // same shape as the search result.
            TemplateInfoNew data = templateResponse.getData();
            List<TemplateInfoNew> templateInfoNewList = new ArrayList<>();
            if (data != null) {
                templateInfoNewList.add(data);
            }
            return templateInfoNewList;
        });
    }

    /**
     * The parameters put height before width; both are sent as the strings given.
     */
    @Override
    public Observable<List<TemplateInfoNew>> uploadTemplate(String userId, String templateName, String templateHeight, String templateWidth, String templateBrief, String groupId, String imageUrl, String templateUrl, String dataType) {
        return Observable.<ResponseBody>create(emitter -> {
            HashMap<String, String> map = new HashMap<>();

            map.put("name", templateName);
            map.put("user_id", userId);
            map.put("parent_id", groupId);
            map.put("width", templateWidth);
            map.put("height", templateHeight);
            map.put("url", templateUrl);
            map.put("image", imageUrl);
            map.put("platform", "4");
            // A null brief is sent as an empty remark.
            map.put("remark", templateBrief == null ? "" : templateBrief);
            map.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
            map.put("is_overseas", Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? "1" : "2");
            map.put("appid", "YOUR_APP_ID");
            map.put("data_type", dataType);

            // Logs the unsigned parameters at error level before signing.
            LogUtils.e(GsonUtils.toJson(map));

            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(map);

            ResponseBody responseBody = OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/addUserTemplateNwe")
                    .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/addUserTemplateNwe")
                    .params(params)
                    .headers("language", LanguageHelper.getLanguageHeaderNew())
                    .execute()
                    .body();
            emitter.onNext(responseBody);
            emitter.onComplete();
        }).map(responseBody -> {
            String body = responseBody.string();
            String formatJson = StringUtils.formatJson(body);
            KLogger.json(formatJson);
            return GsonUtil.getInstance().fromJson(formatJson, UploadTemplateResponse.class);
        }).map(uploadTemplateResponse -> {
            int code = uploadTemplateResponse.getCode();
            // Unlike coverTemplate, the message given to the dispatcher is the whole response
            // serialized back to JSON, not its message field.
            String message = GsonUtils.toJson(uploadTemplateResponse);
            ResultCodeDispatcher.dispatcher(code, message);
            TemplateInfoNew data = uploadTemplateResponse.getData();

            // Once the server returns the template, the cached image and template file saved under
            // templateName are renamed to the last path segment of the returned addresses, so the
            // local cache matches the server's file names.
            if (data != null) {
                String imagePath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/image").getAbsolutePath(), "/", templateName);
                String filePath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/file").getAbsolutePath(), "/", templateName, ".tprt");
                File imageFile = new File(imagePath);
                File tprtFile = new File(filePath);

                String image_address = data.getImage_address();//获取图片路径
                String file_web = data.getFile_web();//获取文件路径

                //重命名图片的时候
                String newImageAddress = image_address.split("/")[image_address.split("/").length - 1];
                String imageDestPath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/image").getAbsolutePath(), "/", newImageAddress);
                imageFile.renameTo(new File(imageDestPath));

                // A template is stored as either name.tprt or name.tprts; the .tprts path is used
                // only when no .tprt exists, and the rename below moves whichever file was chosen.
                if (!tprtFile.exists()) {
                    String tprtsPath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/file").getAbsolutePath(), "/", templateName, ".tprts");
                    tprtFile = new File(tprtsPath);
                }

                //重命名web文件的时候
                String newFileAddress = file_web.split("/")[file_web.split("/").length - 1];
                // The destination name comes wholly from file_web, so the local extension is
                // replaced by whatever the server's name carries.
                String fileDestPath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/file").getAbsolutePath(), "/", newFileAddress);
                tprtFile.renameTo(new File(fileDestPath));
            }

            // Built separately from the rename block; it holds the returned template, or nothing
            // when data is null.
            List<TemplateInfoNew> templateInfoNewList = new ArrayList<>();
            if (data != null) {
                templateInfoNewList.add(data);
            }
            return templateInfoNewList;
        });
    }

    /**
     * Same flow as uploadTemplate, but it overwrites the server template identified by templateId
     * and passes the response's own message to the dispatcher.
     */
    @Override
    public Observable<List<TemplateInfoNew>> coverTemplate(String userId, String templateName, String templateHeight, String templateWidth, String templateBrief, String groupId, String templateId, String imageUrl, String templateUrl, String dataType) {
        return Observable.<ResponseBody>create(emitter -> {
            //里面其实就是网络请求
            Map<String, String> map = new HashMap<>();

            map.put("name", templateName);
            map.put("user_id", userId);
            map.put("parent_id", groupId);
            // id selects the server template to overwrite; it is the one field here that
            // uploadTemplate does not send.
            map.put("id", templateId);
            map.put("width", templateWidth);
            map.put("height", templateHeight);
            map.put("url", templateUrl);
            map.put("image", imageUrl);
            map.put("platform", "4");
            map.put("remark", templateBrief == null ? "" : templateBrief);
            map.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
            map.put("is_overseas", Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? "1" : "2");
            map.put("appid", "YOUR_APP_ID");
            map.put("data_type", dataType);

            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(map);

            ResponseBody responseBody = OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/coverUserTemplateNew")
                    .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/coverUserTemplateNew")
                    .params(params)
                    .headers("language", LanguageHelper.getLanguageHeaderNew())
                    .execute()
                    .body();
            emitter.onNext(responseBody);
            emitter.onComplete();
        }).map(responseBody -> {
            String body = responseBody.string();
            String formatJson = StringUtils.formatJson(body);
            KLogger.json(formatJson);
            return GsonUtil.getInstance().fromJson(formatJson, UploadTemplateResponse.class);
        }).map(uploadTemplateResponse -> {
            int code = uploadTemplateResponse.getCode();
            String message = uploadTemplateResponse.getMessage();
            ResultCodeDispatcher.dispatcher(code, message);
            TemplateInfoNew data = uploadTemplateResponse.getData();

            // The renaming mirrors uploadTemplate: the image and template file saved under
            // templateName take the last path segment of the returned addresses, and .tprts is
            // tried when .tprt is absent.
            if (data != null) {
                //判断保存在图片缓存和web缓存
                String imagePath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/image").getAbsolutePath(), "/", templateName);
                String filePath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/file").getAbsolutePath(), "/", templateName, ".tprt");
                File imageFile = new File(imagePath);
                File tprtFile = new File(filePath);

                String image_address = data.getImage_address();//获取图片路径
                String file_web = data.getFile_web();//获取文件路径

                //重命名图片的时候
                String newImageAddress = image_address.split("/")[image_address.split("/").length - 1];
                String imageDestPath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/image").getAbsolutePath(), "/", newImageAddress);
                imageFile.renameTo(new File(imageDestPath));

                if (!tprtFile.exists()) {
                    String tprtsPath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/file").getAbsolutePath(), "/", templateName, ".tprts");
                    tprtFile = new File(tprtsPath);
                }

                //重命名web文件的时候
                String newFileAddress = file_web.split("/")[file_web.split("/").length - 1];
                String fileDestPath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/file").getAbsolutePath(), "/", newFileAddress);
                tprtFile.renameTo(new File(fileDestPath));

            }

            List<TemplateInfoNew> templateInfoNewList = new ArrayList<>();
            if (data != null) {
                templateInfoNewList.add(data);
            }
            return templateInfoNewList;
        });
    }

    /**
     * Unlike getOcrLimit, the user is read at subscription, and a missing user is sent as an empty
     * user_id, so the request still goes out when no one is signed in.
     */
    @Override
    public Observable<BannerData> getHelpInfo() {
        return Observable.<ResponseBody>create(emitter -> {
            HashMap<String, String> map = new HashMap<>();
            IUserProvider provider = ARouter.getInstance().navigation(IUserProvider.class);
            UserInfo userInfo = provider.readUserInfo();

            if (userInfo != null)
                map.put("user_id", userInfo.getUserId());
            else
                map.put("user_id", "");

            map.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
            map.put("is_overseas", Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? "1" : "2");
            map.put("appid", "YOUR_APP_ID");
            map.put("app", "app");
            map.put("a_type", "1");
            map.put("location", "Tips_MarkEdit");

            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(map);

            ResponseBody responseBody = OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getAdsList")
                    .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getAdsList")
                    .params(params)
                    .headers("language", LanguageHelper.getLanguageHeaderNew())
                    .execute()
                    .body();
            emitter.onNext(responseBody);
            emitter.onComplete();
        }).map(responseBody -> {
            String body = responseBody.string();
            String formatJson = StringUtils.formatJson(body);
            KLogger.json(formatJson);
            return GsonUtil.getInstance().fromJson(formatJson, EditHelpResponse.class);
        }).map(response -> {
            int code = response.getCode();
            String message = response.getMessage();
            ResultCodeDispatcher.dispatcher(code, message);
            // Emits the data field of EditHelpResponse as the BannerData the interface declares.
            return response.getData();
        });
    }

    /**
     * Only the map's values are used: each one is a template name that keys both the database rows
     * and the files. An empty map deletes nothing and still emits true.
     */
    @Override
    public Observable<Boolean> deleteLocalTemplates(Map<String, String> templates) {
        return Observable.<Boolean>create(emitter -> {
            for (Iterator<Map.Entry<String, String>> it = templates.entrySet().iterator(); it.hasNext(); ) {
                //先删除数据库
                Map.Entry<String, String> item = it.next();

                String path = item.getValue();

                // Recent-use rows go first; the datatype "1" condition limits the match, so a row
                // with the same name but another datatype is kept.
                List<RecentlyUseInfo> infos = LitePal.where("name = ? and datatype=?", path, "1").find(RecentlyUseInfo.class);
                if (infos != null && infos.size() > 0) {
                    for (RecentlyUseInfo info : infos) {
                        info.delete();
                    }
                }

                //删除本地数据
                String basePrtPath = StringUtils.builder(AppUtils.getRootFilesDir("template/local/file").getAbsolutePath(), "/", path, ".tprt");
                String imagePath = StringUtils.builder(AppUtils.getRootFilesDir("template/local/image").getAbsolutePath(), "/", path);

                //删除tprt文件
                File tprtFile = new File(basePrtPath);
                // The .tprts file is removed only when no .tprt exists, so if both exist, only the
                // .tprt is deleted in this pass.
                if (tprtFile.exists()) {
                    tprtFile.delete();
                } else {
                    //删除tprts文件
                    String tprtsPath = StringUtils.builder(AppUtils.getRootFilesDir("template/local/file").getAbsolutePath(), "/", path, ".tprts");
                    File tprtsFile = new File(tprtsPath);
                    if (tprtsFile.exists()) {
                        tprtsFile.delete();
                    }
                }

                //删除图片
                File imageFile = new File(imagePath);
                if (imageFile.exists()) {
                    imageFile.delete();
                }
            }
            // Emits true once every entry is processed; the results of the individual delete calls
            // are not reported.
            emitter.onNext(true);
            emitter.onComplete();
        });
    }
}
