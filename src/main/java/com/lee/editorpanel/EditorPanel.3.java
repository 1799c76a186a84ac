package com.lee.editorpanel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.BaseIncrementalGraphical;
import com.lee.editorpanel.item.Cell;
import com.lee.editorpanel.item.GraphicalBarcode;
import com.lee.editorpanel.item.GraphicalLine;
import com.lee.editorpanel.item.GraphicalShape;
import com.lee.editorpanel.item.GraphicalTable;
import com.lee.editorpanel.item.GraphicalText;
import com.lee.editorpanel.item.Scene;
import com.lee.editorpanel.utils.GraphicalUtils;
import com.lee.editorpanel.utils.ImageUtils;
import java.util.List;

public class EditorPanel extends View {

    private PointF cachePoint;
    private PointF mainPoint;
    private PointF minorPoint;

    private TagAttribute attribute;//标签属性
    private Scene scene;

    private List<BaseGraphical> graphics;//图形列表
    private List<BaseIncrementalGraphical> increasingGraphics;//递增数据图形列表
    private List<BaseGraphical> selectGraphics; //选中的图形列表
    private BaseGraphical selectGraphical;//当前选中的图形

    private int showType;
    private int status;//1:单选;2:多选
    private int action;
    private Bitmap backgroundImage;
    private int widthInPx,heightInPx;

    private int graphicalPosition = 0;
    private boolean change;
    private OnActionListener onActionListener;
    private OnGraphicalChanged onGraphicalChanged;
    private OnTableCellChanged onTableCellChanged;

    //回退、前进
    private int actionIdx = -1;
    private List<Action> actionStates;
    private int actionState = 0;

    private List<PointF> downPoints;
    private List<Long> downTimes;

    public interface OnGraphicalChanged{
        void onSelectSwitch(BaseGraphical graphical);
        void onSelectionChange(BaseGraphical graphical, String propertyName);
        void onSelectionAction(BaseGraphical graphical,int action);
    }
    public interface OnTableCellChanged{
        void onSelectCell(Cell cell);
        void onCellDoubleClick(Cell cell);
    }

    public interface OnActionListener{
        void saveAction();
        void actionQuash();
        void actionRecover();
        void actionClear();
    }

    private void onActionUp(MotionEvent event) {

        //触发单击
        long time = System.currentTimeMillis();
        cachePoint.set(event.getX(), event.getY());
        if (status == 1 || status == 2) {
            if (action == 1) {
                // A release within 300 ms of the latest press that moved at most 20 px counts as a
                // click; downTimes and downPoints index 1 hold the latest press and index 0 the
                // one before it.
                if (time - downTimes.get(1) < 300) {
                    if (GraphicalUtils.getPointDistance(downPoints.get(1), cachePoint) <= 20) {
                        click(event);
                    }
                } else {
                    // A press held 300 ms or longer that ends within 20 px of where it started
                    // steps the single selection to the topmost graphical under that press.
                    float dis = GraphicalUtils.getPointDistance(cachePoint, downPoints.get(1));
                    if (dis < 20) {
                        selectNext();
                    }
                }

            } else if (action == 3 || action == 4 || action == 5) {
                if (time - downTimes.get(1) < 300) {
                    if (GraphicalUtils.getPointDistance(downPoints.get(1), cachePoint) <= 20) {
                        click(event);
                    }
                }
            } else {
                // The result is discarded, so in any other action mode a release neither clicks
                // nor changes the selection.
                GraphicalUtils.getPointDistance(cachePoint, downPoints.get(1));
            }

        }
        // With two pointers still down, pointer 0 and pointer 1 reset the points later gestures
        // measure from.
        if(event.getPointerCount()==2) {
            mainPoint.set(event.getX(0), event.getY(0));
            minorPoint.set(event.getX(1), event.getY(1));
        }
        //选中时触发动画
        if (selectGraphical != null) {
            // When the release ends an edit, a barcode set to fit its width re-fits with an
            // animation.
            if (selectGraphical instanceof GraphicalBarcode) {
                GraphicalBarcode graphicalBarcode = (GraphicalBarcode) selectGraphical;
                if (graphicalBarcode.isFitWidth()) {
                    graphicalBarcode.autoFitWidthWithAnim();
                }
            }
        }

    }

    private void resetActionState(Action action){
        TagAttribute.MementoAttribute mementoAttribute = action.getMementoAttribute();
        List<BaseGraphical.BaseMemento> graphicalMementos = action.getMementos();
        BaseGraphical.BaseMemento selectMemento = action.getSelectMemento();
        List<BaseGraphical.BaseMemento> selectMementos = action.getSelectMementos();
        List<BaseGraphical.BaseMemento> deleteMementos = action.getDeleteMementos();
        Scene.MementoScene sceneMemento = action.getMementoScene();
        // status is restored first because the selection that is restored below depends on single
        // or multiple selection mode.
        status = action.getStatus();

        // The order matters: the content is cleared first, the label attribute and scene come back
        // before the graphicals, and the selections are restored last so they can refer to the
        // restored graphicals.
        clearContent();
        setAttribute(new TagAttribute(mementoAttribute));
        resetByMementoScene(sceneMemento);
        resetByMementos(graphicalMementos);
        resetBySelectMemento(selectMemento);
        resetBySelectMementos(selectMementos);
        resetByDeleteMementos(deleteMementos);
        changeBindGraphical();
    }

    public void actionQuash(){
        // actionState is 0 only while no undo or redo is running, so calls made again from inside
        // the listeners below are ignored; 2 marks undo and 3 marks redo.
        if(actionState != 0)return;
        actionState = 2;
        // Index 0 is the oldest saved state and is never undone past, so undoing at index 0
        // changes nothing, though the listeners are still notified.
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
                // In multiple selection mode, the graphical added last to the selection is
                // reported as the current one.
                if (!selectGraphics.isEmpty()) {
                    onGraphicalChanged.onSelectSwitch(selectGraphics.get(selectGraphics.size() - 1));
                }else {
                    onGraphicalChanged.onSelectSwitch(null);
                }
            }
        }
        actionState = 0;
    }

    public void actionRecover(){
        if(actionState != 0) return;
        actionState = 3;
        // Redo is allowed only when a later state exists: with 3 saved states and actionIdx 2, the
        // index would become 3 and is put back to 2.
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

    public void addGraphical(BaseGraphical graphical){
        // positionInList comes from a counter that only goes up, so names stay unique after
        // graphicals are removed: the third graphical added is "Graphical_2".
        graphical.setPositionInList(graphicalPosition);
        graphical.setName("Graphical_" + graphical.getPositionInList());
        if(graphical instanceof GraphicalText){
            GraphicalText graphicalText = (GraphicalText) graphical;
            // Text is limited to the label size in pixels.
            graphicalText.setMaxWidth(widthInPx);
            graphicalText.setMaxHeight(heightInPx);
        }
        graphical.setShowType(showType);
        graphics.add(graphical);
        //非固定数据的递增图形加入递增列表
        if(graphical instanceof BaseIncrementalGraphical){
            BaseIncrementalGraphical incrementalGraphical = (BaseIncrementalGraphical) graphical;
            // A data type of 1 means fixed data, so such graphicals are kept out of the list of
            // graphicals that increment.
            if(incrementalGraphical.getDataType() != 1){
                increasingGraphics.add(incrementalGraphical);
            }
        }
        change = true;
        // In multiple selection mode the new graphical joins the current selection; in single
        // selection mode it replaces the previous one.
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
        // The center comes from the current, scaled scene rect, while moveTo is given a top-left
        // corner, so half the graphical's measured size is subtracted.
        float centerX = scene.getCurrentRect().width() / 2.0F;
        float centerY = scene.getCurrentRect().height() / 2.0F;
        graphical.moveTo(centerX - graphical.getMeasure().getWidth() / 2.0F, centerY - graphical.getMeasure().getHeight() / 2.0F);
        invalidate();
    }

    public void alignGraphicalToCenterTop(BaseGraphical graphical, float y){
        RectF currentRect = scene.getCurrentRect();
        RectF originRect = scene.getOriginRect();
        // The ratio of the current width to the original width is the zoom. With an original width
        // of 400 and a current width of 800, scale is 2 and the horizontal center is 800 / 2 / 2 =
        // 200 in unscaled units.
        float scale = currentRect.width() / originRect.width();
        float halfWidth = graphical.getWidth() / 2.0F;
        graphical.moveTo(currentRect.width() / scale / 2.0F - halfWidth, y);
        invalidate();
    }

    public void alignGraphicsToCenter(){
        float centerX = scene.getCurrentRect().width() / 2.0F;
        float centerY = scene.getCurrentRect().height() / 2.0F;
        for (BaseGraphical graphical : graphics) {
            graphical.moveTo(centerX - graphical.getMeasure().getWidth() / 2.0F, centerY - graphical.getMeasure().getHeight() / 2.0F);
        }
        invalidate();
    }

    private void resetCanvasBackground(Canvas canvas, RectF targetRectF) {
        //非打印预览时按“显示背景”,打印预览时按“打印显示背景”
        if ((attribute.isShowBackground() && backgroundImage != null && showType != 1)||
                (attribute.isPrintBackground() && backgroundImage != null && showType == 1)) {
            if (scene.getBackgroundCanvas() != null && scene.isShowCanvas()) {
                Bitmap canvasImage = scene.getBackgroundCanvas();
                // The canvas image is drawn first, and the background image is then drawn over it
                // inside the same clip.
                resetCanvasShape(canvas, targetRectF,attribute.getShapeType());
                canvas.drawBitmap(canvasImage, null, targetRectF, null);
            }

            // The conversion runs on every draw, and the result is rotated by the label's canvas
            // rotation.
            Bitmap canvasImage = ImageUtils.convertImage(backgroundImage,getAttribute().getImageType());

            int degrees = attribute.getCanvasRotate();
            if (degrees != 0) {
                canvasImage = ImageUtils.rotateBitmap(canvasImage, degrees);
            }
            // Clipping before drawing gives the bitmap the label's shape.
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
     * Shape 0 (rectangle) needs no clip; shapes 1 and 2 clip the canvas to a rounded rectangle
     * with 8 dp corners or to an oval. The clip is never undone here.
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

    private Context mContext;
    Path path = new Path();

    private void selectNext(){
        if(status == 1) {
            if (selectGraphical != null) {
                // The list is searched from the end, which is the top of the drawing order. Bit
                // 0x10 of pointInGraphical means the point lies inside the graphical.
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
                        // A graphical that throws while being tested is skipped, and the search
                        // goes on to the one below it.
                        e.printStackTrace();
                        continue;
                    }
                    if (onGraphicalChanged != null) {
                        onGraphicalChanged.onSelectSwitch(graphical);
                        if (selectGraphical instanceof GraphicalTable) {
                            // onTableCellChanged is used without a null check once
                            // onGraphicalChanged is set.
                            onTableCellChanged.onSelectCell(((GraphicalTable) selectGraphical).getCurrentClickCell());
                        }
                    }
                    return;
                }
            }
        }
    }

    private void selectOne(){
        if(status == 1) {
            if(selectGraphical == null) {
                // With nothing selected, the topmost graphical under the press is selected. When
                // that graphical is a shape, the loop keeps searching so that a non-shape lying
                // under the shape can take the selection.
                for (int i = graphics.size() - 1; i >= 0; i--) {
                    BaseGraphical graphical = graphics.get(i);

                    if ((graphical.pointInGraphical(downPoints.get(1), scene) & 0x10) == 0x10) {
                        if (downTimes.get(1) - downTimes.get(0) > 500) {
                            Log.e("EditorPanel", "TIME_SPACING_BETWEEN_DOUBLE_CLICK");
                        }

                        // clickArea receives both recent presses and returns one point per press.
                        // A double click on a table cell is reported only when both points fall
                        // inside the content rect of the clicked cell.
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
                // With a graphical already selected, clickArea runs only when the presses are more
                // than 500 ms apart.
                if ((selectGraphical.pointInGraphical(downPoints.get(1), scene) & 0x10) == 0x10) {
                    if (downTimes.get(1) - downTimes.get(0) > 500) {
                        selectGraphical.clickArea(downPoints, scene);
                    }
                } else {
                    Log.e("EditorPanel", "point is outside");
                }

                // A result of exactly 0 means the press missed the selected graphical completely.
                // The selection is then cleared, and the method calls itself to search from the
                // top again; this call always goes to the branch above.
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
            for (int i = graphics.size() - 1; i >= 0; i--) {
                BaseGraphical graphical = graphics.get(i);
                if ((graphical.pointInGraphical(downPoints.get(1), scene) & 0x10) == 0x10) {
                    // For a shape, getDeepClickGraphical looks only at the graphicals below it in
                    // the list.
                    BaseGraphical deepGraphical = getDeepClickGraphical(graphics.subList(0, i));
                    //形状下方还有其他图形时跳过该形状
                    if (!(graphical instanceof GraphicalShape) || deepGraphical == null) {
                        // A click in multiple selection mode toggles the topmost graphical that
                        // qualifies. When a graphical is selected, listeners get onSelectSwitch
                        // twice; when one is deselected, they get null.
                        graphical.setSelect(!graphical.isSelect());
                        if (graphical.isSelect()) {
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

    private void selectTextInsideShape(){
        // The labeled block lets break out leave both the loop and the if as soon as a non-shape
        // inside the selected shape takes the selection.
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

    public boolean alignSelectionBottom() {
        if(status == 1) {
            if(selectGraphical == null){
                return false;
            }else {
                // The target is the bottom of the original, unscaled scene rect. For lines and
                // shapes, half the stroke width is also subtracted so the whole stroke stays
                // inside the label.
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
                return true;
            }else {
                // When several graphicals are selected, all of them line up on the lowest bottom
                // edge among them, not on the label edge.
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
        // In single selection mode and for several selected graphicals, execution reaches this
        // line, and the position is checked and the view redrawn. The case with exactly one
        // selected graphical in multiple selection mode returns earlier and skips both.
        checkSelectPosition();
        invalidate();
        return true;
    }

}
