/*
 * Copies a file received through a content URI into the app's internal "copyFile" directory and
 * reports the outcome as IntentReceiverUiState through LiveData. copyFile first works out a file
 * name, then accepts the file by MIME type or by a .tprt/.tprts name. It checks that the target
 * stays inside the copy directory and then copies the bytes with realCopyFile. Each successful
 * pass posts one state: a path when the copy succeeds, otherwise copyFileError set to true.
 */
package hprt.com.hmark.release.intent

import android.content.ContentResolver
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.UriUtils
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.allavio.provider.common.App
import android.text.TextUtils
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.nio.channels.FileChannel

class IntentReceiverViewModel : BaseViewModel() {

    private val _uiState = MutableLiveData<IntentReceiverUiState>()

    val uiState: LiveData<IntentReceiverUiState>  get() = _uiState

    /**
     * Returns the directory under internal files storage, creating it on first use.
     */
    private fun getCopyFileDir(): File {
        return File(App.CONTEXT.filesDir, "copyFile").apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    /**
     * Replaces any existing file at destPath, then copies from offset 0 to the source channel's
     * size. It returns false and deletes the partial file if the transfer throws.
     */
    private fun realCopyFile(src: FileDescriptor, destPath: String) : Boolean {
        val file = File(destPath)
        if (file.exists()) {
            file.delete()
        }
        try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var isSuccess = true
        var inputChannel: FileChannel? = null
        var outputChannel: FileChannel? = null
        try {
            inputChannel = FileInputStream(src).channel
            outputChannel = FileOutputStream(file).channel
            inputChannel.transferTo(0, inputChannel.size(), outputChannel)
        } catch (e: Exception) {
            file.delete()
            isSuccess = false
            e.printStackTrace()
        }
        // Both channels are closed whatever the outcome, because the catch above does not rethrow.
        inputChannel?.close()
        outputChannel?.close()
        return isSuccess
    }

    fun copyFile(uri: Uri, contentResolver: ContentResolver, type: String) {
        launchOnUI {
            try {
                val docFile = DocumentFile.fromSingleUri(App.CONTEXT, uri)
                var fileName = docFile?.name ?: File(URLDecoder.decode(uri.toString(), "UTF-8")).name
                // An all-digit name, such as a numeric ID, is replaced by the name of the file
                // UriUtils resolves. An empty name also counts as digits-only.
                if (fileName != null && TextUtils.isDigitsOnly(fileName)) {
                    fileName = UriUtils.uri2File(uri).name
                }
                // fileFormat only decides acceptance, and the saved file keeps fileName. Any other
                // type passes only if the name contains .tprt or .tprts, and then the text from
                // its last dot on is used, so "label.tprts" gives ".tprts". A null here means the
                // file is rejected.
                val fileFormat = when (type) {
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                        ".xlsx"
                    }
                    "application/vnd.ms-excel" -> {
                        ".xls"
                    }
                    "application/pdf" -> {
                        ".pdf"
                    }
                    else -> {
                        if (fileName != null && (fileName.contains(".tprt") || fileName.contains(".tprts"))) {
                            fileName.substring(fileName.lastIndexOf("."))
                        } else null
                    }
                }
                var copyFileError: Boolean
                var copyFilePath: String? = null
                if (fileFormat != null) {
                    val copyDir = getCopyFileDir()
                    val copyFile = File(copyDir, "$fileName")
                    // Rejects names that resolve outside copyDir: "../x.pdf" canonicalizes to
                    // filesDir/x.pdf, whose parent differs, so an error is posted and nothing is
                    // written.
                    if (copyFile.canonicalFile.parentFile == copyDir.canonicalFile) {
                        // The path is reported only when realCopyFile succeeds; a failed copy is
                        // flagged as an error.
                        val copied = contentResolver.openFileDescriptor(uri, "r")!!.use {
                            realCopyFile(it.fileDescriptor, copyFile.absolutePath)
                        }
                        copyFileError = !copied
                        copyFilePath = if (copied) copyFile.absolutePath else null
                    } else {
                        copyFileError = true
                    }
                } else {
                    copyFileError = true
                }
                _uiState.postValue(IntentReceiverUiState(
                    copyFileError = copyFileError,
                    copyFilePath = copyFilePath
                ))
            } catch (e: Exception) {
                e.printStackTrace()
                // Any thrown failure, such as an unresolvable name or an unreadable URI, posts
                // only the error flag with no path.
                _uiState.postValue(IntentReceiverUiState(copyFileError = true))
            }
        }
    }
}
