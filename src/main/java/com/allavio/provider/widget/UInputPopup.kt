/*
 * Shows an input popup that moves with the soft keyboard, with a title, an editable field, an
 * optional help icon, content text and phone line, and two action buttons. Callers chain the
 * setters to store texts, flags and callbacks in fields, then call show(), which copies those
 * fields onto the bound views and opens the window. onViewCreated binds the layout once and wires
 * the click handlers; the right button hands the trimmed input to its callback. The keyboard is
 * raised after each show and hidden before each dismiss, and the binding is released on destroy.
 */
package com.allavio.provider.widget

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.annotation.StringRes
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.provider.utils.PhoneUtil
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserInputPopupBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * 用户输入框
 * 自适应键盘
 */
class UInputPopup(context: Activity) : BasePopupWindow(context) {
    private var mInputMsg: String? = null
    private var mPhone: String? = null
    private var mHintMsg: String? = null
    private var mOperationLText: String? = null
    private var mOperationRText: String? = null
    private var mTitleMsg: String? = null
    private var mContentMsg: String? = null
    /**
     * Both callbacks default to no-ops, so a button left unconfigured only closes the popup.
     */
    private var mOperationLBlock: () -> Unit = {}
    private var mOperationRBlock: (String) -> Unit = {}
    private var mBinding: UserInputPopupBinding? = null

    /**
     * Defaults: the title is centred, and the help icon, content text and phone row stay hidden
     * until the matching setter passes false.
     */
    private var titleCenter = true
    private var hideHelp = true
    private var hideContent = true
    private var hidePhone = true

    init {
        setContentView(R.layout.user_input_popup)
        // Turns on keyboard adaption, so the library moves the popup when the soft keyboard opens.
        setKeyboardAdaptive(true)
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = UserInputPopupBinding.bind(contentView)
        //键盘对齐到操作栏
        this.setKeyboardAdaptionMode(binding.llOperation, 589824)
        // The left button closes the popup before it runs its callback.
        binding.tvOperationL.clickWithTrigger {
            dismiss()
            mOperationLBlock()
        }
        binding.tvOperationR.clickWithTrigger {
            // The input is trimmed first, so "  abc " is passed as "abc"; if nothing is left, the
            // tap is ignored and the popup stays open.
            val msg = binding.etInput.text.toString().trim()
            if (msg.isNotEmpty()) {
                dismiss()
                mOperationRBlock(msg)
            }
        }
        //添加点击事件拦截
        binding.flContainer.clickWithTrigger {
            // A tap on the container while the keyboard is up only hides the keyboard; a second
            // tap, with the keyboard hidden, dismisses the popup.
            if (KeyboardUtils.isSoftInputVisible(context)) {
                KeyboardUtils.hideSoftInput(binding.etInput)
            } else {
                dismiss()
            }
        }
        binding.etinputPhone.clickWithTrigger {
            // it is the tapped phone view, so the number dialled is whatever text it shows; text
            // that fails PhoneUtil.isPhoneNumber is ignored.
            val phone = it.text.toString()
            if (PhoneUtil.isPhoneNumber(phone)) {//验证手机号
                // With CALL_PHONE already granted it dials at once; otherwise it asks for the
                // permission and dials only when the request reports all permissions granted.
                if (XXPermissions.isGranted(context, Permission.CALL_PHONE)) {
                    PhoneUtils.dial(phone)
                } else {
                    //授权电话权限
                    XXPermissions.with(context)
                        .permission(Permission.CALL_PHONE)
                        .interceptor(PermissionInterceptor())
                        .request { _, all ->
                            if (all) PhoneUtils.dial(phone)
                        }
                }
            }
        }
        // Kept for show(), showPopupWindow() and dismiss(); while it is null, those calls skip all
        // view work.
        mBinding = binding
    }

    fun show() {
        // Every stored value is written again on each call, so setters used between two shows take
        // effect on the next one.
        mBinding?.run {
            etInput.setText(mInputMsg)
            try {
                // Puts the cursor after the prefilled text, e.g. after the 5th character for
                // "hello"; empty or null input leaves the default cursor.
                mInputMsg?.let {
                    if (it.isNotEmpty()) etInput.setSelection(it.length);
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            etInput.hint = mHintMsg
            tvOperationL.text = mOperationLText
            tvOperationR.text = mOperationRText
            tvTitle.text = mTitleMsg

            // With titleCenter false, the title aligns to the start edge instead.
            tvTitle.gravity = if (titleCenter) Gravity.CENTER_HORIZONTAL else Gravity.START
            ivHelp.visibility = if (hideHelp) View.GONE else View.VISIBLE
            tvContent.visibility = if (hideContent) View.GONE else View.VISIBLE
            mContentMsg?.let { tvContent.text = it }
            // setContent() stores text that show() writes to tvContent (with none, the layout's
            // text stays), and hideContent only toggles visibility.
            llPhone.visibility = if (hidePhone) View.GONE else View.VISIBLE
            // An empty or null phone leaves whatever text the phone view already has.
            mPhone?.let {
                if (it.isNotEmpty()) etinputPhone.text = it
            }

            // Opens the web page route with a help URL chosen only by whether the language header
            // is exactly "zh", and passes the current title as url_name.
            ivHelp.clickWithTrigger {
                val url: String
                if ("zh" != LanguageHelper.getLanguageHeaderNew()) {
                    url = "https://docs.example/en/help/83/app/"
                } else {
                    url = "https://docs.example/help/64/app/"
                }
                ARouter.getInstance()
                    .build("/WebModule/webActivity")
                    .withString("url", url)
                    .withString("url_name", mTitleMsg)
                    .navigation()
            }
        }
        // The overridden showPopupWindow() also raises the keyboard on the input field.
        showPopupWindow()
    }

    /**
     * 输入框文字
     */
    fun inputMsg(@StringRes textId: Int): UInputPopup {
        // Each resource-id overload resolves the string through the popup's context and delegates
        // to its String version.
        return inputMsg(context.getString(textId))
    }

    fun inputMsg(text: String): UInputPopup {
        mInputMsg = text
        return this
    }

    /**
     * 输入框hint
     */
    fun hintMsg(@StringRes textId: Int): UInputPopup {
        return hintMsg(context.getString(textId))
    }

    fun hintMsg(text: String): UInputPopup {
        mHintMsg = text
        return this
    }

    /**
     * 标题
     */
    fun titleMsg(@StringRes textId: Int): UInputPopup {
        return titleMsg(context.getString(textId))
    }

    fun titleMsg(text: String): UInputPopup {
        mTitleMsg = text
        return this
    }

    fun titleMsgCenter(center: Boolean): UInputPopup {
        titleCenter = center
        return this
    }

    fun hideHelpIcon(hide: Boolean): UInputPopup {
        hideHelp = hide
        return this
    }

    fun hideContent(hide: Boolean): UInputPopup {
        hideContent = hide
        return this
    }

    fun hidePhone(hide: Boolean): UInputPopup {
        hidePhone = hide
        return this
    }

    fun setContent(content: String): UInputPopup {
        mContentMsg = content
        return this
    }

    fun setPhone(phone: String): UInputPopup {
        mPhone = phone
        return this
    }

    /**
     * 左按钮
     */
    fun operationL(@StringRes textId: Int, block: () -> Unit = {}): UInputPopup {
        return operationL(context.getString(textId), block)
    }

    fun operationL(text: String, block: () -> Unit = {}): UInputPopup {
        mOperationLText = text
        mOperationLBlock = block
        return this
    }

    /**
     * 右按钮
     */
    fun operationR(@StringRes textId: Int, block: (String) -> Unit = {}): UInputPopup {
        return operationR(context.getString(textId), block)
    }

    fun operationR(text: String, block: (String) -> Unit = {}): UInputPopup {
        mOperationRText = text
        mOperationRBlock = block
        return this
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        // Raises the keyboard on the input right after the window is shown; this is skipped once
        // the binding is gone.
        mBinding?.etInput?.let {
            KeyboardUtils.showSoftInput(it)
        }
    }

    override fun dismiss() {
        // The keyboard is hidden before the window goes, so it does not stay open over the screen
        // behind.
        mBinding?.etInput?.let {
            KeyboardUtils.hideSoftInput(it)
        }

        super.dismiss()
    }

    /**
     * Show and dismiss both fade over 200 ms.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow().apply {
            duration = 200
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss().apply {
            duration = 200
        }
    }

    override fun onDestroy() {
        // After this, show() and dismiss() skip all view updates and keyboard calls.
        mBinding = null
        super.onDestroy()
    }
}
