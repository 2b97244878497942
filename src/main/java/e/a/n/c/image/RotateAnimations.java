/*
 * Turns a view through a half-turn about its own centre over 300 ms and keeps the end angle, so
 * alternating calls flip it between two orientations 180 degrees apart.
 */
package e.a.n.c.image;

import android.view.View;
import android.view.animation.RotateAnimation;

public class RotateAnimations {

	public static void rotateView(View v, boolean reverse){
		// reverse runs from 360 to 180 degrees, and the other branch runs from 180 to 360.
		if (reverse){
			final RotateAnimation rotateAnim = new RotateAnimation(360.0f, 180.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
			rotateAnim.setFillAfter(true);
			rotateAnim.setDuration(300);
			v.startAnimation(rotateAnim);
		}else {
			final RotateAnimation rotateAnim = new RotateAnimation(180.0f, 360.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
			rotateAnim.setFillAfter(true);
			rotateAnim.setDuration(300);
			v.startAnimation(rotateAnim);
		}
	}
}
