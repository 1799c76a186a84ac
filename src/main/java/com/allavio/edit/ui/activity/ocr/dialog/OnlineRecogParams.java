/*
 * Registers the parameter names an online recognition request accepts, sorted into the inherited
 * string, int and boolean name lists.
 */
package com.allavio.edit.ui.activity.ocr.dialog;

import java.util.Arrays;

public class OnlineRecogParams extends CommonRecogParams {

    private static final String TAG = "OnlineRecogParams";

    public OnlineRecogParams(){
        stringParams.addAll(Arrays.asList("_language", "_model"));
        intParams.addAll(Arrays.asList("prop"));
        boolParams.addAll(Arrays.asList("disable-punctuation"));
    }
}
