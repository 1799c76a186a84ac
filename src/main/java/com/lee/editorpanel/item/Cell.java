/*
 * Models one table cell on an editing canvas: its bounds as four corner points, a map of grid
 * sub-rectangles keyed "row-col" for cells built from several grid squares, its text styling, and
 * where its content comes from. The geometry methods (translate, scale, rotate, resetByRectFs,
 * refreshPointByRectFs) keep the corners and the sub-rectangles in step, placing the corners half
 * a border width outside the sub-rectangles. Content is either fixed text (dataType 1) or an
 * incrementing series (dataType 2) that getIncreasesContents builds through stepAdd; changePage
 * then picks the entry for a page. textBitmap is refreshed only by setBitmap, which
 * setContent(String, float) and copy call; the other setters do not touch it.
 */
package com.lee.editorpanel.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import com.lee.editorpanel.utils.GraphicalUtils;
import com.lee.editorpanel.utils.ImageUtils;
import com.lee.editorpanel.utils.StringUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Instances are mutable, and equals/hashCode read the corner points, the rectFs map and
 * textBitmap. A Cell used as a HashMap key or in a HashSet is therefore not found again after a
 * move, a scale or a re-render.
 */
public class Cell {

    private final Context context;

    /**
     * Part of equals/hashCode, unlike name and bindId.
     */
    private long id;
    /**
     * Only stored and returned by getName(); getName(int, int) builds a different label and does
     * not read this field.
     */
    private String name;
    private long bindId;

    //单元格的实际位置信息 (四个点确定一个长方形)
    PointF pointLT;
    /**
     * Bounding methods take the min and max over all four corners rather than trusting pointLT and
     * pointRB. getRotateCellRectF is the one exception.
     */
    PointF pointLB;
    PointF pointRT;
    PointF pointRB;

    /**
     * 单元格拆分后，原始单元格的rectF，key是 row-col
     */
    private HashMap<String, RectF> rectFs;

    // ======================= 自有属性 ==============================
    private String content;
    /**
     * Starts at DEFAULT_TEXT_SIZE in every constructor except the GraphicalText one. scale()
     * multiplies it.
     */
    private float textSize;
    private boolean bold;
    private boolean italic;
    private boolean underline;
    private boolean deleteLine;
    private boolean autoLine;
    private boolean mirror;
    private boolean blankMirror;
    private boolean select;
    private float width;
    private float height;
    /**
     * Read by setBitmap to rotate both the layout rect and the rendered bitmap. It is not part of
     * equals/hashCode.
     */
    private float degree;
    private int gravity;
    /**
     * Only a label that is stored and copied. The font actually passed to the renderer is
     * typeface.
     */
    private String fontFamily = "默认";
    private Typeface typeface;
    /**
     * Holds the previous dataType, recorded by setDataType only when the type really changes.
     */
    private int lastDataType = 1;
    /**
     * 1 means fixed text and 2 means an incrementing series. setDataType and
     * resetIncreaseDataSource act only on these two values.
     */
    private int dataType = 1;
    /**
     * One content string per page, read by changePage. For dataType 2 it is rebuilt from content,
     * increment and incCount.
     */
    private List<String> dataSource;
    /**
     * Step added between consecutive pages of the series. For example, 5 gives offsets 0, 5, 10
     * and so on.
     */
    private int increment = 1;
    /**
     * Number of entries getIncreasesContents generates. Zero or a negative value gives an empty
     * list.
     */
    private int incCount = 1;
    private int incPosition;
    private String excelName;
    /**
     * The public database and spreadsheet fields are all cleared whenever setDataType switches to
     * 1 or 2.
     */
    public String connectionStr;
    public String tableName;
    public String columnName;
    /**
     * copy shares this map by reference rather than duplicating the arrays.
     */
    public Map<String, String[][]> excelFileData;
    private int page;
    private int alignType;
    private int showType;
    /**
     * Passed straight to ImageUtils.decodeCellTextBitmap when rendering.
     */
    private String doubleColor;
    /**
     * 字间距
     */
    private float wordSpacing;
    /**
     * 行间距
     */
    private float lineSpacing;
    /**
     * 第一页的内容
     */
    private String firstPageContent;


    /**
     * Builds the rectFs key. For example, row 2 and column 3 give "2-3"; the empty string only
     * forces string concatenation.
     */
    private String getKey(int row, int col) {
        return row + "" + "-" + col;
    }


    /**
     * 合并时使用的行集合
     */
    private List<Integer> row;
    /**
     * 合并时使用的列集合
     */
    private List<Integer> col;
    /**
     * 当前对象对应的位图信息
     */
    Bitmap textBitmap;
    /**
     * Used when a constructor does not receive a size from elsewhere.
     */
    private static final int DEFAULT_TEXT_SIZE = 80;

    /**
     * rectFs stays null here, and translate, scale and copy dereference it directly. Set it with
     * setRectFs or create it with getRectFs before calling them. The corner objects are kept by
     * reference, not copied.
     */
    public Cell(Context context, PointF pointLT, PointF pointRT, PointF pointLB, PointF pointRB) {
        this.context = context;
        this.pointLT = pointLT;
        this.pointLB = pointLB;
        this.pointRT = pointRT;
        this.pointRB = pointRB;

        this.textSize = DEFAULT_TEXT_SIZE;
    }

    /**
     * Splits a string into one-character strings, so "-12" becomes ["-", "1", "2"]. stepAdd uses
     * this to place the digits of a computed result one by one.
     */
    private LinkedList<String> getNumbers(String number) {
        LinkedList<String> numbers = new LinkedList<>();
        for (int i = 0; i < number.length(); i++) {
            String ss = String.valueOf(number.charAt(i));
            numbers.add(ss);
        }
        return numbers;
    }

    /**
     * Parses "row-col" into a PointF with x as the row and y as the column. It returns null unless
     * there are exactly two parts, and a non-numeric part throws NumberFormatException.
     */
    private PointF getPoint(String rowAndCol) {
        String[] RC = rowAndCol.split("-");
        if (RC.length == 2) {
            int row = Integer.parseInt(RC[0]);
            int col = Integer.parseInt(RC[1]);
            return new PointF(row, col);
        }
        return null;
    }

    /**
     * 重置递增时数据源
     */
    private void resetIncreaseDataSource() {
        // Other dataType values keep the current list. content is not updated, so the shown text
        // stays as it was until changePage runs.
        if (dataType == 2) {
            dataSource = getIncreasesContents();
        } else if (dataType == 1) {
            dataSource = null;
        }
    }

    /**
     * 根据页码，修改递增内容
     */
    public void changePage(int pageIndex) {
        // A null or empty dataSource leaves content untouched. A page past the end blanks it: with
        // 3 entries, pageIndex 3 gives "". A negative index throws from get. The bitmap is not
        // re-rendered here.
        if (dataSource != null && dataSource.size() > 0) {
            if (pageIndex < dataSource.size()) {
                content = dataSource.get(pageIndex);
            } else {
                content = "";
            }
        }
    }

    /**
     * Each sub-rect is duplicated so that moving or scaling the copy leaves the original's
     * rectangles alone. The new cell's constructor rebuilds row, col, width, height and the
     * corners from those duplicates. id, name, bindId and lastDataType are not carried over.
     */
    public Cell copy(float borderWidth) {
        HashMap<String, RectF> copyRectF = new HashMap<>();
        Iterator<Map.Entry<String, RectF>> iterator = rectFs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, RectF> next = iterator.next();
            RectF value = next.getValue();
            copyRectF.put(next.getKey(), new RectF(value));
        }

        Cell copyCell = new Cell(context, copyRectF, borderWidth);
        copyCell.setTextSize(textSize);
        copyCell.setSelect(select);
        // Assigned directly, without setContent(String, float), so the copy renders only once, at
        // the end.
        copyCell.content = content;
        copyCell.bold = bold;
        copyCell.italic = italic;
        copyCell.underline = underline;
        copyCell.deleteLine = deleteLine;
        copyCell.degree = degree;

        copyCell.autoLine = autoLine;
        copyCell.mirror = mirror;
        copyCell.blankMirror = blankMirror;
        copyCell.gravity = gravity;
        copyCell.fontFamily = fontFamily;
        copyCell.typeface = typeface;
        copyCell.dataType = dataType;
        copyCell.connectionStr = connectionStr;
        copyCell.excelName = excelName;
        copyCell.tableName = tableName;
        copyCell.columnName = columnName;
        copyCell.excelFileData = excelFileData;
        if (dataSource != null) {
            copyCell.dataSource = new ArrayList<>(dataSource);
        }
        copyCell.incPosition = incPosition;
        copyCell.increment = increment;
        copyCell.incCount = incCount;
        copyCell.page = page;
        copyCell.alignType = alignType;
        copyCell.wordSpacing = wordSpacing;
        copyCell.lineSpacing = lineSpacing;
        copyCell.showType = showType;
        copyCell.doubleColor = doubleColor;
        copyCell.firstPageContent = firstPageContent;
        // Rendered last, after every style and content field has been copied, so the bitmap
        // reflects them.
        copyCell.setBitmap(borderWidth);

        return copyCell;
    }

    /**
     * Compares the same set of fields that hashCode hashes, which keeps the equals/hashCode
     * contract. degree, name, bindId, incCount and the data-source names are left out.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Cell)) return false;
        Cell cell = (Cell) o;
        return id == cell.id && Float.compare(cell.textSize, textSize) == 0 && bold == cell.bold && italic == cell.italic && underline == cell.underline && deleteLine == cell.deleteLine && autoLine == cell.autoLine && mirror == cell.mirror && blankMirror == cell.blankMirror && select == cell.select && Float.compare(cell.width, width) == 0 && Float.compare(cell.height, height) == 0 && gravity == cell.gravity && dataType == cell.dataType && increment == cell.increment && incPosition == cell.incPosition && page == cell.page && alignType == cell.alignType && Float.compare(cell.wordSpacing, wordSpacing) == 0 && Float.compare(cell.lineSpacing, lineSpacing) == 0 && showType == cell.showType && Objects.equals(context, cell.context) && Objects.equals(content, cell.content) && Objects.equals(fontFamily, cell.fontFamily) && Objects.equals(typeface, cell.typeface) && Objects.equals(dataSource, cell.dataSource) && Objects.equals(col, cell.col) && Objects.equals(row, cell.row) && Objects.equals(textBitmap, cell.textBitmap) && Objects.equals(pointLT, cell.pointLT) && Objects.equals(pointRT, cell.pointRT) && Objects.equals(pointLB, cell.pointLB) && Objects.equals(pointRB, cell.pointRB) && Objects.equals(rectFs, cell.rectFs);
    }

    public int getAlignType() {
        return alignType;
    }

    public long getBindId() {
        return bindId;
    }

    /**
     * Bounding box of the four corners, shrunk by half the border on each side. For corners
     * spanning x 0..100 with borderWidth 4, it gives left 2 and right 98. If the border is wider
     * than the box, right is clamped to left and bottom to top, so the width and height are never
     * negative.
     */
    public RectF getCellContentRectF(float borderWidth) {
        RectF rectF = new RectF();
        float minValue = GraphicalUtils.getMinValue(pointLT.x, pointLB.x, pointRT.x, pointRB.x);
        rectF.left = minValue + borderWidth / 2;
        rectF.top = GraphicalUtils.getMinValue(pointLT.y, pointLB.y, pointRT.y, pointRB.y) + borderWidth / 2;
        rectF.right = GraphicalUtils.getMaxValue(pointLT.x, pointLB.x, pointRT.x, pointRB.x) - borderWidth / 2;
        rectF.bottom = GraphicalUtils.getMaxValue(pointLT.y, pointLB.y, pointRT.y, pointRB.y) - borderWidth / 2;
        if (rectF.right < rectF.left) {
            rectF.right = rectF.left;
        }
        if (rectF.top > rectF.bottom) {
            rectF.bottom = rectF.top;
        }
        return rectF;
    }

    /**
     * Same bounding box as getCellContentRectF, without the border inset.
     */
    public RectF getCellRectF() {
        RectF rectF = new RectF();
        rectF.left = GraphicalUtils.getMinValue(pointLT.x, pointLB.x, pointRT.x, pointRB.x);
        rectF.top = GraphicalUtils.getMinValue(pointLT.y, pointLB.y, pointRT.y, pointRB.y);
        rectF.right = GraphicalUtils.getMaxValue(pointLT.x, pointLB.x, pointRT.x, pointRB.x);
        rectF.bottom = GraphicalUtils.getMaxValue(pointLT.y, pointLB.y, pointRT.y, pointRB.y);
        if (rectF.right < rectF.left) {
            rectF.right = rectF.left;
        }
        if (rectF.top > rectF.bottom) {
            rectF.bottom = rectF.top;
        }
        return rectF;
    }

    /**
     * Created lazily and returned live, so callers that add or clear entries change this cell's
     * column set directly.
     */
    public List<Integer> getCol() {
        if (col == null) {
            col = new ArrayList<>();
        }
        return col;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getConnectionStr() {
        return connectionStr;
    }

    public String getContent() {
        return content;
    }
    public Context getContext() {
        return context;
    }


    public List<String> getDataSource() {
        return dataSource;
    }

    public int getDataType() {
        return dataType;
    }

    public float getDegree() {
        return degree;
    }

    public String getDoubleColor() {
        return doubleColor;
    }

    public Map<String, String[][]> getExcelFileData() {
        return excelFileData;
    }

    public String getExcelName() {
        return excelName;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public int getGravity() {
        return gravity;
    }

    public float getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public int getIncCount() {
        return incCount;
    }

    public int getIncPosition() {
        return incPosition;
    }

    /**
     * Each entry is stepAdd(content, i * increment). For example, content "A01" with increment 2
     * and incCount 3 yields "A01", "A03", "A05". It returns an empty list unless dataType is 2 and
     * StringUtils.stringCanGrowth accepts the content.
     */
    public List<String> getIncreasesContents() {
        List<String> contents = new ArrayList<>();
        if (StringUtils.stringCanGrowth(content) && dataType == 2) {
            for (int i = 0; i < incCount; i++) {
                contents.add(stepAdd(content, i * increment));
            }
        }
        return contents;
    }

    public int getIncrement() {
        return increment;
    }

    public int getLastDataType() {
        return lastDataType;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    /**
     * Builds a label from the arguments only. For example, (1, 2) gives "table-1_cell-2".
     */
    public String getName(int row, int col) {
        return "table-" + row + "_cell-" + col;
    }

    public int getPage() {
        return page;
    }

    public PointF getPointLB() {
        return pointLB;
    }

    public PointF getPointLT() {
        return pointLT;
    }

    public PointF getPointRB() {
        return pointRB;
    }

    public PointF getPointRT() {
        return pointRT;
    }

    /**
     * Creates and stores an empty map on first use, so later iteration in translate or scale does
     * not fail. The returned map is live.
     */
    public HashMap<String, RectF> getRectFs() {
        if (rectFs == null) {
            rectFs = new HashMap<>(128);
        }
        return rectFs;
    }

    /**
     * 返回由左上点和右下点构成的矩形
     */
    public RectF getRotateCellRectF() {
        RectF rectF = new RectF();
        rectF.left = pointLT.x;
        rectF.top = pointLT.y;
        rectF.right = pointRB.x;
        rectF.bottom = pointRB.y;
        return rectF;
    }

    public List<Integer> getRow() {
        if (row == null) {
            row = new ArrayList<>();
        }
        return row;
    }

    public int getShowType() {
        return showType;
    }

    /**
     * Left edge of the corners' bounding box, which is the same value as getCellRectF().left.
     */
    public float getStartX() {
        return GraphicalUtils.getMinValue(pointLT.x, pointLB.x, pointRT.x, pointRB.x);

    }

    public float getStartY() {
        return GraphicalUtils.getMinValue(pointLT.y, pointLB.y, pointRT.y, pointRB.y);

    }

    public String getTableName() {
        return tableName;
    }

    public float getTextSize() {
        return textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getWidth() {
        return width;
    }

    public float getWordSpacing() {
        return wordSpacing;
    }

    public int hashCode() {
        return Objects.hash(id, context, content, textSize, bold, italic, underline, deleteLine, autoLine, mirror, blankMirror, select, width, height, gravity, fontFamily, typeface, dataType, dataSource, increment, incPosition, page, alignType, wordSpacing, lineSpacing, col, row, showType, textBitmap, pointLT, pointRT, pointLB, pointRB, rectFs);
    }

    public boolean isAutoLine() {
        return autoLine;
    }

    public boolean isBlankMirror() {
        return blankMirror;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isDeleteLine() {
        return deleteLine;
    }

    public boolean isItalic() {
        return italic;
    }

    /**
     * 是否是合并后的合成表格
     *
     * @return true: 合成表格, false: 源表格
     */
    public boolean isMerge() {
        if (rectFs == null) {
            return false;
        } else if (rectFs.size() > 1) {
            return true;
        }
        return false;
    }

    public boolean isMirror() {
        return mirror;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isUnderline() {
        return underline;
    }

    /**
     * 获取最大值
     */
    public int max(List<Integer> list) {
        if (list != null) {
            return Collections.max(list);
        } else {
            return 0;
        }
    }

    /**
     * 获取最小值
     */
    public int min(List<Integer> list) {
        if (list != null) {
            return Collections.min(list);
        } else {
            return 0;
        }
    }

    /**
     * 使用单元格的组合来更新点信息
     */
    public void refreshPointByRectFs(float borderWidth) {
        // Starts from the sub-rect at the smallest row and column, then grows to the union of all
        // sub-rects. For example, "0-0" (0,0,50,30) and "0-1" (50,0,120,30) with border 2 give
        // width 120, height 30, LT (-1,-1) and RB (121,31). row and col must already be filled, as
        // setRectFs or the map constructor do. If the start key is missing, it logs and leaves the
        // geometry unchanged.
        if (rectFs != null && !rectFs.isEmpty()) {
            // 默认使用最小行列的单元格
            RectF defRectF;
            if (rectFs.size() == 1) {
                defRectF = rectFs.get(getKey(row.get(0), col.get(0)));
            } else {
                defRectF = rectFs.get(getKey(Collections.min(row), Collections.min(col)));
            }
            if (defRectF == null) {
                Log.e("Cell", "rectF is Empty");
                return;
            }
            float minLeft = defRectF.left;
            float minTop = defRectF.top;
            float maxRight = defRectF.right;
            float maxBottom = defRectF.bottom;
            Iterator<Map.Entry<String, RectF>> iterator = rectFs.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, RectF> next = iterator.next();
                RectF value = next.getValue();
                if (minLeft > value.left) {
                    minLeft = value.left;
                }
                if (minTop > value.top) {
                    minTop = value.top;
                }
                if (maxRight < value.right) {
                    maxRight = value.right;
                }
                if (maxBottom < value.bottom) {
                    maxBottom = value.bottom;
                }
            }
            this.width = maxRight - minLeft;
            this.height = maxBottom - minTop;
            // Pushing the corners out by half the border means getCellContentRectF, which insets
            // by the same amount, gets back exactly this union.
            pointLT = new PointF(minLeft - borderWidth / 2, minTop - borderWidth / 2);
            pointLB = new PointF(minLeft - borderWidth / 2, maxBottom + borderWidth / 2);
            pointRT = new PointF(maxRight + borderWidth / 2, minTop - borderWidth / 2);
            pointRB = new PointF(maxRight + borderWidth / 2, maxBottom + borderWidth / 2);
        }
    }

    /**
     * 使用RectFs 重新设置 width，height 和四个点
     */
    public void resetByRectFs(float borderWidth) {
        // Unlike refreshPointByRectFs, this reads only two sub-rects: the one at (min row, min
        // col) and the one at (max row, max col). Both keys must exist, or a NullPointerException
        // follows. The corners are padded outward by half the border in the same way.
        RectF rectF = new RectF();
        int minRow = min(getRow());
        int minCol = min(getCol());
        int maxRow = max(getRow());
        int maxCol = max(getCol());
        RectF topLeft = rectFs.get(getKey(minRow, minCol));
        RectF bottomRight = rectFs.get(getKey(maxRow, maxCol));
        rectF.left = topLeft.left;
        rectF.top = topLeft.top;
        rectF.right = bottomRight.right;
        rectF.bottom = bottomRight.bottom;
        width = rectF.width();
        height = rectF.height();

        pointLT = new PointF(rectF.left - borderWidth / 2, rectF.top - borderWidth / 2);
        pointRT = new PointF(rectF.right + borderWidth / 2, rectF.top - borderWidth / 2);
        pointLB = new PointF(rectF.left - borderWidth / 2, rectF.bottom + borderWidth / 2);
        pointRB = new PointF(rectF.right + borderWidth / 2, rectF.bottom + borderWidth / 2);
    }

    /**
     * 旋转矩形框,生成新的矩形坐标
     */
    public void rotate(float degrees, float px, float py) {
        // Rotates the current bounding box about (px, py) and keeps the axis-aligned bounds of the
        // result, so the corners stay a plain rectangle. For example, a 100x50 box turned 90
        // degrees becomes 50x100. rectFs, width, height and degree are left unchanged.
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);
        RectF rectF = getCellRectF();
        matrix.mapRect(rectF);
        pointLT = new PointF(rectF.left, rectF.top);
        pointRT = new PointF(rectF.right, rectF.top);
        pointLB = new PointF(rectF.left, rectF.bottom);
        pointRB = new PointF(rectF.right, rectF.bottom);
    }

    /**
     * The text size is scaled exactly, so scaling by a factor and then its inverse restores it.
     * Both the sub-rects and the points are scaled about the origin. rectFs must be
     * non-null here.
     */
    public void scale(float scale) {
        // Scaling is about the origin, so a cell away from (0,0) also moves. For example, LT
        // (10,20) at scale 2 becomes (20,40).
        this.textSize = textSize * scale;
        this.width *= scale;
        this.height *= scale;

        this.pointLT = new PointF(pointLT.x * scale, pointLT.y * scale);
        this.pointRT = new PointF(pointRT.x * scale, pointRT.y * scale);
        this.pointLB = new PointF(pointLB.x * scale, pointLB.y * scale);
        this.pointRB = new PointF(pointRB.x * scale, pointRB.y * scale);

        // The sub-rects are changed in place, so any other holder of this same map sees the
        // change. Copies made by copy do not, because they hold their own rects.
        Iterator<Map.Entry<String, RectF>> iterator = rectFs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, RectF> next = iterator.next();
            RectF value = next.getValue();
            value.left *= scale;
            value.right *= scale;
            value.top *= scale;
            value.bottom *= scale;
        }
    }

    public void setAlignType(int align) {
        this.alignType = align;
    }

    public void setAutoLine(boolean autoLine) {
        this.autoLine = autoLine;
    }

    public void setBindId(long bindId) {
        this.bindId = bindId;
    }

    /**
     * Empty content gets a 10x10 placeholder bitmap. Otherwise the content rect is rotated about
     * the origin by degree, so its bounds cover the turned text, before the renderer lays the text
     * out in it. Any exception is printed, and textBitmap keeps whatever was last assigned to it.
     */
    public void setBitmap(float borderWidth) {
        try {
            if (TextUtils.isEmpty(content)) {
                textBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            } else {
                RectF cellContentRectF = getCellContentRectF(borderWidth);
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                matrix.mapRect(cellContentRectF);
                textBitmap = ImageUtils.decodeCellTextBitmap(context, content, cellContentRectF, textSize, typeface, doubleColor, bold, italic, deleteLine, underline, alignType, mirror, blankMirror, wordSpacing, lineSpacing, getShowType());
            }
            textBitmap = ImageUtils.rotateBitmap(textBitmap, degree);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBlankMirror(boolean blankMirror) {
        this.blankMirror = blankMirror;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    /**
     * Parses a comma list such as "1,2,3" into [1, 2, 3]. There is no trimming, so "1, 2" throws
     * NumberFormatException. The list replaces the old one unsorted.
     */
    public void setCol(String col) {
        String[] split = col.split(",");
        List<Integer> transRow = new ArrayList<>();
        for (String s : split) {
            transRow.add(Integer.parseInt(s));
        }
        this.col = transRow;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setConnectionStr(String connectionStr) {
        this.connectionStr = connectionStr;
    }

    /**
     * 设置内容
     */
    public void setContent(String content, float borderWidth) {
        this.content = content;
        setBitmap(borderWidth);
    }

    /**
     * The first entry becomes the shown content. A null or empty list keeps the current content.
     * The bitmap is not re-rendered.
     */
    public void setDataSource(List<String> dataSource) {
        this.dataSource = dataSource;
        if (dataSource != null && dataSource.size() > 0) {
            this.content = this.dataSource.get(0);
        }
    }

    /**
     * Setting the same type again is a no-op, so lastDataType keeps the older value.
     */
    public void setDataType(int dataType) {
        if (this.dataType == dataType) {
            return;
        }
        lastDataType = this.dataType;
        this.dataType = dataType;
        if (dataType == 2) {
            // Recorded each time a series begins, so later pages are padded to the width of the
            // content that was shown when it began.
            firstPageContent = content;
            // Runs after firstPageContent is set, because stepAdd reads it for zero padding.
            dataSource = getIncreasesContents();
            connectionStr = null;
            excelName = null;
            tableName = null;
            excelFileData = null;
            columnName = null;
        } else if (dataType == 1) {
            dataSource = null;
            connectionStr = null;
            excelName = null;
            tableName = null;
            excelFileData = null;
            columnName = null;
        }
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    public void setDeleteLine(boolean deleteLine) {
        this.deleteLine = deleteLine;
    }

    public void setDoubleColor(String doubleColor) {
        this.doubleColor = doubleColor;
    }

    public void setExcelFileData(Map<String, String[][]> excelFileData) {
        this.excelFileData = excelFileData;
    }

    public void setExcelName(String excelName) {
        this.excelName = excelName;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * For dataType 2 the series is rebuilt at once, but content is not moved to its first entry.
     */
    public void setIncCount(int incCount) {
        this.incCount = incCount;
        resetIncreaseDataSource();
    }

    public void setIncPosition(int incPosition) {
        this.incPosition = incPosition;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
        resetIncreaseDataSource();
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public void setLastDataType(int lastDataType) {
        this.lastDataType = lastDataType;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPointLB(PointF pointLB) {
        this.pointLB = pointLB;
    }

    public void setPointLT(PointF pointLT) {
        this.pointLT = pointLT;
    }

    public void setPointRB(PointF pointRB) {
        this.pointRB = pointRB;
    }

    public void setPointRT(PointF pointRT) {
        this.pointRT = pointRT;
    }

    /**
     * Collects the distinct rows and columns from the keys and sorts them. For example, keys
     * "2-1", "1-1" and "1-3" give rows [1, 2] and columns [1, 3]. Keys must be "int-int", or
     * parsing throws. The corners are not recomputed; call resetByRectFs or refreshPointByRectFs
     * afterwards.
     */
    public void setRectFs(HashMap<String, RectF> rectFs) {
        // Both lists are cleared first, so rows or columns from a previous map do not survive.
        getCol().clear();
        getRow().clear();
        Iterator<Map.Entry<String, RectF>> iterator = rectFs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, RectF> next = iterator.next();
            String key = next.getKey();
            String[] rc = key.split("-");
            int row = Integer.parseInt(rc[0]);
            if (!getRow().contains(row)) {
                getRow().add(row);
            }
            int col = Integer.parseInt(rc[1]);
            if (!getCol().contains(col)) {
                getCol().add(col);
            }
        }
        Collections.sort(getCol());
        Collections.sort(getRow());
        this.rectFs = rectFs;
    }

    public void setRow(String row) {
        String[] split = row.split(",");
        List<Integer> transRow = new ArrayList<>();
        for (String s : split) {
            transRow.add(Integer.parseInt(s));
        }
        this.row = transRow;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setWordSpacing(float wordSpacing) {
        this.wordSpacing = wordSpacing;
    }

    /**
     * Advances origin by step and keeps its width. A wholly numeric string is added as an int.
     * Otherwise every digit, wherever it sits, is read as one number, the step is added, and the
     * digits are written back into the original digit positions.
     */
    protected String stepAdd(String origin, int step) {
        boolean stringIsNumber = StringUtils.isNumber(origin);
        if (stringIsNumber) {
            // Parsed as int, so numeric text outside the int range throws NumberFormatException.
            int i = Integer.parseInt(origin) + step;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(i);
            String newOrigin = stringBuilder.toString();
            char c = newOrigin.charAt(0);
            int length = newOrigin.length();
            if (c == '-') {
                length--;
            }
            char s = ' ';
            int charLength = 0;
            // The padding width is the digit count of firstPageContent, not of origin. For
            // example, firstPageContent "007" with origin "007" and step 5 gives 12, padded to
            // "012"; "-05" with result -3 gives "-03".
            if (firstPageContent != null && !firstPageContent.isEmpty()) {
                s = firstPageContent.charAt(0);
                if (s == '-') {
                    charLength = firstPageContent.length() - 1;
                } else {
                    charLength = firstPageContent.length();
                }
            }
            if (length < charLength) {
                if (i < 0) {
                    int v = charLength - length;
                    for (int j = 0; j < v; j++) {
                        // For a negative result the zeros go after the minus sign, at index 1.
                        stringBuilder.insert(1, "0");
                    }
                } else {
                    int v = charLength - length;
                    for (int j = 0; j < v; j++) {
                        stringBuilder.insert(0, "0");
                    }
                }
            }
            return stringBuilder.toString();
        } else {
            // Splits origin into digit and non-digit characters. ss records which kind each
            // position held, and nStartIndex is where the first digit sits.
            LinkedList<String> ns = new LinkedList<>();
            LinkedList<String> others = new LinkedList<>();
            LinkedList<Boolean> ss = new LinkedList<>();
            int nStartIndex = -1;
            for (int i = 0; i < origin.length(); i++) {
                char c = origin.charAt(i);
                //是否为数字
                if (StringUtils.isNum(c)) {
                    ns.add(String.valueOf(c));
                    ss.add(true);
                    if (ns.size() == 1) {
                        nStartIndex = i;
                    }
                } else {
                    others.add(String.valueOf(c));
                    ss.add(false);
                }
            }
            int originNUmber = ns.size();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < originNUmber; i++) {
                stringBuilder.append(ns.get(i));
            }
            // Digits are joined across gaps, so "A1B2" is read as 12. If there are no digits the
            // string is empty, and BigInteger throws NumberFormatException.
            BigInteger bigInteger = new BigInteger(stringBuilder.toString());
            String result = bigInteger.add(new BigInteger(String.valueOf(step))).toString();
            int nSpecifiedNumber;
            char c = result.charAt(0);
            if (c == '-') {
                nSpecifiedNumber = result.length() - 1;
            } else {
                nSpecifiedNumber = result.length();
            }
            String n1 = ns.get(0);
            char c1 = n1.charAt(0);
            if (c1 == '-') {
                originNUmber = originNUmber - 1;
            }
            LinkedList<String> nss = getNumbers(result);
            boolean negative = nss.getFirst().equals("-");
            if (negative) {
                nss.removeFirst();
            }
            StringBuilder stringBuilders = new StringBuilder();
            // Same digit count, so each digit slot takes the next result digit in order. For
            // example, "A1B2" plus 1 gives 13 and becomes "A1B3".
            if (nSpecifiedNumber == originNUmber) {
                for (int i = 0; i < ss.size(); i++) {
                    boolean n = ss.get(i);
                    if (n) {
                        stringBuilders.append(nss.getFirst());

                        nss.removeFirst();
                    } else {
                        stringBuilders.append(others.getFirst());

                        others.removeFirst();
                    }
                }
            } else if (nSpecifiedNumber > originNUmber) {
                for (int i = 0; i < ss.size(); i++) {
                    boolean n = ss.get(i);
                    if (n) {
                        int charIndex = nSpecifiedNumber - originNUmber;
                        int currentI = charIndex;
                        String s = nss.get(currentI);
                        nss.remove(currentI);
                        stringBuilders.append(s);
                    } else {
                        stringBuilders.append(others.getFirst());

                        others.removeFirst();
                    }
                }
                StringBuilder stringBuilder1 = new StringBuilder();
                for (int i = 0; i < nss.size(); i++) {
                    stringBuilder1.append(nss.get(i));
                }
                if (nStartIndex == 0) {
                    stringBuilder1.append(stringBuilders);
                    stringBuilders = stringBuilder1;
                } else {
                    stringBuilders.insert(nStartIndex, stringBuilder1);
                }
            } else {
                // The result has fewer digits, so leading zeros are added back. For example, "A05"
                // with step -10 gives -5, padded to "05" and rebuilt as "A05", then the minus is
                // inserted at index 1 to give "A-05".
                if (negative) {
                    int i = originNUmber - nSpecifiedNumber;
                    for (int j = 0; j < i; j++) {
                        nss.addFirst("0");
                    }
                } else {
                    int validCount = 0;
                    // firstPageContent must be non-null here. The padding is capped at its digit
                    // count, so the series keeps the width it had when it began.
                    for (int i = 0; i < firstPageContent.length(); i++) {
                        char c3 = firstPageContent.charAt(i);
                        if (StringUtils.isNum(c3)) {
                            validCount++;
                        }
                    }
                    if (validCount < originNUmber) {
                        originNUmber = validCount;
                    }
                    int i = originNUmber - nSpecifiedNumber;
                    for (int j = 0; j < i; j++) {
                        nss.addFirst("0");
                    }
                }
                for (int i = 0; i < ss.size(); i++) {
                    boolean n = ss.get(i);
                    if (n) {
                        // If the cap left fewer digits than slots, the extra slots are dropped and
                        // the string gets shorter.
                        if (nss.size() != 0) {
                            stringBuilders.append(nss.getFirst());
                            nss.removeFirst();
                        }
                    } else {
                        stringBuilders.append(others.getFirst());
                        others.removeFirst();
                    }
                }
            }
            if (negative) {
                stringBuilders.insert(nStartIndex, "-");
            }
            return stringBuilders.toString();
        }
    }

    /**
     * Shifts the corners and every sub-rect by the same offset, so both views of the geometry stay
     * aligned. rectFs must be non-null.
     */
    public void translate(float distanceX, float distanceY) {
        this.pointLT = new PointF(pointLT.x + distanceX, pointLT.y + distanceY);
        this.pointRT = new PointF(pointRT.x + distanceX, pointRT.y + distanceY);
        this.pointLB = new PointF(pointLB.x + distanceX, pointLB.y + distanceY);
        this.pointRB = new PointF(pointRB.x + distanceX, pointRB.y + distanceY);

        Iterator<Map.Entry<String, RectF>> iterator = rectFs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, RectF> next = iterator.next();
            RectF rectF1 = next.getValue();
            rectF1.offset(distanceX, distanceY);
        }
    }

    public String getName() {
        return name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Corners come straight from the rect with no border padding. rectFs stays null, and width and
     * height stay 0.
     */
    public Cell(Context context, RectF rectF) {
        this.context = context;
        this.pointLT = new PointF(rectF.left, rectF.top);
        this.pointRT = new PointF(rectF.right, rectF.top);
        this.pointLB = new PointF(rectF.left, rectF.bottom);
        this.pointRB = new PointF(rectF.right, rectF.bottom);
        this.textSize = DEFAULT_TEXT_SIZE;
    }

    /**
     * Integer.decode reads a leading 0 as octal, so "010-1" gives row 8 here but 10 in setRectFs;
     * getKey writes no leading zeros for non-negative numbers. The lists are left unsorted, which
     * min and max do not need. The map is kept by reference.
     */
    public Cell(Context context, HashMap<String, RectF> rectFs, float borderWidth) {
        this.context = context;
        this.rectFs = rectFs;
        this.textSize = DEFAULT_TEXT_SIZE;
        Set<String> strings = rectFs.keySet();
        for (String string : strings) {
            String[] split = string.split("-");
            Integer rows = Integer.decode(split[0]);
            Integer cols = Integer.decode(split[1]);
            if (!getRow().contains(rows)) {
                getRow().add(rows);
            }
            if (!getCol().contains(cols)) {
                getCol().add(cols);
            }
        }
        resetByRectFs(borderWidth);
    }

    /**
     * width and height are reduced by the border width. The corner objects and dataSource are
     * shared with graphicalText. translate, scale and rotate assign new PointF objects rather than
     * mutating them, so moving this cell does not move the text's points. rectFs and
     * firstPageContent stay unset.
     */
    public Cell(Context context, GraphicalText graphicalText, float borderWidth) {
        this.context = context;
        this.content = graphicalText.content;
        this.textSize = graphicalText.textSize;
        this.bold = graphicalText.bold;
        this.italic = graphicalText.italic;
        this.underline = graphicalText.underline;
        this.deleteLine = graphicalText.deleteLine;
        this.autoLine = graphicalText.autoLine;
        this.mirror = graphicalText.mirror;
        this.blankMirror = graphicalText.blankMirror;
        this.width = graphicalText.width - borderWidth;
        this.height = graphicalText.getHeight() - borderWidth;
        this.degree = graphicalText.degree;
        this.gravity = graphicalText.gravity;
        this.fontFamily = graphicalText.fontFamily;
        this.typeface = graphicalText.typeface;
        this.dataType = graphicalText.dataType;
        this.dataSource = graphicalText.dataSource;
        this.increment = graphicalText.increment;
        this.excelFileData = graphicalText.excelFileData;
        this.connectionStr = graphicalText.connectionStr;
        this.excelName = graphicalText.excelName;
        this.tableName = graphicalText.tableName;
        this.columnName = graphicalText.columnName;
        this.incCount = graphicalText.incCount;
        this.incPosition = graphicalText.incPosition;
        this.page = graphicalText.page;
        this.alignType = graphicalText.alignType;
        this.wordSpacing = graphicalText.wordSpacing;
        this.lineSpacing = graphicalText.lineSpacing;
        this.pointLT = graphicalText.pointLT;
        this.pointLB = graphicalText.pointLB;
        this.pointRT = graphicalText.pointRT;
        this.pointRB = graphicalText.pointRB;
    }
}
