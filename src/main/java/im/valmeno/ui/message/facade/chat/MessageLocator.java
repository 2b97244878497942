package im.valmeno.ui.message.facade.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.model.MsgLocationDto;
import im.valmeno.ui.message.view.MsgLocationPopup.Mode;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Where the chat screen's "new messages" bar leads: on opening a chat, the unread messages that
 * the first page doesn't show. A BiDa (must-reach) message comes first, then a mention, then the
 * first unread message. Tapping the bar emits the id of the message to scroll to.
 */
public class MessageLocator {
    private final List<Long> unreadIds;
    private final List<Long> atIds;
    private final List<Long> biDaIds;
    private final Long firstUnreadId;
    private final PublishSubject<Long> locations = PublishSubject.create();
    /** How many messages the bar tells of, in its mode. */
    public int unreadMsgCount;

    /** The dao is the chat's own; the ids come from the location the chat was opened at. */
    public MessageLocator(MessageDao messageDao, MsgLocationDto location, List<Long> shownMessages) {
        unreadIds = notShown(location.getUnReadMsgIds(), shownMessages);
        atIds = notShown(location.getUnReadAtIds(), shownMessages);
        biDaIds = notShown(location.getUnReadBiDaIds(), shownMessages);
        firstUnreadId = location.getFirstUnReadMsgId();
        unreadMsgCount = getPending().size();
    }

    /** The unread ids of the chat's recent entry, and its first unread message. */
    public static MsgLocationDto buildLocationDto(BaseChatFacade facade) {
        MsgLocationDto dto = new MsgLocationDto();
        RecentDO recent = facade.getRecent();
        if (recent != null) {
            dto.setUnReadMsgIds(sorted(recent.unreadIds));
            dto.setUnReadAtIds(sorted(recent.unreadAtIds));
            dto.setUnReadBiDaIds(sorted(recent.unreadBiDaIds));
        }
        Long first = facade.getFirstUnreadId();
        dto.setFirstUnReadMsgId(first == null || first == 0L ? null : first);
        return dto;
    }

    /**
     * Whether some unread message lies beyond the messages the first page shows (shownMessages,
     * the last shownCount of the list).
     */
    public static boolean needsLocation(MsgLocationDto location, int shownCount, List<Long> shownMessages) {
        return !notShown(location.getUnReadBiDaIds(), shownMessages).isEmpty()
                || !notShown(location.getUnReadAtIds(), shownMessages).isEmpty()
                || !notShown(location.getUnReadMsgIds(), shownMessages).isEmpty();
    }

    public Mode getMode() {
        if (!biDaIds.isEmpty()) {
            return Mode.BIDA;
        }
        return atIds.isEmpty() ? Mode.MESSAGE : Mode.AT;
    }

    public boolean hasMultipleBiDa() {
        return biDaIds.size() > 1;
    }

    /** Emits the earliest message of the bar's mode (the first unread one for plain messages). */
    public void emitLocation() {
        List<Long> pending = getPending();
        if (getMode() == Mode.MESSAGE && firstUnreadId != null) {
            locations.onNext(firstUnreadId);
        } else if (!pending.isEmpty()) {
            locations.onNext(pending.get(0));
        }
    }

    public Observable<Long> getLocationObservable() {
        return locations;
    }

    /** A message that comes into sight no longer needs the bar. */
    public void onMessageShown(MessageVO messageVO) {
        Long id = messageVO.getMsgId();
        unreadIds.remove(id);
        atIds.remove(id);
        biDaIds.remove(id);
    }

    private List<Long> getPending() {
        switch (getMode()) {
            case BIDA:
                return biDaIds;
            case AT:
                return atIds;
            default:
                return unreadIds;
        }
    }

    private static List<Long> sorted(java.util.Collection<Long> ids) {
        List<Long> list = ids == null ? new ArrayList<>() : new ArrayList<>(ids);
        Collections.sort(list);
        return list;
    }

    private static List<Long> notShown(List<Long> ids, List<Long> shownMessages) {
        List<Long> list = ids == null ? new ArrayList<>() : new ArrayList<>(ids);
        list.removeAll(shownMessages);
        return list;
    }
}
