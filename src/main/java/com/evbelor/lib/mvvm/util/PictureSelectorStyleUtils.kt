package com.evbelor.lib.mvvm.util

import android.graphics.Color
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/**
 * The picture picker's look for this app: a light picker (white bars and list, dark status bar
 * text) in place of the library's dark default.
 */
object PictureSelectorStyleUtils {
    @JvmStatic
    fun getPictureSelectorStyle(): PictureSelectorStyle {
        val titleBarStyle = TitleBarStyle().apply {
            setTitleBackgroundColor(Color.WHITE)
            setTitleTextColor(Color.BLACK)
        }
        val mainStyle = SelectMainStyle().apply {
            setStatusBarColor(Color.WHITE)
            setDarkStatusBarBlack(true)
            setMainListBackgroundColor(Color.WHITE)
        }
        return PictureSelectorStyle().apply {
            setTitleBarStyle(titleBarStyle)
            setSelectMainStyle(mainStyle)
        }
    }
}
