/*
 * Shows a full-screen list of Bluetooth devices that a caller supplies one at a time through
 * addDevice, kept ordered by distance and topped by a highlighted found-count. showDialog opens it
 * only when Bluetooth is enabled or no adapter exists. beforeShow empties the list and sets
 * isInit, and dismiss clears it again, so addDevice, stopFoundDevice and startFoundDeviceAnim do
 * nothing unless the popup is showing and initialised. Row taps, refresh, help and dismissal are
 * passed to the OnDeviceClickListener, while the refresh icon spins until stopFoundDevice or
 * dismiss stops it.
 */
package com.allavio.print.ui.widget

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.allavio.base.common.DeviceInfo
import com.qmuiteam.qmui.span.QMUITouchableSpan
import evteren.ui.ext.toIntlFloat
import hprt.com.evteren.R
import hprt.com.evteren.databinding.DialogBluetoothListBinding

class BlueToothListDialog(context: Context) : FullScreenPopupView(context) {

    private val mContext = context
    private lateinit var binding: DialogBluetoothListBinding
    private lateinit var adapter: BindingAdapter
    private var listener: OnDeviceClickListener? = null
    /**
     * Set in beforeShow and reset in dismiss, so scan results that arrive before showing or after
     * dismissal are dropped.
     */
    private var isInit = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bluetooth_list
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        adapter = binding.rvBluetoothList.grid(1)
            .divider{
                setDrawable(R.drawable.divider_grid)
                orientation = DividerOrientation.GRID
                includeVisible = true
            }.setup {
                addType<BlueDeviceInfo>(R.layout.item_bluetooth_list)
                // The tapped row's DeviceInfo goes to onConnectClick; the dialog neither connects
                // nor closes itself.
                onClick(R.id.item) {_ ->
                    val model = getModel<BlueDeviceInfo>()
                    listener?.onConnectClick(model.deviceInfo)
                }
            }

        binding.ivBluetoothRefresh.clickWithTrigger {
            binding.ivBluetoothRefresh.startAnimation(
                AnimationUtils.loadAnimation(
                    mContext,
                    R.anim.printer_anim_refresh
                )
            )
            // The count and list are cleared before onRefreshClick, so results from the new scan
            // never mix with old rows.
            binding.tvConnectFoundDevice.text =
                mContext.getString(R.string.base_connect_device_found2, "0")
            adapter.models = arrayListOf<BlueDeviceInfo>()
            listener?.onRefreshClick()

        }

        binding.KHeaderBar5.setOnBackListener {
            dismiss()
        }

        binding.ivConnectHelp.clickWithTrigger {
            listener?.onHelpClick()
        }

    }

    override fun beforeShow() {
        super.beforeShow()
        // The same instance can be shown again after dismiss, so each show starts from an empty
        // list and a zero count.
        adapter.models = arrayListOf<BlueDeviceInfo>()
        binding.tvConnectFoundDevice.text =
            mContext.getString(R.string.base_connect_device_found2, "0")
        isInit = true
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // The spin starts once the show animation has finished and continues until stopFoundDevice
        // or dismiss clears it.
        binding.ivBluetoothRefresh.startAnimation(
            AnimationUtils.loadAnimation(
                mContext,
                R.anim.printer_anim_refresh
            )
        )
    }

    /**
     * 当前列表排序，从距离最短到最长
     */
    fun addDevice(deviceInfo: DeviceInfo) {
        if (!isShow) return
        if (!isInit) return
        val list = adapter._data
        // A distance such as "3.5m" has its "m" removed before toIntlFloat parses it; a null
        // distance stays null.
        val newDistance = deviceInfo.distance?.replace("m", "")?.toIntlFloat()
        // Finds the first row whose distance is strictly larger than the new one, and the new row
        // goes before it. With rows at 1m, 3m and 5m, a new 4m gives index 2, so the order becomes
        // 1, 3, 4, 5. An equal distance lands after the existing rows. A row with a missing
        // distance never matches, so a device without a distance is appended at the end.
        val index = list?.let { models ->
            models.indices.find { index ->
                val value = models[index]
                if (value is BlueDeviceInfo) {
                    val oldDistance = value.deviceInfo.distance?.replace("m", "")?.toIntlFloat()
                    newDistance != null && oldDistance != null && newDistance < oldDistance
                } else {
                    false
                }
            }
        } ?: -1
        if (index != -1) {
            adapter.addModels(
                mutableListOf(BlueDeviceInfo(deviceInfo.name, deviceInfo = deviceInfo)),
                index = index
            )
        } else {
            adapter.addModels(
                mutableListOf(BlueDeviceInfo(deviceInfo.name, deviceInfo = deviceInfo))
            )
        }
        // itemCount already includes the row just added.
        val text = adapter.itemCount.toString()
        val oString = mContext.getString(R.string.base_connect_device_found2, text)
        val oText = SpannableString(oString)
        // The span covers the first occurrence of the count's digits within the formatted message.
        val start = oString.indexOf(text)
        val end = start + text.length
        val color: Int = ContextCompat.getColor(mContext, R.color.BaseColorNew)
        val pressedTextColor: Int = ContextCompat.getColor(mContext, R.color.BaseBackgroundColor)
        // Gives the count a normal and a pressed colour, and clicking it does nothing.
        oText.setSpan(object: QMUITouchableSpan(color, pressedTextColor, 0, 0){
            override fun onSpanClick(widget: View) {

            }

        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvConnectFoundDevice.text = oText
    }

    fun stopFoundDevice() {
        if (!isShow) return
        if (!isInit) return
        binding.ivBluetoothRefresh.clearAnimation()
    }

    override fun dismiss() {
        binding.ivBluetoothRefresh.clearAnimation()
        // Runs on every dismissal, including the back button in the header bar, so the listener
        // hears of each close.
        listener?.onCancelClick()
        isInit = false
        super.dismiss()
    }

    fun showDialog() {
        val bluetoothAdapter: BluetoothAdapter? =
            (context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        if (bluetoothAdapter != null) {
            // If Bluetooth is off, the method returns without showing the popup or notifying the
            // listener.
            if (!bluetoothAdapter.isEnabled) {
                // 蓝牙未打开
                return
            }
        }
        XPopup.Builder(mContext)
            .isLightStatusBar(true)
            .customAnimator(LeftEnterRightOutAnimator())
            .asCustom(this).show()
    }

    fun setOnDeviceClickListener(listener: OnDeviceClickListener) {
        this.listener = listener
    }

    /**
     * Restarts the spin for a scan that begins without the refresh button being pressed.
     */
    fun startFoundDeviceAnim() {
        if (!isShow) return
        if (!isInit) return
        binding.ivBluetoothRefresh.startAnimation(
            AnimationUtils.loadAnimation(
                mContext,
                R.anim.printer_anim_refresh
            )
        )
    }

    interface OnDeviceClickListener {

        fun onConnectClick(deviceInfo: DeviceInfo)

        fun onCancelClick()

        fun onHelpClick()

        fun onRefreshClick()
    }

}
