/*
 * Finds printers on the local Wi-Fi by listening for UDP broadcasts, and connects to them,
 * disconnects them and runs paper learning through PrintManagerFacade. Progress is reported as
 * ConnectionEvent posts on EventBus. onCreate registers a receiver and a default-network callback
 * that report a lost link to the binder, then tries a background auto-connect to the last saved
 * Wi-Fi printer. WifiBinder owns the broadcast scan and a single-thread executor, so connects,
 * disconnects, paper learning and the reconnect loop run one at a time in submission order. They
 * share lastConnectDeviceInfo, lastDeviceName and the device kept by DeviceHelper.
 */
package com.allavio.print.ui.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.LinkProperties
import android.net.Network
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.scope
import com.hjq.toast.ToastUtils
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.utils.KLogger
import com.allavio.print.data.bean.BroadcastItem
import com.allavio.print.data.dao.AppDatabase
import com.allavio.print.data.entity.ConnectDeviceInfo
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.event.PrinterAutoConnectEvent
import com.allavio.print.receiver.WifiReceiver
import com.allavio.print.utils.printer.PrintManagerFacade
import com.allavio.provider.common.App
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.utils.PaperLearnHelper
import hprt.com.evteren.R
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

class WifiService : Service(), IPrintService {
    private lateinit var wifiManager: WifiManager
    private lateinit var wifiBinder: WifiBinder
    private lateinit var receiver: WifiReceiver
    /**
     * Holds the latest link properties from the default-network callback; a non-null value marks
     * that a link has been seen, so onLost reports a loss only once per link.
     */
    private var connection: LinkProperties? = null
    private var connectivityManager: ConnectivityManager? = null

    private lateinit var callback: NetworkCallback

    /**
     * Holds the newest saved connection record, set by onCreate and reConnectWifi; the
     * found-device listener auto-connects when its address equals a broadcast's sender IP.
     */
    private var lastConnectDeviceInfo:ConnectDeviceInfo? = null

    /**
     * Scan settings: UDP port 6000, 300 ms between receive runs, a 30 s scan session, and a
     * 256-byte receive buffer (longer datagrams are cut to the buffer size by DatagramPacket).
     */
    companion object {
        const val DEFAULT_SCAN_PORT = 6000
        const val DEFAULT_SCAN_INTERVAL_TIME = 300
        const val DEFAULT_SCAN_TIME = 30
        const val DEFAULT_SCAN_DATA_LENGTH = 256
    }

    /**
     * Printer name read from SPUtils under "lastConnectDeviceName"; onCreate auto-connects only
     * when the newest database record has this name.
     */
    private lateinit var lastDeviceName: String



    override fun onCreate() {
        super.onCreate()
        // The binder is built before the receiver and network callback, because both call into it
        // when a link is lost.
        wifiBinder = WifiBinder()
        wifiManager = getSystemService(Context.WIFI_SERVICE) as WifiManager
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The receiver reports a lost device without checking the kept device's type, unlike the
        // network callback below.
        receiver = WifiReceiver(object : WifiReceiver.WifiListener {
            override fun onDeviceLost() {
                wifiBinder?.onConnectionLost()
            }

        })

        val filter = IntentFilter()
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION) // 网络状态改变
        callback = object : NetworkCallback() {
            override fun onLinkPropertiesChanged(
                network: Network,
                linkProperties: LinkProperties
            ) {
                // Keeps the newest properties; onLost below reads a non-null value as "a network
                // was up".
                if (linkProperties != connection) {
                    connection = linkProperties
                }
            }

            override fun onLost(network: Network) {
                // A loss is handled once per seen link, and the printer is dropped only when the
                // kept device is a Wi-Fi one; the stored link is cleared in either case.
                if (connection != null) {
                    if(DeviceHelper.getDeviceKeep()?.connectType == DeviceInfo.CONNECT_TYPE_WIFI){
                        wifiBinder?.onConnectionLost()
                    }
                    connection = null
                }
            }
        }
        // From API 24 the default-network callback reports changes; older versions rely on
        // CONNECTIVITY_ACTION, which must join the filter before registerReceiver below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager!!.registerDefaultNetworkCallback(callback)
        } else {
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION) // 网络状态改变
        }
        // From API 26 the flag-taking overload of registerReceiver is used; older versions use the
        // plain one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }

        lastDeviceName= SPUtils.getInstance().getString("lastConnectDeviceName", "")

        // Runs on the IO dispatcher and skips all work when a device is already kept. It
        // auto-connects only if the newest record is a Wi-Fi one whose name equals lastDeviceName:
        // a record named "A" with "A" saved connects, while "A" with "B" saved does nothing.
        scope(Dispatchers.IO){
            if(DeviceHelper.getDeviceKeep() != null){
                return@scope
            }
            val database = AppDatabase.buildDatabase(App.CONTEXT)
            val last = database.connectDeviceInfoDao().getLast()
            if (last != null) {
                if (last.connectType == DeviceInfo.CONNECT_TYPE_WIFI && last.name.equals(lastDeviceName)) {
                        lastConnectDeviceInfo = last
                        EventBus.getDefault().post(PrinterAutoConnectEvent(true))
                        // toConnectDevice only queues the attempt on the binder's executor, so
                        // this coroutine goes on to close the database without waiting.
                        wifiBinder?.toConnectDevice(
                            DeviceInfo(DeviceInfo.CONNECT_TYPE_WIFI).apply {
                                address = last.address
                                printerName = last.name
                            }
                        )
                }
            }
            // The database is closed whether or not a record was found.
            database.close()
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // Every client gets the same binder, so all of them share one scan session and one
        // executor.
        return wifiBinder
    }

    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }

    /**
     * All status messages go out on EventBus as ConnectionEvent with the Wi-Fi type; the Intent
     * only carries an action and extras.
     */
    fun sendConnectionMsg(intent: Intent) {
        EventBus.getDefault().post(ConnectionEvent(intent, DeviceInfo.CONNECT_TYPE_WIFI))
    }


    /**
     * Undoes onCreate: the network callback was registered only on API 24+, so it is unregistered
     * only there, and the binder's release ends scanning and shuts the executor.
     */
    override fun onDestroy() {
        unregisterReceiver(receiver)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && callback != null) {
            connectivityManager!!.unregisterNetworkCallback(callback)
        }
        wifiBinder.release()
        super.onDestroy()
    }

    /**
     * Runs one scan session at a time. start, stop and release are synchronized, so the socket and
     * tasks are not swapped from two threads at once. The two Timers are created once; once
     * release cancels them they cannot schedule again.
     */
    private inner class BroadcastTask(private val onDeviceFoundListener: OnDeviceFoundListener?) {
        private var socket: DatagramSocket? = null
        private val workTimer = Timer()
        private val watchTimer = Timer()
        /**
         * These first tasks are never scheduled; start replaces them with new ones.
         */
        private var workTask: WorkTask? = WorkTask()
        private var watchTask: WatchTask? = WatchTask()

        /**
         * Reuses a socket that is still open. Otherwise it binds port 6000 with broadcast on; if
         * that throws, it builds an unbound socket and binds it explicitly. If both fail it clears
         * the socket and returns false.
         */
        private fun openSocket(): Boolean {
            if (socket != null) {
                if (!socket!!.isClosed) {
                    return true
                }
            }
            try {
                socket = DatagramSocket(DEFAULT_SCAN_PORT)
                socket!!.broadcast = true
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    socket = DatagramSocket(null as InetSocketAddress?)
                    socket!!.bind(InetSocketAddress(DEFAULT_SCAN_PORT))
                    socket!!.broadcast = true
                } catch (ex: Exception) {
                    socket?.close()
                    socket = null
                    return false
                }
            }
            return true
        }

        @Synchronized
        fun start() {
            // A repeated start first ends the previous session, so only one socket and one task
            // pair exist; this also posts the discovery-finish message before the new start
            // message.
            stop()
            // A failed open posts MSG_SCAN_PORT_OCCUPIED and no scan is scheduled.
            if (!openSocket()) {
                sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_SCAN_PORT_OCCUPIED"))
                return
            }
            // New TimerTask objects are needed because a cancelled TimerTask cannot be scheduled
            // again.
            workTask = WorkTask()
            watchTask = WatchTask()
            sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_START_DISCOVERY_WIFI_DEVICE"))
            // WorkTask runs at once and then 300 ms after each run ends; because receive blocks,
            // its timer thread waits on each packet. The separate watch timer can still call stop
            // after 30 000 ms.
            workTimer.schedule(workTask, 0, DEFAULT_SCAN_INTERVAL_TIME.toLong())
            watchTimer.schedule(
                watchTask,
                (DEFAULT_SCAN_TIME * 1000).toLong()
            )
        }

        @Synchronized
        fun stop() {
            // Closing the socket also ends a WorkTask blocked in receive, which then throws and is
            // caught there; the finish message is posted even when nothing was running.
            if (workTask != null) {
                workTask!!.cancel()
                workTask = null
            }
            if (watchTask != null) {
                watchTask!!.cancel()
                watchTask = null
            }
            if (socket != null) {
                socket!!.close()
                socket = null
            }
            sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_WIFI_DEVICE_DISCOVERY_FINISH"))
        }

        @Synchronized
        fun release() {
            // After stop, both timers are cancelled for good, so this task cannot start again.
            stop()
            workTimer.cancel()
            watchTimer.cancel()
        }

        private inner class WorkTask : TimerTask() {
            override fun run() {
                val data = ByteArray(DEFAULT_SCAN_DATA_LENGTH)
                val regByte = byteArrayOf(0x0)
                val packet = DatagramPacket(data, data.size)
                try {
                    // When stop has closed or cleared the socket, the exception thrown here is
                    // caught below and the run ends without a device.
                    socket!!.receive(packet)
                    val ip = packet.address.hostAddress
                    val wifiDevice = BroadcastItem()
                    wifiDevice.ip=ip
                    run {
                        // The whole 256-byte buffer is decoded, unused zero bytes included. The
                        // loop below strips chars with code up to space (NUL among them) from both
                        // ends: it moves start past leading ones, then moves end back past
                        // trailing ones.
                        val raw = String(data)
                        var start = 0
                        var end: Int = raw.length - 1
                        var isBoundFound = false
                        while (start <= end) {
                            val isSpace = raw[if (isBoundFound) end else start].code <= (' ').code
                            if (!isBoundFound) {
                                if (!isSpace) {
                                    isBoundFound = true
                                } else {
                                    start += 1
                                }
                            } else {
                                if (!isSpace) {
                                    break
                                }
                                end -= 1
                            }
                        }
                        val split =
                            raw.subSequence(start, end + 1).split(String(regByte).toRegex())
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        val list: MutableList<String> = ArrayList()
                        for (i in split.indices) {
                            // Empty pieces left by back-to-back NULs are not added to the list.
                            split[i] = split[i].replace(String(regByte).toRegex(), "")
                            if (split[i].length > 0) {
                                list.add(split[i])
                            }
                        }
                        if (list.isNotEmpty()) {
                            // The first non-empty field is taken as the device name and trimmed
                            // again by the same rule.
                            val name = list[0]
                            var start = 0
                            var end: Int = name.length - 1
                            var isBoundFound = false
                            while (start <= end) {
                                val isSpace = name[if (isBoundFound) end else start].code <= ' '.code
                                if (!isBoundFound) {
                                    if (!isSpace) {
                                        isBoundFound = true
                                    } else {
                                        start++
                                    }
                                } else {
                                    if (!isSpace) {
                                        break
                                    }
                                    end--
                                }
                            }

                            wifiDevice.name=name.subSequence(start, end + 1).toString()
                        }
                    }
                    if (onDeviceFoundListener != null) {
                        // Only devices whose name contains "T230" are passed on; other packets and
                        // packets without a name are dropped without notice.
                        if(wifiDevice.name != null && wifiDevice.name.contains("T230")) {
                            onDeviceFoundListener.onDeviceFound(wifiDevice)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        private inner class WatchTask : TimerTask() {
            override fun run() {
                // Runs on the watch timer's thread once the 30 s session ends; stop is
                // synchronized with start.
                stop()
            }
        }
    }

    /**
     * Called from the work timer's thread for each matching broadcast, so a scan session can
     * report the same device many times.
     */
    interface OnDeviceFoundListener {
        fun onDeviceFound(deviceInfo: BroadcastItem?)
    }


    /**
     * Every connection action is queued on one single-thread executor, so each runs only after the
     * one before it finishes. A running reconnect loop holds that thread until it is cancelled or
     * ends.
     */
    inner class WifiBinder : Binder() {
        private val task: BroadcastTask
        private val threadPool: ExecutorService
        /**
         * Set on the work timer's thread and cleared on the executor thread, hence volatile; it
         * stops broadcasts, which arrive about every 300 ms, from queuing a second auto-connect
         * while one is pending.
         */
        @Volatile
        private var autoConnectQueued = false
        /** The running reconnect loop, which a user's connect or disconnect cancels. */
        private var reConnect: Future<*>? = null

        // 启动搜索wifi模块
        fun searchWifiDevice() {
            task.start()
        }

        // 结束搜索wifi模块
        fun finishSearchWifiDevice() {
            task.stop()
        }

        fun release() {
            task.release()
            // shutdownNow interrupts the task under way, such as a reconnect sleep, and drops
            // queued ones.
            threadPool.shutdownNow()
        }

        fun toConnectDevice(deviceInfo: DeviceInfo) {
            // Cancelling with interrupt ends the reconnect loop at its next sleep, so this connect
            // runs after at most one attempt already under way.
            reConnect?.cancel(true)
            threadPool.execute { connectDevice(deviceInfo) }
        }

        fun toConnectAnotherDevice(deviceInfo: DeviceInfo) {
            reConnect?.cancel(true)
            threadPool.execute {
                // Connects at once if nothing is kept and the facade is not connected; otherwise
                // it disconnects first and connects only when that disconnect succeeds, leaving
                // DISCONNECT_DEVICE_FAIL as the only outcome on failure.
                if (DeviceHelper.getDeviceKeep() == null && !PrintManagerFacade.getInstance().isConnected) {
                    connectDevice(deviceInfo)
                } else {
                    val disconnectDevice = disconnectDevice()
                    if (disconnectDevice) {
                        connectDevice(deviceInfo)
                    }
                }
            }
        }

        private fun connectDevice(wifiInfo: DeviceInfo): Boolean {
            // On success the device is kept and success plus a ConnectEvent with connect true are
            // posted; on failure a fail message and PrinterAutoConnectEvent(false) are posted.
            // Auto-connect paths post PrinterAutoConnectEvent(true) before calling this.
            sendConnectionMsg(Intent("com.allavio.print.ui.service.START_CONNECT_DEVICE"))
            val result = PrintManagerFacade.getInstance().connectWifi(wifiInfo)
            if (result) {
                DeviceHelper.setDeviceKeep(wifiInfo)
                sendConnectionMsg(Intent("com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS"))
                val connectEvent = ConnectEvent().apply {
                    connect = true
                    connectType = DeviceInfo.CONNECT_TYPE_WIFI
                }
                EventBus.getDefault().post(connectEvent)
            } else {
                sendConnectionMsg(Intent("com.allavio.print.ui.service.CONNECT_DEVICE_FAIL"))
                EventBus.getDefault().post(PrinterAutoConnectEvent(false))
            }
            return result
        }

        // 断开当前连接的设备
        fun toDisConnectDevice() {
            // Cancels the reconnect loop first so it cannot connect again after this disconnect.
            reConnect?.cancel(true)
            threadPool.execute {
                sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DEVICE_DISCONNECTING"))
                disconnectDevice()
            }
        }

        fun disconnectDevice(): Boolean {
            val workingDeviceType = DeviceHelper.getDeviceKeep()?.connectType
            // This runs on the calling thread; the shown callers run it on the executor. On
            // success the kept device and recommended template are cleared and a ConnectEvent with
            // connect false is posted.
            val disconnect = PrintManagerFacade.getInstance().disConnect()
            if (disconnect) {
                val intent = Intent("com.allavio.print.ui.service.DISCONNECT_DEVICE_SUCCESS")
                intent.putExtra(
                    "com.allavio.print.ui.service.DISCONNECT_DEVICE_SUCCESS",
                    1
                )
                sendConnectionMsg(intent)
                DeviceHelper.setDeviceKeep(null)
                App.recommendTemplate.postValue(null)
                //发送广播
                val connectEvent = ConnectEvent().apply {
                    connect = false
                    connectType = DeviceInfo.CONNECT_TYPE_WIFI
                }
                EventBus.getDefault().post(connectEvent)
            } else {
                sendConnectionMsg(Intent("com.allavio.print.ui.service.DISCONNECT_DEVICE_FAIL"))
            }
            return disconnect
        }

        // 设备失去连接时断开并清除当前设备
        fun onConnectionLost() {
            // Queued behind any running work; the disconnect result is ignored and the kept device
            // is cleared whether or not it succeeded.
            threadPool.execute {
                PrintManagerFacade.getInstance().disConnect()
                DeviceHelper.setDeviceKeep(null)
                val connectEvent = ConnectEvent().apply {
                    connectType = DeviceInfo.CONNECT_TYPE_WIFI
                    connect = false
                }
                EventBus.getDefault().post(connectEvent)
                sendConnectionMsg(Intent("com.allavio.print.ui.service.LOST_DEVICE"))
            }
        }

        /**
         * Checks in order: connectionStatus, printer support, setPaperType, then the setPaperLearn
         * result. A result of 0 means unsupported, a negative one failed and a positive one, such
         * as 1, succeeded; each path ends with exactly one message.
         */
        fun toSetPaperLearn(paperType: Int) {
            threadPool.execute {
                sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_SEND_PAPER_LEARN"))
                val deviceInfo = DeviceHelper.getDeviceKeep()
                val intent = Intent()
                // connectionStatus is read on the executor thread and may show a reconnect toast
                // when a device is kept but not connected.
                if (deviceInfo != null && connectionStatus) {
                    // The support check applies only when a printer name is set; with no name it
                    // goes straight to setPaperType.
                    if (!TextUtils.isEmpty(deviceInfo.printerName)
                        && !PaperLearnHelper.needPaperLearn(deviceInfo)
                    ) {
                        intent.action = "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL"
                        intent.putExtra(
                            "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL",
                            getString(R.string.print_text_printer_un_support)
                        )
                        sendConnectionMsg(intent)
                        return@execute
                    }
                    if (!PrintManagerFacade.getInstance().setPaperType(deviceInfo, paperType)) {
                        intent.action = "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL"
                        intent.putExtra(
                            "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL",
                            getString(R.string.print_printer_un_connection)
                        )
                        sendConnectionMsg(intent)
                        return@execute
                    }
                    val result = PrintManagerFacade.getInstance().setPaperLearn(deviceInfo, paperType)
                    when {
                        result == 0 -> {
                            intent.action = "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL"
                            intent.putExtra(
                                "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL",
                                getString(R.string.print_text_printer_un_support)
                            )
                        }

                        result < 0 -> {
                            intent.action =
                                "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL"
                            intent.putExtra(
                                "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL",
                                getString(R.string.print_text_paper_learn_failed)
                            )
                        }

                        else -> {
                            intent.action = "com.allavio.print.ui.service.MSG_PAPER_LEARN_SUCCESS"
                        }
                    }
                } else {
                    intent.action =
                        "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL"
                    intent.putExtra(
                        "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL",
                        getString(R.string.print_printer_un_connection)
                    )
                }
                sendConnectionMsg(intent)
            }
        }

        init {
            // The task is built before the executor is assigned; the listener only uses the
            // executor when a packet arrives, after a scan has started.
            task = BroadcastTask(object : OnDeviceFoundListener{
                override fun onDeviceFound(deviceInfo: BroadcastItem?) {
                    val intent=Intent().apply {
                        action="com.allavio.print.ui.service.MSG_FOUND_WIFI_DEVICE"
                        putExtra("com.allavio.print.ui.service.MSG_FOUND_WIFI_DEVICE",deviceInfo)
                    }
                    sendConnectionMsg(intent)
                    if(!autoConnectQueued && lastConnectDeviceInfo != null && DeviceHelper.getDeviceKeep() == null && lastConnectDeviceInfo?.address == deviceInfo?.ip){
                        autoConnectQueued = true
                        KLogger.d("wifiFound:"+deviceInfo)
                        EventBus.getDefault().post(PrinterAutoConnectEvent(true))
                        val target = DeviceInfo(DeviceInfo.CONNECT_TYPE_WIFI).apply {
                            address=deviceInfo?.ip
                            printerName=deviceInfo?.name
                        }
                        threadPool.execute {
                            try {
                                connectDevice(target)
                            } finally {
                                autoConnectQueued = false
                            }
                        }
                    }
                }

            })
            threadPool = Executors.newSingleThreadExecutor()
        }

        //重新连接的时候判断 上次连接设备是否是Wifi 模式下
        fun reConnectWifi(){
            // The name is refreshed for later use, and the database is read on the executor
            // thread; the Future is kept so a user's connect or disconnect can cancel it.
            lastDeviceName= SPUtils.getInstance().getString("lastConnectDeviceName", "")
            reConnect = threadPool.submit {
                val database = AppDatabase.buildDatabase(App.CONTEXT)
                lastConnectDeviceInfo = database.connectDeviceInfoDao().getLast()
                database.close()
                // The whole retry loop runs on the shared single thread; a user's connect or
                // disconnect cancels it, so that work waits at most for the attempt under way.
                if (lastConnectDeviceInfo != null && DeviceHelper.getDeviceKeep() == null) {
                    if (lastConnectDeviceInfo?.connectType == DeviceInfo.CONNECT_TYPE_WIFI) {
                        // There are up to 100 attempts, 10 s apart, which is about 1000 s at most.
                        // The loop stops early once any device is kept, or when the sleep is
                        // interrupted, as a cancel does.
                        for (i in 0..99) {
                            // Checked before each attempt, so a device kept by any path,
                            // auto-connect included, ends the loop.
                            if(DeviceHelper.getDeviceKeep() != null){
                                break
                            }
                            // Each attempt posts the auto-connect start; a failed attempt posts
                            // PrinterAutoConnectEvent(false) from connectDevice.
                            EventBus.getDefault().post(PrinterAutoConnectEvent(true))
                            connectDevice(DeviceInfo(DeviceInfo.CONNECT_TYPE_WIFI).apply {
                                address = lastConnectDeviceInfo?.address
                                printerName = lastConnectDeviceInfo?.name
                            })

                            try {
                                Thread.sleep(10 * 1000L)
                            } catch (e: InterruptedException) {
                                break
                            }
                            // Logged after each sleep with the attempt number, 1 to 100.
                            Log.d("WifiService", "reConnectWifi: ${i + 1}")
                        }
                    }
                }
            }
        }

        val connectionStatus: Boolean
            get() {
                // True only when a device is kept and the facade reports a connection. A kept but
                // unconnected device shows a reconnect toast and gives false; with no kept device
                // it gives false without a toast.
                val deviceInfo = DeviceHelper.getDeviceKeep()
                if (deviceInfo != null && PrintManagerFacade.getInstance().isConnected) {
                    return true
                }
                if(DeviceHelper.getDeviceKeep() != null){
                    ToastUtils.showLong(getString(R.string.print_reconnect_printer))
                }
                return false
            }
    }
}
