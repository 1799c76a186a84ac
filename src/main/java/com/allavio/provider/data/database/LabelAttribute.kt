/*
 * Describes one stored label as a LitePal record: its size, paper type, print direction, preview
 * and background paths, version and canvas settings. The id property exposes LitePal's row id.
 * getShowSize turns the stored size into display text in the app's current unit, and imagePath
 * resolves the relative preview path under the app's private files directory.
 */
package com.allavio.provider.data.database

import android.view.View
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.provider.common.App
import java.io.File
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

data class LabelAttribute(

    @Column
    var name: String? = null,

    //标签来源
    @Column
    var dataSource: String? = null,

    @Column
    var width: Float = 0f,

    @Column
    var height: Float = 0f,

    @Column
    var paperType: Int = 0,

    @Column
    var printDirection: Int = 0,

    //预览图路径
    @Column
    var previewPath: String? = null,

    //标签更新时间
    @Column
    var updateTime: Long = 0,

    //背景url
    @Column
    var backgroundPath: String? = null,

    @Column
    var isShowBackground: Boolean = false,

    @Column
    var labelId: Long = 0,

    //标签类型
    @Column
    var imageType: Int = 0,

    //标签版本
    @Column
    var versionCode: Long = 0,

    //画布信息
    @Column
    var canvasUrl: String? = null,

    //是否是转换成本人的tlp
    @Column
    var isConvertToLocal: Boolean = false,

    @Column var shapeType: Int = 0,


    @Column val columnPadding: Int = 0,

    @Column val columnCount: Int = 0,

    @Column val canvasRotate: Int = 0,




    ) : LitePalSupport() {

    //    选中的item
    var select = false
    /**
     * Reads LitePal's own row id for this record, which is separate from the labelId column.
     */
    val id: Long
        get() = baseObjId

    /**
     * Holds an Android View visibility constant and starts hidden.
     */
    var visible: Int = View.GONE

    /**
     * 标签尺寸
     */
    fun getShowSize(): String {
        // Width and height are treated as millimetres: the inch branch converts each one and marks
        // it with an apostrophe, giving text shaped like w'Xh'.
        val round = if (App.isInchUnit()) {
            StringUtils.builder(
                UnitConvertUtils.convertMmToInch(width),
                "'",
                "X",
                UnitConvertUtils.convertMmToInch(height),
                "'"
            )!!
        } else {
            // Metric output rounds the stored millimetre values and gives text shaped like
            // wmmXhmm.
            StringUtils.builder(
                UnitConvertUtils.round(width.toString()),
                "mm",
                "X",
                UnitConvertUtils.round(height.toString()),
                "mm"
            )!!
        }
        return round
    }

    /**
     * @return 返回绝对路径
     */
    val imagePath: String
        get() = StringUtils.builder(
            App.CONTEXT.filesDir,
            File.separator,
            previewPath
        )

}
