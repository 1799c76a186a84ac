/*
 * Immutable state for the logo screen; both lists are nullable, so null is distinct from an empty
 * list.
 */
package com.allavio.template.ui.activity.logo

import com.allavio.template.data.bean.LogoDetail
import com.allavio.template.data.bean.LogoSortItem

data class LogoUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val successMsg: String? = null,
    val logoGroup: List<LogoSortItem>? = null,
    val logoList: List<LogoDetail>? = null,
 )
