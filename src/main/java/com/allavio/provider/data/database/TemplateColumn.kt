package com.allavio.provider.data.database

import org.litepal.crud.LitePalSupport

/**
 * 查询表数据
 */
data class TemplateColumn(
    val dbName:String,
    val pwd:String,
    val name:String,
    val comment:String
): LitePalSupport()
