// Stand-in for SmartTable (com.bin.david.form), written from the project's callers.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.table.TableData;

import java.util.List;

/**
 * Draws a table: an optional title, an optional x sequence (A, B, C...) over the columns and y
 * sequence (1, 2, 3...) beside the rows, the column titles and the cells in a grid. Columns are
 * as wide as their widest text; the table scrolls when it is larger than the view, and fixed
 * sequences stay in place while it does.
 */
public class SmartTable<T> extends View {
    private final TableConfig config;
    private TableData<T> tableData;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Rect cell = new Rect();
    private int[] columnWidths = new int[0];
    private float scrollX;
    private float scrollY;
    private final GestureDetector gestures;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        config = new TableConfig(context.getResources().getDisplayMetrics().scaledDensity);
        gridPaint.setColor(Color.parseColor("#DDDDDD"));
        gridPaint.setStrokeWidth(1);
        // Only dragging scrolls the table in this stub; SmartTable itself also keeps scrolling
        // after a fling and can pinch-zoom when zoom is turned on.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollX = clamp(scrollX + dx, tableWidth() - getWidth());
                scrollY = clamp(scrollY + dy, tableHeight() - getHeight());
                invalidate();
                return true;
            }
        });
    }

    private static float clamp(float v, float max) {
        return Math.max(0, Math.min(v, Math.max(0, max)));
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        if (tableData != null) tableData.fillColumns();
        scrollX = 0;
        scrollY = 0;
        requestLayout();
        invalidate();
    }

    private List<Column> columns() {
        return tableData.getColumns();
    }

    private int rows() {
        return tableData == null ? 0 : tableData.getLineSize();
    }

    private int textHeight(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    private int titleHeight() {
        if (!config.isShowTableTitle() || tableData == null) return 0;
        config.getTableTitleStyle().fillPaint(paint);
        return textHeight(paint) + 2 * config.getVerticalPadding();
    }

    private int xSequenceHeight() {
        if (!config.isShowXSequence()) return 0;
        config.getSequenceStyle().fillPaint(paint);
        return textHeight(paint) + 2 * config.getVerticalPadding();
    }

    /** The column title row; left out when no column has a title (array tables). */
    private int columnTitleHeight() {
        boolean anyTitle = false;
        if (tableData != null) {
            for (Column c : columns()) anyTitle |= c.getColumnName() != null && !c.getColumnName().isEmpty();
        }
        if (!anyTitle) return 0;
        config.getColumnTitleStyle().fillPaint(paint);
        return textHeight(paint) + 2 * config.getColumnTitleVerticalPadding();
    }

    private int rowHeight() {
        config.getContentStyle().fillPaint(paint);
        return textHeight(paint) + 2 * config.getVerticalPadding();
    }

    private int ySequenceWidth() {
        if (!config.isShowYSequence()) return 0;
        config.getSequenceStyle().fillPaint(paint);
        return (int) paint.measureText(String.valueOf(Math.max(rows(), 1))) + config.getHorizontalPadding();
    }

    private void measureColumns() {
        if (tableData == null) {
            columnWidths = new int[0];
            return;
        }
        List<Column> columns = columns();
        columnWidths = new int[columns.size()];
        for (int c = 0; c < columns.size(); c++) {
            Column column = columns.get(c);
            config.getColumnTitleStyle().fillPaint(paint);
            int w = (int) paint.measureText(column.getColumnName() == null ? "" : column.getColumnName());
            config.getContentStyle().fillPaint(paint);
            for (int r = 0; r < column.getDatas().size(); r++) {
                w = Math.max(w, column.getDrawFormat().measureWidth(column.format(r), paint));
            }
            columnWidths[c] = w + config.getHorizontalPadding();
        }
    }

    private int tableWidth() {
        int w = ySequenceWidth();
        for (int cw : columnWidths) w += cw;
        return w;
    }

    private int tableHeight() {
        return titleHeight() + xSequenceHeight() + columnTitleHeight() + rows() * rowHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureColumns();
        setMeasuredDimension(resolveSize(tableWidth(), widthMeasureSpec), resolveSize(tableHeight(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null && (tableWidth() > getWidth() || tableHeight() > getHeight())) {
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
        }
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private static String columnLetter(int index) {
        StringBuilder s = new StringBuilder();
        for (int i = index; i >= 0; i = i / 26 - 1) s.insert(0, (char) ('A' + i % 26));
        return s.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onDraw(Canvas canvas) {
        if (tableData == null) return;
        if (columnWidths.length != columns().size()) measureColumns();
        int title = titleHeight();
        int xSeq = xSequenceHeight();
        int colTitle = columnTitleHeight();
        int rowH = rowHeight();
        int ySeq = ySequenceWidth();
        int sx = (int) scrollX;
        int sy = (int) scrollY;
        int bodyTop = title + xSeq + colTitle;
        List<Column> columns = columns();
        ICellBackgroundFormat bg = config.getContentCellBackgroundFormat();
        CellInfo info = new CellInfo();

        // cells
        canvas.save();
        canvas.clipRect(ySeq, bodyTop, getWidth(), getHeight());
        int x = ySeq - sx;
        for (int c = 0; c < columns.size(); c++) {
            Column column = columns.get(c);
            for (int r = 0; r < rows(); r++) {
                int top = bodyTop + r * rowH - sy;
                cell.set(x, top, x + columnWidths[c], top + rowH);
                if (cell.bottom < bodyTop || cell.top > getHeight()) continue;
                String text = column.format(r);
                if (bg != null) {
                    Object data = r < column.getDatas().size() ? column.getDatas().get(r) : null;
                    info.set(column, data, text, c, r);
                    int color = bg.getBackGroundColor(info);
                    if (color != 0) {
                        paint.setColor(color);
                        canvas.drawRect(cell, paint);
                    }
                }
                config.getContentStyle().fillPaint(paint);
                column.getDrawFormat().draw(canvas, cell, text, paint);
                canvas.drawLine(cell.left, cell.bottom, cell.right, cell.bottom, gridPaint);
                canvas.drawLine(cell.right, cell.top, cell.right, cell.bottom, gridPaint);
            }
            x += columnWidths[c];
        }
        canvas.restore();

        // column titles (scroll sideways with the cells)
        int titleTop = title + xSeq - (config.isFixedXSequence() ? 0 : sy);
        canvas.save();
        canvas.clipRect(ySeq, title, getWidth(), getHeight());
        x = ySeq - sx;
        for (int c = 0; c < columns.size(); c++) {
            cell.set(x, titleTop, x + columnWidths[c], titleTop + colTitle);
            config.getColumnTitleStyle().fillPaint(paint);
            String name = columns.get(c).getColumnName();
            columns.get(c).getDrawFormat().draw(canvas, cell, name == null ? "" : name, paint);
            canvas.drawLine(cell.left, cell.bottom, cell.right, cell.bottom, gridPaint);
            canvas.drawLine(cell.right, cell.top, cell.right, cell.bottom, gridPaint);
            x += columnWidths[c];
        }
        // x sequence
        if (xSeq > 0) {
            int seqTop = title - (config.isFixedXSequence() ? 0 : sy);
            x = ySeq - sx;
            for (int c = 0; c < columns.size(); c++) {
                cell.set(x, seqTop, x + columnWidths[c], seqTop + xSeq);
                config.getSequenceStyle().fillPaint(paint);
                columns.get(c).getDrawFormat().draw(canvas, cell, columnLetter(c), paint);
                canvas.drawLine(cell.right, cell.top, cell.right, cell.bottom, gridPaint);
                canvas.drawLine(cell.left, cell.bottom, cell.right, cell.bottom, gridPaint);
                x += columnWidths[c];
            }
        }
        canvas.restore();

        // y sequence
        if (ySeq > 0) {
            int left = config.isFixedYSequence() ? 0 : -sx;
            canvas.save();
            canvas.clipRect(0, bodyTop, getWidth(), getHeight());
            for (int r = 0; r < rows(); r++) {
                int top = bodyTop + r * rowH - sy;
                cell.set(left, top, left + ySeq, top + rowH);
                config.getSequenceStyle().fillPaint(paint);
                canvas.drawText(String.valueOf(r + 1), cell.centerX() - paint.measureText(String.valueOf(r + 1)) / 2,
                        cell.centerY() - (paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2, paint);
                canvas.drawLine(cell.left, cell.bottom, cell.right, cell.bottom, gridPaint);
            }
            canvas.restore();
            canvas.drawLine(left + ySeq, title, left + ySeq, getHeight(), gridPaint);
        }

        // table title
        if (title > 0) {
            config.getTableTitleStyle().fillPaint(paint);
            String name = tableData.getTableName() == null ? "" : tableData.getTableName();
            canvas.drawText(name, getWidth() / 2f - paint.measureText(name) / 2,
                    title / 2f - (paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2, paint);
        }
    }
}
