/*
 * Holds a single Boolean LiveData, result, for the take-picture screen.
 */
package com.allavio.edit.ui.activity.ocr

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class TakePictureViewModel : BaseViewModel() {

    val result = UnPeekLiveData<Boolean>()
}
