/*
 * Shows a received topic-share card with the topic's name and avatar, and opens the topic detail
 * page when tapped. Long press uses the item's own listener to open the base menu, which gets no
 * extra entries here. When the message is forwarded, the topic's name, id, avatar and domain id
 * are added to the route parameters set by the base class.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.msg.model.detail.TopicShareDetail;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.AvatarUtil;

import java.util.ArrayList;

/**
 * 话题分享消息
 */
public class InTopicShareItem extends BaseItem<TopicShareDetail> {

    ImageView avatarIV;

    TextView nameTV;

    public InTopicShareItem(LayoutInflater inflater, ViewGroup root) {
        super(LayoutRes2.item_chat_receive_topic_share, inflater, root);
    }

    public InTopicShareItem(int layoutResID, LayoutInflater inflater, ViewGroup root) {
        super(layoutResID, inflater, root);
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        itemView.setOnLongClickListener(this);
    }

    @Override
    protected void findView() {
        super.findView();
        avatarIV = (ImageView) findViewById(ViewIds.item_chat_topic_share_avatar);
        nameTV = (TextView) findViewById(ViewIds.item_chat_topic_share_name);
        // The listener is set once when views are found but reads messageVO at click time, so it
        // always opens the topic of the message bound at that moment.
        itemView.setOnClickListener(v -> {
            ARouter.getInstance().build("/topic/topic/detail")
                    .withString("topicId", messageVO.getDetail().id)
                    .navigation();
        });
    }

    @Override
    @NonNull
    protected ArrayList<String> getDialogItem(ArrayList<String> items) {
        return super.getDialogItem(items);
    }

    @Override
    protected void initForwardParams(MessageVO<TopicShareDetail> messageVO, RouteBuilder routeBuilder) {
        super.initForwardParams(messageVO, routeBuilder);
        routeBuilder.putString("name", messageVO.getDetail().name);
        routeBuilder.putString("id", messageVO.getDetail().id);
        routeBuilder.putString("avatar", messageVO.getDetail().avatar);
        // domainId is read from the detail of messageVO.messageDO, while the other three values
        // come from messageVO.getDetail().
        routeBuilder.putString("domainId",messageVO.messageDO.getDetail().domainId);
    }

    @Override
    protected void onDialogClick(MessageVO messageVO, DialogInterface dialogInterface, String text) {
        super.onDialogClick(messageVO, dialogInterface, text);
    }

    @Override
    public void render(MessageVO<TopicShareDetail> message) {
        super.render(message);
        renderTopic(message.getDetail().name, message.getDetail().avatar);
    }

    void renderTopic(String name, String avatar) {
        nameTV.setText(name);
        AvatarUtil.loadAvatarOrFail(getActivity(), avatarIV, avatar);
    }
}
