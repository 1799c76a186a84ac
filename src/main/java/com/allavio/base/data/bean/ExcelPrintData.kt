/*
 * Holds one print entry with its page lists, copy count and selection and visibility flags; every
 * field has a default, so an empty instance is valid.
 */
package com.allavio.base.data.bean

data class ExcelPrintData(
    //最多分页的文件名
    var key: String = "",
    //偶数字符串列表,文件名-页号
    var list: MutableList<String> = mutableListOf(),
    var showList: MutableList<String> = mutableListOf(),
    var printCount: Int = 1,
    var select : Boolean = true,
    var show : Boolean = true,
    var dataType : Int = 0//0是需要打印的数据 1是页码和页数或者批号
) {
    /**
     * Rebuilt on each read, so it always matches printCount; for example, 3 gives "3".
     */
    val printCountStr: String
        get() = "$printCount"
}
