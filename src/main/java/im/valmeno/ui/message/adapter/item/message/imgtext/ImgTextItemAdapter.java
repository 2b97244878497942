/*
 * Adapter for the parts of one image-and-text message. Parts of subType 1 render as text with
 * clickable at-mentions and links, and parts of subType 2 render as images through an
 * ImgLoadHelper. One helper is created per view holder and reused on later binds, and onDestroy
 * releases every helper's subscription.
 */
package im.valmeno.ui.message.adapter.item.message.imgtext;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.manager.msg.model.detail.ImgTextDetail;
import im.valmeno.ui.message.adapter.item.helper.GoWebViewCallback;
import im.valmeno.ui.message.adapter.item.message.InTextItem;
import im.valmeno.ui.message.facade.item.ChatItemFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.util.ClickableLinkMovement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ImgTextItemAdapter extends BaseMultiItemQuickAdapter<ImgTextDetail.Info, BaseViewHolder> {
    Context context;
    MessageVO<ImgTextDetail> messageVO;
    ChatItemFacade facade;
    float fontScale;
    /**
     * Keyed by holder, so the map grows with the number of holders created, not with the number of
     * binds.
     */
    Map<BaseViewHolder, ImgLoadHelper> helperMap = new HashMap<>();
    GoWebViewCallback goWebViewCallback;

    public ImgTextItemAdapter(Context context, MessageVO<ImgTextDetail> messageVO, ChatItemFacade facade, float fontScale, GoWebViewCallback goWebViewCallback) {
        // A null part list becomes an empty list, so a message without parts renders no rows
        // instead of failing.
        super((messageVO.getDetail().msgInfos == null) ? new ArrayList<>() : messageVO.getDetail().msgInfos);
        //subType 2 为图片
        addItemType(2, LayoutRes2.item_img_text_img_item);
        //subType 1 为文字
        addItemType(1, LayoutRes2.item_img_text_text_item);
        this.messageVO = messageVO;
        this.context = context;
        this.facade = facade;
        this.fontScale = fontScale;
        this.goWebViewCallback = goWebViewCallback;
    }

    /**
     * Reuses the holder's helper when there is one. Making a new helper on every bind would
     * register another subscriber each time, because the helper's constructor registers one.
     */
    private void renderImg(BaseViewHolder holder, ImgTextDetail.Info info) {
        ImgLoadHelper loadHelper = helperMap.get(holder);
        if (loadHelper == null) {
            loadHelper = new ImgLoadHelper(context, holder.itemView, facade, fontScale);
            helperMap.put(holder, loadHelper);
        }
        loadHelper.render(this.messageVO, info.imgDetail);
    }

    private void renderText(TextView textView, ImgTextDetail.Info info) {
        InTextItem.MessageClickableSpan clickableSpan = new InTextItem.MessageClickableSpan(context);
        textView.setText(clickableSpan.getAtSpannableString(info.body, info.atDetail, goWebViewCallback));
        textView.setMovementMethod(ClickableLinkMovement.getInstance());
    }

    public void onDestroy() {
        for (ImgLoadHelper helper : helperMap.values()) {
            helper.onDestroy();
        }
    }

    /**
     * Attached to the text or image view at bind time, so it must be set before rows are bound for
     * it to apply to them.
     */
    View.OnLongClickListener onLongClick;

    public void setOnLongClick(View.OnLongClickListener onLongClick) {
        this.onLongClick = onLongClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgTextDetail.Info item) {
        // View types other than 1 and 2 are bound with nothing.
        switch (helper.getItemViewType()) {
            case 1:
                renderText((TextView) helper.getView(ViewIds.tv_chat_content_text), item);
                helper.getView(ViewIds.tv_chat_content_text).setOnLongClickListener(onLongClick);
                break;
            case 2:
                renderImg(helper, item);
                helper.getView(ViewIds.iv_chat_content_img).setOnLongClickListener(onLongClick);
                break;
        }
    }
}
