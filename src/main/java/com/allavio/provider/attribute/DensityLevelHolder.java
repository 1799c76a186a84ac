/*
 * Maps between list positions, display names and numeric density levels for a fixed table of five
 * entries. The first four are levels 1 to 4, each named by its digit, and the last is level -1,
 * whose name is a localized string. Both arrays are static, so every instance shares them, and
 * each new instance overwrites that last name.
 */
package com.allavio.provider.attribute;

import android.content.Context;

import hprt.com.evteren.R;

public class DensityLevelHolder {

    private static final int[] level = {1, 2, 3, 4, -1};
    private static final String[] levelName = {"1", "2", "3", "4", ""};
    private static final int LEVEL_COUNT = 5;

    public DensityLevelHolder(Context context) {
        levelName[LEVEL_COUNT - 1] = context.getString(R.string.base_text_no_set);
    }

    public int getLevelByPosition(int position) {
        return level[position];
    }

    /**
     * Only the first four names are matched; any other text, including null, gives -1.
     */
    public int getLevelByName(String levelName) {
        if (DensityLevelHolder.levelName[0].equals(levelName)) {
            return level[0];
        } else if (DensityLevelHolder.levelName[1].equals(levelName)) {
            return level[1];
        } else if (DensityLevelHolder.levelName[2].equals(levelName)) {
            return level[2];
        } else if (DensityLevelHolder.levelName[3].equals(levelName)) {
            return level[3];
        } else {
            return level[4];
        }
    }

    public String getLevelNameByPosition(int position) {
        return levelName[position];
    }

    public int getLevelCount() {
        return LEVEL_COUNT;
    }

}
