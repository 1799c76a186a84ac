/*
 * A mutable holder for text element settings: font, content, serial-number prefix, suffix and
 * counters, style flags, alignment, orientation, spacing, sweep angle, doubleColor and degree.
 * Each field has one getter and one setter. None of them validates, derives or cross-checks
 * values. Defaults are null, 0 and false until a setter runs.
 */
package com.allavio.edit.event;

public class TextEvent {
    private String fontFamily;
    private String currentContent;
    /**
     * prefix and suffix are stored apart from currentContent, and setting them does not alter
     * currentContent.
     */
    private String prefix;//流水号前缀
    private String suffix;//流水号后缀
    private int dataType;
    /**
     * increase, increment and incCount are independent ints; for example, setIncrement(5) leaves
     * increase and incCount at whatever they already held.
     */
    private int increase;//流水号自增
    private int increment;//流水号增量
    private int incCount;
    /**
     * Any float is stored, including zero or negative sizes.
     */
    private float textSizeInPx;
    /**
     * Boolean fields are named isX while their accessors are isX()/setX(), so bean-style tooling
     * sees properties named bold, italic and so on rather than isBold.
     */
    private boolean isBold;
    private boolean isItalic;
    private boolean isUnderLine;
    private boolean isStrikeThrough;
    private boolean isDoubleClick;
    private boolean isAutoLine;
    /**
     * isMirror and isBlankMirror are separate flags with no mutual exclusion: both may be true at
     * once.
     */
    private boolean isMirror;
    private boolean isBlankMirror;
    private int textAlign;
    /**
     * textOrientation and textAlign are unchecked ints, so any value, including negatives, is
     * stored as given.
     */
    private int textOrientation;
    private float wordSpacing;//字间距
    private float lineSpacing;//行间距
    /**
     * sweepAngle and degree are both unnormalised floats (720 is stored as 720), and no setter
     * keeps the two in step.
     */
    private float sweepAngle;
    private String doubleColor;
    /**
     * degree's accessors come first in the class but behave like every other pair here, a direct
     * read and write.
     */
    private float degree;

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public String getCurrentContent() {
        return currentContent;
    }

    public void setCurrentContent(String currentContent) {
        this.currentContent = currentContent;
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

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getIncrease() {
        return increase;
    }

    public void setIncrease(int increase) {
        this.increase = increase;
    }

    public float getTextSizeInPx() {
        return textSizeInPx;
    }

    public void setTextSizeInPx(float textSizeInPx) {
        this.textSizeInPx = textSizeInPx;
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

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public boolean isItalic() {
        return isItalic;
    }

    public void setItalic(boolean italic) {
        isItalic = italic;
    }

    public boolean isUnderLine() {
        return isUnderLine;
    }

    public void setUnderLine(boolean underLine) {
        isUnderLine = underLine;
    }

    public boolean isStrikeThrough() {
        return isStrikeThrough;
    }

    public void setStrikeThrough(boolean strikeThrough) {
        isStrikeThrough = strikeThrough;
    }

    public boolean isDoubleClick() {
        return isDoubleClick;
    }

    public void setDoubleClick(boolean doubleClick) {
        isDoubleClick = doubleClick;
    }

    public boolean isAutoLine() {
        return isAutoLine;
    }

    public void setAutoLine(boolean autoLine) {
        isAutoLine = autoLine;
    }

    public boolean isMirror() {
        return isMirror;
    }

    public void setMirror(boolean mirror) {
        isMirror = mirror;
    }

    public boolean isBlankMirror() {
        return isBlankMirror;
    }

    public void setBlankMirror(boolean blankMirror) {
        isBlankMirror = blankMirror;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    public float getWordSpacing() {
        return wordSpacing;
    }

    public void setWordSpacing(float wordSpacing) {
        this.wordSpacing = wordSpacing;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public String getDoubleColor() {
        return doubleColor;
    }

    public void setDoubleColor(String doubleColor) {
        this.doubleColor = doubleColor;
    }

    public int getTextOrientation() {
        return textOrientation;
    }

    public void setTextOrientation(int textOrientation) {
        this.textOrientation = textOrientation;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }
}
