/*
 * Shared constants for the print module: string keys prefixed SP_, API request and function names,
 * an API path, a Wi-Fi mode, printer configuration result codes, instruction set names, density
 * levels, and limits on copy counts and offsets. The nested interfaces group related values. Every
 * field is implicitly public static final, so callers read them directly without creating an
 * instance.
 */
package com.allavio.print.common;

/**
 * 打印模块
 */
public interface PrintConstant {

    String SP_CLOUD_USER_DATA = "sp_cloud_user_data";

    /**
     * 设置PDF打印间隙& 微调Offset列表面板默认显示位置
     */
    String SP_PAPER_POSITION = "sp_paper_position";

    /**
     * 设置打印浓度值面板默认显示位置
     */
    String SP_DENSITY_POSITION = "sp_density_position";

    /**
     * pdf打印事件埋点标识
     */
    String SP_PDF_PRINT_EVENT = "sp_pdf_print_event";

    interface RequestType {
        String USER = "User";
    }

    interface ApiFun {
        /**
         * 验证是否打印消费
         */
        String FUN_CONSUME_VALIDATE = "consumeValidate";
        /**
         * 获取打印机在线状态
         */
        String FUN_PRINTER_STATUS = "queryprinter";
    }

    /**
     * 自增打印最大数量
     */
    int MAX_INCREMENT_PRINT_NUM = 99999;

    int CODE_QUERY_FIRMWARE_SUCCESS = 200;
    int CODE_NO_FIRMWARE_ON_SERVER = 402;

    /**
     * 配置打印机结果
     */
    interface ConfigureResult {
        /**
         * Zero is the only success value and every failure code is negative, so any result below 0
         * marks an error.
         */
        int SUCCESS = 0;
        int SEND_ERROR = -1;
        int DATA_ERROR = -2;
        int TIMEOUT = -3;
        int CONFIGURE_ERROR = -4;
    }

    /**
     * 支持的指令类型
     */
    interface PrinterInstruction {
        String ESC = "ESC";
        String TSPL = "TSPL";
    }

    interface ApiRoot {
        String API_DEVICE = "/api/values";
    }

    interface WifiMode {
        String MODE_STA = "STA";
    }

    /**
     * 密度分档
     */
    int DENSITY_LEVEL_1 = 35;
    /**
     * The levels rise in equal steps of 20, from 35 up to 95.
     */
    int DENSITY_LEVEL_2 = 55;
    int DENSITY_LEVEL_3 = 75;
    int DENSITY_LEVEL_4 = 95;

    /**
     * 打印数量范围
     */
    int MAX_COPY_NUM = 99999;
    /**
     * This is a much lower copy limit than MAX_COPY_NUM: 1024 against 99999.
     */
    int MAX_COPY_NUM_CPCL = 1024;

    /**
     * 默认打印浓度
     */
    int DEFAULT_DENSITY = -1;

    /**
     * 默认 dpi 203
     */
    int DEFAULT_DPI = 203;

    /**
     * 偏移值的范围：-10-10
     */
    int MAX_OFFSET = 10;

}
