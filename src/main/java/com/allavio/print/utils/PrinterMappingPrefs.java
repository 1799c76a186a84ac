/*
 * Loads bundled JSON assets and parses them with Gson: readPrinterBean from devices.json, and
 * readPrinterMapping from PrinterMapping.json, which DeviceUtils.setPrinterMapping scans. Nothing
 * is cached, so every call reopens and re-parses its asset.
 */
package com.allavio.print.utils;

import com.allavio.provider.data.bean.PrinterMapping;

import com.google.gson.reflect.TypeToken;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.print.data.bean.PrinterBean;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

public class PrinterMappingPrefs {

    public static List<PrinterBean> readPrinterBean() {
        String stringBuilder = defaultPrinterBean();
        // The anonymous TypeToken subclass keeps the List element type that erasure would
        // otherwise drop, so Gson builds PrinterBean objects rather than generic maps.
        Type type = new TypeToken<List<PrinterBean>>() {
        }.getType();
        return GsonUtil.getInstance().fromJson(stringBuilder, type);
    }

    public static List<PrinterMapping> readPrinterMapping() {
        String mappingJson = defaultPrinterMapping();
        List<PrinterMapping> printerMappings;
        Type type = new TypeToken<List<PrinterMapping>>() {
        }.getType();
        printerMappings = GsonUtil.getInstance().fromJson(mappingJson, type);
        return printerMappings;
    }

    private static String defaultPrinterMapping() {
        StringBuilder stringBuilder = new StringBuilder();
        // Reads from the assets root, while DeviceUtils opens doc/PrinterMapping.json; lines are
        // joined without separators, and any read error is logged and leaves the text read so far.
        try (InputStream is = AppUtils.getContext().getAssets().open("PrinterMapping.json")) {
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
     * Same read-and-join as defaultPrinterMapping, applied to devices.json.
     */
    private static String defaultPrinterBean() {
        StringBuilder stringBuilder = new StringBuilder();
        try (InputStream is = AppUtils.getContext().getAssets().open("devices.json")) {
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
}
