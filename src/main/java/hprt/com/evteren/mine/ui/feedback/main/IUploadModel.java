/*
 * Declares the reactive operations the feedback presenter needs: compressing picked images into
 * files, and uploading the feedback with its files and device details.
 */
package hprt.com.evteren.mine.ui.feedback.main;

import android.net.Uri;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;

public interface IUploadModel {

    Observable<List<File>> compressImages(List<Uri> fileList, List<String> filePathList);

    Observable<List<File>> compressImagesPath(List<String> filePathList);

    /**
     * The Boolean is emitted when the upload completes.
     */
    Observable<Boolean> upload(String userId, String userName, String phone, int feedbackType,
               String content, List<File> picFileList, String deviceId, String mobileSystemVersion,
               String appVersion, String printName, String printVersion);

}
