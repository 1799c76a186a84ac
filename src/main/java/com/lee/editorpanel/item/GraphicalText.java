/*
 * Represents a text item on the editor canvas that turns its settings into a bitmap. The content
 * is held as left, main and right parts that getMergeContent joins. Font, spacing, alignment, wrap
 * and orientation settings live in fields, and resetGraphical picks an ImageUtils decoder from
 * them, then rotates the result and repositions the corner points. Most setters change one field
 * and, when sendEvent is on, rebuild the bitmap and post a LiveEventSendUtils event. Content
 * setters first run checkChangeTextSize, so auto font size or the maxWidth/maxHeight bounds can
 * reshape the box. Orientation switches are recorded in lastTextOrientation and applied by
 * changeTextOrientation at the start of the next rebuild, and MementoText snapshots the fields for
 * undo, optionally scaled by a ratio.
 */
package com.lee.editorpanel.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.lee.editorpanel.utils.CalculationUtils;
import com.lee.editorpanel.utils.GraphicalUtils;
import com.lee.editorpanel.utils.ImageUtils;
import com.lee.editorpanel.utils.LiveEventSendUtils;
import com.lee.editorpanel.utils.TextCheckUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 文字图形
 */
public class GraphicalText extends BaseIncrementalGraphical {
    /**
     * Name stored in fontFamily by every constructor; it stays until setFontFamily, setFont or a
     * memento replaces it.
     */
    public static final String DEFAULT_FONT = "默认";
    /**
     * Empty content used by the four-point constructor, and by resetByMemento when the saved
     * content is null or empty.
     */
    public static final String DEFAULT_TEXT_CONTENT = "";
    /**
     * Initial value of minTextSize, which the auto-size fits pass to TextCheckUtils alongside
     * textSize; setMinTextSize replaces it per instance.
     */
    private static final int MIN_TEXT_SIZE = 20;
    /**
     * Size used by the context-only constructor and set by the four-point constructor.
     */
    private static final int DEFAULT_TEXT_SIZE = 80;
    /**
     * 文字居中
     */
    public static final int ALIGN_CENTER = 0;
    /**
     * 文字左对齐
     */
    public static final int ALIGN_LEFT = 1;
    /**
     * 文字右对齐
     */
    public static final int ALIGN_RIGHT = 2;
    /**
     * 文字分散对齐
     */
    public static final int ALIGN_FULL = 3;

    /**
     * 文字拉伸填满
     */
    public static final int ALIGN_SCALE = 4;

    /**
     * 文字方向，水平
     */
    public static final int TEXT_ORIENTATION_HORIZONTAL = 0;
    /**
     * 文字方向,垂直
     */
    public static final int TEXT_ORIENTATION_VERTICAL = 1;

    /**
     * 文字方向,路径
     */
    public static final int TEXT_ORIENTATION_PATH = 2;

    /**
     * 文字方向,水平90
     */
    public static final int TEXT_ORIENTATION_HORIZONTAL_90 = 3;
    /**
     * 文字行间距
     */
    float lineSpacing = 0;
    /**
     * 文字字间距
     */
    float wordSpacing = 0;

    /**
     * 图形显示的大小字号
     */
    float textSize;
    /**
     * 最小字号
     */
    float minTextSize;
    /**
     * 是否已初始化自适应字号
     */
    boolean initAutoFontSize = false;
    /**
     * 加粗
     */
    boolean bold;
    /**
     * 倾斜
     */
    boolean italic;
    /**
     * 下划线
     */
    boolean underline;
    /**
     * 删除线
     */
    boolean deleteLine;
    /**
     * 是否自动换行
     */
    boolean autoLine;
    /**
     * 自动换行的宽度
     */
    float width;

    /**
     * 对齐方式
     **/
    int gravity;

    /**
     * 文字字体
     */
    Typeface typeface;

    /**
     * 字体名称
     */
    String fontFamily;

    /**
     * 对齐类型
     * {@link #ALIGN_CENTER}
     * {@link #ALIGN_LEFT}
     * {@link #ALIGN_RIGHT}
     * {@link #ALIGN_FULL}
     * {@link #ALIGN_SCALE}
     */
    int alignType;

    /**
     * 文字方向，水平，垂直,路径
     */
    int textOrientation;
    /**
     * 上一次文字的方向
     */
    int lastTextOrientation;

    /**
     * 路径角度
     */
    float sweepAngle;

    /**
     * 文字镜像
     */
    boolean mirror;

    /**
     * 空白字符串镜像
     */
    boolean blankMirror;

    /**
     * 自适应字号
     */
    boolean autoFontSize;

    /**
     * 保存的时间
     */
    long saveTime;

    /**
     * 文字位图
     */
    Bitmap textBitmap;

    /**
     * 默认大小
     */
    public GraphicalText(Context context) {
        // Delegates with position 0,0 and empty content, so the decode in that constructor is
        // skipped and textBitmap stays null until the first successful resetGraphical.
        this(context, 0, 0, "", DEFAULT_TEXT_SIZE);
    }

    /**
     * 根据四个顶点创建
     */
    public GraphicalText(Context context, PointF pointLT, PointF pointRT, PointF pointRB, PointF pointLB) {
        // Corner points come from the caller and no bitmap is decoded here; unlike the other
        // constructors, typeface starts as Typeface.DEFAULT rather than null.
        super(context, pointLT, pointRT, pointRB, pointLB);
        content = DEFAULT_TEXT_CONTENT;
        textSize = DEFAULT_TEXT_SIZE;
        minTextSize = MIN_TEXT_SIZE;
        gravity = Gravity.LEFT;
        typeface = Typeface.DEFAULT;
        fontFamily = DEFAULT_FONT;
        alignType = ALIGN_LEFT;
        textOrientation = TEXT_ORIENTATION_HORIZONTAL;
        lastTextOrientation = TEXT_ORIENTATION_HORIZONTAL;
        sweepAngle = 0;
        autoFontSize=false;

    }

    /**
     * @param x        位置
     * @param y        位置
     * @param content  文字内容
     * @param textSize 尺寸
     */
    public GraphicalText(Context context, float x, float y, String content,
                         float textSize) {
        // Box geometry is not set from textSize directly; initPoint below takes it from the
        // decoded bitmap.
        super(context);
        this.content = content;
        this.textSize = textSize;
        minTextSize = MIN_TEXT_SIZE;
        gravity = Gravity.LEFT;
        // typeface starts null, and the decode call below is also passed a literal null for the
        // typeface.
        typeface = null;
        fontFamily = DEFAULT_FONT;
        alignType = ALIGN_LEFT;

        textOrientation = TEXT_ORIENTATION_HORIZONTAL;
        lastTextOrientation = TEXT_ORIENTATION_HORIZONTAL;

        sweepAngle = 0;
        autoFontSize = false;

        // Any exception from decoding or layout is swallowed, leaving textBitmap null; onDraw then
        // returns early on its null check.
        try {
            if (!TextUtils.isEmpty(content)) {
                // bold, italic, underline, deleteLine and both spacings still hold their Java
                // defaults (false and 0) here, so the first bitmap uses plain text with no extra
                // spacing.
                textBitmap = ImageUtils.decodeTextBitmap(context, content, textSize, null, bold, italic, deleteLine, underline, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                // The box takes (x, y) as its start point and the bitmap's pixel size; measure
                // then refreshes the geometry and resets the width field to the top edge length.
                initPoint(x, y, textBitmap.getWidth(), textBitmap.getHeight());
                measure();
            }
        } catch (Exception e) {
        }

    }

    /**
     * @param x        位置
     * @param y        位置
     * @param content  文字内容
     * @param textSize 尺寸
     */
    public GraphicalText(Context context, float x, float y, String content, String leftContent, String rightContent, float textSize) {
        // Same as the single-content constructor, but side texts are stored too and the merged
        // string is decoded; the emptiness test still looks only at the main content, so side text
        // alone produces no bitmap.
        super(context);
        this.content = content;
        this.contentLeft = leftContent;
        this.contentRight = rightContent;
        this.textSize = textSize;
        minTextSize = MIN_TEXT_SIZE;
        gravity = Gravity.LEFT;
        typeface = null;
        fontFamily = DEFAULT_FONT;
        alignType = ALIGN_LEFT;

        textOrientation = TEXT_ORIENTATION_HORIZONTAL;
        lastTextOrientation = TEXT_ORIENTATION_HORIZONTAL;
        sweepAngle = 0;
        autoFontSize = false;

        try {
            if (!TextUtils.isEmpty(content)) {
                textBitmap = ImageUtils.decodeTextBitmap(context, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                initPoint(x, y, textBitmap.getWidth(), textBitmap.getHeight());
                measure();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Only a real change has an effect; with sendEvent off the flag changes but the bitmap keeps
     * its old look until some later resetGraphical.
     */
    public void setBlankMirror(boolean blankMirror) {
        if (this.blankMirror != blankMirror) {
            this.blankMirror = blankMirror;
            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    @Override
    public int getGraphicalType() {
        // Constant type code; MementoText.getMementoType returns the same value.
        return 1;
    }

    @Override
    public BaseMemento getMemento() {
        // Unscaled snapshot; the memento copies the list, map and typeface fields as references,
        // so later changes to those objects show through it.
        return new MementoText(this);
    }

    @Override
    public BaseMemento getRatioMemento(float ratio) {
        // Scaled snapshot: textSize, width, lineSpacing and both max bounds are multiplied by
        // ratio, and the text size is then tuned so the wrapped line count stays the same.
        return new MementoText(this, ratio);
    }

    @Override
    public void resetByMemento(BaseMemento memento) {
        // Base fields are restored first so the geometry is in place; a memento of another kind
        // stops after that step and no text field changes.
        resetByBaseMemento(memento);
        if (!(memento instanceof MementoText)) {
            return;
        }
        MementoText mementoText = (MementoText) memento;

        // A null or empty saved content falls back to DEFAULT_TEXT_CONTENT, so this path never
        // leaves content null.
        if (TextUtils.isEmpty(mementoText.content)) {
            content = DEFAULT_TEXT_CONTENT;
        } else {
            content = mementoText.content;
        }
        contentLeft = mementoText.contentLeft;
        contentRight = mementoText.contentRight;
        textSize = mementoText.textSize;
        bold = mementoText.bold;
        italic = mementoText.italic;
        underline = mementoText.underline;
        deleteLine = mementoText.deleteLine;
        autoLine = mementoText.autoLine;
        // The saved width is kept in a local because it is needed again for the auto-size restore
        // below.
        float newWidth = mementoText.width;
        width = newWidth;
        gravity = mementoText.gravity;
        fontFamily = mementoText.fontFamily;
        typeface = mementoText.typeface;
        dataType = mementoText.dataType;
        dataSource = mementoText.dataSource;
        increment = mementoText.increment;
        excelFileData = mementoText.excelFileData;
        connectionStr = mementoText.connectionStr;
        tableName = mementoText.tableName;
        columnName = mementoText.columnName;
        incCount = mementoText.incCount;
        incPosition = mementoText.incPosition;
        alignType = mementoText.alignType;
        lineSpacing = mementoText.lineSpacing;
        wordSpacing = mementoText.wordSpacing;
        mirror = mementoText.mirror;
        blankMirror = mementoText.blankMirror;
        page = mementoText.page;

        textOrientation = mementoText.textOrientation;
        // Both orientation fields get the saved value, so changeTextOrientation inside the rebuild
        // below sees no switch and does not swap the box's width and height.
        lastTextOrientation = mementoText.textOrientation;
        sweepAngle = mementoText.sweepAngle;

        autoFontSize = mementoText.autoFontSize;
        initAutoFontSize = mementoText.initAutoFontSize;
        maxWidth = mementoText.maxWidth;
        maxHeight = mementoText.maxHeight;
        // With auto font size the saved width is pushed through the superclass setWidthNoMove
        // while sendEvent is off, so no rebuild or event fires mid-restore; sendEvent is set to
        // true afterwards whatever it held before.
        if (autoFontSize) {
            sendEvent = false;
            super.setWidthNoMove(newWidth);
            sendEvent = true;
        }
        // One rebuild from all restored fields, anchored at the current measure start point.
        resetGraphical();

    }

    /**
     * Recomputes the box for wrapped text only: horizontal text keeps its width and gets the
     * height TextCheckUtils says the text needs, while vertical text keeps its height and takes
     * the width of a freshly decoded bitmap. With autoLine off, or for path or rotated-horizontal
     * orientation, nothing changes.
     */
    public void resetSize() {
        if (autoLine) {
            if (textOrientation == TEXT_ORIENTATION_HORIZONTAL) {
                float height = TextCheckUtils.getOptimalHeightByWidth(mContext, getMergeContent(), (int) width, textSize, typeface, wordSpacing, lineSpacing, bold, italic);
                setHeight(height);
            }
            if (textOrientation == TEXT_ORIENTATION_VERTICAL) {
                float newWidth = 0;
                try {
                    Bitmap bitmap = ImageUtils.decodeAutoTextVerticalBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, (int) (getHeight() + 0.5f), (int) (getWidth() + 0.5f), alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                    newWidth = bitmap.getWidth();
                } catch (Exception err) {
                    // A decode failure here is rethrown unchecked, whereas most other methods in
                    // this class swallow or print it.
                    throw new RuntimeException(err);
                }
                // Goes through this class's setWidth, which stores the value and rebuilds only
                // when sendEvent is on.
                setWidth(newWidth);
            }

        }
    }

    @Override
    protected void resetGraphical() {
        // Exactly one decoder is chosen, and the order of the tests decides which. Path
        // orientation wins over everything, ALIGN_SCALE is tested before vertical, and justified
        // text without wrap is tested before the auto-size branch. For example, vertical text with
        // ALIGN_SCALE goes to the scale branch, not to either vertical branch. Any exception
        // anywhere in the sequence leaves the previous bitmap and geometry as they were.
        try {
            // The start point is saved before changeTextOrientation can move or resize the box;
            // moveForReset receives it at the end.
            float centerX = measure.startX;
            float centerY = measure.startY;
            // Must run before decoding, because it may swap the box dimensions and turn autoLine
            // on, and the branches below read both.
            changeTextOrientation();

            if (textOrientation == TEXT_ORIENTATION_PATH) {
                textBitmap = ImageUtils.decodeTextPathBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType(), sweepAngle);
            } else if (alignType == ALIGN_SCALE) {
                if (textOrientation == TEXT_ORIENTATION_VERTICAL) {
                    Bitmap temp = ImageUtils.decodeTextVerticalBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                    // Vertical scale mode: the text is drawn at its natural size, then stretched
                    // to the box's current height while keeping its own width.
                    textBitmap = ImageUtils.scaleBitmap(temp, temp.getWidth(), (int) getHeight());
                } else {
                    // Horizontal scale mode decodes against the wrap width field and gravity.
                    textBitmap = ImageUtils.decodeAutoTextBitmap(mContext, getMergeContent(), textSize, typeface, gravity, bold, italic, deleteLine, underline, (int) width, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                }
            } else if (textOrientation == TEXT_ORIENTATION_VERTICAL) {
                if (autoLine) {
                    // Wrapped vertical text is decoded against the box height and width, each
                    // rounded to the nearest pixel by adding 0.5 before the int cast.
                    textBitmap = ImageUtils.decodeAutoTextVerticalBitmapFix(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, (int) (getHeight() + 0.5f), (int) (getWidth() + 0.5f), alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                } else {
                    textBitmap = ImageUtils.decodeAutoTextVerticalBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, (int) (getHeight() + 0.5f), (int) (getWidth() + 0.5f), alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                }
            } else if (alignType == ALIGN_FULL && !autoLine) {
                // Justified text without wrap is drawn into the current box; both sides are
                // rounded, so a width of 199.6 becomes 200.
                textBitmap = ImageUtils.decodeTextBitmapFix(mContext, getMergeContent(), (int) (width + 0.5f), (int) (getHeight() + 0.5f), textSize, typeface, bold, italic, deleteLine, underline, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
            } else if (autoFontSize || autoLine) {
                if (autoLine) {
                    textBitmap = ImageUtils.decodeTextBitmapFix(mContext, getMergeContent(), (int) (width + 0.5f), (int) (getHeight() + 0.5f), textSize, typeface, bold, italic, deleteLine, underline, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                } else {
                    textBitmap = ImageUtils.decodeTextBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                }
            } else {
                textBitmap = ImageUtils.decodeTextBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
            }
            // Matrix.setRotate without pivot arguments rotates about the origin; the corner points
            // are turned with this matrix and the saved start point is handed to moveForReset
            // afterwards.
            matrix.reset();
            matrix.setRotate(degree);
            // initPoint has to run before rotateBitmap, because it takes the width and height of
            // the unrotated bitmap.
            initPoint(measure.startX, measure.startY, textBitmap.getWidth(), textBitmap.getHeight());
            textBitmap = ImageUtils.rotateBitmap(textBitmap, degree);
            resetPointsByMatrix(matrix);
            moveForReset(centerX, centerY);
        } catch (Exception e) {
            // On failure only a size-change event is posted, and only while sendEvent is on;
            // textBitmap and the points keep their last values.
            if (sendEvent) {
                LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            }
        }
    }

    /**
     * Refits the box to the text at the current settings. A throwaway bitmap is decoded for
     * horizontal or vertical text, wrapped or not, the box takes its size, and the bitmap is
     * recycled. Path orientation skips the resize, yet still gets the rebuild and event when
     * sendEvent is on.
     */
    public void checkBound() {
        Bitmap bitmap = null;
        try {
            if (textOrientation == TEXT_ORIENTATION_HORIZONTAL) {
                if (autoLine) {
                    bitmap = ImageUtils.decodeAutoTextBitmap(mContext, getMergeContent(), textSize, typeface, gravity, bold, italic, deleteLine, underline, (int) width, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                } else {
                    bitmap = ImageUtils.decodeTextBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                }
            } else if (textOrientation == TEXT_ORIENTATION_VERTICAL) {
                if (autoLine) {
                    bitmap = ImageUtils.decodeAutoTextVerticalBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, (int) (getHeight() + 0.5f), (int) (getWidth() + 0.5f), alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                } else {
                    bitmap = ImageUtils.decodeTextVerticalBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                }
            }
            if (bitmap != null) {
                initPoint(measure.startX, measure.startY, bitmap.getWidth(), bitmap.getHeight());
                measure();
                // The measuring bitmap is not kept; the displayed textBitmap comes only from
                // resetGraphical.
                bitmap.recycle();
            }


            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 检测水平是不是撑满了
     */
    private void checkHorizontalTextSize() {
        // Steps textSize by 0.1 until the wrapped bitmap's height matches the box height. If the
        // text is taller it shrinks until it fits and stops there. If it is shorter it grows until
        // it reaches or passes the box height, then steps back once. Each discarded bitmap is
        // recycled before the next decode.
        try {
            Bitmap bitmap = ImageUtils.decodeAutoTextBitmap(mContext, getMergeContent(), textSize, typeface, gravity, bold, italic, deleteLine, underline, (int) width, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
            if (bitmap.getHeight() > getHeight()) {
                while (bitmap.getHeight() > getHeight()) {
                    bitmap.recycle();
                    textSize = textSize - 0.1f;
                    bitmap = ImageUtils.decodeAutoTextBitmap(mContext, getMergeContent(), textSize, typeface, gravity, bold, italic, deleteLine, underline, (int) width, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                }
            } else {
                while (bitmap.getHeight() < getHeight()) {
                    bitmap.recycle();
                    textSize = textSize + 0.1f;
                    bitmap = ImageUtils.decodeAutoTextBitmap(mContext, getMergeContent(), textSize, typeface, gravity, bold, italic, deleteLine, underline, (int) width, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                }
                // Undoes the last step, which made the text reach or pass the box height; if 40.0
                // gives height 96 and 40.1 gives 100 in a 100-high box, textSize ends at 40.0.
                textSize = textSize - 0.1f;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测垂直是不是撑满了
     */
    private void checkVerticalTextSize() {
        // Vertical counterpart of the horizontal search, stepping by whole points and comparing
        // areas rather than heights. For example, a 100 by 200 box has area 20000; a 90 by 230
        // bitmap (20700) makes the size drop by 1 until the bitmap area is at most 20000. In the
        // growing case the size steps back once, as in the horizontal search.
        try {
            Bitmap bitmap = ImageUtils.decodeAutoTextVerticalBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, (int) (getHeight() + 0.5f), (int) (getWidth() + 0.5f), alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
            int height = bitmap.getHeight();
            // This local width shadows the field; getWidth() in the loop conditions still reads
            // the field when autoLine is on, otherwise the superclass value.
            int width = bitmap.getWidth();
            if (height * width > getHeight() * getWidth()) {
                while (height * width > getHeight() * getWidth()) {
                    bitmap.recycle();
                    textSize = textSize - 1f;
                    bitmap = ImageUtils.decodeAutoTextVerticalBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, (int) (getHeight() + 0.5f), (int) (getWidth() + 0.5f), alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                    height = bitmap.getHeight();
                    width = bitmap.getWidth();
                }
            } else {
                while (height * width < getHeight() * getWidth()) {
                    bitmap.recycle();
                    textSize = textSize + 1f;
                    bitmap = ImageUtils.decodeAutoTextVerticalBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, (int) (getHeight() + 0.5f), (int) (getWidth() + 0.5f), alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                    height = bitmap.getHeight();
                    width = bitmap.getWidth();
                }
                // Steps back to the last size whose bitmap area was below the box area.
                textSize = textSize - 1f;

            }
            // Only the last bitmap is recycled here; each earlier one is recycled inside the loops
            // before the next decode.
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the switch recorded in lastTextOrientation. Horizontal to vertical sizes the box
     * from a vertical bitmap, passing the box width and height in the opposite order from the
     * other vertical decode calls. Path to vertical and vertical to horizontal swap measure.width
     * and measure.height, so a 300 by 80 box becomes 80 by 300. Each of these three switches also
     * turns autoLine on. Any other pair, including a switch to path, only updates
     * lastTextOrientation.
     */
    private void changeTextOrientation() {
        if (textOrientation == TEXT_ORIENTATION_VERTICAL) {
            if (lastTextOrientation == TEXT_ORIENTATION_HORIZONTAL) {
                autoLine = true;
                try {
                    Bitmap bitmap = ImageUtils.decodeAutoTextVerticalBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, (int) (getWidth() + 0.5f), (int) (getHeight() + 0.5f), alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                    initPoint(measure.startX, measure.startY, bitmap.getWidth(), bitmap.getHeight());
                    measure();
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (lastTextOrientation == TEXT_ORIENTATION_PATH) {
                autoLine = true;
                try {
                    initPoint(measure.startX, measure.startY, measure.height, measure.width);
                    measure();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        } else if (textOrientation == TEXT_ORIENTATION_HORIZONTAL) {
            if (lastTextOrientation == TEXT_ORIENTATION_VERTICAL) {
                autoLine = true;
                initPoint(measure.startX, measure.startY, measure.height, measure.width);
                measure();
            }
        }
        // Recording the current mode makes the switch one-shot: the next resetGraphical sees equal
        // values and leaves the box alone.
        lastTextOrientation = textOrientation;

    }

    /**
     * 检测内容长度的变化---如果文字字号是自动的，则重新计算字号
     */
    private void checkChangeTextSize() {
        // Runs after a content change, before the superclass setter. When maxWidth is 0 the box is
        // resized to the new text via resetDefaultWidth. With auto font size the size is refitted
        // to the existing box. Otherwise horizontal text that reaches maxWidth is switched to
        // wrapping with auto font size at exactly maxWidth, and vertical text reaching maxHeight
        // is decoded again with maxHeight as its limit.
        if (maxWidth == 0) {
            resetDefaultWidth();
        } else if (autoFontSize) {
            if (textOrientation == TEXT_ORIENTATION_HORIZONTAL) {
                // The box is passed rounded to whole pixels together with the current textSize and
                // minTextSize, and the returned size replaces textSize.
                float sizeChange = TextCheckUtils.getOptimalTextSizeBySize(mContext, getMergeContent(), (int) (width + 0.5f), (int) (getHeight() + 0.5f), textSize, minTextSize, typeface, wordSpacing, lineSpacing, bold, italic);
                textSize = sizeChange;
            } else if (textOrientation == TEXT_ORIENTATION_VERTICAL) {
                checkVerticalTextSize();
            }
        } else {
            if (textOrientation == TEXT_ORIENTATION_HORIZONTAL) {
                TextCheckUtils.TextSizeResult sizeResult = TextCheckUtils.getOptimalSizeByContent(mContext, getMergeContent(), (int) width, (int) getHeight(), (int) maxWidth, textSize, typeface, wordSpacing, lineSpacing, bold, italic, autoLine);
                // Only the first overflow converts the box; once autoLine is on this branch leaves
                // it alone. For example, with maxWidth 400 and a measured width of 420, the box is
                // set to width 400 and the height from sizeResult.
                if (maxWidth > 0 && sizeResult.getWidth() >= maxWidth) {
                    if(!autoLine){
                        autoLine=true;
                        autoFontSize=true;
                        initAutoFontSize=true;
                        sizeResult.setWidth(maxWidth);
                        initPoint(measure.startX, measure.startY, sizeResult.getWidth(), sizeResult.getHeight());
                        measure();
                    }
                }
            } else if (textOrientation == TEXT_ORIENTATION_VERTICAL) {
                try {
                    Bitmap bitmap = ImageUtils.decodeTextVerticalBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                    if (maxHeight > 0 && bitmap.getHeight() >= maxHeight) {
                        bitmap.recycle();
                        bitmap = ImageUtils.decodeAutoTextVerticalBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, (int) maxHeight, bitmap.getWidth(), alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                        // Marking the box as auto-sized routes later content changes through the
                        // auto font size branch instead.
                        autoFontSize = true;
                        initAutoFontSize = true;
                        initPoint(measure.startX, measure.startY, bitmap.getWidth(), bitmap.getHeight());
                        measure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }


    /**
     * 缩放---重新设置文字的大小
     */
    @Override
    public void zoom(float dx, float dy) {
        // Locked items ignore zoom. The drag deltas become scale factors relative to the current
        // size, e.g. dx 50 on a 200-wide box gives 50 / 200 + 1 = 1.25. The scale is applied about
        // the start point, and only if sizeEnable accepts the resulting matrix.
        if (status.isLock()) {
            return;
        }
        if (status.isZoom()) {
            Log.d(TAG, "zoom: dx = " + dx + " dy = " + dy);
            float dxScale = CalculationUtils.calcFloatValue(dx, measure.width, "divide") + 1;
            float dyScale = CalculationUtils.calcFloatValue(dy, measure.height, "divide") + 1;
            matrix.reset();
            Log.e(TAG, measure.toString() );
            matrix.setScale(dxScale, dyScale, measure.startX, measure.startY);

            if (sizeEnable(matrix)) {
                resetPointsByMatrix(matrix);
                // With sendEvent off only the corner points move; textSize and the bitmap wait for
                // a later rebuild.
                if (sendEvent) {
                    if (autoFontSize) {
                        if (textOrientation == TEXT_ORIENTATION_HORIZONTAL) {
                            // Auto-sized horizontal text refits its size to the new box; the width
                            // is rounded by adding 0.5 before the int cast, but the height is
                            // truncated.
                            float sizeChange = TextCheckUtils.getOptimalTextSizeBySize(mContext, getMergeContent(), (int) (width + 0.5), (int) getHeight(), textSize, minTextSize, typeface, wordSpacing, lineSpacing, bold, italic);
                            textSize = sizeChange;
                            Log.d(TAG, "zoom: textSize = " + textSize);
                        } else if (textOrientation == TEXT_ORIENTATION_VERTICAL) {
                            checkVerticalTextSize();
                        }
                    } else {
                        if (textOrientation == TEXT_ORIENTATION_HORIZONTAL) {
                            TextCheckUtils.TextSizeResult sizeResult = TextCheckUtils.getOptimalSizeByContent(mContext, getMergeContent(), (int) (width + 0.5), (int) getHeight(), (int) maxWidth, textSize, typeface, wordSpacing, lineSpacing, bold, italic, autoLine);
                            Log.d(TAG, "zoom: sizeResult = " + sizeResult.getWidth() + " " + sizeResult.getHeight() + " " + getHeight());
                            // A box shorter than the text needs grows to the measured size.
                            // Justified text takes the measured size even when it already fits,
                            // and other text keeps the dragged box.
                            if (getHeight() < sizeResult.getHeight()) {
                                initPoint(measure.startX, measure.startY, sizeResult.getWidth(), sizeResult.getHeight());
                                measure();
                            } else {
                                if (alignType == ALIGN_FULL) {
                                    initPoint(measure.startX, measure.startY, sizeResult.getWidth(), sizeResult.getHeight());
                                    measure();
                                }
                            }


                        } else if (textOrientation == TEXT_ORIENTATION_VERTICAL) {
                            try {
                                Bitmap bitmap = ImageUtils.decodeAutoTextVerticalBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, (int) (getHeight() + 0.5f), (int) (getWidth() + 0.5f), alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                                // Vertical text only ever widens here: a decoded bitmap wider than
                                // the width field sets the box to that width at the current
                                // height, while a narrower one leaves the box as is.
                                if (bitmap.getWidth() > width) {
                                    initPoint(measure.startX, measure.startY, bitmap.getWidth(), getHeight());
                                    measure();
                                }
                                bitmap.recycle();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The rebuild comes after all size logic so the bitmap reflects the final
                    // textSize and box.
                    resetGraphical();
                    LiveEventSendUtils.sendGraphicalSizeChange(mContext);
                }
            }
        }
    }

    /**
     * 改变文字的方向
     *
     * @param orientation
     */
    public void setTextOrientation(int orientation) {
        // Path text cannot wrap and starts with a 180 degree sweep; every other mode resets the
        // sweep to 0, so leaving path and coming back gives 180 again, not a custom angle.
        if (orientation == TEXT_ORIENTATION_PATH) {
            autoLine = false;
            sweepAngle = 180;
        } else {
            sweepAngle = 0;
        }
        // The old mode kept here is what lets changeTextOrientation swap the box on the next
        // rebuild; with sendEvent off that swap waits until some later resetGraphical.
        lastTextOrientation = textOrientation;
        textOrientation = orientation;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    /**
     * 改变文字的方向
     *
     * @param orientation
     * @param keepLastOrientation 是否记录原来的方向为上一次的方向
     */
    public void setTextOrientation(int orientation, boolean keepLastOrientation) {
        if (orientation == TEXT_ORIENTATION_PATH) {
            autoLine = false;
            sweepAngle = 180;
        } else {
            sweepAngle = 0;
        }
        // Passing false records the new mode as the previous one too, so changeTextOrientation
        // sees no switch and the box keeps its current dimensions.
        if (keepLastOrientation) {
            lastTextOrientation = textOrientation;
        } else {
            lastTextOrientation = orientation;
        }
        textOrientation = orientation;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    /**
     * 横向缩放
     */
    @Override
    public void zoomX(float dx) {
        // A shrinking drag is clamped so the wrap width does not go below the minimum the text
        // needs at its current size, e.g. width 150, minimum 120 and dx -50 gives dx -30.
        int minWidth = ImageUtils.getTextMinWidth(mContext, getMergeContent(), textSize, typeface, gravity, bold, italic, deleteLine, underline, (int) width, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
        if (dx <= 0 && (width + dx < minWidth)) {
            dx = minWidth - width;
        }

        // Without wrap the width follows the text, so only wrapped boxes pass the clamped drag on
        // to the superclass.
        if (!autoLine) {
            return;
        }
        super.zoomX(dx);
    }

    /**
     * 纵向缩放
     */
    @Override
    public void zoomY(float dy) {

        // A shrinking drag is clamped to the minimum vertical height the text needs at its current
        // size and wrap width, e.g. height 100, minimum 70 and dy -50 gives dy -30.
        int miniHeight = ImageUtils.getTextMinVerticalHeight(mContext, getMergeContent(), textSize, typeface, gravity, bold, italic, deleteLine, underline, (int) width, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
        if (dy <= 0) {
            // The test is true for degree 0 and 180. At any other angle the box's width stands in
            // for its on-screen height.
            if (degree % 180 == 0) {
                if (getHeight() + dy < miniHeight) {
                    dy = miniHeight - getHeight();
                }
            } else {
                if (getWidth() + dy < miniHeight) {
                    dy = miniHeight - getWidth();
                }
            }
        }

        // As with zoomX, only wrapped boxes pass the clamped drag on.
        if (!autoLine) {
            return;
        }

        super.zoomY(dy);
    }

    /**
     * Sizes the box to the text at the current font size. Horizontal text decodes straight into
     * textBitmap, wrapped to width or not. Vertical text decodes a throwaway bitmap that is
     * recycled. Path and rotated-horizontal orientation leave the box unchanged, and exceptions in
     * either branch are swallowed.
     */
    public void resetDefaultWidth() {
        try {
            if (textOrientation == TEXT_ORIENTATION_HORIZONTAL) {
                if (autoLine) {
                    textBitmap = ImageUtils.decodeAutoTextBitmap(mContext, getMergeContent(), textSize, typeface, gravity, bold, italic, deleteLine, underline, (int) width, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                } else {
                    textBitmap = ImageUtils.decodeTextBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                }
                // textBitmap is left unrotated by this decode until the next resetGraphical
                // replaces it.
                initPoint(measure.startX, measure.startY, textBitmap.getWidth(), textBitmap.getHeight());
                measure();
            } else if (textOrientation == TEXT_ORIENTATION_VERTICAL) {
                try {
                    Bitmap bitmap = ImageUtils.decodeAutoTextVerticalBitmap(mContext, getMergeContent(), textSize, typeface, bold, italic, deleteLine, underline, (int) (getHeight() + 0.5f), (int) (getWidth() + 0.5f), alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
                    initPoint(measure.startX, measure.startY, bitmap.getWidth(), bitmap.getHeight());
                    measure();
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception err) {

        }
    }

    /**
     * 设置文字内容
     *
     * @param content
     */
    @Override
    public void setContent(String content) {
        // The field is set before checkChangeTextSize so the measuring uses the new text; the
        // superclass setter runs last with the same value.
        this.content = content;
        checkChangeTextSize();
        super.setContent(content);
    }

    /**
     * 设置左边文字内容
     *
     * @param contentLeft
     */
    @Override
    public void setContentLeft(String contentLeft) {
        // Same order as setContent: store, refit through checkChangeTextSize, then the superclass
        // setter.
        this.contentLeft = contentLeft;
        checkChangeTextSize();
        super.setContentLeft(contentLeft);
    }

    /**
     * 设置右边文字内容
     *
     * @param contentRight
     */
    @Override
    public void setContentRight(String contentRight) {
        // Same order as setContent, for the right-hand text.
        this.contentRight = contentRight;
        checkChangeTextSize();
        super.setContentRight(contentRight);
    }

    /**
     * 设置文字字号
     */
    public void setTextSize(float textSize) {
        // Without auto font size the box is refitted to the new size through checkBound; with it
        // the box keeps its dimensions and only the bitmap is rebuilt.
        if (this.textSize != textSize) {

            this.textSize = textSize;

            if (!autoFontSize) {
                checkBound();
            }

            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            }
        }
    }

    /**
     * 设置文字加粗
     */
    public void setBold(boolean bold) {
        if (this.bold != bold) {
            this.bold = bold;
            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * 设置文字是否自动换行----设置这个会使与下面的getWidth获取不同
     */
    public void setAutoLine(boolean autoLine) {
        // Path orientation forces autoLine back to false, but the rebuild and event still fire
        // because the requested value differed from the old one.
        if (this.autoLine != autoLine) {
            this.autoLine = autoLine;
            if (textOrientation == TEXT_ORIENTATION_PATH) {
                this.autoLine = false;
            }

            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * 设置文字删除线
     */
    public void setDeleteLine(boolean deleteLine) {
        if (this.deleteLine != deleteLine) {
            this.deleteLine = deleteLine;
            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * 设置文字下划线
     */
    public void setUnderline(boolean underline) {
        if (this.underline != underline) {
            this.underline = underline;
            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * 设置文字倾斜
     */
    public void setItalic(boolean italic) {
        if (this.italic != italic) {
            this.italic = italic;
            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * 设置文本框宽度
     */
    @Override
    public void setWidth(float width) {
        // Stores the wrap width with negatives clamped to 0, so -12 becomes 0; the corner points
        // are not moved here, and the rebuild decodes against the new width.
        if (this.width != width) {
            this.width = width;
            if (width < 0) {
                this.width = 0;
            }

            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * 设置重心
     *
     * @param gravity
     */
    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * Only the name changes and nothing is rebuilt; setFont pairs it with setTypeface, which does
     * the redraw.
     */
    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    /**
     * @param fontFamily 字体名称
     * @param typeface   字体
     */
    public void setFont(String fontFamily, Typeface typeface) {
        setFontFamily(fontFamily);
        setTypeface(typeface);
    }

    /**
     * 设置字体
     */
    public void setTypeface(Typeface typeface) {
        // Has no equality check, so every call rebuilds when sendEvent is on, even with the same
        // typeface.
        this.typeface = typeface;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    /**
     * 设置对齐类型
     */
    public void setAlignType(int alignType) {
        // Scale and justified alignment turn auto font size off; switching to another alignment
        // later does not turn it back on.
        if (this.alignType != alignType) {
            this.alignType = alignType;
            if (alignType == ALIGN_SCALE || alignType == ALIGN_FULL) {
                autoFontSize = false;
            }
            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * 设置镜像
     *
     * @param mirror
     */
    public void setMirror(boolean mirror) {
        if (this.mirror != mirror) {
            this.mirror = mirror;
            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * 设置行间距
     */
    public void setLineSpacing(float lineSpacing) {
        // Without auto font size the spacing changes and the box is refitted through checkBound.
        // With it, horizontal text gets a new size from TextCheckUtils, and vertical text is
        // searched again by checkVerticalTextSize. In every case the height is then raised to at
        // least the minimum the text needs.
        if (this.lineSpacing != lineSpacing) {
            if (!autoFontSize) {
                this.lineSpacing = lineSpacing;
                checkBound();
            } else {
                float oldLineSpacing = this.lineSpacing;
                this.lineSpacing = lineSpacing;
                if (textOrientation == TEXT_ORIENTATION_HORIZONTAL) {
                    // The spacing from before the change is passed alongside the new spacing.
                    float tempSize = TextCheckUtils.getOptimalTextSizeByLineSpacing(getMergeContent(), (int) width, (int) getHeight(), textSize, typeface, wordSpacing, oldLineSpacing, lineSpacing, bold, italic);
                    textSize = tempSize;
                } else if (textOrientation == TEXT_ORIENTATION_VERTICAL) {
                    checkVerticalTextSize();
                }
            }
            int minHeight = ImageUtils.getTextMinHeight(mContext, getMergeContent(), textSize, typeface, gravity, bold, italic, deleteLine, underline, (int) width, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
            // The height is only raised here, never lowered: a box 40 high with a minimum of 55
            // becomes 55, while one 80 high stays 80.
            if (getHeight() < minHeight) {
                setHeight(minHeight);
            }
            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * 设置字间距
     */
    public void setWordSpacing(float wordSpacing) {
        // Works like setLineSpacing for letter spacing, but afterwards raises the wrap width field
        // instead of the height.
        if (this.wordSpacing != wordSpacing) {
            if (!autoFontSize) {
                this.wordSpacing = wordSpacing;
                checkBound();
            } else {
                this.wordSpacing = wordSpacing;
                if (textOrientation == TEXT_ORIENTATION_HORIZONTAL) {
                    float tempSize = TextCheckUtils.getOptimalTextSizeByLetterSpacing(getMergeContent(), (int) width, (int) getHeight(), textSize, typeface, wordSpacing, this.wordSpacing, lineSpacing, bold, italic);
                    textSize = tempSize;
                } else if (textOrientation == TEXT_ORIENTATION_VERTICAL) {
                    checkVerticalTextSize();
                }
            }

            int minWidth = ImageUtils.getTextMinWidth(mContext, getMergeContent(), textSize, typeface, gravity, bold, italic, deleteLine, underline, (int) width, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
            // The field is written directly rather than through setWidth, so no extra rebuild
            // fires; width 90 with a minimum of 110 becomes 110 before the single rebuild below.
            if (width < minWidth) {
                width = minWidth;
            }
            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }


    /**
     * 计算合并后的文字内容
     *
     * @return
     */
    public String getMergeContent() {
        // Left, main, right: this is the string every decoder and measurer in this class receives.
        return getContentLeft() + getContent() + getContentRight();
    }

    public int getAlignType() {
        return alignType;
    }

    /**
     * 获取文字位图,默认null
     *
     * @return
     */
    public Bitmap getTextBitmap() {
        return textBitmap;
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

    public boolean isMirror() {
        return mirror;
    }

    public boolean isUnderline() {
        return underline;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public boolean isAutoFontSize() {
        return autoFontSize;
    }

    public boolean isInitAutoFontSize() {
        return initAutoFontSize;
    }

    public void setInitAutoFontSize(boolean initAutoFontSize) {
        this.initAutoFontSize = initAutoFontSize;
    }

    public int getGravity() {
        return gravity;
    }

    public int getTextOrientation() {
        return textOrientation;
    }

    /**
     * 获取宽度--兼容自动换行或者直接渲染
     *
     * @return
     */
    @Override
    public float getWidth() {
        // With wrap on, the stored wrap width is returned; otherwise the superclass value is.
        // measure overwrites the field with the distance between the top-left and top-right
        // points.
        if (autoLine) {
            return width;
        } else {
            return super.getWidth();
        }
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    /**
     * The int angle is stored in the float field; only the path branch of resetGraphical and the
     * mementos read it.
     */
    public void setSweepAngle(int angle) {
        sweepAngle = angle;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }


    @Override
    public void measure() {
        super.measure();
        // After the base measurement the wrap width is reset to the length of the top edge, so
        // each call to measure replaces a width set by setWidth with that length; for a rotated
        // box this is the edge length, not the on-screen horizontal extent.
        width = GraphicalUtils.getPointDistance(pointLT, pointRT);
    }


    public float getLineSpacing() {
        return lineSpacing;
    }


    public float getTextSize() {
        return textSize;
    }

    public float getWordSpacing() {
        return wordSpacing;
    }

    /**
     * Takes effect at the next auto-size fit that passes minTextSize; textSize is not changed
     * here.
     */
    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    /**
     * Turning it on sets initAutoFontSize and fits the size at once, except with ALIGN_SCALE,
     * where the flag is switched straight back off. The rebuild then runs whatever sendEvent
     * holds. Turning it off only clears the flag and keeps the last fitted textSize.
     */
    public void setAutoFontSize(boolean autoFontSize) {
        this.autoFontSize = autoFontSize;
        if (autoFontSize) {
            initAutoFontSize=true;
            if (alignType == ALIGN_SCALE) {
                this.autoFontSize = false;
            } else {
                if (textOrientation == TEXT_ORIENTATION_HORIZONTAL) {
                    float tempSize = TextCheckUtils.getOptimalTextSizeBySize(mContext, getMergeContent(), (int) (width + 0.5f), (int) (getHeight() + 0.5f), textSize, minTextSize, typeface, wordSpacing, lineSpacing, bold, italic);
                    textSize = tempSize;
                } else if (textOrientation == TEXT_ORIENTATION_VERTICAL) {
                    checkVerticalTextSize();
                }
            }
            resetGraphical();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn before the first successful decode, or when all three text parts are
        // empty, unless dataType is 1.
        if (textBitmap == null) {
            return;
        }
        if (TextUtils.isEmpty(getMergeContent()) && dataType != 1) {
            return;
        }
        try {
            // A threshold strictly between 0 and 255 draws a thresholded copy built on every draw;
            // 0, 255 and values outside that range draw textBitmap directly.
            if (threshold > 0 && threshold < 255) {
                Bitmap resultBitmap = ImageUtils.changeThreshold(mContext, textBitmap, threshold);
                canvas.drawBitmap(resultBitmap, measure.startX, measure.startY, null);
            } else {
                canvas.drawBitmap(textBitmap, measure.startX, measure.startY, null);
            }
        } catch (Exception e) {

        }
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    /**
     * 检测图形是否超出了最大宽度，并进行削减处理
     *
     * @param limitWidth
     */
    public void checkMaxWidth(int limitWidth) {
        // Lowers textSize in steps of 5 until the getTextMinWidth result times the character count
        // fits limitWidth. It then sets the wrap width to that product and rebuilds. For example,
        // 10 characters measuring 25 give 250, so with limitWidth 200 the size drops by 5 and is
        // measured again. Without a bitmap nothing happens.
        if (textBitmap == null) {
            return;
        }
        String content = getMergeContent();
        int charWidth;
        while (true) {
            charWidth = ImageUtils.getTextMinWidth(mContext, content, textSize, typeface, gravity, bold, italic, deleteLine, underline, (int) width, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
            // The emptiness test follows the measurement, so empty merged content still makes one
            // getTextMinWidth call before returning with nothing changed.
            if (content.isEmpty()) {
                return;
            }
            if (content.length() * charWidth <= limitWidth) {
                break;
            } else {
                textSize -= 5;
            }
        }
        width = content.length() * charWidth;
        resetGraphical();
    }

    /**
     * Snapshot of a GraphicalText that resetByMemento reads through its private fields. As a
     * non-static inner class it also holds a reference to the GraphicalText that created it.
     */
    public class MementoText extends BaseMemento {

        private String content;
        private String contentLeft;
        private String contentRight;

        private float textSize;
        private boolean bold;
        private boolean italic;
        private boolean underline;
        private boolean deleteLine;
        private boolean autoLine;
        private boolean mirror;

        private boolean blankMirror;

        private float width;

        private int gravity;

        private String fontFamily;
        private Typeface typeface;

        private int dataType;
        private List<String> dataSource;
        private int increment;

        public Map<String, String[][]> excelFileData;
        public String connectionStr;
        public String tableName;
        public String columnName;
        private int incCount;
        private int incPosition;
        private int page;

        private int alignType;

        private float wordSpacing;
        private float lineSpacing;

        private int textOrientation;
        private float sweepAngle;

        private boolean autoFontSize;

        private boolean initAutoFontSize;

        private float maxWidth;

        private float maxHeight;

        public void setExcelFileData(Map<String, String[][]> excelFileData) {
            this.excelFileData = excelFileData;
        }

        public void setConnectionStr(String connectionStr) {
            this.connectionStr = connectionStr;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        /**
         * Lets a caller change the alignment that resetByMemento will restore, without touching
         * the live graphic.
         */
        public void setAlignType(int alignType) {
            this.alignType = alignType;
        }

        public int getIncrement() {
            return increment;
        }

        /**
         * Copies every field one to one; the list, map and typeface are shared references, not
         * copies.
         */
        public MementoText(GraphicalText baseGraphical) {
            super(baseGraphical);
            content = baseGraphical.content;
            contentLeft = baseGraphical.contentLeft;
            contentRight = baseGraphical.contentRight;
            textSize = baseGraphical.textSize;
            bold = baseGraphical.bold;
            italic = baseGraphical.italic;
            underline = baseGraphical.underline;
            deleteLine = baseGraphical.deleteLine;
            autoLine = baseGraphical.autoLine;
            mirror = baseGraphical.mirror;
            blankMirror = baseGraphical.blankMirror;
            width = baseGraphical.width;
            gravity = baseGraphical.gravity;
            fontFamily = baseGraphical.fontFamily;
            typeface = baseGraphical.typeface;
            dataType = baseGraphical.dataType;
            dataSource = baseGraphical.dataSource;
            increment = baseGraphical.increment;

            excelFileData = baseGraphical.excelFileData;
            connectionStr = baseGraphical.connectionStr;
            tableName = baseGraphical.tableName;
            columnName = baseGraphical.columnName;

            incCount = baseGraphical.incCount;
            incPosition = baseGraphical.incPosition;
            page = baseGraphical.page;
            alignType = baseGraphical.alignType;
            wordSpacing = baseGraphical.wordSpacing;
            lineSpacing = baseGraphical.lineSpacing;
            textOrientation = baseGraphical.textOrientation;
            sweepAngle = baseGraphical.sweepAngle;
            autoFontSize = baseGraphical.autoFontSize;
            initAutoFontSize = baseGraphical.initAutoFontSize;
            maxWidth = baseGraphical.maxWidth;
            maxHeight = baseGraphical.maxHeight;
        }

        public MementoText(GraphicalText baseGraphical, float ratio) {
            super(baseGraphical, ratio);
            content = baseGraphical.content;
            contentLeft = baseGraphical.contentLeft;
            contentRight = baseGraphical.contentRight;
            // textSize, width, lineSpacing and both max bounds are scaled, while wordSpacing and
            // sweepAngle are copied unchanged; ratio 0.5 turns size 80 and width 400 into 40 and
            // 200.
            this.textSize = baseGraphical.textSize * ratio;
            bold = baseGraphical.bold;
            italic = baseGraphical.italic;
            underline = baseGraphical.underline;
            deleteLine = baseGraphical.deleteLine;
            autoLine = baseGraphical.autoLine;
            mirror = baseGraphical.mirror;
            blankMirror = baseGraphical.blankMirror;
            this.width = baseGraphical.width * ratio;
            gravity = baseGraphical.gravity;
            fontFamily = baseGraphical.fontFamily;
            this.typeface = baseGraphical.typeface;
            dataType = baseGraphical.dataType;
            dataSource = baseGraphical.dataSource;
            increment = baseGraphical.increment;

            excelFileData = baseGraphical.excelFileData;
            connectionStr = baseGraphical.connectionStr;
            tableName = baseGraphical.tableName;
            columnName = baseGraphical.columnName;

            incCount = baseGraphical.incCount;
            incPosition = baseGraphical.incPosition;
            page = baseGraphical.page;
            alignType = baseGraphical.alignType;
            wordSpacing = baseGraphical.wordSpacing;
            lineSpacing = baseGraphical.lineSpacing * ratio;
            textOrientation = baseGraphical.textOrientation;
            sweepAngle = baseGraphical.sweepAngle;
            autoFontSize = baseGraphical.autoFontSize;
            initAutoFontSize = baseGraphical.initAutoFontSize;
            maxHeight = baseGraphical.maxHeight * ratio;
            maxWidth = baseGraphical.maxWidth * ratio;

            // The paint starts at the original size, so the two layouts below differ only in width
            // and line spacing; comparing them shows whether the scaled width would rewrap the
            // text.
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(baseGraphical.textSize);
            textPaint.setTypeface(baseGraphical.typeface);
            // In this StaticLayout constructor, lineSpacing + 1 is the spacing multiplier (so 0
            // gives 1.0) and wordSpacing goes into the extra-spacing argument. getMergeContent
            // resolves to the memento's own method and reads the copied fields.
            StaticLayout staticLayout = new StaticLayout(getMergeContent(), textPaint, (int) baseGraphical.width, Layout.Alignment.ALIGN_NORMAL, baseGraphical.lineSpacing + 1, baseGraphical.wordSpacing, true);

            StaticLayout staticLayout1 = new StaticLayout(getMergeContent(), textPaint, (int) width, Layout.Alignment.ALIGN_NORMAL, lineSpacing + 1, wordSpacing, true);

            // lineCount, from the original size and width, is the target; nLineCount is recomputed
            // at each trial of scaled values.
            int lineCount = staticLayout.getLineCount();
            int nLineCount = staticLayout1.getLineCount();
            // Tuning runs only for non-empty text, a scaled size above 3 and a line count that
            // differs between the two layouts.
            if (!TextUtils.isEmpty(getMergeContent()) && textSize > 3 && (lineCount != nLineCount)) {
                // Single-line text: the scaled width is widened to the text's desired width at the
                // scaled size if it falls short, e.g. width 200 and desired 210 gives 210.
                if (lineCount == 1) {
                    textPaint.setTextSize(textSize);
                    float v = Layout.getDesiredWidth(getMergeContent(), textPaint);
                    if (v > width) {
                        width = v;
                    }
                } else {
                    int[] posArray = new int[lineCount];
                    for (int i = 0; i < lineCount; i++) {
                        int start = staticLayout.getLineStart(i);
                        int end = staticLayout.getLineEnd(i);

                        int length = end - start;
                        posArray[i] = length;
                    }

                    // From here the paint uses the scaled size, and the layout below gives the
                    // starting count for the search.
                    textPaint.setTextSize(this.textSize);

                    StaticLayout staticLayout2 = new StaticLayout(getMergeContent(), textPaint, (int) width, Layout.Alignment.ALIGN_NORMAL, lineSpacing + 1, wordSpacing, true);
                    nLineCount = staticLayout2.getLineCount();

                    Log.e("MementoText", "lineCount:" + lineCount + " nLineCount:" + nLineCount);
                    // 先微调字号，行数越过原行数后再微调宽度，宽度最多调整10次
                    int time = 0;
                    int lastLineCount = 0;
                    boolean isChanged = false;
                    // The width phase counts its steps: time is raised after each width step and
                    // tested before the next one, so up to eleven width steps run. The size phase
                    // is not counted.
                    while (nLineCount != lineCount) {
                        if (time > 10) {
                            break;
                        }
                        if (!isChanged) {
                            // The size phase ends once the count has jumped from one side of
                            // lineCount to the other, e.g. 4 lines then 2 against a target of 3.
                            // The size step in that same pass still runs.
                            if ((lastLineCount > lineCount && nLineCount < lineCount) || (lastLineCount < lineCount && nLineCount > lineCount)) {
                                isChanged = true;
                            }
                            if (nLineCount > lineCount) {
                                this.textSize -= 0.1f;
                            } else {
                                this.textSize += 0.1f;
                            }
                        } else {
                            // Too many lines widens the width by 5 and too few narrows it by 5,
                            // each followed by a fresh layout.
                            if (nLineCount > lineCount) {
                                this.width += 5;
                            } else {
                                this.width -= 5;
                            }
                            time++;
                        }
                        // The previous count is kept so the next pass can detect the crossing that
                        // starts the width phase.
                        lastLineCount = nLineCount;
                        textPaint.setTextSize(this.textSize);
                        StaticLayout staticLayout3 = new StaticLayout(getMergeContent(), textPaint, (int) width, Layout.Alignment.ALIGN_NORMAL, lineSpacing + 1, wordSpacing, true);
                        nLineCount = staticLayout3.getLineCount();

                        Log.e("MementoText", "lineCount:" + lineCount + " nLineCount:" + nLineCount);

                    }
                }
            }
        }

        public String getConnectionStr() {
            return connectionStr;
        }

        public String getTableName() {
            return tableName;
        }

        public String getColumnName() {
            return columnName;
        }

        public Map<String, String[][]> getExcelFileData() {
            return excelFileData;
        }

        public String getContent() {
            return content;
        }

        /**
         * Null or empty side text reads as an empty string, so the merged string never picks up
         * the literal "null" that Java concatenation would give for a null side.
         */
        public String getContentLeft() {
            return TextUtils.isEmpty(contentLeft) ? "" : contentLeft;
        }

        public String getContentRight() {
            return TextUtils.isEmpty(contentRight) ? "" : contentRight;
        }

        public int getDataType() {
            return dataType;
        }

        public List<String> getDataSource() {
            return dataSource;
        }

        public int getIncPosition() {
            return incPosition;
        }

        public int getPage() {
            return page;
        }

        public float getTextSize() {
            return textSize;
        }

        public int getAlignType() {
            return alignType;
        }

        public int getGravity() {
            return gravity;
        }

        public float getWordSpacing() {
            return wordSpacing;
        }

        public float getLineSpacing() {
            return lineSpacing;
        }

        public float getWidth() {
            return width;
        }

        public float getSweepAngle() {
            return sweepAngle;
        }

        public int getTextOrientation() {
            return textOrientation;
        }

        public boolean isMirror() {
            return mirror;
        }

        public boolean isBlankMirror() {
            return blankMirror;
        }

        public boolean isBold() {
            return bold;
        }

        public boolean isItalic() {
            return italic;
        }

        public boolean isUnderline() {
            return underline;
        }

        public boolean isDeleteLine() {
            return deleteLine;
        }

        public boolean isAutoLine() {
            return autoLine;
        }

        public Typeface getTypeface() {
            return typeface;
        }

        public String getFontFamily() {
            return fontFamily;
        }

        /**
         * Same left, main, right order as GraphicalText.getMergeContent, but built from the copied
         * fields.
         */
        public String getMergeContent() {
            return getContentLeft() + content + getContentRight();
        }

        @Override
        public boolean equals(Object obj) {
            // Compares the text, style and data fields plus the base memento's equals. maxWidth,
            // maxHeight, autoFontSize, initAutoFontSize, excelFileData, connectionStr, tableName
            // and columnName play no part.
            if (this == obj) return true;
            if (!(obj instanceof MementoText)) return false;
            if (!super.equals(obj)) return false;
            MementoText that = (MementoText) obj;
            return Float.compare(that.textSize, textSize) == 0
                && bold == that.bold
                && italic == that.italic
                && underline == that.underline
                && deleteLine == that.deleteLine
                && autoLine == that.autoLine
                && mirror == that.mirror
                && blankMirror == that.blankMirror
                && Float.compare(that.width, width) == 0
                && gravity == that.gravity
                && dataType == that.dataType
                && increment == that.increment
                && incCount == that.incCount
                && incPosition == that.incPosition
                && page == that.page
                && alignType == that.alignType
                && textOrientation == that.textOrientation
                && sweepAngle == that.sweepAngle
                && Float.compare(that.wordSpacing, wordSpacing) == 0
                && Float.compare(that.lineSpacing, lineSpacing) == 0
                && Objects.equals(content, that.content)
                && Objects.equals(contentLeft, that.contentLeft)
                && Objects.equals(contentRight, that.contentRight)
                && Objects.equals(fontFamily, that.fontFamily)
                && Objects.equals(typeface, that.typeface)
                && Objects.equals(dataSource, that.dataSource);
        }

        @Override
        public int hashCode() {
            // Every hashed field is also compared in equals, so equal mementos hash equally;
            // incCount, textOrientation, sweepAngle and the base memento's state are not hashed.
            return Objects.hash(content, contentLeft, contentRight, textSize, bold, italic, underline, deleteLine, autoLine, mirror, blankMirror, width, gravity, fontFamily, typeface, dataType, dataSource, increment, incPosition, page, alignType, wordSpacing, lineSpacing);
        }

        @Override
        public String toString() {
            // Covers the style and data fields; orientation, sweep, the auto-size flags, the max
            // bounds and incCount are not printed.
            return "MementoText{" +
                "content='" + content + '\'' +
                ", contentLeft='" + contentLeft + '\'' +
                ", contentRight='" + contentRight + '\'' +
                ", textSize=" + textSize +
                ", bold=" + bold +
                ", italic=" + italic +
                ", underline=" + underline +
                ", deleteLine=" + deleteLine +
                ", autoLine=" + autoLine +
                ", mirror=" + mirror +
                ", blankMirror=" + blankMirror +
                ", width=" + width +
                ", gravity=" + gravity +
                ", fontFamily='" + fontFamily + '\'' +
                ", typeface=" + typeface +
                ", dataType=" + dataType +
                ", dataSource=" + dataSource +
                ", increment=" + increment +
                ", incPosition=" + incPosition +
                ", page=" + page +
                ", alignType=" + alignType +
                ", wordSpacing=" + wordSpacing +
                ", lineSpacing=" + lineSpacing +
                '}';
        }

        @Override
        public int getMementoType() {
            // Same code as GraphicalText.getGraphicalType.
            return 1;
        }
    }
}
