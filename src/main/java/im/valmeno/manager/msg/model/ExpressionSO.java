/*
 * Holds one expression's main and gif_thumb strings, its text, width, height and size.
 */
package im.valmeno.manager.msg.model;

public class ExpressionSO {

    public String main;

    public String gif_thumb;

    public String text;

    public int width;

    public int height;

    /**
     * 大小
     */
    public int size;
}
