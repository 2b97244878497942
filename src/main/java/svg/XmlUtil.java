/*
 * XML helpers. One escapes the five special characters. Another builds an Element2 tree from an
 * XmlPullParser, mapping known tag names to typed subclasses. A third requires the root of that
 * tree to be an Svg.
 */
package svg;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlUtil {
    /**
     * Returns null for null, and the same string when nothing needs escaping. Otherwise it returns
     * a StringBuilder, e.g. "a<b" becomes "a&lt;b".
     */
    public static CharSequence escapeXml(String s) {
        if (null == s) {
            // Element2 relies on this: text and attribute values pass through, and null text is
            // never escaped there.
            return null;
        }

        char[] chars = s.toCharArray();
        int len = chars.length;
        // Capacity is sized at 1.3 times the input length to leave room for entity expansion.
        StringBuilder buffer = new StringBuilder((int) (1.3 * len));
        // last is the index just after the most recently copied or replaced character.
        int last = 0;

        for (int i = 0; i < len; ++i) {
            String newStr = null;
            char c = chars[i];

            switch (c) {
                case '<':
                    newStr = "&lt;";
                    break;
                case '>':
                    newStr = "&gt;";
                    break;
                case '&':
                    newStr = "&amp;";
                    break;
                case '"':
                    newStr = "&quot;";
                    break;
                case '\'':
                    newStr = "&apos;";
                    break;

            }
            // The untouched run before the special character is copied, then the entity, then last
            // moves past it.
            if (newStr != null) {
                if (i > last) {
                    buffer.append(chars, last, i - last);
                }
                buffer.append(newStr);
                last = i + 1;
            }
        }

        // Any replacement sets last to at least 1, so 0 means nothing was escaped and the original
        // string is returned.
        if (0 == last) {
            return s;
        }

        // Copies the tail after the last replacement: for "a<b" this appends "b" after "a&lt;".
        if (len > last) {
            buffer.append(chars, last, len - last);
        }

        return buffer;
    }

    public static Element2 parseElement(XmlPullParser parser) {
        Element2 element = createElement(parser);
        // Each attribute is copied under the name the parser reports.
        int size = parser.getAttributeCount();
        for (int i = 0; i < size; i++) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            element.setAttribute(attributeName, attributeValue);
        }
        return element;
    }

    public static Svg parseSvg(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Advances once from the current event and uses that depth as the stopping depth for
        // parseTree.
        parser.next();
        Element2 element = parseTree(parser, parser.getDepth());
        // A null result also fails this check, so an empty document raises IOException too.
        if (!(element instanceof Svg)) {
            throw new IOException("XmlPullParser is not the SVG nodes!");
        }
        Svg svg = (Svg) element;
        return svg;
    }


    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() <= 0;
    }

    /**
     * Builds the tree iteratively. The first start tag becomes the root, and each later one is
     * added to the current parent and becomes the new parent. The link map climbs back to the
     * parent at each end tag. An end tag at startTagDepth returns the root. Each text event
     * replaces the parent's text, so the last text seen wins. Reaching the end of the document
     * logs and returns whatever was built.
     */
    public static Element2 parseTree(XmlPullParser parser, int startTagDepth) throws XmlPullParserException, IOException {
        Element2 root = null;
        Element2 parent = null;
        Element2 child = null;
        // 子节点 -> 父节点，用于在结束标签处回到父节点
        Map<Element2, Element2> link = new HashMap<Element2, Element2>();
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    child = parseElement(parser);
                    if (root == null) {
                        root = child;
                    } else if (parent != null) {
                        parent.addChild(child);
                        link.put(child, parent);
                    }
                    parent = child;
                    break;
                case XmlPullParser.TEXT:
                    if (parent != null) {
                        parent.setText(parser.getText());
                    }
                    break;

                case XmlPullParser.END_TAG:
                    if (parser.getDepth() == startTagDepth || parent == null) {
                        return root;
                    }
                    parent = link.get(parent);
                    break;

                default:
                    break;
            }
            event = parser.next();
        }
        Logger2.log("END_DOCUMENT" + parser.toString());
        return root;
    }

    public static Element2 createElement(XmlPullParser parser) {
        Element2 element;
        // Unknown names, including "g", become plain Element2 nodes. Svg.getElements later expands
        // g nodes.
        switch (parser.getName()) {
            case "svg":
                element = new Svg();
                break;
            case "rect":
                element = new Rect2();
                break;
            case "line":
                element = new Line();
                break;
            case "text":
                element = new Text();
                break;
            case "image":
                element = new Image();
                break;
            default:
                element = new Element2(parser.getName());
                break;
        }
        return element;
    }
}
