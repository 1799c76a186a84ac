/*
 * Shares text to chat and social apps. WeChat receives a direct text message through the WeChat
 * SDK, sent to a chat session. The other targets copy the text to the clipboard and launch the app
 * so the user can paste it, with QQ falling back to TIM. Every share method throws
 * UnInstalledException when no matching package is installed, so callers must catch it. The SDK
 * handles are created lazily from App.CONTEXT on first use.
 */
package com.allavio.provider.utils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils
import com.allavio.provider.common.App
import com.allavio.provider.exception.UnInstalledException
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import hprt.com.evteren.R
import java.util.UUID

class ShareHelper {
    private val mTencentApi by lazy {
        Tencent.createInstance("YOUR_QQ_APP_ID", App.CONTEXT,
            AppUtils.getAppPackageName() + ".fileProvider")
    }
    private val mWechatApi by lazy { WXAPIFactory.createWXAPI(App.CONTEXT, "YOUR_WECHAT_APP_ID") }

    @Throws(UnInstalledException::class)
    fun shareWechat(content: String) {
        // Checked before the request is built, so nothing is sent when WeChat is missing.
        if(!AppUtils.isAppInstalled("com.tencent.mm")) {
            throw UnInstalledException()
        }
        val wxTextObj = WXTextObject()
        wxTextObj.text = content

        val wxMediaMessage =  WXMediaMessage()
        wxMediaMessage.mediaObject = wxTextObj
        wxMediaMessage.description = content
        val req = SendMessageToWX.Req()
        // A fresh UUID gives each request its own transaction id.
        req.transaction = UUID.randomUUID().toString()
        req.message = wxMediaMessage
        // WXSceneSession sends to a chat conversation rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession
        mWechatApi.sendReq(req)
    }

    @Throws(UnInstalledException::class)
    fun shareQQ(content: String) {
        // The clipboard is written before the install check, so the text stays copied even when
        // the method throws.
        ClipboardUtils.copyText(content)
        // QQ is preferred; TIM is tried only when QQ is absent.
        if(AppUtils.isAppInstalled("com.tencent.mobileqq")) {
            AppUtils.launchApp("com.tencent.mobileqq")
        } else if(AppUtils.isAppInstalled("com.tencent.tim")) {
            AppUtils.launchApp("com.tencent.tim")
        } else {
            throw UnInstalledException()
        }
    }

    @Throws(UnInstalledException::class)
    fun shareWechatIntro(content: String) {
        ClipboardUtils.copyText(content)
        // Only this one package is checked, with no fallback.
        if(AppUtils.isAppInstalled("com.tencent.wework")) {
            AppUtils.launchApp("com.tencent.wework")
        } else {
            throw UnInstalledException()
        }
    }

    @Throws(UnInstalledException::class)
    fun shareDingDing(content: String) {
        ClipboardUtils.copyText(content)
        if(AppUtils.isAppInstalled("com.alibaba.android.rimet")) {
            AppUtils.launchApp("com.alibaba.android.rimet")
        } else {
            throw UnInstalledException()
        }
    }

    @Throws(UnInstalledException::class)
    fun shareFacebook(content: String) {
        ClipboardUtils.copyText(content)
        if(AppUtils.isAppInstalled("com.facebook.katana")) {
            AppUtils.launchApp("com.facebook.katana")
        } else {
            throw UnInstalledException()
        }
    }

    @Throws(UnInstalledException::class)
    fun shareWhatsApp(content: String) {
        ClipboardUtils.copyText(content)
        if(AppUtils.isAppInstalled("com.whatsapp")) {
            AppUtils.launchApp("com.whatsapp")
        } else {
            throw UnInstalledException()
        }
    }

    @Throws(UnInstalledException::class)
    fun shareLine(content: String) {
        ClipboardUtils.copyText(content)
        if(AppUtils.isAppInstalled("jp.naver.line.android")) {
            AppUtils.launchApp("jp.naver.line.android")
        } else {
            throw UnInstalledException()
        }
    }

    fun copyToClipboard(copyContent: String) {
        ClipboardUtils.copyText(copyContent)
        // Samsung devices get no toast here; all other ROMs show the copied message.
        if(!RomUtils.isSamsung()) {
            ToastUtils.showShort(App.CONTEXT.getString(R.string.base_copy_to_clipboard))
        }
    }

}
