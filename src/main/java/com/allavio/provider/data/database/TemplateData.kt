package com.allavio.provider.data.database

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * 前后台需要显示的数据
 */
data class TemplateData(
    @Column
    val pwd:String,
    @Column
    val id:Int,
    @Column
    var json:String,
    @Column
    val local: Boolean = false,
    var select : Boolean = false,
    var show: Boolean = false
):LitePalSupport()
