package com.allavio.base.utils;

import com.google.gson.Gson;

/** The one Gson instance the app reads and writes JSON with. */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }

    public static Gson getGson() {
        return GSON;
    }
}
