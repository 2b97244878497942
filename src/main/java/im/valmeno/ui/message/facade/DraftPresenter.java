/*
 * Keeps the draft state of one conversation, whose callId, chatType and domainId come from the
 * route request, and saves or restores that draft through BiDaManager. loadDraft reads the stored
 * draft, rebuilds its mention spans and passes the text to the DraftCallback. For channel chats
 * with stored SMS recipients, it also fills smsUserIds and starts GroupMemberMatcher, which fills
 * members and then reports back. saveDraft writes the text, its mentions and the current
 * smsUserIds; empty text deletes the draft instead. loadRemindQuota and loadAccount do their
 * lookups on the compute executor and deliver results through AppHelper.executeSerial.
 */
package im.valmeno.ui.message.facade;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import contacts.select.Selectable;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.db.DBList;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.manager.msg.BiDaManager;
import im.valmeno.manager.msg.configs.MessageInfo.ChatType;
import im.valmeno.manager.msg.model.BiDaDraftDO;
import im.valmeno.manager.msg.model.BidaRemindQuotaSO;
import im.valmeno.manager.msg.model.detail.AtDetail;
import im.valmeno.manager.msg.model.detail.DraftDetail;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.message.view.AccountLinkSpan;

import app.message.notice.AtSpanHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DraftPresenter {

    LanderContainer context;

    BiDaManager messageManager;

    String callId;

    /**
     * Written by QuotaResultTask only when a quota response is ok, just before the loadRemindQuota
     * callback's onSuccess runs.
     */
    public BidaRemindQuotaSO.BidaRemindQuota remindQuota;

    ChatType chatType;

    String domainId;

    public int quotaCount;

    /**
     * Final, so GroupMemberMatcher and callers of getSmsUserIds keep a valid reference;
     * setSmsUserIds replaces the contents in place rather than the list.
     */
    final ArrayList<String> smsUserIds = new ArrayList<>();

    /**
     * Appended to by GroupMemberMatcher on the compute thread and replaced wholesale by
     * setMembers.
     */
    public List<Selectable> members = new ArrayList<>();

    public interface DraftCallback {
        void onDraftText(CharSequence text);

        void onSmsUserIds(List<String> smsUserList);
    }

    public DraftPresenter(LanderContainer context, RouteRequest request) {
        this.context = context;
        callId = request.getString("callId");
        // Enum.valueOf throws if the chatType extra is null or is not the exact name of a ChatType
        // constant.
        chatType = ChatType.valueOf(request.getString("chatType"));
        domainId = request.getString("domainId");
        messageManager = BiDaManager.getInstance(context);
    }

    public void setQuotaCount(int quotaCount) {
        this.quotaCount = quotaCount;
    }

    /**
     * A null argument is ignored and the existing recipients stay; an empty list clears them.
     */
    public void setSmsUserIds(List<String> smsUserIds) {
        if (smsUserIds == null) {
            return;
        }
        this.smsUserIds.clear();
        this.smsUserIds.addAll(smsUserIds);
    }

    public ChatType getChatType() {
        return chatType;
    }

    public String getDomainId() {
        return domainId;
    }

    /**
     * Returns the live list, so changes made by a caller are what the next saveDraft stores.
     */
    public ArrayList<String> getSmsUserIds() {
        return smsUserIds;
    }

    public void loadRemindQuota(final SimpleCallback<BaseNewSO> callback) {
        AppHelper.executeCompute(new RemindQuotaLoader(this, callback));
    }

    public void loadDraft(final DraftCallback callback) {
        BiDaDraftDO draftDO = messageManager.getDraft(callId);
        if (draftDO != null && draftDO.draftDetail != null) {
            CharSequence draftText = draftDO.draftDetail.draft;
            AtDetail atDetail = draftDO.draftDetail.atDetail;
            // Spans are rebuilt only when both the text and the mention data exist; otherwise the
            // plain stored text is shown.
            if (atDetail != null && draftText != null) {
                draftText = AtSpanHelper.applyAtSpans(draftDO.draftDetail.draft, atDetail, false);
            }
            // A null or empty draft never reaches onDraftText.
            if (!TextUtils.isEmpty(draftText)) {
                callback.onDraftText(draftText);
            }

            // Recipients are restored only for channel chats that have a callId and a stored SMS
            // list; otherwise loadDraft ends after the text.
            if (draftDO.smsUserList == null || TextUtils.isEmpty(callId) || chatType != ChatType.channel) {
                return;
            }
            // Appends to whatever the list already holds before matching runs, so the matcher sees
            // the stored ids.
            smsUserIds.addAll(draftDO.smsUserList);
            AppHelper.executeCompute(new GroupMemberMatcher(this, callback, draftDO));
        }
    }

    public String getCallId() {
        return callId;
    }

    public void loadAccount(final SimpleCallback<AccountDO> callback) {

        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The account is looked up with callId as its id. A null account means the
                    // callback is never called, and an IOException is only printed with no
                    // onFailure.
                    ContactService contactService = QtRouter.getInstance().navigation(context.getId(), ContactService.class);
                    AccountDO account = contactService.getAccountById(callId);
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            if (account != null) {
                                callback.onSuccess(account);
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void saveDraft(CharSequence drafText) {
        // Empty or null text deletes the stored draft instead of saving an empty one.
        if (!TextUtils.isEmpty(drafText)) {
            BiDaDraftDO draftDO = new BiDaDraftDO();
            draftDO.draftDetail = new DraftDetail();
            if (drafText != null) {
                draftDO.draftDetail.draft = drafText.toString();
                // parseAtDetail yields null when the text has no AccountLinkSpan, so the draft is
                // saved without mention data.
                AtDetail atDetail = parseAtDetail(drafText);
                if (atDetail != null) {
                    draftDO.draftDetail.atDetail = atDetail;
                }
            }
            draftDO.callId = callId;
            draftDO.chatType = chatType.name();

            // The draft carries the recipients as they are at save time, including ids set through
            // setMembers.
            draftDO.smsUserList = new DBList<>(smsUserIds);
            messageManager.saveDraft(draftDO);
        } else {
            clearDraft();
        }
    }

    public void clearDraft() {
        messageManager.deleteDraft(callId);
    }

    @NonNull
    protected AtDetail parseAtDetail(CharSequence drafText) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(drafText);
        AccountLinkSpan[] spans = stringBuilder.getSpans(0, stringBuilder.length(), AccountLinkSpan.class);
        if (spans != null && spans.length > 0) {
            AtDetail detail = new AtDetail();
            for (Object o : AtSpanHelper.buildAtDetails(drafText, stringBuilder, spans)) {
                if (o instanceof AtDetail.At) {
                    detail.item.add(((AtDetail.At) o));
                } else if (o instanceof AtDetail.AtAll) {
                    detail.all.add(((AtDetail.AtAll) o));
                }
            }
            return detail;
        }
        return null;
    }

    /**
     * Replaces the member list and rebuilds smsUserIds from each member's id. For example, members
     * with ids A and B give smsUserIds [A, B], which saveDraft then stores.
     */
    public void setMembers(List<Selectable> members) {
        this.members = members;
        ArrayList<String> smsUserIds = new ArrayList<>();
        for (Selectable member : members) {
            smsUserIds.add(member.getId());
        }
        setSmsUserIds(smsUserIds);
    }

}
