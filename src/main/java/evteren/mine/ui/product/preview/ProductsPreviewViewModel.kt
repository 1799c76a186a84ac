/*
 * Loads a page of the user's template products from the repository as a flow and publishes it
 * through two UnPeekLiveData fields, the product list and a UI state. Each collection posts a
 * loading state on start, then the list, then a success state carrying the response message;
 * failures post an error state instead.
 */
package evteren.mine.ui.product.preview

import com.evbelor.lib.mvvm.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.data.bean.TemplateProduct
import com.allavio.provider.model.respository.ProductStoreRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class ProductsPreviewViewModel(private val productStoreRepository: ProductStoreRepository) :
    BaseViewModel() {

    // 用户商品详情数据
    val products = UnPeekLiveData<List<TemplateProduct>>()

    // ui状态
    val uiState = UnPeekLiveData.Builder<ProductsPreviewUiState>()
        .setAllowNullValue(true)
        .create()

    init {
        // Sets an empty list before any load, so reading value before the first response does not
        // give null.
        products.value = ArrayList()
    }

    fun getUserGoods(search: String, page : Int, count : Int) {
        launch(
            {
                productStoreRepository.getUserGoods(search, page, count)
                    .onStart {
                        uiState.postValue(ProductsPreviewUiState(loadingMsg = "加载数据中..."))
                    }
                    .catch { e ->
                        uiState.postValue(ProductsPreviewUiState(errorMsg = e.message))
                    }
                    .collectLatest { response ->
                        val data = response.data
                        // A null payload becomes an empty list, so observers clear the previous
                        // products instead of keeping them.
                        if (data != null) {
                            products.postValue(data)
                        } else {
                            products.postValue(ArrayList())
                        }
                        // The success state is posted even when data was null.
                        uiState.postValue(ProductsPreviewUiState(successMsg = response.message))
                    }
            },
            {
                // Reports failures handed to launch's second block with the same error state that
                // the flow's catch uses.
                uiState.postValue(
                    ProductsPreviewUiState(
                        errorMsg = it.message
                    )
                )
            }
        )
    }
}
