/*
 * Static file helpers: a MediaStore query for files by suffix, synchronous recursive directory
 * scans that collect into a static list, channel-based file copies, and Base64 conversion of whole
 * files. scanAllDir resets the shared fileList, walks external storage through scanDir, which
 * appends each match via addList, and returns the list sorted newest first. Because fileList is
 * static, all scans share one list.
 */
package com.allavio.base.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.File;
import com.blankj.utilcode.util.CloseUtils;

import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 文件操作工具类
 */
public class FileUtils {

    /**
     * 获得指定类型的所有文件
     *
     * @param context
     * @param extension   文件类型数组
     * @return            文件列表
     */
    public static List<String> getSpecificTypeOfFile(Context context, String[] extension) {
        // Builds one "DATA like ?" clause per suffix, joined with "or": {".pdf", ".doc"} gives two
        // clauses with the arguments "%.pdf" and "%.doc". Rows come back sorted by modification
        // date ascending and are read from the last row backwards, so the paths end up newest
        // first.
        List<String> result = new ArrayList<>();
        Uri files = MediaStore.Files.getContentUri("external");
        String[] projection = new String[]{MediaStore.Files.FileColumns.DATA, //文件路径
                MediaStore.Files.FileColumns.TITLE //不带后缀的文件名
        };
        //条件筛选，按后缀匹配文件路径
        String selection = "";
        String[] selectionArgs = new String[extension.length];
        for (int i = 0; i < extension.length; i++) {
            if (i != 0) {
                selection = StringUtils.builder(selection, " or ");
            }
            selection = StringUtils.builder(selection, MediaStore.Files.FileColumns.DATA, " like ?");
            selectionArgs[i] = "%" + extension[i];
        }

        Cursor cursor = context.getContentResolver().query(files, projection, selection, selectionArgs,
                MediaStore.Files.FileColumns.DATE_MODIFIED);
        if (cursor != null) {
            //cursor.moveToLast()将游标移动到末尾,cursor.moveToPrevious()将游标移动到上一行，默认初始位置是object -1。
            if (cursor.moveToLast()) {
                do {
                    // Column 0 is DATA, the full file path.
                    result.add(cursor.getString(0));
                } while (cursor.moveToPrevious());
            }
            cursor.close();
        }
        return result;
    }


    /**
     * 扫描指定路径下的文本文件
     * <p>
     * public static final String DIR = Environment.getExternalStorageDirectory().
     * getAbsolutePath();
     * public static final String TXT = ".txt";
     * ...
     * scanDir(DIR, TXT);
     *
     * @param path 路径
     * @param exts 后缀扩展名
     */

    public static void scanDir(String path, String... exts) {
        // Unlike scanAllDir's filter, this one doesn't accept directories by type, so it descends
        // only into subdirectories whose own names end with a suffix.
        scanDir(path, file -> isWithExtensions(file.getName(), exts));
    }

    /**
     * Appends to the shared fileList; addList creates that list if scanAllDir has not set it yet.
     */
    public static void scanDir(String path, FileFilter filter) {
        // Depth-first: each subdirectory is finished before the next entry in this directory, and
        // matches are appended in that order.
        File parent = new File(path);
        File[] listFiles = parent.listFiles(filter);
        if (listFiles == null) {
            return;
        }
        String subPath;

        for (File file : listFiles) {
            subPath = file.getAbsolutePath();
            if (file.isDirectory()) {
                scanDir(subPath, filter);
            } else {
                addList(file);
            }
        }
    }

    /**
     * scanAllDir replaces the list on every call, so a list it returned earlier stays as it was.
     */
    private static List<File> fileList;

    public static List<File> scanAllDir(String... exts) {

        // Directories always pass so the walk can descend, while files pass only by suffix.
        FileFilter filter = file -> isWithExtensions(file.getName(), exts) || file.isDirectory();

        String path;
        File parent;
        File[] listFiles;

        fileList = new ArrayList<>();


        path = Environment.getExternalStorageDirectory().getAbsolutePath();
        parent = new File(path);

        listFiles = parent.listFiles(filter);
        // An unreadable root yields an empty list rather than null.
        if (listFiles == null) {
            listFiles = new File[0];
        }

        for (File file : listFiles) {
            path = file.getAbsolutePath();
            if (file.isDirectory()) {
                scanDir(path, filter);
            } else {
                addList(file);
            }
        }

        // Newer files come first: times 200 and 100 give a diff of 100 > 0, which returns -1, so
        // the 200 file sorts first. The sign is taken from the long difference, not from a cast to
        // int.
        Collections.sort(fileList, (o1, o2) -> {
            long diff = o1.lastModified() - o2.lastModified();
            if (diff > 0)
                return -1;
            else if (diff == 0)
                return 0;
            else
                return 1; //降序
        });


        return fileList;
    }


    private static void addList(File file) {
        if (fileList == null) {
            fileList = new ArrayList<>();
        }
        fileList.add(file);
    }

    /**
     * The same suffix test as in FileHelper: case-sensitive endsWith, and false for null or empty
     * suffixes.
     */
    private static boolean isWithExtensions(String file, String... extensions) {
        boolean isWith = false;
        if (extensions == null || extensions.length == 0) {
            return isWith;
        }
        int i;
        for (i = 0; i < extensions.length; i++) {
            if (file.endsWith(extensions[i])) {
                break;
            }
        }

        if (i < extensions.length) {
            isWith = true;
        }

        return isWith;
    }

    /**
     * 拷贝文件
     * @param fromFile 源文件路径
     * @param toFile 目标文件路径
     * @return
     */
    public static boolean copyFile(String fromFile, String toFile) {
        // Returns true only when transferTo completes; on failure the partly written destination
        // is deleted. Any existing destination is deleted first, and a plain file sitting where
        // the parent directory should be is removed so that mkdirs can create the directory.
        boolean result = false;
        FileChannel fileInputStream = null, fileOutputStream = null;
        if (fromFile == null || toFile == null){
            return false;
        }

        File dest = new File(toFile);
        if (dest.exists()){
            dest.delete();
        }

        File parentFile = dest.getParentFile();
        if (parentFile.isFile()){
            parentFile.delete();
        }

        if (!parentFile.exists()) {
            //注意此处必须是完整路经，即绝对路径,否则会报错
            dest.getParentFile().mkdirs();
        }
        try {
            // A createNewFile failure is only printed; the FileOutputStream below still creates
            // the file or fails on its own.
            dest.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            fileInputStream = new FileInputStream(fromFile).getChannel();
            fileOutputStream = new FileOutputStream(dest).getChannel();
            // A single transferTo call is made for the full source size, starting at position 0.
            fileInputStream.transferTo(0, fileInputStream.size(), fileOutputStream);
            result = true;
        } catch (Exception e) {
            dest.delete();
            e.printStackTrace();
        }
        // Runs after both success and failure; either channel may still be null here.
        CloseUtils.closeIO(fileInputStream, fileOutputStream);
        return result;
    }

    /**
     * The same copy from an already open descriptor, except that it creates no parent directories,
     * so the destination's folder must already exist for the copy to succeed.
     */
    public static boolean copyFile(FileDescriptor fromFile, String toFile) {
        boolean result = false;
        FileChannel fileInputStream = null, fileOutputStream = null;
        if (fromFile == null || toFile == null){
            return false;
        }

        File dest = new File(toFile);
        if (dest.exists()){
            dest.delete();
        }


        try {
            dest.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            fileInputStream = new FileInputStream(fromFile).getChannel();
            fileOutputStream = new FileOutputStream(dest).getChannel();
            fileInputStream.transferTo(0, fileInputStream.size(), fileOutputStream);
            result = true;
        } catch (Exception e) {
            dest.delete();
            e.printStackTrace();
        }
        CloseUtils.closeIO(fileInputStream, fileOutputStream);
        return result;
    }

    /**
     * 将文件转成base64 字符串
     *
     * @param path 文件路径
     * @return base64字符串，失败时为null
     */
    public static String fileToBase64(String path) {
        return fileToBase64(new File(path));
    }

    /**
     * 将文件转成base64 字符串
     *
     * @param file 文件
     * @return base64字符串，失败时为null
     */
    public static String fileToBase64(File file) {
        // Reads the file into one array sized by available() and encodes it with Base64.DEFAULT,
        // which inserts line breaks. Any failure returns null.
        String base64 = null;
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return base64;
    }

    /**
     * base64字符串转换成文件
     *
     * @param base64   base64字符串
     * @param path     文件存放的路径
     * @param fileName 文件名称，含后缀名
     */
    public static void base64ToFile(String base64, String path, String fileName) {

        // Creates missing directories, decodes with Base64.DEFAULT and overwrites path/fileName.
        // Decoding happens before the try, so invalid Base64 throws out of this method, while
        // write errors are only printed.
        File file = null;
        //创建文件目录
        String filePath = path;
        File dir = new File(filePath);
        if (!dir.exists() && !dir.isDirectory()) {
            dir.mkdirs();
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        FileOutputStream out = null;
        try {
            file = new File(filePath + File.separator + fileName);
            out = new FileOutputStream(file);
            try (BufferedOutputStream bos = new BufferedOutputStream(out)) {
                bos.write(bytes);
                bos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return;
    }
}
