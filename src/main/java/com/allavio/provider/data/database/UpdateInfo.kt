/*
 * Stores version-update details through LitePal and derives an app id from the download URL's file
 * name by taking the text after the last slash, dropping its extension, then cutting before the
 * last underscore; haveNewVersion compares version with oldVersion.
 */
package com.allavio.provider.data.database

import com.allavio.base.data.bean.AppItem
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 *  版本更新对象
 */
data class UpdateInfo(
        @Column
        var isForce: String = "false",
        @Column
        var updateMsg: String = "",
        @Column
        var url: String = "",
        @Column
        var version: String? = null,
        @Column
        var appName: String? = null,
        var oldVersion: String? = null,
        var appItem: AppItem? = null,
) : LitePalSupport() {

    private fun getFileName(): String {
        return url.substring(url.lastIndexOf("/") + 1)
    }

    private fun getFileNameNoSuffix(): String {
        val fileName = getFileName()
        val i = fileName.lastIndexOf(".")
        // A name without a dot is kept whole.
        if (i == -1) return fileName
        return fileName.substring(0, i)
    }

    fun getAppId(): String {
        val fileNameNoSuffix = getFileNameNoSuffix()
        // For example, a URL ending in "abc_1.2.wgt" gives "abc_1.2" and then "abc".
        return fileNameNoSuffix.substring(0, fileNameNoSuffix.lastIndexOf("_"))
    }

    fun getAppIdWgtFileName(): String {
        return "${getAppId()}.wgt"
    }

    // 新旧版本号都为空时视为无新版本，否则两者不同即有新版本
    fun haveNewVersion(): Boolean {
        if (version.isNullOrEmpty() && oldVersion.isNullOrEmpty()) return false
        return version != oldVersion
    }
}
