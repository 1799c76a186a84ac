/*
 * Suspending wrapper that passes the context and label to the shared TemplateConvert instance and
 * returns the EditorPanel it builds.
 */
package evteren.mine.ui.product.template

import android.content.Context
import com.lee.editorpanel.EditorPanel
import com.allavio.base.utils.TemplateConvert
import com.allavio.provider.data.template.PrtLabel

suspend fun convertToEditorPanel(context: Context, prtLabel: PrtLabel): EditorPanel {
    return TemplateConvert.getInstance().convertToEditorPanel(context, prtLabel)
}
