/*
 * Fetches remote configuration and printer-model definitions, and renames recently used templates,
 * publishing each result through UnPeekLiveData fields the UI observes. Model definitions come
 * from the repository. When that flow fails or returns a non-200 code, getAllModels falls back to
 * models read from PrinterMappingPrefs. Either path stores each model as a CloudDeviceInfo row
 * matched on modelName and then posts printerInfoUpdate. Renaming branches on dataType: type 1
 * rewrites a local template file on disk, and any other type goes through modifyTemplateInfo to
 * the server; both report through uiState.
 */
package evteren.ui.fragment

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.net.utils.scope
import com.drake.net.utils.withIO
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.data.bean.Configuration
import com.allavio.print.data.bean.PrinterBean
import com.allavio.print.utils.PrinterMappingPrefs
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.database.CloudDeviceInfo
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.utils.TemplateHelper
import evteren.mine.repository.UserRepository
import hprt.com.evteren.R
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Network results arrive from background coroutines, so every field except those set in init is
 * updated with postValue rather than value.
 */
class HomeViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    val selectTab = UnPeekLiveData<Int>()
    val showAddGuide = UnPeekLiveData<Boolean>()
    val showTemplateGuide = UnPeekLiveData<Boolean>()
    val isCN = UnPeekLiveData<Boolean>()
    val list = UnPeekLiveData<List<RecentlyUseInfo>>()
    val deviceName = UnPeekLiveData<String>()
    val bannerList = UnPeekLiveData<List<BannerData.BannerItem>>()
    val config = UnPeekLiveData.Builder<Configuration>().setAllowNullValue(true).create()
    val battery = UnPeekLiveData<Int?>()
    val connectLoading = UnPeekLiveData<Boolean?>()
    val uiState = UnPeekLiveData<HomeUiState?>()
    val startSearch = UnPeekLiveData<Boolean?>()
    val printBeans = UnPeekLiveData<List<PrinterBean>?>()
    /**
     * Only ever posted as true, once every model row from saveLocalDevices or setLocalDevices has
     * been written.
     */
    val printerInfoUpdate = UnPeekLiveData<Boolean?>()

    /**
     * Defaults are assigned with value, so they are present synchronously before any observer
     * attaches.
     */
    init {
        selectTab.value = 0
        isCN.value = true
        battery.value = -1
        deviceName.value = App.CONTEXT.getString(R.string.provider_un_connected)
        startSearch.value = false
        printBeans.value = emptyList()
    }

    /**
     * Flow errors are only printed, and a non-200 code is ignored, so a failed request leaves
     * config at its last value.
     */
    fun queryConfig() {
        launchOnUI {
            val flow = userRepository.getConfiguration().catch {
                it.printStackTrace()
            }
            flow.collectLatest { configuration ->
                if (configuration.code == 200) {
                    // Only code 200 is applied; success with no data posts null, which config
                    // accepts.
                    config.postValue(configuration.data)
                }
            }
        }
    }

    /**
     * A flow failure and a non-200 response both fall back to setLocalDevices, so
     * printerInfoUpdate is posted on all three outcomes once writing finishes.
     */
    fun getAllModels() {
        launchOnUI {
            val flow = userRepository.getAllModels().catch {
                setLocalDevices()
            }
            flow.collectLatest { configuration ->
                if (configuration.code == 200) {
                    // A 200 with null data becomes an empty list, which writes no rows but still
                    // posts printerInfoUpdate.
                    saveLocalDevices(configuration.data ?: emptyList())
                } else {
                    setLocalDevices()
                }
            }
        }
    }

    /**
     * Runs in its own IO scope, so the caller's collection does not wait for the writes.
     */
    private fun saveLocalDevices(devices: List<PrinterBean>) {
        // 创建协程数组
        scope(Dispatchers.IO) {
            val time = System.currentTimeMillis()
            val tasks = arrayListOf<Deferred<Boolean>>()
            for (bean in devices) {
                // One async write per model; they run concurrently, and awaitAll suspends until
                // all finish, throwing if any one throws.
                tasks.add(async {
                    val cloudDeviceInfo = CloudDeviceInfo()
                    cloudDeviceInfo.json = GsonUtils.toJson(bean)
                    cloudDeviceInfo.modelName = bean.modelName
                    cloudDeviceInfo.snList = bean.snRules
                    cloudDeviceInfo.saveOrUpdate("modelName = ?", bean.modelName)
                })
            }
            // 等待所有任务完成
            tasks.awaitAll()
            LogUtils.d("保存本地的机型配置信息耗时：${System.currentTimeMillis() - time}")
            printerInfoUpdate.postValue(true)
        }
    }

    /**
     * Parses the text to a JSON tree and re-serialises it with indentation; e.g. {"a":1} becomes a
     * multi-line object, and text that fails to parse returns the literal "Invalid JSON" instead
     * of throwing.
     */
    fun formatJsonWithGson(jsonStr: String): String {
        return try {
            val gson = GsonBuilder().setPrettyPrinting().create()
            val jsonElement = JsonParser.parseString(jsonStr)
            gson.toJson(jsonElement)
        } catch (e: Exception) {
            "Invalid JSON"
        }
    }

    /**
     * Writes the models kept in PrinterMappingPrefs the same way saveLocalDevices does, but under
     * launchOnUI with withIO and without timing the batch.
     */
    private fun setLocalDevices() {
        launchOnUI {
            withIO {
                val printerBeans = PrinterMappingPrefs.readPrinterBean()
                val tasks = arrayListOf<Deferred<Boolean>>()
                for (bean in printerBeans) {
                    tasks.add(async {
                        val cloudDeviceInfo = CloudDeviceInfo()
                        cloudDeviceInfo.json = GsonUtils.toJson(bean)
                        cloudDeviceInfo.modelName = bean.modelName
                        cloudDeviceInfo.snList = bean.snRules
                        cloudDeviceInfo.saveOrUpdate("modelName = ?", bean.modelName)
                    })
                }
                // 等待所有任务完成
                tasks.awaitAll()
                printerInfoUpdate.postValue(true)
            }

        }
    }


    /**
     * On the dataType 1 path, an error is posted only when create throws, and success only when
     * the rewritten file exists; a missing source file or a failed parse posts nothing.
     */
    fun renameTemplate(item: RecentlyUseInfo, newName: String) {
        launchOnUI {
            if (item.dataType == 1) {
                val url = item.url
                if (url != null && File(url).exists()) {
                    val label: PrtLabel? =
                        TemplateHelper.getInstance().analyse(url)
                    if (label != null) {
                        //解析成功
                        label.fileInfo.labelName = newName
                        try {
                            // The substring keeps everything up to and including the last slash,
                            // so the label is written beside the old file; e.g. "/a/b/old.tprts"
                            // gives "/a/b/".
                            TemplateHelper.getInstance().create(
                                label,
                                newName,
                                url.substring(0, url.lastIndexOf("/") + 1),
                                ".tprts"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            uiState.postValue(
                                HomeUiState(
                                    errorMsg = e.message ?: e.toString()
                                )
                            )
                            // Returns from the whole launchOnUI block, so the old file is kept,
                            // the image is not renamed and the record is untouched.
                            return@launchOnUI
                        }
                        // The new file is written as the old directory plus newName plus the suffix
                        // create writes (".tprts" only where the configuration asks for it); e.g. url
                        // "/a/b/old.tprts" and newName "x" give "/a/b/x.tprts". This path is only
                        // trusted after the exists check below.
                        val filePath = url.substring(0, url.lastIndexOf("/") + 1) + newName +
                            if (App.showCreateTemplateTorts()) ".tprts" else ".tprt"

                        // The old file is deleted only after create succeeded and only when the
                        // new path differs from the old one.
                        if (filePath != url) File(url).delete()
                        // Applies the same directory rule to the preview image, with newName as
                        // the whole file name; e.g. "/a/img/old.png" gives "/a/img/x", and a null
                        // imageUrl gives just "x".
                        val imagePath =
                            (item.imageUrl?.substring(
                                0,
                                item.imageUrl!!.lastIndexOf("/") + 1
                            ) ?: "") + newName
                        // Runs before the existence check below, so the image is renamed whether
                        // or not the record is later updated.
                        item.imageUrl?.let { File(it).renameTo(File(imagePath)) }
                        // Kept because saveOrUpdate finds the record by its old name after name
                        // has been changed to newName.
                        val oldName = item.name

                        if (File(filePath).exists()) {
                            item.localUrl = filePath
                            item.name = newName
                            item.url = filePath
                            item.localUrl = filePath
                            item.imageUrl = imagePath
                            item.localImageUrl = imagePath
                            item.saveOrUpdate("name = ?", oldName)
                            uiState.postValue(
                                HomeUiState(
                                    successMsg = App.CONTEXT.getString(R.string.user_modify_success),
                                    recentlyUseInfo = item
                                )
                            )
                        }
                    }
                }
            } else {
                modifyTemplateInfo(item, newName)
            }
        }
    }

    /**
     * Takes the server id from the JSON in item.data and sends the rename for it.
     */
    private fun modifyTemplateInfo(item: RecentlyUseInfo, newName: String) {
        launchOnUI {
            val templateInfoData = GsonUtils.fromJson(item.data, TemplateInfoNew::class.java)
            val flow =
                userRepository.modifyTemplateInfo(templateInfoData.id.toString(), newName)
                    .catch {
                        // Network failures become a user-facing message posted as an error, and
                        // the flow then completes without emitting.
                        val errorMessage = it.dispatchNetExceptionMsg(App.CONTEXT)
                        uiState.postValue(
                            HomeUiState(
                                errorMsg = errorMessage
                            )
                        )
                    }
            // collectLatest cancels an unfinished block if a newer response arrives, and each
            // block posts one HomeUiState.
            flow.collectLatest { configuration ->
                if (configuration.code == 200) {
                    item.name = newName
                    // data is replaced with the server's returned object serialised back to JSON,
                    // not with a locally edited copy.
                    item.data = GsonUtils.toJson(configuration.data)
                    uiState.postValue(
                        HomeUiState(
                            successMsg = App.CONTEXT.getString(R.string.user_modify_success),
                            recentlyUseInfo = item
                        )
                    )
                } else {
                    uiState.postValue(
                        HomeUiState(
                            errorMsg = configuration.message
                        )
                    )
                }

            }
        }
    }

}
