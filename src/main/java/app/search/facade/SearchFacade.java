/*
 * Drives the combined search screen. It keeps a short keyword history saved through the recent
 * repository and fans one keyword out into contact, channel, organization, subscription, light-app
 * and assistant load requests on the event bus. It also routes a tapped result, message record or
 * section to the matching page. Results and history live in two QtList fields whose comparators
 * are set in the constructor, and resetState clears results and the inherited paging counters
 * before a new search. Navigation methods pick a route by the item's runtime type and build it
 * with RouteBuilder.
 */
package app.search.facade;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.QtList;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.search.event.LoadAssistantEvent;
import im.valmeno.manager.search.event.LoadChannelEvent;
import im.valmeno.manager.search.event.LoadContactsEvent;
import im.valmeno.manager.search.event.LoadLightAppEvent;
import im.valmeno.manager.search.event.LoadOrgEvent;
import im.valmeno.manager.search.event.LoadSubscribeEvent;
import im.valmeno.manager.search.modelv2.ArticleSearchResult;
import im.valmeno.manager.search.modelv2.AssistantVO;
import im.valmeno.manager.search.modelv2.BasePagedResult;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.ChannelSearchResult;
import im.valmeno.manager.search.modelv2.ChannelVO;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import im.valmeno.manager.search.modelv2.ContactsSearchResult;
import im.valmeno.manager.search.modelv2.FileSearchResult;
import im.valmeno.manager.search.modelv2.LightAppItem;
import im.valmeno.manager.search.modelv2.LightAppSearchResult;
import im.valmeno.manager.search.modelv2.MessageRecordPaging;
import im.valmeno.manager.search.modelv2.MessageRecordSearchResult;
import im.valmeno.manager.search.modelv2.MessageRecordVO;
import im.valmeno.manager.search.modelv2.OrgSearchResult;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.manager.search.modelv2.SearchHistory;
import im.valmeno.manager.search.modelv2.SubscribeSearchResult;
import im.valmeno.manager.search.modelv2.SubscribeVO;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.views.util.AppLauncher;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SearchFacade extends SearchLoader {

    public String keyword;
    /**
     * Default page size, which resetState restores to 4.
     */
    public int pageSize = 4;

    /**
     * Section results for the combined page; resetState clears them.
     */
    public QtList<BasePagedResult> searchResults;
    /**
     * Recent keywords, capped at five by pushHistory.
     */
    public QtList<SearchHistory> searchHistory;

    private Activity activity;

    /**
     * Shared contact paging parameters; the constructor sets them to 50, and loadUserData resets
     * them before each search.
     */
    private ContactsSearchParams searchParams = new ContactsSearchParams();

    /**
     * Paging for message records; the constructor sets its maxCount to 3, and loadUserData resets
     * it.
     */
    private MessageRecordPaging channelFilter = new MessageRecordPaging();

    public SearchFacade(Activity activity, Context context, LanderContainer lander) {
        super(context, lander);
        this.activity = activity;

        searchResults = new QtList<>();
        // Returns 1 only when o1 has the smaller total, so a larger total ranks ahead; every other
        // pair compares as 0.
        searchResults.setComparator(new Comparator<BasePagedResult>() {
            @Override
            public int compare(BasePagedResult o1, BasePagedResult o2) {
                if (o1.total < o2.total) {
                    return 1;
                }
                return 0;
            }
        });

        searchHistory = new QtList<>();
        // Returns 1 only when o1 is newer; older or equal times compare as 0.
        searchHistory.setComparator(new Comparator<SearchHistory>() {
            @Override
            public int compare(SearchHistory o1, SearchHistory o2) {
                if (o1.getTime() > o2.getTime()) return 1;

                return 0;
            }
        });


        searchParams.limit = 50;
        searchParams.pageSize = 50;
        searchParams.maxCount = 50;
        channelFilter.maxCount = 3;
    }


    /**
     * Saves to the database first and still updates the in-memory list if the save throws
     * DbException, so the shown history can hold a key that was not stored.
     */
    public void addHistory(String key) {
         SearchHistory history = new SearchHistory();
         history.setId(key);
         history.setTime(AppHelper.getCurrentTime());
        try {
            recentRepository.saveHistory(history);
        } catch (DbException e) {
            e.printStackTrace();
        }
        pushHistory(history);
    }

    /**
     * Appends stored history to the current list without clearing it; a null or empty result, or a
     * DbException, leaves the list unchanged.
     */
    public void loadHistory() {
        try {
            List<SearchHistory>lists =  recentRepository.getHistory();
            if (lists == null || lists.size() == 0) {
                return;
            }

            searchHistory.addAll(lists);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes only the first entry equal to key and then stops; null entries are skipped.
     */
    private void removeHistory(SearchHistory key) {
        Iterator<SearchHistory> iterator = searchHistory.iterator();
        while (iterator.hasNext()) {
            SearchHistory next = iterator.next();
            if (next != null && next.equals(key)) {
                iterator.remove();
                break;
            }
        }
    }


    /**
     * Keeps at most five entries. An equal entry is dropped first, then entries are removed from
     * the end until fewer than five remain, and then the new one is added. Example: with five
     * distinct entries and a new key, one entry is removed from the end and the add brings the
     * size back to five. Re-adding an existing key removes its old copy before trimming.
     */
    private void pushHistory(SearchHistory history) {
        int index = searchHistory.indexOf(history);
        if (index != -1) {
            removeHistory(history);
        }
        while (searchHistory.size() >= 5) {
            searchHistory.remove(searchHistory.size()-1);
        }
        searchHistory.add(history);
    }


    /**
     * Clears results and restores the inherited paging state: limit, offset and retryCount go to
     * 0, and pageSize goes to 4.
     */
    public void resetState() {
        searchResults.clear();
        pageSize = 4;
        limit = 0;
        retryCount = 0;
        offset = 0;
    }


    /**
     * Hides the soft keyboard twice, once for the search field's window and once for whatever view
     * holds focus in activity, so the keyboard closes even when focus has moved elsewhere.
     */
    public void hideKeyboard(SearchEditText editText, Activity activity){
        InputMethodManager imm = (InputMethodManager)editText.getView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(editText!=null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Sets limit to 6, resets both paging objects, then posts six separate load requests with the
     * same key and page. Channel, organization and subscription ask for page 1 with 3 items, while
     * contacts use the searchParams set to 50.
     */
    public void loadUserData(String key, long page) {
        LogUtils.logDebug("userLoadData");
        limit = 6;
        searchParams.reset();
        channelFilter.reset();
        eventBus.post(new LoadContactsEvent(key, searchParams, page));
        eventBus.post(new LoadChannelEvent(key, 1, 3,  page));
        eventBus.post(new LoadOrgEvent(key, 1, 3, page));
        eventBus.post(new LoadSubscribeEvent(key, 1, 3, page));
        eventBus.post(new LoadLightAppEvent(key, page));
        eventBus.post(new LoadAssistantEvent(key, page));
    }

    /**
     * Web-enabled apps launch through AppLauncher with their entrance, id and domain; the others
     * open a service chat with chatType app.
     */
    public void openServiceChat(BaseSearchVO object) {
        LightAppItem item = (LightAppItem) object;
        if (item.webEnabled) {
            AppLauncher.launch(item.appEntrance, item.appId, item.domainId);
            return;
        }
        RouteBuilder.of("/message/chat/service")
                .putString("id", item.appId)
                .putValue("chatType", MessageInfo.ChatType.app)
                .putString("domainId", item.domainId)
                .navigate();
    }

    /**
     * Picks the detail page by runtime type; objects of any other type open nothing.
     */
    public void openSearchDetail(BaseSearchVO object) {
        if (object instanceof ChannelVO) {
            ChannelVO item = (ChannelVO) object;
            RouteBuilder.of("/channel/details")
                    .putString("id", item.channelId)
                    .navigate();
        } else if (object instanceof SearchContactsVO2) {
            SearchContactsVO2 item = (SearchContactsVO2) object;
            RouteBuilder.of("/account/detail")
                    .putString("accountId", item.accountId)
                    .navigate();
        } else if (object instanceof LightAppItem) {
            LightAppItem item = (LightAppItem) object;
            RouteBuilder.of("/serviceno/details")
                    .putString("id", item.appId)
                    .putString("domainId", item.domainId)
                    .navigate();
        } else if (object instanceof SubscribeVO) {
            SubscribeVO item = (SubscribeVO) object;
            RouteBuilder.of("/serviceno/details")
                    .putString("id", item.id)
                    .navigate();
        } else if (object instanceof AssistantVO) {
            AssistantVO item = (AssistantVO) object;
            // Reads the current pinned state of the assistant's manager session so the detail page
            // starts with it.
            boolean isTop = MsgManager2.getInstance(lander).getChatSessionByType(item.title, MessageInfo.ChatType.manager).isTop();
            RouteBuilder.of("/message/assist/manager_chat_detail")
            .putValue("chatType", MessageInfo.ChatType.manager)
            .putValue("isTop", isTop)
            .putString("id", item.title)
            .navigate();
        }
    }

    /**
     * Uses the same type dispatch as openSearchDetail but opens the chat. Subscriptions use
     * chatType media, light apps use chatType app, and unknown types do nothing.
     */
    public void openChat(BaseSearchVO object) {
        if (object instanceof ChannelVO) {
            ChannelVO item = (ChannelVO) object;
            RouteBuilder.of("/message/chat/channel")
                    .putString("id", item.channelId)
                    .navigate();
        } else if (object instanceof SearchContactsVO2) {
            SearchContactsVO2 item = (SearchContactsVO2) object;
            RouteBuilder.of("/message/chat/single")
                    .putString("id", item.accountId)
                    .navigate();
        } else if (object instanceof LightAppItem) {
            LightAppItem item = (LightAppItem) object;
            RouteBuilder.of("/message/chat/service")
                    .putString("id", item.appId)
                    .putValue("chatType", MessageInfo.ChatType.app)
                    .putString("domainId", item.domainId)
                    .navigate();
        } else if (object instanceof SubscribeVO) {
            SubscribeVO item = (SubscribeVO) object;
            RouteBuilder.of("/message/chat/service")
                    .putString("id", item.id)
                    .putValue("chatType", MessageInfo.ChatType.media)
                    .putString("domainId", item.domainId)
                    .navigate();
        } else if (object instanceof AssistantVO) {
            AssistantVO item = (AssistantVO) object;
            RouteBuilder.of("/message/chat/managebox")
                    .putString("id", item.title)
                    .navigate();
        }
    }


    /**
     * Type 1 records jump straight into the conversation at their first detail message, so details
     * must hold at least one entry. Any other type opens a message search limited to that target,
     * passing count as the type and lastQuery as the search key.
     */
    public void openSearchMessage(MessageRecordVO item){
        if (item.type == 1) {
            String isNewState = "false";
            String chatType;
            // count picks the chat type: 2 gives channel, 9 gives manager, and any other value
            // gives chat.
            if ( item.count == 2) {
                chatType = MessageInfo.ChatType.channel.toString();
            }else if (item.count == 9) {
                chatType = MessageInfo.ChatType.manager.toString();
            }else{
                chatType = MessageInfo.ChatType.chat.toString();
            }
            boolean isJoin = true;
            RouteBuilder.of("/message/search/chat")
                    .putString("id", item.id)
                    .putString("msgId", item.details.get(0).id)
                    .putString("msgTime", item.details.get(0).timeStamp + "")
                    .putString("activityType", chatType)
                    .putString("isJoin", isJoin + "")
                    .putString("isNewState", isNewState)
                    .navigate();
        } else {
            RouteBuilder.of("/search/specified/message")
                    .putString("targetId", item.id)
                    .putValue("type", Integer.valueOf(item.count))
                    .putString("targetName", item.title)
                    .putString("searchKey", lastQuery)
                    .navigate();
        }

    }

    /**
     * Opens the full result page for one section, chosen by the result's runtime type and passed
     * the inherited lastQuery; types without a branch open nothing.
     */
    public void openSearchPage(BasePagedResult result) {
        if (result instanceof ContactsSearchResult) {
            RouteBuilder.of("/search/contacts")
                    .putString("key", lastQuery)
                    .navigate();
        } else if (result instanceof ChannelSearchResult) {
            RouteBuilder.of("/search/channel")
                    .putString("key", lastQuery)
                    .navigate();
        } else if (result instanceof OrgSearchResult) {
            RouteBuilder.of("/search/organization")
                    .putString("key", lastQuery)
                    .navigate();
        } else if (result instanceof MessageRecordSearchResult) {
            RouteBuilder.of("/search/message")
                    .putString("key", lastQuery)
                    .navigate();
        } else if (result instanceof FileSearchResult) {
            RouteBuilder.of("/search/file")
                    .putString("key", lastQuery)
                    .navigate();
        } else if (result instanceof ArticleSearchResult) {
            RouteBuilder.of("/search/article")
                    .putString("key", lastQuery)
                    .navigate();
        } else if (result instanceof SubscribeSearchResult) {
            RouteBuilder.of("/search/media")
                    .putString("key", lastQuery)
                    .navigate();
        } else if (result instanceof LightAppSearchResult) {
            RouteBuilder.of("/search/lightapp")
                    .putString("key", lastQuery)
                    .navigate();
        }
    }

}
