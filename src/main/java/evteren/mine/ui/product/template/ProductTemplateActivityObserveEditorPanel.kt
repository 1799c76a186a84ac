package evteren.mine.ui.product.template

import com.drake.net.utils.runMain
import com.drake.net.utils.withIO

suspend fun ProductTemplateActivity.observeEditorPanel() {
    runMain {
        showLoadingDialog()
    }
    try {
        this@observeEditorPanel.cloudModel.editorPanel.value = withIO {
            // Requires defaultSelect to be set before this is called, otherwise the call throws.
            changeTemplateNetToEditorPanel(defaultSelect!!)
        }
    } finally {
        runMain {
            hideLoadingDialog()
        }
    }
}
