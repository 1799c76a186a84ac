/*
 * Holds the print settings screen state as live fields with default values, stores them as a
 * single database row, and reads them back by reversing the same code mappings. savePrintSetting
 * and getPrintSetting are inverses: UI paper types 0, 1 and 2 are stored as 3, 1 and 4, and
 * density is stored as the UI value plus one, or -1 for the "not set" position. getLastFirmware
 * needs device to be set first, and it posts the result to firmware. updateFirmware then posts
 * either a cached local file or the URL to download, and observers act on it. The offset buttons
 * change each offset in steps of 0.1, within ±10.
 */
package com.allavio.print.ui.vm

import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.scope
import com.evbelor.lib.mvvm.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.common.DeviceInfo
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.EncryptionUtils
import com.allavio.base.utils.FormatUtils
import com.allavio.print.data.bean.FirmwareInfo
import com.allavio.print.ui.data.repository.PrintRepository
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.data.database.PrinterSettingData
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import org.litepal.LitePal

/**
 * The repository is used only to look up firmware. All other state lives in the fields below or in
 * local storage.
 */
class PrintSettingViewModel(private val repository: PrintRepository) : BaseViewModel() {

    var paperType = UnPeekLiveData<Int>()
    var density = UnPeekLiveData<Int>()
    var direction = UnPeekLiveData<Int>() //打印方向 0:正向 1:逆向
    var paperPosition = UnPeekLiveData<Int>() //纸张位置 0:左 1:中 2:后 3:前
    var device = UnPeekLiveData.Builder<DeviceInfo>().setAllowNullValue(true).create()
    var labelLearn = UnPeekLiveData<Boolean>()
    val firmware: UnPeekLiveData<FirmwareInfo> = UnPeekLiveData.Builder<FirmwareInfo>().setAllowNullValue(true).create()
    val firmwareFile = UnPeekLiveData<File>()
    val firmwareFilePath = UnPeekLiveData<String>()
    var verticalOffset=UnPeekLiveData<Float>()
    var horizontalOffset=UnPeekLiveData<Float>()

    /**
     * The save and stepping methods unwrap direction, paperPosition and both offsets with !!, so
     * these defaults must be set before any of those methods is called.
     */
    init {
        paperType.value = 0
        density.value = 4
        direction.value = 1
        paperPosition.value = 1
        labelLearn.value = false
        verticalOffset.value=0f
        horizontalOffset.value=0f
    }

    fun savePrintSetting() {
        // This flag is written right away, before the coroutine below runs, so it is already true
        // even if the database write never finishes.
        SPUtils.getInstance().put("havaSavePrinterSetting", true)
        scope {
            // Clearing the table first leaves only the row saved below, and getPrintSetting reads
            // only the first row.
            LitePal.deleteAll(PrinterSettingData::class.java)
            val printerSettingData = PrinterSettingData(
                paperType = when (paperType.value) {
                    //APP界面显示，0:间隙纸，1:全连纸，2：黑标
                    0 -> 3
                    // For example, black mark (UI value 2) is stored as 4. UI value 1 and any
                    // unexpected value are stored as 1.
                    2 -> 4
                    else -> 1
                },
                //界面上“不设置”的位置存为-1，其余存为界面值+1
                printDensity = if (density.value == PrintSettingUtils.densityNotSetPosition()) -1 else density.value!! + 1,
                printDirection = direction.value!!,
                printPaperPosition = paperPosition.value!!,
                printVerticalOffset = verticalOffset.value!!,
                printHorizontalOffset=horizontalOffset.value!!
            )
            printerSettingData.save()
        }
    }

    fun getPrintSetting() {
        val printSettingData = PrintSettingUtils.getPrintSettingData()
        if (printSettingData.isNotEmpty()) {
            printSettingData[0].run {
                // This reverses the save mapping: 3 becomes 0, 4 becomes 2, and every other stored
                // code, including 1, becomes 1.
                this@PrintSettingViewModel.paperType.value = when (this.paperType) {
                    3 -> 0
                    4 -> 2
                    else -> 1
                }
                // Traced: a stored 5 gives 4, a stored -1 gives 4, and a stored 0 gives 0-1 = -1,
                // which fails the second check and falls to 0.
                density.value = when {
                    printDensity == -1 -> {
                        4
                    }
                    printDensity - 1 >= 0 -> {
                        printDensity - 1
                    }
                    else -> {
                        0
                    }
                }
                direction.value = printDirection
                paperPosition.value = printPaperPosition
                horizontalOffset.value=printHorizontalOffset
                verticalOffset.value=printVerticalOffset
            }
        } else {
            //数据库中没有记录
            if (PrintSettingUtils.isA200U()) {
                paperType.value = 0//第一次使用app时，默认间隙纸
            }
        }
    }

    fun getLastFirmware() {
        launch({
            // With no device or no firmware version, the method returns before the flow starts, so
            // no loading indicator appears and firmware stays unchanged.
            val deviceInfo = device.value ?: return@launch
            val firmwareVersion = deviceInfo.firmwareVersion ?: return@launch
            repository.getLastFirmware(
                deviceInfo.printerName.orEmpty(),
                firmwareVersion
            ).onStart {
                showLoading.postValue(true)
            }.catch {
                showLoading.postValue(false)
            }.collectLatest {
                // Loading is cleared when a value is emitted. If the flow fails, catch
                // clears it as well.
                showLoading.postValue(false)
                // An emission with null data clears loading but keeps the previous firmware value.
                it.data?.apply {
                    firmware.postValue(it.data)
                }
            }
        }, {

        })
    }

    fun updateFirmware() {
        firmware.value?.apply {
            checkFirmwareValid(this.address)
        }
    }

    private fun checkFirmwareValid(firmwareUrl: String?) {
        if (firmwareUrl == null) {
            return
        }
        // The cache name is the MD5 of the URL, so the same firmware URL always maps to the same
        // file in the firmware folder.
        val firmwareFile =
            File(AppUtils.getRootFilesDir("firmware").absolutePath, EncryptionUtils.getMD5(firmwareUrl))
        if (firmwareFile.exists()) {
            prepareUpdateFirmware(firmwareFile)
            return
        }
        toDownloadFirmware(firmwareUrl)
    }

    private fun prepareUpdateFirmware(firmwareFile: File) {
        // Posting the file tells observers that the firmware is already on disk and the update can
        // start.
        this.firmwareFile.postValue(firmwareFile)
    }

    private fun toDownloadFirmware(firmwareUrl: String) {
        // Posting the URL tells observers that the firmware still has to be downloaded.
        firmwareFilePath.postValue(firmwareUrl)
    }

    fun addVerticalOffSet(){
        // The bound is checked before the step, so from 9.9 one more tap gives about 10.0. Later
        // taps do nothing once the value is no longer below 10.
        if (verticalOffset.value!!<10f){
            verticalOffset.value=if (verticalOffset.value!=null) FormatUtils.formatFloat(verticalOffset.value!!+0.1f) else null
        }
    }

    fun subVerticalOffSet(){
        // This mirrors the add method. From -9.9 one more tap gives about -10.0, then decreasing
        // stops.
        if (verticalOffset.value!!>-10f){
            verticalOffset.value=if (verticalOffset.value!=null) FormatUtils.formatFloat(verticalOffset.value!!-0.1f) else null
        }
    }

    fun addHorizontalOffSet(){
        // Same stepping rule as the vertical offset: steps of 0.1, formatted by FormatUtils,
        // stopping once the value reaches 10.
        if (horizontalOffset.value!!<10f){
            horizontalOffset.value=if (horizontalOffset.value!=null) FormatUtils.formatFloat(horizontalOffset.value!!+0.1f) else null
        }
    }

    fun subHorizontalOffSet(){
        // Horizontal decrease mirrors the vertical one and stops once the value is no longer above
        // -10.
        if (horizontalOffset.value!!>-10f){
            horizontalOffset.value=if (horizontalOffset.value!=null) FormatUtils.formatFloat(horizontalOffset.value!!-0.1f) else null
        }
    }
}
