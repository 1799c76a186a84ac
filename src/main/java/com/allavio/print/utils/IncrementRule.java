/*
 * Steps a count by one; sub stops at 1, so sub(2) and sub(1) both return 1.
 */
package com.allavio.print.utils;

public class IncrementRule {

    public static int add(int num){
        return++num;
    }

    public static int sub(int num){
        int result = num - 1;
        if (result >= 1){
            return result;
        }
        return num;
    }
}
