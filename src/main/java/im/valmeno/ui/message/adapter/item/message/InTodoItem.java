package im.valmeno.ui.message.adapter.item.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.message.module.AttrIds;
import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.graphics.shape.ThemeUtils;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.emoji.EmojiTextView;
import im.valmeno.manager.msg.TodoStatusManager;
import im.valmeno.manager.msg.event.TodoMsgStatusUpdateEvent;
import im.valmeno.manager.msg.model.detail.TodoDetail;
import im.valmeno.manager.msg.model.detail.TodoStatusDO;
import im.valmeno.ui.message.facade.chat.ServiceNoChatFacade;
import im.valmeno.ui.message.model.MessageVO;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InTodoItem extends BaseItem<TodoDetail> {

    private ConstraintLayout clTodo;
    private View vTodoPoint;
    private EmojiTextView tvTodoMsgTitle, tvTodoMsgDate, tvTodoMsgContent;
    private TextView tvTodoProcess;
    private ImageView ivTodoProcessStatus;

    public InTodoItem(LayoutInflater inflater, ViewGroup root) {
        super(LayoutRes2.message_item_chat_receive_todo, inflater, root);
    }

    @Override
    protected void findView() {
        super.findView();
        clTodo = (ConstraintLayout) findViewById(ViewIds.cl_todo);
        vTodoPoint = findViewById(ViewIds.v_todo_point);
        tvTodoMsgTitle = (EmojiTextView) findViewById(ViewIds.tv_todo_msg_title);
        tvTodoMsgDate = (EmojiTextView) findViewById(ViewIds.tv_todo_msg_date);
        tvTodoMsgContent = (EmojiTextView) findViewById(ViewIds.tv_todo_msg_content);
        ivTodoProcessStatus = (ImageView) findViewById(ViewIds.iv_todo_process_status);
        tvTodoProcess = (TextView) findViewById(ViewIds.tv_todo_process);
    }

    @Override
    public void render(MessageVO<TodoDetail> messageVO) {
        this.messageVO = messageVO;
        boolean isShowDate = renderNewMessageRemind();
        renderTime(messageVO.getxTime(), isShowDate);
        // A status built from the message id and two zeros is attached when none exists, so
        // renderPoint, renderProcessStatus and the click handler can read it without null checks.
        if (messageVO.getTodoStatusDO() == null) {
            messageVO.setTodoStatusDO(new TodoStatusDO(messageVO.getMsgId(), 0, 0));
        }
        renderTodo();
    }

    private void renderTodo() {
        renderPoint();
        tvTodoMsgTitle.setText(messageVO.getDetail().getTitle());
        tvTodoMsgContent.setText(messageVO.getDetail().getContent());
        renderProcessStatus();
        clTodo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status update goes out only for an unread card in a service-number chat, but
                // the web view opens on every tap. The new status is shown later through
                // onStatusUpdate, not here.
                if (messageVO.getTodoStatusDO().getReadStatus() == 0
                        && getFacade() instanceof ServiceNoChatFacade) {
                    ServiceNoChatFacade chatFacade = (ServiceNoChatFacade) getFacade();
                    TodoStatusManager.getInstance(chatFacade.getLander())
                            .updateProcessStatus(messageVO.messageDO,
                                    chatFacade.getChatId());
                }
                goWebView(messageVO.getDetail().getUrl());
            }
        });
    }

    /**
     * 待办点是否显示
     */
    private void renderPoint() {
        // Unread (read status 0) shows the dot with no left padding on the title. Read hides the
        // dot and pads the title 3dp on the left. The top padding is kept and right and bottom are
        // set to 0.
        if (messageVO.getTodoStatusDO().getReadStatus() == 0) {
            vTodoPoint.setVisibility(View.VISIBLE);
            tvTodoMsgTitle.setPadding(0, tvTodoMsgTitle.getPaddingTop(), 0, 0);
        } else {
            vTodoPoint.setVisibility(View.GONE);
            tvTodoMsgTitle.setPadding(DensityUtils.dpToPx(context, 3),
                    tvTodoMsgTitle.getPaddingTop(), 0, 0);
        }
    }

    /**
     * 待办处理状态显示
     */
    private void renderProcessStatus() {
        // Both branches set the same group of properties: bold, the four colors, the icon and the
        // button text. A switch between states therefore fully overwrites the earlier look.
        if (messageVO.getTodoStatusDO().getProcessStatus() == 0) {
            tvTodoMsgTitle.getPaint().setFakeBoldText(true);
            tvTodoProcess.setTextColor(context.getResources().getColor(ColorRes2.todo_untreated_color));
            tvTodoMsgTitle.setTextColor(ThemeUtils.getThemeColor(AttrIds.qtui_color_high_text_color, context));
            tvTodoMsgDate.setTextColor(ThemeUtils.getThemeColor(AttrIds.qtui_color_normal_text_color, context));
            tvTodoMsgContent.setTextColor(ThemeUtils.getThemeColor(AttrIds.qtui_color_normal_text_color, context));
            ivTodoProcessStatus.setImageResource(DrawableIds.todo_icon_untreated);
            if (TextUtils.isEmpty(messageVO.getDetail().getButtonText())) {
                tvTodoProcess.setText(context.getResources().getString(StringIds.serviceno_message_todo_btn_process));
            } else {
                tvTodoProcess.setText(messageVO.getDetail().getButtonText());
            }
        } else {
            tvTodoMsgTitle.getPaint().setFakeBoldText(false);
            tvTodoProcess.setTextColor(context.getResources().getColor(ColorRes2.low_text_color));
            tvTodoMsgTitle.setTextColor(context.getResources().getColor(ColorRes2.low_text_color));
            tvTodoMsgDate.setTextColor(context.getResources().getColor(ColorRes2.low_text_color));
            tvTodoMsgContent.setTextColor(context.getResources().getColor(ColorRes2.low_text_color));
            ivTodoProcessStatus.setImageResource(DrawableIds.todo_icon_processed);
            // The processed label comes from the status object, while the unprocessed label comes
            // from the message detail; each falls back to a string resource when empty.
            if (TextUtils.isEmpty(messageVO.getTodoStatusDO().getButtonText())) {
                tvTodoProcess.setText(context.getResources().getString(StringIds.serviceno_message_todo_btn_processed));
            } else {
                tvTodoProcess.setText(messageVO.getTodoStatusDO().getButtonText());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusUpdate(TodoMsgStatusUpdateEvent event) {
        // Every event reaches this item, so the message id comparison keeps it to its own card
        // before the new status replaces the old one and the whole card re-renders.
        if (event.status.getMsgId().equals(messageVO.getMsgId())) {
            messageVO.setTodoStatusDO(event.status);
            render(messageVO);
        }
    }
}
