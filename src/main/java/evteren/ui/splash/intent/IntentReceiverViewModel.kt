/*
 * Copies a file shared through a content Uri into the app's private copyFile folder and reports
 * the outcome through uiState. copyFile runs on Dispatchers.IO and works out a file name. It
 * accepts the file only when the MIME type or name yields a suffix, and checks that the target
 * stays inside the folder. realCopyFile then streams the bytes, and the state posted carries
 * either the copied path or copyFileError.
 */
package evteren.ui.splash.intent

import android.content.ContentResolver
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.allavio.provider.common.App

import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.Channels
import java.nio.channels.FileChannel

import android.text.TextUtils

import androidx.documentfile.provider.DocumentFile

import com.blankj.utilcode.util.UriUtils
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IntentReceiverViewModel: BaseViewModel() {

    private val _uiState = MutableLiveData<IntentReceiverUiState>()
    val uiState: LiveData<IntentReceiverUiState> get() = _uiState

    /**
     * Returns filesDir/copyFile and creates it if absent; the result of mkdirs is not checked.
     */
    private fun getCopyFileDir(): File {
        val sdRoot: File = App.CONTEXT.filesDir
        val dir = "copyFile"
        val file = File(sdRoot, dir)
        if (!file.exists()) file.mkdirs()
        return file
    }

    /**
     * Replaces any file at destPath with a full copy of src and returns true. On any exception
     * during the copy it deletes the partial file and returns false; the finally block closes both
     * channels either way.
     */
    private fun realCopyFile(src: FileDescriptor, destPath: String): Boolean {
        var input: FileChannel? = null
        var output: FileChannel? = null
        val file = File(destPath)
        if (file.exists()) {
            file.delete()
        }
        try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            input = FileInputStream(src).channel
            output = FileOutputStream(file).channel
            // Read to the end: a file sent through a pipe has no size or position to go by.
            Channels.newInputStream(input).copyTo(Channels.newOutputStream(output))
            return true
        } catch (e: Exception) {
            file.delete()
            e.printStackTrace()
        } finally {
            input?.close()
            output?.close()
        }
        return false
    }

    fun copyFile(uri:Uri, contentResolver: ContentResolver, type: String) {
        // The work runs off the main thread, so every result goes through postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try{
                var fileName = DocumentFile.fromSingleUri(App.CONTEXT, uri)?.name
                    ?: File(URLDecoder.decode(uri.toString(), "UTF-8")).name
                if (fileName != null) {
                    // An all-digit name such as "12345" is replaced by the name of the file
                    // UriUtils resolves for the Uri.
                    if (TextUtils.isDigitsOnly(fileName)) {
                        fileName = UriUtils.uri2File(uri).name
                    }
                }
                // Known MIME types map to an extension. Any other type is accepted only if the
                // name contains ".tprt", taking the text from the last dot, so "label.tprt" gives
                // ".tprt". A null suffix rejects the file.
                val suffix = when (type) {
                    "application/pdf" -> ".pdf"
                    "application/vnd.ms-excel" -> ".xls"
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> ".xlsx"
                    else -> {
                        if (fileName != null && fileName.contains(".tprt")) {
                            fileName.substring(fileName.lastIndexOf("."))
                        } else {
                            null
                        }
                    }
                }
                if (suffix.isNullOrEmpty()) {
                    _uiState.postValue(IntentReceiverUiState(copyFileError = true))
                } else {
                    val copyDir = getCopyFileDir()
                    // Wrapping in File(...).name keeps only the last path part, so "../x.pdf"
                    // becomes "x.pdf". The canonical parent check then rejects any name that still
                    // resolves outside copyDir.
                    val file = File(copyDir, File("$fileName").name)
                    if (file.canonicalFile.parentFile != copyDir.canonicalFile) {
                        _uiState.postValue(IntentReceiverUiState(copyFileError = true))
                    } else {
                        val descriptor = contentResolver.openFileDescriptor(uri, "r")
                        // use closes the descriptor after the copy. A null descriptor throws here,
                        // and the outer catch turns that into copyFileError.
                        val copied = descriptor!!.use { realCopyFile(it.fileDescriptor, file.absolutePath) }
                        if (copied) {
                            _uiState.postValue(IntentReceiverUiState(copyFilePath = file.absolutePath))
                        } else {
                            _uiState.postValue(IntentReceiverUiState(copyFileError = true))
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
                _uiState.postValue(IntentReceiverUiState(copyFileError = true))
            }
        }
    }
}
