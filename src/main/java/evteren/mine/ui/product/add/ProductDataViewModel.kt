/*
 * Wraps ProductStoreRepository calls that load product field columns and add, edit or delete a
 * user's goods, and publishes each outcome through UnPeekLiveData fields the screen observes. Each
 * method starts a coroutine through BaseViewModel.launch, collects the repository flow, and treats
 * response code 200 as success. Add and update both report through save, so an observer of save
 * cannot tell which call produced a value.
 */
package evteren.mine.ui.product.add

import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.data.bean.TemplateProduct
import com.allavio.provider.data.bean.FieldItem
import com.allavio.provider.model.respository.ProductStoreRepository
import evteren.mine.data.bean.ProductChangeItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class ProductDataViewModel(private val productStoreRepository: ProductStoreRepository) : BaseViewModel() {
    var list = UnPeekLiveData<List<ProductChangeItem>>()
    var columns = UnPeekLiveData<List<FieldItem>>()
    var template = UnPeekLiveData<TemplateProduct>()
    var save = UnPeekLiveData<Boolean>()
    var delete = UnPeekLiveData<Boolean>()

    /**
     * Seeds list with an empty list so it holds a value before anything observes it.
     */
    init {
        list.value = arrayListOf()
    }

    fun getColumns() {
        launch({
            productStoreRepository.getColumns()
                .onStart { }
                .catch { throwable ->
                    ToastUtils.showShort(throwable.message)
                }
                .collectLatest { response ->
                    val data = response.data
                    // Non-200 responses post nothing to columns, so observers see no update at
                    // all.
                    if (response.code == 200) {
                        // On a 200 response the body is assumed present, and a null field list is
                        // posted as an empty list instead.
                        val fields = data!!.data
                        if (fields != null) {
                            columns.postValue(fields)
                        } else {
                            columns.postValue(arrayListOf())
                        }
                    }
                }
        }, {})
    }

    fun addData(templateId: String, data: TemplateProduct) {
        launch({
            productStoreRepository.addUserGoods(templateId, data)
                .onStart { }
                .catch { throwable ->
                    save.postValue(false)
                }
                .collectLatest { response ->
                    if (response.code == 200) {
                        // Only addData shows the server message on success; updateData posts true
                        // silently.
                        ToastUtils.showShort(response.message)
                        save.postValue(true)
                    } else {
                        ToastUtils.showShort(response.message)
                    }
                }
        }, { throwable ->
            ToastUtils.showShort(throwable.message)
        })
    }

    fun updateData(data: TemplateProduct) {
        launch({
            productStoreRepository.editUserGoods(data)
                .onStart { }
                .catch { throwable ->
                    save.postValue(false)
                }
                .collectLatest { response ->
                    if (response.code == 200) {
                        save.postValue(true)
                    } else {
                        ToastUtils.showShort(response.message)
                    }
                }
        }, { throwable ->
            ToastUtils.showShort(throwable.message)
        })
    }

    fun deleteData(goodsId: String) {
        launch({
            productStoreRepository.delUserGoods(goodsId)
                .onStart { }
                .catch { throwable ->
                    ToastUtils.showShort(throwable.message)
                    // Unlike the save paths, a delete flow error toasts its message as well as
                    // posting false.
                    delete.postValue(false)
                }
                .collectLatest { response ->
                    if (response.code == 200) {
                        delete.postValue(true)
                    } else {
                        ToastUtils.showShort(response.message)
                    }
                }
        }, { throwable ->
            ToastUtils.showShort(throwable.message)
        })
    }
}
