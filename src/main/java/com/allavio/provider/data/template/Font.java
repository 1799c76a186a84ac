package com.allavio.provider.data.template;

import com.google.gson.annotations.SerializedName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * The font of a text, date, barcode or table-cell object: family name and size in millimetres,
 * written as attributes of the "Font" element.
 */
public class Font {

    @XStreamAlias("FontFamily")
    @SerializedName("FontFamily")
    @XStreamAsAttribute
    private String fontFamily;
    @XStreamAlias("FontSize")
    @SerializedName("FontSize")
    @XStreamAsAttribute
    private String fontSize;

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }
}
