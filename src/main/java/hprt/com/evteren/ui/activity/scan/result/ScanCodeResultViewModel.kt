/*
 * Loads the user's default template and fills a fixed local template file with product data,
 * publishing results through three live data fields. getDefaultTemplate posts the loaded template,
 * or null when the flow fails. analyseTemplate reads product's current value, so product should be
 * set before it runs. It posts either the filled label or an error text in uiState.
 */
package hprt.com.evteren.ui.activity.scan.result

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
import hprt.com.evteren.ui.activity.scan.code.ScanCodeUiState
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import org.json.JSONObject

class ScanCodeResultViewModel constructor(
    private val productStoreRepository: ProductStoreRepository,
    private val mRepository: TemplateNetRepository
) : BaseViewModel() {
    // 动态模板
    val product = UnPeekLiveData<TemplateProduct>()
    // 模板
    val template = UnPeekLiveData.Builder<TemplateVariable>()
        .setAllowNullValue(true).create()
    // 界面状态
    val uiState = UnPeekLiveData<ScanCodeUiState>()

    /**
     * 获取模板
     */
    fun getDefaultTemplate() {
        launch({
            productStoreRepository.userDefaultTem()
                .onStart {

                }
                .catch {
                    it.printStackTrace()
                    // A failed load is posted as null, which is why template is built with
                    // setAllowNullValue(true).
                    template.postValue(null)
                }
                .collectLatest {
                    // Only code 200 posts a template. Other codes post nothing, so template keeps
                    // its previous value. Flow errors post a null template.
                    if (it.code == 200) {
                        it.data!!.apply {
                            // The sizes are changed in place on the response data before it is
                            // posted, so observers only see the values after removeZeros.
                            fileWidth = fileWidth?.removeZeros()
                            fileHeight = fileHeight?.removeZeros()
                        }
                        template.postValue(it.data!!)
                    }

                }
        },{

        })
    }

    /**
     * 解析模板
     */
    fun analyseTemplate() {
        launch({
            try {
                // Every call reads the same default file; any exception while reading or parsing
                // it falls into the catch below and becomes an error text.
                val path = AppUtils.getRootFilesDir("template/variable/default").absolutePath +
                        File.separator + "default_variable_template.tprt"
                val file = File(path)
                val label = TemplateHelper
                    .getInstance().analyseWithoutCache(file)
                // product is turned into JSON so each drawn element can look up its value by name;
                // if product has no value yet, this step throws and the error path runs.
                val json = JSONObject(GsonUtils.toJson(product.value))

                // 按元素名称从商品数据中取值填充
                label.objectList.drawObjects.forEach {
                    // optString falls back to the element's current data when the JSON has no key
                    // equal to its name; an element named "price" would take the product's price
                    // field as text.
                    it.data = json.optString(it.name, it.data)
                }
                uiState.postValue(ScanCodeUiState(
                    label = label
                ))
            } catch (e: Exception) {
                e.printStackTrace()
                // Errors produce a state carrying only netErrorTxt, so no label is delivered on
                // failure.
                uiState.postValue(ScanCodeUiState(
                    netErrorTxt = e.dispatchNetExceptionMsg(App.CONTEXT)
                ))
            }
        }, {

        })
    }

}
