/*
 * Builds EmojiPannelView in a bare activity with a listener that records clicked items, and lays
 * it out at 720 by 800. It then clicks the first emoji cell that a depth-first search of the view
 * tree finds. The tapped item must reach clickItem as an EmojiItem, and its unicode must then be
 * in the RecentEmojiStore recent list.
 */
package im.valmeno.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji3.RecentEmojiStore;

import im.valmeno.emoji.EmojiItem;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;
import im.valmeno.function.scrollpannel.emojipannel.EmojiPannelView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The emoji panel of the input bar: a tapped emoji reaches the input and joins the recent ones. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPannelTest {

    /**
     * The search is depth-first over children in index order and returns the first ImageView that
     * has a parent view and a click listener. ImageViews without a listener are passed over, and
     * the method returns null when nothing matches.
     */
    private static ImageView firstCell(View view) {
        if (view instanceof ImageView && view.getParent() instanceof View && view.hasOnClickListeners()) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstCell(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tappedEmojiIsHandedOnAndRemembered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> tapped = new ArrayList<>();
        EmojiPannelView pannel = new EmojiPannelView(activity, activity, new OnItemClickListener() {
            public void clickItem(Object item) {
                tapped.add(item);
            }

            public void onTouchClick(View v, int position, MotionEvent event) {
            }

            public void longClickItem(Object item) {
            }

            public void clickNavigationBarItem(int position) {
            }
        }, 800);
        pannel.init();
        FrameLayout root = new FrameLayout(activity);
        root.addView(pannel, new FrameLayout.LayoutParams(720, 800));
        activity.setContentView(root);
        // Measuring and laying out at the panel's own 720 by 800, then idling the main looper,
        // gives the pages real bounds and runs posted work so the cells exist before the search.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 800);
        shadowOf(Looper.getMainLooper()).idle();

        firstCell(pannel).performClick();
        // One tap gives exactly one clickItem call.
        assertEquals(1, tapped.size());
        assertTrue(tapped.get(0) instanceof EmojiItem);
        String unicode = ((EmojiItem) tapped.get(0)).getUnicode();
        // The recent list is read back from RecentEmojiStore for the same activity, so the tap
        // must have stored the emoji there.
        assertTrue(RecentEmojiStore.getInstance(activity).getRecentEmojis().contains(unicode));
    }
}
