/*
 * Finds, measures and deletes cached image files, and formats byte counts as text. searchCache
 * gathers every file in the template variable temp folder plus files in the app files directory
 * whose names start with "IMG_" and that no LabelAttribute preview or background path and no
 * ElementImage path in the LitePal database still names. clearCache deletes those paths and
 * countCache sums their lengths. sizeTranslate divides by 1024 until the value fits, recording the
 * unit in the shared static level, which the public overload reads right after the recursion; both
 * methods lock the class, so one call's unit is not mixed with another's.
 */
package com.allavio.template.utils;

import com.allavio.base.utils.AppUtils;
import com.allavio.provider.data.database.ElementImage;
import com.allavio.provider.data.database.LabelAttribute;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class CacheUtils {

    private static final String IMAGE_CACHE_NAME_START = "IMG_";

    /**
     * Unit codes stored in level; each step up stands for one more factor of 1024.
     */
    public static final int B = 0x01;
    public static final int KB = 0x02;
    public static final int MB = 0x03;
    public static final int GB = 0x04;

    /**
     * Written by every recursive step, so after the recursion it holds the unit of the returned
     * number.
     */
    private static volatile int level = B;

    private static List<String> searchCache(){
        List<String> list = new ArrayList<>();
        File externalImg = AppUtils.getRootFilesDir("template/variable/temp");
        // Everything in the temp folder counts as cache, with no database check.
        if(externalImg.exists() || externalImg.isDirectory()){
            File[] files = externalImg.listFiles();
            for (File file: files) {
                list.add(file.getAbsolutePath());
            }
        }
        String filePath = AppUtils.getContext().getFilesDir().getAbsolutePath() + File.separator;
        String[] imgFiles = AppUtils.getContext().getFilesDir().list();
        for (String fileName: imgFiles){
            //读图片缓存
            if (fileName.startsWith(IMAGE_CACHE_NAME_START)) {
                // An IMG_ file counts as cache only when no database row refers to it by name;
                // referenced images are kept.
                List<LabelAttribute> previewList = LitePal.where("previewPath = ? or backgroundPath = ?", fileName, fileName).find(LabelAttribute.class);
                List<ElementImage> imageList = LitePal.where("imagePath = ?", fileName).find(ElementImage.class);
                try {
                    if(previewList.isEmpty() && imageList.isEmpty()) {
                        list.add(filePath + fileName);
                    }
                }catch (Exception e) {}
            }
        }
        return list;
    }

    /**
     * Returns false when any step throws; files deleted before that point stay deleted.
     */
    public static boolean clearCache() {
        try {
            //读取缓存路径
            List<String> files = searchCache();
            for (String file : files) {
                File realFile = new File(file);
                if (realFile.exists()) {
                    realFile.delete();
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 统计缓存容量
     *
     * @return 计算中出现异常时返回0KB
     */
    public static String countCache() {
        long countCacheSize = 0;
        try {
            List<String> files = searchCache();
            for (String file : files) {
                File realFile = new File(file);
                // Files that vanish between the search and this check are skipped rather than
                // counted.
                if (realFile.exists()) {
                    countCacheSize += realFile.length();
                }
            }
            return sizeTranslate(countCacheSize);
        } catch (Exception e) {
            return "0KB";
        }
    }


    /**
     * 将文件大小换算成B,KB,MB,GB
     *
     * @param size  需要换算的文件大小
     * @param level 当前单位级别，从1(B)开始
     */
    private static synchronized double sizeTranslate(double size, int level) {

        CacheUtils.level = level;

        // Example: 1,536,000 bytes becomes 1500 at KB, then 1.46484375 at MB, where it stops with
        // level 3.
        if (size > 1024D && (level <= GB)) {
            return sizeTranslate(size / 1024D, (++level));
        } else {
            return size;
        }
    }

    public static synchronized String sizeTranslate(double sizeOnByte) {
        double result = sizeTranslate(sizeOnByte, B);
        // Zero bytes skips formatting and reads "0KB".
        if (result == 0D) return "0KB";

        DecimalFormat df = new DecimalFormat("#.00");

        DecimalFormatSymbols symbol = new DecimalFormatSymbols();
        // Forcing '.' as the separator keeps output like "1.46MB" the same on every device locale.
        symbol.setDecimalSeparator('.');

        df.setDecimalFormatSymbols(symbol);

        String sSize = df.format(result);
        switch (level) {
            case GB:
                sSize += "GB";
                break;
            case MB:
                sSize += "MB";
                break;
            case KB:
                sSize += "KB";
                break;
            case B:
                sSize += "B";
                break;
            default:
                sSize = "0KB";
        }
        return sSize;
    }
}
