/*
 * Assigns five binding variable names distinct integer ids, 0 through 4.
 */
package com.qualavio.jkyb_onetoone;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int model = 2;

  public static final int viewModel = 3;

  public static final int vm = 4;
}
