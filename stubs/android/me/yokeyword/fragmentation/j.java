/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: the type of
 * a fragment on the stack, under the name "j" that the app's code uses for it. SupportFragment
 * implements it.
 */
package me.yokeyword.fragmentation;

public interface j {
}
