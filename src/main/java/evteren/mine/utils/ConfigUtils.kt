/*
 * Builds the one-key login authorization page config and the clickable agreement text for its
 * custom privacy dialog. getUiConfig inflates extra views (an other-login link, a QQ/WeChat row, a
 * loading view and the privacy dialog), wires their clicks to a ThirdClickListener or to
 * OneKeyLoginManager, and hands them with sizes, colors and agreement links to
 * ShanYanUIConfig.Builder. The dialog lives in the shared privacyLayout field, so getUiConfig must
 * run before setPrivacyLayoutVisible, and each call replaces the stored dialog. getPrivacyInfo
 * turns the SDK's operator info into span text whose three agreement names open a web page through
 * ARouter.
 */
package evteren.mine.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.utils.AbScreenUtils
import com.allavio.base.utils.UrlHolder

import evteren.mine.data.bean.OneKeyPrivacyPhoneInfo

import hprt.com.evteren.R

object ConfigUtils {
    /**
     * Being lateinit, reading this before the first getUiConfig call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var privacyLayout: RelativeLayout
    /**
     * Shows the privacy dialog from the latest getUiConfig call; its cancel and ensure buttons
     * hide it again.
     */
    fun setPrivacyLayoutVisible(){
        privacyLayout.visibility = View.VISIBLE
    }
    /**
     * isCheck becomes the default state of the agreement checkbox; listener receives the QQ,
     * WeChat and other-login clicks from the custom views built here.
     */
    fun getUiConfig(context: Context, isCheck: Boolean, listener: ThirdClickListener): ShanYanUIConfig {
        val tvOtherLogin = TextView(context).apply {
            text = context.getString(R.string.user_text_other_login)
            setTextColor(ContextCompat.getColor(context, R.color.BaseColorNew))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            // -2 is WRAP_CONTENT; the link is centered horizontally 240dp above the page bottom,
            // which puts it above the QQ/WeChat row placed at 100dp.
            layoutParams = RelativeLayout.LayoutParams(-2, -2).apply {
                setMargins(
                    0,
                    0,
                    0,
                    ConvertUtils.dp2px(240f)
                )
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        }
        // -1 is MATCH_PARENT, so this loading view passed to setLoadingView covers the whole page;
        // it starts GONE so nothing is covered when the page opens.
        val mDialogCustomView: RelativeLayout =
            LayoutInflater.from(context)
                .inflate(R.layout.user_shanyan_demo_dialog_layout, null) as RelativeLayout
        mDialogCustomView.layoutParams =
            RelativeLayout.LayoutParams(
                -1,
                -1
            )
        mDialogCustomView.visibility = View.GONE
        // Row of third-party login icons pinned 100dp above the bottom, below the other-login
        // link; its two icons call clickQq and clickWeChat.
        val mCustomView: RelativeLayout =
            LayoutInflater.from(context).inflate(R.layout.user_shanyan_demo_other_login_item, null) as RelativeLayout
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                0,
                0,
                0,
                AbScreenUtils.dp2px(context, 100f)
            )
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        mCustomView.layoutParams = params
        mCustomView.apply {
            findViewById<View>(R.id.shanyan_dmeo_qq).clickWithTrigger {
                listener.clickQq()
            }
            findViewById<View>(R.id.shanyan_dmeo_weixin).clickWithTrigger {
                listener.clickWeChat()
            }
        }


        val returnImgPath =
            ContextCompat.getDrawable(context, R.mipmap.base_icon_back)
        val logBtnImgPath =
            ContextCompat.getDrawable(context, R.drawable.user_selector_btn_pressed)
        val mUncheckedDrawable =
            ContextCompat.getDrawable(context, R.mipmap.base_rg_select_default_2)
        val mCheckedDrawable =
            ContextCompat.getDrawable(context, R.drawable.base_svg_rg_select)
        val logoImgPath = ContextCompat.getDrawable(context, R.mipmap.base_icon_evteren_launcher)

        // Full-screen custom privacy alert passed to addCustomPrivacyAlertView; a new one is
        // inflated on every call and kept in the shared field so setPrivacyLayoutVisible can reach
        // it.
        privacyLayout =
            LayoutInflater.from(context).inflate(R.layout.user_fast_login_privacy, null) as RelativeLayout
        privacyLayout.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        privacyLayout.findViewById<View>(R.id.shanyan_view_privacy_cancel).clickWithTrigger {
            // Declining unchecks the SDK's agreement box and only hides the dialog; no login is
            // started.
            OneKeyLoginManager.getInstance().setCheckBoxValue(false)
            privacyLayout.visibility = View.GONE
        }
        // The TextView gets LinkMovementMethod just below; without it the LinkClickSpan ranges
        // from getPrivacyInfo would be drawn but never receive taps.
        privacyLayout.findViewById<View>(R.id.tv_user_privacy_info).clickWithTrigger {
        }
        privacyLayout.findViewById<View>(R.id.shanyan_view_privacy_ensure).clickWithTrigger {
            // The box is checked before performLoginClick, so the login click runs with the
            // agreement accepted.
            OneKeyLoginManager.getInstance().setCheckBoxValue(true)
            OneKeyLoginManager.getInstance().performLoginClick()
            privacyLayout.visibility = View.GONE
        }
        (privacyLayout.findViewById<View>(R.id.tv_user_privacy_info) as TextView).movementMethod =
            LinkMovementMethod.getInstance()
        (privacyLayout.findViewById<View>(R.id.tv_user_privacy_info) as TextView).text = getPrivacyInfo(context)
        // Only the text before the first '%' of this format string becomes the leading privacy
        // text; for a resource like "Agree %s" that gives "Agree ".
        val protocolText = context.getString(R.string.base_have_read_and_agree)
        // The app name is formatted into this closing text, which is the last setPrivacyText
        // argument; the three connectors before it are empty strings.
        val protocolText2 = context.getString(
            R.string.user_end_privacy_text,
            context.getString(R.string.base_app_name)
        )
        // Button width is the screen width in dp minus 55: a 1080px screen at density 3 gives
        // 360dp and a 305dp button. The QQ/WeChat row is added with a null callback since its
        // icons handle their own clicks.
        val uiConfig = ShanYanUIConfig.Builder()
            .addCustomPrivacyAlertView(privacyLayout)
            .setAuthBGImgPath(ContextCompat.getDrawable(context, R.drawable.user_splash_layer_top)) //设置授权页背景图
            .setNavColor(Color.WHITE) //设置导航栏颜色
            .setNavText("") //设置导航栏标题文本
            .setNavTextColor(-16250872) //设置导航栏标题文本颜色
            .setNavReturnImgPath(returnImgPath) //设置导航栏返回键图标
            .setNavReturnBtnWidth(25) //设置导航栏返回键图标宽度
            .setNavReturnBtnHeight(25) //设置导航栏返回键图标高度
            .setNavReturnBtnOffsetX(10) //设置导航栏返回键距离屏幕左边的位移
            .setLogoImgPath(logoImgPath) //设置logo图片
            .setLogoWidth(80) //设置logo宽度
            .setLogoHeight(80) //设置logo高度
            .setLogoOffsetY(80) //设置logo相对导航栏的位移
            .setNumberColor(-15066598) //设置掩码颜色
            .setNumFieldOffsetY(210) //设置掩码相对导航栏的位移
            .setNumberSize(24) //设置掩码文字大小
            .setLogBtnText(context.getString(R.string.base_one_key_login)) //设置登录按钮文字
            .setLogBtnTextColor(Color.WHITE) //设置登录按钮文字颜色
            .setLogBtnImgPath(logBtnImgPath) //设置登录按钮图片
            .setLogBtnOffsetBottomY(300) //设置登录按钮距屏幕底部的位移
            .setLogBtnTextSize(18) //设置登录按钮文字大小
            .setLogBtnHeight(44)
            .setLogBtnWidth(ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()) - 55)
            .addCustomView(tvOtherLogin, false, false) { _, _ ->
                listener.clickOtherLogin()
            }

            .setAppPrivacyOne(context.getString(R.string.user_use_agreement),"http://app.vendor.example/app/agreement.html") //设置隐私条款1名称和URL
            .setAppPrivacyTwo(context.getString(R.string.user_privacy_agreement), "https://app.vendor.example/app/statement.html")
            .setPrivacyText(
                protocolText.substring(0, protocolText.indexOf("%")),
                "",
                "",
                "",
                protocolText2
            )//设置协议内容
            .setAppPrivacyColor(
                ContextCompat.getColor(context, R.color.BaseColorBlack),
                ContextCompat.getColor(context, R.color.BaseColorNew)
            ) //第一个为协议文字颜色，第二个为协议链接颜色
            .setPrivacyOffsetBottomY(20)
            .setPrivacyOffsetGravityLeft(true) //will take effect when setPrivacyOffsetBottomY
            .setOperatorPrivacyAtLast(true) //set the position of your APP’s clauses within the protocol
            .setPrivacyTextSize(13)
            .setPrivacyOffsetX(10) //设置协议文字向左的位移
            .setUncheckedImgPath(mUncheckedDrawable) //设置复选框未选中时的图片
            .setCheckedImgPath(mCheckedDrawable) //设置复选框选中时的图片
            .setPrivacyState(isCheck) //设置协议选择框默认是否选中
            .setPrivacyActivityEnabled(false)
            .setCheckBoxTipDisable(true)
            .setSloganTextColor(-6710887) //设置slogan文字颜色
            .setSloganOffsetY(104) //设置slogan相对导航栏的位移
            .setSloganTextSize(9) //设置slogan文字大小
            .setSloganHidden(true)
            .setShanYanSloganHidden(true)
            .setLoadingView(mDialogCustomView)
            .addCustomView(mCustomView, false, false, null)

            .build()
        return uiConfig
    }
    /**
     * Parses the SDK's operator info JSON into OneKeyPrivacyPhoneInfo, formats the user agreement,
     * privacy policy and operator protocol names into one sentence, then wraps each name in a
     * LinkClickSpan that opens its page in the web screen.
     */
    fun getPrivacyInfo(context: Context):SpannableStringBuilder{
        val phoneInfo = GsonUtils.fromJson(
            OneKeyLoginManager.getInstance()
                .getOperatorInfo(context), OneKeyPrivacyPhoneInfo::class.java
        )
        val evterenAgreement = context.getString(R.string.text_user_agreement)
        val privacy = context.getString(R.string.text_privacy_policy)
        // Both the name and the URL of the third link come from the operator info, so that
        // agreement follows whatever carrier the SDK reports.
        val phoneAgreement = phoneInfo.protocolName
        val loginPolicy = context.getString(R.string.user_login_policy_agree_request_second,evterenAgreement,privacy,phoneAgreement)
        // Each range starts at the first occurrence of its name: for "Agree X and Y" with privacy
        // "Y", policyIndex is 12 and the span covers 12 up to 13.
        val evterenIndex = loginPolicy.indexOf(evterenAgreement)
        val policyIndex = loginPolicy.indexOf(privacy)
        val phoneIndex = loginPolicy.indexOf(phoneAgreement)
        val pInfo = SpannableStringBuilder().append(loginPolicy)
        pInfo.setSpan(LinkClickSpan("#3F80F5", onClick = {
            toWebActivity(
                UrlHolder.PRIVACY_AGREEMENT,
                privacy
            )
        }), policyIndex, policyIndex + privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        pInfo.setSpan(LinkClickSpan("#3F80F5", onClick = {
            toWebActivity(
                UrlHolder.USER_AGREEMENT,
                evterenAgreement
            )
        }), evterenIndex, evterenIndex + evterenAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        pInfo.setSpan(LinkClickSpan("#3F80F5", onClick = {
            toWebActivity(
                phoneInfo.protocolUrl,
                phoneAgreement
            )
        }), phoneIndex, phoneIndex+ phoneAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return pInfo
    }
    /**
     * Opens the ARouter route "/WebModule/webActivity" with the page address under "url" and its
     * title under "url_name"; the target screen must read those keys.
     */
    private fun toWebActivity(url: String, name: String) {
        ARouter.getInstance().build("/WebModule/webActivity").withString("url", url).withString("url_name", name).navigation()
    }

    /**
     * Callbacks for the third-party and other-login views built in getUiConfig.
     */
    interface ThirdClickListener {

        fun clickQq()
        fun clickWeChat()
        fun clickOtherLogin()
        fun clickBack()
    }
}
