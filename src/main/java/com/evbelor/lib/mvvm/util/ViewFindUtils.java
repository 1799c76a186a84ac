package com.evbelor.lib.mvvm.util;

import android.view.View;

/**
 * Looks a view up by id below a root view (e.g. a window's decor view); null when it is not there.
 */
public class ViewFindUtils {

    public static <T extends View> T find(View root, int id) {
        return root.findViewById(id);
    }
}
