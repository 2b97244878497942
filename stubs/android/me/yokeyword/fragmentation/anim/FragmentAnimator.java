/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation.anim.FragmentAnimator): the animations of
 * a SupportActivity's fragment stack. enter plays on a fragment that start() shows, exit on one
 * that pop() removes; 0 means none. a and b are the names some callers use for setEnter and
 * setExit.
 */
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {

    private int enter;
    private int exit;

    public int getEnter() {
        return enter;
    }

    public void setEnter(int enter) {
        this.enter = enter;
    }

    public int getExit() {
        return exit;
    }

    public void setExit(int exit) {
        this.exit = exit;
    }

    public void a(int enter) {
        setEnter(enter);
    }

    public void b(int exit) {
        setExit(exit);
    }
}
