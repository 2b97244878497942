/*
 * Makes a WebRTC video surface draggable inside its parent and snaps it to a side edge on release.
 * A down event records the touch point and the parent size, each move shifts the view by the raw
 * delta, and up animates it to the left or right edge. While the view is not docked it consumes
 * every touch. Once it rests against an edge with no drag, touches fall through to the renderer's
 * normal handling.
 */
package im.valmeno.ui.teleconferencing.voicechat;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import org.webrtc.SurfaceViewRenderer;

public class MovedSurfaceViewRender extends SurfaceViewRenderer {
  private boolean dragging;

  private int lastTouchX;

  private int lastTouchY;

  private int parentHeight;

  private int parentWidth;

  public MovedSurfaceViewRender(Context context) {
    super(context);
  }

  public MovedSurfaceViewRender(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Docked means flush against the left or right parent edge with no drag in progress; the
   * vertical position is ignored.
   */
  private boolean isDocked() {
    return !dragging && (getX() == 0 || getX() == parentWidth - this.getWidth());
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Raw screen coordinates keep the delta correct even though the view moves under the finger.
    int x = (int) event.getRawX();
    int y = (int) event.getRawY();

    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        // 手指触摸的时候回调
        setPressed(true);
        dragging = false;

        getParent().requestDisallowInterceptTouchEvent(true);
        lastTouchX = x;
        lastTouchY = y;
        if (null != getParent()) {
          ViewGroup group = (ViewGroup) getParent();
          parentHeight = group.getHeight();
          parentWidth = group.getWidth();
        }
        break;

      case MotionEvent.ACTION_MOVE:
        // The parent size comes from the last down event; with a zero size the view does not move.
        if (0 >= parentHeight || 0 == parentWidth) {
          dragging = false;
          break;
        }
        dragging = true;
        int dx = x - lastTouchX;
        int dy = y - lastTouchY;
        // Example: dx 3 and dy 4 give distance 5; a zero delta leaves the view in place and clears
        // dragging.
        int distance = (int) Math.sqrt(dx * dx + dy * dy);
        // 滑动的时候，这里会调用多次
        if (0 == distance) {
          dragging = false;
          break;
        }
        float newX = getX() + dx;
        float newY = getY() + dy;

        if (newX < 0) {
          newX = 0;
        } else if (newX > parentWidth - this.getWidth()) {
          newX = parentWidth - this.getWidth();
        }

        if (getY() < 0) {
          newY = 0;
        } else if (getY() + getHeight() > parentHeight) {
          newY = parentHeight - getHeight();
        }
        this.setX(newX);
        this.setY(newY);
        lastTouchX = x;
        lastTouchY = y;
        break;

      case MotionEvent.ACTION_UP:
        if (isDocked()) {
          break;
        }
        this.setPressed(false);
        // Compares the raw release x with half the parent width: in a 1080 px parent, release at
        // 500 snaps left and at 600 snaps right.
        if (x < parentWidth / 2) {
          ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), 0);
          oa.setInterpolator(new DecelerateInterpolator());
          oa.setDuration(500);
          oa.start();
        } else {
          // xBy moves by the remaining distance, so the view ends at parentWidth minus its own
          // width.
          animate()
              .setInterpolator(new DecelerateInterpolator())
              .setDuration(500)
              .xBy((parentWidth - getWidth()) - this.getX())
              .start();
        }

        break;
      default:
        break;
    }

    return isDocked() ? super.onTouchEvent(event) : true;
  }
}
