/*
 * Exposes observable values for a view to read, and loads the configuration from the user
 * repository into config. The init block seeds isCN with true and battery with -1 before any
 * observer attaches. queryConfig collects the repository flow on the UI scope, logs any upstream
 * error, and posts data only when the response code is 200.
 */
package hprt.com.evteren.ui.fragment

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.data.bean.Configuration
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.data.database.RecentlyUseInfo
import hprt.com.evteren.mine.repository.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class HomeViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    val isCN = UnPeekLiveData<Boolean>()
    val list = UnPeekLiveData<List<RecentlyUseInfo>>()
    val updateAdapter = UnPeekLiveData<Boolean>()
    val deviceName = UnPeekLiveData<String>()

    /**
     * 已经选取设备
     */
    val deviceSelect = UnPeekLiveData<Boolean>()
    val bannerList = UnPeekLiveData<List<BannerData.BannerItem>>()

    /**
     * 推荐模版
     */
    val recommendTemplate = UnPeekLiveData.Builder<RecommendTemplate>().setAllowNullValue(true).create()

    /**
     * 配置列表
     */
    val config = UnPeekLiveData.Builder<Configuration>().setAllowNullValue(true).create()

    /**
     * 设备电量
     */
    val battery = UnPeekLiveData<Int>()

    /**
     * 是否正在连接
     */
    val connectLoading = UnPeekLiveData<Boolean>()

    init {
        isCN.value = true
        battery.value = -1
    }

    fun queryConfig() {
        launchOnUI {
            // The error is only logged, so a failed request leaves config unchanged.
            userRepository.getConfiguration().catch {
                it.printStackTrace()
            }.collectLatest {
                // Responses with any other code are ignored, so config keeps its previous value.
                if (it.code == 200) {
                    // A 200 response with null data posts null, which this LiveData
                    // accepts.
                    config.postValue(it.data)
                }
            }
        }
    }
}
