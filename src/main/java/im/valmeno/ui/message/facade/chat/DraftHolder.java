package im.valmeno.ui.message.facade.chat;

import android.text.TextUtils;

import app.message.notice.AtSpanHelper;

import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.detail.DraftDetail;
import im.valmeno.manager.msg.model.detail.RefDetail;

/**
 * Keeps the unsent text of a conversation (with its mentions and quoted message) on the
 * conversation's recent entry, where the recent list shows it.
 */
class DraftHolder {
    private final BaseChatFacade facade;

    DraftHolder(BaseChatFacade facade) {
        this.facade = facade;
    }

    /**
     * Stores the draft on the recent entry; a conversation with no recent entry keeps none.
     */
    void saveDraft(CharSequence message, RefDetail refDetail) {
        RecentDO recent = facade.getRecentManager().getRecentByChatId(facade.getChatIdDO());
        if (recent == null) {
            return;
        }
        DraftDetail draft = new DraftDetail();
        if (!TextUtils.isEmpty(message)) {
            draft.draft = message.toString();
            draft.atDetail = facade.parseAtDetail(message);
        }
        draft.refDetail = refDetail;
        draft.time = System.currentTimeMillis();
        recent.draftDetail = draft;
        // deleteRecent writes the entry back, as the send path does when it clears a draft.
        facade.getRecentManager().deleteRecent(recent);
    }

    /**
     * The stored draft as [text with its mention spans, RefDetail], both null when there is none.
     * The draft leaves the recent entry: the input holds it from now on.
     */
    Object[] takeDraft() {
        RecentDO recent = facade.getRecentManager().getRecentByChatId(facade.getChatIdDO());
        if (recent == null || recent.draftDetail == null) {
            return new Object[]{null, null};
        }
        DraftDetail draft = recent.draftDetail;
        CharSequence text = draft.draft;
        if (draft.draft != null && draft.atDetail != null) {
            text = AtSpanHelper.applyAtSpans(draft.draft, draft.atDetail, false);
        }
        recent.draftDetail = null;
        facade.getRecentManager().deleteRecent(recent);
        return new Object[]{text, draft.refDetail};
    }
}
