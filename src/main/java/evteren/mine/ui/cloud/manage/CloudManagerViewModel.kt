/*
 * Holds the state behind a cloud file manager screen: a file list with a per-item selection mode,
 * a folder list, flags for which actions are allowed, and a UI state that carries loading and
 * error messages. The screen calls the edit-state methods as the user toggles editing and picks
 * items. Those methods change each item's select field, repost the list, then recompute the
 * allowed actions. Each network action runs as a repository flow. It posts a loading state on
 * start and an error state on failure or on a reply that is not a success. On success it posts a
 * plain state and, for edits, moves and deletes, updates the local list to match the server
 * without reloading.
 */
package evteren.mine.ui.cloud.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import evteren.mine.data.bean.CloudDataItem
import evteren.mine.data.bean.CloudFileItem
import evteren.mine.data.repository.CloudRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class CloudManagerViewModel(private val cloudRepository: CloudRepository) : BaseViewModel() {
    /**
     * Must hold a value before any edit-state, update or id method runs, since those read it with
     * !! and throw NullPointerException otherwise; no method here fills it from the server.
     */
    var list = UnPeekLiveData<MutableList<CloudFileItem>>()
    var folderList = UnPeekLiveData<MutableList<CloudDataItem>>()
    var showSelectEdit = UnPeekLiveData<Boolean>()
    var showEdit = UnPeekLiveData<Boolean>()
    var canDelete = UnPeekLiveData<Boolean>()
    var canRename = UnPeekLiveData<Boolean>()
    var selectAll = UnPeekLiveData<Boolean>()
    /**
     * Every repository call writes this; an empty CloudManagerUiState() marks a finished request
     * with no error.
     */
    internal val _uiState = MutableLiveData<CloudManagerUiState>()
    val uiState: LiveData<CloudManagerUiState>
        get() = _uiState

    // select: 0 非编辑, 1 可选未选中, 2 已选中
    fun showEditState() {
        list.value!!.let {
            it.forEach { item ->
                if (item.select == 0) {
                    // Only items outside edit mode become selectable, so calling this while items
                    // are already selected keeps their selection.
                    item.select = 1
                }
            }
            list.postValue(it)
        }
    }

    /**
     * Drops every item, selected or not, back to non-edit mode.
     */
    fun hideEditState() {
        list.value!!.let {
            it.forEach { item ->
                item.select = 0
            }
            list.postValue(it)
        }
    }

    fun selectAllState() {
        list.value!!.let {
            it.forEach { item ->
                item.select = 2
            }
            list.postValue(it)
        }
        // The items were changed in place, so list.value already holds the new selection here,
        // even before the posted value is delivered; the rename flag is therefore computed from
        // the updated state.
        changeRenameState()
    }

    /**
     * Keeps edit mode but clears the selection, setting every item to selectable rather than
     * non-edit.
     */
    fun reverseSelectAllState() {
        list.value!!.let {
            it.forEach {
                it.select = 1
            }
            list.postValue(it)
        }
        changeRenameState()
    }

    fun changeRenameState() {
        list.value?.let {
            var selectCount =
                it.filter { item -> item.select == 2 }.size

            // Rename needs exactly one selected item, so canRename is false with two selected as
            // well as with none.
            canRename.postValue(selectCount == 1)
        }
    }

    /**
     * Also syncs the select-all flag. For example, 3 items with 3 selected post canDelete true and
     * selectAll true, while 2 of 3 selected post canDelete true and selectAll false.
     */
    fun changeDeleteState() {
        list.value?.let {
            var selectCount =
                it.filter { item -> item.select == 2 }.size

            canDelete.postValue(selectCount > 0)
            // An empty list has nothing selected, so selectAll is posted false for it.
            if (it.isNotEmpty() && selectCount == it.size) {
                selectAll.postValue(true)
            } else {
                selectAll.postValue(false)
            }
        }
    }

    /**
     * Renames in place each item whose id, turned to text, equals the whole id string.
     */
    internal fun updateFile(name: String, id: String) {
        val newFiles = list.value!!.apply {
            forEach {
                if (it.id.toString() == id) {
                    it.name = name
                }
            }
        }
        list.postValue(newFiles)
    }

    /**
     * Takes a comma-separated id string. For example, "3,5" splits to ["3","5"] and drops the
     * items with ids 3 and 5, keeping the rest in order in a new ArrayList.
     */
    internal fun updateMoveFile(ids: String) {
        val idList = ids.split(",")
        val newFiles = list.value!!.filter {
            !idList.contains(it.id.toString())
        }
        list.postValue(ArrayList(newFiles))
    }

    /**
     * Joins the ids of the selected items with commas. For example, selected ids 3 and 5 build
     * "3,5,", which is trimmed to "3,5". The early empty return keeps the last-character check
     * from indexing an empty string.
     */
    private fun getSelectListIds(): String {
        var select = StringBuilder()
        var selectCount = 0
        var files = list.value!!
        var newList = files.filter { item ->
            if (item.select == 2) {
                select.append(item.id).append(",")
                selectCount++
                return@filter false
            }
            true
        }
        if (selectCount == 0) return ""
        var ids = select.toString()
        if (ids[ids.length - 1] == ',') {
            ids = ids.substring(0, ids.length - 1)
        }
        return ids
    }

    /**
     * Returns a new list, but its items are the same objects held in list, so changing them
     * changes the list too.
     */
    fun getSelectFiles():MutableList<CloudFileItem> {
        val select = mutableListOf<CloudFileItem>()
        list.value!!.filter {
            it.select == 2
        }.let {
            select.addAll(it)
        }
        return select
    }

    /**
     * 获取云端文件列表
     * @param userId
     */
    fun getCloudList(userId: String, type: String, order: String) {
        launch({
            cloudRepository.getList(
                userId = userId,
                type = type,
                order = order
            )
                .onStart {
                    // The loading state shows only when the file list is null or empty, so a
                    // refresh over existing content shows no spinner.
                    if (list.value.isNullOrEmpty()) {
                        _uiState.postValue(CloudManagerUiState(showLoad = true))
                    }
                }
                .catch { cause: Throwable ->
                    _uiState.postValue(CloudManagerUiState(errorMsg = cause.message))
                }
                .collectLatest {
                    // collectLatest cancels an unfinished block if the flow emits again, so only
                    // the newest reply updates the screen.
                    it.checkResponse {
                        // A null response or null data posts null to folderList.
                        folderList.postValue(this?.data?.toMutableList())
                        _uiState.postValue(CloudManagerUiState())
                    }
                }
        }, {
            // The second block given to launch posts the message of the error it receives,
            // separately from the flow's own catch.
            _uiState.postValue(
                CloudManagerUiState(
                    errorMsg = it.message
                )
            )
        })

    }

    /**
     * 添加目录
     */
    fun addCatalogue(userId: String, name: String) {
        // Only the UI state is posted on success; folderList is not touched, so a new folder shows
        // up only after getCloudList runs again.
        launch({
            cloudRepository.addCatalogue(
                userId = userId,
                name = name
            )
                .onStart {
                    _uiState.postValue(CloudManagerUiState(showLoad = true))
                }
                .catch { cause: Throwable ->
                    _uiState.postValue(CloudManagerUiState(errorMsg = cause.message))
                }
                .collectLatest {
                    it.checkResponse {
                        _uiState.postValue(
                            CloudManagerUiState()
                        )
                    }
                }
        }, {
            _uiState.postValue(
                CloudManagerUiState(
                    errorMsg = it.message
                )
            )
        })

    }

    fun editFile(userId: String, tid: String, name: String, id: String) {
        var ids = id
        // An empty id means the action applies to the current selection, so its ids are built
        // before the request is launched.
        if (ids.isEmpty()) {
            ids = getSelectListIds()
        }
        launch({
            cloudRepository.editFile(
                userId = userId,
                id = ids,
                name = name,
                tid = tid,
            )
                .onStart {
                    _uiState.postValue(CloudManagerUiState(showLoad = true))
                }
                .catch { cause: Throwable ->
                    _uiState.postValue(CloudManagerUiState(errorMsg = cause.message))
                }
                .collectLatest {
                    it.checkResponse {
                        _uiState.postValue(CloudManagerUiState())
                        // The local rename happens only after the server accepts it, keeping the
                        // screen in step with the server.
                        updateFile(name, ids)
                    }
                }
        }, {
            _uiState.postValue(
                CloudManagerUiState(
                    errorMsg = it.message
                )
            )
        })

    }

    /**
     * Takes its ids from the caller and, unlike editFile and deleteFile, never falls back to the
     * selection.
     */
    fun moveFiles(userId: String, tid: String, ids: String) {

        launch({
            cloudRepository.moveFiles(
                userId = userId,
                id = ids,
                tid = tid
            )
                .onStart {
                    _uiState.postValue(CloudManagerUiState(showLoad = true))
                }
                .catch { cause: Throwable ->
                    _uiState.postValue(CloudManagerUiState(errorMsg = cause.message))
                }
                .collectLatest {
                    it.checkResponse {
                        _uiState.postValue(CloudManagerUiState())
                        updateMoveFile(ids)
                    }
                }
        }, {
            _uiState.postValue(
                CloudManagerUiState(
                    errorMsg = it.message
                )
            )
        })
    }

    fun deleteFile(userId: String, id: String, tid: String) {
        var ids = id
        if (ids.isEmpty()) {
            ids = getSelectListIds()
        }
        launch({
            cloudRepository.deleteFile(
                userId = userId,
                ids = ids,
                tid = tid
            )
                .onStart {
                    _uiState.postValue(CloudManagerUiState(showLoad = true))
                }
                .catch { cause: Throwable ->
                    _uiState.postValue(CloudManagerUiState(errorMsg = cause.message))
                }
                .collectLatest {
                    it.checkResponse {
                        _uiState.postValue(CloudManagerUiState())
                        // Deleted files leave the local list the same way moved ones do.
                        updateMoveFile(ids)
                    }
                }
        }, {
            _uiState.postValue(
                CloudManagerUiState(
                    errorMsg = it.message
                )
            )
        })
    }

    /** runs block on a code-200 reply; any other reply shows its message */
    private inline fun <T> BaseResponse<T>.checkResponse(block: BaseResponse<T>?.() -> Unit) {
        // A reply that is not a success posts its msg as the error and skips block; on success,
        // block runs with the response itself as a nullable receiver.
        if (isSuccess()) block() else _uiState.postValue(CloudManagerUiState(errorMsg = msg))
    }
}
