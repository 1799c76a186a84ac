/*
 * Parses space-separated hex tokens such as "0A FF" into bytes, throwing NumberFormatException on
 * any non-hex or empty inner token.
 */
@file:JvmName("ExtKt")

package utils

fun String.hexStringToBytes():ByteArray{
    return split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {array->
        ByteArray(array.size).also {
            for (value in array.indices){
                it[value]=array[value].toInt(16).toByte()
            }
        }
    }

}
