// Stand-in for SmartTable (com.bin.david.form), written from the project's callers.
package com.bin.david.form.core;

import android.graphics.Color;

import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;

/** What the table shows (title, sequences) and how (paddings, styles, cell backgrounds). */
public class TableConfig {
    private boolean showTableTitle = true;
    private boolean showXSequence = true;
    private boolean showYSequence = true;
    private boolean fixedXSequence = false;
    private boolean fixedYSequence = false;
    private int verticalPadding = 10;
    private int horizontalPadding = 40;
    private int columnTitleVerticalPadding = 10;
    private final FontStyle tableTitleStyle;
    private final FontStyle contentStyle;
    private final FontStyle columnTitleStyle;
    private final FontStyle sequenceStyle;
    private ICellBackgroundFormat contentCellBackgroundFormat;

    TableConfig(float scaledDensity) {
        int text = (int) (13 * scaledDensity);
        tableTitleStyle = new FontStyle((int) (15 * scaledDensity), Color.parseColor("#333333"));
        contentStyle = new FontStyle(text, Color.parseColor("#333333"));
        columnTitleStyle = new FontStyle(text, Color.parseColor("#333333"));
        sequenceStyle = new FontStyle(text, Color.parseColor("#888888"));
    }

    public boolean isShowTableTitle() {
        return showTableTitle;
    }

    /**
     * The setters in this stub return nothing, whereas SmartTable's TableConfig setters return the
     * config so that calls can be chained.
     */
    public void setShowTableTitle(boolean show) {
        showTableTitle = show;
    }

    public boolean isShowXSequence() {
        return showXSequence;
    }

    public void setShowXSequence(boolean show) {
        showXSequence = show;
    }

    public boolean isShowYSequence() {
        return showYSequence;
    }

    public void setShowYSequence(boolean show) {
        showYSequence = show;
    }

    public boolean isFixedXSequence() {
        return fixedXSequence;
    }

    public void setFixedXSequence(boolean fixed) {
        fixedXSequence = fixed;
    }

    public boolean isFixedYSequence() {
        return fixedYSequence;
    }

    public void setFixedYSequence(boolean fixed) {
        fixedYSequence = fixed;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public void setVerticalPadding(int padding) {
        verticalPadding = padding;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(int padding) {
        horizontalPadding = padding;
    }

    public int getColumnTitleVerticalPadding() {
        return columnTitleVerticalPadding;
    }

    public void setColumnTitleVerticalPadding(int padding) {
        columnTitleVerticalPadding = padding;
    }

    public FontStyle getTableTitleStyle() {
        return tableTitleStyle;
    }

    public FontStyle getContentStyle() {
        return contentStyle;
    }

    public FontStyle getColumnTitleStyle() {
        return columnTitleStyle;
    }

    public FontStyle getSequenceStyle() {
        return sequenceStyle;
    }

    public ICellBackgroundFormat getContentCellBackgroundFormat() {
        return contentCellBackgroundFormat;
    }

    public void setContentCellBackgroundFormat(ICellBackgroundFormat format) {
        contentCellBackgroundFormat = format;
    }
}
