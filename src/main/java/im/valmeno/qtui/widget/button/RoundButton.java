/*
 * Draws a button with rounded corners built entirely in code: a background state list and a text
 * colour state list, made from the colour fields and rebuilt whenever the radius changes. Pressed
 * while enabled selects one entry; every other state falls to the catch-all entry.
 */
package im.valmeno.qtui.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

public class RoundButton extends AppCompatButton {

    /**
     * An empty state set matches any state, so it must come after the more specific set; state
     * lists take the first match.
     */
    public static int[] EMPTY_STATE = new int[0];
    public static int[] PRESSED_ENABLED_STATE = new int[] {
            android.R.attr.state_pressed, android.R.attr.state_enabled
    };

    /**
     * In pixels; 0 gives square corners.
     */
    private int radius = 0;
    private int normalColor = Color.RED;
    private int pressedColor = Color.GREEN;
    private int normalTextColor = Color.WHITE;
    private int disabledTextColor = Color.GRAY;

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void applyTextColors() {
        int[][] states = new int[][] { PRESSED_ENABLED_STATE, EMPTY_STATE };
        // A pressed, enabled button shows disabledTextColor's value; every other state shows
        // normalTextColor.
        int[] colors = new int[] { disabledTextColor, normalTextColor };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        setTextColor(colorStateList);
    }

    private void applyBackground() {
        // RoundRectShape takes eight values, an x and y radius for each corner, so filling all of
        // them gives four equal round corners.
        float[] outerRadius = new float[8];
        for (int i = 0; i < outerRadius.length; i++) {
            outerRadius[i] = radius;
        }
        StateListDrawable stateListDrawable = new StateListDrawable();
        RoundRectShape roundRectShape = new RoundRectShape(outerRadius, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(pressedColor);
        stateListDrawable.addState(PRESSED_ENABLED_STATE, shapeDrawable);
        // A second ShapeDrawable is needed because each carries its own Paint; recolouring the
        // first would change the pressed look too.
        shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(normalColor);
        stateListDrawable.addState(EMPTY_STATE, shapeDrawable);
        setBackgroundDrawable(stateListDrawable);
    }

    private void init() {
        setGravity(Gravity.CENTER);
        applyBackground();
        applyTextColors();
    }

    public void setRadius(int roundRadius) {
        this.radius = roundRadius;
        // Only the background is rebuilt; the text colours stay as they were.
        applyBackground();
    }

}
