/*
 * Holds editor state as UnPeekLiveData: the panel, the selected graphical, a double-tap flag and a
 * map of font names to booleans.
 */
package com.allavio.edit.ui.activity.edit

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical

class EditViewModel : BaseViewModel() {
	val editorPanel = UnPeekLiveData<EditorPanel>()
	/**
	 * Built to allow null, so the selection can be cleared.
	 */
	val selectBaseGraphical: UnPeekLiveData<BaseGraphical> =
		UnPeekLiveData.Builder<BaseGraphical>().setAllowNullValue(true).create()
	val isDoubleTap = UnPeekLiveData<Boolean>()
	val showAutoFontMap= UnPeekLiveData<Map<String, Boolean>>()

	/**
	 * Seeds false and an empty map so readers never get null.
	 */
	init {
		isDoubleTap.value=false
		showAutoFontMap.value= mutableMapOf()
	}
}
