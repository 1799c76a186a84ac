/*
 * Replaces every DbFont row in LitePal with one row per font in the given groups. For each font,
 * the local path and last-modified time are recorded when a file named after the font exists in
 * the font directory; otherwise they are "" and 0. The old rows are read before the deletion so
 * that, if any step throws, the table is emptied again and those rows are restored.
 */
package evteren.ui.fragment

import com.allavio.base.utils.AppUtils
import com.allavio.provider.data.database.DbFont
import com.allavio.template.data.bean.FontGroup
import java.io.File
import org.litepal.LitePal

fun saveFontInfos(fontList:List<FontGroup>) {
    val cacheList = LitePal.findAll(DbFont::class.java)
    LitePal.deleteAll(DbFont::class.java)
    try {
        val fontDirPath = AppUtils.getRootFilesDir("font")
        for (fontGroup in fontList) {
            for (font in fontGroup.list) {
                val fontFile = File(
                    fontDirPath,
                    font.fontName ?: ""
                )
                val isExist = fontFile.exists()
                val dbFont = DbFont().setFontName(font.fontName)
                    .setImgUrl(font.imgUrl).setFontPath(if (isExist) fontFile.getAbsolutePath() else "")
                    .setFontUrl(font.fontUrl).setMd5(font.md5)
                    .setVipRight(font.vipRight == 1).setGroupName(
                        fontGroup.name?:"NotSetGroup"
                    ).setInstallName(font.installName)
                    .setMaxSize(
                        font.maxSize ?: "0"
                    )
                    .setCreateTime(if (isExist) fontFile.lastModified() else 0)
                dbFont.save()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LitePal.deleteAll(DbFont::class.java)
        for (font in cacheList) {
            // Clearing the saved state lets save() insert each cached row again after deleteAll
            // removed it.
            font.clearSavedState()
            font.save()
        }
    }
}
