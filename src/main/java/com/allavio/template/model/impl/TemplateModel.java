/*
 * Implements the template model: it scans, parses, creates and moves template files between local
 * and net folders, and reads and changes cloud template data through signed POST calls. Each model
 * method returns a cold RxJava Observable whose work starts only on subscribe. The network methods
 * build a field map, sign it, post it with a blocking call, then map the ResponseBody through JSON
 * parsing into a result. Local scans run on a shared fixed thread pool, where each
 * MyScanTemplateTask counts down a shared AtomicInteger and reports through an
 * OnScanTemplateListener that forwards to the emitter. The file methods work on image and file
 * subfolders of template/local and template/net, where a preview image has its template's base
 * name and no suffix.
 */
package com.allavio.template.model.impl;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.evbelor.lib.mvvm.data.network.Url;
import com.evbelor.security.HprtSecurity;
import com.lee.editorpanel.EditorPanel;
import com.lzy.okgo.OkGo;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.FileUtils;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;
import com.allavio.base.utils.language.LanguageHelper;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.GetTokenResponse;
import com.allavio.provider.data.bean.TemplateInfoNew;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.provider.data.bean.UploadTemplateResponse;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.provider.data.template.FileInfo;
import com.allavio.provider.data.template.ObjectList;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.provider.ITemplateProvider;
import com.allavio.provider.utils.TemplateHelper;
import com.allavio.template.data.bean.ConsumerSortItem;
import com.allavio.template.data.bean.Group;
import com.allavio.template.data.bean.TemplateLocal;
import com.allavio.template.data.protocol.response.AddGroupResponse;
import com.allavio.template.data.protocol.response.DeleteTemplateResponse;
import com.allavio.template.data.protocol.response.EmptyDataResponse;
import com.allavio.template.data.protocol.response.TemplateConsumerNewResponse;
import com.allavio.template.data.protocol.response.TemplateOpenGroupResponse;
import com.allavio.template.model.ITemplateModel;

import hprt.com.evteren.R;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

public class TemplateModel implements ITemplateModel {

    /**
     * Sent as the appid field of every signed request built in this class, next to time_stamp and
     * is_overseas.
     */
    private static final String APP_ID = "YOUR_APP_ID";

    /**
     * Counter shared with scan tasks. Each MyScanTemplateTask copies the reference current at its
     * construction and increments it, so replacing this field for a new search does not touch
     * tasks already built.
     */
    private AtomicInteger taskCount;
    /**
     * Fixed pool that runs the scan tasks; it is created once per model and reused by every
     * search.
     */
    private ExecutorService executorService;
    /**
     * Resolved through ARouter in the constructor; createTemplate delegates to it.
     */
    private ITemplateProvider templateProvider;

    /**
     * Accepts only names ending in .tprt or .tprts, so a name like x.tprts.bak is rejected.
     */
    private FileFilter templateFilter = file -> file.getName().endsWith(".tprt") || file.getName().endsWith(".tprts");

    public TemplateModel() {
        taskCount = new AtomicInteger();
        // One thread per available processor plus one, e.g. 4 processors give a pool of 5.
        int i = Runtime.getRuntime().availableProcessors() + 1;
        executorService = Executors.newFixedThreadPool(i);
        templateProvider = ARouter.getInstance().navigation(ITemplateProvider.class);
    }

    @Override
    public Observable<TemplateLocal> scanLocalTemplate() {
        return Observable.create(emitter -> {
        });
    }

    @Override
    public Observable<TemplateLocal> scanLocalTemplateBySearch(String search) {
        return Observable.create(emitter -> {
            OnScanTemplateListener onScanTemplateListener = new OnScanTemplateListener() {
                @Override
                public synchronized void onFound(TemplateLocal templateLocal) {
                    emitter.onNext(templateLocal);
                }

                @Override
                public void onFinish() {
                    emitter.onComplete();
                }
            };
            // Each search gets its own counter. Constructing the task increments it before
            // execute, so the count is already above zero when the task can call checkIsFinished.
            taskCount = new AtomicInteger();
            // Observable.create runs this on subscribe, so each subscription starts a new scan of
            // template/local/file, whose matches are paired with previews in template/local/image.
            executorService.execute(new MyScanTemplateTask("template/local/image", "template/local/file", search, onScanTemplateListener));
        });
    }

    @Override
    public Observable<PrtLabel> analyseTemplate(File file) {
        return Observable.create(emitter -> {
            try {
                // A null parse result becomes an error instead of an item.
                PrtLabel prtLabel = TemplateHelper.getInstance().analyse(file.getAbsolutePath());
                if (prtLabel != null) {
                    // The label name is the file name cut at the first .tprt match: box.tprt and
                    // box.tprts both give box.
                    prtLabel.getFileInfo().setLabelName(file.getName().split(".tprt")[0]);
                    emitter.onNext(prtLabel);
                } else {
                    emitter.onError(new Throwable("analyse template failed"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            } finally {
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<PrtLabel> createTemplate(String labelName, EditorPanel editorPanel, boolean writeInTemplate) {
        return Observable.create(emitter -> {
            // If the provider throws, its error is emitted and nothing else is sent.
            PrtLabel prtLabel = null;
            try {
                prtLabel = templateProvider.createTemplate(labelName, editorPanel, writeInTemplate);
            } catch (Throwable throwable) {
                emitter.onError(throwable);
                return;
            }

            if (prtLabel == null) {
                emitter.onError(new Throwable("create template failed"));
            } else {
                emitter.onNext(prtLabel);
            }
            emitter.onComplete();
        });
    }

    @Override
    public Observable<String> getCloudToken(String user_id) {
        return Observable.create(e -> {
            // The map is not sent as HTTP headers. businessApiSign turns it into the form params
            // posted below, and only language travels as a real header.
            Map<String, String> header = new HashMap<>();
            header.put("bucket", "hm-hprt");
            // Whole seconds since the epoch, e.g. 12345 ms gives "12".
            header.put("time_stamp", System.currentTimeMillis() / 1000 + "");
            // 1 when App.isCN holds TRUE; 2 when it holds FALSE or is still null.
            header.put("is_overseas", String.valueOf(Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2));
            header.put("appid", APP_ID);

            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(header);
            // execute() is OkGo's blocking call, so the request runs on the subscribing thread.
            // The raw body is emitted here and parsed in the maps below.
            e.onNext(
                    OkGo.<Object>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getToken")
                            .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getToken")
                            .params(params)
                            .headers("language", LanguageHelper.getLanguageHeaderNew())
                            .execute().body()
            );
            e.onComplete();
        })                .map(o -> {
            ResponseBody buffer = (ResponseBody) o;
            // string() reads the whole body at once, and an OkHttp body can be read only once.
            String body = buffer.string();
            String json = StringUtils.formatJson(body);
            KLogger.json(json);
            return GsonUtil.getInstance().fromJson(json, GetTokenResponse.class);
        }).map(getTokenResponse -> {
            // The token string sits two levels deep: the response's data, then that object's data
            // field.
            return getTokenResponse.getData().getData();
        });
    }

    @Override
    public Observable<TemplateInfoNew> uploadTemplate(String user_id,String name, String height, String width, String remark, String class_id, String image_address, String file_web,String data_type) {
        return Observable.create(e -> {
            // class_id is sent as parent_id, file_web as url and image_address as image. platform
            // is fixed at 4, and a null remark becomes an empty string.
            Map<String, String> header = new HashMap<>();
            header.put("name", name);
            header.put("user_id", user_id);//用户id
            header.put("parent_id", class_id);
            header.put("width", width);
            header.put("height", height);
            header.put("url",file_web );
            header.put("image", image_address);
            header.put("platform", "4");
            header.put("remark", remark == null ? "" : remark);
            header.put("time_stamp", System.currentTimeMillis() / 1000 + "");
            header.put("is_overseas", String.valueOf(Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2));
            header.put("appid", APP_ID);
            header.put("data_type", data_type);

            LogUtils.e(header.toString());
            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(header);
            e.onNext(
                    OkGo.<Object>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/addUserTemplateNwe")
                            .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/addUserTemplateNwe")
                            .params(params)
                            .headers("language", LanguageHelper.getLanguageHeaderNew())
                            .execute().body()

            );
            e.onComplete();
        })
                .map(o -> {
                    ResponseBody buffer = (ResponseBody) o;
                    String body = buffer.string();
                    String json = StringUtils.formatJson(body);
                    KLogger.json(json);
                    return GsonUtil.getInstance().fromJson(json, UploadTemplateResponse.class);
                })
                .map(uploadTemplateResponse -> {
                    // The response code goes to ResultCodeDispatcher before the data is read. The
                    // renames below run only when data is present.
                    ResultCodeDispatcher.dispatcher(uploadTemplateResponse.getCode(), GsonUtils.toJson(uploadTemplateResponse));
                    TemplateInfoNew templateInfoNew = uploadTemplateResponse.getData();
                    if (templateInfoNew != null) {
                        //将本地网络模板文件重命名为服务器返回的文件名
                        String imageAddress = templateInfoNew.getImage_address();
                        String fileWeb = templateInfoNew.getFile_web();
                        StringBuilder targetStringBuilder = new StringBuilder();
                        // Renames files saved under the local name to the names the server
                        // returned. Example: name tag with a file_web ending in /x.tprts moves
                        // template/net/file/tag.tprts to template/net/file/x.tprts, and
                        // template/net/image/tag to the last segment of image_address.
                        targetStringBuilder.append(AppUtils.getRootFilesDir("template/net/image").getAbsolutePath())
                                .append("/")
                                .append(name);
                        String targetFile = targetStringBuilder.toString();

                        StringBuilder targetStringBuilder2 = new StringBuilder();
                        targetStringBuilder2.append(AppUtils.getRootFilesDir("template/net/file").getAbsolutePath())
                                .append("/")
                                .append(name);
                        // Any file_web without .tprts is treated as a .tprt template when the
                        // local source path is built.
                        if (!fileWeb.contains(".tprts")) {
                            targetStringBuilder2.append(".tprt");
                        }else {
                            targetStringBuilder2.append(".tprts");
                        }
                        String imageTarget = targetFile;
                        String templateTarget = targetStringBuilder2.toString();
                        File targetImageFile = new File(imageTarget);
                        File targetTemplateFile = new File(templateTarget);
                        StringBuilder mStringBuilder = new StringBuilder();
                        mStringBuilder.append(AppUtils.getRootFilesDir("template/net/image").getAbsolutePath())
                                .append("/");
                        // Only the last path segment is kept: a/b/img.png gives img.png. Because
                        // split drops trailing empty strings, a/b/ gives b.
                        String[] strings = imageAddress.split("/");
                        String imageName = strings[strings.length - 1];
                        mStringBuilder.append(imageName);
                        String imageFilePath = mStringBuilder.toString();

                        StringBuilder mTemplateStringBuilder = new StringBuilder();
                        mTemplateStringBuilder.append(AppUtils.getRootFilesDir("template/net/file").getAbsolutePath())
                                .append("/");
                        String[] templateStrings = fileWeb.split("/");
                        String templateName = templateStrings[templateStrings.length - 1];
                        mTemplateStringBuilder.append(templateName);
                        String templateFilePath = mTemplateStringBuilder.toString();

                        File imageFile = new File(imageFilePath);
                        File templateFile = new File(templateFilePath);
                        // renameTo returns false when the source is missing. The info is returned
                        // whatever these two results are.
                        targetImageFile.renameTo(imageFile);
                        targetTemplateFile.renameTo(templateFile);
                    }
                    return templateInfoNew;
                });
    }

    @Override
    public Observable<TemplateInfoNew> coverTemplate(String user_id,String name, String height, String width,
                                                     String remark, String class_id, String id, String image_address, String file_web,String data_type) {
        return Observable.create(e -> {
            // Fields and signing match uploadTemplate; only the endpoint differs.
            Map<String, String> header = new HashMap<>();
            header.put("name", name);
            header.put("user_id", user_id);//用户id
            header.put("parent_id", class_id);
            header.put("width", width);
            header.put("height", height);
            header.put("url", file_web);
            header.put("image", image_address);
            header.put("platform", "4");
            header.put("remark", remark == null ? "" : remark);
            header.put("time_stamp", System.currentTimeMillis() / 1000 + "");
            header.put("is_overseas", String.valueOf(Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2));
            header.put("appid", APP_ID);
            header.put("data_type", data_type);

            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(header);
            e.onNext(
                    OkGo.<Object>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/coverUserTemplateNew")
                            .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/coverUserTemplateNew")
                            .params(params)
                            .headers("language", LanguageHelper.getLanguageHeaderNew())
                            .execute().body()

            );
            e.onComplete();
        }).map(o -> {
            ResponseBody buffer = (ResponseBody) o;
            String body = buffer.string();
            String json = StringUtils.formatJson(body);
            KLogger.json(json);
            return GsonUtil.getInstance().fromJson(json, UploadTemplateResponse.class);
        }).map(uploadTemplateResponse -> {
            // Same direction as uploadTemplate: the sources are named after name, and the targets
            // take the last segments of the returned image_address and file_web.
            ResultCodeDispatcher.dispatcher(uploadTemplateResponse.getCode(), GsonUtils.toJson(uploadTemplateResponse));
            TemplateInfoNew templateInfoNew = uploadTemplateResponse.getData();
            if (templateInfoNew != null) {
                //将本地网络模板文件重命名为服务器返回的文件名
                StringBuilder mStringBuilder = new StringBuilder();
                mStringBuilder.append(AppUtils.getRootFilesDir("template/net/image").getAbsolutePath())
                        .append("/")
                        .append(name);
                String backFile = mStringBuilder.toString();

                StringBuilder mStringBuilder2 = new StringBuilder();
                // As in uploadTemplate, the source template suffix follows the returned file_web.
                mStringBuilder2.append(AppUtils.getRootFilesDir("template/net/file").getAbsolutePath())
                        .append("/")
                        .append(name)
                        .append(templateInfoNew.getFile_web().contains(".tprts") ? ".tprts" : ".tprt");
                String backFile2 = mStringBuilder2.toString();
                File backImageFile = new File(backFile);
                File backTemplateFile = new File(backFile2);

                String imageAddress = templateInfoNew.getImage_address();
                String fileWeb = templateInfoNew.getFile_web();
                //targetFile为目标文件
                StringBuilder targetStringBuilder = new StringBuilder();
                targetStringBuilder.append(AppUtils.getRootFilesDir("template/net/image").getAbsolutePath())
                        .append("/");
                // A trailing slash in image_address is dropped by split, so the segment before it
                // becomes the name.
                String[] strings = imageAddress.split("/");
                String imageName = strings[strings.length - 1];
                targetStringBuilder.append(imageName);
                String targetFile = targetStringBuilder.toString();

                StringBuilder targetStringBuilder2 = new StringBuilder();
                targetStringBuilder2.append(AppUtils.getRootFilesDir("template/net/file").getAbsolutePath())
                        .append("/");
                String[] templateNames = fileWeb.split("/");
                String templateName = templateNames[templateNames.length - 1];
                targetStringBuilder2.append(templateName);
                String mTemplateFile = targetStringBuilder2.toString();
                File targetImageFile = new File(targetFile);
                File targetTemplateFile = new File(mTemplateFile);
                backImageFile.renameTo(targetImageFile);
                backTemplateFile.renameTo(targetTemplateFile);
            }
            return templateInfoNew;
        });
    }

    @Override
    public Observable<String> addGroup(String user_id,String name) {
        return Observable.create(e -> {

            Map<String, String> header = new HashMap<>();
            header.put("name", name);
            header.put("user_id", user_id);//用户id
            header.put("time_stamp", System.currentTimeMillis() / 1000 + "");
            header.put("is_overseas", String.valueOf(Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2));
            header.put("appid", APP_ID);

            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(header);
            e.onNext(
                    OkGo.<Object>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/addUserClass")
                            .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/addUserClass")
                            .params(params)
                            .headers("language", LanguageHelper.getLanguageHeaderNew())
                            .execute().body()
            );
            e.onComplete();
        }).map(o -> {
            ResponseBody buffer = (ResponseBody) o;
            String body = buffer.string();
            String json = StringUtils.formatJson(body);
            KLogger.json(json);
            return GsonUtil.getInstance().fromJson(json, AddGroupResponse.class);
        }).map(addGroupResponse -> {
            // Emits the requested name rather than anything from the response; the response code
            // only goes to the dispatcher.
            ResultCodeDispatcher.dispatcher(addGroupResponse.getCode(), addGroupResponse.getMessage());
            return name;
        });
    }

    @Override
    public Observable<Boolean> deleteTemplate(String user_id, String id) {
        return Observable.create(e -> {
            Map<String, String> header = new HashMap<>();
            header.put("id", id);
            header.put("user_id", user_id);//用户id
            header.put("time_stamp", System.currentTimeMillis() / 1000 + "");
            header.put("is_overseas", String.valueOf(Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2));
            header.put("appid", APP_ID);

            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(header);
            e.onNext(
                    OkGo.<Object>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/delUserTemplate")
                            .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/delUserTemplate")
                            .params(params)
                            .headers("language", LanguageHelper.getLanguageHeaderNew())
                            .execute().body()
            );
            e.onComplete();
        }).map(o -> {
            ResponseBody buffer = (ResponseBody) o;
            String body = buffer.string();
            String json = StringUtils.formatJson(body);
            KLogger.json(json);
            return GsonUtil.getInstance().fromJson(json, DeleteTemplateResponse.class);
        }).map(deleteTemplateResponse -> {
            // The emitted true does not depend on the response code, which only
            // ResultCodeDispatcher sees.
            ResultCodeDispatcher.dispatcher(deleteTemplateResponse.getCode(), deleteTemplateResponse.getMessage());
            return true;
        });
    }

    @Override
    public Observable<List<ConsumerSortItem>> getTemplateConsumerData(String user_id) {
        return Observable.create(e -> {
            Map<String, String> header = new HashMap<>();
            header.put("user_id", user_id);//用户id
            header.put("time_stamp", System.currentTimeMillis() / 1000 + "");
            header.put("is_overseas", String.valueOf(Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2));
            header.put("appid", APP_ID);

            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(header);
            e.onNext(
                    OkGo.<Object>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/getUserTemList")
                            .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/getUserTemList")
                            .headers("language", LanguageHelper.getLanguageHeaderNew())
                            .params(params)
                            .execute().body()
            );
            e.onComplete();
        }).map(o -> {
            ResponseBody buffer = (ResponseBody) o;
            String body = buffer.string();
            String json = StringUtils.formatJson(body);
            KLogger.json("zzz", json);
            return GsonUtil.getInstance().fromJson(json, TemplateConsumerNewResponse.class);
        }).map(templateOpenResponse -> {
            ResultCodeDispatcher.dispatcher(templateOpenResponse.getCode(), templateOpenResponse.getMessage());
            // The result starts with the All entry of type 0, followed by one type-2 entry per
            // group in server order.
            List<ConsumerSortItem> resultList = new ArrayList<>();
            List<Group> templateNetList = templateOpenResponse.getData();
            ConsumerSortItem consumerSortItem = new ConsumerSortItem();
            consumerSortItem.setItemType(0);
            consumerSortItem.setSortName(App.INSTANCE.getCONTEXT().getString(R.string.print_text_all));
            resultList.add(consumerSortItem);

            List<TemplateNet> totalTemplate = new ArrayList<>();
            for (int i = 0; i < templateNetList.size(); i++) {
                ConsumerSortItem item = new ConsumerSortItem();
                Group group = templateNetList.get(i);
                item.setSortId(group.getGroupId());
                item.setSelected(false);
                item.setSortName(group.getGroupName());
                // When isCN is not TRUE, a group named 默认 is shown as Default. The templates below
                // still store the server name in groupName.
                if(!Boolean.TRUE.equals(App.INSTANCE.isCN().getValue())){
                    if("默认".equals(group.getGroupName())){
                        item.setSortName("Default");
                    }
                }
                item.setItemType(2);
                item.setShared(group.isShared());
                List<TemplateNet> templateListBeans = group.getTemplateList();
                // Each template gets its group's id and raw name. The same objects are also
                // collected into the All list, so both views share them.
                for (int j = 0; j < templateListBeans.size(); j++) {
                    templateListBeans.get(j).groupId = group.getGroupId();
                    templateListBeans.get(j).groupName = group.getGroupName();
                }
                item.setTemplateList(templateListBeans);
                resultList.add(item);
                totalTemplate.addAll(group.getTemplateList());
            }
            //按更新时间倒序排列
            for (int i = 0; i < totalTemplate.size(); i++) {
                // Exchange sort on updateTime strings compared lexicographically, newest first.
                // Example: the times 1, 3, 2 become 3, 1, 2 in the pass at i=0, then 3, 2, 1 in
                // the pass at i=1.
                for (int j = i + 1; j < totalTemplate.size(); j++) {
                    String time1 = totalTemplate.get(i).updateTime;
                    String time2 = totalTemplate.get(j).updateTime;
                    if (time1.compareTo(time2) < 0) {
                        TemplateNet temp = totalTemplate.get(i);
                        totalTemplate.set(i, totalTemplate.get(j));
                        totalTemplate.set(j, temp);
                    }
                }
            }
            // Set after the loop so that the All entry holds the sorted templates of every group.
            consumerSortItem.setTemplateList(totalTemplate);

            return resultList;
        });
    }

    @Override
    public Observable<List<TemplateNet>> getTemplateConsumerDataBySearch(String user_id, String search_data) {
        return Observable.create(e -> {
            Map<String, String> header = new HashMap<>();
            header.put("user_id", user_id);//用户id
            header.put("search", search_data);
            header.put("time_stamp", System.currentTimeMillis() / 1000 + "");
            header.put("is_overseas", String.valueOf(Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2));
            header.put("appid", APP_ID);

            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(header);
            e.onNext(
                    OkGo.<Object>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/searchPrivateList")
                            .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/searchPrivateList")
                            .params(params)
                            .headers("language", LanguageHelper.getLanguageHeaderNew())
                            .execute().body()
            );
            e.onComplete();
        }).map(o -> {
            ResponseBody buffer = (ResponseBody) o;
            String body = buffer.string();
            String json = StringUtils.formatJson(body);
            KLogger.json("zzz", json);
            return GsonUtil.getInstance().fromJson(json, TemplateOpenGroupResponse.class);
        }).map(templateOpenGroupResponse -> {
            ResultCodeDispatcher.dispatcher(templateOpenGroupResponse.getCode(), templateOpenGroupResponse.getMessage());
            // Returns the parsed data list as is, without the grouping that
            // getTemplateConsumerData builds.
            return templateOpenGroupResponse.getData();
        });
    }

    @Override
    public Observable<Boolean> renameTemplateGroup(String user_id,String groupSelectId, String groupName) {

        return Observable.create(e -> {
            Map<String, String> header = new HashMap<>();
            header.put("user_id", user_id);//用户id
            header.put("name", groupName);
            header.put("id", groupSelectId);
            header.put("time_stamp", System.currentTimeMillis() / 1000 + "");
            header.put("is_overseas", String.valueOf(Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2));
            header.put("appid", APP_ID);

            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(header);
            e.onNext(
                    OkGo.<Object>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/editUserClass")
                            .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/editUserClass")
                            .params(params)
                            .headers("language", LanguageHelper.getLanguageHeaderNew())
                            .execute().body()
            );
            e.onComplete();
        }).map(o -> {
            ResponseBody buffer = (ResponseBody) o;
            String body = buffer.string();
            // Parses the raw body directly, without the formatJson and logging steps that the
            // other calls use.
            EmptyDataResponse emptyDataResponse = GsonUtil.getInstance().fromJson(body, EmptyDataResponse.class);
            ResultCodeDispatcher.dispatcher(emptyDataResponse.getCode(), emptyDataResponse.getMessage());

            return true;
        });
    }

    @Override
    public Observable<Boolean> deleteTemplateGroup(String user_id,String groupSelectId) {

        return Observable.create(e -> {
            Map<String, String> header = new HashMap<>();
            header.put("user_id", user_id);//用户id
            header.put("id", groupSelectId);
            header.put("time_stamp", System.currentTimeMillis() / 1000 + "");
            header.put("is_overseas", String.valueOf(Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2));
            header.put("appid", APP_ID);

            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(header);
            e.onNext(
                    OkGo.<Object>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/delUserClass")
                            .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/delUserClass")
                            .params(params)
                            .headers("language", LanguageHelper.getLanguageHeaderNew())
                            .execute().body()
            );
            e.onComplete();
        }).map(o -> {
            ResponseBody buffer = (ResponseBody) o;
            String body = buffer.string();
            EmptyDataResponse emptyDataResponse = GsonUtil.getInstance().fromJson(body, EmptyDataResponse.class);
            ResultCodeDispatcher.dispatcher(emptyDataResponse.getCode(), emptyDataResponse.getMessage());

            return true;
        });
    }

    @Override
    public Observable<Boolean> modifyTemplateInfo(String user_id,String id, String name, String class_id, String remark) {
        return Observable.create(e -> {
            Map<String, String> header = new HashMap<>();
            header.put("user_id", user_id);//用户id
            header.put("name", name);
            header.put("id", id);
            header.put("parent_id", class_id);
            // remark is passed as given, while uploadTemplate and coverTemplate replace a null
            // remark with an empty string.
            header.put("remark", remark);
            header.put("time_stamp", System.currentTimeMillis() / 1000 + "");
            header.put("is_overseas", String.valueOf(Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2));
            header.put("appid", APP_ID);

            Map<String, String> params = HprtSecurity.INSTANCE.businessApiSign(header);
            e.onNext(
                    OkGo.<Object>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/editUserTemplate")
                            .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/editUserTemplate")
                            .params(params)
                            .headers("language", LanguageHelper.getLanguageHeaderNew())
                            .execute().body()
            );
            e.onComplete();
        }).map(o -> {
            ResponseBody buffer = (ResponseBody) o;
            String body = buffer.string();
            EmptyDataResponse emptyDataResponse = GsonUtil.getInstance().fromJson(body, EmptyDataResponse.class);
            ResultCodeDispatcher.dispatcher(emptyDataResponse.getCode(), emptyDataResponse.getMessage());

            return true;
        });
    }

    @Override
    public Observable<Boolean> changeLocalTemplateToNetPath(String oldTemplateName, String newTemplateName, String suffix) {
        return Observable.<Boolean>create(e -> {
            //移动文件之前
            String oldImagePath = StringUtils.builder(AppUtils.getRootFilesDir("template/local/image").getAbsolutePath(), "/", oldTemplateName);
            // The caller's suffix is appended to both template paths; preview images have no
            // suffix.
            String oldFilePath = StringUtils.builder(AppUtils.getRootFilesDir("template/local/file").getAbsolutePath(), "/", oldTemplateName, suffix);
            //移动文件之后
            String newImagePath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/image").getAbsolutePath(), "/", newTemplateName);
            String newFilePath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/file").getAbsolutePath(), "/", newTemplateName, suffix);

            // The old template must parse; otherwise an error is emitted and nothing is copied.
            PrtLabel prtLabel = TemplateHelper.getInstance().analyse(oldFilePath);
            if (prtLabel == null) {
                e.onError(new Throwable("analyse template failed"));
                return;
            }
            prtLabel.getFileInfo().setLabelName(newTemplateName);

            // Copies rather than moves, so the local files stay in place. Both copies always run,
            // and the emitted value is true only when both report success.
            boolean imageCopSuccess = FileUtils.copyFile(oldImagePath, newImagePath);
            boolean templateCopySuccess = FileUtils.copyFile(oldFilePath, newFilePath);

            e.onNext(imageCopSuccess & templateCopySuccess);
            e.onComplete();
        }).map(o -> {
            return o;
        });
    }

    @Override
    public Observable<Boolean> saveToLocal(String oldTemplateName, String newTemplateName, PrtLabel prtLabel) {
        return Observable.<Boolean>create(e -> {
            String oldImagePath = StringUtils.builder(AppUtils.getRootFilesDir("template/local/image").getAbsolutePath(), "/", oldTemplateName);
            String oldFilePath = StringUtils.builder(AppUtils.getRootFilesDir("template/local/file").getAbsolutePath(), "/", oldTemplateName, ".tprt");

            String newImagePath = StringUtils.builder(AppUtils.getRootFilesDir("template/local/image").getAbsolutePath(), "/", newTemplateName);
            String newFilePath = StringUtils.builder(AppUtils.getRootFilesDir("template/local/file").getAbsolutePath(), "/", newTemplateName, ".tprts");

            // Falls back to the old ".tprts" file when the old ".tprt" file does not exist.
            if (!new File(oldFilePath).exists()) {
                oldFilePath = StringUtils.builder(AppUtils.getRootFilesDir("template/local/file").getAbsolutePath(), "/", oldTemplateName, ".tprts");
                newFilePath = StringUtils.builder(AppUtils.getRootFilesDir("template/local/file").getAbsolutePath(), "/", newTemplateName, ".tprts");
            }
            // The label is handed to TemplateHelper.create under newTemplateName with the .tprts
            // suffix before any name check, so a save always goes through create.
            TemplateHelper.getInstance().create(prtLabel, newTemplateName, AppUtils.getRootFilesDir("template/local/file").getAbsolutePath(), ".tprts");
            // With an unchanged name, only the create step above is needed, and true is emitted
            // without checking its result.
            if(oldTemplateName.equals(newTemplateName)) {
                e.onNext(true);
                e.onComplete();
                return;
            }

            // With a new name, the old preview is copied under it, and success also needs
            // newTemplateName.tprts to exist. Example: old a, new b copies image a to b and checks
            // b.tprts.
            boolean imageCopSuccess = FileUtils.copyFile(oldImagePath, newImagePath);
            boolean templateCopySuccess = new File(newFilePath).exists();

            e.onNext(imageCopSuccess & templateCopySuccess);
            e.onComplete();
        }).map(o -> {
            return o;
        });
    }

    @Override
    public Observable<Boolean> changeNetTemplate(String oldTemplateName, String newTemplateName, String suffix) {
        return Observable.<Boolean>create(e -> {
            // TextUtils.equals also treats two nulls as equal. An unchanged name emits true and
            // touches no files.
            if (TextUtils.equals(oldTemplateName, newTemplateName)) {
                e.onNext(true);
            } else {
                //移动文件之前
                String oldImagePath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/image").getAbsolutePath(), "/", oldTemplateName);
                String oldFilePath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/file").getAbsolutePath(), "/", oldTemplateName, suffix);
                File oldImageFile = new File(oldImagePath);
                File oldFile = new File(oldFilePath);

                // Both old files must exist before anything is moved; otherwise an error is
                // emitted.
                if (!oldImageFile.exists()|| !oldFile.exists())
                {
                    e.onError(new Throwable("模板不存在"));
                    return;
                }
                PrtLabel prtLabel = TemplateHelper.getInstance().analyse(oldFile.getAbsolutePath());
                if (prtLabel == null) {
                    e.onError(new Throwable("analyse template failed"));
                    return;
                }
                prtLabel.getFileInfo().setLabelName(newTemplateName);

                // The image is moved, not copied, and its new path uses newTemplateName as given,
                // including any slashes. An existing file at that path is removed first.
                String newImagePath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/image").getAbsolutePath(), "/", newTemplateName);
                File newImageFile = new File(newImagePath);
                if(newImageFile.exists()){
                    newImageFile.delete();
                }
                boolean imageCopSuccess = oldImageFile.renameTo(newImageFile);

                String newFileName = newTemplateName;
                // Slashes are stripped only for the template file: the new name a/b gives file ab
                // plus suffix, while the image path above keeps a/b.
                if (newTemplateName.contains("/")) {
                    newFileName = newTemplateName.replaceAll("/", "");
                }
                String newFilePath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/file").getAbsolutePath(), "/", newFileName, suffix);
                File newFile = new File(newFilePath);
                if (newFile.exists()) {
                    if (newFile.delete()) {
                        Log.d("zzz", "删除成功");
                    } else {
                        Log.d("zzz", "删除失败");
                    }
                }
                boolean templateCopySuccess = oldFile.renameTo(newFile);

                // Emits true only when both renames succeed.
                e.onNext(imageCopSuccess & templateCopySuccess);
            }

            e.onComplete();
        }).map(o -> {
            return o;
        });
    }

    /**
     * Decrements the given counter and returns true only for the call that brings it to zero.
     * Example: a search with one task goes from 1 to 0, and its first call reports finished.
     */
    private synchronized boolean checkIsFinished(AtomicInteger count) {
        return count.decrementAndGet() == 0;
    }

    /**
     * Scans one template folder on a pool thread and builds a TemplateLocal for each parsable
     * template that passes the search, reporting each through the listener. Whichever task drops
     * the shared count to zero calls onFinish.
     */
    public class MyScanTemplateTask implements Runnable {

        private String imageRoot;
        private String fileRoot;
        private String searchContent;
        private OnScanTemplateListener onScanTemplateListener;
        /**
         * The counter taken from taskCount at construction; it stays with this task even if
         * taskCount is replaced later.
         */
        private AtomicInteger scanCount;

        /**
         * Without a search, searchContent stays null, so every parsable template is reported.
         */
        MyScanTemplateTask(String imageRoot, String fileRoot, OnScanTemplateListener onScanTemplateListener) {
            this.imageRoot = imageRoot;
            this.fileRoot = fileRoot;
            this.onScanTemplateListener = onScanTemplateListener;
            scanCount = taskCount;
            scanCount.getAndIncrement();
        }

        MyScanTemplateTask(String imageRoot, String fileRoot, String search, OnScanTemplateListener onScanTemplateListener) {
            this.imageRoot = imageRoot;
            this.fileRoot = fileRoot;
            this.searchContent = search;
            this.onScanTemplateListener = onScanTemplateListener;
            scanCount = taskCount;
            scanCount.getAndIncrement();
        }

        @Override
        public void run() {
            // A null root, or an empty or failed listing (listFiles returns null on I/O error),
            // still counts this task as done, so onFinish is not skipped.
            File rootFile = AppUtils.getRootFilesDir(fileRoot);
            if (rootFile == null) {
                if (checkIsFinished(scanCount)) {
                    if (onScanTemplateListener != null) {
                        onScanTemplateListener.onFinish();
                    }
                }
                return;
            }

            File[] files = rootFile.listFiles(templateFilter);
            if (files == null || files.length == 0) {
                if (checkIsFinished(scanCount)) {
                    if (onScanTemplateListener != null) {
                        onScanTemplateListener.onFinish();
                    }
                }
                return;
            }
            for (File file : files) {
                String parentPath = Objects.requireNonNull(file.getParentFile()).getAbsolutePath();
                // Maps the file folder to the image folder by text replacement, e.g.
                // .../template/local/file becomes .../template/local/image.
                parentPath = parentPath.replace(fileRoot, imageRoot);
                String fileName = file.getName();
                String[] temp;
                // Base name for the image: label.tprt and label.tprts both give label.
                if (fileName.endsWith(".tprt")) {
                    temp = fileName.split(".tprt");
                } else {
                    temp = fileName.split(".tprts");
                }

                // A name that is only the suffix, such as .tprt, splits to an empty array and is
                // skipped without being reported.
                if (temp.length != 0) {
                    String imagePath = StringUtils.builder(parentPath, "/", temp[0]);
                    String filePath = StringUtils.buffer(Objects.requireNonNull(file.getParentFile()).getAbsolutePath(), "/", fileName);
                    TemplateLocal templateLocal;
                    try {
                        // Any failure in this block, including a null label or null file info,
                        // shows a short toast naming the file and skips it.
                        PrtLabel prtLabel = TemplateHelper.getInstance().analyse(file.getAbsolutePath());
                        FileInfo fileInfo = prtLabel.getFileInfo();
                        ObjectList mObjectList = prtLabel.getObjectList();
                        long updateTime = 0;
                        try {
                            updateTime = file.lastModified();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String width = fileInfo.getWidth();
                        String height = fileInfo.getHeight();
                        int type = 0;
                        // type stays 0 when the label has no object list.
                        if (mObjectList != null) {
                            type = mObjectList.getDataBaseType();
                        }

                        templateLocal = new TemplateLocal(imagePath, filePath, fileName, updateTime, width, height, 8, false, false, type);
                    } catch (Exception e) {
                        ToastUtils.showShort(fileName + " file analyse error");
                        continue;
                    }
                    // A non-empty search keeps a template only if its file name, width or height
                    // contains the text; e.g. search 50 keeps a label whose width is 50.
                    if (!TextUtils.isEmpty(searchContent) && (!fileName.contains(searchContent) && !templateLocal.getWidth().contains(searchContent) && !templateLocal.getHeight().contains(searchContent))) {
                        continue;
                    }
                    if (onScanTemplateListener != null) {
                        onScanTemplateListener.onFound(templateLocal);
                    }
                }

            }

            // Reached after the loop even when every file was skipped, so each task decrements the
            // count once.
            if (checkIsFinished(scanCount)) {
                if (onScanTemplateListener != null) {
                    onScanTemplateListener.onFinish();
                }
            }
        }
    }

    /**
     * Links a scan task to scanLocalTemplateBySearch: onFound is called for each matching
     * template, and onFinish once the shared count reaches zero.
     */
    private interface OnScanTemplateListener {
        void onFound(TemplateLocal templateLocal);

        void onFinish();
    }
}
