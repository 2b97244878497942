/*
 * Keeps the receivers chosen for a mass message plus the draft text, and sends one batch message
 * to them. openChooser opens a multi-select contact picker pre-checked with the current receivers;
 * its listener writes the selection back into receivers and reports it through the callback, so
 * setCallback must run before a selection finishes. canSend gates sending, and send maps receivers
 * to accounts, calls the batch manager inside a runnable given to ThreadUtils.postAsyncIfMain, and
 * reports a MassMessagingVO or an exception through a MainThreadCallback.
 */
package im.valmeno.ui.message.facade;

import android.app.Activity;
import android.widget.TextView;

import app.emoji.ios9.StringIds;

import contacts.selector.ContactsSelector;
import contacts.select.SelectConfig;
import contacts.select.Selectable;
import app.assist.model.DefaultSelectListener;
import app.assist.model.PersonItem;
import contacts.select.marker.impl.OrgMarker;
import contacts.select.adapter.SelectionResolver;

import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.msg.model.MsgBatchSO;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.message.model.MassMessagingVO;

import java.util.ArrayList;
import java.util.List;

public class MassMessagingHelper {

    LanderContainer pageContext;
    public String keyword;
    /**
     * Shared by the picker listener, the summary and both list builders; it is only replaced on a
     * non-empty selection.
     */
    public List<Selectable> receivers = new ArrayList<>();
    SimpleCallback callback;
    Activity activity;
    MsgManager2 msgBatchManager;

    public MassMessagingHelper(Activity activity, LanderContainer pageContext) {
        this.pageContext = pageContext;
        this.activity = activity;
        this.msgBatchManager = MsgManager2.getInstance(pageContext);
    }

    /**
     * Only PersonItem receivers become accounts; any other Selectable kind is skipped, so this
     * list can be shorter than receivers, while buildResult counts every receiver.
     */
    private List<AccountDO> buildAccountList() {
        List<AccountDO> list = new ArrayList<>();
        for (Selectable selectable : this.receivers) {
            if (selectable instanceof PersonItem) {
                PersonItem item = (PersonItem) selectable;
                AccountDO account = new AccountDO();
                account.id = item.id;
                account.accountName = item.name;
                account.avatar = item.avatar;
                list.add(account);
            }
        }
        return list;
    }

    private List<Selectable> emptyReceivers() {
        return new ArrayList<Selectable>();
    }

    public List<Selectable> getReceivers() {
        return receivers;
    }

    /**
     * A keyword of only spaces fails after trim, as does null; at least one receiver is also
     * required.
     */
    public boolean canSend() {
        return this.keyword != null && !this.keyword.trim().isEmpty() && receivers.size() > 0;
    }

    protected DefaultSelectListener createSelectListener() {
        return new DefaultSelectListener() {
            @Override
            public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                List<Selectable> list = resolver.getSelectables();
                // A non-empty selection replaces the previous receivers entirely rather than
                // merging with them.
                if (list != null && list.size() > 0) {
                    receivers.clear();
                    receivers.addAll(list);
                    // callback is read here without a null check, so setCallback must have been
                    // called before the picker finishes.
                    callback.onSuccess(receivers);
                } else {
                    // Adding an empty list changes nothing, so an empty or null selection keeps
                    // the earlier receivers and reports them again.
                    receivers.addAll(emptyReceivers());
                    callback.onSuccess(receivers);
                }
                // Returning true reports the selection as handled to the picker.
                return true;
            }
        };
    }

    public String getReceiverSummary() {
        // With receivers Ann, Bo and Cy this formats the detail string with "Ann" and 3; with only
        // Ann it returns "Ann"; with none it returns an empty string.
        if (this.receivers.size() > 0) {
            String name = this.receivers.get(0).getName();

            if (this.receivers.size() == 1) {
                return name;
            }

            return this.pageContext.getContext().getResources().getString(StringIds.chat_mass_messaging_choose_receiver_detail, name, this.receivers.size());
        }
        return "";
    }

    public void openChooser() {
        String prompt = this.activity.getResources().getString(StringIds.chat_mass_messaging_max_prompt);
        ContactsSelector.Builder builder = ContactsSelector.create(this.activity, this.pageContext);

        // multi-select with at most 500 receivers
        SelectConfig selectConfig = new SelectConfig(true, 500);
        selectConfig.setContactHint(this.activity.getResources().getString(StringIds.chat_mass_messaging_send_to));
        selectConfig.setOverLimitText(prompt);
        selectConfig.setShowSearch(true);

        builder.setConfig(selectConfig);
        builder.addPage(new OrgMarker());

        // Pre-checking the current receivers lets reopening the picker start from the earlier
        // choice.
        builder.addChecked(this.getReceivers());
        // Passes a fresh empty list, so no entries are added as selected.
        builder.addSelected(this.emptyReceivers());

        builder.setListener(this.createSelectListener());

        builder.open();
    }

    public void setCallback(SimpleCallback callback) {
        this.callback = callback;
    }

    public void showSummary(TextView viewRecipientsSummary) {
        viewRecipientsSummary.setText(this.getReceiverSummary());
    }

    public void send(final String content, SimpleCallback<MassMessagingVO> callback) {
        final MainThreadCallback<MassMessagingVO> mainCallback = new MainThreadCallback<>(callback);
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                // Runs in the posted runnable, so the manager call is made from there rather than
                // directly by the caller of send.
                MsgBatchSO so = msgBatchManager.sendBatchMessage(buildAccountList(), content);
                // A null response fails with a plain Exception; code 0 is success; any other code
                // fails with an APIServerException built from the response.
                if (so != null) {
                    if (so.code == 0) {
                        MassMessagingVO vo = buildResult(content, so);
                        mainCallback.onSuccess(vo);
                    } else {
                        mainCallback.onFailure(new APIServerException(so));
                    }
                } else {
                    mainCallback.onFailure(new Exception());
                }
            }
        });

    }

    /**
     * count and receiverList come from all current receivers, not from the PersonItem accounts
     * actually passed to the batch call; the local list shadows the field.
     */
    private MassMessagingVO buildResult(String content, MsgBatchSO so) {
        MassMessagingVO vo = new MassMessagingVO();
        // Assumes a successful response always carries data; a null data here would throw.
        vo.batchMsgId = so.data.batchMsgId;
        vo.time = so.data.time;
        vo.content = content;
        vo.count = this.receivers.size();

        List<MassMessagingVO.Receiver> receivers = new ArrayList<>();
        for (Selectable selectable : this.receivers) {
            MassMessagingVO.Receiver receiver = new MassMessagingVO.Receiver();
            receiver.name = selectable.getName();
            receivers.add(receiver);
        }

        vo.receiverList = receivers;

        return vo;
    }

}
