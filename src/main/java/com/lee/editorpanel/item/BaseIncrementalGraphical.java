/*
 * Keeps a graphical item's text and the paging state used to show one value per page. Under
 * DATA_TYPE_TRANSMUTATION (called increment mode below) each page's text is the page-zero text
 * stepped by a fixed increment; otherwise pages come from a list of per-page strings, or the text
 * is left as is. setDataType, setIncCount and setIncrement rebuild dataSource through
 * resetIncreaseDataSource. changePage, nextPage and prePage then pick a page's text from that
 * list, or step the current text with stepAdd. stepAdd adds to the digits inside a string, keeps
 * other characters in place and pads with zeros to the digit width of firstPageContent. Text
 * changes go through setContent, which rebuilds the item and posts size and bind events when
 * sendEvent is set.
 */
package com.lee.editorpanel.item;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;

import com.lee.editorpanel.print.PrintItem;
import com.lee.editorpanel.utils.LiveEventSendUtils;
import com.lee.editorpanel.utils.StringUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class BaseIncrementalGraphical extends BaseGraphical {
    /**
     * Text of page zero: changePage restores it, and stepAdd pads its results to its digit count.
     * It is set by resetFirstContent, saveContent and setPage(0), and by resetIncreaseDataSource
     * in increment mode while it is still null.
     */
    protected String firstPageContent;
    protected String content;
    protected String contentLeft = "";
    protected String contentRight = "";
    protected boolean changeContent;
    protected List<PrintItem> printItems;
    /**
     * Codes for dataType. Only DATA_TYPE_TRANSMUTATION and DATA_TYPE_MANUAL_INPUT change anything
     * in resetIncreaseDataSource; DATA_TYPE_EXCEL also makes changePage, setDataSource and setPage
     * read from dataSource.
     */
    public static final int DATA_TYPE_MANUAL_INPUT = 1;
    public static final int DATA_TYPE_TRANSMUTATION = 2;
    public static final int DATA_TYPE_EXCEL = 3;
    public static final int DATA_TYPE_ELEMENT = 4;
    protected int dataType = DATA_TYPE_MANUAL_INPUT;
    /**
     * Type held before the last setDataType call, recorded even when the type did not change.
     */
    protected int lastDataType;

    protected int increment = 1;
    //增量起点
    protected int incPosition = 0;
    /**
     * Index of the page currently shown; changePage steps relative to it, and nextPage and prePage
     * add or subtract one.
     */
    protected int page = 0;

    /**
     * Per-page strings. Whenever it is non-null, changePage indexes it instead of stepping
     * content, whatever dataType is.
     */
    protected List<String> dataSource;
    /**
     * Number of pages in increment mode; getIncreasesContents builds this many entries and
     * changePage treats incCount - 1 as the last page.
     */
    protected int incCount = 1;
    //excel -填请参数
    protected Map<String, String[][]> excelFileData;
    protected String excelName;
    //数据库填充参数
    protected String querySql;
    protected String connectionStr;
    protected String tableName;
    protected String columnName;

    public BaseIncrementalGraphical(Context context) {
        super(context);
    }

    public BaseIncrementalGraphical(Context context, PointF lt, PointF lb, PointF rt, PointF rb) {
        super(context, lt, lb, rt, rb);
    }

    public BaseIncrementalGraphical(Context context, float x, float y, float width, float height) {
        super(context, x, y, width, height);
    }

    /**
     * lastDataType is overwritten even when type equals the current one, so after a repeated call
     * both fields hold the same value. Only a real change rebuilds the data source and posts the
     * event.
     */
    public void setDataType(int type) {
        this.lastDataType = this.dataType;
        if (lastDataType != type) {
            this.dataType = type;
            resetIncreaseDataSource(type);
            if (sendEvent) {
                LiveEventSendUtils.sendGraphicalDataTypeChange(mContext);
            }
        }
    }

    /**
     * Moves content by addNum steps of increment through stepAdd, e.g. addNum 3 with increment 2
     * adds 6. Content that StringUtils.stringCanGrowth rejects is left untouched.
     */
    protected void growthByStep(int addNum) {
        if (StringUtils.stringCanGrowth(content)) {
            // For a text item without automatic font size, setContent runs with maxWidth set to 0,
            // and the saved width is put back afterwards, so the limit is unchanged once the call
            // returns.
            if (this instanceof GraphicalText && !((GraphicalText) this).isAutoFontSize()) {
                float width = maxWidth;
                maxWidth = 0;
                setContent(stepAdd(content, (addNum * increment)));
                maxWidth = width;
            } else {
                setContent(stepAdd(content, (addNum * increment)));
            }
        }
    }

    public void resetFirstContent() {
        this.firstPageContent = content;
    }

    /**
     * In increment mode the page list is precomputed from the current content; in manual mode the
     * list is dropped. Both clear excelFileData, excelName, connectionStr, tableName and
     * columnName but keep querySql; other types change nothing.
     */
    public void resetIncreaseDataSource(int type) {
        if (type == DATA_TYPE_TRANSMUTATION) {
            if (firstPageContent == null) firstPageContent = content;
            dataSource = getIncreasesContents();
            excelFileData = null;
            connectionStr = null;
            excelName = null;
            tableName = null;
            columnName = null;
        } else if (type == DATA_TYPE_MANUAL_INPUT) {
            dataSource = null;
            excelFileData = null;
            connectionStr = null;
            excelName = null;
            tableName = null;
            columnName = null;
        }
    }

    public void nextPage() {
        changePage(page + 1);
    }

    public void prePage() {
        changePage(page - 1);
    }

    /**
     * Shows the given page and then stores it as current, except when a list source is empty: the
     * method then returns early and page stays as it was.
     */
    public void changePage(int page) {
        //递增或递减模式
        if (dataType == DATA_TYPE_TRANSMUTATION && dataSource == null) {
            // Page zero restores firstPageContent by direct assignment, so no rebuild or event
            // happens here.
            if (page == 0) {
                content = firstPageContent;
            } else if (page == incCount - 1) {
                //一页页往下翻
                content = firstPageContent;
                // The last page is rebuilt from page zero: with incCount 5 and increment 2 it is
                // page 4, and it gets firstPageContent stepped by 8.
                growthByStep(incCount - 1);
            } else if (page < incCount - 1 && page > 0) {
                //任意页面跳转
                growthByStep(page - this.page);
            } else {
                // Pages below zero or from incCount upward blank the text.
                content = "";
            }
        } else if (dataType == DATA_TYPE_EXCEL || dataSource != null) {
            // A missing or empty list leaves both content and page untouched.
            if (dataSource == null || dataSource.isEmpty()) return;
            if (page >= 0 && page < dataSource.size()) {
                // Same maxWidth handling as in growthByStep.
                if (this instanceof GraphicalText && !((GraphicalText) this).isAutoFontSize()) {
                    float width = maxWidth;
                    maxWidth = 0;
                    setContent(dataSource.get(page));
                    maxWidth = width;
                } else {
                    setContent(dataSource.get(page));
                }
            } else if (page < 0) {
                // Indexes outside the list blank the text but are still stored as the current
                // page.
                setContent("");
            } else {
                setContent("");
            }
        }
        // Stored last, so the relative step above measured from the previous page.
        this.page = page;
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

    public String getContentLeft() {
        // Null and empty both come back as "", so callers never get null.
        if (TextUtils.isEmpty(contentLeft)) {
            return "";
        }
        return contentLeft;
    }

    public String getContentRight() {
        if (TextUtils.isEmpty(contentRight)) {
            return "";
        }
        return contentRight;
    }

    public List<String> getDataSource() {
        return dataSource;
    }

    public int getDataType() {
        return dataType;
    }

    public Map<String, String[][]> getExcelFileData() {
        return excelFileData;
    }

    public String getExcelName() {
        return excelName;
    }

    public int getIncCount() {
        return incCount;
    }

    public int getIncPosition() {
        return incPosition;
    }

    /**
     * Entry i is content stepped by i * increment: content "007" with increment 5 and incCount 3
     * calls stepAdd with steps 0, 5 and 10. Returns an empty list outside increment mode or when
     * the content cannot grow.
     */
    public List<String> getIncreasesContents() {
        List<String> list = new ArrayList<>();
        if (StringUtils.stringCanGrowth(content) && dataType == DATA_TYPE_TRANSMUTATION) {
            for (int i = 0; i < incCount; i++) {
                list.add(stepAdd(content, i * increment));
            }
        }
        return list;
    }

    public int getIncrement() {
        return increment;
    }

    public int getLastDataType() {
        return lastDataType;
    }

    public int getPage() {
        return page;
    }

    public String getQuerySql() {
        return querySql;
    }

    public String getTableName() {
        return tableName;
    }

    public boolean isChangeContent() {
        return changeContent;
    }

    /**
     * Sets page zero only while it is null or empty, unlike resetFirstContent, which always
     * overwrites it.
     */
    public void saveContent() {
        if (TextUtils.isEmpty(firstPageContent)) {
            firstPageContent = content;
        }
    }

    public void setChangeContent(boolean changeContent) {
        this.changeContent = changeContent;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setConnectionStr(String connectionStr) {
        this.connectionStr = connectionStr;
    }

    /**
     * With sendEvent off only the field changes; with it on, the item is rebuilt and the bind
     * event carries getId().
     */
    public void setContent(String content) {
        this.content = content;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            LiveEventSendUtils.sendGraphicalBindChange(mContext, getId());
        }
    }

    public void setContentLeft(String contentLeft) {
        this.contentLeft = contentLeft;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            LiveEventSendUtils.sendGraphicalBindChange(mContext, getId());
        }
    }

    public void setContentRight(String contentRight) {
        this.contentRight = contentRight;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            LiveEventSendUtils.sendGraphicalBindChange(mContext, getId());
        }
    }

    /**
     * In DATA_TYPE_EXCEL mode a non-empty list immediately shows its first entry and resets page
     * to 0 without touching firstPageContent; other modes just store the list.
     */
    public void setDataSource(List<String> dataSource) {
        this.dataSource = dataSource;
        if (dataType == DATA_TYPE_EXCEL && dataSource != null && !dataSource.isEmpty()) {
            setContent(dataSource.get(0));
            page = 0;
        }
    }

    public void setExcelFileData(Map<String, String[][]> excelFileData) {
        this.excelFileData = excelFileData;
    }

    public void setExcelName(String excelName) {
        this.excelName = excelName;
    }

    /**
     * Rebuilds the page list for the current type, so in increment mode it is regenerated from
     * whatever content holds now.
     */
    public void setIncCount(int incCount) {
        this.incCount = incCount;
        resetIncreaseDataSource(dataType);
    }

    public void setIncPosition(int incPosition) {
        this.incPosition = incPosition;
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    /**
     * Regenerates the page list like setIncCount, then posts a change event.
     */
    public void setIncrement(int increment) {
        this.increment = increment;
        resetIncreaseDataSource(dataType);
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    public void setLastDataType(int lastDataType) {
        this.lastDataType = lastDataType;
    }

    /**
     * Sets the page without stepping. In DATA_TYPE_EXCEL mode with a non-empty list, page must be
     * a valid index, since dataSource.get(page) runs before any bounds check.
     */
    public void setPage(int page) {
        this.page = page;
        if (dataType == DATA_TYPE_EXCEL) {
            if (dataSource != null && !dataSource.isEmpty() && dataSource.get(page) != null) {
                setContent(dataSource.get(page));
            }
        }
        //指定第0页为默认页
        if (page == 0) {
            // Runs after the list lookup above, so in DATA_TYPE_EXCEL mode the first list entry
            // becomes the new base.
            this.firstPageContent = content;
        }
    }

    public void setQuerySql(String querySql) {
        this.querySql = querySql;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    private String getNumbersString(LinkedList<String> nums) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < nums.size(); i++) {
            sb.append(nums.get(i));
        }
        return sb.toString();
    }

    /**
     * Splits a string into one-character strings, so a leading minus sign becomes its own entry.
     */
    private LinkedList<String> getNumbers(String num) {
        LinkedList<String> list = new LinkedList<>();
        for (int i = 0; i < num.length(); i++) {
            list.add(String.valueOf(num.charAt(i)));
        }
        return list;
    }

    /**
     * A plain number is summed as an int and left-padded to the digit count of firstPageContent.
     * Otherwise the digits scattered through the string are joined, summed as a BigInteger and
     * written back into the digit positions, with the other characters kept in place.
     */
    protected String stepAdd(String numStr, int step) {
        if (StringUtils.isNumber(numStr)) {
            int num = Integer.parseInt(numStr);
            String sumText = "" + (num + step);
            char firstChar = sumText.charAt(0);
            int addNumLen = sumText.length();
            //判断是否为负数
            if (firstChar == '-') {
                addNumLen = addNumLen - 1;
            }
            int supposedLen = 0;
            if (firstPageContent != null && !firstPageContent.isEmpty()) {
                char firstCharContent = firstPageContent.charAt(0);
                if (firstCharContent == '-') {
                    supposedLen = firstPageContent.length() - 1;
                } else {
                    supposedLen = firstPageContent.length();
                }
            }
            StringBuilder sb = new StringBuilder(sumText);
            // Example: with firstPageContent "007", "007" plus 5 gives 12, two digits against
            // three, so one zero makes "012". With firstPageContent "-05", "-05" plus 1 gives -4,
            // and the zero goes after the sign: "-04".
            if (addNumLen < supposedLen) {
                if ((num + step) < 0) {
                    for (int i = 0; i < supposedLen - addNumLen; i++) {
                        sb.insert(1, "0");
                    }
                } else {
                    for (int i = 0; i < supposedLen - addNumLen; i++) {
                        sb.insert(0, "0");
                    }
                }
            }
            return sb.toString();
        } else {
            LinkedList<String> numList = new LinkedList<>();
            LinkedList<String> findLetter = new LinkedList<>();
            LinkedList<Boolean> orders = new LinkedList<>();
            int startIndex = -1;
            //截取纯数字部分
            for (int i = 0; i < numStr.length(); i++) {
                char c = numStr.charAt(i);
                boolean num = StringUtils.isNum(c);
                if (num) {
                    numList.add(String.valueOf(c));
                    orders.add(true);
                    if (numList.size() == 1) {
                        startIndex = i;
                    }
                } else {
                    findLetter.add(String.valueOf(c));
                    orders.add(false);
                }
            }
            int curLengths = numList.size();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < numList.size(); i++) {
                sb.append(numList.get(i));
            }
            // All digits are joined regardless of what separates them, so "A1B2" is read as 12.
            BigInteger bigInteger = new BigInteger(sb.toString());
            int length = bigInteger.add(new BigInteger(String.valueOf(step))).toString().length();
            String supposeString = "";
            if (bigInteger.add(new BigInteger(String.valueOf(step))).toString().charAt(0) == '-') {
                supposeString = bigInteger.add(new BigInteger(String.valueOf(step))).toString();
                length = supposeString.length() - 1;
            }
            if (numList.get(0).charAt(0) == '-') {
                curLengths -= 1;
            }
            LinkedList<String> numbers = getNumbers(bigInteger.add(new BigInteger(String.valueOf(step))).toString());
            boolean negative = numbers.getFirst().equals("-");
            if (negative) {
                numbers.removeFirst();
            }
            StringBuilder temp = new StringBuilder();
            // Same digit count: the sum's digits refill the positions left to right, e.g. "A1B2"
            // plus 1 gives 13 and then "A1B3".
            if (length == curLengths) {
                for (int i = 0; i < orders.size(); i++) {
                    boolean b = orders.get(i);
                    if (b) {
                        temp.append(numbers.getFirst());
                        numbers.removeFirst();
                    } else {
                        temp.append(findLetter.getFirst());
                        findLetter.removeFirst();
                    }
                }
            } else if (length > curLengths) {
                // The sum has more digits: the trailing digits fill the existing positions and the
                // extra leading ones go before the first digit. E.g. "A99" plus 1 gives 100, the
                // positions take "00", and "1" is inserted at startIndex 1, giving "A100".
                for (int i = 0; i < orders.size(); i++) {
                    boolean b = orders.get(i);
                    if (b) {
                        temp.append(numbers.get(length - curLengths));
                        numbers.remove(length - curLengths);
                    } else {
                        temp.append(findLetter.getFirst());
                        findLetter.removeFirst();
                    }
                }
                StringBuilder temp2 = new StringBuilder();
                for (int i = 0; i < numbers.size(); i++) {
                    temp2.append(numbers.get(i));
                }
                // With a digit at the very start, as in "99A", the extra digits are prepended:
                // "100A".
                if (startIndex == 0) {
                    temp2.append(temp.toString());
                    temp = temp2;
                } else {
                    temp.insert(startIndex, temp2);
                }
            } else {
                // Fewer digits: zeros pad the front. A negative sum is padded to the full digit
                // count; otherwise firstPageContent, which must be non-null here, caps the width.
                // With base "A10", "A10" minus 5 gives 5, one zero is added, and the result is
                // "A05".
                if (negative) {
                    for (int i = 0; i < curLengths - length; i++) {
                        numbers.addFirst("0");
                    }
                } else {
                    //计算字符数量
                    int num = 0;
                    for (int i = 0; i < firstPageContent.length(); i++) {
                        if (StringUtils.isNum(firstPageContent.charAt(i))) {
                            num = num + 1;
                        }
                    }
                    // With base "A1", "A10" minus 5 is capped to one digit, so no zero is added
                    // and the result is "A5".
                    if (num < curLengths) {
                        curLengths = num;
                    }
                    for (int i = 0; i < (curLengths - length); i++) {
                        numbers.addFirst("0");
                    }
                }
                for (int i = 0; i < orders.size(); i++) {
                    boolean b = orders.get(i);
                    if (b) {
                        // Digit positions left without a digit are dropped from the result.
                        if (numbers.size() != 0) {
                            temp.append(numbers.getFirst());
                            numbers.removeFirst();
                        }
                    } else {
                        temp.append(findLetter.getFirst());
                        findLetter.removeFirst();
                    }
                }
            }
            // The minus sign goes before the first digit, e.g. "A05" minus 10 gives -5, which is
            // padded to "05" and written as "A-05".
            if (negative) {
                temp.insert(startIndex, "-");
            }
            return temp.toString();
        }
    }

    /**
     * Same as setContent, but the caller decides whether to rebuild and post events instead of
     * sendEvent.
     */
    public void setContent(String contentStr, boolean needSend) {
        this.content = contentStr;
        if (needSend) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            LiveEventSendUtils.sendGraphicalBindChange(mContext, getId());
        }
    }
}
