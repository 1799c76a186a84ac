/*
 * Downloads a template variable's file from its fileUrl as a ByteString.
 */
package evteren.mine.ui.product.template

import com.drake.net.Get
import com.allavio.base.data.bean.TemplateVariable
import kotlinx.coroutines.CoroutineScope
import okio.ByteString

/// 下载模板变量文件的内容
suspend fun CoroutineScope.downloadTemplateBytes(element: TemplateVariable): ByteString {
    val scope = this
    // The !! throws NullPointerException when fileUrl is null.
    return scope.Get<ByteString>(element.fileUrl!!).await()
}
