/*
 * Sends printer requests to a remote cloud print service and keeps a local record of added cloud
 * printers. Every network method builds its payload in the same two layers: a signed,
 * operation-specific data object is serialized to JSON and placed as the switch data of a signed
 * AtlasRequest, and that request is posted with blocking OkGo calls. The reply is parsed with Gson
 * and its code and reason go to ResultCodeDispatcher before the data is read. All methods except
 * bindCloudAccount read the signed-in user from CloudUserPrefs, so a user must already be stored
 * there. Saved printers live in a private SharedPreferences file keyed by printer serial number.
 */
package com.allavio.print.model.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lee.editorpanel.EditorPanel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.allavio.base.R;
import com.allavio.base.data.exception.NetCodeException;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.ImageUtils;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.RecycleUtils;
import com.allavio.base.utils.StringUtils;
import com.allavio.print.data.bean.CloudPrinter;
import com.allavio.print.data.protocol.request.AtlasRequest;
import com.allavio.print.data.protocol.request.CloudLoginRequest;
import com.allavio.print.data.protocol.request.data.AddCloudPrinterData;
import com.allavio.print.data.protocol.request.data.CloudPrintBatchPrintData;
import com.allavio.print.data.protocol.request.data.CloudPrinterPrintData;
import com.allavio.print.data.protocol.request.data.CloudPrinterStateData;
import com.allavio.print.data.protocol.request.data.CloudUserData;
import com.allavio.print.data.protocol.response.CloudDeviceResponse;
import com.allavio.print.data.protocol.response.CloudListResponse;
import com.allavio.print.data.protocol.response.CloudLoginResponse;
import com.allavio.print.data.protocol.response.data.CloudDeviceData;
import com.allavio.print.data.protocol.response.data.CloudDeviceStatus;
import com.allavio.print.model.ICloudPrinterModel;
import com.allavio.print.utils.CloudUserPrefs;
import com.allavio.provider.data.bean.CloudUserInfo;
import com.allavio.provider.data.net.ResultCodeDispatcher;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Each public method returns a cold Observable that does its work only when subscribed, on
 * whatever scheduler the subscriber picks. The network steps call execute(), which blocks, so
 * subscribers must not run them on the main thread. Any exception thrown inside a create or map
 * lambda, including NetCodeException and IOException, reaches the subscriber through onError.
 */
public class CloudPrinterModel implements ICloudPrinterModel {
  /**
   * Holds saved printers in the "cloudPrinter" file, one entry per printer serial number, with the
   * printer's Gson JSON as the value. It is opened when the model is constructed, so
   * AppUtils.getContext() must already be usable by then.
   */
  private SharedPreferences sharedPreferences =
      AppUtils.getContext()
          .getSharedPreferences("cloudPrinter", Context.MODE_PRIVATE);
  /**
   * One editor is shared by the save and delete methods, and each of them commits right after its
   * single change.
   */
  private SharedPreferences.Editor editor = sharedPreferences.edit();

  /**
   * Logs in with phone number and password and emits the CloudUserInfo from the reply. It does not
   * write that user to CloudUserPrefs, which the other network methods read from.
   */
  @Override
  public Observable<CloudUserInfo> bindCloudAccount(String numberNo, String password) {
    // 查询登录
    return Observable.<ResponseBody>create(
            e -> {
              // http 调用
              CloudLoginRequest cloudLoginRequest = new CloudLoginRequest();
              // sign() is called last in the chain, after the phone and password are set, and
              // before the object is serialized.
              cloudLoginRequest
                  .setPassword(password)
                  .setPhone(numberNo)
                  .sign();
              String json = GsonUtil.getInstance().toJson(cloudLoginRequest);
              PostRequest postRequest = OkGo.post("https://cloud.printservice.example/api/ApiService/apiRoute")
                  .tag("https://cloud.printservice.example/api/ApiService/apiRoute");
              // Synchronous call: the emitter receives the body only after the whole HTTP exchange
              // ends, and an IOException from it goes to onError.
              Response response = postRequest.upJson(json).execute();
              e.onNext(response.body());
              e.onComplete();
            })
        .map(
            responseBody -> {
              // 得到json 字符串
              String cloudBodyStr = StringUtils.formatJson(responseBody.string());
              // The body is passed through StringUtils.formatJson before Gson parses it. Most
              // other replies here get the same step, but setCloudPrinterState skips it.
              CloudLoginResponse cloudLoginResponse =
                  GsonUtil.getInstance().fromJson(cloudBodyStr, CloudLoginResponse.class);
              // The code and reason are handed to the dispatcher before getUserInfo is read, so
              // the user info is read only after that check returns.
              ResultCodeDispatcher.dispatcher(
                  cloudLoginResponse.getCode(), cloudLoginResponse.getReason());
              CloudUserInfo cloudUserInfo = cloudLoginResponse.getUserInfo();
              return cloudUserInfo;
            });
  }

  /**
   * Asks the service for the user's printers and turns each device entry into a CloudPrinter that
   * carries only name, serial number and state. Nothing is written to local storage here.
   */
  @Override
  public Observable<List<CloudPrinter>> getCloudPrinterList() {
    return Observable.<ResponseBody>create(
            e -> {
              // http 调用
              CloudUserInfo cloudUserInfo = CloudUserPrefs.readCloudUser();
              // The inner payload names the query through fun "queryprinterlist" and api
              // "/api/weixin". It authenticates with the cloud user id and cloud key, while the
              // outer request and headers use getUserId.
              CloudUserData cloudUserData =
                  new CloudUserData()
                      .setUserID(cloudUserInfo.getCloudUserId())
                      .setApiKey(cloudUserInfo.getCloudKey())
                      .setFun("queryprinterlist")
                      .setApi("/api/weixin")
                      .sign();
              String cloudUserJson = GsonUtil.getInstance().toJson(cloudUserData);
              // The inner JSON string is nested whole as switch data, so the outer signature is
              // computed over that already signed string.
              AtlasRequest atlasRequest =
                  new AtlasRequest()
                      .setUserId(cloudUserInfo.getUserId())
                      .setSwitchData(cloudUserJson)
                      .sign();
              String atlasRequestJson = GsonUtil.getInstance().toJson(atlasRequest);
              // Token and user headers come from fresh reads of CloudUserPrefs, the same source as
              // the body's user id.
              PostRequest postRequest = OkGo.post("https://cloud.printservice.example/api/ApiService/apiRoute")
                  .headers("Token", CloudUserPrefs.readCloudUser().getToken())
                  .headers("user", CloudUserPrefs.readCloudUser().getUserId())
                  .tag("https://cloud.printservice.example/api/ApiService/apiRoute");
              Response response = postRequest.upJson(atlasRequestJson).execute();
              e.onNext(response.body());
              e.onComplete();
            })
        .map(
            responseBody -> {
              // 得到json 字符串
              String cloudBodyStr = StringUtils.formatJson(responseBody.string());
              CloudListResponse cloudListResponse =
                  GsonUtil.getInstance().fromJson(cloudBodyStr, CloudListResponse.class);
              ResultCodeDispatcher.dispatcher(
                  cloudListResponse.getCode(), cloudListResponse.getReason());
              CloudDeviceStatus cloudDeviceStatus = cloudListResponse.getData();
              return cloudDeviceStatus;
            })
        .map(cloudDeviceStatus -> {
          List<CloudPrinter> cloudPrinterList = new ArrayList<>();
          // A reply with no devices array yields an empty list rather than an error, so
          // subscribers get onNext with size 0.
          if (cloudDeviceStatus.getDevices() != null) {
            for (CloudDeviceStatus.CloudDevice cloudDevice : cloudDeviceStatus.getDevices()) {
              CloudPrinter cloudPrinter = new CloudPrinter();
              cloudPrinter.setPrinterName(cloudDevice.getPrinterName());
              // The device's printer ID becomes the serial number. That is the key the save, check
              // and delete methods use.
              cloudPrinter.setPrinterSN(cloudDevice.getPrinterID());
              cloudPrinter.setPrinterState(cloudDevice.getStatus());
              cloudPrinterList.add(cloudPrinter);
            }
          }
          return cloudPrinterList;
        });

  }

  /**
   * Blocking helper used as the last step of addCloudPrinter. It queries one printer's status and
   * writes it into the passed printer, which it also returns. Unlike getCloudPrinterState, it does
   * not check the data's status field before reading the terminal status.
   */
  private CloudPrinter setCloudPrinterState(CloudPrinter cloudPrinter) throws IOException {
    CloudPrinterStateData cloudPrinterStateData = new CloudPrinterStateData();
    cloudPrinterStateData.setPrinterNo(cloudPrinter.getPrinterSN());
    String cloudPrinterStateJson = GsonUtil.getInstance()
        .toJson(cloudPrinterStateData.sign());
    CloudUserInfo cloudUserInfo = CloudUserPrefs.readCloudUser();
    AtlasRequest request = new AtlasRequest()
        .setSwitchData(cloudPrinterStateJson)
        .setUserId(cloudUserInfo.getUserId())
        .sign();
    String requestJson = GsonUtil.getInstance().toJson(request);
    PostRequest postRequest  = OkGo.post("https://cloud.printservice.example/api/ApiService/apiRoute")
        .headers("Token", CloudUserPrefs.readCloudUser().getToken())
        .headers("user", CloudUserPrefs.readCloudUser().getUserId())
        .tag("https://cloud.printservice.example/api/ApiService/apiRoute");
    Response response = postRequest.upJson(requestJson).execute();
    // With no body, the state is set to 0 and no dispatch happens. With a body, the terminal
    // status from the reply is stored.
    if (response.body() != null) {
      String cloudBodyStr = response.body().string();
      CloudDeviceResponse cloudListResponse = GsonUtil.getInstance()
          .fromJson(cloudBodyStr, CloudDeviceResponse.class);
      ResultCodeDispatcher
          .dispatcher(cloudListResponse.getCode(), cloudListResponse.getReason());
      CloudDeviceData cloudDeviceStatus = cloudListResponse.getData();
      cloudPrinter.setPrinterState(cloudDeviceStatus.getTerminalStatus());
    } else {
      cloudPrinter.setPrinterState(0);
    }
    return cloudPrinter;
  }

  /**
   * Registers a printer with the service under the given name, serial number and instruction set,
   * then queries its state with a second request. It emits the printer with those three fields and
   * the state filled in. The printer is not saved locally; callers use saveCloudPrinter for that.
   */
  @Override
  public Observable<CloudPrinter> addCloudPrinter(String cloudPrinterName, String cloudPrinterSN,
      String cloudPrinterInstruction) {
    // The create step only builds the signed JSON. The POST runs in the next map, so a failure
    // there is reported separately from payload building.
    return Observable.<String>create(e -> {
      AddCloudPrinterData addCloudPrinterData = new AddCloudPrinterData();
      addCloudPrinterData.setPrinterNo(cloudPrinterSN);
      addCloudPrinterData.setTerimalName(cloudPrinterName);
      addCloudPrinterData.setPrinterOrderSet(cloudPrinterInstruction);
      String cloudAddPrinterJson = GsonUtil.getInstance().toJson(addCloudPrinterData.sign());
      CloudUserInfo cloudUserInfo = CloudUserPrefs.readCloudUser();
      AtlasRequest atlasRequest = new AtlasRequest()
          .setSwitchData(cloudAddPrinterJson)
          .setUserId(cloudUserInfo.getUserId())
          .sign();
      String requestJson = GsonUtil.getInstance().toJson(atlasRequest);
      e.onNext(requestJson);
      e.onComplete();
    })
        .map(json -> {
          PostRequest postRequest = OkGo.post("https://cloud.printservice.example/api/ApiService/apiRoute")
              .headers("Token", CloudUserPrefs.readCloudUser().getToken())
              .headers("user", CloudUserPrefs.readCloudUser().getUserId())
              .tag("https://cloud.printservice.example/api/ApiService/apiRoute");
          Response response = postRequest.upJson(json).execute();
          return response.body();
        })
        .map(responseBoby -> {
          String cloudBodyStr = StringUtils.formatJson(responseBoby.string());
          KLogger.json("zzz", cloudBodyStr);
          CloudDeviceResponse cloudDeviceResponse = GsonUtil.getInstance()
              .fromJson(cloudBodyStr, CloudDeviceResponse.class);
          ResultCodeDispatcher
              .dispatcher(cloudDeviceResponse.getCode(), cloudDeviceResponse.getReason());
          CloudDeviceData cloudDeviceData = cloudDeviceResponse.getData();
          // Beyond the top-level code, the data block carries its own status, and any value other
          // than 0 is raised as NetCodeException with that status and message. For example, status
          // 0 continues, while any other value stops the chain before the state query.
          if (cloudDeviceData.getStatus() != 0) {
            throw new NetCodeException(cloudDeviceData.getStatus(),
                cloudDeviceData.getMessage());
          }
          // This printer is built from the caller's arguments, not from the reply, and is then
          // passed to setCloudPrinterState, which adds a second network round trip.
          CloudPrinter cloudPrinter = new CloudPrinter();
          cloudPrinter.setPrinterName(cloudPrinterName);
          cloudPrinter.setPrinterSN(cloudPrinterSN);
          cloudPrinter.setPrinterInstruction(cloudPrinterInstruction);
          return cloudPrinter;
        })
        .map(this::setCloudPrinterState);
  }

  /**
   * Emits true when a non-empty string is stored under the printer's serial number. A missing key
   * gives null, and null or "" both count as absent.
   */
  @Override
  public Observable<Boolean> checkCloudPrinter(CloudPrinter cloudPrinter) {
    return Observable.create(e -> {
      e.onNext(
          !TextUtils.isEmpty(sharedPreferences.getString(cloudPrinter.getPrinterSN(), null)));
      e.onComplete();
    });
  }

  /**
   * Stamps the printer with the current time in milliseconds and stores its JSON under its serial
   * number. Saving a second printer with the same serial number replaces the earlier entry. It
   * emits the boolean result of commit(), which writes synchronously.
   */
  @Override
  public Observable<Boolean> saveCloudPrinter(CloudPrinter cloudPrinter) {
    return Observable.create(e -> {
      cloudPrinter.setUpdateTime(System.currentTimeMillis());
      e.onNext(editor.putString(cloudPrinter.getPrinterSN(),
          GsonUtil.getInstance().toJson(cloudPrinter)).commit());
      e.onComplete();
    });
  }

  /**
   * Removes the entry for the printer's serial number and emits commit()'s result.
   */
  @Override
  public Observable<Boolean> deleteCloudPrinter(CloudPrinter cloudPrinter) {
    return Observable.create(e -> {
      e.onNext(editor.remove(cloudPrinter.getPrinterSN()).commit());
      e.onComplete();
    });
  }

  /**
   * Queries one printer's status and emits the terminal status as an Integer. A non-zero data
   * status becomes NetCodeException instead of a value.
   */
  @Override
  public Observable<Integer> getCloudPrinterState(CloudPrinter cloudPrinter) {
    return Observable.<String>create(e -> {
      CloudPrinterStateData cloudPrinterStateData = new CloudPrinterStateData();
      cloudPrinterStateData.setPrinterNo(cloudPrinter.getPrinterSN());
      String cloudPrinterStateJson = GsonUtil.getInstance()
          .toJson(cloudPrinterStateData.sign());
      CloudUserInfo cloudUserInfo = CloudUserPrefs.readCloudUser();
      AtlasRequest request = new AtlasRequest()
          .setSwitchData(cloudPrinterStateJson)
          .setUserId(cloudUserInfo.getUserId())
          .sign();
      String requestJson = GsonUtil.getInstance().toJson(request);
      e.onNext(requestJson);
      e.onComplete();
    }).map(requestJson -> {
      PostRequest postRequest = OkGo.post("https://cloud.printservice.example/api/ApiService/apiRoute")
          .headers("Token", CloudUserPrefs.readCloudUser().getToken())
          .headers("user", CloudUserPrefs.readCloudUser().getUserId())
          .tag("https://cloud.printservice.example/api/ApiService/apiRoute");
      Response response = postRequest.upJson(requestJson).execute();
      return response.body();
    }).map(responseBoby -> {
      String cloudBodyStr = StringUtils.formatJson(responseBoby.string());
      KLogger.json("zzz", cloudBodyStr);
      CloudDeviceResponse cloudDeviceResponse = GsonUtil.getInstance()
          .fromJson(cloudBodyStr, CloudDeviceResponse.class);
      ResultCodeDispatcher
          .dispatcher(cloudDeviceResponse.getCode(), cloudDeviceResponse.getReason());
      // The code check has passed by this point, but getData() is still dereferenced without a
      // null check.
      CloudDeviceData cloudDeviceData = cloudDeviceResponse.getData();
      if (cloudDeviceData.getStatus() != 0) {
        throw new NetCodeException(cloudDeviceData.getStatus(), cloudDeviceData.getMessage());
      }
      // This is the device's terminal status, which is separate from the request status that was
      // just checked against 0.
      return cloudDeviceData.getTerminalStatus();
    });
  }

  /**
   * Prints one copy of the app launcher icon as a test page and emits true once the service
   * accepts the job. It takes the same three-step path as the print methods: build content, wrap
   * it in signed requests, then POST and check status.
   */
  @Override
  public Observable<Boolean> printTest(CloudPrinter cloudPrinter) {
    return Observable.<String>create(e -> {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inPreferredConfig = Bitmap.Config.ARGB_8888;
      options.inPurgeable = true;
      options.inInputShareable = true;
      // Decodes the icon in ARGB_8888 using the options above. The scaled copy made next is the
      // one that gets sent.
      Bitmap source = BitmapFactory.decodeResource(AppUtils.getContext().getResources(),
          R.mipmap.base_icon_evteren_launcher, options);
      // The bitmap is scaled with target sizes of 400 by 400 before packing, so the test payload
      // size does not depend on the icon resource's size.
      Bitmap tempBitmap = ImageUtils.scaleBitmap(source, 400.0F, 400.0F);
      // Print content is the packed image string between "<image>" and "</image>" tags. The batch
      // methods send a JSON array of such strings instead.
      String content = StringUtils.builder("<image>", ImageUtils.packImageTo64(tempBitmap), "</image>");
      // Both bitmaps are recycled only after packImageTo64 has produced the string, so the pixels
      // are no longer needed.
      RecycleUtils.recycle(tempBitmap, source);
      e.onNext(content);
      e.onComplete();
    }).map(bitmapStr -> {
      CloudPrinterPrintData cloudPrinterPrintData = new CloudPrinterPrintData();
      cloudPrinterPrintData.setPrinterNo(cloudPrinter.getPrinterSN());
      cloudPrinterPrintData.setTerimalName(cloudPrinter.getPrinterName());
      cloudPrinterPrintData.setPrintContent(bitmapStr);
      // A test print always asks for exactly one copy.
      cloudPrinterPrintData.setPrintCount(1);
      String cloudPrinterStateJson = GsonUtil.getInstance().toJson(cloudPrinterPrintData.sign());
      CloudUserInfo cloudUserInfo = CloudUserPrefs.readCloudUser();
      AtlasRequest request = new AtlasRequest()
          .setSwitchData(cloudPrinterStateJson)
          .setUserId(cloudUserInfo.getUserId())
          .sign();
      String requestJson = GsonUtil.getInstance().toJson(request);
      return requestJson;
    }).map(json -> {
      PostRequest postRequest = OkGo.post("https://cloud.printservice.example/api/ApiService/apiRoute")
          .headers("Token", CloudUserPrefs.readCloudUser().getToken())
          .headers("user", CloudUserPrefs.readCloudUser().getUserId())
          .tag("https://cloud.printservice.example/api/ApiService/apiRoute");
      Response response = postRequest.upJson(json).execute();
      return response.body();
    }).map(responseBoby -> {
      String cloudBodyStr = StringUtils.formatJson(responseBoby.string());
      KLogger.json("zzz", cloudBodyStr);
      CloudDeviceResponse cloudDeviceResponse = GsonUtil.getInstance()
          .fromJson(cloudBodyStr, CloudDeviceResponse.class);
      ResultCodeDispatcher
          .dispatcher(cloudDeviceResponse.getCode(), cloudDeviceResponse.getReason());
      CloudDeviceData cloudDeviceData = cloudDeviceResponse.getData();
      if (cloudDeviceData.getStatus() != 0) {
        throw new NetCodeException(cloudDeviceData.getStatus(), cloudDeviceData.getMessage());
      }
      return true;
    });
  }

  /**
   * Renders the editor's current page at the given pixel ratio, rotates it, and submits it with
   * the requested copy count. It emits true when the reply's data status is 0.
   */
  @Override
  public Observable<Boolean> print(CloudPrinter cloudPrinter, EditorPanel editorPanel,
      int printCount, int rotate, float printerRatioInPX) {
    return Observable.<String>create(e -> {
      // Only the first bitmap of the redraw list is sent, so an empty list throws
      // IndexOutOfBoundsException inside create, which goes to onError.
      Bitmap bitmap = editorPanel.getRedrawBitmap(printerRatioInPX).get(0);
      Bitmap tempBitmap = ImageUtils.rotateBitmap(bitmap, rotate);
      String imageContent = StringUtils
          .builder("<image>", ImageUtils.packImageTo64(tempBitmap), "</image>");
      // The redraw bitmap and its rotated copy are both recycled here, so the bitmap returned by
      // getRedrawBitmap must not be kept elsewhere.
      RecycleUtils.recycle(bitmap, tempBitmap);
      e.onNext(imageContent);
      e.onComplete();
    }).map(bitmapStr -> {
      CloudPrinterPrintData cloudPrinterPrintData = new CloudPrinterPrintData();
      cloudPrinterPrintData.setPrinterNo(cloudPrinter.getPrinterSN());
      cloudPrinterPrintData.setTerimalName(cloudPrinter.getPrinterName());
      cloudPrinterPrintData.setPrintContent(bitmapStr);
      cloudPrinterPrintData.setPrintCount(printCount);
      String cloudPrinterStateJson = GsonUtil.getInstance().toJson(cloudPrinterPrintData.sign());
      CloudUserInfo cloudUserInfo = CloudUserPrefs.readCloudUser();
      AtlasRequest request = new AtlasRequest()
          .setSwitchData(cloudPrinterStateJson)
          .setUserId(cloudUserInfo.getUserId())
          .sign();
      String requestJson = GsonUtil.getInstance().toJson(request);
      return requestJson;
    }).map(json -> {
      PostRequest postRequest = OkGo.post("https://cloud.printservice.example/api/ApiService/apiRoute")
          .headers("Token", CloudUserPrefs.readCloudUser().getToken())
          .headers("user", CloudUserPrefs.readCloudUser().getUserId())
          .tag("https://cloud.printservice.example/api/ApiService/apiRoute");
      Response response = postRequest.upJson(json).execute();
      return response.body();
    }).map(responseBoby -> {
      String cloudBodyStr = StringUtils.formatJson(responseBoby.string());
      KLogger.json("zzz", cloudBodyStr);
      CloudDeviceResponse cloudDeviceResponse = GsonUtil.getInstance()
          .fromJson(cloudBodyStr, CloudDeviceResponse.class);
      ResultCodeDispatcher
          .dispatcher(cloudDeviceResponse.getCode(), cloudDeviceResponse.getReason());
      CloudDeviceData cloudDeviceData = cloudDeviceResponse.getData();
      if (cloudDeviceData.getStatus() != 0) {
        throw new NetCodeException(cloudDeviceData.getStatus(), cloudDeviceData.getMessage());
      }
      return true;
    });
  }

  /**
   * Sends a bitmap the caller supplies, rotated by rotate, as one print job with printCount
   * copies.
   */
  @Override
  public Observable<Boolean> print(CloudPrinter printer, Bitmap bitmap, int printCount,
      int rotate) {
    return Observable.<String>create(
        e -> {
          Bitmap tempBitmap = ImageUtils.rotateBitmap(bitmap, rotate);
          String imageContent =
              StringUtils.builder(
                  "<image>", ImageUtils.packImageTo64(tempBitmap), "</image>");
          // This recycles the caller's bitmap as well as the rotated copy, so the caller passes
          // ownership and must not draw or reuse it after subscribing.
          RecycleUtils.recycle(bitmap, tempBitmap);
          e.onNext(imageContent);
          e.onComplete();
        }).map(imageBase64 -> {
      CloudPrinterPrintData cloudPrinterPrintData = new CloudPrinterPrintData();
      cloudPrinterPrintData.setPrinterNo(printer.getPrinterSN());
      cloudPrinterPrintData.setTerimalName(printer.getPrinterName());
      cloudPrinterPrintData.setPrintContent(imageBase64);
      cloudPrinterPrintData.setPrintCount(printCount);
      String cloudPrinterStateJson = GsonUtil.getInstance().toJson(cloudPrinterPrintData.sign());
      CloudUserInfo cloudUserInfo = CloudUserPrefs.readCloudUser();
      AtlasRequest request = new AtlasRequest()
          .setSwitchData(cloudPrinterStateJson)
          .setUserId(cloudUserInfo.getUserId())
          .sign();
      String requestJson = GsonUtil.getInstance().toJson(request);
      return requestJson;
    }).map(json -> {
      PostRequest postRequest = OkGo.post("https://cloud.printservice.example/api/ApiService/apiRoute")
          .headers("Token", CloudUserPrefs.readCloudUser().getToken())
          .headers("user", CloudUserPrefs.readCloudUser().getUserId())
          .tag("https://cloud.printservice.example/api/ApiService/apiRoute");
      Response response = postRequest.upJson(json).execute();
      return response.body();
    }).map(responseBoby -> {
      String cloudBodyStr = StringUtils.formatJson(responseBoby.string());
      KLogger.json("zzz", cloudBodyStr);
      CloudDeviceResponse cloudDeviceResponse = GsonUtil.getInstance()
          .fromJson(cloudBodyStr, CloudDeviceResponse.class);
      ResultCodeDispatcher
          .dispatcher(cloudDeviceResponse.getCode(), cloudDeviceResponse.getReason());
      CloudDeviceData cloudDeviceData = cloudDeviceResponse.getData();
      if (cloudDeviceData.getStatus() != 0) {
        throw new NetCodeException(cloudDeviceData.getStatus(), cloudDeviceData.getMessage());
      }
      return true;
    });
  }

  /**
   * Captures pageIncrement consecutive pages starting at the editor's current page and sends them
   * as one batch job. The job carries printCount copies and has no terminal name.
   */
  @Override
  public Observable<Boolean> batchPrint(CloudPrinter cloudPrinter, EditorPanel editorPanel,
      int pageIncrement, int printCount, int rotate, float printerRatioInPX) {
    return Observable.<String>create(e -> {
      List<String> bitmapStrList = new ArrayList<>();
      // Each pass renders and packs the current page, then advances. For example, pageIncrement 3
      // starting on page 2 packs pages 2, 3 and 4 and ends on page 5. With pageIncrement 0, an
      // empty array "[]" is sent.
      for (int index = 0; index < pageIncrement; index++) {
        Bitmap bitmap = editorPanel.getRedrawBitmap(printerRatioInPX).get(0);
        Bitmap tempBitmap = ImageUtils.rotateBitmap(bitmap, rotate);
        bitmapStrList.add(StringUtils
            .builder("<image>", ImageUtils.packImageTo64(tempBitmap), "</image>"));
        RecycleUtils.recycle(bitmap, tempBitmap);
        editorPanel.toNextPage();
      }
      // Steps back exactly as many times as it stepped forward, so the editor returns to its
      // starting page. In the example, 5 steps back to 2. If an exception is thrown mid-loop, this
      // restore is skipped.
      for (int index = 0; index < pageIncrement; index++) {
        editorPanel.toPrePage();
      }
      // The list of tagged image strings is serialized to one JSON array string, and that string
      // becomes the batch print content.
      e.onNext(GsonUtil.getInstance().toJson(bitmapStrList));
      e.onComplete();
    }).map(bitmapStr -> {
      // The batch payload sets printer number, count and content only. The single-page print data
      // also sets the terminal name.
      CloudPrintBatchPrintData cloudPrintBatchPrintData = new CloudPrintBatchPrintData();
      cloudPrintBatchPrintData.setPrinterNo(cloudPrinter.getPrinterSN());
      cloudPrintBatchPrintData.setPrintCount(printCount);
      cloudPrintBatchPrintData.setPrintContent(bitmapStr);
      String cloudPrinterStateJson = GsonUtil.getInstance()
          .toJson(cloudPrintBatchPrintData.sign());
      CloudUserInfo cloudUserInfo = CloudUserPrefs.readCloudUser();
      AtlasRequest request = new AtlasRequest()
          .setSwitchData(cloudPrinterStateJson)
          .setUserId(cloudUserInfo.getUserId())
          .sign();
      return GsonUtil.getInstance().toJson(request);
    }).map(json -> {
      PostRequest postRequest = OkGo.post("https://cloud.printservice.example/api/ApiService/apiRoute")
          .headers("Token", CloudUserPrefs.readCloudUser().getToken())
          .headers("user", CloudUserPrefs.readCloudUser().getUserId())
          .tag("https://cloud.printservice.example/api/ApiService/apiRoute");
      Response response = postRequest.upJson(json).execute();
      return response.body();
    }).map(responseBoby -> {
      // This batch reply is not logged through KLogger, unlike the single-page print replies.
      String cloudBodyStr = StringUtils.formatJson(responseBoby.string());
      CloudDeviceResponse cloudDeviceResponse = GsonUtil.getInstance()
          .fromJson(cloudBodyStr, CloudDeviceResponse.class);
      ResultCodeDispatcher
          .dispatcher(cloudDeviceResponse.getCode(), cloudDeviceResponse.getReason());
      CloudDeviceData cloudDeviceData = cloudDeviceResponse.getData();
      if (cloudDeviceData.getStatus() != 0) {
        throw new NetCodeException(cloudDeviceData.getStatus(), cloudDeviceData.getMessage());
      }
      return true;
    });
  }

  /**
   * Sends content strings the caller has already prepared as one batch job, with the same request
   * shape as batchPrint. No bitmap work happens here.
   */
  @Override
  public Observable<Boolean> pdfPrint(CloudPrinter cloudPrinter, List<String> bitmapStrList,
      int printCount) {

    return Observable.<String>create(e -> {
      // The list is serialized unchanged. No "<image>" tags are added, so each item must already
      // be in the form the service expects. A null list serializes to "null" rather than throwing.
      e.onNext(GsonUtil.getInstance().toJson(bitmapStrList));
      e.onComplete();
    }).map(bitmapStr -> {
      CloudPrintBatchPrintData cloudPrintBatchPrintData = new CloudPrintBatchPrintData();
      cloudPrintBatchPrintData.setPrinterNo(cloudPrinter.getPrinterSN());
      cloudPrintBatchPrintData.setPrintCount(printCount);
      cloudPrintBatchPrintData.setPrintContent(bitmapStr);
      String cloudPrinterStateJson = GsonUtil.getInstance()
          .toJson(cloudPrintBatchPrintData.sign());
      CloudUserInfo cloudUserInfo = CloudUserPrefs.readCloudUser();
      AtlasRequest request = new AtlasRequest()
          .setSwitchData(cloudPrinterStateJson)
          .setUserId(cloudUserInfo.getUserId())
          .sign();
      return GsonUtil.getInstance().toJson(request);
    }).map(json -> {
      PostRequest postRequest = OkGo.post("https://cloud.printservice.example/api/ApiService/apiRoute")
          .headers("Token", CloudUserPrefs.readCloudUser().getToken())
          .headers("user", CloudUserPrefs.readCloudUser().getUserId())
          .tag("https://cloud.printservice.example/api/ApiService/apiRoute");
      Response response = postRequest.upJson(json).execute();
      return response.body();
    }).map(responseBoby -> {
      String cloudBodyStr = StringUtils.formatJson(responseBoby.string());
      CloudDeviceResponse cloudDeviceResponse = GsonUtil.getInstance()
          .fromJson(cloudBodyStr, CloudDeviceResponse.class);
      ResultCodeDispatcher
          .dispatcher(cloudDeviceResponse.getCode(), cloudDeviceResponse.getReason());
      CloudDeviceData cloudDeviceData = cloudDeviceResponse.getData();
      // The same non-zero data status rule as the other print methods applies, so true is emitted
      // only for status 0.
      if (cloudDeviceData.getStatus() != 0) {
        throw new NetCodeException(cloudDeviceData.getStatus(), cloudDeviceData.getMessage());
      }
      return true;
    });
  }
}
