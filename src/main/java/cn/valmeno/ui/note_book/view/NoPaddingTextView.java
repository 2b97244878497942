/*
 * Text view that draws its text with the glyph box pinned to the top-left corner and can also
 * shrink its measured size to exactly that box. Measuring and drawing both go through
 * updateTextBounds, which fills the shared textBounds rectangle from the view's own paint. The
 * removePadding flag comes from the removeDefaultPadding XML attribute and only changes
 * measurement, because drawing always uses the tight box.
 */
package cn.valmeno.ui.note_book.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.module.feature.notebook.StyleableIds;

public class NoPaddingTextView extends AppCompatTextView {

    private Paint paint = getPaint();
    private Rect textBounds = new Rect();
    /**
     * Stays false for views built with the context-only constructor, since only the attribute
     * constructors read it.
     */
    private Boolean removePadding = false;

    public NoPaddingTextView(Context context) {
        super(context);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.NoPaddingTextView);

        removePadding = a.getBoolean(StyleableIds.NoPaddingTextView_removeDefaultPadding, false);

        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawUnpadded(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Replaces the size super measured with the text's ink box, so bounds of left 2, top -30,
        // right 50 and bottom 8 give a width of 48 and a height of 38.
        if(removePadding) {
            // Update text's bounds
            updateTextBounds();

            // Set new measured dimensions
            setMeasuredDimension(textBounds.right - textBounds.left, -textBounds.top + textBounds.bottom);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    ///////////////////////
    // Drawing Functions //
    ///////////////////////

    private String updateTextBounds() {
        String text = getText().toString();
        int textLength = text.length();
        paint.getTextBounds(text, 0, textLength, textBounds);

        if(textLength == 0) {
            // Empty text: collapse the bounds to zero width
            textBounds.right = textBounds.left;
        }

        return text;
    }
    private void drawUnpadded(Canvas canvas) {
        // Update text's bounds
        String text = updateTextBounds();

        // Set origins to text's bounds
        final int originalLeft = textBounds.left, originalBottom = textBounds.bottom;
        // After the offset, top is 0 and bottom is the box height, so drawing at x = -left with
        // baseline y = height - originalBottom = -top puts the ink's top-left at the origin. With
        // left 2, top -30 and bottom 8, that is x = -2 and y = 38 - 8 = 30.
        textBounds.offset(-originalLeft, -textBounds.top);

        // Set paint options
        paint.setAntiAlias(true);
        paint.setColor(getCurrentTextColor());

        // Draw text
        canvas.drawText(text, -originalLeft, this.textBounds.bottom - originalBottom, paint);
    }
}
