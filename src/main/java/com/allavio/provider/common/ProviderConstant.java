/*
 * Holds constants shared across the provider module: ad type codes and a show interval, intent and
 * preference keys, Android permission groups, numeric code sets, drawing object type names, MIME
 * types and print position values. Nested interfaces group related values, and every field is
 * implicitly public, static and final.
 */
package com.allavio.provider.common;

import android.Manifest;

public interface ProviderConstant {

    int AD_TYPE_HOME = 2;
    int AD_TYPE_SPLASH = 3;
    int AD_TYPE_DIALOG_GUIDE = 4;
    /**
     * Evaluated at compile time to 5 * 60 * 1000 = 300000.
     */
    int AD_SHOW_INTERVAL = 5 * 60 * 1000;

    String TEMPLATE_WRAP = "<br/>";

    interface ScanType {
        /**
         * 扫一扫类型 key
         */
        String KEY = "scan_type";
        int TYPE_SCAN = 1;
        int TYPE_SCAN_TEMPLATE = 2;
    }

    /**
     * The arrays are final references, but their elements can still be written. The combined group
     * lists camera before the two storage permissions.
     */
    interface Permission{
        String [] PERMISSION_EXTERNAL_STORAGE = new String [] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        String [] PERMISSION_LOCATION = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        String [] PERMISSION_CAMERA = new String[]{
                Manifest.permission.CAMERA,
        };
        String [] PERMISSION_EXTERNAL_STORAGE_AND_CAMERA = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }
    interface TemplateData {
        String TEMPLATE_DATA_BY_SCAN = "template_data_by_scan";
        String TEMPLATE_DATA_ITEM_JSON = "template_data_item_json";
        String TEMPLATE_DATA_ITEM_ID = "template_data_item_id";
    }
    interface CloudData {
        String CLOUD_ITEM = "cloud_item";
    }
    interface FastPrintData {
        String KEY = "fast_print_data";
        String KEY_PRINT_TYPE = "fast_print_data_print_type";
        String KEY_PRINT_TYPE_DEFAULT_TEMPLATE_ID =
                "fast_print_data_print_type_default_template_id";
        int KEY_PRINT_TYPE_DEFAULT = 0;
        int KEY_PRINT_TYPE_RANDOM = 1;
    }

    interface UserType {
        int CONSUMER = 1;
        int AGENCY = 2;
        int MANAGER = 3;
    }

    /**
     * Consecutive codes 0 to 5. NONE is 0 here but 1 in ThirdType, so values from the two groups
     * can't be swapped.
     */
    interface DataType {
        int NONE = 0;
        int LOCAL = 1;
        int CLOUD = 2;
        int CLOUD_LOCAL = 3;
        int ONLINE = 4;
        int SHARE=5;
    }

    interface ThirdType {
        int NONE = 1;
        int WX = 2;
        int QQ = 3;
    }

    interface FlagScan {
        String KEY = "flag_scan_key";
        String FROM_HOME = "flag_scan_from_home";
        String FROM_DATA_SEARCH = "flag_scan_from_data_search";
        String FROM_DATA_INPUT = "flag_scan_from_data_input";
        String FROM_DATA_PRODUCT_INFO= "flag_scan_from_product_info";
        String FROM_CLOUD_PRINTER_ADD = "flag_scan_from_cloud_printer_add";
        String FROM_CLOUD_PRINTER_ADD_DISTRIBUTION_NETWORK = "flag_scan_from_cloud_printer_add_distribution_network";
    }

    interface EditType {
        String KEY = "edit_type";
        String TEMPLATE = "edit_type_template";
        String LABEL = "edit_type_label";
        String RFID = "edit_type_rfid";
        String PRODUCT_PRINT = "product_print";
        String TEMPLATE_CLOUD = "edit_type_template_cloud";
    }

    /**
     * Shares its simple name with the bean com.allavio.provider.data.bean.FontData that
     * TextTypefaceHolder imports, so a file using both must fully qualify one of them.
     */
    interface FontData {
        String FONT_MD5_DATA = "FONT_MD5_DATA";
    }

    /**
     * Values are exact, case-sensitive type names; for example, QRcode has a lowercase c.
     */
    interface DrawObjectType {
        String RECTANGLE = "Rectangle";
        String ROUND_RECTANGLE = "RoundRectangle";
        String DIAMOND = "Diamond";
        String TRIANGLE = "Triangle";
        String ELLIPSE = "Ellipse";
        String IMAGE = "Image";
        String QR_CODE = "QRcode";
        String BARCODE = "Barcode";
        String TEXT = "Text";
        String TABLE = "Table";
        String LINE= "Line";
    }
    interface CheckBox {
        int VIEW_GONE = 0;
        int VIEW_SHOW = 1;
        int VIEW_SELECT= 2;
    }


    String USER_APP_ID = "YOUR_USER_APP_ID";
    String USER_APP_KEY = "YOUR_USER_APP_KEY";

    String MIME_PDF = "application/pdf";
    String MIME_XSL = "application/vnd.ms-excel";
    String MIME_XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    /**
     * PaperPositionHolder converts these to list indices 0, 1 and 2 and back. MID is also the
     * value that its label lookup returns for unmatched text.
     */
    interface  PrintPosition{
        int  LEFT = -1;
        int  MID = 0;
        int  RIGHT = 1;
    }
}
