/*
 * Copies data from an older SQLite database file into the LitePal models the app now uses, and
 * runs again on each call until two SharedPreferences flags are both set. updateDatabase opens the
 * old file through this SQLiteOpenHelper and returns early if the flags are set. Otherwise it runs
 * one step per old table, starting with label attributes. Each step reads every row into a
 * JSONObject whose value types come from reflecting over the target model's fields, turns it into
 * a model with Gson, and overwrites properties straight from the cursor. It then saves the model
 * unless a matching row already exists. The label step fills labelIds, which the barcode, QR code,
 * image, line, shape and date steps read to decide which rows to keep.
 */
package com.allavio.template.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.allavio.base.utils.FormatUtils;
import com.allavio.base.utils.StringUtils;
import com.allavio.base.utils.UnitHelper;
import com.allavio.provider.data.database.BaseElement;
import com.allavio.provider.data.database.ElementBarcode;
import com.allavio.provider.data.database.ElementDate;
import com.allavio.provider.data.database.ElementImage;
import com.allavio.provider.data.database.ElementLine;
import com.allavio.provider.data.database.ElementQRCode;
import com.allavio.provider.data.database.ElementShape;
import com.allavio.provider.data.database.ElementTable;
import com.allavio.provider.data.database.ElementText;
import com.allavio.provider.data.database.LabelAttribute;
import com.allavio.provider.data.database.PDFHistory;
import com.allavio.provider.data.database.PrinterSettingData;
import com.allavio.provider.data.database.TemplateColumn;
import com.allavio.provider.data.database.TemplateData;

import java.io.File;
import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Opens the old database file under its fixed name and version. The open-helper hooks below stay
 * empty because the class only reads tables already present in that file and writes nothing back
 * to it.
 */
public class DatabaseUpdateHelper extends SQLiteOpenHelper {

    /**
     * File name of the old database inside the app's database directory. The constructor passes it
     * to SQLiteOpenHelper, and callers can pass it to doesDatabaseExist to test for the file
     * before opening it.
     */
    public static final String OLD_DATABASE_NAME = "EvteRen.db";

    /**
     * Version handed to SQLiteOpenHelper. A file stored under a lower version goes through the
     * empty onUpgrade and is then marked with this version. A file with a higher version makes the
     * helper's default downgrade handling throw, which updateDatabase catches and logs.
     */
    private static final int OLD_DATABASE_VERSION = 21;

    //标签属性表
    public static final int LABEL_ATTRIBUTE = 9;
    //pdf打开历史表
    public static final int PDF_HISTORY = 10;
    //模板打印机处理表
    public static final int PRINTER_SETTING_DATA = 11;
    //模板地址表
    public static final int TEMPLATE_COLUMN = 12;
    //模板数据
    public static final int TEMPLATE_DATA = 13;

    //图形文字表
    public static final int GRAPHICAL_TEXT = 1;
    //图形形状表
    public static final int GRAPHICAL_SHAPE = 2;
    //图形图案表
    public static final int GRAPHICAL_IMAGE = 3;
    //图形条码表
    public static final int GRAPHICAL_BARCODE = 4;
    //图形二维码表
    public static final int GRAPHICAL_QR_CODE = 5;
    //图形线条表
    public static final int GRAPHICAL_LINE = 6;
    //图形日期表
    public static final int GRAPHICAL_DATE_TEXT = 7;
    //图形表格表
    public static final int GRAPHICAL_TABLE = 8;

    /**
     * Fallbacks used by the one-argument get*WithKey readers when the requested column is missing
     * from the cursor.
     */
    public static final float DEFAULT_FLOAT = 0f;
    public static final int DEFAULT_INT = 0;
    public static final long DEFAULT_LONG = 0l;
    public static final String DEFAULT_STRING = "";

    /**
     * Old database, opened by updateDatabase and shared by every update step. The steps read it
     * without a null check, so they may only run from inside updateDatabase after it is assigned.
     * It is closed when that method ends.
     */
    private SQLiteDatabase databaseOld;

    /**
     * Label ids that the label step has copied or found already present. The barcode, QR code,
     * image, line, shape and date steps save a row only when its label id is in this list. The
     * list is only ever added to, so repeated calls on one instance keep the earlier ids.
     */
    private final List<Long> labelIds = new ArrayList<>();

    /**
     * Binds the helper to OLD_DATABASE_NAME at OLD_DATABASE_VERSION. Nothing is opened until
     * updateDatabase asks for the database.
     */
    public DatabaseUpdateHelper(Context context, SQLiteDatabase.CursorFactory factory) {
        super(context, OLD_DATABASE_NAME, factory, OLD_DATABASE_VERSION);
    }

    /**
     * Runs the full copy. The label, text, barcode, QR code, line, shape and date steps let
     * exceptions escape, which ends the whole run before the flags are written, so the next call
     * tries again. The image, printer setting, template column and template data steps swallow
     * their own errors, so the run carries on past them.
     */
    public void updateDatabase() {
        try {
            // getReadableDatabase creates an empty file when none exists. onCreate adds no tables,
            // so every table check then fails and each step returns at once.
            databaseOld = getReadableDatabase();
            if (databaseOld == null) {
                return;
            }
            // Both flags must be true to skip the copy. If either is false, the whole sequence
            // runs again over every old table, and each step relies on its own match check to
            // decide what to save.
            boolean updateSucceed = SPUtils.getInstance().getBoolean("updateSucceed");
            boolean updateSucceed2 = SPUtils.getInstance().getBoolean("updateSucceed2");
            // Returns before any step runs; the finally block still closes the database.
            if (updateSucceed&&updateSucceed2) {
                return;
            }
            //先更新label
            updateLabel();
            //然后更新别的
            updateText();
            // From here on, each element step saves a row only when labelIds, filled by
            // updateLabel above, holds its label id. updateText, just before, copies rows whatever
            // their label id.
            updateBarcode();
            updateQrCode();
            updateImage();
            updateLine();
            updateShape();
            updateDate();
            // PDF history rows are not tied to labels, so this step matches by path and open time
            // rather than by labelIds.
            updatePdfHistory();
            // This step and the next two catch their own exceptions, so a failure in any of them
            // still lets the completion flags below be written.
            updatePrinterSettingData();
            updateTemplateColumn();
            updateTemplateData();
                // Reached only when every step above returned without throwing. Both keys are set
                // together, so the early return applies on the next call.
                SPUtils.getInstance().put("updateSucceed", true);
                SPUtils.getInstance().put("updateSucceed2", true);
            // The old database is closed in the finally block, on success and on failure.
        } catch (Exception e) {
            // Any exception ends the copy for this call with the flags unset. Rows already saved
            // by earlier steps stay in the new database.
            e.printStackTrace();
        } finally {
            // databaseOld stays null if getReadableDatabase threw, hence the check.
            if (databaseOld != null) {
                databaseOld.close();
            }
        }

    }

    /**
     * Tests for the file in the app's database directory without opening it. Unlike
     * getReadableDatabase, this never creates the file.
     */
    public static boolean doesDatabaseExist(Context context, String dbName) {
        File dbFile = context.getDatabasePath(dbName);
        return dbFile.exists();
    }

    /**
     * Looks the name up in sqlite_master with a bound argument. The match is on the exact stored
     * name, and every step passes a lowercase table name.
     */
    public boolean checkIfTableExists(SQLiteDatabase db, String tableName) {
        String QUERY = "SELECT name FROM sqlite_master WHERE type='table' AND name=?";
        Cursor cursor = db.rawQuery(QUERY, new String[]{tableName});
        // Any matching row means the table exists. The cursor is closed before the result is
        // returned.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    /**
     * Left empty: this helper never builds a schema and only reads tables already present in the
     * file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Left empty, so opening a file stored under a lower version changes no tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    //标签属性
    private void updateLabel() throws JSONException {

        // If the table is missing there is nothing to copy and labelIds gains nothing here. Unless
        // the list holds ids from an earlier call, the barcode, QR code, image, line, shape and
        // date steps then save nothing.
        if (!checkIfTableExists(databaseOld, "labelattribute")) {
            return;
        }
        // Reads every column of every old row. Columns are looked up by name below, so their order
        // in the table does not matter.
        Cursor cursraw = databaseOld.rawQuery("select *from labelattribute", null);
        // Before copying, rows already in the new database whose label id is 0 get their own id as
        // label id. Example: a row with id 5 and label id 0 becomes label id 5. An old row with id
        // 5 is then found by the label id lookup below, and is only recorded, not saved again.
        List<LabelAttribute> justfolders = LitePal.findAll(LabelAttribute.class);
        for (int i = 0; i < justfolders.size(); i++) {
            LabelAttribute justFolder = justfolders.get(i);
            if (justFolder.getLabelId() == 0) {
                justFolder.setLabelId(justFolder.getId());
                justFolder.update(justFolder.getId());
            }
        }
        // Types come from LabelAttribute's own declared fields plus an id entry; see
        // getFieldTypes.
        Map<String, String> fieldNameTypesMap = getFieldTypes(LABEL_ATTRIBUTE);
        while (cursraw.moveToNext()) {
            JSONObject oldJsonObject = new JSONObject();
            int columnCount = cursraw.getColumnCount();
            // A column whose lowercase name matches no field gets a null type, and putValue leaves
            // it out of the JSON.
            for (int index = 0; index < columnCount; index++) {
                String columnName = cursraw.getColumnName(index);
                String columnType = fieldNameTypesMap.get(columnName);
                putValue(cursraw, oldJsonObject, index, columnName, columnType);
            }
            // The JSON keys are the lowercase column names. The setters that follow read the
            // camelCase-named properties straight from the cursor, so those values do not depend
            // on how Gson matches the keys.
            LabelAttribute labelAttribute = GsonUtils.fromJson(oldJsonObject.toString(), LabelAttribute.class);
            labelAttribute.setPreviewPath(getStringWithKey(cursraw, "previewpath"));
            labelAttribute.setWidth(getFloatWithKey(cursraw, "width"));
            labelAttribute.setHeight(getFloatWithKey(cursraw, "height"));
            // The defaults 3, 1 and 1 apply only when the old table has no such column. A present
            // column is read whatever it holds.
            labelAttribute.setPaperType(getIntWithKey(cursraw, "papertype", 3));
            labelAttribute.setPrintDirection(getIntWithKey(cursraw, "printdirection", 1));
            labelAttribute.setBackgroundPath(getStringWithKey(cursraw, "backgroundpath"));
            // Stored as an integer, and only 1 counts as true. A missing column gives true through
            // its default of 1.
            labelAttribute.setShowBackground(getIntWithKey(cursraw, "showbackground", 1) == 1);
            labelAttribute.setUpdateTime(getLongWithKey(cursraw, "updatetime"));
            // The old row's primary id becomes the label id. The later element steps compare their
            // labelid column against that same value.
            labelAttribute.setLabelId(getLongWithKey(cursraw, "id"));
            // A label already present under this label id is recorded in labelIds but not saved
            // again, so the later steps can still copy its elements.
            List<LabelAttribute> byAlias = LitePal.where("labelid=?", "" + getLongWithKey(cursraw, "id")).find(LabelAttribute.class);
            if (byAlias != null && !byAlias.isEmpty()) {
                labelIds.add(labelAttribute.getLabelId());
                continue;
            }
            // saveOrUpdate updates a row whose labelid equals the old id, or saves a new one if
            // there is none. getString also turns a numeric id into text. It throws JSONException
            // if the JSON has no id key, which ends the whole run.
            labelAttribute.saveOrUpdate("labelid=?", oldJsonObject.getString("id"));
            labelIds.add(labelAttribute.getLabelId());
            Log.e("add", "labelid->" + labelAttribute.getLabelId());
        }
        cursraw.close();
    }

    //pdf打开记录
    private void updatePdfHistory() throws JSONException {
        if (!checkIfTableExists(databaseOld, "pdfhistory")) {
            return;
        }
        Cursor cursraw = databaseOld.rawQuery("select *from pdfhistory", null);
        Map<String, String> fieldNameTypesMap = getFieldTypes(PDF_HISTORY);
        // Same row-to-JSON pass as the label step, typed by PDFHistory's fields alone.
        while (cursraw.moveToNext()) {
            JSONObject oldJsonObject = new JSONObject();
            int columnCount = cursraw.getColumnCount();
            for (int index = 0; index < columnCount; index++) {
                String columnName = cursraw.getColumnName(index);
                String columnType = fieldNameTypesMap.get(columnName);
                putValue(cursraw, oldJsonObject, index, columnName, columnType);
            }
            PDFHistory pdfHistory = GsonUtils.fromJson(oldJsonObject.toString(), PDFHistory.class);
            // name is a public field of PDFHistory and is assigned directly. Path and open time go
            // through setters. All three are read by lowercase column name.
            pdfHistory.name = getStringWithKey(cursraw, "name");
            pdfHistory.setPath(getStringWithKey(cursraw, "path"));
            pdfHistory.setOpenTime(getLongWithKey(cursraw, "opentime"));
            // Matches an existing row by path and open time, so rows copied before are skipped.
            List<PDFHistory> seachMark = LitePal.where("path=? and opentime=?", "" + getStringWithKey(cursraw, "path"),
                    "" + getLongWithKey(cursraw, "opentime")).find(PDFHistory.class);
            if (seachMark != null && !seachMark.isEmpty()) {
                continue;
            }
            // Saved as a new row. Neither a label id nor the old row's id takes part in the match
            // above.
            pdfHistory.save();
        }
        cursraw.close();
    }

    // 模板处理
    private void updatePrinterSettingData() {
        // The whole step sits in one try, so the first failing row ends only this step and the run
        // moves on to the next one.
        try {
            if (!checkIfTableExists(databaseOld, "printersettingdata")) {
                return;
            }
            Cursor cursraw = databaseOld.rawQuery("select *from printersettingdata", null);
            // Types come from PrinterSettingData's declared fields plus the id entry.
            Map<String, String> fieldNameTypesMap = getFieldTypes(PRINTER_SETTING_DATA);
            while (cursraw.moveToNext()) {
                JSONObject oldJsonObject = new JSONObject();
                int columnCount = cursraw.getColumnCount();
                for (int index = 0; index < columnCount; index++) {
                    String columnName = cursraw.getColumnName(index);
                    String columnType = fieldNameTypesMap.get(columnName);
                    putValue(cursraw, oldJsonObject, index, columnName, columnType);
                }
                PrinterSettingData pdfHistory = GsonUtils.fromJson(oldJsonObject.toString(), PrinterSettingData.class);

                // The match is on primary id: a row in the new database with the old row's id
                // makes this row count as copied. getLong throws when the JSON has no id; the
                // catch below handles it and stops the step.
                PrinterSettingData seachMark = LitePal.find(PrinterSettingData.class, oldJsonObject.getLong("id"));
                if (seachMark != null) {
                    continue;
                }
                pdfHistory.save();
            }
            cursraw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 模板地址处理
    private void updateTemplateColumn() {
        try {
            if (!checkIfTableExists(databaseOld, "templatecolumn")) {
                return;
            }
            Cursor cursraw = databaseOld.rawQuery("select *from templatecolumn", null);
            Map<String, String> fieldNameTypesMap = getFieldTypes(TEMPLATE_COLUMN);
            while (cursraw.moveToNext()) {
                JSONObject oldJsonObject = new JSONObject();
                int columnCount = cursraw.getColumnCount();
                for (int index = 0; index < columnCount; index++) {
                    String columnName = cursraw.getColumnName(index);
                    String columnType = fieldNameTypesMap.get(columnName);
                    putValue(cursraw, oldJsonObject, index, columnName, columnType);
                }
                TemplateColumn pdfHistory = GsonUtils.fromJson(oldJsonObject.toString(), TemplateColumn.class);
                // Same id match as the printer setting step: a TemplateColumn in the new database
                // with the old row's id means this row is skipped.
                TemplateColumn seachMark = LitePal.find(TemplateColumn.class, oldJsonObject.getLong("id"));
                if (seachMark != null) {
                    continue;
                }
                pdfHistory.save();
            }
            cursraw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 模板数据处理
    private void updateTemplateData() {
        try {
            if (!checkIfTableExists(databaseOld, "templatedata")) {
                return;
            }
            Cursor cursraw = databaseOld.rawQuery("select *from templatedata", null);
            Map<String, String> fieldNameTypesMap = getFieldTypes(TEMPLATE_DATA);
            while (cursraw.moveToNext()) {
                JSONObject oldJsonObject = new JSONObject();
                int columnCount = cursraw.getColumnCount();
                for (int index = 0; index < columnCount; index++) {
                    String columnName = cursraw.getColumnName(index);
                    String columnType = fieldNameTypesMap.get(columnName);
                    putValue(cursraw, oldJsonObject, index, columnName, columnType);
                }
                TemplateData pdfHistory = GsonUtils.fromJson(oldJsonObject.toString(), TemplateData.class);
                // Same id match again, against TemplateData. A failure in this last step is
                // logged, and updateDatabase still writes its flags.
                TemplateData seachMark = LitePal.find(TemplateData.class, oldJsonObject.getLong("id"));
                if (seachMark != null) {
                    continue;
                }
                pdfHistory.save();
            }
            cursraw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //文字
    private void updateText() throws JSONException {
        // Text elements are copied for every old row whatever its label id, unlike the other
        // element steps.
        if (!checkIfTableExists(databaseOld, "elementtext")) {
            return;
        }
        Cursor cursraw = databaseOld.rawQuery("select *from elementtext", null);
        // GRAPHICAL_TEXT gives BaseElement's fields plus ElementText's, because getDeclaredFields
        // on the subclass leaves out inherited fields.
        Map<String, String> fieldNameTypesMap = getFieldTypes(GRAPHICAL_TEXT);
        while (cursraw.moveToNext()) {
            JSONObject oldJsonObject = new JSONObject();
            // Column names are the same for every row. The contains checks below let the step run
            // against old tables that lack some columns.
            List<String> colloms = Arrays.asList(cursraw.getColumnNames());
            int columnCount = cursraw.getColumnCount();
            for (int index = 0; index < columnCount; index++) {
                String columnName = cursraw.getColumnName(index);
                String columnType = fieldNameTypesMap.get(columnName);
                putValue(cursraw, oldJsonObject, index, columnName, columnType);
            }
            String json = oldJsonObject.toString();
            // Logs the row's label id together with its JSON before conversion.
            LogUtils.e(getLongWithKey(cursraw, "labelid"), json);
            ElementText elementText = GsonUtils.fromJson(json, ElementText.class);
            // Each property below is set only when its column exists. A missing column keeps
            // whatever the Gson step produced, not the fallback passed to the reader.
            if (colloms.contains("ltx")) {
                elementText.setLtX(getFloatWithKey(cursraw, "ltx"));
            }
            if (colloms.contains("lty")) {
                elementText.setLtY(getFloatWithKey(cursraw, "lty"));
            }
            if (colloms.contains("rtx")) {
                elementText.setRtX(getFloatWithKey(cursraw, "rtx"));
            }
            if (colloms.contains("rty")) {
                elementText.setRtY(getFloatWithKey(cursraw, "rty"));
            }
            if (colloms.contains("lbx")) {
                elementText.setLbX(getFloatWithKey(cursraw, "lbx"));
            }
            if (colloms.contains("lby")) {
                elementText.setLbY(getFloatWithKey(cursraw, "lby"));
            }
            if (colloms.contains("rbx")) {
                elementText.setRbX(getFloatWithKey(cursraw, "rbx"));
            }
            if (colloms.contains("rby")) {
                elementText.setRbY(getFloatWithKey(cursraw, "rby"));
            }
            if (colloms.contains("degree")) {
                elementText.setDegree(getFloatWithKey(cursraw, "degree"));
            }
            if (colloms.contains("positioninlist")) {
                elementText.setPositionInList(getIntWithKey(cursraw, "positioninlist"));
            }
            if (colloms.contains("lock")) {
                // Flags are stored as integers, and only the value 1 becomes true.
                elementText.setLock(getIntWithKey(cursraw, "lock") == 1);
            }
            if (colloms.contains("labelid")) {
                elementText.setLabelId(getLongWithKey(cursraw, "labelid"));
            }
            if (colloms.contains("content")) {
                elementText.setContent(getStringWithKey(cursraw, "content"));
            }
            if (colloms.contains("prefix")) {
                elementText.setPrefix(getStringWithKey(cursraw, "prefix"));
            }
            if (colloms.contains("suffix")) {
                elementText.setSuffix(getStringWithKey(cursraw, "suffix"));
            }
            if (colloms.contains("fontfamily")) {
                elementText.setFontFamily(getStringWithKey(cursraw, "fontfamily"));
            }
            if (colloms.contains("textsize")) {
                elementText.setTextSize(getFloatWithKey(cursraw, "textsize", 16));
            }
            if (colloms.contains("bold")) {
                elementText.setBold(getIntWithKey(cursraw, "bold", 0) == 1);
            }
            if (colloms.contains("italic")) {
                elementText.setItalic(getIntWithKey(cursraw, "italic", 0) == 1);
            }
            if (colloms.contains("underline")) {
                elementText.setUnderline(getIntWithKey(cursraw, "underline", 0) == 1);
            }
            if (colloms.contains("deleteline")) {
                elementText.setDeleteLine(getIntWithKey(cursraw, "deleteline", 0) == 1);
            }
            if (colloms.contains("autoline")) {
                elementText.setAutoLine(getIntWithKey(cursraw, "autoline", 1) == 1);
            }
            if (colloms.contains("width")) {
                elementText.setWidth(getFloatWithKey(cursraw, "width"));
            }
            if (colloms.contains("gravity")) {
                elementText.setGravity(getIntWithKey(cursraw, "gravity"));
            }
            if (colloms.contains("datatype")) {
                elementText.setDataType(getIntWithKey(cursraw, "datatype"));
            }
            if (colloms.contains("increment")) {
                elementText.setIncrement(getIntWithKey(cursraw, "increment"));
            }
            if (colloms.contains("incposition")) {
                elementText.setIncPosition(getIntWithKey(cursraw, "incposition"));
            }
            if (colloms.contains("ismirror")) {
                elementText.setMirror(getIntWithKey(cursraw, "ismirror", 0) == 1);
            }
            if (colloms.contains("isantimirror")) {
                elementText.setAntiMirror(getIntWithKey(cursraw, "isantimirror", 0) == 1);
            }
            if (colloms.contains("textalign")) {
                elementText.setTextAlign(getIntWithKey(cursraw, "textalign", 0));
            }
            if (colloms.contains("letterspacing")) {
                elementText.setLetterSpacing(getFloatWithKey(cursraw, "letterspacing"));
            }
            if (colloms.contains("linespacing")) {
                elementText.setLineSpacing(getFloatWithKey(cursraw, "linespacing"));
            }
            if (colloms.contains("savetime")) {
                elementText.setSaveTime(getLongWithKey(cursraw, "savetime", System.currentTimeMillis()));
            }
            // Builds the match key from the label id and name as text. A null name becomes the
            // string null, both here and in the saveOrUpdate below.
            List<ElementText> elementName = LitePal.where("labelid=? and name=?", "" + elementText.getLabelId(),
                    "" + elementText.getName()).find(ElementText.class);
            // Every match is deleted first, so the old row replaces any earlier copy instead of
            // being skipped.
            if (elementName.size() > 0) {
                for (int i = 0; i < elementName.size(); i++) {
                    ElementText deleteE = elementName.get(i);
                    deleteE.delete();
                    Log.e("deleteE", deleteE.getLabelId() + "-" + deleteE.getContent());
                }
            }
            // The matches were just deleted, so saveOrUpdate finds no row under this condition and
            // saves a new one.
            elementText.saveOrUpdate("labelid=? and name=?", "" + elementText.getLabelId(), "" + elementText.getName());
        }
        cursraw.close();
    }

    //条码
    private void updateBarcode() throws JSONException {
        // A missing elementbarcode table skips the step. This method does not catch, so an
        // exception from any row ends the whole run.
        if (!checkIfTableExists(databaseOld, "elementbarcode")) {
            return;
        }
        Cursor cursraw = databaseOld.rawQuery("select *from elementbarcode", null);
        Map<String, String> fieldNameTypesMap = getFieldTypes(GRAPHICAL_BARCODE);
        while (cursraw.moveToNext()) {
            JSONObject oldJsonObject = new JSONObject();
            List<String> colloms = Arrays.asList(cursraw.getColumnNames());
            int columnCount = cursraw.getColumnCount();
            for (int index = 0; index < columnCount; index++) {
                String columnName = cursraw.getColumnName(index);
                String columnType = fieldNameTypesMap.get(columnName);
                putValue(cursraw, oldJsonObject, index, columnName, columnType);
            }
            // Gson fills whatever the JSON keys match. The setters below then overwrite each
            // property whose column is present.
            ElementBarcode elementBarcode = GsonUtils.fromJson(oldJsonObject.toString(), ElementBarcode.class);
            if (colloms.contains("ltx")) {
                elementBarcode.setLtX(getFloatWithKey(cursraw, "ltx"));
            }
            if (colloms.contains("lty")) {
                elementBarcode.setLtY(getFloatWithKey(cursraw, "lty"));
            }
            if (colloms.contains("rtx")) {
                elementBarcode.setRtX(getFloatWithKey(cursraw, "rtx"));
            }
            if (colloms.contains("rty")) {
                elementBarcode.setRtY(getFloatWithKey(cursraw, "rty"));
            }
            if (colloms.contains("lbx")) {
                elementBarcode.setLbX(getFloatWithKey(cursraw, "lbx"));
            }
            if (colloms.contains("lby")) {
                elementBarcode.setLbY(getFloatWithKey(cursraw, "lby"));
            }
            if (colloms.contains("rbx")) {
                elementBarcode.setRbX(getFloatWithKey(cursraw, "rbx"));
            }
            if (colloms.contains("rby")) {
                elementBarcode.setRbY(getFloatWithKey(cursraw, "rby"));
            }
            if (colloms.contains("degree")) {
                elementBarcode.setDegree(getFloatWithKey(cursraw, "degree"));
            }
            if (colloms.contains("positioninlist")) {
                elementBarcode.setPositionInList(getIntWithKey(cursraw, "positioninlist"));
            }
            if (colloms.contains("lock")) {
                elementBarcode.setLock(getIntWithKey(cursraw, "lock") == 1);
            }
            if (colloms.contains("code")) {
                elementBarcode.setCode(getStringWithKey(cursraw, "code"));
            }
            if (colloms.contains("codetype")) {
                elementBarcode.setCodeType(getIntWithKey(cursraw, "codetype", 8));
            }
            if (colloms.contains("textsize")) {
                elementBarcode.setTextSize(getFloatWithKey(cursraw, "textsize", 16));
            }
            if (colloms.contains("textposition")) {
                elementBarcode.setTextPosition(getIntWithKey(cursraw, "textposition"));
            }
            if (colloms.contains("textalign")) {
                elementBarcode.setTextAlign(getIntWithKey(cursraw, "textalign", 0));
            }
            if (colloms.contains("ecl")) {
                elementBarcode.setEcl(getIntWithKey(cursraw, "ecl"));
            }
            if (colloms.contains("datatype")) {
                elementBarcode.setDataType(getIntWithKey(cursraw, "datatype"));
            }
            if (colloms.contains("increment")) {
                elementBarcode.setIncrement(getIntWithKey(cursraw, "increment"));
            }
            if (colloms.contains("incposition")) {
                elementBarcode.setIncPosition(getIntWithKey(cursraw, "incposition"));
            }
            if (colloms.contains("labelid")) {
                elementBarcode.setLabelId(getLongWithKey(cursraw, "labelid"));
            }
            // Unlike the text step, an existing match is kept and this row is dropped. Nothing is
            // updated or deleted.
            List<ElementBarcode> where = LitePal.where("labelid=? and name=?", "" + elementBarcode.getLabelId(),
                    "" + elementBarcode.getName()).find(ElementBarcode.class);
            // labelIds holds the labels copied from the old database, in this run or an earlier
            // one, so a missing barcode is copied for them.
            if (where.size() == 0&&labelIds.contains(elementBarcode.getLabelId())) {
                elementBarcode.save();
            }
        }
        cursraw.close();
    }

    //二维码
    private void updateQrCode() throws JSONException {
        if (!checkIfTableExists(databaseOld, "elementqrcode")) {
            return;
        }
        Cursor cursraw = databaseOld.rawQuery("select *from elementqrcode", null);
        Map<String, String> fieldNameTypesMap = getFieldTypes(GRAPHICAL_QR_CODE);
        while (cursraw.moveToNext()) {
            JSONObject oldJsonObject = new JSONObject();
            List<String> colloms = Arrays.asList(cursraw.getColumnNames());
            int columnCount = cursraw.getColumnCount();
            for (int index = 0; index < columnCount; index++) {
                String columnName = cursraw.getColumnName(index);
                String columnType = fieldNameTypesMap.get(columnName);
                putValue(cursraw, oldJsonObject, index, columnName, columnType);
            }
            // Same pattern as the barcode step, typed by BaseElement's and ElementQRCode's fields.
            ElementQRCode elementQrCode = GsonUtils.fromJson(oldJsonObject.toString(), ElementQRCode.class);
            if (colloms.contains("labelid")) {
                elementQrCode.setLabelId(getLongWithKey(cursraw, "labelid"));
            }
            if (colloms.contains("ltx")) {
                elementQrCode.setLtX(getFloatWithKey(cursraw, "ltx"));
            }
            if (colloms.contains("lty")) {
                elementQrCode.setLtY(getFloatWithKey(cursraw, "lty"));
            }
            if (colloms.contains("rtx")) {
                elementQrCode.setRtX(getFloatWithKey(cursraw, "rtx"));
            }
            if (colloms.contains("rty")) {
                elementQrCode.setRtY(getFloatWithKey(cursraw, "rty"));
            }
            if (colloms.contains("lbx")) {
                elementQrCode.setLbX(getFloatWithKey(cursraw, "lbx"));
            }
            if (colloms.contains("lby")) {
                elementQrCode.setLbY(getFloatWithKey(cursraw, "lby"));
            }
            if (colloms.contains("rbx")) {
                elementQrCode.setRbX(getFloatWithKey(cursraw, "rbx"));
            }
            if (colloms.contains("rby")) {
                elementQrCode.setRbY(getFloatWithKey(cursraw, "rby"));
            }
            if (colloms.contains("degree")) {
                elementQrCode.setDegree(getFloatWithKey(cursraw, "degree"));
            }
            if (colloms.contains("positioninlist")) {
                elementQrCode.setPositionInList(getIntWithKey(cursraw, "positioninlist"));
            }
            if (colloms.contains("lock")) {
                elementQrCode.setLock(getIntWithKey(cursraw, "lock") == 1);
            }
            if (colloms.contains("code")) {
                elementQrCode.setCode(getStringWithKey(cursraw, "code"));
            }
            if (colloms.contains("codetype")) {
                elementQrCode.setCodeType(getIntWithKey(cursraw, "codetype", 10));
            }
            if (colloms.contains("ecl")) {
                elementQrCode.setEcl(getIntWithKey(cursraw, "ecl"));
            }
            if (colloms.contains("datatype")) {
                elementQrCode.setDataType(getIntWithKey(cursraw, "datatype"));
            }
            if (colloms.contains("increment")) {
                elementQrCode.setIncrement(getIntWithKey(cursraw, "increment"));
            }
            if (colloms.contains("incposition")) {
                elementQrCode.setIncPosition(getIntWithKey(cursraw, "incposition"));
            }
            // Without a labelid column, the label id keeps whatever the Gson step left. The
            // labelIds check then decides whether the row is kept.
            List<ElementQRCode> where = LitePal.where("labelid=? and name=?", "" + elementQrCode.getLabelId(),
                    "" + elementQrCode.getName()).find(ElementQRCode.class);
            // Saves only new rows whose label id is in labelIds.
            if (where.size() == 0&&labelIds.contains(elementQrCode.getLabelId())) {
                elementQrCode.save();
            }
        }
        cursraw.close();
    }

    //图案
    private void updateImage() {
        // Unlike the other element steps, failures here are caught inside the method. A bad row
        // ends only this step, and the run continues with the line step.
        if (!checkIfTableExists(databaseOld, "elementimage")) {
            return;
        }
        // The cursor is opened outside the try and closed after it, so it is closed whether the
        // loop finishes or fails.
        Cursor cursraw = databaseOld.rawQuery("select *from elementimage", null);
        Map<String, String> fieldNameTypesMap = getFieldTypes(GRAPHICAL_IMAGE);
        try {
            while (cursraw.moveToNext()) {
                JSONObject oldJsonObject = new JSONObject();
                List<String> colloms = Arrays.asList(cursraw.getColumnNames());
                int columnCount = cursraw.getColumnCount();
                for (int index = 0; index < columnCount; index++) {
                    String columnName = cursraw.getColumnName(index);
                    String columnType = fieldNameTypesMap.get(columnName);
                    putValue(cursraw, oldJsonObject, index, columnName, columnType);
                }
                ElementImage elementImage = GsonUtils.fromJson(oldJsonObject.toString(), ElementImage.class);
                if (colloms.contains("ltx")) {
                    elementImage.setLtX(getFloatWithKey(cursraw, "ltx"));
                }
                if (colloms.contains("lty")) {
                    elementImage.setLtY(getFloatWithKey(cursraw, "lty"));
                }
                if (colloms.contains("rtx")) {
                    elementImage.setRtX(getFloatWithKey(cursraw, "rtx"));
                }
                if (colloms.contains("rty")) {
                    elementImage.setRtY(getFloatWithKey(cursraw, "rty"));
                }
                if (colloms.contains("lbx")) {
                    elementImage.setLbX(getFloatWithKey(cursraw, "lbx"));
                }
                if (colloms.contains("lby")) {
                    elementImage.setLbY(getFloatWithKey(cursraw, "lby"));
                }
                if (colloms.contains("rbx")) {
                    elementImage.setRbX(getFloatWithKey(cursraw, "rbx"));
                }
                if (colloms.contains("rby")) {
                    elementImage.setRbY(getFloatWithKey(cursraw, "rby"));
                }
                if (colloms.contains("degree")) {
                    elementImage.setDegree(getFloatWithKey(cursraw, "degree"));
                }
                if (colloms.contains("positioninlist")) {
                    elementImage.setPositionInList(getIntWithKey(cursraw, "positioninlist"));
                }
                if (colloms.contains("lock")) {
                    elementImage.setLock(getIntWithKey(cursraw, "lock") == 1);
                }
                if (colloms.contains("labelid")) {
                    elementImage.setLabelId(getLongWithKey(cursraw, "labelid"));
                }
                if (colloms.contains("imagepath")) {
                    elementImage.setImagePath(getStringWithKey(cursraw, "imagepath"));
                }
                if (colloms.contains("displaymode")) {
                    elementImage.setDisplayMode(getIntWithKey(cursraw, "displaymode", 768));
                }
                List<ElementImage> where = LitePal.where("labelid=? and name=?", "" + elementImage.getLabelId(),
                        "" + elementImage.getName()).find(ElementImage.class);
                // Saves only new rows whose label id is in labelIds.
                if (where.size() == 0&&labelIds.contains(elementImage.getLabelId())) {
                    elementImage.save();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        cursraw.close();
    }

    //线条
    private void updateLine() throws JSONException {
        if (!checkIfTableExists(databaseOld, "elementline")) {
            return;
        }
        Cursor cursraw = databaseOld.rawQuery("select *from elementline", null);
        Map<String, String> fieldNameTypesMap = getFieldTypes(GRAPHICAL_LINE);
        while (cursraw.moveToNext()) {
            JSONObject oldJsonObject = new JSONObject();
            List<String> colloms = Arrays.asList(cursraw.getColumnNames());
            int columnCount = cursraw.getColumnCount();
            for (int index = 0; index < columnCount; index++) {
                String columnName = cursraw.getColumnName(index);
                String columnType = fieldNameTypesMap.get(columnName);
                putValue(cursraw, oldJsonObject, index, columnName, columnType);
            }
            // Typed by BaseElement's and ElementLine's fields; the same keep rule as the other
            // element steps applies at the end.
            ElementLine elementLine = GsonUtils.fromJson(oldJsonObject.toString(), ElementLine.class);
            if (colloms.contains("ltx")) {
                elementLine.setLtX(getFloatWithKey(cursraw, "ltx"));
            }
            if (colloms.contains("lty")) {
                elementLine.setLtY(getFloatWithKey(cursraw, "lty"));
            }
            if (colloms.contains("rtx")) {
                elementLine.setRtX(getFloatWithKey(cursraw, "rtx"));
            }
            if (colloms.contains("rty")) {
                elementLine.setRtY(getFloatWithKey(cursraw, "rty"));
            }
            if (colloms.contains("lbx")) {
                elementLine.setLbX(getFloatWithKey(cursraw, "lbx"));
            }
            if (colloms.contains("lby")) {
                elementLine.setLbY(getFloatWithKey(cursraw, "lby"));
            }
            if (colloms.contains("rbx")) {
                elementLine.setRbX(getFloatWithKey(cursraw, "rbx"));
            }
            if (colloms.contains("rby")) {
                elementLine.setRbY(getFloatWithKey(cursraw, "rby"));
            }
            if (colloms.contains("degree")) {
                elementLine.setDegree(getFloatWithKey(cursraw, "degree"));
            }
            if (colloms.contains("positioninlist")) {
                elementLine.setPositionInList(getIntWithKey(cursraw, "positioninlist"));
            }
            if (colloms.contains("lock")) {
                elementLine.setLock(getIntWithKey(cursraw, "lock") == 1);
            }
            if (colloms.contains("labelid")) {
                elementLine.setLabelId(getLongWithKey(cursraw, "labelid"));
            }
            if (colloms.contains("linewidth")) {
                elementLine.setLineWidth(getFloatWithKey(cursraw, "linewidth", (UnitHelper.mm2pxFloat(0.2f, RoundingMode.HALF_UP))));
            }
            if (colloms.contains("dot")) {
                elementLine.setDot(getIntWithKey(cursraw, "dot", 0) == 1);
            }
            if (colloms.contains("lineorientation")) {
                elementLine.setLineOrientation(getIntWithKey(cursraw, "lineorientation", 45));
            }
            if (colloms.contains("firstx")) {
                elementLine.setFirstX(getFloatWithKey(cursraw, "firstx"));
            }
            if (colloms.contains("firsty")) {
                elementLine.setFirstY(getFloatWithKey(cursraw, "firsty"));
            }
            if (colloms.contains("lastx")) {
                elementLine.setLastX(getFloatWithKey(cursraw, "lastx"));
            }
            if (colloms.contains("lasty")) {
                elementLine.setLastY(getFloatWithKey(cursraw, "lasty"));
            }
            List<ElementLine> where = LitePal.where("labelid=? and name=?", "" + elementLine.getLabelId(),
                    "" + elementLine.getName()).find(ElementLine.class);
            // Kept only when the new database has no row with this label id and name and the label
            // step recorded the label id.
            if (where.size() == 0&&labelIds.contains(elementLine.getLabelId())) {
                elementLine.save();
            }
        }
        cursraw.close();
    }

    //形状
    private void updateShape() throws JSONException {
        if (!checkIfTableExists(databaseOld, "elementshape")) {
            return;
        }
        Cursor cursraw = databaseOld.rawQuery("select *from elementshape", null);
        // Typed by BaseElement's and ElementShape's fields.
        Map<String, String> fieldNameTypesMap = getFieldTypes(GRAPHICAL_SHAPE);
        while (cursraw.moveToNext()) {
            JSONObject oldJsonObject = new JSONObject();
            List<String> colloms = Arrays.asList(cursraw.getColumnNames());
            int columnCount = cursraw.getColumnCount();
            for (int index = 0; index < columnCount; index++) {
                String columnName = cursraw.getColumnName(index);
                String columnType = fieldNameTypesMap.get(columnName);
                putValue(cursraw, oldJsonObject, index, columnName, columnType);
            }
            ElementShape elementbarcode = GsonUtils.fromJson(oldJsonObject.toString(), ElementShape.class);
            if (colloms.contains("ltx")) {
                elementbarcode.setLtX(getFloatWithKey(cursraw, "ltx"));
            }
            if (colloms.contains("lty")) {
                elementbarcode.setLtY(getFloatWithKey(cursraw, "lty"));
            }
            if (colloms.contains("rtx")) {
                elementbarcode.setRtX(getFloatWithKey(cursraw, "rtx"));
            }
            if (colloms.contains("rty")) {
                elementbarcode.setRtY(getFloatWithKey(cursraw, "rty"));
            }
            if (colloms.contains("lbx")) {
                elementbarcode.setLbX(getFloatWithKey(cursraw, "lbx"));
            }
            if (colloms.contains("lby")) {
                elementbarcode.setLbY(getFloatWithKey(cursraw, "lby"));
            }
            if (colloms.contains("rbx")) {
                elementbarcode.setRbX(getFloatWithKey(cursraw, "rbx"));
            }
            if (colloms.contains("rby")) {
                elementbarcode.setRbY(getFloatWithKey(cursraw, "rby"));
            }
            if (colloms.contains("degree")) {
                elementbarcode.setDegree(getFloatWithKey(cursraw, "degree"));
            }
            if (colloms.contains("positioninlist")) {
                elementbarcode.setPositionInList(getIntWithKey(cursraw, "positioninlist"));
            }
            if (colloms.contains("lock")) {
                elementbarcode.setLock(getIntWithKey(cursraw, "lock") == 1);
            }
            if (colloms.contains("linewidth")) {
                elementbarcode.setLineWidth(getFloatWithKey(cursraw, "linewidth"));
            }
            if (colloms.contains("labelid")) {
                elementbarcode.setLabelId(getLongWithKey(cursraw, "labelid"));
            }
            if (colloms.contains("cornerradio")) {
                // The old column is spelled cornerradio and is read as an int for the corner
                // ratio, with 10 as the fallback for a missing column.
                elementbarcode.setCornerRatio(getIntWithKey(cursraw, "cornerradio", 10));
            }
            if (colloms.contains("dot")) {
                elementbarcode.setDot(getIntWithKey(cursraw, "dot", 0) == 1);
            }
            if (colloms.contains("fill")) {
                elementbarcode.setFill(getIntWithKey(cursraw, "fill", 0) == 1);
            }
            List<ElementShape> where = LitePal.where("labelid=? and name=?", "" + elementbarcode.getLabelId(),
                    "" + elementbarcode.getName()).find(ElementShape.class);
            // Same keep rule: no existing label id and name match, and the label id is in
            // labelIds.
            if (where.size() == 0&&labelIds.contains(elementbarcode.getLabelId())) {
                elementbarcode.save();
            }
        }
        cursraw.close();
    }

    //    日期
    private void updateDate() throws JSONException {
        if (!checkIfTableExists(databaseOld, "elementdate")) {
            return;
        }
        Cursor cursraw = databaseOld.rawQuery("select *from elementdate", null);
        Map<String, String> fieldNameTypesMap = getFieldTypes(GRAPHICAL_DATE_TEXT);
        while (cursraw.moveToNext()) {
            JSONObject oldJsonObject = new JSONObject();
            List<String> colloms = Arrays.asList(cursraw.getColumnNames());
            int columnCount = cursraw.getColumnCount();
            for (int index = 0; index < columnCount; index++) {
                String columnName = cursraw.getColumnName(index);
                String columnType = fieldNameTypesMap.get(columnName);
                putValue(cursraw, oldJsonObject, index, columnName, columnType);
            }
            // Date elements take the same styling columns as text elements, plus their time
            // columns further down.
            ElementDate elementDate = GsonUtils.fromJson(oldJsonObject.toString(), ElementDate.class);
            if (colloms.contains("textsize")) {
                elementDate.setTextSize(getFloatWithKey(cursraw, "textsize", 16));
            }
            if (colloms.contains("width")) {
                elementDate.setWidth(getFloatWithKey(cursraw, "width"));
            }
            if (colloms.contains("ltx")) {
                elementDate.setLtX(getFloatWithKey(cursraw, "ltx"));
            }
            if (colloms.contains("lty")) {
                elementDate.setLtY(getFloatWithKey(cursraw, "lty"));
            }
            if (colloms.contains("rtx")) {
                elementDate.setRtX(getFloatWithKey(cursraw, "rtx"));
            }
            if (colloms.contains("rty")) {
                elementDate.setRtY(getFloatWithKey(cursraw, "rty"));
            }
            if (colloms.contains("lbx")) {
                elementDate.setLbX(getFloatWithKey(cursraw, "lbx"));
            }
            if (colloms.contains("lby")) {
                elementDate.setLbY(getFloatWithKey(cursraw, "lby"));
            }
            if (colloms.contains("rbx")) {
                elementDate.setRbX(getFloatWithKey(cursraw, "rbx"));
            }
            if (colloms.contains("rby")) {
                elementDate.setRbY(getFloatWithKey(cursraw, "rby"));
            }
            if (colloms.contains("degree")) {
                elementDate.setDegree(getFloatWithKey(cursraw, "degree"));
            }
            if (colloms.contains("positioninlist")) {
                elementDate.setPositionInList(getIntWithKey(cursraw, "positioninlist"));
            }
            if (colloms.contains("lock")) {
                elementDate.setLock(getIntWithKey(cursraw, "lock") == 1);
            }
            if (colloms.contains("labelid")) {
                elementDate.setLabelId(getLongWithKey(cursraw, "labelid"));
            }
            if (colloms.contains("textsize")) {
                elementDate.setTextSize(getFloatWithKey(cursraw, "textsize", 16));
            }
            if (colloms.contains("bold")) {
                elementDate.setBold(getIntWithKey(cursraw, "bold", 0) == 1);
            }
            if (colloms.contains("italic")) {
                elementDate.setItalic(getIntWithKey(cursraw, "italic", 0) == 1);
            }
            if (colloms.contains("underline")) {
                elementDate.setUnderline(getIntWithKey(cursraw, "underline", 0) == 1);
            }
            if (colloms.contains("deleteline")) {
                elementDate.setDeleteLine(getIntWithKey(cursraw, "deleteline", 0) == 1);
            }
            if (colloms.contains("autoline")) {
                elementDate.setAutoLine(getIntWithKey(cursraw, "autoline", 1) == 1);
            }
            if (colloms.contains("width")) {
                elementDate.setWidth(getFloatWithKey(cursraw, "width"));
            }
            if (colloms.contains("gravity")) {
                elementDate.setGravity(getIntWithKey(cursraw, "gravity"));
            }
            if (colloms.contains("ismirror")) {
                elementDate.setMirror(getIntWithKey(cursraw, "ismirror", 0) == 1);
            }
            if (colloms.contains("isantimirror")) {
                elementDate.setAntiMirror(getIntWithKey(cursraw, "isantimirror", 0) == 1);
            }
            if (colloms.contains("textalign")) {
                elementDate.setTextAlign(getIntWithKey(cursraw, "textalign", 0));
            }
            if (colloms.contains("letterspacing")) {
                elementDate.setLetterSpacing(getFloatWithKey(cursraw, "letterspacing"));
            }
            if (colloms.contains("linespacing")) {
                elementDate.setLineSpacing(getFloatWithKey(cursraw, "linespacing"));
            }
            if (colloms.contains("timestamp")) {
                elementDate.setTimeStamp(getLongWithKey(cursraw, "timestamp", System.currentTimeMillis()));
            }
            if (colloms.contains("timetype")) {
                elementDate.setTimeType(getStringWithKey(cursraw, "timetype"));
            }
            if (colloms.contains("dayoffset")) {
                elementDate.setDayOffset(getIntWithKey(cursraw, "dayoffset"));
            }
            if (colloms.contains("minuteoffset")) {
                elementDate.setMinuteOffset(getIntWithKey(cursraw, "minuteoffset"));
            }
            if (colloms.contains("systemtime")) {
                // systemtime is an integer flag, and only 1 becomes true.
                elementDate.setSystemTime(getIntWithKey(cursraw, "systemtime") == 1);
            }
            List<ElementDate> where = LitePal.where("labelid=? and name=?", "" + elementDate.getLabelId(),
                    "" + elementDate.getName()).find(ElementDate.class);
            // Saves only new rows whose label id is in labelIds.
            if (where.size() == 0&&labelIds.contains(elementDate.getLabelId())) {
                elementDate.save();
            }
        }
        cursraw.close();
    }

    //This method is used to get the types of all parameters in the class
    //该方法用于获取类中得所有的参数的类型
    public Map<String, String> getFieldTypes(int fromWhere) {
        /**
         * 表的列名全小写，反射获取的字段名大小写无法匹配，
         * 把字段名转成小写后再作为键
         */
        Map<String, String> map = new HashMap<>(124);
        // BaseElement's own fields are added first, and a subclass field with the same lowercase
        // name replaces one of them below. The element constants keep these entries; the
        // non-element constants clear the map.
        Field[] fieldsBase = BaseElement.class.getDeclaredFields();
        for (Field field : fieldsBase) {
            String fieldName = field.getName();
            String fieldType = field.getType().getName();
            map.put(fieldName.toLowerCase(), fieldType);
        }
        // Set by the switch to the declared fields of the model picked by fromWhere.
        Field[] fields = null;
        switch (fromWhere) {
            case GRAPHICAL_TEXT:
                fields = ElementText.class.getDeclaredFields();
                break;
            case GRAPHICAL_SHAPE:
                fields = ElementShape.class.getDeclaredFields();
                break;
            case GRAPHICAL_IMAGE:
                fields = ElementImage.class.getDeclaredFields();
                break;
            case GRAPHICAL_BARCODE:
                fields = ElementBarcode.class.getDeclaredFields();
                break;
            case GRAPHICAL_QR_CODE:
                fields = ElementQRCode.class.getDeclaredFields();
                break;
            case GRAPHICAL_LINE:
                fields = ElementLine.class.getDeclaredFields();
                break;
            case GRAPHICAL_DATE_TEXT:
                fields = ElementDate.class.getDeclaredFields();
                break;
            case GRAPHICAL_TABLE:
                fields = ElementTable.class.getDeclaredFields();
                break;

            // Non-element types drop the BaseElement entries gathered above before their own
            // fields are added.
            case LABEL_ATTRIBUTE:
                map.clear();
                fields = LabelAttribute.class.getDeclaredFields();
                break;
            case PDF_HISTORY:
                map.clear();
                fields = PDFHistory.class.getDeclaredFields();
                break;
            case PRINTER_SETTING_DATA:
                map.clear();
                fields = PrinterSettingData.class.getDeclaredFields();
                break;
            case TEMPLATE_COLUMN:
                map.clear();
                fields = TemplateColumn.class.getDeclaredFields();
                break;
            case TEMPLATE_DATA:
                map.clear();
                fields = TemplateData.class.getDeclaredFields();
                break;
            // Any other value leaves fields null, and the loop below then throws
            // NullPointerException. Every call in this class passes one of the constants.
            default:

        }
        //单独添加ID键值对
        map.put("id", "int");
        // The id entry is put after any clearing, so every map maps id to int unless the model
        // declares a field whose lowercase name is id, which then replaces it. Static fields are
        // included too, since getDeclaredFields returns them.
        for (Field field : fields) {
            String fieldName = field.getName();
            String fieldType = field.getType().getName();
            // Keys are lowercased to match the lowercase column names. Values are Class.getName
            // results such as int, java.lang.String or [B for a byte array.
            map.put(fieldName.toLowerCase(), fieldType);

        }
        return map;
    }

    //This method is used to get the parameters of the class
    //该方法用于获取类中参数类型 并添加到json
    private void putValue(Cursor cursraw, JSONObject oldJsonObject, int index, String columnName, String columnType) throws JSONException {
        // Every branch but char and byte array starts from the text form of the column. A null or
        // empty value becomes zero for numeric and boolean types. Example: a boolean column
        // holding 2 gives true, and an empty one gives false.
        String stringValue = cursraw.getString(index);
        // Both primitive and boxed class names are checked because getFieldTypes records each
        // field's declared type as written. Text that is not an integer throws
        // NumberFormatException, which is not a JSONException, so in the steps that do not catch
        // it reaches updateDatabase's catch.
        if ("boolean".equals(columnType) || "java.lang.Boolean".equals(columnType)) {
            oldJsonObject.put(columnName, Integer.parseInt(TextUtils.isEmpty(stringValue) ? "0" : stringValue) != 0);
        } else if ("float".equals(columnType) || "java.lang.Float".equals(columnType)) {
            // The float is parsed by StringUtils.parseFloat and passed through
            // FormatUtils.formatFloatSecond with HALF_UP rounding before it is stored.
            oldJsonObject.put(columnName, FormatUtils.formatFloatSecond(StringUtils.parseFloat(TextUtils.isEmpty(stringValue) ? "0.0" : stringValue), RoundingMode.HALF_UP));
        } else if ("double".equals(columnType) || "java.lang.Double".equals(columnType)) {
            oldJsonObject.put(columnName, Double.parseDouble(TextUtils.isEmpty(stringValue) ? "0.0" : stringValue));
        } else if ("int".equals(columnType) || "java.lang.Integer".equals(columnType)) {
            // Integer.parseInt needs a whole number within int range. Since id is typed int unless
            // the model overrides it, an id beyond that range throws here.
            oldJsonObject.put(columnName, Integer.parseInt(TextUtils.isEmpty(stringValue) ? "0" : stringValue));
        } else if ("long".equals(columnType) || "java.lang.Long".equals(columnType)) {
            oldJsonObject.put(columnName, Long.parseLong(TextUtils.isEmpty(stringValue) ? "0" : stringValue));
        } else if ("short".equals(columnType) || "java.lang.Short".equals(columnType)) {
            oldJsonObject.put(columnName, Short.parseShort(TextUtils.isEmpty(stringValue) ? "0" : stringValue));
        } else if ("char".equals(columnType) || "java.lang.Character".equals(columnType)) {
            // char fields take the column's integer value rather than its text.
            oldJsonObject.put(columnName, cursraw.getInt(index));
        } else if ("[B".equals(columnType) || "[Ljava.lang.Byte;".equals(columnType)) {
            // Byte array fields take the raw blob.
            oldJsonObject.put(columnName, cursraw.getBlob(index));
        } else if ("java.lang.String".equals(columnType)) {
            // A null string is put as null, which org.json treats as removing the key, so the
            // model keeps its prior value for that field. Any other type, including the null type
            // of an unmatched column, adds nothing.
            oldJsonObject.put(columnName, stringValue);
        }
    }

    //以下是根据键（列名）值，返回该列值
    public float getFloatWithKey(Cursor cursor, String key) {
        return getFloatWithKey(cursor, key, DEFAULT_FLOAT);
    }

    /**
     * Uses the default only when getColumnIndex returns -1 because the column is missing. A
     * present column is always read through the cursor, whatever it holds. Example:
     * getFloatWithKey(c, "textsize", 16) returns 16 only for a table without a textsize column.
     */
    public float getFloatWithKey(Cursor cursor, String key, float defaultValue) {
        int columnIndex = cursor.getColumnIndex(key);
        return columnIndex != -1 ? cursor.getFloat(columnIndex) : defaultValue;
    }

    public int getIntWithKey(Cursor cursor, String key) {
        return getIntWithKey(cursor, key, DEFAULT_INT);
    }

    /**
     * Same lookup as the float reader. Callers compare integer flags such as lock with 1.
     */
    public int getIntWithKey(Cursor cursor, String key, int defaultValue) {
        int columnIndex = cursor.getColumnIndex(key);
        return columnIndex != -1 ? cursor.getInt(columnIndex) : defaultValue;
    }

    public String getStringWithKey(Cursor cursor, String key) {
        return getStringWithKey(cursor, key, DEFAULT_STRING);
    }

    /**
     * Returns the cursor's string for a present column, which is null for a NULL value. The
     * empty-string default applies only to a missing column.
     */
    public String getStringWithKey(Cursor cursor, String key, String defaultValue) {
        int columnIndex = cursor.getColumnIndex(key);
        return columnIndex != -1 ? cursor.getString(columnIndex) : defaultValue;
    }

    public long getLongWithKey(Cursor cursor, String key) {
        return getLongWithKey(cursor, key, DEFAULT_LONG);
    }

    /**
     * Used for ids and times. The default, 0 in the one-argument form, applies only to a missing
     * column.
     */
    public long getLongWithKey(Cursor cursor, String key, long defaultValue) {
        int columnIndex = cursor.getColumnIndex(key);
        return columnIndex != -1 ? cursor.getLong(columnIndex) : defaultValue;
    }

}
