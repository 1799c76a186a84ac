/*
 * Edits a label made of graphic items and renders it to the screen or to bitmaps for printing.
 * Items live in graphics and are drawn in list order, so later entries appear on top. Touches flow
 * from onTouchEvent to onActionDown, onActionMove and onActionUp; these handlers share downPoints,
 * downTimes, movePoint, mainPoint/minorPoint and the action code, so each one relies on the state
 * the previous one left. status selects between a single selection (selectGraphical) and a batch
 * selection (selectGraphics), and most public operations branch on it. Undo and redo rebuild the
 * panel from Action snapshots of mementos kept in actionStates at actionIdx, while
 * increasingGraphics are paged together and feed the print data built by getPrintData.
 */
package com.lee.editorpanel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.DrawFilter;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.BaseIncrementalGraphical;
import com.lee.editorpanel.item.Cell;
import com.lee.editorpanel.item.GraphicalBarcode;
import com.lee.editorpanel.item.GraphicalDate;
import com.lee.editorpanel.item.GraphicalImage;
import com.lee.editorpanel.item.GraphicalLine;
import com.lee.editorpanel.item.GraphicalQRCode;
import com.lee.editorpanel.item.GraphicalShape;
import com.lee.editorpanel.item.GraphicalTable;
import com.lee.editorpanel.item.GraphicalText;
import com.lee.editorpanel.item.Ruler;
import com.lee.editorpanel.item.Scene;
import com.lee.editorpanel.item.decorator.DrawBound;
import com.lee.editorpanel.print.PrintItem;
import com.lee.editorpanel.utils.BindEvent;
import com.lee.editorpanel.utils.RectUtils;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.ViewParent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lee.editorpanel.utils.GraphicalUtils;
import com.lee.editorpanel.utils.ImageUtils;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Item geometry lives in label pixels on a widthInPx by heightInPx surface, the rect that
 * resetSize passes to scene.init. onDraw maps it to the screen through scene.getCurrentRect(): its
 * size relative to the origin rect is the zoom and its left/top is the pan. Touch deltas are
 * screen pixels, which is why moveCheck divides them by the scene scale before moving an item.
 */
@SuppressLint("ClickableViewAccessibility")
public class EditorPanel extends View {
    /**
     * These bound the area of the scene's current rect relative to its origin rect, not the side
     * length. checkSceneScale compares width times height, so 6.0 allows sides about 2.45 times
     * the original (sqrt 6) and 0.3 about 0.55 times.
     */
    private static final float MAX_SCALE_VALUE = 6.0f;
    private static final float MIN_SCALE_VALUE = 0.3f;

    /**
     * -1 means not set, matching the defaults the constructor passes to TypedArray. resetSize
     * derives maxWidth/maxHeight from a ratio only when the size is exactly -1 and the ratio is
     * above 0.
     */
    private static final float DEFAULT_WIDTH_RATIO = -1f;
    private static final float DEFAULT_HEIGHT_RATIO = -1f;

    private static final int DEFAULT_MAX_WIDTH = -1;
    private static final int DEFAULT_MAX_HEIGHT = -1;

    /**
     * Gesture thresholds in milliseconds and pixels. click uses TIME_SPACING_BETWEEN_DOUBLE_CLICK
     * by name; moveCheck, onActionUp, selectOne and onTouchEvent compare with the same numbers
     * written as literals (100, 500, 300, 20).
     */
    private static final int TIME_SPACING_BEFORE_MOVE = 100;
    private static final int TIME_SPACING_BETWEEN_DOUBLE_CLICK = 500;
    private static final int TIME_SPACING_BETWEEN_POINTER_DOWN_UP = 300;
    private static final int DISTANCE_BETWEEN_DOWN_UP = 20;

    /**
     * Error keys handed to OnGraphicalChanged.onSelectionChange as errorPropertyKey.
     * checkSelection sends ERROR_GRAPHICAL_OUT_OF_SITE when checkSize reports that the selected
     * item no longer fits the label.
     */
    public static final String ERROR_GRAPHICAL_OUT_OF_SITE = "Graphical Too Large";
    public static final String ERROR_OUT_OF_SIZE = "Font Out Of Size";

    /**
     * Modes for showRuler. With 0, changeRulerState and onTouchEvent show rulers and guide lines
     * only while an item is being dragged. 1 keeps them shown and 2 keeps them hidden, whatever
     * the touch state.
     */
    public static final int RULER_SHOW_NONE = 0;
    public static final int RULER_SHOW = 1;
    public static final int RULER_HIDE = 2;

    /**
     * Values of status. MODE_SINGLE_SELECT and MODE_MULTIPLE_SELECT below hold the same numbers,
     * and many methods compare status with the literals 1 and 2.
     */
    public static final int STATUS_SINGLE_SELECT = 1;
    public static final int STATUS_BATCH_SELECT = 2;
    private static final int TWO_POINTER = 2; //双指

    public static final String TAG = "EditorPanel";

    /**
     * Created in setAttribute if still null and drawn by onDraw at the current rect's edge;
     * changeRulerState controls their visibility.
     */
    private Ruler topRuler, leftRuler;
    private int showRuler;

    public static final int SHAPR_TYPE_RECTANGLE_CORNER = 8;

    /**
     * 当前状态，是单选、还是多选
     */
    private int status;
    /**
     * Display mode copied into items by addGraphical and setShowType. resetCanvasBackground treats
     * 1 as print preview and then uses the print-background flag; onDraw applies drawFilter only
     * when it is 0.
     */
    private int showType;
    /**
     * All items in drawing order. Index 0 is drawn first, so hit tests walk from the end to find
     * the topmost item under a touch.
     */
    private List<BaseGraphical> graphics;
    /**
     * Incremental items whose data type is not 1. Page changes (changePage, toNextPage, getBitmap)
     * are applied to each of them together. addGraphical, the delete methods, setGraphics,
     * resetByMementos and dataTypeObserver keep this list in step.
     */
    private List<BaseIncrementalGraphical> increasingGraphics;
    /**
     * Selection for status 2. selectGraphical is the status 1 selection, but status 2 code also
     * sets it (addGraphical, a double click, dragging in onTouchEvent), so it can be non-null in
     * batch mode.
     */
    private List<BaseGraphical> selectGraphics;
    /**
     * Items removed by deleteSelectGraphical or by duplicate removal, kept so getDeleteMementos
     * can put them in undo snapshots.
     */
    private List<BaseGraphical> deleteGraphics;
    /**
     * Rebuilt by changeBindGraphical: one merged copy for each item bound to another, carrying the
     * source's id and data. onDraw finds these copies through getBindGraphical(long).
     */
    private List<BaseGraphical> bindGraphics;
    private BaseGraphical selectGraphical;
    /**
     * Label size in pixels, set by resetSize. It bounds clamping when checkOutside is on and sets
     * the size of rendered bitmaps.
     */
    private int widthInPx;
    private int heightInPx;
    /**
     * Values of the action field; the touch handlers assign and test the literals 1 to 6 for them.
     */
    public static final int ACTION_CLICK = 1;
    public static final int ACTION_MOVE = 2;
    public static final int ACTION_DRAG_X = 3;
    public static final int ACTION_DRAG_Y = 4;
    public static final int ACTION_DRAG_XY = 5;
    public static final int ACTION_ZOOM = 6;


    /**
     * Size limits from the layout attributes: maxWidth/maxHeight in pixels, the ratios as
     * fractions of the screen, and -1 when not set. resetSize fits the label into them.
     */
    private float maxWidth;
    private float maxHeight;
    private float maxWidthRatio;
    private float maxHeightRatio;

    /**
     * When false, checkMoveDx/Dy and checkSizeDx/Dy return their input unchanged, checkSize
     * returns true and checkSelectPosition does nothing, so items may leave the label.
     */
    private boolean checkOutside;
    /**
     * When false, onTouchEvent returns false at once and the view ignores touches.
     */
    private boolean editable;

    /**
     * When false, onDraw returns before drawing anything.
     */
    private boolean refresh = true;
    /**
     * When true, a single click on a selected shape hands the selection to the non-shape item
     * under the touch through selectTextInsideShape.
     */
    private boolean openClickTextFromShape = true;

    /**
     * 当前执行的动作，取值为 ACTION_* 常量
     */
    private int action;
    /**
     * Positions of the two pointers at the previous pinch step. They are reset after each scale
     * step, so every move event scales by the change since the last event, not since the fingers
     * went down.
     */
    private PointF minorPoint;
    private PointF mainPoint;
    /**
     * Reused scratch point for the current touch position, so the touch handlers do not allocate.
     */
    private PointF cachePoint;
    /**
     * Pointer position at the previous move event. Scene panning uses the delta from it, while
     * item dragging uses the delta from downPoints.get(1).
     */
    private PointF movePoint;
    /**
     * Undo history of Action snapshots. actionIdx is the index of the state currently shown and is
     * -1 before the first saveAction.
     */
    private List<Action> actionStates;
    private int actionIdx = -1;
    /**
     * Reentrancy guard: 0 idle, 1 saving, 2 undoing, 3 redoing. saveAction, actionQuash and
     * actionRecover do nothing unless it is 0, so a saveAction reached while a snapshot is being
     * restored returns without recording.
     */
    private int actionState = 0;

    /**
     * Counter that addGraphical uses for positionInList and the default name, then increments;
     * clearContent does not reset it.
     */
    private int graphicalPosition = 0;

    /**
     * downPoints holds two points, the previous touch-down and the latest one, and downTimes holds
     * their times; index 1 is the current anchor. onActionDown shifts both lists, and the drag
     * handlers move the index 1 point along with the finger.
     */
    private List<PointF> downPoints;
    private List<Long> downTimes;
    /**
     * The two PointF objects placed in downPoints. onActionDown updates them in place instead of
     * replacing the list entries.
     */
    private PointF downPoint1, downPoint2;

    private Context mContext;

    /**
     * Holds the origin rect (label size) and the current rect (pan and zoom), plus the background
     * bitmaps and the paint used by resetCanvasBackground.
     */
    private Scene scene;
    private OnSceneChangeListener onSceneChangeListener;

    /**
     * backgroundImageCache is the bitmap as loaded. backgroundImage is that bitmap scaled to the
     * label by setBackgroundImage, and resetBackgroundImage rebuilds it from the cache.
     */
    private Bitmap backgroundImage;
    private LabelBackgroundScaleType backgroundScaleType = LabelBackgroundScaleType.SCALE_TYPE_FILLING;
    private Bitmap backgroundImageCache;
    private Bitmap backgroundCanvasImage;
    /**
     * Label settings (size, shape, background flags, columns). setAttribute replaces them and undo
     * snapshots save them.
     */
    private TagAttribute attribute;

    private boolean showFloatDrawable = false;
    /**
     * Created by resetFitCenter and drawn over the label only while showFloatDrawable is true.
     */
    private FloatDrawable floatDrawable;

    /**
     * Draws each item with its selection frame, plus the alignment guide lines; onDraw hands it
     * one item at a time.
     */
    private DrawBound drawBound;
    /**
     * Cached result of getPrintData, built on the first call and reused until clearPrintData sets
     * it back to null. changeDataSource and getPrintRangeStr read it.
     */
    private Map<String, List<PrintItem>> printData;

    /**
     * Reused by resetCanvasShape for the rounded or oval clip.
     */
    Path path = new Path();

    /**
     * 状态监听
     */
    private OnActionListener onActionListener;
    private OnGraphicalChanged onGraphicalChanged;
    private OnTableCellChanged onTableCellChanged;
    private OnItemDoubleClick doubleClick;
    private OnRulerStateChangeListener onRulerStateChangeListener;
    private OnLockChangeListener lockChangeListener;

    /**
     * 外部设置值的变化监听
     */
    private final Observer<Object> changeObserver = value -> {
        // Events on the bus carry the Context of the panel they concern. Comparing with mContext
        // makes a panel ignore events meant for another one.
        if (this.mContext != null && this.mContext.equals(value)) {
            this.setChange(true);
            this.invalidate();
        }
    };
    /**
     * Besides marking the panel changed, a size event re-runs checkSelection. That clamps the
     * selected item into the label and tells the listener whether it still fits.
     */
    private final Observer<Object> sizeObserver = value -> {
        if (this.mContext != null && this.mContext.equals(value)) {
            this.setChange(true);
            this.checkSelection();
            this.invalidate();
        }
    };
    /**
     * Keeps increasingGraphics in step when the selected item's data type changes in single-select
     * mode. Type 1 takes the item out of paging; any other type adds it once. Bindings are rebuilt
     * afterwards because the merged copies copy the source's data type and data.
     */
    private final Observer<Object> dataTypeObserver = value -> {
        if (this.mContext != null && this.mContext.equals(value) && this.selectGraphical instanceof BaseIncrementalGraphical && this.status == STATUS_SINGLE_SELECT) {
            this.setChange(true);
            if (((BaseIncrementalGraphical) this.selectGraphical).getDataType() == 1) {//移除
                this.increasingGraphics.remove(this.selectGraphical);
            } else {//添加
                if (!this.increasingGraphics.contains(this.selectGraphical)) {
                    this.increasingGraphics.add((BaseIncrementalGraphical) this.selectGraphical);
                }
            }
            this.changeBindGraphical();
        }
    };
    /**
     * The payload is a BindEvent. The panel redraws only when at least one of its items is bound
     * to the event's id, and it rebuilds the merged copies first.
     */
    private final Observer<Object> bindObserver = value -> {
        BindEvent bindEvent = (BindEvent) value;
        if (this.mContext != null && this.mContext.equals(bindEvent.getContext())) {
            List<BaseGraphical> bindItems = this.getBindGraphicsByGraphics(bindEvent.getId());
            if (bindItems.isEmpty()) {
                return;
            }
            this.changeBindGraphical();
            this.setChange(true);
            this.invalidate();
        }
    };
    /**
     * Dirty flag: edits and bus events set it, and setGraphics clears it after a load.
     */
    private boolean change;
    /**
     * When true, the rulers are given the label size divided by 25.4, converting millimetres to
     * inches.
     */
    private boolean isInch = false;
    /**
     * Count of onDraw passes, only written to the debug log.
     */
    int refreshCount = 0;
    /**
     * Applied to the canvas in onDraw when showType is 0, and removed otherwise.
     */
    DrawFilter drawFilter = new PaintFlagsDrawFilter(1, 2);

    /**
     * Code-only constructor. It chains to the three-argument one, so the size limits take their -1
     * defaults.
     */
    public EditorPanel(Context context) {
        this(context, null);
    }

    /**
     * A showRuler of 1 or 2 overrides the requested state; show decides only when showRuler is 0.
     * Nothing happens until both rulers exist.
     */
    private void changeRulerState(boolean show) {
        if (topRuler != null && leftRuler != null) {
            if (showRuler > 0) {
                topRuler.setShow(showRuler == RULER_SHOW);
                leftRuler.setShow(showRuler == RULER_SHOW);
            } else {
                topRuler.setShow(show);
                leftRuler.setShow(show);
            }
        }
    }

    /**
     * Clamps a horizontal move so the selection stays inside 0..widthInPx. Single select: a move
     * that would cross the right edge is cut so the item ends exactly on it (endX 90, width 100,
     * dx 15 gives 10). One that would cross the left edge gives -startX (startX 5, dx -8 gives
     * -5). Batch select: if any selected item would cross either edge, the whole move becomes 0.
     */
    private float checkMoveDx(float dx) {
        if (!checkOutside) {
            return dx;
        }
        switch (status) {
            case STATUS_SINGLE_SELECT:
                if (selectGraphical != null) {
                    if (selectGraphical.getMeasure().getEndX() + dx > widthInPx &&
                            selectGraphical.getMeasure().getEndX() < widthInPx) {
                        return widthInPx - selectGraphical.getMeasure().getEndX();
                    }
                    // When the item already extends past the border, the move pulls its right
                    // edge back onto widthInPx.
                    if (selectGraphical.getMeasure().getEndX() + dx > widthInPx &&
                            selectGraphical.getMeasure().getEndX() > widthInPx) {
                        return widthInPx - selectGraphical.getMeasure().getEndX();
                    }
                    if (selectGraphical.getMeasure().getStartX() + dx < 0) {
                        return -selectGraphical.getMeasure().getStartX();
                    }
                }
                break;
            // The group is not pulled onto the edge; it just stops, keeping the items' spacing.
            case STATUS_BATCH_SELECT:
                for (BaseGraphical g : selectGraphics) {
                    if (g.getMeasure().getEndX() + dx > widthInPx) {
                        return 0;
                    }
                    if (g.getMeasure().getStartX() + dx < 0) {
                        return 0;
                    }
                }
                break;
        }
        return dx;
    }

    /**
     * Vertical counterpart of checkMoveDx against 0..heightInPx. For example, endY 95, height 100,
     * dy 10 gives 5, and startY 3, dy -6 gives -3. In batch mode any crossing item stops the whole
     * move.
     */
    private float checkMoveDy(float dy) {
        if (!checkOutside) {
            return dy;
        }
        switch (status) {
            case STATUS_SINGLE_SELECT:
                if (selectGraphical != null) {
                    if (selectGraphical.getMeasure().getEndY() + dy > heightInPx &&
                            selectGraphical.getMeasure().getEndY() < heightInPx) {
                        return heightInPx - selectGraphical.getMeasure().getEndY();
                    }
                    if (selectGraphical.getMeasure().getEndY() + dy > heightInPx &&
                            selectGraphical.getMeasure().getEndY() > heightInPx) {
                        return heightInPx - selectGraphical.getMeasure().getEndY();
                    }
                    if (selectGraphical.getMeasure().getStartY() + dy < 0) {
                        return -selectGraphical.getMeasure().getStartY();
                    }
                }
                break;
            case STATUS_BATCH_SELECT:
                for (BaseGraphical g : selectGraphics) {
                    if (g.getMeasure().getEndY() + dy > heightInPx) {
                        return 0;
                    }
                    if (g.getMeasure().getStartY() + dy < 0) {
                        return 0;
                    }
                }
                break;
        }
        return dy;
    }

    /**
     * onTouchEvent uses this to decide whether a finished gesture gets an undo snapshot. It is
     * true when the latest touch-down lies inside the single selection, or inside any item in
     * batch mode, or when the gesture was a handle resize (action 3 to 5).
     */
    private boolean checkPointInGraphical() {
        if (status  == STATUS_SINGLE_SELECT) {
            if (selectGraphical == null) {
                return false;
            }
            if ((selectGraphical.pointInGraphical(downPoints.get(1), scene) & 0x10) == 16 ||
                    (action == ACTION_DRAG_X || action == ACTION_DRAG_Y || action == ACTION_DRAG_XY)) {
                return true;
            }
        } else if (status == STATUS_BATCH_SELECT) {
            if (action == ACTION_DRAG_X || action == ACTION_DRAG_Y || action == ACTION_DRAG_XY) {
                return true;
            }
            // Batch mode tests every item, selected or not, from the top of the drawing order.
            for (int i = graphics.size() - 1; i >= 0; --i) {
                BaseGraphical g = graphics.get(i);
                if ((g.pointInGraphical(downPoints.get(1), scene) & 0x10) == 16) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Zooms the scene's current rect about the pinch centre. The side factor is the square root of
     * the distance ratio, so fingers spreading from 100 to 200 px enlarge the sides by about 1.41.
     */
    private void checkSceneScale(float twoPointDistance, float nowDistance, float pivotX, float pivotY) {
        double ds = Math.sqrt(nowDistance / twoPointDistance);
        RectF current = scene.getCurrentRect();
        RectF origin = scene.getOriginRect();

        // The pivot stays fixed because its offset from the rect's corner is scaled with the rect.
        // For example, left 0, width 100, pivot 50 and factor 2 give width 200 and x = 50 - 2 * 50
        // = -50, with the pivot still at the middle.
        float dx = pivotX - current.left;
        float dy = pivotY - current.top;
        float width = current.width() * (float)ds;
        float height = current.height() * (float)ds;
        float x = pivotX - width / current.width() * dx;
        float y = pivotY - height / current.height() * dy;


        RectF newRectF = new RectF(x, y, x + width, y + height);

        // s is the new area relative to the origin rect. When it is out of range, both sides are
        // scaled by sqrt(limit / s) so the area lands on the limit: origin 100x100 and new 50x50
        // give s 0.25, d = sqrt(1.2) ≈ 1.095, sides ≈ 54.8 and area 3000 = 0.3 of the origin. x
        // and y are recomputed with the same pivot rule.
        float s = width * height / (origin.width() * origin.height());
        if (s < MIN_SCALE_VALUE) {
            float d = (float)Math.sqrt(MIN_SCALE_VALUE / s);
            width = width * d;
            height = height * d;
            x = pivotX - width / current.width() * dx;
            y = pivotY - height / current.height() * dy;
            newRectF = new RectF(x, y, x + width, y + height);
        } else if (s > MAX_SCALE_VALUE) {
            float d = (float)Math.sqrt(MAX_SCALE_VALUE / s);
            width = width * d;
            height = height * d;
            x = pivotX - width / current.width() * dx;
            y = pivotY - height / current.height() * dy;
            newRectF = new RectF(x, y, x + width, y + height);
        }

        scene.setCurrentRect(newRectF);
    }

    /**
     * Acts only in single-select mode with a listener. A selection that fits is clamped with
     * checkSelectPosition and reported with no error. One larger than the label is reported with
     * ERROR_GRAPHICAL_OUT_OF_SITE and left where it is.
     */
    private void checkSelection() {
        if (selectGraphical != null) {
            if (status == STATUS_SINGLE_SELECT && onGraphicalChanged != null) {
                if (checkSize(0, 0)) {
                    checkSelectPosition();
                    onGraphicalChanged.onSelectionChange(selectGraphical, null);
                } else {
                    onGraphicalChanged.onSelectionChange(selectGraphical, ERROR_GRAPHICAL_OUT_OF_SITE);
                }
            }
        }
    }

    /**
     * True when checkOutside is off; otherwise only a single selection can pass. The delta with
     * the larger magnitude is added to both the width and the height, and both must stay within
     * the label. For example, width 80, height 40, dx 30 and dy 5 on 100x100 give 80 + 30 = 110 >
     * 100, so false. Batch mode or no selection gives false.
     */
    private boolean checkSize(float dx, float dy) {
        if (!checkOutside) {
            return true;
        }
        if (status == STATUS_SINGLE_SELECT &&
                selectGraphical != null) {
            if (Math.abs(dx) > Math.abs(dy)) {
                dy = dx;
            }
            float width, height;

            width = selectGraphical.getMeasure().getWidth();
            height = selectGraphical.getMeasure().getHeight();

            if (height + dy <= heightInPx &&
                    width + dy <= widthInPx) {
                return true;
            }
        }

        return false;
    }

    /**
     * Limits a width change so the selection's width stays at most widthInPx: width 80, limit 100
     * and dx 30 give 20. If the width is already over the limit, the result is negative and
     * shrinks it to fit. Without a single selection it returns 0, which onActionMove treats as no
     * resize.
     */
    private float checkSizeDx(float dx) {
        if (!checkOutside) {
            return dx;
        }
        switch (status) {
            case STATUS_SINGLE_SELECT:
                if (selectGraphical != null) {
                    float width;

                    width = selectGraphical.getMeasure().getWidth();
                    if (width + dx <= widthInPx) {
                        return dx;
                    } else {
                        return widthInPx - width;
                    }
                }
                break;
        }
        return 0;
    }

    /**
     * Height counterpart of checkSizeDx: height 90, limit 100 and dy 25 give 10. It returns 0
     * without a single selection.
     */
    private float checkSizeDy(float dy) {
        if (!checkOutside) {
            return dy;
        }
        switch (status) {
            case STATUS_SINGLE_SELECT:
                if (selectGraphical != null) {
                    float height;

                    height = selectGraphical.getMeasure().getHeight();
                    if (height + dy <= heightInPx) {
                        return dy;
                    } else {
                        return heightInPx - height;
                    }
                }
                break;
        }
        return 0;
    }

    /**
     * 文本检查，包括对重叠部分的检查
     * <p>
     * 如果文本重叠，但是文本内容一致，视为重复
     * 如果位置重叠，且重叠区域的比例较高，视为重复
     *
     * @param mementos 需要检查的基础元素
     * @param rect     当前元素
     * @return TRUE -> 当前文本与已有文本重复
     * FALSE -> 当前文本可用
     */
    private static boolean checkText(List<BaseGraphical.BaseMemento> mementos, GraphicalText.MementoText rect) {
        // With nothing kept yet, there is nothing to duplicate.
        if (mementos == null || mementos.isEmpty()) {
            return false;
        }
        RectF clipRect = rect.getRect();
        String clipContent = rect.getContent();
        String clipName = rect.getName();
        for (int i = 0; i < mementos.size(); ++i) {
            BaseGraphical.BaseMemento itemO = mementos.get(i);
            // Only text mementos (type 1) can be duplicates; the cast below relies on that.
            if (itemO.getMementoType() != 1) {
                continue;
            }
            GraphicalText.MementoText item = (GraphicalText.MementoText) itemO;
            String name = item.getName();
            RectF rectF = item.getRect();
            double areaRatio = 0.0;
            double contentRatio = 0.0;
            // areaRatio is the overlap as a share of the kept item's area, contentRatio the
            // overlap as a share of the candidate's. For example, kept 10x10, candidate 20x10 and
            // overlap 10x5 = 50 give areaRatio 0.5 and contentRatio 0.25. With no overlap both
            // stay 0.
            double overlapArea = RectUtils.getOverlapArea(rectF, clipRect);
            if (overlapArea != 0.0) {
                areaRatio = overlapArea / (rectF.width() * rectF.height());
                contentRatio = overlapArea / (clipRect.width() * clipRect.height());
            }
            String clipContent2 = item.getContent();

            // With the same name and the same list position, equal content is a duplicate even
            // without overlap.
            if (Objects.equals(name, clipName) &&
                item.getPositionInList() == rect.getPositionInList()) {
                if (Objects.equals(clipContent2, clipContent)) {//内容一致
                    return true;
                } else if (areaRatio > 1.0 || contentRatio > 1.0) {
                    //属于同一组打印项，重叠部分已经完全覆盖
                    return true;
                } else if (RectF.intersects(rectF, clipRect) && areaRatio > 0.5 && contentRatio > 0.5) {
                    //属于同一组打印项的重叠部分，重叠面积超过总面积的50%
                    return true;
                }
            }
            // With the same list position alone, it is a duplicate only if the boxes intersect and
            // each has more than half its area covered.
            if (item.getPositionInList() == rect.getPositionInList()) {//属于同一组打印项
                if (areaRatio > 1.0 || contentRatio > 1.0) {
                    //大于总面积即可视为重复项
                    return true;
                } else if (RectF.intersects(rectF, clipRect) && areaRatio > 0.5 && contentRatio > 0.5) {
                    //如果比较接近，视为重复项
                    return true;
                }
            }
            // Any two texts with the same content whose boxes intersect are duplicates.
            if (Objects.equals(clipContent2, clipContent) &&
                    RectF.intersects(rectF, clipRect)) {
                return true;
            }

            // With the same text size and overlapping boxes, the candidate is a duplicate if the
            // boxes are identical, if both shares are above 60%, or if either share is above 80%.
            // For example, shares 0.9 and 0.3 pass on the 80% rule.
            if (RectF.intersects(rectF, clipRect) && item.getTextSize() == rect.getTextSize()) {
                //存在重叠
                if (rectF.contains(clipRect) && clipRect.contains(rectF)) {
                    //完全重合
                    return true;
                } else if ((areaRatio > 0.6 && contentRatio > 0.6) || (areaRatio > 0.8) || (contentRatio > 0.8)) {
                    //重叠部分的面积至少超过总面积的60%
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Handles a tap. Single select: a tap on another unselected item switches to the topmost one.
     * A tap inside the current selection is a single click when the last two touch-downs are more
     * than TIME_SPACING_BETWEEN_DOUBLE_CLICK apart, and a double click otherwise. A tap elsewhere
     * goes to selectOne. Batch select: a single click toggles through selectOne, and a double
     * click opens a selected item much as in single mode.
     */
    private void click(MotionEvent event) {
        int i;
        switch (status) {
            case STATUS_SINGLE_SELECT://单选
                if (selectGraphical != null) {
                    for (i = graphics.size() - 1; i >= 0; --i) { //从最后添加的开始检测点击
                        BaseGraphical g = graphics.get(i);
                        // Bit 0x10 of pointInGraphical marks the point as inside the item, as
                        // selectNext notes. Already selected items are skipped, so a tap on the
                        // current selection falls through to the click handling below.
                        if ((g.pointInGraphical(downPoints.get(1), scene) & 0x10) == 16
                                && !g.isSelect()) {
                            selectGraphical.setSelect(false);
                            g.setSelect(true);
                            selectGraphical = g;
                            if (onGraphicalChanged != null) {
                                onGraphicalChanged.onSelectSwitch(selectGraphical);
                            }
                            return;
                        }
                    }
                    if ((selectGraphical.pointInGraphical(downPoints.get(1), scene) & 0x10) == 16) {
                        // clickArea takes both touch-down points and returns two points. The table
                        // branches below report a cell double click only when both lie in the
                        // current cell's content rect.
                        List<PointF> clickPoint = selectGraphical.clickArea(downPoints, scene);
                        // downTimes[1] - downTimes[0] is the gap between the last two touch-downs.
                        // For example, 200 ms counts as a double click and 800 ms as a single
                        // click.
                        if (downTimes.get(1) - downTimes.get(0) > TIME_SPACING_BETWEEN_DOUBLE_CLICK) {//单击
                            if (selectGraphical instanceof GraphicalTable) {
                                if (onTableCellChanged != null) {
                                    onTableCellChanged.onSelectCell(((GraphicalTable) selectGraphical).getCurrentClickCell());
                                }
                            } else if (selectGraphical != null) {
                                // With openClickTextFromShape set, a click on a shape passes the
                                // selection to a non-shape item under it.
                                if (openClickTextFromShape && selectGraphical instanceof GraphicalShape) {
                                    selectTextInsideShape();
                                } else {
                                    if (onGraphicalChanged != null) {
                                        onGraphicalChanged.onSelectSwitch(selectGraphical);
                                    }
                                }
                            }
                        } else {//双击
                            if (selectGraphical instanceof GraphicalTable) {
                                if (onTableCellChanged != null) {
                                    onTableCellChanged.onSelectCell(((GraphicalTable) selectGraphical).getCurrentClickCell());
                                    RectF actionCellRect = ((GraphicalTable) selectGraphical).getCurrentClickCell().
                                            getCellContentRectF(((GraphicalTable) selectGraphical).getLineWidth());
                                    if (actionCellRect.contains(clickPoint.get(0).x, clickPoint.get(0).y) && actionCellRect.contains(clickPoint.get(1).x, clickPoint.get(1).y)) {
                                        onTableCellChanged.onCellDoubleClick(((GraphicalTable) selectGraphical).getCurrentClickCell());
                                    }
                                }
                            } else if (selectGraphical != null) {
                                if (doubleClick != null) {
                                    doubleClick.onItemDoubleClick(selectGraphical);
                                }
                            }
                        }
                    } else {
                        selectOne();
                    }
                } else {
                    selectOne();
                }
                break;
            case STATUS_BATCH_SELECT://多选
                if (downTimes.get(1) - downTimes.get(0) > TIME_SPACING_BETWEEN_DOUBLE_CLICK) {//单击
                    selectOne();
                } else {//多选中的双击
                    // Walks the selected items in order. One under the touch becomes
                    // selectGraphical and is opened as a table cell, as a shape's inner text or as
                    // a double-clicked item; each one not under the touch calls selectOne.
                    for (i = 0; i < selectGraphics.size(); ++i) {//重新赋值进行单选
                        BaseGraphical g = selectGraphics.get(i);
                        if ((g.pointInGraphical(downPoints.get(1), scene) & 0x10) == 16) {
                            List<PointF> clickPoint = g.clickArea(downPoints, scene);
                            selectGraphical = g;
                            if (g instanceof GraphicalTable) {
                                if (onTableCellChanged != null) {
                                    onTableCellChanged.onSelectCell(((GraphicalTable) g).getCurrentClickCell());
                                    RectF actionCellRect = ((GraphicalTable) g).getCurrentClickCell().
                                            getCellContentRectF(((GraphicalTable) g).getLineWidth());
                                    if (actionCellRect.contains(clickPoint.get(0).x, clickPoint.get(0).y) && actionCellRect.contains(clickPoint.get(1).x, clickPoint.get(1).y)) {
                                        onTableCellChanged.onCellDoubleClick(((GraphicalTable) g).getCurrentClickCell());
                                    }
                                }
                            } else if (openClickTextFromShape && g instanceof GraphicalShape) {
                                selectTextInsideShape();
                            } else {
                                if (doubleClick != null) {
                                    doubleClick.onItemDoubleClick(g);
                                }
                            }
                        } else {
                            selectOne();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 复制
     *
     * @param memento 所需复制的组件
     * @return 复制成功的组件
     */
    private BaseGraphical copyByMemento(BaseGraphical.BaseMemento memento) {
        // Builds a new item of the memento's type (1 text, 2 shape, 3 image, 4 barcode, 5 QR code,
        // 6 line, 7 date, 8 table) and copies the memento into it. Unknown types give null.
        BaseGraphical g;
        switch (memento.getMementoType()) {
            case 1:
                g = new GraphicalText(mContext);
                break;
            case 2:
                g = new GraphicalShape(mContext);
                break;
            case 3:
                g = new GraphicalImage(mContext);
                break;
            case 4:
                g = new GraphicalBarcode(mContext);
                break;
            case 5:
                g = new GraphicalQRCode(mContext);
                break;
            case 6:
                g = new GraphicalLine(mContext);
                break;
            case 7:
                g = new GraphicalDate(mContext);
                break;
            case 8:
                g = new GraphicalTable(mContext);
                break;
            default:
                return null;
        }
        g.resetByMemento(memento);
        // The new id starts at the current time in milliseconds and is bumped until no item in
        // graphics has it, so ids stay unique within the panel even for copies made in the same
        // millisecond.
        long id = System.currentTimeMillis();
        while (getBindGraphicalByGraphics(id) != null) {
            id++;
        }
        g.setId(id);
        // Shifts the copy down by its own height plus 10 so it does not sit exactly over the
        // original.
        g.move(0, g.getHeight() + 10);
        return g;
    }

    /**
     * Notified after saveAction records a snapshot, after actionQuash runs (even when nothing was
     * undone) and after actionRecover restores a state.
     */
    public interface OnActionListener {
        /**
         * 撤销
         */
        void actionQuash();

        /**
         * 恢复
         */
        void actionRecover();

        /**
         * 清除
         */
        void actionClear();

        /**
         * 保存操作
         */
        void saveAction();
    }

    /**
     * Selection callbacks. onSelectSwitch may receive null when the selection becomes empty, and
     * this class sends onSelectionAction only with action 5, during a whole-item resize.
     */
    public interface OnGraphicalChanged {
        /**
         * 选中项改变
         *
         * @param selectGraphical 当前使用的选中项
         */
        void onSelectSwitch(BaseGraphical selectGraphical);

        /**
         * 移动，缩放或者旋转；错误监听，外部可以实现对应的提示
         *
         * @param selectGraphical  当前操作的选中项
         * @param errorPropertyKey 错误属性
         */
        void onSelectionChange(BaseGraphical selectGraphical, String errorPropertyKey);

        /**
         * 操作类型，点击、移动等
         *
         * @param g      当前选择的组件
         * @param action 操作类型
         */
        void onSelectionAction(BaseGraphical g, int action);
    }

    /**
     * Table cell callbacks. onCellDoubleClick follows onSelectCell only when both click points lie
     * inside the current cell's content rect.
     */
    public interface OnTableCellChanged {
        /**
         * 表格选取回调
         *
         * @param selectCell 选中项
         */
        void onSelectCell(Cell selectCell);

        /**
         * 表格双击回调事件
         *
         * @param selectCell 选中
         */
        void onCellDoubleClick(Cell selectCell);
    }

    public interface OnItemDoubleClick {
        /**
         * 双击事件
         *
         * @param selectGraphical 当前选中项
         */
        void onItemDoubleClick(BaseGraphical selectGraphical);
    }

    /**
     * Fired after each pan step and each pinch-zoom step of the scene.
     */
    public interface OnSceneChangeListener {
        /**
         * 场景平移
         *
         * @param scene 当前场景
         */
        void onSceneTranslate(Scene scene);

        /**
         * 场景缩放
         *
         * @param scene 当前场景
         */
        void onSceneScale(Scene scene);
    }

    /**
     * Receives drawBound.isShowDashLine() after every draw that has a single selection.
     */
    public interface OnRulerStateChangeListener {
        void onRulerStateChange(boolean show);
    }

    /**
     * onSelectLockCannotMoveTip is sent when a drag presses on a locked item; that drag neither
     * moves the item nor pans the scene.
     */
    public interface OnLockChangeListener {
        void onSelectLock(BaseGraphical g);

        void onSelectLockCannotMoveTip();
    }

    /**
     * <p>
     * Describe: 可编辑面板
     * <p>
     */
    /**
     * 取消模板元素绑
     * @param id 绑定数据标识
     */
    private void deleteBindGraphical(long id) {
        // Negative ids mark items that are not bound, so there is nothing to undo.
        if (id < 0) {
            // ignore
        } else {
            // Every item bound to the removed id is unbound (set to -1) and, if incremental,
            // switched to data type 1, which the other methods treat as fixed data.
            for (int i = 0, len = graphics.size(); i < len; i++) {
                final BaseGraphical graphical = graphics.get(i);
                if (graphical.getBindId() == id) {
                    graphical.setBindId(-1);
                    if (graphical instanceof BaseIncrementalGraphical) {
                        ((BaseIncrementalGraphical) graphical).setDataType(1);
                    }
                }
            }

            // Walks backwards so that removing by index does not skip the next entry.
            for (int i = bindGraphics.size() - 1; i >= 0; i--) {
                BaseGraphical graphical = bindGraphics.get(i);
                if (graphical.getBindId() == id) {
                    bindGraphics.remove(i);
                }
            }
        }
    }

    /**
     * 获取操作状态
     * @see Action
     * @see TagAttribute.MementoAttribute
     * @see BaseGraphical.BaseMemento
     * @see Scene.MementoScene
     */
    private Action getActionState() {
        // Collects everything resetActionState needs: the label attribute, all items, the single
        // selection, the batch selection, the deleted items, the scene and status, all in memento
        // form.
        final TagAttribute.MementoAttribute attribute = getAttribute().getMemento();
        final List<BaseGraphical.BaseMemento> mementos = getMementos();
        final BaseGraphical.BaseMemento selectMemento = getSelectMemento();
        final List<BaseGraphical.BaseMemento> selectMementos = getSelectMementos();
        final List<BaseGraphical.BaseMemento> deleteMementos = getDeleteMementos();
        final Scene.MementoScene scene = getMementoScene();
        return new Action(status, attribute, scene, mementos, selectMemento, deleteMementos, selectMementos);
    }

    /**
     * 获取夹角
     *
     * @param firstTranslatePoint 第一根手指首次点击点
     * @param firstPoint          第一根手指移动点离
     * @param secondTranslatePoint 第二根手指首次点击点
     * @param secondPoint         第二根手指移动点离
     * @return 两个向量间的夹角
     */
    private double getAngel(PointF firstTranslatePoint, PointF firstPoint, PointF secondTranslatePoint, PointF secondPoint) {
        // Turns each finger's movement into a slope dx/dy, then gets the angle between the two
        // lines from atan((m1 - m2) / (1 + m1 * m2)) in degrees, within -90 to 90. For example,
        // slopes 1 and 0 give 45.
        double firstA = (firstTranslatePoint.x - firstPoint.x) * 1.0 / (firstTranslatePoint.y - firstPoint.y);
        double secondA = (secondTranslatePoint.x - secondPoint.x) * 1.0 / (secondTranslatePoint.y - secondPoint.y);
        double angel = Math.atan((firstA - secondA) / (secondA * firstA + 1));
        angel = Math.toDegrees(angel);
        return angel;
    }

    /**
     * 获取转换过的渐进式图元参数
     * @param source 源对象
     * @param target 目标对象
     * @see BaseIncrementalGraphical
     * @return 目标对象
     */
    private static BaseIncrementalGraphical getBaseIncrementalGraphical(BaseIncrementalGraphical source, BaseIncrementalGraphical target) {
        // Copies the data-binding fields from source to target with event sending switched off,
        // then switches it back on before refresh. mergeBindGraphical, getRedrawBitmap and onDraw
        // use it to make a bound item show its source's data.
        target.setSendEvent(false);

        target.setContent(source.getContent());
        target.setExcelFileData(source.getExcelFileData());
        target.setDataSource(source.getDataSource());
        target.setExcelName(source.getExcelName());
        target.setTableName(source.getTableName());
        target.setColumnName(source.getColumnName());
        target.setDataType(source.getDataType());

        target.setSendEvent(true);

        target.refresh();
        return target;
    }

    /**
     * 获取绑定的元素
     * @see BaseGraphical
     * @param graphicals 元素集合
     * @param id 绑定标识
     */
    private BaseGraphical getBindGraphical(List<BaseGraphical> graphicals, long id) {
        // Negative ids never match. Otherwise it returns the first item in the given list whose
        // own id equals id.
        if (id < 0) {
            return null;
        }

        for (BaseGraphical graphical : graphicals) {
            if (graphical.getId() == id) {
                return graphical;
            }
        }

        return null;
    }

    /**
     * 获得边框的位置标记
     * 见 {@link DrawBound}
     * @param graphical 图元
     * @return int标记
     */
    private static int getBound(BaseGraphical graphical) {
        // Mode for DrawBound.draw: 0 when not selected, 17 for a selected item in general, and 16,
        // 18 or 19 for some text and line orientations. onDraw passes it for a single selection.
        int bound  = 0;
        if (graphical.isSelect()) {
            bound = 17;

            // 回传一些特殊标识
            if (graphical instanceof GraphicalText) {
                GraphicalText text = (GraphicalText) graphical;
                if (text.getTextOrientation() == 2) {
                    bound = 16;
                } else if (text.getTextOrientation() == 1
                        && text.getAlignType() == 4) {
                    bound = 19;
                }
            } else if (graphical instanceof GraphicalLine) {
                GraphicalLine line = (GraphicalLine) graphical;
                if (line.getLineOrientation() == 0) {
                    bound = 18;
                } else if (line.getLineOrientation() == 90) {
                    bound = 19;
                }
            }
        }
        return bound;
    }

    /**
     * 根据按下点获取选中的图元
     */
    private BaseGraphical getDeepClickGraphical(List<BaseGraphical> graphicals) {
        // Returns the topmost item in the given list that is not a shape and whose inside contains
        // the latest touch-down, or null. selectOne passes the items that lie below a hit shape.
        for (int i = graphicals.size() - 1; i >= 0; i--) {
            BaseGraphical graphical = graphicals.get(i);
            int bound = graphical.pointInGraphical(downPoints.get(1), scene);
            if ((bound & 0x10) == 16
                    && !(graphical instanceof GraphicalShape)) {
                return graphical;
            }
        }
        return null;
    }

    /**
     * 获取均分间距
     */
    private float getDistance() {
        // Gap that spreads the selected items evenly across their horizontal span: (span - sum of
        // widths) / (count - 1). For example, widths 10, 20 and 10 spanning 0..100 give (100 - 40)
        // / 2 = 30. The result is negative when the items overlap, and at least two items must be
        // selected.
        float graphicalWidth = 0;
        for (BaseGraphical graphical : selectGraphics) {
            graphicalWidth += graphical.getMeasure().getWidth();
        }

        BaseGraphical firstGraphical = selectGraphics.get(0);
        float minX = firstGraphical.getMeasure().getStartX();
        float maxX = firstGraphical.getMeasure().getEndX();

        for (BaseGraphical graphical : selectGraphics) {
            if (graphical.getMeasure().getStartX() < minX) {
                minX = graphical.getMeasure().getStartX();
            }
            if (graphical.getMeasure().getEndX() > maxX) {
                maxX = graphical.getMeasure().getEndX();
            }
        }

        float total = maxX - minX - graphicalWidth;
        return total / (selectGraphics.size() - 1.0f);
    }

    /**
     * 获取指定元素列表的图形
     * @see BaseGraphical
     * @param ratio 缩放比例
     * @param graphicals 元素列表
     * @param bitmaps 结果集合
     */
    private void getListPartBitmap(final double ratio, final List<BaseGraphical> graphicals, final ArrayList<Bitmap> bitmaps) {
        // Falls back to the measured view size when the label size has not been set.
        if (widthInPx <= 0 || heightInPx <= 0) {
            widthInPx = getMeasuredWidth();
            heightInPx = getMeasuredHeight();
        }

        // A ratio of 0 or less is treated as 1. Sizes are truncated and then one pixel is added,
        // so 300 px at ratio 1.5 gives 451.
        final double tempRatio = ratio <= 0 ? 1 : ratio;
        final Bitmap result = Bitmap.createBitmap((int) (widthInPx * tempRatio + 1), (int) (heightInPx * tempRatio + 1), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);

        final RectF bgRect = new RectF();
        bgRect.set(0, 0, result.getWidth(), result.getHeight());
        // Drawn without save/restore, so a rounded or oval clip set by the background also bounds
        // the items drawn after it.
        resetCanvasBackground(canvas, bgRect);

        for (int i = 0, len = graphicals.size(); i < len; i++){
            BaseGraphical graphical = graphicals.get(i);
            graphical.onDraw(canvas);
            // Mirror type 2 draws the item a second time, rotated 180 degrees about the bitmap
            // centre.
            if (graphical.getMirrorType() == 2) {
                // 镜像
                canvas.save();
                canvas.rotate(180, result.getWidth() / 2f, result.getHeight() / 2f);
                graphical.onDraw(canvas);
                canvas.restore();
            }
        }

        bitmaps.add(result);
    }

    /**
     * 获取纵向均分间距
     */
    private float getVerticalDistance() {
        // Vertical counterpart of getDistance: (span - sum of heights) / (count - 1). For example,
        // three items 20 high spanning 0..100 give (100 - 60) / 2 = 20.
        float graphicalHeight = 0;
        for (BaseGraphical graphical : selectGraphics) {
            graphicalHeight += graphical.getMeasure().getHeight();
        }

        BaseGraphical firstGraphical = selectGraphics.get(0);
        float minY = firstGraphical.getMeasure().getStartY();
        float maxY = firstGraphical.getMeasure().getEndY();

        for (BaseGraphical graphical : selectGraphics) {
            if (graphical.getMeasure().getStartY() < minY) {
                minY = graphical.getMeasure().getStartY();
            }
            if (graphical.getMeasure().getEndY() > maxY) {
                maxY = graphical.getMeasure().getEndY();
            }
        }

        float total = maxY - minY - graphicalHeight;
        return total / (selectGraphics.size() - 1.0f);
    }

    /**
     * 初始化状态
     */
    private void initStatus() {
        // Called only from the three-argument constructor, which returns before it in edit mode,
        // so in a layout preview the lists and the scene stay null.
        drawBound = new DrawBound(getContext());
        scene = new Scene();
        mainPoint = new PointF();
        minorPoint = new PointF();
        cachePoint = new PointF();
        movePoint = new PointF();
        downTimes = new ArrayList<>();
        downPoints = new ArrayList<>();
        downPoint1 = new PointF();
        downPoint2 = new PointF();
        graphics = new ArrayList<>();
        bindGraphics = new ArrayList<>();
        deleteGraphics = new ArrayList<>();
        selectGraphics = new ArrayList<>();
        increasingGraphics = new ArrayList<>();
        actionStates = new ArrayList<>();

        attribute = new TagAttribute();

        // Starts in single select, editable, with no clamping, and with rulers following touches
        // (showRuler 0).
        status = 1;
        editable = true;
        refresh = true;
        checkOutside = false;
        change = false;
        showRuler = 0;
    }

    /**
     * 移动检测
     */
    private void moveCheck(MotionEvent downEvent) {
        // Handles a one-finger move. In single mode with nothing selected it only tries to select.
        // Otherwise it drags or pans by the distance from the anchor downPoints.get(1), clamped by
        // checkMoveDx/Dy.
        if (status == 1 && selectGraphical == null) {
            // 单选
            selectOne();
        } else {
            // 拖拽移动和滑动
            final long duration = System.currentTimeMillis();
            final float dx = downEvent.getX() - downPoints.get(1).x;
            final float dy = downEvent.getY() - downPoints.get(1).y;

            final float x = checkMoveDx(dx);
            final float y = checkMoveDy(dy);

            // 区分拖动和长按选择
            if (duration - downTimes.get(1) > 100) {
                // Only moves more than 100 ms after the touch-down reach this branch. A resize
                // action (3 to 5) is kept; anything else becomes a move (2).
                if (action != 3 && action != 4 && action != 5) {
                    action = 2;
                }

                // 区分单选和多选
                switch (status) {
                    case 1:
                        // 单选时有选择行为
                        if (selectGraphical == null) {
                            return;
                        }

                        // A locked item is never moved. Pressing inside it only raises the tip,
                        // and pressing outside it pans the scene.
                        if (selectGraphical.isLock()) {
                            int bound = selectGraphical.pointInGraphical(downPoints.get(1), scene);

                            if ( (bound & 0x10) == 16) {
                                if (lockChangeListener != null) {
                                    // 元素锁定并移动状态
                                    lockChangeListener.onSelectLockCannotMoveTip();
                                }
                            } else {
                                // 移动场景
                                scene.offset(downEvent.getX() - movePoint.x, downEvent.getY() - movePoint.y);
                                if (onSceneChangeListener != null) {
                                    onSceneChangeListener.onSceneTranslate(scene);
                                }
                            }
                        } else {
                            // Item moves are divided by the scene scale to turn screen pixels into
                            // label pixels: at scale 2, a 10 px finger move moves the item 5. The
                            // scene instead pans by the delta from movePoint.
                            if ((selectGraphical.pointInGraphical(downPoints.get(1), scene) & 0x10) == 16) {
                                // 拖动元素
                                selectGraphical.move(x / scene.getScaleX(), y / scene.getScaleY());
                            } else {
                                // 移动场景
                                scene.offset(downEvent.getX() - movePoint.x, downEvent.getY() - movePoint.y);
                                if (onSceneChangeListener != null) {
                                    onSceneChangeListener.onSceneTranslate(scene);
                                }
                            }
                        }

                        checkSelectPosition();
                        // Moving the anchor with the finger makes the next dx the change since
                        // this event, not since the touch-down.
                        downPoints.get(1).set(downEvent.getX(), downEvent.getY());
                        break;

                    case 2:
                        // 多选时无选择行为
                        boolean hasMove = false;
                        // In batch mode, pressing on any locked selected item cancels the whole
                        // step. Pressing on an unlocked selected item drags every selected item,
                        // and pressing elsewhere pans the scene.
                        boolean hasLock = false;
                        for (BaseGraphical graphical : selectGraphics) {
                            // 按在锁定元素上时不移动
                            if (!graphical.isLock()) {
                                int bound = graphical.pointInGraphical(downPoints.get(1), scene);
                                if ( (bound & 0x10) == 16) {
                                    hasMove = true;
                                }
                            } else {
                                int bound = graphical.pointInGraphical(downPoints.get(1), scene);
                                if ( (bound & 0x10) == 16) {
                                    if (lockChangeListener != null) {
                                        lockChangeListener.onSelectLockCannotMoveTip();
                                    }
                                    hasLock = true;
                                    break;
                                }
                            }
                        }

                        if (!hasLock) {
                            if (hasMove) {
                                // 拖动元素
                                for (BaseGraphical graphical : selectGraphics) {
                                    graphical.move(x / scene.getScaleX(), y / scene.getScaleY());
                                }
                            } else {
                                // 移动场景
                                scene.offset(downEvent.getX() - movePoint.x, downEvent.getY() - movePoint.y);
                                if (onSceneChangeListener != null) {
                                    onSceneChangeListener.onSceneTranslate(scene);
                                }
                            }
                        }

                        downPoints.get(1).set(downEvent.getX(), downEvent.getY());
                        break;

                    default:break;
                }

                if (onGraphicalChanged != null) {
                    onGraphicalChanged.onSelectionChange(selectGraphical, null);
                }
            } else {
                // Within the first 100 ms only a locked selection reacts, and only when action is
                // already 2 from an earlier step. The action is then reset to a click.
                if (selectGraphical != null && selectGraphical.isLock()) {
                    if (action == 2) {
                        int bound = selectGraphical.pointInGraphical(downPoints.get(1), scene);
                        if ( (bound & 0x10) == 16) {
                            if (lockChangeListener != null) {
                                // 元素锁定里面点按无效
                                lockChangeListener.onSelectLockCannotMoveTip();
                            }
                        } else {
                            // 移动场景
                            scene.offset(downEvent.getX() - movePoint.x, downEvent.getY() - movePoint.y);
                            if (onSceneChangeListener != null) {
                                onSceneChangeListener.onSceneTranslate(scene);
                            }
                        }
                    }
                }

                action = 1;
            }
        }
    }

    /**
     * 按下
     * @param event 事件
     */
    private void onActionDown(MotionEvent event) {
        // downTimes keeps the last two touch-down times. The first touch seeds a time 2000 ms
        // earlier, so it can never look like the second half of a double click.
        long now = System.currentTimeMillis();
        if (downTimes.isEmpty()) {
            downTimes.add(now - 2000);
            downTimes.add(now);
        } else if (downTimes.size() == 2) {
            downTimes.add(now);
            downTimes.remove(0);
        }

        // downPoints likewise keeps the previous and the latest down point; the first touch seeds
        // the previous one 5 px up and left of the current one.
        if (downPoints.isEmpty()) {
            downPoint1.set(event.getX() - 5, event.getY() - 5);
            downPoint2.set(event.getX(), event.getY());

            downPoints.add(downPoint1);
            downPoints.add(downPoint2);
        } else if (downPoints.size() == 2) {
            downPoint1.set(downPoint2.x, downPoint2.y);
            downPoint2.set(event.getX(), event.getY());
        }

        // 移动准备
        movePoint.set(downPoints.get(1).x, downPoints.get(1).y);

        // 缩放准备
        if (event.getPointerCount() == 2) {
            // Records both pointers so a pinch that starts with this event measures from here.
            mainPoint.set(event.getX(0), event.getY(0));
            minorPoint.set(event.getX(1), event.getY(1));
        }

        switch (status) {
            case 1:
                if (selectGraphical != null) {
                    // The handle that was hit decides the gesture: region 18 starts a horizontal
                    // resize (3), 19 a vertical one (4), 20 a whole resize (5), and anything else
                    // a tap or move (1). Batch mode always starts with 1.
                    int region = selectGraphical.pointInGraphical(downPoints.get(1), scene);
                    switch (region) {
                        case 18:
                            // 横向缩放
                            action = 3;
                            break;

                        case 19:
                            // 纵向缩放
                            action = 4;
                            break;

                        case 20:
                            // 整体缩放
                            action = 5;
                            break;

                        default:
                            action = 1;
                            break;
                    }
                } else {
                    action = 1;
                }
                break;

            case 2:
                action = 1;
                break;

            default:break;
        }
    }

    /**
     * 滑动
     * @param event 事件
     */
    private void onActionMove(MotionEvent event) {
        // Events with more than two pointers are ignored, and movePoint is not updated for them.
        if (event.getPointerCount() > 2) {
            // 忽略更多手指操作
            return;
        }

        switch (status) {
            case 1:
                if (event.getPointerCount() == 1) {
                    switch (action) {
                        case 1:
                            // With nothing selected, a move that stays within 20 px of the
                            // touch-down selects what is under it; a longer one pans the scene.
                            if (selectGraphical == null) {
                                cachePoint.set(event.getX(), event.getY());
                                if (GraphicalUtils.getPointDistance(cachePoint, downPoints.get(1)) <= 20f) {
                                    // 几乎未移动时选中
                                    selectOne();
                                } else {
                                    // 移动场景
                                    scene.offset(event.getX() - movePoint.x, event.getY() - movePoint.y);
                                    if (onSceneChangeListener != null) {
                                        onSceneChangeListener.onSceneTranslate(scene);
                                    }
                                }
                            } else {
                                moveCheck(event);
                            }
                            break;

                        case 2:
                            moveCheck(event);
                            break;

                        case 3: {
                            // 横向缩放元素
                            float sizeDx = checkSizeDx(event.getX() - downPoints.get(1).x);
                            // Horizontal handle: the width changes by the finger's x distance from
                            // the anchor, clamped by checkSizeDx. A clamp to 0 skips the zoom, but
                            // the anchor still follows the finger.
                            if (sizeDx != 0) {
                                selectGraphical.zoomX(sizeDx);
                                checkSelectPosition();
                            }
                            downPoints.get(1).set(event.getX(), event.getY());
                            break;
                        }

                        case 4: {
                            // 纵向缩放元素
                            float sizeDy = checkSizeDy(event.getY() - downPoints.get(1).y);
                            if (sizeDy != 0) {
                                selectGraphical.zoomY(sizeDy);
                                checkSelectPosition();
                            }
                            downPoints.get(1).set(event.getX(), event.getY());
                            break;
                        }

                        case 5: {
                            // 整体缩放元素
                            float sizeDx = checkSizeDx(event.getX() - downPoints.get(1).x);
                            float sizeDy = checkSizeDy(event.getY() - downPoints.get(1).y);
                            if (sizeDx != 0 || sizeDy != 0) {
                                selectGraphical.zoom(sizeDx, sizeDy);
                                // The first whole resize of a text item switches on auto font size
                                // and auto line wrapping once. Alignment type 3 keeps auto font
                                // size off.
                                if (selectGraphical instanceof GraphicalText) {
                                    GraphicalText text = (GraphicalText) selectGraphical;
                                    if (!text.isInitAutoFontSize()) {
                                        text.setInitAutoFontSize(true);
                                        text.setAutoFontSize(true);
                                        text.setAutoLine(true);
                                    }
                                    if (text.getAlignType() == 3) {
                                        text.setAutoFontSize(false);
                                    }
                                }
                                if (onGraphicalChanged != null) {
                                    onGraphicalChanged.onSelectionAction(selectGraphical, 5);
                                }
                                checkSelectPosition();
                            }
                            downPoints.get(1).set(event.getX(), event.getY());
                            break;
                        }

                        default:break;
                    }
                } else if (event.getPointerCount() == 2) {
                    // With two fingers in single mode, the action becomes zoom (6).
                    action = 6;

                    // Change of the finger spread along each axis since the last step. For
                    // example, fingers 100 px apart horizontally that are now 130 apart give dx
                    // 30.
                    float xAdd = Math.abs(event.getX(1) - event.getX(0));
                    float xSub = Math.abs(mainPoint.x - minorPoint.x);
                    float dx = xAdd - xSub;
                    float yAdd = Math.abs(event.getY(1) - event.getY(0));
                    float ySub = Math.abs(mainPoint.y - minorPoint.y);
                    float dy = yAdd - ySub;

                    // 缩放场景，有选中元素时同时改变元素大小
                    float oldDist = GraphicalUtils.getPointDistance(mainPoint, minorPoint);
                    // oldDist comes from the previous step's points and newDist from this event;
                    // checkSceneScale uses their ratio.
                    float newDist = GraphicalUtils.getPointDistance(event.getX(0), event.getY(0),
                            event.getX(1), event.getY(1));
                    // Without a selection only the scene zooms. The pinch base is reset, and the
                    // method returns before movePoint is updated.
                    if (selectGraphical == null) {
                        // 无选中元素时缩放场景
                        final float pivotX = (event.getX(0) + event.getX(1)) / 2;
                        final float pivotY = (event.getY(0) + event.getY(1)) / 2;
                        checkSceneScale(oldDist, newDist, pivotX, pivotY);
                        // 重置按下点
                        mainPoint.set(event.getX(0), event.getY(0));
                        minorPoint.set(event.getX(1), event.getY(1));

                        if (onSceneChangeListener != null) {
                            onSceneChangeListener.onSceneScale(scene);
                        }
                        return;
                    } else {
                        // 改变元素的大小
                        checkSize(dx, dy);

                        // 缩放场景
                        final float pivotX = (event.getX(0) + event.getX(1)) / 2;
                        final float pivotY = (event.getY(0) + event.getY(1)) / 2;
                        if (selectGraphical instanceof GraphicalText
                                && !((GraphicalText) selectGraphical).isAutoLine()) {
                            checkSceneScale(oldDist, newDist, pivotX, pivotY);
                            if (onSceneChangeListener != null) {
                                onSceneChangeListener.onSceneScale(scene);
                            }
                        } else {
                            checkSceneScale(oldDist, newDist, pivotX, pivotY);
                            if (onSceneChangeListener != null) {
                                onSceneChangeListener.onSceneScale(scene);
                            }
                        }

                        // With a selection the scene still zooms, and then the selection is
                        // clamped back into the label.
                        checkSelectPosition();

                        // 重置按下点
                        mainPoint.set(event.getX(0), event.getY(0));
                        minorPoint.set(event.getX(1), event.getY(1));
                    }
                }
                break;

            case 2:
                if (event.getPointerCount() == 1) {
                    // In batch mode, one finger drags or pans through moveCheck for every action
                    // except zoom.
                    if (action == 1
                            || action == 2
                            || action == 3
                            || action == 4
                            || action == 5) {
                        moveCheck(event);
                    }
                } else if (event.getPointerCount() == 2) {
                    // 缩放场景
                    action = 6;

                    // Two fingers in batch mode zoom the scene about their midpoint, as in single
                    // mode.
                    final float pivotX = (event.getX(0) + event.getX(1)) / 2;
                    final float pivotY = (event.getY(0) + event.getY(1)) / 2;
                    float oldDist = GraphicalUtils.getPointDistance(mainPoint, minorPoint);
                    float newDist = GraphicalUtils.getPointDistance(event.getX(0), event.getY(0),
                            event.getX(1), event.getY(1));
                    checkSceneScale(oldDist, newDist, pivotX, pivotY);

                    // 重置按下点
                    mainPoint.set(event.getX(0), event.getY(0));
                    minorPoint.set(event.getX(1), event.getY(1));

                    if (onSceneChangeListener != null) {
                        onSceneChangeListener.onSceneScale(scene);
                    }

                    checkSelectPosition();

                    // 重置按下点
                    mainPoint.set(event.getX(0), event.getY(0));
                    minorPoint.set(event.getX(1), event.getY(1));
                }
                break;

            default:break;
        }

        // Remembered as the base for the next pan delta.
        movePoint.set(event.getX(), event.getY());
    }

    /**
     * 第二根手指按下
     * @param event 事件
     */
    private void onActionPointDown(MotionEvent event) {
        // A second finger landing resets the pinch base, so the first two-finger move measures
        // from the fingers' current spread.
        if (event.getPointerCount() == 2) {
            mainPoint.set(event.getX(0), event.getY(0));
            minorPoint.set(event.getX(1), event.getY(1));
        }
    }

    /**
     * 第二根手指抬起
     * @param event 事件
     */
    private void onActionPointUp(MotionEvent event) {
        // When one of two fingers lifts, the base is reset to the event's two positions.
        if (event.getPointerCount() == 2) {
            mainPoint.set(event.getX(0), event.getY(0));
            minorPoint.set(event.getX(1), event.getY(1));
        }
    }

    private void onActionUp(MotionEvent event) {

        //触发单击
        long time = System.currentTimeMillis();
        cachePoint.set(event.getX(), event.getY());
        if (status == 1 || status == 2) {
            // A tap is action 1 released within 300 ms and within 20 px of the touch-down, and it
            // goes to click. A press held 300 ms or longer that stays within 20 px selects the
            // topmost item under it through selectNext.
            if (action == 1) {
                if (time - downTimes.get(1) < 300) {
                    if (GraphicalUtils.getPointDistance(downPoints.get(1), cachePoint) <= 20) {
                        click(event);
                    }
                } else {
                    float dis = GraphicalUtils.getPointDistance(cachePoint, downPoints.get(1));
                    if (dis < 20) {
                        selectNext();
                    }
                }

            } else if (action == 3 || action == 4 || action == 5) {
                // After a handle gesture, a short release that stays in place is handled as a tap
                // as well.
                if (time - downTimes.get(1) < 300) {
                    if (GraphicalUtils.getPointDistance(downPoints.get(1), cachePoint) <= 20) {
                        click(event);
                    }
                }
            } else {
                GraphicalUtils.getPointDistance(cachePoint, downPoints.get(1));
            }

        }
        if(event.getPointerCount()==2) {
            mainPoint.set(event.getX(0), event.getY(0));
            minorPoint.set(event.getX(1), event.getY(1));
        }
        //选中时触发动画
        if (selectGraphical != null) {
            // A selected barcode set to fit its width re-fits with an animation when the finger
            // lifts.
            if (selectGraphical instanceof GraphicalBarcode) {
                GraphicalBarcode graphicalBarcode = (GraphicalBarcode) selectGraphical;
                if (graphicalBarcode.isFitWidth()) {
                    graphicalBarcode.autoFitWidthWithAnim();
                }
            }
        }

    }

    /**
     * Rebuilds the panel from a snapshot. setAttribute runs resetSize with fit, which
     * re-initialises the scene, so the scene memento is applied after it to bring back the saved
     * pan and zoom. Items are rebuilt before the selection mementos, which are matched against
     * them by position and name, and bindings are rebuilt last.
     */
    private void resetActionState(Action action){
        TagAttribute.MementoAttribute mementoAttribute = action.getMementoAttribute();
        List<BaseGraphical.BaseMemento> graphicalMementos = action.getMementos();
        BaseGraphical.BaseMemento selectMemento = action.getSelectMemento();
        List<BaseGraphical.BaseMemento> selectMementos = action.getSelectMementos();
        List<BaseGraphical.BaseMemento> deleteMementos = action.getDeleteMementos();
        Scene.MementoScene sceneMemento = action.getMementoScene();
        status = action.getStatus();

        clearContent();
        setAttribute(new TagAttribute(mementoAttribute));
        resetByMementoScene(sceneMemento);
        resetByMementos(graphicalMementos);
        resetBySelectMemento(selectMemento);
        resetBySelectMementos(selectMementos);
        resetByDeleteMementos(deleteMementos);
        changeBindGraphical();
    }

    /**
     * Steps back one snapshot. Index 0 is the oldest state, so nothing is restored once actionIdx
     * reaches it, but the listener is still notified and the selection still reported.
     */
    public void actionQuash(){
        if(actionState != 0)return;
        actionState = 2;
        if(actionIdx > 0){
            actionIdx--;
            Action action = actionStates.get(actionIdx);
            resetActionState(action);
            invalidate();
        }
        if(onActionListener!=null){
            onActionListener.actionQuash();
        }
        if(onGraphicalChanged!=null) {
            if (status == 1) {
                if(selectGraphical!=null){
                    onGraphicalChanged.onSelectSwitch(selectGraphical);
                }else {
                    onGraphicalChanged.onSelectSwitch(null);
                }

            } else {
                if (!selectGraphics.isEmpty()) {
                    onGraphicalChanged.onSelectSwitch(selectGraphics.get(selectGraphics.size() - 1));
                }else {
                    onGraphicalChanged.onSelectSwitch(null);
                }
            }
        }
        actionState = 0;
    }

    /**
     * Steps forward one snapshot. At the newest one the index is put back and the method returns
     * without notifying anyone.
     */
    public void actionRecover(){
        if(actionState != 0) return;
        actionState = 3;
        if(actionIdx < actionStates.size()) {
            actionIdx++;
            if(actionIdx == actionStates.size()){
                actionIdx--;
                actionState = 0;
                return;
            }
            Action action = actionStates.get(actionIdx);
            resetActionState(action);
            invalidate();
            if(onActionListener!=null){
                onActionListener.actionRecover();
            }
            if(onGraphicalChanged!=null) {
                if (status == 1) {
                    if(selectGraphical != null) {
                        onGraphicalChanged.onSelectSwitch(selectGraphical);
                    }else {
                        onGraphicalChanged.onSelectSwitch(null);
                    }

                } else {
                    if (selectGraphics.size()>0) {
                        onGraphicalChanged.onSelectSwitch(selectGraphics.get(selectGraphics.size() - 1));
                    }else {
                        onGraphicalChanged.onSelectSwitch(null);
                    }
                }
            }
        }
        actionState = 0;
    }

    /**
     * Adds a new item on top and selects it. Its name is Graphical_ plus the running counter, and
     * text items get the label size as their maximum size. Incremental items with a data type
     * other than 1 join paging.
     */
    public void addGraphical(BaseGraphical graphical){
        graphical.setPositionInList(graphicalPosition);
        graphical.setName("Graphical_" + graphical.getPositionInList());
        if(graphical instanceof GraphicalText){
            GraphicalText graphicalText = (GraphicalText) graphical;
            graphicalText.setMaxWidth(widthInPx);
            graphicalText.setMaxHeight(heightInPx);
        }
        graphical.setShowType(showType);
        graphics.add(graphical);
        //非固定数据的递增图形加入递增列表
        if(graphical instanceof BaseIncrementalGraphical){
            BaseIncrementalGraphical incrementalGraphical = (BaseIncrementalGraphical) graphical;
            if(incrementalGraphical.getDataType() != 1){
                increasingGraphics.add(incrementalGraphical);
            }
        }
        change = true;
        // In batch mode the new item joins the existing selection; in single mode the old
        // selection is cleared. selectGraphical points to the new item in both cases.
        if(status == 2){
            selectGraphics.add(graphical);
        }else {
            if(selectGraphical != null){
                selectGraphical.setSelect(false);
            }
        }
        selectGraphical = graphical;
        graphical.setSelect(true);
        if (onGraphicalChanged != null) {
            onGraphicalChanged.onSelectSwitch(selectGraphical);
        }
        graphicalPosition++;
        invalidate();
    }

    public void alignGraphicalToCenter(BaseGraphical graphical){
        // Uses half of the scene's current rect: a current rect 600 wide puts an item 100 wide at
        // x 250.
        float centerX = scene.getCurrentRect().width() / 2.0F;
        float centerY = scene.getCurrentRect().height() / 2.0F;
        graphical.moveTo(centerX - graphical.getMeasure().getWidth() / 2.0F, centerY - graphical.getMeasure().getHeight() / 2.0F);
        invalidate();
    }

    public void alignGraphicalToCenterTop(BaseGraphical graphical, float y){
        RectF currentRect = scene.getCurrentRect();
        RectF originRect = scene.getOriginRect();
        // Dividing the current width by the zoom gives the origin width, so x is half the label
        // width minus half the item width: origin 400 and item 100 give 150.
        float scale = currentRect.width() / originRect.width();
        float halfWidth = graphical.getWidth() / 2.0F;
        graphical.moveTo(currentRect.width() / scale / 2.0F - halfWidth, y);
        invalidate();
    }

    public void alignGraphicsToCenter(){
        // Every item is centred on the same point, so the items end up stacked over one another.
        float centerX = scene.getCurrentRect().width() / 2.0F;
        float centerY = scene.getCurrentRect().height() / 2.0F;
        for (BaseGraphical graphical : graphics) {
            graphical.moveTo(centerX - graphical.getMeasure().getWidth() / 2.0F, centerY - graphical.getMeasure().getHeight() / 2.0F);
        }
        invalidate();
    }

    /**
     * Paints the label background into targetRectF. If the background image is enabled for the
     * current mode (show flag on screen, print flag when showType is 1), the scene's canvas image
     * (if shown) is drawn first and the converted, rotated background image is drawn over it.
     * Otherwise the rotated canvas image is drawn alone. With neither, the label shape is filled
     * with the scene paint.
     */
    private void resetCanvasBackground(Canvas canvas, RectF targetRectF) {
        //非打印预览时按“显示背景”,打印预览时按“打印显示背景”
        if ((attribute.isShowBackground() && backgroundImage != null && showType != 1)||
                (attribute.isPrintBackground() && backgroundImage != null && showType == 1)) {
            if (scene.getBackgroundCanvas() != null && scene.isShowCanvas()) {
                Bitmap canvasImage = scene.getBackgroundCanvas();
                resetCanvasShape(canvas, targetRectF,attribute.getShapeType());
                canvas.drawBitmap(canvasImage, null, targetRectF, null);
            }

            Bitmap canvasImage = ImageUtils.convertImage(backgroundImage,getAttribute().getImageType());

            int degrees = attribute.getCanvasRotate();
            if (degrees != 0) {
                canvasImage = ImageUtils.rotateBitmap(canvasImage, degrees);
            }
            resetCanvasShape(canvas, targetRectF,attribute.getShapeType());
            canvas.drawBitmap(canvasImage, null, targetRectF, null);
        } else if (scene.getBackgroundCanvas() != null && scene.isShowCanvas()) {
            Bitmap canvasImage = scene.getBackgroundCanvas();
            int degrees = attribute.getCanvasRotate();
            if (degrees != 0) {
                canvasImage = ImageUtils.rotateBitmap(canvasImage, degrees);
            }

            resetCanvasShape(canvas, targetRectF,attribute.getShapeType());
            canvas.drawBitmap(canvasImage, null, targetRectF, null);
        }else {
            //0:矩形;1:圆角矩形;2:椭圆
            switch (attribute.getShapeType()) {
                case 0:
                    canvas.drawRect(targetRectF, scene.getPaint());
                    break;
                case 1:
                    // Uses a fixed 10 px corner radius here, while the image clip in
                    // resetCanvasShape uses 8 dp.
                    canvas.drawRoundRect(targetRectF, 10, 10, scene.getPaint());
                    break;
                case 2:
                    canvas.drawOval(targetRectF, scene.getPaint());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clips to the label shape: 0 no clip, 1 a rounded rect with 8 dp corners, 2 an oval. The clip
     * stays on the canvas until the caller restores it.
     */
    private void resetCanvasShape(Canvas canvas, RectF rectF, int shapeType) {
        switch (shapeType) {
            case 0:
                break;
            case 1:
                path.reset();
                path.addRoundRect(rectF, ImageUtils.dpToPx(mContext,8), ImageUtils.dpToPx(mContext,8), Path.Direction.CW);
                canvas.clipPath(path);
                break;
            case 2:
                path.reset();
                path.addOval(rectF, Path.Direction.CW);
                canvas.clipPath(path);
                break;
        }
    }


    /**
     * Long-press selection in single mode. The topmost item whose inside contains the touch
     * becomes selected, which may be the current one, and the listener is told; a table also
     * reports its current cell. An exception from one item is printed and the next item is tried.
     */
    private void selectNext(){
        if(status == 1) {
            if (selectGraphical != null) {
                for (int i = graphics.size() - 1; i >= 0; i--) {
                    BaseGraphical graphical;
                    try {
                        graphical = graphics.get(i);

                        //0x10:点在图形内部
                        if ((graphical.pointInGraphical(downPoints.get(1), scene) & 0x10) == 0x10) {
                            selectGraphical.setSelect(false);
                            graphical.setSelect(true);
                            selectGraphical = graphical;
                        } else {
                            continue;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                    if (onGraphicalChanged != null) {
                        onGraphicalChanged.onSelectSwitch(graphical);
                        if (selectGraphical instanceof GraphicalTable && onTableCellChanged != null) {
                            // onTableCellChanged is used only when it has been set.
                            onTableCellChanged.onSelectCell(((GraphicalTable) selectGraphical).getCurrentClickCell());
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Tap selection. In single mode with nothing selected, it scans from the top and selects the
     * first hit item, stopping the scan unless that item is a shape. A hit shape is kept only
     * until a non-shape item under it is found, which then replaces it, so text inside a shape
     * wins over the shape.
     */
    private void selectOne(){
        if(status == 1) {
            if(selectGraphical == null) {
                for (int i = graphics.size() - 1; i >= 0; i--) {
                    BaseGraphical graphical = graphics.get(i);

                    if ((graphical.pointInGraphical(downPoints.get(1), scene) & 0x10) == 0x10) {
                        if (downTimes.get(1) - downTimes.get(0) > 500) {
                            Log.e("EditorPanel", "TIME_SPACING_BETWEEN_DOUBLE_CLICK");
                        }

                        List<PointF> points = graphical.clickArea(downPoints, scene);
                        if(graphical instanceof GraphicalTable){
                            if (onTableCellChanged != null) {
                                onTableCellChanged.onSelectCell(((GraphicalTable) graphical).getCurrentClickCell());
                                RectF rectF = ((GraphicalTable) graphical).getCurrentClickCell().getCellContentRectF(((GraphicalTable) graphical).getLineWidth());
                                if(rectF.contains(points.get(0).x,points.get(0).y)&&rectF.contains(points.get(1).x,points.get(1).y)){
                                    onTableCellChanged.onCellDoubleClick(((GraphicalTable) graphical).getCurrentClickCell());
                                }
                            }
                        }

                        if(selectGraphical == null) {
                            graphical.setSelect(true);
                            selectGraphical = graphical;
                            if(!(graphical instanceof GraphicalShape)){
                                break;
                            }
                        }else if(selectGraphical instanceof GraphicalShape){
                            if(!(graphical instanceof GraphicalShape)){
                                clearSelect();
                                graphical.setSelect(true);
                                selectGraphical = graphical;
                                break;
                            }
                        }
                    }
                }
            } else {
                // When the touch is inside the selection and the gap since the previous touch-down
                // is a single click, the click position is passed on through clickArea.
                if ((selectGraphical.pointInGraphical(downPoints.get(1), scene) & 0x10) == 0x10) {
                    if (downTimes.get(1) - downTimes.get(0) > 500) {
                        selectGraphical.clickArea(downPoints, scene);
                    }
                } else {
                    Log.e("EditorPanel", "point is outside");
                }

                // A touch outside every region of the current selection (0) drops it and runs the
                // scan above once more.
                if(selectGraphical.pointInGraphical(downPoints.get(1), scene) == 0) {
                    selectGraphical.setSelect(false);
                    if(selectGraphical instanceof GraphicalTable){
                        ((GraphicalTable) selectGraphical).clearSelect();
                    }
                    selectGraphical = null;

                    selectOne();
                }
            }
            if (onGraphicalChanged != null) {
                onGraphicalChanged.onSelectSwitch(selectGraphical);
            }
        } else if (status == 2) {
            // Batch mode toggles the topmost item under the touch. A shape is skipped when a
            // non-shape item lies under it, so the scan goes on down and toggles that item
            // instead.
            for (int i = graphics.size() - 1; i >= 0; i--) {
                BaseGraphical graphical = graphics.get(i);
                if ((graphical.pointInGraphical(downPoints.get(1), scene) & 0x10) == 0x10) {
                    BaseGraphical deepGraphical = getDeepClickGraphical(graphics.subList(0, i));
                    //形状下方还有其他图形时跳过该形状
                    if (!(graphical instanceof GraphicalShape) || deepGraphical == null) {
                        graphical.setSelect(!graphical.isSelect());
                        if (graphical.isSelect()) {
                            // An item already in the list that is now flagged selected is left as
                            // it is, and the listener is not called.
                            if (selectGraphics.contains(graphical)) {
                                return;
                            }
                            selectGraphics.add(graphical);
                        } else {
                            selectGraphics.remove(graphical);
                        }
                        if (graphical.isSelect()) {
                            if (onGraphicalChanged != null) {
                                onGraphicalChanged.onSelectSwitch(graphical);
                            }
                        }
                        if (onGraphicalChanged != null) {
                            if (graphical.isSelect()) {
                                onGraphicalChanged.onSelectSwitch(graphical);
                            } else {
                                onGraphicalChanged.onSelectSwitch(null);
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Runs when a selected shape is clicked. The topmost non-shape item under the touch becomes
     * the selection in place of the shape, and the scan stops there. Tables under the touch also
     * report their cell. If the selection is not a shape, only those table reports happen.
     */
    private void selectTextInsideShape(){
        out:
        if(selectGraphical != null){
            for (int i= graphics.size()-1;i>=0;i--){
                BaseGraphical graphical = graphics.get(i);
                if ((graphical.pointInGraphical(downPoints.get(1), scene) & 0x10) == 0x10) {
                    if (downTimes.get(1) - downTimes.get(0) > 500) {
                        Log.e("EditorPanel", "TIME_SPACING_BETWEEN_DOUBLE_CLICK");
                    }
                    List<PointF> points = graphical.clickArea(downPoints, scene);
                    if (graphical instanceof GraphicalTable && onTableCellChanged != null) {
                        graphical.setSelect(true);
                        onTableCellChanged.onSelectCell(((GraphicalTable) graphical).getCurrentClickCell());
                        RectF rectF = ((GraphicalTable) graphical).getCurrentClickCell().getCellContentRectF(((GraphicalTable) graphical).getLineWidth());
                        if(rectF.contains(points.get(0).x,points.get(0).y)&&rectF.contains(points.get(1).x,points.get(1).y)){
                            onTableCellChanged.onCellDoubleClick(((GraphicalTable) graphical).getCurrentClickCell());
                        }
                    }

                    if(selectGraphical instanceof GraphicalShape){
                        if(!(graphical instanceof GraphicalShape)){
                            graphical.setSelect(true);
                            clearSelect();
                            selectGraphical = graphical;
                            if (onGraphicalChanged != null) {
                                onGraphicalChanged.onSelectSwitch(graphical);
                            }
                            break out;
                        }
                    }
                }
            }
        }
    }

    /**
     * Single: moves the selection so its bottom meets the label's bottom, with lines and shapes
     * raised by half their line width. A batch of one does the same. With more items, all align to
     * the lowest bottom among them.
     */
    public boolean alignSelectionBottom() {
        if(status == 1) {
            if(selectGraphical == null){
                return false;
            }else {
                float yBottom = scene.getOriginRect().bottom;
                if (selectGraphical instanceof GraphicalLine) {
                    selectGraphical.moveTo(selectGraphical.getMeasure().getStartX(), yBottom - selectGraphical.getMeasure().getHeight() - ((GraphicalLine) selectGraphical).getLineWidth() / 2.0F);
                } else if (selectGraphical instanceof GraphicalShape) {
                    selectGraphical.moveTo(selectGraphical.getMeasure().getStartX(), yBottom - selectGraphical.getMeasure().getHeight() - ((GraphicalShape) selectGraphical).getLineWidth() / 2.0F);
                } else {
                    selectGraphical.moveTo(selectGraphical.getMeasure().getStartX(), yBottom - selectGraphical.getMeasure().getHeight());
                }
            }
        } else if (status == 2) {
            if(selectGraphics.isEmpty()){
                return false;
            }else if(selectGraphics.size() == 1){
                float yBottom = scene.getOriginRect().bottom;
                BaseGraphical graphical = selectGraphics.get(0);
                if (graphical instanceof GraphicalLine) {
                    graphical.moveTo(graphical.getMeasure().getStartX(), yBottom - graphical.getMeasure().getHeight() - ((GraphicalLine) graphical).getLineWidth() / 2.0F);
                } else if (graphical instanceof GraphicalShape) {
                    graphical.moveTo(graphical.getMeasure().getStartX(), yBottom - graphical.getMeasure().getHeight() - ((GraphicalShape) graphical).getLineWidth() / 2.0F);
                } else {
                    graphical.moveTo(graphical.getMeasure().getStartX(), yBottom - graphical.getMeasure().getHeight());
                }
                // A batch of one returns here, without the clamp and the redraw below.
                return true;
            }else {
                float yBottom = selectGraphics.get(0).getMeasure().getEndY();
                for (BaseGraphical item : selectGraphics) {
                    if (yBottom < item.getMeasure().getEndY()) {
                        yBottom = item.getMeasure().getEndY();
                    }
                }
                for (BaseGraphical item : selectGraphics) {
                    if (item instanceof GraphicalLine) {
                        item.moveTo(item.getMeasure().getStartX(), yBottom - item.getMeasure().getHeight() - ((GraphicalLine) item).getLineWidth() / 2.0F);
                    } else if (item instanceof GraphicalShape) {
                        item.moveTo(item.getMeasure().getStartX(), yBottom - item.getMeasure().getHeight() - ((GraphicalShape) item).getLineWidth() / 2.0F);
                    } else {
                        item.moveTo(item.getMeasure().getStartX(), yBottom - item.getMeasure().getHeight());
                    }
                }
            }
        } else {
            return false;
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    /**
     * Matches actionQuash, which needs actionIdx above 0.
     */
    public boolean canQuash() {
        return this.actionIdx >= 1;
    }

    /**
     * Batch mode needs at least two selected items and no table; single mode needs a selection
     * that is not a table.
     */
    public boolean canMirror() {
        if (isMultiSelect()) {
            if (this.status != 2 || this.selectGraphics.size() < 2) {
                return false;
            }
            for (BaseGraphical graphical : this.selectGraphics) {
                if (graphical instanceof GraphicalTable) {
                    return false;
                }
            }
            return true;
        } else {
            if (this.selectGraphical == null) {
                return false;
            }
            if (this.selectGraphical instanceof GraphicalTable) {
                return false;
            }
            return true;
        }
    }

    /**
     * True while a newer snapshot exists after actionIdx.
     */
    public boolean canRecover() {
        return this.actionIdx < this.actionStates.size() - 1;
    }

    /**
     * Every selected item must allow rotation; an empty batch selection passes.
     */
    public boolean canRotate() {
        if (isMultiSelect()) {
            for (int idx = 0; idx < this.selectGraphics.size(); idx++) {
                if (!this.selectGraphics.get(idx).getStatus().isRotate()) {
                    return false;
                }
            }
            return true;
        } else {
            if (this.selectGraphical == null) {
                return false;
            }
            return this.selectGraphical.getStatus().isRotate();
        }
    }

    /**
     * Single: moves the selection to x 0, or a shape to half its line width. Batch: one item goes
     * to the label's left edge, and several align to the leftmost startX among them, with shapes
     * again offset by half their line width.
     */
    public boolean alignSelectionLeft() {
        if (this.status == 1) {
            if (this.selectGraphical == null) {
                return false;
            }
            if (this.selectGraphical instanceof GraphicalShape) {
                this.selectGraphical.moveTo(((GraphicalShape) this.selectGraphical).getLineWidth() / 2f, this.selectGraphical.getMeasure().getStartY());
            } else {
                this.selectGraphical.moveTo(0, this.selectGraphical.getMeasure().getStartY());
            }
        } else {
            if (this.selectGraphics.isEmpty()) {
                return false;
            }
            if (this.selectGraphics.size() == 1) {
                BaseGraphical baseGraphical = this.selectGraphics.get(0);
                if (baseGraphical instanceof GraphicalShape) {
                    baseGraphical.moveTo(((GraphicalShape) baseGraphical).getLineWidth() / 2f, baseGraphical.getMeasure().getStartY());
                } else {
                    baseGraphical.moveTo(0, baseGraphical.getMeasure().getStartY());
                }
                return true;
            }
            float startX = this.selectGraphics.get(0).getMeasure().getStartX();
            for (BaseGraphical baseGraphical : this.selectGraphics) {
                if (startX > baseGraphical.getMeasure().getStartX()) {
                    startX = baseGraphical.getMeasure().getStartX();
                }
            }
            for (BaseGraphical baseGraphical : this.selectGraphics) {
                if (baseGraphical instanceof GraphicalShape) {
                    baseGraphical.moveTo(((GraphicalShape) baseGraphical).getLineWidth() / 2f + startX, baseGraphical.getMeasure().getStartY());
                } else {
                    baseGraphical.moveTo(startX, baseGraphical.getMeasure().getStartY());
                }
            }
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    /**
     * Mirror of alignSelectionLeft: aligns to the label's right edge (origin rect right), or to
     * the rightmost endX in a batch, with shapes inset by half their line width.
     */
    public boolean alignSelectionRight() {
        if (this.status == 1) {
            if (this.selectGraphical == null) {
                return false;
            }
            if (this.selectGraphical instanceof GraphicalShape) {
                this.selectGraphical.moveTo(this.scene.getOriginRect().right - ((GraphicalShape) this.selectGraphical).getLineWidth() / 2f - this.selectGraphical.getMeasure().getWidth(), this.selectGraphical.getMeasure().getStartY());
            } else {
                this.selectGraphical.moveTo(this.scene.getOriginRect().right - this.selectGraphical.getMeasure().getWidth(), this.selectGraphical.getMeasure().getStartY());
            }
        } else {
            if (this.status != 2 || this.selectGraphics.isEmpty()) {
                return false;
            }
            if (this.selectGraphics.size() == 1) {
                BaseGraphical baseGraphical = this.selectGraphics.get(0);
                if (baseGraphical instanceof GraphicalShape) {
                    baseGraphical.moveTo(this.scene.getOriginRect().right - ((GraphicalShape) baseGraphical).getLineWidth() / 2f - baseGraphical.getMeasure().getWidth(), baseGraphical.getMeasure().getStartY());
                } else {
                    baseGraphical.moveTo(this.scene.getOriginRect().right - baseGraphical.getMeasure().getWidth(), baseGraphical.getMeasure().getStartY());
                }
                return true;
            }
            float endX = this.selectGraphics.get(0).getMeasure().getEndX();
            for (BaseGraphical baseGraphical : this.selectGraphics) {
                if (endX < baseGraphical.getMeasure().getEndX()) {
                    endX = baseGraphical.getMeasure().getEndX();
                }
            }
            for (BaseGraphical baseGraphical : this.selectGraphics) {
                if (baseGraphical instanceof GraphicalShape) {
                    baseGraphical.moveTo(endX - ((GraphicalShape) baseGraphical).getLineWidth() / 2f - baseGraphical.getMeasure().getWidth(), baseGraphical.getMeasure().getStartY());
                } else {
                    baseGraphical.moveTo(endX - baseGraphical.getMeasure().getWidth(), baseGraphical.getMeasure().getStartY());
                }
            }
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    /**
     * Top alignment: y 0 for a single item, or the topmost startY in a batch, with lines and
     * shapes lowered by half their line width.
     */
    public boolean alignSelectionTop() {
        if (this.status == 1) {
            if (this.selectGraphical == null) {
                return false;
            }
            if (this.selectGraphical instanceof GraphicalLine) {
                this.selectGraphical.moveTo(this.selectGraphical.getMeasure().getStartX(), ((GraphicalLine) this.selectGraphical).getLineWidth() / 2f);
            } else if (this.selectGraphical instanceof GraphicalShape) {
                this.selectGraphical.moveTo(this.selectGraphical.getMeasure().getStartX(), ((GraphicalShape) this.selectGraphical).getLineWidth() / 2f);
            } else {
                this.selectGraphical.moveTo(this.selectGraphical.getMeasure().getStartX(), 0);
            }
        } else {
            if (this.status != 2 || this.selectGraphics.isEmpty()) {
                return false;
            }
            if (this.selectGraphics.size() == 1) {
                BaseGraphical baseGraphical = this.selectGraphics.get(0);
                if (baseGraphical instanceof GraphicalLine) {
                    baseGraphical.moveTo(baseGraphical.getMeasure().getStartX(), ((GraphicalLine) baseGraphical).getLineWidth() / 2f);
                } else if (baseGraphical instanceof GraphicalShape) {
                    baseGraphical.moveTo(baseGraphical.getMeasure().getStartX(), ((GraphicalShape) baseGraphical).getLineWidth() / 2f);
                } else {
                    baseGraphical.moveTo(baseGraphical.getMeasure().getStartX(), 0);
                }
                return true;
            }
            float startY = this.selectGraphics.get(0).getMeasure().getStartY();
            for (BaseGraphical baseGraphical : this.selectGraphics) {
                if (startY > baseGraphical.getMeasure().getStartY()) {
                    startY = baseGraphical.getMeasure().getStartY();
                }
            }
            for (BaseGraphical baseGraphical : this.selectGraphics) {
                if (baseGraphical instanceof GraphicalLine) {
                    baseGraphical.moveTo(baseGraphical.getMeasure().getStartX(), startY + ((GraphicalLine) baseGraphical).getLineWidth() / 2f);
                } else if (baseGraphical instanceof GraphicalShape) {
                    baseGraphical.moveTo(baseGraphical.getMeasure().getStartX(), startY + ((GraphicalShape) baseGraphical).getLineWidth() / 2f);
                } else {
                    baseGraphical.moveTo(baseGraphical.getMeasure().getStartX(), startY);
                }
            }
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    /**
     * Spreads the centres of the selected items evenly between the top item and the bottom item,
     * which stay put. It works on a copy, so the selection order is kept. For example, four items
     * whose outer centres are at 10 and 70 give distance 20, so the middle two get centres 30 and
     * 50.
     */
    public boolean alignSelectionVertical() {
        if (this.status != 2 || this.selectGraphics.size() < 2) {
            return false;
        }
        List<BaseGraphical> list = new ArrayList<BaseGraphical>(this.selectGraphics);

        // The comparators cast the difference to int, so items less than a pixel apart compare as
        // equal. The middle items are taken in the order of the second sort, by bottom edge.
        Collections.sort(list, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().top - ptItem2.getBound().top));
        BaseGraphical startGraphical = list.get(0);
        Collections.sort(list, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().bottom - ptItem2.getBound().bottom));
        BaseGraphical endGraphical = list.get(list.size() - 1);
        float startY = startGraphical.getBound().centerY();
        float distance = Math.abs(startY - endGraphical.getBound().centerY()) / (list.size() - 1);
        for (int idx = 1; idx < list.size() - 1; idx++) {
            BaseGraphical tableItem = list.get(idx);
            tableItem.moveTo(tableItem.getMeasure().getStartX(), startY + idx * distance - tableItem.getMeasure().getHeight() / 2f);
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    /**
     * Horizontal counterpart of alignSelectionVertical, spacing centres evenly between the
     * leftmost and rightmost centre. It sorts selectGraphics itself, so afterwards the last batch
     * item is the rightmost one, which getLastSelectGraphicalType and changeStatusToSingleSelect
     * read.
     */
    public boolean alignSelectionHorizontal() {
        if (this.status != 2 || this.selectGraphics.size() < 2) {
            return false;
        }
        Collections.sort(this.selectGraphics, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().centerX() - ptItem2.getBound().centerX()));
        BaseGraphical startGraphical = this.selectGraphics.get(0);
        BaseGraphical endGraphical = this.selectGraphics.get(this.selectGraphics.size() - 1);
        float startX = startGraphical.getBound().centerX();
        float distance = Math.abs(startX - endGraphical.getBound().centerX()) / (this.selectGraphics.size() - 1);
        for (int idx = 1; idx < this.selectGraphics.size() - 1; idx++) {
            BaseGraphical tableItem = this.selectGraphics.get(idx);
            tableItem.moveTo(startX + idx * distance - tableItem.getMeasure().getWidth() / 2f, tableItem.getMeasure().getStartY());
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    /**
     * Makes the vertical gaps between consecutive items equal, in order of their centres. The
     * first and last items stay; each middle item is placed the computed gap below the one before
     * it. Also reorders selectGraphics.
     */
    public boolean alignSelectionIsometric() {
        if (this.status != 2 || this.selectGraphics.size() < 2) {
            return false;
        }
        Collections.sort(this.selectGraphics, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().centerY() - ptItem2.getBound().centerY()));
        float interval = getVerticalDistance();
        for (int idx = 1; idx < this.selectGraphics.size() - 1; idx++) {
            BaseGraphical prevItem = this.selectGraphics.get(idx - 1);
            BaseGraphical currItem = this.selectGraphics.get(idx);
            currItem.moveTo(currItem.getMeasure().getStartX(), prevItem.getMeasure().getEndY() + interval);
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    /**
     * Same as alignSelectionIsometric along x, using getDistance.
     */
    public boolean alignSelectionIsometricHorizontal() {
        if (this.status != 2 || this.selectGraphics.size() < 2) {
            return false;
        }
        Collections.sort(this.selectGraphics, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().centerX() - ptItem2.getBound().centerX()));
        float interval = getDistance();
        for (int idx = 1; idx < this.selectGraphics.size() - 1; idx++) {
            BaseGraphical prevItem = this.selectGraphics.get(idx - 1);
            BaseGraphical currItem = this.selectGraphics.get(idx);
            currItem.moveTo(prevItem.getMeasure().getEndX() + interval, currItem.getMeasure().getStartY());
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    /**
     * Widens each horizontal gap by interval. With a non-negative current gap, every item after
     * the first, the last included, is laid out at the equal gap plus interval: gap 10 and
     * interval 5 give gaps of 15. With overlapping items (negative gap), item idx is simply
     * shifted right by interval * idx.
     */
    public boolean alignSelectionIsometricHorizontalAdd(float interval) {
        if (!isMultiSelect() || this.status != 2 || this.selectGraphics.size() < 2) {
            return false;
        }
        Collections.sort(this.selectGraphics, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().centerX() - ptItem2.getBound().centerX()));
        float originInterval = getDistance();
        for (int idx = 1; idx < this.selectGraphics.size(); idx++) {
            BaseGraphical prevItem = this.selectGraphics.get(idx - 1);
            BaseGraphical currItem = this.selectGraphics.get(idx);
            if (originInterval >= 0) {
                currItem.moveTo(prevItem.getMeasure().getEndX() + originInterval + interval, currItem.getMeasure().getStartY());
            } else {
                currItem.moveTo(currItem.getMeasure().getStartX() + interval * idx, currItem.getMeasure().getStartY());
            }
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    /**
     * Narrowing counterpart of the Add variant: the gaps become the equal gap minus interval, or
     * item idx shifts left by interval * idx. Here a gap of exactly 0 takes the shifting branch.
     */
    public boolean alignSelectionIsometricHorizontalSub(float interval) {
        if (!isMultiSelect() || this.status != 2 || this.selectGraphics.size() < 2) {
            return false;
        }
        Collections.sort(this.selectGraphics, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().centerX() - ptItem2.getBound().centerX()));
        float originInterval = getDistance();
        for (int idx = 1; idx < this.selectGraphics.size(); idx++) {
            BaseGraphical prevItem = this.selectGraphics.get(idx - 1);
            BaseGraphical currItem = this.selectGraphics.get(idx);
            if (originInterval > 0) {
                currItem.moveTo(prevItem.getMeasure().getEndX() + originInterval - interval, currItem.getMeasure().getStartY());
            } else {
                currItem.moveTo(currItem.getMeasure().getStartX() - interval * idx, currItem.getMeasure().getStartY());
            }
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    /**
     * Vertical version of alignSelectionIsometricHorizontalAdd, using getVerticalDistance.
     */
    public boolean alignSelectionIsometricAdd(float interval) {
        if (!isMultiSelect() || this.status != 2 || this.selectGraphics.size() < 2) {
            return false;
        }
        Collections.sort(this.selectGraphics, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().centerY() - ptItem2.getBound().centerY()));
        float originInterval = getVerticalDistance();
        for (int idx = 1; idx < this.selectGraphics.size(); idx++) {
            BaseGraphical prevItem = this.selectGraphics.get(idx - 1);
            BaseGraphical currItem = this.selectGraphics.get(idx);
            if (originInterval >= 0) {
                currItem.moveTo(currItem.getMeasure().getStartX(), prevItem.getMeasure().getEndY() + originInterval + interval);
            } else {
                currItem.moveTo(currItem.getMeasure().getStartX(), currItem.getMeasure().getStartY() + interval * idx);
            }
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    /**
     * Equalises the vertical gaps first, then moves item idx up by interval * idx, so every gap
     * shrinks by interval. For example, interval 4 lifts the third item (idx 2) by 8.
     */
    public boolean alignSelectionIsometricSub(float interval) {
        alignSelectionIsometric();
        if (!isMultiSelect() || this.status != 2 || this.selectGraphics.size() < 2) {
            return false;
        }
        Collections.sort(this.selectGraphics, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().centerY() - ptItem2.getBound().centerY()));
        getVerticalDistance();
        for (int idx = 1; idx < this.selectGraphics.size(); idx++) {
            BaseGraphical currItem = this.selectGraphics.get(idx);
            currItem.moveTo(currItem.getMeasure().getStartX(), currItem.getMeasure().getStartY() - interval * idx);
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    /**
     * A single item or a batch of one is centred on the label horizontally. Several items are
     * centred on the centre of the widest one, the first one on ties.
     */
    public boolean alignSelectionMidHorizontal() {
        if (this.status == 1) {
            if (this.selectGraphical == null) {
                return false;
            }
            float startX = this.scene.getOriginRect().centerX();
            this.selectGraphical.moveTo(startX - this.selectGraphical.getMeasure().getWidth() / 2f, this.selectGraphical.getMeasure().getStartY());
        } else {
            if (this.status != 2 || this.selectGraphics.isEmpty()) {
                return false;
            }
            if (this.selectGraphics.size() == 1) {
                float startX = this.scene.getOriginRect().centerX();
                this.selectGraphics.get(0).moveTo(startX - this.selectGraphics.get(0).getMeasure().getWidth() / 2f, this.selectGraphics.get(0).getMeasure().getStartY());
                return true;
            }
            BaseGraphical maxItem = this.selectGraphics.get(0);
            float centerX = maxItem.getBound().centerX();
            for (BaseGraphical baseGraphical : this.selectGraphics) {
                if (baseGraphical.getWidth() > maxItem.getWidth()) {
                    maxItem = baseGraphical;
                    centerX = baseGraphical.getBound().centerX();
                }
            }
            for (BaseGraphical baseGraphical : this.selectGraphics) {
                baseGraphical.moveTo(centerX - baseGraphical.getMeasure().getWidth() / 2f, baseGraphical.getMeasure().getStartY());
            }
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    /**
     * Vertical counterpart: centres on the label's vertical centre, or on the centre of the
     * tallest selected item.
     */
    public boolean alignSelectionMidVertical() {
        if (this.status == 1) {
            if (this.selectGraphical == null) {
                return false;
            }
            this.selectGraphical.moveTo(this.selectGraphical.getMeasure().getStartX(), (this.scene.getOriginRect().height() - this.selectGraphical.getMeasure().getHeight()) / 2f);
        } else {
            if (this.status != 2 || this.selectGraphics.isEmpty()) {
                return false;
            }
            if (this.selectGraphics.size() == 1) {
                this.selectGraphics.get(0).moveTo(this.selectGraphics.get(0).getMeasure().getStartX(), (this.scene.getOriginRect().height() - this.selectGraphics.get(0).getMeasure().getHeight()) / 2f);
                return true;
            }
            BaseGraphical maxItem = this.selectGraphics.get(0);
            float centerY = maxItem.getBound().centerY();
            for (int idx = 1; idx < this.selectGraphics.size(); idx++) {
                BaseGraphical baseGraphical = this.selectGraphics.get(idx);
                if (baseGraphical.getHeight() > maxItem.getHeight()) {
                    maxItem = baseGraphical;
                    centerY = baseGraphical.getBound().centerY();
                }
            }
            for (BaseGraphical baseGraphical : this.selectGraphics) {
                baseGraphical.moveTo(baseGraphical.getMeasure().getStartX(), centerY - baseGraphical.getMeasure().getHeight() / 2f);
            }
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    /**
     * Centres horizontally on widthInPx / 2. The batch list takes precedence over the single
     * selection, and status is not checked.
     */
    public void alignSelectionToMid() {
        float centerX = this.widthInPx / 2f;
        if (!this.selectGraphics.isEmpty()) {
            for (BaseGraphical baseGraphical : this.selectGraphics) {
                baseGraphical.moveTo(centerX - baseGraphical.getMeasure().getWidth() / 2f, baseGraphical.getMeasure().getStartY());
            }
        } else if (this.selectGraphical != null) {
            this.selectGraphical.moveTo(centerX - this.selectGraphical.getMeasure().getWidth() / 2f, this.selectGraphical.getMeasure().getStartY());
        }
        checkSelectPosition();
        invalidate();
    }

    /**
     * Rebuilds bindGraphics. Each item with a positive bindId whose source exists yields a copy
     * that carries the source's id and data; onDraw reads these copies through
     * getBindGraphical(long).
     */
    public void changeBindGraphical() {
        this.bindGraphics.clear();
        for (int i = 0; i < this.graphics.size(); i++) {
            BaseGraphical bindItem = this.graphics.get(i);
            if (bindItem.getBindId() > 0) {
                BaseGraphical originItem = getBindGraphicalByGraphics(bindItem.getBindId());
                if (originItem != null) {
                    BaseGraphical item = mergeBindGraphical(bindItem, originItem);
                    if (item != null) {
                        this.bindGraphics.add(item);
                    }
                }
            }
        }
    }

    /**
     * Pushes the print selection back into the items. For every printData entry it finds the item
     * or table cell with the matching key and sets its data source to the contents marked for
     * printing. Keys follow getPrintData: columnName_i_j or the cell name for table cells,
     * columnName_i or the item name for excel items, and the item name for data type 2.
     */
    public void changeDataSource() {
        if (this.printData == null) {
            return;
        }
        for (Map.Entry<String, List<PrintItem>> entry : this.printData.entrySet()) {
            String key = entry.getKey();
            List<PrintItem> printItems = entry.getValue();
            for (int idx = 0; idx < this.graphics.size(); idx++) {
                BaseGraphical graphical = this.graphics.get(idx);
                if (graphical instanceof GraphicalTable) {
                    List<Cell> cells = ((GraphicalTable) graphical).getCells();
                    for (int cellIdx = 0; cellIdx < cells.size(); cellIdx++) {
                        Cell cell = cells.get(cellIdx);
                        if (cell.getDataType() == 3) {
                            String columnName = cell.getColumnName();
                            String name = cell.getName(idx, cellIdx);
                            if (key.equals(columnName + "_" + idx + "_" + cellIdx) || key.equals(name)) {
                                // The first entry of each list is the header, with needPrint
                                // false, so it is never copied.
                                List<String> dataSource = new ArrayList<>();
                                for (int piIdx = 0; piIdx < printItems.size(); piIdx++) {
                                    PrintItem pi = printItems.get(piIdx);
                                    if (pi.isNeedPrint()) {
                                        dataSource.add(pi.getPrintContent());
                                    }
                                }
                                cell.setDataSource(dataSource);
                            }
                        } else if (cell.getDataType() == 2) {
                            String name = cell.getName(idx, cellIdx);
                            if (key.equals(name)) {
                                List<String> dataSource = new ArrayList<>();
                                for (int piIdx = 0; piIdx < printItems.size(); piIdx++) {
                                    PrintItem pi = printItems.get(piIdx);
                                    if (pi.isNeedPrint()) {
                                        dataSource.add(pi.getPrintContent());
                                    }
                                }
                                cell.setDataSource(dataSource);
                            }
                        }
                    }
                } else if (graphical instanceof BaseIncrementalGraphical) {
                    int dataType = ((BaseIncrementalGraphical) graphical).getDataType();
                    if (dataType == 3) {
                        String columnName = ((BaseIncrementalGraphical) graphical).getColumnName();
                        String name = graphical.getName();
                        // Data type 3 keys use columnName_index, the graphics list index, as
                        // getPrintData does.
                        if (key.equals(columnName + "_" + idx) || key.equals(name)) {
                            List<String> dataSource = new ArrayList<>();
                            for (int piIdx = 0; piIdx < printItems.size(); piIdx++) {
                                PrintItem pi = printItems.get(piIdx);
                                if (pi.isNeedPrint()) {
                                    dataSource.add(pi.getPrintContent());
                                }
                            }
                            ((BaseIncrementalGraphical) graphical).setDataSource(dataSource);
                        }
                    } else if (dataType == 2) {
                        if (key.equals(graphical.getName())) {
                            List<String> dataSource = new ArrayList<>();
                            for (int piIdx = 0; piIdx < printItems.size(); piIdx++) {
                                PrintItem pi = printItems.get(piIdx);
                                if (pi.isNeedPrint()) {
                                    dataSource.add(pi.getPrintContent());
                                }
                            }
                            ((BaseIncrementalGraphical) graphical).setDataSource(dataSource);
                        }
                    }
                }
            }
        }
    }



	/**
	 * Same values as STATUS_SINGLE_SELECT and STATUS_BATCH_SELECT.
	 */
	private static final int MODE_SINGLE_SELECT = 1;
	private static final int MODE_MULTIPLE_SELECT = 2;








	/**
	 * 逐页刷新的图元设置页数
	 * 逐页刷新的场景元素如表格，需要刷新每页数据
	 */
	public void changePage(int page){
		// Pages are changed together, so all incremental items show the same page index.
		for(BaseIncrementalGraphical incrementalGraphical:increasingGraphics){
			incrementalGraphical.changePage(page);
		}
		this.invalidate();
	}

	/**
	 * 批选，若当前已经选中了一个，默认选中，若无选中，默认无选中
	 */
	public void changeStatusToBatchSelect(){
		// The current single selection, if any, becomes the first batch item, and selectGraphical
		// itself stays set.
		if(null!=selectGraphical){
			this.selectGraphics.add(this.selectGraphical);
		}
		this.status=MODE_MULTIPLE_SELECT;
		this.invalidate();
	}

	/**
	 * 若当前有批选过，默认选中最后一次批选的图
	 */
	public void changeStatusToSingleSelect(){
		// The most recently added batch item becomes the single selection and keeps its flag. The
		// others are deselected and the list is emptied.
		int index=this.selectGraphics.size()-1;
		if(index>-1){
			this.selectGraphical=this.selectGraphics.get(index);
		}else {
			this.selectGraphical=null;
		}
		for(BaseGraphical baseGraphical:this.selectGraphics){
			if(this.selectGraphical!=baseGraphical){
				baseGraphical.setSelect(false);
			}
		}
		this.selectGraphics.clear();
		this.status=MODE_SINGLE_SELECT;
		if (null != this.onGraphicalChanged) {
			this.onGraphicalChanged.onSelectSwitch(this.selectGraphical);
		}
		this.invalidate();
	}

	/**
	 * True only for a non-empty name that no item uses yet.
	 */
	public boolean checkElementName(String name) {
		if (null == name || "".equals(name)) {
			return false;
		}
		Iterator<BaseGraphical> it = this.graphics.iterator();
		while (it.hasNext()) {
			if (name.equals(it.next().getName())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Pushes the selection back inside the label when checkOutside is on.
	 */
	public void checkSelectPosition() {
		if (this.checkOutside) {
			int i = status;
			if (i != MODE_SINGLE_SELECT) {
				if (i == MODE_MULTIPLE_SELECT) {
					// Batch: one offset per axis for the whole group, keeping the items' layout,
					// and the largest correction wins. For example, one item at startX -5 and
					// another ending 3 past the right edge give offsetX 5.
					float offsetX = 0.0f;
					float offsetY = 0.0f;
					for (BaseGraphical g : this.selectGraphics) {
						if (g.getStartX() < 0.0f && Math.abs(g.getStartX()) > offsetX) {
							offsetX = -g.getStartX();
						}
						if (g.getStartY() < 0.0f && Math.abs(g.getStartY()) > offsetY) {
							offsetY = -g.getStartY();
						}
						if (g.getEndX() > ((float) this.widthInPx) && Math.abs(((float) this.widthInPx) - g.getEndX()) > offsetX) {
							offsetX = ((float) this.widthInPx) - g.getEndX();
						}
						if (g.getEndY() > ((float) this.heightInPx) && Math.abs(((float) this.heightInPx) - g.getEndY()) > offsetY) {
							offsetY = ((float) this.heightInPx) - g.getEndY();
						}
					}
					if (offsetX != 0.0f || offsetY != 0.0f) {
						for (BaseGraphical g2 : this.selectGraphics) {
							g2.move(offsetX, offsetY);
						}
					}
				}
			} else if (this.selectGraphical != null) {
				// Single: left and top are fixed first, then right and bottom, so an item larger
				// than the label ends with its right or bottom edge on the border. For example,
				// width 120 at startX -10 moves to 0..120, then by -20 to -20..100.
				float offsetX2 = 0.0f;
				float offsetY2 = 0.0f;
				if (this.selectGraphical.getMeasure().getStartX() < 0.0f) {
					offsetX2 = -this.selectGraphical.getMeasure().getStartX();
				}
				if (this.selectGraphical.getMeasure().getStartY() < 0.0f) {
					offsetY2 = -this.selectGraphical.getMeasure().getStartY();
				}
				this.selectGraphical.move(offsetX2, offsetY2);
				float offsetX3 = 0.0f;
				float offsetY3 = 0.0f;
				if (this.selectGraphical.getMeasure().getEndX() > ((float) this.widthInPx)) {
					offsetX3 = ((float) this.widthInPx) - this.selectGraphical.getMeasure().getEndX();
				}
				if (this.selectGraphical.getMeasure().getEndY() > ((float) this.heightInPx)) {
					offsetY3 = ((float) this.heightInPx) - this.selectGraphical.getMeasure().getEndY();
				}
				this.selectGraphical.move(offsetX3, offsetY3);
			}
		}
	}

	/**
	 * Removes duplicate text items. Each text memento is checked against the ones kept so far, so
	 * the first of a duplicate pair stays, and the duplicates are rebuilt as new objects in
	 * deleteGraphics. With fewer than two items it returns false and changes nothing.
	 */
	public boolean checkTemplate() {
		if (this.graphics.size() < 2) {
			return false;
		}
		List<BaseGraphical.BaseMemento> list = getMementos();
		List<BaseGraphical.BaseMemento> mementosNew = new ArrayList();
		List<BaseGraphical.BaseMemento> mementoDeleteNew = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			BaseGraphical.BaseMemento obtainedMemento = list.get(i);
			if (obtainedMemento.getMementoType() == 1) {
				GraphicalText.MementoText text = (GraphicalText.MementoText) obtainedMemento;
				if (checkText(mementosNew, text)) {
					mementoDeleteNew.add(obtainedMemento);
				} else {
					mementosNew.add(text);
				}
			} else {
				mementosNew.add(obtainedMemento);
			}
		}
		clearContent();
		resetByMementos(mementosNew);
		resetByDeleteMementosNew(mementoDeleteNew);
		return true;
	}

	/**
	 * 撤销、恢复行为栈清除
	 */
	public void clearAction(){
		// Only the list is emptied; the next saveAction sets actionIdx again.
		actionStates.clear();
	}

	/**
	 * Empties every item list and the selection; the attribute, the scene and the undo history are
	 * kept.
	 */
	public void clearContent() {
		this.selectGraphical = null;
		this.selectGraphics.clear();
		this.graphics.clear();
		this.deleteGraphics.clear();
		this.increasingGraphics.clear();
		this.bindGraphics.clear();
	}

	public void clearPrintData(){
		this.printData=null;
	}

	/**
	 * 清除选择
	 */
	public void clearSelect(){
		// Does nothing without a single selection. Otherwise it clears that selection and empties
		// selectGraphics, leaving the select flags of the listed items unchanged.
		if(null!=selectGraphical){
			selectGraphical.setSelect(false);
			selectGraphics.clear();
			selectGraphical=null;
			this.invalidate();
		}
	}

	/**
	 * 抓取点击某个控件
	 */
	public void clickItem(int position){
		// Selects the item at position, an index into graphics that must be valid. Single mode
		// replaces the selection; batch mode toggles that item.
		if(status==MODE_SINGLE_SELECT){
			if(null!=selectGraphical) {
				selectGraphical.setSelect(false);
			}
			selectGraphical=graphics.get(position);
			selectGraphical.setSelect(true);
			if (null != this.onGraphicalChanged) {
				this.onGraphicalChanged.onSelectSwitch(this.selectGraphical);
			}
			this.invalidate();
		}else if(status==MODE_MULTIPLE_SELECT){
			BaseGraphical g=graphics.get(position);
			if (this.selectGraphics.contains(g)) {
				this.selectGraphics.remove(g);
				g.setSelect(false);
			} else {
				this.selectGraphics.add(g);
				g.setSelect(true);
			}
			if (null != this.onGraphicalChanged) {
				this.onGraphicalChanged.onSelectSwitch(g);
			}
			this.invalidate();
		}
	}

	/**
	 * 是否有图
	 */
	public boolean containImage(){
		// True when any item is a GraphicalImage.
		if (this.graphics == null || this.graphics.isEmpty()) {
			return false;
		}
		for (int i = 0; i < this.graphics.size(); i++) {
			if (this.graphics.get(i) instanceof GraphicalImage) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Detached copies of all items, built from their mementos. Unlike copyByMemento, they keep the
	 * same ids and positions and are not added to the panel.
	 */
	public List<BaseGraphical> copyGraphics() {
		List<BaseGraphical> gs = new ArrayList();
		List<BaseGraphical.BaseMemento> list = getMementos();
		BaseGraphical graphical = null;
		for (BaseGraphical.BaseMemento obtainedMemento : list) {
			switch (obtainedMemento.getMementoType()) {
				case 1:
					graphical = new GraphicalText(mContext);
					break;
				case 2:
					graphical = new GraphicalShape(mContext);
					break;
				case 3:
					graphical = new GraphicalImage(mContext);
					break;
				case 4:
					graphical = new GraphicalBarcode(mContext);
					break;
				case 5:
					graphical = new GraphicalQRCode(mContext);
					break;
				case 6:
					graphical = new GraphicalLine(mContext);
					break;
				case 7:
					graphical = new GraphicalDate(mContext);
					break;
				case 8:
					graphical=new GraphicalTable(mContext);
					break;
				default:
					graphical = null;
					break;
			}
			if (null != graphical) {
				graphical.resetByMemento(obtainedMemento);
				gs.add(graphical);
			}
		}
		return gs;
	}

	/**
	 * Duplicates the single selection with a fresh id, shifted down, then adds it on top as the
	 * new selection and clamps it.
	 */
	public void copySelection() {
		if (this.status == MODE_SINGLE_SELECT && null != this.selectGraphical) {
			BaseGraphical.BaseMemento memento = this.selectGraphical.getMemento();
			BaseGraphical graphical = copyByMemento(memento);
			if (null == graphical) {
				return;
			}
			addGraphical(graphical);
			checkSelectPosition();
		}
	}

	/**
	 * Duplicates every batch-selected item. The originals are deselected first, and each copy goes
	 * through addGraphical, which in batch mode adds it to selectGraphics, so the copies end up as
	 * the selection. An unknown type stops the loop, leaving the copies made so far.
	 */
	public void copySelections() {
		if (this.status == MODE_MULTIPLE_SELECT && !this.selectGraphics.isEmpty()) {
			List<BaseGraphical.BaseMemento> mList = new ArrayList();
			for (int i = 0; i < this.selectGraphics.size(); i++) {
				BaseGraphical graphical = this.selectGraphics.get(i);
				BaseGraphical.BaseMemento memento = graphical.getMemento();
				graphical.setSelect(false);
				mList.add(memento);
			}
			this.selectGraphics.clear();
			for (int i = 0; i < mList.size(); i++) {
				BaseGraphical graphical = copyByMemento(mList.get(i));
				if (null == graphical) {
					return;
				}
				addGraphical(graphical);
			}
			checkSelectPosition();
		}
	}

	/**
	 * 删除列表中某个Item
	 */
	public void deleteGraphical(int pos){
		// Removes the item at pos. Unlike deleteSelectGraphical, it neither records the item in
		// deleteGraphics nor renumbers positionInList, and the listener receives the removed item.
		if(pos<0||pos>=graphics.size()){
			return;
		}
		BaseGraphical g = graphics.get(pos);
		if(null==g){
			return;
		}else {
			// An incremental graphic whose data type is not 1 saves its content and is removed
			// from increasingGraphics on deletion.
			if(g instanceof  BaseIncrementalGraphical){
				BaseIncrementalGraphical incrementalGraphical=(BaseIncrementalGraphical)g;
				if (incrementalGraphical.getDataType()!=1) {
					incrementalGraphical.saveContent();
					increasingGraphics.remove(incrementalGraphical);
				}
			}
			graphics.remove(pos);
			if (g == this.selectGraphical) {
				this.selectGraphical = null;
			}
			this.selectGraphics.remove(g);

			if (null != this.onGraphicalChanged) {
				this.onGraphicalChanged.onSelectSwitch(g);
			}
			//同时删掉与该元素绑定的元素
			deleteBindGraphical(g.getId());
			this.invalidate();
		}

	}

	/**
	 * Deletes the selection. It records the items in deleteGraphics for undo snapshots, removes
	 * them from paging, renumbers positionInList to the new indexes and unbinds items bound to
	 * them.
	 */
	public void deleteSelectGraphical() {
		if (this.status == MODE_SINGLE_SELECT) {
			if (null != this.selectGraphical) {
				this.deleteGraphics.add(this.selectGraphical);
				this.graphics.remove(this.selectGraphical);
				this.increasingGraphics.remove(this.selectGraphical);
				for (BaseGraphical item : this.graphics) {
					// positionInList must follow the list index, because resetBySelectMemento and
					// resetByDeleteMementos match items by it.
					item.setPositionInList(this.graphics.indexOf(item));
				}
				//同时删掉与该元素绑定的元素
				deleteBindGraphical(this.selectGraphical.getId());
				this.selectGraphical = null;
				this.change = true;
				if (null != this.onGraphicalChanged) {
					this.onGraphicalChanged.onSelectSwitch(null);
				}
			}
		} else if (this.status == MODE_MULTIPLE_SELECT && !this.selectGraphics.isEmpty()) {
			this.deleteGraphics.addAll(this.selectGraphics);
			this.graphics.removeAll(this.selectGraphics);
			// Deleted graphics are also dropped from the paging list, and the bind cleanup below
			// runs for every one of them.
			for (BaseGraphical baseInreasingGraphical : this.selectGraphics) {
				this.increasingGraphics.remove(baseInreasingGraphical);
			}
			for (BaseGraphical g:this.selectGraphics){
				//同时删掉与该元素绑定的元素
				deleteBindGraphical(g.getId());
			}

			for (BaseGraphical item : this.graphics) {
				item.setPositionInList(this.graphics.indexOf(item));
			}
			this.selectGraphics.clear();
			this.selectGraphical = null;
			this.change = true;
			if (null != this.onGraphicalChanged) {
				this.onGraphicalChanged.onSelectSwitch(null);
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent){
		// Asks the parent chain not to intercept, so scrolling containers do not take over drags
		// and pinches on the panel.
		ViewParent viewParent = getParent();
		if(null != viewParent) {
			viewParent.requestDisallowInterceptTouchEvent(true);
		}
		return super.dispatchTouchEvent(motionEvent);
	}

	/**
	 * Shows the first page of every incremental item.
	 */
	public void firstPage(){
		for(BaseIncrementalGraphical g:this.increasingGraphics){
			g.changePage(0);
		}
		this.invalidate();
	}

	public int getActionStateLength(){
		return this.actionStates.size();
	}

	public TagAttribute getAttribute(){
		return this.attribute;
	}

	/**
	 * Null when the attribute has no canvas list or index is past its end.
	 */
	public String getBackgroundCanvasUrl(int index){
		if (this.attribute.getCanvasList() == null || this.attribute.getCanvasList().size() <= index) {
			return null;
		}
		return this.attribute.getCanvasList().get(index);
	}

	public Bitmap getBackgroundImage(){
		return this.backgroundImage;
	}

	public Bitmap getBackgroundImageCache() {
		return this.backgroundImageCache;
	}

	public LabelBackgroundScaleType getBackgroundScaleType() {
		return this.backgroundScaleType;
	}

	/**
	 * 从列表中获取与该id绑定的元素
	 */
	public BaseGraphical getBindGraphicalByGraphics(long id){
		// Searches graphics by each item's own id, not its bindId; copyByMemento uses it to test
		// whether an id is taken.
		if(id<0){
			return null;
		}
		for(int i=0;i<this.graphics.size();i++){
			BaseGraphical g=this.graphics.get(i);
			if(g.getId()==id){
				return g;
			}
		}
		return null;
	}

	public List<BaseGraphical> getBindGraphics() {
		return this.bindGraphics;
	}

	/**
	 * 获取与id绑定的元素
	 */
	public List<BaseGraphical> getBindGraphicsByGraphics(long id){
		// Items whose bindId equals id; empty for negative ids.
		List<BaseGraphical>list=new ArrayList<>();
		if(id<0){
			return list;
		}
		for(int i=0;i<this.graphics.size();i++){
			BaseGraphical g=this.graphics.get(i);
			if(g.getBindId()==id){
				list.add(g);
			}
		}
		return list;
	}

	/**
	 * 获取某页位图
	 */
	public Bitmap getBitmap(int pageNum){
		// Renders page pageNum. Every incremental item switches to that page, the first bitmap of
		// getRedrawBitmap(1.0) is taken, and the items switch back to the page getLastPage read
		// beforehand, the page of the first paged item.
		int lastPageNum=getLastPage();
		for(BaseIncrementalGraphical incrementalGraphical:this.increasingGraphics){
			incrementalGraphical.changePage(pageNum);
		}
		Bitmap bitmap=getRedrawBitmap(1.0).get(0);
		for(BaseIncrementalGraphical incrementalGraphical:this.increasingGraphics){
			incrementalGraphical.changePage(lastPageNum);
		}
		return bitmap;
	}

	/**
	 * 获取某页位图
	 */
	public List<Bitmap> getBitmaps(int pageNum, float scale) {
		// Like getBitmap at the given scale, but returns all layers.
		int lastPageNum = getLastPage();
		for (BaseIncrementalGraphical baseInreasingGraphical : this.increasingGraphics) {
			baseInreasingGraphical.changePage(pageNum);
		}
		List<Bitmap> list = getRedrawBitmap(scale);
		for (BaseIncrementalGraphical baseInreasingGraphical : this.increasingGraphics) {
			baseInreasingGraphical.changePage(lastPageNum);
		}
		return list;
	}

	/**
	 * 与该图元绑定的可绑定元素：即无绑定元素 && 不是当前元素
	 */
	public List<BaseGraphical> getCanBindGraphics(long id){
		// Items that can be bound to id: none if some item is already bound to it, otherwise every
		// other item that is not bound itself (bindId 0 or less).
		List<BaseGraphical>list=new ArrayList<>();
		//该元素本身是绑定元素，就没有可绑定元素
		if(!getBindGraphicsByGraphics(id).isEmpty()){
			return list;
		}
		for(int i=0;i<this.graphics.size();i++){
			BaseGraphical g=this.graphics.get(i);
			//不是该元素也不被绑定的元素
			if(g.getId()!=id&&g.getBindId()<=0){
				list.add(g);
			}
		}
		return list;
	}

	public int getDataType(){
		// 1 when any item or cell uses excel data, else 2 when any uses data type 2, else 0.
		return haveExcel()?1:haveIncremental()?2:0;
	}

	public List<BaseGraphical> getDeleteGraphics(){
		return this.deleteGraphics;
	}

	public List<BaseGraphical.BaseMemento> getDeleteMementos() {
		List<BaseGraphical.BaseMemento> mementos = new ArrayList();
		for (BaseGraphical item : this.deleteGraphics) {
			mementos.add(item.getMemento());
		}
		return mementos;
	}


	/**
	 * 获取表格、递增图元设置的全部excel数据map
	 */
	public Map<String,String[][]> getExcelData(){
		// Map from table name to sheet data, for table cells and incremental items with data type
		// 3 and a loaded sheet. A later item with the same table name replaces an earlier one.
		Map<String,String[][]>excelMapResult=new HashMap<String, String[][]>();
		for (int i=0;i<this.graphics.size();i++) {
			BaseGraphical ig=this.graphics.get(i);
			//表格单元格绑定数据源为excel
			if(ig instanceof GraphicalTable){
				GraphicalTable t=(GraphicalTable)ig;
					for(int j=0;j<t.getCells().size();j++){
						Cell cell=t.getCells().get(j);
						if(3==cell.getDataType()){
							Map<String,String[][]>excelMap=cell.getExcelFileData();
							if(excelMap==null){
								continue;
							}
							String tableName=cell.getTableName();
							if(tableName==null){
								continue;
							}
							String[][]array=excelMap.get(tableName);
							if(array==null){
								continue;
							}
							excelMapResult.put(tableName,array);
						}
					}
			}//递增图元(图片、表格以外)绑定数据源为excel
			else if(ig instanceof BaseIncrementalGraphical){
				BaseIncrementalGraphical g=(BaseIncrementalGraphical) ig;
				if(g.getDataType()==3){
					Map<String,String[][]>excelMap=g.getExcelFileData();
					if(excelMap==null){
						continue;
					}
					String tableName=g.getTableName();
					if(tableName==null){
						continue;
					}
					String[][]array=excelMap.get(tableName);
					if(array==null){
						continue;
					}
					excelMapResult.put(tableName,array);
				}
			}
		}
		return excelMapResult;
	}

	/**
	 * Map from excel name to the whole workbook data for the same items, skipping empty names.
	 */
	public Map<String,Map<String,String[][]>> getExcelDataHolders(){
		Map<String,Map<String,String[][]>>excelMapResult=new HashMap<>();
		for (int i=0;i<this.graphics.size();i++) {
			BaseGraphical ig=this.graphics.get(i);
			if(ig instanceof GraphicalTable){
				GraphicalTable t=(GraphicalTable)ig;
				for(int j=0;j<t.getCells().size();j++){
					Cell cell=t.getCells().get(j);
					if(3==cell.getDataType()){
						Map<String,String[][]>excelMap=cell.getExcelFileData();
						if(excelMap==null){
							continue;
						}
						String excelName=cell.getExcelName();
						if(TextUtils.isEmpty(excelName)){
							continue;
						}
						excelMapResult.put(excelName,excelMap);
					}
				}
			}else if(ig instanceof BaseIncrementalGraphical){
				BaseIncrementalGraphical g=(BaseIncrementalGraphical) ig;
				if(g.getDataType()==3){
					Map<String,String[][]>excelMap=g.getExcelFileData();
					if(excelMap==null){
						continue;
					}
					String excelName=g.getExcelName();
					if(TextUtils.isEmpty(excelName)){
						continue;
					}
					excelMapResult.put(excelName,excelMap);
				}
			}
		}
		return excelMapResult;
	}

	public List<BaseGraphical> getGraphics() {
		return this.graphics;
	}

	public int getHeightInPx() {
		return this.heightInPx;
	}

	/**
	 * 获取递增列表中的最后一页位置
	 */
	public int getLastPage(){
		// Page index of the first paged thing in drawing order: the first table cell whose data
		// type is not 1, or the first incremental item of another kind; 0 if there is none.
		// getBitmap and getRedrawBitmapOffset restore this page after rendering.
		for(int i=0;i<this.graphics.size();i++){
			BaseGraphical g=graphics.get(i);
			if(g instanceof GraphicalTable){
				GraphicalTable table=(GraphicalTable) g;
				for(int j=0;j<table.getCells().size();j++){
					Cell c=table.getCells().get(j);
					if(c.getDataType() != 1){
						return c.getPage();
					}
				}
			}else if(g instanceof BaseIncrementalGraphical){
				return ((BaseIncrementalGraphical) g).getPage();
			}
		}
		return 0;
	}

	/**
	 * Graphical type of the single selection, or of the last batch item; -1 when nothing is
	 * selected.
	 */
	public int getLastSelectGraphicalType() {
		if (this.status == MODE_SINGLE_SELECT && null != this.selectGraphical) {
			return this.selectGraphical.getGraphicalType();
		}
		if (this.selectGraphics.isEmpty()) {
			return -1;
		}
		return this.selectGraphics.get(this.selectGraphics.size() - 1).getGraphicalType();
	}

	public Ruler getLeftRuler() {
		return leftRuler;
	}

	public OnLockChangeListener getLockChangeListener() {
		return this.lockChangeListener;
	}

	public float getMaxHeight(){
		return this.maxHeight;
	}

	/**
	 * 获取最大的递增图元的位置
	 */
	public int getMaxIncreaseGraphicalIndex(){
		// Number of pages needed: the largest table page count or data-source size among the paged
		// items, and never less than 1.
		int index=1;
		for(BaseIncrementalGraphical g:increasingGraphics){
			if(g instanceof GraphicalTable){
				GraphicalTable t=(GraphicalTable) g;
				if(t.getMaxPage()>index){
					index=t.getMaxPage();
				}
			}else {
				int type=g.getDataType();
				if(2==type){
					if(g.getDataSource()!=null&&g.getDataSource().size()>index)
					{
						index=g.getDataSource().size();
					}
				}else if(3==type){
					//excel数据源
					//数据大小为正文数组大小
					if(g.getDataSource()!=null&&g.getDataSource().size()>index)
					{
						index=g.getDataSource().size();
					}
				}
			}
		}
		return index;
	}

	public float getMaxWidth(){
		return this.maxWidth;
	}

	/**
	 * Null when there is no scene.
	 */
	public Scene.MementoScene getMementoScene() {
		if (this.scene == null) {
			return null;
		}
		return this.scene.getMemento();
	}

	public List<BaseGraphical.BaseMemento> getMementos() {
		List<BaseGraphical.BaseMemento> list = new ArrayList();
		for (BaseGraphical baseGraphical : this.graphics) {
			list.add(baseGraphical.getMemento());
		}
		return list;
	}

    /**
     * True when a table cell or an item with data type 2 has exactly one data entry.
     */
    public boolean havaSinglePrintIncreaseData() {
        for (BaseIncrementalGraphical baseIncrementalGraphical : increasingGraphics) {
            if (baseIncrementalGraphical instanceof GraphicalTable) {
                List<Cell> list = ((GraphicalTable) baseIncrementalGraphical).getCells();
                for (int j = 0; j < list.size(); j++) {
                    Cell cell = list.get(j);
                    if (cell.getDataType() == 2 && cell.getDataSource() != null && cell.getDataSource().size() == 1) {
                        return true;
                    }
                }
            } else {
                if (baseIncrementalGraphical.getDataType() == 2) {
                    List<String> dataList = baseIncrementalGraphical.getDataSource();
                    if (dataList != null && dataList.size() == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Copy counts for the printable entries of the longest list in printData (the first one on
     * ties), building printData if needed. The header at index 0 has needPrint false and is
     * skipped, and with nothing printable the result is [1].
     */
    public List<Integer> getPrintCopies() {
        List<Integer> copies = new ArrayList<>();
        if (printData == null) {
            getPrintData();
        }
        int maxSize = 0;
        String key = "";
        for (Map.Entry<String, List<PrintItem>> entry : printData.entrySet()) {
            List<PrintItem> printItems = entry.getValue();
            if (printItems != null && !printItems.isEmpty()) {
                if (printItems.size() > maxSize) {
                    maxSize = printItems.size();
                    key = entry.getKey();
                }
            }
        }
        List<PrintItem> printItems = printData.get(key);
        if (printItems != null) {
            for (int i = 0 ; i < printItems.size(); i ++) {
                PrintItem printItem = printItems.get(i);
                if (printItem.isNeedPrint()) {
                    copies.add(printItem.getPrintCopies());
                }
            }
        }
        if (copies.isEmpty()) {
            copies.add(1);
        }
        return copies;
    }

    /**
     * Builds the print data, keyed per data-bound item or cell, in drawing order. Each list starts
     * with a header item that holds the key and has needPrint false, followed by one item per
     * page. Trailing empty values are dropped. For excel data, row 0 of the sheet is the title row
     * and its value is replaced by the key.
     */
    public Map<String, List<PrintItem>> getPrintData() {
        if (this.printData != null) {
            return this.printData;
        }
        Map<String, List<PrintItem>> dataMap = new LinkedHashMap<>();
        for (int i = 0; i < graphics.size(); i ++) {
            BaseGraphical baseGraphical = graphics.get(i);
            if (baseGraphical instanceof GraphicalTable) {// 表格
                List<Cell> list = ((GraphicalTable) baseGraphical).getCells();
                for (int j = 0; j < list.size(); j++) {
                    Cell cell = list.get(j);
                    if (cell.getDataType() == 3) {// excel
                        Map<String, String[][]> map = cell.getExcelFileData();
                        if (map != null) {
                            String tableName = cell.getTableName();
                            if (tableName != null) {
                                String[][] datas = map.get(tableName);
                                String columnName = cell.getColumnName();
                                int columnIndex = -1;
                                if (datas != null) {
                                    // The column is found by name in the title row, and rows are
                                    // read until one is too short to have it.
                                    for (int k = 0; k < datas[0].length; k++) {
                                        if (columnName.equals(datas[0][k])) {
                                            columnIndex = k;
                                            break;
                                        }
                                    }
                                    if (columnIndex != -1) {
                                        List<PrintItem> printItems = new ArrayList<>();
                                        for (String[] item : datas) {
                                            if (item.length <= columnIndex) {
                                                break;
                                            }
                                            PrintItem printItem = new PrintItem();
                                            printItem.setPrintContent(item[columnIndex]);
                                            printItems.add(printItem);
                                        }
                                        if (printItems.size() > 0) {
                                            printItems.get(0).setPrintContent(cell.getColumnName() + "_" + i + "_" + j);
                                            printItems.get(0).setNeedPrint(false);
                                        }
                                        for (int k = printItems.size() - 1; k >= 0; k --) {
                                            if (!TextUtils.isEmpty(printItems.get(k).getPrintContent())) {
                                                break;
                                            } else {
                                                printItems.remove(k);
                                            }
                                        }
                                        dataMap.put(cell.getColumnName() + "_" + i + "_" + j, printItems);
                                    }
                                }

                            }
                        } else {
                            // Data type 3 with no loaded sheet falls back to the stored data
                            // source, keyed by the cell name.
                            List<String> dataList = cell.getDataSource();
                            if (dataList != null && !dataList.isEmpty()) {
                                List<PrintItem> printItems = new ArrayList<>(dataList.size());
                                for (String data : dataList) {
                                    PrintItem printItem = new PrintItem();
                                    printItem.setPrintContent(data);
                                    printItems.add(printItem);
                                }
                                PrintItem printItem = new PrintItem();
                                printItem.setPrintContent(cell.getName(i, j));
                                printItem.setNeedPrint(false);
                                printItems.add(0, printItem);
                                dataMap.put(cell.getName(i, j), printItems);
                            }
                        }
                    } else if (cell.getDataType() == 2) {
                        List<String> dataList = cell.getDataSource();
                        if (dataList != null && !dataList.isEmpty()) {
                            List<PrintItem> printItems = new ArrayList<>(dataList.size());
                            for (String data : dataList) {
                                PrintItem printItem = new PrintItem();
                                printItem.setPrintContent(data);
                                printItems.add(printItem);
                            }
                            PrintItem printItem = new PrintItem();
                            printItem.setPrintContent(cell.getName(i, j));
                            printItem.setNeedPrint(false);
                            printItems.add(0, printItem);
                            dataMap.put(cell.getName(i, j), printItems);
                        }
                    }
                }
            } else if (baseGraphical instanceof BaseIncrementalGraphical) {
                BaseIncrementalGraphical baseIncrementalGraphical = (BaseIncrementalGraphical) baseGraphical;
                int dataType = baseIncrementalGraphical.getDataType();
                if (dataType == 3) {// excel
                    Map<String, String[][]> map = baseIncrementalGraphical.getExcelFileData();
                    if (map != null) {
                        String tableName = baseIncrementalGraphical.getTableName();
                        if (tableName != null) {
                            String[][] datas = map.get(tableName);
                            String columnName = baseIncrementalGraphical.getColumnName();
                            int columnIndex = -1;
                            if (datas != null) {
                                // Example: sheet [[Name, Qty], [A, 1], [B, ]] with column Qty on
                                // item 3 becomes [Qty_3 (header), 1], because the empty last value
                                // is removed.
                                for (int k = 0; k < datas[0].length; k++) {
                                    if (columnName.equals(datas[0][k])) {
                                        columnIndex = k;
                                        break;
                                    }
                                }
                                if (columnIndex != -1) {
                                    List<PrintItem> printItems = new ArrayList<>();
                                    for (String[] item : datas) {
                                        if (item.length <= columnIndex) {
                                            break;
                                        }
                                        PrintItem printItem = new PrintItem();
                                        printItem.setPrintContent(item[columnIndex]);
                                        printItems.add(printItem);
                                    }
                                    if (!printItems.isEmpty()) {
                                        printItems.get(0).setPrintContent(columnName + "_" + i);
                                        printItems.get(0).setNeedPrint(false);
                                    }
                                    for (int k = printItems.size() - 1; k >= 0; k --) {
                                        if (!TextUtils.isEmpty(printItems.get(k).getPrintContent())) {
                                            break;
                                        } else {
                                            printItems.remove(k);
                                        }
                                    }
                                    dataMap.put(columnName + "_" + i, printItems);
                                }
                            }

                        }
                    } else {
                        List<String> dataList = baseIncrementalGraphical.getDataSource();
                        if (dataList != null && dataList.size() > 0) {
                            List<PrintItem> printItems = new ArrayList<>(dataList.size());
                            for (String data : dataList) {
                                PrintItem printItem = new PrintItem();
                                printItem.setPrintContent(data);
                                printItems.add(printItem);
                            }
                            PrintItem printItem = new PrintItem();
                            printItem.setPrintContent(baseGraphical.getName());
                            printItem.setNeedPrint(false);
                            printItems.add(0, printItem);
                            dataMap.put(baseGraphical.getName(), printItems);
                        }
                    }
                } else if (dataType == 2) {// 增量及序列号变更
                    List<String> dataList = baseIncrementalGraphical.getDataSource();
                    if (dataList != null && !dataList.isEmpty()) {
                        List<PrintItem> printItems = new ArrayList<>(dataList.size());
                        for (String data : dataList) {
                            PrintItem printItem = new PrintItem();
                            printItem.setPrintContent(data);
                            printItems.add(printItem);
                        }
                        PrintItem printItem = new PrintItem();
                        printItem.setPrintContent(baseGraphical.getName());
                        printItem.setNeedPrint(false);
                        printItems.add(0, printItem);
                        dataMap.put(baseGraphical.getName(), printItems);
                    }
                }
            }

        }
        this.printData = dataMap;
        return this.printData;
    }

    /**
     * Describes which pages are marked for printing, as ranges, for the first printData list whose
     * size equals position. Index 0 is the header and is skipped. For example, flags [header, T,
     * T, F, T] give 1~2,4. The result is empty when printData is not built or no list matches.
     */
    public String getPrintRangeStr(int position) {
        StringBuilder rangeStr = new StringBuilder();
        if (printData == null) {
            return rangeStr.toString();
        }
        for (Map.Entry<String, List<PrintItem>> entry : printData.entrySet()) {
            List<PrintItem> printItems = entry.getValue();
            if (printItems != null && !printItems.isEmpty() && printItems.size() == position) {
                int len = printItems.size();
                boolean[] flag = new boolean[len];
                for (int i = 0; i < printItems.size(); i ++) {
                    flag[i] = printItems.get(i).isNeedPrint();
                }
                for (int i = 1; i < len; i ++) {
                    if (flag[i]) {
                        int begin = i;
                        int end = i;
                        int j;
                        for (j = i + 1; j < len; j ++) {
                            if (!flag[j]) {
                                break;
                            }
                        }
                        end = j - 1;
                        if (begin == end) {
                            rangeStr.append(begin).append(",");
                        } else {
                            rangeStr.append(begin).append("~").append(end).append(",");
                        }
                        // Jumps to the end of the run, and the loop's ++i then steps past it.
                        i = end ;
                    }
                }
                break;
            }
        }
        if (rangeStr.length() > 0) {
            rangeStr.deleteCharAt(rangeStr.length() - 1);
        }

        return rangeStr.toString();
    }

    public boolean isPrintBackground() {
        return attribute.isPrintBackground();
    }

    public boolean isShowBackground() {
        return attribute.isShowBackground();
    }

    /**
     * True when any item has a double colour set.
     */
    public boolean isDoubleColorPrint() {
        for (int i = 0; i < this.graphics.size(); i++) {
            BaseGraphical graphical = graphics.get(i);
            if (graphical.getDoubleColor() != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * 将多个绑定增量联动数据图形绑定为一个
     */
    public BaseGraphical mergeBindGraphical(BaseGraphical bindGraphical, BaseGraphical graphical) {
        // Only two incremental items can be merged. The result is a fresh copy of the bound item
        // that takes the source's id and data fields; any other pair gives null.
        if (bindGraphical == null || graphical == null) {
            return null;
        }
        if (bindGraphical instanceof BaseIncrementalGraphical && graphical instanceof BaseIncrementalGraphical) {
            BaseGraphical copyGraphical = copyByMemento(bindGraphical.getMemento());
            if (copyGraphical instanceof BaseIncrementalGraphical) {
                copyGraphical.setId(graphical.getId());
                return getBaseIncrementalGraphical((BaseIncrementalGraphical) graphical, (BaseIncrementalGraphical) copyGraphical);
            }
        }
        return null;
    }

    /**
     * The bus observers are registered only while the view is attached and removed on detach,
     * since observeForever keeps an observer active regardless of any lifecycle.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        observeForever();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeObserver();
    }

    /**
     * Registers the four panel observers on their bus channels; removeObserver undoes this.
     */
    public void observeForever() {
        LiveEventBus.get("Graphical Change").observeForever(changeObserver);
        LiveEventBus.get("Graphical Size Change").observeForever(sizeObserver);
        LiveEventBus.get("Graphical Data Type Change").observeForever(dataTypeObserver);
        LiveEventBus.get("Graphical Bind Change").observeForever(bindObserver);
    }

    /**
     * Renders the label into bitmaps at ratio without touching the panel's own items. Every item
     * is rebuilt from a ratio-scaled memento, bound items take their source's data, and tables
     * drop their selection. Index 0 holds all items; if any item has a double colour, two more
     * bitmaps follow, one with only those items and one with the rest.
     */
    public List<Bitmap> getRedrawBitmap(double ratio) {
        // 先转换成memento
        List<BaseGraphical.BaseMemento> list = new ArrayList<>();
        for (int i = 0; i < graphics.size(); i ++) {
            BaseGraphical graphical = graphics.get(i);
            BaseGraphical.BaseMemento memento = graphical.getRatioMemento((float) ratio);
            list.add(memento);
        }

        List<BaseGraphical> curList = new ArrayList<>();
        List<BaseGraphical> secondList = new ArrayList<>();
        List<BaseGraphical> firstList = new ArrayList<>();
        for (int i = 0 ; i < list.size(); i ++) {
            BaseGraphical.BaseMemento memento =  list.get(i);
            BaseGraphical graphical = null;
            if (memento.getMementoType() == 1) {
                graphical = new GraphicalText(mContext);
            } else if (memento.getMementoType() == 2) {
                graphical = new GraphicalShape(mContext);
            } else if (memento.getMementoType() == 3) {
                graphical = new GraphicalImage(mContext);
            } else if (memento.getMementoType() == 4) {
                graphical = new GraphicalBarcode(mContext);
            } else if (memento.getMementoType() == 5) {
                graphical = new GraphicalQRCode(mContext);
            } else if (memento.getMementoType() == 6) {
                graphical = new GraphicalLine(mContext);
            } else if (memento.getMementoType() == 7) {
                graphical = new GraphicalDate(mContext);
            } else if (memento.getMementoType() == 8) {
                graphical = new GraphicalTable(mContext);
            }

            if (graphical != null) {
                graphical.resetByMemento(memento);
                if (memento.getBindId() > 0) {
                    BaseGraphical baseGraphical = getBindGraphical(this.graphics, memento.getBindId());
                    if (baseGraphical != null && graphical instanceof BaseIncrementalGraphical) {
                        getBaseIncrementalGraphical((BaseIncrementalGraphical) baseGraphical, (BaseIncrementalGraphical) graphical);
                    }
                }
                if (graphical instanceof GraphicalTable) {
                    GraphicalTable graphicalTable = (GraphicalTable) graphical;
                    graphicalTable.clearSelect();
                }
                if (!TextUtils.isEmpty(graphical.getDoubleColor())) {
                    secondList.add(graphical);
                } else {
                    firstList.add(graphical);
                }
                curList.add(graphical);
            }
        }
        ArrayList<Bitmap> bitmapList = new ArrayList<>();
        getListPartBitmap(ratio, curList, bitmapList);

        if (!secondList.isEmpty()) {
            getListPartBitmap(ratio, secondList, bitmapList);
            getListPartBitmap(ratio, firstList, bitmapList);
        }

        return bitmapList;
    }

    public List<Bitmap> getRedrawBitmapOffset(int position, float ratio, float offsetX, float offsetY) {
        // Renders page position the same way getBitmaps does.
        int lastRange = getLastPage();
        for (BaseIncrementalGraphical graphical : increasingGraphics) {
            graphical.changePage(position);
        }
        List<Bitmap> bitmapList = getRedrawBitmap(ratio);
        for (BaseIncrementalGraphical graphical : increasingGraphics) {
            graphical.changePage(lastRange);
        }
        // Each layer is redrawn on a white bitmap of the same size, shifted by the offsets, so
        // content pushed past an edge is cut off.
        if (offsetX != 0 || offsetY != 0) {
            List<Bitmap> newBitmapList = new ArrayList<>();
             for (Bitmap layer : bitmapList) {
                 Bitmap bitmap = Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888);
                 Canvas canvas = new Canvas(bitmap);
                 canvas.drawColor(Color.WHITE);
                 canvas.drawBitmap(layer, offsetX, offsetY, null);
                 newBitmapList.add(bitmap);
             }
            return newBitmapList;
        }
        return bitmapList;
    }

    /**
     * True when any incremental item, or any table cell, has data type 2.
     */
    public boolean haveIncremental() {
        for (int i = 0; i < graphics.size(); i++) {
            BaseGraphical baseGraphical = graphics.get(i);
            if (baseGraphical instanceof BaseIncrementalGraphical) {
                if (((BaseIncrementalGraphical) baseGraphical).getDataType() == 2) {
                    return true;
                }
                if (baseGraphical instanceof GraphicalTable) {
                    List<Cell> cells = ((GraphicalTable) baseGraphical).getCells();
                    for (int j = 0; j < cells.size(); j ++) {
                        Cell cell = cells.get(j);
                        if (cell.getDataType() == 2) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * True when a text, barcode or QR code item, or any table cell, has data type 3.
     */
    public boolean haveExcel() {
        for (int i = 0; i < graphics.size(); i ++) {
            BaseGraphical baseGraphical = graphics.get(i);
            if (baseGraphical instanceof GraphicalText) {
                if (((GraphicalText) baseGraphical).getDataType() == 3) {
                    return true;
                }
            }

            if (baseGraphical instanceof GraphicalBarcode) {
                if (((GraphicalBarcode) baseGraphical).getDataType() == 3) {
                    return true;
                }
            }

            if (baseGraphical instanceof GraphicalQRCode) {
                if (((GraphicalQRCode) baseGraphical).getDataType() == 3) {
                    return true;
                }
            }

            if (baseGraphical instanceof GraphicalTable) {
                List<Cell> cells = ((GraphicalTable) baseGraphical).getCells();
                for (int j = 0; j < cells.size(); j ++) {
                    Cell cell = cells.get(j);
                    if (cell.getDataType() == 3) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Like haveExcel, but the excel data must also be loaded.
     */
    public boolean haveExcelFileData() {
        for (int i = 0; i < graphics.size(); i ++) {
            BaseGraphical baseGraphical = graphics.get(i);
            if (baseGraphical instanceof GraphicalText) {
                if (((GraphicalText) baseGraphical).getDataType() == 3 && ((GraphicalText) baseGraphical).getExcelFileData() != null) {
                    return true;
                }
            }

            if (baseGraphical instanceof GraphicalBarcode) {
                if (((GraphicalBarcode) baseGraphical).getDataType() == 3 && ((GraphicalBarcode) baseGraphical).getExcelFileData() != null) {
                    return true;
                }
            }

            if (baseGraphical instanceof GraphicalQRCode) {
                if (((GraphicalQRCode) baseGraphical).getDataType() == 3 && ((GraphicalQRCode) baseGraphical).getExcelFileData() != null) {
                    return true;
                }
            }

            if (baseGraphical instanceof GraphicalTable) {
                List<Cell> cells = ((GraphicalTable) baseGraphical).getCells();
                for (int j = 0; j < cells.size(); j ++) {
                    Cell cell = cells.get(j);
                    if (cell.getDataType() == 3 && cell.getExcelFileData() != null) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    // 整体移动
    public void moveGraphical(int pos1, int pos2) {
        // Reorders drawing. The item at pos1 is removed and reinserted at pos2 of the shortened
        // list, so in a list of four, moving 0 to 3 puts it last.
        if (pos1 == pos2) {
            return;
        }
        if (pos1 < 0 || pos1 >= this.graphics.size() || pos2 < 0 || pos2 >= this.graphics.size()) {
            return;
        }

        BaseGraphical baseGraphical = this.graphics.get(pos1);
        this.graphics.remove(baseGraphical);
        this.graphics.add(pos2, baseGraphical);
        invalidate();
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    public boolean isShowFloatDrawable() {
        return showFloatDrawable;
    }

    public boolean isChange() {
        return change;
    }



    public BaseGraphical.BaseMemento getSelectMemento() {
        if (this.selectGraphical != null) {
            return selectGraphical.getMemento();
        }
        return null;
    }

    public List<BaseGraphical.BaseMemento> getSelectMementos() {
        List<BaseGraphical.BaseMemento> list = new ArrayList<>();
        for (BaseGraphical graphical : selectGraphics) {
            list.add(graphical.getMemento());
        }

        return list;
    }

    public BaseGraphical getSelectGraphical() {
        return selectGraphical;
    }

    public List<BaseGraphical> getSelectGraphics() {
        return selectGraphics;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isCheckOutside() {
        return checkOutside;
    }

    public int getStatus() {
        return status;
    }

    public boolean isOpenClickTextFromShape() {
        return openClickTextFromShape;
    }

    public boolean isMultiSelect() {
        return status == 2;
    }

    /**
     * Batch mode counts as locked if any selected item is locked.
     */
    public boolean isLock() {
        if (status == 1) {
            return selectGraphical != null && selectGraphical.isLock();
        }
        if (status == 2) {
            for (int i = 0; i < selectGraphics.size(); i ++) {
                if (selectGraphics.get(i).isLock()) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getWidthInPx() {
        return widthInPx;
    }

    public Scene getScene() {
        return scene;
    }

    public Ruler getTopRuler() {
        return topRuler;
    }

    public int getShowType() {
        return showType;
    }

    /**
     * Single mode is true only with a selection and exactly one item. Batch mode compares the
     * counts, so an empty panel with an empty selection counts too.
     */
    public boolean isSelectAll() {
        if (status == 1) {
            return selectGraphical != null && graphics.size() == 1;
        }
        return selectGraphics.size() == graphics.size();
    }


    public boolean hasSelectOne() {
        return selectGraphical != null;
    }

    public boolean hasSelect() {
        if (status == 1) {
            return selectGraphical != null;
        }
        return !selectGraphics.isEmpty();
    }

    public boolean isRefresh() {
        return refresh;
    }

    /**
     * Draws the background, rulers, items with frames, guide lines and the float drawable. The
     * background is drawn between save and restore, so its shape clip does not reach the rulers
     * and items.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (!refresh) {
            return;
        }
        Log.d("EditorPanel", "onDraw: " + refreshCount++);
        RectF current = scene.getCurrentRect();

        RectF origin = scene.getOriginRect();

        canvas.save();
        resetCanvasBackground(canvas, current);
        canvas.restore();


        // Rulers are drawn in screen coordinates before the canvas is moved, so they sit at the
        // current rect's edge at any zoom.
        if (topRuler != null) {
            if (isInch) {
                topRuler.setData(attribute.getWidth() / 25.4f, (int) current.width());
            } else {
                topRuler.setData(attribute.getWidth(), (int) current.width());
            }
            topRuler.drawHorizontalPath(canvas, current.left, current.top);
        }

        if (leftRuler != null) {
            if (isInch) {
                leftRuler.setData(attribute.getHeight() / 25.4f, (int) current.height());
            } else {
                leftRuler.setData(attribute.getHeight(), (int) current.height());
            }
            leftRuler.drawVerticalPath(canvas, current.top, current.left);
        }
        if (showType == 0) {
            canvas.setDrawFilter(drawFilter);
        } else {
            canvas.setDrawFilter(null);
        }
        // From here on the canvas is in label pixels: it is translated to the current rect and
        // scaled by its size over the origin's. For example, origin 400 wide and current 800 wide
        // give xRate 2.
        canvas.translate(current.left, current.top);

        float xRate = current.width() / origin.width();
        float yRate = current.height() / origin.height();

        canvas.scale(xRate, yRate);

        for (int i = 0; i < graphics.size(); i++) {
            BaseGraphical graphical = graphics.get(i);
            // Merged copies carry their source's id, so looking up the bindId finds the copy for a
            // bound item. Its content is written into the item for this draw only, and
            // restoreByCache puts the item's own values back afterwards.
            BaseGraphical bindGraphical = getBindGraphical(graphical.getBindId());
            if (bindGraphical != null) {
                graphical.setSendEvent(false);
                BaseIncrementalGraphical g = (BaseIncrementalGraphical) graphical;
                g.setContent(((BaseIncrementalGraphical) bindGraphical).getContent(), false);
                graphical.setSendEvent(true);
                graphical.buildCache();
                getBaseIncrementalGraphical((BaseIncrementalGraphical) bindGraphical, g);
            }

            drawBound.setGraphical(graphical);
            // Single mode passes getBound's mode for a selected item; batch mode passes 16 for
            // selected items and 0 otherwise.
            if (status == 1) {
                if (graphical.isSelect()) {
                    int mode = getBound(graphical);
                    drawBound.draw(canvas, mode, scene);

                } else {
                    drawBound.drawDefault(canvas, scene);
                }
            } else if (status == 2) {
                drawBound.draw(canvas, graphical.isSelect() ? 16 : 0, scene);
            }
            if (bindGraphical != null) {
                graphical.restoreByCache();
            }
        }

        // The guide lines follow the current selectGraphical, and the ruler listener hears whether
        // they are on.
        if (selectGraphical != null) {
            drawBound.drawDashLine(selectGraphical, canvas, scene);
            if (onRulerStateChangeListener != null) {
                onRulerStateChangeListener.onRulerStateChange(drawBound.isShowDashLine());
            }
        }
        if (showFloatDrawable) {
            floatDrawable.draw(canvas);
        }
    }





    /**
     * Toggles locks. A single selection flips; in a batch, if any selected item is locked all
     * become unlocked, otherwise all become locked.
     */
    public void onSelectionLockClick() {
        if (status == 1) {
            if (selectGraphical == null) {

                return;
            }
            selectGraphical.setLock(!isLock());
        } else if (status == 2) {
            boolean isLock = isLock();
            for (BaseGraphical graphical : selectGraphics) {
                graphical.setLock(!isLock);
            }

        }
        invalidate();


    }

    /**
     * Sends each touch to its handler, then updates rulers and guide lines. During a move on the
     * selected item, at least 100 ms after the touch-down and with the anchor more than 40 px from
     * the previous touch-down point, the guides switch on unless showRuler forces them. Any
     * non-move event switches them off. Touches are always consumed.
     */
    @SuppressLint("WrongConstant")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editable) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onActionDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onActionMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onActionUp(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                onActionPointDown(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onActionPointUp(event);
                break;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if (!graphics.isEmpty()) {
                if (status == 1) {

                    if (selectGraphical != null &&
                            (selectGraphical.pointInGraphical(downPoints.get(1), scene) & 0x10) == 0x10) {
                        if (System.currentTimeMillis() - downTimes.get(1) > 100 &&
                                GraphicalUtils.getPointDistance(downPoints.get(0), downPoints.get(1)) > 40) {
                            changeRulerState(true);
                            drawBound.setShowDashLine(true);
                            if (showRuler > 0) {
                                drawBound.setShowDashLine(showRuler == 1);
                            }

                        }
                    }
                }
                if (status == 2) {

                    if (!selectGraphics.isEmpty()) {
                        // In batch mode the selected item under the touch becomes selectGraphical,
                        // so the guide lines follow it.
                        for (int i = 0; i < selectGraphics.size(); i++) {
                            BaseGraphical g = selectGraphics.get(i);
                            if ((g.pointInGraphical(downPoints.get(1), scene) & 0x10) == 0x10) {
                                selectGraphical = g;
                                drawBound.setShowDashLine(true);
                                if (showRuler > 0) {
                                    drawBound.setShowDashLine(showRuler == 1);
                                }
                                break;
                            }
                        }
                        changeRulerState(true);
                    }


                }

            }
        } else {
            // Taps (action 1) are not saved; other gestures are saved when checkPointInGraphical
            // accepts them.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (checkPointInGraphical() && action != 1) {
                    saveAction();

                }
            }
            drawBound.setShowDashLine(false);
            if (showRuler > 0) {
                drawBound.setShowDashLine(showRuler == 1);
            }
            changeRulerState(false);
        }
        invalidate();
        return true;
    }


    public void refresh() {
        invalidate();
    }

    public void removeObserver() {
        LiveEventBus.get("Graphical Change").removeObserver(changeObserver);

        LiveEventBus.get("Graphical Size Change").removeObserver(sizeObserver);
        LiveEventBus.get("Graphical Data Type Change").removeObserver(dataTypeObserver);
        LiveEventBus.get("Graphical Bind Change").removeObserver(bindObserver);


    }

    /**
     * Re-scales the original bitmap to the current label size and scale type.
     */
    public void resetBackgroundImage() {

        setBackgroundImage(backgroundImageCache);

    }

    /**
     * For each memento, items in graphics with the same list position and name take its select
     * flag and are added to deleteGraphics; they are not removed from graphics.
     */
    public void resetByDeleteMementos(List<BaseGraphical.BaseMemento> mementos) {
        if (mementos == null || mementos.isEmpty()) {
            return;
        }
        for (int i = 0; i < mementos.size(); i++) {
            BaseGraphical.BaseMemento memento = mementos.get(i);
            for (int j = 0; j < graphics.size(); j++) {
                BaseGraphical graphical = graphics.get(j);
                if (graphical != null && graphical.getPositionInList() == memento.getPositionInList()) {
                    String graphicalName = graphical.getName();
                    String mName = memento.getName();
                    if (graphicalName != null) {
                        if (graphicalName.equals(mName)) {
                            graphical.setSelect(memento.isSelect());
                            deleteGraphics.add(graphical);
                        }
                    }
                }
            }
        }
        invalidate();
    }

    /**
     * Rebuilds each memento as a new item placed straight into deleteGraphics; unknown types are
     * skipped.
     */
    public void resetByDeleteMementosNew(List<BaseGraphical.BaseMemento> mementos) {

        for (BaseGraphical.BaseMemento m : mementos) {
            BaseGraphical graphical = null;
            switch (m.getMementoType()) {
                case 1:

                    graphical = new GraphicalText(mContext);
                    break;
                case 2:
                    graphical = new GraphicalShape(mContext);
                    break;
                case 3:
                    graphical = new GraphicalImage(mContext);
                    break;
                case 4:
                    graphical = new GraphicalBarcode(mContext);
                    break;
                case 5:
                    graphical = new GraphicalQRCode(mContext);
                    break;
                case 6:
                    graphical = new GraphicalLine(mContext);
                    break;
                case 7:
                    graphical = new GraphicalDate(mContext);
                    break;
                case 8:
                    graphical = new GraphicalTable(mContext);
                    break;
            }
            if (graphical == null) {
                continue;
            }
            graphical.resetByMemento(m);
            deleteGraphics.add(graphical);
        }
        invalidate();
    }


    /**
     * A null memento leaves the scene as it is.
     */
    public void resetByMementoScene(Scene.MementoScene mementoScene) {
        if (mementoScene == null) {
            return;
        }
        scene.resetByMemento(mementoScene);

    }

    /**
     * 根据mementos重置视图
     *
     * @param mementos mementos
     */
    public void resetByMementos(List<BaseGraphical.BaseMemento> mementos) {


        // Rebuilds items from mementos in order, and positionInList becomes the memento's index.
        // An item is skipped when one already in graphics has the same non-empty name, the same
        // non-empty content for texts or the same type for other items, and exactly the same
        // startX. Incremental items that are not fixed (type 1) save their content and join
        // paging.
        for (int i = 0; i < mementos.size(); i++) {
            BaseGraphical.BaseMemento memento = mementos.get(i);
            if (memento == null) {
                continue;
            }
            BaseGraphical graphical = null;
            switch (memento.getMementoType()) {
                case 1:

                    graphical = new GraphicalText(mContext);
                    break;
                case 2:
                    graphical = new GraphicalShape(mContext);
                    break;
                case 3:
                    graphical = new GraphicalImage(mContext);
                    break;
                case 4:
                    graphical = new GraphicalBarcode(mContext);
                    break;
                case 5:
                    graphical = new GraphicalQRCode(mContext);
                    break;
                case 6:
                    graphical = new GraphicalLine(mContext);
                    break;
                case 7:
                    graphical = new GraphicalDate(mContext);
                    break;
                case 8:
                    graphical = new GraphicalTable(mContext);
                    break;
            }
            if (graphical == null) {
                continue;
            }
            graphical.resetByMemento(memento);
            graphical.setPositionInList(i);
            boolean isTheSame = false;
            for (int j = 0; j < graphics.size(); j++) {
                BaseGraphical graphical1 = graphics.get(j);
                String name1 = graphical.getName();
                String name2 = graphical1.getName();
                if (!TextUtils.isEmpty(name1) && !TextUtils.isEmpty(name2)) {
                    if (name1.equals(name2)) {
                        if (graphical instanceof GraphicalText && graphical1 instanceof GraphicalText) {
                            String content1 = ((GraphicalText) graphical).getContent();
                            String content2 = ((GraphicalText) graphical1).getContent();
                            if (!TextUtils.isEmpty(content1) && !TextUtils.isEmpty(content2) && content1.equals(content2)) {
                                if (graphical.getStartX() == graphical1.getStartX()) {
                                    isTheSame = true;
                                }
                            }
                        } else {
                            if (graphical.getGraphicalType() == graphical1.getGraphicalType() && graphical.getStartX() == graphical1.getStartX()) {

                                isTheSame = true;
                            }
                        }
                    }
                }
            }
            if (!isTheSame) {
                graphics.add(graphical);
                if (graphical instanceof BaseIncrementalGraphical) {
                    BaseIncrementalGraphical g = (BaseIncrementalGraphical) graphical;
                    if (g.getDataType() != 1) {
                        g.saveContent();
                        increasingGraphics.add(g);
                    }
                }
            }


        }
        invalidate();
    }


    /**
     * 通过memento重置选择的图形
     *
     * @param mementos 选择的图形
     */
    public void resetBySelectMemento(BaseGraphical.BaseMemento mementos) {
        // Selects the item whose position and name match the memento; a null name matches only a
        // null name.
        if (mementos == null) {
            return;
        }

        for (int i = 0; i < graphics.size(); i++) {
            BaseGraphical graphical = graphics.get(i);
            if (graphical != null && graphical.getPositionInList() == mementos.getPositionInList()) {
                String graphicalName = graphical.getName();
                String mName = mementos.getName();
                if (graphicalName != null) {
                    if (graphicalName.equals(mName)) {
                        graphical.setSelect(true);
                        selectGraphical = graphical;
                    }
                } else {
                    if (mName == null) {
                        graphical.setSelect(true);
                        selectGraphical = graphical;
                    }
                }
            }
        }
        invalidate();
    }

    public void resetBySelectMementos(List<BaseGraphical.BaseMemento> mementos) {
        // The mementos only gate this step: selectGraphics is refilled from the select flags that
        // the rebuilt items already carry.
        if (mementos == null || mementos.size() == 0) {
            return;
        }

        for (int i = 0; i < graphics.size(); i++) {
            BaseGraphical graphical = graphics.get(i);
            if (graphical != null && graphical.isSelect()) {
                selectGraphics.add(graphical);
            }
        }
        invalidate();
    }

    /**
     * 使画面大小适应到panel中
     */
    public void resetFitCenter() {
        // Zooms the scene so the label fits the view while keeping its aspect ratio. For example,
        // a 1080x600 view and a 400x300 label give ratios 2.7 and 2, so 2 is used. Before layout,
        // while the view size is still 0, it returns early.
        int surfaceWidth = getWidth();
        int surfaceHeight = getHeight();

        if (surfaceWidth == 0 || surfaceHeight == 0) {
            return;
        }


        float xRatio = 1.0f * surfaceWidth / widthInPx;
        float yRatio = 1.0f * surfaceHeight / heightInPx;

        float minRatio = Math.min(xRatio, yRatio);

        scene.zoom(minRatio, minRatio);

        floatDrawable = new FloatDrawable(mContext);
        floatDrawable.setBounds(0, 0, (int) scene.getCurrentRect().width(), (int) scene.getCurrentRect().height());


    }


    /**
     * Recomputes the label size from the attribute and resets the scene, dropping pan and zoom.
     */
    public void resetScale() {
        if (scene != null) {
            resetSize(attribute.getWidth(), attribute.getHeight(), true);

            invalidate();
        }

    }

    @SuppressLint("DefaultLocale")
    public boolean resetSelectionHeight(float h) {
        // Sets the selection's height to h. The difference is clamped by checkSizeDy, and a result
        // below the item's minimum height is refused with false.
        if (selectGraphical != null && status == 1) {
            float ratio = h - selectGraphical.getMeasure().getHeight();

            ratio = checkSizeDy(ratio);

            if ((ratio + selectGraphical.getHeight()) < selectGraphical.getMinHeight()) {
                return false;
            }

            selectGraphical.zoomY(ratio);

            checkSelectPosition();


            if (onGraphicalChanged != null) {
                onGraphicalChanged.onSelectionChange(selectGraphical, null);
            }
            return true;
        }
        return false;
    }

    @SuppressLint("DefaultLocale")
    public boolean resetSelectionPositionX(float newX) {
        // Moves the selection so its left edge is at newX, clamped by checkMoveDx;
        // checkSelectPosition is not run afterwards.
        if (selectGraphical != null && status == 1) {
            float d = newX - selectGraphical.getMeasure().getStartX();


            d = checkMoveDx(d);
            selectGraphical.move(d, 0);
            if (onGraphicalChanged != null) {
                onGraphicalChanged.onSelectionChange(selectGraphical, null);
            }
            return true;
        }
        return false;
    }

    @SuppressLint("DefaultLocale")
    public boolean resetSelectionPositionY(float newY) {
        // Vertical counterpart of resetSelectionPositionX.
        if (selectGraphical != null && status == 1) {
            float d = newY - selectGraphical.getMeasure().getStartY();

            d = checkMoveDy(d);

            selectGraphical.move(0, d);

            if (onGraphicalChanged != null) {
                onGraphicalChanged.onSelectionChange(selectGraphical, null);
            }
            return true;
        }
        return false;
    }

    @SuppressLint("DefaultLocale")
    public boolean resetSelectionWidth(float w) {
        // Sets the width to w, clamped by checkSizeDx, then clamps the position; no minimum is
        // checked here.
        if (selectGraphical != null && status == 1) {
            float ratio = w - selectGraphical.getMeasure().getWidth();

            ratio = checkSizeDx(ratio);

            selectGraphical.zoomX(ratio);
            checkSelectPosition();

            if (onGraphicalChanged != null) {
                onGraphicalChanged.onSelectionChange(selectGraphical, null);
            }
            return true;
        }
        return false;
    }

    /**
     * 根据标签大小重设界面宽高
     *
     * @param width  标签宽
     * @param height 标签高
     */
    public void resetSize(double width, double height, boolean fit) {
        // Turns the label size into pixels. With a width limit the label fills it unless that
        // would exceed the height limit, in which case the height limit rules: limits 1000 x 500
        // and a 50 x 30 label (ratio 0.6) give 600 > 500, so 833 x 500. With no width limit,
        // millimetres are converted using the display metrics.
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        double ratio = height / width;

        // A limit still at -1 is derived from the screen size times the ratio, so 1080 px wide and
        // ratio 0.8 give 864.
        if (maxWidth == -1 && maxWidthRatio > 0) {
            maxWidth = dm.widthPixels * maxWidthRatio;
        }
        if (maxHeight == -1 && maxHeightRatio > 0) {
            maxHeight = dm.heightPixels * maxHeightRatio;
        }


        if (maxWidth * ratio > maxHeight && maxHeight > 0) {
            heightInPx = (int) maxHeight;
            widthInPx = (int) (heightInPx / ratio);
        } else {
            if (maxWidth > 0) {
                widthInPx = (int) maxWidth;
                heightInPx = (int) (widthInPx * ratio);
            } else {
                widthInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, (float) width, dm);
                heightInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, (float) height, dm);
            }
        }


        // With fit, the scene restarts at the label size. When the label is narrower than the
        // screen, the scene is centred horizontally and lowered to clear the top ruler (100 px
        // without one).
        if (fit) {
            RectF rect = new RectF();
            rect.right = widthInPx;
            rect.bottom = heightInPx;
            scene.init(rect);
        }

        if (dm.widthPixels - widthInPx > 0) {
            int offsetY = 100;
            if (topRuler != null) {
                int space = topRuler.getTextMarginBottom();
                offsetY = (topRuler.getLineHeight() * 2) + space + 20;
            }
            if (fit) {
                scene.offset((dm.widthPixels - widthInPx) / 2f, offsetY);
            }

        }
    }


    public void rotateCanvas() {
        if (scene == null) {
            return;
        }
        // The scene turns 90 degrees, and every item turns about the pivot it returns.
        PointF pointF = scene.rotate(90);

        for (int i = 0; i < graphics.size(); i++) {
            graphics.get(i).rotate(90, pointF);
        }
        invalidate();
    }


    /**
     * Records the current state for undo. Passing any argument, even false, records it even when
     * it equals the last snapshot. Saving after undos drops the redo branch: states [A, B, C] at
     * index 0 plus D become [A, D].
     */
    public void saveAction(boolean... refresh) {
        if (actionState != 0) {
            return;
        }
        actionState = 1;
        Action newActionState = getActionState();
        boolean isExist = false;
        if (!actionStates.isEmpty() && refresh.length == 0) {
            isExist = actionStates.get(actionStates.size() - 1).equals(newActionState);
        }

        if (isExist) {
            actionState = 0;
            return;
        }

        if (actionIdx >= 0 && actionIdx < actionStates.size() - 1) {
            actionStates = new ArrayList<>(actionStates.subList(0, actionIdx + 1));
            actionStates.add(newActionState);
        } else {
            actionStates.add(newActionState);
        }

        actionIdx = actionStates.size() - 1;

        if (onActionListener != null) {
            onActionListener.saveAction();
        }
        actionState = 0;

    }

    /**
     * 保存画布中的数据
     *
     * @param isNew 是否是新建的文件，如果是新建的就采用新的名字创建文件，如果没有就采用以前的名字创建
     */
    public void saveImagesInPanel(boolean isNew) {
        // Saves the rendered label as the preview image and, if a background was loaded, saves it
        // under the preview path with _Background appended. The attribute keeps the returned
        // paths.
        Bitmap bitmap = getRedrawBitmap(1.0).get(0);
        attribute.setPreviewImagePath(ImageUtils.saveImageAsFile(mContext, bitmap, isNew ? "" : attribute.getPreviewImagePath()));
        if (backgroundImageCache != null && !backgroundImageCache.isRecycled()) {
            attribute.setBackgroundImagePath(ImageUtils.saveImageAsFile(mContext, backgroundImageCache, attribute.getPreviewImagePath() + "_Background"));
        }
    }


    /**
     * Single mode with exactly one item just selects that item. Otherwise the panel switches to
     * batch mode and every item joins the selection.
     */
    public void selectAll() {
        if (status == 1) {
            if (graphics.size() == 1) {
                selectGraphical = graphics.get(0);
                selectGraphical.setSelect(true);
                invalidate();
                return;
            }
            changeStatusToBatchSelect();
        }


        for (BaseGraphical graphical : graphics) {
            if (!selectGraphics.contains(graphical)) {
                selectGraphics.add(graphical);
                graphical.setSelect(true);
            }
        }

        invalidate();
    }

	/**
	 * Refreshes every data source from loaded excel data, or re-applies the existing list for
	 * other data types.
	 */
	public void setAllDataSource() {
		for (int i = 0; i < graphics.size(); i++) {
			BaseGraphical graphical = graphics.get(i);
			if (graphical instanceof GraphicalTable) {
				List<Cell> cells = ((GraphicalTable) graphical).getCells();
				for (int cellIndex = 0; cellIndex < cells.size(); cellIndex++) {
					Cell cell = cells.get(cellIndex);
					Map<String, String[][]> excelFileData = cell.getExcelFileData();
					if (excelFileData != null && cell.getDataType() == 3) {
						String tableName = cell.getTableName();
						if (tableName != null) {
							// Table cells fall back to the first column when the named one is
							// missing, renaming the cell's column to it. Rows from 1 on are read
							// until one is too short, and trailing empty values are dropped.
							String[][] tableData = excelFileData.get(tableName);
							String columnName = cell.getColumnName();
							if (tableData != null && tableData.length != 0) {
								int pos = -1;

								// 先找列名
								for (int column = 0; column < tableData[0].length; column++) {
									if (Objects.equals(columnName, tableData[0][column])) {
										pos = column;
										break;
									}
								}

								// 若列名没找到，则找第一列，默认显示
								if (pos == -1 && tableData[0].length > 0) {
									cell.setColumnName(tableData[0][0]);
									pos = 0;
								}

								if (pos != -1) {
									List<String> newData = new ArrayList<>();
									for (int row = 1; row < tableData.length; row++) {
										String[] rowData = tableData[row];
										if (rowData.length <= pos) {
											break;
										}
										newData.add(rowData[pos]);
									}
									for (int j = newData.size() - 1; j >= 0; j--) {
										if (TextUtils.isEmpty(newData.get(j))) {
											newData.remove(j);
										} else {
											break;
										}
									}
									cell.setDataSource(newData);
								}
							}
						}
					} else {
						List<String> dataSource = cell.getDataSource();
						if (dataSource != null && !dataSource.isEmpty()) {
							cell.setDataSource(dataSource);
						}
					}
				}
			} else if (graphical instanceof BaseIncrementalGraphical) {
				BaseIncrementalGraphical increasingGraphical = (BaseIncrementalGraphical) graphical;
				Map<String, String[][]> excelFileData = increasingGraphical.getExcelFileData();
				if (excelFileData != null && increasingGraphical.getDataType() == 3) {
					String tableName = increasingGraphical.getTableName();
					if (tableName != null) {
						String[][] tableData = excelFileData.get(tableName);
						String columnName = increasingGraphical.getColumnName();
						if (tableData != null) {
							SparseArray<String> titles = new SparseArray<>();
							int pos = -1;
							// With no column name, the column is located by finding the graphic's
							// current content in the first data row, tableData[1]. With fewer than
							// two rows nothing can match.
							if (TextUtils.isEmpty(columnName)) {
								String[] firstRow = tableData.length > 1 ? tableData[1] : new String[0];
								String content = increasingGraphical.getContent();

								for (int column = 0; column < firstRow.length; column++) {
									String value = firstRow[column];
									if (Objects.equals(content, value)) {
										pos = column;
										break;
									}
								}
							} else {
								// There is no break, so the last column with a matching title
								// wins.
								for (int column = 0; column < tableData[0].length; column++) {
									if (columnName.equals(tableData[0][column])) {
										pos = column;
									}
								}
							}

							// When no column is found, the data source is left as it is.
							if (pos == -1) {
								continue;
							}
							List<String> newData = new ArrayList<>();
							for (int row = 1; row < tableData.length; row++) {
								String[] rowData = tableData[row];
								// Short rows become "" instead of
								// ending the loop, so the page count follows the row count.
								if (rowData.length <= pos) {
									newData.add("");
								} else {
									newData.add(rowData[pos]);
								}
							}
							// 去掉末尾的空字符串
							for (int j = newData.size() - 1; j >= 0; j--) {
								if (TextUtils.isEmpty(newData.get(j))) {
									newData.remove(j);
								} else {
									break;
								}
							}
							increasingGraphical.setDataSource(newData);
						}
					}
				} else {
					List<String> dataSource = increasingGraphical.getDataSource();
					if (dataSource != null && !dataSource.isEmpty()) {
						increasingGraphical.setDataSource(dataSource);
					}
				}
			}
		}
	}

	/**
	 * Replaces the label settings, loads the background, creates the rulers if needed and resizes
	 * the label with fit, which resets pan and zoom.
	 */
	public void setAttribute(TagAttribute attribute) {
		this.attribute = attribute;

		try {
			String name = attribute.getBackgroundImagePath();
			if (!TextUtils.isEmpty(name)) {
				// Names containing a slash or editor are read as file paths; others are opened
				// from the app's private files. Any exception leaves the cache null.
				if (name.contains("editor") || name.contains("/")) {
					backgroundImageCache = BitmapFactory.decodeFile(attribute.getBackgroundImagePath());
				} else {
					FileInputStream in = mContext.openFileInput(attribute.getBackgroundImagePath());
					try {
						backgroundImageCache = BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
				}
				setBackgroundImage(backgroundImageCache);
			} else {
				backgroundImageCache = null;
			}
		} catch (Exception e) {
			backgroundImageCache = null;
		}

		if (topRuler == null) {
			topRuler = new Ruler(mContext);
			topRuler.setDirection(0);
			setTopRuler(topRuler);
		}
		if (leftRuler == null) {
			leftRuler = new Ruler(mContext);
			leftRuler.setDirection(1);
			setLeftRuler(leftRuler);
		}
		resetSize(attribute.getWidth(), attribute.getHeight(), true);

	}

	/**
	 * Bitmaps over 100 MiB are scaled by 50 divided by their size in whole MiB, so 200 MiB gives a
	 * factor of 0.25.
	 */
	public void setBackgroundCanvasImage(Bitmap backgroundCanvasImage) {
		this.backgroundCanvasImage = backgroundCanvasImage;
		int size = ImageUtils.calculateBitmapMemorySizeInBytes(backgroundCanvasImage);
		if (size > 1024 * 1024 * 100) {
			backgroundCanvasImage = ImageUtils.scaleBitmap(backgroundCanvasImage, (float) 50 / (size / (1024 * 1024)));
			this.backgroundCanvasImage = backgroundCanvasImage;
		}
		scene.setBackgroundCanvas(backgroundCanvasImage);
	}

	/**
	 * Fit stretches the image to the label size. Centre crop and centre inside first fit it to the
	 * attribute's width and height, then stretch it. The result is converted by the label's image
	 * type before going to the scene. Null clears both bitmaps and the scene background.
	 */
	public void setBackgroundImage(Bitmap backgroundImage) {
		if (backgroundImage != null) {
			// 按缩放类型将背景图缩放到控件的像素大小
			if (this.backgroundScaleType == LabelBackgroundScaleType.SCALE_TYPE_FILLING) {
				this.backgroundImage = ImageUtils.scaleBitmap(backgroundImage, widthInPx, heightInPx);
			} else if (this.backgroundScaleType == LabelBackgroundScaleType.SCALE_TYPE_CENTER_CROP) {
				Bitmap newBitmap = ImageUtils.cropCenterBitmap(backgroundImage, (int) attribute.getWidth(), (int) attribute.getHeight());
				this.backgroundImage = ImageUtils.scaleBitmap(newBitmap, widthInPx, heightInPx);
			} else if (this.backgroundScaleType == LabelBackgroundScaleType.SCALE_TYPE_CENTER_INSIDE) {
				Bitmap newBitmap = ImageUtils.mergeInsertBitmap(backgroundImage, (int) attribute.getWidth(), (int) attribute.getHeight());
				this.backgroundImage = ImageUtils.scaleBitmap(newBitmap, widthInPx, heightInPx);
			}
			// 按标签的图像类型转换背景图
			int imageType = getAttribute().getImageType();
			Bitmap bmp = ImageUtils.convertImage(this.backgroundImage, imageType);
			scene.setBackground(bmp);
		} else {
			this.backgroundImage = null;
			this.backgroundImageCache = null;
			scene.setBackground(null);
		}
	}

	/**
	 * A non-null bitmap becomes the cache; null clears only backgroundImage.
	 */
	public void setBackgroundImageCache(Bitmap backgroundImage) {
		if (backgroundImage != null) {
			this.backgroundImageCache = backgroundImage;
		} else {
			this.backgroundImage = null;
		}
	}

	/**
	 * Re-applies the background from the cache with the new type.
	 */
	public void setBackgroundScaleType(
			LabelBackgroundScaleType backgroundScaleType
			) {
		this.backgroundScaleType = backgroundScaleType;
		resetBackgroundImage();
	}

	public void setBottomUp() {
		if (isMultiSelect()) {
			// Multi-select only reorders when status is 2 and at least two graphics are selected.
			// Each selected graphic is moved to the end of graphics, which is drawn last and so
			// appears on top. The loop walks a copy, so graphics can change while it runs.
			if (status == 2 && selectGraphics.size() >= 2) {
				for (BaseGraphical g : new ArrayList<>(graphics)) {
					if (selectGraphics.contains(g)) {
						graphics.remove(g);
						graphics.add(g);
					}
				}
			} else {
				return;
			}
		} else {
			if (selectGraphical == null) {
				return;
			}

			// Single mode moves the selection, matched by id, to index 0, which is drawn first, so
			// it ends up beneath all the others.
			for (int i = 0; i < graphics.size(); i++) {
				BaseGraphical graphical = graphics.get(i);
				if (graphical.getId() == selectGraphical.getId()) {
					graphics.remove(graphical);
					graphics.add(0, graphical);
					break;
				}
			}
		}
		invalidate();
	}

	/**
	 * Every change is also written to the error log together with the panel's identity.
	 */
	public void setChange(boolean change) {
		this.change = change;
		Log.e("setChange", this + " " + change);
	}

	public void setCheckOutside(boolean checkOutside) {
		this.checkOutside = checkOutside;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/**
	 * 清空后设置图形内容，名称、类型（文字则为内容）和横坐标相同的图形只添加一次
	 *
	 * @param graphics 要设置的图形
	 */
	public void setGraphics(List<BaseGraphical> graphics) {
		// Loads items, pointing each one at this panel's context. Unlike resetByMementos, startX
		// only has to match within 0.5 px for an item to count as already present. It ends with
		// change cleared, so a fresh load is not dirty.
		clearContent();
		if (graphics == null) {
			return;
		}
		for (int i = 0; i < graphics.size(); i++) {
			BaseGraphical graphical = graphics.get(i);
			if (!graphical.getContext().equals(mContext)) {
				graphical.setContext(mContext);
			}
			boolean exist = false;
			for (int j = 0; j < this.graphics.size(); j++) {
				BaseGraphical sourceGraphical = this.graphics.get(j);
				String name = graphical.getName();
				String name1 = sourceGraphical.getName();
				if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(name1) && name.equals(name1)) {
					if (graphical instanceof GraphicalText && sourceGraphical instanceof GraphicalText) {
						String content = ((GraphicalText) graphical).getContent();
						String content2 = ((GraphicalText) sourceGraphical).getContent();

						if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(content2) && content.equals(content2)) {
							if (Math.abs(graphical.getStartX() - sourceGraphical.getStartX()) < 0.5) {
								exist = true;
							}
						}
					} else if (graphical.getGraphicalType() == sourceGraphical.getGraphicalType()) {
						if (Math.abs(graphical.getStartX() - sourceGraphical.getStartX()) < 0.5) {
							exist = true;
						}
					}
				}
			}
			if (exist) {
				continue;
			}

			if (graphical instanceof GraphicalText) {
				GraphicalText text = ((GraphicalText) graphical);
				text.setMaxWidth(widthInPx);
				text.setMaxHeight(heightInPx);
			}

			this.graphics.add(graphical);

			if (graphical instanceof BaseIncrementalGraphical) {
				BaseIncrementalGraphical incrementalGraphical = (BaseIncrementalGraphical) graphical;
				if (incrementalGraphical.getDataType() != 1) {
					incrementalGraphical.saveContent();
					increasingGraphics.add(incrementalGraphical);
				}
			}
		}
		change = false;
		invalidate();
	}

	public void setHeightInPx(int heightInPx) {
		this.heightInPx = heightInPx;
	}

	public void setLeftRuler(Ruler leftRuler) {
		this.leftRuler = leftRuler;
	}

	public void setLockChangeListener(OnLockChangeListener lockChangeListener) {
		this.lockChangeListener = lockChangeListener;
	}

	public void setMaxHeight(float maxHeight) {
		this.maxHeight = maxHeight;
	}

	public void setMaxHeightRatio(float maxHeightRatio) {
		this.maxHeightRatio = maxHeightRatio;
	}

	public void setMaxWidth(float maxWidth) {
		this.maxWidth = maxWidth;
	}

	public void setMaxWidthRatio(float maxWidthRatio) {
		this.maxWidthRatio = maxWidthRatio;
	}

	public void setOnActionListener(OnActionListener onActionListener) {
		this.onActionListener = onActionListener;
	}

	public void setOnGraphicalChanged(OnGraphicalChanged onGraphicalChanged) {
		this.onGraphicalChanged = onGraphicalChanged;
	}

	public void setOnItemDoubleClick(OnItemDoubleClick onItemDoubleClick) {
		this.doubleClick = onItemDoubleClick;
	}

	public void setOnRulerStateChangeListener(OnRulerStateChangeListener onRulerStateChangeListener) {
		this.onRulerStateChangeListener = onRulerStateChangeListener;
	}

	public void setOnSceneChangeListener(OnSceneChangeListener onSceneChangeListener) {
		this.onSceneChangeListener = onSceneChangeListener;
	}

	public void setOnTableCellChanged(OnTableCellChanged onTableCellChanged) {
		this.onTableCellChanged = onTableCellChanged;
	}

	public void setOpenClickTextFromShape(boolean openClickTextFromShape) {
		this.openClickTextFromShape = openClickTextFromShape;
	}

	public void setPrintBackground(boolean printBackground) {
		attribute.setPrintBackground(printBackground);
	}

	public void setRefresh(boolean refresh) {
		this.refresh = refresh;
	}

	/**
	 * Null is ignored, and the item's select flag is not set.
	 */
	public void setSelectGraphical(BaseGraphical selectGraphical) {
		if (selectGraphical != null) {
			this.selectGraphical = selectGraphical;
		}
	}

	/**
	 * Adds to the batch selection without clearing it, flagging each new item as selected.
	 */
	public void setSelectGraphics(List<BaseGraphical> graphicals) {
		if (graphicals != null) {
			for (BaseGraphical graphical : graphicals) {
				if (!selectGraphics.contains(graphical)) {
					graphical.setSelect(true);
					selectGraphics.add(graphical);
				}
			}
		}
	}

	public void setShowBackground(boolean showBackground) {
		attribute.setShowBackground(showBackground);
	}

	public void setShowFloatDrawable(boolean showFloatDrawable) {
		this.showFloatDrawable = showFloatDrawable;
	}

	/**
	 * Also shows or hides the guide lines, showing them only for 1.
	 */
	public void setShowRuler(int showRuler) {
		this.showRuler = showRuler;

		changeRulerState(showRuler == 1);
		drawBound.setShowDashLine(showRuler == 1);
	}

	/**
	 * Existing text, barcode and table items get the new mode; addGraphical passes it to every new
	 * item.
	 */
	public void setShowType(int showType) {
		if (this.graphics != null) {
			for (int i = 0; i < this.graphics.size(); i++) {
				BaseGraphical graphical = this.graphics.get(i);
				if (graphical instanceof GraphicalText || graphical instanceof GraphicalBarcode || graphical instanceof GraphicalTable) {
					graphical.setShowType(showType);
				}
			}
		}
		this.showType = showType;
	}

	/**
	 * Only the field changes. The selection is not moved between selectGraphical and
	 * selectGraphics, as the changeStatusTo methods do.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public void setTopRuler(Ruler topRuler) {
		this.topRuler = topRuler;
	}

	public void setWidthInPx(int widthInPx) {
		this.widthInPx = widthInPx;
	}

	/**
	 * Advances every paged item by one page.
	 */
	public void toNextPage() {
		Iterator<BaseIncrementalGraphical> i = increasingGraphics.iterator();
		while (i.hasNext()) {
			BaseIncrementalGraphical increasingGraphical = i.next();
			increasingGraphical.nextPage();
		}
		invalidate();
	}

	/**
	 * Returns every paged item to page 0 rather than stepping back one.
	 */
	public void toPrePage() {
		Iterator<BaseIncrementalGraphical> i = increasingGraphics.iterator();
		while (i.hasNext()) {
			BaseIncrementalGraphical increasingGraphical = i.next();
			increasingGraphical.changePage(0);
		}
		invalidate();
	}

	/**
	 * Clears all select flags and both selection fields.
	 */
	public void unSelectAll() {
		for (BaseGraphical g : graphics) {
			g.setSelect(false);
		}
		selectGraphics.clear();
		selectGraphical = null;
		invalidate();
	}

	public EditorPanel(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Items whose own id equals id.
	 */
	public List<BaseGraphical> getGraphics(long id) {
		List<BaseGraphical> list = new ArrayList<BaseGraphical>();
		for (int i = 0; i < graphics.size(); i++) {
			BaseGraphical graphical = graphics.get(i);
			if (graphical.getId() == id) {
				list.add(graphical);
			}
		}
		return list;
	}

	/**
	 * Reads the size limits from the layout, defaulting to -1. In a layout preview it returns
	 * before initStatus, so nothing else is set up.
	 */
	public EditorPanel(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		if (isInEditMode()) {
			return;
		}

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditorPanel);
		maxWidth = ta.getDimensionPixelSize(R.styleable.EditorPanel_android_maxWidth, -1);
		maxHeight = ta.getDimensionPixelSize(R.styleable.EditorPanel_android_maxHeight, -1);
		maxWidthRatio = ta.getFloat(R.styleable.EditorPanel_maxWidthRatio, -1);
		maxHeightRatio = ta.getFloat(R.styleable.EditorPanel_maxHeightRatio, -1);
		ta.recycle();
		initStatus();
	}

	/**
	 * Searches the merged copies in bindGraphics by id, which is the source's id; negative ids
	 * find nothing.
	 */
	public BaseGraphical getBindGraphical(long id) {
		if (id < 0) {
			return null;
		}
		for (int i = 0; i < bindGraphics.size(); i++) {
			BaseGraphical graphical = bindGraphics.get(i);
			if (graphical.getId() == id) {
				return graphical;
			}
		}
		return null;
	}

	/**
	 * Renders the inclusive range of 1-based pages, tiling the pages side by side when the label
	 * has several columns. An invalid range renders only the current page.
	 */
	public List<Bitmap> getRedrawBitmap(int startPage, int endPage, float zoom) {
		if (startPage < 1 || endPage < 1 || startPage > endPage) {
			return getRedrawBitmap(zoom);
		}

		List<Bitmap> bs = new ArrayList<>();
		// 该方法采用物理页码
		for (int i = startPage; i <= endPage; i++) {
			List<Bitmap> bitmaps = getBitmaps(i - 1, zoom); // 参数采用下标
			Bitmap bitmap = bitmaps.get(0);
			bs.add(bitmap);
		}
		int columnCount = attribute.getColumnCount();
		int columnPadding = attribute.getColumnPadding();
		// Multi-column sheets are the page width times the columns plus padding between them. For
		// example, width 300, 3 columns and padding 10 give 920, with page i drawn at x (i % 3) *
		// 310. A new white sheet starts every 3 pages, so 5 pages fill two sheets, the second
		// holding two pages.
		if (columnCount == 1) {
			return bs;
		} else {
			int width = bs.get(0).getWidth();
			int height = bs.get(0).getHeight();
			List<Bitmap> bitmaps = new ArrayList<>();

			int resultWidth = (width * columnCount) + (columnPadding * (columnCount - 1));
			Bitmap bitmap = Bitmap.createBitmap(resultWidth, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.drawColor(Color.WHITE);

			for (int i = 0; i < bs.size(); i++) {
				Bitmap b = bs.get(i);
				int x = i % columnCount;
				int l = i / columnCount;
				if (x == 0 && l != 0) {
					bitmaps.add(bitmap);
					bitmap = Bitmap.createBitmap(resultWidth, height, Bitmap.Config.ARGB_8888);
					canvas = new Canvas(bitmap);
					canvas.drawColor(Color.WHITE);
				}
				canvas.drawBitmap(b, x * (width + columnPadding), 0, null);
			}
			bitmaps.add(bitmap);
			return bitmaps;
		}
	}

	/**
	 * Same tiling as the range version, for an explicit list of 1-based page numbers; a null or
	 * empty list renders the current page.
	 */
	public List<Bitmap> getRedrawBitmap(int[] pages, float zoom) {
		if (pages == null || pages.length == 0) {
			return getRedrawBitmap(zoom);
		}

		List<Bitmap> bs = new ArrayList<>();
		// 该方法采用物理页码
		for (int i = 0; i < pages.length; i++) {
			List<Bitmap> bitmaps = getBitmaps(pages[i] - 1, zoom); // 参数采用下标
			Bitmap bitmap = bitmaps.get(0);
			bs.add(bitmap);
		}
		int columnCount = attribute.getColumnCount();
		int columnPadding = attribute.getColumnPadding();
		if (columnCount == 1) {
			return bs;
		} else {
			int width = bs.get(0).getWidth();
			int height = bs.get(0).getHeight();
			List<Bitmap> bitmaps = new ArrayList<>();

			int resultWidth = (width * columnCount) + (columnPadding * (columnCount - 1));
			Bitmap bitmap = Bitmap.createBitmap(resultWidth, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.drawColor(Color.WHITE);

			for (int i = 0; i < bs.size(); i++) {
				Bitmap b = bs.get(i);
				int x = i % columnCount;
				int l = i / columnCount;
				if (x == 0 && l != 0) {
					bitmaps.add(bitmap);
					bitmap = Bitmap.createBitmap(resultWidth, height, Bitmap.Config.ARGB_8888);
					canvas = new Canvas(bitmap);
					canvas.drawColor(Color.WHITE);
				}
				canvas.drawBitmap(b, x * (width + columnPadding), 0, null);
			}
			bitmaps.add(bitmap);
			return bitmaps;
		}
	}
}
