/*
 * Lists rotation choices of 0, 90, 180 and 270 degrees as localized labels and converts in both
 * directions between a label, its degree value and its list position.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class TextRotateHolder {
   private static final int TEXT_ORIENTATION_COUNT = 4;

   private Context context;
   private List<String> textRotate;

   public TextRotateHolder(Context context) {
       this.context = context;
       textRotate = new ArrayList<>(TEXT_ORIENTATION_COUNT);
       textRotate.add(context.getString(R.string.provider_label_set_degree_0));
       textRotate.add(context.getString(R.string.provider_label_set_degree_90));
       textRotate.add(context.getString(R.string.provider_label_set_degree_180));
       textRotate.add(context.getString(R.string.provider_label_set_degree_270));
   }

   public List<String> getTextOrientation() {
       return textRotate;
   }

   /**
    * Compares from the resource side, so null or unknown text returns 0 instead of throwing.
    */
   public float getDegreeBySelectText(String text) {
       return context.getString(R.string.provider_label_set_degree_0).equals(text) ? 0 :
           (context.getString(R.string.provider_label_set_degree_90).equals(text) ? 90 :
               (context.getString(R.string.provider_label_set_degree_180).equals(text) ? 180 : (context.getString(R.string.provider_label_set_degree_270).equals(text) ? 270 : 0)));
   }

    /**
     * Uses exact float comparison: 90f gives 1, but 89.9f, 360f and -90f all fall to 0. Passing in
     * the result of getDegreeBySelectText returns that label's list position, since position i
     * holds i times 90 degrees.
     */
    public int getPositionByDegree(float degree) {
        if (0 == degree) {
            return 0;
        } else if (90 == degree) {
            return 1;
        } else if (180 == degree) {
            return 2;
        } else if (270 == degree) {
            return 3;
        }
        return 0;
    }
}
