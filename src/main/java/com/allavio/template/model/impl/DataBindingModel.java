/*
 * Implements the data-binding model's server and local steps as RxJava Observables whose blocking
 * work runs when they are subscribed. queryField posts a signed form request carrying a name and
 * parses the JSON reply into field data. analysePrtLabel turns a label's text, barcode and QR code
 * objects into binding items. uploadVariableTemplate writes the items' chosen field names back
 * into their draw objects, copies the preview image, builds a template file in a shared temp
 * folder, then posts both to the business server, either as a new template or as an edit. Each
 * server reply's code and message go through ResultCodeDispatcher before a result is returned.
 */
package com.allavio.template.model.impl;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.lib.mvvm.data.network.Url;
import com.evbelor.security.HprtSecurity;
import com.lzy.okgo.OkGo;
import com.allavio.base.data.exception.CustomException;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.FileUtils;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.FieldData;
import com.allavio.provider.data.bean.FieldItem;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.provider.data.template.DrawObject;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.exception.FileCopyException;
import com.allavio.provider.provider.IUserProvider;
import com.allavio.provider.utils.TemplateHelper;
import com.allavio.template.data.bean.DataBindingItem;
import com.allavio.template.data.protocol.response.FieldListResponse;
import com.allavio.template.data.protocol.response.EmptyDataResponse;
import com.allavio.template.model.IDataBindingModel;

import hprt.com.evteren.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import okhttp3.ResponseBody;

/**
 * Keeps no fields, so nothing is shared between calls; requests run only when a returned
 * Observable is subscribed.
 */
public class DataBindingModel implements IDataBindingModel {

    @Override
    public Observable<FieldData> queryField(String psw) {
        // The request uses OkGo's synchronous execute(), so it blocks whichever thread subscribes;
        // subscribing on the main thread would block the UI.
        return Observable.create((ObservableOnSubscribe<ResponseBody>) emitter -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("name", psw);
            // The timestamp is in whole seconds, e.g. 12345678 ms gives "12345".
            map.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
            // is_overseas is 1 only when isCN() currently holds TRUE; false and null both give 2.
            map.put("is_overseas", String.valueOf(Objects.equals(App.INSTANCE.isCN().getValue(), Boolean.TRUE) ? 1 : 2));
            map.put("appid", "YOUR_APP_ID");
            // Parameters are posted from the map this call returns, so every value is put into map
            // before signing.
            Map<String, String> store = HprtSecurity.INSTANCE.businessApiSign(map);
            // The full URL serves as both the endpoint and the OkGo tag, so the request can be
            // found or cancelled by that tag.
            emitter.onNext(OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getName")
                                   .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getName")
                                   .params(store)
                                   .execute().body());
            emitter.onComplete();
        })
                                   .map(responseBody -> {
                                       // string() reads the whole body and closes it, so the body
                                       // can be read only once, here.
                                       String json = StringUtils.formatJson(responseBody.string());
                                       FieldListResponse response = GsonUtil.getInstance().fromJson(json, FieldListResponse.class);
                                       // The code is dispatched before the data is taken, so
                                       // whatever the dispatcher does with a failure code happens
                                       // first.
                                       ResultCodeDispatcher.dispatcher(response.getCode(), response.getMessage());
                                       return response.getData();
                                   });
    }

    @Override
    public Observable<List<DataBindingItem>> analysePrtLabel(PrtLabel prtLabel) {
        // prtLabel, its object list and its draw-object list are dereferenced directly, so any of
        // them being null ends the stream with an error.
        return Observable.create(emitter -> {
            List<DataBindingItem> dataList = new ArrayList<>();
            List<DrawObject> objects = prtLabel.getObjectList().getDrawObjects();
            for (DrawObject object : objects) {
                // Only these three type strings are bound, and the match is case-sensitive; every
                // other object stays in the label but gets no item.
                if ("Text".equals(object.getType()) || "Barcode".equals(object.getType()) || "QRcode".equals(object.getType())) {
                    DataBindingItem item = new DataBindingItem();
                    item.setContent(object.getData());
                    item.setName(object.getName());
                    // A FieldItem is attached only when the object already has a name; unnamed
                    // objects start with a null field item, which the upload turns into an empty
                    // name.
                    if (!TextUtils.isEmpty(object.getName())) {
                        FieldItem fieldItem = new FieldItem();
                        fieldItem.setName(object.getName());
                        item.setFieldItem(fieldItem);
                    }
                    // Keeping the DrawObject reference lets the upload write binding changes
                    // straight into the label's own objects.
                    item.setObject(object);
                    dataList.add(item);
                }
            }
            emitter.onNext(dataList);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Boolean> editVariableTemplate(String imgPath, String templateName, PrtLabel prtLabel, List<DataBindingItem> dataList) {
        return null;
    }

    @Override
    public Observable<Boolean> uploadVariableTemplate(String imgPath, String templateName, PrtLabel prtLabel,
                                                      List<DataBindingItem> dataList, String tmpId) {
        // Runs in two stages: this block prepares files and emits true, then the map stages check
        // those files, post them and read the reply.
        return Observable.create(emitter -> {
                              // Field names are written back before the template file is built
                              // below, so the built file carries the chosen bindings; an item with
                              // no field item clears its object's name to "".
                              for (DataBindingItem item : dataList) {
                                  if (item.getFieldItem() != null) {
                                      item.getObject().setName(item.getFieldItem().getName());
                                  } else {
                                      item.getObject().setName("");
                                  }
                              }

                              // imgPath is relative to the app's internal files directory, e.g.
                              // "preview/a.png" resolves to <filesDir>/preview/a.png.
                              String path = StringUtils.builder(AppUtils.getContext().getFilesDir(), "/", imgPath);
                              File imgFile = new File(path);
                              if (!imgFile.exists()) {
                                  emitter.onError(new FileNotFoundException());
                                  emitter.onComplete();
                                  return;
                              }

                              // The image copy is named exactly templateName with no extension,
                              // and the next stage looks for it under that same name in the same
                              // folder.
                              String target = StringUtils.builder(AppUtils.getRootFilesDir("template/variable/temp").getAbsolutePath(), "/", templateName);
                              boolean res = FileUtils.copyFile(path, target);
                              if (!res) {
                                  emitter.onError(new FileCopyException());
                                  emitter.onComplete();
                                  return;
                              }

                              //转为tprt，然后上传图片和tprt告诉业务后台
                              try {
                                  // A failure to build the template file ends the stream with that
                                  // error, so no file left from an earlier build is uploaded.
                                  TemplateHelper.getInstance().create(prtLabel, templateName, AppUtils.getRootFilesDir("template/variable/temp").getAbsolutePath(), ".tprts");
                              } catch (Exception e) {
                                  e.printStackTrace();
                                  emitter.onError(e);
                                  emitter.onComplete();
                                  return;
                              }
                              // true is emitted only after the copy and the build both succeed;
                              // the next stage does not use the value itself.
                              emitter.onNext(true);
                              emitter.onComplete();
                          }
                )
                          .map(aBoolean -> {//再次校验
                              // This is the copied image in the temp folder, not the original at
                              // imgPath.
                              final File imgFile = new File(StringUtils.builder(AppUtils.getRootFilesDir("template/variable/temp").getAbsolutePath(), "/", templateName));
                              File tprtFile = new File(AppUtils.getRootFilesDir("template/variable/temp").getAbsolutePath(), templateName + ".tprt");
                              // Only the template file decides failure here: .tprt is tried first,
                              // then .tprts, and FileNotFoundException ends the stream when
                              // neither exists.
                              if (!imgFile.exists() || !tprtFile.exists()) {
                                  if (!tprtFile.exists()) {
                                      tprtFile = new File(AppUtils.getRootFilesDir("template/variable/temp").getAbsolutePath(), templateName + ".tprts");
                                      if (!tprtFile.exists()) {
                                          throw new FileNotFoundException();
                                      }
                                  }
                              }
                              //用户数据
                              UserInfo info = ARouter.getInstance().navigation(IUserProvider.class).readUserInfo();
                              // The user is read through the IUserProvider service found by
                              // ARouter; without a stored user the upload stops with a
                              // CustomException holding a string resource.
                              if (info == null) {
                                  throw new CustomException(R.string.base_un_know_exception);
                              }

                              // Unlike queryField, these signed values are sent as request headers
                              // rather than as form parameters.
                              HashMap<String, String> map = new HashMap<>();
                              map.put("time_stamp", String.valueOf((System.currentTimeMillis() / 1000)));
                              map.put("is_overseas", String.valueOf(Objects.equals(App.INSTANCE.isCN().getValue(), Boolean.TRUE) ? 1 : 2));
                              map.put("appid", "YOUR_APP_ID");
                              Map<String, String> store = HprtSecurity.INSTANCE.businessApiSign(map);

                              // A null or empty tmpId creates a template via addUserVar; any other
                              // value updates that template via editUserVarTemp, the only request
                              // that sends tmp_id.
                              if (TextUtils.isEmpty(tmpId)) {//tmp_id为空，则为新建
                                  // Both uploaded files get random UUID names; the template suffix
                                  // follows whichever file was found, e.g. a path containing
                                  // ".tprts" gives <uuid>.tprts.
                                  return OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/addUserVar")
                                                     .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/addUserVar")
                                                     .headers("time-stamp", store.get("time_stamp"))
                                                     .headers("appid", "YOUR_APP_ID")
                                                     .headers("signature", store.get("signature"))
                                                     .headers("is-overseas", store.get("is_overseas"))
                                                     .params("id", info.getUserId())
                                                     .params("name", templateName)
                                                     .params("from", "4")
                                                     .params("img", imgFile, StringUtils.builder(UUID.randomUUID().toString(), ".png"))
                                                     .params("file", tprtFile, StringUtils.builder(UUID.randomUUID().toString(),
                                                                                                   tprtFile.getAbsolutePath().contains(".tprts") ? ".tprts" : ".tprt"))
                                                     .params("file_width", prtLabel.getFileInfo().getWidth())
                                                     .params("file_height", prtLabel.getFileInfo().getHeight())
                                                     .execute()
                                                     .body();
                              } else {//更新操作
                                  return OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/editUserVarTemp")
                                                     .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_public/editUserVarTemp")
                                                     .headers("time-stamp", store.get("time_stamp"))
                                                     .headers("appid", "YOUR_APP_ID")
                                                     .headers("signature", store.get("signature"))
                                                     .headers("is-overseas", store.get("is_overseas"))
                                                     .params("id", info.getUserId())
                                                     .params("name", templateName)
                                                     .params("from", "4")
                                                     .params("tmp_id", tmpId)
                                                     .params("img", imgFile, StringUtils.builder(UUID.randomUUID().toString(), ".png"))
                                                     .params("file", tprtFile, StringUtils.builder(UUID.randomUUID().toString(),
                                                                                                   tprtFile.getAbsolutePath().contains(".tprts") ? ".tprts" : ".tprt"))
                                                     .params("file_width", prtLabel.getFileInfo().getWidth())
                                                     .params("file_height", prtLabel.getFileInfo().getHeight())
                                                     .execute()
                                                     .body();
                              }
                          }).map(responseBody -> {
                              String json = StringUtils.formatJson(responseBody.string());
                              // Only the code and message are used; once the dispatcher has seen
                              // them, true is returned and any data in the reply is ignored.
                              EmptyDataResponse response = GsonUtil.getInstance().fromJson(json, EmptyDataResponse.class);
                              ResultCodeDispatcher.dispatcher(response.getCode(), response.getMessage());
                              return true;
                          }
                );
    }

}
