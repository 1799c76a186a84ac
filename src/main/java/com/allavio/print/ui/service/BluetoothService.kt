/*
 * Runs the Bluetooth side of printer connection as a bound Service. EventBus subscribers receive
 * discovery, bond and adapter events on the main thread and turn them into ConnectionEvent
 * intents, while the inner BluetoothBinder does discovery, connect, disconnect, paper learning and
 * raw commands. Connect, disconnect and printer calls are queued onto the binder's single-thread
 * executor, so they run one at a time off the main thread. Both sides share DeviceHelper's kept
 * device, PrintManagerFacade's connection flag, connectType and the last-connected record loaded
 * in onCreate, and report results as ConnectEvent posts.
 */
package com.allavio.print.ui.service

import HPRTAndroidSDK.HPRTPrinterHelper
import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.runMain
import com.drake.net.utils.scope
import com.hjq.toast.ToastUtils
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.utils.KLogger
import com.allavio.print.data.bean.Param
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.data.dao.AppDatabase
import com.allavio.print.data.entity.ConnectDeviceInfo
import com.allavio.print.event.BluetoothBoundStateChangeEvent
import com.allavio.print.event.BluetoothDiscoveryFinish
import com.allavio.print.event.BluetoothFoundEvent
import com.allavio.print.event.BluetoothLostEvent
import com.allavio.print.event.BluetoothStartDiscoveryEvent
import com.allavio.print.event.BluetoothStateChangeEvent
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.event.PrinterAutoConnectEvent
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.print.utils.printer.PrintManagerFacade
import com.allavio.provider.common.App
import com.allavio.provider.common.updateDeviceInfoByPrinter
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.widget.GTipDialog
import hprt.com.evteren.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ByteUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@SuppressLint("MissingPermission", "CheckResult")
class BluetoothService : Service(),
    IPrintService {
    /**
     * Created in onCreate and returned from onBind; set to null in onDestroy after its executor is
     * shut down, so later subscriber calls that use ?. do nothing.
     */
    private var bluetoothBinder: BluetoothBinder? = null
    /**
     * Saved record for the device named by the lastConnectDeviceName preference; filled
     * asynchronously in onCreate and compared by address in onDeviceFound to pick the auto-connect
     * target. Stays null when no name is stored or no row matches.
     */
    private var last: ConnectDeviceInfo? = null
    /**
     * Read from preferences in onCreate with an empty default and used only there to look up last.
     */
    private lateinit var lastDeviceName: String

    //默认0  自动连接1
    private var connectType: Int = BLUETOOTH_CONNECT_TYPE_DEFAULT

    /**
     * Times in milliseconds of the last accepted start and stop in changeDiscoveryState; 0 means
     * none yet, which lets the first call through the 2-second throttle.
     */
    private var startDiscoveryTime: Long = 0L
    private var stopDiscoveryTime: Long = 0L

    /**
     * Device that AutoConnectRunnable last handed to connectDevice; compared in auto mode to drop
     * repeated triggers for the same device, and cleared in onDiscoveryFinish so a later scan may
     * retry it.
     */
    private var currentConnectDevice: DeviceInfo? = null

    companion object {
        const val BLUETOOTH_CONNECT_TYPE_DEFAULT = 0
        const val BLUETOOTH_CONNECT_TYPE_AUTO = 1

        const val EMPTY_IP = "0.0.0.0"
    }

    override fun onCreate() {
        super.onCreate()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        lastDeviceName = SPUtils.getInstance().getString("lastConnectDeviceName", "")
        bluetoothBinder = BluetoothBinder()

        // The lookup runs on the IO dispatcher with a database built and closed just for it; until
        // it finishes, last stays null and onDeviceFound will not start an auto-connect.
        if (TextUtils.isEmpty(lastDeviceName).not()) scope(Dispatchers.IO) {
            val database: AppDatabase = AppDatabase.buildDatabase(App.CONTEXT)
            last = database.connectDeviceInfoDao().getItemByName(lastDeviceName)
            database.close()
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Every UI-facing notice from this service goes out as a ConnectionEvent wrapping an Intent
     * whose action names the step, tagged as a Bluetooth connection.
     */
    private fun sendConnectionMsg(intent: Intent) {
        EventBus.getDefault().post(ConnectionEvent(intent, DeviceInfo.CONNECT_TYPE_BLUETOOTH))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscoveryStart(event: BluetoothStartDiscoveryEvent?) {
        sendConnectionMsg(Intent("com.allavio.print.ui.service.START_DISCOVERY_DEVICE"))
    }

    /**
     * In default mode each found device is forwarded with the DeviceInfo as an extra under the
     * same key as the action; in any other mode the event is used only to auto-connect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceFound(event: BluetoothFoundEvent) {
        val deviceInfo = event.deviceInfo
        if (connectType == BLUETOOTH_CONNECT_TYPE_DEFAULT) {
            val intent = Intent("com.allavio.print.ui.service.FOUND_DEVICE")
            intent.putExtra("com.allavio.print.ui.service.FOUND_DEVICE", deviceInfo)
            sendConnectionMsg(intent)
        } else {
            // Auto-connect is skipped while the app is not in the foreground.
            if (!AppUtils.isAppForeground()) {
                HPRTPrinterHelper.logcat("app is background")
                return
            }
            // Auto-connects only when the last record has loaded, nothing is kept as connected,
            // and the found address equals the saved one; the connect itself is queued on the
            // binder's executor.
            if (last != null && null == DeviceHelper.getDeviceKeep() &&
                deviceInfo.address == last?.address) {
                KLogger.d("deviceInfo:${deviceInfo}")
                EventBus.getDefault().post(PrinterAutoConnectEvent(true))
                bluetoothBinder!!.toAutoConnectDevice(deviceInfo)
            }
        }
    }

    /**
     * Acts only when the lost device equals the kept one and that one is a Bluetooth connection;
     * other losses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceLost(event: BluetoothLostEvent) {
        val deviceInfo = event.deviceInfo
        val deviceKeep = DeviceHelper.getDeviceKeep()
        if (deviceKeep != null && deviceKeep == deviceInfo && deviceKeep.connectType == DeviceInfo.CONNECT_TYPE_BLUETOOTH
            && bluetoothBinder != null) {
            // Clears the stored rfid_model before the connection is torn down on the executor.
            SPUtils.getInstance().put("rfid_model", "")
            bluetoothBinder?.onConnectionLost()
            if (connectType == BLUETOOTH_CONNECT_TYPE_AUTO) {
                //如果是自动连接，则停止查找设备后再开启查找
                bluetoothBinder!!.changeDiscoveryState(true, "12")
            }
        }
    }

    /**
     * Maps the three bond states to their intents; any other state value sends nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceBondStateChange(event: BluetoothBoundStateChangeEvent) {
        when (event.state) {
            BluetoothDevice.BOND_NONE -> {
                sendConnectionMsg(Intent("com.allavio.print.ui.service.DIS_BOND_DEVICE"))
                KLogger.i("配对失败")
            }
            BluetoothDevice.BOND_BONDING -> {
                sendConnectionMsg(Intent("com.allavio.print.ui.service.BONDING_DEVICE"))
                KLogger.i("正在配对")
            }
            BluetoothDevice.BOND_BONDED -> {
                sendConnectionMsg(Intent("com.allavio.print.ui.service.BONDED_DEVICE"))
                KLogger.i("配对成功")
            }
        }
    }

    /**
     * STATE_ON restarts discovery through the throttled changeDiscoveryState; STATE_DISCONNECTED
     * and STATE_TURNING_OFF drop a kept device via onConnectionLost only when it is a Bluetooth
     * connection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothStateChange(event: BluetoothStateChangeEvent) {
        when (event.state) {
            BluetoothAdapter.STATE_ON -> {
                bluetoothBinder?.changeDiscoveryState(true, "13")
            }
            BluetoothAdapter.STATE_DISCONNECTED -> {
                Log.d("BluetoothService", "STATE_DISCONNECTED")
                //连接丢失
                DeviceHelper.getDeviceKeep()?.also {
                    if (it.connectType == DeviceInfo.CONNECT_TYPE_BLUETOOTH) {
                        bluetoothBinder?.onConnectionLost()
                    }
                }
            }
            BluetoothAdapter.STATE_TURNING_OFF -> {
                KLogger.i("BluetoothAdapter.STATE_TURNING_OFF")
                //连接丢失
                DeviceHelper.getDeviceKeep()?.also {
                    if (it.connectType == DeviceInfo.CONNECT_TYPE_BLUETOOTH) {
                        bluetoothBinder?.onConnectionLost()
                    }
                }
            }
        }
    }

    /**
     * In auto mode a finished scan with nothing kept clears currentConnectDevice and starts
     * another scan, so scanning repeats, limited by the 2-second throttle, until a device is kept;
     * in default mode listeners are told the scan ended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscoveryFinish(event: BluetoothDiscoveryFinish?) {
        if (connectType == BLUETOOTH_CONNECT_TYPE_AUTO) {
            //如果是自动连接则停止查找后再开启查找
            if (bluetoothBinder != null && DeviceHelper.getDeviceKeep() == null) {
                currentConnectDevice = null
                bluetoothBinder!!.changeDiscoveryState(true, "14")
            }
        } else {
            sendConnectionMsg(Intent("com.allavio.print.ui.service.DISCOVERY_FINISH"))
        }
    }

    /**
     * The binder's executor is shut down and released before EventBus unregistration stops further
     * subscriber calls.
     */
    override fun onDestroy() {
        KLogger.i("onDestroy")
        bluetoothBinder?.close()
        bluetoothBinder = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Returns null once onDestroy has run.
     */
    override fun onBind(intent: Intent): IBinder? {
        return bluetoothBinder
    }

    /**
     * Returns true when the app lacks BLUETOOTH_SCAN on Android 12 and later, and false on older
     * versions where that permission does not exist; callers return early on true.
     */
    private fun checkBluetoothScan(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ActivityCompat.checkSelfPermission(baseContext,
                Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
        } else false
    }

    /**
     * Handed to bound clients; its executor has one thread, so every queued connect, disconnect,
     * command and paper-learn runs in submission order and never overlaps another.
     */
    inner class BluetoothBinder : Binder() {
        private var adapter: BluetoothAdapter? = null
        private var threadPool: ExecutorService? = null
        /**
         * Last accepted direction of changeDiscoveryState: -1 before any call, 1 after a start, 0
         * after a stop.
         */
        private var lastChangeState: Int = -1

        init {
            adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            threadPool = Executors.newSingleThreadExecutor()
        }

        /**
         * Runs on whatever thread calls changeDiscoveryState, which from the subscribers is the
         * main thread. Returns early without permission, and when the adapter is off it only shows
         * an enable prompt if the top activity is GConnectActivity.
         */
        private fun startDiscovery() {
            adapter?.also {
                if (checkBluetoothScan()) {
                    return
                }
                if (it.isEnabled.not()) {
                    KLogger.d("avv", "isEnabled")
                    ActivityUtils.getTopActivity()?.let { act ->
                        if (act !is GConnectActivity) {
                            return
                        } else {
                            runMain {
                                GTipDialog(act)
                                    .tipTitle(R.string.base_tip)
                                    .tipMsg(R.string.base_bluetooth_open_tip)
                                    .confirmClick {
                                        // On Android 13 and later the user is sent to the system
                                        // enable screen; older versions switch the adapter on
                                        // directly.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            ActivityCompat.startActivityForResult(act,
                                                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                                                257, null)
                                        } else {
                                            adapter!!.enable()
                                        }
                                        it.dismiss()
                                    }.show()
                            }
                        }
                    }
                    return
                }
                // Any scan in progress is cancelled first, then the calling thread polls every 100
                // ms until the adapter reports it stopped, so the new scan starts from an idle
                // adapter.
                this.cancelBinderDiscovery()
                if (adapter?.isDiscovering == true) {
                    Log.e("BluetoothService", "cancelDiscovery")
                    Thread.sleep(100)
                }
                // 等待取消查找完成后再重新开始
                while (adapter?.isDiscovering == true) {
                    Thread.sleep(100)
                }
                adapter?.startDiscovery()
                Log.e("BluetoothService", "startDiscovery")
            }
        }

        /**
         * Cancels only when a scan is actually running; exceptions from the adapter are printed
         * and swallowed.
         */
        private fun stopDiscovery() {
            adapter?.also {
                try {
                    if (it.isDiscovering) {
                        KLogger.d("BluetoothService", "cancelDiscovery[stop]")
                        this.cancelBinderDiscovery()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Throttles scans: a start is accepted only when none happened yet or more than 2000 ms
         * passed since the last accepted start, e.g. a start at 10000 ms blocks further starts
         * until after 12000 ms. A stop is accepted on the first call, right after an accepted
         * start, or 2000 ms after the previous stop. The start time is recorded even if
         * startDiscovery then returns early; target is only logged.
         */
        fun changeDiscoveryState(open: Boolean, target: String? = null) {
            try {
                if (open) {
                    // 如果前一次自动重连距离本次还在2秒以内，则不开启，避免频繁重连
                    if (startDiscoveryTime == 0L || (System.currentTimeMillis() - startDiscoveryTime) > 2000) {
                        startDiscoveryTime = System.currentTimeMillis()
                        this.startDiscovery()
                        lastChangeState = 1
                    }
                } else {
                    if (stopDiscoveryTime == 0L || lastChangeState == 1 || (System.currentTimeMillis() - stopDiscoveryTime) > 2000) {
                        stopDiscoveryTime = System.currentTimeMillis()
                        this.stopDiscovery()
                        lastChangeState = 0
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.e("BluetoothService",
                "changeDiscoveryState:" + open + " " + target)
        }

        private fun cancelBinderDiscovery() {
            adapter!!.cancelDiscovery()
        }

        fun resetConnectTypeDefault() {
            connectType = BLUETOOTH_CONNECT_TYPE_DEFAULT
        }

        fun resetConnectTypeAuto() {
        }

        /**
         * Runs on the binder's executor. Returns without any notice when scanning permission is
         * missing, the device is null, a device is already kept, or no adapter can be obtained; an
         * adapter that is off shows the enable prompt on the top activity and returns.
         */
        private fun connectDevice(deviceInfo: DeviceInfo?) {
            if (checkBluetoothScan()) {
                return
            }
            if (null == deviceInfo) {
                return
            }
            if (DeviceHelper.getDeviceKeep() != null) {
                return
            }
            if (adapter == null) {
                adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            }
            if (adapter == null) {
                return
            }

            if (adapter!!.isEnabled.not()) {
                KLogger.d("avv", "isEnabled")
                ActivityUtils.getTopActivity()?.let { act ->
                    runMain {
                        GTipDialog(act)
                            .tipTitle(R.string.base_tip)
                            .tipMsg(R.string.base_bluetooth_open_tip)
                            .confirmClick {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    ActivityCompat.startActivityForResult(act,
                                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                                        257, null)
                                } else {
                                    adapter!!.enable()
                                }
                                it.dismiss()
                            }.show()
                    }
                }
                return
            }
            // Any live facade connection is dropped before the new one is attempted, so the
            // connect does not start on top of an open one.
            sendConnectionMsg(Intent("com.allavio.print.ui.service.START_CONNECT_DEVICE"))
            if (PrintManagerFacade.getInstance().isConnected) {
                PrintManagerFacade.getInstance().disConnect()
            }
            val result =
                PrintManagerFacade.getInstance().connectBluetooth(deviceInfo,
                    true)
            KLogger.d("connectResult{bluetoothService} -> $result")
            if (result) {
                // Reads the printer (settings, status, the roll's tag and its recommended template) as a
                // Wi-Fi connect does, then keeps the device and posts the connect success.
                runBlocking { updateDeviceInfoByPrinter(deviceInfo) }
                // Looks up a saved record by address and printer name to apply its default label
                // size; the database is built for this connect and closed afterwards.
                val database: AppDatabase = AppDatabase.buildDatabase(applicationContext)
                val defaultSize = database.connectDeviceInfoDao()
                    .getItemByAddressAndName(deviceInfo.address ?: "",
                        deviceInfo.printerName ?: "")
                // 如果已设置默认尺寸（宽*高），按其设置纸张大小
                if (defaultSize != null && defaultSize.defaultSize.isNotEmpty()) {
                    // defaultSize holds width and height joined by '*', e.g. "80*60" sets
                    // labelWidth 80 and labelHeight 60; a part that is not a number keeps the
                    // stored value (75 or 50 when none is stored), and any other count of parts
                    // changes nothing.
                    val items = defaultSize.defaultSize.split("*")
                    if (items.size == 2) {
                        val width = SPUtils.getInstance().getFloat("labelWidth", 75f)
                        val height = SPUtils.getInstance().getFloat("labelHeight", 50f)
                        SPUtils.getInstance()
                            .put("labelWidth", items[0].toFloatOrNull() ?: width)
                        SPUtils.getInstance()
                            .put("labelHeight", items[1].toFloatOrNull() ?: height)
                    }
                }
                database.close()
                // Success is reported with connectType BLUETOOTH_CONNECT_TYPE_DEFAULT and the
                // printer name.
                val event = ConnectEvent()
                event.connect = true
                event.deviceName = deviceInfo.printerName
                event.connectType = BLUETOOTH_CONNECT_TYPE_DEFAULT
                EventBus.getDefault().post(event)
            } else {
                // The failure intent is sent only outside auto mode, but
                // PrinterAutoConnectEvent(false) is posted on every failed connect.
                if (connectType != BLUETOOTH_CONNECT_TYPE_AUTO) {
                    sendConnectionMsg(Intent("com.allavio.print.ui.service.CONNECT_DEVICE_FAIL"))
                }
                EventBus.getDefault().post(PrinterAutoConnectEvent(false))
            }
        }

        /**
         * Queues a user-chosen connect; it still does nothing if a device is already kept.
         */
        fun toConnectDevice(device: DeviceInfo) {
            threadPool!!.execute { connectDevice(device) }
        }

        /**
         * 通过AutoConnectRunnable执行自动连接，避免重复连接同一设备
         */
        fun toAutoConnectDevice(device: DeviceInfo) {
            threadPool!!.execute(AutoConnectRunnable(device))
        }

        fun closeAutoConnect() {
            if (threadPool != null) {
                threadPool!!.shutdown()
            }
        }

        /**
         * Only in auto mode is a device equal to currentConnectDevice skipped; in any mode the
         * device becomes currentConnectDevice before connecting.
         */
        inner class AutoConnectRunnable(private val device: DeviceInfo) : Runnable {
            override fun run() {
                if (BLUETOOTH_CONNECT_TYPE_AUTO == connectType) {
                    if (device == currentConnectDevice) {
                        // 避免在连接过程中多次触发自动连接的情况
                        return
                    }
                }
                currentConnectDevice = device
                connectDevice(device)
            }

        }

        /**
         * When nothing is kept and the facade is not connected, connects directly; otherwise
         * disconnects first and connects only if disconnectDevice returned true.
         */
        fun toConnectAnotherDevice(device: DeviceInfo) {
            threadPool!!.execute {
                val deviceKeep = DeviceHelper.getDeviceKeep()
                if (deviceKeep == null && PrintManagerFacade.getInstance().isConnected.not()) {
                    connectDevice(device)
                } else {
                    //存在则先断开在尝试连接
                    if (disconnectDevice()) connectDevice(device)
                }
            }
        }

        /**
         * Listeners first get a disconnecting notice, then the success or failure intent from
         * disconnectDevice.
         */
        fun toDisConnectDevice() {
            threadPool!!.execute {
                sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DEVICE_DISCONNECTING"))
                disconnectDevice()
            }
        }

        /**
         * Returns false without touching the connection when a kept device has a connectType other
         * than BLUETOOTH_CONNECT_TYPE_DEFAULT. When the facade disconnects, the success intent
         * carries that connectType (-1 when nothing was kept), the kept device and recommended
         * template are cleared, and a disconnected ConnectEvent is posted.
         */
        private fun disconnectDevice(): Boolean {
            val deviceKeep = DeviceHelper.getDeviceKeep()
            val connectType = deviceKeep?.connectType ?: -1
            if (deviceKeep != null && connectType != BLUETOOTH_CONNECT_TYPE_DEFAULT) return false
            var state = false
            if (PrintManagerFacade.getInstance().disConnect()) {
                val intent = Intent("com.allavio.print.ui.service.DISCONNECT_DEVICE_SUCCESS")
                intent.putExtra("com.allavio.print.ui.service.DISCONNECT_DEVICE_SUCCESS", connectType)
                sendConnectionMsg(intent)
                DeviceHelper.setDeviceKeep(null)
                App.recommendTemplate.postValue(null)
                val event = ConnectEvent()
                event.connect = false
                event.deviceName = getString(R.string.provider_un_connected)
                event.connectType = BLUETOOTH_CONNECT_TYPE_DEFAULT
                EventBus.getDefault().post(event)
                state = true
            } else {
                sendConnectionMsg(Intent("com.allavio.print.ui.service.DISCONNECT_DEVICE_FAIL"))
            }
            return state
        }

        /**
         * Called from onDestroy; shuts down the executor and drops it and the adapter, so the to*
         * methods must not be used afterwards because they dereference the executor with !!.
         */
        fun close() {
            threadPool!!.shutdown()
            threadPool = null
            adapter = null
        }

        /**
         * Hands the command to HPRTPrinterHelper.send on the executor, so it runs after any
         * pending connect.
         */
        fun toSendCommand(type: Int, command: String, value: String, encode: Int, name: String) {
            threadPool!!.execute {
                HPRTPrinterHelper.send(type, command, value, encode, name)
            }
        }

        /**
         * Sends a paper-learn start notice, then on the executor sets the paper type and runs
         * paper learning; one result intent, fail or success, is sent at the end.
         */
        fun toSetPaperLearn(paperType: Int, param: Param? = null) {
            threadPool!!.execute {
                sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_SEND_PAPER_LEARN"))
                val deviceKeep = DeviceHelper.getDeviceKeep()
                val intent = Intent()
                // getConnectionStatus also shows a reconnect toast when a device is kept but the
                // facade is disconnected.
                if (deviceKeep == null || !getConnectionStatus()) {
                    intent.action = "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL"
                    intent.putExtra("com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL",
                        getString(R.string.print_printer_un_connection))
                } else {

                    // 设置纸张类型
                    val result =
                        PrintManagerFacade.getInstance().setPaperType(deviceKeep, paperType)
                    // A failed paper-type change sends its failure intent here and returns,
                    // skipping paper learning.
                    if (!result) {
                        intent.action = "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL"
                        intent.putExtra("com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL",
                            getString(R.string.print_hint_set_paper_type_failed))
                        sendConnectionMsg(intent)
                        return@execute
                    }
                    // The cached device info takes the new paper type before learning is
                    // attempted, so it keeps it even when learning then fails.
                    App.deviceInfo.value?.paperType = paperType

                    val papaLearn = PrintManagerFacade.getInstance().setPaperLearn(
                        deviceKeep, paperType)

                    // A result of 0 reports the printer as not supporting paper learning, a
                    // negative result as a failed learn, and a positive one as success.
                    if (papaLearn == 0) {
                        intent.action = "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL"
                        intent.putExtra("com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL",
                            getString(R.string.print_text_printer_un_support))
                    } else if (papaLearn <= 0) {
                        intent.action = "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL"
                        intent.putExtra("com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL",
                            getString(R.string.print_text_paper_learn_failed))
                    } else {
                        intent.action = "com.allavio.print.ui.service.MSG_PAPER_LEARN_SUCCESS"
                        //更新状态
                        val deviceInfo = HPRTPrinterHelper.getPrintStatusNotFilter(1)
                        // The status reply must be longer than 8 bytes: bytes 0-1 go through
                        // ByteUtils.bytes2ToInt_l into statusValue, byte 3 becomes battery and
                        // bytes 4-5 autoShutDownTime; the refreshed device is posted as a sticky
                        // PrinterStatus and to App.deviceInfo.
                        if (deviceInfo != null && deviceInfo.size > 8) {
                            val deviceKeep = DeviceHelper.getDeviceKeep()!!
                            val temp = ByteArray(2)
                            System.arraycopy(deviceInfo, 0, temp, 0, 2)
                            deviceKeep.statusValue = ByteUtils.bytes2ToInt_l(temp, 0)
                            deviceKeep.battery = deviceInfo[3].toInt()
                            System.arraycopy(deviceInfo, 4, temp, 0, 2)
                            deviceKeep.autoShutDownTime = ByteUtils.bytes2ToInt_l(temp, 0)

                            App.updateDeviceInfoByPrinter(deviceKeep)
                            val printerStatus = PrinterStatus(deviceKeep.statusValue)
                            Log.e("打印机状态:", printerStatus.toString())
                            EventBus.getDefault().postSticky(printerStatus)
                            App.deviceInfo.postValue(deviceKeep)
                        }
                        val printSettingData: List<PrinterSettingData> =
                            PrintSettingUtils.getPrintSettingData()
                        // The stored print settings are replaced by one copy of the first entry
                        // with the paper type mapped: 1 becomes 3, 0 becomes 1, any other value
                        // becomes 4, e.g. paperType 2 stores 4. Nothing is saved when no settings
                        // exist.
                        if (printSettingData.isNotEmpty()) {
                            val temp = printSettingData[0].copy()
                            printSettingData.forEach { it.delete() }
                            val type = when (paperType) {
                                1 -> 3
                                0 -> 1
                                else -> 4
                            }
                            temp.paperType = type
                            temp.save()
                        }
                    }
                }
                sendConnectionMsg(intent)
            }
        }

        /**
         * Called from the main-thread subscribers, so the facade disconnect is queued on the
         * executor; the kept device is cleared and both a disconnected ConnectEvent and a
         * LOST_DEVICE intent are sent whether or not the disconnect succeeded.
         */
        fun onConnectionLost() {
            threadPool!!.execute {
                PrintManagerFacade.getInstance().disConnect()
                DeviceHelper.setDeviceKeep(null)

                // 通知已断开连接
                val event = ConnectEvent()
                event.connect = false
                event.deviceName = getString(R.string.provider_un_connected)
                event.connectType = BLUETOOTH_CONNECT_TYPE_DEFAULT
                EventBus.getDefault().post(event)
                sendConnectionMsg(Intent("com.allavio.print.ui.service.LOST_DEVICE"))
            }
        }

        /**
         * Connected means a device is kept and the facade reports a connection; a kept device with
         * a dropped facade connection also shows a reconnect toast, while nothing kept returns
         * false silently.
         */
        fun getConnectionStatus(): Boolean {
            return if (DeviceHelper.getDeviceKeep() != null && PrintManagerFacade.getInstance().isConnected) {
                true
            } else {
                DeviceHelper.getDeviceKeep()?.also {
                    ToastUtils.showLong(getString(R.string.print_reconnect_printer))
                }
                false
            }
        }

    }

}
