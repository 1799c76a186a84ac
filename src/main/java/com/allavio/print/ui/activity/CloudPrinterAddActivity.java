/*
 * Collects a cloud printer's name, serial number and instruction set, then hands them to the
 * presenter to be added. The add button is enabled only while both text fields are non-blank after
 * trimming. A tap goes to presenter.addCloudPrinter, which calls back addCloudPrinter here. That
 * in turn asks the presenter to check for a duplicate, and checkCloudPrinterResult either shows an
 * exists dialog or calls showNotifyContinue. showNotifyContinue posts a CloudPrinterEvent for the
 * list screen, clears the form and closes. A scan result sent back as a ScanDataEvent fills the
 * serial field.
 */
package com.allavio.print.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.allavio.base.R;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.KConfirmDialog;
import com.allavio.base.ui.widget.NotifyDialog;
import com.allavio.base.utils.CommonTextWatcher;
import com.allavio.print.attribute.PrinterInstructionHolder;
import com.allavio.print.data.bean.CloudPrinter;
import com.allavio.print.event.CloudPrinterEvent;
import com.allavio.print.injection.component.DaggerCloudPrinterAddComponent;
import com.allavio.print.injection.module.CloudPrinterAddModule;
import com.allavio.print.presenter.CloudPrinterAddPresenter;
import com.allavio.print.presenter.view.ICloudPrinterAddView;
import com.allavio.provider.event.ScanDataEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloudPrinterAddActivity extends MvpActivity<CloudPrinterAddPresenter> implements
    ICloudPrinterAddView {

  private EditText etPrinterName;
  private EditText etPrinterSN;

  private TextView tvAddPrinter;
  private ImageView ivScanSN;

  private KButtonGroup kbgPrinterType;
  private PrinterInstructionHolder printerInstructionHolder;

  private KConfirmDialog kConfirmDialog;

  @Override
  protected int setContentView() {
    return R.layout.print_activity_cloud_printer_add;
  }

  @Override
  protected void initInjection() {
    DaggerCloudPrinterAddComponent.builder()
        .activityComponent(mActivityComponent)
        .cloudPrinterAddModule(new CloudPrinterAddModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected void initView() {
    // Registered here rather than later so that a ScanDataEvent from the scan screen can reach
    // this activity; it is unregistered in onDestroy.
    EventBus.getDefault().register(this);

    this.etPrinterName = findViewById(R.id.print_et_cloud_printer_name);
    this.etPrinterSN = findViewById(R.id.print_et_cloud_printer_sn);
    this.tvAddPrinter = findViewById(R.id.print_tv_add_cloud_printer);
    this.ivScanSN = findViewById(R.id.print_iv_scan_sn);

    this.kbgPrinterType = findViewById(R.id.print_k_btn_group_printer_type);
    this.printerInstructionHolder = new PrinterInstructionHolder(context);
    kbgPrinterType.setAdapter(
        new KButtonGroup.KButtonAdapter() {
          @Override
          public int getCount() {
            return printerInstructionHolder.getInstructionList().size();
          }

          @Override
          public String getViewText(int position) {
            return printerInstructionHolder.getInstructionList().get(position);
          }
        });
    // Preselects the entry at the holder's express sheet index, so the type always has a
    // selection.
    kbgPrinterType.setItemPosition(printerInstructionHolder.getExpressSheetIndex());

    // Starts disabled because both fields begin empty; the text watchers in loadData enable it.
    tvAddPrinter.setEnabled(false);
  }

  @Override
  protected void loadData() {
    etPrinterName.addTextChangedListener(
        new CommonTextWatcher() {
          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both watchers run the same check, so either field can turn the button on or off.
            tvAddPrinter.setEnabled(checkEnable());
          }
        });

    etPrinterSN.addTextChangedListener(
        new CommonTextWatcher() {
          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            tvAddPrinter.setEnabled(checkEnable());
          }
        });

    tvAddPrinter.setOnClickListener(
        v -> {
          String printerName = etPrinterName.getText().toString().trim();
          // The serial number is trimmed and upper-cased before sending; checkEnable trims it only
          // to test whether it is blank.
          String printerSN = etPrinterSN.getText().toString().trim().toUpperCase();

          String printerInstructionSet =
              printerInstructionHolder.getPrinterTypeBySelectText(
                  kbgPrinterType.getCurrentSelect());
          getPresenter().addCloudPrinter(printerName, printerSN, printerInstructionSet);
        });

    ivScanSN.setOnClickListener(
        v ->
            ARouter.getInstance().build("/ScanModule/scanContentView")
                .withString("flag_scan_key", "flag_scan_from_cloud_printer_add")
                .navigation());
  }

  private boolean checkEnable() {
    String printerName = etPrinterName.getText().toString().trim();
    String printerSN = etPrinterSN.getText().toString().trim();

    // A field holding only spaces trims to an empty string and so keeps the button disabled.
    return !TextUtils.isEmpty(printerName) && !TextUtils.isEmpty(printerSN);
  }

  @Override
  public void addCloudPrinter(CloudPrinter cloudPrinter) {
    // The presenter's add step reports back here, and the duplicate check runs only after that.
    getPresenter().checkCloudPrinter(cloudPrinter);
  }

  @Override
  public void checkCloudPrinterResult(boolean exist, CloudPrinter cloudPrinter) {
    if (exist) {
      // show exist error
      NotifyDialog notifyDialog = new NotifyDialog(this);
      notifyDialog.setNotifyTitle(R.string.print_cloud_printer_exist).show();
    } else {
      // Only a printer that passed the duplicate check goes on to the success path.
      showNotifyContinue(cloudPrinter);
    }
  }

  @Override
  public void showNotifyContinue(CloudPrinter cloudPrinter) {
    CloudPrinterEvent cloudPrinterEvent = new CloudPrinterEvent();
    cloudPrinterEvent.setCloudPrinter(cloudPrinter);
    // Posted before the screen closes; CloudPrinterActivity's onCloudPrinterReceive inserts the
    // printer by update time.
    EventBus.getDefault().post(cloudPrinterEvent);
    etPrinterName.setText(R.string.base_empty_text);
    etPrinterSN.setText(R.string.base_empty_text);

    ToastUtils.showShort(context.getString(R.string.print_add_cloud_printer_success));
    // The form is cleared before the screen closes, so the fields are empty if this instance is
    // shown again.
    onBackPressed();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onScanDataReceive(ScanDataEvent startEvent) {
    // Setting the text runs the SN text watcher, so a scanned serial can enable the add button on
    // its own.
    etPrinterSN.setText(startEvent.getContent());
  }

  @Override
  protected void onDestroy() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }
}
