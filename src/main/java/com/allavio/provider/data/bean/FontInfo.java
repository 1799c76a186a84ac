/*
 * Wraps one String-to-String map, created empty; the getter returns the live map itself.
 */
package com.allavio.provider.data.bean;

import java.util.HashMap;

public class FontInfo {

    private HashMap<String, String> fontMd5 = new HashMap<>();

    public HashMap<String, String> getFontMd5() {
        return fontMd5;
    }
}
