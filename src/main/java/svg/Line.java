/*
 * SVG line element with endpoint attributes and a lazily built Stroke and Style. Stroke setters
 * update the cached Stroke and hang it on the Style, and render writes the Style into the style
 * attribute.
 */
package svg;

public class Line extends Element2 {

    private Stroke stroke;

    private Style style;

    public Line() {
        super("line");
    }

    public Line(float x1, float y1, float x2, float y2) {
        super("line");
        setAttribute("x1", "" + x1);
        setAttribute("y1", "" + y1);
        setAttribute("x2", "" + x2);
        setAttribute("y2", "" + y2);
    }

    public void setStrokeWidth(float strokeWidth) {
        getStroke().strokeWidth = strokeWidth;
        // Assigning the cached Stroke to the Style makes it the stroke that render serialises.
        getStyle().stroke = getStroke();
    }


    public float getX2() {
        return Float.parseFloat(getAttribute("x2"));
    }

    public float getY2() {
        return Float.parseFloat(getAttribute("y2"));
    }

    public float getX1() {
        return Float.parseFloat(getAttribute("x1"));
    }



    public float getY1() {
        return Float.parseFloat(getAttribute("y1"));
    }

    public Stroke getStroke(){
        if(stroke == null){
            // Built once, from the stroke, stroke-width, stroke-opacity and style attributes, and
            // then cached.
            stroke = Stroke.fromElement(this);
        }
        return stroke;
    }

    public Color2 getStrokeColor(){
        return getStroke().color;
    }
    public float getStrokeWidth(){
        return getStroke().strokeWidth;
    }

    public Style getStyle() {
        if(style == null){
            style = new Style(getAttribute("style"));
        }
        return style;
    }
    public void setStrokeColor(int color){
        // The int is treated as ARGB, and its alpha is dropped.
        getStroke().color = Color2.fromInt(color);
        getStyle().stroke = getStroke();
    }

    @Override
    public CharSequence render() {
        // Only runs style.applyTo when getStyle was already called, for example by a stroke
        // setter.
        if(style != null){
            style.applyTo(this);
        }
        return super.render();
    }
}
