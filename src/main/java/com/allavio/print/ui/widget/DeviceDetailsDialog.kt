/*
 * Shows a printer's details in a full-screen popup as three lists: device info, print parameters
 * and writable extra settings. It passes user actions outward. Callers hand over data with
 * setDevice, set an OnClickProxy and an OnSendCommandListener, then call showDialog. onCreate
 * binds the layout and builds the three adapters once. beforeShow fills them through initView and
 * raises isInit, and dismiss lowers it again, so refreshData re-renders only while the dialog is
 * up. Writable settings send a command straight to the listener, send it after a confirm, or hand
 * a paper-type choice to the proxy. When a cloud printer is connected, the settings rows and
 * sections are left out.
 */
package com.allavio.print.ui.widget

import android.content.Context
import android.os.Build
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.print.data.bean.Hash
import com.allavio.print.data.bean.Param
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.data.bean.SettingData
import com.allavio.print.listener.OnSendCommandListener
import com.allavio.provider.common.App
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import com.allavio.provider.utils.ActivityUtils
import hprt.com.evteren.R
import hprt.com.evteren.databinding.DialogDeviceDetailsBinding
import hprt.com.evteren.databinding.ItemBaseTextBinding

class DeviceDetailsDialog(private val mContext: Context) : FullScreenPopupView(mContext) {

    private lateinit var binding: DialogDeviceDetailsBinding

    private var deviceInfo: DeviceInfo? = null
    private var localConnectDeviceInfo: LocalConnectDeviceInfo? = null

    /**
     * Set only after initView has run in beforeShow, when the binding and adapters exist;
     * refreshData checks it so it re-renders only then.
     */
    private var isInit = false

    private var clickProxy: OnClickProxy? = null

    private lateinit var printerInfoAdapter: BindingAdapter
    private lateinit var printerParameterAdapter: BindingAdapter
    private lateinit var otherSettingsAdapter: BindingAdapter

    private var listener: OnSendCommandListener? = null

    override fun onCreate() {
        super.onCreate()
        // The non-null assertion throws if the popup layout is not a data-binding layout.
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.KHeaderBar3.setOnBackListener {
            dismiss()
        }
        // View.setOnScrollChangeListener exists only from API 23, so older devices never show the
        // divider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.dampingReboundNestedScrollView
                .setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    if (scrollY > 0) {
                        binding.topDivider.visibility = View.VISIBLE
                    } else {
                        binding.topDivider.visibility = View.GONE
                    }
                }
        }
        printerInfoAdapter = binding.rvPrinterInfo.linear().setup {

            addType<SettingData> {
                R.layout.item_base_text
            }

            onBind {
                val itemBaseTextBinding = getBinding<ItemBaseTextBinding>()
                // imageLevel becomes the level of the icon's background drawable, so a level-based
                // drawable draws the charge; rows without battery data use 0.
                itemBaseTextBinding.ivElectricity.background.level = getModel<SettingData>().imageLevel
            }

            onClick(R.id.item) {

            }

            // tvRight1 carries text only on the firmware row built when new firmware exists and
            // the device is connected.
            onClick(R.id.tvRight1) {
                clickProxy?.updateFirmware()
            }
        }

        printerParameterAdapter = binding.rvPrinterParameter.linear().setup {
            addType<SettingData> {
                R.layout.item_base_text
            }
            onClick(R.id.item) {

            }
        }

        otherSettingsAdapter = binding.rvOtherSetting.linear().setup {
            addType<SettingData> {
                R.layout.item_base_text
            }
            onClick(R.id.item) {
                val settingData = getModel<SettingData>()
                val param = settingData.param
                // Only writable params react; rows without a param or with read-only ones do
                // nothing on tap.
                if (param != null && param.isWrite) {
                    if (param.isPaperType) {
                        // Merges the hash options of every paper-type entry in otherParams, not
                        // just the tapped one.
                        val paperLabel: MutableList<Hash> = mutableListOf()
                        deviceInfo?.printerBean?.otherParams?.forEach {
                            if (it.isPaperType) {
                                paperLabel.addAll(it.hashList)
                            }
                        }
                        if (paperLabel.isNullOrEmpty()) {
                            // commandType is parsed to Int, falling back to 0 when it is not
                            // numeric ("12" gives 12, "abc" gives 0); with no paper options the
                            // command goes out directly.
                            listener?.send(param.commandType.toIntOrNull() ?: 0, param.commandValue, "", 0, param.name)
                        } else {
                            clickProxy?.changePaperType(paperLabel, param)
                        }
                    } else {
                        if (!param.remark.isNullOrEmpty()) {
                            // The confirm dialog uses the param name as title and its remark as
                            // message; the command is sent only from the confirm callback.
                            ActivityUtils.showConfirm(mContext, param.name, param.remark, {
                                listener?.send(param.commandType.toIntOrNull() ?: 0, param.commandValue, "", 0, param.name)
                            })
                        } else {
                            listener?.send(param.commandType.toIntOrNull() ?: 0, param.commandValue, "", 0, param.name)
                        }
                    }
                }
            }
        }

        binding.tvRemoveDevice.clickWithTrigger {
            // Does nothing until setDevice or refreshData has supplied local connection info.
            localConnectDeviceInfo?.let { clickProxy?.remove(it) }
        }
    }


    override fun beforeShow() {
        super.beforeShow()
        initView()
        isInit = true
        LogUtils.d("localConnectDeviceInfo:${localConnectDeviceInfo}")
    }

    /**
     * Re-runnable: it rebinds the layout variables, gives the layout a fresh ClickProxy and
     * replaces all three adapters' models on every call.
     */
    private fun initView() {
        binding.let {
            it.device = deviceInfo
            it.click = ClickProxy()
            it.localDeviceInfo = localConnectDeviceInfo
            printerInfoAdapter.models = getPrinterInfo()
            printerParameterAdapter.models = getPrinterParameter()
            val otherSettings = getOtherSettings()
            otherSettingsAdapter.models = otherSettings
            // Cloud connections also land here as hidden, since getOtherSettings returns an empty
            // list for them.
            it.llOtherSetting.visibility = if (otherSettings.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (App.haveConnectCloudPrinter()) {
                it.llBaseParameterSettings.visibility = View.GONE
            }
            // Only a connected device that fails its status check shows the status line
            if (localConnectDeviceInfo?.isConnect == true && localConnectDeviceInfo?.checkStatus != true) {
                // A null checkStatus also counts as failing; address and status always swap, so
                // only one of them shows.
                it.tvAddress.visibility = View.GONE
                it.tvStatus.visibility = View.VISIBLE
            } else {
                it.tvAddress.visibility = View.VISIBLE
                it.tvStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Builds one arrowed row per writable entry of otherParams, in their order; empty when a cloud
     * printer is connected or there is no printerBean.
     */
    private fun getOtherSettings(): List<SettingData> {
        val list = mutableListOf<SettingData>()
        if (App.haveConnectCloudPrinter()) {
            return list
        }
        deviceInfo?.printerBean?.otherParams?.forEach {
            if (it.isWrite) {
                list.add(
                    SettingData(
                        title = it.name,
                        showRightArrow = true,
                        param = it
                    )
                )
            }
        }
        return list
    }

    private fun getPrinterParameter(): List<SettingData> {
        val list: MutableList<SettingData> = mutableListOf()

        list.add(
            SettingData(
                title = mContext.getString(R.string.print_text_print_type),
                showRight2Text = true,
                right2Text = deviceInfo?.instruct ?: "—"
            )
        )

        list.add(
            SettingData(
                title = mContext.getString(R.string.base_device_dpi),
                showRight2Text = true,
                right2Text = "${deviceInfo?.printerDpi} DPI"
            )
        )

        // With no deviceInfo the comparison is null != 0, so the paper type row is still added.
        if (deviceInfo?.printerBean?.labelLearning != 0) {
            list.add(
                SettingData(
                    title = mContext.getString(R.string.print_text_paper_type),
                    showRight2Text = true,
                    right2Text = deviceInfo?.getPaperTypeValue()
                )
            )
        }
        // Density and speed rows are skipped only for a known cloud connection; a null deviceInfo
        // still gets them.
        if (deviceInfo == null || deviceInfo?.connectType != DeviceInfo.CONNECT_TYPE_CLOUD) {
            list.add(
                SettingData(
                    title = mContext.getString(R.string.print_set_printer_density),
                    showRight2Text = true,
                    right2Text = deviceInfo?.getDensity()
                )
            )
            list.add(
                SettingData(
                    title = mContext.getString(R.string.base_print_speed),
                    showRight2Text = true,
                    right2Text = if ((deviceInfo?.speed ?: 0) > 0) "${deviceInfo?.speed?.toString() ?: "—"} mm/s" else "—"
                )
            )
        }
        return list
    }

    private fun getPrinterInfo(): List<SettingData> {
        val list: MutableList<SettingData> = mutableListOf()

        list.add(
            SettingData(
                title = mContext.getString(R.string.base_print_sn),
                showRight2Text = true,
                right2Text = deviceInfo?.sn ?: "—",
            )
        )
        // The Bluetooth name comes from the local connection record, not from deviceInfo.
        if (localConnectDeviceInfo?.connectType == DeviceInfo.CONNECT_TYPE_BLUETOOTH) {
            list.add(
                SettingData(
                    title = mContext.getString(R.string.base_bluetooth_name),
                    showRight2Text = true,
                    right2Text = localConnectDeviceInfo?.deviceName
                )
            )
        }
        deviceInfo?.printerBean?.let {
            if (it.showElectricQuantity) {
                // Power row only when the printer bean asks for it; the battery value drives the
                // icon level, not a text.
                list.add(
                    SettingData(
                        title = mContext.getString(R.string.base_remaining_power),
                        showRightImage1 = true,
                        showRight2Text = true,
                        imageLevel = deviceInfo?.battery ?: 0
                    )
                )
            }
        }

        if (deviceInfo == null || deviceInfo?.connectType != DeviceInfo.CONNECT_TYPE_CLOUD) {
            // The update action appears only when new firmware exists and the device is currently
            // connected; otherwise the version is plain text.
            if (deviceInfo?.getHaveNewFirmware() == true && localConnectDeviceInfo?.isConnect == true) {
                list.add(
                    SettingData(
                        title = mContext.getString(R.string.base_firmware_version),
                        showLeft1Text = true,
                        left1Text = deviceInfo?.firmwareVersion,
                        showRight1Text = true,
                        right1Text = mContext.getString(R.string.print_update_firmware)
                    )
                )
            } else {
                list.add(
                    SettingData(
                        title = mContext.getString(R.string.base_firmware_version),
                        showRight2Text = true,
                        right2Text = deviceInfo?.firmwareVersion ?: "—"
                    )
                )
            }
        }

        return list
    }

    /**
     * Only stores the data; nothing renders until beforeShow calls initView, so call this before
     * showDialog.
     */
    fun setDevice(device: DeviceInfo, localConnectDeviceInfo: LocalConnectDeviceInfo) {
        deviceInfo = device
        this.localConnectDeviceInfo = localConnectDeviceInfo
    }

    fun setClickProxy(clickProxy: OnClickProxy) {
        this.clickProxy = clickProxy
    }

    fun addOnSendCommandListener(listener: OnSendCommandListener) {
        this.listener = listener
    }

    /**
     * Re-renders at once while shown; otherwise the data waits for the next beforeShow.
     */
    fun refreshData(device: DeviceInfo, localConnectDeviceInfo: LocalConnectDeviceInfo) {
        deviceInfo = device
        this.localConnectDeviceInfo = localConnectDeviceInfo
        if (isInit) {
            initView()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cleared after the parent dismiss so later refreshData calls just store data.
        isInit = false
    }

    override fun getImplLayoutId() = R.layout.dialog_device_details

    /**
     * Bound into the layout as its click variable, so the layout's views call these methods.
     */
    inner class ClickProxy {

        fun disconnect() {
            // The proxy's disconnect runs in the dismissWith callback, after the dialog has
            // started closing.
            dismissWith {
                localConnectDeviceInfo?.let { clickProxy?.disconnect(it) }
            }
        }

        fun changeBasicSetting() {
            localConnectDeviceInfo?.let {
                // An empty list stands in when the printer bean or its params are missing, so the
                // proxy always gets a non-null list.
                clickProxy?.changeBasicSetting(deviceInfo?.printerBean?.params ?: mutableListOf(), it)
            }
        }

        fun showError() {
            // Shows the bottom status panel for the device DeviceHelper keeps, built from its
            // statusValue; nothing happens when none is kept.
            DeviceHelper.getDeviceKeep()?.let {
                App.showBottomDeviceState(PrinterStatus(it.statusValue))
            }
        }
    }

    fun showDialog() {
        // Guards against stacking a second popup for the same instance while it is shown.
        if (this.isShow) {
            return
        }
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .isLightStatusBar(true)
            .dismissOnTouchOutside(false)
            .customAnimator(LeftEnterRightOutAnimator())
            .asCustom(this)
            .show()
    }

    /**
     * Callbacks for actions the dialog does not carry out itself, such as removing, disconnecting,
     * paper type, firmware and basic settings.
     */
    interface OnClickProxy {
        fun remove(info: LocalConnectDeviceInfo)
        fun disconnect(info: LocalConnectDeviceInfo)

        fun changeDensity()
        fun changePrintSpeed()
        fun changePrintMode()
        fun showError()
        fun changePaperType(hashs: List<Hash>, param: Param)

        fun updateFirmware()

        fun changeBasicSetting(params: List<Param>, localConnectDeviceInfo: LocalConnectDeviceInfo)
    }
}
