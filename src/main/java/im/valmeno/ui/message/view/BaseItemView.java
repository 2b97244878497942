/*
 * Base row for chat items: it inflates a shared frame (time, new-message bar, avatar, sender name,
 * guest avatar, paste-emoji list) into itself and puts the subclass's content layout into the
 * content FrameLayout. Subclasses supply that layout by overriding getContentLayoutRes. This
 * happens during construction, before a subclass's own field initializers run, so an override
 * should return a constant.
 */
package im.valmeno.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.ui.message.view.layout.PasteEmojiListLayout;

public class BaseItemView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener {
    protected TextView timeView;
    protected TextView newMsgView;
    protected View newMsgLayout;
    protected ImageView avatarView;
    protected TextView senderNameView;
    protected TextView guestAvatarView;
    protected PasteEmojiListLayout pasteEmojiList;
    private FrameLayout contentLayout;

    public BaseItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public BaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBaseLayout();
    }

    private void inflateBaseLayout() {
        // With this view as root and attachment on by default, inflate adds the base layout as
        // children and returns this view itself, so view.findViewById searches this view.
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes2.item_chat_base_view, this);

        timeView = (TextView) view.findViewById(ViewIds.tv_chat_time);
        newMsgView = (TextView) view.findViewById(ViewIds.tv_chat_new_msg);
        newMsgLayout = (View) view.findViewById(ViewIds.ll_chat_new_msg);
        senderNameView = (TextView) view.findViewById(ViewIds.tv_chat_sender_name);
        avatarView = (ImageView) view.findViewById(ViewIds.iv_chat_avatar);
        guestAvatarView = view.findViewById(ViewIds.tv_chat_avatar_guest);
        // The guest avatar starts hidden; showing it is left to subclasses or callers.
        guestAvatarView.setVisibility(GONE);
        pasteEmojiList = (PasteEmojiListLayout) view.findViewById(ViewIds.ll_chat_paste_emoji_list);
        contentLayout = (FrameLayout) view.findViewById(ViewIds.fl_chat_content);

        // Inflating with a null parent ignores the content root's own layout_ attributes. addView
        // without params then gives it FrameLayout's default params.
        View contentView = LayoutInflater.from(getContext()).inflate(getContentLayoutRes(), null);
        contentLayout.addView(contentView);
        bindViews();

    }

    private void bindViews() {
        timeView = (TextView) findViewById(ViewIds.tv_chat_time);
        newMsgView = (TextView) findViewById(ViewIds.tv_chat_new_msg);
        newMsgLayout = (View) findViewById(ViewIds.ll_chat_new_msg);
        senderNameView = (TextView) findViewById(ViewIds.tv_chat_sender_name);
        avatarView = (ImageView) findViewById(ViewIds.iv_chat_avatar);
        guestAvatarView = findViewById(ViewIds.tv_chat_avatar_guest);
        guestAvatarView.setVisibility(GONE);
        pasteEmojiList = (PasteEmojiListLayout) findViewById(ViewIds.ll_chat_paste_emoji_list);
    }

    /**
     * The base class returns 0 instead of a real layout resource, so every concrete item view is
     * expected to override this.
     */
    public int getContentLayoutRes() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public boolean onLongClick(View v) {
        // Only a long click on the avatar is consumed; for any other view this returns false so
        // the event is not treated as handled.
        return v.getId() == ViewIds.iv_chat_avatar;
    }
}
