// Stand-in for Matisse (com.zhihu.matisse), written from the project's callers.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry point of the image picker: {@code Matisse.from(host).choose(types)...forResult(code)},
 * then {@link #obtainResult} / {@link #obtainPathResult} on the returned intent. The pick is
 * limited to maxSelectable items and to those the filters accept.
 */
public final class Matisse {
    static SelectionCreator spec;
    private static Context appContext;
    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
        if (activity != null) appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    /**
     * mediaTypeExclusive is ignored in this stub.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true);
    }

    Activity getActivity() {
        return activity.get();
    }

    Fragment getFragment() {
        return fragment.get();
    }

    /** The picked items' uris. */
    public static List<Uri> obtainResult(Intent data) {
        // This stub reads the platform picker's ClipData or data uri, whereas the library's
        // obtainResult returns the uri list its own picker activity puts in the result extras.
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Filters and maxSelectable act only here, after the pick, dropping rejected uris without
        // telling the user, whereas the library applies them while the user selects.
        List<Uri> accepted = new ArrayList<>();
        for (Uri uri : uris) {
            if (spec != null && accepted.size() >= spec.maxSelectable) break;
            if (accepted(uri)) accepted.add(uri);
        }
        return accepted;
    }

    /** The picked items as local file paths (content is copied into the cache when it has no file). */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String path = toPath(uri);
            if (path != null) paths.add(path);
        }
        return paths;
    }

    private static boolean accepted(Uri uri) {
        if (spec == null || spec.filters.isEmpty() || appContext == null) return true;
        ContentResolver resolver = appContext.getContentResolver();
        Item item = new Item(uri, resolver.getType(uri), size(resolver, uri));
        for (Filter filter : spec.filters) {
            if (filter.filter(appContext, item) != null) return false;
        }
        return true;
    }

    private static long size(ContentResolver resolver, Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) return new File(uri.getPath()).length();
        try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) return c.getLong(0);
        } catch (RuntimeException ignored) {
            // unknown size
        }
        return 0;
    }

    /**
     * Copying content into the cache is this stub's own way of getting a path, whereas the library
     * returns paths already resolved by its picker.
     */
    private static String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        if (appContext == null) return null;
        ContentResolver resolver = appContext.getContentResolver();
        String name = null;
        try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) name = c.getString(0);
        } catch (RuntimeException ignored) {
            // no display name
        }
        if (name == null || name.isEmpty()) name = "picked_" + Math.abs(uri.toString().hashCode());
        File dir = new File(appContext.getCacheDir(), "matisse");
        if (!dir.exists() && !dir.mkdirs()) return null;
        File out = new File(dir, name.replace('/', '_'));
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
