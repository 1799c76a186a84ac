/*
 * Immutable screen state for cloud template groups; defaults mean idle, no error, no groups and no
 * recent-use record.
 */
package com.allavio.template.ui.activity.cloudgroup

import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.template.data.bean.Group

data class CloudTemplateUiState(
    val loading: Boolean = false,
    val error: String? = null,
    val success: Boolean = false,
    val data: List<Group> = emptyList(),
    val addUseInfo: RecentlyUseInfo? = null,
    val rename: Boolean = false,
)
