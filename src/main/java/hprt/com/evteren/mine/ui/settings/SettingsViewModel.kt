/*
 * Backs the settings screen. It fetches update info, refreshes printer mapping config, uploads two
 * local database backups in a signed request, and clears print history. Most actions report to the
 * view through uiState, posting a loading message first and then a result; the update flags and
 * showDbBackup are exposed separately. Background work runs in coroutines started with launchOnUI
 * and switched to Default or IO dispatchers.
 */
package hprt.com.evteren.mine.ui.settings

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
import com.allavio.provider.data.bean.AppUpdateInfo
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.utils.AppUpdateInfoUtil
import com.allavio.provider.utils.DatabaseHelper
import hprt.com.evteren.R
import hprt.com.evteren.mine.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.File
import java.util.UUID

class SettingsViewModel(val userRepository: UserRepository) : BaseViewModel() {

    /**
     * Written only in init and only when App.isCN() is true; otherwise it keeps its initial false.
     */
    val hasUpdateInfo = BooleanObservableField(false)
    /**
     * Set in init for CN only, and again by getAppUpdateInfo for any region, so whichever runs
     * last decides the value.
     */
    val hasUpdateInfoForSetting = BooleanObservableField(false)

    // 升级信息
    val updateInfo = MutableLiveData<AppUpdateInfo>()

    // 数据库备份按钮的状态
    val showDbBackup = UnPeekLiveData.Builder<Boolean>().setAllowNullValue(false).create()
    val dbSaveTip = UnPeekLiveData<String>()


    /**
     * Resolved through ARouter when the ViewModel is constructed; refreshConfig depends on it.
     */
    private val userProvider: IUserProvider =
        ARouter.getInstance().navigation(IUserProvider::class.java)


    /**
     * The flag checks run in a launched coroutine, so the synchronous showDbBackup assignment
     * below may take effect before them.
     */
    init {
        launchOnUI {
            withContext(Dispatchers.Default) {
                if (App.isCN().value == true) {
                    hasUpdateInfo.set(
                        AppUpdateInfoUtil.hasUpdate()
                    )
                    hasUpdateInfoForSetting.set(
                        AppUpdateInfoUtil.hasSettingUpdate()
                    )
                }
            }
        }
        // 先默认隐藏数据库备份按钮
        showDbBackup.value = false
    }


    /**
     * Each post is a fresh SettingsUiState, so fields from the previous state are not carried
     * over.
     */
    private val _uiState = MutableLiveData<SettingsUiState>()
    val uiState: LiveData<SettingsUiState> get() = _uiState

    // 刷新配置
    fun refreshConfig() {
        launchOnUI {
            _uiState.postValue(
                SettingsUiState(
                    loadingMsg = App.CONTEXT.getString(R.string.user_settings_updating_config)
                )
            )
            // The final setViewByState post below runs on both the success and the exception path.
            withContext(Dispatchers.IO) {
                try {
                    userProvider.getLastPrinterMapping()
                } catch (e: Exception) {
                    e.printStackTrace()
                    _uiState.postValue(
                        SettingsUiState(
                            errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)
                        )
                    )
                }
            }
            _uiState.postValue(SettingsUiState(setViewByState = true))
        }
    }


    // 数据库日志上传接口
    fun uploadLog(userId: String) {
        launchOnUI {
            _uiState.postValue(
                SettingsUiState(
                    loadingMsg = App.CONTEXT.getString(R.string.user_settings_updating_config)
                )
            )
            withContext(Dispatchers.IO) {
                try {
                    // Both files are read from an ARoomBackup folder under the external storage
                    // root.
                    val absolutePath =
                        Environment.getExternalStorageDirectory().absolutePath + File.separator + "ARoomBackup" + File.separator
                    val file = File(absolutePath, "HM.db")
                    val file2 = File(absolutePath, "EvteRen.db")
                    val params = HashMap<String, String>()
                    // Seconds rather than milliseconds, e.g. 1,234,567 ms becomes "1234".
                    params["time_stamp"] = System.currentTimeMillis().div(1000).toString()
                    params["appid"] = "YOUR_APP_ID"
                    // "1" only when isCN is true; false or null gives "2".
                    params["is_overseas"] = if (App.isCN().value == true) "1" else "2"
                    // 签名后的参数，用于上传请求
                    val signParams = HprtSecurity.businessApiSign(params)

                    // execute() blocks until the response arrives, which is why this runs inside
                    // the IO context. Signed fields are taken from signParams. Each file is sent
                    // under a name built from a prefix, a random UUID and ".db".
                    val post = OkGo.post<ResponseBody>(
                        Url.businessUrl.value + "/api/tem.app_models/uploadingLogs"
                    )
                        .tag("/api/tem.app_models/uploadingLogs")
                        .params("time_stamp", signParams["time_stamp"])
                        .params("appid", "YOUR_APP_ID")
                        .params("signature", signParams["signature"])
                        .params("is_overseas", signParams["is_overseas"])
                        .params("user_id", userId)
                        .params("type", ".db")
                        .params(
                            "file1", file, "HM-" + StringUtils.builder(
                                UUID.randomUUID().toString(),
                                ".db"
                            )
                        )
                        .params(
                            "file2", file2, "EvteRen-" + StringUtils.builder(
                                UUID.randomUUID().toString(),
                                ".db"
                            )
                        )
                        .execute()

                    // A null body, non-JSON text, or a missing code or message field throws here
                    // and ends in the catch below.
                    val feedBackResponse =
                        JSONObject(StringUtils.convertUnicodeToCh(post.body()?.string()))
                    val rspCode = feedBackResponse.getInt("code")
                    val message = feedBackResponse.getString("message")
                    // Success is decided by the code field in the JSON body, not by the HTTP
                    // status.
                    if (rspCode == 200) {
                        _uiState.postValue(
                            SettingsUiState(
                                msg = "感谢您的反馈,我们会尽快解决问题"
                            )
                        )
                        // Hides the backup button only after a successful upload.
                        showDbBackup.postValue(false)

                    } else {
                        _uiState.postValue(SettingsUiState(errorMsg = message))
                    }

                } catch (e: Exception) {
                    // Also covers missing backup files and network errors, with the exception
                    // message appended.
                    _uiState.postValue(
                        SettingsUiState(
                            errorMsg = "反馈失败了~" + e.message
                        )
                    )
                }

            }
        }


    }


    //清空打印历史记录
    fun clearPrintHistory() {
        // Runs synchronously on the calling thread, with no coroutine or state update.
        DatabaseHelper.getHelper().clearAllLabelFromDB()
    }

    // 获取升级信息接口
    fun getAppUpdateInfo() {
        launchOnUI {
            // Flow errors become an errorMsg state; collectLatest cancels handling of an earlier
            // item if a newer one arrives.
            userRepository.getAppUpdateInfo().onStart {
            }.catch {
                _uiState.postValue(
                    SettingsUiState(
                        errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest {
                // A response with null data changes neither updateInfo nor the flag.
                it.data?.let { result ->
                    updateInfo.postValue(
                        AppUpdateInfo(
                            result.isForce.toBoolean(),
                            result.version.lowercase(),
                            AppUtils.getAppVersionCode(),
                            result.fileUrl,
                            result.refreshPointMsg.split("\n").toMutableList()
                        )
                    )

                    // 判断汉马设置 是否有更新信息
                    if (!AppUtils.getAppVersionName()
                            .contains(result.version.lowercase())
                    ) {
                        // A substring check, e.g. version name "2.3.1-beta" contains server
                        // version "2.3.1", so the flag becomes false.
                        hasUpdateInfoForSetting.set(true)
                    } else {
                        hasUpdateInfoForSetting.set(false)
                    }

                }
            }
        }
    }
}
