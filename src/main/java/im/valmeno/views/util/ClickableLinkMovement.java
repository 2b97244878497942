/*
 * Replaces the default link touch handling of a TextView. On touch down and touch up it maps the
 * touch point to a character offset and looks up a ClickableSpan there. It fires that span only
 * when the up comes within 500 ms of the last down. One lazily created shared instance keeps the
 * last press time and a public flag that tells callers whether the latest down or up landed on a
 * link. Touches off a link clear the selection and are handed to LinkMovementMethod.
 */
package im.valmeno.views.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import im.valmeno.common.AppHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public class ClickableLinkMovement extends LinkMovementMethod {

    // 记录按下时间
    private long lastClickTime;
    //记录点击状态，如果点击，为true
    public final AtomicBoolean linkPressed = new AtomicBoolean(false);
    // 单例模式
    private static ClickableLinkMovement instance;

    /**
     * The check is not synchronized. Every caller shares this one instance, so lastClickTime is
     * shared by every TextView that uses it.
     */
    public static ClickableLinkMovement getInstance() {
        if (instance == null) {
            instance = new ClickableLinkMovement();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // 获取事件
        int action = event.getAction();

        // Other actions, such as move or cancel, skip the span lookup and go straight to the
        // superclass.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // 获取TextView中的位置信息
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            // Adding the scroll offsets turns view coordinates into layout coordinates, so a
            // scrolled TextView still hits the right line and character.
            x += widget.getScrollX();
            y += widget.getScrollY();

            // 根据坐标计算文字偏移
            Layout layout = widget.getLayout();
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);

            // 获取点击位置上的ClickableSpan
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            // When spans overlap, only the first one returned is selected or clicked.
            if (link.length != 0) {
                linkPressed.set(true);
                // 如果Action为抬起
                if (action == MotionEvent.ACTION_UP) {
                    // 按下到抬起间隔小于500毫秒才执行点击
                    if (AppHelper.getCurrentTime() - lastClickTime < 500) {
                        // Example: a down at 1000 ms and an up at 1400 ms gives 400, so the click
                        // fires. An up at 1600 ms gives 600, and the touch is consumed without a
                        // click.
                        link[0].onClick(widget);
                    }
                }
                // 如果Action为按下，记录按下时间
                else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                    this.lastClickTime = AppHelper.getCurrentTime();
                }
                return true;
            } else {
                // Non-link downs and ups reset the flag and selection, then fall through to the
                // superclass, which handles touch scrolling of the text.
                linkPressed.set(false);
                Selection.removeSelection(buffer);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
