/*
 * Orders strings for display. The first character puts each string in a group: Chinese, then Latin
 * letters, then digits, then anything else. Strings are then compared within their group. main is
 * a demo that sorts a sample list and prints it.
 */
package com.allavio.base.utils

import java.text.Collator
import java.util.Locale

object SortUtils {
    @JvmStatic
    fun main(args: Array<String>) {
        val strList = listOf("gyu", "sdf", "zf", "大同", "收到", "地方", "三等分", "1HDH11029p0003", "的人", "反对高铁","1HDH11029p0002","泛代数","上的投入","和国家","123","456","789")
        strList.sortedWith { first, second -> sortMixedList(first, second) }.forEach {
            println(it)
        }
    }

    // 定义排序函数 sortMixedList
    fun sortMixedList(first: String?, second: String?): Int {
        // A blank or null string sorts after everything else. Two blanks compare as equal.
        if (first.isNullOrBlank()) return if (second.isNullOrBlank()) 0 else 1
        if (second.isNullOrBlank()) return -1

        val collator = Collator.getInstance(Locale.CHINA)
        // Only the first character decides the group, so "1HDH11029p0003" counts as a digit string
        // whatever follows it.
        val type1 = getCharType(first[0])
        val type2 = getCharType(second[0])

        return if (type1 == type2) {
            when (type1) {
                1 -> collator.compare(first, second) // 中文排序
                2 -> first.compareTo(second, ignoreCase = true) // 英文排序
                // Digits compare as text, so "10" sorts before "9".
                3 -> first.compareTo(second) // 数字排序
                else -> first.compareTo(second) // 其他字符排序
            }
        } else {
            // Different groups compare by group number: "大同" (1) against "gyu" (2) gives -1, so
            // Chinese comes first.
            type1 - type2
        }
    }

    // 辅助函数 getCharType(c: Char): Int
    private fun getCharType(c: Char): Int {
        return when {
            // Matches the basic CJK ideograph range.
            c.toString().matches(Regex("[\\u4e00-\\u9fa5]")) -> 1  // 中文
            c in 'a'..'z' || c in 'A'..'Z' -> 2                  // 英文
            c in '0'..'9' -> 3                         // 数字
            else -> 4                                       // 其他符号
        }
    }
}
