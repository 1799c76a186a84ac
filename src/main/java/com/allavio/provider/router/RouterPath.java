/*
 * Shared route paths and extra keys through which modules open each other's screens and services
 * with ARouter. Route paths sit in one nested interface per target module. The first path segment
 * of each path is its ARouter group. A lookup succeeds only when the target class declares exactly
 * the same string. Top-level constants are extra keys and the two scan type values, and both the
 * sender and the receiver of a navigation read them.
 */
package com.allavio.provider.router;

/**
 * @description ARouter的路由管理类
 */
public interface RouterPath {

    /**
     * Provider 的路由前缀
     */
    interface Provider {
        //升级APP
        String PATH_UPDATE_APP = "/Provider/UpdateApp";
        //广告
        String PATH_AD = "/Provider/Ad";
    }

    /**
     * H标签打印的路由前缀
     */
    interface EvteRen {
        /**
         * Each EvteRen route has EvteRen as its first segment, which ARouter treats as the group.
         * Target classes must declare these strings verbatim.
         */
        String PATH_SPLASH = "/EvteRen/splash";
        String PATH_HOME = "/EvteRen/home";
        String PATH_HOME_FRAGMENT = "/EvteRen/HomeFragment";

        //主页扫一扫的跳转
        String PATH_SCAN_CODE = "/EvteRen/ScanCode";
        /**
         * A third segment is allowed here. The group is still EvteRen, because only the first
         * segment sets it.
         */
        String PATH_SCAN_CODE_PRINT_RESULT = "/EvteRen/ScanCode/print";

        /**
         * A fragment route gives back a new Fragment instance from navigation() instead of
         * starting an activity.
         */
        String PATH_APP_FRAGMENT = "/EvteRen/AppFragment";

        //图像识别跳转页面
        String PATH_IMAGE_SHOW_ACTIVITY = "/EvteRen/ImageShowActivity";

        //图像打印页面跳转
        String PATH_IMAGE_PRINT_ACTIVITY = "/EvteRen/ImgPrintActivity";
        //扫码快速打印
        String PATH_FAST_PRINT_ACTIVITY = "/EvteRen/FastPrintActivity";
    }

    /**
     * Scan Module 扫码模块，需要根据扫码的类型标识 scanCodeType 跳转至打印界面或模板编辑界面
     */
    int SCAN_CODE_TYPE_MOLD = 11;   //模板打印
    /**
     * Along with SCAN_CODE_TYPE_MOLD, this is a value passed under FLAG_SCAN_CODE_TYPE. The values
     * 11 and 22 must stay distinct so the two kinds of scan can be told apart.
     */
    int SCAN_CODE_TYPE_PRINT = 22;  //批量打印

    interface ScanModule {

        //模板编辑界面
        String PATH_SCAN_CONTENT_VIEW = "/ScanModule/scanContentView";
    }

    /**
     * Extra key for the scan type value. FLAG_MOLD_DATA is a separate key in the same extras.
     */
    String FLAG_SCAN_CODE_TYPE = "scanCodeType";
    String FLAG_MOLD_DATA = "moldData";

    /**
     * Print Module 打印模块
     */
    interface PrintModule {

        /**
         * All PrintModule routes share one group, so the first lookup of any of them loads the
         * routes of the whole group.
         */
        String PATH_PREVIEW_ACTIVITY = "/PrintModule/printActivity";   //我要打印界面、打印预览界面
        String PATH_CLOUD_PRINTER_SHOW_ACTIVITY = "/PrintModule/CloudPrinterShowActivity";

        String PATH_PRINT_SETTING_ACTIVITY = "/PrintModule/PrintSettingActivity";   //打印设置
        String PATH_CONNECT_ACTIVITY = "/PrintModule/GConnectActivity"; //蓝牙连接打印机界面

        /**
         * Service routes: looking up one of these paths yields an IProvider implementation instead
         * of opening a screen.
         */
        String PATH_PRINT_PROVIDER = "/PrintModule/PrintProvider";      //打印服务提供者
        String PATH_DEVICE_PROVIDER = "/PrintModule/DeviceProvider";

        String PATH_PDF_PRINT_ACTIVITY = "/PrintModule/PDFPrintActivity";
        String PATH_PDF_EDIT_ACTIVITY = "/PrintModule/PDFEditActivity";
    }

    /**
     * Template Module 模板模块
     */
    interface TemplateModule {
        /**
         * Service route in the TemplateModule group. The history and database service routes below
         * share this group.
         */
        String PATH_TEMPLATE_PROVIDER = "/TemplateModule/templateProvider";

        String PATH_DATA_BINDING_ACTIVITY = "/TemplateModule/dataBindingActivity";  //绑定数据
        String PATH_LOGO_ACTIVITY = "/TemplateModule/logoActivity";                 //logo 库

        String PATH_HISTORY_FRAGMENT = "/TemplateModule/historyFragment";           //打印历史界面
        String PATH_LOCAL_TEMPLATE_FRAGMENT = "/TemplateModule/localTemplateFragment";
        String PATH_HISTORY_TEMPLATE_ACTIVITY = "/TemplateModule/historyTemplateActivity";
        String PATH_CLOUD_TEMPLATE_NEW_FRAGMENT = "/TemplateModule/cloudTemplateNewFragment";       //云端模板
        String PATH_CLOUD_TEMPLATE_GROUP_EDIT = "/TemplateModule/CloudTemplateGroupEditActivity";

        String PATH_HISTORY_PROVIDER = "/TemplateModule/HistoryProvider";

        String PATH_PRINT_LIST_ACTIVITY = "/TemplateModule/printListActivity";

        String PATH_VARIABLE_HISTORY_ACTIVITY = "/TemplateModule/variableHistoryActivity";

        String PATH_PDF_HISTORY_ACTIVITY = "/TemplateModule/pdfHistoryActivity";

        String PATH_DATA_LIST_ACTIVITY = "/TemplateModule/dataListActivity";

        /**
         * The database routes differ only after the second slash. Each full path must stay unique,
         * or two classes would claim one route.
         */
        String PATH_DATABASE_PROVIDER = "/TemplateModule/DatabaseProvider";
        String PATH_DATABASE_CHANGE_ACTIVITY = "/TemplateModule/DatabaseChangeActivity";
        String PATH_DATABASE_SELECT_ACTIVITY = "/TemplateModule/databaseSelectActivity";
        String PATH_DATABASE_ADD_DATA_ACTIVITY = "/TemplateModule/DatabaseAddDataActivity";
        String PATH_DATABASE_SEARCH_PRINT_ACTIVITY = "/TemplateModule/DatabaseSearchPrintActivity";
        String PATH_DATABASE_CHANGE_DATA_ACTIVITY = "/TemplateModule/DatabaseChangeDataActivity";
        String PATH_TEMPLATE_OPEN_ACTIVITY = "/TemplateModule/openActivity";    //开放平台头部APP  第三方调起
        String PATH_TEMPLATE_CONSUMER_ACTIVITY = "/TemplateModule/consumerActivity";    //消费者服务
        String PATH_TEMPLATE_UPLOAD_ACTIVITY = "/TemplateModule/uploadActivity";    //上传模版
        String PATH_DATABASE_MAINTAIN_ACTIVITY = "/TemplateModule/databaseMaintainActivity";    //数据库管理页面
        String PATH_RECOMMEND_MOLD = "/TemplateModule/recommendMold";

        /**
         * Like every path here, this is a plain string. A typo in it or in the target's route
         * declaration shows up only at runtime, as a failed lookup.
         */
        String PATH_FONT_ACTIVITY = "/TemplateModule/fontActivity";
        String PATH_TEMPLATE_NO_PERMISSION = "/TemplateModule/noPermission";
    }

    /**
     * Key for the image category. The insert, modify and background strings below are values for
     * it, not further keys.
     */
    String FLAG_LOGO = "logoFrom";                      //图像的分类
    String FLAG_LOGO_INSERT = "insert";                 //图像库的插入
    String FLAG_LOGO_MODIFY = "modify";                 //图像库的修改
    String FLAG_LOGO_BACKGROUND = "background";         //背景

    /**
     * Key whose value is a route path string, so the receiving screen can go on to another
     * module's page.
     */
    String FLAG_TARGET_ROUTER = "targetRouter";         //跨组件跳转路由

    String FLAG_AD_COUNTDOWN = "countdown";             //广告倒计时（分钟）
    String FLAG_AD_ITEM = "adItem";                     //广告条目

    String FLAG_UPDATE_INFO = "updateInfo";             //更新信息

    /**
     * All extra keys share one Bundle namespace, so every key string here must differ from the
     * others. A duplicate would overwrite the earlier value.
     */
    String FLAG_TEMPLATE_PAGE_NOW = "pageNow";          //第几页数据

    String FLAG_NFC_MAC = "mac";                        //NFC连接
    String FLAG_TAG_RFID = "tagRfid";                   //数据绑定中跳标签

    /**
     * These keys are top-level rather than inside UserModule, so any module can reference them.
     */
    String FLAG_PASSWORD = "password";
    String FLAG_OPENID = "openId";
    String FLAG_THIRD_TYPE = "thirdType";


    /**
     * User Module 用户模块
     */
    interface UserModule {
        /**
         * Service route for the user provider. It is in the UserModule group together with the
         * account, cloud and product screens below.
         */
        String PATH_USER_PROVIDER = "/UserModule/userProvider";

        String PATH_APP_SETTING_ACTIVITY = "/UserModule/appSettingActivity";
        String PATH_ME_FRAGMENT = "/UserModule/meFragment";
        String PATH_ABOUT_ACTIVITY = "/UserModule/aboutActivity";
        String PATH_FEEDBACK_HISTORY_ACTIVITY = "/UserModule/feedbackHistoryActivity";
        String PATH_FEEDBACK_ACTIVITY = "/UserModule/feedbackActivity";
        String PATH_FEEDBACK_SUCCESS_ACTIVITY = "/UserModule/feedbackSuccessActivity";
        String PATH_LANGUAGE_ACTIVITY = "/UserModule/languageActivity";
        String PATH_FEATURES_MANAGER_ACTIVITY = "/UserModule/featuresManagerActivity";
        String PATH_ABOUT_US_ACTIVITY = "/UserModule/AboutUsActivity";

        String PATH_ACCOUNT_VIP = "/UserModule/accountVip";
        String PATH_ACCOUNT_MANAGE = "/UserModule/accountManage";
        String PATH_ACCOUNT_LOGIN = "/UserModule/accountLogin";
        String PATH_ACCOUNT_REGISTER = "/UserModule/accountRegister";
        String PATH_ACCOUNT_FORGET = "/UserModule/accountForget";
        /**
         * These two paths begin with UserModel, so ARouter files them under a UserModel group,
         * apart from the other UserModule routes.
         */
        String PATH_ACCOUNT_FAST_LOGIN = "/UserModel/accountFastLogin";
        String PATH_ACCOUNT_BIND_CONTACT = "/UserModel/accountBindContact";
        String PATH_ACCOUNT_CHANGE_BIND_CONTACT = "/UserModule/accountBind";
        String PATH_ACCOUNT_LOGOUT = "/UserModule/accountLogout";
        String PATH_ACCOUNT_VIP_EXCHANGE = "/UserModule/accountVipExchange";

        /**
         * The cloud screens stay in the UserModule group. Only their second segment sets them
         * apart from the other user screens.
         */
        String PATH_USER_CLOUD_ACTIVITY = "/UserModule/CloudActivity";
        String PATH_USER_CLOUD_MANAGER_ACTIVITY = "/UserModule/CloudManagerActivity";
        String PATH_USER_CLOUD_FILE_UPLOAD_ACTIVITY = "/UserModule/CloudFileUploadActivity";
        String PATH_ACCOUNT_VIP_EXPANSION = "/UserModule/CloudExpansionActivity";
        String PATH_CLOUD_SPACE_PURCHASE_RECORD = "/UserModule/CloudSpacePurchaseRecordActivity";

        String PATH_USER_PRODUCT = "/UserModule/ProductInfoActivity";
        String PATH_USER_PRODUCT_ADD_DATA = "/UserModule/ProductAddActivity";
        String PATH_USER_PRODUCT_IMPORT_EXCEL = "/UserModule/ProductExcelImportActivity";
        String PATH_USER_PRODUCT_PRINT = "/UserModule/ProductPrintActivity";
        String PATH_USER_PRODUCT_PREVIEW = "/UserModule/ProductInfoPreviewActivity";
        String PATH_USER_PRODUCT_CHANGE_DATA = "/UserModule/ProductChangeDataActivity";
        String PATH_USER_PRODUCT_TEMPLATE = "/UserModule/ProductTemplateActivity";
    }

    /**
     * EditModule 模块
     */
    interface EditModule {

        /**
         * EditModule group. Matching is case-sensitive, so each path must equal the target's
         * declared path letter for letter.
         */
        String PATH_OCR_RESULT_VIEW = "/EditModule/OcrResultActivity";
        String PATH_VOICE_OCR_RESULT_VIEW = "/EditModule/VoiceOcrResultActivity";
        String PATH_EXCEL_VIEW = "/EditModule/excelView";
        String PATH_EXCEL_R_VIEW = "/EditModule/excelAndroidRView";
        String PATH_TAKE_PICTURE_VIEW = "/EditModule/TakePictureActivity";

        String PATH_LABEL_SETTINGS = "/EditModule/labelSettings";

        String PATH_EDIT_VIEW = "/EditModule/editView";
        String PATH_DOUBLE_COLOR_PRINT_VIEW = "/EditModule/DoubleColorPrintTipActivity";

        String PATH_IMAGE_VIEW = "/EditModule/CloudImageActivity";

        /**
         * String key for the label settings data. The request code below is an int used to match a
         * returned result.
         */
        String FLAG_LABEL_SETTINGS_DATA = "flag_label_settings_data";

        /**
         * Request codes 274, 275 and 276 are distinct, so onActivityResult can tell which screen
         * answered. All of them fit within the lower 16 bits that FragmentActivity allows.
         */
        int REQUEST_CODE_LABEL_SETTINGS = 274;

        String FLAG_CLOUD_IMAGE = "flag_cloud_image";   //云图库
        String FLAG_CLOUD_IMAGE_URL = "flag_cloud_image_url";   //云图库
        String FLAG_CLOUD_QINIU_TOKEN = "flag_cloud_qiniu_token";   //打开云上传图片得需要上传token

        int REQUEST_CODE_CLOUD_IMAGE = 275;

        int REQUEST_CODE_CLOUD_UPLOAD = 276;

        /**
         * This is a String, so it works as an extra key in the returned Intent. The int code
         * passed to setResult has to come from elsewhere.
         */
        String RESULT_CODE_CLOUD_UPLOAD = "result_code_cloud_upload";
    }

    /**
     * Keys for web page extras. The receiving screen must read each one by this same string.
     */
    String FLAG_URL = "url";
    String FLAG_URL_NAME = "url_name";
    String FLAG_URL_SHOW_TITLE = "url_show_title";

    /**
     * Top-level rather than inside PrintModule, so a sender and a receiver in any module can share
     * it.
     */
    String FLAG_PDF_PATH = "pdfPath";

    /**
     * Two separate web screen routes in the WebModule group, so a lookup of either one loads both.
     */
    interface WebModule {
        String PATH_WEB_ACTIVITY = "/WebModule/webActivity";
        String PATH_WEB_ACTIVITY_NEW = "/WebModule/webViewActivity";
    }

    /**
     * A group with a single route. Its path must match the route declared on the target class
     * exactly.
     */
    interface UniAppModule {
        String PATH_UNI_APP_ACTIVITY_DOWNLOAD_FONT = "/UniAppModule/UniAppActivityDownloadFont";
    }



    /**
     * Like the other constants here, these are compile-time constants inlined into callers.
     * Changing a value means rebuilding every module that reads it.
     */
    String FLAG_SHARE_FILE = "shareFile";
    String FLAG_USER_ACCOUNT = "account";
}
