package com.allavio.edit.ui.activity.ocr.dialog;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The speech recognizer's start parameters, read from the settings the user saved: each key of
 * the lists below is taken from SharedPreferences as its type (a string up to its first comma,
 * an int, a float or a boolean) when it is set.
 */
public abstract class CommonRecogParams {

    protected ArrayList<String> stringParams = new ArrayList<>();
    protected ArrayList<String> intParams = new ArrayList<>();
    protected ArrayList<String> floatParams = new ArrayList<>();
    protected ArrayList<String> boolParams = new ArrayList<>();

    public Map<String, Object> fetch(SharedPreferences sp) {
        Map<String, Object> map = new HashMap<>();
        for (String name : stringParams) {
            if (sp.contains(name)) {
                String value = sp.getString(name, "").replaceAll(",.*", "").trim();
                if (!value.isEmpty()) {
                    map.put(name, value);
                }
            }
        }
        for (String name : intParams) {
            if (sp.contains(name)) {
                String value = sp.getString(name, "").replaceAll(",.*", "").trim();
                if (!value.isEmpty()) {
                    map.put(name, Integer.parseInt(value));
                }
            }
        }
        for (String name : floatParams) {
            if (sp.contains(name)) {
                String value = sp.getString(name, "").replaceAll(",.*", "").trim();
                if (!value.isEmpty()) {
                    map.put(name, Float.parseFloat(value));
                }
            }
        }
        for (String name : boolParams) {
            if (sp.contains(name)) {
                map.put(name, sp.getBoolean(name, false));
            }
        }
        return map;
    }
}
