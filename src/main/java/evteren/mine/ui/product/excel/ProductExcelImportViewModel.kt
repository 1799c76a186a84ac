/*
 * Fetches the import resources for a user and spreads the first returned record across observable
 * fields: video url, image file and template link. Loading and failure are reported through
 * uiState, while a successful fetch only updates those fields. The init block sets the text fields
 * to "" so observers read empty text rather than null before any request.
 */
package evteren.mine.ui.product.excel

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.respository.ResourceRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class ProductExcelImportViewModel(private val resourceRepository: ResourceRepository) : BaseViewModel() {

    val tip = UnPeekLiveData<String>()

    val imageUrl = UnPeekLiveData<String>()

    val videoName = UnPeekLiveData<String>()

    val videoUrl = UnPeekLiveData<String>()

    val excelTemplateUrl = UnPeekLiveData<String>()

    val uiState = UnPeekLiveData<ProductsExcelImportUiState>()

    init {
        tip.value = ""
        imageUrl.value = ""
        videoUrl.value = ""
        videoName.value = ""
    }

    fun requestExcelVideoUrl(userInfo: UserInfo) {
        launchOnUI {
            resourceRepository.getExcelUrl(userInfo.userId)
                .onStart {
                    uiState.postValue(ProductsExcelImportUiState(loadingMsg = "loading"))
                }
                .catch { uiState.postValue(ProductsExcelImportUiState(errorMsg = it.message)) }
                .collectLatest {
                    if (it.code == 200) {
                        val data = it.data
                        // Reaching the body means the list has at least one item, so the first()
                        // calls below cannot throw.
                        if (!(data?.dataList.isNullOrEmpty())) {
                            videoUrl.postValue(data.dataList.first().url)
                            imageUrl.postValue(data.dataList.first().file)
                            // The remark becomes the template link only if it starts with "http";
                            // a remark like "see notes" posts "" instead.
                            if (data.dataList.first().remark?.startsWith("http") == true) {
                                excelTemplateUrl.postValue(data.dataList.first().remark ?: "")
                            } else {
                                excelTemplateUrl.postValue("")
                            }
                        } else {
                            // An empty list and a non-200 code both surface the response's own
                            // message.
                            uiState.postValue(ProductsExcelImportUiState(errorMsg = it.message))
                        }
                    } else {
                        uiState.postValue(ProductsExcelImportUiState(errorMsg = it.message))
                    }
                }
        }

    }

}
