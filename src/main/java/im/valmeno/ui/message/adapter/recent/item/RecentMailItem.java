/*
 * Renders the mailbox entry in the recent list using the generic row layout. It replaces the
 * contact lookup with a fixed mailbox icon and title. The preview is loaded through
 * facade.loadMailBody, with a callback wrapped so it runs on the main thread.
 */
package im.valmeno.ui.message.adapter.recent.item;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.ui.message.model.RecentVO;

public class RecentMailItem extends RecentMessageHolder {

    public RecentMailItem(RecentItemBuilder builder) {
        super(builder, LayoutRes2.item_recent);
    }

    @Override
    protected void ensureContactsInfo(RecentVO recentVO) {
        // super is not called, so no contact info is looked up for this row.
        bindMailItem(recentVO);
    }

    protected void bindMailItem(RecentVO recentVO) {
        setItemVisibility(View.VISIBLE);
        avatarView.setVisibility(View.VISIBLE);
        Drawable drawable = ContextCompat.getDrawable(context, DrawableIds.icon_recent_mailer);
        Drawable wrap = drawable;
        // Below API 21 the drawable is wrapped and mutated through DrawableCompat. From API 21 on,
        // it is used as loaded.
        if (Build.VERSION.SDK_INT < 21) {
            wrap = DrawableCompat.wrap(drawable).mutate();
        }
        avatarView.setImageDrawable(wrap);
        headerView.setVisibility(View.GONE);
        soundMuteView.setVisibility(View.INVISIBLE);
        sendingView.setVisibility(View.GONE);
        // The badge always uses notify mode, because mail has no per-chat mute setting here.
        updateUnreadBadge(recentVO.recentDO, true);
        setUsername(context.getResources().getString(StringIds.recent_mail));
        facade.loadMailBody(recentVO,
                new MainThreadCallback<Boolean>(new SimpleCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean info) {
                        // On true, the body and time are taken from recentVO. On false, only the
                        // text is cleared and the time view is left as it was.
                        if (info) {
                            messageView.setText(recentVO.getBody());
                            timeView.setVisibility(View.VISIBLE);
                            timeView.setText(recentVO.getLastTimeStr());
                        } else {
                            messageView.setText("");
                        }
                    }
                }));
        // This runs right after the load is requested, so the mute icon ends GONE and takes no
        // layout space, replacing the earlier INVISIBLE.
        soundMuteView.setVisibility(View.GONE);
    }
}
