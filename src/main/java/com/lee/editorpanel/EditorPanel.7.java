package com.lee.editorpanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.BaseIncrementalGraphical;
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
import com.lee.editorpanel.utils.GraphicalUtils;
import com.lee.editorpanel.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ClickableViewAccessibility")
public class EditorPanel extends View {
    private TagAttribute attribute;

    private Bitmap backgroundImageCache;//原图
    private float maxWidth, maxHeight;
    private float maxWidthRatio, maxHeightRatio;


    private boolean editable;

    private List<BaseGraphical> graphics;


    private List<BaseIncrementalGraphical> increasingGraphics;


    private int widthInPx;
    private int heightInPx;


    private BaseGraphical selectGraphical;
    private List<BaseGraphical> selectGraphics;

    //画板大小
    private Scene scene;

    private boolean refresh = true;
    private Ruler topRuler;
    private Ruler leftRuler;
    private List<Long> downTimes;
    private List<PointF> downPoints;
    private int showRuler;
    private int showType;
    private int status;
    private DrawBound drawBound;
    private FloatDrawable floatDrawable;
    private OnActionListener onActionListener;
    private OnGraphicalChanged onGraphicalChanged;
    private List<BaseGraphical> deleteGraphics;
    private List<Action> actionStates;

    private OnRulerStateChangeListener onRulerStateChangeListener;
    private int action;
    private int actionIdx = -1, actionState = 0;

    private boolean showFloatDrawable = false;
    private Context mContext;

    /**
     * Events on the bus are shared across screens, so the payload is compared with this panel's
     * context and events for other panels are ignored.
     */
    private final Observer<Object> changeObserver = o -> {
        if (mContext == null || !mContext.equals(o)) {
            return;
        }
        setChange(true);
        invalidate();
    };

    /**
     * A size change can push the selection off the scene, so the selection is checked again before
     * redrawing.
     */
    private final Observer<Object> sizeObserver = o -> {
        if (mContext == null || !mContext.equals(o)) {
            return;
        }
        setChange(true);
        checkSelection();
        invalidate();
    };

    private boolean isInch = false;

    int refreshCount = 0;

    DrawFilter drawFilter = new PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG, Paint.FILTER_BITMAP_FLAG);

    @Override
    protected void onDraw(Canvas canvas) {
        // With refresh false the view draws nothing at all, not even the background.
        if (!refresh) {
            return;
        }
        Log.d("EditorPanel", "onDraw: " + refreshCount++);
        RectF current = scene.getCurrentRect();

        RectF origin = scene.getOriginRect();

        canvas.save();
        resetCanvasBackground(canvas, current);
        canvas.restore();


        // Ruler labels follow the label size in millimetres, or in inches when isInch is set (25.4
        // mm per inch), while the ruler length in pixels follows the current on-screen scene
        // width. Example: a 50 mm label shown 400 px wide gives 50 units over 400 px, or about
        // 1.97 units in inch mode.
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
        canvas.translate(current.left, current.top);

        // Graphics keep coordinates in the origin rect, and this scale maps them onto the zoomed
        // current rect. Example: origin 200 px wide and current 300 px wide gives xRate 1.5. An
        // origin with zero width or height would make the rate infinite or NaN.
        float xRate = current.width() / origin.width();
        float yRate = current.height() / origin.height();

        canvas.scale(xRate, yRate);

        // A graphic bound to another (getBindId) borrows that graphic's content only while it is
        // drawn. Events are turned off during the swap so the change is not broadcast, the prior
        // state is cached first, and restoreByCache at the end of the loop brings it back. The
        // cast assumes any graphic with a bind target is a BaseIncrementalGraphical.
        for (int i = 0; i < graphics.size(); i++) {
            BaseGraphical graphical = graphics.get(i);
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
            // status 1 is single selection and status 2 is batch selection. In batch mode the
            // selected graphics are drawn with bound mode 16, the rest with 0.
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
            // This must run for every graphic that took bound content above, or the borrowed
            // content stays in it after the frame.
            if (bindGraphical != null) {
                graphical.restoreByCache();
            }
        }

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

    public interface OnGraphicalChanged {
        /**
         * 选中图形改变时发送的时间
         */
        void onSelectionChange(BaseGraphical graphical, String graphicalName);

        void onSelectionAction(BaseGraphical graphical, int action);

        /**
         * 当图形选择改变时触发，触发后可以改变里面的值展示
         *
         * @param graphical 改变后的图形
         */
        void onSelectSwitch(BaseGraphical graphical);
    }

    public interface OnRulerStateChangeListener {
        void onRulerStateChange(boolean show);
    }

    public interface OnActionListener {
        void actionClear();

        void actionQuash();

        void actionRecover();

        void saveAction();
    }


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
        // getAction() is compared rather than getActionMasked(), so the pointer-index bits must be
        // zero for these branches to match. The code below reads downPoints and downTimes at index
        // 1 and assumes the down handlers have filled at least two entries.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if (!graphics.isEmpty()) {
                if (status == 1) {

                    // Bit 0x10 from pointInGraphical marks a hit inside the graphic. Dash guide
                    // lines show only once the drag lasts over 100 ms and covers more than 40 px,
                    // so a plain tap does not flash them. showRuler above 0 overrides the result:
                    // 1 forces them on, any other positive value forces them off.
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
            // An undo step is saved on finger-up only when the touch landed on a graphic and the
            // action is not 1.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (checkPointInGraphical() && action != 1) {
                    saveAction();

                }
            }
            // Any event other than a move hides the guide lines unless showRuler forces them.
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

    public void resetBackgroundImage() {

        setBackgroundImage(backgroundImageCache);

    }

    /**
     * Mementos are matched to live graphics by list position and name together. A graphic whose
     * name is null is never matched here.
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
     * Unlike resetByDeleteMementos, this builds new graphics from the mementos instead of matching
     * existing ones. Unknown memento types are skipped.
     */
    public void resetByDeleteMementosNew(List<BaseGraphical.BaseMemento> mementos) {

        // A null list throws here, because there is no guard.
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


        for (int i = 0; i < mementos.size(); i++) {
            BaseGraphical.BaseMemento memento = mementos.get(i);
            if (memento == null) {
                continue;
            }
            BaseGraphical graphical = null;
            // Memento types 1 to 8 map to the graphic classes below. Any other value is skipped
            // without error.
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
            // The index recorded is the memento's index, not the index in graphics, and memento
            // matching later relies on it.
            graphical.setPositionInList(i);
            // This skips a restored graphic that duplicates one already present. A duplicate has
            // the same non-empty name and the same startX, plus, for text, the same non-empty
            // content, and for other kinds the same graphical type. Graphics with empty names are
            // always added.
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
                    // Only incremental graphics whose data type is not 1 get their starting
                    // content saved and are tracked as increasing.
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
        if (mementos == null) {
            return;
        }

        for (int i = 0; i < graphics.size(); i++) {
            BaseGraphical graphical = graphics.get(i);
            // When both names are null this still counts as a match, unlike resetByDeleteMementos.
            // If several graphics match, the last one becomes selectGraphical.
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
        if (mementos == null || mementos.size() == 0) {
            return;
        }

        // The mementos serve only as a non-empty trigger. Batch selection is rebuilt from each
        // graphic's own select flag, and it is appended to selectGraphics without clearing the
        // list first.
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
        int surfaceWidth = getWidth();
        int surfaceHeight = getHeight();

        // Before layout the size is 0, and the ratios would be meaningless, so nothing happens.
        if (surfaceWidth == 0 || surfaceHeight == 0) {
            return;
        }


        // The scene is zoomed by the smaller ratio so the whole label fits. Example: a 1080x1500
        // view with an 800x600 label gives 1.35 and 2.5, and the zoom is 1.35.
        float xRatio = 1.0f * surfaceWidth / widthInPx;
        float yRatio = 1.0f * surfaceHeight / heightInPx;

        float minRatio = Math.min(xRatio, yRatio);

        scene.zoom(minRatio, minRatio);

        // The float drawable is rebuilt each time so its bounds follow the newly zoomed scene
        // size.
        floatDrawable = new FloatDrawable(mContext);
        floatDrawable.setBounds(0, 0, (int) scene.getCurrentRect().width(), (int) scene.getCurrentRect().height());


    }


    public void resetScale() {
        if (scene != null) {
            resetSize(attribute.getWidth(), attribute.getHeight(), true);

            invalidate();
        }

    }

    @SuppressLint("DefaultLocale")
    public boolean resetSelectionHeight(float h) {
        if (selectGraphical != null && status == 1) {
            // The values are deltas, not ratios: the difference between the requested height and
            // the measured height, limited by checkSizeDy. A change that would leave the graphic
            // below its minimum height is refused.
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
        if (selectGraphical != null && status == 1) {
            // Moves by the difference from the measured start, limited by checkMoveDx, so the
            // result can fall short of newX.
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
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // The aspect ratio is height over width, so a width of 0 gives infinity or NaN.
        double ratio = (double) height / width;

        // -1 means the limit has not been computed yet. It is worked out once from the screen size
        // times the ratio and then kept.
        if (maxWidth == -1 && maxWidthRatio > 0) {
            maxWidth = dm.widthPixels * maxWidthRatio;
        }
        if (maxHeight == -1 && maxHeightRatio > 0) {
            maxHeight = dm.heightPixels * maxHeightRatio;
        }


        // Height-limited when fitting the width would overflow maxHeight. Example: maxWidth 1000,
        // maxHeight 600, ratio 0.8 gives 800 > 600, so the size becomes 750x600. With no limits
        // the physical size in mm is converted to pixels.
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


        if (fit) {
            RectF rect = new RectF();
            rect.right = widthInPx;
            rect.bottom = heightInPx;
            scene.init(rect);
        }

        // The scene is centred horizontally and placed below the top ruler: two ruler line
        // heights, plus the text margin, plus 20 px, or 100 px when there is no ruler. No offset
        // is applied when the label is as wide as the screen or wider.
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
        // Graphics turn around the pivot that the scene returns, so they stay aligned with the
        // rotated scene.
        PointF pointF = scene.rotate(90);

        for (int i = 0; i < graphics.size(); i++) {
            graphics.get(i).rotate(90, pointF);
        }
        invalidate();
    }


    /**
     * Passing any argument skips the duplicate check, so the state is stored even when it equals
     * the last one. actionState guards against a save starting again while one is already running.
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

        // Saving after an undo drops the redo states after actionIdx before appending, which gives
        // a linear history.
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
        // An empty name asks for a new file. The background file name comes from the preview path,
        // so it must be written after the preview path is updated.
        Bitmap bitmap = getRedrawBitmap(1.0).get(0);
        attribute.setPreviewImagePath(ImageUtils.saveImageAsFile(mContext, bitmap, isNew ? "" : attribute.getPreviewImagePath()));
        if (backgroundImageCache != null && !backgroundImageCache.isRecycled()) {
            attribute.setBackgroundImagePath(ImageUtils.saveImageAsFile(mContext, backgroundImageCache, attribute.getPreviewImagePath() + "_Background"));
        }
    }


    public void selectAll() {
        if (status == 1) {
            // With exactly one graphic, single selection is kept instead of switching to batch
            // mode. With zero graphics in single mode, the view still switches to batch mode.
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


}
