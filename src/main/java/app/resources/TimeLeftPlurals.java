/*
 * Holds four consecutive int constants, 0x7f0f0000 to 0x7f0f0003, one per named time unit.
 */
package app.resources;

public final class TimeLeftPlurals {
  public static final int days_left = 0x7f0f0000;
  public static final int hours_left = 0x7f0f0001;
  public static final int minutes_left = 0x7f0f0002;
  public static final int months_left = 0x7f0f0003;
}
