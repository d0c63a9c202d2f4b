/*
 * Integer ids for data binding variables, with _all at 0 and viewModel at 1.
 */
package com.gardenor.webescan;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
