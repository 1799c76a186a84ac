/*
 * Keeps the OCR result screen's state in LiveData fields seeded with defaults, and tracks an OCR
 * usage count through the repository. addCount records a use and, unless notice is false, then
 * calls getCount, which publishes the fetched limit to ocrCount. Failures in either call are only
 * logged.
 */
package com.allavio.edit.ui.activity.ocr

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.edit.data.bean.OcrCountLimit
import com.allavio.edit.data.repository.OcrRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class TakePictureOcrResultViewModel(
    private val repository: OcrRepository,
) : BaseViewModel() {
    val ocrResult: MutableLiveData<String> = MutableLiveData()
    val insertType = UnPeekLiveData<Int>()
    val hideTip = MutableLiveData<Boolean>()
    val running = UnPeekLiveData<Boolean>()
    val ocrCount = UnPeekLiveData<OcrCountLimit>()
    val topTipContent = UnPeekLiveData<String>()

    /**
     * Seeding every field means reads of .value never return null, even before any request runs.
     */
    init {
        ocrResult.value = ""
        insertType.value = 0
        hideTip.value = false
        running.value = false
        ocrCount.value = OcrCountLimit()
        topTipContent.value = ""
    }

    fun addCount(userId: String, type: Int, notice: Boolean = true) {
        launchOnUI {
            repository.addOcrCount(userId, type)
                .onStart {
                }
                .catch {
                    it.message?.let { e -> Log.e("addCount", e) }
                }
                .collectLatest {
                    // Refetches the count after each emission; passing notice = false skips this
                    // follow-up request.
                    if (notice) getCount(userId, type)
                }
        }
    }

    fun getCount(userId: String, type: Int) {
        launchOnUI {
            repository.getOcrCount(userId, type)
                .onStart {
                }
                .catch {
                    it.message?.let { e -> Log.e("getCount", e) }
                }
                .collectLatest {
                    // A response with null data leaves the previous ocrCount value untouched.
                    it.data?.let { data -> ocrCount.postValue(data) }
                }
        }
    }
}
