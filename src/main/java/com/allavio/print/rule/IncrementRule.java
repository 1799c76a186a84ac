/*
 * Steps a count up or down by one; sub(1) returns 1 and sub(5) returns 4.
 */
package com.allavio.print.rule;

public class IncrementRule {

  public static int add(int initNum) {
    return ++initNum;
  }

  public static int sub(int initNum) {
    // never goes below 1
    return --initNum >0 ? initNum: ++initNum;
  }


}
