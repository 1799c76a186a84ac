/*
 * Suspends while passing the given text unchanged to upload.
 */
package com.allavio.edit.ui.activity.edit

import com.evbelor.lib.mvvm.error.upload

suspend fun uploadSweepAngleText(text: String) {

    upload(text)
}
