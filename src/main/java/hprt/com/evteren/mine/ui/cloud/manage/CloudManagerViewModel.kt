/*
 * Keeps a list of cloud files with their selection state and sends create, rename, move and delete
 * requests to CloudRepository. Each item's select value (0, 1 or 2) drives edit mode: the show,
 * hide and select-all methods change it in place and re-post the list, and changeRenameState and
 * changeDeleteState compute the button flags from how many items are selected. Every request runs
 * inside launch and reports loading, success or error through _uiState; on success the local list
 * is patched (renamed, or moved and deleted ids removed) or the folders are reloaded. Most list
 * methods use list.value!!, so list must hold a value before they are called.
 */
package hprt.com.evteren.mine.ui.cloud.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evbelor.lib.mvvm.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import hprt.com.evteren.mine.data.bean.CloudDataItem
import hprt.com.evteren.mine.data.bean.CloudFileItem
import hprt.com.evteren.mine.data.repository.CloudRepository

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.`catch`

class CloudManagerViewModel(private val cloudRepository: CloudRepository):BaseViewModel(){

    /**
     * Items are changed in place, so the selection methods re-post the same list object rather
     * than a copy.
     */
    var list=UnPeekLiveData<List<CloudFileItem>>()
    var folderList=UnPeekLiveData<List<CloudDataItem>>()
    var showSelectEdit=UnPeekLiveData<Boolean>()
    var showEdit=UnPeekLiveData<Boolean>()
    var canDelete=UnPeekLiveData<Boolean>()
    var canRename=UnPeekLiveData<Boolean>()
    var selectAll=UnPeekLiveData<Boolean>()
    /***
     * 显示编辑模式
     * select: 0 非编辑, 1 未选中, 2 选中
     */
    fun showEditState(){
        // Only items outside edit mode become unselected; an item already at 2 stays selected.
        var data=list.value!!
        for (i in data){
            if (i.select==0)
                i.select=1
        }
        list.postValue(data)
    }

    fun hideEditState(){
        var data=list.value!!
        for (i in data){
            i.select=0
        }
        list.postValue(data)
    }

    fun selectAllState(){
        var data=list.value!!
        for (i in data){
            i.select=2
        }
        list.postValue(data)
        // The items were changed inside the list that list.value still returns, so
        // changeRenameState counts the new selections at once, even though postValue applies
        // later.
        changeRenameState()
    }

    fun reverseSelectAllState(){
        var data=list.value!!
        for (i in data){
            i.select=1
        }
        list.postValue(data)
        changeRenameState()
    }

    fun changeRenameState(){
        list.value?.let {
            var selectCount=0
            for (i in it){
                if (i.select==2)
                    selectCount++
            }
            // Rename needs exactly one selection: with two items selected, 2 == 1 is false and
            // canRename becomes false.
            canRename.postValue(selectCount==1)

        }
    }

    fun changeDeleteState(){
        list.value?.let {
            var selectCount=0
            for (i in it){
                if (i.select==2)
                    selectCount++
            }
            canDelete.postValue(selectCount>0)
            // On an empty list, selectCount and size are both 0, so selectAll is posted true while
            // canDelete is posted false.
            selectAll.postValue(selectCount==it.size)

        }

    }

    private fun updateFile(name:String,id:String){
        var data=list.value!!
        for (i in data){
            // The whole id string is compared, so an item is renamed only when its id equals it
            // exactly; a joined string such as "3,7" matches no item.
            if (i.id.toString()==id){
                i.name=name
            }

        }
        list.postValue(data)
    }

    /**
     * Used after both move and delete. Those files no longer belong in this view, so a new list
     * without them is posted instead of editing items in place.
     */
    private fun updateMoveFile(ids:String){
        var data=list.value!!
        var movedList=ArrayList<CloudFileItem>()
        for (i in data){
            // Membership is tested against the individual ids of the comma-joined id string, so
            // id 1 is not treated as contained in "12,30".
            if (!ids.split(",").contains(i.id.toString())){
                movedList.add(i)
            }
        }
        list.postValue(movedList)
    }


    /**
     * For selected ids 3 and 7 this builds "3,7," and then strips the trailing comma to return
     * "3,7"; when nothing is selected it returns an empty string.
     */
    private fun getSelectListIds():String{
        var data=list.value!!
        var ids=StringBuilder()
        var selectCount=0
        var moveList=ArrayList<CloudFileItem>()
        for (i in data){
            if (i.select==2){
                ids.append(i.id)
                ids.append(",")
                selectCount++
            }else{
                moveList.add(i)
            }
        }
        val movedIds=ids.toString()
        return if (selectCount>0&&movedIds[movedIds.length-1]==','){ movedIds.substring(0,movedIds.length-1)}else{""}

    }

    fun getSelectFiles():List<CloudFileItem>{
        var data=list.value!!
        var selectFiles=ArrayList<CloudFileItem>()
        for (i in data){
            if (i.select==2){
                selectFiles.add(i)
            }
        }
        return selectFiles
    }

    fun getCloudList(userId:String,type:String,order:String){
        launch ({
            var flow=cloudRepository.getList(userId, type, order)
                .onStart { _uiState.postValue(CloudManagerUiState(true)) }
                .catch { _uiState.postValue(CloudManagerUiState(errorMsg = it.message)) }
            // Every request follows the same pattern: onStart posts loading, failures from the
            // flow go to catch, and thrown errors outside the flow go to launch's second block,
            // each posting errorMsg.
            flow.collectLatest {
                // collectLatest cancels this block if the flow emits again before it finishes. On
                // success, folders from getAppointData replace folderList only when they are not
                // null.
                if (it.isSuccess()) {
                    it.getAppointData()?.let { folders ->
                        folderList.postValue(folders)
                    }
                    _uiState.postValue(CloudManagerUiState(false, null))
                    return@collectLatest
                }
                _uiState.postValue(CloudManagerUiState(errorMsg = it.getErrMsg()))
            }
        },{
            _uiState.postValue(CloudManagerUiState(errorMsg = it.message))
        })
    }

    fun addCatalogue(userId:String,name:String){
        launch ({
            var flow=cloudRepository.addCatalogue(userId, name)
                .onStart { _uiState.postValue(CloudManagerUiState(true)) }
                .catch { _uiState.postValue(CloudManagerUiState(errorMsg = it.message)) }
            // The reload calls launch again with empty type and order, so it posts its own loading
            // and result states apart from this request.
            flow.collectLatest {
                if (it.isSuccess()) {
                    // 新建目录后重新加载列表
                    getCloudList(userId, "", "")
                    return@collectLatest
                }
                _uiState.postValue(CloudManagerUiState(errorMsg = it.getErrMsg()))
            }
        },{
            _uiState.postValue(CloudManagerUiState(errorMsg = it.message))
        })
    }

    fun addFile(userId:String,tid:String,name:String,url:String){
        launch ({
            var flow=cloudRepository.addFile(userId, tid, name, url)
                .onStart { _uiState.postValue(CloudManagerUiState(true)) }
                .catch { _uiState.postValue(CloudManagerUiState(errorMsg = it.message)) }
            flow.collectLatest {
                if (it.isSuccess()) {
                    // addFile leaves list as it is and only clears the loading state.
                    _uiState.postValue(CloudManagerUiState(false, null))
                    return@collectLatest
                }
                _uiState.postValue(CloudManagerUiState(errorMsg = it.getErrMsg()))
            }
        },{
            _uiState.postValue(CloudManagerUiState(errorMsg = it.message))
        })
    }

    fun editFile(userId:String,tid:String,name:String,id:String){
        var editIds=id
        // An empty id means acting on the current selection. The ids are read before launch, so
        // selection changes made while the request runs do not affect it.
        if (editIds.isEmpty())
            editIds=getSelectListIds()
        launch ({
            var flow=cloudRepository.editFile(userId, tid, name, editIds)
                .onStart { _uiState.postValue(CloudManagerUiState(true)) }
                .catch { _uiState.postValue(CloudManagerUiState(errorMsg = it.message)) }
            flow.collectLatest {
                if (it.isSuccess()) {
                    updateFile(name,editIds)
                    _uiState.postValue(CloudManagerUiState(false, null))
                    return@collectLatest
                }
                _uiState.postValue(CloudManagerUiState(errorMsg = it.getErrMsg()))
            }
        },{
            _uiState.postValue(CloudManagerUiState(errorMsg = it.message))
        })
    }

    fun moveFiles(userId:String,tid:String,ids:String){
        launch ({
            var flow=cloudRepository.moveFiles(userId, tid, ids)
                .onStart { _uiState.postValue(CloudManagerUiState(true)) }
                .catch { _uiState.postValue(CloudManagerUiState(errorMsg = it.message)) }
            flow.collectLatest {
                if (it.isSuccess()) {
                    // Files are removed by the same ids string that was sent to the server, so the
                    // caller's ids must be comma-joined like getSelectListIds produces.
                    updateMoveFile(ids)
                    _uiState.postValue(CloudManagerUiState(false, null))
                    return@collectLatest
                }
                _uiState.postValue(CloudManagerUiState(errorMsg = it.getErrMsg()))
            }
        },{
            _uiState.postValue(CloudManagerUiState(errorMsg = it.message))
        })
    }

    fun deleteFile(userId:String,id:String,tid:String){
        var delIds=id
        if (delIds.isEmpty())
            // Uses the same selection fallback as editFile; if nothing is selected, the empty
            // string from getSelectListIds goes to the repository.
            delIds=getSelectListIds()
        launch ({
            var flow=cloudRepository.deleteFile(userId, delIds, tid)
                .onStart { _uiState.postValue(CloudManagerUiState(true)) }
                .catch { _uiState.postValue(CloudManagerUiState(errorMsg = it.message)) }
            flow.collectLatest {
                if (it.isSuccess()) {
                    // Deleted files are dropped from list the same way moved files are.
                    updateMoveFile(delIds)
                    _uiState.postValue(CloudManagerUiState(false, null))
                    return@collectLatest
                }
                _uiState.postValue(CloudManagerUiState(errorMsg = it.getErrMsg()))
            }
        },{
            _uiState.postValue(CloudManagerUiState(errorMsg = it.message))
        })
    }


    /**
     * Every request posts its loading, error or finished state here, and the screen can read it
     * only through the read-only uiState below.
     */
    private val _uiState= MutableLiveData<CloudManagerUiState>()

    val uiState: LiveData<CloudManagerUiState>
        get() = _uiState

}
