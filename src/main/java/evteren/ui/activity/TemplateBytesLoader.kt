/*
 * Downloads a template's file from its fileUrl and returns the raw bytes. The GET runs in an async
 * on Dispatchers.IO, wrapped in Net's NetDeferred.
 */
package evteren.ui.activity

import com.drake.net.internal.NetDeferred
import com.allavio.provider.data.bean.TemplateNet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

import okio.ByteString

private class TemplateBytesLoader(private val element: TemplateNet) {
    suspend infix operator fun invoke(scope: CoroutineScope): ByteString {
        // Throws NullPointerException when the template has no fileUrl.
        val fileUrl = element.fileUrl!!
        // The fresh SupervisorJob becomes the parent, detaching this request from the scope's job.
        val d = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            GetRequestBytes(fileUrl, null, null)(this)
        })
        val netResponse = d.await()
        return netResponse
    }
}
