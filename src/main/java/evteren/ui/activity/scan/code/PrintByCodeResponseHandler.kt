/*
 * Routes a BusinessResponse<TemplateProduct> to the success or error handler. Both handlers get
 * the same requestGoods flag, model and code, so both outcomes share one fallback rule.
 */
package evteren.ui.activity.scan.code

import com.allavio.base.data.bean.TemplateProduct
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal class PrintByCodeResponseHandler(
  private val requestGoods: Boolean,
  private val model: ScanCodeViewModel,
  private val code: String
) {
  suspend operator fun invoke(response: BusinessResponse<TemplateProduct>) {
    // Each response builds new handlers, so no state carries over between responses.
    response.doSuccess { product ->
      PrintByCodeSuccessHandler(
        requestGoods = requestGoods,
        model = model,
        code = code
      ).invoke(product)
    }.doError { message ->
      PrintByCodeErrorHandler(
        requestGoods = requestGoods,
        model = model,
        code = code
      ).invoke(message)
    }
  }
}
