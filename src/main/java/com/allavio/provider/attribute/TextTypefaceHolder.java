/*
 * Keeps one process-wide list of font names and font file entries used to pick and load typefaces.
 * init stores the default names on the single instance and calls scanTypeface. That resets the
 * name list to the defaults and starts a pool-thread task, which appends each file in the font
 * folder as a FontData plus its name. The name list thus holds defaults first and scanned files
 * after, while the FontData list holds only scanned files. isScanning blocks a new scan until the
 * task clears it, and a failed typeface load starts a rescan.
 */
package com.allavio.provider.attribute;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.allavio.base.utils.AppUtils;
import com.allavio.provider.common.App;
import com.allavio.provider.common.FilePathConstant;
import com.allavio.provider.data.bean.FontData;
import com.allavio.provider.utils.FontInfoPrefs;
import com.allavio.provider.utils.ThreadHelper;

import hprt.com.evteren.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TextTypefaceHolder {

    /**
     * Created eagerly; because the constructor is private, this is the only instance.
     */
    public static TextTypefaceHolder singleHolder = new TextTypefaceHolder();
    /**
     * Must be set through init before scanTypeface runs, because that method copies this array
     * into the name list.
     */
    public String[] defaultFont;

    public static TextTypefaceHolder getSingleHolder() {
        return singleHolder;
    }

    /**
     * Declared volatile so that clearing it on the pool thread is visible to threads calling
     * isScanning or scanTypeface.
     */
    private volatile boolean isScanning = false;
    private static final int TEXT_TYPEFACE_COUNT = 50;
    /**
     * The lists are synchronized because the scan thread appends while other threads read.
     * Iterating still needs a lock on the list itself, which getFontPaths and
     * getTypefaceByFontFamily take.
     */
    private List<String> typefaceList = Collections.synchronizedList(new ArrayList<String>(TEXT_TYPEFACE_COUNT));
    private List<FontData> fontDataList = Collections.synchronizedList(new ArrayList<FontData>(TEXT_TYPEFACE_COUNT));

    private OnScanFontListener onScanFontListener = new OnScanFontListener() {

        @Override
        public void onFontFound(FontData data) {
            typefaceList.add(data.getFontName());
            fontDataList.add(data);
        }
    };

    private TextTypefaceHolder() {
    }

    /**
     * Synchronized on the instance, so two callers can't both pass the isScanning check. While a
     * scan runs, the call returns without touching the lists.
     */
    public synchronized void scanTypeface() {
        if (isScanning) {
            return;
        }
        typefaceList.clear();
        fontDataList.clear();
        typefaceList.addAll(Arrays.asList(defaultFont));
        // The scan runs on a pool thread, so just after this call the list may hold only the
        // defaults. It counts as scanning from here until the task ends.
        isScanning = true;
        ThreadHelper.getThreadPool().execute(new MyScanFontTask(onScanFontListener));
    }

    public static void init(String... fonts) {
        synchronized (TextTypefaceHolder.class) {
            singleHolder.defaultFont = fonts;
            singleHolder.scanTypeface();
        }
    }

    public boolean isScanning() {
        return isScanning;
    }

    public void setScanning(boolean scanning) {
        isScanning = scanning;
    }

    public static List<String> getTypefaceList() {
        return singleHolder.typefaceList;
    }

    /**
     * Two empty strings come first, followed by the scanned paths in scan order.
     */
    public static List<String> getFontPaths() {
        List<String> fontPaths = new ArrayList<>();
        fontPaths.add("");
        fontPaths.add("");
        synchronized (singleHolder.fontDataList) {
            for (int i = 0; i < singleHolder.fontDataList.size(); i++) {
                fontPaths.add(singleHolder.fontDataList.get(i).getFontPath());
            }
        }
        return fontPaths;
    }

    /**
     * The localized name of the bundled default font loads from resources. Any other name is
     * compared with every scanned entry; the last match wins, and no match returns null.
     */
    public static Typeface getTypefaceByFontFamily(String fontFamily) {
        Typeface typeface = null;
        if (App.INSTANCE.getCONTEXT().getString(R.string.provide_font_default_albb_pht).equals(fontFamily)) {
            try {
                typeface = ResourcesCompat.getFont(App.INSTANCE.getCONTEXT(), R.font.default_font);
            } catch (Exception e) {
                singleHolder.scanTypeface();
                e.printStackTrace();
            }
        } else {
            // Copying under the lock lets the file loading below run without holding it, and the
            // scan thread can't change the list in the middle of the loop.
            List<FontData> snapshot;
            synchronized (singleHolder.fontDataList) {
                snapshot = new ArrayList<>(singleHolder.fontDataList);
            }
            for (FontData data : snapshot) {
                if (fontFamily.equals(data.getFontName())) {
                    try {
                        typeface = Typeface.createFromFile(data.getFontPath());
                    } catch (Exception e) {
                        singleHolder.scanTypeface();
                        e.printStackTrace();
                    }
                }
            }
        }
        return typeface;
    }

    /**
     * Holding the lock keeps contains and indexOf on the same contents; an unknown name gives 0.
     */
    public static int getPositionByFontFamily(String fontFamily) {
        synchronized (singleHolder.typefaceList) {
            return singleHolder.typefaceList.contains(fontFamily) ? singleHolder.typefaceList.indexOf(fontFamily) : 0;
        }
    }

    private interface OnScanFontListener {

        void onFontFound(FontData data);
    }

    private class MyScanFontTask implements Runnable {

        private OnScanFontListener onScanFontListener;

        MyScanFontTask(OnScanFontListener onScanFontListener) {
            this.onScanFontListener = onScanFontListener;
        }

        @Override
        public void run() {
            FontInfoPrefs.readFontMD5Data();
            File dir = AppUtils.getRootFilesDir(FilePathConstant.FONT_FILE);
            for (File file : dir.listFiles()) {
                String filePath = file.getAbsolutePath();
                // The file name, suffix included, becomes the display name.
                String fileName = file.getName();
                FontData fontData = new FontData();
                fontData.setFontName(fileName);
                fontData.setFontPath(filePath);
                typefaceList.add(fontData.getFontName());
                fontDataList.add(fontData);
            }
            isScanning = false;
        }
    }

}
