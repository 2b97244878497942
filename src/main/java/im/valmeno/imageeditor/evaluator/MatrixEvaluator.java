/*
 * Interpolates between two Android matrices for animations by blending each of their nine values
 * linearly and building a new Matrix from the result on every call. Both inputs are first copied
 * into two scratch arrays held by the instance, which are overwritten on each call.
 */
package im.valmeno.imageeditor.evaluator;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {

    private float[] mStartValues = new float[9];
    private float[] mEndValues = new float[9];

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {

        // Both copies must happen before interpolateValues, which reads only the scratch arrays.
        startValue.getValues(mStartValues);
        endValue.getValues(mEndValues);
        return toMatrix(interpolateValues(fraction));
    }


    private Matrix toMatrix(float[] values) {
        Matrix result = new Matrix();
        result.setValues(values);
        return result;
    }


    /**
     * Each entry blends on its own; scaling 1 to 3 at fraction 0.5 gives 2, but rotating 0 to 90
     * degrees gives cosine and sine entries of 0.5 each, so the halfway matrix also shrinks by
     * about 0.71.
     */
    private float[] interpolateValues(float fraction) {
        float[] interpolateValues = new float[9];
        interpolateValues[0] = mStartValues[0] + (mEndValues[0] - mStartValues[0]) * fraction;
        interpolateValues[1] = mStartValues[1] + (mEndValues[1] - mStartValues[1]) * fraction;
        interpolateValues[2] = mStartValues[2] + (mEndValues[2] - mStartValues[2]) * fraction;
        interpolateValues[3] = mStartValues[3] + (mEndValues[3] - mStartValues[3]) * fraction;
        interpolateValues[4] = mStartValues[4] + (mEndValues[4] - mStartValues[4]) * fraction;
        interpolateValues[5] = mStartValues[5] + (mEndValues[5] - mStartValues[5]) * fraction;
        interpolateValues[6] = mStartValues[6] + (mEndValues[6] - mStartValues[6]) * fraction;
        interpolateValues[7] = mStartValues[7] + (mEndValues[7] - mStartValues[7]) * fraction;
        interpolateValues[8] = mStartValues[8] + (mEndValues[8] - mStartValues[8]) * fraction;
        return interpolateValues;
    }
}
