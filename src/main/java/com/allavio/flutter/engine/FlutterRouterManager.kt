/*
 * Builds one Flutter engine per manager and starts it on a route with JSON startup arguments. It
 * registers the engine under its id in FlutterEngineCache and the manager in a static map, then
 * can open a transparent activity on that cached engine. The constructor already creates and runs
 * the engine, so push, addChannel and sendArguments act on a live engine, and destroy undoes both
 * registrations and frees it. Through the static map, onVipStatusChanged reaches every live
 * manager and answers the Flutter call each one stored.
 */
package com.allavio.flutter.engine

import android.app.Activity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.allavio.flutter.bean.FlutterArg1
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.allavio.template.ui.activity.BaseFlutterActivity
import io.flutter.FlutterInjector
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

/**
 * flutter 页面跳转路由管理
 * 使用缓存引擎
 */
class FlutterRouterManager(
    //跳转路由
    val targetRoute: String,
    //引擎ID
    val mEngineId: String,
    //当前页面上下文
    val mContext: Activity
) {
    //引擎
    var mEngine: FlutterEngine? = null

    /**
     * Created by addChannel on the engine's messenger; it stays null until addChannel runs while
     * an engine exists.
     */
    var mMethodChannel: MethodChannel? = null

    /**
     * Pending reply for a Flutter call; onVipStatusChanged answers it once with the VIP JSON and
     * then clears it.
     */
    var result: MethodChannel.Result? = null

    //方法通道属性
    val methodChannel: MethodChannel?
        get() {
            return mMethodChannel
        }

    val methodChannelResult: MethodChannel.Result?
        get() {
            return result
        }

    /**
     * Runs in the constructor, so mEngine is set and this manager is in managers before any other
     * method can be called.
     */
    init {
        //创建缓存引擎
        createCachedEngine()
    }

    /**
     * 创建缓存引擎
     */
    private fun createCachedEngine(): FlutterEngine {
        val mEngine = FlutterEngine(mContext)
        //设置初始路由并执行入口，然后设置到Cache中进行存储
        mEngine.navigationChannel.setInitialRoute(targetRoute)
        // Arguments are read at this moment, so they carry the login and VIP state from creation
        // time; sendArguments rebuilds them later.
        mEngine.dartExecutor.executeDartEntrypoint(
            getDefaultDartEntrypoint(),
            createArguments()
        )
        FlutterEngineCache.getInstance().put(mEngineId, mEngine)
        //管理当前创建引擎
        this.mEngine = mEngine
        // Overwrites any earlier manager stored under the same id; onVipStatusChanged and destroy
        // rely on this entry.
        managers[mEngineId] = this
        return mEngine
    }

    private fun createArguments(): MutableList<String> {
        val list = mutableListOf<String>()
        // Debug display is enabled when the stored net_url does not contain hprt.
        val isPro =
            SPUtils.getInstance().getString("net_url")!!.contains("hprt")
        // Example: app language en with a URL without hprt gives lange en, ignoreVip false,
        // debugEnable true. ignoreVip is always false here.
        val flutterArg1 = FlutterArg1(
            LanguageUtils.getAppContextLanguage().language,
            false,
            !isPro
        )
        val jsonArg1 = GsonUtils.toJson(flutterArg1)
        list.add(jsonArg1)
        // A logged-out state yields a one-element list; a logged-in state yields three elements:
        // settings, user JSON and VIP JSON.
        if (null == App.userEntity.value) return list
        val jsonArg2 = GsonUtils.toJson(App.userEntity.value)
        list.add(jsonArg2)
        // A null vipInfo falls back to {}, so Flutter still receives a third argument.
        val jsonArg3 = (App.userEntity.value as UserInfo?)?.vipInfo?.jsonOrigin ?: "{}"
        list.add(jsonArg3)
        return list
    }

    fun sendArguments() {
        // Reruns the entrypoint on the existing engine with freshly built arguments; does nothing
        // when mEngine is null.
        this.mEngine?.dartExecutor?.executeDartEntrypoint(
            getDefaultDartEntrypoint(),
            createArguments()
        )
    }

    /**
     * 开启新页面
     */
    fun push() {
        //获取创建好的引擎对应的FlutterActivity, 并开启页面跳转
        val flutterActivityObtained = BaseFlutterActivity.withCachedEngine(mEngineId)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .build(mContext)
        // The activity attaches to the engine cached under mEngineId, so that entry must still
        // exist when this runs.
        mContext.startActivity(flutterActivityObtained)
    }

    /**
     * 销毁flutter引擎
     */
    fun destroy() {
        if (managers.containsKey(mEngineId)) {
            managers.remove(mEngineId)
        }
        // The engine is removed from the manager map and, if still cached under its id, from FlutterEngineCache.
        if (FlutterEngineCache.getInstance().get(mEngineId) === mEngine) {
            FlutterEngineCache.getInstance().remove(mEngineId)
        }
        // The engine is destroyed last, once it can no longer be found by id; mEngine still points
        // at the destroyed engine afterwards.
        mEngine?.destroy()
    }

    /**
     * 添加消息通道
     */
    fun addChannel(callHandler: MethodChannel.MethodCallHandler): FlutterRouterManager {
        // A second call keeps the first handler and ignores the new one; returning this lets calls
        // be chained.
        if (mMethodChannel != null) return this
        val messenger: BinaryMessenger? = mEngine?.dartExecutor?.binaryMessenger
        // With no engine or messenger the channel stays null, and a later addChannel call tries
        // again.
        mMethodChannel = messenger?.let {
            MethodChannel(
                it,
                CHANNEL_NAME
            ).apply {
                setMethodCallHandler(callHandler)
            }
        }
        return this
    }

    /**
     * 添加消息返回
     */
    fun addMethodChannelResult(result: MethodChannel.Result): FlutterRouterManager {
        // Overwrites any reply still pending, so only one Flutter call per manager can wait for
        // onVipStatusChanged.
        this.result = result
        return this
    }

    /**
     * 静态属性和方法
     */
    companion object {
        /*引擎ID*/
        const val FLUTTER_ENGINE_ID_RECOVER: String = "evteren_engine_restore"
        const val FLUTTER_ENGINE_ID_SHARE: String = "evteren_engine_share"
        const val FLUTTER_ENGINE_ID_SHARE_MANAGER: String = "evteren_engine_share_manager"

        /*入口配置*/
        const val FLUTTER_ENTRY_MAIN: String = "package:hprt_mark/app_main.dart"
        const val FLUTTER_ENTRY_MAIN_FUNCTION: String = "startEntrypoint"

        /*路由Key配置*/
        const val ROUTE_RECOVER: String = "/dataRecover"//恢复页面
        const val ROUTE_SHARE_TEMPLATE: String = "/shareTemplate"//分享页面
        const val SHARE_MANAGER: String = "/shareManage"//已分享模板页面

        /*通信通道*/
        const val CHANNEL_NAME: String = "com.evbelor.platform.plugin.channel"

        private val managerMap: MutableMap<String, FlutterRouterManager> =
            mutableMapOf()
        val managers: MutableMap<String, FlutterRouterManager>
            //管理所有创建的引擎
            get() {
                return managerMap
            }

        //默认主入口
        fun getDefaultDartEntrypoint(): DartExecutor.DartEntrypoint =
            DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                FLUTTER_ENTRY_MAIN,
                FLUTTER_ENTRY_MAIN_FUNCTION
            )

        /**
         * Replies to and clears every stored result, because a MethodChannel result can be
         * answered only once; managers without a result are skipped by the safe call.
         */
        fun onVipStatusChanged() {
            managerMap.forEach { (_, router) ->
                val vipJson = (App.userEntity.value as UserInfo?)?.vipInfo?.jsonOrigin ?: "{}"
                router.result?.success(vipJson)
                router.result = null
            }
        }

        /**
         * These are the same strings as the f2n values in FlutterRouterFunctionEnum; because they
         * are const, they can serve as when labels.
         */
        const val F2N_BACK_APP_EVENT: String = "f2nBackAppEvent"
        const val F2N_ALLOW_POP_GESTURE_EVENT: String = "f2nAllowPopGestureEvent"
        const val F2N_SHARE_ALERT_EVENT: String = "f2nShareAlertEvent"
        const val F2N_OPEN_TEMPLATE_EDITOR_PAGE_EVENT: String = "f2nOpenTemplateEditorPageEvent"
        const val F2N_OPEN_TEMPLATE_PREVIEW_POPUP_EVENT: String = "f2nOpenTemplatePreviewPopupEvent"
        const val F2N_OPEN_TEMPLATE_PRINT_PREVIEW_PAGE_EVENT: String =
            "f2nOpenTemplatePrintPreviewPageEvent"
        const val F2N_PUSH_VIP_PAGE_EVENT: String = "f2nPushVipPageEvent"
        const val F2N_LOGIN_INVALID_EVENT: String = "f2nLoginInvalidEvent"
        const val F2N_OPEN_WEB_VIEW_EVENT: String = "f2nOpenWebViewEvent"

        const val N2F_PUSH_PAGE_EVENT: String = "n2fPushPageEvent"
        const val N2F_GET_LOGIN_INFO_EVENT: String = "n2fGetLoginInfoEvent"

    }
}
