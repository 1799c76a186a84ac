/*
 * Turns Bluetooth system broadcasts into EventBus events and calls on one registered
 * BluetoothListener. onReceive drops intents that have no action, and drops every intent while no
 * listener is set. For each recognised action it posts the matching event first and then calls the
 * matching listener method. A found device is passed on only if it has a name and belongs to the
 * imaging major class. Adapter state changes are also logged through BleLogger in a second pass.
 */
package com.allavio.print.receiver

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.util.Log
import com.bhm.ble.utils.BleLogger
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.print.event.BluetoothBoundStateChangeEvent
import com.allavio.print.event.BluetoothDiscoveryFinish
import com.allavio.print.event.BluetoothFoundEvent
import com.allavio.print.event.BluetoothLostEvent
import com.allavio.print.event.BluetoothStartDiscoveryEvent
import com.allavio.print.event.BluetoothStateChangeEvent
import org.greenrobot.eventbus.EventBus

/**
 * 蓝牙广播接收器
 */
class BluetoothReceiver : BroadcastReceiver() {
    /**
     * 蓝牙状态改变监听器
     */
    private var listener: BluetoothListener? = null


    /**
     * Because of the listener guard, nothing is posted to EventBus until setBluetoothListener has
     * been called with a non-null listener.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action == null || listener == null) {
            return
        }
        // return@breaking leaves only this labelled block, so control still reaches the logging
        // when below; a plain return would end onReceive.
        run breaking@{
            when (action) {
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> run {
                    EventBus.getDefault().post(BluetoothStartDiscoveryEvent())
                    listener?.onDiscoveryStart()
                }
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // If EXTRA_STATE is missing, the value is BluetoothAdapter.ERROR, and it is
                    // forwarded unchanged to both the event and the listener.
                    val bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    EventBus.getDefault().post(BluetoothStateChangeEvent(bluetoothState))
                    listener?.onBluetoothStateChange(bluetoothState)

                } // 发现设备（找到设备后触发）
                BluetoothDevice.ACTION_FOUND -> {
                    var bluetoothDevice: BluetoothDevice? = null
                    try {
                        // API 33 and above use the typed lookup; older releases use the deprecated
                        // call with a safe cast, so an extra of another type yields null instead
                        // of throwing.
                        bluetoothDevice = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            (intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as? BluetoothDevice)
                        }
                    } catch (e: Throwable) {
                        // Any failure while reading the extra is printed and leaves
                        // bluetoothDevice null, so the device is skipped.
                        e.printStackTrace()
                    }

                    if (null != bluetoothDevice) {
                        // A device without a BluetoothClass is dropped before logging, because the
                        // filter below needs its major class.
                        val bluetoothClass = bluetoothDevice.bluetoothClass ?: return@breaking
                        Log.i("avv", "onReceive: ${bluetoothDevice.name}--${bluetoothDevice.bluetoothClass.majorDeviceClass}--${bluetoothDevice.address}")
                        // Unnamed devices and every major class other than IMAGING are dropped;
                        // for example, a headset in the AUDIO_VIDEO class never reaches the event
                        // or the listener.
                        if (null == bluetoothDevice.name || BluetoothClass.Device.Major.IMAGING != bluetoothClass.majorDeviceClass) {
                            return@breaking
                        }
                        val deviceInfo = DeviceInfo(bluetoothDevice)
                        // Because of the check above, the stored major class is always IMAGING.
                        deviceInfo.majorDeviceClass = bluetoothClass.majorDeviceClass
                        // RSSI is read only when the intent has extras. If EXTRA_RSSI is absent
                        // but other extras exist, getShort returns 0, and that 0 is converted to a
                        // distance.
                        if (intent.extras != null) {
                            @Suppress("DEPRECATION") val rssi = (intent.extras!!).getShort(BluetoothDevice.EXTRA_RSSI)
                            deviceInfo.distance = DeviceHelper.bluetoothPower2Distance(rssi)
                        }
                        EventBus.getDefault().post(BluetoothFoundEvent(deviceInfo))
                        listener?.onDeviceFound(deviceInfo)
                    }

                } // 扫描结束
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    EventBus.getDefault().post(BluetoothDiscoveryFinish())
                    listener?.onDiscoveryFinish()
                } //通知设备断开连接消息
                // This cast has no type check, unlike the found branch. A null extra reaches
                // DeviceInfo as null, and no name or class filter applies.
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    @Suppress("DEPRECATION")
                    val bluetoothDevice = intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as BluetoothDevice?
                    val device = DeviceInfo(bluetoothDevice)
                    EventBus.getDefault().post(BluetoothLostEvent(deviceInfo = device))
                    listener?.onDeviceLost(device)
                }
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> run {
                    // A missing EXTRA_BOND_STATE gives -1, which is forwarded as is.
                    val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)
                    EventBus.getDefault().post(BluetoothBoundStateChangeEvent(bondState))
                    listener?.onDeviceBondStateChange(bondState)
                }
            }
        }

        // This runs for every action that passed the first guard, but only state changes match
        // here. State values not listed below, such as ERROR, log nothing.
        when (action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                when (state) {
                    BluetoothAdapter.STATE_OFF -> BleLogger.i("系统蓝牙关闭了!")
                    BluetoothAdapter.STATE_TURNING_ON -> BleLogger.i("系统蓝牙打开中...")
                    BluetoothAdapter.STATE_ON -> BleLogger.i("系统蓝牙打开了")
                    BluetoothAdapter.STATE_TURNING_OFF -> BleLogger.i("系统蓝牙关闭中...")
                    BluetoothAdapter.STATE_CONNECTED -> BleLogger.i("蓝牙连接成功")
                    BluetoothAdapter.STATE_DISCONNECTED -> {
                        BleLogger.i("蓝牙断开连接")
                    }
                }
            }
        }
    }

    /**
     * 设置蓝牙监听
     */
    fun setBluetoothListener(listener: BluetoothListener?) {
        // Passing null makes onReceive return early for every broadcast, which stops event
        // posting, callbacks and logging alike.
        this.listener = listener
    }

    /**
     * Each callback matches one posted event. It is called after that event is posted, on the
     * thread that runs onReceive.
     */
    interface BluetoothListener {
        /**
         * Receives the raw EXTRA_STATE value, which can be BluetoothAdapter.ERROR.
         */
        fun onBluetoothStateChange(state: Int)
        fun onDiscoveryStart()
        /**
         * Receives only named devices of the IMAGING class.
         */
        fun onDeviceFound(deviceInfo: DeviceInfo)
        fun onDiscoveryFinish()
        /**
         * Receives a DeviceInfo built from a device extra that may be null.
         */
        fun onDeviceLost(device: DeviceInfo)
        /**
         * Receives EXTRA_BOND_STATE, or -1 when that extra is absent.
         */
        fun onDeviceBondStateChange(state: Int)
    }
}
