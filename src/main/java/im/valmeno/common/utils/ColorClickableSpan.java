/*
 * A clickable text span that draws its text in the color given at construction; clicking it does
 * nothing.
 */
package im.valmeno.common.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ColorClickableSpan extends ClickableSpan {
    int textColor;

    public ColorClickableSpan(String clickString, Context context, int textColor) {
        this.textColor = textColor;
    }

    /**
     * Sets only the color without calling super, so the default link underline and link color are
     * not applied.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(textColor);
    }

    @Override
    public void onClick(View view) {

    }
}
