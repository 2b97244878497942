/*
 * Parses the XML with a pull parser that reacts only to start tags. The svg element sizes a new
 * ARGB bitmap and its canvas. Each later line, rect and image element is painted onto that canvas
 * in document order, so later shapes cover earlier ones, and all strokes reuse one Paint. Any
 * exception along the way ends the parse with null.
 */
package im.valmeno.imageeditor.svg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Base64;
import android.util.Xml;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.ImageAction;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Draws an SVG written by SvgExporter (lines, rectangle outlines, inline PNG images) into one image
 * layer the size of the page; null for text that is not such an SVG.
 */
public class SvgParser {

    public Action2 parse(String svgXml) {
        if (svgXml == null) return null;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(svgXml));
            Bitmap bitmap = null;
            Canvas canvas = null;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                String tag = parser.getName();
                if ("svg".equals(tag)) {
                    // Width and height are parsed as floats and then truncated, so "99.7" gives a
                    // 99-pixel side. A zero size makes createBitmap throw, which also ends in
                    // null.
                    bitmap = Bitmap.createBitmap((int) number(parser, "width"), (int) number(parser, "height"),
                            Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                } else if (canvas != null && ("line".equals(tag) || "rect".equals(tag))) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.parseColor(parser.getAttributeValue(null, "stroke")));
                    paint.setStrokeWidth(number(parser, "stroke-width"));
                    if ("line".equals(tag)) {
                        canvas.drawLine(number(parser, "x1"), number(parser, "y1"), number(parser, "x2"), number(parser, "y2"), paint);
                    } else {
                        canvas.drawRect(box(parser), paint);
                    }
                } else if (canvas != null && "image".equals(tag)) {
                    String href = parser.getAttributeValue(null, "href");
                    // Only the text after the first comma is decoded, which drops a data-URL
                    // prefix. With no comma, indexOf gives -1 and the whole value is decoded.
                    byte[] png = Base64.decode(href.substring(href.indexOf(',') + 1), Base64.DEFAULT);
                    Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
                    // Bytes that do not decode to an image are skipped without failing the parse.
                    // A decoded image is stretched to fill the element's box.
                    if (image != null) canvas.drawBitmap(image, null, box(parser), null);
                }
            }
            return bitmap == null ? null
                    : new ImageAction(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), bitmap);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The box is shared by rect and image. For example, x=10, y=20, width=30 and height=40 give
     * the box 10,20 to 40,60.
     */
    private static RectF box(XmlPullParser parser) {
        float x = number(parser, "x"), y = number(parser, "y");
        return new RectF(x, y, x + number(parser, "width"), y + number(parser, "height"));
    }

    /**
     * Throws when the attribute is missing (parseFloat of null) or is not a number.
     */
    private static float number(XmlPullParser parser, String name) {
        return Float.parseFloat(parser.getAttributeValue(null, name));
    }
}
