/*
 * Turns a picked image into three cached background files (the rotated source, a binary version
 * and a grey version) and uploads canvas images, reporting every stage through one LiveData of
 * LabelSettingsUiState. loadImage works on the IO dispatcher: it posts a loading message, checks
 * the file and a memory estimate, then reuses or builds the cache files named after
 * imageFile.sha1() and posts their paths. uploadCanvasImages keeps entries that already start with
 * http, uploads the rest through an UploadManager, and posts the collected URLs once the count
 * matches the expected total. Each post replaces the whole state, so an observer sees one loading
 * message, error, background or URL list at a time.
 */
package com.allavio.edit.ui.activity.label

import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.lee.editorpanel.utils.ImageUtils as PanelImageUtils
import com.allavio.base.utils.AppUtils
import com.allavio.edit.common.DirHolder
import com.allavio.edit.data.bean.LabelSettingsBackground
import com.allavio.edit.utils.save
import com.allavio.edit.utils.sha1
import com.allavio.provider.common.App.CONTEXT
import com.allavio.provider.utils.MemoryUtils
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import hprt.com.evteren.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.max

class LabelSettingsViewModel : BaseViewModel() {
    /**
     * Written only with postValue, because loadImage updates it from an IO thread and the upload
     * results arrive in upload callbacks.
     */
    private val _uiState = MutableLiveData<LabelSettingsUiState>()
    val uiState: LiveData<LabelSettingsUiState> = _uiState

    fun loadImage(imagePath: String) {
        launchOnUI {
            withContext(Dispatchers.IO) {
                _uiState.postValue(
                    LabelSettingsUiState(
                        loadMsg = CONTEXT.getString(R.string.base_loading)
                    )
                )

                val imageFile = File(imagePath)
                if (imageFile.exists() && imageFile.canRead() && imageFile.isFile) {
                    // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight
                    // and allocates no pixels, so the size check below costs little.
                    val opt = BitmapFactory.Options()
                    opt.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(imagePath, opt)

                    // Pixel count times 8 is compared with free memory; a 4000x3000 image gives
                    // 96,000,000, and if free memory is at or below that the image is rejected
                    // before any full decode.
                    if ((opt.outWidth * opt.outHeight * 8) >= MemoryUtils.getFreeMemory()) {
                        _uiState.postValue(
                            LabelSettingsUiState(
                                errorMsg = CONTEXT.getString(R.string.edit_text_out_of_memory)
                            )
                        )
                        // Leaves only the withContext block, so the error state is the last one
                        // posted for this call.
                        return@withContext
                    }

                    try {
                        // Naming the cache files after this key lets a later load of the same
                        // image find and reuse the files made earlier.
                        val key = imageFile.sha1()
                        val sourceImage = File(DirHolder.getEditorBgCacheDir(), "${key}_source.png")
                        val binaryImage = File(DirHolder.getEditorBgCacheDir(), "${key}_binary.png")
                        val greyImage = File(DirHolder.getEditorBgCacheDir(), "${key}_gray.png")
                        // Regeneration runs when any of the three files is missing; when all
                        // exist, their paths are posted straight away.
                        if (
                            !sourceImage.exists()
                            || !binaryImage.exists()
                            || !greyImage.exists()
                        ) {
                            // An existing source file is decoded, so a missing binary or grey file
                            // can still be built from it.
                            val sourceBitmap = if (sourceImage.exists()) {
                                BitmapFactory.decodeFile(sourceImage.absolutePath)
                            } else {
                                // The bitmap is loaded scaled to fit a square bounded by the
                                // screen's long side; on a 1080x2340 screen both bounds are 2340.
                                val screenLongSide =
                                    max(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight())
                                val bitmap = ImageUtils.getBitmap(imagePath, screenLongSide, screenLongSide)

                                // Rotating by the image's stored rotation degree around its centre
                                // makes the cached source upright, and the two derived versions
                                // inherit that orientation.
                                val degree = ImageUtils.getRotateDegree(imagePath)
                                ImageUtils.rotate(
                                    bitmap,
                                    degree,
                                    bitmap.width / 2f,
                                    bitmap.height / 2f
                                ).save(sourceImage)
                            }

                            // The binary version is made with Otsu thresholding, and only when its
                            // cache file is missing.
                            if (!binaryImage.exists()) {
                                PanelImageUtils.convertBinaryImgByOTSU(sourceBitmap).save(binaryImage)
                            }

                            // The grey version is made with Floyd dithering, and only when its
                            // cache file is missing.
                            if (!greyImage.exists()) {
                                PanelImageUtils.convertToGreyImageWithFloyd(sourceBitmap).save(greyImage)
                            }
                        }

                        val background =
                            LabelSettingsBackground(
                                sourcePath = sourceImage.absolutePath,
                                binaryPath = binaryImage.absolutePath,
                                grayPath = greyImage.absolutePath
                            )
                        _uiState.postValue(LabelSettingsUiState(labelSettingsBackground = background))
                    } catch (t: Throwable) {
                        t.printStackTrace()
                        _uiState.postValue(
                            LabelSettingsUiState(
                                errorMsg = CONTEXT.getString(
                                    R.string.edit_label_settings_image_process_fail
                                )
                            )
                        )
                    }
                } else {
                    // Reached when the path is missing, unreadable or a directory.
                    _uiState.postValue(
                        LabelSettingsUiState(
                            errorMsg = CONTEXT.getString(R.string.edit_label_settings_image_cant_read)
                        )
                    )
                }
            }
        }
    }

    fun uploadCanvasImages(
        canvasImageList: List<String>,
        token: String
    ) {
        launchOnUI {
            // Resumable upload version 2 is used, with up to three concurrent tasks for each file.
            val config = Configuration.Builder()
                .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2)
                .useConcurrentResumeUpload(true)
                .concurrentTaskCount(3)
                .build()
            val uploadManager = UploadManager(config)

            _uiState.postValue(LabelSettingsUiState(loadMsg = "正在上传..."))

            // Shared by all completion callbacks, and the same list object is posted as
            // canvasUrls.
            val uploadedPaths = ArrayList<String>()

            // 先直接添加已上传过的图片
            canvasImageList.forEach {
                if (it.startsWith("http")) {
                    launch {
                    }
                    uploadedPaths.add(it)
                }
            }

            // The count starts at the full list size because the http entries are already in
            // uploadedPaths. For example, 2 http entries plus 3 local files give an expected 5, so
            // the list reaches 5 only after all three uploads succeed.
            var uploadFileCount = canvasImageList.size
            // 再上传本地图片
            canvasImageList.forEach {
                if (!it.startsWith("http")) {
                    // The upload key is the text after the last slash with a fixed prefix; a path
                    // with no slash keeps the whole string as the file name.
                    val fileName = it.substring(it.lastIndexOf("/") + 1)
                    val key = "hm_canvas_${fileName}"
                    launch {
                        uploadManager.put(
                            it, key, token, { _, info, response ->
                                LogUtils.e(info.toString())
                                if (info.isOK) {
                                    // The key returned by the server builds the remote URL and
                                    // also names the local copy.
                                    val path = response["key"].toString()
                                    uploadedPaths.add("https://images.canvas-storage.example/$path")
                                    // Stores a copy of the uploaded file in the app's canvas
                                    // directory under the returned key.
                                    FileUtils.copy(
                                        it,
                                        AppUtils.getRootFilesDir("canvas").absolutePath + File.separator + path
                                    )

                                    // Only the callback that brings the list to the expected count
                                    // posts the result.
                                    if (uploadedPaths.size == uploadFileCount) {
                                        _uiState.postValue(
                                            LabelSettingsUiState(
                                                canvasUrls = uploadedPaths
                                            )
                                        )
                                    }
                                } else {
                                    LogUtils.e("upload fail")
                                    // A failed upload lowers the expected total, so the check
                                    // below can still fire once the remaining uploads finish; the
                                    // posted state then carries the paths uploaded so far.
                                    uploadFileCount--
                                    if (uploadedPaths.size == uploadFileCount) {
                                        _uiState.postValue(
                                            LabelSettingsUiState(
                                                canvasUrls = uploadedPaths
                                            )
                                        )
                                    }
                                }
                            }, null
                        )
                    }
                }
            }
        }
    }
}
