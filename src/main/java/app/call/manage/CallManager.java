/*
 * Tracks the state of one ongoing call in a process-wide singleton and updates it from status IQ
 * messages received on the container's event bus. register must be called before messages arrive,
 * because the handler compares sender ids with that container's id. Each update goes either to the
 * call itself or to rows of gridItems, and the CallStatusListener is told which row changed or
 * whether the call was picked up or hung up. reset clears all state, unregisters from the bus and
 * drops the instance so the next getInstance builds a new one.
 */
package app.call.manage;

import android.text.TextUtils;

import im.valmeno.common.event.message.ReceiveIMEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.iq.QtMptyStatusUpdateIQ;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.teleconferencing.event.SendNotificationEvent;
import im.valmeno.ui.teleconferencing.view.model.CallManageGridVO;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallManager {

    private static CallManager instance;
    private LanderContainer container;

    public String targetPhone;
    public String pickupFrom;
    public boolean muted;
    public boolean speakerOn;
    public boolean connected;
    public boolean ringing;
    public int status;
    public String callId;
    public String ownerId;

    /**
     * True from the moment an instance is built until reset runs.
     */
    public static boolean created;

    public List<AccountDO> selectedAccounts = new ArrayList<>();
    public List<CallManageGridVO> gridItems = new ArrayList<>();

    private CallStatusListener listener;

    public static CallManager getInstance() {
        if (instance == null) {
            synchronized (CallManager.class) {
                if (instance == null) {
                    instance = new CallManager();
                    created = true;
                }
            }
        }
        return instance;
    }

    public void register(LanderContainer context) {
        this.container = context;
        // The isRegistered check keeps a repeated call with the same container from registering
        // twice.
        if (context != null && !context.getBus().isRegistered(this)) {
            context.getBus().register(this);
        }
    }

    public void unregister() {
        if (container != null && container.getBus().isRegistered(this)) {
            container.getBus().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveIQMessage(ReceiveIMEvent event) {
        // Handles only QtMptyStatusUpdateIQ payloads; anything else returns with no change.
        synchronized (CallManager.class) {
            QtMessage message = null;
            if (event.message instanceof QtMessage) {
                message = (QtMessage) event.message;
            }

            if (message == null) {
                return;
            }

            if (message instanceof QtMptyStatusUpdateIQ) {
                QtMptyStatusUpdateIQ iq = (QtMptyStatusUpdateIQ) message;
                String from = iq.getFrom();
                String tel = iq.getMsg().getMp();
                String memberId = iq.getMsg().getMemberId();
                int status = parseStatus(iq.getMsg().getStatus());
                LogUtils.logError("mptyIQ " + " status: " + status + " from: " + from + " phone:" + tel);
                // Three cases: a message from the current container with no phone updates the call
                // itself; another sender with no phone updates the rows whose account id equals
                // the sender; a message with a phone updates the rows whose account id equals that
                // phone.
                if (container.getId().equals(from) && TextUtils.isEmpty(tel)) {
                    onStatusChanged(memberId, status);
                } else if (TextUtils.isEmpty(tel)) {
                    updateStatusById(memberId, status, from);
                } else {
                    updateStatusByPhone(memberId, status, tel);
                }
            }

        }
    }

    private void updateStatusById(String memberId, int status, String from) {
        // Every matching row is updated, not just the first; the member id is saved only on pick
        // up (2).
        for (int i = 0; i < gridItems.size(); i++) {
            if (gridItems.get(i).accountDO.id.equals(from)) {
                gridItems.get(i).setCallStatus(status);
                if (2 == status) {
                    gridItems.get(i).setMemberId(memberId);
                }
                // Read once into a local, so the null check and the call see the same listener.
                CallStatusListener listener = this.listener;
                if (listener != null) {
                    listener.onItemUpdated(i);
                }
            }
        }
    }

    public void setListener(CallStatusListener listener) {
        this.listener = listener;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }


    public void reset() {
        created = false;
        connected = false;
        ringing = false;
        muted = false;
        speakerOn = false;
        targetPhone = null;
        pickupFrom = null;
        selectedAccounts.clear();
        gridItems.clear();
        status = 0;
        callId = null;
        ownerId = null;
        unregister();
        // Clearing the instance makes the next getInstance create a fresh manager and set created
        // to true again.
        instance = null;
    }

    private void onStatusChanged(String memberId, int status) {

        // With one row or none, the status field and grid stay unchanged, yet pick up and hang up
        // still reach the listener.
        if (gridItems.size() > 1) {//multi party call, update grid items
            this.status = status;
            gridItems.get(0).setCallStatus(status);
        }

        // Status 2 marks the call connected, records who answered and posts a
        // SendNotificationEvent before telling the listener; statuses 4 and 0 trigger nothing
        // here.
        if (2 == status) {//changed to picked up state, update notification
            getInstance().setConnected(true);
            pickupFrom = memberId;
            container.getBus().post(new SendNotificationEvent());
            if (this.listener != null) {
                this.listener.onPickedUp();
            }
        } else if (3 == status) {
            if (this.listener != null) {
                this.listener.onHangUp();
            }
        }
    }

    private void updateStatusByPhone(String memberId, int status, String tel) {
        for (int i = 0; i < gridItems.size(); i++) {
            if (gridItems.get(i).accountDO.id.equals(tel)) {
                gridItems.get(i).setCallStatus(status);
                if (2 == status) {
                    gridItems.get(i).setMemberId(memberId);
                }
                CallStatusListener listener = this.listener;
                if (listener != null) {
                    listener.onItemUpdated(i);
                }
            }
        }
    }


    /**
     * Example: "hang_up" maps to 3; null or any unlisted text, including one differing only in
     * case, maps to 0.
     */
    private int parseStatus(String status) {
        if ("pick_up".equals(status)) {
            return 2;
        } else if ("hang_up".equals(status)) {
            return 3;

        } else if ("no_answer".equals(status)) {
            return 4;

        } else {
            return 0;
        }
    }

    public interface CallStatusListener {
        void onPickedUp();

        void onItemUpdated(int index);

        void onHangUp();

    }


}
