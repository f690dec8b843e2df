/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package miki.a.halloweengallery;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="miki.a.halloweengallery.permission.C2D_MESSAGE";
  }
}
