/*
 * Resolves a font family string to a Typeface loaded from the app's external "font" directory,
 * falling back to Typeface.DEFAULT.
 */
package com.lee.editorpanel.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

public class FontUtils
{
    public static Typeface getTypefaceByFontFamily(Context context, String fontFamily) {
        // Null arguments return null, not the default typeface.
        if (context == null || fontFamily == null) {
            return null;
        }
        Typeface font = null;
        File fontDir = context.getExternalFilesDir("font");
        if (fontDir != null) {
            File[] listFiles;
            for (int length = (listFiles = fontDir.listFiles()).length, i = 0; i < length; ++i) {
                final File fontFile = listFiles[i];
                // Matches when the file name is contained in fontFamily, so "fonts/Label.ttf"
                // matches a file named Label.ttf. The first match in listing order wins.
                if (fontFamily.contains(fontFile.getName())) {
                    font = Typeface.createFromFile(fontFile.getAbsolutePath());
                    break;
                }
            }
        }
        if (font == null) {
            font = Typeface.DEFAULT;
        }
        return font;
    }
}
