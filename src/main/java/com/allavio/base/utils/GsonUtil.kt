package com.allavio.base.utils

import com.google.gson.Gson

/**
 * The one Gson instance the app shares (getInstance(), getGson() or instance).
 */
object GsonUtil {
    private val gson = Gson()

    val instance: Gson
        @JvmName("instance") get() = gson

    @JvmStatic
    fun getInstance(): Gson = gson

    @JvmStatic
    fun getGson(): Gson = gson
}
