/*
 * Renders a received assistant card: a rounded image, a title, body text and a column of link rows
 * built from the detail's link list. Tapping a row hands its url to a QrWhitelistHandler, together
 * with the message's record id. render stores the message first, because onClickLink reads the
 * record id from that field at tap time. It draws the new-message reminder and the time itself
 * instead of calling super.render.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.module.message.R;

import im.valmeno.common.QrWhitelistHandler;
import im.valmeno.manager.msg.model.detail.ManagerAssistDetail;
import im.valmeno.ui.message.adapter.item.message.serviceno.LineLink;
import im.valmeno.ui.message.adapter.item.message.serviceno.LineLinkAdapter;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.AvatarUtil;

import java.util.List;

public class InManagerAssistItem extends BaseItem<ManagerAssistDetail> implements View.OnClickListener, LineLink.OnClickLink {

    private ImageView ivBg;
    private TextView tvTitle;
    private TextView tvContent;
    LinearLayout multiContent;
    LineLinkAdapter lineLinkAdapter;

    public InManagerAssistItem(LayoutInflater inflater, ViewGroup parent) {
        super(R.layout.item_chat_receive_manage_box, inflater, parent);
    }

    @Override
    protected void findView() {
        super.findView();
        ivBg = findViewById(R.id.iv_bg);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        multiContent = findViewById(R.id.ll_multi_line);
        // Created once per item view and reused on every render to inflate link rows into
        // multiContent.
        lineLinkAdapter = new LineLinkAdapter(inflater);
    }

    @Override
    public void render(MessageVO<ManagerAssistDetail> messageVO) {
        // Must be stored before anything else, since onClickLink reads recordId from this field.
        this.messageVO = messageVO;
        renderTitle(messageVO.getDetail());
        renderContent(messageVO.getDetail());
        renderFoot(messageVO.getDetail());
        // The reminder's result decides how renderTime draws the time, so the reminder is rendered
        // first.
        boolean shouldRemind = renderNewMessageRemind();
        renderTime(messageVO.getxTime(), shouldRemind);
        renderAvatar(messageVO.getDetail());
    }

    @Override
    public void onClick(View v) {

    }

    private void renderAvatar(ManagerAssistDetail serviceNoTextCardItem) {
        // Loads imgUrl into the background image through AvatarUtil's rounded loader with a
        // placeholder.
        AvatarUtil.loadRoundedAvatarWithPlaceholder(getActivity(), ivBg, serviceNoTextCardItem.imgUrl, 0, 0, 6);
    }

    private void renderTitle(ManagerAssistDetail serviceNoTextCardItem) {
        tvTitle.setText(serviceNoTextCardItem.title);
    }

    private void renderContent(ManagerAssistDetail serviceNoTextCardItem) {
        tvContent.setText(serviceNoTextCardItem.body);
    }

    private void renderFoot(ManagerAssistDetail serviceNoTextCardItem) {
        // Rows from the previous render are removed first. Otherwise, rebinding this item to
        // another message would stack the new rows under the old ones.
        multiContent.removeAllViews();
        // A null or empty linkList leaves the column empty after the clear.
        List<ManagerAssistDetail.Item> linkList = serviceNoTextCardItem.linkList;
        if (linkList != null && linkList.size() > 0) {
            for (int i = 0; i < serviceNoTextCardItem.linkList.size(); i++) {
                ManagerAssistDetail.Item link = serviceNoTextCardItem.linkList.get(i);
                LineLink lineLink = lineLinkAdapter.getLineTextLink(multiContent);
                lineLink.setLinkUrl(link.url);
                lineLink.setTitleText(link.name);
                lineLink.setOnClickLink(this);
                // Only the final row is flagged as last. With three links, only i = 2 gets true.
                lineLink.setLast(i == serviceNoTextCardItem.linkList.size() - 1);
                multiContent.addView(lineLink.getView());
            }
        }
    }

    @Override
    public void onClickLink(String url) {
        // The tapped row supplies the url, and recordId comes from the message last rendered into
        // this item. The handler also gets the facade's lander.
        QrWhitelistHandler handler = new QrWhitelistHandler(getActivity(), url, facade.getLander());
        handler.putParam("recordId", messageVO.getDetail().recordId);
        handler.handleUrl();
    }
}
