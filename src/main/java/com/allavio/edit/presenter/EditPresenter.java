/*
 * Connects the editing screen to its model. Each public method asks IEditModel for an observable
 * and runs it through the inherited Rx handler. A KObserver then routes the result or the error to
 * an IEditView callback. Publishing a template is a chain: uploadImage sends the preview PNG to
 * Qiniu storage, its callback calls uploadFile with the returned key, and that callback calls
 * coverTemplate or uploadTemplate with both storage keys. The upload token must be fetched first,
 * for example through getToken. The view, rx handler and model are injected fields that are
 * dereferenced by every method, so injection must finish before any call.
 */
package com.allavio.edit.presenter;

import android.graphics.Bitmap;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.lee.editorpanel.EditorPanel;
import com.lee.editorpanel.item.BaseGraphical;
import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;
import com.allavio.edit.data.bean.OcrCountLimit;
import com.allavio.edit.model.IEditModel;
import com.allavio.edit.presenter.view.IEditView;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.BannerData;
import com.allavio.provider.data.bean.TemplateInfoNew;
import com.allavio.provider.data.template.PrtLabel;
import com.qiniu.android.storage.UploadManager;

import hprt.com.evteren.R;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONException;

public class EditPresenter extends BasePresenter<IEditView> {

    /**
     * Set by EditPresenter_MembersInjector.injectEditModel after construction, so it is still null
     * inside the constructor.
     */
    @Inject
    IEditModel editModel;

    @Inject

    EditPresenter() {

    }

    /**
     * Decodes the image at imagePath into a Bitmap and hands it to one of four view callbacks.
     * isLogo picks a logo or a graphical element, and isModify picks replacing the current element
     * or adding a new one. imageMode is passed on only on the graphical path.
     */
    public void createBitmap(String imagePath, boolean isModify, boolean isLogo, int imageMode) {
        getView().showLoading();
        getRxHandler().execute(editModel.createBitmap(imagePath,isLogo), new KObserver<Bitmap>(getView()) {
            @Override
            protected void onSuccess(Bitmap bitmap) {
                getView().hideLoading();
                if (isLogo) {
                    if (!isModify)
                        getView().addLogoImage(bitmap);
                    else
                        getView().modifyLogoImage(bitmap);
                } else {
                    if (!isModify)
                        getView().addGraphicalImage(bitmap, imageMode);
                    else {
                        // Only the graphical modify path checks for null; a null bitmap there is
                        // logged and the view is left unchanged.
                        if (bitmap == null) {
                            LogUtils.e("图片不见了");
                        } else {
                            getView().modifyGraphicalImage(bitmap, imageMode);
                        }
                    }
                }
            }

            @Override
            protected void onFailure(String message) {
                getView().hideLoading();
                // Every decode failure shows the same resource message, and the model's message is
                // not shown.
                getView().onError(R.string.edit_photo_resolve_fail);
            }

            @Override
            protected void onFinish() {

            }
        });
    }


    /**
     * Saves the editor panel as a template named templateName, locally or for the network
     * depending on isLocal; loading decides whether the spinner is shown and hidden around the
     * work.
     */
    public void createTemplate(String templateName, EditorPanel editorPanel, boolean isLocal, boolean loading) {
        if (loading)
            getView().showLoading();
        getRxHandler().execute(editModel.createTemplate(templateName, editorPanel, isLocal), new KObserver<PrtLabel>(getView()) {
            @Override
            protected void onSuccess(PrtLabel result) {
                getView().createTemplateResult(isLocal);
                if (loading) {
                    getView().hideLoading();
                }
            }

            @Override
            protected void onFailure(String message) {
                getView().onError(message);
                if (loading)
                    getView().hideLoading();
            }

            // KObserver's own onComplete runs only for local saves. The spinner is hidden here as
            // well as in onSuccess and onFailure.
            @Override
            public void onComplete() {
                if (isLocal) {
                    super.onComplete();
                }
                if (loading) {
                    getView().hideLoading();
                }
            }
        });
    }

    public void uploadImage(String userId, String templateName, String templateHeight, String templateWidth, String templateBrief, String groupId, String token, boolean cover, String templateId, String dataType) {
        // The preview image must already be rendered into template/net/image under templateName.
        File imgFile = new File(AppUtils.getRootFilesDir("template/net/image"), templateName);
        // A fresh random key per upload, such as "<uuid>.png", so repeated uploads do not collide
        // in storage.
        String key = StringUtils.builder(UUID.randomUUID().toString(), ".png");
        if (imgFile.exists()) {
            // The Qiniu completion handler receives the key, a ResponseInfo and the JSON response.
            // The key returned in the response, not the local key, becomes imageUrl for the next
            // step.
            new UploadManager().put(imgFile, key, token, (key1, info, response) -> {
                if (info.isOK()) {
                    try {
                        uploadFile(userId, templateName, templateHeight, templateWidth, templateBrief, groupId, token, response.getString("key"), cover, templateId, dataType);
                    } catch (JSONException e) {
                        // A JSONException here ends the chain after printing the stack trace; no
                        // view callback runs.
                        e.printStackTrace();
                    }
                } else {
                    getView().onError(info.toString());
                }
                Log.i("qiniu", key1 + ",\r\n " + info + ",\r\n " + response);
            }, null);
        } else {
            // A missing preview file is reported to the view and nothing is uploaded.
            getView().onError("文件不存在");
        }
    }

    /**
     * Second step of the chain: uploads the template file, then passes the image key and the
     * template key to the server call chosen by cover.
     */
    public void uploadFile(String userId, String templateName, String templateHeight, String templateWidth, String templateBrief, String groupId, String token, String imageUrl, boolean cover, String templateId, String dataType) {
        File templeFile = new File(AppUtils.getRootFilesDir("template/net/file"), StringUtils.builder(templateName, ".tprt"));
        String templeKey = StringUtils.changeUploadFilePath(App.INSTANCE.getUserId(), "tprt", ".tprt");
        // When no .tprt file exists, the .tprts file of the same name is used instead, and the
        // upload key is rebuilt with the matching extension so the key and the file agree.
        if (!templeFile.exists()) {
            templeFile = new File(AppUtils.getRootFilesDir("template/net/file"), StringUtils.builder(templateName, ".tprts"));
            templeKey = StringUtils.changeUploadFilePath(App.INSTANCE.getUserId(), "tprt", ".tprts");
        }
        new UploadManager().put(templeFile, templeKey, token, (key1, info, response) -> {
            if (info.isOK()) {
                try {
                    //上传模板
                    if (cover) {
                        // cover true replaces the record identified by templateId; otherwise a new
                        // template record is created with no id.
                        coverTemplate(userId, templateName, templateHeight, templateWidth, templateBrief, groupId, templateId, imageUrl, response.getString("key"), dataType);
                    } else {
                        uploadTemplate(userId, templateName, templateHeight, templateWidth, templateBrief, groupId, imageUrl, response.getString("key"), dataType);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                getView().onError(info.toString());
            }
            Log.i("qiniu", key1 + ",\r\n " + info + ",\r\n " + response);
        }, null);
    }

    /**
     * Registers a newly uploaded template with the server using the two storage keys; uploadResult
     * receives false to mark it as new rather than a replacement.
     */
    public void uploadTemplate(String userId, String templateName, String templateHeight, String templateWidth, String templateBrief, String groupId, String imageUrl, String templateUrl, String dataType) {
        getRxHandler().execute(editModel.uploadTemplate(userId, templateName, templateHeight, templateWidth, templateBrief, groupId, imageUrl, templateUrl, dataType), new KObserver<List<TemplateInfoNew>>(getView()) {
            @Override
            protected void onSuccess(List<TemplateInfoNew> result) {
                getView().uploadResult(result, false);
            }

            @Override
            protected void onFailure(String message) {
                KLogger.e(message);
                getView().uploadFail(message);
            }
        });
    }

    /**
     * Like uploadTemplate but overwrites the record for templateId, reporting through uploadResult
     * with true or through coverFail.
     */
    public void coverTemplate(String userId, String templateName, String templateHeight, String templateWidth, String templateBrief, String groupId, String templateId, String imageUrl, String templateUrl, String dataType) {
        getView().showLoading();
        getRxHandler().execute(editModel.coverTemplate(userId, templateName, templateHeight, templateWidth, templateBrief, groupId, templateId, imageUrl, templateUrl, dataType), new KObserver<List<TemplateInfoNew>>(getView()) {
            @Override
            protected void onSuccess(List<TemplateInfoNew> result) {
                getView().uploadResult(result, true);
            }

            @Override
            protected void onFailure(String message) {
                KLogger.e(message);
                getView().coverFail(message);
            }
        });
    }

    /**
     * Saves the current panel as a history entry. A failure is reported as a false result rather
     * than as an error, so the view handles both outcomes in one callback.
     */
    public void createHistory(EditorPanel editorPanel) {
        getView().showLoading();
        getRxHandler().execute(editModel.createHistory(editorPanel), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean result) {
                getView().createHistoryResult(result);
            }

            @Override
            protected void onFailure(String message) {
                KLogger.e(message);
                getView().createHistoryResult(false);
            }
        });
    }

    public void templateBgConvert(String bg) {
        // The model converts the background string bg, and the resulting path goes to
        // setBackgroundInit.
        getRxHandler().execute(editModel.convert64ToBackground(bg), new KObserver<String>(getView()) {
            @Override
            protected void onSuccess(String path) {
                getView().setBackgroundInit(path);
            }

            @Override
            protected void onFailure(String message) {
                getView().onError(message);
            }

            // This empty override replaces KObserver's completion handling for this request.
            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Turns a stored PrtLabel into editor graphical items for the view; on failure the model's
     * message is only logged and the view shows a fixed message.
     */
    public void templateDataConvert(PrtLabel prtLabel) {

        getRxHandler().execute(editModel.templateDataConvert(prtLabel), new KObserver<List<BaseGraphical>>(getView()) {
            @Override
            protected void onSuccess(List<BaseGraphical> graphicalList) {
                getView().setTemplateGraphicalList(graphicalList);
            }

            @Override
            protected void onFailure(String message) {
                KLogger.e(message);
                getView().onError(R.string.edit_template_convert_fail);
            }
        });
    }

    public void createVariableTemplate(EditorPanel editorPanel) {
        getView().showLoading();
        // The PrtLabel built from the panel is handed straight to the binding-data screen.
        getRxHandler().execute(editModel.createPrtLabel(editorPanel), new KObserver<PrtLabel>(getView()) {
            @Override
            protected void onSuccess(PrtLabel prtLabel) {
                getView().toBindingData(prtLabel);
            }

            @Override
            protected void onFailure(String message) {
                KLogger.e(message);
                getView().onError(R.string.edit_save_as_template_fail);
            }
        });
    }

    /**
     * Failures are only logged, so the view gets no callback when the limit request fails.
     */
    public void getOcrLimit(int type) {
        getRxHandler().execute(editModel.getOcrLimit(type), new KObserver<OcrCountLimit>(getView()) {
            @Override
            protected void onSuccess(OcrCountLimit ocrCountLimit) {
                getView().ocrCountResult(ocrCountLimit);
            }

            @Override
            protected void onFailure(String message) {
                KLogger.e(message);
            }
        });
    }

    public void getToken(String userId) {
        // Fetches the storage token that uploadImage and uploadFile pass to UploadManager.
        getRxHandler().execute(editModel.getCloudToken(userId), new KObserver<String>(getView()) {
            @Override
            protected void onSuccess(String token) {
                getView().getToken(token);
            }

            @Override
            protected void onFailure(String message) {
                KLogger.e(message);
                getView().onError(message);
            }
        });
    }

    //根据模板id是否是常用模板
    public void getTemplateDataByTemplateId(String userId, String templateId) {
        getRxHandler().execute(editModel.getTemplateConsumerDataByTemplateId(userId, templateId), new KObserver<List<TemplateInfoNew>>(getView()) {
            @Override
            protected void onSuccess(List<TemplateInfoNew> templateInfoNewList) {
                // The spinner is hidden here only for an empty list; with a non-empty list this
                // method leaves it showing.
                if (templateInfoNewList.size() == 0) {
                    getView().hideLoading();
                }
                getView().checkTemplateCloud(templateInfoNewList);
            }

            @Override
            protected void onFailure(String message) {
                getView().onError(message);
            }

            // This empty override replaces KObserver's completion handling.
            @Override
            public void onComplete() {
            }
        });
    }

    //根据搜索的条件查找模板
    public void getTemplateDataBySearch(String userId, String search) {
        getRxHandler().execute(editModel.getTemplateConsumerDataBySearch(userId, search), new KObserver<List<TemplateInfoNew>>(getView()) {
            @Override
            protected void onSuccess(List<TemplateInfoNew> stringMap) {
                getView().checkTemplateData(stringMap);
            }

            @Override
            protected void onFailure(String message) {
                getView().onError(message);
            }
        });
    }



    public void getHelpInfo() {

        getRxHandler().execute(editModel.getHelpInfo(), new KObserver<BannerData>(getView()) {
            @Override
            protected void onSuccess(BannerData bannerData) {
                getView().getHelpInfo(bannerData);
            }

            @Override
            protected void onFailure(String message) {
                getView().onError(message);
            }
        });
    }

    public void deleteLocalTemplates(Map<String,String> map){
        // The map is passed to the model unchanged; the model defines what its keys and values
        // mean.
        getRxHandler().execute(editModel.deleteLocalTemplates(map), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean success) {
                getView().deleteLocalTemplateResult(success);
            }

            @Override
            protected void onFailure(String message) {
                getView().onError(message);
            }
        });
    }


}
