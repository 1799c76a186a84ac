/*
 * Builds one analytics event per call: a method makes a new map of key/value pairs and passes it
 * to AnalyticsService.getInstance().logEvent under one of the event names declared below. The
 * private flag close, declared at the end of this object, is the one shared state; nearly every
 * method reads it first and returns before building anything when it is true. Most methods log a
 * fixed event with one fixed or caller-supplied entry. A few (printData, connectData, pdfPrint,
 * mineProduceDataPrint) turn numeric codes into readable text before logging. The helpers mark and
 * scanPrint let other methods reuse the one-entry pattern.
 */
package com.allavio.event

import com.allavio.base.utils.TemplateOrigin
import com.allavio.base.utils.UnitHelper

/**
 * 文件： BuriedPointUtils
 * 类说明：埋点工具类
 */
object BuriedPointUtils {
    //应用页面
    private const val APP_CLICK = "application_scene"

    //模板使用
    const val USED_TEMPLATE = "used_template"

    //最近使用
    private const val RECENTLY_USE = "recently_use"

    //新建标签
    private const val NEW_LABEL = "new_label"
    /**
     * Payload keys for the newLabel event: newLabel puts size, shape, column and rowPadding under
     * these four keys and logs them together under NEW_LABEL. NEW_LABEL_CREATE and
     * NEW_LABEL_MODIFY_WIDTH_AND_HEIGHT are separate event names, each logged with an empty map.
     */
    private const val NEW_LABEL_SIZE = "size"
    private const val NEW_LABEL_SHAPE = "shape"
    private const val NEW_LABEL_COLUMN = "column"
    private const val NEW_LABEL_ROW_PADDING = "row_padding"
    private const val NEW_LABEL_CREATE = "new_label_create"
    private const val NEW_LABEL_MODIFY_WIDTH_AND_HEIGHT = "new_label_modify_width_and_height"

    //快速打印
    const val SOON_PRINT = "soon_print"
    /**
     * PRINT_STYLE is the key that fastPrintDefaultPrint, fastPrintRandomPrint and
     * fastPrintBatchPrint pass to mark under the SOON_PRINT event. Each sends its own Chinese
     * style word as the value.
     */
    const val PRINT_STYLE = "print_style"
    const val QUICK_PRINT = "quick_print"

    //扫码打印
    const val SCAN_PRINT = "scan_print"

    //扫码套用模版
    private const val SCAN_CODE_MOLD_PRINT = "scan_code_mold_print"

    //扫码套用模版下载
    private const val SHARE_MOLD_DOWNLOAD_TOTAL = "share_mold_download_total"

    //扫码套用模板
    private const val SHARE_MOLD_DOWNLOAD_ITEM = "share_mold_download_item"

    //印前预览
    const val DISPLAY_MODE = "display_mode"
    /**
     * The public preview keys can be referenced from outside this object. documentData takes its
     * key and value from the caller, so these names reach the log only through that call.
     */
    const val DATE_TYPE = "date_type"
    /**
     * Holds the same text that both documentData overloads pass as a string literal. Changing this
     * constant alone does not change the event name those methods log.
     */
    private const val DOCUMENT_DATA = "document_data"
    const val DOC_ARRANGE = "doc_arrange"
    const val DOC_AUTO_CROP = "doc_auto_crop"
    const val DOC_CROP_COLUMN = "doc_crop_column"
    const val DOC_CROP_ROW = "doc_crop_row"
    const val DOC_CROP_SUIT_ALL = "doc_crop_suit_all"
    const val DOC_EFFECT = "doc_effect"
    const val DOC_SIZE = "doc_size"
    const val DOC_THRESHOLD = "doc_threshold"

    //pdf打印
    private const val PDF_PRINT = "pdf_print"
    /**
     * Logged by pdfPrint together with size, content, arrangement, paper type and mode. PDF_PRINT
     * is a separate, empty-payload event from clickPdfPrint.
     */
    private const val PDF_PRINT_PRINT = "pdf_print_print"

    //云图标
    const val SCAN_TEMPLATE = "scan_template"
    const val CLOUD_ICON_USE = "cloud_icon_use"

    //打印信息
    private const val PRINT_INFO = "print_info"

    //打印次数
    private const val PRINT_COUNT = "print_count"
    /**
     * DATE_FORMAT and ENCODE_MODE are public key names. The print-count event in printCount uses
     * its own literal keys count, size and model instead of these.
     */
    const val DATE_FORMAT = "date_format"
    const val ENCODE_MODE = "encode_mode"

    //云端行业模板
    private const val CLOUD_TEMPLATE = "cloud_template"
    /**
     * recentlyUse uses CLOUD_TEMPLATE_OPT as its payload key, although it logs under RECENTLY_USE
     * rather than CLOUD_TEMPLATE. The enter and group constants are public strings that callers
     * can pass to cloudTemplate as key or value.
     */
    const val CLOUD_TEMPLATE_OPT = "template_opt"
    const val CLOUD_TEMPLATE_ENTER = "cloud_template_enter"
    const val CLOUD_TEMPLATE_ENTER_FROM_NEW_MY_TEMPLATE = "enter_from_new_my_template"
    const val CLOUD_TEMPLATE_ENTER_FROM_HISTORY = "enter_from_history"
    const val CLOUD_TEMPLATE_GROUP = "template_group"

    /**
     * Each of these three cloud-template events is logged by its own method. Download and
     * modify-info send an empty map. Upload sends one uploadPos entry.
     */
    private const val CLOUD_TEMPLATE_DOWNLOAD = "cloud_template_download"
    private const val CLOUD_TEMPLATE_UPLOAD = "cloud_template_upload"
    private const val CLOUD_TEMPLATE_MODIFY_INFO = "cloud_template_modify_info"

    //行业模板
    private const val INDUSTRY_TEMPLATE = "industry_template"
    /**
     * Short values use, filter and open are public so callers can hand them to industryTemplate.
     * That method always logs them under the INDUSTRY_TEMPLATE event name.
     */
    const val INDUSTRY_TEMPLATE_USE = "use"
    const val INDUSTRY_TEMPLATE_FILTER = "filter"
    const val INDUSTRY_TEMPLATE_OPEN = "open"

    //模板用户管理
    const val USER_MANAGER = "user_manager"

    //我的
    private const val MINE_OPERATION = "mine_operation"
    /**
     * MINE_INDUSTRY_APPLICATION and MINE_PRODUCE_DATA_DATABASE are event names of their own. Most
     * other mine* methods log under MINE_OPERATION and tell actions apart with an event_name or
     * click_event entry.
     */
    private const val MINE_INDUSTRY_APPLICATION = "mine_industry_application"
    private const val MINE_MODIFY_NICKNAME = "mine_modify_nickname"
    private const val MINE_PRODUCE_DATA_DATABASE = "produce_data_database"

    //首页
    private const val HOME_OPERATION = "home_operation"

    //编辑
    private const val EDIT_OPERATION = "edit_operation"
    /**
     * Per-layer event names. editItemOperation maps its graphicalType codes 1 to 8 onto these
     * eight constants in this order: text, shape, image, barcode, qrcode, line, date, table.
     */
    private const val EDIT_TEXT = "edit_text"
    private const val EDIT_SHAPE = "edit_shape"
    private const val EDIT_IMAGE = "edit_image"
    private const val EDIT_BARCODE = "edit_barcode"    //条形码
    private const val EDIT_QRCODE = "edit_qrcode"        //二维码
    private const val EDIT_LINE = "edit_line"
    private const val EDIT_DATE = "edit_date"
    private const val EDIT_TABLE = "edit_table"
    /**
     * Public name, so table-related code outside this object can use it as a key or value.
     */
    const val TABLE_OPERATION = "table_operation"

    /**
     * EDIT_INSERT is logged only by editInsertIconLocalLogo, which sends it right before
     * EDIT_INSERT_ICON_LOCAL_LOGO.
     */
    private const val EDIT_INSERT = "edit_insert"
    private const val EDIT_INSERT_ICON_LOCAL_LOGO = "edit_insert_icon_local_logo"
    private const val EDIT_INSERT_ICON_CLOUD_IMAGE_DOWNLOAD = "edit_insert_icon_cloud_image_download"
    private const val EDIT_MENU_OPEN_OR_CLOSE = "edit_menu_open_or_close"
    /**
     * Shared event for the four coordinate and size edits. Its single value entry tells them
     * apart: X, Y, 宽 or 高.
     */
    private const val EDIT_MODIFIY_X_Y_WIDTH_HEIGHT = "edit_modifiy_x_y_width_height"
    private const val EDIT_FONT_CHOICE = "edit_font_choice"
    private const val EDIT_TEXT_ALIGN = "edit_text_align"
    private const val EDIT_BARCODE_TYPE_SELECT = "edit_barcode_type_select"
    private const val EDIT_BARCODE_TEXT_POSITION = "edit_barcode_text_position"
    private const val EDIT_BARCODE_TEXT_ALIGN = "edit_barcode_text_align"
    private const val EDIT_QRCODE_TYPE_SELECT = "edit_qrcode_type_select"
    private const val EDIT_LINE_ORIENTATION = "edit_line_orientation"
    private const val EDIT_LINE_TYPE = "edit_line_type"
    private const val EDIT_SHAPE_SELECT = "edit_shape_select"
    private const val EDIT_SHAPE_SELECT_FILL = "edit_shape_select_fill"
    private const val EDIT_TABLE_OPERATION = "edit_table_operation"
    private const val EDIT_DATE_FORMAT = "edit_date_format"
    private const val EDIT_DATE_TIME_TYPE = "edit_date_time_type"
    private const val EDIT_LABEL_SAVE = "edit_label_save"
    /**
     * Payload keys used inside the EDIT_OPERATION event. Alignment and distribution clicks put
     * their label under opt_align, and insert clicks put the element kind under opt_insert. This
     * keeps them apart from the type and click_event entries that other methods log under the same
     * event.
     */
    private const val OPT_ALIGN = "opt_align"
    private const val OPT_INSERT = "opt_insert"

    //编辑属性
    const val TEXT_ALIGN = "text_align"
    const val TEXT_AUTO_WRAP = "text_auto_wrap"
    const val TEXT_FONT = "text_font"
    const val TEXT_FONT_SIZE = "text_font_size"
    const val TEXT_LINE_SPACING = "text_line_spacing"
    const val TEXT_MIRROR = "text_mirror"
    const val TEXT_ORIENTATION = "text_orientation"
    const val TEXT_POSITION = "text_position"
    const val TEXT_PREFIX = "text_prefix"
    const val TEXT_STYLE = "text_style"
    const val TEXT_SUFFIX = "text_suffix"
    const val TEXT_WORD_SPACING = "text_word_spacing"
    const val SHAPE_FILL = "shape_fill"
    const val SHAPE_STYLE = "shape_style"
    const val SHAPE_THICKNESS = "shape_thickness"
    const val SHAPE_TYPE = "shape_type"
    const val LINE_STYLE = "line_style"
    const val LINE_THICKNESS = "line_thickness"
    const val LINE_TYPE = "line_type"
    const val TABLE_COLUMN_WIDTH = "table_column_width"
    const val TABLE_ROW_HEIGHT = "table_row_height"
    const val TABLE_STROKE_WIDTH = "table_stroke_width"
    const val IMAGE_THRESHOLD = "image_threshold"
    const val IMAGE_TYPE = "image_type"
    const val PROPORTIONAL_SCALING = "proportional_scaling"
    const val DATA_TYPE = "data_type"
    const val DAY_OFFSET = "day_offset"
    const val MINUTE_OFFSET = "minute_offset"
    const val TWO_COLOR = "two_color"
    const val ENTER = "enter"

    //模板转发
    private const val TEMPLATE_SHARE_TIME = "template_share_time"
    private const val TEMPLATE_SHARE_CHANNEL = "template_share_channel"
    private const val TEMPLATE_TEMPLATE_ORIGIN = "template_template_origin"

    //打印设置
    private const val PRINT_DENSITY = "print_density"
    private const val PRINT_DIRECTION = "print_direction"
    private const val PRINT_PAPER_POSITION = "print_paper_position"
    private const val PRINT_HORIZONTAL_OFFSET = "print_horizontal_offset"
    private const val PRINT_VERTICAL_OFFSET = "print_vertical_offset"
    private const val PRINT_BACKGROUND = "print_background"
    private const val PRINT_CLARITY = "print_clarity"

    //连接
    private const val CONNECT_DATA = "connect_data"
    private const val CONNECT_BLUETOOTH = "connect_bluetooth"
    private const val CONNECT_WIFI = "connect_wifi"
    private const val CONNECT_TOT = "connect_tot"
    private const val CONNECT_NFC = "connect_nfc"
    private const val CONNECT_SELECT_IN_HOME = "connect_select_in_home"
    private const val CONNECT_SELECT_IN_PREVIEW = "connect_select_in_preview"
    private const val CONNECT_SELECT_IN_PRINT_SETTING = "connect_select_in_print_setting"
    private const val CONNECT_SELECT_IN_FAST_PRINT = "connect_select_in_fast_print"

    //BannerAd
    private const val AD_BANNER = "ad_banner"

    //点击事件
    const val CLICK_EVENT = "click_event"
    const val CLICK_ABOUT_US = "click_about_us"
    const val CLICK_COMMON_GUIDE = "click_common_guide"
    const val CLICK_FEEDBACK = "click_feedback"
    const val CLICK_HEAD = "click_head"
    const val CLICK_INDUSTRY = "click_industry"
    const val CLICK_MY_DEVICE = "click_my_device"
    const val CLICK_NICKNAME = "click_nickname"
    const val CLICK_TUTORIAL = "click_tutorial"

    /**
     * 通用埋点
     */
    fun mark(event: String, key: String, value: String) {
        // Generic one-entry logger. The caller chooses event, key and value, so the event name and
        // key here come entirely from outside; the fastPrint and mineModify methods reach the log
        // through it.
        if (close) return
        // A new map is created on each call, so no payload is shared between logged events.
        val map = hashMapOf<String, Any>().apply {
            put(key, value)
        }
        AnalyticsService.getInstance().logEvent(event, map)
    }

    /**
     * Builds and logs exactly as mark does. scanPrintPrint and scanPrintEdit call it with
     * SCAN_PRINT and CLICK_EVENT.
     */
    fun scanPrint(event: String, key: String, value: String) {
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(key, value)
        }
        AnalyticsService.getInstance().logEvent(event, map)
    }

    /**
     * 打印信息埋点
     */
    fun printData(
        origin: Int,            //标签纸来源
        width: Float,    //标签纸宽度
        height: Float,   //标签纸高度
        machineModel: String,         //设备名称
        type: String?,         //打印模式
        pos: Int,         //标签纸类型
        density: String,        //浓度
        direction: String,      //打印方向
        paperPos: Int,          //标签纸位置 0-居左 1-居中 2-居右
        horizontalOffset: Float,
        verticalOffset: Float,
        printBackground: Boolean,
        printCount: Int
    ) {
        // Returns before TemplateOrigin.getTemplateOrigin is called, so nothing is computed when
        // logging is off.
        if (close) return

        // The Int origin code is converted by TemplateOrigin.getTemplateOrigin, and the result is
        // stored under the source key as returned.
        val templateOrigin = TemplateOrigin.getTemplateOrigin(origin)
        val map = hashMapOf<String, Any>().apply {
            put("source", templateOrigin)
            // Formats the label size from the floats as given, e.g. width 40.0 and height 30.0
            // give "40.0mmX30.0mm".
            put("size", "${width}mmX${height}mm")
            put("device", machineModel)
            // A null print mode is recorded as 无, so the mode key is always present.
            put("mode", type ?: "无")
            // Codes 0 and 3 both map to 标签纸, 1 to 连续纸 and 2 to 黑标纸. Any other code adds no
            // paper_type key at all.
            when (pos) {
                0 -> put("paper_type", "标签纸")
                1 -> put("paper_type", "连续纸")
                2 -> put("paper_type", "黑标纸")
                3 -> put("paper_type", "标签纸")
            }
            put("density", density)
            put("direction", direction)
            // Same pattern as paper type: 0, 1 and 2 become left, centre and right, and other
            // values leave position out of the map.
            when (paperPos) {
                0 -> put("position", "居左")
                1 -> put("position", "居中")
                2 -> put("position", "居右")
            }
            // Scales offsets by ten and truncates to an Int. This is used only to decide whether
            // the offset is a whole number.
            val tempOffsetX = (horizontalOffset * 10).toInt()
            val tempOffsetY = (verticalOffset * 10).toInt()
            // If the scaled value is a multiple of ten, the whole-number form is logged, otherwise
            // the raw float text. For example 2.0 gives 20, so "2" is logged; 1.5 gives 15, so
            // "1.5" is logged; -3.0 gives -30, so "-3" is logged. Truncation also means 2.05 gives
            // 20.5, truncated to 20, so "2" is logged.
            put("offsetX", if (tempOffsetX % 10 == 0) (tempOffsetX / 10).toString() else horizontalOffset.toString())
            put("offsetY", if (tempOffsetY % 10 == 0) (tempOffsetY / 10).toString() else verticalOffset.toString())
            // The Boolean is stored as its text, true or false. printCount is stored as an Int
            // rather than a string, unlike the other entries.
            put("print_background", printBackground.toString())
            put("print_count", printCount)
        }
        AnalyticsService.getInstance().logEvent(PRINT_INFO, map)
    }

    /**
     * 连接埋点
     */
    fun connectData(
        modelName: String?, connectMethod: String?, autoConnect: Boolean, origin: String? = null
    ) {
        // Checked before the argument check, so with logging off the null/empty test is never
        // reached.
        if (close) return

        val map = hashMapOf<String, Any>()
        // Both a model name and a connection method are required. If either is null or empty,
        // nothing is logged, and the empty map made just above is discarded.
        if (modelName.isNullOrEmpty() || connectMethod.isNullOrEmpty()) return
        map["model_name"] = modelName             //设备名称
        map["connect_method"] = connectMethod    //连接方式
        // Records 自动 for automatic and 手动 for manual connections.
        map["connect_type"] = if (autoConnect) "自动" else "手动"   //连接类型
        // The origin entry is added only for manual connections, with 无 standing in for a null
        // origin. An automatic connection never carries an origin key, even when one is passed.
        if (!autoConnect) {
            map["origin"] = origin ?: "无"
        }
        AnalyticsService.getInstance().logEvent(CONNECT_DATA, map)
    }

    /**
     * 打印次数（单位：mm）
     */
    fun printCount(width: Int, height: Int, machineModel: String, count: Int) {
        // Logs the count and size of a print job under PRINT_COUNT, separate from the fuller
        // printData event.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            // The count is stored as text, e.g. 3 becomes "3".
            put("count", "$count")
            // Width and height arrive as Ints and are passed through UnitHelper.px2mm before being
            // joined as "<w>mmX<h>mm". The mm suffix relies on that conversion.
            put("size", "${UnitHelper.px2mm(width)}mmX${UnitHelper.px2mm(height)}mm")
            put("model", machineModel)
        }
        AnalyticsService.getInstance().logEvent(PRINT_COUNT, map)
    }


    /**
     * 应用页面相关埋点
     */
    fun appClick(id: String) {
        // Every page click goes to the same APP_CLICK event. The caller's id is stored under the
        // literal click_event key.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("click_event", id)
        }
        AnalyticsService.getInstance().logEvent(APP_CLICK, map)
    }

    /**
     * 最近使用埋点
     * @param type 操作类型
     */
    fun recentlyUse(type: String) {
        if (close) return
        // Single-entry map keyed by template_opt. Unlike most methods, it builds the map with
        // mutableMapOf instead of hashMapOf; logEvent receives it in the same way.
        val map = mutableMapOf<String, Any>(CLOUD_TEMPLATE_OPT to type)
        AnalyticsService.getInstance().logEvent(RECENTLY_USE, map)
    }

    /**
     * 新建标签埋点
     * @param size 自定义/有磁/彩色打印
     * @param shape 普通形状、圆形、吊牌
     * @param column 分栏（默认1栏）
     * @param rowPadding 行间隙
     */
    fun newLabel(size: String, shape: String, column: Int, rowPadding: Int) {
        // column and rowPadding are stored as Ints, while size and shape stay strings, so the
        // payload mixes value types.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(NEW_LABEL_SIZE, size)
            put(NEW_LABEL_SHAPE, shape)
            put(NEW_LABEL_COLUMN, column)
            put(NEW_LABEL_ROW_PADDING, rowPadding)
        }
        AnalyticsService.getInstance().logEvent(NEW_LABEL, map)
    }

    /**
     * 云端模板埋点（this.key,this.value）
     */
    fun cloudTemplate(key: String, value: String) {
        // Caller-chosen key and value, always logged under CLOUD_TEMPLATE. The public
        // CLOUD_TEMPLATE_* constants above are intended for use as these arguments.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(key, value)
        }
        AnalyticsService.getInstance().logEvent(CLOUD_TEMPLATE, map)
    }

    /**
     * 行业模板埋点（this.key,this.value）
     */
    fun industryTemplate(key: String, value: String) {
        // Same one-entry pattern as cloudTemplate, but the event name is fixed to
        // INDUSTRY_TEMPLATE.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(key, value)
        }
        AnalyticsService.getInstance().logEvent(INDUSTRY_TEMPLATE, map)
    }

    /**
     * 用户模板管理
     * @param type 操作类型
     */
    fun mineOperation(type: String) {
        // The type is stored under CLICK_EVENT in the MINE_OPERATION event. Other mine* methods
        // log to the same event with an event_name key instead.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(CLICK_EVENT, type)
        }
        AnalyticsService.getInstance().logEvent(MINE_OPERATION, map)
    }

    /**
     * 编辑点击相关埋点
     * @param type 对应图层
     */
    fun editOperation(type: String) {
        // Logs the layer type under the type key of EDIT_OPERATION. editMenuVerticalCenter and
        // editMenuEquallySpacedPosition also write type to this event, with fixed values.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("type", type)
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 新增图层作用埋点
     * @param graphicalType 对应图层埋点
     * @param key 埋点key
     * @param value 埋点value
     */
    fun editItemOperation(graphicalType: Int, key: String, value: String) {
        // The event name is chosen from graphicalType while the single entry is fully
        // caller-supplied. For example, graphicalType 4 with key codeType sends that entry under
        // edit_barcode.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(key, value)
        }
        // The when runs inline as the first logEvent argument, so the event name is decided only
        // after the close check and map creation.
        AnalyticsService.getInstance().logEvent(
            when (graphicalType) {
                1 -> EDIT_TEXT
                2 -> EDIT_SHAPE
                3 -> EDIT_IMAGE
                4 -> EDIT_BARCODE
                5 -> EDIT_QRCODE
                6 -> EDIT_LINE
                7 -> EDIT_DATE
                8 -> EDIT_TABLE
                else -> ""
            }, map
        )
    }

    /**
     * 印前预览
     */
    fun documentData(key: String, value: String) {
        // Logs under the literal document_data name, which matches DOCUMENT_DATA. This overload
        // wraps one key/value pair; the overload below takes a ready-made map.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(key, value)
        }
        AnalyticsService.getInstance().logEvent("document_data", map)
    }

    /**
     * 印前预览
     */
    fun documentData(map: Map<String, Any>) {
        // The caller's map is handed to logEvent unchanged. It is not copied or checked here, so
        // its contents are exactly what is logged.
        if (close) return
        AnalyticsService.getInstance().logEvent("document_data", map)
    }

    /**
     * BannerAd
     */
    fun adBanner(type: String, position: Int) {
        // Unusual layout: the banner type becomes the key and the Int position its value. For
        // example type top and position 2 log {top=2}.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(type, position)
        }
        AnalyticsService.getInstance().logEvent(AD_BANNER, map)
    }

    /**
     * 编辑-菜单-旋转
     */
    fun editMenuRotation() {
        // The next ten methods differ only in the fixed text. Rotation, copy, multi-select,
        // single-select, lock, delete, redo, undo and canvas rotation each put their label under
        // CLICK_EVENT in the EDIT_OPERATION event.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(CLICK_EVENT, "旋转")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-复制
     */
    fun editMenuCopy() {
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(CLICK_EVENT, "复制")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-多选
     */
    fun editMultipleChoice() {
        // Multi-select and single-select below log under the same key and event as the other menu
        // actions, with 多选 or 单选 as the value.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(CLICK_EVENT, "多选")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-单选
     */
    fun editSingleChoice() {
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(CLICK_EVENT, "单选")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-锁定
     */
    fun editMenuLock() {
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(CLICK_EVENT, "锁定")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-删除
     */
    fun editMenuDelete() {
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(CLICK_EVENT, "删除")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-恢复
     */
    fun editMenuRedo() {
        // Redo and undo below differ only in the value, 恢复 or 撤销.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(CLICK_EVENT, "恢复")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-撤销
     */
    fun editMenuUndo() {
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(CLICK_EVENT, "撤销")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-画布旋转
     */
    fun editMenuCanvasRotation() {
        // Canvas rotation uses the value 画布旋转, which keeps it apart from the plain 旋转 of
        // editMenuRotation.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(CLICK_EVENT, "画布旋转")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-水平左对齐（对齐分布）
     */
    fun editMenuHorizontalLeftJustified() {
        // The alignment and distribution methods from here on put their label under OPT_ALIGN
        // instead of CLICK_EVENT, still inside EDIT_OPERATION.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_ALIGN, "左对齐")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * Logs the text 垂直居中 under OPT_ALIGN.
     */
    fun editMenuHorizontalCenterJustified() {
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_ALIGN, "垂直居中")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-水平右对齐（对齐分布）
     */
    fun editMenuHorizontalRightJustified() {
        // Right align logs 右对齐.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_ALIGN, "右对齐")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-垂直顶对齐（对齐分布）
     */
    fun editMenuVerticalTopJustified() {
        // Top align logs 顶对齐.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_ALIGN, "顶对齐")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-垂直居中（对齐分布）
     */
    fun editMenuVerticalCenterJustified() {
        // Logs the text 水平居中 under OPT_ALIGN.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_ALIGN, "水平居中")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-垂直底对齐（对齐分布）
     */
    fun editMenuVerticalBottomJustified() {
        // Bottom align logs 底对齐.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_ALIGN, "底对齐")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-垂直等距（对齐分布）
     */
    fun editMenuVerticalTopDistribution() {
        // Logs 纵向等距 as the alignment value.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_ALIGN, "纵向等距")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-水平等距（对齐分布）
     */
    fun editMenuHorizontalLeftDistribution() {
        // Logs 横向等距 as the alignment value.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_ALIGN, "横向等距")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-画布居中
     */
    fun editMenuVerticalCenter() {
        // Uses the type key, not OPT_ALIGN, and logs the text 画布居中.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("type", "画布居中")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-等距分布
     */
    fun editMenuEquallySpacedPosition() {
        // Also keyed by type, with the value 等距分布. This is separate from the two distribution
        // labels logged under OPT_ALIGN above.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("type", "等距分布")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-开启或关闭（菜单）
     */
    fun editMenuOpenOrClose(open: Boolean) {
        // The Boolean is stored as a Boolean under open, not converted to text as printData does.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("open", open)
        }
        AnalyticsService.getInstance().logEvent(EDIT_MENU_OPEN_OR_CLOSE, map)
    }

    /**
     * 编辑-菜单-设置X
     */
    fun editMenuModifyX() {
        // The four modify methods share EDIT_MODIFIY_X_Y_WIDTH_HEIGHT and differ only in the value
        // entry: X, Y, 宽 or 高.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("value", "X")
        }
        AnalyticsService.getInstance().logEvent(EDIT_MODIFIY_X_Y_WIDTH_HEIGHT, map)
    }

    /**
     * 编辑-菜单-设置Y
     */
    fun editMenuModifyY() {
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("value", "Y")
        }
        AnalyticsService.getInstance().logEvent(EDIT_MODIFIY_X_Y_WIDTH_HEIGHT, map)
    }

    /**
     * 编辑-菜单-设置宽
     */
    fun editMenuModifyWidth() {
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("value", "宽")
        }
        AnalyticsService.getInstance().logEvent(EDIT_MODIFIY_X_Y_WIDTH_HEIGHT, map)
    }

    /**
     * 编辑-菜单-设置高
     */
    fun editMenuModifyHeight() {
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("value", "高")
        }
        AnalyticsService.getInstance().logEvent(EDIT_MODIFIY_X_Y_WIDTH_HEIGHT, map)
    }


    /**
     * 编辑-菜单-插入文本
     */
    fun editInsertText() {
        // The insert methods from here to editInsertDate log their element kind under OPT_INSERT
        // in EDIT_OPERATION, e.g. 文本 for text.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_INSERT, "文本")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-插入条形码
     */
    fun editInsertBarcode() {
        // Barcode insertion logs 条形码.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_INSERT, "条形码")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-插入二维码
     */
    fun editInsertQrcode() {
        // QR code insertion logs 二维码.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_INSERT, "二维码")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-插入图标
     */
    fun editInsertIcon() {
        // Icon insertion logs 图片 as the inserted kind.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_INSERT, "图片")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-插入线条
     */
    fun editInsertLine() {
        // Line insertion logs 线条.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_INSERT, "线条")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-插入形状
     */
    fun editInsertShape() {
        // Shape insertion logs 形状.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_INSERT, "形状")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-插入表格
     */
    fun editInsertTable() {
        // Table insertion logs 表格.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_INSERT, "表格")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-插入日期
     */
    fun editInsertDate() {
        // Date insertion logs 日期.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(OPT_INSERT, "日期")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-字体选择
     * @param viewType 页面来源（text、date、table）
     * @param fontName 字体名称
     */
    fun editFontChoice(viewType: String, fontName: String) {
        // Like adBanner, the key is the caller's view type (text, date or table, according to the
        // doc comment) and the value is the font name.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(viewType, fontName)
        }
        AnalyticsService.getInstance().logEvent(EDIT_FONT_CHOICE, map)
    }

    /**
     * 编辑-菜单-文本对齐方式
     * @param viewType 页面来源（text、date、table）
     * @param textAlign 对齐方式
     */
    fun editTextAlign(viewType: String, textAlign: String) {
        // Same layout as editFontChoice: the view type is the key and the alignment the value,
        // logged under EDIT_TEXT_ALIGN.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(viewType, textAlign)
        }
        AnalyticsService.getInstance().logEvent(EDIT_TEXT_ALIGN, map)
    }

    /**
     * 编辑-菜单-文本对齐方向（仅文本）
     * @param viewType 页面来源
     * @param textAlign 对齐方式
     */
    fun editTextOrientation(viewType: String, textAlign: String) {
        // Builds the same shape of map as editTextAlign and logs it under EDIT_TEXT_ALIGN.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(viewType, textAlign)
        }
        AnalyticsService.getInstance().logEvent(EDIT_TEXT_ALIGN, map)
    }

    /**
     * 编辑-菜单-条形码编码选择
     */
    fun editBarcodeTypeSelect(codeType: String) {
        // One codeType entry with the chosen barcode encoding name, as passed by the caller.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("codeType", codeType)
        }
        AnalyticsService.getInstance().logEvent(EDIT_BARCODE_TYPE_SELECT, map)
    }

    /**
     * 编辑-菜单-文本位置（条形码）
     */
    fun editBarcodeTextPosition(pos: String) {
        // Barcode text position is recorded under textPos.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("textPos", pos)
        }
        AnalyticsService.getInstance().logEvent(EDIT_BARCODE_TEXT_POSITION, map)
    }

    /**
     * 编辑-菜单-文本对齐（条形码）
     */
    fun editBarcodeTextAlign(textAlign: String) {
        // Barcode text alignment is recorded under textAlign.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("textAlign", textAlign)
        }
        AnalyticsService.getInstance().logEvent(EDIT_BARCODE_TEXT_ALIGN, map)
    }

    /**
     * 编辑-菜单-二维码编码选择
     */
    fun editQrcodeTypeSelect(type: String) {
        // QR encoding choice is stored under qrCodeType.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("qrCodeType", type)
        }
        AnalyticsService.getInstance().logEvent(EDIT_QRCODE_TYPE_SELECT, map)
    }

    /**
     * 编辑-菜单-插入图标（本地logo-黑白）
     */
    fun editInsertIconLocalAntiBlank() {
        // The logo insert methods write a display_mode entry to EDIT_OPERATION. This one records
        // 黑白 and the next records 灰阶.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("display_mode", "黑白")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-插入图标（本地logo-灰阶）
     */
    fun editInsertIconLocalGrayscale() {
        // Grayscale variant of the display_mode entry above.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("display_mode", "灰阶")
        }
        AnalyticsService.getInstance().logEvent(EDIT_OPERATION, map)
    }

    /**
     * 编辑-菜单-插入图标（本地logo）
     */
    fun editInsertIconLocalLogo(typeName: String, logoName: String) {
        // Sends two events in order. First EDIT_INSERT records that a LOGO image was inserted,
        // then EDIT_INSERT_ICON_LOCAL_LOGO records the catalogue and icon names.
        if (close) return
        var map = hashMapOf<String, Any>().apply {
            put("type", "图片")
            put("imageType", "LOGO")
        }
        AnalyticsService.getInstance().logEvent(EDIT_INSERT, map)
        // The var is reassigned to a new map rather than cleared, so the first event's payload is
        // never changed after it is passed to logEvent.
        map = hashMapOf<String, Any>().apply {
            put("catalogue", typeName)
            put("iconName", logoName)
        }
        AnalyticsService.getInstance().logEvent(EDIT_INSERT_ICON_LOCAL_LOGO, map)
    }

    /**
     * 编辑-菜单-插入图标（本地logo具体名称）
     */
    fun editInsertIconLocalLogoDownload(logoName: String) {
        // Returns early when logging is off.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("logoName", logoName)
        }
    }

    /**
     * 编辑-菜单-插入图标（云图标）
     */
    fun editInsertIconCloudImageDownload() {
        // Empty payload: only the event name is logged.
        if (close) return
        val map = mutableMapOf<String, Any>()
        AnalyticsService.getInstance().logEvent(EDIT_INSERT_ICON_CLOUD_IMAGE_DOWNLOAD, map)
    }

    /**
     * 编辑-菜单-线条-方向
     */
    fun editLineOrientation(direction: String) {
        // Line direction is logged under direction.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("direction", direction)
        }
        AnalyticsService.getInstance().logEvent(EDIT_LINE_ORIENTATION, map)
    }

    /**
     * 编辑-菜单-线条-样式
     */
    fun editLineType(style: String) {
        // Line style is logged under style.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("style", style)
        }
        AnalyticsService.getInstance().logEvent(EDIT_LINE_TYPE, map)
    }

    /**
     * 编辑-菜单-形状-选择形状
     */
    fun editShapeSelect(shapeType: String) {
        // Chosen shape type is logged under shapeType.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("shapeType", shapeType)
        }
        AnalyticsService.getInstance().logEvent(EDIT_SHAPE_SELECT, map)
    }

    /**
     * 编辑-菜单-形状-填充色
     */
    fun editShapeSelectFill() {
        // Only the EDIT_SHAPE_SELECT_FILL event name is logged, with no entries.
        if (close) return
        val map = mutableMapOf<String, Any>()
        AnalyticsService.getInstance().logEvent(EDIT_SHAPE_SELECT_FILL, map)
    }

    /**
     * 编辑-菜单-表格-表格操作
     */
    fun editTableOperation(actionType: String) {
        // The table action is stored under action.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("action", actionType)
        }
        AnalyticsService.getInstance().logEvent(EDIT_TABLE_OPERATION, map)
    }

    /**
     * 编辑-菜单-日期-日期格式
     */
    fun editDateFormat(format: String) {
        // The date format string is logged under format.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("format", format)
        }
        AnalyticsService.getInstance().logEvent(EDIT_DATE_FORMAT, map)
    }

    /**
     * 编辑-菜单-日期-参考时间
     */
    fun editDateTimeType(timeType: String) {
        // The reference time type is logged under timeType.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("timeType", timeType)
        }
        AnalyticsService.getInstance().logEvent(EDIT_DATE_TIME_TYPE, map)
    }

    /**
     * 编辑-保存（保存到历史记录）
     */
    fun editLabelSaveToHistory() {
        // The three save methods share EDIT_LABEL_SAVE and differ only in event_name: history,
        // local_template or upload_template.
        if (close) return
        val map = mutableMapOf<String, Any>("event_name" to "history")
        AnalyticsService.getInstance().logEvent(EDIT_LABEL_SAVE, map)
    }

    /**
     * 编辑-保存（保存到本地模版）
     */
    fun editLabelSaveToLocalTemplate() {
        if (close) return
        val map = mutableMapOf<String, Any>("event_name" to "local_template")
        AnalyticsService.getInstance().logEvent(EDIT_LABEL_SAVE, map)
    }

    /**
     * 编辑-保存（上传到模版库）
     */
    fun editLabelUploadTemplate() {
        if (close) return
        val map = mutableMapOf<String, Any>("event_name" to "upload_template")
        AnalyticsService.getInstance().logEvent(EDIT_LABEL_SAVE, map)
    }

    /**
     * 模板转发-设置时间
     */
    fun templateShareTime(dayCount: String) {
        // The day count arrives as a String and is stored unchanged under daycount.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("daycount", dayCount)
        }
        AnalyticsService.getInstance().logEvent(TEMPLATE_SHARE_TIME, map)
    }

    /**
     * 模板转发-设置分享渠道
     */
    fun templateShareChannel(channel: String) {
        // The share channel is stored under shareWay.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("shareWay", channel)
        }
        AnalyticsService.getInstance().logEvent(TEMPLATE_SHARE_CHANNEL, map)
    }

    /**
     * 模板转发-模板来源
     */
    fun templateTemplateOrigin(origin: String) {
        // The template source is stored under templateFrom.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("templateFrom", origin)
        }
        AnalyticsService.getInstance().logEvent(TEMPLATE_TEMPLATE_ORIGIN, map)
    }

    /**
     * 打印浓度
     */
    fun printDensity(type: String) {
        // The density choice is logged under type.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("type", type)
        }
        AnalyticsService.getInstance().logEvent(PRINT_DENSITY, map)
    }

    /**
     * 打印方向
     */
    fun printDirection(direction: String) {
        // The print direction is logged under direction.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("direction", direction)
        }
        AnalyticsService.getInstance().logEvent(PRINT_DIRECTION, map)
    }

    /**
     * 标签位置
     */
    fun printPaperPosition(paperPos: Int) {
        // Same mapping as printData's position: 0, 1 and 2 become 居左, 居中 and 居右. Any other value
        // still logs the event, but with an empty map.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            when (paperPos) {
                0 -> put("paperPos", "居左")
                1 -> put("paperPos", "居中")
                2 -> put("paperPos", "居右")
            }
        }
        AnalyticsService.getInstance().logEvent(PRINT_PAPER_POSITION, map)
    }

    /**
     * 打印水平偏移
     */
    fun printHorizontalOffset(value: Int) {
        // A zero offset is not logged at all, so only non-zero offsets are recorded. For example 3
        // logs {value=3} and 0 logs nothing.
        if (close || value == 0) return
        val map = hashMapOf<String, Any>().apply {
            put("value", value)
        }
        AnalyticsService.getInstance().logEvent(PRINT_HORIZONTAL_OFFSET, map)
    }

    /**
     * 打印垂直偏移
     */
    fun printVerticalOffset(value: Int) {
        // Same rule as the horizontal offset: zero is skipped, and other values are stored as
        // Ints.
        if (close || value == 0) return
        val map = hashMapOf<String, Any>().apply {
            put("value", value)
        }
        AnalyticsService.getInstance().logEvent(PRINT_VERTICAL_OFFSET, map)
    }

    /**
     * 启用底色
     */
    fun printBackground() {
        // Logs only the event name, with no entries.
        if (close) return
        val map = mutableMapOf<String, Any>()
        AnalyticsService.getInstance().logEvent(PRINT_BACKGROUND, map)
    }

    /**
     * 打印清晰度
     */
    fun printClarity(value: Int) {
        // Clarity value 0 is skipped, like the offsets.
        if (close || value == 0) return
        val map = hashMapOf<String, Any>().apply {
            put("value", value)
        }
        AnalyticsService.getInstance().logEvent(PRINT_CLARITY, map)
    }

    /**
     * 蓝牙连接设备名称
     */
    fun connectBluetooth(bluetoothName: String?) {
        // Unlike the other methods, the name check comes before the close check. A null or empty
        // name returns without logging whether or not close is set.
        if (bluetoothName.isNullOrEmpty()) return
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("name", bluetoothName)
        }
        AnalyticsService.getInstance().logEvent(CONNECT_BLUETOOTH, map)

    }

    /**
     * WIFI名称
     */
    fun connectWifi(wifiName: String) {
        // The Wi-Fi, TOT and NFC methods below take non-null names and log them under name with no
        // emptiness check.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("name", wifiName)
        }
        AnalyticsService.getInstance().logEvent(CONNECT_WIFI, map)
    }

    /**
     * TOT名称
     */
    fun connectTot(lotName: String) {
        // Stores lotName under name for the CONNECT_TOT event.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("name", lotName)
        }
        AnalyticsService.getInstance().logEvent(CONNECT_TOT, map)
    }

    /**
     * NFC名称
     */
    fun connectNfc(nfcName: String) {
        // Stores nfcName under name for the CONNECT_NFC event.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("name", nfcName)
        }
        AnalyticsService.getInstance().logEvent(CONNECT_NFC, map)
    }

    /**
     * 连接-HOME页
     */
    fun connectSelectInHome() {
        // The four select-in methods log an empty map. Only the event name tells which page the
        // connection started from.
        if (close) return
        val map = mutableMapOf<String, Any>()
        AnalyticsService.getInstance().logEvent(CONNECT_SELECT_IN_HOME, map)
    }

    /**
     * 连接-预览页
     */
    fun connectSelectInPreview() {
        // Preview-page variant of the empty select-in event.
        if (close) return
        val map = mutableMapOf<String, Any>()
        AnalyticsService.getInstance().logEvent(CONNECT_SELECT_IN_PREVIEW, map)
    }

    /**
     * 连接-打印设置页
     */
    fun connectSelectInPrintSetting() {
        // Print-settings-page variant of the empty select-in event.
        if (close) return
        val map = mutableMapOf<String, Any>()
        AnalyticsService.getInstance().logEvent(CONNECT_SELECT_IN_PRINT_SETTING, map)
    }

    /**
     * 连接-快打页
     */
    fun connectSelectInFastPrint() {
        // Fast-print-page variant of the empty select-in event.
        if (close) return
        val map = mutableMapOf<String, Any>()
        AnalyticsService.getInstance().logEvent(CONNECT_SELECT_IN_FAST_PRINT, map)
    }

    /**
     * 云端模版-上传
     *  示例：0-编辑器 其他-本地模板
     */
    fun cloudTemplateUpload(uploadPos: Int) {
        // Exactly 0 means the editor. Every other value, including negatives, is recorded as 本地模板.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            if (uploadPos == 0) {
                put("uploadPos", "编辑器")
            } else {
                put("uploadPos", "本地模板")
            }
        }
        AnalyticsService.getInstance().logEvent(CLOUD_TEMPLATE_UPLOAD, map)
    }

    /**
     * 云端模版-修改模版信息
     */
    fun cloudTemplateModifyInfo() {
        // Empty payload for the modify-info event.
        if (close) return
        val map = mutableMapOf<String, Any>()
        AnalyticsService.getInstance().logEvent(CLOUD_TEMPLATE_MODIFY_INFO, map)
    }

    /**
     * 云端模版下载
     */
    fun cloudTemplateDownload() {
        // Empty payload for the download event.
        if (close) return
        val map = mutableMapOf<String, Any>()
        AnalyticsService.getInstance().logEvent(CLOUD_TEMPLATE_DOWNLOAD, map)
    }

    /**
     * PDF打印
     */
    fun clickPdfPrint() {
        // Records only that PDF printing was opened. The detailed settings go in pdfPrint.
        if (close) return
        val map = mutableMapOf<String, Any>()
        AnalyticsService.getInstance().logEvent(PDF_PRINT, map)
    }

    /**
     * PDF-打印
     */
    fun pdfPrint(
        width: Double,
        height: Double,
        printContent: Int,
        arrangement: Int,
        isLabel: Boolean,
        mode: Int
    ) {
        // Formats the page and its settings into readable Chinese values before logging under
        // PDF_PRINT_PRINT.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            // toInt truncates toward zero, so 50.8 by 30.2 is logged as "50mmX30mm".
            put("size", "${width.toInt()}mmX${height.toInt()}mm")
            put(
                "content", when (printContent) {
                    // printContent 0 means first page, 1 means all pages, and any other number is
                    // recorded as custom.
                    0 -> "首页"
                    1 -> "全部"
                    else -> "自定义"
                }
            )
            // Only arrangement 2 means 填充标签. Every other code, including 0 and 1, is logged as
            // 按比例拉伸.
            put("arrangement", if (arrangement == 2) "填充标签" else "按比例拉伸")
            put("paperType", if (isLabel) "标签纸" else "连续纸")
            // mode 0 is document mode, and all other values are logged as image mode.
            put("mode", if (mode == 0) "文档模式" else "图片模式")
        }
        AnalyticsService.getInstance().logEvent(PDF_PRINT_PRINT, map)
    }

    /**
     * 扫码打印-打印
     */
    fun scanPrintPrint() {
        // scanPrint checks close again, so the outcome is the same if this early return is
        // removed.
        if (close) return
        scanPrint(SCAN_PRINT, CLICK_EVENT, "print")
    }

    /**
     * 扫码打印-编辑
     */
    fun scanPrintEdit() {
        // Edit action logged through scanPrint with the value edit.
        if (close) return
        scanPrint(SCAN_PRINT, CLICK_EVENT, "edit")
    }

    /**
     * 快打-默认打印
     */
    fun fastPrintDefaultPrint() {
        // The three fast-print methods delegate to mark. The only difference is the style value
        // 固定, 随机 or 批量.
        if (close) return
        mark(SOON_PRINT, PRINT_STYLE, "固定")
    }

    /**
     * 快打-随机打印
     */
    fun fastPrintRandomPrint() {
        // Random style, passed to mark as 随机.
        if (close) return
        mark(SOON_PRINT, PRINT_STYLE, "随机")
    }

    /**
     * 快打-批量打印
     */
    fun fastPrintBatchPrint() {
        // Batch style, passed to mark as 批量.
        if (close) return
        mark(SOON_PRINT, PRINT_STYLE, "批量")
    }

    /**
     * 扫码套用模版
     */
    fun scanCodeMoldUse(templateName: String) {
    }

    /**
     * 扫码套用模版打印
     */
    fun scanCodeMoldPrint(templateName: String) {
        // The template name is logged under name.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("name", templateName)
        }
        AnalyticsService.getInstance().logEvent(SCAN_CODE_MOLD_PRINT, map)
    }

    /**
     * 根据条码扫描下载模板
     */
    fun shareMoldDownloadTotal(category: String, templateName: String) {
        // Logs both the category and the template name, the latter under the item key.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("category", category)
            put("item", templateName)
        }
        AnalyticsService.getInstance().logEvent(SHARE_MOLD_DOWNLOAD_TOTAL, map)
    }

    /**
     * 模版下载个数
     */
    fun shareMoldDownloadItem(templateName: String) {
        // The template name is logged under name in SHARE_MOLD_DOWNLOAD_ITEM.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("name", templateName)
        }
        AnalyticsService.getInstance().logEvent(SHARE_MOLD_DOWNLOAD_ITEM, map)
    }

    /**
     * 新建标签-选择形状
     */
    fun newLabelCreate() {
        // Empty payload; only the event name is sent.
        if (close) return
        val map = mutableMapOf<String, Any>()
        AnalyticsService.getInstance().logEvent(NEW_LABEL_CREATE, map)
    }

    /**
     * 新建标签-自定义修改宽高
     */
    fun newLabelModifyWidthAndHeight() {
        // Empty payload; only the event name is sent.
        if (close) return
        val map = mutableMapOf<String, Any>()
        AnalyticsService.getInstance().logEvent(NEW_LABEL_MODIFY_WIDTH_AND_HEIGHT, map)
    }

    /**
     * 首页-切换我的模板
     */
    fun homeToMyTemplate() {
        // The home methods below share HOME_OPERATION and are told apart by event_name:
        // my_template, open, print, delete or print_to_print.
        if (close) return
        val map = mutableMapOf<String, Any>("event_name" to "my_template")
        AnalyticsService.getInstance().logEvent(HOME_OPERATION, map)
    }

    /**
     * 首页-模板-打开
     */
    fun homeTemplateOpen() {
        // Open action, with event_name open.
        if (close) return
        val map = mutableMapOf<String, Any>("event_name" to "open")
        AnalyticsService.getInstance().logEvent(HOME_OPERATION, map)
    }

    /**
     * 首页-模板-打印
     */
    fun homeTemplatePrint() {
        // Print action, with event_name print.
        if (close) return
        val map = mutableMapOf<String, Any>("event_name" to "print")
        AnalyticsService.getInstance().logEvent(HOME_OPERATION, map)
    }

    /**
     * 首页-模板-删除
     */
    fun homeTemplateDelete() {
        // Delete action, with event_name delete.
        if (close) return
        val map = mutableMapOf<String, Any>("event_name" to "delete")
        AnalyticsService.getInstance().logEvent(HOME_OPERATION, map)
    }

    /**
     * 首页-模板-打印到打印
     */
    fun homeTemplatePrintToPrint() {
        // event_name print_to_print.
        if (close) return
        val map = mutableMapOf<String, Any>("event_name" to "print_to_print")
        AnalyticsService.getInstance().logEvent(HOME_OPERATION, map)
    }

    /**
     * 我的-开通会员
     */
    fun mineOpenVip(dateType: String) {
        // Two entries: the caller's date type and the fixed event_name open_vip.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("dateType", dateType)
            put("event_name", "open_vip")
        }
        AnalyticsService.getInstance().logEvent(MINE_OPERATION, map)
    }

    /**
     * 我的-云数据
     */
    fun mineCloudData() {
        // Cloud data entry, with event_name cloud_data in MINE_OPERATION.
        if (close) return
        val map = mutableMapOf<String, Any>("event_name" to "cloud_data")
        AnalyticsService.getInstance().logEvent(MINE_OPERATION, map)
    }

    /**
     * 我的-行业应用
     */
    fun mineIndustryApplication() {
        // Empty payload under its own event name rather than MINE_OPERATION.
        if (close) return
        val map = mutableMapOf<String, Any>()
        AnalyticsService.getInstance().logEvent(MINE_INDUSTRY_APPLICATION, map)
    }

    /**
     * 我的-使用说明
     */
    fun mineUseIntroduce() {
        // Writes to MINE_OPERATION through CLICK_EVENT, not event_name, with the fixed value
        // click_home_tutorial.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(CLICK_EVENT, "click_home_tutorial")
        }
        AnalyticsService.getInstance().logEvent(MINE_OPERATION, map)
    }

    /**
     * 我的-字体下载
     */
    fun mineFont(fontName: String, action: Int) {
        // action 0 is recorded as download, and any other value as delete.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put("fontName", fontName)
            // For example mineFont with action 1 logs action=delete, with event_name font_download
            // and the font name.
            put("action", if (action == 0) "download" else "delete")
            put("event_name", "font_download")
        }
        AnalyticsService.getInstance().logEvent(MINE_OPERATION, map)
    }

    /**
     * 我的-生产数据-打印
     */
    fun mineProduceDataPrint(type: Int) {
        // Code 0 is scan print, 1 is search print, and any other number is batch print.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            put(
                "type", when (type) {
                    0 -> "扫码打印"
                    1 -> "搜索打印"
                    else -> "批量打印"
                }
            )
            put("event_name", "produce_data_print")
        }
        AnalyticsService.getInstance().logEvent(MINE_OPERATION, map)
    }

    /**
     * 我的-生产数据-数据库
     */
    fun mineProduceDataDatabase(action: Int) {
        // Only codes 0, 1 and 2 add an action entry (下载, 修改, 添加). Other codes still log
        // MINE_PRODUCE_DATA_DATABASE, but with an empty map.
        if (close) return
        val map = hashMapOf<String, Any>().apply {
            when (action) {
                0 -> put("action", "下载")
                1 -> put("action", "修改")
                2 -> put("action", "添加")
            }
        }
        AnalyticsService.getInstance().logEvent(MINE_PRODUCE_DATA_DATABASE, map)
    }

    /**
     * 我的-用户信息-修改昵称
     */
    fun mineModifyNickname() {
        // The user-info methods below all route through mark to USER_MANAGER under CLICK_EVENT,
        // with values nick, photo, distributor, account and password.
        if (close) return
        mark(USER_MANAGER, CLICK_EVENT, "nick")
    }

    /**
     * 我的-用户信息-修改头像
     */
    fun mineModifyAvatar() {
        // Avatar change logs the value photo.
        if (close) return
        mark(USER_MANAGER, CLICK_EVENT, "photo")
    }

    /**
     * 我的-用户信息-修改行业
     */
    fun mineModifyIndustry() {
        // Industry change logs the value distributor.
        if (close) return
        mark(USER_MANAGER, CLICK_EVENT, "distributor")
    }

    /**
     * 我的-用户信息-修改账号
     */
    fun mineModifyAccount() {
        // Account change logs the value account.
        if (close) return
        mark(USER_MANAGER, CLICK_EVENT, "account")
    }

    /**
     * 我的-用户信息-修改密码
     */
    fun mineModifyPassword() {
        // Password change logs the value password.
        if (close) return
        mark(USER_MANAGER, CLICK_EVENT, "password")
    }

    /**
     * 我的-第三方账号-绑定/更新信息-微信
     */
    fun mineModifyBindWeChat() {
        // Third-party binding uses the key bind_update instead of CLICK_EVENT, with the platform
        // name as the value.
        if (close) return
        mark(USER_MANAGER, "bind_update", "微信")
    }

    /**
     * 我的-第三方账号-绑定/更新信息-QQ
     */
    fun mineModifyBindQQ() {
        // QQ binding logs QQ under bind_update.
        if (close) return
        mark(USER_MANAGER, "bind_update", "QQ")
    }

    /**
     * 我的-第三方账号-绑定/更新信息-Google
     */
    fun mineModifyBindGoogle() {
        // Google binding logs Google under bind_update.
        if (close) return
        mark(USER_MANAGER, "bind_update", "Google")
    }

    /**
     * Shared switch for every logging method. It starts as false; when it is true, each method
     * returns before building or sending a map. connectBluetooth may return earlier on an empty
     * name.
     */
    private var close = false
}
