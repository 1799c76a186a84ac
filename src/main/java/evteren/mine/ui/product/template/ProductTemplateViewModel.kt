/*
 * Loads, deletes and marks as default the user's product templates, and fetches a configuration,
 * each through a repository flow collected inside BaseViewModel's launch. Template lists go to
 * list and refresh, while delete, default and configuration results are all posted to the shared
 * uiState. Each uiState post is a fresh ProductTemplateUiState with one message or payload set, so
 * observers see one outcome per emission and earlier fields are not carried over. Failures land in
 * the flow's catch or in launch's second lambda.
 */
package evteren.mine.ui.product.template

import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.removeZeros
import com.evbelor.lib.mvvm.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.data.bean.TemplateVariable
import com.allavio.provider.common.App
import com.allavio.provider.model.respository.ProductStoreRepository
import hprt.com.evteren.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class ProductTemplateViewModel(private val productStoreRepository: ProductStoreRepository) :
    BaseViewModel() {

    val list: UnPeekLiveData<List<TemplateVariable>> = UnPeekLiveData()
    var refresh= UnPeekLiveData<Boolean>()
    /**
     * Built to allow null values, unlike list and refresh.
     */
    val uiState: UnPeekLiveData<ProductTemplateUiState> =
        UnPeekLiveData.Builder<ProductTemplateUiState>().setAllowNullValue(true).create()

    /**
     * Seeds list with an empty list and refresh with false so observers have values before the
     * first request returns.
     */
    init {
        list.value = ArrayList()
        refresh.value = false
    }

    fun getTemplates() {
        launch({
            productStoreRepository.goodsTempList(1,0).onStart {}
                .catch {
                    it.printStackTrace()
                }.collectLatest {
                    // Only a 200 response updates list and refresh; any other code just shows the
                    // server message as a toast and leaves the previous list in place.
                    if (it.code == 200) {
                        it.data?.let { data ->
                            for (i in data.indices) {
                                data[i].fileWidth = data[i].fileWidth?.removeZeros()
                                data[i].fileHeight = data[i].fileHeight?.removeZeros()
                            }
                            list.postValue(data)
                        } ?: run {
                            list.postValue(ArrayList())
                        }
                        refresh.postValue(true)
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
        }, {
            LogUtils.e("goodsTempList->${it.message}")
        })
    }

    fun deleteProductsTemplate(templateId: String) {
        launch({
            productStoreRepository.delUserVar(templateId).onStart {
            }.catch {
                uiState.postValue(ProductTemplateUiState(errorMsg = it.message))
            }.collectLatest {
                if (it.code == 200) {
                    uiState.postValue(ProductTemplateUiState(deleteMsg = it.message))
                } else if (it.code == 400) {
                    uiState.postValue(ProductTemplateUiState(errorMsg = App.CONTEXT.getString(R.string.base_text_cannot_operation_default_template)))
                } else {
                    uiState.postValue(ProductTemplateUiState(errorMsg = it.message))
                }
            }
        }, {
            uiState.postValue(ProductTemplateUiState(errorMsg = it.message))
        })
    }

    fun setDefaultUse(id: String) {
        launch({
            productStoreRepository.setUserDefaultTem(id).onStart {
                // Only this request posts a loading state when collection starts.
                uiState.postValue(ProductTemplateUiState(loadingMsg = "loading"))
            }.catch {
                uiState.postValue(ProductTemplateUiState(errorMsg = it.message))
            }.collectLatest {
                if (it.code == 200) {
                    uiState.postValue(ProductTemplateUiState(successMsg = it.message))
                } else {
                    uiState.postValue(ProductTemplateUiState(errorMsg = it.message))
                }
            }
        }, {
            uiState.postValue(ProductTemplateUiState(errorMsg = it.message))
        })
    }

    fun getConfiguration(){
        launch({
            productStoreRepository.getConfiguration().onStart {

            }.catch {
                uiState.postValue(ProductTemplateUiState(errorMsg = it.message))
            }.collectLatest {
                // Posted for every response code, unlike the other requests, and carries the data
                // and message together.
                uiState.postValue(ProductTemplateUiState(configuration = it.data,configMsg = it.message))
            }
        }, {
            uiState.postValue(ProductTemplateUiState(errorMsg = it.message))
        })
    }
}
