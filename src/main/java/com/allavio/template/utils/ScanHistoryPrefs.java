/*
 * Saves the scan history list to shared preferences under "sp_scan_history" as JSON and reads it
 * back. The list is wrapped in ScanHistoryList so Gson can learn the element type from the field's
 * declared type rather than from a bare List.
 */
package com.allavio.template.utils;

import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.SPreferencesUtils;
import com.allavio.template.data.bean.TemplateScan;

import java.util.List;

public class ScanHistoryPrefs {

    /**
     * 包装成对象保存扫码历史
     */
    public static void saveScanHistories(List<TemplateScan> scanHistories) {
        ScanHistoryList scanHistoryList = new ScanHistoryList();
        scanHistoryList.scanHistories = scanHistories;
        // Overwrites any earlier history with the full list passed in.
        SPreferencesUtils.getInstance().putString("sp_scan_history", GsonUtil.getInstance().toJson(scanHistoryList));
    }

    /**
     * 反序列化保存的扫码历史
     */
    public static List<TemplateScan> readScanHistories() {
        String readStr = SPreferencesUtils.getInstance().getString("sp_scan_history");
        // Returns null if nothing was saved and Gson returns null for the stored value.
        ScanHistoryList scanHistoryList = GsonUtil.getInstance().fromJson(readStr, ScanHistoryList.class);
        return scanHistoryList == null ? null : scanHistoryList.scanHistories;
    }

    /**
     * Holder whose only field is the list; the field name becomes the JSON key.
     */
    static class ScanHistoryList{
        List<TemplateScan> scanHistories;
    }
}
