/*
 * Holds the state of a product print screen: a product list fetched page by page from
 * ProductStoreRepository, plus flags for refresh, select-all, whether any product is selected and
 * whether a local variable template exists. All five LiveData fields get non-null defaults in
 * init, and checkSelect relies on that when it reads products.value.
 */
package evteren.mine.ui.product.print

import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.evbelor.lib.mvvm.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.data.bean.TemplateProduct
import com.allavio.provider.common.App
import com.allavio.provider.data.TemplateFileRepository
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.model.respository.ProductStoreRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class ProductPrintViewModel(private val productStoreRepository: ProductStoreRepository) : BaseViewModel() {

    val products = UnPeekLiveData<List<TemplateProduct>>()
    val refresh = UnPeekLiveData<Boolean>()
    val selectAll = UnPeekLiveData<Boolean>()
    val haveLocalVariableTemplate = UnPeekLiveData<Boolean>()
    val haveSelect = UnPeekLiveData<Boolean>();
    /**
     * These defaults keep products.value non-null, so the !! in checkSelect holds before any fetch
     * finishes.
     */
    init {
        products.value = ArrayList()
        refresh.value = false
        selectAll.value = false
        haveLocalVariableTemplate.value = false
        haveSelect.value = false
    }

    /**
     * An error caught in the flow shows a toast and leaves products unchanged, while a response
     * with null data posts an empty list instead.
     */
    fun getUserGoods(search:String,page: Int, count: Int) {
        launch({

            productStoreRepository.getUserGoods(search,page, count)
                .onStart { }
                .catch {

                    ToastUtils.showShort(it.dispatchNetExceptionMsg(App.CONTEXT))
                }
                .collectLatest {
                    if(it.data != null) {
                        products.postValue(it.data!!)
                    } else {
                        products.postValue(java.util.ArrayList<TemplateProduct>())
                    }
                }
        }, {
            ToastUtils.showShort(it.dispatchNetExceptionMsg(App.CONTEXT))
        })
    }
    fun haveLocalVariableTemplate() {
        // postValue lets this be called from a background thread.
        haveLocalVariableTemplate.postValue(TemplateFileRepository.getInstance().haveLocalVariableTemplate())
    }

    fun getLocalVariableTemplate(): PrtLabel? {
        return TemplateFileRepository.getInstance().analyseLocalVariableTemplate()
    }
    /**
     * Posts true at the first selected product and returns at once; an empty list or no selection
     * posts false.
     */
    fun checkSelect() {
        val owner = products.value!!
        for (bean in owner){
            if (bean.select){
                this.haveSelect.postValue(true)
                return
            }
        }
        haveSelect.postValue(false)
    }
}
