/*
 * Builds RxJava pipelines for the feedback screen. The two compress methods turn photo paths into
 * files shrunk by Luban, and upload packs the form fields and those files into one multipart POST
 * and parses the reply. Every method returns a cold Observable, so nothing runs until it is
 * subscribed. The map steps block: Glide submit().get(), Luban get() and OkGo execute() all wait
 * for their results, so subscribers must run them off the main thread. The compressed file lists
 * have the same shape that upload takes as cacheFiles.
 */
package hprt.com.hmark.mine.ui.feedback.main;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.provider.utils.AtlasSignatureUtils;

import hprt.com.hmark.mine.data.protocol.request.FeedbackRequest;
import hprt.com.hmark.mine.data.protocol.response.FeedbackResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

import top.zibin.luban.Luban;

public class UploadModel implements IUploadModel {
    @Override
    public Observable<List<File>> compressImages(List<Uri> uris, List<String> cachePhotoPath) {
        // The emitted uris value is not read inside map; the files come from cachePhotoPath. Paths
        // whose file does not exist are dropped, so the list can end up empty.
        return Observable.just(uris).map((rs) -> {
            List<File> notCompressList = new ArrayList<>();
            for (String s : cachePhotoPath) {
                File file = new File(s);
                if (file.exists()) {
                    notCompressList.add(file);
                }
            }
            // Luban get() compresses synchronously; an IOException thrown here reaches subscribers
            // as onError.
            return Luban.with(AppUtils.getContext()).load(notCompressList).get();
        });
    }

    @Override
    public Observable<List<File>> compressImagesPath(List<String> cachePhotoPath) {
        // Each path is fetched through Glide as a file: URI. submit().get() waits until Glide
        // delivers the file, and a failed load throws and ends the stream with onError.
        return Observable.just(cachePhotoPath).map(rs -> {
            List<File> notCompressList = new ArrayList<>();
            for (String s : cachePhotoPath) {
                File result = Glide.with(AppUtils.getContext())
                        .asFile()
                        .load("file:///" + s)
                        .submit()
                        .get();
                notCompressList.add(result);
            }
            return Luban.with(AppUtils.getContext()).load(notCompressList).get();
        });
    }

    @Override
    public Observable<Boolean> upload(String userId,
                                      String contacts,
                                      String contactsPhone,
                                      int feedbackType,
                                      String feedbackContent
            , List<File> cacheFiles,
                                      String mobileInfo
            , String systemVersion, String softVersion, String model, String firmware) {

        // The emitter sends exactly one request and then completes, so each of the following maps
        // runs once per subscription.
        return Observable.create((ObservableEmitter<FeedbackRequest> e) -> {
            FeedbackRequest feedbackRequest = new FeedbackRequest();
            feedbackRequest.setUserId(userId);
            feedbackRequest.setContacts(contacts);
            feedbackRequest.setContactsPhone(contactsPhone);
            feedbackRequest.setFeedbackType(feedbackType);
            feedbackRequest.setFeedbackContent(feedbackContent);
            feedbackRequest.setMobileInfo(mobileInfo);
            feedbackRequest.setSystemVersion(systemVersion);
            feedbackRequest.setSoftVersion(softVersion);
            feedbackRequest.setModel(model);
            feedbackRequest.setFirmware(firmware);
            // getSignature receives the fully populated request, so this call stays after every
            // setter.
            feedbackRequest.setSignature(AtlasSignatureUtils.getSignature(feedbackRequest));
            KLogger.json(GsonUtil.getInstance().toJson(feedbackRequest));

            e.onNext(feedbackRequest);
            e.onComplete();
        }).map(feedbackRequest -> {
            PostRequest<ResponseBody> request = OkGo.post("https://upgrade.example/api/ApiService/apiRoute");
            // Files are attached only when the list is non-null and non-empty. Otherwise the
            // request carries only the form fields.
            if (cacheFiles != null && cacheFiles.size() > 0) {
                //将照片以feedbackImg[]为名传到后台
                request.addFileParams("feedbackImg[]", cacheFiles);
            }

            // getDeclaredFields covers only fields declared on FeedbackRequest itself, not
            // inherited ones. Each non-null field becomes a form parameter named after the Java
            // field, so renaming a field changes the parameter the server receives, and a null
            // field such as an unset firmware is left out.
            Field[] fields = feedbackRequest.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                Object value = null;
                try {
                    // If reading a field fails, value stays null and that field is skipped.
                    value = field.get(feedbackRequest);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                if (value != null) {
                    request.params(field.getName(), String.valueOf(value));
                }
            }
            // execute() performs the HTTP call synchronously on the subscribing thread. A network
            // failure throws and arrives as onError.
            Response response = request.execute();
            return response.body();
        }).map(responseBody -> {
            // string() consumes the body, so it is read once here and the formatted text is reused
            // for both logging and parsing.
            String result = StringUtils.formatJson(responseBody.string());
            KLogger.json(result);
            FeedbackResponse feedbackResponse = GsonUtil.getInstance().fromJson(result, FeedbackResponse.class);
            // true is emitted only after the dispatcher call returns. Any exception from parsing
            // or from the dispatcher arrives as onError instead.
            ResultCodeDispatcher.dispatcher(feedbackResponse.getCode(), feedbackResponse.getReason());
            return true;
        });
    }


}
