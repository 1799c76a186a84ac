package com.allavio.provider.data.database

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 *  网络模板
 */
data class TemplateNetFastPrintData(
        @Column
        val templateId: String,
        @Column
        val templateName: String,
        @Column
        val templateHeight: String,
        @Column
        val templateWidth: String,
        @Column
        val templateBrief: String? = null,
        @Column
        val fileUrl: String,
        @Column
        val imageUrl: String,
        @Column
        val manager: Boolean,
        @Column
        val addTime: String? = null,
        var select: Boolean = false, // 是否选中
) : LitePalSupport()
