/*
 * Progress listener whose onProgress ignores every reported progress value.
 */
package evteren.ui.fragment

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

class DownloadTemplateProgressListener : ProgressListener() {
    override fun onProgress(p: Progress) {

    }
}
