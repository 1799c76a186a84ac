/*
 * Loads the app list and per-app update info from UserRepository flows, and publishes each result
 * as an AppUiState on one shared live data. A successful list response is also saved as JSON in
 * SharedPreferences under "appList", and that copy is replayed when a later response code is not
 * 200. An update check that gets a non-200 code falls back to a LitePal UpdateInfo row for the
 * same app. Both queries post to the same uiState, so observers get list and update states mixed
 * together.
 */
package evteren.ui.fragment

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.data.bean.AppItem
import com.allavio.provider.common.App
import com.allavio.provider.data.database.UpdateInfo
import evteren.mine.repository.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import org.litepal.LitePal

class AppViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {
    val uiState = UnPeekLiveData<AppUiState>()

    fun queryAppList() {
        launchOnUI {
            userRepository
                .getAppList()
                .catch { e ->
                    uiState.postValue(AppUiState(false, e.dispatchNetExceptionMsg(App.CONTEXT)))
                }
                .collectLatest { response ->
                    if (response.code == 200) {
                        val value = AppUiState(appList = response.data!!)
                        uiState.postValue(value)
                        SPUtils.getInstance().put("appList", GsonUtils.toJson(value))
                    } else {
                        // Fall back to the last cached list
                        val json = SPUtils.getInstance().getString("appList")
                        // With no cached JSON, nothing is posted and observers keep the previous
                        // state.
                        if (!json.isNullOrEmpty()) {
                            val cache = try {
                                GsonUtils.fromJson(json, AppUiState::class.java)
                            } catch (e: Exception) {
                                // Corrupt cached JSON still posts a state, carrying the parse
                                // error message.
                                AppUiState(false, e.message)
                            }
                            uiState.postValue(cache)
                        }
                    }
                }
        }
    }

    fun queryAppUpdateVersion(version: String, app: AppItem) {
        launchOnUI {
            userRepository
                .queryAppUpdateVersion(version, app.downloadUrlKey)
                .onStart {
                    // Posts a state before the request emits anything.
                    uiState.postValue(AppUiState(false))
                }
                .catch { e ->
                    uiState.postValue(AppUiState(false, e.dispatchNetExceptionMsg(App.CONTEXT)))
                }
                .collectLatest { response ->
                    if (response.code == 200) {
                        val info = UpdateInfo().apply {
                            // Keeps the caller's version next to the server's version set below.
                            oldVersion = version
                            appItem = app
                            appName = app.downloadUrlKey
                            val data = response.data
                            // If data is null, url and version keep their UpdateInfo defaults.
                            data?.let {
                                url = data.fileUrl
                                this.version = data.version
                            }
                        }
                        uiState.postValue(AppUiState(updateInfo = info))
                    } else {
                        val info = LitePal.where("appName = ?", app.downloadUrlKey)
                            .findFirst(UpdateInfo::class.java)
                        // This changes only the loaded object; the row is not saved again.
                        info?.oldVersion = version
                        uiState.postValue(AppUiState(updateInfo = info))
                    }
                }
        }
    }

}
