package app.route;

/**
 * One entry of a bottom grid dialog: its label, and in priority the drawable id of its icon.
 */
public class RouteMeta2 {
    public int priority;
    public String label;
}
