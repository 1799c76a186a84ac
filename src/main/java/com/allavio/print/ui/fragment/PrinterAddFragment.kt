/*
 * Lists printers found by device discovery and opens the network setup screen when one is tapped.
 * Discovery results arrive over EventBus as ConnectionEvent objects that wrap an intent. A found
 * device is appended to the RecyclerView unless the list already holds it, and a DISCOVERY_FINISH
 * event stops the refresh spin. The fragment registers with EventBus in initData and unregisters
 * in onDestroyView, so those two calls must stay paired.
 */
package com.allavio.print.ui.fragment

import android.view.View
import android.view.animation.AnimationUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.allavio.base.common.DeviceInfo
import com.allavio.edit.utils.clickWithTrigger
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.ui.vm.ConnectViewModel
import com.allavio.provider.common.App
import com.allavio.provider.utils.BannerDispatchHelper
import evteren.ui.activity.scan.code.ScanCodeUiState
import evteren.ui.activity.scan.code.ScanCodeViewModel
import hprt.com.evteren.R
import hprt.com.evteren.databinding.FragmentPrinterAddBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PrinterAddFragment : BaseVBFragment<FragmentPrinterAddBinding>(R.layout.fragment_printer_add) {
    /**
     * sharedViewModel scopes both view models to the host activity, so their state, such as
     * uiState, is shared with other fragments of that activity.
     */
    private val scanCodeVM: ScanCodeViewModel by sharedViewModel()
    private val connectViewModel: ConnectViewModel by sharedViewModel()

    override fun initView() {
        // The list starts as an empty mutable list so that addModels can append to it later.
        // Tapping any row opens the same route whichever device was tapped.
        mBinding.rvDeviceList.linear().setup {
            addType<DeviceInfo>(R.layout.print_item_bluetooth_device)
            setAnimation(AnimationType.SLIDE_RIGHT)
            onFastClick(R.id.item) {
                ARouter.getInstance().build("/PrintModule/PrinterDistributionNetworkActivity").navigation()
            }
        }.models = mutableListOf<DeviceInfo>()
    }

    override fun startObserve() {

    }

    override fun initData() {
        mBinding.ivCloseTip.clickWithTrigger {
            mBinding.llAddPrinterTip.visibility = View.GONE
        }
        mBinding.ivRefresh.clickWithTrigger {
            mBinding.ivRefresh.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.printer_anim_refresh))
            // Refresh restarts the spin and empties the list, so devices reported afterwards are
            // added again. The spin stops only when a DISCOVERY_FINISH event arrives.
            mBinding.rvDeviceList.models = mutableListOf<DeviceInfo>()
        }
        EventBus.getDefault().register(this)

        // The spin starts as soon as the view is set up and runs until DISCOVERY_FINISH clears it.
        mBinding.ivRefresh.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.printer_anim_refresh))
        mBinding.ivHelp.clickWithTrigger {
            scanCodeVM.getConnectHelp()
        }
        // observeSticky also delivers the latest state held before subscribing. Only the first
        // banner is dispatched, and a missing userId or bannerName is passed as an empty string.
        scanCodeVM.uiState.observeSticky(this) { uiState: ScanCodeUiState ->
            if (!uiState.banners.isNullOrEmpty()) {
                BannerDispatchHelper.dispatch(
                    App.userEntity.value?.userId ?: "",
                    uiState.banners.get(0),
                    uiState.bannerName ?: ""
                )
            }
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(connectionEvent: ConnectionEvent) {
        val intent = connectionEvent.intent
        // An intent with no action returns early. Of all the actions, only FOUND_DEVICE and
        // DISCOVERY_FINISH have any effect, and the rest are ignored.
        when (intent.action ?: return) {
            "com.allavio.print.ui.service.FOUND_DEVICE" -> {
                // The device is read from an extra whose key is the action string itself. If that
                // extra is missing, nothing happens.
                intent.getParcelableExtra<DeviceInfo>("com.allavio.print.ui.service.FOUND_DEVICE")?.also {
                    addBluetoothDevice(it)
                }
            }
            "com.allavio.print.ui.service.DISCOVERY_FINISH" -> {
                mBinding.ivRefresh.clearAnimation()
            }

            // 连接设备成功
            "com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS" -> {

            }

            // 连接设备失败
            "com.allavio.print.ui.service.CONNECT_DEVICE_FAIL" -> {
            }
            "com.allavio.print.ui.service.UPDATE_FIRMWARE_SUCCESS" -> {

            }
            "com.allavio.print.ui.service.UPDATE_FIRMWARE_FAIL" -> {

            }

            // 断开蓝牙
            "com.allavio.print.ui.service.DISCONNECT_DEVICE_SUCCESS" -> {

            }
            "com.allavio.print.ui.service.START_CONNECT_DEVICE" -> {

            }
            "com.allavio.print.ui.service.LOST_DEVICE" -> {

            }
            "com.allavio.print.ui.service.START_DISCOVERY_DEVICE" -> {

            }
            else -> return
        }
    }

    private fun addBluetoothDevice(model: DeviceInfo) {
        // The duplicate check uses DeviceInfo equality, so if the same device is reported twice,
        // the second report is skipped. If models is null, null == false is false and nothing is
        // added.
        if (mBinding.rvDeviceList.models?.contains(model) == false) {
            mBinding.rvDeviceList.addModels(mutableListOf<DeviceInfo>(model))
        }
    }

}
