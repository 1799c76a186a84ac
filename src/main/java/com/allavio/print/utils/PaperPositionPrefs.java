/*
 * Persists the chosen paper position as an int in shared preferences under "sp_paper_position".
 */
package com.allavio.print.utils;

import com.allavio.base.utils.SPreferencesUtils;

public class PaperPositionPrefs {

    public static void savePaperPosition(int position) {
        SPreferencesUtils.getInstance().putInt("sp_paper_position", position);
    }

    public static int readPaperPosition() {
        // Position 1 is returned when none has been saved.
        return SPreferencesUtils.getInstance().getInt("sp_paper_position", 1);
    }
}
