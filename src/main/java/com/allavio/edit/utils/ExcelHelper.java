/*
 * Reads every sheet of a spreadsheet file into a map from sheet name to a jagged grid of cell
 * strings, off the calling thread. analyseExcel checks that the file exists, then queues the parse
 * on a shared single-thread executor. The result or failure comes back as a Message to a MyHandler
 * bound to the main looper, which calls the OnExcelAnalyseCallback there. arg1 selects the
 * outcome: 0 carries the map in obj, and 1 carries a code in arg2 and text in obj.
 */
package com.allavio.edit.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * @desc :  Excel表格解析工具类
 */

 public class ExcelHelper
    {
    
        /**
         * Shared by all calls; with one worker thread, parses run one at a time in submission
         * order, so a large file delays later requests.
         */
        private static ExecutorService executor = Executors.newSingleThreadExecutor();
    
    
        /**
         * One is created per analyseExcel call and bound to the main looper, so callbacks run on
         * the UI thread whichever thread sent the message.
         */
        private static class MyHandler extends Handler
            {
            
                private OnExcelAnalyseCallback callback;
            
                MyHandler(OnExcelAnalyseCallback call)
                    {
                        super(Looper.getMainLooper());
                        callback = call;
                    }
            
                @Override
                public void handleMessage(@NonNull Message msg)
                    {
                        // With a null callback, or any arg1 other than 0 or 1, the message is
                        // dropped without effect.
                        int code = msg.arg1;
                        if (0 == code && null != callback)
                            {
                                callback.onAnalyseSuccess((Map<String, String[][]>) msg.obj);
                            }
                        else if (1 == code && null != callback)
                            {
                                callback.onAnalyseError(msg.arg2, String.valueOf(msg.obj));
                            }
                    }
            }
    
        /**
         * onAnalyseError receives 12 when the file does not exist and 13 when opening or parsing
         * fails.
         */
        public interface OnExcelAnalyseCallback
            {
                void onAnalyseSuccess(Map<String, String[][]> values);
            
                void onAnalyseError(int error, String msg);
            }
    
        /**
         * 解析Excel文件
         */
        public static void analyseExcel(@NonNull File file, OnExcelAnalyseCallback call)
            {
                MyHandler handler = new MyHandler(call);
                // A missing file fails fast without using the executor; the error is still posted,
                // so the callback runs on a later main-loop pass, not inside this call.
                if (!file.exists())
                    {
                        Message msg = Message.obtain();
                        msg.arg1 = 1;
                        msg.arg2 = 12;
                        msg.obj = file.getAbsolutePath() + " is no exits";
                        handler.sendMessage(msg);
                        return;
                    }
                executor.execute(() -> {
                    Map<String, String[][]> values = new ArrayMap<>();
                    try
                        {
                        // Opened with no password and read-only; try-with-resources closes the
                        // workbook before the result is posted, and any exception from opening or
                        // reading reaches the outer catch.
                        try (Workbook workbook = WorkbookFactory.create(file, null, true))
                        {
                        int numOfSheet = workbook.getNumberOfSheets();
                        
                        for (int idx = 0; idx < numOfSheet; idx++)
                            {
                            Sheet sheet = workbook.getSheetAt(idx);
                            // A null sheet is skipped and leaves no entry in the map.
                            if (null == sheet)
                            {
                                continue;
                            }
                            // 行数
                            int rowNum = sheet.getLastRowNum() + 1;
                            // One slot per row index from 0 to the last row number, so gaps
                            // between rows still get slots; a last row index of 4 gives 5 rows.
                            String[][] cellData = new String[rowNum][];
                            for (int i = 0; i < rowNum; i++)
                                {
                                    Row row = sheet.getRow(i);
                                    // Absent or empty rows become a one-element array holding an
                                    // empty string, so no slot of cellData is left null.
                                    if (null == row || row.getLastCellNum() < 1)
                                        {
                                            cellData[i] = new String[] {""};
                                            continue;
                                        }
                                    
                                    // getLastCellNum is one past the last cell index, so a row
                                    // whose last cell is in column C gives 3 columns; missing
                                    // cells before it read as empty strings.
                                    short colNum = row.getLastCellNum();
                                    List<String> cellDatum = new ArrayList<>(colNum);
                                    for (int col = 0; col < colNum; col++)
                                        {
                                            Cell cell = row.getCell(col);
                                            String value = "";
                                            if (null != cell)
                                                {
                                                    int type = cell.getCellType();
                                                    switch (type)
                                                        {
                                                            case Cell.CELL_TYPE_STRING:
                                                                value = cell.getStringCellValue();
                                                                break;
                                                            case Cell.CELL_TYPE_NUMERIC:
                                                                // Numeric cells are switched to string type before
                                                                // reading, so the value is the text form of the
                                                                // number rather than a double; this changes the
                                                                // in-memory cell.
                                                                cell.setCellType(Cell.CELL_TYPE_STRING);
                                                                value = cell.getStringCellValue();
                                                                break;
                                                            case Cell.CELL_TYPE_FORMULA:
                                                                // Formula cells are read as their numeric value and
                                                                // formatted with String.valueOf, so a formula giving
                                                                // 3 yields "3.0".
                                                                cell.setCellType(Cell.CELL_TYPE_NUMERIC);
                                                                double num = cell.getNumericCellValue();
                                                                value = String.valueOf(num);
                                                                break;
                                                            case Cell.CELL_TYPE_BOOLEAN:
                                                                value = String.valueOf(cell.getBooleanCellValue());
                                                                break;
                                                            case Cell.CELL_TYPE_ERROR:
                                                                value = String.valueOf(cell.getErrorCellValue());
                                                                break;
                                                            case Cell.CELL_TYPE_BLANK:
                                                                value = "";
                                                                break;
                                                            default:
                                                                value = "UnKnow";
                                                                break;
                                                        }
                                                }
                                            cellDatum.add(value);
                                            // The row array is rebuilt after each column, so after
                                            // the loop cellData[i] holds all colNum values; rows
                                            // can differ in length.
                                            String[] arr = cellDatum.toArray(new String[cellDatum.size()]);
                                            cellData[i] = arr;
                                        }
                                }

                                values.put(sheet.getSheetName(), cellData);
                            }
                        }
                        // Sent only after all sheets are read; a failure in any sheet discards the
                        // partial map and reports code 13 instead.
                        Message msg = Message.obtain();
                        msg.arg1 = 0;
                        msg.obj = values;
                        handler.sendMessage(msg);
            
                        }
                    catch (Exception e)
                        {
                            Message msg = Message.obtain();
                            msg.arg1 = 1;
                            msg.arg2 = 13;
                            msg.obj = "analyse_fail";
                            handler.sendMessage(msg);
                            e.printStackTrace();
                        }
                });
            
            }
    
        /**
         * 解析Excel根据路径
         */
        public static void analyseExcelPath(String path, OnExcelAnalyseCallback call)
            {
                // Only wraps the path in a File; a null path throws NullPointerException here, on
                // the caller's thread, before any callback.
                analyseExcel(new File(path), call);
            }
    }
