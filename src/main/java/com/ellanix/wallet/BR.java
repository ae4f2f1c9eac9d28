/*
 * Constant ids for data-binding variables, with zero reserved for all properties.
 */
package com.ellanix.wallet;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
