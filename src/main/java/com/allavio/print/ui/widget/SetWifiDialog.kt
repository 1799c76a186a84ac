/*
 * A full-screen popup that lists nearby printers, takes a Wi‑Fi name and password, and walks the
 * chosen printer through a three-step network setup shown in a progress dialog. Device entries
 * come in from outside through addDevice and are inserted in order of distance. Tapping one saves
 * the password under the Wi‑Fi name, connects over Bluetooth through PrintManagerFacade, then
 * calls configureDevice. configureDevice sends the Wi‑Fi parameters through the printer SDK and
 * maps the result code to an action string, which setWifiAction turns into step updates and, on
 * success, a Wi‑Fi connection to the IP the printer reports. Most entry points return early unless
 * the popup is showing and isInit is set; isInit is set in beforeShow and cleared in dismiss.
 */
package com.allavio.print.ui.widget

import HPRTAndroidSDK.HPRTPrinterHelper

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.wifi.WifiManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.runMain
import com.drake.net.utils.scope
import com.efs.sdk.base.core.util.Log
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.widget.StatusAction
import com.evbelor.lib.mvvm.widget.StatusLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.ui.widget.KConfirmDialog
import com.allavio.base.utils.StringUtils
import com.allavio.print.data.bean.StepStatus
import com.allavio.print.data.bean.WifiBean
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.event.PrinterAutoConnectEvent
import com.allavio.print.ui.vm.ConnectViewModel
import com.allavio.print.utils.WifiEncryptionHelper
import com.allavio.print.utils.printer.PrintManagerFacade
import com.allavio.provider.common.App
import com.allavio.provider.event.ConnectEvent
import com.qmuiteam.qmui.span.QMUITouchableSpan

import evteren.ui.ext.toIntlFloat

import hprt.com.evteren.R
import hprt.com.evteren.databinding.DialogSetWifiBinding
import hprt.com.evteren.databinding.ItemBluetoothListBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus

class SetWifiDialog(private val mContext: Context) : FullScreenPopupView(mContext), StatusAction {
  private lateinit var adapter: BindingAdapter
  private lateinit var binding: DialogSetWifiBinding
  /**
   * Read only in onCreate and when each row is created, so setScanVisible must be called before
   * the popup is first created to change the scan icon, the tip and the rows' setSetWifi flag.
   */
  private var showScan = false
  /**
   * Set by setWifiSSID and copied into the name field in beforeShow; getEncryptionType matches
   * scan results against this stored value, not against the text currently in the field.
   */
  private var ssid: String? = null
  /**
   * True from beforeShow until dismiss; methods that touch the list or the view bindings check it
   * together with isShow().
   */
  private var isInit = false

  private var listener: OnDeviceClickListener? = null
  private var connectViewModel: ConnectViewModel? = null


  override fun getImplLayoutId(): Int = R.layout.dialog_set_wifi

  override fun onCreate() {
    super.onCreate()
    // The non-null assertion requires dialog_set_wifi to be a data-binding layout; a plain layout
    // would throw here.
    binding = DataBindingUtil.bind(popupImplView)!!
    val rvBluetoothList = binding.rvBluetoothList
    // One-column grid whose dividers are also drawn at the edges; the only row type is
    // BlueDeviceInfo, which addDevice wraps around each DeviceInfo.
    adapter = rvBluetoothList.grid(1).divider {
      setDrawable(R.drawable.divider_grid)
      orientation = DividerOrientation.GRID
      includeVisible = true
    }.setup {
      addType<BlueDeviceInfo>(R.layout.item_bluetooth_list)
      // The row binding is created once per view holder and reused; each new row gets setSetWifi
      // with the inverse of showScan.
      onCreate {
        if (viewBinding == null) {
          viewBinding = ItemBluetoothListBinding.bind(itemView)
        }
        (viewBinding as ItemBluetoothListBinding).setSetWifi(!showScan)
      }
      // A row tap is ignored with a toast when the password is empty; the Wi‑Fi name is checked
      // later inside connectDevice.
      onClick(R.id.item) {
        val model = getModel<BlueDeviceInfo>()
        if (binding.tvWifiPassword.text.toString().isEmpty()) {
          ToastUtils.showShort(mContext.getString(R.string.print_please_input_psw))
          return@onClick
        }
        connectDevice(model.deviceInfo)
      }
    }

    binding.KHeaderBar5.setOnBackListener {
      dismiss()
    }
    binding.tvGetWifiInfo.clickWithTrigger {
      listener?.getWifiName()
    }

    binding.rlHowToSetWifi.clickWithTrigger {
      listener?.onHelpClick()
    }

    // Visibility is evaluated only once, at creation, from the value of showScan at that moment.
    binding.ivScanPrinter.isVisible = showScan
    binding.llAddPrinterTip.isVisible = showScan

    binding.ivScanPrinter.clickWithTrigger {
      // 扫描二维码
      listener?.onScanClick()
    }

    binding.ivCloseTip.clickWithTrigger {
      binding.llAddPrinterTip.isVisible = false
    }
    binding.ivConnectHelp.clickWithTrigger {
      // 连接帮助提示
      listener?.showWifiGuide()
    }

    binding.ivBluetoothRefresh.clickWithTrigger {
      refreshDevice()
    }
  }

  /**
   * Each show starts with an empty list and a count of 0. isInit is set before addDevice is called
   * because addDevice returns early without it. The name field is filled before the password is
   * read, because getWifiSpKey builds its key from that field.
   */
  override fun beforeShow() {
    super.beforeShow()
    adapter.models = mutableListOf<Any>()
    binding.tvConnectFoundDevice.text = mContext.getString(R.string.base_connect_device_found2, "0")
    isInit = true
    ssid?.let {
      binding.tvWifiName.setText(it)
      binding.tvWifiName.setSelection(it.length)
    }
    // Restores the password last saved for this Wi‑Fi name, or an empty string if none was saved.
    val string = SPUtils.getInstance().getString(getWifiSpKey(), "")
    binding.tvWifiPassword.setText(string)
    DeviceHelper.getDeviceKeep()?.let {
      // The kept device, if any, is listed first so it can be chosen without waiting for a scan.
      addDevice(it)
    }
  }

  /**
   * Builds the preferences key for the saved password. For example, the name Office gives
   * setWifiPassword_Office. An empty name, which is also what getWifiName returns when the popup
   * is not shown, gives setWifiPassworderror with no underscore, so every unnamed save shares one
   * key.
   */
  private fun getWifiSpKey(): String {
    val wifiName = getWifiName()
    if (TextUtils.isEmpty(wifiName)) {
      return SP_SET_WIFI_PASSWORD + "error"
    }
    return "${SP_SET_WIFI_PASSWORD}_$wifiName"
  }

  /**
   * Starts the spinning refresh icon and the loading state; these remain until addDevice calls
   * showComplete or stopFoundDevice clears the animation.
   */
  override fun doAfterShow() {
    super.doAfterShow()
    binding.ivBluetoothRefresh.startAnimation(
      AnimationUtils.loadAnimation(
        mContext,
        R.anim.printer_anim_refresh
      )
    )
    showLoading()
  }

  /**
   * The value is always stored. The field is only updated when the popup is showing and
   * initialised; otherwise beforeShow applies the value on the next show.
   */
  fun setWifiSSID(ssid: String) {
    this.ssid = ssid
    if (!isShow() || !isInit) {
      return
    }
    binding.tvWifiName.setText(ssid)
  }

  fun getWifiSSID(): String {
    return ssid ?: ""
  }

  /**
   * Walks the system's latest Wi‑Fi scan results and returns the encryption code of the first
   * result whose SSID equals ssid. It returns 0 when nothing matches, including when ssid is null.
   * The code is computed for every result before the SSID comparison.
   */
  private fun getEncryptionType(): Int {
    val systemService = mContext.applicationContext.getSystemService(Context.WIFI_SERVICE)
    val wifiManager = systemService as WifiManager
    val results = wifiManager.scanResults
    for (result in results) {
      val encryptionNames = WifiEncryptionHelper.getEncryptionNames(result.capabilities)
      val encryptionCode = WifiEncryptionHelper.getEncryptionCode(encryptionNames)
      if (ObjectUtils.equals(ssid, result.SSID)) {
        Log.d(
          "WifiFragment",
          "SSID: ${result.SSID} encryptionNames: $encryptionNames   encryptionCode: $encryptionCode"
        )
        return encryptionCode
      }
    }
    return 0
  }

  fun setConnectViewModel(connectViewModel: ConnectViewModel) {
    this.connectViewModel = connectViewModel
  }

  /**
   * Adds one scanned device to the list on the main thread. It either updates the address of an
   * already listed entry or inserts a new row sorted by distance, then refreshes the found-count
   * text.
   */
  fun addDevice(deviceInfo: DeviceInfo) {
    if (!isShow() || !isInit) {
      return
    }
    // The scan reads the adapter's list on the main thread, and all insertion and label updates
    // also run on the main thread.
    scope(Dispatchers.Main) {
      // -1 means no closer position was found, so the new row is appended.
      var index = -1
      var isUpdate = false
      val models = adapter.mutable
      // Merge rule: when an existing entry has the same name with majorDeviceClass 0x1f00 and the
      // incoming one has 0x0600, the existing entry takes the new address and nothing is added.
      // Every matching entry is updated, not just the first.
      models.forEach { item ->
        val deviceInfoLocal = (item as BlueDeviceInfo).deviceInfo
        if (deviceInfo.name == deviceInfoLocal.name && deviceInfo.majorDeviceClass == 0x0600 && deviceInfoLocal.majorDeviceClass == 0x1f00) {
          val indexOf = models.indexOf(item)
          if (indexOf != -1) {
            val deviceInfoLocal1 = item.deviceInfo
            deviceInfoLocal1.address = deviceInfo.address
            isUpdate = true
          }
        }
      }
      if (isUpdate) {
        return@scope
      }
      // A distance such as 1.5m has its m removed and is parsed to 1.5f. The new row goes before
      // the first entry that is strictly farther away. For listed distances 0.8, 2.0 and 3.5, a
      // new 1.5 gets index 1. An equal distance does not move it ahead, and a missing distance on
      // either side skips that comparison.
      val deviceDistance = deviceInfo.distance
      val distanceFloat = deviceDistance?.replace("m", "")?.toIntlFloat()
      for (i in models.indices) {
        val item = models[i]
        if (item is BlueDeviceInfo) {
          val model = item.deviceInfo.distance?.replace("m", "")?.toIntlFloat()
          if (distanceFloat != null && model != null) {
            if (distanceFloat < model) {
              index = i
              break
            }
          }
        }
      }
      // addModels with true animates the insertion, either at index or at the end.
      runMain {
        if (index != -1) {
          adapter.addModels(
            mutableListOf(
              BlueDeviceInfo(
                deviceInfo.name,
                deviceInfo = deviceInfo
              )
            ), true, index
          )
        } else {
          adapter.addModels(
            mutableListOf(
              BlueDeviceInfo(
                deviceInfo.name,
                deviceInfo = deviceInfo
              )
            ),
            true
          )
        }

        // The count is the adapter's item count after the insertion. The span starts at the first
        // place the count text appears in the formatted string and has an empty click handler, so
        // it only colours the number.
        val format = adapter.itemCount.toString()
        val builder = mContext.getString(R.string.base_connect_device_found2, format)
        val connectDeviceSpannableString = SpannableString(builder)
        val linkColor = ContextCompat.getColor(mContext, R.color.BaseColorNew)
        val normalColor = ContextCompat.getColor(mContext, R.color.BaseBackgroundColor)
        val linkClickSearchDevice =
          object : QMUITouchableSpan(linkColor, normalColor, Color.TRANSPARENT, Color.TRANSPARENT) {
            override fun onSpanClick(widget: View) {
            }
          }
        connectDeviceSpannableString.setSpan(
          linkClickSearchDevice,
          builder.indexOf(format), builder.indexOf(format) + format.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvConnectFoundDevice.text = connectDeviceSpannableString

        // Replaces the loading state with the list once at least one row exists.
        if (adapter.itemCount != 0) {
          showComplete()
        }
      }
    }
  }

  /**
   * Called when scanning ends. It stops the spinning icon and, only if the list is still empty,
   * shows the empty state with a not-found message whose research part is a link that starts a new
   * scan.
   */
  fun stopFoundDevice() {
    if (!isShow() || !isInit) {
      return
    }
    binding.ivBluetoothRefresh.clearAnimation()
    if (adapter.itemCount == 0) {
      val research = mContext.getString(R.string.base_connect_device_research)
      val s = StringUtils.builder(
        mContext.getString(R.string.base_connect_device_found3),
        ",",
        research
      )
      val connectDeviceSpannableString = SpannableString(s)
      val linkColor = ContextCompat.getColor(mContext, R.color.BaseColorNew)
      val normalColor = ContextCompat.getColor(mContext, R.color.BaseBackgroundColor)
      val linkClickSearchDevice =
        object : QMUITouchableSpan(linkColor, normalColor, Color.TRANSPARENT, Color.TRANSPARENT) {
          override fun onSpanClick(widget: View) {
            refreshDevice()
          }
        }
      connectDeviceSpannableString.setSpan(
        linkClickSearchDevice,
        s.indexOf(research),
        s.indexOf(research) + research.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      // The empty image is sized 420dp by 240dp from dimension resources; the last argument passes
      // no extra action.
      showLayout(
        ContextCompat.getDrawable(mContext, R.drawable.base_bg_search_empty),
        connectDeviceSpannableString,
        resources.getDimensionPixelSize(R.dimen.normal_420dp),
        resources.getDimensionPixelSize(R.dimen.normal_240dp),
        null
      )
    }
  }

  /**
   * Clears the list and resets the count to 0 before asking the listener to scan again, so results
   * from the new scan start from an empty list. Unlike the public methods, it does not check
   * isInit.
   */
  private fun refreshDevice() {
    binding.ivBluetoothRefresh.startAnimation(
      AnimationUtils.loadAnimation(
        mContext,
        R.anim.printer_anim_refresh
      )
    )
    binding.tvConnectFoundDevice.text = mContext.getString(R.string.base_connect_device_found2, "0")
    adapter.models = mutableListOf<Any>()
    listener?.onRefreshClick()
  }


  /**
   * Returns an empty string when the popup is not showing or not initialised, which makes
   * connectDevice stop with a toast and makes getWifiSpKey fall back to its error key.
   */
  private fun getWifiName(): String {
    if (isShow() && isInit) {
      return binding.tvWifiName.text.toString()
    }
    return ""
  }

  fun getPassword(): String {
    if (isShow() && isInit) {
      return binding.tvWifiPassword.text.toString()
    }
    return ""
  }


  /**
   * The order matters: the listener is told about the cancel and isInit is cleared before the
   * popup closes, so later scan callbacks such as addDevice return early instead of touching
   * released views.
   */
  override fun dismiss() {
    binding.ivBluetoothRefresh.clearAnimation()
    listener?.onCancelClick()
    isInit = false
    super.dismiss()
  }

  /**
   * Only takes effect if called before the popup is created; see showScan.
   */
  fun setScanVisible(isScanVisible: Boolean) {
    showScan = isScanVisible
  }

  /**
   * All callbacks return Unit; getWifiName returns no value, so a name can only reach this popup
   * through setWifiSSID.
   */
  interface OnDeviceClickListener {
    fun onRefreshClick()
    fun onCancelClick()
    fun onHelpClick()
    fun getWifiName()
    fun showWifiGuide()
    fun onScanClick()
    fun onConfigureFinish()
  }

  /**
   * Builds and shows this popup with a left-enter, right-out animation. Because it is destroyed on
   * dismiss, each instance is meant to be shown once.
   */
  fun showDialog() {
    XPopup.Builder(mContext)
      .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
      .isLightStatusBar(true)
      .autoOpenSoftInput(false)
      .customAnimator(LeftEnterRightOutAnimator())
      .asCustom(this)
      .show()
  }

  fun hideDialog() {
    if (isShow()) {
      dismiss()
    }
  }

  fun setOnDeviceClickListener(listener: OnDeviceClickListener) {
    this.listener = listener
  }

  /**
   * Restarts the refresh spin for a scan started from outside, only while the popup is showing and
   * initialised.
   */
  fun startFoundDeviceAnim() {
    if (!isShow() || !isInit) {
      return
    }
    binding.ivBluetoothRefresh.startAnimation(
      AnimationUtils.loadAnimation(
        mContext,
        R.anim.printer_anim_refresh
      )
    )
  }

  /**
   * Created on first use and reused for every setup attempt. Its step 0 shows the Bluetooth
   * connection, step 1 the Wi‑Fi configuration and step 2 the Wi‑Fi connection, judging by the
   * messages each step receives.
   */
  private val distributionNetworkProgressDialog: DistributionNetworkProgressDialog by lazy {
    DistributionNetworkProgressDialog(mContext)
      .setClickListener(object : DistributionNetworkProgressDialog.OnClickListener {
        override fun onHelpClick() {
          connectViewModel?.showWifiUrl?.postValue(true)
        }

        // Cancelling resets the Bluetooth binder's connect type and stops discovery with the tag
        // Wifi1. This popup closes only if a printer is still connected at that point.
        override fun onCancelClick() {
          connectViewModel?.bluetoothBinder?.resetConnectTypeDefault()
          connectViewModel?.bluetoothBinder?.changeDiscoveryState(
            false,
            "Wifi1"
          )
          if (PrintManagerFacade.getInstance().isConnected) {
            dismiss()
          }

        }
      })
  }

  /**
   * Starts setup for the tapped device. The password is saved under the current Wi‑Fi name before
   * any connection is tried, so it stays saved even if setup fails. There are three paths: a
   * different kept device (confirm, disconnect, connect), the same kept device (no reconnect) and
   * no kept device (connect).
   */
  private fun connectDevice(deviceInfo: DeviceInfo) {
    if (TextUtils.isEmpty(getWifiName())) {
      com.hjq.toast.ToastUtils.showShort(R.string.print_please_input_right_configure)
      return
    }
    SPUtils.getInstance().put(getWifiSpKey(), getPassword())
    val deviceKeep = DeviceHelper.getDeviceKeep()

    if (deviceKeep != null) {
      // A different printer is kept: the user must confirm before the current connection is
      // dropped.
      if (deviceKeep.address != deviceInfo.address) {
        KConfirmDialog(mContext)
          .setDialogTitle(R.string.base_tip)
          .setDialogTipMsg(R.string.print_whether_disconnect)
          .setOnConfirmListener {
            scope(Dispatchers.IO) {
              runMain {
                distributionNetworkProgressDialog.showDialog()
                distributionNetworkProgressDialog.updateStep(0, StepStatus.LOADING)
              }
              // If the disconnect fails, step 0 shows the Bluetooth failure, step 1 is reset to
              // normal, and the new device is never tried.
              if (!PrintManagerFacade.getInstance().disConnect()) {
                runMain {
                  distributionNetworkProgressDialog.updateStep(
                    0,
                    StepStatus.ERROR,
                    mContext.getString(R.string.base_bluetooth_connect_fail)
                  )
                  distributionNetworkProgressDialog.updateStep(1, StepStatus.NORMAL)
                }
                return@scope
              }

              // On success the device becomes the kept device before configureDevice runs, because
              // configureNet reads the kept device.
              val isConnectSuccess = PrintManagerFacade.getInstance()
                .connectBluetoothNoFailEvent(deviceInfo, false)
              if (isConnectSuccess) {
                DeviceHelper.setDeviceKeep(deviceInfo)
                runMain {
                  distributionNetworkProgressDialog.updateStep(
                    0,
                    StepStatus.SUCCESS,
                    mContext.getString(R.string.base_connect_bluetooth_success)
                  )
                  distributionNetworkProgressDialog.updateStep(1, StepStatus.LOADING)
                }
                configureDevice()
              } else {
                // After a failed connect, disconnect is called again before step 0 is marked as
                // failed.
                PrintManagerFacade.getInstance().disConnect()
                runMain {
                  distributionNetworkProgressDialog.updateStep(
                    0,
                    StepStatus.ERROR,
                    mContext.getString(R.string.base_bluetooth_connect_fail)
                  )
                  distributionNetworkProgressDialog.updateStep(1, StepStatus.NORMAL)
                }
              }
            }
          }.showDialog()
      } else {
        // The tapped device is already the kept one, so the Bluetooth step is only shown as
        // successful after a 1-second delay and configuration starts without reconnecting.
        activity?.runOnUiThread {
          distributionNetworkProgressDialog.showDialog()
        }
        scope(Dispatchers.IO) {
          delay(1000)
          runMain {
            distributionNetworkProgressDialog.updateStep(
              0,
              StepStatus.SUCCESS,
              mContext.getString(R.string.base_connect_bluetooth_success)
            )
            distributionNetworkProgressDialog.updateStep(1, StepStatus.LOADING)
          }
          configureDevice()
        }
      }
    } else {
      // No device is kept yet: connect directly with no confirmation.
      scope(Dispatchers.IO) {
        runMain {
          distributionNetworkProgressDialog.showDialog()
          distributionNetworkProgressDialog.updateStep(0, StepStatus.LOADING)
        }

        val isConnectSuccess = PrintManagerFacade.getInstance()
          .connectBluetoothNoFailEvent(deviceInfo, false)
        if (isConnectSuccess) {
          DeviceHelper.setDeviceKeep(deviceInfo)
          runMain {
            distributionNetworkProgressDialog.updateStep(
              0,
              StepStatus.SUCCESS,
              mContext.getString(R.string.base_connect_bluetooth_success)
            )
            distributionNetworkProgressDialog.updateStep(1, StepStatus.LOADING)
          }
          configureDevice()
        } else {
          runMain {
            distributionNetworkProgressDialog.updateStep(
              0,
              StepStatus.ERROR,
              mContext.getString(R.string.base_bluetooth_connect_fail)
            )
            distributionNetworkProgressDialog.updateStep(1, StepStatus.NORMAL)
          }
        }
      }
    }
  }

  companion object {
    const val SP_SET_WIFI_PASSWORD = "setWifiPassword"
  }

  /**
   * WIFI配置网络
   */
  private fun setWifiAction(action: String, deviceInfo: DeviceInfo? = null) {
    // Turns a setup action string into progress-dialog updates. Every configuration error marks
    // step 1 as failed and, if a printer is connected, disconnects it, clears App.deviceInfo and
    // forgets the kept device.
    when (action) {
      "com.allavio.print.ui.service.MSG_CONNECT_FOR_CONFIGURE_SEND_DATA_FAIL", //发送配置数据失败
      "com.allavio.print.ui.service.MSG_CONFIGURE_TIMEOUT", //配置超时
      "com.allavio.print.ui.service.MSG_CONFIGURE_CONFIG_ERROR", //配置指令错误
      "com.allavio.print.ui.service.MSG_CONFIGURE_DATA_ERROR", //配置数据错误
      "com.allavio.print.ui.service.MSG_CONFIGURE_OTHER_ERROR", //其它错误
      -> {
        distributionNetworkProgressDialog.updateStep(
          1,
          StepStatus.ERROR,
          context.getString(R.string.base_distributionNetwork_wifi)
        )
        if (PrintManagerFacade.getInstance().isConnected) {
          PrintManagerFacade.getInstance().disConnect()
          App.deviceInfo.postValue(null)
          DeviceHelper.setDeviceKeep(null)
        }
      }

      "com.allavio.print.ui.service.MSG_CONNECT_FOR_CONFIGURE_START" -> { //开始连接
        distributionNetworkProgressDialog.updateStep(0, StepStatus.LOADING)
      }

      "com.allavio.print.ui.service.MSG_CONNECT_FOR_CONFIGURE_SUCCESS" -> { //连接成功
        distributionNetworkProgressDialog.updateStep(
          0,
          StepStatus.SUCCESS,
          mContext.getString(R.string.base_connect_bluetooth_success)
        )
        distributionNetworkProgressDialog.updateStep(1, StepStatus.LOADING)
        // Starts the Wi‑Fi configuration once the Bluetooth step succeeds, just like the direct
        // paths in connectDevice.
        configureDevice()
      }

      "com.allavio.print.ui.service.MSG_CONNECT_FOR_CONFIGURE_FAIL" -> { //连接失败
        distributionNetworkProgressDialog.updateStep(
          0,
          StepStatus.ERROR,
          mContext.getString(R.string.base_bluetooth_connect_fail)
        )
        distributionNetworkProgressDialog.updateStep(1, StepStatus.NORMAL)
      }

      "com.allavio.print.ui.service.MSG_CONFIGURE_SUCCESS" -> { //配置成功
        distributionNetworkProgressDialog.updateStep(
          1,
          StepStatus.SUCCESS,
          mContext.getString(R.string.base_configure_success_of_wifi)
        )
        distributionNetworkProgressDialog.updateStep(2, StepStatus.LOADING)

        // The cast needs a non-null device; configureNet only sends this action with the kept
        // device, which it has already checked for null.
        deviceInfo as DeviceInfo
        scope(Dispatchers.IO) {
          // The first read happens while the printer is still connected; if it already returns
          // parameters, the loop below is skipped.
          var wifiParameter = HPRTPrinterHelper.getWifiParameter()
          val currentTimeMillis = System.currentTimeMillis()
          if (PrintManagerFacade.getInstance().isConnected) {
            PrintManagerFacade.getInstance().disConnect()
            App.deviceInfo.postValue(null)
            DeviceHelper.setDeviceKeep(null)
          }

          // Retries for up to 30 seconds: reconnect over Bluetooth, read the Wi‑Fi parameters if
          // connected, then always sleep 5 seconds. The time check comes before each attempt, so
          // attempts start at about 0, 5, 10, 15, 20 and 25 seconds plus connection time, and even
          // a successful read adds a final 5-second wait.
          while (wifiParameter == null && (System.currentTimeMillis() - currentTimeMillis) < 30 * 1000) {
            val isConnectSuccess = PrintManagerFacade.getInstance().connectBluetoothNoFailEvent(
              deviceInfo,
              false
            )
            if (isConnectSuccess) {
              wifiParameter = HPRTPrinterHelper.getWifiParameter()
            }
            Thread.sleep(5000)
          }
          Log.d("WifiFragment", "WifiBean: $wifiParameter")
          runMain {
            if (wifiParameter == null) {
              distributionNetworkProgressDialog.updateStep(
                2,
                StepStatus.ERROR,
                mContext.getString(R.string.base_printer_connect_fail)
              )
            } else {
              if ("0.0.0.0" == wifiParameter.ip) {
                distributionNetworkProgressDialog.updateStep(
                  2,
                  StepStatus.ERROR,
                  mContext.getString(R.string.base_printer_connect_fail) + "\n(" + mContext.getString(
                    R.string.base_ip_wifi_is_empty
                  ) + ")"
                )
                PrintManagerFacade.getInstance().disConnect()
                App.deviceInfo.value = null
              } else {
                // This branch runs on the main thread: the Bluetooth link is dropped, the device
                // takes the reported IP as its address and the Wi‑Fi connect type, then
                // connectWifi is called.
                distributionNetworkProgressDialog.updateStep(2, StepStatus.LOADING)
                if (PrintManagerFacade.getInstance().isConnected) {
                  PrintManagerFacade.getInstance().disConnect()
                }
                val address = WifiBean(wifiParameter).ip
                deviceInfo.address = address
                deviceInfo.connectType = DeviceInfo.CONNECT_TYPE_WIFI
                val isSuccess = PrintManagerFacade.getInstance().connectWifi(deviceInfo)
                if (isSuccess) {
                  DeviceHelper.setDeviceKeep(deviceInfo)
                  // On success, both a ConnectionEvent with the success intent and a ConnectEvent
                  // marked as a Wi‑Fi connection are posted.
                  EventBus.getDefault().post(
                    ConnectionEvent(
                      Intent("com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS"),
                      DeviceInfo.CONNECT_TYPE_WIFI
                    )
                  )
                  val event = ConnectEvent()
                  event.isConnect = true
                  event.connectType = DeviceInfo.CONNECT_TYPE_WIFI
                  EventBus.getDefault().post(event)

                  distributionNetworkProgressDialog.updateStep(
                    2,
                    StepStatus.SUCCESS,
                    mContext.getString(R.string.base_device_connect_success)
                  )
                } else {
                  distributionNetworkProgressDialog.updateStep(
                    2,
                    StepStatus.ERROR,
                    mContext.getString(R.string.base_printer_connect_fail)
                  )
                  PrintManagerFacade.getInstance().disConnect()
                  App.deviceInfo.value = null
                  // On failure, a PrinterAutoConnectEvent(false) is posted after the connection
                  // and App.deviceInfo are cleared.
                  EventBus.getDefault().post(PrinterAutoConnectEvent(false))
                }
              }
            }
          }
        }
      }
    }
  }


  /**
   * Builds an STA-mode request from the name and password fields and the matching scan result's
   * encryption code. It runs on the caller's thread: the IO coroutine in connectDevice or the main
   * thread in setWifiAction.
   */
  fun configureDevice() {
    val bean = WifiBean()
    bean.mode = "STA"
    bean.ssid = getWifiName()
    bean.password = getPassword()
    bean.encryptionType = getEncryptionType()

    val deviceKeep = DeviceHelper.getDeviceKeep()
    // When the kept device's isTL31W flag is set, the encryption type is forced to 2, whatever the
    // scan found.
    if (deviceKeep != null && deviceKeep.isTL31W) {
      bean.encryptionType = 2
    }

    // The result is posted to the main thread because setWifiAction updates dialog views.
    configureNet(bean) { msgType, deviceInfo ->
      // 配网广播
      runMain {
        setWifiAction(msgType, deviceInfo)
      }
    }
  }

  /**
   * Sends the Wi‑Fi parameters to the kept device in a single blocking SDK call and reports the
   * outcome once through callback. Without a kept device it reports a Bluetooth connect failure.
   * Code 0 means success; -1, -2, -3 and -4 map to send failure, data error, timeout and config
   * error; any other value maps to other error.
   */
  private fun configureNet(
    wifiBean: WifiBean,
    callback: (String, DeviceInfo?) -> Unit
  ) {
    val deviceInfo = DeviceHelper.getDeviceKeep()
    if (deviceInfo == null) {
      callback("com.allavio.print.ui.service.MSG_CONNECT_FOR_CONFIGURE_FAIL", deviceInfo)
      return
    }
    val errorCode = HPRTPrinterHelper.setWifiParameter(wifiBean.createBean())
    when (errorCode) {
      0 -> callback("com.allavio.print.ui.service.MSG_CONFIGURE_SUCCESS", deviceInfo)
      -1 -> callback("com.allavio.print.ui.service.MSG_CONNECT_FOR_CONFIGURE_SEND_DATA_FAIL", deviceInfo)
      -2 -> callback("com.allavio.print.ui.service.MSG_CONFIGURE_DATA_ERROR", deviceInfo)
      -3 -> callback("com.allavio.print.ui.service.MSG_CONFIGURE_TIMEOUT", deviceInfo)
      -4 -> callback("com.allavio.print.ui.service.MSG_CONFIGURE_CONFIG_ERROR", deviceInfo)
      else -> callback("com.allavio.print.ui.service.MSG_CONFIGURE_OTHER_ERROR", deviceInfo)
    }

  }


  /**
   * Each call registers a new click handler on the status layout that starts a new scan, then
   * returns the layout used by the StatusAction loading, complete and empty states.
   */
  override fun getStatusLayout(): StatusLayout? {
    binding.statusLayout.clickWithTrigger {
      refreshDevice()
    }
    return binding.statusLayout
  }
}
