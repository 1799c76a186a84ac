/*
 * Backs the settings screen with two jobs: uploading local database backup files to the business
 * API as feedback logs, and fetching app update information. Results reach the UI through shared
 * observable state: uiState carries loading, success or error text, showDbBackup toggles the
 * backup entry, and two boolean fields plus updateInfo report updates. The init block checks for
 * updates once on a background dispatcher, only in the CN region. uploadLog posts a loading state,
 * then signs the request, sends it and parses the JSON reply on the IO dispatcher.
 * getAppUpdateInfo collects the repository flow and compares the returned version with the
 * installed one.
 */
package evteren.mine.ui.settings

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.data.network.Url
import com.evbelor.lib.mvvm.databind.BooleanObservableField
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.evbelor.security.HprtSecurity
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lzy.okgo.OkGo
import com.allavio.base.utils.StringUtils
import com.allavio.provider.common.App
import evteren.mine.data.bean.AppUpdateInfo
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.utils.AppUpdateInfoUtil
import evteren.mine.repository.UserRepository
import hprt.com.evteren.R
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import org.json.JSONObject

class SettingsViewModel(val userRepository: UserRepository) : BaseViewModel() {
    /**
     * Null values are refused, so observers only ever receive true or false; init starts it at
     * false and a successful upload sets it back to false.
     */
    val showDbBackup = UnPeekLiveData.Builder<Boolean>()
        .setAllowNullValue(false)
        .create()
    val dbSaveTip = UnPeekLiveData<String>()
    private val userProvider =
        ARouter.getInstance().navigation(IUserProvider::class.java)
    /**
     * Written only by the init block and only when App.isCN() holds true; in every other case it
     * keeps its initial false.
     */
    val hasUpdateInfo = BooleanObservableField(false)
    /**
     * Written only by getAppUpdateInfo, and only when the server returns non-null data.
     */
    val hasUpdateInfoForSetting = BooleanObservableField(false)

    val updateInfo = MutableLiveData<AppUpdateInfo>()

    init {
        // The update check runs on Dispatchers.Default, so the observable field is set from a
        // background thread.
        launchOnUI {
            withContext(Dispatchers.Default) {
                if (App.isCN().value == true) {
                    hasUpdateInfo.set(
                        AppUpdateInfoUtil.hasUpdate()
                    )
                }
            }

        }
        // Set synchronously while the view model is built, so observers see false before any
        // upload can change it.
        showDbBackup.value = false
    }

    /**
     * Kept private and mutable here, exposed read-only through uiState so only this class emits
     * states.
     */
    private val _uiState = MutableLiveData<SettingsUiState>()

    val uiState: LiveData<SettingsUiState>
        get() = _uiState

    fun uploadLog(userId: String) {
        launchOnUI {
            // The loading message is posted before the IO work starts, so the UI shows progress
            // while the files upload.
            _uiState.postValue(
                SettingsUiState(
                    loadMsg = App.CONTEXT.getString(R.string.user_settings_updating_config)
                )
            )
            withContext(Dispatchers.IO) {
                try {

                    // Both candidate files sit in the ARoomBackup folder at the root of external
                    // storage.
                    val backupFolder =
                        Environment.getExternalStorageDirectory().absolutePath + File.separator + "ARoomBackup" + File.separator
                    var oldDb = File(backupFolder, "HM.db")
                    val newdb = File(backupFolder, "EvteRen.db")
                    // Prefer the new database file, fall back to the old one
                    val db2 = if (!newdb.exists()) {
                        oldDb
                    } else {
                        newdb
                    }
                    val mutableMapOf1 = hashMapOf<String, String>()
                    // Sent in whole seconds: 123456789 ms becomes 123456.
                    mutableMapOf1["time_stamp"] = "${System.currentTimeMillis() / 1000}"

                    mutableMapOf1["appid"] = "YOUR_APP_ID"

                    // Anything other than a true value, null included, counts as overseas and
                    // sends "2".
                    mutableMapOf1["is_overseas"] = if (App.isCN().value == true) "1" else "2"
                    // The time stamp, signature and overseas flag sent below are read back from
                    // the map this call returns, not from mutableMapOf1 directly.
                    val signature = HprtSecurity.businessApiSign(mutableMapOf1)

                    // Both parts always go up: file1 is HM.db when it exists, else EvteRen.db, and
                    // file2 is EvteRen.db when it exists, else HM.db. Each gets a fresh random UUID name, so two
                    // uploads never share a file name.
                    var upload = OkGo
                        .post<String>(Url.businessUrl.value + "/api/tem.app_models/uploadingLogs")
                        .tag("/api/tem.app_models/uploadingLogs")
                        .params("time_stamp", signature["time_stamp"])
                        .params("appid", "YOUR_APP_ID")
                        .params("signature", signature["signature"])
                        .params("is_overseas", signature["is_overseas"])
                        .params("user_id", userId)
                        .params("type", ".db")
                        .params(
                            "file1",
                            if (oldDb.exists()) oldDb else db2,
                            "HM-${StringUtils.builder(UUID.randomUUID().toString(), ".db")}"
                        )
                        .params(
                            "file2",
                            db2,
                            "EvteRen-${StringUtils.builder(UUID.randomUUID().toString(), ".db")}"
                        ).execute().body

                    // A reply that is not valid JSON makes JSONObject throw, and the catch block
                    // below turns that into an error state.
                    val responseStr= StringUtils.convertUnicodeToCh(upload?.string())
                    val jsonObject = JSONObject(responseStr)
                    var code = jsonObject.getInt("code")
                    var msg = jsonObject.getString("message")
                    // Only code 200 counts as success; any other code shows the server's message
                    // as an error and leaves showDbBackup unchanged.
                    if (code == 200) {
                        _uiState.postValue(
                            SettingsUiState(
                                contentMsg = "感谢您的反馈,我们会尽快解决问题"
                            )
                        )
                        showDbBackup.postValue(false)
                    } else {
                        _uiState.postValue(
                            SettingsUiState(
                                errorMsg = msg
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Network failures, missing JSON keys and parse errors all end here, with the
                    // exception message appended to the feedback text.
                    _uiState.postValue(
                        SettingsUiState(
                            errorMsg = "反馈失败了~${e.message}"
                        )
                    )
                }
            }

        }
    }

    /**
     * 获取APP更新信息
     */
    fun getAppUpdateInfo() {
        launchOnUI {
            // The empty onStart adds no loading state; failures in the flow are mapped to readable
            // text by dispatchNetExceptionMsg.
            userRepository.getAppUpdateInfo()
                .onStart {

                }.catch { e ->
                    _uiState.postValue(
                        SettingsUiState(
                            errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)
                        )
                    )

                }.collectLatest {
                    // When data is null, neither updateInfo nor the setting flag changes.
                    val data = it.data
                    if (data != null) {
                        // The release notes are split on line breaks, so "a\nb" becomes the list
                        // ["a", "b"].
                        updateInfo.postValue(
                            AppUpdateInfo(
                                data.isForce.toBoolean(),
                                data.version.lowercase(),
                                AppUtils.getAppVersionCode(),
                                data.fileUrl,
                                data.refreshPointMsg.split("\n").toMutableList()
                            )
                        )
                        // The flag is set when the installed version name does not contain the
                        // server version in lower case; for example, "2.0.0" against "2.1.0" sets
                        // it to true.
                        if (!AppUtils.getAppVersionName()
                                .contains(data.version.lowercase())
                        ) {
                            hasUpdateInfoForSetting.set(true)
                        } else {
                            hasUpdateInfoForSetting.set(false)
                        }

                    }
                }

        }

    }
}
