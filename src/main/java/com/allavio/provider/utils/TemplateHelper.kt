/*
 * Reads and writes label templates as XML through one shared XStream instance, in plain (.tprt) or
 * encrypted (.tprts) form, from local files or URLs. getFileType turns a path into one of four
 * TYPE_ codes, and analyse uses that code to fetch, decrypt with getAESData where needed, parse
 * and trim text prefixes and suffixes. create and encrypt go the other way, writing a PrtLabel to
 * disk. createHistoryLocal builds a PrtLabel from an EditorPanel and stores it with its preview
 * image. Every parse or write first calls processAnnotations(PrtLabel).
 */
package com.allavio.provider.utils

import android.os.SystemClock
import android.util.LruCache

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.utils.scope
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.GraphicalText
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.base.utils.AppUtils as BaseAppUtils
import com.allavio.base.utils.EncryptionUtils
import com.allavio.base.utils.FileUtils
import com.allavio.base.utils.ImageUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.TemplateConvert
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.template.FileCreator
import com.allavio.provider.data.template.FileInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.TemplateEvent
import com.thoughtworks.xstream.XStream
import com.thoughtworks.xstream.io.xml.DomDriver
import com.thoughtworks.xstream.mapper.MapperWrapper

import hprt.com.evteren.R

import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Locale
import java.util.WeakHashMap

import kotlinx.coroutines.Dispatchers

import okio.ByteString

import org.greenrobot.eventbus.EventBus

/**
 * Process-wide singleton; the private constructor means all access goes through instance or
 * getInstance(), so xStream and templateCache are shared by every caller.
 */
class TemplateHelper private constructor() {

    companion object {
        /**
         * The JvmName keeps this getter from clashing with getInstance() on the JVM, so both
         * spellings compile from Java.
         */
        val instance: TemplateHelper
            @JvmName("instanceValue") get() = SingletonHolder.instance

        /** the form most callers write, Kotlin and Java */
        @JvmStatic
        fun getInstance() = SingletonHolder.instance

        /**
         * The four codes cover the two axes, plain or AES-encrypted and local or HTTP, and are the
         * values getFileType returns and getPrtLabel accepts.
         */
        const val TYPE_NORMAL_LOCAL = 0
        const val TYPE_NORMAL_HTTP = 1
        const val TYPE_AES_LOCAL = 2
        const val TYPE_AES_HTTP = 3
    }

    /**
     * Nested holder object, so the TemplateHelper is built lazily on first access and only once.
     */
    private object SingletonHolder {
        val instance = TemplateHelper()
    }

    internal val xStream = object : XStream(DomDriver()) {
        // skips XML elements that have no matching field
        override fun wrapMapper(next: MapperWrapper): MapperWrapper {
            return object : MapperWrapper(next) {
                /**
                 * XStream asks with definedIn == Object for an element that has no field in the
                 * target class; returning false there makes it skip that element instead of
                 * throwing.
                 */
                override fun shouldSerializeMember(definedIn: Class<*>, fieldName: String): Boolean {
                    return definedIn != Any::class.java && super.shouldSerializeMember(definedIn, fieldName)
                }
            }
        }
    }.apply {
        // Security is set to XStream's defaults first, then types in PrtLabel's package and all
        // its subpackages are allowed, so only those classes can be built from XML.
        XStream.setupDefaultSecurity(this)
        allowTypesByWildcard(arrayOf("${PrtLabel::class.java.name.substringBeforeLast('.')}.**"))
    }

    /**
     * LruCache.sizeOf is not overridden, so each entry counts as 1 and the limit is an entry
     * count: with 64 MiB of total heap, 65536 KiB / 8 = 8192 templates.
     */
    private val templateCache = LruCache<String, PrtLabel>(((Runtime.getRuntime().totalMemory() / 1024).toInt()) / 8)

    /**
     * Parses a plain template file, reusing an earlier result when the file content is the same.
     */
    fun analyse(file: File): PrtLabel? {
        return try {
            // The key is the content hash, not the path, so two files with identical bytes share
            // one cached PrtLabel object, and a caller that mutates it changes what later hits
            // return.
            val md5 = MD5Utils.getFileMD5(file)

            templateCache.get(md5) ?: run {
                val prtLabel: PrtLabel = xStream.run {
                    processAnnotations(PrtLabel::class.java)
                    fromXML(file) as PrtLabel
                }

                // The object is cached before trimming, but it is the same instance, so the cached
                // copy ends up trimmed too; the trimming runs only on a cache miss.
                templateCache.put(md5, prtLabel)

                prtLabel.objectList?.drawObjects?.forEach {
                    if (it.type == "Text") {
                        it.textSuffix = it.textSuffix?.trim()
                        it.textPrefix = it.textPrefix?.trim()
                    } else if (it.type == "Table") {
                        it.textList?.textList?.forEach { subItem ->
                            subItem.textSuffix = subItem.textSuffix?.trim()
                            subItem.textPrefix = subItem.textPrefix?.trim()
                        }
                    }
                }

                prtLabel
            }
        } catch (e: Exception) {
            var msg = e.message
            // keep only the first line of a multi-line parser message
            if (msg != null && msg.contains("\n")) {
                msg = msg.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            }
            ToastUtils.showShort("PrtLabel:$msg")
            null
        }
    }

    /**
     * Dispatches on getFileType(path); only TYPE_NORMAL_LOCAL goes through the cache, and the
     * other three parse again on every call.
     */
    fun analyse(path: String): PrtLabel? {
        var prtLabel: PrtLabel? = null
        try {
            when (getFileType(path)) {
                TYPE_NORMAL_LOCAL -> return analyse(File(path))
                TYPE_NORMAL_HTTP -> {
                    prtLabel = xStream.run {
                        processAnnotations(PrtLabel::class.java)
                        fromXML(URL(path)) as PrtLabel?
                    }
                }
                TYPE_AES_LOCAL -> {
                    try {
                        val data = getAESData(File(path).readBytes())
                        prtLabel = xStream.run {
                            processAnnotations(PrtLabel::class.java)
                            fromXML(data) as PrtLabel
                        }
                    } catch (e: Exception) {
                        // A read, decrypt or parse failure for a local encrypted file returns null
                        // with no toast, unlike the outer catch.
                        return null
                    }
                }
                TYPE_AES_HTTP -> {
                    // The whole remote body is read into memory, then decrypted to XML text.
                    val temp = URL(path).readBytes().getAESData()
                    prtLabel = xStream.run {
                        processAnnotations(PrtLabel::class.java)
                        fromXML(temp) as PrtLabel
                    }
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort(App.CONTEXT.getString(R.string.base_parse_exception))
            return null
        }
        // Same trimming as the File overload; it runs after the parse for every type that reaches
        // it, and a null result skips it.
        prtLabel?.objectList?.drawObjects?.forEach {
            if (it.type == "Text") {
                it.textSuffix = it.textSuffix?.trim()
                it.textPrefix = it.textPrefix?.trim()
            } else if (it.type == "Table") {
                it.textList?.textList?.forEach { subItem ->
                    subItem.textSuffix = subItem.textSuffix?.trim()
                    subItem.textPrefix = subItem.textPrefix?.trim()
                }
            }
        }
        LogUtils.d("PrtLabel:" + GsonUtils.toJson(prtLabel))
        return prtLabel
    }

    // byte 1 holds the key length, the key bytes follow the two-byte header, the rest is the cipher text
    internal fun getAESData(data: ByteArray): String = data.getAESData()

    /**
     * How the decrypted result is built: bytes 2 until start are rendered as lowercase hex and
     * MD5-hashed. The lowercase hash text, as bytes, is the AES key. Its first 8 and last 8 bytes
     * form the 16-byte IV.
     */
    @JvmName("aesData")
    private fun ByteArray.getAESData(): String {
        if (isEmpty()) return ""
        // Input whose byte 1 is not 0x14 is taken as plain XML and returned as text unchanged.
        if (this[1] != 0x14.toByte()) {
            return String(this)
        }
        // With a key length of 0x14 (20), the key is bytes 2..21 and the cipher text starts at
        // index 22.
        val start = this[1] + 2
        val end = this.size
        val bytes = copyOfRange(2, start)
        var key = ConvertUtils.bytes2HexString(bytes)
        key = key.lowercase(Locale.ROOT)
        key = EncryptionUtils.getMD5(key)
        key = key.lowercase(Locale.ROOT)
        val keyData = key.toByteArray()
        val iv = keyData.copyOfRange(0, 8) + keyData.copyOfRange(keyData.size - 8, keyData.size)
        val data = copyOfRange(start, end)
        var decryptData = EncryptUtils.decryptAES(data, keyData, "AES/CBC/PKCS7Padding", iv)
        val n = decryptData.size
        // Leading bytes with the high bit set are dropped from the decrypted bytes; e.g. a UTF-8
        // BOM EF BB BF is negative as signed bytes, so the text starts at the first byte after it.
        // If no byte is non-negative, firstNotNull stays -1 and nothing is removed.
        var firstNotNull = -1
        for (i in 0 until n) {
            if (decryptData[i] >= 0) {
                firstNotNull = i
                break
            }
        }
        if (firstNotNull > 0) {
            decryptData = decryptData.copyOfRange(firstNotNull, decryptData.size)
        }
        return String(decryptData)
    }

    /**
     * Writes prtLabel to path as plain XML first, then reads it back, encrypts it and overwrites
     * the same file with header, key bytes and cipher text.
     */
    private fun encrypt(prtLabel: PrtLabel, path: String) {
        // The key material comes from the current time, so each save gets a fresh key, which is
        // stored in the file itself.
        var uid = System.currentTimeMillis().toString()
        uid = EncryptionUtils.getSha1(uid)
        val md5 = EncryptionUtils.getMD5(uid)
        val iv = md5.lowercase(Locale.ROOT).run {
            substring(0, 8) + substring(length - 8, length)
        }
        xStream.processAnnotations(PrtLabel::class.java)
        // Plain XML goes to the target path as a temporary step; on a serialisation failure the
        // partial file is closed, deleted and the exception rethrown.
        val fos = FileOutputStream(File(path))
        try {
            xStream.toXML(prtLabel, fos)
        } catch (e: Exception) {
            fos.close()
            File(path).delete()
            throw e
        }
        fos.close()
        val tempFile = File(path)
        val b = tempFile.readText().run { ConvertUtils.string2Bytes(this) }
        val bytes = md5.lowercase(Locale.ROOT).toByteArray()
        // If encryption returns null the method stops here, and the plain XML written above stays
        // at path.
        val encryptedData = EncryptUtils.encryptAES(b, bytes, "AES/CBC/PKCS7Padding", iv.toByteArray())
            ?: return
        val s = ConvertUtils.bytes2HexString(encryptedData)
        val encryptedString = s.lowercase(Locale.ROOT)
        if (tempFile.exists()) {
            tempFile.delete()
        }
        val os = FileOutputStream(tempFile)
        // header: marker byte and key length, followed by the key and the encrypted XML
        val header = byteArrayOf(0x1A, ConvertUtils.hexString2Bytes(uid).count().toByte())
        // The second header byte is the number of uid bytes written next, which is the length
        // getAESData reads back from byte 1.
        os.write(header)
        os.write(ConvertUtils.hexString2Bytes(uid))
        os.write(ConvertUtils.hexString2Bytes(encryptedString))
        os.close()
    }

    fun getFileType(path: String): Int {
        return when {
            path.contains("http") && path.endsWith(".tprts") -> TYPE_AES_HTTP
            path.contains("http") && path.endsWith(".tprt") -> TYPE_NORMAL_HTTP
            path.endsWith(".tprts") -> TYPE_AES_LOCAL
            else -> TYPE_NORMAL_LOCAL
        }
    }

    /**
     * The suffix argument only decides whether a plain .tprt of the same name is deleted first.
     * The format actually written depends on App.showCreateTemplateTorts(), and the local suffix
     * shadows the parameter.
     */
    fun create(prtLabel: PrtLabel, templateName: String?, templatePath: String?, suffix: String?) {
        if (StringUtils.isEmpty(prtLabel.fileInfo.labelName)) {
            prtLabel.fileInfo.labelName = templateName
        }
        if (suffix == ".tprts") {
            val temp = File(templatePath, StringUtils.builder(templateName, ".tprt"))
            if (temp.exists()) {
                temp.delete()
            }
        }
        val suffix = if (App.showCreateTemplateTorts()) {
            StringUtils.builder(templateName, ".tprts")
        } else {
            StringUtils.builder(templateName, ".tprt")
        }
        // The plain branch asserts templateName and templatePath non-null and throws on null; the
        // encrypted branch passes them to File unchecked.
        if (suffix.endsWith(".tprt")) {
            create(prtLabel, templateName!!, templatePath!!)
        } else {
            val file = File(templatePath, suffix)
            if (file.exists()) {
                file.delete()
            }
            encrypt(prtLabel, file.absolutePath)
        }
    }

    /**
     * Writes prtLabel as plain XML to templateName + ".tprt", replacing any existing file. A
     * failed write leaves no partial file and rethrows. An empty labelName is first filled with
     * templateName.
     */
    fun create(prtLabel: PrtLabel, templateName: String, templatePath: String) {
        if (StringUtils.isEmpty(prtLabel.fileInfo.labelName)) {
            prtLabel.fileInfo.labelName = templateName
        }
        val fileName = StringUtils.builder(templateName, ".tprt")
        val file = File(templatePath, fileName)
        if (file.exists()) {
            file.delete()
        }
        val fos = xStream.run {
            processAnnotations(PrtLabel::class.java)
            FileOutputStream(file)
        }
        try {
            xStream.toXML(prtLabel, fos)
        } catch (e: Exception) {
            fos.close()
            file.delete()
            throw e
        }
        fos.close()
    }

    /**
     * Snapshots the editor canvas into a PrtLabel and, if its preview image copies over, saves it
     * as a history template; the PrtLabel is returned either way.
     */
    fun createHistoryLocal(templateName: String, editorPanel: EditorPanel): PrtLabel {
        val showBackground = editorPanel.isShowBackground
        // isShowBackground is read before and written back after saveImagesInPanel, so the panel's
        // background visibility is the same after the save.
        editorPanel.saveImagesInPanel(true)
        editorPanel.isShowBackground = showBackground
        val attribute = editorPanel.attribute
        val fileInfo = FileInfo().apply {
            type = "express"
            width = attribute.width.toString()
            height = attribute.height.toString()
            canvasUrl = StringUtils.getStringWithCommaByList(attribute.canvasList)
            creator = FileCreator().apply {
                platform = "Android"
                version = AppUtils.getAppVersionName()
            }
            shapeType = attribute.shapeType.toString()
            columnCount = attribute.columnCount.toString()
            columnPadding = attribute.columnPadding.toString()
            // Background fields are set only when the panel has a cached background image;
            // otherwise they keep FileInfo's defaults.
            if (editorPanel.backgroundImageCache != null) {
                background = ImageUtils.packImageTo64(editorPanel.backgroundImageCache)
                printBackground = if (editorPanel.attribute.isPrintBackground) {
                    "yes"
                } else {
                    "no"
                }
                // Known imageType codes map to their names; any other value is stored as
                // "COLORFUL".
                backgroundType = when (editorPanel.attribute.imageType) {
                    1280 -> "BINARY"
                    1024 -> "GRAY"
                    512 -> "FLOYD"
                    else -> "COLORFUL"
                }
            }
        }
        val now = System.currentTimeMillis()
        // Every text item gets the same save time before conversion.
        editorPanel.graphics.forEach {
            if (it is GraphicalText) {
                it.setSaveTime(now)
            }
        }
        val prtLabel = TemplateConvert.instance.convertToXml(
            fileInfo, editorPanel.graphics
        )
        // The template is written only when the preview copy succeeds. Passing ".tprts" also
        // deletes a plain .tprt of the same name in the history folder.
        if (FileUtils.copyFile(
                StringUtils.builder(
                    BaseAppUtils.getContext().filesDir, "/", attribute.previewImagePath
                ), StringUtils.builder(
                    BaseAppUtils.getRootFilesDir("template/history/image").absolutePath, "/", templateName
                )
            )
        ) {
            create(
                prtLabel, templateName, BaseAppUtils.getRootFilesDir("template/history/file").absolutePath, ".tprts"
            )
        }
        return prtLabel
    }

    /**
     * Runs the upload on the IO dispatcher. The inner call passes isCopy before shopUrl, an
     * argument order this method's own signature does not accept, so it resolves to a different
     * function.
     */
    fun uploadHistoryTemplate(
        templateName: String, width: String, height: String, printNum: String, shopUrl: String, isCopy: Int, dataType: Int
    ) {
        scope(Dispatchers.IO) {
            uploadHistoryTemplate(templateName, width, height, printNum, isCopy, shopUrl, dataType)
        }
    }

    /**
     * Launched without an explicit dispatcher, unlike the IO launches around it.
     */
    fun checkOpenHistory() {
        scope {
            checkOpenHistory()
        }
    }

    /**
     * Runs on the IO dispatcher; the callback receives the parsed PrtLabel or null.
     */
    fun download(url: String, callback: ((PrtLabel?) -> Unit)? = null) {
        scope(Dispatchers.IO) {
            downloadAndAnalyse(url, callback)
        }
    }

    /**
     * Same as above, but for a download to path, and the callback receives a Boolean.
     */
    fun download(url: String, path: String, callback: ((Boolean) -> Unit)? = null) {
        scope(Dispatchers.IO) {
            downloadExists(url, callback, path)
        }
    }

    /**
     * A null template is ignored. Otherwise missing fonts are checked before the editor is opened.
     */
    fun checkFont(prtLabel: PrtLabel?) {
        if (prtLabel == null) return
        TemplateConvert.instance.checkFontLost(prtLabel.objectList?.drawObjects)
        toEditActivity(prtLabel)
    }

    /**
     * The event is posted sticky before navigation, so the editor screen can still receive it when
     * it registers after it is created.
     */
    fun toEditActivity(prtLabel: PrtLabel) {
        val fileInfo = prtLabel.fileInfo
        val tagAttribute = fileInfo.convertTagAttribute()
        val templateEvent = TemplateEvent().apply {
            from = 1
            this.tagAttribute = tagAttribute
            this.background = fileInfo.background
            this.prtLabel = prtLabel
            origin = 3
            dataType = 0
            templateData = GsonUtils.toJson(prtLabel)
        }
        EventBus.getDefault().postSticky(templateEvent)
        LogUtils.d("topActivity:${ActivityUtils.getTopActivity()}")
        ARouter.getInstance().build("/EditModule/editView").navigation()
    }

    /**
     * The ByteString is copied to an array. For the two AES types, data without the key-length
     * marker still comes back as plain text through getAESData. A parse failure throws here
     * instead of returning null.
     */
    fun getPrtLabel(content: ByteString, type: Int): PrtLabel {
        val copyByteArray = content.toByteArray()
        val xml = if (type == TYPE_AES_LOCAL || type == TYPE_AES_HTTP) {
            copyByteArray.getAESData()
        } else {
            String(copyByteArray)
        }
        xStream.processAnnotations(PrtLabel::class.java)
        return xStream.fromXML(xml) as PrtLabel
    }

    /**
     * Unparsable template sizes count as 0. True on an exact millimetre match in either
     * orientation (e.g. template 40x30 against a 30x40 canvas), or when the inch values pass
     * UnitConvertUtils.check in either orientation.
     */
    fun theSameSize(template: RecommendTemplate, editorPanel: EditorPanel): Boolean {
        val sizeWidth = template.sizeWidth.toFloatOrNull() ?: 0F
        val sizeHeight = template.sizeHeight.toFloatOrNull() ?: 0F
        val sizeWidthInch = UnitConvertUtils.convertMmToInch(sizeWidth)
        val sizeHeightInch = UnitConvertUtils.convertMmToInch(sizeHeight)
        val editWidthInch = UnitConvertUtils.convertMmToInch(editorPanel.attribute.width)
        val editHeightInch = UnitConvertUtils.convertMmToInch(editorPanel.attribute.height)
        return ((sizeWidth == editorPanel.attribute.width && sizeHeight == editorPanel.attribute.height) || (sizeWidth == editorPanel.attribute.height && sizeHeight == editorPanel.attribute.width)) || (UnitConvertUtils.check(sizeWidthInch, editWidthInch) && UnitConvertUtils.check(
            sizeHeightInch, editHeightInch
        )) || (UnitConvertUtils.check(sizeWidthInch, editHeightInch) && UnitConvertUtils.check(
            sizeHeightInch, editWidthInch
        ))
    }
}
