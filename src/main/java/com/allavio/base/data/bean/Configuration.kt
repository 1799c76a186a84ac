/*
 * Holds app configuration values for kotlinx serialization: integer counts, space amounts and
 * flags, two size strings, and an optional custom_configuration string.
 */
package com.allavio.base.data.bean

import kotlinx.serialization.Serializable

/**
 * Only custom_configuration has a default, so decoding fails if any other field is missing from
 * the input.
 */
@Serializable
data class Configuration(
    val audio_count: Int,
    val f_folder_count: Int,
    val file_size: String,
    val image_size: String,
    val is_me_sp: Int,
    val is_me_sp_o: Int,
    val m_variable_count: Int,
    val mber_audio_count: Int,
    val mber_pic_count: Int,
    val member_space: Int,
    val ordinary_space: Int,
    val pic_count: Int,
    val t_folder_count: Int,
    val tag_count: Int,
    val variable_count: Int,
    val is_exchange_ios:Int,
    val is_exchange_android:Int,
    val is_exchange_web:Int,
    val is_show_shop:Int,
    val is_show_shop_hy:Int,
    val custom_configuration: String? = null
)
