/*
 * Blends two packed ARGB colors for property animations in approximately linear light: red, green
 * and blue are raised to the power 2.2 before mixing and taken back by 1/2.2 afterwards, while
 * alpha is mixed directly. The evaluator keeps no state, so one shared instance serves all
 * callers.
 */
package im.valmeno.imageeditor.evaluator;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator<Integer> {
    private static final ColorEvaluator INSTANCE = new ColorEvaluator();

    public static ColorEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        // Shift then mask with 0xff so the sign bit of a high alpha does not spill into the
        // channel value.
        float startA = ((startValue >> 24) & 0xff) / 255.0f;
        float startR = ((startValue >> 16) & 0xff) / 255.0f;
        float startG = ((startValue >> 8) & 0xff) / 255.0f;
        float startB = (startValue & 0xff) / 255.0f;

        float endA = ((endValue >> 24) & 0xff) / 255.0f;
        float endR = ((endValue >> 16) & 0xff) / 255.0f;
        float endG = ((endValue >> 8) & 0xff) / 255.0f;
        float endB = (endValue & 0xff) / 255.0f;

        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        float a = startA + (endA - startA) * fraction;
        float r = startR + (endR - startR) * fraction;
        float g = startG + (endG - startG) * fraction;
        float b = startB + (endB - startB) * fraction;

        r = (float) Math.pow(r, 1 / 2.2);
        g = (float) Math.pow(g, 1 / 2.2);
        b = (float) Math.pow(b, 1 / 2.2);

        r *= 255.0f;
        g *= 255.0f;
        b *= 255.0f;
        a *= 255.0f;

        // Example: opaque black to opaque white at fraction 0.5 mixes to 0.5 linear, 0.5^(1/2.2)
        // is about 0.73, times 255 rounds to 186, giving 0xFFBABABA.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
