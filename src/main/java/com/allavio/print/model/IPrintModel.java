/*
 * Declares print operations as Observables: rendering an EditorPanel to a Bitmap, and checking a
 * printer's model, MAC and serial. PrintModule binds it to PrintModel.
 */
package com.allavio.print.model;

import android.graphics.Bitmap;

import com.lee.editorpanel.EditorPanel;
import com.allavio.print.data.protocol.response.CheckUidMileageResponse;

import io.reactivex.rxjava3.core.Observable;

public interface IPrintModel {

    Observable<Bitmap> createShowBitmap(EditorPanel editorPanel);

    Observable<CheckUidMileageResponse> checkUidAndMileage(String printerModel, String macAddress, String sn);
}
