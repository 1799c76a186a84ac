/*
 * Presents a share dialog for the path given in the "content" extra, with WeChat, QQ and cancel
 * buttons. Each share button passes the path to a new ShareHelper and shows a short toast if that
 * helper throws UnInstalledException. It then finishes the activity in every case. Without the
 * extra, a tap on a share button just closes the screen.
 */
package com.allavio.base.ui.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.provider.exception.UnInstalledException
import com.allavio.provider.utils.ShareHelper
import hprt.com.evteren.R

class ShareDialogActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_dialog_share)
        val filepath = this.intent.getStringExtra("content")
        this.findViewById<AppCompatImageView>(R.id.share_to_wechat).clickWithTrigger {
            filepath?.let {
                try {
                    val shareHelper = ShareHelper()
                    shareHelper.shareWechat(filepath)
                    // Set only when shareWechat returns without throwing, and stored in shared
                    // preferences under navigationToThirdApp. The QQ branch sets no such flag.
                    SPUtils.getInstance().put("navigationToThirdApp", true)
                } catch (e: UnInstalledException) {
                    ToastUtils.showShort(R.string.user_account_vip_without_wechat)
                }
            }
            this.finish()
        }
        this.findViewById<AppCompatImageView>(R.id.share_to_qq).clickWithTrigger {

            filepath?.let {
                try {
                    val shareHelper = ShareHelper()
                    shareHelper.shareQQ(filepath)
                } catch (e: UnInstalledException) {
                    // Unlike the WeChat branch, this toast uses a generic not-installed message.
                    ToastUtils.showShort(getString(R.string.base_this_app_is_not_installed))
                }
            }
            this.finish()
        }
        this.findViewById<AppCompatImageView>(R.id.tv_template_dialog_share_cancel).clickWithTrigger {
            this.finish()
        }
    }

}
