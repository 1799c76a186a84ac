/*
 * Holds the fixed byte sequences and key names used for the printer messages its comments
 * describe. A header built from HEAD and HEAD_VER and single-byte command codes sit at the top,
 * while nested objects group string keys for settings, status, files, cartridges and Wi-Fi scans,
 * plus integer keys for numeric parameters. The ByteArray vals are single shared instances, so
 * writing into one changes it for every user.
 */
package utils

/**
 * HED_FIX is built from HEAD plus the bytes of HEAD_VER, so it is 2 + 4 = 6 bytes long and follows
 * any change to either part; each command code is one byte.
 */
object BasePrinterConstant {

    // 头部 Hex 1b 1c
    val HEAD = byteArrayOf(0x1B, 0x1C)

    // 版本
    val HEAD_VER = "& V2".toByteArray()

    // 头部 + 版本信息  1b 1c 26 20 56 32
    val HED_FIX = HEAD.plus(HEAD_VER);


    // 命令: 普通字符串
    val CMD_GENERIC_CHARACTERS = byteArrayOf(0x00)

    // 命令: 打印
    val CMD_PRINT = byteArrayOf(0x01)

    // 命令: 文件
    val CMD_FILE = byteArrayOf(0x02)

    /**
     * Keys are grouped by what they query or trigger: version, Wi-Fi, Ethernet, cartridge, file,
     * print task, calibration, cleaning and list-loading operations.
     */
    object ValKeyStr {

        /**
         * 设备版本
         */
        const val PRINTER_VERSION = "printer_version"

        /**
         *  设备第二版本
         */
        const val PRINTER_SECOND_VERSION = "printer_second_version"

        /**
         *  WIFI 状态
         */
        const val WIFI_STATUS = "wifi_status"

        /**
         * WIFI 参数配置
         */
        const val WIFI_CONFIG = "wifi_config"

        /**
         * WIFI 开启扫描
         */
        const val START_WIFI_SCAN = "start_wifi_scan"

        /**
         * WIFI 停止扫描
         */
        const val STOP_WIFI_SCAN = "stop_wifi_scan"

        /**
         * 扫描到的WIFI列表
         */
        const val WIFI_SCAN = "wifi_scan"

        /**
         * WIFI 重新连接
         */
        const val RESTART_WIFI = "restart_wifi"

        /**
         * ICC 身份
         */
        const val ICC_IDENTITY = "icc_identity"

        /**
         * PAPER IDENTITY
         */
        const val PAPER_IDENTITY = "paper_identity"

        /**
         * 彩色墨盒信息
         */
        const val COLOR_INKBOX_INFO = "color_inkbox_info"

        /**
         * 打印机状态及ETH状态
         */
        const val PRINTER_STATUS = "device_status"
        const val APP_STATUS = "device_status"
        const val FILTER_SYNC = "filter_sync"

        /**
         * 以太网状态
         */
        const val ETH_STATUS = "eth_status"

        /**
         * 以太网配置
         */
        const val ETH_CONFIG = "eth_config"

        /**
         * 重新连接以太网
         */
        const val RESTART_ETH = "restart_eth"

        /**
         * 电池百分比
         */
        const val BAT_RATIO = "bat_ratio"

        /**
         * 黑色墨盒信息
         */
        const val BLACK_INKBOX_INFO = "black_inkbox_info"

        /**
         * 黑色碳粉盒信息
         */
        const val BLACK_TONER_INFO = "black_toner_info"

        // For these keys the value is the constant name in lowercase, for example FILE_RENAME
        // holds file_rename.
        const val FILE_INFO = "file_info"
        const val FILE_CTX = "file_ctx"
        const val FILE_DELETE = "file_delete"
        const val FILE_RENAME = "file_rename"


        /**
         * 打印作业结束
         */
        const val TASK_END = "task_end"
        const val TASK_INFO = "task_info"
        const val THUMBNAIL = "thumbnail"

        /**
         * 快门控制
         */
        const val SHUTTER = "shutter"

        /**
         * 打印机校准
         */
        const val INKJET_CALIB = "inkjet_calib"

        /**
         * 校准更新
         */
        const val INKJET_CALIB_UPDATE = "inkjet_calib_update"

        /**
         * 喷头清洗
         */
        const val INKJET_INKHED_CLEAN = "inkhead_clean"
        const val INKJET_INKHED_DEEPCLEAN = "inkhead_deep_clean"

        /**
         * 打印坡度页 / 校准页
         */
        const val PRINT_RAMPING_PAGES = "print_ramping_pages"
        const val PRINT_CALIB_PAGES = "print_calib_pages"

        /**
         * 打印本地图片
         */
        const val PRINT_LOCAL_IMAGE = "print_local_image"

        /**
         * 重置打印机
         */
        const val RESET_PRINTER = "reset_printer"

        /**
         * 开启加载列表
         */
        const val START_LOAD_LIST = "start_load_list"

        /**
         * 开启加载图片
         */
        const val START_LOAD_IMAGE = "start_load_image"


        /**
         * 数据包长度
         */
        const val PACK_LENGTH = "pack_length"

        /**
         * 停止加载列表
         */
        const val STOP_LOAD_LIST = "stop_load_list"

        /**
         * 打印阶段
         */
        const val PRINT_PHASE = "print_phase"


    }

    /**
     * PACK_LENGTH here has the same text as ValKeyStr.PACK_LENGTH, so either constant yields the
     * key pack_length.
     */
    object FileParameter {
        const val TYPE = "type"
        const val PACK_LENGTH = "pack_length"
        const val LENGTH = "length"
        const val NAME = "name"
        const val MD5 = "md5"
        const val TOTAL = "total"
        const val TASK_ID = "task_id"
        const val PARTITION = "partition"
        const val ID = "id"
    }

    /**
     * 整数常量key
     */
    object ValKeyInt {
        /**
         * These Int constants are keys, not amounts; they are not sequential, for example
         * SERIAL_NO is 1, PRINTER_NAME 4 and SLEEP_TIME 468, and no two of them share a value.
         */
        const val PRINTER_NAME = 4
        const val SERIAL_NO = 1
        const val POWER_OFF_TIME = 401
        const val SUSPEND_TIME = 400

        /**
         * 打印机型号
         */
        const val PRINTER_MODEL = 8

        /**
         * 自定义序列号
         */
        const val CUSTOM_CODE = 437

        /**
         * 进入睡眠的时间
         */
        const val SLEEP_TIME = 468

        /**
         * 密度
         */
        const val DENSITY = 203

        /**
         *  速度
         */
        const val SPEED = 202

        /**
         * 打印宽度
         */
        const val PRINTER_WIDTH = 204

        /**
         * 蓝牙名称
         */
        const val BT_NAME = 104

        /** Bluetooth MAC*/
        const val BT_MAC = 107

        const val POWER_VOLTAGE = 0
    }

    /**
     * Field names for a color cartridge record: capacity and remaining amount each come as three
     * keys with the suffixes _c, _m and _y, alongside a single UNIT and STATUS.
     */
    object ColorInkbox {
        const val TYPE = "type"

        /**
         * 唯一标识码
         */
        const val UID = "uid"

        /**
         * 描述
         */
        const val DESCRIPTION = "desp"
        const val MAX_CAP_C = "max_cap_c"
        const val MAX_CAP_M = "max_cap_m"
        const val MAX_CAP_Y = "max_cap_y"

        /**
         * 单位
         */
        const val UNIT = "unit"
        const val SURPLUS_C = "surplus_c"
        const val SURPLUS_M = "surplus_m"
        const val SURPLUS_Y = "surplus_y"
        const val STATUS = "status"
    }

    /**
     * Single-cartridge counterpart of ColorInkbox: the same type, uid, desp, unit and status
     * strings, but one MAX_CAP and one SURPLUS instead of three each; its description key is named
     * DESP here and DESCRIPTION in ColorInkbox, both holding the value desp.
     */
    object BlackInkbox {
        const val TYPE = "type"

        /**
         * 唯一标识码
         */
        const val UID = "uid"

        /**
         * 描述
         */
        const val DESP = "desp"
        const val MAX_CAP = "max_cap"

        /**
         * 单位
         */
        const val UNIT = "unit"
        const val SURPLUS = "surplus"
        const val STATUS = "status"
    }

    /**
     * Four field-name strings for Wi-Fi scan data; they sit outside ValKeyStr, whose WIFI_SCAN key
     * has the different value wifi_scan.
     */
    object WiFiScan {
        const val AP_NUM = "ap_num"
        const val SSID = "ssid"
        const val RSSI = "rssi"
        const val ENCR = "encr"
    }

}
