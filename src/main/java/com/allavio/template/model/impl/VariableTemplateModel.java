/*
 * Manages variable templates in two places. Locally, one default template file and its preview
 * image live at fixed paths under the app's files directory. Callers can test for the file, parse
 * it into a PrtLabel whose name is resolved from preferences, and fetch the image path. Remotely,
 * the user's variable templates are listed, renamed and deleted through signed posts to the
 * business API. Each remote call is a cold Observable that blocks on OkGo when subscribed and
 * converts the JSON reply after checking its result code.
 */
package com.allavio.template.model.impl;

import com.evbelor.lib.mvvm.data.network.Url;
import com.evbelor.security.HprtSecurity;
import com.lzy.okgo.OkGo;
import com.allavio.base.data.bean.TemplateVariable;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.common.App;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.utils.TemplateHelper;
import com.allavio.provider.utils.TemplateInfoPrefs;
import com.allavio.template.data.protocol.response.AllVariableTemplateResponse;
import com.allavio.template.data.protocol.response.NoDataResponse;
import com.allavio.template.model.IVariableTemplateModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class VariableTemplateModel implements IVariableTemplateModel {

    /**
     * Both paths sit in the template/variable/default directory and are fixed once by the
     * constructor.
     */
    private String templatePath;
    private String templateImgPath;

    public VariableTemplateModel() {
        templatePath = AppUtils.getRootFilesDir("template/variable/default").getAbsolutePath() + File.separator + "default_variable_template.tprt";
        templateImgPath = AppUtils.getRootFilesDir("template/variable/default").getAbsolutePath() + File.separator + "default_variable_template_img";
    }

    @Override
    public boolean haveLocalVariableTemplate() {
        // Tests existence only; it does not check that the file parses.
        File file = new File(templatePath);
        return file.exists();
    }

    @Override
    public Observable<PrtLabel> analyseLocalVariableTemplate() {
        // The File is created now, but parsing waits until subscription, so the file may change in
        // between.
        File file = new File(templatePath);
        return Observable.create(new ObservableOnSubscribe<PrtLabel>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<PrtLabel> emitter) throws Throwable {
                try {
                    PrtLabel prtLabel = TemplateHelper.getInstance().analyse(file);
                    if (prtLabel != null) {
                        // Name resolution order: a stored name from preferences wins, then the
                        // label's own name, then the file name; e.g. an unnamed label with nothing
                        // stored is named default_variable_template.tprt.
                        if (StringUtils.isEmpty(prtLabel.getFileInfo().getLabelName())) {
                            prtLabel.getFileInfo().setLabelName(file.getName());
                        }
                        String templateName = TemplateInfoPrefs.readVariableTemplateName();
                        if (!StringUtils.isEmpty(templateName)) {
                            prtLabel.getFileInfo().setLabelName(templateName);
                        }
                        emitter.onNext(prtLabel);
                    } else {
                        // A null result from analyse becomes an error rather than an empty stream.
                        emitter.onError(new Exception("template analyse fail"));
                    }
                } catch (Exception e) {
                    // Failures in parsing or in the name lookups, including the getFileInfo()
                    // calls, arrive here.
                    emitter.onError(e);
                } finally {
                    // Runs after onNext and after onError alike; once onError has terminated the
                    // emitter, RxJava ignores this onComplete.
                    emitter.onComplete();
                }
            }
        });
    }

    @Override
    public String getLocalVariableTemplateImgPath() {
        // Returns the path only while the image exists and an empty string otherwise, so callers
        // test for emptiness rather than null.
        File file = new File(templateImgPath);
        if (file.exists()) {
            return templateImgPath;
        } else {
            return "";
        }
    }

    @Override
    public Observable<List<TemplateVariable>> getAllVariableTemplate(String userId) {
        // Same request pattern as the other remote calls: timestamp, region flag and app id, then
        // the caller's fields, all signed and posted synchronously.
        return Observable.create(new ObservableOnSubscribe<ResponseBody>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ResponseBody> emitter) throws Throwable {
                HashMap<String, String> params = new HashMap<>();
                // Timestamp in whole seconds, e.g. 1234567 ms gives "1234"; the region flag is "1"
                // when App.isCn() holds and "2" otherwise.
                params.put("time_stamp", System.currentTimeMillis() / 1000 + "");
                params.put("is_overseas", App.INSTANCE.isCn() ? "1" : "2");
                params.put("appid", "YOUR_APP_ID");
                // The user id travels under the key "id", the same key that rename and delete use
                // for a template id.
                params.put("id", userId);
                Map<String, String> sigMap = HprtSecurity.INSTANCE.businessApiSign(params);
                ResponseBody responseBody = OkGo
                        .<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/getUserVarList")
                        .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/getUserVarList")
                        .params(sigMap).execute().body();
                // A thrown network or signing exception skips these calls and reaches the
                // subscriber as onError.
                emitter.onNext(responseBody);
                emitter.onComplete();
            }
        }).map(new Function<ResponseBody, AllVariableTemplateResponse>() {
            @Override
            public AllVariableTemplateResponse apply(@NonNull ResponseBody responseBody) throws Throwable {
                String json = StringUtils.formatJson(responseBody.string());
                AllVariableTemplateResponse allVariableTemplateResponse = GsonUtil.getInstance().fromJson(json, AllVariableTemplateResponse.class);
                return allVariableTemplateResponse;
            }
        }).map(new Function<AllVariableTemplateResponse, List<TemplateVariable>>() {
            @Override
            public List<TemplateVariable> apply(@NonNull AllVariableTemplateResponse allVariableTemplateResponse) throws Throwable {
                // The list is returned only if the dispatcher accepts the code; a null list would
                // make map throw NullPointerException.
                ResultCodeDispatcher.dispatcher(allVariableTemplateResponse.getCode(), allVariableTemplateResponse.getMessage());
                return allVariableTemplateResponse.getData();
            }
        });
    }

    @Override
    public Observable<Boolean> renameVariableTemplate(String templateId, String templateName) {
        return Observable.create(new ObservableOnSubscribe<ResponseBody>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ResponseBody> emitter) throws Throwable {
                HashMap<String, String> params = new HashMap<>();
                params.put("time_stamp", System.currentTimeMillis() / 1000 + "");
                params.put("is_overseas", App.INSTANCE.isCn() ? "1" : "2");
                params.put("appid", "YOUR_APP_ID");
                // Concatenating with "" turns a null id into the text "null" instead of a null map
                // value.
                params.put("id", templateId + "");
                params.put("name", templateName);
                // Only sigMap is posted, so all fields must be added before signing.
                Map<String, String> sigMap = HprtSecurity.INSTANCE.businessApiSign(params);
                ResponseBody responseBody = OkGo
                        .<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/editUserVar")
                        .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/editUserVar")
                        .params(sigMap).execute().body();
                emitter.onNext(responseBody);
                emitter.onComplete();
            }
        }).map(new Function<ResponseBody, Boolean>() {
            @Override
            public Boolean apply(@NonNull ResponseBody responseBody) throws Throwable {
                String json = StringUtils.formatJson(responseBody.string());
                NoDataResponse noDataResponse = GsonUtil.getInstance().fromJson(json, NoDataResponse.class);
                ResultCodeDispatcher.dispatcher(noDataResponse.getCode(), noDataResponse.getMessage());
                // True whenever the dispatcher does not throw; a rejected code reaches the
                // subscriber as an error, never as false.
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> deleteVariableTemplate(String templateId) {
        return Observable.create(new ObservableOnSubscribe<ResponseBody>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ResponseBody> emitter) throws Throwable {
                // Delete sends only the template id with the common fields; unlike rename, no name
                // is included.
                HashMap<String, String> params = new HashMap<>();
                params.put("time_stamp", System.currentTimeMillis() / 1000 + "");
                params.put("is_overseas", App.INSTANCE.isCn() ? "1" : "2");
                params.put("appid", "YOUR_APP_ID");
                params.put("id", templateId + "");
                Map<String, String> sigMap = HprtSecurity.INSTANCE.businessApiSign(params);
                ResponseBody responseBody = OkGo
                        .<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/delUserVar")
                        .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/delUserVar")
                        .params(sigMap).execute().body();
                emitter.onNext(responseBody);
                emitter.onComplete();
            }
        }).map(new Function<ResponseBody, Boolean>() {
            @Override
            public Boolean apply(@NonNull ResponseBody responseBody) throws Throwable {
                String json = StringUtils.formatJson(responseBody.string());
                NoDataResponse noDataResponse = GsonUtil.getInstance().fromJson(json, NoDataResponse.class);
                ResultCodeDispatcher.dispatcher(noDataResponse.getCode(), noDataResponse.getMessage());
                // As with rename, success is signalled only by true and failure only by onError.
                return true;
            }
        });
    }
}
