/*
 * Lists the method names exchanged over the Flutter method channel, each paired with the string
 * sent on the wire. Names starting with n2f go from native to Flutter, and names starting with f2n
 * go from Flutter to native. The same strings are repeated as constants in the
 * FlutterRouterManager companion, so a rename must change both places.
 */
package com.allavio.flutter.engine

enum class FlutterRouterFunctionEnum(val function: String) {
    //Native调用Flutter方法
    /**
     * 跳转页面
     */
    PUSH_PAGE("n2fPushPageEvent"),

    GET_LOGIN_INFO("n2fGetLoginInfoEvent"),

    //Flutter调用Native方法
    /**
     * 需要用户重新登录
     */
    LOGIN_INVALID("f2nLoginInvalidEvent"),

    /**
     * 打开模板编辑页面
     */
    OPEN_TEMPLATE_EDITOR_PAGE("f2nOpenTemplateEditorPageEvent"),

    /**
     * 打开模板预览弹窗
     */
    OPEN_TEMPLATE_PREVIEW_POPUP("f2nOpenTemplatePreviewPopupEvent"),

    /**
     * 打开模板打印预览页
     */
    OPEN_TEMPLATE_PRINT_PREVIEW_PAGE("f2nOpenTemplatePrintPreviewPageEvent"),

    /**
     * 唤起原生分享弹窗
     */
    SHARE_ALERT("f2nShareAlertEvent"),

    /**
     * 退出原生APP
     */
    BACK_APP("f2nBackAppEvent"),

    /**
     * 是否允许侧滑返回上一页
     */
    ALLOW_POP_GESTURE("f2nAllowPopGestureEvent"),

    /**
     * 跳转至原生VIP页面
     */
    PUSH_VIP_PAGE("f2nPushVipPageEvent"),

    /**
     * 开启网页
     */
    OPEN_WEB_VIEW("f2nOpenWebViewEvent")

}
