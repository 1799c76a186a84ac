/*
 * Defines string identifiers for print-service events and requests: device discovery, connection,
 * print density, data sending, network configuration, firmware update, Wi-Fi discovery, paper
 * learning and bonding. The interface declares no methods. Its only content is a companion object
 * of constants, so code refers to them as IPrintService.MSG_... and compares them by value. Every
 * value is distinct and starts with the package name, which keeps them apart from identifiers
 * outside this package.
 */
package com.allavio.print.ui.service

interface IPrintService {
    /**
     * Each constant is a compile-time const val, so its text is copied into calling code when that
     * code is compiled. Changing a value means rebuilding every module that uses it, and any new
     * value must not repeat an existing one.
     */
    companion object {
        /**
         * 开始发现设备
         */
        const val MSG_START_DISCOVERY_DEVICE = "com.allavio.print.ui.service.START_DISCOVERY_DEVICE"

        /**
         * 扫描结束
         */
        const val MSG_DISCOVERY_FINISH = "com.allavio.print.ui.service.DISCOVERY_FINISH"

        /**
         * 发现可配置设备
         */
        const val MSG_FOUND_DEVICE = "com.allavio.print.ui.service.FOUND_DEVICE"
        /**
         * Unlike the constants above, this value keeps the MSG_ prefix from the name, so values
         * cannot be rebuilt from names by one rule; always use the constant itself.
         */
        const val MSG_SCAN_PORT_OCCUPIED = "com.allavio.print.ui.service.MSG_SCAN_PORT_OCCUPIED"

        /**
         * 设备已丢失
         */
        const val MSG_LOST_DEVICE = "com.allavio.print.ui.service.LOST_DEVICE"

        /**
         * 使用前连接设备
         */
        const val MSG_START_CONNECT_DEVICE = "com.allavio.print.ui.service.START_CONNECT_DEVICE"

        /**
         * 设备连接成功
         */
        const val MSG_CONNECT_DEVICE_SUCCESS = "com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS"

        /**
         * 设备多次连接失败
         */
        const val MSG_CONNECT_DEVICE_FAIL = "com.allavio.print.ui.service.CONNECT_DEVICE_FAIL"

        /**
         * 断开设备
         */
        const val MSG_DISCONNECT_DEVICE_SUCCESS = "com.allavio.print.ui.service.DISCONNECT_DEVICE_SUCCESS"

        /**
         * 断开设备失败
         */
        const val MSG_DISCONNECT_DEVICE_FAIL = "com.allavio.print.ui.service.DISCONNECT_DEVICE_FAIL"

        /**
         * 设置浓度成功
         */
        const val MSG_SET_DENSITY_SUCCESS = "com.allavio.print.ui.service.SET_DENSITY_SUCCESS"

        /**
         * 设置浓度失败
         */
        const val MSG_SET_DENSITY_FAIL = "com.allavio.print.ui.service.SET_DENSITY_FAIL"
        const val MSG_DATA_OUT_OF_COUNT = "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT"
        /**
         * The value says PRINT_DATA_SEND_SUCCESS rather than the constant's name, so a receiver
         * matching the raw text must use this spelling.
         */
        const val MSG_DATA_SEND_SUCCESS = "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS"
        const val MSG_CONNECT_FOR_CONFIGURE_START = "com.allavio.print.ui.service.MSG_CONNECT_FOR_CONFIGURE_START"
        const val MSG_CONNECT_FOR_CONFIGURE_SUCCESS = "com.allavio.print.ui.service.MSG_CONNECT_FOR_CONFIGURE_SUCCESS"
        const val MSG_CONNECT_FOR_CONFIGURE_FAIL = "com.allavio.print.ui.service.MSG_CONNECT_FOR_CONFIGURE_FAIL"
        const val MSG_CONFIGURE_CONFIG_ERROR = "com.allavio.print.ui.service.MSG_CONFIGURE_CONFIG_ERROR"
        const val MSG_CONFIGURE_DATA_ERROR = "com.allavio.print.ui.service.MSG_CONFIGURE_DATA_ERROR"
        /**
         * Here too the value differs from the name: it reads
         * MSG_CONNECT_FOR_CONFIGURE_SEND_DATA_FAIL.
         */
        const val MSG_CONFIGURE_SEND_DATA_FAIL = "com.allavio.print.ui.service.MSG_CONNECT_FOR_CONFIGURE_SEND_DATA_FAIL"
        const val MSG_CONFIGURE_SUCCESS = "com.allavio.print.ui.service.MSG_CONFIGURE_SUCCESS"
        const val MSG_CONFIGURE_TIMEOUT = "com.allavio.print.ui.service.MSG_CONFIGURE_TIMEOUT"
        const val MSG_CONFIGURE_OTHER_ERROR = "com.allavio.print.ui.service.MSG_CONFIGURE_OTHER_ERROR"

        /**
         * 更新固件成功
         */
        const val MSG_UPDATE_FIRMWARE_SUCCESS = "com.allavio.print.ui.service.UPDATE_FIRMWARE_SUCCESS"

        /**
         * 更新固件进度回调
         */
        const val MSG_UPDATE_FIRMWARE_PROGRESS = "com.allavio.print.ui.service.UPDATE_FIRMWARE_PROGRESS"

        /**
         * 更新固件失败
         */
        const val MSG_UPDATE_FIRMWARE_FAIL = "com.allavio.print.ui.service.UPDATE_FIRMWARE_FAIL"

        /**
         * The Wi-Fi discovery constants are separate values from the general discovery ones above,
         * so code matching one set does not match the other.
         */
        const val MSG_START_DISCOVERY_WIFI_DEVICE = "com.allavio.print.ui.service.MSG_START_DISCOVERY_WIFI_DEVICE"
        const val MSG_WIFI_DEVICE_DISCOVERY_FINISH = "com.allavio.print.ui.service.MSG_WIFI_DEVICE_DISCOVERY_FINISH"
        const val MSG_FOUND_WIFI_DEVICE = "com.allavio.print.ui.service.MSG_FOUND_WIFI_DEVICE"
        const val MSG_SEND_PAPER_LEARN = "com.allavio.print.ui.service.MSG_SEND_PAPER_LEARN"
        const val MSG_PAPER_LEARN_SUCCESS = "com.allavio.print.ui.service.MSG_PAPER_LEARN_SUCCESS"
        const val MSG_PAPER_LEARN_FAIL = "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL"


        /**
         * Success and failure are separate identifiers rather than one value with a status, as
         * with the density and paper-learn pairs, so code waiting for a result must check for both
         * values.
         */
        const val MSG_GET_PRINT_NET_CONFIGURE_SUCCESS = "com.allavio.print.ui.service.MSG_GET_PRINT_NET_CONFIGURE_SUCCESS"
        const val MSG_GET_PRINT_NET_CONFIGURE_FAIL = "com.allavio.print.ui.service.MSG_GET_PRINT_NET_CONFIGURE_FAIL"
        const val MSG_IMAGE_POSITION_ERROR = "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR"
        const val MSG_IMAGE_OUT_OF_SIZE = "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE"
        const val MSG_RFID_SEND_ERROR = "com.allavio.print.ui.service.MSG_RFID_SEND_SUPPORT"
        const val MSG_RFID_UN_SUPPORT = "com.allavio.print.ui.service.MSG_RFID_UN_SUPPORT"
        const val MSG_SET_PAPER_TYPE_ERROR = "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR"
        const val MSG_DATA_SEND_ERROR = "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR"
        const val MSG_DATA_STOP_PRINT = "com.allavio.print.ui.service.MSG_DATA_STOP_PRINT"
        const val MSG_CLOUD_PRINT_FAIL = "com.allavio.print.ui.service.MSG_CLOUD_PRINT_FAIL"

        /**
         * The bonding values drop MSG_ here, but MSG_DEVICE_DISCONNECTING keeps it in its value.
         */
        const val MSG_BONDED_DEVICE = "com.allavio.print.ui.service.BONDED_DEVICE"
        const val MSG_BONDING_DEVICE = "com.allavio.print.ui.service.BONDING_DEVICE"
        const val MSG_DEVICE_DISCONNECTING = "com.allavio.print.ui.service.MSG_DEVICE_DISCONNECTING"
        const val MSG_DIS_BOND_DEVICE = "com.allavio.print.ui.service.DIS_BOND_DEVICE"

    }
}
