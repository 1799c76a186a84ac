/*
 * Exposes local storage through the Storage Access Framework as a DocumentsProvider whose document
 * ids are absolute file paths. queryRoots lists primary external storage when mounted and a fixed
 * extSdCard path when that is mounted. queryChildDocuments and queryDocument build one cursor row
 * per file through includeFile, which calls getDocumentType for the MIME type. The query methods
 * and getDocumentType first check the write external storage permission and return null without
 * it, and opening a document returns no descriptor.
 */
package evteren.ui.workmanager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;
import androidx.core.os.EnvironmentCompat;

import hprt.com.evteren.R;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class LocalStorageProvider extends DocumentsProvider {
    /**
     * Columns used when the caller passes no root projection.
     */
    @SuppressLint("InlinedApi")
    private static final String[] DEFAULT_ROOT_PROJECTION =
            new String[]{Root.COLUMN_ROOT_ID, Root.COLUMN_SUMMARY,
                    Root.COLUMN_FLAGS, Root.COLUMN_TITLE,
                    Root.COLUMN_DOCUMENT_ID, Root.COLUMN_ICON,
                    Root.COLUMN_AVAILABLE_BYTES
            };

    /**
     * Columns used when the caller passes no document projection; includeFile fills all six.
     */
    @SuppressLint("InlinedApi")
    private static final String[] DEFAULT_DOCUMENT_PROJECTION =
            new String[]{Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
                    Document.COLUMN_FLAGS, Document.COLUMN_MIME_TYPE,
                    Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED
            };

    /**
     * A null context counts as missing, so callers return null before touching storage.
     */
    static boolean isMissingPermission(Context context) {
        if (context == null) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) {
        return null;
    }

    @Override
    public Cursor queryRoots(final String[] projection) {
        if (getContext() == null) {
            return null;
        }
        // Same test as isMissingPermission, written inline after its own null check.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        // With a caller projection, MatrixCursor keeps only the listed columns and row.add
        // silently drops values for any other column.
        final MatrixCursor result = new MatrixCursor(projection != null
                ? projection : DEFAULT_ROOT_PROJECTION);
        //内部路径
        File mExternalStorageDir = Environment.getExternalStorageDirectory();
        // The primary root is offered only when its state is exactly mounted, so read-only primary
        // storage is left out; root id and document id are the same path, so browsing starts at
        // the storage top.
        if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            MatrixCursor.RowBuilder row = result.newRow();
            row.add(Root.COLUMN_ROOT_ID, mExternalStorageDir.getAbsolutePath());
            row.add(Root.COLUMN_DOCUMENT_ID, mExternalStorageDir.getAbsolutePath());
            row.add(Root.COLUMN_TITLE, "home");
            // Flags allow creating documents and child checks through isChildDocument, and mark
            // the root as local.
            row.add(Root.COLUMN_FLAGS, Root.FLAG_SUPPORTS_IS_CHILD
                    | Root.FLAG_LOCAL_ONLY | Root.FLAG_SUPPORTS_CREATE);
            row.add(Root.COLUMN_ICON, R.mipmap.edit_icon_xls);
        }
        //sd 卡
        File extSdCard = new File("/storage/extSdCard");
        final String sdState = EnvironmentCompat.getStorageState(extSdCard);
        // The SD card root is listed when mounted or mounted read-only; it gets only the local
        // flag, so no creation, plus a summary and free bytes from StatFs.
        if (TextUtils.equals(sdState, Environment.MEDIA_MOUNTED)
                || TextUtils.equals(sdState, Environment.MEDIA_MOUNTED_READ_ONLY)) {
            MatrixCursor.RowBuilder row = result.newRow();
            row.add(Root.COLUMN_ROOT_ID, extSdCard.getAbsolutePath());
            row.add(Root.COLUMN_DOCUMENT_ID, extSdCard.getAbsolutePath());
            row.add(Root.COLUMN_TITLE, "SDCard");
            row.add(Root.COLUMN_FLAGS, Root.FLAG_LOCAL_ONLY);
            row.add(Root.COLUMN_ICON, R.mipmap.edit_icon_xls);
            row.add(Root.COLUMN_SUMMARY, extSdCard.getAbsolutePath());
            row.add(Root.COLUMN_AVAILABLE_BYTES, new StatFs(extSdCard.getAbsolutePath()).getAvailableBytes());
        }
        return result;
    }

    @Override
    public boolean isChildDocument(final String parentDocumentId, final String documentId) {
        // Paths are compared in canonical form, segment by segment, so "/a/b" counts as a child of "/a"
        // but "/ab" does not.
        try {
            // getCanonicalPath resolves ".." and symbolic links, so "/a/../b" is not a child of
            // "/a"; a path equal to the parent counts as a child, and an IOException during
            // resolution counts as not one.
            final String parent = new File(parentDocumentId).getCanonicalPath();
            final String child = new File(documentId).getCanonicalPath();
            return child.equals(parent) || child.startsWith(
                    parent.endsWith(File.separator) ? parent : parent + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public boolean onCreate() {
        // No setup is needed; every query builds its result from the file system on demand.
        return true;
    }

    @Override
    public Cursor queryChildDocuments(final String parentDocumentId, final String[] projection, final String sortOrder) {
        if (isMissingPermission(getContext())) {
            return null;
        }
        final MatrixCursor result = new MatrixCursor(projection != null
                ? projection : DEFAULT_DOCUMENT_PROJECTION);
        // The document id is used directly as a file path.
        final File parent = new File(parentDocumentId);
        // listFiles returns null when the parent is not a readable directory. The listing is then
        // empty.
        final File[] files = parent.listFiles();
        if (files == null) {
            return result;
        }
        for (final File file : files) {
            // Skip hidden files
            if (file.getName().startsWith(".")) {
                continue;
            }

            includeFile(result, file);
        }
        return result;
    }

    @Override
    public Cursor queryDocument(final String documentId, final String[] projection) {
        if (isMissingPermission(getContext())) {
            return null;
        }
        final MatrixCursor result = new MatrixCursor(projection != null
                ? projection : DEFAULT_DOCUMENT_PROJECTION);
        // A file that does not exist still yields a row, with length and last-modified time both
        // 0.
        includeFile(result, new File(documentId));
        return result;
    }

    private void includeFile(final MatrixCursor result, final File file) {
        final MatrixCursor.RowBuilder row = result.newRow();
        row.add(Document.COLUMN_DOCUMENT_ID, file.getAbsolutePath());
        row.add(Document.COLUMN_DISPLAY_NAME, file.getName());
        // getDocumentType returns a non-null type whenever permission is held, which the calling
        // query has just checked.
        String mimeType = getDocumentType(file.getAbsolutePath());
        row.add(Document.COLUMN_MIME_TYPE, mimeType);
        int flags = 0;
        // Write, delete and rename are advertised only for writable files, and child creation only
        // for writable directories.
        if (file.canWrite()) {
            if (mimeType.equals(Document.MIME_TYPE_DIR)) {
                flags |= Document.FLAG_DIR_SUPPORTS_CREATE;
            }
            flags |= Document.FLAG_SUPPORTS_WRITE
                    | Document.FLAG_SUPPORTS_DELETE
                    | Document.FLAG_SUPPORTS_RENAME;
        }
        // Thumbnails are advertised for any image MIME type, writable or not.
        if (mimeType.startsWith("image/")) {
            flags |= Document.FLAG_SUPPORTS_THUMBNAIL;
        }
        row.add(Document.COLUMN_FLAGS, flags);
        row.add(Document.COLUMN_SIZE, file.length());
        row.add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
    }

    @Override
    public String getDocumentType(final String documentId) {
        if (isMissingPermission(getContext())) {
            return null;
        }
        final File file = new File(documentId);
        // Directories are checked first, so a folder named "photos.jpg" is still reported as a
        // directory.
        if (file.isDirectory()) {
            return Document.MIME_TYPE_DIR;
        }

        // Only the text after the last dot counts, so "a.tar.gz" looks up "gz"; a name with no
        // dot, or an extension MimeTypeMap does not know, gets application/octet-stream.
        final int lastDot = file.getName().lastIndexOf('.');
        if (lastDot >= 0) {
            final String extension = file.getName().substring(lastDot + 1);
            final String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (null != mime) {
                return mime;
            }
        }
        return "application/octet-stream";
    }
}
