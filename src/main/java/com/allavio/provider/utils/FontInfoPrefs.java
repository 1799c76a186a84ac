package com.allavio.provider.utils;

import android.text.TextUtils;

import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.SPreferencesUtils;
import com.allavio.provider.common.ProviderConstant;
import com.allavio.provider.data.bean.FontInfo;

/**
 * The MD5 of each downloaded font file, kept as JSON in the preferences, to tell an intact
 * download from a broken one.
 */
public class FontInfoPrefs {

    /**
     * An empty FontInfo when nothing is stored.
     */
    public static FontInfo readFontMD5Data() {
        String json = SPreferencesUtils.getInstance().getString(ProviderConstant.FontData.FONT_MD5_DATA);
        if (TextUtils.isEmpty(json)) {
            return new FontInfo();
        }
        FontInfo fontInfo = GsonUtil.getInstance().fromJson(json, FontInfo.class);
        return fontInfo == null ? new FontInfo() : fontInfo;
    }
}
