/*
 * Runs each search category in the background when a request event arrives on eventBus, and
 * answers on the same bus with either that category's success event or a shared
 * LoadDataFailedEvent. The constructor looks up the repositories for the given LanderContainer and
 * then registers the instance; release() undoes that registration. Every reply carries the
 * request's requestId, and every success reply also carries the keyword in its tag, so a receiver
 * can match replies to requests. Separately, callContact strips highlight markup from a contact
 * and opens the call route, handing the contact over as a one-entry account list when the route
 * asks for it.
 */
package app.search.facade;

import android.content.Context;
import android.text.TextUtils;

import im.valmeno.common.AppEventBus;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.manager.search.event.LoadArticleEvent;
import im.valmeno.manager.search.event.LoadArticleSuccessEvent;
import im.valmeno.manager.search.event.LoadAssistantEvent;
import im.valmeno.manager.search.event.LoadAssistantSuccessEvent;
import im.valmeno.manager.search.event.LoadChannelEvent;
import im.valmeno.manager.search.event.LoadChannelSuccessEvent;
import im.valmeno.manager.search.event.LoadContactsEvent;
import im.valmeno.manager.search.event.LoadContactsSuccessEvent;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.event.LoadFileEvent;
import im.valmeno.manager.search.event.LoadFileSuccessEvent;
import im.valmeno.manager.search.event.LoadLightAppEvent;
import im.valmeno.manager.search.event.LoadLightAppSuccessEvent;
import im.valmeno.manager.search.event.LoadMessageRecordEvent;
import im.valmeno.manager.search.event.LoadMessageRecordSuccessEvent;
import im.valmeno.manager.search.event.LoadMessageSingRecordEvent;
import im.valmeno.manager.search.event.LoadOrgEvent;
import im.valmeno.manager.search.event.LoadOrgSuccessEvent;
import im.valmeno.manager.search.event.LoadSubscribeEvent;
import im.valmeno.manager.search.event.LoadSubscribeSuccessEvent;
import im.valmeno.manager.search.modelv2.ArticleSearchResult;
import im.valmeno.manager.search.modelv2.AssistantSearchResult;
import im.valmeno.manager.search.modelv2.ChannelSearchResult;
import im.valmeno.manager.search.modelv2.ContactsSearchResult;
import im.valmeno.manager.search.modelv2.FileSearchResult;
import im.valmeno.manager.search.modelv2.LightAppSearchResult;
import im.valmeno.manager.search.modelv2.MessageRecordSearchResult;
import im.valmeno.manager.search.modelv2.OrgSearchResult;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.manager.search.modelv2.SubscribeSearchResult;
import im.valmeno.sdk.contact.model.AccountDO;
import search.SearchHistoryManager;
import search.SearchManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchLoader {
    public Context context;
    public LanderContainer lander;
    /**
     * Obtained once per instance through getInstance(lander) in the constructor; every handler
     * below queries this one repository.
     */
    public SearchManager searchRepository;
    public SearchHistoryManager recentRepository;
    public AppEventBus eventBus;

    public int offset = 0;
    public int limit = 0;

    public int retryCount = 0;

    public String lastQuery;

    public long timestamp;

    /**
     * Both repositories are assigned before register(this), so any event delivered right after
     * registration finds searchRepository already set. Until release() is called, this instance
     * stays registered and keeps receiving request events.
     */
    public SearchLoader(Context context, LanderContainer lander) {

        this.context = context;
        this.lander = lander;

        //repositories
        searchRepository = SearchManager.getInstance(lander);
        recentRepository = SearchHistoryManager.getInstance(lander);

        //event bus
        eventBus = AppEventBus.create();
        eventBus.register(this);
    }

    // failure codes: 3 = empty result, 1 = exception
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoadArticle(LoadArticleEvent event) {
        // Queries articles with an empty first argument plus the keyword and page. A null result,
        // a null list or an empty list each post code 3 with an empty message; otherwise the whole
        // result goes out in one success event. Any exception becomes code 1 with ex.getMessage(),
        // which may be null.
        try {
            ArticleSearchResult r = searchRepository.searchArticles("", event.keyword, event.page);
            // The checks short-circuit left to right, so r.articles is never read when r is null.
            // Example: a non-null r whose articles list is empty is reported exactly like no
            // result at all, as code 3.
            if (r == null || r.articles == null || r.articles.size() == 0) {
                eventBus.post(new LoadDataFailedEvent("", 3, event.requestId));
            } else {
                LoadArticleSuccessEvent notice = new LoadArticleSuccessEvent(r, event.requestId);
                // requestId goes in through the constructor; tag is set afterwards to the keyword
                // that produced this result.
                notice.tag = event.keyword;
                eventBus.post(notice);
            }
        } catch (Exception ex) {
            eventBus.post(new LoadDataFailedEvent(ex.getMessage(), 1, event.requestId));
        }
    }

    /**
     * Sends the stored Context and the keyword only; no page number is passed for assistants.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoadAssistant(LoadAssistantEvent event) {
        AssistantSearchResult resultPage = searchRepository.searchAssistants(context, event.keyword);
        if (resultPage == null || resultPage.assistants == null || resultPage.assistants.size() == 0) {
            eventBus.post(new LoadDataFailedEvent("", 3, event.requestId));
        } else {
            LoadAssistantSuccessEvent notice = new LoadAssistantSuccessEvent(resultPage, event.requestId);
            notice.tag = event.keyword;
            eventBus.post(notice);
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoadChannel(LoadChannelEvent event) {
        LogUtils.logDebug("onLoadChannel");
        try {
            // Channel results come from searchGroups and are judged empty by the channels list.
            ChannelSearchResult r = searchRepository.searchGroups(event.keyword);
            if (r == null || r.channels == null || r.channels.size() == 0) {
                eventBus.post(new LoadDataFailedEvent("", 3, event.requestId));
            } else {
                LoadChannelSuccessEvent notice = new LoadChannelSuccessEvent(r, event.requestId);
                notice.tag = event.keyword;
                eventBus.post(notice);
            }
        } catch (Exception ex) {
            eventBus.post(new LoadDataFailedEvent(ex.getMessage(), 1, event.requestId));
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoadContacts(LoadContactsEvent event) {

        try {
            // event.params is passed through to the repository unchanged, after the keyword.
            ContactsSearchResult r = searchRepository.searchContactsPage(event.keyword, event.params);
            if (r == null || r.contacts == null || r.contacts.size() == 0) {
                eventBus.post(new LoadDataFailedEvent("", 3, event.requestId));
            } else {
                LoadContactsSuccessEvent notice = new LoadContactsSuccessEvent(r, event.requestId);
                notice.tag = event.keyword;
                eventBus.post(notice);
            }
        } catch (Exception ex) {
            eventBus.post(new LoadDataFailedEvent(ex.getMessage(), 1, event.requestId));
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoadFile(LoadFileEvent event) {
        try {
            // Scoped by event.folderId as well as the keyword and page.
            FileSearchResult r = searchRepository.searchFiles(event.folderId, event.keyword, event.page);
            if (r == null || r.files == null || r.files.size() == 0) {
                eventBus.post(new LoadDataFailedEvent("", 3, event.requestId));
            } else {
                LoadFileSuccessEvent notice = new LoadFileSuccessEvent(r, event.requestId);
                notice.tag = event.keyword;
                eventBus.post(notice);
            }
        } catch (Exception ex) {
            eventBus.post(new LoadDataFailedEvent(ex.getMessage(), 1, event.requestId));
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoadLightApp(LoadLightAppEvent event) {
        // Only the keyword is sent; emptiness is judged by the lightApps list.
        LightAppSearchResult resultPage = searchRepository.searchApps(event.keyword);
        if (resultPage == null || resultPage.lightApps == null || resultPage.lightApps.size() == 0) {
            eventBus.post(new LoadDataFailedEvent("", 3, event.requestId));
        } else {
            LoadLightAppSuccessEvent notice = new LoadLightAppSuccessEvent(resultPage, event.requestId);
            notice.tag = event.keyword;
            eventBus.post(notice);
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoadMessageRecord(LoadMessageRecordEvent event) {
        LogUtils.logDebug("onLoadMessageRecord");
        try {
            // Argument order here is params first, then keyword, the reverse of the contacts call
            // above.
            MessageRecordSearchResult resultPage = searchRepository.searchMessages(event.params, event.keyword);
            if (resultPage == null || resultPage.records == null ||
                    resultPage.records.size() == 0) {
                eventBus.post(new LoadDataFailedEvent("", 3, event.requestId));
            } else {
                LoadMessageRecordSuccessEvent notice = new LoadMessageRecordSuccessEvent(resultPage, event.requestId);
                notice.tag = event.keyword;
                eventBus.post(notice);
            }
        } catch (Exception ex) {
            eventBus.post(new LoadDataFailedEvent(ex.getMessage(), 1, event.requestId));
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoadMessageSingRecord(LoadMessageSingRecordEvent event) {
        LogUtils.logDebug("onLoadMessageRecord");
        try {
            // Searches within one chat (event.chatId) from the lastTime cursor. Success uses
            // the same event type as the general message search, so the receiver tells the two
            // apart only by requestId.
            MessageRecordSearchResult resultPage = searchRepository.searchSingleChatMessages(event.lastTime, event.keyword, event.pageSize, event.chatId, event.chatType);
            if (resultPage == null || resultPage.records == null ||
                    resultPage.records.size() == 0) {
                eventBus.post(new LoadDataFailedEvent("", 3, event.requestId));
            } else {
                LoadMessageRecordSuccessEvent notice = new LoadMessageRecordSuccessEvent(resultPage, event.requestId);
                notice.tag = event.keyword;
                eventBus.post(notice);
            }
        } catch (Exception ex) {
            eventBus.post(new LoadDataFailedEvent(ex.getMessage(), 1, event.requestId));
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoadOrg(LoadOrgEvent event) {

        try {
            // The two empty strings fill the first two parameters; pageSize comes before page.
            OrgSearchResult r = searchRepository.searchOrganizations("", "", event.keyword, event.pageSize, event.page);
            if (r == null || r.orgs == null || r.orgs.size() == 0) {
                eventBus.post(new LoadDataFailedEvent("", 3, event.requestId));
            } else {
                LoadOrgSuccessEvent notice = new LoadOrgSuccessEvent(r, event.requestId);
                notice.tag = event.keyword;
                eventBus.post(notice);
            }
        } catch (Exception ex) {
            eventBus.post(new LoadDataFailedEvent(ex.getMessage(), 1, event.requestId));
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoadSubscribe(LoadSubscribeEvent event) {
        // Subscription results come from searchMedia and are judged empty by the subscribes list.
        SubscribeSearchResult r = searchRepository.searchMedia(event.keyword);
        if (r == null || r.subscribes == null || r.subscribes.size() == 0) {
            eventBus.post(new LoadDataFailedEvent("", 3, event.requestId));
        } else {
            LoadSubscribeSuccessEvent notice = new LoadSubscribeSuccessEvent(r, event.requestId);
            notice.tag = event.keyword;
            eventBus.post(notice);
        }
    }

    /**
     * After this, request events on the bus no longer reach this instance's handlers; it pairs
     * with the single register call in the constructor.
     */
    public void release() {
        eventBus.unregister(this);
    }


    /**
     * Changes the passed contact in place: name always loses its highlight markup, mobile only
     * when it is non-empty. It then builds the /tel/call route with needDialog as the string
     * "true" and attaches a get_call_users function, which notifyCallUsers serves whenever the
     * route's handler invokes it.
     */
    public void callContact(SearchContactsVO2 vo) {

        vo.name = HighlightUtils.stripHighlight(vo.name);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing mobile is left as it
        // is.
        if (!TextUtils.isEmpty(vo.mobile))
            vo.mobile = HighlightUtils.stripHighlight(vo.mobile);
        RouteBuilder builder = RouteBuilder.of("/tel/call");
        builder.putString("needDialog", "true");
        builder.withFunction("get_call_users", new VarargsFunction() {
            @Override
            public void invoke(Object... objects) {
                // Expects a SimpleCallback as the first vararg; any other type there throws
                // ClassCastException, and an empty argument list throws
                // ArrayIndexOutOfBoundsException.
                SimpleCallback callback = (SimpleCallback) objects[0];
                notifyCallUsers(callback, vo);
            }
        });
        builder.navigate();
    }

    /**
     * Copies the contact field by field into a single AccountDO (accountId becomes id, name
     * becomes accountName) and returns that one-element list through callback.onSuccess; no
     * failure path is ever called.
     */
    private void notifyCallUsers(SimpleCallback callback, SearchContactsVO2 vo) {
        List<AccountDO> callUsers = new ArrayList<>();
        callUsers.clear();
        AccountDO callUser = new AccountDO();
        callUser.id = vo.accountId;
        callUser.accountName = vo.name;
        callUser.mobile = vo.mobile;
        callUser.avatar = vo.avatar;
        callUser.countryCode = vo.countryCode;
        callUsers.add(callUser);
        callback.onSuccess(callUsers);
    }
}
