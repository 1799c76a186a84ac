/*
 * Collects, as compile-time string constants, the addresses the app's network code refers to: one
 * absolute base host, a long run of relative endpoint paths under /api/, one separate absolute
 * address, and two tag strings. Interface fields are implicitly public static final, so any class
 * can read them, and a class implementing the interface can use the names unqualified. The
 * relative paths carry no scheme or host, so they form a full URL only once joined to a base such
 * as URL_UPDATE_BASE.
 */
package com.allavio.provider.data;

public interface UrlConstant {

    String URL_UPDATE_BASE = "https://businessapi.firmware-portal.example";    //更新服务器

    /**
     * ----------- 更新服务器接口 ----------- *
     */
    //服务器更新的URL并获取新版本更新的路径
    String URL_UPDATE = "/api/upgrade.firmware/revDownloadSign";
    /**
     * Relative like URL_UPDATE, so it also needs a base prefix before a request can be made.
     */
    String URL_UPLOAD = "/api/upgrade.Firmware/appDownload";

    /**
     * ----------- 业务服务器接口 ----------- *
     */
    String URL_QUERY_TEMPLATE_DATABASE = "/api/tem.app_shared/getDistributor";
    /**
     * Its module segment is tem.distInterface, unlike the tem.app_shared paths around it.
     */
    String URL_ATLAS_API = "/api/tem.distInterface/distData";
    //打印统计
    String URL_PRINT_STATISTICS = "/api/tem.app_public/printStatistics";
    String URL_TEMPLATE_GET_SHARE = "/api/tem.app_shared/getSenHa";
    String URL_TEMPLATE_GET_TOKEN_DATA = "/api/tem.app_shared/getToken";
    String URL_FIELD_LIST = "/api/tem.app_shared/getName";
    //获取字体列表
    String URL_FONT_LIST = "/api/tem.app_shared/getNewFontList";
    //变量列表
    String URL_QUERY_VARIABLE_DATA = "/api/tem.app_shared/getData";
    //标签列表
    String URL_TEMPLATE_CONSUMER_DATA = "/api/tem.app_public/getUserTemList";
    //标签分组列表
    String URL_TEMPLATE_GROUP = "/api/tem.app_public/getUserClassList";
    String URL_TEMPLATE_CONSUMER_DATA_SEARCH_ID = "/api/tem.app_public/getUserTem";
    //标签搜索
    String URL_TEMPLATE_CONSUMER_SEARCH_DATA = "/api/tem.app_public/searchPrivateList";
    //标签分组
    String URL_TEMPLATE_ADD_GROUP = "/api/tem.app_public/addUserClass";
    String URL_TEMPLATE_COVER = "/api/tem.app_public/coverUserTemplateNew";
    //标签分组重命名
    String URL_TEMPLATE_GROUP_RENAME = "/api/tem.app_public/editUserClass";
    //标签分组删除
    String URL_TEMPLATE_GROUP_DELETE = "/api/tem.app_public/delUserClass";
    //标签删除
    String URL_TEMPLATE_DELETE = "/api/tem.app_public/delUserTemplate";
    //标签修改
    String URL_TEMPLATE_MODIFY = "/api/tem.app_public/editUserTemplate";
    //标签上传
    String URL_TEMPLATE_UPLOAD = "/api/tem.app_public/addUserTemplateNwe";
    String URL_TEMPLATE_LABEL = "/api/tem.app_public/templateLabel";
    String URL_TEMPLATE_SEARCH_BY_NAME = "/api/tem.app_public/getTemplateList";
    //标签转换为新版本本地标签
    String TEMPLATE_RESTORE = "/api/tem.app_public/templateConversionNew";
    String URL_CHANGE_TEMPLATE_NAME = "/api/tem.app_public/editUserVar";
    //删除变量模板
    String URL_VARIABLE_TEMPLATE_DELETE = "/api/tem.app_public/delUserVar";
    //添加变量模板
    String URL_VARIABLE_TEMPLATE_UPLOAD = "/api/tem.app_public/addUserVar";
    //编辑变量模板
    String URL_VARIABLE_TEMPLATE_EDIT = "/api/tem.app_public/editUserVarTemp";
    //获取变量模板列表
    String URL_VARIABLE_TEMPLATE_ALL = "/api/tem.app_public/getUserVarList";

    //上传日志
    String URL_UPLOAD_LOG = "/api/tem.app_models/uploadingLogs";
    //机型通过码获取机型名称
    String URL_GET_CODE_MODEL = "/api/tem.app_models/codeModels";

    /**
     * Sits in the tem.app_member group, as does URL_GET_VIP_INFO below.
     */
    String URL_CHANGE_STATE_OF_OPEN_HISTORY = "/api/tem.app_member/isPrintRecordsWs";
    //excel解析
    String URL_EXCEL_PARSE = "/api/tem.new_class/import";
    //获取vip信息
    String URL_GET_VIP_INFO = "/api/tem.app_member/getMemberUser";

    String URL_GET_OCR_LIMIT = "/api/tem.app_shared/getDayCount";
    //打印历史列表
    String URL_PRINT_HISTORY_LIST = "/api/tem.app_public/printHistoryList";
    //打印历史新增
    String URL_PRINT_HISTORY_ADD = "/api/tem.app_public/printHistoryAdd";
    //打印历史删除
    String URL_PRINT_HISTORY_DELETE = "/api/tem.app_public/printHistoryDel";
    //广告列表
    String URL_ADS_LIST = "/api/tem.app_shared/getAdsList";
    //标签文件转pdf
    String URL_UPLOAD_FILE_TO_PDF = "/api/tem.app_public/fileToPdf";

    /**
     * Unlike the paths above, this is already a complete URL with its own scheme and host, so
     * prefixing it with a base would give an invalid address.
     */
    String URL_LAST_FIRMWARE = "http://www.firmware-portal.example/portal/connect/getForce";

    /**
     * ----------- tag ----------- *
     */
    String TAG_UPDATE = "MODEL_URL";
    /**
     * Like TAG_UPDATE, this holds a plain name rather than a path or URL.
     */
    String TAG_BUSINESS = "BUSINESS_BASE_URL";
}
