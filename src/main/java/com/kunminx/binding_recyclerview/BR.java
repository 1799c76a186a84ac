/*
 * Maps each name to a fixed integer id, numbered 0 to 19 in alphabetical order of the names after
 * _all, so code can refer to each name by number.
 */
package com.kunminx.binding_recyclerview;

public class BR {
  /**
   * Zero is taken by _all, ahead of the named entries, so every named id is at least 1.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int click = 2;

  public static final int content = 3;

  public static final int device = 4;

  public static final int header = 5;

  public static final int info = 6;

  public static final int item = 7;

  public static final int localDeviceInfo = 8;

  public static final int m = 9;

  public static final int model = 10;

  public static final int pdfPage = 11;

  public static final int ppAdapter = 12;

  public static final int ptAdapter = 13;

  public static final int radius = 14;

  public static final int setWifi = 15;

  public static final int strokeColor = 16;

  public static final int strokeWidth = 17;

  public static final int textWatcher = 18;

  public static final int vm = 19;
}
