/*
 * Reads every sheet of a spreadsheet workbook through Apache POI into a map from sheet name to a
 * grid of cell strings, and delivers the result asynchronously. analyse checks that the file
 * exists, then runs getExcelMap on one shared single-thread executor, so parses queue one after
 * another. The outcome is packed into a Message and posted to a handler bound to the main looper,
 * which calls onSuccess or onFailed on the UI thread. getExcelMap can also be called directly, but
 * it then runs on the caller's thread and throws instead of reporting a code.
 */
package com.allavio.base.utils;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ExcelHelper {
    /**
     * Shared by all calls; because it has a single thread, a second analyse waits until the first
     * parse finishes.
     */
    private static ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * SUCCESS and FAIL travel in Message.arg1, while the error codes below travel in arg2.
     */
    private static final int SUCCESS = 0;
    private static final int FAIL = 1;

    /**
     * Passed to onFailed as its code: 12 when the file is missing before any parsing starts, 13
     * when getExcelMap throws.
     */
    public static final int ERROR_FILE_NO_EXITS = 12;
    public static final int ERROR_ANALYSE_FAIL = 13;


    /**
     * Both methods are called on the main thread by MyHandler. onSuccess receives sheet names in
     * workbook order, each mapped to rows of cell strings; onFailed receives one of the ERROR_
     * codes and a short message.
     */
    public interface OnExcelAnalyseCallback {
        void onSuccess(Map<String, String[][]> map);

        void onFailed(int code, String msg);
    }

    /**
     * 分析Excel文件
     *
     * @param filePath 文件路径
     * @param onExcelAnalyseCallback 回调
     */
    public static void analyse(String filePath, OnExcelAnalyseCallback onExcelAnalyseCallback) {
        // Only wraps the path in a File; a missing file is reported through onFailed, not thrown.
        analyse(new File(filePath), onExcelAnalyseCallback);
    }

    /**
     * 分析Excel文件
     *
     * @param file
     * @param onExcelAnalyseCallback
     */
    public static void analyse(File file, OnExcelAnalyseCallback onExcelAnalyseCallback) {
        // Created on the calling thread but bound to the main looper, so callbacks reach the UI
        // thread whichever thread calls analyse.
        final MyHandler handler = new MyHandler(onExcelAnalyseCallback);
        // The existence check runs synchronously, yet its failure is still posted as a message, so
        // onFailed arrives later on the main thread rather than inside this call.
        if (!file.exists()){
            Message message = Message.obtain();
            message.arg1 = FAIL;
            message.arg2 = ERROR_FILE_NO_EXITS;
            message.obj = file.getAbsolutePath() + " is no exits";
            handler.sendMessage(message);
            return;
        }
        // Parsing happens on the executor thread; the lambda captures file and handler.
        executorService.execute(() -> {
            try {
                Map<String, String[][]> excelMap = getExcelMap(file);
                Message message = Message.obtain();
                message.arg1 = SUCCESS;
                message.obj = excelMap;

                // The map is handed over as msg.obj and cast back in handleMessage.
                handler.sendMessage(message);
            } catch (Exception ex) {
                //错误报文
                Message message = Message.obtain();
                // Any Exception, whether an IOException, an InvalidFormatException or a runtime
                // error from POI, collapses into code 13 with a fixed message; the detail goes
                // only to the stack trace.
                message.arg1 = FAIL;
                message.arg2 = ERROR_ANALYSE_FAIL;
                message.obj = "analyse_fail";
                handler.sendMessage(message);
                ex.printStackTrace();
            }
        });
    }

    /**
     * Walks each sheet row by row from index 0 to getLastRowNum, producing one String[] per row.
     * Rows can differ in length because each is sized by its own getLastCellNum.
     */
    public static Map<String, String[][]> getExcelMap(File xlsFile) throws IOException, InvalidFormatException {
        Map<String, String[][]> map = new LinkedHashMap<>();

        Workbook workbook ;
        //这里要判断下Excel版本
        if (xlsFile.getName().endsWith(".xlsx")) {
            // Files.newInputStream and Paths need API level 26, so older devices fall back to
            // FileInputStream; either way the stream is closed as soon as create returns.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try (InputStream in = Files.newInputStream(Paths.get(xlsFile.getAbsolutePath()))) {
                    workbook = WorkbookFactory.create(in);
                }
            } else {
                try (InputStream in = new FileInputStream(xlsFile.getAbsolutePath())) {
                    workbook = WorkbookFactory.create(in);
                }
            }
        } else {
            // Read-only: closing a workbook opened for writing saves it back into the file.
            workbook = WorkbookFactory.create(xlsFile, null, true);
        }
        // The finally closes the workbook even if reading a sheet throws, and the exception still
        // propagates to analyse.
        try {
        int numberOfSheets = workbook.getNumberOfSheets();

        for (int i = 0; i < numberOfSheets; i++) {
            Sheet sheet = workbook.getSheetAt(i);
            if (sheet == null) {
                continue;
            }

            // Rows are read from 0, not from the first filled row, so positions are kept: if data
            // starts at row 3, rows 0 to 2 become {""} and values[r] matches sheet row r.
            int firstRowNum = 0;
            int lastRowNum = sheet.getLastRowNum();
            // getLastRowNum is zero-based, so a sheet whose last row is 9 needs 10 slots.
            String[][] values = new String[lastRowNum + 1][];

            for (int rowNum = firstRowNum; rowNum < lastRowNum + 1; rowNum++) {
                Row row = sheet.getRow(rowNum);
                // getLastCellNum is one past the last cell index, so a value below 1 means no
                // cells; such rows still fill their slot, which keeps the indexes aligned.
                if (row == null || row.getLastCellNum() < 1) {
                    values[rowNum] = new String[]{""};
                    continue;
                }
                // Cells also start at 0, so a row whose first value is in the third column yields
                // two empty strings before it.
                int firstCellNum = 0;
                short lastCellNum = row.getLastCellNum();
                List<String> cells = new ArrayList<String>(lastCellNum);
                for (int cellNum = firstCellNum; cellNum < lastCellNum; cellNum++) {
                    Cell cell = row.getCell(cellNum);
                    String value = null;
                    if (cell == null) {
                        value = "";
                    } else {
                        switch (cell.getCellType()) {
                            case Cell.CELL_TYPE_STRING:

                                value = cell.getStringCellValue();
                                break;
                            case Cell.CELL_TYPE_BOOLEAN:

                                value = String.valueOf(cell.getBooleanCellValue());
                                break;
                            case Cell.CELL_TYPE_NUMERIC:

                                // 数字按字符串读取
                                cell.setCellType(Cell.CELL_TYPE_STRING);

                                // Changing the type converts the cell in the loaded workbook, and
                                // the number is then read back as text.
                                value = cell.getStringCellValue();
                                break;
                            case Cell.CELL_TYPE_FORMULA:

                                // Forces the formula cell to numeric before reading; if
                                // getNumericCellValue then throws IllegalStateException, the catch
                                // retries the cell as a string.
                                cell.setCellType(Cell.CELL_TYPE_NUMERIC);

                                try {
                                    // String.valueOf on a double always keeps a decimal part, so a
                                    // formula yielding 12 is stored as "12.0".
                                    value = String.valueOf(cell.getNumericCellValue());//解析数字
                                } catch (IllegalStateException e) {
                                    cell.setCellType(Cell.CELL_TYPE_STRING);

                                    value = String.valueOf(cell.getStringCellValue());//解析字符串类型的数字
                                }
                                break;
                            case Cell.CELL_TYPE_ERROR:
                                // getErrorCellValue returns a byte, so an error cell appears as
                                // that byte's decimal value, not as the error text a spreadsheet
                                // shows.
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
                    cells.add(value);
                }

                values[rowNum] = cells.toArray(new String[cells.size()]);
            }
            // Keys keep workbook sheet order because the map is a LinkedHashMap.
            map.put(sheet.getSheetName(), values);
        }
        } finally {
            workbook.close();
        }
        return map;
    }

    /**
     * Static nested class, so it holds only the callback and no outer instance; the callback stays
     * referenced until the message is handled.
     */
    private static class MyHandler extends Handler {

        private OnExcelAnalyseCallback onExcelAnalyseCallback;

        MyHandler(OnExcelAnalyseCallback onExcelAnalyseCallback) {
            super(Looper.getMainLooper());

            this.onExcelAnalyseCallback = onExcelAnalyseCallback;
        }

        @Override
        public void handleMessage(Message msg) {

            // arg1 selects the path, and a null callback drops the result without notice.
            if (msg.arg1 == SUCCESS && onExcelAnalyseCallback != null) {
                onExcelAnalyseCallback.onSuccess((Map<String, String[][]>) msg.obj);
            }

            if (FAIL == msg.arg1 && onExcelAnalyseCallback != null) {
                onExcelAnalyseCallback.onFailed(msg.arg2, String.valueOf(msg.obj));
            }
        }
    }
}
