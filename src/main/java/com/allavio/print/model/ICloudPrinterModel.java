/*
 * Declares the cloud-printer operations available to presenters: binding an account, listing,
 * adding, checking, saving and deleting printers, and sending print jobs. Every method returns an
 * RxJava 3 Observable, so results and errors reach callers through subscription rather than as
 * return values.
 */
package com.allavio.print.model;

import android.graphics.Bitmap;

import com.lee.editorpanel.EditorPanel;
import com.allavio.print.data.bean.CloudPrinter;
import com.allavio.provider.data.bean.CloudUserInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ICloudPrinterModel {
    /**
     * Takes the account credentials and emits the resulting CloudUserInfo.
     */
    Observable<CloudUserInfo> bindCloudAccount(String account, String password);

    Observable<Boolean> checkCloudPrinter(CloudPrinter cloudPrinter);

    Observable<List<CloudPrinter>> getCloudPrinterList();

    /**
     * Emits the state as a bare Integer; the meaning of each value is set by the implementation.
     */
    Observable<Integer> getCloudPrinterState(CloudPrinter cloudPrinter);

    Observable<Boolean> deleteCloudPrinter(CloudPrinter cloudPrinter);

    /**
     * Takes a name, uuid and description, not a CloudPrinter, and emits the CloudPrinter that
     * results.
     */
    Observable<CloudPrinter> addCloudPrinter(String name, String uuid, String description);

    Observable<Boolean> saveCloudPrinter(CloudPrinter cloudPrinter);

    Observable<Boolean> printTest(CloudPrinter cloudPrinter);

    Observable<Boolean> pdfPrint(CloudPrinter cloudPrinter, List<String> localPaths, int count);

    /**
     * The two print overloads differ in their source: a ready Bitmap with a copy count, or an
     * EditorPanel with widths in pixels and millimetres plus a scale, but no count.
     */
    Observable<Boolean> print(CloudPrinter cloudPrinter, Bitmap bitmap, int widthPixelSize, int count);

    Observable<Boolean> print(CloudPrinter cloudPrinter, EditorPanel editorPanel, int widthPixelSize, int widthMillimeterSize, float scale);

    /**
     * Unlike the single-panel print, this takes a height in pixels and a copy count as well as the
     * width and scale.
     */
    Observable<Boolean> batchPrint(CloudPrinter cloudPrinter, EditorPanel editorPanel, int widthPixelSize, int heightPixelSize, int count, float scale);

}
