/*
 * Tracks which chat messages the user has picked for a multi-message forward, and shows the
 * forward bar in the activity. startSelection seeds the selection and wires the bar. bindSelectBox
 * routes each row's click to toggleSelect, which enforces the 99-message cap and the domain rule
 * before calling addSelected or removeSelected. Both of those keep the list sorted by xTime and
 * recompute domainId. Pressing OK publishes this object through the static getInstance, which
 * MessageBuilder reads to build the forwarded messages and to authorize their files.
 */
package im.valmeno.ui.message.facade;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.ViewIds;
import app.emoji.ios9.StringIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.manager.msg.model.detail.FileDetail;
import im.valmeno.manager.msg.model.detail.ImgDetail;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.ui.message.activity.BaseChatActivity;
import im.valmeno.ui.message.event.DisableForwardMoreMsgEvent;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.view.TouchInterceptor;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ForwardSelection {

    /**
     * Kept in ascending xTime order after every add and remove; getSelectedMessages hands out this
     * same list, not a copy.
     */
    private List<MessageVO> selectedMessages;
    /**
     * Forward parameters for each selected message, which MessageBuilder replays through
     * buildMessage; lookups depend on MessageVO equality.
     */
    private Map<MessageVO, RouteRequest> selectedParams;
    private boolean multiSelect = false;
    private Comparator<MessageVO> timeComparator;
    private LanderContainer context;
    /**
     * An empty value means no domain restriction yet; otherwise only messages from this domain, or
     * with no domain, may be added.
     */
    private String domainId = "";

    public ForwardSelection(final LanderContainer context) {
        this.context = context;
        selectedMessages = new Vector<>();
        selectedParams = new HashMap<>();
        // Orders messages by xTime, oldest first; equal times compare as 0, and Collections.sort
        // is stable, so tied messages keep their insertion order.
        timeComparator = new Comparator<MessageVO>() {
            @Override
            public int compare(MessageVO vo1, MessageVO vo2) {
               return vo1.getxTime() < vo2.getxTime() ? -1 : (vo1.getxTime() > vo2.getxTime() ? 1 : 0);
            }
        };
    }

    /**
     * Only file and image details are checked; any one of them with share equal to "0" makes the
     * whole selection count as non-shareable.
     */
    private boolean containsNonShareable() {
        if (selectedMessages.size() > 0) {
            for (MessageVO messageVO : selectedMessages) {
                if (messageVO.getDetail() instanceof FileDetail) {
                    if ("0".equals(((FileDetail)messageVO.getDetail()).share))
                        return true;
                }
                if (messageVO.getDetail() instanceof ImgDetail) {
                    if ("0".equals(((ImgDetail)messageVO.getDetail()).share))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Takes the first non-empty domainId in HashMap iteration order, which is not selection order;
     * falls back to "" when no selected request carries one.
     */
    private void updateDomainId() {
        for (RouteRequest request : selectedParams.values()) {
            String id = request.getString("domainId");
            if (!TextUtils.isEmpty(id)) {
                domainId = id;
                return;
            }
        }
        domainId = "";
    }

    private void showForwardBar(final BaseChatActivity activity) {
        final View rlayout = activity.findViewById(ViewIds.rl_forward);
        rlayout.setVisibility(View.VISIBLE);
        final TextView tvBack = (TextView) activity.findViewById(ViewIds.tv_header_forward_more_back);
        final TextView tvOk = (TextView) activity.findViewById(ViewIds.tv_header_forward_more_ok);
        tvBack.setVisibility(View.VISIBLE);
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setTextColor(activity.getResources().getColor(ColorRes2.app_color));
        // The back button only posts an event; the bar is hidden by hideForwardBar.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.getEventBus().post(new DisableForwardMoreMsgEvent());
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedMessages.isEmpty()) {
                    return;
                }
                // The hint dialog is shown, and the navigation below still runs.
                if (containsNonShareable()) {
                    DialogFactory.createMessageDialog(activity, activity.getResources().getString(StringIds.contains_can_not_share_file_hint)).show();
                }
                // Publishing the instance here lets the share route reach this selection through
                // getInstance; it stays set until a later OK press replaces it.
                sInstance = ForwardSelection.this;

                RouteBuilder builder = RouteBuilder.of("/message/share");
                builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                builder.putString("type", "multiple");
                // The count is sent as a string, for example "3" for three selected messages.
                builder.putString("msgCount", "" + selectedMessages.size());
                builder.putString("domainId", domainId);
                builder.navigate();
            }
        });
    }

    private static ForwardSelection sInstance;

    public static ForwardSelection getInstance() {
        return sInstance;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    /**
     * The cap is checked in toggleSelect before adding, so the 100th pick is refused with a
     * dialog.
     */
    public boolean isSelectionFull() {
        return selectedMessages.size() >= 99;
    }

    /**
     * Resets any earlier selection and takes the domain directly from the first message's request,
     * without the fallback that updateDomainId applies.
     */
    public void startSelection(final BaseChatActivity activity, MessageVO messageVO, RouteRequest request) {
        selectedMessages.clear();
        selectedParams.clear();
        multiSelect = true;
        selectedMessages.add(messageVO);
        selectedParams.put(messageVO, request);
        domainId = request.getString("domainId");
        showForwardBar(activity);
    }

    /**
     * Only leaves multi-select mode and hides the bar; the selected messages and parameters are
     * kept until the next startSelection.
     */
    public void hideForwardBar(final BaseChatActivity activity) {
        multiSelect = false;
        final TextView tvBack = (TextView) activity.findViewById(ViewIds.tv_header_forward_more_back);
        final TextView tvOk = (TextView) activity.findViewById(ViewIds.tv_header_forward_more_ok);
        final View rlayout = activity.findViewById(ViewIds.rl_forward);
        rlayout.setVisibility(View.GONE);
        tvBack.setVisibility(View.GONE);
        tvOk.setVisibility(View.GONE);
    }

    public boolean isSelected(MessageVO messageVO) {
        return selectedMessages.contains(messageVO);
    }

    public Map<MessageVO, RouteRequest> getSelectedParams() {
        return selectedParams;
    }

    /**
     * Does not check the cap or duplicates. Adding the same message twice puts it twice in the
     * list, but the map keeps a single entry for it.
     */
    public void addSelected(MessageVO messageVO, RouteRequest request) {
        selectedMessages.add(messageVO);
        selectedParams.put(messageVO, request);
        Collections.sort(selectedMessages, timeComparator);
        updateDomainId();
    }

    /**
     * Example: with domainId "a", a request with "b" is refused, while one with "a" or with no
     * domainId is accepted.
     */
    private boolean isDomainAllowed(RouteRequest request) {
        if (TextUtils.isEmpty(domainId)) {
            return true;
        }
        if (TextUtils.isEmpty(request.getString("domainId"))) {
            return true;
        }
        return domainId.equals(request.getString("domainId"));
    }

    /**
     * The click listener is always installed, but toggleSelect ignores clicks while the box is
     * INVISIBLE, so rows that cannot be checked do nothing.
     */
    public void bindSelectBox(View view, boolean checkable, final MessageVO messageVO, final RouteRequest request, final Activity activity) {
        final ImageView selectBox = (ImageView) view.findViewById(ViewIds.layout_select_box);
        if (!checkable) {
            selectBox.setVisibility(View.INVISIBLE);
        } else {
            selectBox.setVisibility(View.VISIBLE);
            selectBox.setSelected(isSelected(messageVO));
        }
        setItemClickable(view, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelect(selectBox, messageVO, request, activity);
            }
        });
    }

    /**
     * Views that are not TouchInterceptor are left untouched. Passing false only stops
     * interception and keeps any listener that was set before.
     */
    public void setItemClickable(View convertView, boolean clickable, View.OnClickListener listener) {
        if (!(convertView instanceof TouchInterceptor)) {
            return;
        }
        if (clickable) {
            convertView.setOnClickListener(listener);
            ((TouchInterceptor) convertView).setInterceptTouchEvent(true);
        } else {
            ((TouchInterceptor) convertView).setInterceptTouchEvent(false);
        }
    }

    /**
     * Clicks are ignored when the box is missing or INVISIBLE. Otherwise the box's own selected
     * state decides between removing and adding, and the OK label is greyed when the last message
     * is removed.
     */
    private void toggleSelect(ImageView selectBox, MessageVO messageVO, RouteRequest request, Activity activity) {
        if (selectBox == null || selectBox.getVisibility() == View.INVISIBLE) {
            return;
        }
        final TextView tvOk = (TextView) activity.findViewById(ViewIds.tv_header_forward_more_ok);
        if (selectBox.isSelected()) {
            selectBox.setSelected(false);
            removeSelected(messageVO);
            if (selectedMessages.isEmpty()) {
                tvOk.setTextColor(activity.getResources().getColor(ColorRes2.low_text_color));
            }
        } else {
            // The cap is checked before the domain, so a full selection shows the limit message
            // even for a message from another domain.
            if (isSelectionFull()) {
                DialogFactory.createMessageDialog(activity, activity.getString(StringIds.chat_item_max_forward_msg_tip)).show();
                return;
            }
            if (!isDomainAllowed(request)) {
                DialogFactory.createMessageDialog(activity, activity.getString(StringIds.chat_dialog_cannot_forward_enterprise_msg)).show();
                return;
            }

            selectBox.setSelected(true);
            addSelected(messageVO, request);
            if (selectedMessages.size() > 0) {
                tvOk.setTextColor(activity.getResources().getColor(ColorRes2.app_color));
            }
        }
    }

    /**
     * Recomputing the domain means that removing the only message that carried one lifts the
     * restriction.
     */
    public void removeSelected(MessageVO messageVO) {
        selectedMessages.remove(messageVO);
        selectedParams.remove(messageVO);
        Collections.sort(selectedMessages, timeComparator);
        updateDomainId();
    }

    /**
     * Returns the live list, so callers that iterate while removing should copy it first, as
     * MessageBuilder does.
     */
    public synchronized List<MessageVO> getSelectedMessages() {
        return selectedMessages;
    }
}
