/*
 * TextView that draws its text itself, line by line from the current Layout, and does not call
 * super.onDraw, so this pass is the only text rendering. Wrapped lines other than the last are
 * stretched to the measured width by spacing their characters evenly. Other lines are drawn
 * plainly at x = 0. The baseline field carries the current line's y position from onDraw into
 * drawJustifiedLine.
 */
package im.valmeno.imageeditor.view.v2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifyTextView extends TextView {

    private int viewWidth;
    private int baseline;

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 判断是否是以两个空格缩进的段落头
     */
    private boolean isIndented(int start, String line) {
        // A line counts as indented when it is longer than three characters and starts with two
        // ASCII spaces.
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    private boolean isWrappedLine(String line) {
        // A non-empty line not ending in '\n' was broken by wrapping, so it is the kind that gets
        // stretched.
        return line != null && line.length() != 0 && line.charAt(line.length() - 1) != '\n';
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        viewWidth = getMeasuredWidth();
        String text = getText().toString();
        int start = 0;
        baseline = 0;
        baseline += getTextSize();
        Layout layout = getLayout();
        // With no layout yet, nothing is drawn at all.
        if (layout == null) return;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);
            if (i < layout.getLineCount() - 1) {
                if (isWrappedLine(line)) {
                    start = lineStart;
                    drawJustifiedLine(canvas, start, line, width);
                } else {
                    canvas.drawText(line, 0, baseline, paint);
                }
            } else {
                canvas.drawText(line, 0, baseline, paint);
            }
            // Advances by the font height, ceil(descent - ascent), times the spacing multiplier
            // plus the added spacing, cast to int.
            baseline += (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());
        }
    }

    private void drawJustifiedLine(Canvas canvas, int start, String line, float width) {
        float startX = 0f;
        if (isIndented(start, line)) {
            canvas.drawText("  ", 0, baseline, getPaint());
            startX += StaticLayout.getDesiredWidth("  ", getPaint());
            line = line.substring(3);
        }
        float wordWidth;
        String word;
        int count = line.length() - 1;
        int startIndex = 0;
        // Two leading full-width spaces are drawn together and skipped by the per-character loop.
        if (line.length() > 2 && line.charAt(0) == '　' && line.charAt(1) == '　') {
            startIndex = 2;
            word = line.substring(0, 2);
            wordWidth = StaticLayout.getDesiredWidth(word, getPaint());
            canvas.drawText(word, startX, baseline, getPaint());
            startX += wordWidth;
        }
        // With viewWidth 600, a line measuring 560 and 11 characters, each character is followed
        // by (600 - 560) / 10 = 4px.
        float gap = (viewWidth - width) / count;
        //逐字绘制剩余文字，字间均分多余宽度
        for (int i = startIndex; i < line.length(); i++) {
            word = String.valueOf(line.charAt(i));
            wordWidth = StaticLayout.getDesiredWidth(word, getPaint());
            canvas.drawText(word, startX, baseline, getPaint());
            startX += wordWidth + gap;
        }
    }
}
