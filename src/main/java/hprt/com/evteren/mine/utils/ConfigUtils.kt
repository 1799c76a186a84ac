/*
 * Builds the one-key login authorization page configuration for the ShanYan SDK, together with a
 * custom privacy consent overlay whose text links open web pages. getUiConfig creates the extra
 * views, wires their clicks to a ThirdClickListener, and passes them and all styling to
 * ShanYanUIConfig.Builder. The privacyLayout field is shared state: getUiConfig assigns it, and
 * setPrivacyLayoutVisible and the overlay's buttons act on it, so getUiConfig must run first.
 * getPrivacyInfo fills the overlay text, and its links route through toWebActivity.
 */
package hprt.com.evteren.mine.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.allavio.base.utils.AbScreenUtils
import com.allavio.base.utils.UrlHolder
import hprt.com.evteren.R
import hprt.com.evteren.mine.data.bean.OneKeyPrivacyPhoneInfo

object ConfigUtils {

    /**
     * Replaced on every getUiConfig call; it holds the overlay from the most recent call.
     */
    private  lateinit var privacyLayout: RelativeLayout

    /**
     * Throws UninitializedPropertyAccessException if getUiConfig has not yet assigned
     * privacyLayout.
     */
    fun setPrivacyLayoutVisible(){
        privacyLayout.visibility = View.VISIBLE
    }

    /**
     * 授权页控件配置
     *
     * @param listener
     */
    fun getUiConfig(
        context: Context, isCheck: Boolean, listener: ThirdClickListener): ShanYanUIConfig {

        //底部其他方式登录
        val mTextTV = TextView(context)
        // This "other login" text sits 240dp above the bottom and is centred, below the login
        // button (300) and above the QQ/WeChat row (100).
        mTextTV.setText(context.getString(R.string.user_text_other_login))
        mTextTV.setTextColor(ContextCompat.getColor(context, R.color.BaseColorNew))
        mTextTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)

        val mLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        mLayoutParams.setMargins(0, 0, 0, ConvertUtils.dp2px(240f))
        mLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)

        mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        mTextTV.layoutParams = mLayoutParams




        // A full-screen loading view that starts hidden and is handed to the SDK through
        // setLoadingView.
        var mLoadingView = LayoutInflater.from(context).inflate(
            R.layout.user_shanyan_demo_dialog_layout,
            null
        ) as RelativeLayout
        mLoadingView.layoutParams = android.widget.RelativeLayout.LayoutParams(
            android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
            android.widget.RelativeLayout.LayoutParams.MATCH_PARENT
        )
        mLoadingView.visibility = View.GONE



        val mOtherLoginViewParam = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        val mOtherLoginView = LayoutInflater.from(context).inflate(
            R.layout.user_shanyan_demo_other_login_item,
            null
        ) as RelativeLayout
        // Bottom margin of 100dp keeps this row above the privacy text, which is offset 20 from
        // the bottom.
        mOtherLoginViewParam.setMargins(
            0, 0, 0, AbScreenUtils.dp2px(context, 100f)
        )

        mOtherLoginViewParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
        mOtherLoginViewParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        mOtherLoginView.layoutParams = mOtherLoginViewParam
        // The QQ and WeChat icons in this row forward their taps to the listener.
        mOtherLoginView.findViewById<View>(R.id.shanyan_dmeo_qq).setOnClickListener {
            listener.clickQq()
        }

        mOtherLoginView.findViewById<View>(R.id.shanyan_dmeo_weixin).setOnClickListener {
            listener.clickWeChat()
        }










        val imgClose = ContextCompat.getDrawable(context, R.mipmap.base_icon_back)



        val uncheckImg = ContextCompat.getDrawable(context, R.drawable.user_selector_btn_pressed)

        val defaultImgPath = ContextCompat.getDrawable(context, R.mipmap.base_rg_select_default_2)
        val checkedImgPath = ContextCompat.getDrawable(context, R.mipmap.base_rg_select_2)
        val logo_icon_zh = ContextCompat.getDrawable(context, R.mipmap.base_icon_evteren_launcher)
        // Login button width in dp, which is the screen width less 55dp; for example, a 1080px
        // screen at density 3 is 360dp, so the button is 305dp wide.
        val navWidth = ConvertUtils.px2dp(ScreenUtils.getScreenWidth()) - 55

        //自定义隐私协议弹窗
        privacyLayout = LayoutInflater.from(context).inflate(R.layout.user_fast_login_privacy, null) as RelativeLayout
        val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        privacyLayout.layoutParams = layoutParams
        // Cancel clears the SDK checkbox and hides the overlay without logging in.
        privacyLayout.findViewById<View>(R.id.shanyan_view_privacy_cancel).setOnClickListener {
            //取消
            OneKeyLoginManager.getInstance().setCheckBoxValue(false)
            privacyLayout.visibility = View.GONE
        }
        // Registering a listener makes this text view clickable, so it handles its own taps; the
        // link spans are served by the movement method set below.
        privacyLayout.findViewById<View>(R.id.tv_user_privacy_info).setOnClickListener {}
        // Agree ticks the SDK checkbox first, so that the login click performed next goes through,
        // then hides the overlay.
        privacyLayout.findViewById<View>(R.id.shanyan_view_privacy_ensure).setOnClickListener {
            //同意
            OneKeyLoginManager.getInstance().setCheckBoxValue(true)
            OneKeyLoginManager.getInstance().performLoginClick()
            privacyLayout.visibility = View.GONE
        }

        privacyLayout.findViewById<TextView>(R.id.tv_user_privacy_info).movementMethod = LinkMovementMethod.getInstance()

        //内容
        privacyLayout.findViewById<TextView>(R.id.tv_user_privacy_info).text = getPrivacyInfo(context)



        val contentText: String = context.getString(R.string.base_have_read_and_agree)


        val eApp = context.getString(R.string.user_end_privacy_text, context.getString(R.string.base_app_name))
        val builder = ShanYanUIConfig.Builder()
        // Keeps only the text before " %"; if the string lacks " %", indexOf returns -1 and
        // substring throws. For "Read and agree %1$s" the result is "Read and agree".
        val privacyText = contentText.substring(0, contentText.indexOf(" %"))
        // Offsets passed as plain integers follow the SDK's layout units; the privacy overlay is
        // registered here so the SDK can show it in place of its default prompt.
        builder
            .addCustomPrivacyAlertView(privacyLayout)
            .setAuthBGImgPath(ContextCompat.getDrawable(context, R.drawable.user_splash_layer_top))
            //导航栏
            .setNavColor(Color.WHITE)
            .setNavText("")
            .setNavTextColor(0xFF080808.toInt())
            .setNavReturnImgPath(imgClose)
            .setNavReturnBtnWidth(25)
            .setNavReturnBtnHeight(25)
            .setNavReturnBtnOffsetX(10)
            //logo
            .setLogoImgPath(logo_icon_zh)
            .setLogoWidth(80)
            .setLogoHeight(80)
            .setLogoOffsetY(80) //设置logo 相对导航栏的位置偏移量
            //手机号码
            .setNumberColor(0xFF1A1A1A.toInt())
            .setNumFieldOffsetY(210) //设置号码栏 相对导航栏的位置偏移量
            .setNumberSize(24) //设置号码字体大小
            //登录按钮
            .setLogBtnText(context.getString(R.string.base_one_key_login)).setLogBtnTextColor(Color.WHITE)
            .setLogBtnImgPath(uncheckImg)
            .setLogBtnOffsetBottomY(300) // 设置登录按钮相对屏幕底部的偏移量
            .setLogBtnTextSize(18) // 设置登录按钮的字体大小
            .setLogBtnHeight(44)
            .setLogBtnWidth(navWidth)

            .addCustomView(mTextTV, false, false) { context, view ->
                listener.clickOtherLogin()
            }
            // 需使用自定义协议
            .setAppPrivacyOne(context.getString(R.string.user_use_agreement), "http://app.example/app/agreement.html")
            .setAppPrivacyTwo(context.getString(R.string.user_privacy_agreement), "https://app.example/app/statement.html")
            .setPrivacyText(privacyText, "", "", "", eApp)
            //隐私部分
            .setAppPrivacyColor(0xFF666666.toInt(), 0xFF003591.toInt())

            .setPrivacyOffsetBottomY(20)  //距离底部距离
            .setPrivacyOffsetGravityLeft(true) //设置隐私条款文字居左
            .setOperatorPrivacyAtLast(true) //设置运营商隐私协议名字在协议名最后
            .setPrivacyTextSize(13)
            .setPrivacyOffsetX(10)

            .setUncheckedImgPath(defaultImgPath)
            .setCheckedImgPath(checkedImgPath)
            .setPrivacyState(isCheck) //复选框状态，设置默认按钮选中为true或默认不选中为false
            .setPrivacyActivityEnabled(false) //协议可点击状态
            .setCheckBoxTipDisable(true) //协议checkbox选中状态时是否显示tips

            //底部slogon
            .setSloganTextColor(0xFF999999.toInt())
            .setSloganOffsetY(104) //设置slogan 相对导航栏的位置偏移量
            .setSloganTextSize(9)
            .setSloganHidden(true) //是否隐藏slogan

            .setShanYanSloganHidden(true) //是否隐藏闪验logo

            .setLoadingView(mLoadingView)

            .addCustomView(mOtherLoginView, false, false, null)

        // Each call inflates new views, so the returned config must not be shared across contexts.
        return builder.build()
    }

    /**
     * Builds the consent text from a template holding the user agreement, privacy policy and
     * carrier protocol names, with each name made a clickable link. Each span starts at the first
     * occurrence of its name. If a name is absent, indexOf gives -1 and setSpan throws.
     */
    fun getPrivacyInfo(context: Context): SpannableStringBuilder {

        val OperatorInfo = OneKeyLoginManager.getInstance().getOperatorInfo(context)

        // The carrier's protocol name and URL come from the SDK's operator info JSON, read here as
        // OneKeyPrivacyPhoneInfo.
        val oneKeyPrivacyPhoneInfo: OneKeyPrivacyPhoneInfo = GsonUtils.fromJson(OperatorInfo, OneKeyPrivacyPhoneInfo::class.java)

        val protocolName1: String = context.getString(R.string.text_user_agreement)
        val protocolName2: String = context.getString(R.string.text_provacy_policy)

        val baseActivity: String = context.getString(R.string.user_login_policy_agree_request_second, protocolName1, protocolName2, oneKeyPrivacyPhoneInfo.protocolName)
        val indexUserProtocol1 = baseActivity.indexOf(protocolName1)
        val indexUserProtocol2 = baseActivity.indexOf(protocolName2)
        val indexUserProtocol3 = baseActivity.indexOf(oneKeyPrivacyPhoneInfo.protocolName)
        val spannableStringBuilder = SpannableStringBuilder().append(baseActivity)
        // All three links are coloured #003591 and open a web page titled with the link's own
        // name.
        spannableStringBuilder.setSpan(LinkClickSpan("#003591") {
            toWebActivity(UrlHolder.PRIVACY_AGREEMENT, protocolName2)
        }, indexUserProtocol2, indexUserProtocol2 + protocolName2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(LinkClickSpan("#003591") {
            toWebActivity(UrlHolder.USER_AGREEMENT, protocolName1)
        }, indexUserProtocol1, indexUserProtocol1 + protocolName1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(LinkClickSpan("#003591") {
            toWebActivity(oneKeyPrivacyPhoneInfo.protocolUrl, oneKeyPrivacyPhoneInfo.protocolName)
        }, indexUserProtocol3, indexUserProtocol3 + oneKeyPrivacyPhoneInfo.protocolName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableStringBuilder
    }


    /**
     * Opens the web route with the page address under "url" and its title under "url_name".
     */
    private fun toWebActivity(url: String, name: String) {
        ARouter.getInstance().build("/WebModule/webActivity")
                .withString("url", url).withString("url_name", name).navigation()
    }


    /**
     * The views built in getUiConfig call clickQq, clickWeChat and clickOtherLogin.
     */
    interface ThirdClickListener {
        // 返回按钮的点击事件
        fun clickBack()

        // 微信登录
        fun clickWeChat()

        // 其他方式登录
        fun clickOtherLogin()

        // qq登录
        fun clickQq()
    }


}
