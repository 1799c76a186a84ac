package com.allavio.template.utils;

import com.allavio.base.utils.SPreferencesUtils;

/**
 * Stores the current template name in shared preferences under one fixed key.
 */
public class TemplateInfoPrefs {

    public static String getTemplateName() {
        return SPreferencesUtils.getInstance().getString("LOCAL_VARIABLE_TEMPLATE_NAME_KEY");
    }

    public static void setTemplateName(String templateName) {
        SPreferencesUtils.getInstance().putString("LOCAL_VARIABLE_TEMPLATE_NAME_KEY", templateName);
    }
}
