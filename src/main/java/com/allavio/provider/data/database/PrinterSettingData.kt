package com.allavio.provider.data.database

import org.litepal.crud.LitePalSupport

/**
 * 缓存每个打印机设置
 *@param paperType : 纸张类型
 *@param printDensity : 浓度
 *@param printDirection ：方向
 *@param printPaperPosition : 介质位置
 *@param printVerticalOffset : 垂直偏移量
 *@param printHorizontalOffset : 水平偏移量
 */
data class PrinterSettingData(
    var paperType :Int =3,
    var printDensity: Int = -1,
    var printDirection: Int = 1,
    var printPaperPosition: Int = 1,
    var printVerticalOffset: Float = 0f,
    var printHorizontalOffset:Float =0f
): LitePalSupport()
