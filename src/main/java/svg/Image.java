/*
 * SVG image element whose position and size are stored as string attributes and read back as
 * floats. PNG data is embedded as a base64 data URI in xlink:href. A Style is created lazily and
 * written into the style attribute at render time.
 */
package svg;

public class Image extends Element2 {

    private Style style;

    public Image() {
        super("image");
    }

    public Image(float x,float y,float width,float height){
        super("image");
        setAttribute("x",String.valueOf(x));
        setAttribute("y",String.valueOf(y));
        setAttribute("width",String.valueOf(width));
        setAttribute("height",String.valueOf(height));
        // Setting the fill opacity through getStyle creates the Style, so render will emit a style
        // attribute for images built this way.
        getStyle().setFillOpacity(0);
    }
    @Override
    public String getTagName() {
        return super.getTagName();
    }

    @Override
    public CharSequence render() {
        // The style is only written if getStyle was called earlier. Otherwise the existing style
        // attribute is rendered unchanged.
        if(style != null){
            style.applyTo(this);
        }
        return super.render();
    }


    /**
     * 把 Base64 编码的格式为 png 的图像数据保存到 xlink:href 属性中。
     */
    public void setImageData(String src) {
        setAttribute("xlink:href", "data:image/png;base64,"+src);
    }

    /**
     * 获取 Base64 编码的 png 图像数据
     */
    public String getImageData() {
        // A plain href takes precedence over xlink:href.
        String imageDataAttr = getAttribute("href");
        if (imageDataAttr == null){
            imageDataAttr = getAttribute("xlink:href");
        }
        if (imageDataAttr == null) {
            return "";
        }
        // 22 is the length of the "data:image/png;base64," prefix that setImageData writes. A
        // value shorter than that makes substring throw.
        int index = 22;
        return imageDataAttr.substring(index, imageDataAttr.length());
    }

    public float getHeight() {
        // Float.parseFloat throws NullPointerException if the attribute is missing and
        // NumberFormatException if it is not numeric. The same holds for the other getters.
        return Float.parseFloat(getAttribute("height"));
    }

    public Style getStyle() {
        if(style == null){
            // Built from the style attribute on the first call only, so later changes to that
            // attribute are not seen.
            style = new Style(getAttribute("style"));
        }
        return style;
    }

    public float getWidth() {
        return Float.parseFloat(getAttribute("width"));
    }
    public float getX() {
        return Float.parseFloat(getAttribute("x"));
    }
    public float getY() {
        return Float.parseFloat(getAttribute("y"));
    }


}
