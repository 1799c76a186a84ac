/*
 * Converts between integers and raw byte arrays, joins arrays, sums bytes, and turns bytes into
 * spaced hex text and back. The functions are stateless and independent of each other. The
 * multi-byte readers start at the given offset and read two or four bytes, so offset+1 or offset+3
 * must be a valid index or an ArrayIndexOutOfBoundsException is thrown. Little-endian forms put
 * the least significant byte at the lowest index, and big-endian forms put the most significant
 * byte there.
 */
package utils

import java.nio.ByteBuffer
import java.util.regex.Pattern


object ByteUtils {

    /**
     * Adds the bytes as signed values, so 0xFF counts as -1: [0x01, 0xFF] sums to 0.
     */
    fun sumByte(data:ByteArray):Int{
        var sum = 0;
        for (i in data){
            sum+=i;
        }

        return sum;
    }

    /**
     * Copies the varargs into a list and delegates to byteMergerAll; calling it with no arguments
     * yields an empty array.
     */
    fun  mergeData(vararg data: ByteArray): ByteArray {
        var list = ArrayList<ByteArray>();

        data.forEach {data ->
            list.add(data);

        }

        return byteMergerAll(list);
    }

    /**
     * Works in two passes: it totals the sizes so it can allocate once, then copies each array at
     * the running offset, keeping the list order.
     */
    fun byteMergerAll(values: List<ByteArray>): ByteArray {
        var length_byte = 0
        for (i in values.indices) {
            length_byte += values[i].size
        }
        val all_byte = ByteArray(length_byte)
        var countLength = 0
        for (i in values.indices) {
            val b: ByteArray = values[i]
            System.arraycopy(b, 0, all_byte, countLength, b.size)
            countLength += b.size
        }
        return all_byte
    }

    /**
     * Reads four bytes little-endian, masking each to 0..255 before shifting; the bytes 01 00 00
     * 80 give 0x80000001, which is a negative Int.
     */
    fun bytesToInt(src: ByteArray, offset: Int): Int {
        var value: Int
        value =
            src[offset].toInt() and 0xFF or (src[offset + 1].toInt() and 0xFF shl 8) or (src[offset + 2].toInt() and 0xFF shl 16) or (src[offset + 3].toInt() and 0xFF shl 24)
        return value
    }

    /**
     * Reads only four little-endian bytes; masking in Long keeps the result unsigned, so FF FF FF
     * FF gives 4294967295.
     */
    fun bytesToLong(src: ByteArray, offset: Int): Long {
        var value: Long
        value =
            src[offset].toLong() and 0xFF or (src[offset + 1].toLong() and 0xFF shl 8) or (src[offset + 2].toLong() and 0xFF shl 16) or (src[offset + 3].toLong() and 0xFF shl 24)

        return value
    }

    fun bytes4ToInt_h(src: ByteArray, offset: Int): Int {
        var value: Int
        value =
            (src[offset].toInt() and 0xFF shl 24) or (src[offset + 1].toInt() and 0xFF shl 16) or (src[offset + 2].toInt() and 0xFF shl 8) or (src[offset + 3].toInt() and 0xFF)
        return value
    }

    /**
     * Adds the unmasked signed bytes, so a byte above 0x7F subtracts: FF 00 00 00 gives -1 here,
     * while bytes4ToInt_l_and gives 255.
     */
    fun bytes4ToInt_l(src: ByteArray, offset: Int): Int {
        val v1 = src[offset].toInt()
        val v2 = src[offset + 1].toInt() shl 8
        val v3 = src[offset + 2].toInt() shl 16
        val v4 = src[offset + 3].toInt() shl 24
        return v1 + v2 + v3 + v4

    }

    fun bytes4ToInt_l_and(src: ByteArray, offset: Int): Int {
        var value: Int
        value = (src[offset].toInt() and 0xFF) + (src[offset + 1].toInt() and 0xFF).shl(8) + (src[offset + 2].toInt() and 0xFF).shl(16) + (src[offset + 3].toInt() and 0xFF).shl(24)
        return value
    }

    /**
     * Also unmasked: 80 01 gives -128 + 256 = 128, whereas bytes2ToInt_l_and gives 384.
     */
    fun bytes2ToInt_l(src: ByteArray, offset: Int): Int {
        val value: Int
        value =
            src[offset].toInt() + src[offset + 1].toInt() * 256
        return value
    }

    fun bytes2ToInt_l_and(src: ByteArray, offset: Int): Int {
        val value: Int
        value = (src[offset].toInt() and 0xFF) + (src[offset + 1].toInt() and 0xFF).shl(8)
        return value
    }

    /**
     * Big-endian unsigned 16-bit read with a range of 0..65535: 01 02 gives 258.
     */
    fun bytes2ToInt_h(src: ByteArray, offset: Int): Int {
        val value: Int
        value =
            src[offset].toInt() and 0xFF shl 8 or (src[offset + 1].toInt() and 0xFF)
        return value
    }

    /**
     * Writes the four bytes least significant first: 258 becomes 02 01 00 00.
     */
    fun intToBytes4_l(value: Int): ByteArray {
        val src = ByteArray(4)
        src[3] = (value shr 24 and 0xFF).toByte()
        src[2] = (value shr 16 and 0xFF).toByte()
        src[1] = (value shr 8 and 0xFF).toByte()
        src[0] = (value and 0xFF).toByte()
        return src
    }

    fun intToBytes4_h(value: Int): ByteArray {
        val src = ByteArray(4)
        src[0] = (value shr 24 and 0xFF).toByte()
        src[1] = (value shr 16 and 0xFF).toByte()
        src[2] = (value shr 8 and 0xFF).toByte()
        src[3] = (value and 0xFF).toByte()
        return src
    }

    /**
     * Only the low 16 bits are kept: 0x12345 becomes 23 45.
     */
    fun intToBytes2_h(value: Int): ByteArray {
        val src = ByteArray(2)
        src[0] = (value shr 8 and 0xFF).toByte()
        src[1] = (value and 0xFF).toByte()
        return src
    }

    fun intToBytes2_l(value: Int): ByteArray {
        val src = ByteArray(2)
        src[1] = (value shr 8 and 0xFF).toByte()
        src[0] = (value and 0xFF).toByte()
        return src
    }

    /**
     * Each byte becomes two uppercase hex digits plus a space, and negative bytes print unsigned,
     * so [-1, 10] gives "FF 0A " with a trailing space.
     */
    fun bytetohex(data: ByteArray): String {
        val destination = StringBuilder(data.size);
        for (v in data) {
            destination.append(String.format("%02X ", v));
        }
        return destination.toString()
    }

    /**
     * ByteBuffer is big-endian by default, so the 8 bytes run most significant first.
     */
    fun longToBytes(x: Long): ByteArray {
        val buffer = ByteBuffer.allocate(java.lang.Long.BYTES)
        buffer.putLong(0, x)
        return buffer.array()
    }

    fun HexToByte(path: String): ByteArray {
        var path = path
        val dest = "";
        // strip all whitespace before pairing hex digits
        val p = Pattern.compile("\\s*|\t|\r|\n")
        val m = p.matcher(path)
        path = m.replaceAll(dest)
        // Rounds up for an odd digit count, but the unpaired last digit is never parsed, so that
        // slot stays 0: "ABC" gives AB 00.
        var length = path.length / 2
        if (length * 2 < path.length) {
            length++
        }
        val bytes = ByteArray(length)
        var item = ""
        var byteIndex = 0
        var i = 0
        while (i < path.length) {
            if (i % 2 == 0) {
                item = path[i].toString() + ""
            } else {
                item += path[i].toString() + ""
                // Parses through Short so that pairs above 7F, such as FF, fit before narrowing to
                // a negative byte; a non-hex digit throws NumberFormatException.
                bytes[byteIndex++] = item.toShort(16).toByte()
            }
            i++
        }
        return bytes
    }
}
