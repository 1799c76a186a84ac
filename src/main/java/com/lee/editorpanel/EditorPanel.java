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

/**
 * Custom view for editing a label: holds the graphical items, the selection state (single or
 * batch), the scene (viewport) rectangle, rulers and listener callbacks. Touch helpers compare
 * against widthInPx and heightInPx, the label bounds in pixels.
 */
public class EditorPanel extends View {
    private static final float MAX_SCALE_VALUE = 6.0f;
    private static final float MIN_SCALE_VALUE = 0.3f;

    private static final float DEFAULT_WIDTH_RATIO = -1f;
    private static final float DEFAULT_HEIGHT_RATIO = -1f;

    private static final int DEFAULT_MAX_WIDTH = -1;
    private static final int DEFAULT_MAX_HEIGHT = -1;

    private static final int TIME_SPACING_BEFORE_MOVE = 100;
    private static final int TIME_SPACING_BETWEEN_DOUBLE_CLICK = 500;
    private static final int TIME_SPACING_BETWEEN_POINTER_DOWN_UP = 300;
    private static final int DISTANCE_BETWEEN_DOWN_UP = 20;

    public static final String ERROR_GRAPHICAL_OUT_OF_SITE = "Graphical Too Large";
    public static final String ERROR_OUT_OF_SIZE = "Font Out Of Size";

    public static final int RULER_SHOW_NONE = 0;
    public static final int RULER_SHOW = 1;
    public static final int RULER_HIDE = 2;

    public static final int STATUS_SINGLE_SELECT = 1;
    public static final int STATUS_BATCH_SELECT = 2;
    private static final int TWO_POINTER = 2; //双指

    public static final String TAG = "EditorPanel";

    private Ruler topRuler, leftRuler;
    private int showRuler;

    public static final int SHAPR_TYPE_RECTANGLE_CORNER = 8;

    /**
     * 当前状态，是单选、还是多选
     */
    private int status;
    private int showType;
    private List<BaseGraphical> graphics;
    private List<BaseIncrementalGraphical> increasingGraphics;
    private List<BaseGraphical> selectGraphics;
    private List<BaseGraphical> deleteGraphics;
    private List<BaseGraphical> bindGraphics;
    private BaseGraphical selectGraphical;
    private int widthInPx;
    private int heightInPx;
    public static final int ACTION_CLICK = 1;
    public static final int ACTION_MOVE = 2;
    public static final int ACTION_DRAG_X = 3;
    public static final int ACTION_DRAG_Y = 4;
    public static final int ACTION_DRAG_XY = 5;
    public static final int ACTION_ZOOM = 6;


    private float maxWidth;
    private float maxHeight;
    private float maxWidthRatio;
    private float maxHeightRatio;

    private boolean checkOutside;
    private boolean editable;

    private boolean refresh = true;
    private boolean openClickTextFromShape = true;

    /**
     * 当前执行的动作，取值为 ACTION_* 常量
     */
    private int action;
    private PointF minorPoint;
    private PointF mainPoint;
    private PointF cachePoint;
    private PointF movePoint;
    private List<Action> actionStates;
    /**
     * -1 means there is no action history position yet.
     */
    private int actionIdx = -1;
    private int actionState = 0;

    private int graphicalPosition = 0;

    private List<PointF> downPoints;
    private List<Long> downTimes;
    private PointF downPoint1, downPoint2;

    private Context mContext;

    private Scene scene;
    private OnSceneChangeListener onSceneChangeListener;

    private Bitmap backgroundImage;
    private LabelBackgroundScaleType backgroundScaleType = LabelBackgroundScaleType.SCALE_TYPE_FILLING;
    private Bitmap backgroundImageCache;
    private Bitmap backgroundCanvasImage;
    private TagAttribute attribute;

    private boolean showFloatDrawable = false;
    private FloatDrawable floatDrawable;

    private DrawBound drawBound;
    private Map<String, List<PrintItem>> printData;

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
        // Listeners are keyed by Context: only events carrying this panel's context trigger a
        // redraw, so other panels ignore them.
        if (this.mContext != null && this.mContext.equals(value)) {
            this.setChange(true);
            this.invalidate();
        }
    };
    private final Observer<Object> sizeObserver = value -> {
        if (this.mContext != null && this.mContext.equals(value)) {
            this.setChange(true);
            this.checkSelection();
            this.invalidate();
        }
    };
    private final Observer<Object> dataTypeObserver = value -> {
        // Incremental items with data type 1 leave increasingGraphics and all others join it; the
        // contains check prevents duplicate entries.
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
    private final Observer<Object> bindObserver = value -> {
        BindEvent bindEvent = (BindEvent) value;
        if (this.mContext != null && this.mContext.equals(bindEvent.getContext())) {
            List<BaseGraphical> bindItems = this.getBindGraphicsByGraphics(bindEvent.getId());
            // The bind event is ignored when no item is bound to the given id.
            if (bindItems.isEmpty()) {
                return;
            }
            this.changeBindGraphical();
            this.setChange(true);
            this.invalidate();
        }
    };
    private boolean change;
    private boolean isInch = false;
    int refreshCount = 0;
    DrawFilter drawFilter = new PaintFlagsDrawFilter(1, 2);

    public EditorPanel(Context context) {
        this(context, null);
    }

    /**
     * An explicit showRuler setting (RULER_SHOW or RULER_HIDE) overrides the requested state; only
     * with RULER_SHOW_NONE does show apply.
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
     * Limits a horizontal move so the selection stays inside 0 to widthInPx. This applies only
     * when checkOutside is set; otherwise dx passes through unchanged.
     */
    private float checkMoveDx(float dx) {
        if (!checkOutside) {
            return dx;
        }
        switch (status) {
            case STATUS_SINGLE_SELECT:
                if (selectGraphical != null) {
                    // If the right edge would cross the border, the move is clipped so the edge
                    // lands exactly on widthInPx.
                    if (selectGraphical.getMeasure().getEndX() + dx > widthInPx &&
                            selectGraphical.getMeasure().getEndX() < widthInPx) {
                        return widthInPx - selectGraphical.getMeasure().getEndX();
                    }
                    // When the item already extends past the border, the returned value is the
                    // overhang (endX - widthInPx), which is positive, not a clip.
                    if (selectGraphical.getMeasure().getEndX() + dx > widthInPx &&
                            selectGraphical.getMeasure().getEndX() > widthInPx) {
                        return selectGraphical.getMeasure().getEndX() - widthInPx;
                    }
                    if (selectGraphical.getMeasure().getStartX() + dx < 0) {
                        return -selectGraphical.getMeasure().getStartX();
                    }
                }
                break;
            // In batch mode there is no partial clipping: if any selected item would leave the
            // label, the whole move on this axis is cancelled (returns 0).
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
     * Vertical counterpart of checkMoveDx, using the same rules against heightInPx.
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
                        return selectGraphical.getMeasure().getEndY() - heightInPx;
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
     * Hit-tests the second recorded down point. Bit 0x10 of pointInGraphical marks a hit. An
     * active drag counts as inside even if the finger has moved off the item.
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
            // Walks from the last item back to the first, so the most recently added (topmost)
            // item is tested first.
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
     * Zooms the scene about the pivot (the midpoint between two fingers). The square root of the
     * distance ratio is the linear factor, so the area changes by the full distance ratio; for
     * example, fingers going from 100 to 400 apart give ds = 2, doubling width and height.
     */
    private void checkSceneScale(float twoPointDistance, float nowDistance, float pivotX, float pivotY) {
        double ds = Math.sqrt(nowDistance / twoPointDistance);
        RectF current = scene.getCurrentRect();
        RectF origin = scene.getOriginRect();

        float dx = pivotX - current.left;
        float dy = pivotY - current.top;
        float width = current.width() * (float)ds;
        float height = current.height() * (float)ds;
        // Keeps the pivot fixed on screen: the pivot's offset from the left edge is scaled by the
        // same factor as the width. For example, with current width 200, dx 50 and new width 400,
        // the new left is pivotX - 100.
        float x = pivotX - width / current.width() * dx;
        float y = pivotY - height / current.height() * dy;


        RectF newRectF = new RectF(x, y, x + width, y + height);

        // s is the area ratio against the original rect, so the MIN and MAX limits bound area
        // rather than linear zoom. MAX_SCALE_VALUE 6 allows about 2.45x per side, and MIN 0.3
        // about 0.55x.
        float s = width * height / (origin.width() * origin.height());
        if (s < MIN_SCALE_VALUE) {
            // Resizes by sqrt(limit / s), which brings the area ratio exactly back to the limit,
            // then recomputes the origin so the pivot still stays fixed.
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
     * Reports the current single selection to the listener, passing ERROR_GRAPHICAL_OUT_OF_SITE
     * when the item is larger than the label.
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
     * Tests whether the single selection still fits after growing by the larger of dx and dy. That
     * same delta is added to both width and height, which keeps the test symmetric for
     * proportional resizes. It always returns true when checkOutside is off, and false in batch
     * mode or with no selection.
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
     * Clamps a width change so the width never exceeds widthInPx; for example, width 90, dx 20 and
     * widthInPx 100 gives 10. It returns 0 when no single selection exists.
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
     * Height counterpart of checkSizeDx.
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
        if (mementos == null || mementos.isEmpty()) {
            return false;
        }
        RectF clipRect = rect.getRect();
        String clipContent = rect.getContent();
        String clipName = rect.getName();
        for (int i = 0; i < mementos.size(); ++i) {
            BaseGraphical.BaseMemento itemO = mementos.get(i);
            if (itemO.getMementoType() != 1) {
                continue;
            }
            GraphicalText.MementoText item = (GraphicalText.MementoText) itemO;
            String name = item.getName();
            RectF rectF = item.getRect();
            double areaRatio = 0.0;
            double contentRatio = 0.0;
            double overlapArea = RectUtils.getOverlapArea(rectF, clipRect);
            if (overlapArea != 0.0) {
                areaRatio = overlapArea / (rectF.width() * rectF.height());
                contentRatio = overlapArea / (clipRect.width() * clipRect.height());
            }
            String clipContent2 = item.getContent();

            if (Objects.equals(name, clipName) &&
                item.getPositionInList() == rect.getPositionInList()) {
                if (Objects.equals(clipContent2, clipContent)) {//内容一致
                    return true;
                } else if (areaRatio > 1.0 || contentRatio > 1.0) {
                    //属于同一组打印项，重叠部分已经完全覆盖
                    return true;
                } else if (rectF.intersect(clipRect) && areaRatio > 0.5 && contentRatio > 0.5) {
                    //属于同一组打印项的重叠部分，重叠面积超过总面积的50%
                    return true;
                }
            }
            if (item.getPositionInList() == rect.getPositionInList()) {//属于同一组打印项
                if (areaRatio > 1.0 || contentRatio > 1.0) {
                    //大于总面积即可视为重复项
                    return true;
                } else if (rectF.intersect(clipRect) && areaRatio > 0.5 && contentRatio > 0.5) {
                    //如果比较接近，视为重复项
                    return true;
                }
            }
            if (Objects.equals(clipContent2, clipContent) &&
                    rectF.intersect(clipRect)) {
                return true;
            }

            // Same text size plus overlap: a duplicate if the rects coincide exactly, both overlap
            // ratios exceed 0.6, or either exceeds 0.8.
            if (rectF.intersect(clipRect) && item.getTextSize() == rect.getTextSize()) {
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
     * Handles a tap using downPoints and downTimes. Index 1 is the latest down and index 0 the
     * previous one; a gap of TIME_SPACING_BETWEEN_DOUBLE_CLICK ms or less counts as a double
     * click.
     */
    private void click(MotionEvent event) {
        int i;
        switch (status) {
            case STATUS_SINGLE_SELECT://单选
                if (selectGraphical != null) {
                    // A tap on another, unselected item switches the selection to it and stops
                    // there, so single or double click handling below only applies to the already
                    // selected item.
                    for (i = graphics.size() - 1; i >= 0; --i) { //从最后添加的开始检测点击
                        BaseGraphical g = graphics.get(i);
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
                        List<PointF> clickPoint = selectGraphical.clickArea(downPoints, scene);
                        if (downTimes.get(1) - downTimes.get(0) > TIME_SPACING_BETWEEN_DOUBLE_CLICK) {//单击
                            if (selectGraphical instanceof GraphicalTable) {
                                if (onTableCellChanged != null) {
                                    onTableCellChanged.onSelectCell(((GraphicalTable) selectGraphical).getCurrentClickCell());
                                }
                            } else if (selectGraphical != null) {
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
                                    // Double-clicking a cell fires only when both taps fall within
                                    // the cell's content rect, so two taps on different cells
                                    // select without opening.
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
                    // Each selected item the tap misses calls selectOne(), which can happen
                    // several times in one pass.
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
        g.setId(System.currentTimeMillis());
        g.move(0, g.getHeight() + 10);
        return g;
    }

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

    public interface OnRulerStateChangeListener {
        void onRulerStateChange(boolean show);
    }

    public interface OnLockChangeListener {
        void onSelectLock(BaseGraphical g);

        void onSelectLockCannotMoveTip();
    }
}
