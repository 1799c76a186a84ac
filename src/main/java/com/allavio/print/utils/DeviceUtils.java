/*
 * Settles which compression mode a printer uses: setPrinterMapping finds its entry in the list
 * from PrinterMappingPrefs, picks a mode from that entry's firmware table and writes it into the
 * DeviceInfo, or throws a CustomException. It also holds a dotted-version equality check and a
 * reader for a bundled mapping asset.
 */
package com.allavio.print.utils;

import com.allavio.provider.data.bean.PrinterMapping;

import android.text.TextUtils;

import com.allavio.base.common.DeviceInfo;
import com.allavio.base.data.exception.CustomException;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.data.bean.PrintCompressModel;

import hprt.com.evteren.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class DeviceUtils {
    /**
     * Reads assets doc/PrinterMapping.json line by line and joins the lines without separators; on
     * any error it logs and returns whatever was read, possibly an empty string.
     */
    private static String defaultPrinterMapping() {
        StringBuilder stringBuilder = new StringBuilder();
        try (InputStream is = AppUtils.getContext().getAssets().open("doc/PrinterMapping.json")) {
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (Exception e) {
            KLogger.e(e.toString());
        }
        return stringBuilder.toString();
    }

    /**
     * Equal when the strings match exactly, or when both split on dots into the same number of
     * all-integer segments with equal values: "1.02" and "1.2" match, "1.2" and "1.2.0" do not,
     * nor do "1.x" and "1.y"; v1 must not be null.
     */
    public static boolean isEqualFirmware(String v1, String v2) {
        if (v1.equals(v2)) {
            return true;
        }
        String[] version1Array = v1.trim().split("\\.");
        String[] version2Array = v2.trim().split("\\.");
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

    public static void setPrinterMapping(DeviceInfo printer) {
        PrinterMapping selectPrinterMapping = null;
        List<PrinterMapping> printerMappings = PrinterMappingPrefs.readPrinterMapping();
        // The loop never breaks, so when names repeat (ignoring case) the last match wins;
        // printer.printerName must not be null.
        for (PrinterMapping printerMapping : printerMappings) {
            if (printer.printerName.equalsIgnoreCase(printerMapping.printerName)) {
                KLogger.e("匹配到的设备" + printerMapping);
                selectPrinterMapping = printerMapping;
            }
        }
        if (null == selectPrinterMapping) return;

        // Only mappings with compress 1 get a mode; any other mapping leaves the printer
        // unchanged.
        if (selectPrinterMapping.compress == 1) {
            List<PrintCompressModel> compressModelList = selectPrinterMapping.compressModelList;
            //如果没有匹配到新固件 或者没有匹配到具体某个固件
            int multipleCompressMode = PrinterMapping.MODEL_UN_KNOW;
            int newMpressMode = PrinterMapping.MODEL_UN_KNOW;
            for (PrintCompressModel compressModel : compressModelList) {
                if ("-".equalsIgnoreCase(compressModel.getFirmwareVersion())) {
                    multipleCompressMode = compressModel.getCompressMode();
                }
                if ("new".equalsIgnoreCase(compressModel.getFirmwareVersion())) {
                    newMpressMode = compressModel.getCompressMode();
                }
                // The first entry whose version equals the printer's firmware decides and ends the
                // scan, so "-" and "new" entries listed after it are never recorded.
                if (FirmwareUtils.isEqualFirmware(compressModel.getFirmwareVersion(), printer.firmwareVersion)) {
                    printer.compressModel = compressModel.getCompressMode();
                    break;
                }
            }
            // An empty firmware with a "-" entry takes that mode; otherwise a mode still
            // MODEL_UN_KNOW takes the "new" entry's mode. With entries 1.2.3→2 and new→4, firmware
            // 1.2.3 gets 2 and firmware 1.3.0 gets 4.
            if (TextUtils.isEmpty(printer.firmwareVersion) && PrinterMapping.MODEL_UN_KNOW != multipleCompressMode) {
                printer.compressModel = multipleCompressMode;
            } else if (PrinterMapping.MODEL_UN_KNOW == printer.compressModel && PrinterMapping.MODEL_UN_KNOW != newMpressMode) {
                printer.compressModel = newMpressMode;
            }
            if (PrinterMapping.MODEL_UN_KNOW == printer.compressModel) {
                throw new CustomException(R.string.print_this_printer_firmware_un_register);
            }
            if (5 == printer.compressModel) {
                throw new CustomException(R.string.print_app_un_support_this_printer_firmware);
            }
        }
    }
}
