/*
 * Holds this package's C2D_MESSAGE permission name as a string constant, nested in a permission
 * class.
 */
package com.selviro.www.fifaquiz;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.selviro.www.fifaquiz.permission.C2D_MESSAGE";
  }
}
