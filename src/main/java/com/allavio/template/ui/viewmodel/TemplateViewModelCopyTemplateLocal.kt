/*
 * Copies an existing local template under a new name. TemplateHelper parses the template file,
 * relabels it and recreates it. The preview image is copied beside the original image, and a
 * RecentlyUseInfo record is saved. Only then is success reported through copySuccess and callBack.
 * Any exception is printed and reports false to callBack.
 */
package com.allavio.template.ui.viewmodel

import com.allavio.base.utils.AppUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.utils.TemplateHelper
import java.io.File

/**
 * 复制模板到本地
 */
internal fun TemplateViewModel.copyTemplateLocalAction(
    localUrl: String,
    newName: String,
    imageUrl: String,
    width: Float,
    height: Float,
    callBack: ((Boolean) -> Unit)?
) {
    val file = File(localUrl)
    // A missing source file returns without invoking callBack, and so does a null parse result.
    if (file.exists()) {
        try {
            val parseInfo = TemplateHelper.getInstance().analyse(localUrl)
            parseInfo?.apply {
                // Keeps the directory part with its trailing slash. For "/a/b/old.tprt" and
                // newName "copy", this gives "/a/b/" and then "/a/b/copy.tprts" or
                // "/a/b/copy.tprt", depending on showCreateTemplateTorts.
                val localEventField = localUrl.substring(0, localUrl.lastIndexOf("/") + 1)
                val localEventUrl = localEventField + newName + if (App.showCreateTemplateTorts()) ".tprts" else ".tprt"
                val localImageField = imageUrl.substring(0, imageUrl.lastIndexOf("/") + 1)
                val localImageUrl = localImageField + newName
                this.fileInfo.labelName = newName
                TemplateHelper.getInstance().create(
                    this, newName,
                    AppUtils.getRootFilesDir("template/local/file").absolutePath,
                    ".tprts"
                )
                val imageFile = File(imageUrl)
                // Without a source image the copy is skipped, yet the record still points at
                // localImageUrl.
                if (imageFile.exists()) {
                    val localImageFile = File(localImageUrl)
                    if (!localImageFile.exists()) {
                        localImageFile.createNewFile()
                    }
                    imageFile.copyTo(localImageFile, true)
                }
                val recentlyUseInfo = RecentlyUseInfo()
                recentlyUseInfo.name = newName
                recentlyUseInfo.url = localEventUrl
                recentlyUseInfo.localUrl = localEventUrl
                recentlyUseInfo.imageUrl = localImageUrl
                recentlyUseInfo.localImageUrl = newName
                recentlyUseInfo.dataType = 1
                recentlyUseInfo.updateTime = System.currentTimeMillis()
                recentlyUseInfo.width = width
                recentlyUseInfo.height = height
                recentlyUseInfo.save()
                copySuccess.postValue(true)
                callBack?.invoke(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callBack?.invoke(false)
        }
    }
}
