/*
 * Lists the local template folder for .tprts and .tprt files and parses each one into a
 * TemplateLocal. Each entry that matches the search is passed to the fragment on the calling
 * thread. scanTemplateComplete runs once on the main thread after the loop, even when nothing
 * matched or the folder could not be listed.
 */
package com.allavio.template.ui.fragment

import android.text.TextUtils
import com.drake.net.utils.runMain
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.StringUtils
import com.allavio.provider.utils.TemplateHelper
import com.allavio.template.data.bean.TemplateLocal

internal fun scanLocalTemplateBySearch(
    searchString: String,
    fragment: TemplateLocalFragment
) {
    val fileDir = AppUtils.getRootFilesDir("template/local/file")
    val imageDir = AppUtils.getRootFilesDir("template/local/image")
    // listFiles returns null when the directory cannot be read; the safe call then skips the loop.
    val tFileList = fileDir.listFiles { pathname ->
        pathname.name.endsWith(".tprts") || pathname.name.endsWith(".tprt")
    }
    tFileList?.forEach {
        try {
            // The image path is the image directory plus the file name up to its first dot, e.g.
            // "shop.tprt" gives ".../shop".
            val imageUrl =
                StringUtils.builder(
                    imageDir,
                    "/",
                    it.name.split(".")[0]
                )
            val prtLabel = TemplateHelper.instance.analyse(it.absolutePath)
            val lastModified = try {
                it.lastModified()
            } catch (e: Exception) {
                0L
            }
            val template = TemplateLocal(
                imageUrl,
                it.absolutePath,
                it.name,
                lastModified,
                prtLabel?.fileInfo?.width ?: "0",
                prtLabel?.fileInfo?.height ?: "0",
                4,
                dataType = prtLabel?.objectList?.dataBaseType ?: 0
            )
            // An empty search accepts every file; otherwise the file name must contain the search
            // text, with case counting.
            if (TextUtils.isEmpty(searchString)) {
                fragment.addTemplate(template)
            } else {
                if (template.fileName.contains(searchString)) {
                    fragment.addTemplate(template)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    runMain {
        fragment.scanTemplateComplete()
    }
}
