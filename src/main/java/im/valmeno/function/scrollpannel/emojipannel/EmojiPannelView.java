/*
 * Hosts the emoji panel and adapts its title to whether recent emojis exist. Clicks pass through a
 * wrapping listener that records each clicked emoji in RecentEmojiStore before handing the event
 * to the caller's listener. The next load of the panel data can then show that emoji among the
 * recent items.
 */
package im.valmeno.function.scrollpannel.emojipannel;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.common.emoji.EmojiStrings;

import app.emoji3.RecentEmojiStore;

import im.valmeno.emoji.EmojiItem;
import im.valmeno.function.scrollpannel.basepannel.BasePannelView;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;

public class EmojiPannelView extends BasePannelView<EmojiPannel> {

    public EmojiPannelView(final Activity activity, final Context context, final  OnItemClickListener listener, int height){
        super(activity, context,  new OnItemClickListener() {
            @Override
            public void clickNavigationBarItem(int item) {
                listener.clickNavigationBarItem(item);
            }

            @Override
            public void clickItem(Object item) {
                // Only emoji items are recorded, keyed by their unicode; other items are forwarded
                // without being recorded.
                if (item instanceof EmojiItem){
                    RecentEmojiStore.getInstance(context).addRecentEmoji(((EmojiItem)item).getUnicode());
                }
                listener.clickItem(item);
            }

            @Override
            public void longClickItem(Object item) {
                listener.longClickItem(item);
            }

            @Override
            public void onTouchClick(View view, int state, MotionEvent event) {
                listener.onTouchClick(view, state, event);
            }
        }, height);
    }

    @Override
    protected EmojiPannel createData(Activity activity){
        // Creates and loads the panel data once; later calls return the same instance without
        // loading it again.
        if (data==null){
            data = new EmojiPannel(activity);
            data.load();
        }
        return data;
    }

    @Override
    protected void setupTitle(TextView button){
        if (data.hasRecent){
            button.setText(getResources().getString(EmojiStrings.recent_emoji));
        }else {
            button.setText(getResources().getString(EmojiStrings.pannel_emoji));
        }
    }

    @Override
    protected void updateTitle(TextView button, int showPage, int itemPosition){
        // Shows the recent title only at position 0 and only when recent emojis exist. For
        // example, position 0 with an empty recent list shows the emoji title.
        if (itemPosition == 0 && data.hasRecent) {
            button.setText(getResources().getString(EmojiStrings.recent_emoji));
        }else {
            button.setText(getResources().getString(EmojiStrings.pannel_emoji));
        }
    }

    @Override
    public void setViewHeight(int height) {
        super.setViewHeight(height);
    }
}
