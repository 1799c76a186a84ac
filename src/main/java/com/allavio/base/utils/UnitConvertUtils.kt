/*
 * Converts label sizes between millimetres, inches and points, and rounds or cleans numeric
 * strings. Each conversion is an extension inside one object, with a plain wrapper beside it.
 * Conversions use 25.4 mm per inch and 72 points per inch. INT_OFFSET snaps values within 0.15 of
 * a whole number to that number, both in the checkOffset options and in check.
 */
package com.allavio.base.utils

import com.evbelor.lib.mvvm.ktx.removeZeros
import java.math.BigDecimal
import kotlin.math.abs

object UnitConvertUtils {
    //小数部分接近整数时按整数处理的阈值
    private const val INT_OFFSET = 0.15f
    /**
     * Divides by 25.4 and passes the result through BigDecimal and back to Float. With
     * checkOffset, near-whole values snap: 100 mm gives 3.937, whose fraction 0.937 exceeds 0.85,
     * so the result is "4"; 76.5 mm gives 3.0118, so "3". Other values go through formatFloat2Str
     * and removeZeros. For a negative value the fraction is negative, so checkOffset always
     * returns the truncated integer.
     */
    fun Float.convertMmToInch(checkOffset: Boolean = false): String {
        val result = BigDecimal((this / 25.4f).toDouble()).stripTrailingZeros().toPlainString().toFloat()
        if (checkOffset) {
            val integer = result.toInt()
            val fraction = result - integer

            if (fraction < INT_OFFSET) {
                return integer.toString()
            } else if (fraction > 1.0F - INT_OFFSET) {
                return (integer + 1).toString()
            }

        }
        return FormatUtils.formatFloat2Str(result).removeZeros()
    }

    /**
     * Same as convertMmToInch, except that an unsnapped value goes through formatFloat3Str.
     */
    fun Float.convertMmToInch3(checkOffset: Boolean = false): String {
        val result = BigDecimal((this / 25.4f).toDouble()).stripTrailingZeros().toPlainString().toFloat()
        if (checkOffset) {
            val integer = result.toInt()
            val fraction = result - integer

            if (fraction < INT_OFFSET) {
                return integer.toString()
            } else if (fraction > 1.0F - INT_OFFSET) {
                return (integer + 1).toString()
            }

        }
        return FormatUtils.formatFloat3Str(result).removeZeros()
    }

    /**
     * One inch is 25.4 mm and 72 points, so 25.4f becomes 72f.
     */
    fun Float.convertMmToPt(): Float {
        return this / (25.4f / 72)
    }

    fun Float.convertPtToMm(): Float {
        return this * (25.4f / 72)
    }

    fun Float.convertInchToMm(): String {
        return FormatUtils.formatFloat3Str(BigDecimal((this * 25.4f).toDouble()).stripTrailingZeros().toPlainString().toFloat())
    }

    /**
     * Rounds half up to a whole millimetre: 1.5 inches is 38.1 mm, giving 38.
     */
    fun Float.convertInchToMmRound(): Int {
        return Math.round(this * 25.4f)
    }

    /**
     * Text that does not parse as a float rounds to 0.
     */
    fun String.round(): Int {
        return Math.round(this.toFloatOrNull() ?: 0.0f)
    }

    fun Float.round1(): Float {
        return FormatUtils.formatFloatStr(this).toFloatOrNull() ?: 0.0F
    }

    fun Float.round2(): Float {
        return FormatUtils.formatFloat2Str(this).toFloatOrNull() ?: 0.0F
    }

    /**
     * Drops every character except digits and dots before parsing. "12.5mm" gives 12.5, "-3" gives
     * 3 because the sign is removed, and "1.2.3" fails to parse and gives 0.
     */
    fun String.getNumber(): Float {
        return this.replace("[^0-9.]".toRegex(), "").toFloatOrNull() ?: 0.0F
    }

    /**
     * Snaps like the checkOffset option: "3.9" gives "4" and "3.1" gives "3", while "3.5" is
     * returned unchanged. Unparseable text counts as 0 and gives "0".
     */
    fun String.checkOffset(): String {
        val ff = this.toFloatOrNull() ?: 0.0f
        val integer = ff.toInt()
        val fraction = ff - integer

        if (fraction < INT_OFFSET) {
            return integer.toString()
        } else if (fraction > 1.0F - INT_OFFSET) {
            return (integer + 1).toString()
        }
        return this
    }

    /**
     * True when the two strings' numbers differ by less than 0.15, so "4.1in" and "4in" match.
     */
    fun check(widthIn: String, labelWidthIn: String): Boolean {
        return abs(widthIn.getNumber() - labelWidthIn.getNumber()) < INT_OFFSET
    }

    // The same conversions called as UnitConvertUtils.f(value), the form most callers use.
    @JvmName("convertMmToInchOf")
    fun convertMmToInch(value: Float, checkOffset: Boolean = false): String = value.convertMmToInch(checkOffset)

    /**
     * Each wrapper needs its own JvmName because an extension on Float and a function taking a
     * Float compile to the same JVM signature in this object.
     */
    @JvmName("convertMmToInch3Of")
    fun convertMmToInch3(value: Float, checkOffset: Boolean = false): String = value.convertMmToInch3(checkOffset)

    @JvmName("convertMmToPtOf")
    fun convertMmToPt(value: Float): Float = value.convertMmToPt()

    @JvmName("convertPtToMmOf")
    fun convertPtToMm(value: Float): Float = value.convertPtToMm()

    @JvmName("convertInchToMmOf")
    fun convertInchToMm(value: Float): String = value.convertInchToMm()

    @JvmName("convertInchToMmRoundOf")
    fun convertInchToMmRound(value: Float): Int = value.convertInchToMmRound()

    @JvmName("roundOf")
    fun round(value: String): Int = value.round()

    @JvmName("round1Of")
    fun round1(value: Float): Float = value.round1()

    @JvmName("round2Of")
    fun round2(value: Float): Float = value.round2()

    @JvmName("checkOffsetOf")
    fun checkOffset(value: String): String = value.checkOffset()
}
