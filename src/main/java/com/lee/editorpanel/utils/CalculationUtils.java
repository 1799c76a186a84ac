/*
 * Does float arithmetic through BigDecimal, picking add, subtract, divide or multiply by one of
 * the four string constants, so results avoid binary rounding noise.
 */
package com.lee.editorpanel.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CalculationUtils {
    public static final String TYPE_ADD = "add";
    public static final String TYPE_DIVIDE = "divide";
    public static final String TYPE_MULTIPLY = "multiply";
    public static final String TYPE_SUB = "sub";

    public static float calcFloatValue(float oldValue, float calcValue, String calcType) {
        // String.valueOf gives the float's shortest decimal text, so 0.1f becomes exactly 0.1 and
        // adding 0.2f yields 0.3. NaN or infinite inputs make the constructor throw
        // NumberFormatException.
        BigDecimal oldBigValue = new BigDecimal(String.valueOf(oldValue));
        BigDecimal calcBigValue = new BigDecimal(String.valueOf(calcValue));
        float result = 0.0f;
        switch (calcType) {
            case TYPE_ADD:
                return oldBigValue.add(calcBigValue).floatValue();
            case TYPE_SUB:
                return oldBigValue.subtract(calcBigValue).floatValue();
            case TYPE_DIVIDE:
                // dividing by zero falls back to dividing by one
                if (calcBigValue.floatValue() == result) {
                    calcBigValue = BigDecimal.valueOf(1.0d);
                }
                // The quotient keeps eight decimals rounded half up before conversion, so 1 / 3
                // gives 0.33333333.
                return oldBigValue.divide(calcBigValue, 8, RoundingMode.HALF_UP).floatValue();
            case TYPE_MULTIPLY:
                return oldBigValue.multiply(calcBigValue).floatValue();
            // An unknown type returns 0, and a null type throws NullPointerException from the
            // switch.
            default:
                return result;
        }
    }
}
