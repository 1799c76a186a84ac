/*
 * Lists nearby Bluetooth devices so one can be picked to add a printer. The activity binds
 * BluetoothService and, once connected, asks it to start discovery. Each found device arrives as a
 * ConnectionEvent on the main thread through EventBus and is appended to the list unless it is
 * already there; a finish event stops the spinning refresh icon. Refresh empties the list and
 * restarts discovery. On destroy, discovery is stopped, the service is unbound and the EventBus
 * subscription is dropped.
 */
package com.allavio.print.ui.cloudprint.add

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.IBinder
import android.view.View
import android.view.animation.AnimationUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.allavio.base.common.DeviceInfo
import com.allavio.edit.utils.clickWithTrigger
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.ui.service.BluetoothService
import com.allavio.provider.common.App
import com.allavio.provider.utils.BannerDispatchHelper
import evteren.ui.activity.scan.code.ScanCodeViewModel
import hprt.com.evteren.R
import hprt.com.evteren.databinding.FragmentPrinterAddBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrinterAddActivity :
    BaseVBActivity<FragmentPrinterAddBinding>(R.layout.fragment_printer_add) {
    /**
     * Non-null only between connection and disconnection; every use goes through ?., so refresh or
     * teardown before the service connects skips the binder calls.
     */
    private var bluetoothBinder: BluetoothService.BluetoothBinder? = null
    private val bluetoothConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            bluetoothBinder = service as BluetoothService.BluetoothBinder
            // Discovery starts as soon as the binder is available, matching the refresh animation
            // already running from initData.
            bluetoothBinder?.changeDiscoveryState(true)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            bluetoothBinder = null
        }
    }

    private val scanCodeVM by viewModel<ScanCodeViewModel>()

    override fun initView() {
        immersive(Color.WHITE, true)

        // The list starts as an empty ArrayList, so models is non-null when addBluetoothDevice
        // checks it for duplicates.
        mBinding.rvDeviceList.linear().setup {
            addType<DeviceInfo>(R.layout.print_item_bluetooth_device)
            setAnimation(AnimationType.SLIDE_RIGHT)
            // Any item click opens the same route without passing the clicked device.
            onFastClick(R.id.item) {
                ARouter.getInstance().build("/PrintModule/PrinterDistributionNetworkActivity")
                    .navigation()
            }
        }.models = ArrayList()
    }

    override fun initData() {
        mBinding.ivCloseTip.clickWithTrigger {
            mBinding.llAddPrinterTip.visibility = View.GONE
        }
        mBinding.ivRefresh.clickWithTrigger {
            mBinding.ivRefresh.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.printer_anim_refresh
                )
            )
            // The list is emptied before discovery restarts; otherwise devices found again would
            // be skipped as duplicates.
            mBinding.rvDeviceList.models = ArrayList()
            bluetoothBinder?.changeDiscoveryState(true)
        }

        // Registration must come before discovery can report anything, or early ConnectionEvents
        // would be missed.
        EventBus.getDefault().register(this)
        bindService(Intent(this, BluetoothService::class.java), bluetoothConnection, BIND_AUTO_CREATE)

        mBinding.ivRefresh.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.printer_anim_refresh
            )
        )
        mBinding.ivHelp.clickWithTrigger {
            scanCodeVM.getConnectHelp()
        }
        // Only the first banner is dispatched, and only when the list is non-empty; a missing user
        // id or banner name becomes an empty string.
        scanCodeVM.uiState.observeSticky(this) {
            if (it.banners != null && it.banners!!.isNotEmpty()) {
                BannerDispatchHelper.dispatch(
                    App.userEntity.value?.userId ?: "",
                    it.banners!![0],
                    it.bannerName ?: ""
                )
            }
        }
    }

    override fun startObserve() {

    }

    override fun onDestroy() {
        // Discovery is stopped and the service unbound only if a binder was received.
        bluetoothBinder?.let {
            bluetoothBinder?.changeDiscoveryState(false)
            unbindService(bluetoothConnection)
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: ConnectionEvent) {
        with(event.intent) {
            // A null action returns early; other actions are ignored.
            when (action ?: return) {
                "com.allavio.print.ui.service.FOUND_DEVICE" -> {
                    getParcelableExtra<DeviceInfo>("com.allavio.print.ui.service.FOUND_DEVICE")?.let {
                        addBluetoothDevice(it)
                    }
                }
                "com.allavio.print.ui.service.DISCOVERY_FINISH" -> {
                    // Ends the rotation started in initData or by refresh.
                    mBinding.ivRefresh.clearAnimation()
                }
            }
        }
    }

    private fun addBluetoothDevice(device: DeviceInfo) {
        // Duplicates are found with DeviceInfo's equals; if models were null, the comparison would
        // be false and nothing would be added.
        if (mBinding.rvDeviceList.models?.contains(device) == false) {
            mBinding.rvDeviceList.addModels(mutableListOf(device))
        }
    }
}
