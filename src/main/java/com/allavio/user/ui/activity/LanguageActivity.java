/*
 * Language picker. It marks the row for the stored language preference and gives each row a click
 * handler. A click selects only that row, stores its code, and restarts the home screen so the
 * choice takes effect.
 */
package com.allavio.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.ui.activity.BaseActivity;
import com.allavio.base.utils.language.LanguagePrefs;
import com.allavio.user.R;

@Route
public class LanguageActivity extends BaseActivity {
    private void highlightCurrentLanguage() {
        LinearLayout autoItem = findViewById(R.id.user_ll_language_auto);
        LinearLayout chineseItem = findViewById(R.id.user_ll_language_chinese);
        LinearLayout chineseTChinese = findViewById(R.id.user_ll_language_chinese_traditional);
        LinearLayout englishItem = findViewById(R.id.user_ll_language_english);

        // getLanguage must not return null, because a switch on a null String throws. Any value
        // outside the four codes leaves every row unselected.
        String currentLanguage = LanguagePrefs.getLanguage();

        switch (currentLanguage) {
            case "auto":
                autoItem.setSelected(true);
                break;
            case "zh-cn":
                chineseItem.setSelected(true);
                break;
            case "zh-tw":
                chineseTChinese.setSelected(true);
                break;
            case "en":
                englishItem.setSelected(true);
                break;
            default:
                break;
        }

        // Each listener receives all four rows, so the chosen handler can clear the other three.
        autoItem.setOnClickListener(v -> selectAuto(autoItem, chineseItem, chineseTChinese, englishItem, v));
        chineseItem.setOnClickListener(v -> selectSimplifiedChinese(autoItem, chineseItem, chineseTChinese, englishItem, v));
        chineseTChinese.setOnClickListener(v -> selectTraditionalChinese(autoItem, chineseItem, chineseTChinese, englishItem, v));
        englishItem.setOnClickListener(v -> selectEnglish(autoItem, chineseItem, chineseTChinese, englishItem, v));
    }

    private void selectAuto(LinearLayout autoItem, LinearLayout chineseItem, LinearLayout chineseTChinese,
                            LinearLayout englishItem, View view) {
        // Exactly one row ends up selected in each handler; only the row set to true and the
        // stored code differ.
        autoItem.setSelected(true);
        chineseItem.setSelected(false);
        chineseTChinese.setSelected(false);
        englishItem.setSelected(false);

        applyLanguage("auto");
    }

    private void selectSimplifiedChinese(LinearLayout autoItem, LinearLayout chineseItem, LinearLayout chineseTChinese,
                                         LinearLayout englishItem, View view) {
        autoItem.setSelected(false);
        chineseItem.setSelected(true);
        chineseTChinese.setSelected(false);
        englishItem.setSelected(false);

        applyLanguage("zh-cn");
    }

    private void selectTraditionalChinese(LinearLayout autoItem, LinearLayout chineseItem, LinearLayout chineseTChinese,
                                          LinearLayout englishItem, View view) {
        autoItem.setSelected(false);
        chineseItem.setSelected(false);
        chineseTChinese.setSelected(true);
        englishItem.setSelected(false);

        applyLanguage("zh-tw");
    }

    private void selectEnglish(LinearLayout autoItem, LinearLayout chineseItem, LinearLayout chineseTChinese,
                               LinearLayout englishItem, View view) {
        autoItem.setSelected(false);
        chineseItem.setSelected(false);
        chineseTChinese.setSelected(false);
        englishItem.setSelected(true);

        applyLanguage("en");
    }

    private void applyLanguage(String language) {
        // The preference is written before navigating, so the restarted screens read the new code.
        LanguagePrefs.setLanguage(language);

        // Restart the home screen in a fresh task so the new language is applied everywhere
        Postcard postcard = ARouter.getInstance().build("/EvteRen/home");
        // Taken together, the two flags start home in a new task and clear the existing one, which
        // also removes this screen from the back stack.
        postcard.N(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        postcard.navigation();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before highlightCurrentLanguage, since that method looks up rows
        // by id.
        setContentView(R.layout.user_activity_switch_language);

        highlightCurrentLanguage();
    }
}
