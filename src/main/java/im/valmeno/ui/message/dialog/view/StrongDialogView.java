/*
 * Shows the strong dialog message. createView inflates the layout, caches its child views and
 * stores the callback. bindMsg then fills those views from a QtDialogMsg: the icon through Glide,
 * the title, the content, a column of single-line sub-content rows, an optional close icon, a tap
 * target on the whole root for the content action, and the buttons. bindMsg does nothing until
 * createView has run. It can be called again on the same views because it clears the sub-content
 * rows and resets the close listener each time. Taps reach the ActionCallback as onAction for
 * content actions and as close for the close icon.
 */
package im.valmeno.ui.message.dialog.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.emoji.ios9.ColorRes2;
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

public class StrongDialogView implements DialogView {
    private ViewGroup rootView;
    private ImageView iconView;
    private TextView titleView;
    private TextView contentView;
    private LinearLayout subContentContainer;
    private LinearLayout buttonsContainer;
    private ImageView closeButton;
    /**
     * Set in createView and read by every click listener, so no click can reach the callback
     * before createView has run.
     */
    private ActionCallback dialogCallback;

    /**
     * The listener sits on the root view, so a tap anywhere on the dialog that no child view
     * consumes triggers it. The action is read from msg when the tap happens, and a null or empty
     * action makes the tap do nothing.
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
        // With a null parent, the inflated root gets no layout parameters from a container; the
        // view is returned unattached.
        rootView =
                (ViewGroup)
                        LayoutInflater.from(context)
                                .inflate(LayoutRes2.dialog_dialog_msg_type_strong, null);
        iconView = rootView.findViewById(ViewIds.iv_icon);
        titleView = rootView.findViewById(ViewIds.tv_title);
        contentView = rootView.findViewById(ViewIds.tv_content);
        subContentContainer = rootView.findViewById(ViewIds.ll_sub_content_container);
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

        // Cleared first so that binding a new message to the same view does not stack the previous
        // message's rows under the new ones.
        subContentContainer.removeAllViews();
        // 备注
        if (msg.getMsg().getSubContents() == null || msg.getMsg().getSubContents().isEmpty()) {
            // Hidden for both a null and an empty list, so the container takes no space when there
            // is nothing to show.
            subContentContainer.setVisibility(View.GONE);
        } else {
            if (msg.getMsg().getSubContents() != null) {
                subContentContainer.setVisibility(View.VISIBLE);
                // Each string becomes one TextView row, appended in list order.
                for (String item : msg.getMsg().getSubContents()) {
                    TextView itemTextView = createSubContentView(item);
                    subContentContainer.addView(itemTextView);
                }
            }
        }

        // 关闭按钮
        if (msg.getMsg().isHasX()) {
            closeButton.setVisibility(View.VISIBLE);
            // A fresh listener is set on every bind and cleared when the icon is hidden, so a
            // reused view never keeps a close tap from an earlier message.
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

        // Rebinding replaces the previous root listener, so the tap always reads the latest
        // message.
        bindContentClick(msg);

        // 按钮
        List<ButtonVO> buttons = new ArrayList<>();
        // A null button list counts as empty. Each protocol Button is copied to a ButtonVO before
        // filtering.
        if (msg.getMsg().getButtons() != null) {
            for (Button item : msg.getMsg().getButtons()) {
                buttons.add(new ButtonVO(item));
            }
        }
        // 移除无效按钮
        DialogButtons.removeInvalid(buttons);
        // Runs after removeInvalid on the same list, so it works on the list as the filter left
        // it.
        DialogButtons.addButtons(rootView.getContext(), buttons, dialogCallback, buttonsContainer);
    }

    /**
     * Builds one sub-content row: full width, wrapped height, 15 dip text in the middle text
     * colour, on a single line that ends with an ellipsis when it is too long.
     */
    private TextView createSubContentView(String content) {
        TextView itemTextView = new TextView(rootView.getContext());
        itemTextView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        itemTextView.setSingleLine(true);
        // Sizing in dip scales with screen density only and not with the user's font size setting,
        // unlike sp.
        itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        itemTextView.setTextColor(
                rootView.getContext().getResources().getColor(ColorRes2.middle_text_color));
        itemTextView.setEllipsize(TextUtils.TruncateAt.END);
        itemTextView.setText(content);
        return itemTextView;
    }
}
