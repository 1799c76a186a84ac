package evteren.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drake.net.utils.scope
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.model.respository.ResourceRepository
import com.allavio.provider.utils.DatabaseHelper
import com.allavio.template.data.bean.FontGroup
import evteren.mine.repository.UserRepository
import evteren.mine.ui.aboutus.AboutUsUiState
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Holds the state for the mine page and fills it from the user and resource repositories;
 * UI-thread work sets values directly, while IO-scope work uses postValue.
 */
class MineViewModel(private val userRepository: UserRepository, private val resourceRepository: ResourceRepository) :
  BaseViewModel() {
  val vipStatus = UnPeekLiveData<Boolean>().apply { value = false }
  /**
   * Built so that null can be stored, which lets a signed-out state clear the user.
   */
  val user: UnPeekLiveData<UserInfo> =
    UnPeekLiveData.Builder<UserInfo>().setAllowNullValue(true).create()
  internal val _uiState = MutableLiveData<MineUiState>()
  internal val _uiBannerState = MutableLiveData<MineUiBannerState>()
  val uiMineBannerState = UnPeekLiveData<MineUiBannerState>()
  internal val _aboutUsState = MutableLiveData<AboutUsUiState>()
  val uiState: LiveData<MineUiState>
    get() = _uiState

  val uiBannerState: LiveData<MineUiBannerState>
    get() = _uiBannerState

  val aboutUsState: LiveData<AboutUsUiState>
    get() = _aboutUsState
  val deviceName = MutableLiveData<String>()
  val isCN = MutableLiveData<Boolean>().apply { value = true }

  val labelList = UnPeekLiveData<MutableList<RecentlyUseInfo>>()

  val delete = UnPeekLiveData<Boolean>()
  /**
   * Cached template list that checkTemplateName searches; while it is null, every name counts as
   * free.
   */
  internal val templates = UnPeekLiveData<List<TemplateInfoNew>?>()

  /**
   * The VIP response itself is ignored: each emission just publishes the given userInfo to user,
   * and a failed flow only logs, leaving user unchanged.
   */
  internal fun getVipInfo(userInfo: UserInfo) {
    launchOnUI {
      userRepository.getVipInfo(userInfo.userId).catch { it.printStackTrace() }.collectLatest {
        user.value = userInfo
      }
    }

  }

  /**
   * Chains the two requests: every user-detail emission starts a VIP fetch for the same userInfo,
   * and the detail payload is not used here.
   */
  fun getUserInfo(userInfo: UserInfo) {
    launchOnUI {
      userRepository.getUserDetail(userInfo.userId)
        .catch { it.printStackTrace() }
        .collectLatest {
          // refresh the VIP state once the user detail has arrived
          getVipInfo(userInfo)
        }
    }
  }

  fun getBanner() {
    launchOnUI {
      // With no signed-in user an empty id is sent; "MyPage_3" selects the mine-page banner slot.
      resourceRepository.getBannerData(App.userEntity.value?.userId ?: "", "MyPage_3")
        .catch { it.printStackTrace() }
        .collectLatest(bannerResponseHandler(this@MineViewModel))
    }

  }

  /**
   * Same request as getBanner but for the "HomePage_3" slot, run on the IO dispatcher.
   */
  fun getHomeBanner() {
    scope(dispatcher = Dispatchers.IO) {
      resourceRepository.getBannerData(App.userEntity.value?.userId ?: "", "HomePage_3")
        .catch { it.printStackTrace() }
        .collectLatest {
          HomeBannerResponseHandler(this@MineViewModel)(it)
        }
    }

  }

  fun getUserLabelInfo() {
    scope(dispatcher = Dispatchers.IO) {
      // Signed out, the labels come only from the local database.
      if (App.userEntity.value == null) {
        //离线数据
        var result = DatabaseHelper.getRecentlyUseInfo(30)
        labelList.postValue(result)
      } else {
        // A failed remote call falls back to the same local query, so the list is still filled
        // offline.
        userRepository.getTemplateInfo().catch { labelList.postValue(DatabaseHelper.getRecentlyUseInfo(30)) }
          .collectLatest {
            handleUserLabelResponse(it)
          }
      }
    }
  }

  /**
   * delete becomes true on each success emission and false if the flow fails.
   */
  fun deleteTemplate(templateId: String) {
    launchOnUI {
      userRepository.deleteTemplate(templateId).catch { delete.value = false }
        .collectLatest {
          delete.value = true
        }
    }

  }

  /**
   * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone; an unparsable string such as "abc"
   * returns the current time, and a null parse result gives 0.
   */
  internal fun getTime(time: String): Long {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var date: Date? = null
    date = try {
      sdf.parse(time)
    } catch (e: ParseException) {
      return System.currentTimeMillis()
    }
    return date?.time ?: 0
  }

  fun getAboutUsList() {
    launchOnUI {
      resourceRepository.getAboutUsList().catch { it.printStackTrace() }.collectLatest {
        aboutUsListResponseHandler(this@MineViewModel)(it)
      }
    }
  }
  fun getNewFontList(){
    scope(dispatcher = Dispatchers.IO) {
      resourceRepository.getNewFontList().catch { it.printStackTrace() }
        .collectLatest {
          NewFontListResponseHandler(this@MineViewModel)(it)
        }
    }
  }

  internal fun saveFontInfos(fontList: List<FontGroup>?) {
    scope(Dispatchers.IO) {
        // The package-qualified name calls the top-level saveFontInfos; an unqualified call would
        // resolve to this member and recurse. A null list saves nothing.
        fontList?.let { evteren.ui.fragment.saveFontInfos(it) }
    }

  }

  /**
   * Returns true when any cached template has exactly this name (case-sensitive).
   */
  fun checkTemplateName(templateName: String): Boolean {
    val list = mutableListOf<TemplateInfoNew>()
    templates.value?.forEach {
      if (it.name == templateName) {
        list.add(it)
      }
    }
    return list.isNotEmpty()
  }
}
