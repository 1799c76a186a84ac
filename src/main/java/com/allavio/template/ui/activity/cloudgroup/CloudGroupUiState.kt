/*
 * Immutable snapshot of a loading flag, optional error text, a success flag and a list of groups.
 */
package com.allavio.template.ui.activity.cloudgroup

import com.allavio.template.data.bean.Group

/**
 * All defaults form the starting state: not loading, no error, no success, empty list.
 */
data class CloudGroupUiState(
    val loading: Boolean = false,
    val error: String? = null,
    val success: Boolean = false,
    val data: List<Group> = emptyList()
)
