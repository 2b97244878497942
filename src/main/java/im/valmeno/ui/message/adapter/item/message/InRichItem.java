/*
 * Shows an incoming rich card: an optional header image, a title, body text and a list of link
 * rows, each row opening its URL through goWebView. render skips the base render and calls
 * bindData, the new-message check, renderTime, renderDetail and renderSender itself. Taps on the
 * header image, title or body open the detail's bodyUrl; taps on a link row arrive through
 * onClickLink. The sender avatar and name appear only for service senders with bots enabled, and
 * in that case the card is narrowed and the header image resized.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.chat.util.ImageLoader;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.detail.RichDetail;
import im.valmeno.qtui.widget.imageview.RoundImageView;
import im.valmeno.ui.message.adapter.item.message.serviceno.LineImgTextLink;
import im.valmeno.ui.message.adapter.item.message.serviceno.LineLink;
import im.valmeno.ui.message.adapter.item.message.serviceno.LineLinkAdapter;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.model.SenderInfo;
import im.valmeno.ui.message.model.ServiceSenderVO;

import java.util.List;

public class InRichItem extends BaseItem<RichDetail> implements LineLink.OnClickLink, View.OnClickListener {


    //富文本Item
    LinearLayout contentLayout;
    RelativeLayout headerImageLayout;
    RoundImageView headerImage;
    TextView headerTitle;
    TextView headerImageTitle;
    TextView headerContent;
    LinearLayout multiContent;
    View contentLinkDivide;
    /**
     * Supplies the row views for the links; a new adapter is created in findView with the item's
     * inflater.
     */
    LineLinkAdapter lineLinkAdapter;
    CardView ll_card_view;

    public InRichItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_receive_rich, inflater, parent);
    }

    @Override
    protected void findView() {
        super.findView();
        ll_card_view = (CardView) findViewById(ViewIds.ll_card_view);
        multiContent = (LinearLayout) findViewById(ViewIds.ll_service_multi_line);
        headerImage = (RoundImageView) findViewById(ViewIds.iv_service_rich_header_img);
        headerImageTitle = (TextView) findViewById(ViewIds.tv_service_rich_multi_title);
        headerImageLayout = (RelativeLayout) findViewById(ViewIds.rl_service_rich_header_img_layout);
        headerTitle = (TextView) findViewById(ViewIds.tv_title);
        headerContent = (TextView) findViewById(ViewIds.tv_service_rich_body);
        contentLayout = (LinearLayout) findViewById(ViewIds.ll_content);
        contentLinkDivide = findViewById(ViewIds.tv_service_rich_content_link_divide);
        lineLinkAdapter = new LineLinkAdapter(inflater);
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        headerImage.setOnClickListener(this);
        headerTitle.setOnClickListener(this);
        headerContent.setOnClickListener(this);
    }

    @Override
    public void render(MessageVO<RichDetail> messageVO) {
        bindData(messageVO);
        // The read state returned by renderNewMessageRemind is passed on to renderTime.
        boolean isRead = renderNewMessageRemind();
        renderTime(messageVO.getxTime(), isRead);
        renderDetail(messageVO.getDetail());
        renderSender(messageVO);
    }

    public void renderDetail(RichDetail detail) {
        renderTitle(detail);
        renderContent(detail);

        // The header image is the first non-empty img in imgList; with none, the whole image block
        // is hidden.
        String imgUrl = getHeaderImgUrl(detail);
        if (!TextUtils.isEmpty(imgUrl)) {
            headerImageLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance(getFacade().getLander()).load4(getActivity(), headerImage, new ImageLoader.ImageRequest(imgUrl));
        } else {
            headerImageLayout.setVisibility(View.GONE);
        }

        // Rows are cleared first, so a rebind never keeps rows from an earlier card.
        multiContent.removeAllViews();
        if (detail.linkList != null && detail.linkList.size() > 0) {
            contentLinkDivide.setVisibility(View.VISIBLE);
            for (int i = 0; i < detail.linkList.size(); i++) {
                RichDetail.Item item = detail.linkList.get(i);
                LineLink line = null;
                // Items with an image get an image-and-text row, whose image loads with the
                // default square avatar as a placeholder; other items get a text-only row.
                if (!TextUtils.isEmpty(item.img)) {
                    LineImgTextLink lineLink = lineLinkAdapter.getLineImgTextLink(multiContent);
                    line = lineLink;
                    ImageLoader.getInstance(getFacade().getLander()).loadWithPlaceholder(getActivity(), lineLink.getImageView(), new ImageLoader.ImageRequest(item.img), DrawableIds.ic_default_avatar_spuare);
                } else {
                    line = lineLinkAdapter.getLineTextLink(multiContent);
                }
                line.setLinkUrl(item.url);
                line.setTitleText(item.name);
                line.setOnClickLink(this);
                // Only the final item, at index size - 1, is flagged as last; with three links,
                // only index 2 is.
                boolean isLast = false;
                if (i == detail.linkList.size() - 1) {
                    isLast = true;
                }
                line.setLast(isLast);
                multiContent.addView(line.getView());
            }
        } else {
            contentLinkDivide.setVisibility(View.GONE);
        }
    }

    public void renderContent(RichDetail detail) {

        if (TextUtils.isEmpty(detail.body)) {
            headerContent.setVisibility(View.GONE);
        } else {
            // The body is also hidden when the stored message's cmd equals 129 and the card has
            // links, even if the body is non-empty.
            if (getMessageVO().messageDO.getCmd() == 129 && detail.linkList != null && detail.linkList.size() > 0) {
                headerContent.setVisibility(View.GONE);
            } else {
                headerContent.setText(detail.body);
                headerContent.setVisibility(View.VISIBLE);
                // getLineCount is only meaningful after layout, so the check runs one second later
                // on the main thread. Bodies of four or more lines become clickable, opening
                // bodyUrl; shorter ones do not.
                ThreadUtils.postDelayedOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (headerContent.getLineCount() >= 4) {
                            headerContent.setClickable(true);
                        } else {
                            headerContent.setClickable(false);
                        }
                    }
                }, 1000);
            }
        }
        // Relies on renderTitle having run first, because it reads headerTitle's visibility; when
        // both the title and the body are hidden, the content block is hidden too.
        checkContentLayout();
    }

    private void checkContentLayout() {
        if (headerTitle.getVisibility() == View.GONE && headerContent.getVisibility() == View.GONE) {
            contentLayout.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    private void renderTitle(RichDetail detail) {
        // When the card has both images and links, the title moves to headerImageTitle and
        // headerTitle is hidden; otherwise headerTitle carries the title.
        if (detail.imgList != null && detail.imgList.size() > 0 && detail.linkList != null && detail.linkList.size() > 0) {
            headerImageTitle.setVisibility(View.VISIBLE);
            headerImageTitle.setText(detail.title);
            headerTitle.setVisibility(View.GONE);
        } else {
            headerImageTitle.setVisibility(View.GONE);
            headerTitle.setText(detail.title);
            headerTitle.setVisibility(View.VISIBLE);
        }
    }

    private String getHeaderImgUrl(RichDetail detail) {
        if (detail.imgList != null && detail.imgList.size() > 0) {
            for (RichDetail.Item item : detail.imgList) {
                if (!TextUtils.isEmpty(item.img)) {
                    return item.img;
                }
            }
        }
        return null;
    }

    @Override
    protected void renderSenderInfo(SenderInfo senderInfo) {
        super.renderSenderInfo(senderInfo);
        if (senderInfo instanceof ServiceSenderVO) {
            if (((ServiceSenderVO) senderInfo).serviceNoDO.isBotEnabled()) {
                setShowSenderAvatarAndName(true);
                if (getFacade().getChatType() == MessageInfo.ChatType.app) {
                    hideAvatarAndName();
                }
            } else {
                setShowSenderAvatarAndName(false);
            }
        } else {
            setShowSenderAvatarAndName(false);
        }
    }

    /**
     * 隐藏发送者名称和机器人标识
     */
    private void hideAvatarAndName() {
        senderNameTV.setVisibility(View.GONE);
        senderBotIcon.setVisibility(View.GONE);
    }


    /**
     * Only the show branch changes the layout. The card gets a 44dp right margin, and if the
     * header image block is visible, the image height becomes (screen width − 110dp) / 1.94. If
     * dp2px(110) gives 330px, a 1080px-wide screen yields 750 / 1.94 = 386 after truncation. The
     * image title's text size is set to 16.
     */
    private void setShowSenderAvatarAndName(boolean show) {
        senderAvatarIV.setVisibility(show ? View.VISIBLE : View.GONE);
        senderNameTV.setVisibility(show ? View.VISIBLE : View.GONE);
        senderBotIcon.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_card_view.getLayoutParams();
            params.rightMargin = DensityUtils.dp2px(context, 44);
            ll_card_view.setLayoutParams(params);
            if (headerImageLayout.getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams paramImg = (RelativeLayout.LayoutParams) headerImage.getLayoutParams();
                paramImg.height = (int) ((DensityUtils.getScreenWidth(getFacade().getActivity()) - DensityUtils.dp2px(getFacade().getActivity(), 110)) / 1.94);
                headerImage.setLayoutParams(paramImg);
            }
            headerImageTitle.setTextSize(16);
        }
    }

    @Override
    public void onClickLink(String url) {
        goWebView(url);
    }

    @Override
    public void onClick(View v) {
        goWebView(getMessageVO().getDetail().bodyUrl);
    }
}
