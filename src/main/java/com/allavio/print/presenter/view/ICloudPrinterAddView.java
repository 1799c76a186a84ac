/*
 * Declares the callbacks the add-printer screen gets from its presenter: the added printer, the
 * result of the duplicate check, and the go-ahead to continue.
 */
package com.allavio.print.presenter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.print.data.bean.CloudPrinter;

public interface ICloudPrinterAddView extends IBaseView {

  void addCloudPrinter(CloudPrinter cloudPrinter);

  void checkCloudPrinterResult(boolean exist, CloudPrinter cloudPrinter);

  void showNotifyContinue(CloudPrinter cloudPrinter);
}
