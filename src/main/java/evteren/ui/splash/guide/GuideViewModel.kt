/*
 * Holds an image URL, a video name and a video URL as observable strings for guide layouts.
 */
package evteren.ui.splash.guide

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 引导页VM
 */
class GuideViewModel : BaseViewModel() {
    val imageUrl = UnPeekLiveData<String>()
    val videoName = UnPeekLiveData<String>()    // 视频名称
    val videoUrl = UnPeekLiveData<String>()     // 视频地址
}
