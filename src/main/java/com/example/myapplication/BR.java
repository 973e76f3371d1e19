/*
 * Integer ids of the binding properties set on layouts; each value equals its index in the
 * mapper's name table.
 */
package com.example.myapplication;

public class BR {
  public static final int _all = 0;

  public static final int itemCategoryVM = 1;

  public static final int itemPeopleVM = 2;

  public static final int mainVM = 3;

  public static final int peopleVM = 4;

  public static final int requestAddVM = 5;

  public static final int suggistionVM = 6;
}
