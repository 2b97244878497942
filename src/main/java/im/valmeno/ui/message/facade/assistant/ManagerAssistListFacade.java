/*
 * Holds the paged list of manager assist entries for one chat and turns server responses into list
 * items. Subclasses fetch data in refresh and loadMore, then call handleListResponse or
 * handleResponse, which map the response code to the callback's success or failure.
 * handleListResponse appends to items and moves pageIndex forward. Together, items, totalCount,
 * hasMore and pageIndex describe what has been loaded so far.
 */
package im.valmeno.ui.message.facade.assistant;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.msg.AssistantManager;
import im.valmeno.manager.msg.model.ManagerAssistSO;
import im.valmeno.ui.message.adapter.item.assist.ManagerAssistItem;
import im.valmeno.ui.message.model.ManagerAssistVO;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>@className: ManagerAssistListFacade
 */
public abstract class ManagerAssistListFacade {

    /**
     * Next page to request. It starts at 1 and goes up by one per successful list response.
     */
    public int pageIndex = 1;
    /**
     * Stays -1 until the first successful list response replaces it with the server count.
     */
    public int totalCount = -1;
    /**
     * Starts true so the first page can be requested; afterwards it mirrors the server's hasMore
     * flag.
     */
    public boolean hasMore = true;

    public final List<ManagerAssistItem> items = new ArrayList<>();
    public AssistantManager messageDao;
    public String chatId;

    public ManagerAssistListFacade(LanderContainer context, String chatId) {
        this.chatId = chatId;
        messageDao = AssistantManager.getInstance(context);
    }

    public abstract void refresh(SimpleCallback callback);

    public abstract void loadMore(SimpleCallback callback);

    /**
     * Returns an empty list for null or empty input, so callers can add the result without checks.
     */
    public List<ManagerAssistItem> toItems(List<ManagerAssistSO.Data.ResultList> resultList) {
        List<ManagerAssistItem> result = new ArrayList<>();
        if (resultList != null && resultList.size() > 0) {
            for (ManagerAssistSO.Data.ResultList resultList1 : resultList) {
                ManagerAssistVO mavo = new ManagerAssistVO();
                mavo.id = resultList1.accountId;
                mavo.avatar = resultList1.avatar;
                mavo.name = resultList1.userName;
                // Each entry becomes one ManagerAssistVO holding the account id, avatar, user name
                // and last login time, wrapped in its own item.
                mavo.LatestLogonTime = resultList1.lastLoginTime;
                ManagerAssistItem item = new ManagerAssistItem(mavo);
                result.add(item);
            }
        }
        return result;
    }


    /**
     * On code 0 the page is appended, and pageIndex is bumped after the callback. During onSuccess
     * pageIndex therefore still names the page just loaded; for example, loading page 1 shows 1
     * inside onSuccess and leaves 2 afterwards.
     */
    protected void handleListResponse(final ManagerAssistSO response, SimpleCallback callback) {
        if (response != null && response.code == 0) {
            // A code-0 response is expected to carry data. totalCount and hasMore are overwritten
            // each time, not accumulated.
            totalCount = response.data.totalCount;
            hasMore = response.data.hasMore;
            List<ManagerAssistItem> newItems = toItems(response.data.resultList);
            items.addAll(newItems);
            callback.onSuccess(new Object());
            pageIndex += 1;
        } else {
            // A non-null response with a nonzero code becomes an APIServerException built from it;
            // a missing response is reported as an Exception with message 500.
            if (response != null) {
                callback.onFailure(new APIServerException(response));
            } else {
                callback.onFailure(new Exception("500"));
            }
        }
    }

    /**
     * Uses the same success and failure mapping as handleListResponse but leaves list and paging
     * state alone.
     */
    protected void handleResponse(final BaseNewSO response, SimpleCallback callback) {
        if (response != null && response.code == 0) {
            callback.onSuccess(new Object());
        } else {
            if (response != null) {
                callback.onFailure(new APIServerException(response));
            } else {
                callback.onFailure(new Exception("500"));
            }
        }
    }

}
