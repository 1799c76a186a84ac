/*
 * Declares the callbacks the cloud printer list screen gets: a full list, one removal, a
 * successful account bind, and a polled printer state.
 */
package com.allavio.print.presenter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.print.data.bean.CloudPrinter;

import java.util.List;

public interface ICloudPrinterView extends IBaseView {

  void addCloudPrinterList(List<CloudPrinter> cloudPrinterList);

  void deleteCloudPrinter(CloudPrinter cloudPrinter);

  void onBindCloudSuccess();

  void showPrinterStateInfo(CloudPrinter cloudPrinter, int printerState);
}
