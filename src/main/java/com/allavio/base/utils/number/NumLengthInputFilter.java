/*
 * Input filter that caps text length, shared as one instance whose limit each create call
 * overwrites. Every field using it therefore follows the most recent limit.
 */
package com.allavio.base.utils.number;

import android.text.InputFilter;
import android.text.Spanned;

import com.allavio.base.utils.StringUtils;

public class NumLengthInputFilter implements InputFilter {

    /**
     * 限制输入的位数
     */
    private int length = 9;

    private NumLengthInputFilter() {
    }

    public static NumLengthInputFilter create() {
        // Resets the limit to 9 so a value left by create(int) does not carry over.
        SingletonHolder.instance.length = 9;
        return NumLengthInputFilter.SingletonHolder.instance;
    }

    public static NumLengthInputFilter create(int length) {
        SingletonHolder.instance.length = length;
        return NumLengthInputFilter.SingletonHolder.instance;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //此处我们需要判断用户所输入的长度是否已超出范围,如果超出范围则不能输入,这时返回一个空字段
        if ((StringUtils.builder(dest, source)).length() - (dend - dstart) > length) {
            return "";
        }
        return null;
    }

    private static class SingletonHolder {
        static final NumLengthInputFilter instance = new NumLengthInputFilter();
    }

}
