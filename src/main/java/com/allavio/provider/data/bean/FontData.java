package com.allavio.provider.data.bean;

/**
 * A font file found in the app's font folder: its file name (shown as the font's name) and path.
 */
public class FontData {
    private String fontName;
    private String fontPath;

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getFontPath() {
        return fontPath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }
}
