package com.allavio.provider.data.database;

import android.graphics.PointF;

/**
 * The text style that the saved text, date/time and table-cell elements share; LitePal maps these fields into each
 * subclass's own table, as it does BaseElement's.
 */
public class TextStyleElement extends BaseElement {

    private float textSize; //字体大小
    private boolean bold; //粗体
    private boolean italic; //斜体
    private boolean underline; //下划线
    private boolean deleteLine; //删除线
    private boolean autoLine; //自动换行
    private float width; //换行宽度
    private int gravity;
    private boolean isMirror; //镜像
    private boolean isAntiMirror; //反白
    private int textAlign; //对齐
    private float letterSpacing; //字间距
    private float lineSpacing; //行间距

    public TextStyleElement(PointF pointLT, PointF pointLB, PointF pointRT, PointF pointRB) {
        super(pointLT, pointLB, pointRT, pointRB);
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

    /** copyBaseTo, and the text style. */
    protected <T extends TextStyleElement> T copyTextStyleTo(T copy) {
        TextStyleElement style = copyBaseTo(copy);
        style.textSize = textSize;
        style.bold = bold;
        style.italic = italic;
        style.underline = underline;
        style.deleteLine = deleteLine;
        style.autoLine = autoLine;
        style.width = width;
        style.gravity = gravity;
        style.isMirror = isMirror;
        style.isAntiMirror = isAntiMirror;
        style.textAlign = textAlign;
        style.letterSpacing = letterSpacing;
        style.lineSpacing = lineSpacing;
        return copy;
    }
}
