/*
 * Shows onboarding overlays that highlight a target view with a guide layout and report which
 * element the user tapped. It also fetches help-link banner data from the business server. Most
 * guides are built as a GuideLayer mapping (target view, guide layout, alignment, margin, click
 * handlers), registered in the shared map, then shown. Each click handler dismisses the overlay
 * and removes its entry, so the map acts as a single-slot lock that makes most show methods return
 * early while another guide's entry is present. One insert guide uses a DialogX GuideDialog with a
 * bitmap of the layout instead. The two link getters launch a lifecycle-bound IO coroutine that
 * posts a request and hands the parsed BannerData to the caller's callback.
 */
package com.allavio.base.utils

import android.content.Context
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.evbelor.lib.mvvm.data.network.Url
import com.kongzue.dialogx.dialogs.GuideDialog
import com.lee.editorpanel.utils.ImageUtils
import com.allavio.base.convert.GsonConverter
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.BusinessRequestMap
import hprt.com.evteren.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.guide.GuideLayer
import per.goweii.layer.guide.ktx.onClick

object GuideUtils {

    /**
     * An entry is added just before show() and removed only inside that guide's click handlers. If
     * a layer is closed any other way, its key stays here and the guarded show methods keep
     * returning early.
     */
    val map =
        mutableMapOf<String, GuideLayer.Mapping>()//记录onClick的layer，key根据业务场景命名区分

    /**
     * Two-way tap callback used by showGuide, showEditInsertGuide and showEditInsertGuide2. Each
     * method decides which tap target counts as outside and which as inside; for example,
     * showEditInsertGuide2 reports its only button through onClickGuideOutSide.
     */
    interface OnGuideListener {
        fun onClickGuideOutSide()
        fun onClickGuideInside()
    }

    fun showGuide(
        context: Context,
        baseView: View,
        layoutId: Int,
        listener: OnGuideListener ?= null
    ): GuideLayer? {
        // The second test alone decides the outcome: any entry, whatever its key, makes this
        // return null without showing anything.
        if (map.containsKey("showGuide") || !map.isEmpty()) {
            return null
        }
        // Applied below as the top margin of a guide aligned BELOW the target, which shifts the
        // guide view's vertical position relative to the target.
        val margin = context.resources.getDimensionPixelSize(R.dimen.negative_400dp)
        val mapping =
            GuideLayer.Mapping().setTargetView(baseView)
                .setGuideView(layoutId)
                .setHorizontalAlign(GuideLayer.Align.Horizontal.CENTER)
                .setVerticalAlign(GuideLayer.Align.Vertical.BELOW)
                .setMarginTop(margin)
                .onClick(R.id.llRfidGuide, {
                    // Both handlers dismiss first, then clear the key, then notify. Because the
                    // key is gone before the listener runs, the listener can open the next guarded
                    // guide.
                    dismiss()
                    map.remove("showAddGuide")
                    listener?.onClickGuideOutSide()
                }).onClick(com.lihang.R.id.content, {
                    dismiss()
                    map.remove("showAddGuide")
                    listener?.onClickGuideInside()
                })
                .setCornerRadius(12f)

        // Stored under "showAddGuide", not "showGuide", so a pending showGuide also blocks
        // showAddGuide until one of the two click handlers clears that key.
        map["showAddGuide"] = mapping
        val guideLayer =
            GuideLayer(context)
                .addMapping(mapping)
        guideLayer.setAnimator(AnimStyle.ALPHA)
            .show()
        // Callers get the layer back, but dismissing it from outside does not clear map.
        return guideLayer
    }

    fun showConnectGuide(
        context: Context,
        baseView: View,
        listener: (() -> Unit)? = null
    ) {
        Log.e("showConnectGuide","showConnectGuide")
        // Same single-slot guard: this returns silently if any guide is registered.
        if (map.containsKey("showConnectGuide") || !map.isEmpty()) {
            return
        }

        val mapping =
            GuideLayer.Mapping().setTargetView(baseView)
                .setGuideView(R.layout.guide_home_connect_first_tip)
                .setHorizontalAlign(GuideLayer.Align.Horizontal.ALIGN_PARENT_LEFT)
                .setVerticalAlign(GuideLayer.Align.Vertical.BELOW)
                .onClick(R.id.tv_i_know, {
                    // The key is removed before the listener runs, so the listener may chain
                    // another guarded guide.
                    dismiss()
                    map.remove("showConnectGuide")
                    listener?.invoke()
                })
                .setCornerRadius(12f)
        map["showConnectGuide"] = mapping
        GuideLayer(context)
            .addMapping(mapping)
            .setAnimator(AnimStyle.ALPHA)
            .show()
    }

    fun showPrintFunGuide(
        context: Context,
        baseView: View,
        listener: (() -> Unit)? = null
    ) {
        Log.e("showPrintFunGuide","showPrintFunGuide")
        // Returns silently while any entry exists, including its own.
        if (map.containsKey("showPrintFunGuide") || !map.isEmpty()) {
            return
        }

        val mapping =
            GuideLayer.Mapping().setTargetView(baseView)
                .setGuideView(R.layout.guide_home_print_function)
                .setHorizontalAlign(GuideLayer.Align.Horizontal.CENTER)
                .setVerticalAlign(GuideLayer.Align.Vertical.BELOW)
                .onClick(R.id.tv_i_know, {
                    dismiss()
                    map.remove("showPrintFunGuide")
                    listener?.invoke()
                })
                .setCornerRadius(12f)
        map["showPrintFunGuide"] = mapping
        GuideLayer(context)
            .addMapping(mapping)
            .setAnimator(AnimStyle.ALPHA)
            .show()
    }

    fun showEditInsertGuide(
        context: Context,
        baseView: View,
        layoutId: Int,
        listener: OnGuideListener? = null
    ) {
        Log.e("showEditInsertGuide","showEditInsertGuide")
        // The layout is rendered to a bitmap and the margin is read outside the try, so failures
        // here propagate to the caller. Anything thrown while building the dialog is swallowed.
        val bitmap = ImageUtils.getLayoutBitmap(context, layoutId)
        // The base view's top margin is -statusBarHeight - bitmap.height + margin. For example, a
        // 72 px status bar, a 600 px tall bitmap and a 312 px margin give -72 - 600 + 312 = -360.
        val margin = context.resources.getDimensionPixelSize(R.dimen.normal_104dp)
        try {
            // Unlike the other guides, this one never touches map and has no guard, so nothing
            // here prevents a second dialog on repeated calls.
            GuideDialog.show(
                baseView,
                GuideDialog.STAGE_LIGHT_TYPE.RECTANGLE,
                bitmap
            )
                .setStageLightFilletRadius(ConvertUtils.dp2px(5f).toFloat())
                .setOnBackPressedListener { dialog -> false }
                .setBaseViewMarginTop(-BarUtils.getStatusBarHeight() - bitmap.height + margin)
                .setOnBackgroundMaskClickListener { dialog, view ->
                    listener?.onClickGuideOutSide()
                    // The listener is told about the tap, and false is handed back to DialogX,
                    // which decides from it what happens to the dialog.
                    false
                }
                .setOnStageLightPathClickListener { dialog, view ->
                    listener?.onClickGuideInside()
                    false
                }
        } catch (_: Exception) {
        }
    }

    fun showEditInsertGuide2(
        context: Context,
        baseView: View,
        layoutId: Int,
        listener: OnGuideListener? = null
    ) {
        Log.e("showEditInsertGuide2","showEditInsertGuide2")
        // There is no guard here. The method shows regardless of what map holds and overwrites any
        // "showAddGuide" entry, so guarded guides stay blocked until edit_tv_i_know is tapped.
        try {
            // Used as the bottom margin of a guide aligned ABOVE the target, at the parent's right
            // edge.
            val margin = context.resources.getDimensionPixelSize(R.dimen.negative_536dp)
            val mapping =
                GuideLayer.Mapping().setTargetView(baseView)
                    .setGuideView(layoutId)
                    .setHorizontalAlign(GuideLayer.Align.Horizontal.ALIGN_PARENT_RIGHT)
                    .setVerticalAlign(GuideLayer.Align.Vertical.ABOVE)
                    .setMarginBottom(margin)
                    .onClick(R.id.edit_tv_i_know, {
                        dismiss()
                        map.remove("showAddGuide")
                        listener?.onClickGuideOutSide()
                    })
                    .setCornerRadius(12f)
            map["showAddGuide"] = mapping
            val guideLayer =
                GuideLayer(context)
                    .addMapping(mapping)
            // Exceptions from the resource lookup, the mapping or show() are swallowed. If show()
            // throws, the "showAddGuide" key stored above remains in map.
            guideLayer.setAnimator(AnimStyle.ALPHA).show()
        } catch (_: Exception) {
        }
    }

    fun showMyDeviceGuide(
        context: Context,
        view: View,
        listener: (() -> Unit)? = null
    ): Layer? {
        Log.e("showMyDeviceGuide","showMyDeviceGuide")
        // Returns null when blocked, otherwise the shown layer.
        if (map.containsKey("showMyDeviceGuide") || !map.isEmpty()) {
            return null
        }

        val mapping =
            GuideLayer.Mapping().setTargetView(view)
                .setGuideView(R.layout.guide_mine_my_device)
                .setHorizontalAlign(GuideLayer.Align.Horizontal.CENTER)
                .setVerticalAlign(GuideLayer.Align.Vertical.BELOW)
                .onClick(R.id.tv_i_know, {
                    // Here the listener runs before the key is removed, so a guarded guide opened
                    // from inside it still finds map non-empty and is skipped.
                    dismiss()
                    listener?.invoke()
                    map.remove("showMyDeviceGuide")
                })
                .onClick(R.id.textView21, {
                    dismiss()
                    listener?.invoke()
                    map.remove("showMyDeviceGuide")
                })
                .setCornerRadius(12f)
        map["showMyDeviceGuide"] = mapping
        val guide =
            GuideLayer(context)
                .addMapping(mapping)
        guide.setAnimator(AnimStyle.ALPHA)
            .show()
        return guide
    }

    fun showAddGuide(
        context: Context,
        view: View,
        listener: (() -> Unit)? = null
    ) {
        Log.e("showAddGuide","showAddGuide")
        // Guarded like the others; this method's own handler clears the key showGuide also stores.
        if (map.containsKey("showAddGuide") || !map.isEmpty()) {
            return
        }

        val mapping =
            GuideLayer.Mapping().setTargetView(view)
                .setGuideView(R.layout.guide_home_add)
                .setHorizontalAlign(GuideLayer.Align.Horizontal.CENTER)
                .setVerticalAlign(GuideLayer.Align.Vertical.ABOVE)
                .onClick(R.id.tvNext, {
                    // The listener runs before removal, so guarded guides cannot be chained from
                    // it.
                    dismiss()
                    listener?.invoke()
                    map.remove("showAddGuide")
                })
                .setCornerRadius(100f)
        map["showAddGuide"] = mapping
        GuideLayer(context)
            .addMapping(mapping)
            .setAnimator(AnimStyle.ALPHA)
            .show()
    }

    fun showTemplateDetailGuide(
        context: Context?,
        view: View,
        listener: (() -> Unit)? = null
    ) {
        Log.e("showTemplateDetailGuide","showTemplateDetailGuide")
        // A null context makes the call a no-op before any guard check.
        if (context == null){
            return
        }

        if (map.containsKey("showTemplateDetailGuide") || !map.isEmpty()) {
            return
        }

        val margin = context.resources.getDimensionPixelSize(R.dimen.negative_228dp)
        val mapping =
            GuideLayer.Mapping().setTargetView(view)
                .setGuideView(R.layout.guide_home_template_detials_1)
                .setHorizontalAlign(GuideLayer.Align.Horizontal.CENTER)
                .setVerticalAlign(GuideLayer.Align.Vertical.ALIGN_TOP)
                .setMarginTop(margin)
                .onClick(R.id.tv_i_know, {
                    // The listener runs while "showTemplateDetailGuide" is still in map.
                    // showTemplateDetailGuide2 checks only its own key, so it can still be opened
                    // from this listener.
                    dismiss()
                    listener?.invoke()
                    map.remove("showTemplateDetailGuide")
                })
                .onClick(R.id.home_rv_history_more_container, {
                    dismiss()
                    listener?.invoke()
                    map.remove("showTemplateDetailGuide")
                })
                .setCornerRadius(12f)

        map["showTemplateDetailGuide"] = mapping
        GuideLayer(context)
            .addMapping(mapping)
            .setAnimator(AnimStyle.ALPHA)
            .show()
    }

    fun showTemplateDetailGuide2(
        context: Context?,
        view: View,
        listener: (() -> Unit)? = null
    ) {
        Log.e("showDetailGuide2","showTemplateDetailGuide2")
        if (context == null){
            return
        }
        // Only its own key blocks it, so it can appear while another guide's entry is present.
        if (map.containsKey("showTemplateDetailGuide2") ) {
            return
        }

        val mapping =
            GuideLayer.Mapping().setTargetView(view)
                .setGuideView(R.layout.guide_home_template_detials_2)
                .setHorizontalAlign(GuideLayer.Align.Horizontal.CENTER)
                .setVerticalAlign(GuideLayer.Align.Vertical.ALIGN_TOP)
                .onClick(R.id.tv_i_know, {
                    dismiss()
                    listener?.invoke()
                    map.remove("showTemplateDetailGuide2")
                })
                .onClick(R.id.home_rv_history_more_container, {
                    dismiss()
                    listener?.invoke()
                    map.remove("showTemplateDetailGuide2")
                })
                .setCornerRadius(12f)
        map["showTemplateDetailGuide2"] = mapping
        GuideLayer(context)
            .addMapping(mapping)
            .setAnimator(AnimStyle.ALPHA)
            .show()
    }

    fun showHistoryGuide(
        context: Context,
        view: View,
        listener: ((Int) -> Unit)? = null
    ) {
        Log.e("showHistoryGuide","showHistoryGuide")
        // Together with the next check, this gives the same effect as the combined guard
        // elsewhere: any entry blocks the guide.
        if (map.containsKey("showHistoryGuide") ) {
            return
        }
        if (!map.isEmpty()) {
            return
        }

        val mapping =
            GuideLayer.Mapping().setTargetView(view)
                .setGuideView(R.layout.guide_template_history)
                .setHorizontalAlign(GuideLayer.Align.Horizontal.ALIGN_PARENT_RIGHT)
                .setVerticalAlign(GuideLayer.Align.Vertical.BELOW)
                .onClick(R.id.tvIKnow, {
                    dismiss()
                    // Each of the three taps persists this SPUtils flag, clears the key, then
                    // passes the tapped view's id so the caller can tell tvIKnow, tvLocal and
                    // tvHistory apart. Nothing in this object reads the flag back.
                    SPUtils.getInstance().put("showHistoryGuide", true)
                    map.remove("showHistoryGuide")
                    listener?.invoke(R.id.tvIKnow)
                })
                .onClick(R.id.tvLocal, {
                    dismiss()
                    SPUtils.getInstance().put("showHistoryGuide", true)
                    map.remove("showHistoryGuide")
                    listener?.invoke(R.id.tvLocal)
                })
                .onClick(R.id.tvHistory, {
                    dismiss()
                    SPUtils.getInstance().put("showHistoryGuide", true)
                    map.remove("showHistoryGuide")
                    listener?.invoke(R.id.tvHistory)
                })
                .setCornerRadius(100f)
        map["showHistoryGuide"] = mapping
        GuideLayer(context)
            .addMapping(mapping)
            .setAnimator(AnimStyle.ALPHA)
            .show()
    }


    /**
     * 获取教程链接网址
     */
    fun getTutorialUrl(requireActivity: FragmentActivity, callBack: (BannerData) -> Unit) {
        // The work runs on Dispatchers.IO in a scope tied to the activity, so callBack is invoked
        // off the main thread and UI work inside it must switch threads.
        requireActivity.scopeLife(dispatcher = Dispatchers.IO)
        {
            requestBannerData("AppTutorials", callBack)
        }
    }

    /**
     * 获取常见问题链接网址
     */
    fun getCommonProblemUrl(requireActivity: FragmentActivity, callBack: (BannerData) -> Unit) {
        requireActivity.scopeLife(dispatcher = Dispatchers.IO) {
            // Same request path as getTutorialUrl; only the location key differs.
            requestBannerData("AppFQA", callBack)
        }
    }

    private suspend fun requestBannerData(key: String, callBack: (BannerData) -> Unit) {
        // coroutineScope suspends until the request block finishes and keeps the caller's IO
        // dispatcher.
        coroutineScope {
            // With no logged-in user, the id is sent as an empty string instead of skipping the
            // request.
            val userId = App.userEntity.value?.userId ?: ""
            val param = BusinessRequestMap.create(
                "user_id" to userId,
                "app" to "app",
                "a_type" to 5,
                "location" to key,
            )
            // Built from the current businessUrl value each call, so a change to that value
            // affects the next request.
            val url = Url.businessUrl.value + "/api/tem.app_shared/getAdsList"
            try {
                // Gson serializes the param map into the JSON body, GsonConverter parses the
                // response into BannerData, and await() suspends until it arrives or throws.
                val bannerList = Post<BannerData>(url) {
                    json(GsonUtils.toJson(param))
                    converter = GsonConverter()
                }.await()
                // The inner catch keeps a throwing callback from being reported as a request
                // failure. On any request or parse error, callBack is never invoked, so callers
                // get no failure signal.
                try {
                    callBack.invoke(bannerList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
