/*
 * Sent-side sticker or GIF item that shows its send status through OutItemHelper and listens for
 * GIF upload events. While a detail has no main URL, it renders locally: sizes over 1 MiB show a
 * too-large notice, and smaller ones load the GIF from the local path. Once a main URL is set, the
 * inherited rendering takes over. An upload failure event for this message sets its status to -1
 * and redraws the status.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;

import im.valmeno.manager.file.task.GifExpressionUpload;
import im.valmeno.manager.msg.model.detail.ExpressionDetail;
import im.valmeno.ui.message.adapter.item.helper.OutItemHelper;
import im.valmeno.ui.message.model.MessageVO;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

public class OutExpressionItem extends InExpressionItem implements OutItemHelper.OutItemInterface {
    OutItemHelper outItemHelper;

    public OutExpressionItem(int resId, LayoutInflater inflater, ViewGroup parent) {
        super(resId, inflater, parent);
    }

    public OutExpressionItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_send_expression, inflater, parent);
    }

    @Override
    protected void findView() {
        super.findView();
        outItemHelper = new OutItemHelper(this);
    }

    @Override
    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        stickEmojiLayout.setAlign(2);
    }

    @Override
    public BaseItem onCreateView() {
        return super.onCreateView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (outItemHelper != null) {
            outItemHelper.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileFaile(GifExpressionUpload.OnUploadGIfFailedEvent event) {
        // Events are matched by comparing their filePath with this message's id; anything else is
        // ignored.
        if (!event.filePath.equals(getMessageVO().getMsgId())) {
            return;
        }
        Log.e("GIF", "接收失败事件 ----- " + getMessageVO().hashCode());
        // The -1 is written into the message itself, so later renders of the same message also
        // show that status.
        getMessageVO().setStatus(-1);
        outItemHelper.renderStatus(getMessageVO().getStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileSuccess(GifExpressionUpload.OnUploadGIfSuccessEvent event) {
        if (!event.filePath.equals(getMessageVO().getMsgId())) {
            return;
        }
        // A success event only logs; the displayed status is left as it was.
        Log.e("GIF", "接收成功事件 ----- " + getMessageVO().hashCode());
    }

    @Override
    public void render(MessageVO messageVO) {
        super.render(messageVO);
        outItemHelper.renderStatus(messageVO.getStatus());
    }

    @Override
    protected void renderExpression(ExpressionDetail messageDetail) {
        // A null, empty or whitespace-only urlMain counts as missing and triggers local rendering.
        if (TextUtils.isEmpty(messageDetail.item.urlMain) || "".equals(messageDetail.item.urlMain.trim())) {
            // A null length is read as "0", which leads to the local-load branch.
            String length = messageDetail.item.length == null ? "0" : messageDetail.item.length;
            // 1024 * 1024 is 1048576 bytes. For example, length "2097152" logs 2 and shows the
            // too-large layout instead of the GIF.
            if (!length.isEmpty() && Integer.parseInt(length) > 1024 * 1024) {
                Log.e("GIF", "渲染表情，表情大小：" + (Integer.parseInt(length) / 1024 / 1024));
                llLoadExpressionTooLarge.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
            } else {
                // Tagging the progress bar with the message id lets the finally block check
                // whether the bar still belongs to this message before hiding it.
                pbLoadingProgress.setTag(getMessageVO().getMsgId());
                pbLoadingProgress.setVisibility(View.VISIBLE);
                llLoadExpressionTooLarge.setVisibility(View.GONE);
                gifImageView.setVisibility(View.VISIBLE);
                Log.e("GIF", "渲染表情1，url为null");
                // With no local path, the method returns early and leaves the progress bar
                // visible.
                if (TextUtils.isEmpty(messageDetail.item.path)) {
                    return;
                }
                try {
                    llLoadExpressionTooLarge.setVisibility(View.GONE);
                    pbLoadingProgress.setVisibility(View.GONE);
                    GifDrawable gifDrawable = new GifDrawable(messageDetail.item.path);
                    gifImageView.setImageDrawable(gifDrawable);
                } catch (IOException e) {
                    e.printStackTrace();
                    // If the GIF fails to load from the path, the loading placeholder image is
                    // shown instead.
                    gifImageView.setImageResource(DrawableIds.img_chat_img_loading);
                } finally {
                    if (getMessageVO().getMsgId().equals(pbLoadingProgress.getTag())) {
                        pbLoadingProgress.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            super.renderExpression(messageDetail);
        }
    }
}
