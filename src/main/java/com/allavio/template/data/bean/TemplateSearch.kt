/*
 * Holds a template search filter and keeps sizes derived from width and height as one
 * "width*height" entry through resetSize. copy and reset move list contents rather than sharing
 * lists, so a working copy can be edited and then compared back with same. copySize produces a
 * display copy. It turns width and height into three-decimal inches for the "en" language or into
 * millimetres otherwise, taken from the raw numbers or from matching entries of a series' size
 * list, and then rebuilds sizes.
 */
package com.allavio.template.data.bean

import com.evbelor.lib.mvvm.ktx.removeZeros
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.provider.common.App

data class TemplateSearch(
    var width: String? = null,
    var height: String? = null,
    var sizes: MutableList<String> = arrayListOf(),
    var series: MutableList<String> = arrayListOf(),
    val ids: MutableList<String> = arrayListOf(),
) {
    fun isDefault(): Boolean {
        return width.isNullOrEmpty() && height.isNullOrEmpty() && sizes.isEmpty() && series.isEmpty() && ids.isEmpty()
    }

    fun clear() {
        width = null
        height = null
        sizes.clear()
        series.clear()
        ids.clear()
    }

    /**
     * Compares each field by value; the lists must hold equal elements in the same order, so
     * ["a","b"] and ["b","a"] differ.
     */
    fun same(search: TemplateSearch): Boolean {
        return width == search.width && height == search.height
                && sizes == search.sizes && series == search.series && ids == search.ids
    }

    /**
     * Starts from a fresh instance whose lists are new, then copies the elements, so later edits
     * to either object's lists don't reach the other.
     */
    fun copy(): TemplateSearch {
        return TemplateSearch().also {
            it.width = width
            it.height = height
            it.sizes.addAll(sizes)
            it.series.addAll(series)
            it.ids.addAll(ids)
        }
    }

    /**
     * Copies search's values into this object but keeps this object's own list instances, so
     * anything holding these lists sees the new contents.
     */
    fun reset(search: TemplateSearch) {
        width = search.width
        height = search.height
        sizes.clear(); sizes.addAll(search.sizes)
        series.clear(); series.addAll(search.series)
        ids.clear(); ids.addAll(search.ids)
    }

    /**
     * Replaces sizes with at most one entry and uses 0 for a missing side: width "50" with height
     * null gives "50*0", and when both are empty sizes stays empty.
     */
    fun resetSize() {
        sizes.clear()
        when {
            !width.isNullOrEmpty() && !height.isNullOrEmpty() -> {
                sizes.add(width + "*" + height)
            }
            width.isNullOrEmpty() && !height.isNullOrEmpty() -> {
                sizes.add("0*$height")
            }
            height.isNullOrEmpty() && !width.isNullOrEmpty() -> {
                sizes.add(width + "*0")
            }
        }
    }

    /**
     * Returns a copy whose width and height are rewritten for display and whose sizes is rebuilt
     * from them; this object is left unchanged.
     */
    fun copySize(series: TemplateSeries?): TemplateSearch {
        return copy().also { new ->
            if (series == null) {
                // With no series, nothing is converted and sizes stays as copied when both width
                // and height are empty.
                if (!width.isNullOrEmpty() || !height.isNullOrEmpty()) {
                    // A width that doesn't parse counts as 0f and takes this branch; width "4" is
                    // below 10 and read as inches, while "50" goes to the millimetre branch.
                    if ((width?.toFloatOrNull() ?: 0f) < 10){//英寸
                        if (LanguageHelper.getLanguageHeaderNew()=="en"){//外国统一英寸 : 保留3位小数
                            new.width = width?.let { UnitConvertUtils.checkOffset(it) }
                        }else{//中文,毫米: 取整
                            // An unparsable width becomes null here, since toFloatOrNull yields
                            // null and the let is skipped.
                            new.width = width?.toFloatOrNull()?.let { UnitConvertUtils.convertInchToMmRound(it).toString() }
                        }
                    }else{//毫米
                        if (LanguageHelper.getLanguageHeaderNew()=="en"){//外国统一英寸 : 保留3位小数
                            new.width = width?.toFloatOrNull()
                                ?.let { UnitConvertUtils.convertMmToInch3(it) }
                                ?.let { UnitConvertUtils.checkOffset(it) }
                        }else{//中文,毫米: 原值
                            new.width = width?.toString()
                        }
                    }
                    if ((height?.toFloatOrNull() ?: 0f) < 10){
                        if (LanguageHelper.getLanguageHeaderNew()=="en"){//外国统一英寸 : 保留3位小数
                            new.height = height?.let { UnitConvertUtils.checkOffset(it) }
                        }else{//中文,毫米: 取整
                            new.height = height?.toFloatOrNull()?.let { UnitConvertUtils.convertInchToMmRound(it).toString() }
                        }
                    }else{//毫米
                        if (LanguageHelper.getLanguageHeaderNew()=="en"){//外国统一英寸 : 保留3位小数
                            new.height = height?.toFloatOrNull()
                                ?.let { UnitConvertUtils.convertMmToInch3(it) }
                                ?.let { UnitConvertUtils.checkOffset(it) }
                        }else{//中文,毫米: 原值
                            new.height = height
                        }
                    }
                    // Rebuilds sizes from the converted values, so it holds the displayed units
                    // rather than the original ones.
                    new.resetSize()
                }
            } else {
                // An entry matches when its showWidth equals the width string or its width equals
                // the parsed width; every entry is checked, and a later match overwrites an
                // earlier one.
                if (App.isInchUnit()) {
                    series.sizeList?.forEach { found ->
                        if (found.showWidth == width || found.width == width?.toFloatOrNull()) {
                            if (found.width < 10f){
                                if (LanguageHelper.getLanguageHeaderNew()=="en"){//国外小数点保留三位
                                    new.width = UnitConvertUtils.checkOffset(found.width.toString())
                                }else{//中文,毫米: 取整
                                    new.width = UnitConvertUtils.convertInchToMmRound(found.width).toString()
                                }
                            }else{//毫米
                                if (LanguageHelper.getLanguageHeaderNew()=="en"){//国外小数点保留三位
                                    new.width = UnitConvertUtils.checkOffset(UnitConvertUtils.convertMmToInch3(found.width)).removeZeros()
                                }else{//中文 毫米显示原值
                                    new.width = found.width.toString()
                                }
                            }
                        }
                        if (found.showHeight == height || found.height == height?.toFloatOrNull()) {
                            if (found.height < 10f){
                                if (LanguageHelper.getLanguageHeaderNew()=="en"){//国外小数点保留三位
                                    new.height = UnitConvertUtils.checkOffset(found.height.toString())
                                }else{//中文,毫米: 取整
                                    new.height = UnitConvertUtils.convertInchToMmRound(found.height).toString()
                                }
                            }else{//毫米
                                if (LanguageHelper.getLanguageHeaderNew()=="en"){//国外小数点保留三位
                                    new.height = UnitConvertUtils.checkOffset(UnitConvertUtils.convertMmToInch3(found.height)).removeZeros()
                                }else{//中文 毫米显示原值
                                    new.height = found.height.toString()
                                }
                            }
                        }
                    }
                    // Called even when no entry matched, in which case sizes is rebuilt from the
                    // copied width and height as they were.
                    new.resetSize()
                } else {
                    // Here entries match only by showWidth against the parsed number, and the
                    // entry's width is kept as is for App.isCn() or converted from millimetres to
                    // inches otherwise.
                    series.sizeList?.forEach { found ->
                        if (found.showWidth == width?.toFloatOrNull()) {
                            new.width = if (App.isCn()) {
                                found.width.toString()
                                    .removeZeros()
                            } else {
                                UnitConvertUtils.checkOffset(UnitConvertUtils.convertMmToInch3(found.width)).removeZeros()
                            }
                        }
                        if (found.showHeight == height?.toFloatOrNull()) {
                            new.height = if (App.isCn()) {
                                found.height.toString()
                                    .removeZeros()
                            } else {
                                UnitConvertUtils.checkOffset(UnitConvertUtils.convertMmToInch3(found.height)).removeZeros()
                            }
                        }
                    }
                    new.resetSize()
                }
            }
        }
    }
}
