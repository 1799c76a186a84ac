package com.evbelor.lib.mvvm.util

import android.view.View

/**
 * Looks a view up by id below a root view (e.g. a window's decor view).
 */
object ViewFindUtils {
    @JvmStatic
    fun <T : View> find(root: View, id: Int): T? = root.findViewById(id)
}
