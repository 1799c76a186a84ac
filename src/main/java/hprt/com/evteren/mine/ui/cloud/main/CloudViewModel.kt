/*
 * Holds the cloud catalogue list and its selection state for a screen, and runs repository
 * requests as flows inside launch. Each item's select field drives editing: hideEditState sets
 * every item to 0, showEditState and reverseSelectAllState put items at 1, and 2 is the state
 * counted as selected. The edit methods rewrite these codes in place and recount them into
 * canRename, canDelete and selectAll. Network calls clear the error in uiState on start and post
 * any error message. On success they either replace list or post true to refresh. Uploading chains
 * three stages: fetch a token, upload the files with it, then save the returned urls.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.QiNiuToken
import hprt.com.evteren.mine.data.bean.CloudDataItem
import hprt.com.evteren.mine.data.repository.CloudRepository
import hprt.com.evteren.mine.repository.UploadRepository
import hprt.com.evteren.mine.repository.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class CloudViewModel(private val cloudRepository: CloudRepository, private val userRepository: UserRepository, private val uploadRepository: UploadRepository) : BaseViewModel() {

    /**
     * The edit methods mutate these items in place and repost the same list instance. They
     * dereference list with !!, so getCloudList must have filled it before any of them run.
     */
    var list: UnPeekLiveData<MutableList<CloudDataItem>> = UnPeekLiveData()
    var showSelectEdit: UnPeekLiveData<Boolean> = UnPeekLiveData()
    var showEdit: UnPeekLiveData<Boolean> = UnPeekLiveData()
    var canDelete: UnPeekLiveData<Boolean> = UnPeekLiveData()
    var canRename: UnPeekLiveData<Boolean> = UnPeekLiveData()
    var selectAllText: UnPeekLiveData<Boolean> = UnPeekLiveData()
    var selectAll: UnPeekLiveData<Boolean> = UnPeekLiveData()

    private val _uiState: UnPeekLiveData<CloudUiState> = UnPeekLiveData()
    val uiState: UnPeekLiveData<CloudUiState>
        get() = _uiState

    /**
     * Posted true after each successful delete, add, edit or file save; this class never posts
     * false.
     */
    val refresh: UnPeekLiveData<Boolean> = UnPeekLiveData()

    /**
     *设置显示编辑状态
     */
    fun showEditState() {
        // Only items at 0 move to 1, so items already at 2 keep their selection.
        list.value!!.let { list ->

            for (bean in list) {
                if (bean.select == 0) {
                    bean.select = 1
                }
            }
            this.list.postValue(list)
        }
    }


    /**
     *隐藏编辑状态
     */
    fun hideEditState() {
        // Resets every item to 0 whatever its state; canRename, canDelete and selectAll are not
        // recomputed here.
        list.value!!.let { list ->

            for (bean in list) {
                bean.select = 0
            }
            this.list.postValue(list)
        }

    }


    /**
     *全选
     */
    fun selectAllState() {
        // Every item becomes 2, so with exactly one item the following changeRenameState posts
        // canRename true.
        list.value!!.let { list ->

            for (bean in list) {
                bean.select = 2
            }
            this.list.postValue(list)
            changeRenameState()
            canDelete.postValue(false)
        }


    }

    /**
     *取消全选
     */
    fun reverseSelectAllState() {
        // Items drop to 1, not 0, so edit mode stays on. The recount then finds 0 selected, giving
        // canRename false and canDelete false, and selectAll true only for an empty list.
        list.value!!.let { list ->
            for (bean in list) {
                bean.select = 1
            }
            this.list.postValue(list)
            changeRenameState()
            changeDeleteState()
        }

    }


    /**
     *改变重命名按钮的状态
     */
    fun changeRenameState() {
        // Does nothing while list is null. With two items at 2 the count is 2 and canRename is
        // false; rename needs exactly one.
        list.value?.let { list ->
            var select = 0
            for (bean in list) {
                if (bean.select == 2) {
                    select++
                }
            }
            canRename.postValue(select == 1)
        }
    }


    /**
     *改变删除按钮和全选的状态
     */
    fun changeDeleteState() {
        list.value?.let { list ->
            var select = 0
            for (bean in list) {
                if (bean.select == 2) {
                    select++
                }
            }
            // canDelete is true only for a partial selection. With 5 items, 3 selected posts true,
            // while 5 selected posts false and selectAll true. An empty list gives selectAll true.
            canDelete.postValue(select > 0 && select < list.size)
            selectAll.postValue(select == list.size)
        }

    }


    /**
     * 参数：
    用户id
     类型
    顺序
     */


    fun getCloudList(userId: String, type: String, order: String) {
        // onStart clears any earlier error and catch turns a flow failure into an error message.
        // The second lambda given to launch posts its argument's message the same way.
        launch({
            cloudRepository.getList(userId, type, order)
                .onStart {
                    _uiState.postValue(CloudUiState(errorMsg = null))
                }.catch {
                    _uiState.postValue(CloudUiState(errorMsg = it.message))
                }.collectLatest {
                    // Copies the response data into a new mutable list for the edit methods, then
                    // posts a CloudUiState built with no arguments.
                    list.postValue(it.data.toMutableList())
                    _uiState.postValue(CloudUiState())
                }
        },
            {
                _uiState.postValue(
                    CloudUiState(
                        errorMsg = it.message
                    )
                )
            }
        )
    }


    /**
     * 参数：用户id  目录的id
     */
    fun deleteCatalogue(userId: String, ids: String) {
        launch({
            cloudRepository.deleteCatalogue(userId, ids)
                .onStart {
                    _uiState.postValue(CloudUiState(errorMsg = null))
                }.catch {
                    _uiState.postValue(CloudUiState(errorMsg = it.message))
                }.collectLatest {
                    refresh.postValue(true)
                }
        },
            {
                _uiState.postValue(
                    CloudUiState(
                        errorMsg = it.message
                    )
                )
            }
        )
    }

    /**
     * 参数：用户id  目录的id
     */
    fun deleteSelectCatalogue(userId: String, ids: String) {
        // Same request and error handling as deleteCatalogue.
        launch({
            cloudRepository.deleteCatalogue(userId, ids)
                .onStart {
                    _uiState.postValue(CloudUiState(errorMsg = null))
                }.catch {
                    _uiState.postValue(CloudUiState(errorMsg = it.message))
                }.collectLatest {
                    refresh.postValue(true)
                }
        },
            {
                _uiState.postValue(
                    CloudUiState(
                        errorMsg = it.message
                    )
                )
            }
        )
    }


    /**
     * 参数：用户id  目录名称
     */
    fun addCatalogue(userId: String, name: String) {
        launch({
            cloudRepository.addCatalogue(userId, name)
                .onStart {
                    _uiState.postValue(CloudUiState(errorMsg = null))
                }.catch {
                    _uiState.postValue(CloudUiState(errorMsg = it.message))
                }.collectLatest {
                    refresh.postValue(true)
                }
        },
            {
                _uiState.postValue(
                    CloudUiState(
                        errorMsg = it.message
                    )
                )
            }
        )

    }

    /**
     * Success does not touch list locally; it only posts true to refresh, as add and delete do.
     */
    fun editCatalogue(userId: String, name: String, id: String) {
        launch({
            cloudRepository.editCatalogue(userId, name, id)
                .onStart {
                    _uiState.postValue(CloudUiState(errorMsg = null))
                }.catch {
                    _uiState.postValue(CloudUiState(errorMsg = it.message))
                }.collectLatest {
                    refresh.postValue(true)
                }
        },
            {
                _uiState.postValue(
                    CloudUiState(
                        errorMsg = it.message
                    )
                )
            }
        )
    }


    /**
     * First stage of the upload chain. If the token request fails, catch posts the message and the
     * flow ends without emitting, so no upload starts. Exceptions reaching the launch error lambda
     * are only printed.
     */
    fun uploadFile(uid: String, filePaths: MutableList<String>) {
        launch({
            userRepository.getQiNiuToken()
                .onStart {
                    _uiState.postValue(CloudUiState(errorMsg = null))
                }.catch {
                    _uiState.postValue(CloudUiState(errorMsg = it.message))
                }.collectLatest {
                    // the upload token is used to push the files to the storage service
                    uploadQiNiu(uid, filePaths, it)
                }
        },
            {
                it.printStackTrace()
            }
        )
    }


    /**
     * Starts its own coroutine for each token emitted. An upload failure posts its message and
     * saveFilePath is never reached.
     */
    private fun uploadQiNiu(uid: String, filePaths: List<String>, token: QiNiuToken) {
        launch({
            uploadRepository.uploadFile(filePaths, token)
                .onStart {
                    _uiState.postValue(CloudUiState(errorMsg = null))
                }.catch {
                    _uiState.postValue(CloudUiState(errorMsg = it.message))
                }.collectLatest {
                    // the uploaded file urls are saved to the cloud catalogue
                    saveFilePath(uid, it, filePaths)
                }
        },
            {
                it.printStackTrace()
            }
        )
    }


    /**
     * The first argument comes from App.userEntity rather than a parameter, so this throws if no
     * user is set. uid goes as the second argument. onStart is empty, so the error is not cleared
     * at this stage.
     */
    private fun saveFilePath(uid: String, urls: List<String>, filePaths: List<String>) {
        launch({
            cloudRepository.addFiles(App.userEntity.value!!.userId, uid, filePaths, urls)
                .onStart {
                }.catch {
                    _uiState.postValue(CloudUiState(errorMsg = it.message))
                }.collectLatest {
                    refresh.postValue(true)
                }
        },
            {
                _uiState.postValue(
                    CloudUiState(
                        errorMsg = it.message
                    )
                )
            }
        )
    }


    /**
     * Flow failures are only printed and never posted to uiState. Success posts a state holding
     * only configuration, replacing the previous uiState value.
     */
    fun getConfiguration() {
        launch({
            userRepository.getConfiguration()
                .onStart {
                }.catch {
                    it.printStackTrace()
                }.collectLatest {
                    _uiState.postValue(CloudUiState(configuration = it.data))
                }
        },
            {
                _uiState.postValue(
                    CloudUiState(
                        errorMsg = it.message
                    )
                )
            }
        )
    }
}
