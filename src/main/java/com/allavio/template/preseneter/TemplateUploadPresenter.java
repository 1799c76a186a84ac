/*
 * Publishes a template in three chained steps. uploadImage sends the preview image through
 * UploadManager, its success callback calls uploadFile with the stored image key, and that
 * callback calls uploadTemplate or coverTemplate with both keys to register the template through
 * ITemplateModel. isCover chooses between the two final calls, and templateId is only used on the
 * cover path. The two upload steps report failures through onError, while the model steps use
 * onUploadFail or coverResult. changeNetTemplate, changeLocalTemplateToNetPath and saveToLocal are
 * single model calls whose Boolean result goes to a matching view callback.
 */
package com.allavio.template.preseneter;

import android.util.Log;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.TemplateInfoNew;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.view.ITemplateUploadView;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;

public class TemplateUploadPresenter extends BasePresenter<ITemplateUploadView> {
    @Inject
    TemplateUploadPresenter() {

    }

    @Inject
    ITemplateModel templateModel;

    /**
     * 上传预览图，成功后上传模板文件
     */
    public void uploadImage(String sharedUserId, String name, String height, String width, String brief, String typeId
            , String token, boolean isCover, String templateId, String source) {
        // The preview must already exist under template/net/image with exactly the given name.
        // Otherwise the chain stops before any network call.
        File file = new File(AppUtils.getRootFilesDir("template/net/image"), name);
        // The remote key is built from sharedUserId with the tprt/preview prefix and .png suffix;
        // StringUtils decides its exact form.
        String imageName = StringUtils.changeUploadFilePath(sharedUserId, "tprt/preview", ".png");
        if (file.exists()) {
            new UploadManager().put(file, imageName, token, (s, responseInfo, jsonObject) -> {
                // Only an OK response continues the chain. The "key" in the response body becomes
                // imageUrl for the next step, and typeId fills uploadFile's groupId position.
                if (responseInfo.isOK()) {
                    try {
                        //如果封面图片上传成功，则上传模板
                        uploadFile(sharedUserId, name, height, width, brief, typeId, token, jsonObject.getString("key")
                                , isCover, templateId, source);
                    } catch (JSONException e) {
                        // If the body has no string "key", the exception is only printed.
                        // uploadFile is not called and the view gets no callback.
                        e.printStackTrace();
                    }
                } else {
                    getView().onError(responseInfo.toString());
                }
                // Logs the returned key, the response info and the body for every outcome, success
                // or failure.
                Log.i("qiniu", s + ",\r\n " + responseInfo + ",\r\n " + jsonObject);

            }, null);
        } else {
            // A missing preview is reported to the view as an error without attempting an upload.
            getView().onError("\u6587\u4ef6\u4e0d\u5b58\u5728");
        }
    }


    /**
     * 上传文件
     */
    public void uploadFile(String sharedUserId, String name, String height, String width, String brief, String groupId
            , String token, String imageUrl, boolean isCover, String templateId, String source) {
        // Looks first for the name plus .tprt; for example, name label1 gives label1.tprt in
        // template/net/file.
        File file = new File(AppUtils.getRootFilesDir("template/net/file"), StringUtils.builder(name, ".tprt"));
        // Unlike the image key, this key uses the logged-in user's id from App.INSTANCE, not
        // sharedUserId. requireNonNull throws if the user entity holds no value.
        String filePath = StringUtils.changeUploadFilePath(Objects.requireNonNull(App.INSTANCE.getUserEntity().getValue()).getUserId(), "tprt", ".tprt");
        // If label1.tprt is absent, the local file and the remote key both switch to the .tprts
        // form, so the key's extension matches the file sent.
        if (!file.exists()) {
            file = new File(AppUtils.getRootFilesDir("template/net/file"), StringUtils.builder(name, ".tprts"));
            filePath = StringUtils.changeUploadFilePath(Objects.requireNonNull(App.INSTANCE.getUserEntity().getValue()).getUserId(), "tprt", ".tprts");
        }
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(file, filePath, token
                , (s, responseInfo, jsonObject) -> {
                    // info 包含了本次请求的基本信息
                    if (responseInfo.isOK()) {
                        try {
                            // If isCover is true, the call goes to coverTemplate with templateId;
                            // if false, it goes to uploadTemplate, which takes no template id. In
                            // both cases the response key becomes fileUrl and groupId is passed as
                            // the type id.
                            if (isCover)
                                //如果模板上传成功，则修改模板
                                coverTemplate(sharedUserId, name, height, width, brief, groupId, templateId, imageUrl, jsonObject.getString("key"), source);
                            else
                                //如果模板上传成功，则上传模板
                                uploadTemplate(sharedUserId, name, height, width, brief, groupId, imageUrl, jsonObject.getString("key"), source);
                        } catch (JSONException e) {
                            // As in uploadImage, a missing "key" prints the exception and ends the
                            // chain with no view callback.
                            e.printStackTrace();
                        }
                    } else {
                        getView().onError(responseInfo.toString());
                    }
                    Log.i("qiniu", s + ",\r\n " + responseInfo + ",\r\n " + jsonObject);
                }, null);
    }

    /**
     * 上传模板
     */
    public void uploadTemplate(String sharedUserId, String name, String height, String width, String brief, String typeId,
                               String imageUrl, String fileUrl, String source) {
        // On the upload chain, loading is first shown here, after both file uploads have finished.
        getView().showLoading();
        getRxHandler().execute(templateModel.uploadTemplate(sharedUserId, name, height, width, brief, typeId,
                imageUrl, fileUrl, source), new KObserver<TemplateInfoNew>(getView()) {
            @Override
            protected void onSuccess(TemplateInfoNew data) {
                getView().uploadResult(data);
            }

            @Override
            protected void onFailure(String msg) {
                // Failures are logged and sent to onUploadFail, so registration errors reach a
                // different callback from the upload-step errors that use onError.
                KLogger.e(msg);
                getView().onUploadFail(msg);
            }
        });
    }

    /**
     * 覆盖模板
     */
    public void coverTemplate(String sharedUserId, String name, String height, String width, String brief, String typeId
            , String templateIds, String imageUrl, String fileUrl, String source) {
        getView().showLoading();
        getRxHandler().execute(templateModel.coverTemplate(sharedUserId, name, height, width, brief, typeId
                , templateIds, imageUrl, fileUrl, source), new KObserver<TemplateInfoNew>(getView()) {
            @Override
            protected void onSuccess(TemplateInfoNew data) {
                // A successful cover reports through the same uploadResult as a new upload, but a
                // failure goes to coverResult.
                getView().uploadResult(data);
            }

            @Override
            protected void onFailure(String msg) {
                KLogger.e(msg);
                getView().coverResult(msg);
            }
        });
    }

    /**
     * change is not sent to the model; it is passed back with the result to
     * changeNetTemplateResult.
     */
    public void changeNetTemplate(String localName, String netName, boolean change, String source) {
        getRxHandler().execute(templateModel.changeNetTemplate(localName, netName, source), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean data) {
                getView().changeNetTemplateResult(data, change);
            }

            @Override
            protected void onFailure(String msg) {
                KLogger.e(msg);
                getView().onError(msg);
            }
        });
    }

    public void changeLocalTemplateToNetPath(String localName, String netName, String source) {
        getRxHandler().execute(templateModel.changeLocalTemplateToNetPath(localName, netName, source), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean data) {
                getView().changeLocalTemplateToNetResult(data);
            }

            @Override
            protected void onFailure(String msg) {
                KLogger.e(msg);
                getView().onError(msg);
            }
        });
    }

    /**
     * 存为本地模板
     */
    public void saveToLocal(String localName, String netName, PrtLabel prtlabel) {

        // prtlabel and both names go to the model, and the Boolean result goes unchanged to
        // saveToLocalResult.
        getRxHandler().execute(templateModel.saveToLocal(localName, netName, prtlabel), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean data) {
                getView().saveToLocalResult(data);
            }

            @Override
            protected void onFailure(String msg) {
                KLogger.e(msg);
                getView().onError(msg);
            }
        });
    }

}
