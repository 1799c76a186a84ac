package evteren.mine.ui.product

import com.allavio.base.data.bean.TemplateProduct
import com.allavio.base.data.bean.TemplateVariable
import com.allavio.provider.common.App
import com.allavio.provider.model.respository.ProductStoreRepository
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.evbelor.lib.mvvm.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * The goods library screen: the user's goods (search, import from a spreadsheet or the
 * mini-program, delete the selected ones), the default print template, and the header and
 * selection state the layout binds.
 */
class ProductInfoViewModel(private val productStoreRepository: ProductStoreRepository) : BaseViewModel() {

    val state = UnPeekLiveData<ProductInfoState>()
    val template = UnPeekLiveData<TemplateVariable>()
    val products = UnPeekLiveData<List<TemplateProduct>>()
    val refresh = UnPeekLiveData<Boolean>()
    val select = UnPeekLiveData<Boolean>()
    val changeState = UnPeekLiveData<Boolean>()

    /**
     * A spreadsheet picked for import; the screen imports it when set.
     */
    val filePath = UnPeekLiveData<String>()

    /**
     * True after an import succeeded, false after it failed.
     */
    val save = UnPeekLiveData<Boolean>()
    val deleteSuccess = UnPeekLiveData<Boolean>()
    val uiState = UnPeekLiveData.Builder<ProductInfoNetState>().setAllowNullValue(true).create()

    init {
        products.value = ArrayList()
        refresh.value = false
        select.value = false
        changeState.value = true // the header starts expanded, as ProductInfoState does; the binding's first pass applies it
    }

    /**
     * Reading it loads the user's default goods template into template.
     */
    val defaultTemplate: Job
        get() = launch({
            productStoreRepository.userDefaultTem()
                .catch { postError(it) }
                .collectLatest { response ->
                    response.data?.let { template.postValue(it) }
                }
        }, { postError(it) })

    fun getUserGoods(search: String, page: Int, count: Int) {
        launch({
            productStoreRepository.getUserGoods(search, page, count)
                .catch {
                    uiState.postValue(ProductInfoNetState(errMsg = it.dispatchNetExceptionMsg(App.CONTEXT)))
                }
                .collectLatest { response ->
                    products.postValue(response.data ?: ArrayList())
                    uiState.postValue(ProductInfoNetState(successMsg = response.message))
                }
        }, { postError(it) })
    }

    /**
     * Imports the goods of the spreadsheet at path.
     */
    fun addData(path: String) {
        launch({
            productStoreRepository.batchImportGoods(path)
                .catch {
                    save.postValue(false)
                    postError(it)
                }
                .collectLatest { save.postValue(it.code == 200) }
        }, {
            save.postValue(false)
            postError(it)
        })
    }

    /**
     * Imports rows sent by the mini-program (first row the column titles).
     */
    fun addUniAppData(array: Array<Array<String>>) {
        launch({
            productStoreRepository.batchImportUniAppGoods(array)
                .catch {
                    save.postValue(false)
                    postError(it)
                }
                .collectLatest { save.postValue(it.code == 200) }
        }, {
            save.postValue(false)
            postError(it)
        })
    }

    /**
     * Deletes the selected goods; nothing is sent when none is selected.
     */
    fun deleteData() {
        val ids = products.value?.filter { it.select }?.joinToString(",") { it.id }
        if (ids.isNullOrEmpty()) return
        launch({
            productStoreRepository.delUserGoods(ids)
                .catch { postError(it) }
                .collectLatest {
                    select.postValue(false)
                    deleteSuccess.postValue(true)
                }
        }, { postError(it) })
    }

    private fun postError(e: Throwable) {
        uiState.postValue(ProductInfoNetState(errMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
    }
}
