package com.allavio.base.matisse;

import android.net.Uri;

import java.util.List;

/**
 * The images picked in Matisse: their Uris and their file paths, in the same order.
 */
public class MatisseResult {
    private final List<Uri> uris;
    private final List<String> paths;

    public MatisseResult(List<Uri> uris, List<String> paths) {
        this.uris = uris;
        this.paths = paths;
    }

    public List<Uri> getUris() {
        return uris;
    }

    public List<String> getPaths() {
        return paths;
    }
}
