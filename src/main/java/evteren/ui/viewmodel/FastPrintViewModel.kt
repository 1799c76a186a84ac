/*
 * Holds the state of a fast-print screen in UnPeekLiveData fields and sends tag requests through
 * TemplateNetRepository. Each request method starts a coroutine and reads the user id from
 * App.userEntity. It collects the repository flow and turns any thrown error into a
 * FastPrintUiState with errMsg. Results go to list or uiState, except for delTag, which reports
 * only to the caller's callback. The init block seeds selection and bottom-menu flags so observers
 * start from known values.
 */
package evteren.ui.viewmodel

import androidx.lifecycle.scopeLife
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.databind.BooleanObservableField
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.template.ui.data.repository.TemplateNetRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class FastPrintViewModel(private val mRepository: TemplateNetRepository) : BaseViewModel() {

    val printType = UnPeekLiveData<Int>()
    val connect = UnPeekLiveData<Boolean>()
    val deviceName = UnPeekLiveData<String>()

    val list = UnPeekLiveData<List<TemplateNet>>()

    val refresh = UnPeekLiveData<Boolean>()

    private val _uiState = UnPeekLiveData<FastPrintUiState>()
    val uiState: UnPeekLiveData<FastPrintUiState>
        get() = _uiState

    val isCN = BooleanObservableField(true)

    val batchPrint = UnPeekLiveData<Boolean>()

    val selectAll = UnPeekLiveData<Boolean>()

    val selectItems = UnPeekLiveData<String>() // 选中的数目

    /**
     * 显示底部菜单
     */
    val showAnimFromBottom = UnPeekLiveData<Boolean>()

    /**
     * 隐藏底部菜单
     */
    val hideAnimFromBottom = UnPeekLiveData<Boolean>()

    val canPrint = UnPeekLiveData<Boolean>()


    /**
     * Defaults are set before any request runs: type 0, an empty list, batch mode off, bottom menu
     * hidden (show false, hide true), nothing selected, and printing disabled.
     */
    init {
        printType.value = 0

        list.value = ArrayList()

        batchPrint.value = false

        showAnimFromBottom.value = false

        hideAnimFromBottom.value = true

        selectAll.value = false
        canPrint.value = false
    }


    fun getFastPrintData() {
        launchOnUI {
            // The `!!` throws inside the coroutine if no user entity is set, so every request
            // method needs a logged-in user first.
            mRepository.getFastPrintList(App.userEntity.value!!.userId)
                .onStart {
                }
                .catch {
                    // On a failed request only an error state is posted, and list keeps its
                    // previous contents.
                    uiState.postValue(
                        FastPrintUiState(
                            errMsg = it.dispatchNetExceptionMsg(App.CONTEXT)
                        )
                    )
                }
                .collectLatest {
                    // A reply with null data posts nothing. Otherwise the items are copied into a
                    // new ArrayList, so three templates in the reply become a new three-item list
                    // for observers.
                    it.data?.let { net ->
                        val lst = ArrayList<TemplateNet>()
                        net.forEach { tag ->
                            lst.add(tag)
                        }
                        list.postValue(lst)
                    }
                }
        }
    }

    fun addFastPrintTag(ids: IntArray) {
        launchOnUI {
            mRepository.addTag(App.userEntity.value!!.userId, ids)
                .onStart {
                }
                .catch {
                    uiState.postValue(
                        FastPrintUiState(
                            errMsg = it.dispatchNetExceptionMsg(App.CONTEXT)
                        )
                    )
                }
                .collectLatest {
                    // Only code 200 counts as success. Its message goes to msg, and any other code
                    // sends the message to errMsg instead.
                    if (it.code == 200) {
                        uiState.postValue(FastPrintUiState(msg = it.message))
                    } else {
                        uiState.postValue(FastPrintUiState(errMsg = it.message))
                    }
                }
        }

    }

    fun delTag(ids: IntArray, callback: ((Boolean, String?) -> Unit)? = null) {
        // This uses scopeLife rather than launchOnUI and never touches uiState. Without a
        // callback, the outcome is dropped.
        scopeLife {
            mRepository.delTag(App.userEntity.value!!.userId, ids)
                .onStart {
                }
                .catch {
                    callback?.invoke(false, it.dispatchNetExceptionMsg(App.CONTEXT))
                }
                .collectLatest {
                    // The flag is true only for code 200. For example, a reply with code 500 calls
                    // back with (false, message).
                    callback?.invoke(it.code == 200, it.message)
                }

        }
    }

    fun queryTagPrintCount() {
        launchOnUI {
            mRepository.getPrintCount(App.userEntity.value!!.userId)
                .onStart {
                }
                .catch {
                    uiState.postValue(
                        FastPrintUiState(
                            errMsg = it.dispatchNetExceptionMsg(App.CONTEXT)
                        )
                    )
                }
                .collectLatest {
                    // The reply's message is posted as msg whatever its code is.
                    uiState.postValue(FastPrintUiState(msg = it.message))
                }
        }
    }

    fun addPrintCount(id:String){
        launchOnUI {
            mRepository.addPrintTag(App.userEntity.value!!.userId, id)
                .onStart {
                }
                .catch {
                    uiState.postValue(
                        FastPrintUiState(
                            errMsg = it.dispatchNetExceptionMsg(App.CONTEXT)
                        )
                    )
                }
                .collectLatest {
                    // As with the count query, the server message is posted as msg without
                    // checking the code.
                    uiState.postValue(FastPrintUiState(msg = it.message))
                }
        }
    }

}
