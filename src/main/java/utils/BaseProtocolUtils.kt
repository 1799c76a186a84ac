package utils

object BaseProtocolUtils {
    var pack_num = 0
    fun getPackNum(): Int {
        // Locks on this object, so concurrent callers get distinct numbers; the counter runs
        // 1..255 and never returns 0 after wrapping.
        synchronized(this) {
            pack_num++
            if (pack_num == 256) {
                pack_num = 1
            }
            return pack_num
        }
    }

    /**
     * 头部 HED_FIX
     * CMD 1字节
     * OPT 1字节 
     * Pack Num 1字节
     * Data Length 小端格式
     * CK_M 1字节 选择CRC 校验模式
     * Compress_method 1字节 选择压缩模式:01 AW_SPRD_LZ4
     * CRC 4字节 DATA校验 小端格式
     * Sum 1字节
     * Data 数据
     */
    fun getCmdByteArray(
        cmd: ByteArray = byteArrayOf(0x00),
        opt: ByteArray = byteArrayOf(0x04),
        ck_m: ByteArray = byteArrayOf(0x02),
        packBytes: ByteArray = byteArrayOf(0x00),
        comp_m: ByteArray = byteArrayOf(0x00),
        data: ByteArray,
    ): ByteArray {
        //数据长度
        val data_l: ByteArray = ByteUtils.intToBytes2_l(data.size);
        //crc计算
        val crc: ByteArray? = CrcUtils.crc32(data);
        //sum计算
        val sum: ByteArray = byteArrayOf(
            ByteUtils.sumByte(
                BasePrinterConstant.HED_FIX + cmd + opt
                        + packBytes + data_l + ck_m + comp_m + crc!!,
            ).toByte(),
        );

        //发送值
        return BasePrinterConstant.HED_FIX +
                cmd + opt + packBytes + data_l + ck_m + comp_m + crc + sum + data
    }

    /**
     * type 1字节
     * lzma_mode 1字节
     * len 小端格式
     * data
     */
    fun getDataByteArray(
        type: ByteArray = byteArrayOf(0x00),
        data: ByteArray,
    ): ByteArray {
        // The length is of the raw payload only, excluding the type and mode bytes.
        val len: ByteArray = ByteUtils.intToBytes2_l(data.size);
        // The compression mode byte is always 0 here, whatever the caller passes.
        val lzma_mode = byteArrayOf(0);
        return type + lzma_mode + len + data
    }


    //获取设置KEY普通所添加的data数据
    /**
     * level 1字节
     * Key   2字节
     * len 1字节
     * value
     */
    fun getSetKeyDataByteArray(
        level: ByteArray = byteArrayOf(0x01),
        key: ByteArray = byteArrayOf(0x00, 0x00),
        value: ByteArray,
    ): ByteArray {
        // The length is a single byte, so a value longer than 255 bytes keeps only its low 8 bits
        // and the length no longer matches the value.
        val len: ByteArray = byteArrayOf(value.size.toByte())
        return level + key + len + value
    }

    /**
     * level 1字节
     * Key   2字节
     * val_len 1字节 获取val所需要的最长长度
     */
    fun getGetKeyDataByteArray(
        level: ByteArray = byteArrayOf(0x01),
        key: ByteArray = byteArrayOf(0x00, 0x00),
        valSize: ByteArray = byteArrayOf(0x00),
    ): ByteArray {
        // valSize is the largest value length the device may return, not the length of anything
        // sent.
        return level + key + valSize
    }

    /**
     * 头部 HED_FIX
     * CMD 00
     * OPT 04
     * Pack Num 自增数
     * Data Length 小端格式
     * CK_M 02 选择CRC 校验模式
     * Compress_method 00 选择压缩模式:01 AW_SPRD_LZ4
     * CRC 小端格式
     * Sum
     * cmd  "do prt_scrp_config\r\n"
     */
    fun getDoCmdByteArray(cmd: String, pack: Int, type: Int = 0x00, data: ByteArray = byteArrayOf()): ByteArray {
        // Packet number bytes keep only the low 8 bits of pack, so callers should pass numbers
        // from getPackNum.
        return getCmdByteArray(
            opt = byteArrayOf(0x04),
            packBytes = byteArrayOf(pack.toByte()),
            data = getDoCmdStr(cmd).toByteArray() + if (data.isNotEmpty()) {
                getDataByteArray(type = byteArrayOf(type.toByte()), data = data)
            } else {
                data
            }
        )
    }

    /**
     * "do prt_scrp_config\r\n"
     * cmd 命名
     */
    fun getDoCmdStr(cmd: String): String {
        return "do $cmd\r\n"
    }

    /**
     * 头部 HED_FIX
     * CMD 00
     * OPT 04
     * Pack Num 自增数
     * Data Length 小端格式
     * CK_M 02 选择CRC 校验模式
     * Compress_method 00 选择压缩模式:01 AW_SPRD_LZ4
     * CRC 小端格式
     * Sum
     * key 键名
     */
    fun getGetValKeyByteArray(key: String, pack: Int, type: Int = 0x00, data: ByteArray = byteArrayOf()): ByteArray {
        // The payload is the getval line plus an optional typed data block, built in the same way
        // as getDoCmdByteArray.
        return getCmdByteArray(
            opt = byteArrayOf(0x04),
            packBytes = byteArrayOf(pack.toByte()),
            data = getGetValKeyStr(key).toByteArray() + if (data.isNotEmpty()) {
                getDataByteArray(type = byteArrayOf(type.toByte()), data = data)
            } else {
                data
            }
        )
    }

    /**
     * "getval <key>\r\n"
     * key 命名
     */
    fun getGetValKeyStr(key: String): String {
        return "getval $key\r\n"
    }

    /**
     * 头部 HED_FIX
     * CMD 00
     * OPT 04
     * Pack Num 自增数
     * Data Length 小端格式
     * CK_M 02 选择CRC 校验模式
     * Compress_method 00 选择压缩模式:01 AW_SPRD_LZ4
     * CRC 小端格式
     * Sum
     * key pq_config
     */
    fun getSetValKeyByteArray(key: String, type: Int = 0x00, pack: Int, data: ByteArray): ByteArray {
        // Unlike do and getval, a data block is always appended here, even when data is empty (its
        // length is then 0).
        return getCmdByteArray(
            opt = byteArrayOf(0x04),
            packBytes = byteArrayOf(pack.toByte()),
            data = getSetValKeyStr(key).toByteArray() + getDataByteArray(
                type = byteArrayOf(type.toByte()), data = data
            )
        )
    }

    /**
     * "setval pq_config\r\n"
     * key 命名
     */
    fun getSetValKeyStr(key: String): String {
        return "setval $key\r\n"
    }

    /**
     * width 打印内容的宽度
     */
    fun getTaskData(
        type: String, taskId: String, pixelBit: Int, xOffset: Int, yOffset: Int, width: Int, height: Int,
        repeat: Int
    ): ByteArray {
        // Fields are separated by ';' in name:value form, e.g. "repeat:3".
        return ("type:$type;task_id:$taskId;pixel_bits:$pixelBit;x_offset:$xOffset;y_offset:$yOffset;" +
                "width:$width;height:$height;" +
                "repeat:$repeat").toByteArray()
    }

    /**
     * "type:cmd;name:filename.ext;length:xxx;crc:xxx;md5:xxx"
     * ICC身份特征HASH值 icc_identity
     */
    fun getFileData(type: String, taskId: Int, name: String, data: ByteArray,no:String="",iccIdentity:String=""): ByteArray {
        // The CRC is printed as an unsigned decimal, so values above 2^31 don't show as negative;
        // task_id is left out when it is -1, and no and icc_identity are left out when empty.
        return "type:$type;name:$name;length:${data.size};crc:${
            CrcUtils.crc32(data, data.size)
                .toUInt()
        };md5:${MD5Util.bytesToMD5(data)}${
            if (taskId == -1) {
                ""
            } else {
                ";task_id:${taskId}"
            }
        }${ if (no.isEmpty()) {
            ""
        } else {
            ";no:${no}"
        }}${ if (iccIdentity.isEmpty()) {
            ""
        } else {
            ";icc_identity:${iccIdentity}"
        }}".toByteArray()
    }

    /**
     * "setkey\r\n"
     */
    fun getSetKeyStr(): String {
        return "setkey\r\n"
    }

    /**
     * "setkey\r\n"
     */
    fun getSetKeyByteArray(
        key: ByteArray,
        pack: Int,
        type: Int,
        data: ByteArray,
    ): ByteArray {
        // The key record (level, key, length, value) is wrapped in the typed data block, which
        // adds its own length in front.
        return getCmdByteArray(
            opt = byteArrayOf(0x04),
            packBytes = byteArrayOf(pack.toByte()),
            data = getSetKeyStr().toByteArray() + getDataByteArray(
                type = byteArrayOf(type.toByte()),
                data = getSetKeyDataByteArray(
                    key = key,
                    value = data
                )
            )
        )
    }

    /**
     * "getkey\r\n"
     */
    fun getGetKeyStr(): String {
        return "getkey\r\n"
    }

    /**
     * "getkey\r\n"
     */
    fun getGetKeyByteArray(
        key: ByteArray,
        type: Int = 0x00,
        pack: Int,
        valSize: Int,
    ): ByteArray {
        return getCmdByteArray(
            opt = byteArrayOf(0x04),
            packBytes = byteArrayOf(pack.toByte()),
            data = getGetKeyStr().toByteArray() + getDataByteArray(
                type = byteArrayOf(type.toByte()), data = getGetKeyDataByteArray(
                    key = key,
                    valSize = byteArrayOf(valSize.toByte())
                )
            )
        )
    }

    /**
     * CMD=01
     * Task Id 小端格式
     * Print Height 本次打印高度 小端格式
     * Data 打印数据
     */
    fun getPrintByteArray(
        taskId: Int,
        height: Int,
        data: ByteArray,
    ): ByteArray {
        // No packBytes argument is given, so print packets always carry the default Pack Num byte.
        return getCmdByteArray(
            cmd = byteArrayOf(0x01),
            opt = byteArrayOf(0x04),
            data = getPrintData(taskId, height, data)
        )
    }

    fun getPrintData(taskId: Int, height: Int, data: ByteArray): ByteArray {
        // Task id and height each take the form produced by intToBytes2_l and are placed before
        // the raw print data.
        return ByteUtils.intToBytes2_l(taskId) + ByteUtils.intToBytes2_l(height) + data
    }

    /**
     * CMD=02
     * Address 地址 4字节
     * Data Length 文件长度 4字节
     * Data 文件数据
     */
    fun getFileByteArray(
        address: Int,
        id: Int,
        data: ByteArray,
    ): ByteArray {
        // The id goes into the Pack Num byte, so ids above 255 wrap.
        return getCmdByteArray(
            cmd = byteArrayOf(0x02),
            opt = byteArrayOf(0x04),
            packBytes = byteArrayOf(id.toByte()),
            data = getFileData(address, data)
        )
    }

    fun getFileData(address: Int, data: ByteArray): ByteArray {
        // Address and length are 4 bytes each, so file offsets are not limited to the 2-byte
        // length field used elsewhere.
        return ByteUtils.intToBytes4_l(address) + ByteUtils.intToBytes4_l(data.size) + data
    }
}
