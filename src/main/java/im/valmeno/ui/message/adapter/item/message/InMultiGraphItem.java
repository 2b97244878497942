/*
 * Renders a received multi-article message. A header with a title and a cover image opens the
 * detail's body url when tapped, and one row per link follows it. A link with an image gets an
 * image-and-text row that loads that image, and a link without one gets a plain text row. Every
 * row reports taps to onClickLink, which launches the row's url. render stores the message before
 * drawing, because the header click reads bodyUrl from that field.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.module.message.R;

import im.valmeno.manager.msg.model.detail.MultiGraphDetail;
import im.valmeno.qtui.widget.imageview.RoundImageView;
import im.valmeno.ui.message.adapter.item.message.serviceno.LineImgTextLink;
import im.valmeno.ui.message.adapter.item.message.serviceno.LineLink;
import im.valmeno.ui.message.adapter.item.message.serviceno.LineLinkAdapter;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.util.ImageLoader;

import java.util.List;

public class InMultiGraphItem extends BaseItem<MultiGraphDetail> implements LineLink.OnClickLink {

    RelativeLayout headerLayout;
    TextView headerTitle;
    RoundImageView headerImage;
    LinearLayout multiContent;
    LineLinkAdapter lineLinkAdapter;

    public InMultiGraphItem(LayoutInflater inflater, ViewGroup parent) {
        super(R.layout.item_chat_receive_multi_graph, inflater, parent);
    }

    @Override
    protected void bindAllEvent() {
        // Only the header gets a listener here. Rows get theirs as they are built in renderDetail.
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickHeader();
            }
        });
    }

    private void onClickHeader() {
        // bodyUrl is read from the stored messageVO at tap time, so it belongs to the message last
        // rendered.
        AppLauncher.launch(getActivity(), messageVO.getDetail().bodyUrl);
    }

    @Override
    protected void findView() {
        super.findView();
        multiContent = findViewById(R.id.ll_service_multi_line);
        headerLayout = findViewById(R.id.rl_service_rich_header_img_layout);
        headerTitle = findViewById(R.id.tv_service_rich_multi_title);
        headerImage = findViewById(R.id.iv_service_rich_header_img);
        lineLinkAdapter = new LineLinkAdapter(inflater);
    }

    @Override
    public void render(MessageVO<MultiGraphDetail> messageVO) {
        // Must be set first, since the header click reads bodyUrl from this field.
        this.messageVO = messageVO;
        boolean shouldRemind = renderNewMessageRemind();
        renderTime(messageVO.getxTime(), shouldRemind);
        renderDetail(messageVO.getDetail());
    }

    @Override
    public void onClickLink(String url) {
        AppLauncher.launch(getActivity(), url);
    }

    public void renderDetail(MultiGraphDetail detail) {
        headerTitle.setText(detail.title);
        List<MultiGraphDetail.Image> image = detail.imgList;
        if (image != null && image.size() > 0) {
            // Each image in the list is loaded into the same header view, one after another, with
            // the default rich-message image as placeholder.
            for (MultiGraphDetail.Image img : detail.imgList) {
                ImageLoader.loadImage(getActivity(), headerImage, img.url, R.drawable.serviceno_richmsg_default_img);
            }
        }
        // Clears rows from the previous render so a rebound item does not keep the old message's
        // links.
        multiContent.removeAllViews();
        List<MultiGraphDetail.Link> multiLinkList = detail.linkList;
        if (multiLinkList != null && multiLinkList.size() >0){
            for (int i = 0; i < detail.linkList.size(); i++) {
                MultiGraphDetail.Link link = detail.linkList.get(i);
               LineLink lineLink;
                // The row type follows the link's img. For example, a link with a non-empty img
                // gets an image-and-text row with that image loaded into it, and a link with a
                // null or empty img gets a plain text row.
                if (!TextUtils.isEmpty(link.img)) {
                    LineImgTextLink lineImgTextLink = lineLinkAdapter.getLineImgTextLink(multiContent);
                    lineLink = lineImgTextLink;
                    ImageLoader.loadImage(getActivity(), lineImgTextLink.getImageView(), link.img, R.drawable.serviceno_richmsg_default_img);
                }else {
                    lineLink = lineLinkAdapter.getLineTextLink(multiContent);
                }
               // Both row types share the LineLink setters, so url, title, click target and last
               // flag are applied the same way whichever type was chosen.
               lineLink.setLinkUrl(link.url);
                lineLink.setTitleText(link.name);
                lineLink.setOnClickLink(this);
                // Only the final row is marked last. For example, with four links only i = 3 gets
                // true.
                lineLink.setLast(i == detail.linkList.size() - 1);
                multiContent.addView(lineLink.getView());
            }
        }
    }
}
