// Stand-in for the Net library (com.drake.net), written from the project's callers: the default error handler shows the failure as a toast.
package com.drake.net

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

internal object NetErrorToast {
    fun show(e: Throwable) {
        Log.e("NET_ERROR", e.message ?: e.toString(), e)
        val context = NetConfig.app ?: return
        val text = e.message ?: e.javaClass.simpleName
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }
}
