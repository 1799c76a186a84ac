/*
 * Screen state holding the loading flag, app groups and update info; errMsg is the only
 * reassignable field.
 */
package evteren.ui.fragment

import com.allavio.base.data.bean.AppGroup
import com.allavio.provider.data.database.UpdateInfo

data class AppUiState(
    val isLoading: Boolean = false,
    var errMsg: String? = null,
    // 加载的数据列表
    val appList: List<AppGroup>? = null,

    // app升级
    val updateInfo: UpdateInfo? = null,
)
