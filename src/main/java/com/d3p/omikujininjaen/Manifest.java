/*
 * Exposes the C2D_MESSAGE permission name as a constant for other code.
 */
package com.d3p.omikujininjaen;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.d3p.omikujininjajp.permission.C2D_MESSAGE";
  }
}
