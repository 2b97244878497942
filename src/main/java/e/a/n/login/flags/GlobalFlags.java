/*
 * Holds one mutable process-wide switch, off until some code sets it.
 */
package e.a.n.login.flags;

public class GlobalFlags {
	public static boolean enabled = false;
}
