package evteren.mine.ui.product

import com.allavio.provider.model.respository.ProductStoreRepository
import com.evbelor.lib.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.ToastUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Goods library state: imports goods rows into the user's library and tells whether it worked.
 */
class ProductInfoViewModel(private val productStoreRepository: ProductStoreRepository) : BaseViewModel() {
    var save = UnPeekLiveData<Boolean>()

    /** Rows sent by a mini-program (header row already left out) */
    fun addUniAppData(array: Array<Array<String>>) {
        launch({
            productStoreRepository.batchImportUniAppGoods(array)
                .catch { save.postValue(false) }
                .collectLatest { response ->
                    save.postValue(response.code == 200)
                }
        }, { throwable ->
            ToastUtils.showShort(throwable.message)
            save.postValue(false)
        })
    }
}
