/*
 * ViewModel for a fast-print screen that reads and changes a user's fast-print templates and print
 * counts on the server. Each public method starts a coroutine with `launchOnUI` and collects one
 * flow from `TemplateNetRepository`, keyed by the logged-in user's id. Flow errors become an
 * `errMsg` state through `dispatchNetExceptionMsg`. Fetched templates go to `list`, while tag and
 * count calls post only the response message to `_uiState`. The view fields `connect`,
 * `deviceName`, `itemBind` and `refresh` are never written here.
 */
package hprt.com.evteren.ui.viewmodel

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.databind.BooleanObservableField
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.template.ui.data.repository.TemplateNetRepository
import com.sideslip.view.ItemBind
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Holds the fast-print screen state. Every request result, success or error, is posted through
 * `uiState` as a `FastPrintUiState` carrying either `msg` or `errMsg`.
 */
class FastPrintViewModel (private val mRepository: TemplateNetRepository) : BaseViewModel() {

    /**
     * Starts at 0 from `init`; nothing else in this class changes it.
     */
    val printType: UnPeekLiveData<Int> = UnPeekLiveData()

    val connect: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val deviceName: UnPeekLiveData<String> = UnPeekLiveData()

    val list: UnPeekLiveData<List<TemplateNet>> = UnPeekLiveData()

    val itemBind: UnPeekLiveData<ItemBind<TemplateNet>> = UnPeekLiveData()

    val refresh: UnPeekLiveData<Boolean> = UnPeekLiveData()

    /**
     * Exposed through the `uiState` getter, which returns this same object.
     */
    private val _uiState = UnPeekLiveData<FastPrintUiState>()

    /**
     * Starts true and is neither read nor changed in this class.
     */
    val isCN: BooleanObservableField = BooleanObservableField(true)


    val uiState: UnPeekLiveData<FastPrintUiState>
        get() = _uiState
    /**
     * `list` starts as an empty list, so its observers get a non-null value before the first fetch
     * completes.
     */
    init {
        printType.value = 0
        list.value=ArrayList<TemplateNet>()
    }

    fun getFastPrintData() {
        launchOnUI {
            // `userId` is read with `!!` before the flow exists, so with no logged-in user a
            // NullPointerException is thrown in the coroutine and the `catch` below never sees it;
            // the same holds for every method here.
            mRepository.getFastPrintList(App.userEntity.value!!.userId)
                .onStart { }
                .catch {
                    // `catch` handles only exceptions from the upstream flow and turns them into a
                    // localized text built with `App.CONTEXT`.
                    _uiState.postValue(
                        FastPrintUiState(
                            errMsg = dispatchNetExceptionMsg(
                                it,
                                App.CONTEXT
                            )
                        )
                    )
                }
                .collectLatest {
                    // A null `data` posts nothing, so `list` keeps its old value; an empty `data`
                    // posts an empty list.
                    it.data?.let { it1 ->
                        val templates = java.util.ArrayList<TemplateNet>()
                        // Copies into a fresh list so observers get a new instance; `postValue`
                        // hands it to the main thread, and several posts made before it runs
                        // deliver only the last one.
                        for (templateNet in  it1) {
                            templates.add(templateNet)
                        }
                        list.postValue(templates)
                    }
                }
        }
    }


    fun addFastPrintTag(ids:IntArray){
        launchOnUI {
            mRepository.addTag(App.userEntity.value!!.userId,ids)
                .onStart { }
                .catch {
                    _uiState.postValue(
                        FastPrintUiState(
                            errMsg = dispatchNetExceptionMsg(
                                it,
                                App.CONTEXT
                            )
                        )
                    )
                }
                .collectLatest {
                    // Only code 200 counts as success; for example, a response with code 500 posts
                    // its message as `errMsg`.
                    if(it.code==200){
                        _uiState.postValue(FastPrintUiState(msg = it.message))
                    }else{
                        _uiState.postValue(FastPrintUiState(errMsg = it.message))
                    }

                }
        }
    }

    fun delTag(ids:IntArray){
        launchOnUI {
            mRepository.delTag(App.userEntity.value!!.userId,ids)
                .onStart { }
                .catch {
                    _uiState.postValue(
                        FastPrintUiState(
                            errMsg = dispatchNetExceptionMsg(
                                it,
                                App.CONTEXT
                            )
                        )
                    )
                }
                .collectLatest {
                    // Unlike `addFastPrintTag`, the response code is not checked here, so every
                    // completed response is posted as `msg`, including a server-side refusal.
                    _uiState.postValue(FastPrintUiState(msg = it.message))
                }
        }
    }

    fun queryTagPrintCount(){
        launchOnUI {
            mRepository.getPrintCount(App.userEntity.value!!.userId)
                .onStart { }
                .catch {
                    _uiState.postValue(
                        FastPrintUiState(
                            errMsg = dispatchNetExceptionMsg(
                                it,
                                App.CONTEXT
                            )
                        )
                    )
                }
                .collectLatest {
                    // Only the response message is posted; no count is taken from the response
                    // data here.
                    _uiState.postValue(FastPrintUiState(msg = it.message))
                }
        }
    }

    fun addPrintCount(id:String){
        launchOnUI {
            mRepository.addPrintTag(App.userEntity.value!!.userId,id)
                .onStart { }
                .catch {
                    _uiState.postValue(
                        FastPrintUiState(
                            errMsg = dispatchNetExceptionMsg(
                                it,
                                App.CONTEXT
                            )
                        )
                    )
                }
                .collectLatest {
                    // As in `queryTagPrintCount`, the response code is not checked, so any
                    // completed response is posted as `msg`.
                    _uiState.postValue(FastPrintUiState(msg = it.message))
                }
        }
    }
}
