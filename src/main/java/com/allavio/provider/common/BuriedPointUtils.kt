/*
 * Reports user actions to Umeng analytics through MobclickAgent, using the CONTEXT imported from
 * App for every call. Callers use one shared object: each method builds a small attribute map from
 * its arguments and sends it under one of the event-id constants declared above the methods.
 * Methods with nothing extra to record send a bare count event with onEvent instead. Almost every
 * method first checks the private close flag, which, while true, stops reporting without the
 * caller knowing. Numeric codes from callers are turned into fixed labels, so the ids and labels
 * here are what appears in the analytics data.
 */
package com.allavio.provider.common

import com.allavio.base.utils.UnitHelper
import com.allavio.provider.common.App.CONTEXT
import com.umeng.analytics.MobclickAgent

/**
 * A singleton, so the close flag and the event ids are shared by every caller in the process; the
 * methods keep no other state and return nothing.
 */
object BuriedPointUtils {

    /**
     * Checked at the top of the reporting methods; while true they return before building a map or
     * calling MobclickAgent. In connectBluetooth the empty-name check runs first, and
     * editInsertIcon does not read it.
     */
    private var close = false

    /**
     * 首页轮播图：
     * 1. 统计轮播图点击总量
     * 2. 具体轮播图点击
     */
    const val HOME_BANNER = "home_banner"
    /**
     * Both banner ids are sent together by mineBanner: BANNER_ITEM_CLICK carries the position and
     * type attributes, and BANNER_TOTAL_CLICK is a plain count. Changing either string changes the
     * event id that appears in the analytics data.
     */
    const val BANNER_ITEM_CLICK = "banner_item_click"
    const val BANNER_TOTAL_CLICK = "banner_total_click"

    /**
     * 编辑界面：
     * 交互按钮
     * 插入按钮
     * 字体选择
     * 文字排放
     * 条形码创建
     * 二维码创建
     * 插入图片
     * 下载logo
     * 网络图片下载
     * 线条
     * 形状
     * 日期插入
     */
    const val EDIT_OPERATION = "edit_operation"
    /**
     * Sent by editMenuOpenOrClose with a Boolean attribute rather than a string label.
     */
    const val EDIT_MENU_OPEN_OR_CLOSE = "edit_menu_open_or_close"

    // 修改模板X,Y,宽，高
    const val EDIT_MODIFIY_X_Y_WIDTH_HEIGHT = "edit_modifiy_x_y_width_height"

    // 插入
    const val EDIT_INSERT = "edit_insert"

    // 字体选择
    const val EDIT_FONT_CHOICE = "edit_font_choice"

    // 文字排放
    const val EDIT_TEXT_ALIGN = "edit_text_align"

    // 条形码创建
    const val EDIT_BARCODE_TYPE_SELECT = "edit_barcode_type_select"
    /**
     * Position and alignment of barcode text are separate events, so one barcode edit can produce
     * two reports.
     */
    const val EDIT_BARCODE_TEXT_POSITION = "edit_barcode_text_position"
    const val EDIT_BARCODE_TEXT_ALIGN = "edit_barcode_text_align"

    // 二维码创建
    const val EDIT_QRCODE_TYPE_SELECT = "edit_qrcode_type_select"

    // 插入图片
    const val EDIT_INSERT_ICON_LOCAL_LOGO = "edit_insert_icon_local_logo"

    // 网络图片下载
    const val EDIT_INSERT_ICON_CLOUD_IMAGE_DOWNLOAD = "edit_insert_icon_cloud_image_download"

    // 线条
    const val EDIT_LINE_ORIENTATION = "edit_line_orientation"
    const val EDIT_LINE_TYPE = "edit_line_type"

    // 形状
    const val EDIT_SHAPE_SELECT = "edit_shape_select"
    const val EDIT_SHAPE_SELECT_FILL = "edit_shape_select_fill"

    // 表格
    const val EDIT_TABLE_OPERATION = "edit_table_operation"

    // 日期插入
    const val EDIT_DATE_FORMAT = "edit_date_format"
    const val EDIT_DATE_TIME_TYPE = "edit_date_time_type"

    // 编辑界面
    const val EDIT_LABEL_SAVE_TO_HISTORY = "edit_label_save_to_history"
    const val EDIT_LABEL_SAVE_TO_LOCAL_TEMPLATE = "edit_label_save_to_local_template"
    const val EDIT_LABEL_UPLOAD_TEMPLATE = "edit_label_upload_template"

    // 模板分享
    const val TEMPLATE_SHARE_TIME = "template_share_time"
    /**
     * Channel and template origin are reported by separate methods, so a share that records both
     * produces two events.
     */
    const val TEMPLATE_SHARE_CHANNEL = "template_share_channel"
    const val TEMPLATE_TEMPLATE_ORIGIN = "template_template_origin"

    // 打印
    const val PRINT_DATA = "print_data"
    /**
     * Apart from PRINT_DATA, which collects a whole job's settings in one event, these ids each
     * carry a single setting when it is changed on its own.
     */
    const val PRINT_DENSITY = "print_density"
    const val PRINT_DIRECTION = "print_direction"
    const val PRINT_PAPER_POSITION = "print_paper_position"
    const val PRINT_HORIZONTAL_OFFSET="print_horizontal_offset"
    const val PRINT_VERTICAL_OFFSET="print_vertical_offset"
    const val PRINT_BACKGROUND = "print_background"
    const val PRINT_CLARITY = "print_clarity"

    // 连接
    const val CONNECT_BLUETOOTH = "connect_bluetooth"
    const val CONNECT_WIFI = "connect_wifi"
    const val CONNECT_NFC = "connect_nfc"

    /**
     * Count-only events recording which screen the connection picker was opened from.
     */
    const val CONNECT_SELECT_IN_HOME = "connect_select_in_home"
    const val CONNECT_SELECT_IN_PREVIEW = "connect_select_in_preview"
    const val CONNECT_SELECT_IN_PRINT_SETTING = "connect_select_in_print_setting"
    const val CONNECT_SELECT_IN_FAST_PRINT = "connect_select_in_fast_print"

    /**
     * Sent by no method below, so this id is reported only if other code passes it to
     * MobclickAgent directly.
     */
    const val CONNECT_TOT = "connect_tot"

    // 云模板
    const val CLOUD_TEMPLATE_UPLOAD = "cloud_template_upload"
    const val CLOUD_TEMPLATE_MODIFY_INFO = "cloud_template_modify_info"
    const val CLOUD_TEMPLATE_DOWNLOAD = "cloud_template_download"

    // PDF打印
    const val PDF_PRINT = "pdf_print"
    /**
     * PDF_PRINT is the entry count sent by clickPdfPrint, and PDF_PRINT_PRINT carries the job
     * settings built in pdfPrint.
     */
    const val PDF_PRINT_PRINT = "pdf_print_print"
    const val PDF_PRINT_PROCESSING_MODE = "pdf_print_processing_mode"
    const val PDF_PRINT_ARRANGEMENT = "pdf_print_arrangement"
    const val PDF_PRINT_PAPER_TYPE = "pdf_print_paper_type"
    const val PDF_PRINT_LIMIT = "pdf_print_limit"

    // 扫码打印
    const val SCAN_PRINT = "scan_print"
    const val SCAN_PRINT_PRINT = "scan_print_print"

    // 快速打印
    const val FAST_PRINT_DEFAULT_PRINT = "fast_print_default_print"
    const val FAST_PRINT_RANDOM_PRINT = "fast_print_random_print"

    // 扫码模板
    const val SCAN_CODE_MOLD = "scan_code_mold"
    const val SCAN_CODE_MOLD_USE = "scan_code_mold_use"
    const val SCAN_CODE_MOLD_PRINT = "scan_code_mold_print"


    // 分享模板
    const val SHARE_MOLD_DOWNLOAD_ITEM = "share_mold_download_item"
    const val SHARE_MOLD_DOWNLOAD_TOTAL = "share_mold_download_total"

    // 首页
    const val NEW_LABEL_CREATE = "new_label_create"
    /**
     * The home-screen ids are all sent as bare counts with no attributes.
     */
    const val NEW_LABEL_MODIFY_WIDTH_AND_HEIGHT = "new_label_modify_width_and_height"
    const val HOME_TO_MY_TEMPLATE = "home_to_my_template"
    const val HOME_TEMPLATE_OPEN = "home_template_open"
    const val HOME_TEMPLATE_PRINT = "home_template_print"
    const val HOME_TEMPLATE_DELETE = "home_template_delete"
    const val HOME_TEMPLATE_PRINT_TO_PRINT = "home_template_print_to_print"

    // 我的
    const val MINE_BANNER = "mine_banner"
    const val MINE_OPEN_VIP = "mine_open_vip"
    const val MINE_CLOUD_DATA = "mine_cloud_data"
    const val MINE_INDUSTRY_APPLICATION = "mine_industry_application"
    const val MINE_USE_INTRODUCE = "mine_use_introduce"
    const val MINE_FONT_DOWNLOAD = "mine_font_download"
    const val MINE_PRODUCE_DATA_PRINT = "mine_produce_data_print"

    // 生产数据库
    const val MINE_PRODUCE_DATA_DATABASE = "produce_data_database"
    /**
     * The base id's string lacks the "mine_" prefix its constant name has, and the string is what
     * gets reported.
     */
    const val MINE_PRODUCE_DATA_DATABASE_ADD = "mine_produce_data_database_add"
    const val MINE_PRODUCE_DATA_DATABASE_MODIFY = "mine_produce_data_database_modify"

    const val MINE_MODIFY_NICKNAME = "mine_modify_nickname"
    const val PRINT_COUNT = "print_count"

    /**
     * Sent by appClick with type and name joined into a single attribute.
     */
    const val APP_CLICK = "app_click"

    //position:广告位置
    fun mineBanner(type: String, position: Int) {
        // Returns before either banner event is sent, so the item event and the total count are
        // always suppressed together.
        if (close) return
        val map = HashMap<String, Any>()
        // The position is embedded in the value rather than sent as a number, e.g. position 2
        // gives "bannerPos2", so each slot appears as its own category.
        map["bannerPos"] = "bannerPos$position"
        map["type"] = type
        // The per-item event goes first and the total-count event second; the total counts every
        // banner click regardless of position or type.
        MobclickAgent.onEventObject(CONTEXT, BANNER_ITEM_CLICK, map)
        MobclickAgent.onEvent(CONTEXT, BANNER_TOTAL_CLICK)
    }

    /**
     * The editor-menu methods from here down to editMenuEquallySpacedPosition all send
     * EDIT_OPERATION, told apart only by the fixed Chinese label under "type"; the label string is
     * what the analytics data groups by.
     */
    fun editMenuRotation() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "旋转"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    fun editMenuCopy() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "复制"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    fun editMultipleChoice() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "多选"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    fun editSingleChoice() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "单选"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    fun editMenuLock() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "锁定"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    fun editMenuDelete() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "删除"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    fun editMenuRedo() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "恢复"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    fun editMenuUndo() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "撤销"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    fun editMenuHorizontalLeftJustified() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "左对齐"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    /**
     * As in its neighbours, the label sent is a fixed string, so renaming the method changes
     * nothing in the reported data.
     */
    fun editMenuHorizontalCenterJustified() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "垂直居中"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    fun editMenuHorizontalRightJustified() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "右对齐"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    fun editMenuVerticalTopJustified() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "顶对齐"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    fun editMenuVerticalCenterJustified() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "水平居中"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    fun editMenuVerticalBottomJustified() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "底对齐"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }


    /**
     * The two distribution actions differ only in their label, "纵向分布" here and "横向分布" in the next
     * method.
     */
    fun editMenuVerticalTopDistribution() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "纵向分布"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    fun editMenuHorizontalLeftDistribution() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "横向分布"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    fun editMenuVerticalCenter() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "画布居中"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    fun editMenuEquallySpacedPosition() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "等距分布"
        MobclickAgent.onEventObject(CONTEXT, EDIT_OPERATION, map)
    }

    /**
     * 底部菜单打开和关闭
     */
    fun editMenuOpenOrClose(open: Boolean) {
        // The flag goes into the map as a Boolean, so the attribute value is true or false rather
        // than a text label.
        if (close) return
        val map = HashMap<String, Any>()
        map["open"] = open
        MobclickAgent.onEventObject(CONTEXT, EDIT_MENU_OPEN_OR_CLOSE, map)
    }

    /**
     * 底部菜单修改X
     */
    fun editMenuModifyX() {
        // The four size and position edits share one event id, told apart by the "value"
        // attribute: "X", "Y", "宽" or "高".
        if (close) return
        val map = HashMap<String, Any>()
        map["value"] = "X"
        MobclickAgent.onEventObject(CONTEXT, EDIT_MODIFIY_X_Y_WIDTH_HEIGHT, map)
    }

    /**
     * 底部菜单修改Y
     */
    fun editMenuModifyY() {
        if (close) return
        val map = HashMap<String, Any>()
        map["value"] = "Y"
        MobclickAgent.onEventObject(CONTEXT, EDIT_MODIFIY_X_Y_WIDTH_HEIGHT, map)
    }

    /**
     * 底部菜单修改宽
     */
    fun editMenuModifyWidth() {
        if (close) return
        val map = HashMap<String, Any>()
        map["value"] = "宽"
        MobclickAgent.onEventObject(CONTEXT, EDIT_MODIFIY_X_Y_WIDTH_HEIGHT, map)
    }

    /**
     * 底部菜单修改高
     */
    fun editMenuModifyHeight() {
        if (close) return
        val map = HashMap<String, Any>()
        map["value"] = "高"
        MobclickAgent.onEventObject(CONTEXT, EDIT_MODIFIY_X_Y_WIDTH_HEIGHT, map)
    }

    /**
     * The insert methods share EDIT_INSERT and differ only by the "type" label, so the insert
     * counts for each element kind come from that one attribute.
     */
    fun editInsertText() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "文本"
        MobclickAgent.onEventObject(CONTEXT, EDIT_INSERT, map)
    }

    fun editInsertBarcode() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "条形码"
        MobclickAgent.onEventObject(CONTEXT, EDIT_INSERT, map)
    }

    fun editInsertQrcode() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "二维码"
        MobclickAgent.onEventObject(CONTEXT, EDIT_INSERT, map)
    }

    fun editInsertLine() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "线条"
        MobclickAgent.onEventObject(CONTEXT, EDIT_INSERT, map)
    }

    fun editInsertShape() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "形状"
        MobclickAgent.onEventObject(CONTEXT, EDIT_INSERT, map)
    }

    fun editInsertTable() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "表格"
        MobclickAgent.onEventObject(CONTEXT, EDIT_INSERT, map)
    }

    fun editInsertDate() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "日期"
        MobclickAgent.onEventObject(CONTEXT, EDIT_INSERT, map)
    }

    /**
     * The local-image variants send the same "type" label "图片" and add "imageType" to say which
     * kind of image, so all image inserts can be counted together and split by kind.
     */
    fun editInsertIconLocalAntiBlank() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "图片"
        map["imageType"] = "本地图片-黑白"
        MobclickAgent.onEventObject(CONTEXT, EDIT_INSERT, map)
    }

    fun editInsertIconLocalGrayscale() {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "图片"
        map["imageType"] = "本地图片-灰阶"
        MobclickAgent.onEventObject(CONTEXT, EDIT_INSERT, map)
    }

    /**
     * Sends two events: an EDIT_INSERT with imageType "LOGO" so logos count as image inserts, and
     * then EDIT_INSERT_ICON_LOCAL_LOGO with the catalogue and icon name.
     */
    fun editInsertIconLocalLogo(typeName: String, logoName: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = "图片"
        map["imageType"] = "LOGO"
        MobclickAgent.onEventObject(CONTEXT, EDIT_INSERT, map)
        // A separate map is used because the second event carries different keys from the first.
        val map1 = HashMap<String, Any>()
        map1["catalogue"] = typeName
        map1["iconName"] = logoName
        MobclickAgent.onEventObject(CONTEXT, EDIT_INSERT_ICON_LOCAL_LOGO, map1)
    }

    fun editInsertIconLocalLogoDownload(logoName: String) {
        if (close) return
        // 只组装参数，不上报
        val map = HashMap<String, Any>()
        map["logoName"] = logoName
    }

    /**
     * Count-only event; which image was downloaded is not recorded.
     */
    fun editInsertIconCloudImageDownload() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, EDIT_INSERT_ICON_CLOUD_IMAGE_DOWNLOAD)
    }

    fun editInsertIcon() {

    }

    fun editFontChoice(viewType: String, fontName: String) {
        if (close) return
        val map = HashMap<String, Any>()
        // The caller's viewType becomes the attribute key and the font name its value, so each
        // distinct viewType string shows up as its own attribute in the report.
        map[viewType] = fontName
        MobclickAgent.onEventObject(CONTEXT, EDIT_FONT_CHOICE, map)
    }

    fun editTextAlign(viewType: String, textAlign: String) {
        if (close) return
        val map = HashMap<String, Any>()
        // The caller's viewType becomes the attribute key, holding the chosen alignment value.
        map[viewType] = textAlign
        MobclickAgent.onEventObject(CONTEXT, EDIT_TEXT_ALIGN, map)
    }

    /**
     * Sends under EDIT_TEXT_ALIGN, the same id as editTextAlign, with the same one-entry map built
     * from viewType and the given value.
     */
    fun editTextOrientation(viewType: String, textAlign: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map[viewType] = textAlign
        MobclickAgent.onEventObject(CONTEXT, EDIT_TEXT_ALIGN, map)
    }

    /**
     * The barcode type string is passed through unchanged, so the categories seen in the data are
     * whatever strings the callers use.
     */
    fun editBarcodeTypeSelect(codeType: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["codeType"] = codeType
        MobclickAgent.onEventObject(CONTEXT, EDIT_BARCODE_TYPE_SELECT, map)
    }

    fun editBarcodeTextPosition(pos: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["textPos"] = pos
        MobclickAgent.onEventObject(CONTEXT, EDIT_BARCODE_TEXT_POSITION, map)
    }

    fun editBarcodeTextAlign(textAlign: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["textAlign"] = textAlign
        MobclickAgent.onEventObject(CONTEXT, EDIT_BARCODE_TEXT_ALIGN, map)
    }

    fun editQrcodeTypeSelect(type: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["qrCodeType"] = type
        MobclickAgent.onEventObject(CONTEXT, EDIT_QRCODE_TYPE_SELECT, map)
    }

    fun editLineOrientation(direction: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["direction"] = direction
        MobclickAgent.onEventObject(CONTEXT, EDIT_LINE_ORIENTATION, map)
    }

    fun editLineType(style: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["style"] = style
        MobclickAgent.onEventObject(CONTEXT, EDIT_LINE_TYPE, map)
    }

    fun editShapeSelect(shapeType: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["shapeType"] = shapeType
        MobclickAgent.onEventObject(CONTEXT, EDIT_SHAPE_SELECT, map)
    }

    /**
     * Bare count; the shape being filled is not recorded.
     */
    fun editShapeSelectFill() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, EDIT_SHAPE_SELECT_FILL)
    }

    fun editTableOperation(actionType: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["action"] = actionType
        MobclickAgent.onEventObject(CONTEXT, EDIT_TABLE_OPERATION, map)
    }

    /**
     * Format and time type are separate events, each carrying the caller's string unchanged.
     */
    fun editDateFormat(format: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["format"] = format
        MobclickAgent.onEventObject(CONTEXT, EDIT_DATE_FORMAT, map)
    }

    fun editDateTimeType(timeType: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["timeType"] = timeType
        MobclickAgent.onEventObject(CONTEXT, EDIT_DATE_TIME_TYPE, map)
    }

    /**
     * The three save and upload outcomes are bare counts with no attributes.
     */
    fun editLabelSaveToHistory() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, EDIT_LABEL_SAVE_TO_HISTORY)
    }

    fun editLabelSaveToLocalTemplate() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, EDIT_LABEL_SAVE_TO_LOCAL_TEMPLATE)
    }

    fun editLabelUploadTemplate() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, EDIT_LABEL_UPLOAD_TEMPLATE)
    }

    /**
     * The day count arrives as a String and is sent as is under the lowercase key "daycount".
     */
    fun templateShareTime(dayCount: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["daycount"] = dayCount
        MobclickAgent.onEventObject(CONTEXT, TEMPLATE_SHARE_TIME, map)
    }

    fun templateShareChannel(channel: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["shareWay"] = channel
        MobclickAgent.onEventObject(CONTEXT, TEMPLATE_SHARE_CHANNEL, map)
    }

    fun templateTemplateOrigin(origin: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["templateFrom"] = origin
        MobclickAgent.onEventObject(CONTEXT, TEMPLATE_TEMPLATE_ORIGIN, map)
    }

    /**
     * Collects a whole print job's settings into one PRINT_DATA event. Integer codes for paper
     * type and alignment become Chinese labels, offsets are written as text, and codes outside the
     * handled values leave their key out of the map.
     */
    fun printData(
        width: Int,
        height: Int,
        machineModel: String,
        type: String?,
        pos: Int,
        density: String,
        direction: String,
        paperPos: Int,
        horizontalOffset: Float,
        verticalOffset: Float,
        printBackground:Boolean
    ) {
        if (close) return
        val map = HashMap<String, Any>()
        // The size text is "<px2mm(width)>mmX<px2mm(height)>mm", built from UnitHelper's
        // conversion of the pixel width and height.
        map["size"] =
            "${UnitHelper.px2mm(width)}mmX${UnitHelper.px2mm(height)}mm"
        map["model"] = machineModel
        // A null type is sent as the label "无" so the attribute is always present.
        map["type"] = type ?: "无"
        // Codes 0 and 3 both give "标签纸", 1 gives "连续纸" and 2 gives "黑标纸"; any other value leaves
        // "papertype" out of the event.
        when (pos) {
            0 ->
                map["papertype"] = "标签纸"
            1 ->
                map["papertype"] = "连续纸"
            2 ->
                map["papertype"] = "黑标纸"
            3 ->
                map["papertype"] = "标签纸"
        }
        map["density"] = density
        map["direction"] = direction
        // Alignment codes 0, 1 and 2 map to left, centre and right; any other value omits
        // "paper_align".
        when (paperPos) {
            1 -> map["paper_align"] = "居中"
            2 -> map["paper_align"] = "居右"
            0 -> map["paper_align"] = "居左"
        }
        // The offset is scaled by ten and truncated to test for a whole number, e.g. 2.0 gives 20
        // and the text "2", while 1.5 gives 15 and the text "1.5".
        val dh = (horizontalOffset * 10).toInt()
        val dv = (verticalOffset * 10).toInt()
        // The test uses the truncated tenths, so 2.04 gives 20 and is sent as "2", and 0.05 gives
        // 0 and is sent as "0"; -1.0 gives -10, whose remainder is 0, so it is sent as "-1".
        map["horizontal_offset"] = if (dh % 10 == 0) (dh / 10).toString() else horizontalOffset.toString()
        map["vertical_offset"] = if (dv % 10 == 0) (dv / 10).toString() else verticalOffset.toString()
        // Sent as "true" or "false" text, unlike editMenuOpenOrClose, which sends the Boolean
        // itself.
        map["print_background"] = printBackground.toString()
        MobclickAgent.onEventObject(CONTEXT, PRINT_DATA, map)
    }

    fun printDensity(type: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["type"] = type
        MobclickAgent.onEventObject(CONTEXT, PRINT_DENSITY, map)
    }

    fun printDirection(direction: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["direction"] = direction
        MobclickAgent.onEventObject(CONTEXT, PRINT_DIRECTION, map)
    }

    /**
     * Codes 0, 1 and 2 map to left, centre and right; any other code still sends the event, but
     * with an empty map.
     */
    fun printPaperPosition(paperPos: Int) {
        if (close) return
        val map = HashMap<String, Any>()
        when (paperPos) {
            0 -> map["paperPos"] = "居左"
            1 -> map["paperPos"] = "居中"
            2 -> map["paperPos"] = "居右"
        }
        MobclickAgent.onEventObject(CONTEXT, PRINT_PAPER_POSITION, map)
    }

    fun printHorizontalOffset(value: Int) {
        if(close) return
        // A zero offset is not reported at all, so only non-zero changes appear; the value goes in
        // as an Int, not as text.
        if (value == 0) return
        val map = HashMap<String, Any>()
        map["value"] = value
        MobclickAgent.onEventObject(CONTEXT, PRINT_HORIZONTAL_OFFSET, map)
    }

    fun printVerticalOffset(value: Int) {
        if(close) return
        if (value == 0) return
        val map = HashMap<String, Any>()
        map["value"] = value
        MobclickAgent.onEventObject(CONTEXT, PRINT_VERTICAL_OFFSET, map)
    }

    /**
     * Bare count; whether background printing was turned on or off is not recorded.
     */
    fun printBackground(){
        if (close) return
        MobclickAgent.onEvent(CONTEXT, PRINT_BACKGROUND)
    }

    fun printClarity(value: Int) {
        if(close) return
        // As with the offsets, a zero clarity value is dropped and any other value is sent as an
        // Int.
        if (value == 0) return
        val map = HashMap<String, Any>()
        map["value"] = value
        MobclickAgent.onEventObject(CONTEXT, PRINT_CLARITY, map)
    }

    fun connectBluetooth(bluetoothName:String?) {
        // A null or empty name returns before the close check, so such connections are never
        // reported; after this line the compiler treats the name as non-null.
        if (bluetoothName.isNullOrEmpty()) return
        if (close) return
        val map = HashMap<String, Any>()
        map["name"] = bluetoothName
        MobclickAgent.onEventObject(CONTEXT, CONNECT_BLUETOOTH, map)
    }

    /**
     * Unlike connectBluetooth, an empty Wi-Fi or NFC name is still reported.
     */
    fun connectWifi(wifiName: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["name"] = wifiName
        MobclickAgent.onEventObject(CONTEXT, CONNECT_WIFI, map)
    }

    fun connectNfc(nfcName: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["name"] = nfcName
        MobclickAgent.onEventObject(CONTEXT, CONNECT_NFC, map)
    }

    /**
     * The four connect-select methods are bare counts, one id per screen the picker was opened
     * from.
     */
    fun connectSelectInHome(){
        if (close) return
        MobclickAgent.onEvent(CONTEXT, CONNECT_SELECT_IN_HOME)
    }
    fun connectSelectInPreview(){
        if (close) return
        MobclickAgent.onEvent(CONTEXT, CONNECT_SELECT_IN_PREVIEW)
    }
    fun connectSelectInPrintSetting(){
        if (close) return
        MobclickAgent.onEvent(CONTEXT, CONNECT_SELECT_IN_PRINT_SETTING)
    }
    fun connectSelectInFastPrint(){
        if (close) return
        MobclickAgent.onEvent(CONTEXT, CONNECT_SELECT_IN_FAST_PRINT)
    }

    fun cloudTemplateUpload(uploadPos: Int) {
        if (close) return
        val map = HashMap<String, Any>()
        // Only 0 means the editor; every other value, negative ones included, is reported as
        // "本地模板".
        if (uploadPos == 0) {
            map["uploadPos"] = "编辑器"
        } else {
            map["uploadPos"] = "本地模板"
        }
        MobclickAgent.onEventObject(CONTEXT, CLOUD_TEMPLATE_UPLOAD, map)
    }

    fun cloudTemplateModifyInfo() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, CLOUD_TEMPLATE_MODIFY_INFO)
    }

    fun cloudTemplateDownload() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, CLOUD_TEMPLATE_DOWNLOAD)
    }

    /**
     * Counts PDF-print entries; the job settings go separately through pdfPrint under
     * PDF_PRINT_PRINT.
     */
    fun clickPdfPrint() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, PDF_PRINT)
    }

    fun pdfPrint(
        width: Double,
        height: Double,
        printContent: Int,
        arrangement: Int,
        isLabel: Boolean,
        mode: Int
    ) {
        if (close) return
        val map = HashMap<String, Any>()
        // toInt truncates toward zero, e.g. 50.8 by 30.2 is sent as "50mmX30mm". Unlike printData,
        // the size is taken to be in millimetres already.
        map["size"] = "${width.toInt()}mmX${height.toInt()}mm"
        // 0 is the first page and 1 all pages; any other value counts as a custom range, so the
        // "content" key is always set.
        when (printContent) {
            0 -> map["content"] = "首页"
            1 -> {
                map["content"] = "全部"
            }
            else -> {
                map["content"] = "自定义"
            }
        }
        // Only 2 means fill label; every other arrangement code is reported as proportional
        // stretch.
        map["arrangement"] = if (arrangement == 2) "填充标签" else "按比例拉伸"
        map["paperType"] = if (isLabel) "标签纸" else "连续纸"
        // Only 0 is document mode; any other mode value is reported as image mode.
        map["mode"] = if (mode == 0) "文档模式" else "图片模式"
        MobclickAgent.onEventObject(CONTEXT, PDF_PRINT_PRINT, map)
    }

    /**
     * The scan-print entry and its print are separate counts, so their ratio shows how often a
     * scan leads to a print.
     */
    fun scanPrint() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, SCAN_PRINT)
    }

    fun scanPrintPrint() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, SCAN_PRINT_PRINT)
    }

    /**
     * Default and random fast prints are separate bare counts.
     */
    fun fastPrintDefaultPrint() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, FAST_PRINT_DEFAULT_PRINT)
    }

    fun fastPrintRandomPrint() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, FAST_PRINT_RANDOM_PRINT)
    }

    fun scanCodeMold() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, SCAN_CODE_MOLD)
    }

    /**
     * Use and print of a scanned template each carry the template name under "name".
     */
    fun scanCodeMoldUse(templateName: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["name"] = templateName
        MobclickAgent.onEventObject(CONTEXT, SCAN_CODE_MOLD_USE, map)
    }

    fun scanCodeMoldPrint(templateName: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["name"] = templateName
        MobclickAgent.onEventObject(CONTEXT, SCAN_CODE_MOLD_PRINT, map)
    }

    /**
     * Category and template name are sent as two attributes of one event, so downloads can be
     * grouped by either.
     */
    fun shareMoldDownloadTotal(category: String, templateName: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["category"] = category
        map["item"] = templateName
        MobclickAgent.onEventObject(CONTEXT, SHARE_MOLD_DOWNLOAD_TOTAL, map)
    }

    /**
     * The home-screen methods send bare counts; the trailing semicolons are allowed in Kotlin and
     * change nothing.
     */
    fun newLabelCreate() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, NEW_LABEL_CREATE);
    }

    fun newLabelModifyWidthAndHeight() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, NEW_LABEL_MODIFY_WIDTH_AND_HEIGHT);
    }

    fun homeToMyTemplate() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, HOME_TO_MY_TEMPLATE);
    }

    fun homeTemplateOpen() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, HOME_TEMPLATE_OPEN);
    }

    fun homeTemplatePrint() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, HOME_TEMPLATE_PRINT);
    }

    fun homeTemplateDelete() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, HOME_TEMPLATE_DELETE);
    }

    fun homeTemplatePrintToPrint() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, HOME_TEMPLATE_PRINT_TO_PRINT);
    }

    /**
     * The membership period string from the caller is sent unchanged under "dateType".
     */
    fun mineOpenVip(dateType: String) {
        if (close) return
        val map = HashMap<String, Any>()
        map["dateType"] = dateType
        MobclickAgent.onEventObject(CONTEXT, MINE_OPEN_VIP, map)
    }

    fun mineCloudData() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, MINE_CLOUD_DATA)
    }

    fun mineIndustryApplication() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, MINE_INDUSTRY_APPLICATION)
    }

    fun mineUseIntroduce() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, MINE_USE_INTRODUCE)
    }

    fun mineFont(fontName: String, action: Int) {
        if (close) return
        val map = HashMap<String, Any>()
        map["fontName"] = fontName
        // Only 0 means download; every other action code is recorded as "delete".
        map["action"] = if (action == 0) "download" else "delete"
        MobclickAgent.onEventObject(CONTEXT, MINE_FONT_DOWNLOAD, map)
    }

    fun mineProduceDataPrint(type: Int) {
        if (close) return
        val map = HashMap<String, Any>()
        // 0 is scan print and 1 search print; every other code falls into batch print, so "type"
        // is always set.
        map["type"] = when (type) {
            0 -> "扫码打印"
            1 -> "搜索打印"
            else -> "批量打印"
        }
        MobclickAgent.onEventObject(CONTEXT, MINE_PRODUCE_DATA_PRINT, map)
    }

    fun mineProduceDataDatabase(action: Int) {
        if (close) return
        val map = HashMap<String, Any>()
        // Codes 0, 1 and 2 give download, modify and add; any other code still sends the event,
        // but with an empty map.
        when (action) {
            0 -> {
                map["action"] = "下载"
            }
            1 -> {
                map["action"] = "修改"
            }
            2 -> {
                map["action"] = "添加"
            }
        }
        MobclickAgent.onEventObject(CONTEXT, MINE_PRODUCE_DATA_DATABASE, map)
    }


    /**
     * Bare count; the new nickname is not sent.
     */
    fun mineModifyNickname() {
        if (close) return
        MobclickAgent.onEvent(CONTEXT, MINE_MODIFY_NICKNAME);
    }

    fun printCount(width: Int, height: Int, machineModel: String, count: Int) {
        if (close) return
        val map = HashMap<String, Any>()
        // The copy count is sent as text, so the analytics side treats it as a category rather
        // than a number.
        map["count"] = count.toString()
        // Same size format as printData, built from UnitHelper's px2mm of the pixel dimensions.
        map["size"] =
            "${UnitHelper.px2mm(width)}mmX${UnitHelper.px2mm(height)}mm"
        map["model"] = machineModel
        MobclickAgent.onEventObject(CONTEXT, PRINT_COUNT, map)
    }

    fun appClick(type: String, name: String) {
        if (close) return
        val map = HashMap<String, Any>()
        // Type and name are joined with a hyphen under the key "type-name", e.g. type "home" and
        // name "print" give "home-print"; a hyphen inside either part makes the split ambiguous.
        map["type-name"] = "$type-$name"
        MobclickAgent.onEventObject(CONTEXT, APP_CLICK, map)
    }

}
