/*
 * Models an editable grid of cells drawn on a canvas as one graphic that can be moved, rotated and
 * zoomed. Each Cell owns a map from "row-col" keys to content rectangles, plus lists of the rows
 * and columns it spans, so a merged cell is one Cell holding several keys. The table keeps its
 * cells list in row-major order of each cell's first key and rebuilds it that way after structural
 * edits. Geometry flows from measure (the outer bounds) through getOneRowWidths, getOneColHeights
 * and getStartPoint to each cell's corners, and most steps that move or resize cells call
 * setBitmap so the rendered text follows. Style and data setters act on the selected cells,
 * selection is driven by clickArea, and MementoTable snapshots copies of every cell for
 * resetByMemento.
 */
package com.lee.editorpanel.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import com.lee.editorpanel.utils.CalculationUtils;
import com.lee.editorpanel.utils.GraphicalUtils;
import com.lee.editorpanel.utils.ImageUtils;
import com.lee.editorpanel.utils.LiveEventSendUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GraphicalTable extends BaseIncrementalGraphical {

    /**
     * Defaults for a new grid: initTable lays out DEFAULT_ROW rows of DEFAULT_COL columns at these
     * sizes, and insertCol and insertRow fall back to the width or height here when given zero or
     * less.
     */
    public static final float  DEFAULT_COL_WIDTH = 200F;
    public static final float  DEFAULT_ROW_HEIGHT = 100F;
    public static final int  DEFAULT_COL = 2;
    public static final int  DEFAULT_ROW = 2;
    public static final float DEFAULT_DIFF_VALUE = 1.25F;
    /**
     * linePaint strokes grid lines and the selection border; textPaint is used in onDraw as the
     * fill paint for cell backgrounds, with its color set again for each cell.
     */
    private Paint linePaint;
    private Paint textPaint;

    /**
     * Current number of grid columns and rows. Every key in a cell's rectangle map needs a row
     * below row and a column below col, because getOneColHeights and getOneRowWidths index lists
     * of exactly this length.
     */
    private int col = DEFAULT_COL, row = DEFAULT_ROW;
    /**
     * Initial cell size used by initTable; the setColWidth(float) and setRowHeight(float) bulk
     * setters overwrite it, and it takes part in equals and hashCode.
     */
    private float colWidth = DEFAULT_COL_WIDTH, rowHeight = DEFAULT_ROW_HEIGHT;
    /**
     * Thickness of every grid line and also the gap between neighboring content rectangles: a
     * table of n columns of width w is n*w + (n+1)*lineWidth wide.
     */
    private float lineWidth = 5F;
    /**
     * When true, a tap selects exactly the tapped cell and setContent writes only to the current
     * click cell; when false, taps toggle selection and content goes to every selected cell.
     */
    private boolean singleChoice = true;
    /**
     * Zero means not set: cells created by insertCol and insertRow only take this size when it is
     * greater than zero.
     */
    private float defaultCellTextSize; // 默认的字体大小

    /**
     * All cells, kept in row-major order of the first grid position each one covers, with a merged
     * cell listed once.
     */
    private List<Cell> cells; // 绘制的图形
    /**
     * Cell that content edits target in single-choice mode; may be null until getCurrentClickCell
     * falls back to the first cell.
     */
    private Cell currentClickCell; // 当前点击的单元格

    /**
     * Passed to every Cell this table constructs.
     */
    public Context context = null;

    /**
     * Builds a default grid; initStatus must run first because it creates the cells list that
     * initTable then fills.
     */
    public GraphicalTable(Context context) {
        super(context);
        this.context = context;
        initStatus();
        initTable();
    }

    /**
     * Same as the one-argument constructor but starts from the given origin and size, which
     * initTable then replaces with the size the default grid needs.
     */
    public GraphicalTable(Context context, float startX, float startY,
                          float width, float height) {
        super(context, startX, startY, width, height);
        this.context = context;
        initStatus();
        initTable();
    }


    /**
     * Restores a table from four corner points without calling initTable, so cells stays empty
     * until supplied, for example by setCells or resetByMemento. lineWidth is assigned before
     * initStatus so the line paint takes the given stroke width.
     */
    public GraphicalTable(Context context, PointF p1, PointF p2, PointF p3, PointF p4, float itemLineWidth) {
        super(context, p1, p2, p3, p4);
        this.context = context;
        this.lineWidth = itemLineWidth;
        initStatus();
    }

    @Override
    public int getGraphicalType() {
        // Same value as MementoTable.getMementoType.
        return 8;
    }

    @Override
    protected void resetGraphical() {

    }

    /**
     * 处理图形状态
     */
    private void initStatus() {
        // The stroke width read here is lineWidth at construction time; onDraw sets the stroke
        // width again on every frame.
        linePaint = new Paint();
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(Color.BLACK);

        // Rotation is enabled and the smallest outer size accepted by sizeEnable is 80 by 40;
        // every constructor relies on this method to create the cells list.
        status.setRotate(true);
        minWidth = 80F;
        minHeight = 40F;
        cells = new ArrayList<>();

        // The red color set here is replaced per cell in onDraw before every fill.
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.RED);
        textPaint.setTextSize(50f);
    }

    /**
     * 初始化表格
     */
    private void initTable() {
        Matrix matrix = new Matrix();
        matrix.postTranslate(lineWidth / 2, lineWidth / 2);

        float stepLength = rowHeight + lineWidth;
        float stepWidth = colWidth + lineWidth;
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                float xOffset = j * stepWidth;
                float yOffset = i * stepLength;
                PointF p1 = new PointF(getStartX() + xOffset,
                        getStartY() + yOffset);
                PointF p2 = new PointF(getStartX() + xOffset + stepWidth,
                        getStartY() + yOffset);
                PointF p3 = new PointF(getStartX() + xOffset,
                        getStartY() + yOffset + stepLength);
                PointF p4 = new PointF(getStartX() + xOffset + stepWidth,
                        getStartY() + yOffset + stepLength);
                // Each new cell spans one row and one column, and its rectangle map gets the
                // single key for that position, e.g. "1-0" for row 1, column 0, holding its
                // content rectangle.
                Cell cell = new Cell(context, GraphicalUtils.getPointF(p1, matrix),
                        GraphicalUtils.getPointF(p2, matrix),
                        GraphicalUtils.getPointF(p3, matrix),
                        GraphicalUtils.getPointF(p4, matrix));
                cell.setWidth(colWidth);
                cell.setHeight(rowHeight);
                cell.getRow().add(i);
                cell.getCol().add(j);
                cell.getRectFs().put(getKey(i, j), cell.getCellContentRectF(lineWidth));

                cells.add(cell);
            }
        }
        // The first cell starts selected so single-choice edits have a target.
        cells.get(0).setSelect(true);

        // Outer size is the cells plus col+1 and row+1 lines: with defaults 2*200 + 3*5 = 415 wide
        // and 2*100 + 3*5 = 215 high.
        updateWidth(col * colWidth + (col + 1) * lineWidth);
        updateHeight(row * rowHeight + (row + 1) * lineWidth);
    }

    /**
     * 更新表格的宽度
     */
    private void updateWidth(float newWidth) {
        // Keeps the current origin and height, replaces the width, and re-measures so measure
        // values read later reflect it; insert, delete and resize paths all finish through here or
        // updateHeight.
        initPoint(measure.startX, measure.startY, newWidth, getHeight());
        measure();
    }

    /**
     * 更新表格的高度
     */
    private void updateHeight(float newHeight) {
        // Height counterpart of updateWidth: origin and width stay, height is replaced and measure
        // refreshed.
        initPoint(measure.startX, measure.startY, getWidth(), newHeight);
        measure();
    }

    /**
     * 更新每个单元格的位置
     */
    public void updateCells(float dx, float dy) {
        // Runs after the base move. Corner points are transformed by the inherited matrix field,
        // while every content rectangle is offset directly by dx and dy, so the rectangles follow
        // the move by the same distance.
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            cell.pointLT = GraphicalUtils.getPointF(cell.pointLT, matrix);
            cell.pointLB = GraphicalUtils.getPointF(cell.pointLB, matrix);
            cell.pointRT = GraphicalUtils.getPointF(cell.pointRT, matrix);
            cell.pointRB = GraphicalUtils.getPointF(cell.pointRB, matrix);

            for (Map.Entry<String, RectF> entry : cell.getRectFs().entrySet()) {
                RectF value = entry.getValue();
                value.offset(dx, dy);
            }
        }
    }

    @Override
    public void setDataSource(List<String> dataSource) {
        // Every selected cell gets the list and re-renders its bitmap.
        List<Cell> selectCells = getSelectCells();
        for (Cell cell : selectCells) {
            cell.setDataSource(dataSource);
            cell.setBitmap(lineWidth);
        }

        // For table data type 3 the table keeps the longest list seen: if it holds 5 entries and 3
        // arrive, the 5 stay; a null or empty list never replaces it.
        if (dataType == 3 && dataSource != null && !dataSource.isEmpty()) {
            if (this.dataSource == null) {
                this.dataSource = new ArrayList<>();
            }
            if (dataSource.size() > this.dataSource.size()) {
                this.dataSource = dataSource;
            }
        }
        // Listeners are notified only when sendEvent is set, a rule every mutating method here
        // follows.
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalDataTypeChange(mContext);

        }
    }


    @Override
    public void setContent(String content) {
        // Single-choice mode writes only to the current click cell, which getCurrentClickCell sets
        // to the first cell if none is set; otherwise every selected cell gets the same text.
        if (singleChoice) {
            getCurrentClickCell().setContent(content, lineWidth);
        } else {
            List<Cell> selectCells = getSelectCells();
            for (Cell cell : selectCells) {
                cell.setContent(content, lineWidth);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Stroke style and width are set on each frame because linePaint is also used for the
        // selection border with a different color.
        Log.e(TAG, "x:"+measure.startX+" y:"+measure.startY+" w:"+measure.width+" h:"+measure.height+" lineWidth:"+lineWidth);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        Log.e(TAG+"cell["+lineWidth+"]", measure.toString());
        // The matrix is reset and made a rotation about the table center on every draw.
        matrix.reset();
        float degrees = getDegree();
        matrix.setRotate(degrees, measure.centerX(), measure.centerY());

        // doubleColor, when set, replaces black for the grid lines.
        if(doubleColor != null) {
            linePaint.setColor(Color.parseColor(doubleColor));
        }else{
            linePaint.setColor(Color.BLACK);
        }

        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            // Each outline is drawn from the cell's rotated rectangle. The fill paint is reset to
            // transparent first so an unselected cell's fill draws nothing, and a selected cell
            // gets the selection fill color.
            canvas.drawRect(cell.getRotateCellRectF(), linePaint);
            textPaint.setColor(Color.TRANSPARENT);
            if (cell.isSelect()) {
                textPaint.setColor(Color.parseColor("#333F80F5"));
            }
            String content = cell.getContent();
            // A blank-mirror cell is filled solid over the selection color: red when doubleColor
            // is set, black otherwise, and it gets no selection border.
            if(cell.isBlankMirror()){
                if(doubleColor != null) {
                    textPaint.setColor(Color.RED);
                }else{
                    textPaint.setColor(Color.BLACK);
                }

                RectF cellContentRectF = cell.getCellContentRectF(lineWidth);
                canvas.drawRect(cellContentRectF, textPaint);
                Log.e(TAG+"cell-1["+i+"]", cellContentRectF + " width:" + cellContentRectF.width() + " height:" + cellContentRectF.height());
            }else{
                RectF cellContentRectF = cell.getCellContentRectF(lineWidth);
                canvas.drawRect(cellContentRectF, textPaint);
                Log.e(TAG+"cell-2["+i+"]", cellContentRectF + " width:" + cellContentRectF.width() + " height:" + cellContentRectF.height());
                // A selected normal cell also gets a border around its content rectangle adjusted
                // by -lineWidth/2, after which the line color is put back for the next cell's
                // outline.
                if (cell.isSelect()) {
                    RectF rectF = GraphicalUtils.addRectF(cellContentRectF, -lineWidth / 2);
                    linePaint.setColor(Color.parseColor("#FF3F80F5"));
                    canvas.drawRect(rectF, linePaint);
                    if(doubleColor != null) {
                        linePaint.setColor(Color.parseColor(doubleColor));
                    }else{
                        linePaint.setColor(Color.BLACK);
                    }
                }
            }

            // Only a cell with non-empty content, or with data type 1, draws its text bitmap,
            // centered in the content rectangle: a 100-wide bitmap in a 200-wide rectangle is
            // drawn 50 in from the left edge.
            if (content != null) {
                RectF rectFs = cell.getCellContentRectF(lineWidth);
                if(!TextUtils.isEmpty(cell.getContent()) || cell.getDataType() == 1) {
                    Bitmap textBitmap = cell.textBitmap;
                    if (textBitmap != null) {
                        // A threshold strictly between 0 and 255 draws the output of
                        // ImageUtils.changeThreshold instead, while the centering offset is still
                        // computed from the unmodified bitmap's size.
                        if (threshold > 0 && threshold < 255) {
                            canvas.drawBitmap(ImageUtils.changeThreshold(mContext,textBitmap,threshold), rectFs.left + (rectFs.width() - cell.textBitmap.getWidth()) / 2F,
                                    rectFs.top + (rectFs.height() - cell.textBitmap.getHeight()) / 2F, null);
                        } else {
                            canvas.drawBitmap(textBitmap, rectFs.left + (rectFs.width() - cell.textBitmap.getWidth()) / 2F,
                                    rectFs.top + (rectFs.height() - cell.textBitmap.getHeight()) / 2F, null);
                        }
                    } else {
                        Log.e(TAG, "单元格内容为空");
                    }
                }
            }
        }
    }

    @Override
    protected boolean sizeEnable(Matrix matrix) {
        // Maps three corners through the candidate matrix and accepts it only if the new top edge
        // is at least minWidth and the new left edge at least minHeight, so a zoom below 80 by 40
        // is refused.
        PointF pointLT = GraphicalUtils.getPoint(this.pointLT, matrix);
        PointF pointLB = GraphicalUtils.getPoint(this.pointLB, matrix);
        PointF pointRT = GraphicalUtils.getPoint(this.pointRT, matrix);

        return minWidth <= GraphicalUtils.getPointDistance(pointLT, pointRT)
                && minHeight <= GraphicalUtils.getPointDistance(pointLT, pointLB);
    }


    @Override
    public void move(float distanceX, float distanceY, boolean ledgePageLocked) {
        // The base class moves the outline first; updateCells then moves the cells by the same
        // distance.
        super.move(distanceX, distanceY, ledgePageLocked);
        updateCells(distanceX, distanceY);
    }

    @Override
    public void move(float distanceX, float distanceY) {
        // Same as the three-argument overload without the page-lock flag.
        super.move(distanceX, distanceY);
        updateCells(distanceX, distanceY);
    }

    @Override
    public void rotate(float degrees) {
        // Does nothing while locked or with rotation disabled. After the base rotation, cell
        // corners are turned about the table center and the grid is rebuilt from them; then each
        // cell takes the table's resulting degree and re-renders.
        if (status.isLock() || !status.isRotate()) {
            return;
        }
        super.rotate(degrees);
        rotateCells(degrees);
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            cell.setDegree(degree);
            cell.setBitmap(lineWidth);
        }
    }

    /**
     * Rotates every cell about the current measure center, then initRectFsByCells recomputes col,
     * row, the key maps and the outer bounds from the new corners.
     */
    public void rotateCells(float degrees) {

        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            cell.rotate(degrees, measure.centerX(), measure.centerY());
        }
        initRectFsByCells();
    }

    @Override
    public void zoom(float distanceX, float distanceY) {
        if (status.isLock() || !status.isZoom()) {
            return;
        }
        // Drag distances become scale factors relative to the current size: dragging 41.5 on a
        // 415-wide table gives dx = 41.5/415 + 1 = 1.1. The scale is anchored at the top-left of
        // measure.
        float dx = CalculationUtils.calcFloatValue(distanceX, measure.width, "divide") + 1;
        float dy = CalculationUtils.calcFloatValue(distanceY, measure.height, "divide") + 1;
        matrix.reset();
        Log.e(TAG, measure.toString());
        matrix.setScale(dx, dy, measure.startX, measure.startY);
        float actualMeasureWidth = measure.getWidth() * dx - lineWidth * (col + 1);
        float tempMeasureWidth = measure.getWidth() - lineWidth * (col + 1);

        float actualMeasureHeight = measure.getHeight() * dy - lineWidth * (row + 1);
        float tempMeasureHeight = measure.getHeight() - lineWidth * (row + 1);
        // Nothing changes if sizeEnable rejects the scaled outline; otherwise outer points, then
        // cell x positions, then cell y positions are updated and a size-change event is sent.
        if (sizeEnable(matrix)) {
            resetPointsByMatrix(matrix);
            resetCellsPointX(actualMeasureWidth, tempMeasureWidth, lineWidth);
            resetCellsPointY(actualMeasureHeight, tempMeasureHeight, lineWidth);
            if (sendEvent) {
                LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            }
        }
    }

    @Override
    public void zoomX(float distanceX) {
        if (status.isLock() || !status.isZoom()) {
            return;
        }
        // The x axis alone is scaled only while the angle is a multiple of 90 degrees; at other
        // angles both axes are scaled by dx.
        float dx = CalculationUtils.calcFloatValue(distanceX, measure.width, "divide") + 1;
        matrix.reset();
        Log.e(TAG, measure.toString());

        if (degree % 90f == 0) {
            matrix.setScale(dx, 1, measure.startX, measure.startY);
        } else {
            matrix.setScale(dx, dx, measure.startX, measure.startY);
        }
        // actualMeasureWidth captures the content width before resetPointsByMatrix runs, and the
        // first argument to resetCellsPointX reads it again afterwards; cells are scaled by the
        // ratio of the two.
        float actualMeasureWidth = measure.getWidth() - lineWidth * (col + 1);
        if (sizeEnable(matrix)) {
            resetPointsByMatrix(matrix);
            resetCellsPointX(measure.getWidth() - lineWidth * (col + 1), actualMeasureWidth, lineWidth);
            if (sendEvent) {
                LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            }
        }
    }

    @Override
    public void zoomY(float distanceY) {
        if (status.isLock() || !status.isZoom()) {
            return;
        }
        // Same factor rule as zoom: dy is distanceY over the current height plus one, and only the
        // y axis is scaled unless the angle is off a multiple of 90 degrees.
        float dy = CalculationUtils.calcFloatValue(distanceY, measure.height, "divide") + 1;
        matrix.reset();
        Log.e(TAG, measure.toString());
        if (degree % 90f == 0) {
            matrix.setScale(1, dy, measure.startX, measure.startY);
        } else {
            matrix.setScale(dy, dy, measure.startX, measure.startY);
        }
        // As in zoom, the ratio passed to resetCellsPointY compares content heights without the
        // row+1 lines.
        float actualMeasureHeight = measure.getHeight() * dy - lineWidth * (row + 1);
        float tempMeasureHeight = measure.getHeight() - lineWidth * (row + 1);
        if (sizeEnable(matrix)) {
            resetPointsByMatrix(matrix);
            resetCellsPointY(actualMeasureHeight, tempMeasureHeight, lineWidth);
            if (sendEvent) {
                LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            }
        }
    }

    private void resetCellsPointX(float newWidth, float tempWidth, float lineWidth) {
        float dx = CalculationUtils.calcFloatValue(newWidth, tempWidth, "divide");
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            float width = cell.getWidth();
            setCellPointX(cell, CalculationUtils.calcFloatValue(width - (cell.getCol().size() - 1) * lineWidth, dx, "multiply")
                    + (cell.getCol().size() - 1) * lineWidth, lineWidth);
            changeRectFsZoom(cell, dx, 0f);
            cell.setBitmap(lineWidth);
        }
    }


    /**
     * Vertical counterpart of resetCellsPointX: heights are scaled without the inner row lines,
     * rectangles rescaled vertically only, bitmaps re-rendered.
     */
    private void resetCellsPointY(float newHeight, float tempHeight, float lineWidth) {
        float dy = CalculationUtils.calcFloatValue(newHeight, tempHeight, "divide");

        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            float height = cell.getHeight();
            setCellPointY(cell,CalculationUtils.calcFloatValue( height - (cell.getRow().size() - 1) * lineWidth, dy, "multiply")
                    + (cell.getRow().size() - 1) * lineWidth, lineWidth);
            changeRectFsZoom(cell, 0f, dy);
            cell.setBitmap(lineWidth);
        }
    }


    /**
     * Keys are "row-col", e.g. getKey(2, 0) is "2-0"; getRow and getCol split on the dash and
     * parse, so they only accept keys in this form.
     */
    public String getKey(int row, int col) {
        return row + "-" + col;
    }

    /**
     * Takes the part after the dash; a key without a dash throws.
     */
    public int getCol(String key) {
        String[] split = key.split("-");
        return Integer.parseInt(split[1]);
    }

    public int getRow(String key) {
        String[] split = key.split("-");
        return Integer.parseInt(split[0]);
    }

    /**
     * 插入一列单元格
     *
     * @param colIndex 插入的位置
     * @param width    插入的宽度
     */
    public void insertCol(int colIndex, float width) {
        // Inserts a column before colIndex, or appends when colIndex is at or past col; a width of
        // zero or less becomes DEFAULT_COL_WIDTH. Every new cell is a single cell as tall as its
        // row and takes defaultCellTextSize when set.
        if (width <= 0) {
            width = DEFAULT_COL_WIDTH;
        }
        //  单独处理插入列是最后一列的情况
        if (colIndex >= col) {
            // Append case: walking rows and column indexes 0 through col, every key with no owner
            // is the new column's slot in that row.
            HashMap<String, Cell> cellMaps = getCellMaps(cells);
            List<Float> oneColHeights = getOneColHeights();
            List<Cell> newCells = new ArrayList<>();
            for (int i = 0; i < row; i++) {
                for (int j = 0; j <= col; j++) {
                    String key = getKey(i, j);
                    Cell oldCell = cellMaps.get(key);
                    if (oldCell == null) {
                        RectF rect = new RectF();
                        // The new cell's outline starts half a line left of the table's right edge
                        // and spans width plus one line; its top is that row's start y.
                        rect.left = measure.endX - halfLineWidth();
                        rect.top = getOneColStartY(i);
                        rect.right = rect.left + width + lineWidth;
                        rect.bottom = rect.top + oneColHeights.get(i) + lineWidth;

                        // 针对单元格合并的表格插入新列
                        Cell newCell = new Cell(context, rect);
                        newCell.getRectFs().put(key,newCell.getCellContentRectF(lineWidth));
                        newCell.setWidth(width);
                        if (defaultCellTextSize > 0) {
                            newCell.setTextSize(defaultCellTextSize);
                        }
                        newCell.setHeight(oneColHeights.get(i));
                        newCell.getRow().add(i);
                        newCell.getCol().add(j);
                        // newCells holds the distinct cells met so far in row-major order, so
                        // inserting at newCells.size() keeps cells row-major. On a 2 by 2 table
                        // [A,B,C,D] the first new cell goes to index 2, giving [A,B,N0,C,D], and
                        // the last-row cell is appended.
                        if (i == row - 1 && j == col) {
                            cells.add(newCell);
                        } else {
                            cells.add(newCells.size(), newCell);
                        }
                        cellMaps.put(key, newCell);
                        newCells.add(newCell);

                    } else {
                        if (!newCells.contains(oldCell)) {
                            newCells.add(oldCell);
                        }
                    }
                }
            }
            // col grows only after the loop because the loop bound uses the old count; the outer
            // width grows by the new column plus one line.
            col++;
            updateWidth(getWidth() + width + lineWidth);
            if (sendEvent) {
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
            return;
        }
        // Negative positions insert at the front.
        if (colIndex < 0) {
            colIndex = 0;
        }
        List<Cell> lefCells = new ArrayList<>();
        List<Cell> rightCells = new ArrayList<>();
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            Integer minCol = Collections.min(cell.getCol());
            Integer maxCol = Collections.max(cell.getCol());
            HashMap<String, RectF> rectFs = cell.getRectFs();

            // Cells starting at or after colIndex are rekeyed one column right and translated by
            // the new column width plus a line.
            if (colIndex <= minCol) { // 直接右移
                changeRectFs(cell, true);
                cell.translate(lineWidth + width, 0);
                rightCells.add(cell);
            } else if (colIndex <= maxCol) {// 需拆分单元格 编号也需要变化
                HashMap<String, RectF> lRectFs = new HashMap<>(128);
                HashMap<String, RectF> rRectFs = new HashMap<>(128);
                for (Map.Entry<String, RectF> entry : rectFs.entrySet()) {
                    String key = entry.getKey();
                    int keyCol = getCol(key);
                    if (keyCol < colIndex) {
                        lRectFs.put(key, entry.getValue());

                    } else {
                        rRectFs.put(getKey(getRow(key), keyCol + 1), entry.getValue());
                    }
                }

                Cell lCell = new Cell(context, lRectFs,lineWidth);
                lCell.setTextSize(cell.getTextSize());
                Cell rCell = new Cell(context, rRectFs,lineWidth);
                rCell.setTextSize(cell.getTextSize());

                rCell.translate(lineWidth + width, 0);
                lefCells.add(lCell);
                lefCells.add(rCell);
            } else { // 坐标不变
                rightCells.add(cell);
            }
        }
        // col must grow before any geometry is read: rekeyed rectangles now reach column index old
        // col, and getOneRowWidths indexes a list of length col, which would throw at the old
        // count.
        col++;
        updateWidth(getWidth() + width + lineWidth);

        List<Float> columnHeights = getOneColHeights();
        float startX = getOneRowStartX(colIndex);

        // One new single cell per row at colIndex, sized to that row's height and placed from
        // startX.
        HashMap<String, Cell> cellMaps = new HashMap<>(128);
        for (int i = 0; i < row; i++) {
            float tempStartY = getOneColStartY(i);
            float tempHeight = columnHeights.get(i);
            PointF pointLT = new PointF(startX, tempStartY);
            PointF pointLB = new PointF(startX, tempStartY + tempHeight + lineWidth);
            PointF pointRT = new PointF(startX + width + lineWidth, tempStartY);
            PointF pointRB = new PointF(startX + width + lineWidth, tempStartY + tempHeight + lineWidth);
            Cell cell = new Cell(context, pointLT, pointRT, pointLB, pointRB);
            if (defaultCellTextSize > 0) {
                cell.setTextSize(defaultCellTextSize);
            }
            cell.setWidth(width);
            cell.setHeight(tempHeight);
            cell.getRow().add(i);
            cell.getCol().add(colIndex);
            cell.getRectFs().put(getKey(i, colIndex), cell.getCellContentRectF(lineWidth));
            cellMaps.put(getKey(i, colIndex), cell);

        }
        HashMap<String, Cell> leftCellMaps = getCellMaps(lefCells);
        HashMap<String, Cell> rightCellMaps = getCellMaps(rightCells);
        // Left and right maps are applied after the new cells, so for a key claimed twice the
        // existing cell wins.
        cellMaps.putAll(leftCellMaps);
        cellMaps.putAll(rightCellMaps);

        // Rebuilds the list in row-major order with each cell added once at its first key; the
        // local list shadows the field until it is assigned.
        List<Cell> cells = new ArrayList<>();
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                Cell cell1 = cellMaps.get(getKey(i, j));
                if (!cells.contains(cell1)) {
                    cells.add(cell1);
                }
            }
        }
        this.cells = cells;
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }


    /**
     * 插入一行单元格
     *
     * @param rowIndex 插入的位置
     * @param height   插入的高度
     */

    public void insertRow(int rowIndex, float height) {
        // Inserts a row before rowIndex, or appends at or past row, mirroring insertCol: zero or
        // negative heights become DEFAULT_ROW_HEIGHT and negative indexes insert at the top.
        if (height <= 0) {
            height = DEFAULT_ROW_HEIGHT;
        }
        if (rowIndex < 0) {
            rowIndex = 0;
        }

        //  单独处理插入行是最后一行的情况
        if (rowIndex >= row) {
            // Append case: each column's slot in the new last row is unowned, so a cell is built
            // half a line above measure.endY, as wide as its column, and simply appended because
            // it belongs after every existing cell.
            HashMap<String, Cell> cellMaps = getCellMaps(cells);
            List<Float> oneRowWidths = getOneRowWidths();
            List<Cell> newCells = new ArrayList<>();
            for (int i = 0; i <= row; i++) {
                for (int j = 0; j < col; j++) {
                    String key = getKey(i, j);
                    Cell oldCell = cellMaps.get(key);
                    if (oldCell == null) {
                        RectF rect = new RectF();
                        rect.left = getOneRowStartX(j);
                        rect.top = measure.endY - halfLineWidth();
                        rect.right = rect.left + oneRowWidths.get(j) + lineWidth;
                        rect.bottom = rect.top + height + lineWidth;
                        Cell newCell = new Cell(context, rect);
                        newCell.getRectFs().put(key,newCell.getCellContentRectF(lineWidth));
                        newCell.setWidth(oneRowWidths.get(j));
                        if (defaultCellTextSize > 0) {
                            newCell.setTextSize(defaultCellTextSize);
                        }
                        newCell.setHeight(height);

                        newCell.getRow().add(i);
                        newCell.getCol().add(j);
                        cells.add(newCell);
                        cellMaps.put(key, newCell);

                    } else {
                        if (!newCells.contains(oldCell)) {
                            newCells.add(oldCell);
                        }
                    }
                }
            }
            row++;
            updateHeight(getHeight() + height + lineWidth);
            if (sendEvent) {
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
            return;
        }

        List<Cell> leftCells = new ArrayList<>();
        List<Cell> rightCells = new ArrayList<>();
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            Integer minRow = Collections.min(cell.getRow());
            Integer maxRow = Collections.max(cell.getRow());
            HashMap<String, RectF> rectFs = cell.getRectFs();

            // Cells at or below rowIndex are rekeyed one row down and translated by the new height
            // plus a line.
            if (rowIndex <= minRow) { // 直接下移
                changeRectFs(cell, false);
                cell.translate(0, lineWidth + height);
                rightCells.add(cell);
            } else if (rowIndex <= maxRow) {// 需拆分单元格 编号也需要变化
                HashMap<String, RectF> lRectFs = new HashMap<>(128);
                HashMap<String, RectF> rRectFs = new HashMap<>(128);
                for (Map.Entry<String, RectF> entry : rectFs.entrySet()) {
                    String key = entry.getKey();
                    int keyRow = getRow(key);
                    if (keyRow < rowIndex) {
                        lRectFs.put(key, entry.getValue());
                    } else {
                        rRectFs.put(getKey(keyRow + 1, getCol(key)), entry.getValue());
                    }
                }
                Cell lCell = new Cell(context, lRectFs,lineWidth);
                Cell rCell = new Cell(context, rRectFs,lineWidth);
                rCell.translate(0, lineWidth + height);
                leftCells.add(lCell);
                leftCells.add(rCell);
            } else { // 坐标不变
                rightCells.add(cell);
            }
        }
        // As in insertCol, row must grow before getOneRowWidths and getOneColStartY read the
        // rekeyed rectangles, whose row indexes now reach the old row count.
        row++;
        updateHeight(getHeight() + height + lineWidth);

        List<Float> oneRowWidths = getOneRowWidths();
        float startY = getOneColStartY(rowIndex);
        HashMap<String, Cell> cellMaps = new HashMap<>(128);
        // One new single cell per column at rowIndex, as wide as its column and as tall as the
        // inserted height.
        for (int i = 0; i < col; i++) {
            float tempStartX = getOneRowStartX(i);
            float tempWidth = oneRowWidths.get(i);
            PointF pointLT = new PointF(tempStartX, startY);
            PointF pointLB = new PointF(tempStartX, startY + height + lineWidth);
            PointF pointRT = new PointF(tempStartX + tempWidth + lineWidth, startY);
            PointF pointRB = new PointF(tempStartX + tempWidth + lineWidth, startY + height + lineWidth);
            Cell cell = new Cell(context, pointLT, pointRT, pointLB, pointRB);
            cell.setWidth(tempWidth);
            cell.setHeight(height);
            if (defaultCellTextSize > 0) {
                cell.setTextSize(defaultCellTextSize);
            }
            cell.getRow().add(rowIndex);
            cell.getCol().add(i);
            cell.getRectFs().put(getKey(rowIndex, i), cell.getCellContentRectF(lineWidth));
            cellMaps.put(getKey(rowIndex, i), cell);

        }
        HashMap<String, Cell> leftCellMaps = getCellMaps(leftCells);
        HashMap<String, Cell> rightCellMaps = getCellMaps(rightCells);
        cellMaps.putAll(leftCellMaps);
        cellMaps.putAll(rightCellMaps);

        // Rebuilt in row-major order with each cell once, as in insertCol.
        List<Cell> cells = new ArrayList<>();
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                Cell cell1 = cellMaps.get(getKey(i, j));
                if (!cells.contains(cell1)) {
                    cells.add(cell1);
                }
            }
        }
        this.cells = cells;
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }


    /**
     * 删除一列单元格
     *
     * @param colIndex 删除的位置
     */
    public void delCol(int colIndex) {
        // A one-column table is left unchanged; out-of-range indexes are clamped to the first or
        // last column.
        if (col == 1) {
            return;
        }
        if (colIndex < 0) {
            colIndex = 0;
        }
        if (colIndex >= col) {
            colIndex = col - 1;
        }
        // Column widths are captured before anything changes, so the removed width is still known
        // for shifting neighbors and shrinking the table.
        List<Float> oneRowWidths = getOneRowWidths();
        List<Cell> removeCells = new ArrayList<>();
        List<Cell> mergeCells = new ArrayList<>();
        List<Cell> rightCells = new ArrayList<>();
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            if (cell.getCol().contains(colIndex)) {
                if (cell.getCol().size() == 1) {
                    removeCells.add(cell);
                } else {
                    mergeCells.add(cell);
                }
            }
            if (cell.min(cell.getCol()) > colIndex) {
                rightCells.add(cell);
            }
        }
        for (int i = 0; i < removeCells.size(); i++) {
            cells.remove(removeCells.get(i));
        }
        // 右侧的单元格整体左移，编号减一
        for (int i = 0; i < rightCells.size(); i++) {
            Cell cell = rightCells.get(i);
            cell.translate(-(oneRowWidths.get(colIndex) + lineWidth), 0F);
            HashMap<String, RectF> newRectFs = new HashMap<>(64);
            for (Map.Entry<String, RectF> entry : cell.getRectFs().entrySet()) {
                String key = entry.getKey();
                // Shifted cells are rekeyed with column minus one and their column lists
                // decremented, so "0-2" becomes "0-1".
                newRectFs.put(getKey(getRow(key), getCol(key) - 1), entry.getValue());
            }
            cell.setRectFs(newRectFs);
            List<Integer> cols = cell.getCol();
            for (int j = 0; j < cols.size(); j++) {
                cols.set(j, cols.get(j) - 1);
            }
        }
        // 跨越被删除列的合并单元格
        for (int i = 0; i < mergeCells.size(); i++) {
            // For each merged cell, keys in the deleted column are dropped and rectangles to its
            // right move left by the removed width plus a line and are renumbered.
            Cell cell = mergeCells.get(i);
            HashMap<String, RectF> rectFs = cell.getRectFs();
            List<String> removeKeys = new ArrayList<>();
            HashMap<String, RectF> lRectFs = new HashMap<>(64);
            HashMap<String, RectF> rRectFs = new HashMap<>(64);
            for (Map.Entry<String, RectF> entry : rectFs.entrySet()) {
                String key = entry.getKey();
                RectF rectF = entry.getValue();
                if (getCol(key) == colIndex) {
                    removeKeys.add(key);
                } else if (getCol(key) > colIndex) {
                    rectF.offset(-(oneRowWidths.get(colIndex) + lineWidth), 0F);
                    rRectFs.put(getKey(getRow(key), getCol(key) - 1), rectF);
                } else {
                    lRectFs.put(key, rectF);
                }
            }
            List<Integer> cols = cell.getCol();
            int minCol = cell.min(cell.getCol());
            int maxCol = cell.max(cell.getCol());
            // Integer.valueOf makes this remove(Object), deleting the column number itself rather
            // than the entry at that index.
            cols.remove(Integer.valueOf(colIndex));
            for (int j = 0; j < cols.size(); j++) {
                int keyCol = cols.get(j);
                if (keyCol > colIndex) {
                    cols.set(j, keyCol - 1);
                }
            }
            for (int j = 0; j < removeKeys.size(); j++) {
                rectFs.remove(removeKeys.get(j));
            }
            // If the deleted column was the cell's left or right edge, the cell keeps the
            // remaining part and resets from it; if it was interior, the cell is replaced by
            // separate left and right cells and the list rebuilt row-major over col - 1 columns.
            if (minCol == colIndex) {
                cell.setRectFs(rRectFs);
                cell.resetByRectFs(lineWidth);
            } else if (maxCol == colIndex) {
                cell.setRectFs(lRectFs);
                cell.resetByRectFs(lineWidth);
            } else {
                cells.remove(cell);
                Cell lCell = new Cell(context, lRectFs, lineWidth);
                Cell rCell = new Cell(context, rRectFs, lineWidth);
                HashMap<String, Cell> cellMaps = getCellMaps(cells);
                List<Cell> newCells = new ArrayList<>();
                for (int r = 0; r < row; r++) {
                    for (int c = 0; c < col - 1; c++) {
                        String key = getKey(r, c);
                        Cell oldCell = cellMaps.get(key);
                        if (oldCell == null) {
                            if (lCell.getRectFs().get(key) != null) {
                                if (!newCells.contains(lCell)) {
                                    newCells.add(lCell);
                                }
                            } else if (rCell.getRectFs().get(key) != null && !newCells.contains(rCell)) {
                                newCells.add(rCell);
                            }
                        } else if (!newCells.contains(oldCell)) {
                            newCells.add(oldCell);
                        }
                    }
                }
                cells = newCells;
            }
        }
        // After col shrinks, the width drops by the removed column plus one line; if the deletion
        // removed every selected cell, the first cell becomes selected and current, and then all
        // bitmaps are re-rendered.
        col--;
        updateWidth(getWidth() - (oneRowWidths.get(colIndex) + lineWidth));
        if (getSelectCells().size() == 0) {
            cells.get(0).setSelect(true);
            currentClickCell = cells.get(0);
        }
        refreshAllCells();
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }


    /**
     * 删除一行单元格
     *
     * @param rowIndex 删除的位置
     */
    public void delRow(int rowIndex) {
        // Row counterpart of delCol: a single-row table is left alone and the index is clamped
        // into range.
        if (row == 1) {
            return;
        }
        if (rowIndex < 0) {
            rowIndex = 0;
        }
        if (rowIndex >= row) {
            rowIndex = row - 1;
        }
        // Row heights are read before anything moves.
        List<Float> oneColHeights = getOneColHeights();
        List<Cell> removeCells = new ArrayList<>();
        List<Cell> mergeCells = new ArrayList<>();
        List<Cell> bottomCells = new ArrayList<>();
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            // Classified as in delCol: single-row cells in the row are dropped, spanning cells
            // trimmed, and cells starting below move up by that row's height plus a line, with
            // keys and row lists decremented.
            if (cell.getRow().contains(rowIndex)) {
                if (cell.getRow().size() == 1) {
                    removeCells.add(cell);
                } else {
                    mergeCells.add(cell);
                }
            }
            if (cell.min(cell.getRow()) > rowIndex) {
                bottomCells.add(cell);
            }
        }
        for (int i = 0; i < removeCells.size(); i++) {
            cells.remove(removeCells.get(i));
        }
        // 下方的单元格整体上移，编号减一
        for (int i = 0; i < bottomCells.size(); i++) {
            Cell cell = bottomCells.get(i);
            cell.translate(0F, -(oneColHeights.get(rowIndex) + lineWidth));
            HashMap<String, RectF> newRectFs = new HashMap<>(64);
            for (Map.Entry<String, RectF> entry : cell.getRectFs().entrySet()) {
                String key = entry.getKey();
                newRectFs.put(getKey(getRow(key) - 1, getCol(key)), entry.getValue());
            }
            List<Integer> rows = cell.getRow();
            for (int j = 0; j < rows.size(); j++) {
                rows.set(j, rows.get(j) - 1);
            }
            cell.setRectFs(newRectFs);
        }
        // 跨越被删除行的合并单元格
        for (int i = 0; i < mergeCells.size(); i++) {
            // Keys in the deleted row are removed from the merged cell; rectangles below it move
            // up and are renumbered.
            Cell cell = mergeCells.get(i);
            HashMap<String, RectF> rectFs = cell.getRectFs();
            List<String> removeKeys = new ArrayList<>();
            HashMap<String, RectF> topRectFs = new HashMap<>(128);
            HashMap<String, RectF> bottomRectFs = new HashMap<>(128);
            for (Map.Entry<String, RectF> entry : rectFs.entrySet()) {
                String key = entry.getKey();
                RectF rectF = entry.getValue();
                if (getRow(key) == rowIndex) {
                    removeKeys.add(key);
                } else if (getRow(key) > rowIndex) {
                    rectF.offset(0F, -(oneColHeights.get(rowIndex) + lineWidth));
                    bottomRectFs.put(getKey(getRow(key) - 1, getCol(key)), rectF);
                } else {
                    topRectFs.put(key, rectF);
                }
            }
            int minRow = cell.min(cell.getRow());
            int maxRow = cell.max(cell.getRow());
            // remove(Object) through Integer.valueOf, as in delCol.
            cell.getRow().remove(Integer.valueOf(rowIndex));
            for (int j = 0; j < cell.getRow().size(); j++) {
                int keyRow = cell.getRow().get(j);
                if (keyRow > rowIndex) {
                    cell.getRow().set(j, keyRow - 1);
                }
            }
            for (int j = 0; j < removeKeys.size(); j++) {
                rectFs.remove(removeKeys.get(j));
            }
            // Deleting the top or bottom edge keeps the remaining part; an interior deletion
            // replaces the cell with a top and a bottom cell, both given its text size, and
            // rebuilds the list over row - 1 rows.
            if (minRow == rowIndex) {
                cell.setRectFs(bottomRectFs);
                cell.resetByRectFs(lineWidth);
            } else if (maxRow == rowIndex) {
                cell.setRectFs(topRectFs);
                cell.resetByRectFs(lineWidth);
            } else {
                cells.remove(cell);
                Cell topCell = new Cell(context, topRectFs, lineWidth);
                topCell.setTextSize(cell.getTextSize());
                Cell bottomCell = new Cell(context, bottomRectFs, lineWidth);
                bottomCell.setTextSize(cell.getTextSize());
                HashMap<String, Cell> cellMaps = getCellMaps(cells);
                List<Cell> newCells = new ArrayList<>();
                for (int r = 0; r < row - 1; r++) {
                    for (int c = 0; c < col; c++) {
                        Cell oldCell = cellMaps.get(getKey(r, c));
                        if (oldCell == null) {
                            if (topCell.getRectFs().get(getKey(r, c)) != null) {
                                if (!newCells.contains(topCell)) {
                                    newCells.add(topCell);
                                }
                            } else if (bottomCell.getRectFs().get(getKey(r, c)) != null && !newCells.contains(bottomCell)) {
                                newCells.add(bottomCell);
                            }
                        } else if (!newCells.contains(oldCell)) {
                            newCells.add(oldCell);
                        }
                    }
                }
                cells = newCells;
            }
        }
        // Height shrinks by the removed row plus one line, then selection and bitmaps are restored
        // as in delCol.
        row--;
        updateHeight(getHeight() - (oneColHeights.get(rowIndex) + lineWidth));
        if (getSelectCells().size() == 0) {
            cells.get(0).setSelect(true);
            currentClickCell = cells.get(0);
        }
        refreshAllCells();
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }


    /**
     * 将单元格的行或列编号后移一位，flag 为 true 时移动列
     */
    public void changeRectFs(Cell cell, boolean flag) {
        // Builds a new map because keys change: with flag true "1-2" becomes "1-3", with false
        // "2-2". The rectangles and the cell's row and column lists are left as they are.
        HashMap<String, RectF> newRectFs = new HashMap<>(128);
        Iterator<Map.Entry<String, RectF>> iterator = cell.getRectFs().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, RectF> next = iterator.next();
            RectF rectF = next.getValue();
            String key = next.getKey();
            if (flag) {
                String newKey = getKey(getRow(key), getCol(key) + 1);
                newRectFs.put(newKey, rectF);
            } else {
                String newKey = getKey(getRow(key) + 1, getCol(key));
                newRectFs.put(newKey, rectF);
            }
        }
        cell.setRectFs(newRectFs);
    }

    /**
     * 得到每一行的高度
     */
    public List<Float> getOneColHeights() {
        // Takes for each row the height of the first content rectangle found in that row, scanning
        // cells in list order and stopping once every row has a value. A row with no rectangle
        // stays 0; the local row in the loop shadows the field.
        List<Float> heights = new ArrayList<>(row);

        for (int i = 0; i < row; i++) {
            heights.add(0F);
        }
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            Iterator<Map.Entry<String, RectF>> iterator = cell.getRectFs().entrySet().iterator();
            boolean outer = false;
            while (iterator.hasNext()) {
                Map.Entry<String, RectF> entry = iterator.next();
                String key = entry.getKey();
                int row = getRow(key);
                RectF value = entry.getValue();
                if (heights.get(row) == 0) {
                    heights.set(row, value.height());
                }
                if (!heights.contains(0F)) {
                    outer = true;
                    break;
                }
            }
            if (outer) {
                break;
            }
        }
        return heights;
    }

    /**
     * 得到每一列的宽度
     */
    public List<Float> getOneRowWidths() {
        // Column counterpart of getOneColHeights; widths are those of content rectangles, lines
        // excluded.
        List<Float> widths = new ArrayList<>(col);

        for (int i = 0; i < col; i++) {
            widths.add(0F);
        }
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            Iterator<Map.Entry<String, RectF>> iterator = cell.getRectFs().entrySet().iterator();
            boolean outer = false;
            while (iterator.hasNext()) {
                Map.Entry<String, RectF> entry = iterator.next();
                String key = entry.getKey();
                int col = getCol(key);
                RectF value = entry.getValue();
                if (widths.get(col) == 0) {
                    widths.set(col, value.width());
                }
                if (!widths.contains(0F)) {
                    outer = true;
                    break;
                }
            }
            if (outer) {
                break;
            }
        }
        return widths;
    }

    /**
     * 得到某一行的起始y坐标
     */
    public float getOneColStartY(int row) {
        List<Float> oneColHeights = getOneColHeights();
        float tempHeight = halfLineWidth();
        for (int i = 0; i < oneColHeights.size(); i++) {
            if (i < row) {
                tempHeight += (oneColHeights.get(i) + lineWidth);
            }
        }
        return measure.startY + tempHeight;
    }

    /**
     * 得到某一列的起始x坐标
     */
    public float getOneRowStartX(int col) {
        // x counterpart; column 1 of a default grid starts at startX + 2.5 + 205 = startX + 207.5,
        // the same value getStartPoint gives.
        List<Float> oneRowWidths = getOneRowWidths();
        float tempWidth = halfLineWidth();
        for (int i = 0; i < oneRowWidths.size(); i++) {
            if (i < col) {
                tempWidth += (oneRowWidths.get(i) + lineWidth);
            }
        }
        return measure.startX + tempWidth;
    }

    /**
     * 得到线宽的一半 保证单元格显示正确
     */
    public float halfLineWidth() {
        // Half of lineWidth via CalculationUtils, the stroke offset added throughout the grid
        // geometry.
        return CalculationUtils.calcFloatValue(lineWidth, 2f, "divide");

    }

    /**
     * 按缩放比例调整单元格的矩形
     */
    private void changeRectFsZoom(Cell cell, float dx, float dy) {
        // Visits each row and column pair the cell spans, skipping pairs without a rectangle. A
        // factor of 0 leaves that axis unscaled, which is why resetCellsPointX passes dy 0 and
        // resetCellsPointY passes dx 0.
        HashMap<String, RectF> rectFs = cell.getRectFs();
        List<Integer> cols = cell.getCol();
        List<Integer> rows = cell.getRow();

        for (int i = 0; i < rows.size(); i++) {
            int row = rows.get(i);
            for (int j = 0; j < cols.size(); j++) {
                int col = cols.get(j);
                String key = getKey(row, col);
                RectF rectF = rectFs.get(key);
                if (rectF == null) {
                    continue;
                }
                float width = rectF.width();
                float height = rectF.height();
                float zoomWidth = CalculationUtils.calcFloatValue(width, dx == 0 ? 1 : dx, "multiply");
                float zoomHeight = CalculationUtils.calcFloatValue(height, dy == 0 ? 1 : dy, "multiply");

                // Each rectangle is re-anchored at its grid start plus half a line, one full line
                // from the origin for column 0, then sized by the scaled width and height.
                rectF.left = getOneRowStartX(col) + halfLineWidth();
                rectF.top = getOneColStartY(row) + halfLineWidth();
                rectF.right = rectF.left + zoomWidth;
                rectF.bottom = rectF.top + zoomHeight;
            }
        }
    }


    /**
     * 按差值改变某一列的宽度
     */
    private void changeColWidth(int targetCol, float dValue) {
        // Applies a width change of dValue to one column across all cells. Cells wholly right of
        // it get corners re-placed at their old width and rectangles shifted; cells spanning it
        // widen the target rectangles, shift rectangles beyond it, and grow by dValue. Every cell
        // re-renders; the outer width is left to the caller.
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            List<Integer> cols = cell.getCol();
            HashMap<String, RectF> rectFs = cell.getRectFs();
            float width = cell.getWidth();
            if (!cols.contains(targetCol)) {
                if (cell.min(cols) > targetCol) { // 更新后面几列的x坐标
                    setCellPointX(cell, width, lineWidth);

                    for (RectF rectF : rectFs.values()) {
                        rectF.left += dValue;
                        rectF.right += dValue;
                    }
                }
                cell.setBitmap(lineWidth);
                continue;
            }

            for (Map.Entry<String, RectF> entry : rectFs.entrySet()) {
                RectF rectF = entry.getValue();
                int col = getCol(entry.getKey());
                if (col == targetCol) {
                    rectF.right += dValue;
                } else if (col > targetCol) {
                    rectF.left += dValue;
                    rectF.right += dValue;
                }
            }
            setCellPointX(cell, width + dValue, lineWidth);
            cell.setBitmap(lineWidth);
        }

        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }


    /**
     * 按差值改变某一行的高度
     */
    private void changeRowHeight(int targetRow, float dValue) {
        // Row counterpart of changeColWidth: cells below shift by dValue, cells spanning the row
        // grow by it, every cell re-renders, and the caller updates the outer height.
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            List<Integer> rows = cell.getRow();
            HashMap<String, RectF> rectFs = cell.getRectFs();
            float height = cell.getHeight();
            if (!rows.contains(targetRow)) {
                if (cell.min(rows) > targetRow) { // 更新后面几行的y坐标
                    setCellPointY(cell, height, lineWidth);

                    for (RectF rectF : rectFs.values()) {
                        rectF.bottom += dValue;
                        rectF.top += dValue;
                    }
                }
                cell.setBitmap(lineWidth);
                continue;
            }

            for (Map.Entry<String, RectF> entry : rectFs.entrySet()) {
                RectF rectF = entry.getValue();
                int row = getRow(entry.getKey());
                if (row == targetRow) {
                    rectF.bottom += dValue;
                } else if (row > targetRow) {
                    rectF.top += dValue;
                    rectF.bottom += dValue;
                }
            }
            setCellPointY(cell, height + dValue, lineWidth);
            cell.setBitmap(lineWidth);
        }

        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }


    /**
     * 改变单元格的行高
     *
     * @param newHeight 更改后的新高度
     */
    public void setRowHeight(int targetRow, float newHeight) {
        // When the current click cell is merged, the difference is taken against that cell's
        // height and applied through changeRowHeight: a 100-high merged cell set to 130 moves the
        // target row by 30.
        Log.e(TAG, "setRowHeight:" + targetRow + " height:" + newHeight);
        if (currentClickCell != null && currentClickCell.isMerge()) {
            float height = currentClickCell.getHeight();
            float dValue = newHeight - height; // 两个值之间的差值
            Log.e(TAG, "setRowHeight:" + targetRow + " changeHeight:" + dValue);
            changeRowHeight(targetRow, dValue);
            updateHeight(getHeight() + dValue);
            return;
        }
        // dValue comes from each target-row rectangle, e.g. height 100 and newHeight 130 give 30.
        // Cells wholly below are shifted by the value current when reached, which starts at 0, so
        // this relies on row-major order putting a target-row cell first.
        float dValue = 0F;
        boolean isChange = false;
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            List<Integer> rows = cell.getRow();
            HashMap<String, RectF> rectFs = cell.getRectFs();
            float height = cell.getHeight();
            Log.e(TAG, "setRowHeight:" + rows + " newHeight:" + height);
            if (!rows.contains(targetRow)) {
                if (cell.min(rows) > targetRow) { // 更新后面几行的y坐标
                    setCellPointY(cell, height, lineWidth);

                    for (RectF rectF : rectFs.values()) {
                        rectF.bottom += dValue;
                        rectF.top += dValue;
                    }
                }
                cell.setBitmap(lineWidth);
                continue;
            }

            Iterator<Map.Entry<String, RectF>> iterator = rectFs.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, RectF> next = iterator.next();
                String key = next.getKey();
                RectF rectF = next.getValue();
                int row = getRow(key);
                if (row == targetRow) {
                    dValue = newHeight - rectF.height();
                    rectF.bottom = rectF.bottom + dValue;
                } else if (row > targetRow) { // 更新后面几行的y坐标
                    rectF.top += dValue;
                    rectF.bottom += dValue;
                }
            }
            // isChange makes the outer height grow once, by the first difference found.
            if (!isChange) {
                updateHeight(getHeight() + dValue);
                isChange = true;
            }
            setCellPointY(cell, height + dValue, lineWidth);
            cell.setBitmap(lineWidth);
        }

        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }


    /**
     * 单独设置某一列的宽度
     *
     * @param targetCol 需要更改的列
     * @param newWidth  更改后的新宽度
     */
    public void setColWidth(int targetCol, float newWidth) {
        // A merged current click cell takes the changeColWidth shortcut with the difference from
        // that cell's width.
        if (currentClickCell != null && currentClickCell.isMerge()) {
            float width = currentClickCell.getWidth();
            float changeWidth = newWidth - width;
            changeColWidth(targetCol, changeWidth);
            updateWidth(getWidth() + changeWidth);
            return;
        }
        // dValue is recomputed from each cell's target-column rectangle and carried to cells later
        // in the list that lie wholly to the right; the outer width grows once, by the first
        // difference.
        boolean isChange = false;
        float dValue = 0F;
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            List<Integer> cols = cell.getCol();
            HashMap<String, RectF> rectFs = cell.getRectFs();
            float width = cell.getWidth();
            if (!cols.contains(targetCol)) {
                if (cell.min(cols) > targetCol) { // 更新后面部分的x坐标
                    setCellPointX(cell, width, lineWidth);

                    for (RectF rectF : rectFs.values()) {
                        rectF.left += dValue;
                        rectF.right += dValue;
                    }
                }
                cell.setBitmap(lineWidth);
                continue;
            }

            Iterator<Map.Entry<String, RectF>> iterator = rectFs.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, RectF> next = iterator.next();
                String key = next.getKey();
                RectF rectF = next.getValue();
                int col = getCol(key);
                if (col == targetCol) {
                    dValue = newWidth - rectF.width();
                    rectF.right = rectF.right + dValue;
                } else if (col > targetCol) { // 更新后面几列的x坐标
                    rectF.left += dValue;
                    rectF.right += dValue;
                }
            }

            if (!isChange) {
                updateWidth(getWidth() + dValue);
                isChange = true;
            }

            setCellPointX(cell, width + dValue, lineWidth);
            cell.setBitmap(lineWidth);
        }

        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }


    /**
     * 设置所有列的宽度
     */
    public void setColWidth(float colWidth) {
        // currentClickCell is cleared during the loop so each per-column call takes the
        // per-rectangle path rather than the merged-cell shortcut, then restored. colWidth is
        // stored as well and takes part in equals and hashCode.
        Cell clickCell = currentClickCell;
        currentClickCell = null;
        for (int i = 0; i < col; i++) {
            setColWidth(i, colWidth);
        }
        currentClickCell = clickCell;
        this.colWidth = colWidth;
    }

    /**
     * 设置所有行的高度
     */
    public void setRowHeight(float rowHeight) {
        // Applies setRowHeight to each row index in turn and stores rowHeight, which takes part in
        // equals and hashCode.
        for (int i = 0; i < row; i++) {
            setRowHeight(i, rowHeight);
        }
        this.rowHeight = rowHeight;
    }


    /**
     * 按指定单元格所在的列设置宽度
     */
    public void setColWidth(Cell cell, float newWidth) {
        if (currentClickCell != null && currentClickCell.isMerge()) {
            float width = currentClickCell.getWidth();
            float changeWidth = newWidth - width;
            List<Integer> cols = cell.getCol();
            int row = cell.getRow().get(0);
            HashMap<String, RectF> rectFs = cell.getRectFs();
            for (int i = 0; i < cols.size(); i++) {
                int col = cols.get(i);
                RectF rectF = rectFs.get(getKey(row, col));
                if (rectF != null) {
                    // 按各列所占比例分配宽度的差值
                    changeColWidth(col, rectF.width() * changeWidth / (width - (cols.size() - 1) * lineWidth));
                }
            }
            updateWidth(getWidth() + changeWidth);
            return;
        }
        // Otherwise the cell's leftmost column is resized as setColWidth(int, float) does.
        int targetCol = Collections.min(cell.getCol());
        boolean isChange = false;
        float dValue = 0F;
        for (int i = 0; i < cells.size(); i++) {
            Cell cell1 = cells.get(i);
            List<Integer> cols = cell1.getCol();
            HashMap<String, RectF> rectFs = cell1.getRectFs();
            float width = cell1.getWidth();
            if (!cols.contains(targetCol)) {
                if (cell1.min(cols) > targetCol) { // 更新后面部分的x坐标
                    setCellPointX(cell1, width, lineWidth);

                    for (RectF rectF : rectFs.values()) {
                        rectF.left += dValue;
                        rectF.right += dValue;
                    }
                }
                cell1.setBitmap(lineWidth);
                continue;
            }

            for (Map.Entry<String, RectF> entry : rectFs.entrySet()) {
                RectF rectF = entry.getValue();
                int col = getCol(entry.getKey());
                if (col == targetCol) {
                    dValue = newWidth - rectF.width();
                    rectF.right += dValue;
                } else if (col > targetCol) {
                    rectF.left += dValue;
                    rectF.right += dValue;
                }
            }

            if (!isChange) {
                updateWidth(getWidth() + dValue);
                isChange = true;
            }

            setCellPointX(cell1, width + dValue, lineWidth);
            cell1.setBitmap(lineWidth);
        }

        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }


    /**
     * 按指定单元格所在的行设置高度
     */
    public void setRowHeight(Cell cell, float newHeight) {
        if (currentClickCell != null && currentClickCell.isMerge()) {
            List<Integer> rows = cell.getRow();
            float height = currentClickCell.getHeight();
            float dValue = newHeight - height;
            int col = cell.getCol().get(0);
            HashMap<String, RectF> rectFs = cell.getRectFs();
            for (int i = 0; i < rows.size(); i++) {
                int row = rows.get(i);
                RectF rectF = rectFs.get(getKey(row, col));
                if (rectF != null) {
                    // 按各行所占比例分配高度的差值
                    changeRowHeight(row, rectF.height() * dValue / (height - (rows.size() - 1) * lineWidth));
                }
            }
            updateHeight(getHeight() + dValue);
            return;
        }
        // Otherwise the cell's top row is resized as setRowHeight(int, float) does.
        int targetRow = Collections.min(cell.getRow());
        boolean isChange = false;
        float dValue = 0F;
        for (int i = 0; i < cells.size(); i++) {
            Cell cell1 = cells.get(i);
            List<Integer> rows = cell1.getRow();
            HashMap<String, RectF> rectFs = cell1.getRectFs();
            float height = cell1.getHeight();
            if (!rows.contains(targetRow)) {
                if (cell1.min(rows) > targetRow) { // 更新后面几行的y坐标
                    setCellPointY(cell1, height, lineWidth);

                    for (RectF rectF : rectFs.values()) {
                        rectF.bottom += dValue;
                        rectF.top += dValue;
                    }
                }
                cell1.setBitmap(lineWidth);
                continue;
            }

            for (Map.Entry<String, RectF> entry : rectFs.entrySet()) {
                RectF rectF = entry.getValue();
                int row = getRow(entry.getKey());
                if (row == targetRow) {
                    dValue = newHeight - rectF.height();
                    rectF.bottom += dValue;
                } else if (row > targetRow) {
                    rectF.top += dValue;
                    rectF.bottom += dValue;
                }
            }

            if (!isChange) {
                updateHeight(getHeight() + dValue);
                isChange = true;
            }

            setCellPointY(cell1, height + dValue, lineWidth);
            cell1.setBitmap(lineWidth);
        }

        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }


    /**
     * 根据网格线更新单元格的横向位置
     */
    private void setCellPointX(Cell cell, float newWidth, float lineWidth) {
        // Puts the left edge at the grid start of the cell's top-left position and the right edge
        // newWidth plus one line further: a default cell at column 1 runs from startX + 207.5 to
        // startX + 412.5. pointLT is replaced by a new point, the others are edited in place, and
        // newWidth is stored.
        PointF startPoint = getStartPoint(cell.min(cell.getCol()), cell.min(cell.getRow()), lineWidth);
        cell.pointLT = startPoint;
        cell.pointLB.x = startPoint.x;
        cell.pointRT.x = startPoint.x + newWidth + lineWidth;
        cell.pointRB.x = startPoint.x + newWidth + lineWidth;
        cell.setWidth(newWidth);
    }

    /**
     * 更新单元格
     */
    private void setCellPointY(Cell cell, float newHeight, float lineWidth) {

        // Vertical counterpart; it reassigns pointLT entirely, x included, but from the same grid
        // start, so calling the x and y setters in turn leaves a consistent corner.
        PointF startPoint = getStartPoint(cell.min(cell.getCol()), cell.min(cell.getRow()), lineWidth);
        cell.pointLT = startPoint;
        cell.pointLB.y = startPoint.y + newHeight + lineWidth;
        cell.pointRT.y = startPoint.y;
        cell.pointRB.y = startPoint.y + newHeight + lineWidth;

        cell.setHeight(newHeight);
    }

    public PointF getStartPoint(int col, int row, float lineWidth) {
        List<Float> oneColHeights = getOneColHeights();
        List<Float> oneRowWidths = getOneRowWidths();
        float width = 0F;
        for (int i = 0; i < col; i++) {
            width += oneRowWidths.get(i);
        }
        float height = 0F;
        for (int i = 0; i < row; i++) {
            height += oneColHeights.get(i);
        }
        if(width != 0F) {
            width += (col * lineWidth);
        }
        if(height != 0F) {
            height += (row * lineWidth);
        }

        float halfWidth = lineWidth / 2F;

        return new PointF(
                measure.startX + width + halfWidth,
                measure.startY + height + halfWidth);

    }


    /**
     * 获取当前点击的单元格
     */
    public Cell getCurrentClickCell() {
        // 确保当前点击的单元格为选择状态
        if (currentClickCell == null && !cells.isEmpty()) {
            Cell cell = cells.get(0);
            cell.setSelect(true);
            currentClickCell = cell;
        }
        // Returns null only when cells is empty.
        return currentClickCell;
    }

    /**
     * 清除单元格的选中状态
     */
    public void clearSelect() {
        // Deselects every cell but leaves currentClickCell as it is.
        for (int i = 0; i < cells.size(); i++) {
            cells.get(i).setSelect(false);
        }
    }


    /**
     * 获得被选中的单元格
     */
    public List<Cell> getSelectCells() {
        // Fresh list in cells order; it is empty when nothing is selected, and the per-selection
        // setters then change nothing.
        List<Cell> selectCells = new ArrayList<>();
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            if (cell.isSelect()) {
                selectCells.add(cell);
            }
        }
        return selectCells;
    }


    /**
     * 刷新选中单元格的位图
     */
    public void refreshCell() {
        // Re-renders the bitmaps of selected cells only.
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setBitmap(lineWidth);
        }

    }

    /**
     * 刷新所有单元格的位图
     */
    public void refreshAllCells() {
        // Tolerates a null cells list.
        if (cells == null) {
            return;
        }
        for (Cell cell : cells) {
            cell.setBitmap(lineWidth);
        }
    }


    /**
     * 判断两个单元格集合是否相交
     *
     * @param rectFs1 单元格集合1
     * @param rectFs2 单元格集合2
     */
    public boolean intersect(Map<String, RectF> rectFs1, Map<String, RectF> rectFs2) {
        // Compares keys only, not geometry: true as soon as a key of rectFs2 maps to a non-null
        // rectangle in rectFs1, false when rectFs2 is empty.
        Iterator<Map.Entry<String, RectF>> iterator = rectFs2.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, RectF> next = iterator.next();
            if (rectFs1.get(next.getKey()) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 重置当前点击的单元格
     */
    public void resetCurrentClickCell(List<PointF> points) {
        // Hit-tests the second point of the list against each cell's outline; if several contain
        // it the last one wins, and if none does currentClickCell becomes null. The list needs at
        // least two points.
        Cell cell = null;
        for (int i = 0; i < cells.size(); i++) {
            Cell cell1 = cells.get(i);
            RectF cellRectF = cell1.getCellRectF();
            if (cellRectF.contains(points.get(1).x, points.get(1).y)) {
                cell = cell1;
            }
        }

        currentClickCell = cell;

    }


    @Override
    public List<PointF> clickArea(List<PointF> points, Scene scene) {
        // Maps touch points from the displayed scene back to the scene's origin rect before hit
        // testing: each point is moved so the current rect's center lands on the origin center,
        // then scaled by the inverse scene scale about it. With scale 2, a point 20 right of the
        // current center ends 10 right of the origin center.
        clearCache();
        List<PointF> newPoints = new ArrayList<>(points);
        if (scene != null) {
            for (int i = 0; i < newPoints.size(); i++) {
                PointF point = newPoints.get(i);
                PointF newPoint = new PointF(point.x, point.y);
                RectF o1 = scene.getOriginRect();
                RectF s1 = scene.getCurrentRect();
                matrix.reset();
                matrix.postTranslate(o1.centerX() - s1.centerX(), o1.centerY() - s1.centerY()); // 移动到一起
                matrix.postScale(1F / scene.getScaleX(), 1F / scene.getScaleY(), o1.centerX(), o1.centerY()); // 缩放
                newPoints.set(i, GraphicalUtils.getPointF(newPoint, matrix));
            }

        }
        // Selection is updated first, then the current click cell is set to the cell under the
        // same point; the mapped points are returned to the caller.
        if (singleChoice) {
            clickSingleChoice(newPoints);
        } else {
            clickMultipleChoice(newPoints);
        }
        resetCurrentClickCell(newPoints); // 重置当前的单元格
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
        return newPoints;
    }

    /**
     * 单选
     */
    public void clickSingleChoice(List<PointF> points) {
        // Deselects everything, then selects each cell whose outline contains the second point, so
        // a tap outside every cell leaves nothing selected.
        clearSelect();
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            RectF cellRectF = cell.getCellRectF();
            if (cellRectF.contains(points.get(1).x, points.get(1).y)) {
                cell.setSelect(true);
            }
        }
    }

    /**
     * 多选
     */
    public void clickMultipleChoice(List<PointF> points) {
        // Toggles the tapped cell, except that tapping the only selected cell is ignored, so this
        // method never clears the last selected cell.
        List<Cell> selectCells = getSelectCells();
        if (selectCells.size() == 1 && selectCells.get(0).getCellRectF().contains(points.get(1).x, points.get(1).y)) {
            return;
        }

        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            RectF cellRectF = cell.getCellRectF();
            if (cellRectF.contains(points.get(1).x, points.get(1).y)) {
                cell.setSelect(!cell.isSelect());
            }
        }
    }

    @Override
    public void setWidth(float newWidth) {
        // Size setters go through zoomX and zoomY with the difference from the current size, so
        // lock, zoom-enable and minimum-size checks apply.
        zoomX(newWidth - getWidth());
    }

    @Override
    public void setHeight(float newHeight) {
        zoomY(newHeight - getHeight());
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float newLineWidth) {
        // Each of the col+1 vertical and row+1 horizontal lines changes by the difference: going
        // from 5 to 8 on a two-column table adds 3 * 3 = 9 to the width.
        float dLineWidth = newLineWidth - lineWidth;
        initPoint(measure.startX, measure.startY, getWidth() + dLineWidth * (col + 1), getHeight() + dLineWidth * (row + 1));
        measure();

        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            // Cells grow only by the lines inside them: a cell spanning two columns gains one
            // difference in width, a single cell none.
            float newWidth = cell.getWidth() + (cell.getCol().size() - 1) * dLineWidth; // 更新整个单元格的宽度
            float height = cell.getHeight() + (cell.getRow().size() - 1) * dLineWidth; // 更新整个单元格的高度
            setCellPointX(cell, newWidth, newLineWidth);
            setCellPointY(cell, height, newLineWidth);
            // changeRectFsByLineWidth reads the old lineWidth field to get the difference, so the
            // field is updated only after the loop.
            changeRectFsByLineWidth(cell, newLineWidth);
        }
        this.lineWidth = newLineWidth;
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    /**
     * 重新计算单元格的矩形矩阵Map
     */
    private void changeRectFsByLineWidth(Cell cell, float newLineWidth) {
        // Shifts each rectangle by the difference once for every line left of or above it, keeping
        // its size: with a difference of 3, a rectangle at column 1 moves right by 3 * 2 = 6.
        float diffWidth = newLineWidth - lineWidth;
        HashMap<String, RectF> rectFs = cell.getRectFs();
        List<Integer> cols = cell.getCol();
        List<Integer> rows = cell.getRow();

        for (int i = 0; i < rows.size(); i++) {
            int row = rows.get(i);
            for (int j = 0; j < cols.size(); j++) {
                int col = cols.get(j);
                String key = getKey(row, col);
                RectF rectF = rectFs.get(key);
                if (rectF == null) {
                    continue;
                }
                float width = rectF.width();
                float height = rectF.height();
                rectF.left += diffWidth * (col + 1);
                rectF.top += diffWidth * (row + 1);
                rectF.right = rectF.left + width;
                rectF.bottom = rectF.top + height;
            }

        }
    }


    /**
     * 以下样式设置作用于当前选中的单元格
     */
    public void setBold(boolean bold) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setBold(bold);
        }
    }


    public void setItalic(boolean italic) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setItalic(italic);
        }
    }

    public void setDeleteLine(boolean deleteLine) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setDeleteLine(deleteLine);
        }
    }

    public void setUnderline(boolean underline) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setUnderline(underline);
        }
    }

    public void setBlankMirror(boolean blankMirror) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setBlankMirror(blankMirror);
        }
    }

    public void setMirror(boolean mirror) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setMirror(mirror);
        }
    }

    public void setAlignType(int alignType) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setAlignType(alignType);
        }
    }


    /**
     * Stores both the font name and the Typeface on each selected cell.
     */
    public void setFont(String font,Typeface typeface) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setFontFamily(font);
            selectCell.setTypeface(typeface);
        }
    }

    public void setTextSize(float textSize) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setTextSize(textSize);
        }
    }

    public void setDefaultTextSize(float defaultCellTextSize) {
        // Applies to every cell, not just the selected ones, and is remembered so cells added by
        // insertCol and insertRow get the same size.
        for (int i = 0; i < cells.size(); i++) {
            cells.get(i).setTextSize(defaultCellTextSize);
        }
        this.defaultCellTextSize = defaultCellTextSize;
    }

    public void setLineSpacing(float lineSpacing) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setLineSpacing(lineSpacing);
        }
    }

    public void setWordSpacing(float wordSpacing) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setWordSpacing(wordSpacing);
        }
    }

    @Override
    public void setConnectionStr(String connectionStr) {
        // This and the following data-binding setters forward their value to selected cells only;
        // an empty selection changes nothing.
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setConnectionStr(connectionStr);
        }
    }

    @Override
    public void setColumnName(String columnName) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setColumnName(columnName);
        }
    }

    @Override
    public void setTableName(String tableName) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setTableName(tableName);
        }
    }

    @Override
    public void setExcelFileData(Map<String, String[][]> excelFileData) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setExcelFileData(excelFileData);
        }
    }

    @Override
    public void setExcelName(String excelName) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setExcelName(excelName);
        }
    }

    @Override
    public void setDataType(int dataType) {
        // After the selected cells and the base class are updated, the table's dataType is derived
        // again from the cells by getDataType, so it holds the first cell type that is not 1
        // rather than the value passed in.
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setDataType(dataType);
        }
        super.setDataType(dataType);

        this.dataType = getDataType();
    }

    @Override
    public void setIncrement(int increment) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setIncrement(increment);
        }
    }

    @Override
    public void setIncCount(int incCount) {
        List<Cell> selectCells = getSelectCells();
        for (Cell selectCell : selectCells) {
            selectCell.setIncCount(incCount);
        }
    }

    /**
     * 合并单元格
     */

    public void margeCells() {
        // With exactly one selected cell this splits it instead, so the same action both merges
        // and unmerges.
        List<Cell> selectCells = getSelectCells();
        if (selectCells.size() == 1) {
            unMergeCell();
            return;
        }
        // currentClickCell takes the merged cell, or null when getMergeCell returns null, as with
        // nothing selected.
        Cell cell = getMergeCell(selectCells);
        currentClickCell = cell;
        if (cell == null) return;
        int minRow = Collections.min(cell.getRow());
        int minCol = Collections.min(cell.getCol());
        HashMap<String, Cell> cellMaps = getCellMaps(cells);
        // The merged cell is inserted next to the cell owning its top-left grid position: before
        // it when the merged outline contains that cell, after it otherwise.
        Cell minRowminColCell = cellMaps.get(getKey(minRow, minCol));
        int mergeCellIndex = cells.indexOf(minRowminColCell);
        if (cell.getCellRectF().contains(minRowminColCell.getCellRectF()))//Merge Cell包含最小行列的单元格
        {
            cells.add(mergeCellIndex, cell);
        } else {
            cells.add(mergeCellIndex + 1, cell);
        }
        RectF rectF = cell.getCellRectF(); // 当前合并的单元格
        // Walking backwards, every cell whose outline lies inside the merged outline is removed,
        // skipping the position where the merged cell was inserted.
        for (int i = cells.size() - 1; i >= 0; i--) {
            Cell cell1 = cells.get(i);
            if (i == mergeCellIndex) {
                continue;
            }
            if (rectF.contains(cell1.getCellRectF())) {
                cells.remove(cell1);
            }
        }

        // 拆分与合并单元格相交的单元格
        splitCellAfterMergeCells(cell);
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }


    /**
     * Returns null for a null list or fewer than two cells. The merged outline is the bounding box
     * of all given outlines, so two diagonal cells also take in the two cells between them.
     */
    public Cell getMergeCell(List<Cell> cells) {
        if (cells == null || cells.size() <= 1) {
            return null;
        }
        StringBuilder content = new StringBuilder();
        Cell temp = cells.get(0);
        float startX = temp.getCellRectF().left;
        float startY = temp.getCellRectF().top;
        float endX = temp.getCellRectF().right;
        float endY = temp.getCellRectF().bottom;
        for (int i = 1; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            RectF rectF = cell.getCellRectF();
            if (startX > rectF.left) {
                startX = rectF.left;
            }
            if (startY > rectF.top) {
                startY = rectF.top;
            }

            if (endX < rectF.right) {
                endX = rectF.right;
            }

            if (endY < rectF.bottom) {
                endY = rectF.bottom;
            }
            if (TextUtils.isEmpty(content.toString()) && !TextUtils.isEmpty(cell.getContent())) {
                content = new StringBuilder(cell.getContent());
            }
        }
        RectF mergeRectF = new RectF(startX, startY, endX, endY);
        HashMap<String, RectF> rects = new HashMap<>(128);
        List<Float> oneRowWidths = getOneRowWidths();
        List<Float> oneColHeights = getOneColHeights();
        // Every grid rectangle lying fully inside the bounding box becomes one of the merged
        // cell's keys; these rectangles start a full line from the grid origin, as in
        // changeRectFsZoom.
        for (int row = 0; row < this.row; row++) {
            for (int col = 0; col < this.col; col++) {
                float tempStartX = getOneRowStartX(col);
                float tempStartY = getOneColStartY(row);
                float tempWidth = oneRowWidths.get(col);
                float tempHeight = oneColHeights.get(row);
                RectF rectF = new RectF(tempStartX + halfLineWidth(),
                        tempStartY + halfLineWidth(), tempStartX + tempWidth + halfLineWidth(), tempStartY + tempHeight + halfLineWidth());
                if (mergeRectF.contains(rectF)) {
                    rects.put(getKey(row, col), rectF);
                }

            }
        }
        // The merged cell takes the first given cell's text size and content, a width and height
        // one line less than the box, and starts selected.
        Cell cell = new Cell(context, mergeRectF);
        cell.setTextSize(temp.getTextSize());
        cell.setContent(temp.getContent(), lineWidth);

        cell.setHeight(mergeRectF.height() - lineWidth);
        cell.setWidth(mergeRectF.width() - lineWidth);
        cell.setRectFs(rects);
        cell.setSelect(true);
        return cell;
    }


    public void splitCellAfterMergeCells(Cell mergeCell) {
        // Any other cell not fully inside the merged outline but sharing a key with the merged
        // cell is broken into one single-key cell per rectangle outside that outline, each keeping
        // the text size; the overlapping cell itself is removed.
        RectF rectF = mergeCell.getCellRectF(); // 当前合并的单元格
        List<Cell> removeCells = new ArrayList<>();
        HashMap<String, Cell> cellMaps = new HashMap<>(128);
        for (int i = cells.size() - 1; i >= 0; i--) {
            Cell cell1 = cells.get(i);
            if (cell1 == mergeCell) {
                continue;
            }
            if (!rectF.contains(cell1.getCellRectF())) {
                // 判断两个单元格要有交集
                HashMap<String, RectF> rectFs1 = cell1.getRectFs();
                if (intersect(mergeCell.getRectFs(), rectFs1)) {

                    Iterator<Map.Entry<String, RectF>> iterator = rectFs1.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, RectF> entry = iterator.next();
                        String key = entry.getKey();
                        RectF rectF1 = entry.getValue();
                        if (rectF.contains(rectF1)) {
                            continue;
                        }
                        HashMap<String, RectF> rectFs = new HashMap<>(128);
                        rectFs.put(key, rectF1);
                        Cell cell = new Cell(context, rectFs, lineWidth);
                        cell.setTextSize(cell1.getTextSize());
                        cellMaps.put(key, cell);

                    }
                    removeCells.add(cell1);
                }
            }
        }
        for (int i = 0; i < removeCells.size(); i++) {
            cells.remove(removeCells.get(i));
        }
        // Rebuilds the list row-major: each position takes its remaining owner, else its split
        // piece, else the merged cell the first time one of its keys is reached.
        HashMap<String, Cell> cellMaps2 = getCellMaps(cells);
        List<Cell> newCells = new ArrayList<>();
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                Cell cell1 = cellMaps2.get(getKey(i, j));
                if (cell1 == null) {
                    Cell cell = cellMaps.get(getKey(i, j));
                    if (cell == null) {
                        // 判断此坐标上的是否为当前融合的单元格
                        if (!newCells.contains(mergeCell) && mergeCell.getRectFs().get(getKey(i, j)) != null) {
                            newCells.add(mergeCell);
                        }
                    } else {
                        newCells.add(cell);
                    }
                } else {
                    if (!newCells.contains(cell1)) {
                        newCells.add(cell1);
                    }
                }
            }
        }
        cells = newCells;
    }

    /**
     * 将已合并的单元格拆分
     */
    public void unMergeCell() {
        // Needs at least one selected cell and splits the first one: the selected cell is replaced
        // by a copy whose keys each become a selected single cell.
        List<Cell> selectCells = getSelectCells();
        Cell mergeCell = selectCells.get(0).copy(lineWidth);
        cells.remove(selectCells.get(0));
        if (mergeCell == null) {
            return;
        }

        HashMap<String, Cell> cellMaps = new HashMap<>();
        for (int i = 0; i < cells.size(); i++) {
            Cell cell1 = cells.get(i);
            Iterator<Map.Entry<String, RectF>> iterator = cell1.getRectFs().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, RectF> entry = iterator.next();
                cellMaps.put(entry.getKey(), cell1);
            }
        }

        // The copy's content is cleared right after the first piece takes it, so only the first
        // key in HashMap iteration order keeps the text and the other pieces get an empty string.
        Iterator<Map.Entry<String, RectF>> iterator = mergeCell.getRectFs().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, RectF> entry = iterator.next();
            RectF rectF1 = entry.getValue();
            HashMap<String, RectF> rectFs = new HashMap<>();
            rectFs.put(entry.getKey(), rectF1);
            Cell cell = new Cell(context, rectFs, lineWidth);
            cell.setTextSize(mergeCell.getTextSize());
            cell.setContent(mergeCell.getContent(), lineWidth);
            cell.setSelect(true);
            mergeCell.setContent("", lineWidth);
            cellMaps.put(entry.getKey(), cell);
        }

        // New order is row-major over all keys; the list object is cleared and refilled rather
        // than replaced.
        List<Cell> newCells = new ArrayList<>();
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                Cell cell1 = cellMaps.get(getKey(i, j));
                if (!newCells.contains(cell1)) {
                    newCells.add(cell1);
                }
            }
        }
        cells.clear();
        cells.addAll(newCells);

        // In single-choice mode the first selected cell in row-major order becomes current and the
        // other cells are deselected.
        if (isSingleChoice()) {
            boolean isSelect = false;
            for (int i = 0; i < row; i++) {
                for (int j = 0; j < col; j++) {
                    Cell cell1 = cellMaps.get(getKey(i, j));
                    if (cell1 != null) {
                        if (!isSelect && cell1.isSelect()) {
                            isSelect = true;
                            currentClickCell = cell1;
                        } else {
                            cell1.setSelect(false);
                        }
                    }
                }
            }
        }
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }

    }

    public HashMap<String, Cell> getCellMaps(List<Cell> cells) {
        // Maps every key to the cell owning it; if two cells claim a key, the later one in the
        // list wins.
        HashMap<String, Cell> cellMaps = new HashMap<>(64);
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            Iterator<Map.Entry<String, RectF>> iterator = cell.getRectFs().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, RectF> next = iterator.next();
                cellMaps.put(next.getKey(), cell);
            }
        }
        return cellMaps;
    }


    @Override
    public BaseMemento getMemento() {
        // Snapshot of the table's current state.
        return new MementoTable(this);
    }

    @Override
    public BaseMemento getRatioMemento(float ratio) {
        // Snapshot with line width, default text size and every cell scaled by ratio.
        return new MementoTable(this, ratio);
    }


    /**
     * Holds copies of the table's cells and settings. Its fields shadow the outer table's, so
     * inside the constructors lineWidth means the memento's own value.
     */
    public class MementoTable extends BaseGraphical.BaseMemento {
        List<Cell> cells = new ArrayList<>();
        int col;
        int row;
        float lineWidth;
        boolean singleChoice;
        float defaultTextSize;
        int dataType;
        Cell currentClickCell;

        /**
         * Equality covers the base fields plus every stored setting and the cell lists; hashCode
         * uses the same fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;
            MementoTable that = (MementoTable) o;
            return col == that.col && row == that.row && Float.compare(that.lineWidth, lineWidth) == 0 && singleChoice == that.singleChoice && Float.compare(that.defaultTextSize, defaultTextSize) == 0 && dataType == that.dataType && Objects.equals(currentClickCell, that.currentClickCell) && Objects.equals(cells, that.cells);
        }

        @Override
        public int hashCode() {
            return Objects.hash(col, row, lineWidth, singleChoice, defaultTextSize, currentClickCell, cells, dataType);
        }

        /**
         * Each cell is stored through copy(lineWidth) rather than by reference to the live cell.
         */
        MementoTable(GraphicalTable table) {
            super(table);
            this.col = table.col;
            this.row = table.row;
            this.lineWidth = table.lineWidth;
            this.singleChoice = table.singleChoice;
            this.defaultTextSize = table.defaultCellTextSize;
            this.dataType = table.dataType;
            if (table.currentClickCell != null) {
                this.currentClickCell = table.currentClickCell.copy(lineWidth);
            }
            List<Cell> cells = table.cells;
            for (int i = 0; i < cells.size(); i++) {
                Cell cell = cells.get(i).copy(lineWidth);
                this.cells.add(cell);
            }
            Log.e("MementoTable", "MementoTable: " + this.cells);
        }

        /**
         * Line width and default text size are multiplied by ratio before the cells are copied
         * with the scaled line width and then scaled; col and row stay the same. With ratio 0.5 a
         * 5-wide line becomes 2.5.
         */
        MementoTable(GraphicalTable table, float ratio) {
            super(table, ratio);
            this.col = table.col;
            this.row = table.row;
            this.lineWidth = table.lineWidth * ratio;
            this.singleChoice = table.singleChoice;
            this.defaultTextSize = table.defaultCellTextSize * ratio;
            this.dataType = table.dataType;
            if (table.currentClickCell != null) {
                this.currentClickCell = table.currentClickCell.copy(lineWidth);
            }
            List<Cell> cells = table.cells;
            for (int i = 0; i < cells.size(); i++) {
                Cell cell = cells.get(i).copy(lineWidth);
                cell.scale(ratio);
                this.cells.add(cell);
            }
        }

        @Override
        public int getMementoType() {
            // Same value as getGraphicalType.
            return 8;
        }
    }


    @Override
    public void resetByMemento(BaseMemento baseMemento) {
        // Restores base state first; a memento of another type stops after that.
        resetByBaseMemento(baseMemento);
        if (!(baseMemento instanceof MementoTable)) {
            return;
        }
        MementoTable memento = (MementoTable) baseMemento;
        this.col = memento.col;
        this.row = memento.row;
        this.lineWidth = memento.lineWidth;
        this.singleChoice = memento.singleChoice;
        if (memento.currentClickCell != null) {
            this.currentClickCell = memento.currentClickCell.copy(lineWidth);
        }
        this.defaultCellTextSize = memento.defaultTextSize;
        this.dataType = memento.dataType;

        // Cells are copied again from the memento rather than shared with it, so the memento can
        // be applied more than once.
        this.cells = new ArrayList<>();
        for (int i = 0; i < memento.cells.size(); i++) {
            Cell cell = memento.cells.get(i).copy(this.lineWidth);
            this.cells.add(cell);
        }
        // The restored click cell is a detached copy, so it is swapped for the live cell that owns
        // its first key, letting later edits act on a cell in the list.
        if (this.currentClickCell != null && !this.currentClickCell.getRectFs().isEmpty()) {
            Cell clickCell = getCellMaps(this.cells).get(this.currentClickCell.getRectFs().keySet().iterator().next());
            if (clickCell != null) {
                this.currentClickCell = clickCell;
            }
        }
        // Sends a size-change event rather than a plain change event.
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalSizeChange(mContext);
        }
    }

    @Override
    public void resetIncreaseDataSource(int incCount) {
        setDataType(incCount);
    }


    @Override
    public void setShowType(int showType) {
        // Every cell, not only the selected ones, takes the show type and re-renders.
        super.setShowType(showType);
        for (int index = 0; index < cells.size(); index++) {
            cells.get(index).setShowType(showType);
            cells.get(index).setBitmap(lineWidth);
        }
    }



    /**
     * 根据单元格计算行数和列数
     */
    public void initColAndRow() {
        // Counts are the highest row and column indexes in any cell's lists plus one: column
        // indexes up to 3 give col = 4, and an empty cells list gives 1 by 1.
        int tempRow = 0,tempCol = 0;
        for (int index = 0; index < cells.size(); index++) {
            Cell cell = cells.get(index);
            List<Integer> cols = cell.getCol();
            for (int col : cols) {
                if(col > tempCol) {
                    tempCol = col;
                }
            }
            List<Integer> rows = cell.getRow();
            for (int row : rows) {
                if(row > tempRow) {
                    tempRow = row;
                }
            }
        }
        this.col = tempCol+1;
        this.row = tempRow+1;
    }

    /**
     * 根据单元格的顶点重新计算网格
     */
    public void initRectFsByCells() {
        // Rebuilds the grid after cell corners have moved, as after a rotation: grid lines come
        // from the corners, each cell is given the grid rectangles whose centers lie in its
        // outline, then the list is reordered and the outer bounds reset.
        if (cells == null) {
            Log.e(TAG, "cells is empty..");
            return;
        }
        List<PointF> pointFs = new ArrayList<>();

        // Corner points are collected once each, using exact PointF equality.
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            if(!pointFs.contains(cell.pointLT)) {
                pointFs.add(cell.pointLT);
            }
            if(!pointFs.contains(cell.pointLB)) {
                pointFs.add(cell.pointLB);
            }
            if(!pointFs.contains(cell.pointRT)) {
                pointFs.add(cell.pointRT);
            }
            if(!pointFs.contains(cell.pointRB)) {
                pointFs.add(cell.pointRB);
            }
        }
        // 去重
        List<PointF> newPointFs = new ArrayList<>(pointFs);
        // For each point, earlier points within 2.5 of it are removed from the copy, so of a close
        // pair the later one remains.
        for(int i = pointFs.size()-1;i>=0;i--) {
            PointF pointF = pointFs.get(i);
            for(int j = i-1;j>=0;j--) {
                PointF pointF2 = pointFs.get(j);
                if(GraphicalUtils.getPointDistance(pointF,pointF2) < 2.5F) {
                    newPointFs.remove(pointF2);
                }
            }
        }
        // Distinct x and y values become candidate grid lines, sorted ascending.
        List<Float> xFloats = new ArrayList<>();
        List<Float> YFloats = new ArrayList<>();
        for (int i = 0; i < newPointFs.size(); i++) {
            PointF pointF = newPointFs.get(i);
            if(!xFloats.contains(pointF.x)) {
                xFloats.add(pointF.x);
            }
            if(!YFloats.contains(pointF.y)) {
                YFloats.add(pointF.y);
            }
        }
        Collections.sort(xFloats);
        Collections.sort(YFloats);
        Log.e(TAG,"xFloats[b]->"+xFloats);
        Log.e(TAG,"YFloats[b]->"+YFloats);
        // 合并差值小于2.5的点
        for (int i = xFloats.size()-1; i > 0; i--) {
            // Neighboring values closer than 2.5 collapse into their midpoint, scanning from the
            // end: [0, 1.5, 207.5, 208] becomes [0, 1.5, 207.75] and then [0.75, 207.75].
            Float temp = xFloats.get(i);
            Float temp2 = xFloats.get(i-1);
            if(temp - temp2 < 2.5F) {
                xFloats.set(i-1,(temp+temp2)/2);
                xFloats.remove(i);
            }
        }
        for (int i = YFloats.size()-1; i > 0; i--) {
            Float temp = YFloats.get(i);
            Float temp2 = YFloats.get(i-1);
            if(temp - temp2 < 2.5F) {
                YFloats.set(i-1,(temp+temp2)/2);
                YFloats.remove(i);
            }
        }
        Log.e(TAG,"xFloats[n]->"+xFloats);
        Log.e(TAG,"YFloats[n]->"+YFloats);
        // n line positions bound n - 1 columns or rows.
        this.col = xFloats.size() - 1;
        this.row = YFloats.size() - 1;

        HashMap<String, RectF> CalRectFs = new HashMap<>();
        // Each grid rectangle spans two neighboring lines, inset by half a line on every side.
        for(int row = 0;row <this.row;row++) {
            float startY = YFloats.get(row);
            float endY = YFloats.get(row+1);
            for(int col = 0;col <this.col;col++) {
                float startX = xFloats.get(col);
                float endX = xFloats.get(col+1);
                String newKey = getKey(row, col);
                RectF newRectF = new RectF(startX + halfLineWidth(), startY+halfLineWidth(), endX-halfLineWidth(), endY-halfLineWidth());
                CalRectFs.put(newKey, newRectF);
            }
        }

        // With no rectangles, as when fewer than two distinct x or y values remain, the cells stay
        // untouched and only col and row have changed.
        if(CalRectFs.isEmpty()) {
            Log.e(TAG,"table data is error..");
            return;
        }
        //切割成所需单元格
        for (int index = 0; index < cells.size(); index++) {
            Cell cell = cells.get(index);
            RectF cellRectF = cell.getCellRectF();
            //遍历map集合
            HashMap<String,RectF> newRectFs = new HashMap<>();
            for(Map.Entry<String,RectF> entry:CalRectFs.entrySet()) {
                String key = entry.getKey();
                RectF rect = entry.getValue();
                // A grid rectangle belongs to a cell when its center lies inside the cell's
                // outline; the cell's corners are then refreshed from its new rectangles.
                if(cellRectF.contains(rect.left+rect.width()/2,rect.top+rect.height()/2)) {
                    Log.e(TAG+"new",rect+" width:"+rect.width()+"  height:"+rect.height());
                    newRectFs.put(key,rect);
                }
            }
            cell.setRectFs(newRectFs);
            cell.refreshPointByRectFs(lineWidth);
        }

        //按行列顺序重新排列单元格
        List<Cell> newCells = new ArrayList<>();
        // Each cell moves to the new list at the first key it owns, in row-major order, and leaves
        // the old list so it is added once; a cell owning no rectangle is not carried over.
        for(int row = 0; row<this.row; row++) {
            for(int col = 0; col<this.col; col++) {
                for(int index = 0; index < cells.size(); index++) {
                    Cell cell = cells.get(index);
                    String key = getKey(row,col);
                    if(cell.getRectFs().containsKey(key)) {
                        newCells.add(cell);
                        cells.remove(cell);
                        break;
                    }
                }
            }
        }
        cells = newCells;
        // Outer bounds run from half a line outside the first cell's rectangle to half a line past
        // the last x and y grid lines.
        RectF firstRectF = cells.get(0).getCellRectF();
        firstRectF = new RectF(firstRectF.left-halfLineWidth(),firstRectF.top-halfLineWidth(),xFloats.get(xFloats.size()-1)+halfLineWidth(),YFloats.get(YFloats.size()-1)+halfLineWidth());
        initPoint(firstRectF.left, firstRectF.top, firstRectF.width(), firstRectF.height());
        measure();
    }

    public List<Cell> getCells() {
        return cells;
    }

    /**
     * Stores the list as given; initColAndRow and initRectFsByCells can derive counts and grid
     * from it afterwards.
     */
    public void setCells(List<Cell> cells) {
        this.cells = cells;
    }

    public float getDefaultCellTextSize() {
        return defaultCellTextSize;
    }

    @Override
    public void setDegree(float degree) {
        // Cells take the same angle, but rotateCells is not called here, so corners stay where
        // they are.
        super.setDegree(degree);
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            cell.setDegree(degree);
        }
    }

    public boolean isSingleChoice() {
        return singleChoice;
    }

    public void setSingleChoice(boolean singleChoice) {
        // Switching to single choice with several cells selected keeps only the first cell
        // selected, leaving currentClickCell unchanged; an event is sent only when switching on.
        this.singleChoice = singleChoice;
        if (singleChoice) {
            List<Cell> selectCells = getSelectCells();
            if (selectCells.size() > 1) {
                clearSelect();
                cells.get(0).setSelect(true);
            }
            if (sendEvent) {
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    public int getMaxPage() {
        // Page count is the longest data source among cells of data type 2 or 3, never less than
        // 1; null sources are skipped.
        int maxPage = 1;
        for (int index = 0; index < cells.size(); index++) {
            Cell cell = cells.get(index);
            int cellDataType = cell.getDataType();
            if (2 == cellDataType) {
                List<String> dataSources = cell.getDataSource();
                if(dataSources != null) {
                    int dataSourceSize = dataSources.size();
                    if (dataSourceSize > maxPage) {
                        maxPage = dataSourceSize;
                    }
                }
            }else if (3 == cellDataType) {
                List<String> dataSources = cell.getDataSource();
                if(dataSources != null && dataSources.size() > maxPage) {
                    maxPage = dataSources.size();
                }
            }
        }
        return maxPage;
    }

    @Override
    public void setDoubleColor(String doubleColor) {
        // Each cell takes the color and re-renders; onDraw also uses it for grid lines and
        // blank-mirror fills.
        super.setDoubleColor(doubleColor);
        for (int index = 0; index < cells.size(); index++) {
            cells.get(index).setDoubleColor(doubleColor);
            cells.get(index).setBitmap(lineWidth);
        }
    }

    @Override
    public void changePage(int page) {
        // Every cell moves to the page before the table records it.
        for (int index = 0; index < cells.size(); index++) {
            cells.get(index).changePage(page);
        }
        this.page = page;
    }

    @Override
    public int getDataType() {
        // The table's type is that of the first cell in list order whose type is not 1, or 1 if
        // every cell is 1 or there are none.
        for (int index = 0; index < cells.size(); index++) {
            Cell cell = cells.get(index);
            int cellDataType = cell.getDataType();
            if(cellDataType != 1) {
                return cell.getDataType();
            }
        }
        return 1;
    }

    @Override
    public int hashCode() {
        // Covers layout settings, cells and the current click cell, but no inherited state.
        return Objects.hash(col, row, colWidth, rowHeight, lineWidth, singleChoice, cells, currentClickCell, defaultCellTextSize);
    }

    @Override
    public boolean equals(Object o) {
        // Compares layout fields, the cell lists with deepEquals and the current click cell;
        // inherited state is not compared.
        if (this == o) return true;
        if (!(o instanceof GraphicalTable)) return false;
        GraphicalTable that = (GraphicalTable) o;
        return col == that.col && row == that.row && Float.compare(that.colWidth, colWidth) == 0 && Float.compare(that.rowHeight, rowHeight) == 0 && Float.compare(that.lineWidth, lineWidth) == 0 && singleChoice == that.singleChoice && Float.compare(that.defaultCellTextSize, defaultCellTextSize) == 0 && Objects.deepEquals(cells, that.cells) && Objects.equals(currentClickCell, that.currentClickCell);
    }


    /**
     * Number of grid rows, whereas Cell.getRow lists the row indexes a single cell spans.
     */
    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }
}
