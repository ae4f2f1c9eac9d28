/*
 * Declares an empty public class with no fields or methods.
 */
package com.ellanix.wallet;

public class DataBindingInfo {

}
