package com.lee.editorpanel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.BaseIncrementalGraphical;
import com.lee.editorpanel.item.GraphicalLine;
import com.lee.editorpanel.item.GraphicalShape;
import com.lee.editorpanel.item.GraphicalText;
import com.lee.editorpanel.item.Scene;
import com.lee.editorpanel.item.decorator.DrawBound;
import com.lee.editorpanel.utils.GraphicalUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Describe: 可编辑面板
 * <p>
 */

public class EditorPanel extends View {

    /**
     * 场景
     * @see Scene
     */
    private Scene scene;
    /**
     * 选框装饰器
     * @see DrawBound
     */
    private DrawBound drawBound;
    /**
     * 状态
     * 1.单选
     * 2.多选
     */
    private int status;
    /**
     * 是否可编辑
     */
    private boolean editable;
    /**
     * 第一根手指落点
     */
    private PointF mainPoint;
    /**
     * 第二根手指落点
     */
    private PointF minorPoint;
    /**
     * 缓存手指落点
     */
    private PointF cachePoint;
    /**
     * 移动手指落点
     */
    private PointF movePoint;
    /**
     * 手指落下时刻
     */
    private List<Long> downTimes;
    /**
     * 手指落点
     */
    private List<PointF> downPoints;
    /**
     * 上一次按下的落点
     */
    private PointF downPoint1;
    /**
     * 本次按下的落点
     */
    private PointF downPoint2;
    /**
     * 图元集合
     * @see BaseGraphical
     */
    private List<BaseGraphical> graphics;
    /**
     * 绑定元素集合
     * @see BaseGraphical
     */
    private List<BaseGraphical> bindGraphics;
    /**
     * 删除元素集合
     * @see BaseGraphical
     */
    private List<BaseGraphical> deleteGraphics;
    /**
     * 选中元素集合
     * @see BaseGraphical
     */
    private List<BaseGraphical> selectGraphics;
    /**
     * 渐进式参数元素集合
     * @see BaseIncrementalGraphical
     */
    private List<BaseIncrementalGraphical> increasingGraphics;
    /**
     * 操作历史队列
     * @see Action
     */
    private List<Action> actionStates;
    /**
     * 单个选中的图元引用
     * @see #selectOne()
     * @see BaseGraphical
     */
    private BaseGraphical selectGraphical;
    /**
     * 用户行为：编辑器行为接口回调
     * @see OnGraphicalChanged
     */
    private OnGraphicalChanged onGraphicalChanged;
    /**
     * 用户行为：编辑器锁接口回调
     * @see OnLockChangeListener
     */
    private OnLockChangeListener lockChangeListener;
    /**
     * 用户行为：编辑器移动接口回调
     * @see OnSceneChangeListener
     */
    private OnSceneChangeListener onSceneChangeListener;
    /**
     * 编辑器宽度
     */
    private int widthInPx;
    /**
     * 编辑器高度
     */
    private int heightInPx;
    /**
     * 按下操作类型
     */
    private int action;

    /**
     * 标签属性
     */
    private TagAttribute attribute;
    /**
     * 是否可刷新标识
     */
    private boolean refresh = true;
    /**
     * 校验越界标识
     * true -- 校验越界
     * false -- 忽略越界
     */
    private boolean checkOutside;
    /**
     * 拖动元素改变标识位
     */
    private boolean change;
    /**
     * 标尺显示
     */
    private int showRuler;


    /**
     * 用户行为：编辑器行为接口回调
     */
    public interface OnGraphicalChanged {

        /**
         * 选中行为
         * @param graphical 图元对象
         * @see BaseGraphical
         */
        void onSelectSwitch(BaseGraphical graphical);

        /**
         * 选中变动
         * @param graphical 图元对象
         * @see BaseGraphical
         * @param extra 额外提醒
         */
        void onSelectionChange(BaseGraphical graphical, String extra);

        /**
         * 选中位置变动
         * @param graphical 图元对象
         * @param action 变动类型
         * @see BaseGraphical
         */
        void onSelectionAction(BaseGraphical graphical, int action);

    }

    /**
     * 用户行为：编辑器锁接口回调
     */
    public interface OnLockChangeListener {

        /**
         * 选中对象锁定状态
         * @param graphical 图元对象
         */
        void onSelectLock(BaseGraphical graphical);

        /**
         * 锁定对象不能拖动提醒
         */
        void onSelectLockCannotMoveTip();

    }

    /**
     * 用户行为：编辑器移动接口回调
     */
    public interface OnSceneChangeListener {

        /**
         * 编辑器移动
         * @see Scene
         * @param scene 编辑器场景对象
         */
        void onSceneTranslate(Scene scene);

        /**
         * 编辑器缩放
         * @see Scene
         * @param scene 编辑器场景对象
         */
        void onSceneScale(Scene scene);

    }

    /**
     * 取消模板元素绑
     * @param id 绑定数据标识
     */
    private void deleteBindGraphical(long id) {
        // Negative ids mean "not bound": unbinding below resets ids to -1, so nothing can match a
        // negative id.
        if (id < 0) {
            // ignore
        } else {
            // Every graphical bound to this id is detached and reset to bind id -1. Incremental
            // ones also return to data type 1.
            for (int i = 0, len = graphics.size(); i < len; i++) {
                final BaseGraphical graphical = graphics.get(i);
                if (graphical.getBindId() == id) {
                    graphical.setBindId(-1);
                    if (graphical instanceof BaseIncrementalGraphical) {
                        ((BaseIncrementalGraphical) graphical).setDataType(1);
                    }
                }
            }

            // Walks backwards so that removing by index does not shift the entries still to be
            // checked.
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
        // Builds one undo snapshot from mementos of the attribute, all graphicals, the single
        // selection, the multi-selection, deleted items and the scene, together with the current
        // status.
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
        // Each finger's movement is turned into the ratio dx/dy, and the two ratios are combined
        // with the tangent-difference formula atan((a - b) / (1 + a*b)). The result is converted
        // to degrees, so it falls within -90 to 90.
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
        // Events are switched off while the fields are copied, so each setter does not report a
        // partial change. The single refresh at the end applies them all together.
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
        // A negative id never matches, so the list is not searched.
        if (id < 0) {
            return null;
        }

        // Matches on the graphical's own id, not its bind id, and returns the first match in list
        // order.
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
        // 0 means unselected. Selected items start at 17, and some text or line layouts replace it
        // with 16, 18 or 19 for the bound decorator.
        int bound  = 0;
        if (graphical.isSelect()) {
            bound = 17;

            // 回传一些特殊标识
            if (graphical instanceof GraphicalText) {
                GraphicalText text = (GraphicalText) graphical;
                // Text orientation 2 takes precedence over the orientation 1 with align type 4
                // case.
                if (text.getTextOrientation() == 2) {
                    bound = 16;
                } else if (text.getTextOrientation() == 1
                        && text.getAlignType() == 4) {
                    bound = 19;
                }
            } else if (graphical instanceof GraphicalLine) {
                GraphicalLine line = (GraphicalLine) graphical;
                // Only line orientations 0 and 90 change the value. Other angles keep 17.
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
        // Scans from the end of the list, so the item drawn last, which is on top, wins when
        // several overlap.
        for (int i = graphicals.size() - 1; i >= 0; i--) {
            BaseGraphical graphical = graphicals.get(i);
            int bound = graphical.pointInGraphical(downPoints.get(1), scene);
            // Bit 0x10 of the region code means the point is inside the item. Shapes are skipped
            // even when hit.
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
        // Gap for an even horizontal spread. Example: widths 10, 20 and 30 spanning x 0 to 100
        // give (100 - 60) / (3 - 1) = 20 between neighbours.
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

        // The total gap may come out negative when items overlap, which gives a negative spacing.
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
        // Falls back to the measured view size the first time the width or height has not been set
        // yet.
        if (widthInPx <= 0 || heightInPx <= 0) {
            widthInPx = getMeasuredWidth();
            heightInPx = getMeasuredHeight();
        }

        // A ratio of zero or below is treated as 1, so the bitmap is never empty.
        final double tempRatio = ratio <= 0 ? 1 : ratio;
        // The +1 keeps a pixel of room after the int cast truncates. Example: width 100 at ratio
        // 1.5 gives 151.
        final Bitmap result = Bitmap.createBitmap((int) (widthInPx * tempRatio + 1), (int) (heightInPx * tempRatio + 1), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);

        final RectF bgRect = new RectF();
        bgRect.set(0, 0, result.getWidth(), result.getHeight());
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
        // Vertical counterpart of getDistance. Example: heights 10 and 10 spanning y 0 to 50 give
        // (50 - 20) / 1 = 30.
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
        // Every list and point is created here, before any touch handling reads them. onActionDown
        // fills downPoints and downTimes lazily.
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

        // Starts in single-select mode and editable, with the ruler hidden.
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
        // In single-select mode with nothing selected, the first move tries to select instead of
        // dragging.
        if (status == 1 && selectGraphical == null) {
            // 单选
            selectOne();
        } else {
            // 拖拽移动和滑动
            final long duration = System.currentTimeMillis();
            // Deltas are measured from the last handled point, downPoints[1], which is advanced
            // after each move, so every call applies only the step since the previous event.
            final float dx = downEvent.getX() - downPoints.get(1).x;
            final float dy = downEvent.getY() - downPoints.get(1).y;

            final float x = checkMoveDx(dx);
            final float y = checkMoveDy(dy);

            // 区分拖动和长按选择
            if (duration - downTimes.get(1) > 100) {
                // Resize actions 3 to 5 set on the press are kept, and anything else becomes a
                // drag.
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

                        if (selectGraphical.isLock()) {
                            // A locked item cannot move. Pressing inside it only shows the tip,
                            // while pressing outside it pans the scene.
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
                            // Screen deltas are divided by the scene scale to become content
                            // units. Example: a 10 px drag at scale 2 moves the item by 5.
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
                        downPoints.get(1).set(downEvent.getX(), downEvent.getY());
                        break;

                    case 2:
                        // 多选时无选择行为
                        boolean hasMove = false;
                        boolean hasLock = false;
                        // Any locked item under the finger stops the whole group. Otherwise, a hit
                        // on any unlocked item drags every selected item.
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
                // Early moves on a locked selection still pan or show the tip, but only while
                // action is already 2.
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

                // Resets to a plain press, so the next early move does not count as a drag.
                action = 1;
            }
        }
    }

    /**
     * 按下
     * @param event 事件
     */
    private void onActionDown(MotionEvent event) {
        long now = System.currentTimeMillis();
        // downTimes holds [previous press, current press]. The first entry is seeded 2 s in the
        // past, so the very first press has a valid but distant predecessor.
        if (downTimes.isEmpty()) {
            downTimes.add(now - 2000);
            downTimes.add(now);
        } else if (downTimes.size() == 2) {
            downTimes.add(now);
            downTimes.remove(0);
        }

        // downPoints always holds the two shared objects downPoint1 and downPoint2, which are
        // overwritten in place rather than replaced. The first previous point is offset by 5 px so
        // that it differs from the current one.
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
            mainPoint.set(event.getX(0), event.getY(0));
            minorPoint.set(event.getX(1), event.getY(1));
        }

        switch (status) {
            case 1:
                if (selectGraphical != null) {
                    int region = selectGraphical.pointInGraphical(downPoints.get(1), scene);
                    // Region codes 18, 19 and 20 are the horizontal, vertical and corner resize
                    // handles. Any other value is a plain press.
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
                // Multi-select never resizes, so a press is always a plain press.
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
        // Only one- and two-finger gestures are handled.
        if (event.getPointerCount() > 2) {
            // 忽略更多手指操作
            return;
        }

        switch (status) {
            case 1:
                if (event.getPointerCount() == 1) {
                    switch (action) {
                        case 1:
                            if (selectGraphical == null) {
                                cachePoint.set(event.getX(), event.getY());
                                // Within 20 px of the press counts as a tap and selects. Anything
                                // further pans the scene.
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
                                // The first corner resize of a text item turns on auto font size
                                // and auto line once. Align type 3 always keeps auto font size
                                // off.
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
                    // Two fingers switch the gesture to pinch, which is action 6.
                    action = 6;

                    // Change in finger spread along each axis. It is used to resize the selected
                    // item.
                    float xAdd = Math.abs(event.getX(1) - event.getX(0));
                    float xSub = Math.abs(mainPoint.x - minorPoint.x);
                    float dx = xAdd - xSub;
                    float yAdd = Math.abs(event.getY(1) - event.getY(0));
                    float ySub = Math.abs(mainPoint.y - minorPoint.y);
                    float dy = yAdd - ySub;

                    // 缩放场景，有选中元素时同时改变元素大小
                    float oldDist = GraphicalUtils.getPointDistance(mainPoint, minorPoint);
                    float newDist = GraphicalUtils.getPointDistance(event.getX(0), event.getY(0),
                            event.getX(1), event.getY(1));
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
                        // Returns before movePoint is updated at the end of the method.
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
                        }
                        checkSceneScale(oldDist, newDist, pivotX, pivotY);
                        if (onSceneChangeListener != null) {
                            onSceneChangeListener.onSceneScale(scene);
                        }

                        checkSelectPosition();

                        // 重置按下点
                        mainPoint.set(event.getX(0), event.getY(0));
                        minorPoint.set(event.getX(1), event.getY(1));
                    }
                }
                break;

            case 2:
                if (event.getPointerCount() == 1) {
                    // Multi-select single-finger moves of any press type go through moveCheck.
                    // Pinch leftovers (action 6) are ignored.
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

        // Records this event as the origin for the next scene-pan delta.
        movePoint.set(event.getX(), event.getY());
    }

    /**
     * 第二根手指按下
     * @param event 事件
     */
    private void onActionPointDown(MotionEvent event) {
        // Captures a fresh pinch baseline when the second finger lands, so scaling does not jump.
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
        // Resets the baseline when a finger lifts, while the event still reports two pointers.
        if (event.getPointerCount() == 2) {
            mainPoint.set(event.getX(0), event.getY(0));
            minorPoint.set(event.getX(1), event.getY(1));
        }
    }
}
