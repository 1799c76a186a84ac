/*
 * Holds boolean feature switches; only tab_show_my_template has a default, and the last four are
 * var, so they can change after construction.
 */
package com.allavio.base.data.bean

data class CustomConfiguration(
    val tab_show_my_template: Boolean = false,
    val support_for_external_printers: Boolean,
    val show_app_score: Boolean,
    val show_ai_scan: Boolean,
    var create_template_tprts: Boolean,
    var upload_ocr_image: Boolean,
    var android_set_density_before_print: Boolean // 打印前是否先设置浓度（仅安卓）
)
