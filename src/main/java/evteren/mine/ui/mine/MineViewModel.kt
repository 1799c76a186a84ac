/*
 * Backs a user-profile screen: it loads user detail and then VIP info, fetches banner data, builds
 * a recently-used label list, and deletes templates, publishing each result through LiveData
 * fields. Each loader starts a coroutine with launchOnUI, collects a repository Flow, and posts
 * into a field on success. Thrown failures are printed. For banners, labels and deletion, they are
 * also turned into an error state, a local fallback or a false result. getUserInfo and getVipInfo
 * update the same UserInfo object and both post it to user, so observers can receive it twice.
 */
package evteren.mine.ui.mine

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.evbelor.lib.mvvm.util.StateEvent
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.utils.NetWorkCheckUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess
import com.allavio.provider.model.respository.ResourceRepository
import com.allavio.provider.utils.DatabaseHelper
import evteren.mine.repository.UserRepository
import evteren.mine.utils.UserPrefs
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class MineViewModel(
    private val userRepository: UserRepository,
    private val resourceRepository: ResourceRepository,
) : BaseViewModel() {

    //是否是VIP
    val vipStatus = UnPeekLiveData<Boolean>()
    /**
     * Built to accept null, so a null UserInfo can be posted.
     */
    val user = UnPeekLiveData.Builder<UserInfo>()
        .setAllowNullValue(true)
        .create()


    /**
     * Written only inside this class. Screens observe the read-only uiState view below.
     */
    private val _uiState = MutableLiveData<MineUiState>()

    val uiState: LiveData<MineUiState>
        get() = _uiState

    /**
     * Shared by getBanner and getHomeBanner, so whichever request posts last decides the state
     * observers see.
     */
    private val _uiBannerState=MutableLiveData<MineUiBannerState>()

    val uiBannerState:LiveData<MineUiBannerState>
        get()=_uiBannerState
    val deviceName = MutableLiveData<String>()

    /**
     * Starts as true from the init block.
     */
    val isCN = MutableLiveData<Boolean>()
    /**
     * Filled by getUserLabelInfo with at most 30 records, from the network merge or the local
     * database.
     */
    val labelList = UnPeekLiveData<List<RecentlyUseInfo>>()
    /**
     * Receives true or false once per deleteTemplate call, depending on its outcome.
     */
    val delete = UnPeekLiveData<Boolean>()

    /**
     * Called by getUserInfo after the user detail arrives. On success it attaches vipInfo to the
     * given object and to the global App.userEntity, persists it with UserPrefs, and posts it to
     * user. On failure nothing is posted.
     */
    private fun getVipInfo(userInfo: UserInfo) {
        launchOnUI {
            userRepository.getVipInfo(userInfo.userId)
                .catch {
                    it.printStackTrace()
                }
                .collectLatest { response ->
                    response.doSuccess { vipInfo ->
                        userInfo.vipInfo = vipInfo
                        // If no global user is set, this block is skipped, but the local save and
                        // post below still happen.
                        App.userEntity.value?.also {
                            it.vipInfo = vipInfo
                            // Uses the telephone number when it is non-null, otherwise the email.
                            it.savedAccount = it.telephone ?: it.email
                            App.userEntity.postValue(it)
                        }
                        UserPrefs.saveUserInfo(userInfo)
                        user.postValue(userInfo)
                    }
                }
        }
    }

    /**
     * Fetches detail for userInfo.userId. A doError response is ignored and only thrown failures
     * are printed.
     */
    fun getUserInfo(userInfo: UserInfo) {
        launchOnUI {
            userRepository.getUserDetail(userInfo.userId)
                .catch {
                    it.printStackTrace()
                }
                .collectLatest { response ->
                    response.doSuccess {
                        userInfo.userDetail = it
                        // getVipInfo launches its own coroutine and returns at once. The post on
                        // the next line therefore emits the detail before VIP data arrives, and a
                        // second post follows later.
                        getVipInfo(userInfo)
                        user.postValue(userInfo)
                    }
                }
        }
    }

    /**
     * Requests banners for the "MyPage_1" position. When no user is signed in, an empty id is
     * passed.
     */
    fun getBanner(){
        launchOnUI {
            val userId= App.userEntity.value?.userId
            resourceRepository.getBannerData(userId?: "","MyPage_1")
                .catch {
                    it.printStackTrace()
                    // A thrown exception is mapped to a readable message through
                    // dispatchNetExceptionMsg.
                    _uiBannerState.postValue(MineUiBannerState(errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)))
                }
                .collectLatest { response ->
                    response.doSuccess {
                        // bannerData is null when the success payload is null.
                        _uiBannerState.postValue(MineUiBannerState(bannerData = it?.dataList))
                    }.doError {
                        _uiBannerState.postValue(MineUiBannerState(errorMsg = it))
                    }
                }
        }
    }


    /**
     * Same flow as getBanner, except it uses the "HomePage_1" position key.
     */
    fun getHomeBanner(){
        launchOnUI {
            val userId= App.userEntity.value?.userId
            resourceRepository.getBannerData(userId?: "","HomePage_1")
                .catch {
                    it.printStackTrace()
                    _uiBannerState.postValue(MineUiBannerState(errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)))
                }
                .collectLatest { response ->
                    response.doSuccess {
                        _uiBannerState.postValue(MineUiBannerState(bannerData = it?.dataList))
                    }.doError {
                        _uiBannerState.postValue(MineUiBannerState(errorMsg = it))
                    }
                }
        }
    }

    /**
     * Produces the label list. If there is no signed-in user, or the network is unavailable, it
     * posts up to 30 locally stored records without calling the server.
     */
    fun getUserLabelInfo() {
        launchOnUI {
            App.userEntity.value ?: run {
                val localLabelInfo=DatabaseHelper.getRecentlyUseInfo(30)
                labelList.postValue(localLabelInfo)
                return@launchOnUI
            }
            if (!NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT)) {
                val localLabelInfo=DatabaseHelper.getRecentlyUseInfo(30)
                labelList.postValue(localLabelInfo)
                return@launchOnUI
            }
            userRepository.getTemplateInfo()
                .catch {
                    it.printStackTrace()
                    // A thrown failure or a doError response falls back to the local list.
                    labelList.postValue(DatabaseHelper.getRecentlyUseInfo(30))
                }
                .collectLatest { response ->
                    response.doSuccess {
                        // A null payload ends the handler without posting, so observers keep the
                        // previous list.
                        it ?: return@doSuccess
                        // This local list shadows the labelList LiveData field, which is why the
                        // final post qualifies it with this@MineViewModel.
                        val labelList = ArrayList<RecentlyUseInfo>()
                        //历史小于5.23的保存
                        val consumerLabelList = ArrayList<RecentlyUseInfo>()
                        it.forEach { template ->
                            val recentlyUseInfo = RecentlyUseInfo()
                            recentlyUseInfo.apply {
                                name = template.name
                                // Every remote template record is tagged with dataType 2.
                                dataType = 2
                                imageUrl = template.image_address
                                url = template.file_web
                                if (!TextUtils.isEmpty(template.image_address)) {
                                    // Keeps the last non-empty path segment. For example,
                                    // "a/b/c.png/" splits to [a, b, c.png, ""], the trailing empty
                                    // piece is dropped, and "c.png" remains.
                                    localImageUrl = template.image_address.split("/".toRegex())
                                        .dropLastWhile { strings ->
                                            strings.isEmpty()
                                        }.toTypedArray().let { strings ->
                                            strings[strings.size - 1]
                                        }
                                }
                                if (!TextUtils.isEmpty(template.file_web)) {
                                    localUrl = template.file_web.split("/".toRegex())
                                        .dropLastWhile { strings ->
                                            strings.isEmpty()
                                        }.toTypedArray().let { strings ->
                                            strings[strings.size - 1]
                                        }
                                }
                                // getTime returns the current time for an unparsable date, so such
                                // templates land in the newer list below. A template updated at
                                // "2023-06-01 10:00:00" is after the cutoff and goes to labelList.
                                // One from "2023-01-01 00:00:00" goes to consumerLabelList.
                                updateTime = getTime(template.update_time)
                                data = GsonUtils.toJson(template)
                                width = template.width
                                height = template.height
                                templateId = template.id.toString()
                                //根据更新时间区分
                                if (updateTime > getTime("2023-05-23 00:00:00"))
                                    labelList.add(this)
                                else
                                    consumerLabelList.add(this)
                            }
                        }
                        //小于全新的30个
                        val localLabelInfo = DatabaseHelper.getRecentlyUseInfo(30)
                        // Local records are appended to the newer remote ones without any
                        // duplicate check.
                        localLabelInfo.forEach { info -> labelList.add(info) }
                        // Older templates only fill leftover slots, newest first. With 22 entries
                        // and 15 older ones, the 8 most recent older ones are added to reach 30.
                        if (labelList.size < 30) {
                            consumerLabelList.let { list ->
                                if (list.size > 1) {
                                    list.sortByDescending { info -> info.updateTime }
                                }
                                for (i in 0 until list.size) {
                                    if (labelList.size < 30) {
                                        labelList.add(list[i])
                                    } else {
                                        break
                                    }
                                }
                            }
                        }
                        // A final sort orders the remote and local entries together by updateTime,
                        // newest first.
                        if (labelList.size > 1) {
                            labelList.sortByDescending { info -> info.updateTime }
                        }
                        if (labelList.size > 30) {
                            // Trims the list in place to the 30 newest. For example, 45 entries
                            // become entries 0 to 29.
                            labelList.subList(30, labelList.size).clear()
                        }
                        // Posts a copy, so the mutable working list is not shared with observers.
                        this@MineViewModel.labelList.postValue(labelList.toList())
                    }.doError {
                        labelList.postValue(DatabaseHelper.getRecentlyUseInfo(30))
                    }
                }
        }
    }

    /**
     * Posts true to delete on success and also signals App.cloudSpaceUpdateNotify so other screens
     * can refresh. A thrown failure or a doError response posts false.
     */
    fun deleteTemplate(templateId: String) {
        launchOnUI {
            userRepository.deleteTemplate(templateId)
                .catch {
                    it.printStackTrace()
                    delete.postValue(false)
                }
                .collectLatest { response ->
                    response.doSuccess {
                        delete.postValue(true)
                        App.cloudSpaceUpdateNotify.postValue(StateEvent(true))
                    }.doError {
                        delete.postValue(false)
                    }
                }
        }
    }

    /**
     * Runs after the property initializers, so vipStatus and isCN start as false and true before
     * any request.
     */
    init {
        vipStatus.value = false
        isCN.value = true
    }

    /**
     * Parses text in "yyyy-MM-dd HH:mm:ss" form, using the default time zone, into epoch
     * milliseconds. A ParseException yields the current time, and a null Date yields 0.
     */
    private fun getTime(time: String?): Long {
        // SimpleDateFormat keeps mutable parsing state, so each call builds its own formatter.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date: Date? = null
        try {
            date = format.parse(time)
        } catch (e: ParseException) {
            return System.currentTimeMillis()
        }
        return date?.time ?: 0
    }




}
