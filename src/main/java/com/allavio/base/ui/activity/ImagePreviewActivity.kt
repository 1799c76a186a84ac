/*
 * Shows one local image file in an XPopup image viewer and ties the activity's lifetime to that
 * popup. The path comes from the "filepath" intent extra. The popup is destroyed on dismiss, and
 * its callback finishes the activity, so closing the viewer also closes the activity.
 */
package com.allavio.base.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import hprt.com.evteren.ui.adapter.CustomGlideImageLoader
import hprt.com.evteren.R
import java.io.File

class ImagePreviewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_uniapp_image_preview)
        // A missing extra or a path to a nonexistent file closes the screen at once.
        val filepath = intent.getStringExtra("filepath")
        val file = filepath?.let { File(it) }
        val iv = findViewById<ImageView>(R.id.iv_preview)
        if (file == null || !file.exists()) {
            finish()
            return
        }
        // No source ImageView is passed, so the viewer opens without a view to start from. The
        // loader is given base_icon_image for its own use.
        XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(true)
                .setPopupCallback(MySimpleCallback())
                .animationDuration(10)
                .asImageViewer(null, file.absolutePath, false, 0, 0, 0,false, Color.parseColor("#10000000"),
                        CustomGlideImageLoader(R.mipmap.base_icon_image), null).show()
    }
    /**
     * Both overrides call finish, so either a back press or any other dismissal of the viewer ends
     * the activity.
     */
    inner class MySimpleCallback : SimpleCallback() {
        override fun onBackPressed(popupView: BasePopupView?): Boolean {
            finish()
            return super.onBackPressed(popupView)
        }

        override fun onDismiss(popupView: BasePopupView?) {
            super.onDismiss(popupView)
            finish()
        }
    }
}
