/*
 * Returns the single path pic.jpg in the app's external "ocr" files directory, the same on every
 * call.
 */
package com.allavio.edit.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {

    public static File getSaveFile(Context context) {
        File newfile = new File(Utils.getApp().getExternalFilesDir("ocr"), "pic.jpg");
        return newfile;
    }
}
