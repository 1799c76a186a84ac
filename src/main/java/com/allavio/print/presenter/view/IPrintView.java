package com.allavio.print.presenter.view;

import android.graphics.Bitmap;

import com.lee.editorpanel.TagAttribute;
import com.allavio.base.presenter.view.IBaseView;
import com.allavio.print.data.bean.CloudPrinter;
import com.allavio.print.data.protocol.response.CheckUidMileageResponse;

import java.util.List;

public interface IPrintView extends  IBaseView{

    /**
     * Reports the check result together with the mileage that was sent for the check.
     */
    void checkUidAndMileageResult(CheckUidMileageResponse response, String mileage);

    void setPreviewData(TagAttribute tagAttribute);

    void setShowBitmap(Bitmap bitmap);

    void showCloudPrinterDialog(List<CloudPrinter> printerList);

    void showPrinterStateInfo(CloudPrinter item, int result);
}
