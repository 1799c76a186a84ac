/*
 * Compares dot-separated firmware version strings segment by segment: compareFirmware tells
 * whether the second is newer, and isEqualFirmware whether both name the same version, which
 * DeviceUtils uses to match firmware table entries.
 */
package com.allavio.print.utils;

import com.allavio.base.utils.StringUtils;

public class FirmwareUtils {

    /**
     * 固件版本对比
     *
     * @param version1 当前版本
     * @param version2 最新版本
     * @return true 高于当前版本
     */
    public static boolean compareFirmware(String version1, String version2) {
        if (version1.equals(version2)) {
            return false;
        }
        String[] version1Array = version1.trim().split("\\.");
        String[] version2Array = version2.trim().split("\\.");
        int len1 = version1Array.length;
        int len2 = version2Array.length;
        // Versions with different segment counts are never reported as newer, so "1.2" against
        // "1.2.1" gives false.
        if (len1 != len2) {
            return false;
        }
        boolean isNew = false;
        for (int i = 0; i < len1; i++) {
            //非数字的段跳过
            if (StringUtils.isInteger(version1Array[i]) && StringUtils.isInteger(version2Array[i])) {
                int numVersion1 = Integer.parseInt(version1Array[i]);
                int numVersion2 = Integer.parseInt(version2Array[i]);
                // The first differing integer pair decides: "1.2.3" against "1.3.0" compares 2
                // with 3 and returns true, while "2.0" against "1.9" stops at 2 over 1 and returns
                // false.
                if (numVersion2 > numVersion1) {
                    isNew = true;
                    break;
                }
                if (numVersion2 < numVersion1) {
                    break;
                }
            }
        }
        return isNew;
    }

    /**
     * 判断 固件是否一致 超过范围返回false
     *
     * @return bool
     */
    public static boolean isEqualFirmware(String v1, String v2) {
        if (v1.equals(v2)) {
            return true;
        }
        String[] version1Array = v1.trim().split("\\.");
        String[] version2Array = v2.trim().split("\\.");
        // Unless the whole strings are identical, any non-integer segment makes the result false;
        // "1.02" equals "1.2" because segments compare as numbers.
        if (version1Array.length != version2Array.length) {
            return false;
        }
        boolean isEqual = true;
        for (int i = 0; i < version1Array.length; i++) {
            if (!StringUtils.isInteger(version1Array[i])) {
                isEqual = false;
                break;
            }
            if (!StringUtils.isInteger(version2Array[i])) {
                isEqual = false;
                break;
            }

            if (Integer.parseInt(version1Array[i]) != Integer.parseInt(version2Array[i])) {
                isEqual = false;
                break;
            }
        }
        return isEqual;
    }

}
