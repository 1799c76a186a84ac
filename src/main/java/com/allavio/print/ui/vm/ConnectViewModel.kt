/*
 * Drives a printer connection screen by turning repository flows into LiveData that the screen
 * observes. Image work runs as a chain: a temporary upload token is fetched, the files are
 * uploaded, and the returned URLs feed either AI recognition (ending in aiUiState) or a cloud
 * print job (ending in hindNfc). Cloud printers are fetched from the cloud, merged with status,
 * and written into a per-user WifiConfig record, while the shown cloudPrinterList is filled from
 * deviceRepository. The network calls report errors through toastError and progress through
 * showLoading. App.localCloudPrinter is the in-memory list that status updates and unbinding edit
 * in place before saving.
 */
package com.allavio.print.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import com.drake.net.utils.scope
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.common.DeviceInfo
import com.allavio.base.utils.NetWorkCheckUtils
import com.allavio.print.data.bean.CloudPrinterInfo
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.service.WifiService
import com.allavio.print.ui.state.AiUiState
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.common.App
import com.allavio.provider.data.database.AppDb
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import com.allavio.provider.data.database.WifiConfig
import evteren.mine.repository.DeviceRepository
import evteren.mine.repository.UploadRepository
import evteren.mine.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import java.io.File

class ConnectViewModel(
    private val userRepository: UserRepository,
    private val uploadRepository: UploadRepository,//网上上传repo
    private val deviceRepository: DeviceRepository,
) : BaseViewModel() {
    /**
     * Nothing in this class assigns the binders; they stay null until the owner of the view model
     * sets them.
     */
    var bluetoothBinder: BluetoothService.BluetoothBinder? = null
    var deviceBinder: DeviceService.DeviceBinder? = null
    var wifiBinder: WifiService.WifiBinder? = null

    var wifiReady = MutableLiveData<Boolean>(false) //wifi是否准备好
    var showHelp = MutableLiveData<Boolean>(false)
    var showHelpUrl = MutableLiveData<Boolean>(false)
    var showWifiUrl = MutableLiveData<Boolean>(false)
    var connectCount = MutableLiveData<Int>(0)
    var showLoading = UnPeekLiveData<Boolean>()

    /*
        AI 功能
     */

    private fun tempDistinguishData(
        url: String, width: Int, height: Int
    ) {
        // The uploaded image URL and the image size go to the recognition call; only a response
        // carrying data.file_web updates aiUiState, so a reply without it just clears the spinner
        // and leaves aiUiState unchanged.
        launchOnUI {
            userRepository.tempDistinguishData(url, width, height)
                .onStart {
                    showLoading.postValue(true)
                }.catch {
                    showLoading.postValue(false)
                    toastError.value = it.message
                }.collectLatest {
                    showLoading.postValue(false)
                    // The lambda's url shadows the parameter; here it is the returned file_web,
                    // not the uploaded image URL.
                    it.data?.file_web?.let { url ->
                        aiUiState.postValue(AiUiState(url = url))
                    }
                }
        }
    }

    private fun checkSaveOcrImage(filePath: String) {
        // The copy runs only while App.uploadAiImage() returns false; it overwrites
        // filesDir/uploadAi.png each time and does nothing if the source file no longer exists.
        if (!App.uploadAiImage()) {
            //首次，保存识别图片
            scope {
                // The file copy is moved to Dispatchers.IO so disk work stays off the main thread.
                withContext(Dispatchers.IO) {
                    val source = File(filePath)
                    if (source.exists()) {
                        source.copyTo(File(App.CONTEXT.filesDir, "uploadAi.png"), true)
                    }
                }
            }
        }
    }

    fun uploadAiImage(
        files: List<String>,
        width: Int,
        height: Int,
    ) {
        // Three steps run in order: token, upload of every file, then recognition. toastError is
        // reset to null first so an earlier error message is not left standing.
        launchOnUI {
            userRepository.getQiNiuTempToken().onStart {
                toastError.value = null
                showLoading.postValue(true)
            }.catch {
                showLoading.postValue(false)
                toastError.value = it.message
            }.collectLatest {
                it.data?.let { data ->
                    showLoading.postValue(false)
                    // The three callbacks mark the start, failure and success of the upload; only
                    // the success callback receives the uploaded URLs.
                    uploadRepository.uploadImgListData(data, files, {
                        //开始上传
                        showLoading.postValue(true)
                    }, {
                        //上传失败
                        showLoading.postValue(false)
                    }, { urls ->
                        //上传成功
                        showLoading.postValue(false)
                        // Only the first local path and the first URL are used; for files
                        // ["a.png", "b.png"] only a.png can be copied and only the first returned
                        // URL is recognized.
                        files.firstOrNull()?.let { path -> checkSaveOcrImage(path) }
                        urls.firstOrNull()?.let { url -> tempDistinguishData(url, width, height) }
                    })
                }
            }
        }
    }

    /*
        打印机信息
     */
    val refreshBluetooth = UnPeekLiveData<Boolean>()
    val showNfcTip = UnPeekLiveData<Boolean>()
    val hindNfc = UnPeekLiveData<Boolean>()
    val deviceList = UnPeekLiveData<List<DeviceInfo>>()
    val updateDevice = UnPeekLiveData<DeviceInfo>()
    val uiState = UnPeekLiveData<ConnectUiState>()
    val bluetoothList = UnPeekLiveData<List<LocalConnectDeviceInfo>>()
    val wifiList = UnPeekLiveData<List<LocalConnectDeviceInfo>>()
    val cloudPrinterList = UnPeekLiveData<List<LocalConnectDeviceInfo>>()
    val aiUiState = UnPeekLiveData<AiUiState>()
    val deviceType = UnPeekLiveData<Int>()

    /**
     * postValue delivers on the main thread later, so observers see these defaults after
     * construction; deviceType is set directly and reads 0 at once.
     */
    init {
        showLoading.postValue(false)
        refreshBluetooth.postValue(false)
        showNfcTip.postValue(false)
        hindNfc.postValue(false)
        showHelp.postValue(false)
        showHelpUrl.postValue(false)
        showWifiUrl.postValue(false)
        connectCount.postValue(0)
        deviceList.postValue(ArrayList())
        wifiList.postValue(ArrayList())
        cloudPrinterList.postValue(ArrayList())
        deviceType.value = 0
    }

    /*
        从云端获取打印机，并保存在本地
     */
    fun getCloudPrinterList() {
        scopeLife {
            val userId = App.userEntity.value?.userId
            // The check compares against false, so a null isCN still lets the fetch run; a missing
            // or empty userId always stops it.
            if (userId.isNullOrEmpty() || App.isCN.value == false) {
                return@scopeLife
            }
            // The fetched list is only written to the database through saveCloudPrinterList;
            // cloudPrinterList is not touched here.
            userRepository.getCloudPrinterList().onStart {
                toastError.value = null
            }.catch {
                toastError.value = it.message
            }.collectLatest {
                it.data?.let { printers ->
                    saveCloudPrinterList(printers.list)
                }
            }
        }
    }

    /*
        从云端获取打印机，同步到本地列表（LitePal）后刷新 cloudPrinterList
     */
    fun getCloudPrinterList_2() {
        // Without a userId, and also when the cloud request fails, the shown list is filled from
        // deviceRepository instead.
        if (App.userEntity.value?.userId.isNullOrEmpty()) {
            getCloudPrinterDeviceList()
            return
        }
        launchOnUI {
            userRepository.getCloudPrinterList().catch {
                toastError.value = it.message
                getCloudPrinterDeviceList()
            }.collectLatest {
                // A reply without data passes an empty list to saveCloudPrinters, which runs on
                // Dispatchers.IO.
                withContext(Dispatchers.IO) { saveCloudPrinters(it.data?.list ?: emptyList(), this@ConnectViewModel) }
            }
        }
    }

    /**
     * Scans cloudPrinterList in order; a null or empty list gives false.
     */
    fun haveConnectCloudPrinter(): Boolean {
        cloudPrinterList.value?.forEach {
            if (it.isConnect) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the first entry with isConnect set, or null when none is connected or the list is
     * null.
     */
    fun getConnectCloudPrinter(): LocalConnectDeviceInfo? {
        cloudPrinterList.value?.forEach {
            if (it.isConnect) {
                return it
            }
        }
        return null
    }

    /**
     * Statuses are matched to App.localCloudPrinter by sn: each local printer whose sn appears in
     * the reply gets macPrinterStatus, imei, isOnline, reportAt, soc and isBound overwritten, and
     * printers missing from the reply keep their old values. For local [A, B] and a reply holding
     * only B, just B changes, then the whole list [A, B] is saved.
     */
    fun getCloudPrinterStatus(sn: List<String>) {
        launchOnUI {
            userRepository.getCloudDeviceStatus(sn).onStart {
                toastError.value = null
            }.catch {
                showLoading.postValue(false)
                toastError.value = responseThrowable(it).message
            }.collectLatest {
                it.data?.let {
                    val printers = App.localCloudPrinter.value
                    printers?.forEach { cloudPrint ->
                        it.list.forEach {
                            if (it.sn == cloudPrint.sn) {
                                cloudPrint.macPrinterStatus = it.macPrinterStatus
                                cloudPrint.imei = it.imei
                                cloudPrint.isOnline = it.isOnline
                                cloudPrint.reportAt = it.reportAt
                                cloudPrint.soc = it.soc
                                cloudPrint.isBound = it.isBound
                            }
                        }
                    }
                    // The list was edited in place and is saved whole; if App.localCloudPrinter is
                    // null, nothing is saved.
                    printers?.let { list -> saveCloudPrinterList(list) }
                }
            }
        }
    }

    /*
        云打印
     */


    fun uploadPrintImage(
        files: List<String>,
        sn: String,
        printType: String,
        printCount: String,
        printFileType: Int, )
    {
        // Uses the same token-then-upload chain as uploadAiImage, but on success it hands the
        // uploaded URLs to sendCloudPrinterData; hindNfc is posted true when the token request or
        // the upload fails.
        launchOnUI {
            userRepository.getQiNiuTempToken().onStart {
                showLoading.postValue(true)
            }.catch {
                showLoading.postValue(false)
                hindNfc.postValue(true)
                toastError.value = it.message
            }.collectLatest {
                it.data?.let { data ->
                    showLoading.postValue(false)
                    uploadRepository.uploadImgListData(data, files, {
                        //开始上传
                    }, {
                        //上传失败
                        hindNfc.postValue(true)
                    }, {
                        //上传成功
                        sendCloudPrinterData(it,sn,printType,printCount,printFileType)
                    })
                }
            }
        }
    }

    private fun sendCloudPrinterData(
        files: List<String>,
        sn: String,
        printType: String,
        printCount: String,
        printFileType: Int,
    ) {
        // hindNfc goes true whether printing succeeds or fails, and the spinner is cleared in both
        // cases.
        launchOnUI {
            userRepository.cloudPrint(files, sn, printType, printCount, printFileType).onStart {
                showLoading.postValue(true)
            }.catch {
                showLoading.postValue(false)
                toastError.value = it.message
                hindNfc.postValue(true)
            }.collectLatest {
                showLoading.postValue(false)
                hindNfc.postValue(true)
            }
        }
    }

    /*
    蓝牙
     */
    fun getBluetoothDeviceList() {
        launchOnUI {
            // The type 0 list feeds bluetoothList; each new emission replaces the previous list.
            deviceRepository.getDeviceList(0)
                .collectLatest {
                    bluetoothList.postValue(it)
                }
        }
    }

    /*
    WiFi
     */
    fun getWifiDeviceList() {
        launchOnUI {
            // The type 1 list feeds wifiList the same way.
            deviceRepository.getDeviceList(1)
                .collectLatest {
                    wifiList.postValue(it)
                }

        }
    }

    /*
  云打印
   */
    fun getCloudPrinterDeviceList() {
        launchOnUI {
            // With no network the shown list is emptied and type 2 is never queried.
            if (!NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT)) {
                cloudPrinterList.postValue(ArrayList())
                return@launchOnUI
            }
            deviceRepository.getDeviceList(2)
                .collectLatest {
                    cloudPrinterList.postValue(it)
                }
        }
    }

    private fun saveCloudPrinterList(printers: List<CloudPrinterInfo>) {
        // Upserts by userId on Dispatchers.IO: an existing WifiConfig gets its printerList
        // replaced and is updated, otherwise a new record is inserted. If AppDb.getInstance()
        // returns null, the ?. calls skip both writes.
        scopeLife(Dispatchers.IO) {
            val userId = App.userEntity.value?.userId ?: "";
            val myDatabaseDao = AppDb.getInstance()?.databaseDao()
            val wifiConfig = myDatabaseDao?.getWifiConfig(userId)
            if (null != wifiConfig) {
                wifiConfig.printerList = printers
                myDatabaseDao?.update(wifiConfig)
            }else{
                val config = WifiConfig(userId, printers)
                myDatabaseDao?.insert(config)
            }
        }
    }

    /*
        绑定与解绑
     */

    fun bindCloudPrinter(sn: String, modelName: String) {
        launchOnUI {
            // Errors pass through responseThrowable before being shown, and are posted rather than
            // set.
            userRepository.bindCloudPrinter(sn, modelName).onStart {
                showLoading.postValue(true)
            }.catch {
                showLoading.postValue(false)
                toastError.postValue(responseThrowable(it).message)
            }.collectLatest {
                showLoading.postValue(false)
                // Binding does not edit the local list. It refetches from the cloud, and that
                // fetch saves the result; the shown list is synced from the cloud as well.
                getCloudPrinterList()
                getCloudPrinterList_2()
            }
        }
    }

    fun unbindCloudPrinter(sn: String) {
        launchOnUI {
            userRepository.unbindCloudPrinter(sn).onStart {
                showLoading.postValue(true)
            }.catch {
                showLoading.postValue(false)
                toastError.postValue(responseThrowable(it).message)
            }.collectLatest {
                showLoading.postValue(false)
                // Unbinding only clears isBound on the local entry with that sn. The printer stays
                // in that stored list, which is saved again; the shown list is synced from the cloud.
                val printers: MutableList<CloudPrinterInfo>? = App.localCloudPrinter.value
                // Edits the shared list's entries in place, so App.localCloudPrinter already shows
                // the change before the save.
                printers?.forEach { cloudPrint ->
                    if (cloudPrint.sn == sn) {
                        cloudPrint.isBound = false
                    }
                }
                printers?.let { list -> saveCloudPrinterList(list) }
                getCloudPrinterList_2()
            }
        }
    }
}
