package com.allavio.edit.ui.activity.ocr

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.edit.utils.FileUtil
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditActivityTakePictureBinding
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.FileOutputStream

/**
 * Takes the photo for text recognition (and for the AI scan): the camera, or a picture from the
 * album, is shown under the clip frame; confirming keeps the part inside the frame, saves it to
 * FileUtil.getSaveFile and opens the recognition result (with the panel size it was given), or,
 * for type "ai_scan", returns {"path": …} to the caller. vm.result is true while a photo is shown.
 */
@Route(path = "/EditModule/TakePictureActivity")
class TakePicActivity : BaseActivity() {

    private val vm: TakePictureViewModel by viewModel()
    private var photo: Bitmap? = null

    private val binding get() = getBinding() as EditActivityTakePictureBinding

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.edit_activity_take_picture, 19, vm)
            .addBindingParam(2, TakePictureClick())

    override fun initViewModel() {
    }

    override fun initView() {
        vm.result.value = false
        binding.camera.setLifecycleOwner(this)
        binding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                result.toBitmap { bitmap -> bitmap?.let { show(it) } }
            }
        })
    }

    private fun show(bitmap: Bitmap) {
        photo = bitmap
        binding.imageClipView.background = BitmapDrawable(resources, bitmap)
        vm.result.value = true
    }

    /** The part of the photo inside the clip frame (80% of the view's width, centred). */
    private fun clip(bitmap: Bitmap): Bitmap {
        val view = binding.imageClipView
        if (view.width == 0 || view.height == 0) return bitmap
        val frameWidth = view.width * 0.8f
        val frameHeight = minOf(view.height * 0.8f, frameWidth / 2)
        val scaleX = bitmap.width / view.width.toFloat()
        val scaleY = bitmap.height / view.height.toFloat()
        val left = ((view.width - frameWidth) / 2 * scaleX).toInt()
        val top = ((view.height - frameHeight) / 2 * scaleY).toInt()
        return Bitmap.createBitmap(bitmap, left, top,
            (frameWidth * scaleX).toInt().coerceAtLeast(1), (frameHeight * scaleY).toInt().coerceAtLeast(1))
    }

    private fun confirm(bitmap: Bitmap) {
        val file = FileUtil.getSaveFile(this)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { clip(bitmap).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        if (intent.getStringExtra("type") == "ai_scan") {
            setResult(RESULT_OK, Intent().putExtra("data", JSONObject().put("path", file.absolutePath).toString()))
        } else {
            ARouter.getInstance().build("/EditModule/OcrResultActivity")
                .withFloat("width", intent.getFloatExtra("width", 0f))
                .withFloat("height", intent.getFloatExtra("height", 0f))
                .navigation()
        }
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri: Uri = data?.data ?: return
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK) {
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }?.let { show(it) }
        }
    }

    inner class TakePictureClick {
        fun takePicture() {
            val shown = photo
            if (vm.result.value == true && shown != null) confirm(shown) else binding.camera.takePicture()
        }

        /** Back to the camera from a shown photo; from the camera, leaves the screen. */
        fun cancel() {
            if (vm.result.value == true) {
                photo = null
                binding.imageClipView.background = null
                vm.result.value = false
            } else {
                finish()
            }
        }

        fun rotate() {
            val shown = photo ?: return
            val matrix = Matrix().apply { postRotate(90f) }
            show(Bitmap.createBitmap(shown, 0, 0, shown.width, shown.height, matrix, true))
        }

        fun openPhotoAlbum() {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM)
        }
    }

    companion object {
        private const val REQUEST_ALBUM = 3
    }
}
