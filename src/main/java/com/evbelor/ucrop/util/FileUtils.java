package com.evbelor.ucrop.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for crop results: the file path behind a Uri, and copying a file.
 */
public class FileUtils {

    /** The path of a file:// Uri or of a content:// Uri that names one; null when there is none. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /** Copies pathFrom to pathTo (its folder is made); nothing happens when pathFrom is null or the same file. */
    public static void copyFile(String pathFrom, String pathTo) {
        if (pathFrom == null || pathFrom.equals(pathTo)) {
            return;
        }
        File to = new File(pathTo);
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(pathFrom); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            android.util.Log.e("FileUtils", "copy " + pathFrom + " -> " + pathTo + " failed", e);
            throw new RuntimeException("copy " + pathFrom + " -> " + pathTo + " failed", e);
        }
    }
}
