/*
 * Renders a received service-number card: a title, an optional coloured subtitle, key-value lines
 * with coloured values, an optional footer and an action-button label. Tapping the card parses the
 * detail's url into params. Board paths go to native board screens through ARouter, and any other
 * url opens in a web view. render stores the message in the field first, because the click handler
 * reads the url from that field at tap time. It draws the new-message reminder and the time itself
 * instead of calling super.render.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.launcher.ARouter;

import app.module.message.R;

import im.valmeno.common.utils.ColorUtils;
import im.valmeno.manager.msg.model.detail.ServicenoKVDetail;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.util.ParamEncoder;

import java.util.List;
import java.util.Map;

public class InKvItem extends BaseItem<ServicenoKVDetail> implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvSubtitle;
    private TextView tvContent;
    private TextView tvFooter;
    private LinearLayout llLook;
    private TextView tvLook;

    CardView llChatLayout;
    private LinearLayout ll_service_card;


    public InKvItem(LayoutInflater inflater, ViewGroup parent) {
        super(R.layout.item_chat_receive_serviceno_kv, inflater, parent);
    }

    @Override
    protected void bindAllEvent() {
        // Paths are matched by substring. For example, a url containing "/board/card/detail" with
        // cardId=3 and boardId=7 in its params opens the card screen with both ids. A url matching
        // none of the three board paths falls through to goWebView.
        ll_service_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time from the stored messageVO, so it belongs to the message last
                // rendered into this item. A null or empty url makes the tap do nothing.
                String url = messageVO.getDetail().url;
                if (!TextUtils.isEmpty(url)) {
                    Map<String, String> params = ParamEncoder.parseParams(url);
                    if (url.contains("/board/detail")) {
                        String boardId = params.get("boardId");
                        ARouter.getInstance()
                                .build("/board_page/activity/board/detail")
                                .withString("boardId", boardId)
                                .navigation(context);
                    } else if (url.contains("/board/member/list")) {
                        String boardId = params.get("boardId");
                        ARouter.getInstance()
                                .build("/board_page/activity/board/member")
                                .withString("boardId", boardId)
                                .navigation(context);
                    } else if (url.contains("/board/card/detail")) {
                        String cardId = params.get("cardId");
                        String boardId = params.get("boardId");
                        ARouter.getInstance()
                                .build("/board_page/activity/card/detail")
                                .withString("cardId", cardId)
                                .withString("boardId", boardId)
                                .navigation(context);
                    } else {
                        goWebView(url);
                    }
                }
            }
        });
    }

    @Override
    protected void findView() {
        super.findView();
        tvTitle = findViewById(R.id.tv_title);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        tvContent = findViewById(R.id.tv_content);
        tvFooter = findViewById(R.id.tv_footer);
        llLook = findViewById(R.id.ll_look);
        tvLook = findViewById(R.id.tv_look);
        llChatLayout = findViewById(R.id.ll_chat_layout);
        ll_service_card = findViewById(R.id.ll_service_card);
    }

    @Override
    public void render(MessageVO<ServicenoKVDetail> messageVO) {
        // Must be set before anything else, since the card's click handler reads the detail from
        // this field rather than from the parameter.
        this.messageVO = messageVO;
        renderTitle(messageVO.getDetail());
        renderSubTitle(messageVO.getDetail());
        renderContent(messageVO.getDetail());
        renderFoot(messageVO.getDetail());
        renderButtonText(messageVO.getDetail());
        // The reminder's result decides how renderTime draws the time, so the reminder has to be
        // rendered first.
        boolean shouldRemind = renderNewMessageRemind();
        renderTime(messageVO.getxTime(), shouldRemind);
    }

    @Override
    public void onClick(View v) {

    }

    private void renderTitle(ServicenoKVDetail serviceNoKABItem) {
        tvTitle.setText(serviceNoKABItem.title);
    }

    private void renderButtonText(ServicenoKVDetail serviceNoKABItem) {
        // A null or empty buttonText falls back to the default "look" string resource.
        if (TextUtils.isEmpty(serviceNoKABItem.buttonText)) {
            tvLook.setText(context.getResources().getString(R.string.chat_serviceno_look));
        } else {
            tvLook.setText(serviceNoKABItem.buttonText);
        }
    }

    private void renderSubTitle(ServicenoKVDetail serviceNoKABItem) {
        // Only the text is checked for emptiness; the subTitle object itself is dereferenced, so
        // it must be present. Empty text hides the line with GONE, so it takes no space.
        if (TextUtils.isEmpty(serviceNoKABItem.subTitle.text)) {
            tvSubtitle.setVisibility(View.GONE);
        } else {
            tvSubtitle.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableSubTitle = new SpannableStringBuilder(serviceNoKABItem.subTitle.text);
            // The colour is passed through ColorUtils.toOpaqueColor, and the span covers the whole
            // subtitle text.
            spannableSubTitle.setSpan(new ForegroundColorSpan(ColorUtils.toOpaqueColor(serviceNoKABItem.subTitle.color)), 0,
                    spannableSubTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSubtitle.setText(spannableSubTitle);
        }
    }

    /**
     * Builds one line per entry as key, a full-width colon, then value, with only the value
     * coloured. For example, key "Status" and value "Done" append "Status：Done", and the span runs
     * from length minus 4 to length, covering just "Done". A null or empty list leaves an empty
     * builder, so earlier text is cleared.
     */
    private void renderContent(ServicenoKVDetail serviceNoKABItem) {
        SpannableStringBuilder spannableSubTitle = new SpannableStringBuilder();
        List<ServicenoKVDetail.Item> content = serviceNoKABItem.content;
        if (content != null && content.size() > 0) {
            for (int i = 0; i < content.size(); i++) {
                ServicenoKVDetail.Item item = content.get(i);
                spannableSubTitle.append(item.key + "：");
                spannableSubTitle.append(item.value);
                spannableSubTitle.setSpan(new ForegroundColorSpan(ColorUtils.toOpaqueColor(item.valueColor)), spannableSubTitle.length() - item.value.length(), spannableSubTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A newline is added between entries but not after the last, so there is no
                // trailing blank line.
                if (i != content.size() - 1) {
                    spannableSubTitle.append("\n");
                }
            }
        }
        tvContent.setText(spannableSubTitle);
    }

    private void renderFoot(ServicenoKVDetail serviceNoKABItem) {
        // Uses the same rule as the subtitle: footer must be present, empty text hides the view,
        // and otherwise the whole text gets the opaque footer colour.
        if (TextUtils.isEmpty(serviceNoKABItem.footer.text)) {
            tvFooter.setVisibility(View.GONE);
        } else {
            tvFooter.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableSubTitle = new SpannableStringBuilder(serviceNoKABItem.footer.text);
            spannableSubTitle.setSpan(new ForegroundColorSpan(ColorUtils.toOpaqueColor(serviceNoKABItem.footer.color)), 0,
                    spannableSubTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvFooter.setText(spannableSubTitle);
        }
    }
}
