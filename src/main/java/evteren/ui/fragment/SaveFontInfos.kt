package evteren.ui.fragment

import com.allavio.base.utils.AppUtils
import com.allavio.provider.data.database.DbFont
import com.allavio.template.data.bean.FontGroup
import java.io.File
import org.litepal.LitePal

fun saveFontInfos(fontList:List<FontGroup>) {
    // The existing rows are read before the delete so they can be restored if saving fails.
    val cacheList = LitePal.findAll(DbFont::class.java)
    LitePal.deleteAll(DbFont::class.java)
    try {
        val fontDirPath = AppUtils.getRootFilesDir("font")
        for (fontGroup in fontList) {
            for (font in fontGroup.getList()) {
                val fontFile = File(
                    fontDirPath,
                    font.getFontName() ?: ""
                )
                // Fonts not yet on disk are stored with an empty path and a creation time of 0.
                val isExist = fontFile.exists()
                val dbFont = DbFont().setFontName(font.getFontName())
                    .setImgUrl(font.getImgUrl()).setFontPath(if (isExist) fontFile.getAbsolutePath() else "")
                    .setFontUrl(font.getFontUrl()).setMd5(font.getMd5())
                    .setVipRight(font.getVipRight() == 1).setGroupName(
                        fontGroup.getName()?:"NotSetGroup"
                    ).setInstallName(font.getInstallName())
                    .setMaxSize(
                        font.getMaxSize() ?: "0"
                    )
                    .setCreateTime(if (isExist) fontFile.lastModified() else 0)
                dbFont.save()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // On any failure, rows saved before the error are removed and the cached rows are saved
        // again, so the table does not hold a partial list.
        LitePal.deleteAll(DbFont::class.java)
        for (font in cacheList) {
            font.save()
        }
    }
}
