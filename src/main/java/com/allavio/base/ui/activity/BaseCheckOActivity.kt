/*
 * Only on API 26 (Android 8.0), an activity whose window theme counts as translucent or floating
 * has its requested screen orientation cleared before the framework's onCreate runs. Both the
 * check and the change reach framework internals by reflection. Any failure there is swallowed:
 * the check then reports false, and the orientation is left as it was.
 */
package com.allavio.base.ui.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class BaseCheckOActivity:AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation(this)
        }
        // The orientation is reset before super.onCreate, so the framework's own creation steps
        // already see the unspecified value.
        super.onCreate(savedInstanceState)
    }

    private fun fixOrientation(activity: Activity) {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field[activity] as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
        } catch (e: Exception) {
        }
    }

    private fun isTranslucentOrFloating(): Boolean {
        var result = false
        try {
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val windowField = styleableClass.getField("Window")
            // Window is a static field, so it is read with a null receiver; the int array it
            // yields is the attribute set for obtainStyledAttributes.
            val styleableRes = windowField[null] as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            try {
                val method = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
                method.isAccessible = true
                // The framework method is static, hence the null receiver. The finally block below
                // recycles the TypedArray even when this call throws.
                result = method.invoke(null, ta) as Boolean
                method.isAccessible = false
            } finally {
                ta.recycle()
            }
        } catch (e: Exception) {}
        return result
    }
}
