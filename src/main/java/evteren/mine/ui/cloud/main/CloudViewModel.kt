/*
 * Holds the cloud file screen's state and runs its repository calls, each as a flow launched
 * through launch whose start, error and result steps write into UnPeekLiveData fields. Each item
 * in the list carries a select flag (0, 1 or 2). The edit, select-all and rename/delete methods
 * rewrite these flags in place and then re-post the list. Excel files go from token to upload to
 * parse: uploadExcelFile records the local paths, uploadExcelQiNiu stores the uploaded URLs, and
 * parseExcelFile turns the parsed sheets into row grids and trims the shared localUrls and
 * parseUrls lists. Most outcomes (loading, errors, messages and data) are reported through the
 * single _uiState field.
 */
package evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.edit.data.bean.ExcelParseResponse
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.QiNiuToken
import evteren.mine.data.bean.CloudDataItem
import evteren.mine.data.repository.CloudRepository
import evteren.mine.repository.UploadRepository
import evteren.mine.repository.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class CloudViewModel(
    private val cloudRepository: CloudRepository,
    private val userRepository: UserRepository,
    private val uploadRepository: UploadRepository
) : BaseViewModel() {

    /**
     * Starts as an empty mutable list, so the !! reads in the edit-state methods do not fail
     * before the first load; getCloudList later replaces it with a new list.
     */
    var list = UnPeekLiveData<MutableList<CloudDataItem>>().apply {
        value = mutableListOf()
    }

    var showSelectEdit = UnPeekLiveData<Boolean>()

    var showEdit = UnPeekLiveData<Boolean>()

    var canDelete = UnPeekLiveData<Boolean>()

    var canRename = UnPeekLiveData<Boolean>()

    var selectAllText = UnPeekLiveData<Boolean>()

    var selectAll = UnPeekLiveData<Boolean>()

    /**
     * Internal visibility lets other code in the module set it; uiState returns this same instance
     * rather than a separate read-only object.
     */
    internal val _uiState = UnPeekLiveData<CloudUiState>()
    val uiState: UnPeekLiveData<CloudUiState> get() = _uiState

    val refresh = UnPeekLiveData<Boolean>()

    /**
     * Local paths of Excel files being uploaded; parseExcelFile removes entries from it as parses
     * finish.
     */
    internal val localUrls = UnPeekLiveData<MutableList<String>>()

    val uploadUrls = UnPeekLiveData<MutableList<String>>()

    val parseUrls = UnPeekLiveData<MutableList<String>>()

    /**
     * By the assignments in these methods, 0 is the flag outside edit mode, 1 is unselected in
     * edit mode, and 2 is what the counting methods treat as selected. Entering edit mode only
     * lifts 0 to 1, so items already at 2 stay selected.
     */
    fun showEditState() {
        list.value!!.forEach {
            if (it.select == 0)
                it.select = 1
        }
        // Items are mutated in place, so the same list reference is posted again to notify
        // observers; postValue delivers the value on the main thread later.
        list.postValue(list.value)
    }

    fun hideEditState() {
        list.value!!.forEach {
            it.select = 0
        }
        list.postValue(list.value)
    }

    fun selectAllState() {
        list.value!!.forEach {
            it.select = 2
        }
        list.postValue(list.value)
        // The count reads the already-mutated items at once, without waiting for the posted value;
        // with every item at 2, canRename is true only for a one-item list.
        changeRenameState()
        // Posted directly because changeDeleteState would also give false when every item is
        // selected.
        canDelete.postValue(false)
    }

    fun reverseSelectAllState() {
        list.value!!.forEach {
            it.select = 1
        }
        list.postValue(list.value)
        changeRenameState()
        changeDeleteState()
    }

    /**
     * Rename is allowed only when exactly one item has select 2; a null list posts nothing.
     */
    fun changeRenameState() {
        list.value?.let {
            var selectCount = 0
            it.forEach { item ->
                if (item.select == 2) {
                    selectCount++
                }
            }
            if (selectCount == 1) {
                canRename.postValue(true)
            } else {
                canRename.postValue(false)
            }
        }
    }

    fun changeDeleteState() {
        list.value?.let {
            var selectCount = 0
            it.forEach { item ->
                if (item.select == 2) {
                    selectCount++
                }
            }
            // Delete stays off both with nothing selected and with everything selected; for
            // example, 5 items with 2 selected give canDelete true and selectAll false. An empty
            // list counts as all selected: 0 == 0 gives canDelete false and selectAll true.
            if (selectCount == 0 || selectCount == it.size) {
                canDelete.postValue(false)
            } else {
                canDelete.postValue(true)
            }
            selectAll.postValue(selectCount == it.size)
        }
    }

    /**
     * Loading is set on start. On success the list is replaced by a mutable copy of the response
     * data and loading is cleared. Flow errors land in catch with a fallback message, while
     * launch's second block posts the message of any other failure.
     */
    fun getCloudList(userId: String, type: String, order: String) {
        launch({
            cloudRepository.getList(userId, type, order)
                .onStart { _uiState.value = CloudUiState(true) }
                .catch { e ->
                    _uiState.value = CloudUiState(false, e.message ?: "未知错误")
                }
                .collectLatest {
                    list.value = it.data.toMutableList()
                    _uiState.value = CloudUiState(false)
                }
        }, {
            _uiState.postValue(CloudUiState(false, it.message))
        })
    }

    fun deleteCatalogue(userId: String, ids: String) {
        launch({
            // The start, error and result steps are delegated to handler objects built around this
            // view model, each created fresh for every event and invoked directly.
            cloudRepository.deleteCatalogue(userId, ids)
                .onStart { DeleteCatalogueStart(this@CloudViewModel)() }
                .catch { e -> DeleteCatalogueCatch(this@CloudViewModel)(e) }
                .collectLatest { DeleteCatalogueCollect(this@CloudViewModel)(it) }
        }, {
            _uiState.postValue(CloudUiState(false, it.message))
        })
    }

    /**
     * Same repository call as deleteCatalogue, differing only in the start, error and result
     * handlers.
     */
    fun deleteSelectCatalogue(userId: String, ids: String) {
        launch({
            cloudRepository.deleteCatalogue(userId, ids)
                .onStart { DeleteSelectCatalogueStart(this@CloudViewModel)() }
                .catch { e -> DeleteSelectCatalogueCatch(this@CloudViewModel)(e) }
                .collectLatest { handleDeleteSelectCatalogueResponse(it) }
        }, {
            _uiState.postValue(CloudUiState(false, it.message))
        })
    }

    fun addCatalogue(userId: String, name: String) {
        launch({
            cloudRepository.addCatalogue(userId, name)
                .onStart { AddCatalogueStart(this@CloudViewModel)() }
                .catch { e ->
                    _uiState.value =
                        CloudUiState(false, e.message ?: "未知错误")
                }
                .collectLatest { AddCatalogueCollect(this@CloudViewModel)(it) }
        }, {
            _uiState.postValue(CloudUiState(false, it.message))
        })
    }

    fun editCatalogue(userId: String, name: String, id: String) {
        launch({
            cloudRepository.editCatalogue(userId, name, id)
                .onStart { showEditCatalogueLoading() }
                .catch { e -> handleEditCatalogueError(e) }
                .collectLatest { handleEditCatalogueResponse(it) }
        }, {
            _uiState.postValue(CloudUiState(false, it.message))
        })
    }

    fun uploadFile(filePaths: List<String>, fileList: MutableList<CloudDataItem>) {
        launch({
            // Uploading needs a token first; each token emitted starts a separate uploadQiNiu
            // coroutine, so the upload's own loading and result states follow this one.
            userRepository.getQiNiuToken()
                .onStart { UploadFileStartHandler(this@CloudViewModel)(this) }
                .catch { e ->
                    _uiState.value =
                        CloudUiState(false, e.message ?: "未知错误")
                }
                .collectLatest {
                    uploadQiNiu(filePaths, it.data, fileList)
                }
        }, {
            _uiState.postValue(CloudUiState(false, it.message))
        })
    }

    fun uploadExcelFile(filePaths: MutableList<String>) {
        // The caller's list object itself is stored, so later removals in parseExcelFile also
        // change the caller's list.
        localUrls.postValue(filePaths)
        launch({
            userRepository.getQiNiuToken()
                .onStart { _uiState.value = CloudUiState(true, "正在上传文件") }
                .catch { e ->
                    _uiState.value =
                        CloudUiState(false, e.message ?: "未知错误")
                }
                .collectLatest {
                    uploadExcelQiNiu(filePaths, it.data)
                }
        }, {
        })
    }

    fun parseExcelFile(url: String, local: Boolean = false) {
        launch({
            userRepository.parseExcel(url)
                .onStart { _uiState.value = CloudUiState(true, "正在解析文件") }
                .catch { e ->
                    _uiState.value =
                        CloudUiState(
                            false,
                            e.message ?: "未知错误",
                        )
                }
                .collectLatest {
                    val map = changeExcelDataToArray(it.data)
                    // For a local parse, a parse of the last queued URL is launched before the
                    // last entries of both queues are removed. The index is read first, so
                    // parseUrls [a, b] starts a parse of b and leaves [a]. That follow-up call
                    // uses local = false, so it clears the queues when it finishes. Both queues
                    // must be non-null and non-empty here.
                    if (local) {
                        parseExcelFile(parseUrls.value!![parseUrls.value!!.size - 1])
                        localUrls.value!!.removeAt(localUrls.value!!.size - 1)
                        parseUrls.value!!.removeAt(parseUrls.value!!.size - 1)
                    } else {
                        // Only the first local path equal to the parsed URL is removed. The upload
                        // and parse queues are then emptied completely.
                        // A cloud file picked for parsing was never uploaded from here: no queues then.
                        for (index in localUrls.value.orEmpty().indices) {
                            if (localUrls.value!![index] == url) {
                                localUrls.value!!.removeAt(index)
                                break
                            }
                        }
                        uploadUrls.value?.clear()
                        parseUrls.value?.clear()
                    }
                    // Reached in both branches, so the parsed grid for this URL is published even
                    // when a follow-up parse was just launched.
                    _uiState.value =
                        CloudUiState(
                            false,
                            "解析文件成功",
                            data = map,
                            path = url,
                        )
                }
        }, {
            _uiState.postValue(CloudUiState(false, it.message))
        })
    }

    // Turns each sheet's column arrays into rows, padding missing cells with empty strings.
    internal fun changeExcelDataToArray(list: List<ExcelParseResponse>): Map<String, Array<Array<String>>> {
        // LinkedHashMap keeps sheets in response order; a repeated sheet name keeps only the last
        // grid, and sheets without a name are dropped.
        val map = LinkedHashMap<String, Array<Array<String>>>()
        list.forEach { item ->
            var rowsMax = 0
            // Column arrays are edited in place: an empty first cell, taken as the header, becomes
            // column followed by its index. rowsMax ends as the longest column's length.
            item.data?.forEachIndexed { index, strings ->
                if (strings.isNotEmpty() && strings[0].isNullOrEmpty()) {
                    strings[0] = "column$index"
                }
                if (strings.size > rowsMax) {
                    rowsMax = strings.size
                }
            }
            // The grid is indexed rows by columns. Example: columns [a, 1] and [null, 2, 3] give
            // rowsMax 3 and rows [a, column1], [1, 2], [empty, 3]. With null data, rowsMax stays
            // 0, so the inner size expression is never evaluated.
            val data: Array<Array<String>> = Array(rowsMax) {
                Array(item.data!!.size) { "" }
            }
            item.data?.forEachIndexed { index, eachData ->
                for (i in eachData.indices) {
                    data[i][index] = eachData[i] ?: ""
                }
            }
            item.sheetName?.let { map[it] = data }
        }
        return map
    }

    internal fun uploadQiNiu(
        filePaths: List<String>,
        token: QiNiuToken,
        fileList: MutableList<CloudDataItem>
    ) {
        launch({
            uploadRepository.uploadFile(filePaths, token, fileList)
                .onStart { UploadQiNiuStartHandler(this@CloudViewModel)(this) }
                .catch { e ->
                    _uiState.value = CloudUiState(
                        false,
                        e.message ?: "未知错误",
                    )
                }
                .collectLatest {
                    // The collector handles the returned URLs before success is reported, so the
                    // success state is set only after its call returns.
                    UploadQiNiuUrlsCollector(this@CloudViewModel)(it)
                    _uiState.value = CloudUiState(
                        false,
                        successMsg = "上传文件成功",
                    )
                }
        }, {
        })
    }

    internal fun uploadExcelQiNiu(filePaths: List<String>, token: QiNiuToken) {
        launch({
            uploadRepository.uploadFile(filePaths, token)
                .onStart { _uiState.value = CloudUiState(true, "正在上传文件") }
                .catch { e ->
                    _uiState.value = CloudUiState(
                        false,
                        e.message ?: "未知错误",
                    )
                }
                .collectLatest {
                    // A copy of the uploaded URLs is posted to uploadUrls. The success state
                    // carries the last URL as downloadUrl, so the result list must not be empty.
                    uploadUrls.postValue(it.toMutableList())
                    _uiState.value = CloudUiState(
                        false,
                        "上传文件成功",
                        downloadUrl = it[it.size - 1],
                    )
                }
        }, {
        })
    }

    fun saveFilePath(uid: String, urls: List<String>) {
        launch({
            // The owner id comes from the logged-in user in App, which must be set; uid is passed
            // on as the second argument. No loading state is shown for this call.
            cloudRepository.addFiles(App.userEntity.value!!.userId, uid, urls)
                .onStart {
                }
                .catch { e ->
                    _uiState.value = CloudUiState(
                        false,
                        e.message ?: "未知错误",
                    )
                }
                .collectLatest { SaveFilePathResultHandler(this@CloudViewModel)(it) }
        }, {
            _uiState.postValue(CloudUiState(false, it.message))
        })
    }

    fun getConfiguration() {
        launch({
            // Flow errors are swallowed by the empty catch, so only launch's second block can
            // report a failure; a result is published as configuration with loading off.
            userRepository.getConfiguration()
                .onStart { }
                .catch { }
                .collectLatest {
                    _uiState.value = CloudUiState(false, configuration = it.data)
                }
        }, {
            _uiState.postValue(CloudUiState(false, it.message))
        })
    }
}
