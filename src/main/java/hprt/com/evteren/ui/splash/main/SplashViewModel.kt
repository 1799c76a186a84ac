/*
 * Runs splash-screen startup: initData works on the IO dispatcher, may set up Umeng analytics and
 * remote config, then calls getLatestUser. getLatestUser loads the stored user, publishes it to
 * App.userEntity when logged in and remembered, and emits a SplashUiState with initSuccess set.
 * Observers read this through uiState, while only this class writes _uiState. The ad-data request
 * starts only after that state is posted.
 */
package hprt.com.evteren.ui.splash.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.databind.BooleanObservableField
import com.allavio.edit.utils.EditorPrefs
import com.allavio.provider.common.App
import com.allavio.provider.model.respository.ResourceRepository
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.utils.AdDispatchHelper
import com.umeng.analytics.MobclickAgent
import com.umeng.cconfig.RemoteConfigSettings
import com.umeng.cconfig.UMRemoteConfig
import com.umeng.commonsdk.UMConfigure
import hprt.com.evteren.mine.utils.UserPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SplashViewModel constructor(

    private val resourceRepository: ResourceRepository

) :
    BaseViewModel() {
    /**
     * Resolved once through ARouter's service lookup when the view model is built, and every user
     * read below goes through it.
     */
    private val mUserProvider: IUserProvider =
        ARouter.getInstance().navigation(IUserProvider::class.java)

    val showAdOb = BooleanObservableField(false)

    private val _uiState =
        MutableLiveData<SplashUiState>()
    val uiState: LiveData<SplashUiState>
        get() = _uiState

    private fun getLatestUser() {
        launchOnUI {
           withContext(Dispatchers.IO){
               val ret = mUserProvider.readUserInfo()
               if (mUserProvider.isLogin() && UserPrefs.readRememberInfo()) {
                   // postValue is needed here because this runs on the IO dispatcher, and setValue
                   // may only be called on the main thread.
                   App.userEntity.postValue(mUserProvider.readUserInfo())
               }
               // Posted whether or not a user was found, with adItem left null.
               _uiState.postValue(SplashUiState(initSuccess = true))
               ret?.userId?.let { AdDispatchHelper.getAdData(it, 3) }
           }
        }
    }

    fun initData() {
        launchOnUI {
            withContext(Dispatchers.IO) {
                Log.e("UMConfigure", "友盟初始化成功")
                // Umeng setup runs only when both flags are true; otherwise only the user load
                // follows.
                if (EditorPrefs.getHomeGuideStatus() && App.isCN().value == true) {
                    UMConfigure.submitPolicyGrantResult(App.CONTEXT, true)
                    UMConfigure.setLogEnabled(false)
                    UMRemoteConfig.getInstance().configSettings =
                        RemoteConfigSettings.Builder()
                            .setAutoUpdateModeEnabled(true).build()
                    UMConfigure.init(
                            App.CONTEXT,
                            "YOUR_UMENG_APP_KEY",
                            "cn",
                            UMConfigure.DEVICE_TYPE_PHONE,
                            null
                    )

                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
                    UMConfigure.setProcessEvent(true)

                    // Remote switch for the black-and-white display mode
                    val period: String? = UMRemoteConfig.getInstance().getConfigValue("blank_white")

                    period?.let {
                        // Malformed JSON, or a missing or non-boolean "change" key, makes org.json
                        // throw a JSONException, which ends this block before getLatestUser runs.
                        val obj = JSONObject(it);
                        SPUtils.getInstance().put("changeToBW", obj.getBoolean("change"))
                    }
                }
                getLatestUser()
            }
        }
    }

}
