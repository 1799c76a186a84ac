/*
 * Shows the cloud printers of the logged-in account and keeps the list in step with the presenter,
 * a polling service and EventBus events. On start it registers for events and binds
 * CloudPrinterService. Once connected, the service polls printer states on the same list object
 * the adapter draws. If no cloud login is stored, the bind dialog opens first; the list is fetched
 * only after login or a successful bind. A printer added on the add screen arrives as a
 * CloudPrinterEvent and is put in place by update time. A token error clears the stored login and
 * asks the user to bind again.
 */
package com.allavio.print.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.KConfirmDialog;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.MultiStateHelper;
import com.allavio.base.utils.KLogger;
import com.allavio.print.data.bean.CloudPrinter;
import com.allavio.print.event.CloudPrinterEvent;
import com.allavio.print.event.StatePollingEvent;
import com.allavio.print.injection.component.DaggerCloudPrinterComponent;
import com.allavio.print.injection.module.CloudPrinterModule;
import com.allavio.print.presenter.CloudPrinterPresenter;
import com.allavio.print.presenter.view.ICloudPrinterView;
import com.allavio.print.ui.adapter.CloudPrinterAdapter;
import com.allavio.print.ui.service.CloudPrinterService;
import com.allavio.print.ui.widget.CloudLoginDialog;
import com.allavio.print.utils.CloudUserPrefs;
import com.allavio.provider.event.CloudUnbindEvent;
import com.allavio.provider.event.TokenEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloudPrinterActivity extends MvpActivity<CloudPrinterPresenter> implements
    ICloudPrinterView {

  private KHeaderBar kHeaderBar;
  private TextView tvAddPrinter;

  private CloudPrinterAdapter adapter;
  /**
   * Created once in initView and only cleared or edited in place afterwards, because the adapter
   * and the polling service both hold this same instance.
   */
  private volatile List<CloudPrinter> cloudPrinterList;

  private CloudPrinterService.CloudPrinterBinder cloudPrinterBinder;

  private ServiceConnection serviceConnection = new ServiceConnection() {

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      KLogger.i("onServiceConnected");
      cloudPrinterBinder = (CloudPrinterService.CloudPrinterBinder) service;
      // The connection arrives after initView has returned, so the list already exists here, even
      // if it is still empty.
      cloudPrinterBinder.startPolling(cloudPrinterList);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      cloudPrinterBinder = null;
    }
  };

  private MultiStateHelper multiStateHelper;

  private KConfirmDialog kConfirmDialog;
  private CloudLoginDialog cloudLoginDialog;

  @Override
  protected int setContentView() {
    return R.layout.print_activity_cloud_printer;
  }

  @Override
  protected void initInjection() {
    DaggerCloudPrinterComponent.builder()
        .activityComponent(mActivityComponent)
        .cloudPrinterModule(new CloudPrinterModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected void initView() {
    EventBus.getDefault().register(this);

    Intent service = new Intent(this, CloudPrinterService.class);
    // BIND_AUTO_CREATE starts the service when the bind is made, and the polling lives only as
    // long as this bind; it is released in onDestroy.
    bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);

    this.kHeaderBar = findViewById(R.id.print_k_header_bar);
    RecyclerView rvCloudPrinter = findViewById(R.id.print_rv_cloud_printer);
    tvAddPrinter = findViewById(R.id.print_tv_add_cloud_printer);
    cloudPrinterList = new ArrayList<>();
    adapter = new CloudPrinterAdapter(this, R.layout.print_item_cloud_printer, cloudPrinterList);
    rvCloudPrinter.setAdapter(adapter);
    rvCloudPrinter.setLayoutManager(new LinearLayoutManager(this));
    MultiStateView multiStateView = findViewById(R.id.print_msv_state);
    multiStateHelper = new MultiStateHelper(multiStateView, null);

    kConfirmDialog = new KConfirmDialog(this);
    cloudLoginDialog = new CloudLoginDialog(this);
  }

  @Override
  protected void loadData() {
    // A bind triggers getCloudPrinterList only through onBindCloudSuccess, after the presenter
    // reports success.
    cloudLoginDialog.setBindListener(
        bindCloudModel -> getPresenter().bindCloudAccount(bindCloudModel));
    adapter.setOnOperationListener(
        cloudPrinter -> {
          // only an online printer (state 1) can print
          if (cloudPrinter.getPrinterState() != 1) {
            showTip(R.string.print_printer_exception);
            return;
          }
          getPresenter().printTest(cloudPrinter);
        });

    kHeaderBar.setOnRightImageClickListener(() -> cloudLoginDialog.show());
    tvAddPrinter.setOnClickListener(
        v -> {
          // show add cloud printer
          adapter.setEditing(false);
          adapter.notifyDataSetChanged();
          ARouter.getInstance().build("/PrintModule/CloudPrinterAddActivity")
              .withInt("cloudPrinterAdd", 2)
              .navigation();
        });

    if (!CloudUserPrefs.isCloudLogin()) {
      // show bind dialog
      cloudLoginDialog.show();
    } else {
      getPresenter().getCloudPrinterList();
    }
  }

  @Override
  public void onBindCloudSuccess() {
    showTip(R.string.print_bind_success);
    cloudLoginDialog.dismiss();
    getPresenter().getCloudPrinterList();
  }

  @Override
  public void addCloudPrinterList(List<CloudPrinter> cloudPrinterList) {
    // A null or empty result still clears the old rows, so nothing stale stays on screen behind
    // the empty state.
    if (cloudPrinterList == null || cloudPrinterList.size() == 0) {
      this.cloudPrinterList.clear();
      adapter.notifyDataSetChanged();
      multiStateHelper.empty(R.string.print_empty_cloud_printer);
      return;
    }
    multiStateHelper.content();

    this.cloudPrinterList.clear();
    this.cloudPrinterList.addAll(cloudPrinterList);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void deleteCloudPrinter(CloudPrinter cloudPrinter) {
    // Expects the printer to be in the list, matched by equals; the index is found first because
    // notifyItemRemoved needs the old position.
    int position = cloudPrinterList.indexOf(cloudPrinter);
    cloudPrinterList.remove(position);
    adapter.notifyItemRemoved(position);

    if (cloudPrinterList.size() == 0) {
      multiStateHelper.empty(R.string.print_empty_cloud_printer);
      // Leaves edit mode once the last printer is gone, because there is nothing left to edit.
      adapter.setEditing(false);
    }
  }

  @Override
  public void showPrinterStateInfo(CloudPrinter cloudPrinter, int printerState) {
    // Stores the state on the item first, so the operation listener's state check sees it on the
    // next tap.
    cloudPrinter.setPrinterState(printerState);
    adapter.notifyDataSetChanged();
    switch (printerState) {
      case 1:
        // Online printers go straight on to the test print; every other state only shows a toast
        // naming the printer.
        getPresenter().printTest(cloudPrinter);
        break;
      case 0:
        ToastUtils.showShort(
            context.getString(R.string.print_printer_state_is_offline, cloudPrinter.getPrinterName()));
        break;
      case 2:
        ToastUtils.showShort(
            context.getString(
                R.string.print_printer_state_is_with_out_usb, cloudPrinter.getPrinterName()));
        break;
      case 3:
        ToastUtils.showShort(
            context.getString(R.string.print_printer_state_is_paper_out, cloudPrinter.getPrinterName()));
        break;
      default:
        ToastUtils.showShort(
            context.getString(R.string.print_printer_state_is_un_know, cloudPrinter.getPrinterName()));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCloudPrinterReceive(CloudPrinterEvent cloudPrinterEvent) {
    CloudPrinter cloudPrinter = cloudPrinterEvent.getCloudPrinter();
    // The membership test uses equals, but the row to remove is found by serial number. That row
    // is removed so the incoming copy takes its place instead of being added twice.
    if (cloudPrinterList.contains(cloudPrinter)) {
      int position = 0;
      while (position < cloudPrinterList.size()) {
        String sn = cloudPrinterList.get(position).getPrinterSN();
        if (sn.equals(cloudPrinter.getPrinterSN())) {
          break;
        }
        position++;
      }

      cloudPrinterList.remove(position);
      adapter.notifyItemRemoved(position);
    }

    // keep the list ordered by update time, newest first
    int updatePosition = 0;
    // Skips every row whose update time is greater than or equal to the new one, so ties go after
    // the existing rows. For example, times [30, 20, 10] with a new time of 20 give index 2 and
    // the list [30, 20, 20new, 10].
    while (updatePosition < cloudPrinterList.size()
        && cloudPrinterList.get(updatePosition).getUpdateTime() >= cloudPrinter.getUpdateTime()) {

      updatePosition++;
    }
    cloudPrinterList.add(updatePosition, cloudPrinter);
    adapter.notifyItemInserted(updatePosition);
    // Switches from the empty state, because the list now holds at least one printer.
    multiStateHelper.content();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPollingReceive(StatePollingEvent statePollingEvent) {
    // Polling changes item states in place on the shared list, so a full redraw is enough.
    adapter.notifyDataSetChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCloudUnbindReceive(CloudUnbindEvent cloudUnbindEvent) {
    onBackPressed();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTokenEventReceive(TokenEvent tokenEvent) {
    showTip(R.string.print_token_exception);
    // Clears the stored login so that isCloudLogin is false until the user binds again.
    CloudUserPrefs.clearCloudUser();
    // Dismisses before showing, so an open dialog is shown again rather than left as it was.
    if (cloudLoginDialog.isShowing()) {
      cloudLoginDialog.dismiss();
    }
    cloudLoginDialog.show();
  }

  @Override
  protected void onDestroy() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }

    if (cloudPrinterBinder != null) {
      // Stops polling before unbinding, while the binder is still usable.
      cloudPrinterBinder.stopPolling();
    }
    unbindService(serviceConnection);
    super.onDestroy();
  }
}
