/*
 * A clickable text span that forwards clicks to a listener set after construction and draws its
 * text in a fixed colour.
 */
package app.chat.notify;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class ClickListenerSpan extends ClickableSpan {
    
    private View.OnClickListener clickListener;
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Skipping the superclass call means this span never turns on the default link underline.
        ds.setColor(0xFF4884D7);
    }
}
