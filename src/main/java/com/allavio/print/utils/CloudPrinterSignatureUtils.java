/*
 * Signs a printer request by hashing the saved cloud user's id and key together with the printer
 * serial and timestamp, then upper-casing the digest.
 */
package com.allavio.print.utils;

import com.allavio.base.utils.EncryptionUtils;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.data.bean.CloudUserInfo;

public class CloudPrinterSignatureUtils {
    public static String getSignature(String printSN, String timeStamp) {
        CloudUserInfo cloudUserInfo = CloudUserPrefs.readCloudUser();

        // The order of the four parts fixes the digest.
        return EncryptionUtils.getMD5(StringUtils.builder(cloudUserInfo.getUserId(), printSN, timeStamp, cloudUserInfo.getCloudKey()))
                .toUpperCase();
    }
}
