package com.allavio.template.ui.viewmodel

import com.allavio.template.data.bean.Group
import com.allavio.template.ui.activity.cloudgroup.CloudGroupUiState
import com.allavio.template.ui.activity.cloudgroup.CloudTemplateUiState

// The states TemplateViewModel posts: group operations on uiState, template operations on uiTemplateState.
// A template move or delete is posted as `rename`, the flag on which the template screens reload their list.

fun Fail(error: Throwable) = CloudGroupUiState(error = error.message ?: error.toString())
fun SuccessGroup(list: List<Group>?) = CloudGroupUiState(data = list ?: emptyList())
fun SuccessDelete() = CloudGroupUiState(success = true)
fun SuccessUpdate() = CloudGroupUiState(success = true)
fun SuccessGroupCreate(@Suppress("UNUSED_PARAMETER") data: Any?) = CloudGroupUiState(success = true)
fun SuccessGroupSort() = CloudGroupUiState(success = true)

fun FailMove(error: Throwable) = CloudTemplateUiState(error = error.message ?: error.toString())
fun SuccessMove() = CloudTemplateUiState(success = true, rename = true)
fun SuccessDeleteTemplate() = CloudTemplateUiState(success = true, rename = true)
fun CopyWait() = CloudTemplateUiState(loading = true)
fun CopyFail(error: Throwable) = CloudTemplateUiState(error = error.message ?: error.toString())
fun CopySuccess(@Suppress("UNUSED_PARAMETER") templateId: String?, @Suppress("UNUSED_PARAMETER") name: String, loading: Boolean) =
    CloudTemplateUiState(loading = loading, success = true)
