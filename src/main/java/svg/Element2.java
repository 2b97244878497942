/*
 * Generic XML element node that keeps an attribute map, an ordered list of child nodes and an
 * optional text value. It renders itself and all its descendants into one markup string. Setters
 * return this so calls can be chained. Tag-specific subclasses read their typed values back from
 * the string attributes stored here.
 */
package svg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一个XML节点通常包括：起始标签、若干个属性、文本、子节点、结束标签。
 **/
public class Element2 implements Node2 {

    /**
     * A HashMap, so attribute output order is not the order in which attributes were set.
     */
    Map<String, String> attributes = new HashMap<>();
    List<Node2> children = new ArrayList<>();
    String tagName = null;
    String text = null;

    public Element2(String nodeName) {
        tagName = nodeName;
    }

    public Element2(String nodeName, String xmlns) {
        tagName = nodeName;
        setAttribute("xmlns",xmlns);
    }

    public Element2 addChild(Node2 node2) {
        // A null child is ignored instead of being stored.
        if(node2 != null) {
            children.add(node2);
        }
        return this;
    }

    /**
     * Each pair becomes key="escaped value" followed by a space, so {x=1} gives "x=\"1\" ". With
     * no attributes the result is empty. Keys are not escaped.
     */
    private String formatAttributes() {
        String str = "";
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            str += key;
            str += "=\"";
            str += XmlUtil.escapeXml(value);
            str += "\" ";
        }
        return str;
    }


    public Element2 setAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public Element2 setText(String text) {
        this.text = text;
        return this;
    }

    public List<Node2> getChildren() {
        return children;
    }

    public String getText() {
        return text;
    }

    public String getAttribute(String key) {
        return attributes.get(key);
    }


    @Override
    public String getTagName() {
        return tagName;
    }

    @Override
    public CharSequence render() {
        // Children render first, in list order, and the escaped text follows them. When both are
        // empty the element self-closes: a rect with attribute x=1 gives "<rect x=\"1\" />".
        String attrs = formatAttributes();
        String childrenXml = "";
        for (Node2 node2 : children) {
            CharSequence xml = node2.render();
            childrenXml += xml;
        }

        String textNodeValue = "";
        if (text != null) {
            textNodeValue = XmlUtil.escapeXml(text).toString();
        }
        String xml = "";
        if(XmlUtil.isEmpty(childrenXml)&& XmlUtil.isEmpty(textNodeValue) ){
            xml = String.format("<%s %s/>", tagName, attrs);
        }else {
            xml = String.format("<%s %s>%s%s</%s>", tagName, attrs, childrenXml, textNodeValue, tagName);
        }
        return xml;
    }


}
