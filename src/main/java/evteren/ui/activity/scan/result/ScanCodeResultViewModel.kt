/*
 * Fetches the user's default template from the network and fills a locally stored label template
 * with the current product's fields. getDefaultTemplate posts the fetched TemplateVariable to
 * template. analyseTemplate reads product.value and posts either the parsed label or an error
 * message to uiState. Both run through BaseViewModel's launch.
 */
package evteren.ui.activity.scan.result

import com.blankj.utilcode.util.GsonUtils
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.evbelor.lib.mvvm.ktx.removeZeros
import com.evbelor.lib.mvvm.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.data.bean.TemplateProduct
import com.allavio.base.data.bean.TemplateVariable
import com.allavio.base.utils.AppUtils
import com.allavio.provider.common.App
import com.allavio.provider.model.respository.ProductStoreRepository
import com.allavio.provider.utils.TemplateHelper
import com.allavio.template.ui.data.repository.TemplateNetRepository
import evteren.ui.activity.scan.code.ScanCodeUiState
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import org.json.JSONObject

class ScanCodeResultViewModel(
    private val productStoreRepository: ProductStoreRepository,
    private val mRepository: TemplateNetRepository
) :
    BaseViewModel() {
    val product = UnPeekLiveData<TemplateProduct>()
    /**
     * Unlike product and uiState, this LiveData is built to accept null values.
     */
    val template = UnPeekLiveData.Builder<TemplateVariable?>().setAllowNullValue(true).create()
    val uiState = UnPeekLiveData<ScanCodeUiState>()


    fun getDefaultTemplate() {
        launch({
            productStoreRepository.userDefaultTem()
                .onStart {
                }.catch {
                    it.printStackTrace()
                }.collectLatest {
                    // A value is posted only for code 200 with non-null data. Other codes and flow
                    // errors caught above leave template unchanged.
                    if (it.code == 200) {
                        it.data?.run {
                            // Width and height are passed through removeZeros on the fetched
                            // object before it is posted.
                            fileWidth = it.data?.fileWidth?.removeZeros()
                            fileHeight = it.data?.fileHeight?.removeZeros()
                            template.postValue(this)
                        }
                    }
                }
        }, {})
    }

    fun analyseTemplate() {
        launch({
            try {
                val defaultPath = AppUtils.getRootFilesDir("template/variable/default")
                    .absolutePath + File.separator + "default_variable_template.tprt"
                // If the .tprt file is missing, this falls back to the .tprts name without
                // checking that it exists.
                val filePath =
                    if (File(defaultPath).exists()) defaultPath else defaultPath.replace(".tprt", ".tprts")
                val result = TemplateHelper.getInstance().analyse(filePath)

                // Fill each draw object with the product field of the same name
                val jsonObject = JSONObject(GsonUtils.toJson(product.value))
                result?.objectList?.drawObjects?.forEach {
                    // optString keeps the object's current data when the product JSON has no key
                    // equal to its name.
                    it.data = jsonObject.optString(it.name, it.data)
                }
                uiState.postValue(ScanCodeUiState(prtLabel = result))
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure in the steps above becomes a state carrying only errorMsg, with no
                // prtLabel.
                uiState.postValue(ScanCodeUiState(errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
            }
        }, {

        })
    }

}
