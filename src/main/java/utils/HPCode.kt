/*
 * Groups status codes as Int properties of one object. The values are 0, 1 and 3 through 21, then
 * 1000 and 2000, and no two names share a value.
 */
package utils

object HPCode{
    val  HP_SEND_SUCCEED=0;
    val  HP_PRINTER_OTHER=1;
    val  HP_PRINTER_TIMEOUT=3;
    val  HP_PRINTER_NOT_SUPPORTED=4;
    val  HP_TOOLONG=5;
    val  HP_CKHEAD=6;
    val  HP_CKDATA=7;
    val  HP_FILE_WRITE=8;
    val  HP_EOF=9;
    val  HP_NOMEM=10;
    val  HP_BUSY_PRINTING=11;
    val  HP_BUSY_LOAD_LIST=12;
    val  HP_BUSY_LOAD_LOG=13;
    val  HP_BUSY_LOAD_IMAGE=14;
    val  HP_BUSY_LOAD_CAMERA=15;
    val  HP_BUSY_LOAD_FILTER=16;
    val  HP_BUSY_OTA=17;
    val  HP_BUSY_ICC_ICM=18;
    val  HP_MD5=19;
    val  HP_OTA_BROKEN=20;
    val  HP_OTA_CUSTOM=21;
    val  HP_SEND_TIMEOUT=1000;
    val  HP_DATA_NULL=2000;
}
