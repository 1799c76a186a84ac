/*
 * Renames a local template. It re-parses the template file, writes a copy labelled with the new
 * name into the local template folder, and deletes the old file. It then renames the preview
 * image, replaces the recent-use database rows and finally posts success with the new record. All
 * of this runs on the calling thread and only when the original file exists; if the file is
 * missing or fails to parse, no UI state is posted.
 */
package com.allavio.template.ui.viewmodel

import com.allavio.base.utils.AppUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.utils.TemplateHelper
import com.allavio.template.data.bean.TemplateLocal
import com.allavio.template.ui.activity.cloudgroup.CloudTemplateUiState

import java.io.File

import org.litepal.LitePal

fun TemplateViewModel.renameTemplateLocalAction(originModel: TemplateLocal, newName: String) {

    val filePath = originModel.filePath
    val imgPath = originModel.imgPath
    if (File(filePath).exists()) {
        // A null parse result leaves the function here, so the later non-null assertion on analyse
        // cannot throw.
        val analyse = TemplateHelper.getInstance().analyse(filePath) ?: return
        analyse?.fileInfo?.setLabelName(newName)
        TemplateHelper.getInstance()
            .create(
                analyse!!, newName, AppUtils.getRootFilesDir("template/local/file")
                    .getAbsolutePath(), ".tprts"
            )
        // A rename to the name the file already has rewrites that same file, which stays.
        if (File(filePath).name != newName + if (App.showCreateTemplateTorts()) ".tprts" else ".tprt") File(filePath).delete() //删除原文件
        //重命名预览图
        val index: Int = imgPath.lastIndexOf("/")
        // Keeps the path up to and including the last slash, so /a/b/old.png gives /a/b/ and then
        // /a/b/ plus newName; a path with no slash yields just newName.
        val fatherPath: String = imgPath.substring(0, index + 1)
        val newImgPath: String = fatherPath + newName
        File(imgPath).renameTo(File(newImgPath))
        //更新数据库
        val recentlyUseInfo = RecentlyUseInfo()
        recentlyUseInfo.name = newName
        // Kotlin replace swaps every occurrence of the old template name in the path, folder names
        // included.
        recentlyUseInfo.url = filePath.replace(originModel.templateName, newName)
        recentlyUseInfo.setLocalUrl(filePath.replace(originModel.templateName, newName))
        recentlyUseInfo.imageUrl = newImgPath
        recentlyUseInfo.setLocalImageUrl(newImgPath)
        recentlyUseInfo.dataType = 1
        recentlyUseInfo.updateTime = System.currentTimeMillis()
        recentlyUseInfo.setWidth(
            originModel.width.toFloatOrNull() ?: 0f
        )
        recentlyUseInfo.setHeight(
            originModel.height.toFloatOrNull() ?: 0f
        )
        recentlyUseInfo.save()
        val delRecents = LitePal.where(
            "name = ? and datatype=?", originModel.templateName,
            "1"
        )
            .find(RecentlyUseInfo::class.java)
        if (delRecents != null && !delRecents.isEmpty()) { //删除旧数据
            for (del in delRecents) {
                del.delete()
            }
        }
        // Posted only after the file and database work, and it carries the saved record as
        // addUseInfo.
        uiTemplateState.postValue(
            CloudTemplateUiState(
                success = true,
                addUseInfo = recentlyUseInfo
            )
        )
    }

}
