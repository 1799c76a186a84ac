/*
 * Maps Wi-Fi security names to numeric codes and sorts free-form security text into one of those
 * names; the map's insertion order sets both the list order and the match priority.
 */
package com.allavio.print.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class WifiEncryptionHelper {
    private static LinkedHashMap<String, Integer> types = new LinkedHashMap<>();

    static {
        types.put("OPEN", 0);
        types.put("WEP", 1);
        types.put("WPA2-PSK", 2);
        types.put("WPA/WPA2-PSK", 3);
        types.put("WPA-PSK", 4);
        types.put("WPA", 5);
        types.put("WPA2", 6);
        types.put("SAE", 7);
        types.put("UNKNOWN", 8);
    }

    public static List<String> getEncryptionNames() {
        return new ArrayList<>(types.keySet());
    }

    public static int getEncryptionCode(final String encryption) {
        // Exact, case-sensitive lookup; unknown names give -1.
        return (types.containsKey(encryption) || (types.get(encryption) != null)) ? types.get(encryption) : -1;
    }

    public static String getEncryptionNames(String encryption) {
        // Text containing "WPA2" and also "WPA" outside of "WPA2" maps to the mixed type. Throws
        // on null.
        if (encryption.toUpperCase().replace("WPA2", "").contains("WPA".toUpperCase())
                && encryption.toUpperCase().contains("WPA2".toUpperCase())) {
            return "WPA/WPA2-PSK";
        }

        // The first name contained in the text wins, in insertion order: "[WPA2-PSK-CCMP]" gives
        // "WPA2-PSK", while "WPA2-EAP" reaches "WPA" before "WPA2"; with no match the result is
        // "".
        for (String name : getEncryptionNames()) {
            if (encryption.toUpperCase().contains(name.toUpperCase())) {
                return name;
            }
        }
        return "";
    }
}
