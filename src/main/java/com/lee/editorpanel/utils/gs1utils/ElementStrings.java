package com.lee.editorpanel.utils.gs1utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Splits a GS1 element string such as "0109501101530003" + "10AB1" into its application
 * identifiers and their data, in the order they stand. A variable-length field runs to the group
 * separator (GS, 0x1D), to its maximum length, or to the end. Parsing stops at the first
 * position that starts with no known identifier.
 */
public class ElementStrings {

    private static final char GROUP_SEPARATOR = '\u001d';

    private final Map<ApplicationIdentifier, Object> elements = new LinkedHashMap<>();

    public static ElementStrings parse(String elementString) {
        ElementStrings result = new ElementStrings();
        String s = elementString == null ? "" : elementString;
        int pos = 0;
        while (pos < s.length()) {
            if (s.charAt(pos) == GROUP_SEPARATOR) {
                pos++;
                continue;
            }
            ApplicationIdentifier ai = identifierAt(s, pos);
            if (ai == null) {
                break;
            }
            int start = pos + ai.getKey().length() + (ai.isWithDecimalDigit() ? 1 : 0);
            int end;
            if (ai.isFixedLength()) {
                end = Math.min(s.length(), start + ai.getLength());
            } else {
                int separator = s.indexOf(GROUP_SEPARATOR, start);
                end = Math.min(separator < 0 ? s.length() : separator, start + ai.getLength());
            }
            if (start > s.length()) {
                break;
            }
            result.elements.put(ai, s.substring(start, end));
            pos = end;
        }
        return result;
    }

    /** The identifier at pos, the longest key first, so that "240" wins over a two-digit key. */
    private static ApplicationIdentifier identifierAt(String elementString, int pos) {
        ApplicationIdentifier found = null;
        for (ApplicationIdentifier ai : ApplicationIdentifier.values()) {
            if (elementString.startsWith(ai.getKey(), pos) && (found == null || ai.getKey().length() > found.getKey().length())) {
                found = ai;
            }
        }
        return found;
    }

    public Map<ApplicationIdentifier, Object> getElementsByEnum() {
        return elements;
    }
}
