/*
 * Shows the weak dialog message. createView inflates the weak layout, caches the icon, title,
 * content, buttons container and close icon, and keeps the callback. bindMsg then fills those
 * views from a QtDialogMsg and returns early if createView has not run. A tap on the root sends
 * the message's content action to the callback, the close icon calls close, and the buttons are
 * copied to ButtonVO, filtered, and laid out through DialogButtons. Unlike the strong layout, this
 * one has no sub-content rows.
 */
package im.valmeno.ui.message.dialog.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.pluto.protocol.base.component.Button;
import im.valmeno.pluto.protocol.im.QtDialogMsg;
import im.valmeno.ui.message.dialog.ActionCallback;
import im.valmeno.ui.message.dialog.button.DialogButtons;
import im.valmeno.ui.message.dialog.model.ButtonVO;

import java.util.ArrayList;
import java.util.List;

public class WeakDialogView implements DialogView {
    private ViewGroup rootView;
    private ImageView iconView;
    private TextView titleView;
    private TextView contentView;
    private LinearLayout buttonsContainer;
    private ImageView closeButton;
    /**
     * Stored by createView. The close and content listeners call it, so they only work once
     * createView has run.
     */
    private ActionCallback dialogCallback;

    /**
     * Hangs the content tap on the whole root view. The action is looked up when the tap happens,
     * and a null or empty action makes the tap do nothing.
     */
    private void bindContentClick(QtDialogMsg msg) {
        View.OnClickListener contentClickListener =
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String action = msg.getMsg().getContentAction();
                        if (TextUtils.isEmpty(action)) {
                            return;
                        }
                        dialogCallback.onAction(action);
                    }
                };

        rootView.setOnClickListener(contentClickListener);
    }

    @Override
    public ViewGroup createView(Context context, ActionCallback actionCallback) {
        this.dialogCallback = actionCallback;
        // Inflated without a parent, so the root gets no container layout parameters here.
        rootView =
                (ViewGroup)
                        LayoutInflater.from(context)
                                .inflate(LayoutRes2.dialog_dialog_msg_type_weak, null);
        iconView = rootView.findViewById(ViewIds.iv_icon);
        titleView = rootView.findViewById(ViewIds.tv_title);
        contentView = rootView.findViewById(ViewIds.tv_content);
        buttonsContainer = rootView.findViewById(ViewIds.ll_buttons_container);
        closeButton = rootView.findViewById(ViewIds.iv_X);
        return rootView;
    }

    @Override
    public void bindMsg(QtDialogMsg msg) {
        // 视图没有创建则忽略
        if (rootView == null) {
            return;
        }

        // 头像
        Glide.with(rootView.getContext())
                .load(msg.getMsg().getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(DrawableIds.ic_default_avatar_spuare)
                .into(iconView);

        // 标题
        titleView.setText(msg.getMsg().getTitle());

        // 文本
        contentView.setText(msg.getMsg().getContent());

        // 关闭按钮
        if (msg.getMsg().isHasX()) {
            closeButton.setVisibility(View.VISIBLE);
            // The listener is replaced on each bind and set to null when the icon is hidden, so a
            // reused view never keeps an old close tap.
            closeButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogCallback.close();
                        }
                    });
        } else {
            closeButton.setVisibility(View.GONE);
            closeButton.setOnClickListener(null);
        }

        bindContentClick(msg);

        // 按钮
        List<ButtonVO> buttons = new ArrayList<>();
        // Treats a missing button list as empty and wraps each Button in a ButtonVO so
        // DialogButtons works on the value objects.
        if (msg.getMsg().getButtons() != null) {
            for (Button item : msg.getMsg().getButtons()) {
                buttons.add(new ButtonVO(item));
            }
        }
        // 移除无效按钮
        DialogButtons.removeInvalid(buttons);
        // Called after removeInvalid on the same list, so it works on the list as the filter left
        // it.
        DialogButtons.addButtons(rootView.getContext(), buttons, dialogCallback, buttonsContainer);
    }
}
