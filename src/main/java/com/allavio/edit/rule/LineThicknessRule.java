/*
 * Maps a slider level to a line thickness in millimetres or pixels and back, from 0.2 mm at level
 * 0 to 10 mm at level 80; init must run first, because the per-level step stays zero until then.
 */
package com.allavio.edit.rule;

import com.allavio.base.utils.UnitHelper;

import java.math.RoundingMode;

public class LineThicknessRule {

    private static float minMM = 0.2f,maxMM =10f;
    public final static int LEVEL = 80;
    private static float minLevelForMM;

    public static void init(float w,float h){
        // Each level adds (10 - 0.2) / 80 = 0.1225 mm; w and h are not used.
        minLevelForMM = (maxMM - minMM )/LEVEL;
    }

    public static float getMMThicknessRuleRule(float level) {
        return minMM + level * minLevelForMM;
    }

    public static float getPxThicknessByLevel(float level) {
        return UnitHelper.mm2pxFloat(minMM + level*minLevelForMM, RoundingMode.HALF_UP);
    }


    public static float getDefaultPxThickness(){
        return UnitHelper.mm2pxFloat(minMM, RoundingMode.HALF_UP);
    }

    public static float getLevelByThicknessPx(float thicknessPx){
        // This reverses getPxThicknessByLevel: it removes the base thickness in pixels, converts
        // the rest to mm and divides by the step, so 5.1 mm gives level 40.
        return UnitHelper.px2mmSecondFloat(thicknessPx-getDefaultPxThickness(), RoundingMode.HALF_UP)/minLevelForMM;
    }
}
