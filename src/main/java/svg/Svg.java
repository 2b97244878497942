/*
 * Root svg element that sets the SVG and xlink namespaces and version 1.1. It offers int width and
 * height setters and a flattened view of its child elements.
 */
package svg;

import java.util.ArrayList;
import java.util.List;

public class Svg extends Element2 {

    public Svg() {
        super("svg", "http://www.w3.org/2000/svg");
        setAttribute("xmlns:xlink","http://www.w3.org/1999/xlink");
        setAttribute("version", "1.1");
    }
    public Svg(int width, int height) {
        // Delegates to the no-argument constructor so that the namespace and version attributes
        // are set before the size.
        this();
        setHeight(height);
        setWidth(width);
    }

    public void setHeight(int height) {
        setAttribute("height", String.valueOf(height));
    }

    public void setWidth(int width) {
        setAttribute("width", String.valueOf(width));
    }


    /**
     * 返回所有子元素，"g" 分组会被展开为其子元素。
     */
    public List<Element2> getElements() {
        // Only one level of "g" is expanded: a g nested inside a g is added as an element, and its
        // own children are not. Non-element children are skipped.
        List<Node2> children = getChildren();
        List<Element2> elementList = new ArrayList<>();
        if (children != null) {
            for (Node2 child : children) {
                if (!(child instanceof Element2)) {
                    continue;
                }
                Element2 childElement = (Element2) child;
                if (childElement.getTagName().equals("g")){
                    for (Node2 grandChild : childElement.getChildren()) {
                        if (!(grandChild instanceof Element2)) {
                            continue;
                        }
                        elementList.add((Element2) grandChild);
                    }
                    continue;
                }
                elementList.add(childElement);
            }
        }
        return elementList;
    }
}
