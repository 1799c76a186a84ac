/*
 * Fetches the bytes at path and turns them into an XML string with the helper's getAESData. It
 * then prepares the helper's shared XStream and stores the deserialized PrtLabel in the caller's
 * ObjectRef.
 */
package com.allavio.provider.utils

import com.drake.net.Get
import com.thoughtworks.xstream.XStream
import com.allavio.provider.data.template.PrtLabel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import okio.ByteString

internal suspend fun CoroutineScope.analyse(path: String, helper: TemplateHelper, prtLabel: Ref.ObjectRef<PrtLabel>){
    val byteStr = Get<ByteString>(path).await()
    val xmlStr = helper.getAESData(byteStr.toByteArray())
    helper.xStream.processAnnotations(PrtLabel::class.java)
    XStream.setupDefaultSecurity(helper.xStream)
    // Allows only types in PrtLabel's package and its subpackages, e.g.
    // com.allavio.provider.data.template.**.
    helper.xStream.allowTypesByWildcard(arrayOf("${PrtLabel::class.java.name.substringBeforeLast('.')}.**"))
    // The cast throws ClassCastException if the XML root maps to another type.
    prtLabel.element = helper.xStream.fromXML(xmlStr) as PrtLabel
}
