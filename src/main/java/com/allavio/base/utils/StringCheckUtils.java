/*
 * Detects or replaces each of the nine characters listed in linebreak, checking them one at a
 * time.
 */
package com.allavio.base.utils;

public class StringCheckUtils {

    public static boolean checkSpecialChar(String checkStr) {
        if (StringUtils.isEmpty(checkStr)) {
            return false;
        }
        String linebreak = "\\/:*?\"<>|";
        for (int i = 0; i < linebreak.length(); i++) {
            if (checkStr.contains(String.valueOf(linebreak.charAt(i)))) {
                return true;
            }
        }
        return false;
    }

    public static String removeSpecialChar(String templateName, String replaceStr) {
        if (StringUtils.isEmpty(templateName)) {
            // Input that StringUtils.isEmpty accepts is returned as it came in.
            return templateName;
        }
        String linebreak = "\\/:*?\"<>|";
        for (int i = 0; i < linebreak.length(); i++) {
            if (templateName.contains(String.valueOf(linebreak.charAt(i)))) {
                // String.replace swaps every occurrence, so "a/b:c" with "_" becomes "a_b_c".
                templateName = templateName.replace(String.valueOf(linebreak.charAt(i)), replaceStr);
            }
        }
        return templateName;
    }
}
