package com.evbelor.lib.mvvm.error

import android.util.Log
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.DateUtils
import java.io.File

/**
 * Records an error report: it goes to the log and is appended, with its time, to files/log/error.log
 * (the app's log folder), where it is kept for upload with the logs.
 */
fun upload(msg: String) {
    Log.e("ErrorUpload", msg)
    try {
        File(AppUtils.getRootFilesDir("log"), "error.log")
            .appendText("${DateUtils.getInstance().format(System.currentTimeMillis())} $msg\n")
    } catch (e: Exception) {
        Log.e("ErrorUpload", "error.log not written", e)
    }
}
