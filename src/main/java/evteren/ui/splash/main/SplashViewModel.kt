/*
 * Runs the splash startup sequence. initData works on the IO dispatcher and sets up Umeng
 * analytics and remote config only when the guide flag and region check pass. It then calls
 * getLatestUser, which loads the stored user and publishes it to App.userEntity when allowed.
 * getLatestUser then posts SplashUiState(initSuccess = true) through uiState and requests ad data
 * for the user id.
 */
package evteren.ui.splash.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.databind.BooleanObservableField
import com.allavio.edit.utils.EditorPrefs
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.respository.ResourceRepository
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.utils.AdDispatchHelper
import com.umeng.analytics.MobclickAgent
import com.umeng.cconfig.RemoteConfigSettings
import com.umeng.cconfig.UMRemoteConfig
import com.umeng.commonsdk.UMConfigure
import evteren.mine.utils.UserPrefs
import evteren.umeng.UmUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SplashViewModel(private val resourceRepository: ResourceRepository) : BaseViewModel() {

    /**
     * Resolved once through ARouter when the view model is created; if it is null, getLatestUser
     * returns early and no state is ever posted.
     */
    private val mUserProvider: IUserProvider? =
        ARouter.getInstance().navigation(IUserProvider::class.java)

    //ui数据通知
    val showAdOb = BooleanObservableField(false)

    /**
     * Written with postValue because updates come from IO threads; observers read it through the
     * read-only uiState.
     */
    private val _uiState = MutableLiveData<SplashUiState>()
    val uiState: LiveData<SplashUiState>
        get() = _uiState

    private fun getLatestUser() {
        launchOnUI {
            withContext(Dispatchers.IO) {
                if (mUserProvider == null) {
                    return@withContext
                }
                // Captured before the login check, so ad data is requested for any stored user id,
                // whether or not that user is logged in.
                var userInfo: UserInfo? = mUserProvider.readUserInfo()
                // The user is published only when both the login state and the remember flag are
                // true.
                if (mUserProvider.isLogin() && UserPrefs.readRememberInfo()) {
                    App.userEntity.postValue(mUserProvider.readUserInfo())
                }
                _uiState.postValue(
                    SplashUiState(
                        initSuccess = true,
                    )
                )
                userInfo?.userId?.let { AdDispatchHelper.getAdData(it, 3) }
            }
        }
    }

    fun initData() {
        launchOnUI {
            withContext(Dispatchers.IO) {
                Log.e("UMConfigure","友盟初始化成功")
                // Setup needs both the guide status and an isCN value of exactly true; a false or
                // null value skips it, but getLatestUser still runs.
                if (EditorPrefs.getHomeGuideStatus() && App.isCN().value == true) {
                    UMConfigure.preInit(App.CONTEXT, "YOUR_UMENG_APPKEY", "cn")
                    UmUtils.init(App.CONTEXT)
                    //通过这个方法同步用户隐私政策授权结果
                    UMConfigure.submitPolicyGrantResult(App.CONTEXT, true)
                    UMConfigure.setLogEnabled(false)
                    val configSettings = RemoteConfigSettings.Builder()
                        .setAutoUpdateModeEnabled(true)
                        .build()
                    UMRemoteConfig.getInstance().setConfigSettings(configSettings)

                    //设置友盟自动采集页面方式
                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                    UMConfigure.setProcessEvent(true)
                    // If this value is null, the stored changeToBW is left unchanged. Otherwise it
                    // must be JSON with a boolean change key: {"change":true} stores true, while a
                    // missing key or malformed text throws JSONException.
                    val changeToBlackWhite = UMRemoteConfig.getInstance().getConfigValue(  "blank_white")
                    if (changeToBlackWhite != null){
                        val jsonObject = JSONObject(changeToBlackWhite)
                        SPUtils.getInstance().put("changeToBW", jsonObject.getBoolean("change"))
                    }

                }
                // Invoked from the IO context, but getLatestUser starts its own coroutine rather
                // than running inline.
                getLatestUser()

            }
        }
    }
}
