/*
 * Immutable label-settings UI state; every field has a default, so a bare instance means no
 * loading, no error and no data.
 */
package com.allavio.edit.ui.activity.label

import com.allavio.edit.data.bean.LabelSettingsBackground

data class LabelSettingsUiState(
	/**
	 * 默认页面展示数据为空，UI 需展示加载框
	 */
	val showLoading: Boolean = false,

	/**
	 * 当前正在加载的信息
	 */
	val loadMsg: String? = null,

	/**
	 * 发生错误
	 */
	val errorMsg: String? = null,

	/**
	 * 刷新数据用
	 */
	val labelSettingsBackground: LabelSettingsBackground? = null,

	/**
	 * 标签预览图片地址
	 */
	val canvasUrls: List<String>? = null,

	)
