package com.lee.editorpanel;

import android.view.View;

import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.BaseIncrementalGraphical;
import com.lee.editorpanel.item.Cell;
import com.lee.editorpanel.item.GraphicalLine;
import com.lee.editorpanel.item.GraphicalShape;
import com.lee.editorpanel.item.GraphicalTable;
import com.lee.editorpanel.item.Scene;
import com.lee.editorpanel.print.PrintItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Canvas view holding the placed graphics, the current single or multi selection, an undo/redo
 * list of actions and the print data that fills data-bound items.
 */
public class EditorPanel extends View {

    // 1: single selection, 2: multi selection
    private int status;
    private Scene scene;
    private int widthInPx;
    private List<Action> actionStates;
    private int actionIdx = -1;
    private List<BaseGraphical> graphics;
    private List<BaseGraphical> bindGraphics;
    private BaseGraphical selectGraphical;
    private List<BaseGraphical> selectGraphics;
    private Map<String, List<PrintItem>> printData;

    public boolean canQuash() {
        // Undo needs at least two entries up to the current index: index 0 is the state to return
        // to, so actionIdx of -1 or 0 leaves nothing to step back to.
        return this.actionIdx >= 1;
    }

    public boolean canMirror() {
        if (isMultiSelect()) {
            // Mirroring a multi selection needs at least two items, and any table in the selection
            // blocks it.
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
            // Tables can never be mirrored, whether alone or in a group.
            if (this.selectGraphical instanceof GraphicalTable) {
                return false;
            }
            return true;
        }
    }

    public boolean canRecover() {
        // Redo is possible only while entries exist after the current index. With an empty list
        // and actionIdx -1 this is -1 < -1, which is false.
        return this.actionIdx < this.actionStates.size() - 1;
    }

    public boolean canRotate() {
        if (isMultiSelect()) {
            // Every selected item must allow rotation. An empty multi selection passes this loop
            // and returns true.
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

    public boolean alignSelectionLeft() {
        if (this.status == 1) {
            if (this.selectGraphical == null) {
                return false;
            }
            if (this.selectGraphical instanceof GraphicalShape) {
                // Shapes are placed half their stroke width in from the edge, so a stroke drawn
                // centred on the outline stays inside the scene. For example, line width 4 gives
                // startX 2.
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
            // Finds the leftmost startX in the selection; every item is then lined up against it.
            float startX = this.selectGraphics.get(0).getMeasure().getStartX();
            for (BaseGraphical baseGraphical : this.selectGraphics) {
                if (startX > baseGraphical.getMeasure().getStartX()) {
                    startX = baseGraphical.getMeasure().getStartX();
                }
            }
            for (BaseGraphical baseGraphical : this.selectGraphics) {
                if (baseGraphical instanceof GraphicalShape) {
                    // Shapes keep the half-stroke inset relative to the shared left edge, so their
                    // strokes line up with the unstroked items.
                    baseGraphical.moveTo(((GraphicalShape) baseGraphical).getLineWidth() / 2f + startX, baseGraphical.getMeasure().getStartY());
                } else {
                    baseGraphical.moveTo(startX, baseGraphical.getMeasure().getStartY());
                }
            }
        }
        // Positions are re-checked after every move and the view is redrawn.
        checkSelectPosition();
        invalidate();
        return true;
    }

    public boolean alignSelectionRight() {
        if (this.status == 1) {
            if (this.selectGraphical == null) {
                return false;
            }
            if (this.selectGraphical instanceof GraphicalShape) {
                // The right edge is the scene's right minus the item width, less half the stroke
                // for shapes. For example, right 384, width 100 and line width 4 give 384 - 2 -
                // 100 = 282.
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
            // Finds the rightmost endX; every item's right edge is then moved to it.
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

    public boolean alignSelectionTop() {
        if (this.status == 1) {
            if (this.selectGraphical == null) {
                return false;
            }
            if (this.selectGraphical instanceof GraphicalLine) {
                // At the top edge, lines as well as shapes are inset by half their stroke width;
                // other items sit at y 0.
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
            // Finds the topmost startY; items are aligned to it, with stroked items inset by half
            // their width.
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

    public boolean alignSelectionVertical() {
        if (this.status != 2 || this.selectGraphics.size() < 2) {
            return false;
        }
        // Works on a copy, so sorting here leaves the selection order unchanged.
        List<BaseGraphical> list = new ArrayList<BaseGraphical>(this.selectGraphics);

        // The first sort picks the item with the highest top, and the second picks the item with
        // the lowest bottom. Their centres are the two ends of the spread.
        Collections.sort(list, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().top - ptItem2.getBound().top));
        BaseGraphical startGraphical = list.get(0);
        Collections.sort(list, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().bottom - ptItem2.getBound().bottom));
        BaseGraphical endGraphical = list.get(list.size() - 1);
        float startY = startGraphical.getBound().centerY();
        // The step between centres is the total span divided by the gaps. For example, centres 10
        // and 70 with 4 items give a step of 20.
        float distance = Math.abs(startY - endGraphical.getBound().centerY()) / (list.size() - 1);
        // Only the inner items move; the first and last indexes keep their positions.
        for (int idx = 1; idx < this.selectGraphics.size() - 1; idx++) {
            BaseGraphical tableItem = this.selectGraphics.get(idx);
            tableItem.moveTo(tableItem.getMeasure().getStartX(), startY + idx * distance - tableItem.getMeasure().getHeight() / 2f);
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    public boolean alignSelectionHorizontal() {
        if (this.status != 2 || this.selectGraphics.size() < 2) {
            return false;
        }
        // Sorts the live selection list in place, so later operations see items ordered by centre
        // x.
        Collections.sort(this.selectGraphics, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().centerX() - ptItem2.getBound().centerX()));
        BaseGraphical startGraphical = this.selectGraphics.get(0);
        BaseGraphical endGraphical = this.selectGraphics.get(this.selectGraphics.size() - 1);
        float startX = startGraphical.getBound().centerX();
        // The horizontal step between centres is the span divided by the number of gaps. For
        // example, centres 0 and 90 with 4 items give 30.
        float distance = Math.abs(startX - endGraphical.getBound().centerX()) / (this.selectGraphics.size() - 1);
        for (int idx = 1; idx < this.selectGraphics.size() - 1; idx++) {
            BaseGraphical tableItem = this.selectGraphics.get(idx);
            tableItem.moveTo(startX + idx * distance - tableItem.getMeasure().getWidth() / 2f, tableItem.getMeasure().getStartY());
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    public boolean alignSelectionIsometric() {
        if (this.status != 2 || this.selectGraphics.size() < 2) {
            return false;
        }
        // The selection is sorted top to bottom by centre y, so that each item can be stacked
        // below the one before it.
        Collections.sort(this.selectGraphics, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().centerY() - ptItem2.getBound().centerY()));
        // The gap from getVerticalDistance is reused between each pair; every inner item starts
        // that far below the previous item's bottom, and the last item stays where it is.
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

    public boolean alignSelectionIsometricHorizontal() {
        if (this.status != 2 || this.selectGraphics.size() < 2) {
            return false;
        }
        Collections.sort(this.selectGraphics, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().centerX() - ptItem2.getBound().centerX()));
        // The gap from getDistance is used between neighbours; inner items start that far right of
        // the previous item's end.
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

    public boolean alignSelectionIsometricHorizontalAdd(float interval) {
        if (!isMultiSelect() || this.status != 2 || this.selectGraphics.size() < 2) {
            return false;
        }
        Collections.sort(this.selectGraphics, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().centerX() - ptItem2.getBound().centerX()));
        float originInterval = getDistance();
        // Unlike plain isometric spacing, this loop includes the last item, so the whole row
        // spreads out.
        for (int idx = 1; idx < this.selectGraphics.size(); idx++) {
            BaseGraphical prevItem = this.selectGraphics.get(idx - 1);
            BaseGraphical currItem = this.selectGraphics.get(idx);
            // A zero or positive current gap is widened by interval. A negative gap (overlapping
            // items) falls back to shifting each item by interval times its index; for example,
            // interval 5 moves the third item by 10.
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

    public boolean alignSelectionIsometricHorizontalSub(float interval) {
        if (!isMultiSelect() || this.status != 2 || this.selectGraphics.size() < 2) {
            return false;
        }
        Collections.sort(this.selectGraphics, (ptItem1, ptItem2) -> (int) (ptItem1.getBound().centerX() - ptItem2.getBound().centerX()));
        float originInterval = getDistance();
        for (int idx = 1; idx < this.selectGraphics.size(); idx++) {
            BaseGraphical prevItem = this.selectGraphics.get(idx - 1);
            BaseGraphical currItem = this.selectGraphics.get(idx);
            // The test here is strictly greater than zero, so a zero gap takes the shifting branch
            // rather than the gap-based one.
            if (originInterval > 0) {
                currItem.moveTo(prevItem.getMeasure().getEndX() - originInterval - interval, currItem.getMeasure().getStartY());
            } else {
                currItem.moveTo(currItem.getMeasure().getStartX() - interval * idx, currItem.getMeasure().getStartY());
            }
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    public boolean alignSelectionIsometricAdd(float interval) {
        if (!isMultiSelect() || this.status != 2 || this.selectGraphics.size() < 2) {
            return false;
        }
        // Vertical counterpart of the horizontal add: items are ordered by centre y and every item
        // after the first is pushed down.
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

    public boolean alignSelectionIsometricSub(float interval) {
        // Equal vertical spacing is applied first; each later item is then raised by interval
        // times its index.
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

    public boolean alignSelectionMidHorizontal() {
        if (this.status == 1) {
            if (this.selectGraphical == null) {
                return false;
            }
            // A single item is centred on the scene rectangle's horizontal centre.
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
            // The widest item supplies the shared centre x; on equal widths the earlier item in
            // the list wins.
            BaseGraphical maxItem = this.selectGraphics.get(0);
            float centerX = maxItem.getBound().centerX();
            for (BaseGraphical baseGraphical : this.selectGraphics) {
                if (baseGraphical.getWidth() > maxItem.getWidth()) {
                    maxItem = baseGraphical;
                    centerX = baseGraphical.getBound().centerX();
                }
            }
            // Every item, including the widest one, is recentred on that x.
            for (BaseGraphical baseGraphical : this.selectGraphics) {
                baseGraphical.moveTo(centerX - baseGraphical.getMeasure().getWidth() / 2f, baseGraphical.getMeasure().getStartY());
            }
        }
        checkSelectPosition();
        invalidate();
        return true;
    }

    public boolean alignSelectionMidVertical() {
        if (this.status == 1) {
            if (this.selectGraphical == null) {
                return false;
            }
            // The vertical centre is computed from the rectangle height alone: (height -
            // itemHeight) / 2. For example, 200 and 50 give 75.
            this.selectGraphical.moveTo(this.selectGraphical.getMeasure().getStartX(), (this.scene.getOriginRect().height() - this.selectGraphical.getMeasure().getHeight()) / 2f);
        } else {
            if (this.status != 2 || this.selectGraphics.isEmpty()) {
                return false;
            }
            if (this.selectGraphics.size() == 1) {
                this.selectGraphics.get(0).moveTo(this.selectGraphics.get(0).getMeasure().getStartX(), (this.scene.getOriginRect().height() - this.selectGraphics.get(0).getMeasure().getHeight()) / 2f);
                return true;
            }
            // The tallest item supplies the shared centre y; on equal heights the earlier item
            // wins.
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

    public void alignSelectionToMid() {
        // Centres on half the view width rather than on the scene rectangle.
        float centerX = this.widthInPx / 2f;
        // A non-empty multi selection takes precedence over the single selected item.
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

    public void changeBindGraphical() {
        // The bound list is rebuilt from scratch each time.
        this.bindGraphics.clear();
        for (int i = 0; i < this.graphics.size(); i++) {
            BaseGraphical bindItem = this.graphics.get(i);
            // Only items with a positive bind id are linked. Items whose source is not found, or
            // whose merge returns null, are left out.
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

    public void changeDataSource() {
        // With no print data, nothing changes.
        if (this.printData == null) {
            return;
        }
        // Each print-data key is matched against every table cell and incremental item. Matches
        // receive the contents of the PrintItems marked for printing, in list order.
        for (Map.Entry<String, List<PrintItem>> entry : this.printData.entrySet()) {
            String key = entry.getKey();
            List<PrintItem> printItems = entry.getValue();
            for (int idx = 0; idx < this.graphics.size(); idx++) {
                BaseGraphical graphical = this.graphics.get(idx);
                if (graphical instanceof GraphicalTable) {
                    List<Cell> cells = ((GraphicalTable) graphical).getCells();
                    for (int cellIdx = 0; cellIdx < cells.size(); cellIdx++) {
                        Cell cell = cells.get(cellIdx);
                        // Data type 3 matches either columnName_graphicIndex_cellIndex or the
                        // cell's name. Data type 2 matches the name only. The index is the item's
                        // position in the graphics list.
                        if (cell.getDataType() == 3) {
                            String columnName = cell.getColumnName();
                            String name = cell.getName(idx, cellIdx);
                            if (key.equals(columnName + "_" + idx + "_" + cellIdx) || key.equals(name)) {
                                // A fresh list is built for each match, so cells never share a
                                // data source list.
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
                    // Incremental items follow the same two data types as table cells.
                    int dataType = ((BaseIncrementalGraphical) graphical).getDataType();
                    if (dataType == 3) {
                        String columnName = ((BaseIncrementalGraphical) graphical).getColumnName();
                        String name = graphical.getName();
                        // Data type 3 keys use columnName_positionInList here, rather than the
                        // graphics list index.
                        if (key.equals(columnName + "_" + graphical.getPositionInList()) || key.equals(name)) {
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

}
