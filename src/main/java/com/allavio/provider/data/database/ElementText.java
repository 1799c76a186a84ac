/*
 * Keeps a text element's content, prefix, suffix, font, style settings and increment ints as plain
 * fields on top of BaseElement's corner geometry. Nothing here joins prefix, content and suffix or
 * applies an increment; the values are only stored, read back and duplicated. copy() assigns every
 * field declared here onto a new element built from the same corner values. The setters accept any
 * value, including null strings and negative ints.
 */
package com.allavio.provider.data.database;

import android.graphics.PointF;

/**
 * A text element of a saved label (one row per element, labelId = the label).
 */
public class ElementText extends BaseElement {

    /**
     * These three strings start as null, not empty, so code that joins them meets null on an
     * element whose setters never ran.
     */
    private String content; //内容
    private String prefix; //前缀
    private String suffix; //后缀
    /**
     * Null until set; nothing here checks that a font of this name exists.
     */
    private String fontFamily; //字体
    /**
     * From here to lineSpacing, leaving out dataType and the three increment ints, the style
     * fields match ElementDate's one for one by name and type.
     */
    private float textSize; //字体大小
    private boolean bold; //粗体
    private boolean italic; //斜体
    private boolean underline; //下划线
    private boolean deleteLine; //删除线
    private boolean autoLine; //自动换行
    private float width; //换行宽度
    private int gravity;
    /**
     * dataType and the three increment values are plain ints with no range check, and all start at
     * 0.
     */
    private int dataType; //数据类型
    private int increment; //自增
    private int incCount; //增加的数值
    private int incPosition; //第几位自增
    private boolean isMirror; //镜像
    private boolean isAntiMirror; //反白
    private int textAlign; //对齐
    private float letterSpacing; //字间距
    private float lineSpacing; //行间距
    /**
     * Starts at 0 and is only stored, returned and copied here; no code in this class sets it on
     * its own.
     */
    private long saveTime; //保存时间

    /**
     * Hands the corners to BaseElement only; no content is set, so getContent() returns null for a
     * new element.
     */
    public ElementText(PointF pointLT, PointF pointLB, PointF pointRT, PointF pointRB) {
        super(pointLT, pointLB, pointRT, pointRB);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public boolean isDeleteLine() {
        return deleteLine;
    }

    public void setDeleteLine(boolean deleteLine) {
        this.deleteLine = deleteLine;
    }

    public boolean isAutoLine() {
        return autoLine;
    }

    public void setAutoLine(boolean autoLine) {
        this.autoLine = autoLine;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getIncrement() {
        return increment;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
    }

    public int getIncCount() {
        return incCount;
    }

    public void setIncCount(int incCount) {
        this.incCount = incCount;
    }

    public int getIncPosition() {
        return incPosition;
    }

    public void setIncPosition(int incPosition) {
        this.incPosition = incPosition;
    }

    public boolean isMirror() {
        return isMirror;
    }

    public void setMirror(boolean isMirror) {
        this.isMirror = isMirror;
    }

    public boolean isAntiMirror() {
        return isAntiMirror;
    }

    public void setAntiMirror(boolean isAntiMirror) {
        this.isAntiMirror = isAntiMirror;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    /** An unsaved copy (id 0) with the same content, style and place, for a copied label. */
    public ElementText copy() {
        // New PointF corners come from the stored float corner values, and the fields are assigned
        // onto copyBaseTo's result. A field added to the class needs its own line here, or copied
        // labels lose it.
        ElementText text = copyBaseTo(new ElementText(new PointF(ltX, ltY), new PointF(lbX, lbY), new PointF(rtX, rtY), new PointF(rbX, rbY)));
        // The strings are shared by reference, which is enough because Strings cannot change; a
        // later setContent on either element replaces only that element's reference.
        text.content = content;
        text.prefix = prefix;
        text.suffix = suffix;
        text.fontFamily = fontFamily;
        text.textSize = textSize;
        text.bold = bold;
        text.italic = italic;
        text.underline = underline;
        text.deleteLine = deleteLine;
        text.autoLine = autoLine;
        text.width = width;
        text.gravity = gravity;
        text.dataType = dataType;
        text.increment = increment;
        text.incCount = incCount;
        text.incPosition = incPosition;
        text.isMirror = isMirror;
        text.isAntiMirror = isAntiMirror;
        text.textAlign = textAlign;
        text.letterSpacing = letterSpacing;
        text.lineSpacing = lineSpacing;
        // saveTime is carried over unchanged rather than reset, so the copy reports the original's
        // value until it is set again.
        text.saveTime = saveTime;
        return text;
    }
}
