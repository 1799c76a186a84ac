package com.lee.editorpanel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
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
import com.lee.editorpanel.print.PrintItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EditorPanel extends View {
    private List<BaseGraphical> graphics;

    private List<BaseIncrementalGraphical> increasingGraphics;

    private boolean refresh = true;

    private TagAttribute attribute;

    private Scene scene;

    private Map<String, List<PrintItem>> printData;

    private Ruler topRuler;

    private int widthInPx;

    private BaseGraphical selectGraphical;
    private List<BaseGraphical> selectGraphics;

    private boolean editable;

    private int status;
    private boolean openClickTextFromShape = true;

    private int showType;
    /**
     * True when any incremental element, or any table cell, with data type 2 has exactly one data
     * value.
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
     * Returns the copy count of each printable item in the longest print list. When lengths tie,
     * the first list in insertion order wins, because the size comparison is strict. If no list
     * has items, the key stays "" and get returns null, so the result falls back to a single copy
     * of 1.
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
     * Builds and caches one list of print items per data-bound element or table cell. The cache is
     * returned as is until printData is cleared, so later edits to data sources are not seen until
     * then. Every list starts with a header item whose content is the map key and whose needPrint
     * is false. Entries 1..n then hold one value each.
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
                    // Excel cells read the column whose header in row 0 matches the column name.
                    // If the workbook map is absent, the cell's plain data source is used instead.
                    if (cell.getDataType() == 3) {// excel
                        Map<String, String[][]> map = cell.getExcelFileData();
                        if (map != null) {
                            String tableName = cell.getTableName();
                            if (tableName != null) {
                                String[][] datas = map.get(tableName);
                                String columnName = cell.getColumnName();
                                int columnIndex = -1;
                                if (datas != null) {
                                    // Assumes datas has at least one row, since its header row is
                                    // read without a length check.
                                    for (int k = 0; k < datas[0].length; k++) {
                                        if (columnName.equals(datas[0][k])) {
                                            columnIndex = k;
                                            break;
                                        }
                                    }
                                    if (columnIndex != -1) {
                                        List<PrintItem> printItems = new ArrayList<>();
                                        // Stops at the first row too short to reach the column, so
                                        // rows after a short row are dropped even if they are long
                                        // enough.
                                        for (String[] item : datas) {
                                            if (item.length <= columnIndex) {
                                                break;
                                            }
                                            PrintItem printItem = new PrintItem();
                                            printItem.setPrintContent(item[columnIndex]);
                                            printItems.add(printItem);
                                        }
                                        // Row 0 of the sheet is the column header, so it becomes
                                        // the non-printing key item instead of a value.
                                        if (printItems.size() > 0) {
                                            printItems.get(0).setPrintContent(cell.getColumnName() + "_" + i + "_" + j);
                                            printItems.get(0).setNeedPrint(false);
                                        }
                                        // Removes trailing empty values from the end only. Empty
                                        // values in the middle stay, so page indexes still line up
                                        // with sheet rows.
                                        for (int k = printItems.size() - 1; k >= 0; k --) {
                                            if (!TextUtils.isEmpty(printItems.get(k).getPrintContent())) {
                                                break;
                                            } else {
                                                printItems.remove(k);
                                            }
                                        }
                                        // The key includes the element index i and cell index j,
                                        // so equal column names in different cells do not
                                        // overwrite each other.
                                        dataMap.put(cell.getColumnName() + "_" + i + "_" + j, printItems);
                                    }
                                }

                            }
                        } else {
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
                // Same Excel handling as for table cells, keyed by column name and element index.
                if (dataType == 3) {// excel
                    Map<String, String[][]> map = baseIncrementalGraphical.getExcelFileData();
                    if (map != null) {
                        String tableName = baseIncrementalGraphical.getTableName();
                        if (tableName != null) {
                            String[][] datas = map.get(tableName);
                            String columnName = baseIncrementalGraphical.getColumnName();
                            int columnIndex = -1;
                            if (datas != null) {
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
     * Builds a range string for the data list whose size equals position, or an empty string when
     * print data has not been built yet. Index 0 is skipped because it is the header item. Runs of
     * printable items are joined with "~", and single items stand alone. For example, flags
     * [false, true, true, false, true] give "1~2,4". Only the first list of that size in map order
     * is used.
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
     * Any non-null double color counts here, even an empty string, while getRedrawBitmap treats an
     * empty string as no double color.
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
        if (bindGraphical == null || graphical == null) {
            return null;
        }
        if (bindGraphical instanceof BaseIncrementalGraphical && graphical instanceof BaseIncrementalGraphical) {
            BaseGraphical copyGraphical = copyByMemento(bindGraphical.getMemento());
            BaseGraphical bindNew;
            if (copyGraphical instanceof BaseIncrementalGraphical) {
                copyGraphical.setId(graphical.getId());
                bindNew = getBaseIncrementalGraphical((BaseIncrementalGraphical) graphical, (BaseIncrementalGraphical) copyGraphical);
                return bindNew;
            }
        }
        return null;
    }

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
     * These observers hold the view strongly. The call in onDetachedFromWindow must stay paired
     * with this one, or detached panels keep receiving events.
     */
    public void observeForever() {
        LiveEventBus.get("Graphical Change").observeForever(changeObserver);
        LiveEventBus.get("Graphical Size Change").observeForever(sizeObserver);
        LiveEventBus.get("Graphical Data Type Change").observeForever(dataTypeObserver);
        LiveEventBus.get("Graphical Bind Change").observeForever(bindObserver);
    }

    /**
     * Rebuilds every element from a ratio-scaled memento so scaling never touches the live
     * elements. The first bitmap always holds all elements. When any element has a double color,
     * two more bitmaps follow: the double-colored elements first, then the rest.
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
            // Memento types outside 1..8 produce no element and are left out of every layer.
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
                // A bound element gets its incremental data from the live element it is bound to,
                // found by bind id in the current list.
                if (memento.getBindId() > 0) {
                    BaseGraphical baseGraphical = getBindGraphical(this.graphics, memento.getBindId());
                    if (baseGraphical != null && graphical instanceof BaseIncrementalGraphical) {
                        getBaseIncrementalGraphical((BaseIncrementalGraphical) baseGraphical, (BaseIncrementalGraphical) graphical);
                    }
                }
                // Clears table selection so selection marks are not drawn into the output.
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

    /**
     * Renders the page at position by moving every incremental element to it and then back to the
     * page it was on. The restore must follow the render, or the editor would keep showing the
     * printed page.
     */
    public List<Bitmap> getRedrawBitmapOffset(int position, float ratio, float offsetX, float offsetY) {
        int lastRange = getLastPage();
        for (BaseIncrementalGraphical graphical : increasingGraphics) {
            graphical.changePage(position);
        }
        List<Bitmap> bitmapList = getRedrawBitmap(ratio);
        for (BaseIncrementalGraphical graphical : increasingGraphics) {
            graphical.changePage(lastRange);
        }
        // Each layer is redrawn onto a white ARGB_8888 bitmap of the same size. Content shifted by
        // the offset is clipped at the edges and uncovered areas stay white.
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
     * True when any incremental element has data type 2, or any table cell does.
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
     * Only text, barcode, QR code and table cells are checked for data type 3.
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
     * Like haveExcel, but also requires the workbook data to be loaded.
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
        if (pos1 == pos2) {
            return;
        }
        // Both positions must lie within the current list, or nothing happens.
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

    private boolean checkOutside = false;
    private boolean change;
    private boolean showFloatDrawable = false;
    public boolean isShowFloatDrawable() {
        return showFloatDrawable;
    }

    public boolean isChange() {
        return change;
    }

    private Context mContext;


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
     * Status 1 checks the single selection, and status 2 is locked if any selected element is
     * locked.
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
     * In single-select mode this is true only when one element exists and it is selected.
     */
    public boolean isSelectAll() {
        if (status == 1) {
            return selectGraphical != null && graphics.size() == 1;
        }
        return selectGraphics.size() == graphics.size();
    }

    /**
     * Events carry a Context, and only events from this panel's context are handled, so other
     * panels' changes are ignored.
     */
    private final Observer<Object> changeObserver = o -> {
        if ((mContext != null) && (mContext.equals(o))) {
            setChange(true);
            invalidate();
        }
    };

    public boolean hasSelectOne() {
        return selectGraphical != null;
    }

    /**
     * A size change can move elements out of the selection bounds, so selection is rechecked
     * before redrawing.
     */
    private final Observer<Object> sizeObserver = o -> {
        if ((mContext != null) && (mContext.equals(o))) {
            setChange(true);
            checkSelection();
            invalidate();
        }
    };
    public boolean hasSelect() {
        if (status == 1) {
            return selectGraphical != null;
        }
        return !selectGraphics.isEmpty();
    }

    public boolean isRefresh() {
        return refresh;
    }

}
