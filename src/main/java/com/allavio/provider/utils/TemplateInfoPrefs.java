package com.allavio.provider.utils;

import com.allavio.base.utils.SPreferencesUtils;

/**
 * Stores the name of the current variable (goods) template in shared preferences under one fixed
 * key.
 */
public class TemplateInfoPrefs {

    /**
     * Empty when none is stored.
     */
    public static String readVariableTemplateName() {
        String name = SPreferencesUtils.getInstance().getString("LOCAL_VARIABLE_TEMPLATE_NAME_KEY");
        return name == null ? "" : name;
    }

    public static void saveVariableTemplateName(String templateName) {
        SPreferencesUtils.getInstance().putString("LOCAL_VARIABLE_TEMPLATE_NAME_KEY", templateName);
    }
}
