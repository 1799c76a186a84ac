/*
 * A state snapshot where every field has a default, so AppUiState() means not loading and no data.
 * errMsg is the only var and can change after creation.
 */
package hprt.com.evteren.ui.fragment

import com.allavio.base.data.bean.AppGroup
import com.allavio.provider.data.database.UpdateInfo

data class AppUiState(
    val isLoading: Boolean = false,
    var errMsg: String? = null,
    val appList: List<AppGroup>? = null,
    val updateInfo: UpdateInfo? = null
)
