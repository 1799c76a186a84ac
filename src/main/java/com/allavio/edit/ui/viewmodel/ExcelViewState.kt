/*
 * Holds the loading flag, error text and toast text that observers receive.
 */
package com.allavio.edit.ui.viewmodel

class ExcelViewState(//可根据实际需求添加其他字段

    //是否显示loading，默认false
    val showLoad: Boolean = false,
    //异常后的提示信息
    val errorMsg: String? = null,
    //toast提示信息
    val toastMsg: String? = null
)
