package com.allavio.base.utils.number;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits the digits after the first dot. The instance is a shared singleton, so create(int)
 * changes the limit for every field using it.
 */
public class DecimalInputFilter implements InputFilter {

    /**
     * 小数的位数
     */
    private int decimalCount = 2;

    private DecimalInputFilter() {
    }

    public static DecimalInputFilter create() {
        return DecimalInputFilter.SingletonHolder.instance;
    }

    public static DecimalInputFilter create(int decimalCount) {
        SingletonHolder.instance.decimalCount = decimalCount;
        // create() does not reset decimalCount, so it keeps whatever the last create(int) call
        // set.
        return DecimalInputFilter.SingletonHolder.instance;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String oldString = dest.toString();
        //第一个字可以输入“.”
        if (source.equals(".") && oldString.length() == 0) {
            // A leading "." becomes "0.", e.g. typing "." into an empty field gives "0.".
            return "0.";
        }
        //输入了“.”之后 限制小数的位数
        if (oldString.contains(".")) {
            //第一个.的下标
            int zhengshu = oldString.indexOf(".");
            if (dstart == dend) {                        //新增状态
                // With decimalCount 2 and "12.34", the two existing decimals plus any inserted
                // character exceed the limit, so an insert after the dot is dropped. Inserting
                // before the dot still works.
                if (dstart > zhengshu && oldString.length() - zhengshu - 1 + (end - start) > decimalCount) {//小数位数已达到最多允许限制
                    return "";
                }
            }
        }
        return null;
    }

    private static class SingletonHolder {
        static final DecimalInputFilter instance = new DecimalInputFilter();
    }

}
