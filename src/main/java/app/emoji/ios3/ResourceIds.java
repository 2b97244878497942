/*
 * Integer resource IDs of type 0x0e; qt_launcher gets its value in the static block.
 */
package app.emoji.ios3;

public final class ResourceIds {
  public static final int banner_tv = 0x7f0e0000;
  public static final int qt_launcher;
  public static final int status_bar_icon = 0x7f0e0009;

  static {
    qt_launcher = 0x7f0e0007;
  }
}
