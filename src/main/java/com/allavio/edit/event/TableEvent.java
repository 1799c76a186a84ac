/*
 * Carries table interaction state: flags for double click, single choice and whether cells can
 * merge, the clicked Cell, a list of Cells and a line width, each read and written through plain
 * accessors with no logic.
 */
package com.allavio.edit.event;

import com.lee.editorpanel.item.Cell;

import java.util.List;

public class TableEvent {

    private boolean doubleClick;
    private boolean singleChoice;
    /**
     * currentClickCell is stored separately from cells, and nothing checks that it belongs to that
     * list.
     */
    private Cell currentClickCell;
    private boolean canMergeCell;
    /**
     * setCells does not copy the list and getCells returns that same list, so edits on either side
     * change the event's contents; it is null until set.
     */
    private List<Cell> cells;
    /**
     * lineWidth accepts any float, including zero or negative values.
     */
    private float lineWidth;

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public List<Cell> getCells() {
        return cells;
    }

    public void setCells(List<Cell> cells) {
        this.cells = cells;
    }

    public boolean isSingleChoice() {
        return singleChoice;
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public Cell getCurrentClickCell() {
        return currentClickCell;
    }

    public void setCurrentClickCell(Cell currentClickCell) {
        this.currentClickCell = currentClickCell;
    }

    public boolean isDoubleClick() {
        return doubleClick;
    }

    public void setDoubleClick(boolean doubleClick) {
        this.doubleClick = doubleClick;
    }

    public boolean isCanMergeCell() {
        return canMergeCell;
    }

    public void setCanMergeCell(boolean canMergeCell) {
        this.canMergeCell = canMergeCell;
    }
}
