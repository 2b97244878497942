/*
 * Builds an SVG string by hand: an opening svg element sized width by height, one element for each
 * supported action in list order so later ones paint over earlier ones, and then the closing tag.
 * Lines and rectangles keep their stroke width and their colour without alpha. Images are
 * compressed to PNG and inlined as Base64 data URLs. Actions of any other kind, and images without
 * a bitmap, add nothing.
 */
package im.valmeno.imageeditor.svg;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Base64;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.ImageAction;
import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.action.RectAction;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Locale;

/**
 * Writes a page's marks as one SVG document: lines, rectangle outlines and images (PNG, inline).
 */
public class SvgExporter {

    public String toSvg(int width, int height, List<Action2> actions) {
        // Locale.US keeps '.' as the decimal separator, so 1.5 is never written as 1,5.
        StringBuilder svg = new StringBuilder(String.format(Locale.US,
                "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"%d\" height=\"%d\">", width, height));
        for (Action2 action : actions) {
            if (action instanceof LineAction) {
                LineAction line = (LineAction) action;
                svg.append(String.format(Locale.US,
                        "<line x1=\"%.1f\" y1=\"%.1f\" x2=\"%.1f\" y2=\"%.1f\" stroke=\"%s\" stroke-width=\"%.1f\"/>",
                        line.getStartX(), line.getStartY(), line.getEndX(), line.getEndY(),
                        color(line.getColor()), line.getStrokeWidth()));
            } else if (action instanceof RectAction) {
                RectAction rect = (RectAction) action;
                RectF r = rect.getRect();
                svg.append(String.format(Locale.US,
                        "<rect x=\"%.1f\" y=\"%.1f\" width=\"%.1f\" height=\"%.1f\" fill=\"none\" stroke=\"%s\" stroke-width=\"%.1f\"/>",
                        r.left, r.top, r.width(), r.height(), color(rect.getColor()), rect.getStrokeWidth()));
            } else if (action instanceof ImageAction && ((ImageAction) action).getBitmap() != null) {
                ImageAction image = (ImageAction) action;
                RectF r = image.getRect();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect.
                image.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, png);
                svg.append(String.format(Locale.US,
                        "<image x=\"%.1f\" y=\"%.1f\" width=\"%.1f\" height=\"%.1f\" href=\"data:image/png;base64,%s\"/>",
                        r.left, r.top, r.width(), r.height(), Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)));
            }
        }
        return svg.append("</svg>").toString();
    }

    private static String color(int argb) {
        // Masks off the alpha byte and pads to six hex digits: 0x80FF8800 becomes #FF8800.
        return String.format("#%06X", argb & 0xFFFFFF);
    }
}
