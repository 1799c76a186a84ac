/*
 * Drives the cloud template and template group screens. Each operation runs a repository call on a
 * coroutine, started with launchOnUI or scope, collects the result flow and posts the outcome to
 * UnPeekLiveData fields. Group operations report through uiState and template operations through
 * uiTemplateState. On certain successes it also posts copySuccess, currentGroupName or groups.
 * Every flow splits the same way: an exception caught by catch becomes a failure state carrying
 * that throwable, and a response that is not isSuccess becomes a failure wrapping its msg.
 */
package com.allavio.template.ui.viewmodel

import com.drake.net.utils.scope
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.template.data.bean.Group
import com.allavio.template.data.bean.TemplateLocal
import com.allavio.template.ui.activity.cloudgroup.CloudGroupUiState
import com.allavio.template.ui.activity.cloudgroup.CloudTemplateUiState
import com.allavio.template.ui.activity.cloudgroup.GroupSort
import com.allavio.template.ui.data.repository.TemplateNetRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class TemplateViewModel(private val mRepository: TemplateNetRepository) : BaseViewModel() {


    val groups = UnPeekLiveData<List<Group>?>()
    val uiState = UnPeekLiveData<CloudGroupUiState>()
    val uiTemplateState = UnPeekLiveData<CloudTemplateUiState>()
    val currentGroupName = UnPeekLiveData<String>()
    val copySuccess = UnPeekLiveData<Boolean>()
    val deleteSuccess = UnPeekLiveData<Boolean>()
    val currentSelectType = UnPeekLiveData<Int>()
    /**
     * postValue makes 0 the starting selection, but observers receive it asynchronously on the
     * main thread, not during construction.
     */
    init {
        currentSelectType.postValue(0)
    }

    fun getGroups() = launchOnUI {
        mRepository.getTemplateGroupList().onStart {
        }.catch {
            uiState.postValue(Fail(it))
        }.collectLatest {
            if (it.isSuccess()) {
                // uiState is posted before groups, so a state observer may run before the list
                // LiveData has updated.
                uiState.postValue(SuccessGroup(it.data))
                groups.postValue(it.data)
            } else uiState.postValue(Fail(Throwable(it.msg)))
        }
    }

    fun deleteGroup(groupId: String) = launchOnUI {
        mRepository.deleteTemplateGroup(groupId).onStart {
        }.catch {
            uiState.postValue(Fail(it))
        }.collectLatest {
            if (it.isSuccess()) {
                uiState.postValue(SuccessDelete())
            } else uiState.postValue(Fail(Throwable(it.msg)))
        }
    }

    fun renameGroup(newName: String, groupId: String) = launchOnUI {
        mRepository.renameTemplateGroup(newName, groupId).onStart {
        }.catch {
            uiState.postValue(Fail(it))
        }.collectLatest {
            if (it.isSuccess()) {
                // The name is published only after the server confirms, so a failed rename leaves
                // currentGroupName at its previous value.
                currentGroupName.postValue(newName)
                uiState.postValue(SuccessUpdate())
            } else uiState.postValue(Fail(Throwable(it.msg)))
        }
    }

    fun createGroup(groupName: String) = launchOnUI {
        mRepository.createTemplateGroup(groupName).onStart {
        }.catch {
            uiState.postValue(Fail(it))
        }.collectLatest {
            if (it.isSuccess()) {
                currentGroupName.postValue(groupName)
                uiState.postValue(SuccessGroupCreate(it.data))
            } else uiState.postValue(Fail(Throwable(it.msg)))
        }
    }

    fun updateGroupOrder(models: List<GroupSort>) = launchOnUI {
        // toMutableList hands the repository a new mutable list, so the caller's list is left
        // untouched.
        mRepository.updateTemplateGroupOrder(models.toMutableList()).onStart {
        }.catch {
            uiState.postValue(Fail(it))
        }.collectLatest {
            if (it.isSuccess()) {
                uiState.postValue(SuccessGroupSort())
            } else uiState.postValue(Fail(Throwable(it.msg)))
        }
    }

    fun moveTemplateToGroup(templateId: String, groupId: String) = launchOnUI {
        mRepository.moveTemplateToGroup(templateId, groupId).onStart {
        }.catch {
            uiTemplateState.postValue(FailMove(it))
        }.collectLatest {
            if (it.isSuccess()) {
                uiTemplateState.postValue(SuccessMove())
            } else uiTemplateState.postValue(FailMove(Throwable(it.msg)))
        }
    }

    /**
     * ids is passed through unchanged as one string. Failures reuse FailMove, so observers handle
     * move errors and delete errors in the same branch.
     */
    fun deleteTemplates(ids: String) = launchOnUI {
        mRepository.deleteTemplates(ids).onStart {
        }.catch {
            uiTemplateState.postValue(FailMove(it))
        }.collectLatest {
            if (it.isSuccess()) {
                uiTemplateState.postValue(SuccessDeleteTemplate())
            } else uiTemplateState.postValue(FailMove(Throwable(it.msg)))
        }
    }

    fun copyTemplateInfo(
        templateId: String,
        groupId: String,
        remark: String,
        newName: String
    ) = launchOnUI {
        // The repository receives newName ahead of remark, the reverse of this method's parameter
        // order. onStart posts CopyWait before the request so the UI can show progress.
        mRepository.copyTemplateInfo(templateId, groupId, newName, remark).onStart {
            uiTemplateState.postValue(CopyWait())
        }.catch {
            uiTemplateState.postValue(CopyFail(it))
        }.collectLatest {
            if (it.isSuccess()) {
                // If data or its id is null, CopySuccess carries a null id string. copySuccess is
                // posted as well, for observers that only need the flag.
                uiTemplateState.postValue(CopySuccess(it.data?.id?.toString(), newName, false))
                copySuccess.postValue(true)
            } else uiTemplateState.postValue(CopyFail(Throwable(it.msg)))
        }
    }

    fun copyTemplateLocal(
        localUrl: String, imageUrl: String, newName: String, width: Float,
        height: Float, callBack: ((Boolean) -> Unit)? = null
    ) {
        // The callback is optional; when it is null, the result of the local copy is dropped.
        launchOnUI {
            copyTemplateLocalAction(localUrl, newName, imageUrl, width, height) {
                callBack?.invoke(it)
            }
        }
    }

    fun renameTemplateLocal(templateLocal: TemplateLocal, newName: String) {
        launchOnUI {
            renameTemplateLocalAction(templateLocal, newName)
        }
    }



    fun renameCloudTemplate(template: TemplateNet,newName: String) {
        // Runs in Net's scope instead of launchOnUI, and hands error and result handling to the
        // two helper methods.
        scope {
            // A null templateId is replaced with an empty string, so the request is still sent.
            mRepository.renameTemplateInfo(template.templateId ?: "", newName)
                .catch {
                    handleRenameCloudTemplateError(this, it)
                }.collectLatest {
                    applyRenameCloudTemplateResult(it)
                }
        }
    }

}
